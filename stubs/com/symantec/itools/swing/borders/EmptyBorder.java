// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.EmptyBorder.
package com.symantec.itools.swing.borders;

public class EmptyBorder extends javax.swing.border.EmptyBorder
{
	public EmptyBorder()
	{
		super(0, 0, 0, 0);
	}
}
