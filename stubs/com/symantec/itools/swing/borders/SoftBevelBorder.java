// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.SoftBevelBorder.
package com.symantec.itools.swing.borders;

public class SoftBevelBorder extends javax.swing.border.SoftBevelBorder
{
	public SoftBevelBorder()
	{
		super(RAISED);
	}

	public void setBevelType(int type)
	{
		bevelType = type;
	}
}
