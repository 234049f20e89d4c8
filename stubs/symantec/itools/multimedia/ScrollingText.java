// Stand-in for the Visual Cafe runtime class symantec.itools.multimedia.ScrollingText: scrolls
// its messages, one after another, from right to left across its area.
package symantec.itools.multimedia;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import javax.swing.JComponent;
import javax.swing.Timer;

public class ScrollingText extends JComponent implements ActionListener
{
	String[] messages = new String[0];
	int message;
	int unit = 1;
	int x;
	Timer timer = new Timer(100, this);

	public ScrollingText()
	{
		timer.start();
	}

	public void setScrollInterval(int interval) throws PropertyVetoException
	{
		timer.setDelay(interval);
	}

	public void setScrollUnit(int unit) throws PropertyVetoException
	{
		this.unit = unit;
	}

	public void setMessageList(String[] list) throws PropertyVetoException
	{
		messages = list;
		message = 0;
		x = getWidth();
	}

	/**
	 * Each tick moves the message left by the unit; once it has left the area the next message
	 * comes in at the right edge.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (messages.length == 0 || !isShowing())
			return;
		x -= unit;
		if (x + getFontMetrics(getFont()).stringWidth(messages[message]) < 0)
		{
			message = (message + 1) % messages.length;
			x = getWidth();
		}
		repaint();
	}

	protected void paintComponent(Graphics g)
	{
		if (messages.length == 0)
			return;
		g.setFont(getFont());
		g.setColor(getForeground());
		g.drawString(messages[message], x, (getHeight() + g.getFontMetrics().getAscent()) / 2 - 1);
	}
}
