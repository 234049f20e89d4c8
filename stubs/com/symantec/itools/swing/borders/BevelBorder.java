// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.BevelBorder.
package com.symantec.itools.swing.borders;

public class BevelBorder extends javax.swing.border.BevelBorder
{
	public BevelBorder()
	{
		super(RAISED);
	}
}
