// Stand-in for the Visual Cafe runtime class symantec.itools.multimedia.MovingAnimation: shows
// the images of its list in turn, moving them across its area.
package symantec.itools.multimedia;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.net.URL;
import javax.swing.JComponent;
import javax.swing.Timer;

public class MovingAnimation extends JComponent implements ActionListener
{
	Image[] images = new Image[0];
	boolean clearFrame;
	int frame;
	int x;

	public MovingAnimation()
	{
		new Timer(100, this).start();
	}

	public void setClearFrame(boolean clear) throws PropertyVetoException
	{
		clearFrame = clear;
	}

	public void setImageList(URL[] list) throws PropertyVetoException
	{
		images = new Image[list.length];
		for (int i = 0; i < list.length; i++)
			images[i] = Toolkit.getDefaultToolkit().getImage(list[i]);
	}

	/**
	 * Each tick moves on to the next image, a few pixels further right; past the right edge it
	 * comes back in at the left.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (images.length == 0 || !isShowing())
			return;
		frame = (frame + 1) % images.length;
		x += 3;
		if (x > getWidth())
			x = -images[frame].getWidth(this);
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		if (clearFrame)
		{
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		if (images.length > 0)
			g.drawImage(images[frame], x, (getHeight() - images[frame].getHeight(this)) / 2, this);
	}
}
