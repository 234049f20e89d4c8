// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.EtchedBorder.
package com.symantec.itools.swing.borders;

import java.awt.Color;

public class EtchedBorder extends javax.swing.border.EtchedBorder
{
	public void setShadowColor(Color color)
	{
		shadow = color;
	}

	public void setHighlightColor(Color color)
	{
		highlight = color;
	}
}
