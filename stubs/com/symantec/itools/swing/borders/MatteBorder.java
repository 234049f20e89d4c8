// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.MatteBorder.
package com.symantec.itools.swing.borders;

import java.awt.Color;

public class MatteBorder extends javax.swing.border.MatteBorder
{
	public MatteBorder()
	{
		super(1, 1, 1, 1, Color.black);
	}
}
