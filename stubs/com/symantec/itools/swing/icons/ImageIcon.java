// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.icons.ImageIcon: an icon
// whose image is loaded from a URL.
package com.symantec.itools.swing.icons;

import java.awt.Toolkit;
import java.net.URL;

public class ImageIcon extends javax.swing.ImageIcon
{
	public void setImageLocation(URL location)
	{
		// setImage waits until the image is loaded, so the icon knows its size at once.
		setImage(Toolkit.getDefaultToolkit().getImage(location));
	}
}
