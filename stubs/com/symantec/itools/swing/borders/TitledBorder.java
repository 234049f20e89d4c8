// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.TitledBorder.
package com.symantec.itools.swing.borders;

public class TitledBorder extends javax.swing.border.TitledBorder
{
	public TitledBorder()
	{
		super("");
	}
}
