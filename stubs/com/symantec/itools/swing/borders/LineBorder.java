// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.LineBorder.
package com.symantec.itools.swing.borders;

import java.awt.Color;

public class LineBorder extends javax.swing.border.LineBorder
{
	public LineBorder()
	{
		super(Color.black);
	}
}
