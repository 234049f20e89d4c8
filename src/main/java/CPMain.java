/*
 * Generates and plays symmetric crosswords in a Swing window whose square grid of one-letter text
 * fields is 9, 15 or 21 cells wide. A new game runs displayCP, which resets the answer array c and
 * the clue arrays, builds the fields, and fills c with word pairs drawn from dic, each word
 * getting a partner at the 180-degree mirrored position; cells left blank are grayed out and clue
 * tooltips are attached. The nested listeners share the frame's fields through an owner reference:
 * focus on a cell sets rn and cn and shows that cell's clues, and key releases move focus across
 * or down according to isLRButtonPressed. Scoring compares the letter runs typed into the grid
 * with the words recorded by noteStrings. makeHide must run while maxSize still holds the old
 * size, and each iSetStringHelp_from_bottom call must follow the iSetStringHelp_from_top call for
 * its partner word.
 */
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import com.symantec.itools.swing.JBorderlessButton;
import com.symantec.itools.swing.JWrappingLabel;
import com.symantec.itools.swing.borders.CompoundBorder;
import com.symantec.itools.swing.borders.EmptyBorder;
import com.symantec.itools.swing.borders.EtchedBorder;
import com.symantec.itools.swing.borders.LineBorder;
import com.symantec.itools.swing.borders.SoftBevelBorder;
import com.symantec.itools.swing.borders.TitledBorder;
import com.symantec.itools.swing.icons.ImageIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.net.MalformedURLException;

import symantec.itools.multimedia.ScrollingText;
import symantec.itools.net.RelativeURL;

/**
 * The frame has no layout manager, so every widget carries pixel bounds, set in the constructor
 * or, for those that depend on the grid size, in displayCP.
 */
public class CPMain extends JFrame
{

	/**
	 * Row of the cell that last gained focus, copied from rn in SymFocus; keyReleased wraps
	 * vertical moves back to it.
	 */
	int lrn;
	/**
	 * Column of the cell that last gained focus; keyReleased caps its working column at it and
	 * wraps horizontal moves back to it.
	 */
	int lcn;

	/**
	 * One instance serves every menu item and button wired in the constructor. It picks the
	 * handler by comparing the event source with each field by reference, so action command
	 * strings play no part.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			System.gc();
			Object object = event.getSource();
			if (object == beginGameItem)
				beginGameItem_actionPerformed();
			else if (object == interGameItem)
				interGameItem_actionPerformed(event);
			else if (object == exitGameItem)
				exitGameItem_actionPerformed(event);
			else if (object == usingHelpItem)
				usingHelpItem_actionPerformed(event);
			else if (object == expertGameItem)
				expertGameItem_actionPerformed(event);
			else if (object == lrButton)
				lrButton_actionPerformed(event);
			else if (object == newGameItem)
			{
				// New repeats whichever level item is checked. The level handlers each leave
				// exactly one checked, so New restarts at the current size; with none checked,
				// nothing happens.
				if (beginGameItem.isSelected())
					beginGameItem_actionPerformed();
				else if (interGameItem.isSelected())
					interGameItem_actionPerformed(event);
				else if (expertGameItem.isSelected())
					expertGameItem_actionPerformed(event);
			} else if (object == aboutHelpItem)
				aboutHelpItem_actionPerformed(event);
			else if (object == toolOptiontem)
				toolOptiontem_actionPerformed(event);
			else if (object == marksOptionItem)
				marksOptionItem_actionPerformed(event);
			else if (object == newButton)
				newButton_actionPerformed(event);
			else if (object == beginButton)
				beginButton_actionPerformed(event);
			else if (object == interButton)
				interButton_actionPerformed(event);
			else if (object == expertLevel)
				expertLevel_actionPerformed(event);
			else if (object == helpButton)
				helpButton_actionPerformed(event);
			// A second chain starts here, but each source is a distinct object, so at most one
			// handler across the chains runs for an event.
			if (object == MistakesOptionItem)
				MistakesOptionItem_actionPerformed(event);
			else if (object == bcSolve)
				bcSolve_actionPerformed(event);
			else if (object == bcResume)
				bcResume_actionPerformed(event);
			// A click on the score button recomputes the score from the grid through the
			// no-argument overload.
			if (object == bcScore)
				bcScore_actionPerformed();


		}
	}

	/**
	 * Ends the program when the frame closes, forwarding only events whose source is the frame it
	 * was built for.
	 */
	static class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent windowevent)
		{
			Object object = windowevent.getSource();
			if (object == owner)
				owner.CPMain_windowClosing(windowevent);
		}

		SymWindow(CPMain s)
		{
			owner = s;
		}

		private CPMain owner;
	}

	/**
	 * setCells gives every cell its own instance. The work happens on key release, after the text
	 * field has already inserted or deleted the character, so the cell text can be corrected and
	 * focus moved afterwards.
	 */
	static class SymKey extends KeyAdapter
	{
		/**
		 * Forces the current cell to one upper-case letter. If the field already held a letter and
		 * a second was typed, the text is replaced by the released key's character alone; for
		 * example, a cell holding A that receives b ends up as B.
		 */
		public void PsudoKeyPressed(KeyEvent keyevent)
		{
			// rn and cn point at the focused field because SymFocus sets them on focus gain, so
			// this edits the field that received the key.
			owner.charField[owner.rn][owner.cn].setText(owner.charField[owner.rn][owner.cn].getText().toUpperCase());
			if (owner.charField[owner.rn][owner.cn].getText().length() > 1)
			{
				owner.charField[owner.rn][owner.cn].setText("");
				owner.charField[owner.rn][owner.cn].setText(String.valueOf(keyevent.getKeyChar()).toUpperCase());
			}
		}

		public void keyReleased(KeyEvent keyevent)
		{
			PsudoKeyPressed(keyevent);
			// The arrow and backspace cases scan with the copies x and y, so they can pass over
			// disabled cells without moving rn and cn. y is capped at lcn, and x is replaced by
			// lrn when it exceeds lcn.
			int x = owner.rn;
			int y = owner.cn;
			if (y > owner.lcn)
				y = owner.lcn;
			if (x > owner.lcn)
				x = owner.lrn;

			int key = keyevent.getKeyCode(); //get the keystroke value
			owner.ctrPressed = keyevent.isControlDown();
			owner.altPressed = keyevent.isAltDown();
			switch (key)
			{
				// Each release sets the flags from whether Ctrl or Alt is held, and the release of
				// Ctrl or Alt itself sets its own. While either is set, the default branch does not
				// advance, so a shortcut's letter stays put and the next letter moves on.
				case KeyEvent.VK_CONTROL:
					owner.ctrPressed = true;
					break;
			  case KeyEvent.VK_ALT:
					owner.altPressed = true;
					break;
				// Moves to the nearest enabled cell above in the same column, passing over gray
				// cells.
				case KeyEvent.VK_UP:
					if(x > 0 && (owner.charField[x - 1][y]).isEnabled())
					{
						owner.charField[x-1][y].requestFocus();
						break;
					}
					// Stops with x just below the first enabled cell above, or at row 0 when every
					// cell above is disabled. Example: from row 4 with rows 3 and 2 gray and row 1
					// enabled, x ends at 2 and row 1 gets focus.
					for(;x > 0 && ! (owner.charField[x - 1][y]).isEnabled();x--);
					// If the scan ended at row 0 on a gray cell, focus wraps to row lrn in the
					// same column. If the current cell is already in row 0, nothing moves.
					if(x == 0 && ! (owner.charField[x][y]).isEnabled())
						owner.charField[owner.lrn][y].requestFocus();
					else if(x > 0)
						owner.charField[x - 1][y].requestFocus();
					break;
				// Same scan as for the up key, along the row to the left, wrapping to column lcn.
				case KeyEvent.VK_LEFT:
					if(y > 0 && (owner.charField[x][y - 1]).isEnabled())
					{
						owner.charField[x][y-1].requestFocus();
						break;
					}
					for(;y > 0 && ! (owner.charField[x][y - 1]).isEnabled();y--);
					if(y == 0 && ! (owner.charField[x][y]).isEnabled())
						owner.charField[x][owner.lcn].requestFocus();
					else if(y > 0)
						owner.charField[x][y - 1].requestFocus();
					break;
				// Mirror of the up key toward higher rows, bounded by maxSize. When the scan
				// reaches the bottom edge without finding an enabled cell, no branch below
				// requests focus and the current cell keeps it.
				case KeyEvent.VK_DOWN:
					if(x + 1< owner.maxSize && (owner.charField[x + 1][y]).isEnabled())
					{
						owner.charField[x + 1][y].requestFocus();
						break;
					}
					for(;x + 1< owner.maxSize && ! (owner.charField[x+ 1][y]).isEnabled();x++);
					if(x == owner.maxSize && ! (owner.charField[x][y]).isEnabled())
						owner.charField[owner.lrn][y].requestFocus();
					else if(x + 1 < owner.maxSize)
							owner.charField[x+ 1][y].requestFocus();
					break;
				// Mirror of the down key along the row to the right. At the right edge with no
				// enabled cell found, focus stays.
				case KeyEvent.VK_RIGHT:
					if(y + 1 < owner.maxSize && (owner.charField[x][y + 1]).isEnabled())
					{
						owner.charField[x][y+1].requestFocus();
						break;
					}
					for(;y + 1 < owner.maxSize && ! (owner.charField[x][y + 1]).isEnabled();y++);
					if(y == owner.maxSize && ! (owner.charField[x][y]).isEnabled())
						owner.charField[x][owner.lcn].requestFocus();
					else if(y + 1 < owner.maxSize)
						owner.charField[x][y + 1].requestFocus();
					break;
				// Backspace steps backward against the typing direction: left when typing across,
				// up when typing down. It uses the same scans as the arrow keys, and the field has
				// already deleted its character by the time the key is released.
				case KeyEvent.VK_BACK_SPACE:
					if(owner.isLRButtonPressed)
					{
						if(y > 0 && (owner.charField[x][y - 1]).isEnabled())
						{
							owner.charField[x][y-1].requestFocus();
							break;
						}
						for(;y > 0 && ! (owner.charField[x][y - 1]).isEnabled();y--);
						if(y == 0 && ! (owner.charField[x][y]).isEnabled())
							owner.charField[x][owner.lcn].requestFocus();
						else if(y > 0)
								owner.charField[x][y - 1].requestFocus();
					}
					else
					{
						if(x > 0 && (owner.charField[x - 1][y]).isEnabled())
						{
							owner.charField[x-1][y].requestFocus();
							break;
						}
						for(;x > 0 && ! (owner.charField[x- 1][y]).isEnabled();x--);
						if(x == 0 && ! (owner.charField[x][y]).isEnabled() )
							owner.charField[owner.lrn][ y].requestFocus();
						else if(x > 0)
							owner.charField[x - 1][y].requestFocus();
					}
					break;
				// Punctuation is erased from the cell and focus stays, so only letters remain in
				// the grid.
				case KeyEvent.VK_PERIOD:
				case KeyEvent.VK_SLASH:
				case KeyEvent.VK_BACK_QUOTE:
				case KeyEvent.VK_OPEN_BRACKET:
				case KeyEvent.VK_BACK_SLASH:
				case KeyEvent.VK_CLOSE_BRACKET:
				case KeyEvent.VK_QUOTE:
				case KeyEvent.VK_COMMA:
				case KeyEvent.VK_MINUS:
				case KeyEvent.VK_SEMICOLON:
				case KeyEvent.VK_EQUALS:
					owner.charField[owner.rn][owner.cn].setText("");
					owner.charField[owner.rn][owner.cn].requestFocus();
					break;
				// Digits are erased the same way.
				case KeyEvent.VK_0:
				case KeyEvent.VK_1:
				case KeyEvent.VK_2:
				case KeyEvent.VK_3:
				case KeyEvent.VK_4:
				case KeyEvent.VK_5:
				case KeyEvent.VK_6:
				case KeyEvent.VK_7:
				case KeyEvent.VK_8:
				case KeyEvent.VK_9:
					owner.charField[owner.rn][owner.cn].setText("");
					owner.charField[owner.rn][owner.cn].requestFocus();
					break;
				// Space and Enter leave both text and focus unchanged.
				case KeyEvent.VK_SPACE:
				case KeyEvent.VK_ENTER:
					break;
				// Letters, and any other key not listed above, advance one cell in the typing
				// direction unless a modifier flag is set.
				default:
					if (!owner.altPressed && !owner.ctrPressed)
					{
						if (owner.isLRButtonPressed)
						{
							// Steps cn forward, then undoes the step when the new cell is gray, so
							// typing stops at the end of a word. At the last column, where cn
							// equals maxSize - 1, no step is tried.
							if(owner.cn < owner.maxSize - 1)
							{
								owner.cn++;
								if (! (owner.charField[owner.rn][owner.cn]).isEnabled())
								{
									owner.cn--;
								}
							}
						}
						else
						{
							// The same step downward on rn, for typing down.
							if(owner.rn < owner.maxSize -1)
							{
								owner.rn++;
								if (! (owner.charField[owner.rn][owner.cn]).isEnabled())
								{
									owner.rn--;
								}
							}
						}

						// Requesting focus on the new cell fires SymFocus, which recomputes rn and
						// cn from the field's position and may change direction through
						// setLrButton.
						owner.charField[owner.rn][owner.cn].requestFocus();
					}
					break;
			}
		}

		SymKey(CPMain c)
		{
			owner = c;
		}

		private CPMain owner;
	}

	/**
	 * Sets rn and cn from the clicked field's position, parsing the component's toString text
	 * exactly as SymFocus does.
	 */
	static class SymMouse extends MouseAdapter
	{
		public void mouseClicked(MouseEvent mouseevent)
		{
			int i = 24;
			String Xpos = "";
			String Ypos = "";
			Object object = mouseevent.getSource();
			String st = String.valueOf(object);
			for (; st.charAt(i) != ','; i++)
				Xpos += String.valueOf(st.charAt(i));

			for (;;)
			{
				i++;
				if (st.charAt(i) == ',')
					break;
				Ypos += String.valueOf(st.charAt(i));
			}

			// Fields sit at x = col * 20 + 10, so integer division by 20 recovers the column; an x
			// of 70 gives 3.
			owner.cn = Integer.parseInt(Xpos) / 20;
			// Fields sit at y = row * 20 + 40, so dividing by 20 and subtracting 2 gives the row;
			// a y of 100 gives 5 - 2 = 3.
			owner.rn = Integer.parseInt(Ypos) / 20 - 2;
		}

		SymMouse(CPMain c)
		{
			owner = c;
		}

		private CPMain owner;
	}

	/**
	 * Runs whenever a grid field takes focus and is where keyboard moves set the current cell.
	 * After decoding the position it records lrn and lcn, picks a direction and shows that cell's
	 * clues.
	 */
	static class SymFocus extends FocusAdapter
	{
		public void focusGained(FocusEvent focusevent)
		{
			int i = 24;
			String Xpos = "";
			String Ypos = "";
			// The banner and the clue labels share the area below the grid, so the banner is
			// hidden while clues are shown.
			owner.scrollingText1.setVisible(false);
			owner.acrossLabel.setVisible(true);
			owner.acrossString.setVisible(true);
			owner.downLabel.setVisible(true);
			owner.downString.setVisible(true);

			Object object = focusevent.getSource();
			// The grid position is read back from the field's toString text. That text starts with
			// the 22-character class name, then "[", an empty name and ",", so the x coordinate
			// begins at index 24 and runs to the next comma; y follows it.
			String st = String.valueOf(object);
			for (; st.charAt(i) != ','; i++)
				Xpos += String.valueOf(st.charAt(i));

			for (;;)
			{
				i++;
				if (st.charAt(i) == ',')
					break;
				Ypos += String.valueOf(st.charAt(i));
			}

			// Same pixel-to-cell arithmetic as SymMouse: column is x / 20, row is y / 20 - 2.
			owner.cn = Integer.parseInt(Xpos) / 20;
			owner.rn = Integer.parseInt(Ypos) / 20 - 2;
			owner.lrn = owner.rn;
			owner.lcn = owner.cn;
			// setLrButton reads rn and cn, so it must run after they are updated.
			owner.setLrButton();
			owner.iDisplayHelp();
		}

		SymFocus(CPMain c)
		{
			owner = c;
		}

		private CPMain owner;
	}

	/**
	 * Builds every widget with fixed pixel bounds and wires the action and window listeners. No
	 * grid exists yet; the first puzzle is generated from addNotify when the frame becomes
	 * displayable.
	 */
	public CPMain()
	{
		setJMenuBar(menuBar);
		setTitle("Crossword Player");
		// SymWindow exits the application when the window closes.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// With no layout manager, each component appears only where its setBounds places it.
		getContentPane().setLayout(null);
		getContentPane().setBackground(Color.lightGray);
		// Temporary size; displayCP replaces it with one computed from maxSize.
		setSize(443, 449);
		setVisible(false);
	 try
	 {
		// Icon paths are resolved by RelativeURL; a malformed URL is ignored and construction
		// continues.
		rightIcon.setImageLocation(RelativeURL.getURL("images/right.gif"));
	 }
	 catch(MalformedURLException e) {}

	 try
	 {
	 	downIcon.setImageLocation(RelativeURL.getURL("images/down.gif"));
	 }
	 catch(MalformedURLException e) {}

	 try
	 {

  	 acrossLabel.setText("Across :");
	 }
	 catch (Exception ignored) {}



		getContentPane().add(acrossLabel);
		acrossLabel.setForeground(Color.blue);
		acrossLabel.setFont(new Font("Dialog", Font.BOLD, 10));
		acrossLabel.setBounds(10, 364, 54, 20);

	 try
	 {
	  downLabel.setText("Down:");
	 }
 	 catch (Exception ignored) {}

		getContentPane().add(downLabel);
		downLabel.setForeground(Color.blue);
		downLabel.setFont(new Font("Dialog", Font.BOLD, 10));
		downLabel.setBounds(16, 400, 40, 15);
		getContentPane().add(downString);
		downString.setForeground(Color.black);
		downString.setFont(new Font("Dialog", Font.PLAIN, 10));
		downString.setBounds(60, 385, 260, 15);
		getContentPane().add(acrossString);
		acrossString.setForeground(Color.black);
		acrossString.setFont(new Font("Dialog", Font.PLAIN, 10));
		acrossString.setBounds(64, 364, 260, 15);

	 // Solve and Resume stay hidden until Check Mistakes shows them.
	 bcSolve.setText("Solve");
	 bcSolve.setActionCommand("Solve");
	 bcSolve.setMnemonic(KeyEvent.VK_V);
		getContentPane().add(bcSolve);
		bcSolve.setFont(new Font("Dialog", Font.BOLD, 8));
		bcSolve.setBounds(90, 10, 65, 20);
		bcSolve.setVisible(false);

		bcResume.setRequestFocusEnabled(false);
	 bcResume.setText("Resume");
	 bcResume.setActionCommand("Resume");
	 bcResume.setMnemonic(KeyEvent.VK_U);
		getContentPane().add(bcResume);
		bcResume.setFont(new Font("Dialog", Font.BOLD, 8));
		bcResume.setBounds(10, 10, 75, 20);
		bcResume.setVisible(false);
	// Zero-size bounds keep this label from taking any space on screen.
	getContentPane().add(JWrappingLabel1);
	JWrappingLabel1.setBounds(0, 0, 0, 0);
	try
	{
		// Each banner property is set in its own try, so a vetoed change does not skip the rest.
		scrollingText1.setScrollInterval(80);
	}
	catch (PropertyVetoException ignored)
	{
	}
	try
	{
		scrollingText1.setScrollUnit(2);
	}
	catch (PropertyVetoException ignored)
	{
	}
	try
	{
		// The banner cycles through these two messages; focus on any grid cell hides it again.
		String[] x = new String[2];
			x[0] = "CROSSWORD PLAYER: Generated by Sample Soft Works";
			x[1] = "For more detail see the site http://www.samplesoft.example";
		scrollingText1.setMessageList(x);
	}
	catch (PropertyVetoException ignored)
	{
	}
	getContentPane().add(scrollingText1);
	scrollingText1.setForeground(new Color(0, 0, 160));
	scrollingText1.setFont(new Font("Dialog", Font.PLAIN, 12));
	scrollingText1.setBounds(48, 351, 365, 20);
	scrollingText1.setVisible(false);
	toolBar.setRequestFocusEnabled(false);
	// The JDK's toolbar border adds the margin to its insets, which would squeeze the 25-pixel
	// buttons in the 30-pixel bar, so the margin is 0.
	toolBar.setMargin(new Insets(0, 0, 0, 0));
	toolBar.setFloatable(false);
	toolBar.setAlignmentY(0.264706F);
	toolBar.setAlignmentX(0.0F);
	getContentPane().add(toolBar);
	// Holds six 25-pixel buttons at x 2, 27, 52, 77, 102 and 127; the last ends at 152, inside the
	// 155-pixel bar.
	toolBar.setBounds(5, 5, 155, 30);
	newButton.setIcon(newIcon);
	newButton.setRequestFocusEnabled(false);
	newButton.setBorder(etchedBorder1);
	newButton.setToolTipText("Start new Session");
	toolBar.add(newButton);
	newButton.setBounds(2, 2, 25, 25);
	beginButton.setIcon(beginIcon);
	beginButton.setRequestFocusEnabled(false);
	beginButton.setHorizontalTextPosition(SwingConstants.CENTER);
	beginButton.setBorder(etchedBorder1);
	beginButton.setToolTipText("Start with Beginner Level");
	toolBar.add(beginButton);
	beginButton.setBounds(27, 2, 25, 25);
	interButton.setIcon(interIcon);
	interButton.setRequestFocusEnabled(false);
	interButton.setBorder(etchedBorder1);
	interButton.setToolTipText("Start with Intermediate level");
	toolBar.add(interButton);
	interButton.setBounds(52, 2, 25, 25);
	expertLevel.setIcon(expertIcon);
	expertLevel.setRequestFocusEnabled(false);
	expertLevel.setBorder(etchedBorder1);
	expertLevel.setToolTipText("start with Expert level");
	toolBar.add(expertLevel);
	expertLevel.setBounds(77, 2, 25, 25);
	lrButton.setIcon(rightIcon);
	lrButton.setRequestFocusEnabled(false);
	lrButton.setBorder(etchedBorder1);
	lrButton.setToolTipText("Go across or down (Alt+A)");
	lrButton.setMnemonic('A');
	toolBar.add(lrButton);
	lrButton.setBounds(102, 2, 25, 25);
	helpButton.setIcon(helpIcon);
	helpButton.setRequestFocusEnabled(false);
	helpButton.setBorder(etchedBorder1);
	helpButton.setToolTipText("Go to help");
	toolBar.add(helpButton);
	helpButton.setBounds(127, 2, 25, 25);
	gameMenu.setText("Game");
	gameMenu.setActionCommand("File");
	gameMenu.setMnemonic('G');
	menuBar.add(gameMenu);
	newGameItem.setHorizontalTextPosition(SwingConstants.RIGHT);
	newGameItem.setText("New");
	newGameItem.setActionCommand("New");
	// Ctrl+N fires the New item, which restarts at the checked level.
	newGameItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
	newGameItem.setMnemonic('N');
	gameMenu.add(newGameItem);
	gameMenu.add(JSeparator2);
	beginGameItem.setText("  Beginner size");
	// SymAction dispatches on the event source, so these action command texts do not affect which
	// handler runs.
	beginGameItem.setActionCommand("Open...");
	beginGameItem.setMnemonic('B');
	gameMenu.add(beginGameItem);
	interGameItem.setText("  Intermediate size             ");
	interGameItem.setActionCommand("Save");
	interGameItem.setMnemonic('I');
	gameMenu.add(interGameItem);
	expertGameItem.setText("  Expert size");
	expertGameItem.setActionCommand("Save As...");
	expertGameItem.setMnemonic('E');
	gameMenu.add(expertGameItem);
	gameMenu.add(JSeparator1);
	exitGameItem.setText("Exit");
	exitGameItem.setActionCommand("Exit");
	exitGameItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.ALT_MASK));
	exitGameItem.setMnemonic('X');
	gameMenu.add(exitGameItem);
	JMenu1.setText("Option");
	JMenu1.setActionCommand("Option");
	JMenu1.setMnemonic('O');
	menuBar.add(JMenu1);
	toolOptiontem.setText("  Toolbar");
	toolOptiontem.setActionCommand("  Toolbar");
	// Starts checked to match the visible toolbar; toolOptiontem_actionPerformed copies the check
	// state onto the toolbar.
	toolOptiontem.setSelected(true);
	toolOptiontem.setMnemonic('T');
	JMenu1.add(toolOptiontem);
	marksOptionItem.setText("  Score");
	marksOptionItem.setActionCommand("  Marks display");
	marksOptionItem.setSelected(true);
	// Ctrl+R opens the Score window.
	marksOptionItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, ActionEvent.CTRL_MASK));
	marksOptionItem.setMnemonic('S');
	JMenu1.add(marksOptionItem);
	JMenu1.add(JSeparator4);
	MistakesOptionItem.setText("Check Mistakes");
	MistakesOptionItem.setActionCommand("Solve CrossWord");
	// Ctrl+E runs the mistake check.
	MistakesOptionItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
	JMenu1.add(MistakesOptionItem);
	helpMenu.setText("Help");
	helpMenu.setActionCommand("Help");
	helpMenu.setMnemonic('H');
	menuBar.add(helpMenu);
	usingHelpItem.setHorizontalTextPosition(SwingConstants.RIGHT);
	usingHelpItem.setText(" Help");
	usingHelpItem.setActionCommand("About...");
	usingHelpItem.setMnemonic('H');
	helpMenu.add(usingHelpItem);
	helpMenu.add(JSeparator3);
	aboutHelpItem.setText("About Player");
	aboutHelpItem.setActionCommand("About Crossword Player");
	aboutHelpItem.setMnemonic('A');
	helpMenu.add(aboutHelpItem);
	bcScore.setRequestFocusEnabled(false);
	bcScore.setHorizontalTextPosition(SwingConstants.CENTER);
	// Shows 000 until a level handler or a click on the button replaces it.
	bcScore.setText("000");
	bcScore.setActionCommand("000");
	bcScore.setBorder(emptyBorder1);
	bcScore.setToolTipText("Score");
	bcScore.setMnemonic('S');
	getContentPane().add(bcScore);
	bcScore.setBackground(Color.black);
	bcScore.setForeground(Color.cyan);
	bcScore.setFont(new Font("Dialog", Font.BOLD, 16));
	// 35 wide, so that three digits in the JDK's 16-point bold Dialog font fit.
	bcScore.setBounds(165, 9, 35, 21);
	beginIcon.setImageObserver(downString);
	 try
	 {
			beginIcon.setImageLocation(RelativeURL.getURL("images/bigin.gif"));
	 }
	 catch(MalformedURLException e) {}
	try
	 {
			expertIcon.setImageLocation(RelativeURL.getURL("images/expert.gif"));
	 }
 	catch(MalformedURLException e) {}
	 try
	 {
		helpIcon.setImageLocation(RelativeURL.getURL("images/help.gif"));
    }
 	catch(MalformedURLException e) {}
	 try
	  {
				newIcon.setImageLocation(RelativeURL.getURL("images/new.gif"));
	  }
	catch(MalformedURLException e) {}
	try
	{
	interIcon.setImageLocation(RelativeURL.getURL("images/inter.gif"));
	}
	catch(MalformedURLException e) {}

	softBevelBorder1.setBevelType(SoftBevelBorder.LOWERED);
	etchedBorder1.setShadowColor(Color.black);
	etchedBorder1.setHighlightColor(Color.black);
	bcSolve.setRequestFocusEnabled(false);
		// Only the window and action listeners are attached here. Each grid cell gets its key and
		// focus listeners in setCells, because the cells are rebuilt for every game.
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		beginGameItem.addActionListener(lSymAction);
		interGameItem.addActionListener(lSymAction);
		exitGameItem.addActionListener(lSymAction);
		usingHelpItem.addActionListener(lSymAction);
		expertGameItem.addActionListener(lSymAction);
		newGameItem.addActionListener(lSymAction);
		lrButton.addActionListener(lSymAction);
		aboutHelpItem.addActionListener(lSymAction);
		toolOptiontem.addActionListener(lSymAction);
		marksOptionItem.addActionListener(lSymAction);
		newButton.addActionListener(lSymAction);
		beginButton.addActionListener(lSymAction);
		interButton.addActionListener(lSymAction);
		expertLevel.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);
		MistakesOptionItem.addActionListener(lSymAction);
		SymMouse aSymMouse = new SymMouse(this);
		bcSolve.addActionListener(lSymAction);
		bcResume.addActionListener(lSymAction);
		bcScore.addActionListener(lSymAction);
	}

	/**
	 * Same frame with a caller-chosen title.
	 */
	public CPMain(String sTitle)
	{
		this();
		setTitle(sTitle);
	}
	/**
	 * Shows the frame at once. With b false, only the beginner level can be chosen from the Game
	 * menu.
	 */
	public CPMain(boolean b)
	{
		this();
		if(b)
		{
			beginGameItem.setEnabled(true);
			interGameItem.setEnabled(true);
			expertGameItem.setEnabled(true);
		}
		else
		{
			beginGameItem.setEnabled(true);
			interGameItem.setEnabled(false);
			expertGameItem.setEnabled(false);
		}
		setVisible(true);
	}

	/**
	 * Called when the frame gets its native peer. super.addNotify comes first so the menu bar has
	 * a size to measure, and frameSizeAdjusted makes the setup, including the first puzzle, run
	 * only once per frame.
	 */
	public void addNotify()
	{
		Dimension size = getSize();

		super.addNotify();

		if (frameSizeAdjusted)
			return;

		frameSizeAdjusted = true;

		// Measure the menu bar height
		JMenuBar menuBar = getRootPane().getJMenuBar();
		// The menu bar's preferred height feeds every later window and label position computed by
		// displayCP.
		menuBarHeight = 0;
		if (menuBar != null)
			menuBarHeight = menuBar.getPreferredSize().height;

		// Checks the beginner item to match the starting maxSize of 9, so New restarts at that
		// level.
		beginGameItem.setState(true);

		displayCP();
	}

	/**
	 * Starts a game at the current maxSize. The order matters: arrays are allocated before
	 * setCells builds the fields, iSetString fills c and the clue arrays, and then iFillColor and
	 * settingTooTip read what it wrote.
	 */
	public void displayCP()
	{
		iArrayInitialize();

		// Width is 20 pixels per cell plus 30; height is the menu bar plus maxSize + 5 rows of 20.
		// That gives 210 by menuBarHeight + 280 for 9 cells, and 450 by menuBarHeight + 520 for
		// 21.
		windowSize = new Dimension (maxSize * 20 + 30, menuBarHeight + (maxSize + 5) * 20);
		setSize(windowSize);										//Set the size of the main frame
		setResizable(false);

		acrossLabel.setBounds(17,menuBarHeight + (maxSize + 1) * 20, 50, 15);
		acrossString.setBounds(67,menuBarHeight + (maxSize + 1) * 20, 260, 15);
		downLabel.setBounds(17,menuBarHeight + (maxSize + 1) * 20 + 15, 40, 15);
		downString.setBounds(67,menuBarHeight + (maxSize + 1) * 20 + 15, 260, 15);
		acrossString.setText("");
		downString.setText("");
		acrossLabel.setVisible(true);
		acrossString.setVisible(true);
		downLabel.setVisible(true);
		downString.setVisible(true);
		scrollingText1.setBounds(3, menuBarHeight + (maxSize + 1) * 20 + 6, maxSize * 20 + 15, 17);

		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		// Centres the window on the screen.
		setLocation((screenSize.width - windowSize.width) / 2,	(screenSize.height - windowSize.height) / 2);

		setCells();
		iSetString();
			iFillColor();
			settingTooTip();
			setVisible(true);

		prevSize = maxSize;
		// Focuses the first enabled cell in row order and shows its clues. Setting i and j to
		// maxSize - 1 makes both loops end after this cell.
		for(int i = 0; i < maxSize; i++ )
			for(int j = 0; j < maxSize; j++ )
				if(charField[i][j].isEnabled())
				{
					charField[i][j].requestFocus();
					try
					{
						downString.setText(helpVrt[i][j]);
						acrossString.setText(helpHrz[i][j]);
					}
					catch(Exception ignored) {}
					i = maxSize - 1;
					j = maxSize - 1;
				}
	}

//--------------------------------------------------------------------------
	public  int maxSize = 9;
	public  Dimension windowSize;
	public  int menuBarHeight;
	public  int   prevSize = 9;
	public  boolean isFirst = true;
	/**
	 * True means letters advance to the right and backspace goes left; false means down and up.
	 */
	public  boolean isLRButtonPressed = true;
	public  int rn, cn;						// row and column number of the selected cell
	/**
	 * A space marks a cell with no letter; iFillColor turns such cells gray and disabled.
	 */
	public  char [][] c;					// the letter is stored
	/**
	 * Each array holds clue text at the first cell of an across or down word and an empty string
	 * everywhere else.
	 */
	public  String helpVrt[][], helpHrz[][];// the help array
	public  String   why = ""; // why the word can't be placed when isSuitable returns false
	/**
	 * Set by iSetStringHelp_from_top and read by iSetStringHelp_from_bottom to place the mirrored
	 * partner.
	 */
	public  int preRow,preCol;//to remember last row and coloumn
	/**
	 * Grows by two in noteStrings, so it stays even. It divides the score in getMarks, and a value
	 * under 8 makes iSetString start over.
	 */
	public  int  totalString; 				//for remembering Total No of strings;
	/**
	 * Every placed word, in placement order, filled up to index totalString - 1.
	 */
	public  String[] allStrings = new String[100];
	/**
	 * Runs of two or more letters read back from the grid by total_inputted_Strings; cnt counts
	 * them.
	 */
	public  String[] inputtedStrings = new String[100];
	public  int cnt;
	/**
	 * The cell whose clues iDisplayHelp showed last.
	 */
	public  int prn,pcn;
	boolean altPressed = false;
	boolean ctrPressed = false;
	boolean capsON     = false;

	/**
	 * Guards addNotify so the first puzzle is built only once.
	 */
	boolean frameSizeAdjusted = false;
	ImageIcon rightIcon = new ImageIcon();
	ImageIcon downIcon = new ImageIcon();
	JLabel acrossLabel = new JLabel();
	JLabel downLabel = new JLabel();
	JLabel downString = new JLabel();
	JLabel acrossString = new JLabel();
	EmptyBorder emptyBorder1 = new EmptyBorder();
	ImageIcon beginIcon = new ImageIcon();
	ImageIcon expertIcon = new ImageIcon();
	ImageIcon helpIcon = new ImageIcon();
	ImageIcon newIcon = new ImageIcon();
	TitledBorder titledBorder1 = new TitledBorder();
	ImageIcon interIcon = new ImageIcon();
	SoftBevelBorder softBevelBorder1 = new SoftBevelBorder();
	EtchedBorder etchedBorder1 = new EtchedBorder();
	LineBorder lineBorder1 = new LineBorder();
	CompoundBorder compoundBorder1 = new CompoundBorder();
	JButton bcSolve = new JButton();
	JButton bcResume = new JButton();
	JWrappingLabel JWrappingLabel1 = new JWrappingLabel();
	ScrollingText scrollingText1 = new ScrollingText();
	EmptyBorder emptyBorder2 = new EmptyBorder();
	JToolBar toolBar = new JToolBar();
	JBorderlessButton newButton = new JBorderlessButton();
	JBorderlessButton beginButton = new JBorderlessButton();
	JBorderlessButton interButton = new JBorderlessButton();
	JBorderlessButton expertLevel = new JBorderlessButton();
	JBorderlessButton lrButton = new JBorderlessButton();
	JBorderlessButton helpButton = new JBorderlessButton();
	JButton bcScore = new JButton();
	JMenuBar menuBar = new JMenuBar();
	JMenu gameMenu = new JMenu();
	JMenuItem newGameItem = new JMenuItem();
	JSeparator JSeparator2 = new JSeparator();
	JCheckBoxMenuItem beginGameItem = new JCheckBoxMenuItem();
	JCheckBoxMenuItem interGameItem = new JCheckBoxMenuItem();
	JCheckBoxMenuItem expertGameItem = new JCheckBoxMenuItem();
	JSeparator JSeparator1 = new JSeparator();
	JMenuItem exitGameItem = new JMenuItem();
	JMenu JMenu1 = new JMenu();
	JCheckBoxMenuItem toolOptiontem = new JCheckBoxMenuItem();
	JMenuItem marksOptionItem = new JMenuItem();
	JSeparator JSeparator4 = new JSeparator();
	JMenuItem MistakesOptionItem = new JMenuItem();
	JMenu helpMenu = new JMenu();
	JMenuItem usingHelpItem = new JMenuItem();
	JSeparator JSeparator3 = new JSeparator();
	JMenuItem aboutHelpItem = new JMenuItem();
	/**
	 * Sized for the largest grid of 21; setCells fills only rows and columns below maxSize.
	 */
	JTextField charField[][] = new JTextField[21][21];
	/**
	 * Word and clue source for the generator; every level handler swaps in a new instance before
	 * the next puzzle is built.
	 */
	IFileHandling dic = new IFileHandling();

	void exitApplication()
	{
		System.exit(0);
	}

	void CPMain_windowClosing(WindowEvent windowevent)
	{
		CPMain_windowClosing_Interaction1(windowevent);
	}

	void CPMain_windowClosing_Interaction1(WindowEvent windowevent)
	{
		try
		{
			exitApplication();
		}
		catch (Exception ignored)
		{
		}
	}

//--------------------------------------------------------------------------
	void beginGameItem_actionPerformed()
	{
		// Starts a 9-cell game. The window is hidden only when the size changes, and displayCP
		// shows it again once the new grid is built.
		if(maxSize != 9 )
			setVisible(false);
		bcScore.setEnabled(true);
		MistakesOptionItem.setEnabled(true);
		marksOptionItem.setEnabled(true);	 //Means SCORE
		lrButton.setEnabled(true);
		// Shows 0 directly instead of scoring the outgoing grid.
		bcScore_actionPerformed(0);
		// noteStrings writes at index totalString, so the counts must be cleared before the new
		// puzzle records its words.
		totalString = 0;
		cnt = 0;
		dic = new IFileHandling();
		// Must run before maxSize is reassigned, so it takes away every cell of the outgoing grid,
		// which may be larger than the new one.
		makeHide();
		maxSize = 9;
		// Every new game starts typing across.
		isLRButtonPressed = true;
		lrButton.setIcon(rightIcon);
		beginGameItem.setSelected(true);
		interGameItem.setSelected(false);
		expertGameItem.setSelected(false);
		displayCP();
	}

	/**
	 * Same sequence as the beginner handler, with a 15-cell grid.
	 */
	void interGameItem_actionPerformed(ActionEvent actionevent)
	{
		if(maxSize != 15 )
			setVisible(false);
		bcScore.setEnabled(true);
		MistakesOptionItem.setEnabled(true);
		marksOptionItem.setEnabled(true);	 //Means SCORE
		lrButton.setEnabled(true);
		bcScore_actionPerformed(0);

		totalString = 0;
		cnt = 0;
		dic = new IFileHandling();
		makeHide();
		maxSize = 15;
		isLRButtonPressed = true;
		lrButton.setIcon(rightIcon);
		beginGameItem.setSelected(false);
		interGameItem.setSelected(true);
		expertGameItem.setSelected(false);
		displayCP();
	}

	/**
	 * Same sequence with a 21-cell grid, the largest that charField allows.
	 */
	void expertGameItem_actionPerformed(ActionEvent actionevent)
	{
		if(maxSize != 21 )
			setVisible(false);
		bcScore.setEnabled(true);
		MistakesOptionItem.setEnabled(true);
		marksOptionItem.setEnabled(true);
		lrButton.setEnabled(true);
		bcScore_actionPerformed(0);
		totalString = 0;
		cnt = 0;
		dic = new IFileHandling();
		makeHide();
		maxSize = 21;
		isLRButtonPressed = true;
		lrButton.setIcon(rightIcon);
		beginGameItem.setSelected(false);
		interGameItem.setSelected(false);
		expertGameItem.setSelected(true);
		displayCP();
	}

	void exitGameItem_actionPerformed(ActionEvent actionevent)
	{
		try
		{
			exitApplication();
		}
		catch (Exception ignored)
		{
		}
	}

	/**
	 * Creates a fresh field for every cell of the current size, so nothing from the last game
	 * carries over. Cell (row, col) sits at x = col * 20 + 10 and y = row * 20 + 40, so (2, 3) is
	 * at 70, 80; SymFocus and SymMouse invert these formulas.
	 */
	public  void setCells()
	{
		int i = 0, j = 0;
		rn = 0;
		cn = 0;
		for(i = 0; i < maxSize; i++)
			for(j = 0; j < maxSize; j++)
			{
				charField[i][j] = new JTextField();
				charField[i][j].setHorizontalAlignment(SwingConstants.CENTER);

				charField[i][j].setEditable(true);
				getContentPane().add(charField[i][j]);
				// This pale yellow is one of the two colours bcResume uses to find playable cells.
				charField[i][j].setBackground(new Color(255, 255, 204));
				charField[i][j].setBounds(j * 20 + 10, i * 20 + 40, 20, 20);
				charField[i][j].setFont(new Font("SansSerif", Font.BOLD, 12));
				charField[i][j].setText("");

				// Each field gets its own key and focus listener, both bound to this frame.
				SymKey aSymKey = new SymKey(this);
				charField[i][j].addKeyListener(aSymKey);
				charField[i][j].setColumns(1);
				SymFocus aSymFocus = new SymFocus(this);
				charField[i][j].addFocusListener(aSymFocus);
			}
		jump();
		charField[0][0].requestFocus();
	}

	/**
	 * Hides every field of the current grid and removes it from the content pane, so setCells can
	 * lay out new ones.
	 */
	void makeHide()
	{
		for(int i = 0; i < maxSize; i++)
			for(int j = 0; j < maxSize; j++)
			{
				charField[i][j].setVisible(false);
				getContentPane().remove(charField[i][j]);
			}

	}

//--------------------------------------------------------------------------

	void lrButton_actionPerformed(ActionEvent actionevent)
	{
		lrButton_actionPerformed_Interaction1();
	}

	/**
	 * A click on the direction button toggles only when both the cell below and the cell to the
	 * right are enabled. If only the cell below is enabled, direction is forced to down; if the
	 * cell below is gray or past the edge, it is forced to across.
	 */
	void lrButton_actionPerformed_Interaction1()
	{
		if(rn + 1 < maxSize && charField[rn + 1][cn].isEnabled())
		{
			if(cn + 1 < maxSize && charField[rn][cn + 1].isEnabled())
			{
			 	try
				{
					if (isLRButtonPressed == true)
					{
						isLRButtonPressed = false;
						lrButton.setIcon(downIcon);
						// The tooltip names the direction the next click switches to.
						lrButton.setToolTipText("Toggle to right direction");
					}
					else
					{
						isLRButtonPressed = true;
						lrButton.setIcon(rightIcon);
						lrButton.setToolTipText("Toggle to down direction");
					}
	    	}
				catch (Exception ignored)
				{
				}
				jump();
				charField[rn][cn].requestFocus();
				return;
			}

				isLRButtonPressed = false;
				lrButton.setIcon(downIcon);
				lrButton.setToolTipText("Toggle to right direction");
				return;
		}
		isLRButtonPressed = true;
		lrButton.setIcon(rightIcon);
		lrButton.setToolTipText("Toggle to down direction");
	}

	public void jump()
	{
	}

	/**
	 * Picks the direction automatically when a cell gains focus. The last row forces across and
	 * the last column forces down. Elsewhere, a gray neighbour on one side forces the other
	 * direction; when both neighbours are enabled, or both are gray, the current direction stays.
	 */
	public void setLrButton()
	{
		if( rn == maxSize - 1)
		{
			isLRButtonPressed = true;
			lrButton.setIcon(rightIcon);
			lrButton.setToolTipText("Toggle to down direction");
		}
		else if(cn == maxSize - 1)
		{
			isLRButtonPressed = false;
			lrButton.setIcon(downIcon);
			lrButton.setToolTipText("Toggle to right direction");
		}
		else if(rn+1 < maxSize && cn + 1 < maxSize && (charField[rn+1][cn].isEnabled() || charField[rn][cn + 1].isEnabled()))
		{
			if (rn + 1 < maxSize && ! charField[rn + 1][cn].isEnabled())
			{
				isLRButtonPressed = true;
				lrButton.setIcon(rightIcon);
				lrButton.setToolTipText("Toggle to down direction");
			}
			else if (cn + 1 < maxSize && ! charField[rn][cn + 1].isEnabled())
			{
				isLRButtonPressed = false;
				lrButton.setIcon(downIcon);
				lrButton.setToolTipText("Toggle to right direction");
			}
			charField[rn][cn].requestFocus();
		}
	}

//--------------------------------------------------------------------------
	void iDisplayHelp()
	{
		// Shows the clues of words starting at the current cell. A cell with an across clue clears
		// the down line first; a cell with no across clue leaves the across line as it was.
		try
		{
			if (!helpHrz[rn][cn].equals(""))
			{
				downString.setText("");
				if (c[rn][cn + 1] == ' ')
					acrossString.setText("");
				acrossString.setText(helpHrz[rn][cn]);
			}
		}
		catch (Exception ignored)
		{
		}

		try
		{
			if (!helpVrt[rn][cn].equals(""))
			{
				downString.setText("");
				if (c[rn + 1][cn] == ' ')
					downString.setText("");
				downString.setText(helpVrt[rn][cn]);
			}
		}
		catch (Exception ignored)
		{
		}
		// Remembers the cell whose clues are on screen.
		prn = rn;
		pcn = cn;
	}

	/**
	 * The modal help window blocks this handler until it is closed.
	 */
	void usingHelpItem_actionPerformed(ActionEvent actionevent)
	{
		try
		{
			HelpWindow HelpWindow1 = new HelpWindow(this);
			HelpWindow1.setModal(true);
			HelpWindow1.show();
		}
		catch (Exception ignored)
		{
		}
	}

	void aboutHelpItem_actionPerformed(ActionEvent actionevent)
	{
		try
		{
			AboutCrosswordPlayer AboutCPlayer1 = new AboutCrosswordPlayer(this);
			AboutCPlayer1.setModal(true);
			AboutCPlayer1.show();
		}
		catch (Exception ignored)
		{
		}
	}

	/**
	 * Shows or hides the toolbar to match the menu check box.
	 */
	void toolOptiontem_actionPerformed(ActionEvent actionevent)
	{
		if (!toolOptiontem.isSelected())
			toolBar.setVisible(false);
		else
			toolBar.setVisible(true);
	}

	void marksOptionItem_actionPerformed(ActionEvent actionevent)
	{
		marksOptionItem_actionPerformed_Interaction1(actionevent);
		return;
	}

	/**
	 * Every cell starts as a space with empty clues, which iFillColor treats as blocked unless the
	 * generator writes a letter there.
	 */
	public  void iArrayInitialize()
	{
	// comment has an empty body, so this and every other trace call in the generator does nothing.
	comment ("Array Initialized");
		helpVrt = new String[maxSize][maxSize];
		helpHrz = new String[maxSize][maxSize];
		c = new char[maxSize][maxSize];
		for (int i = 0; i < maxSize; i++)
		{
			for (int j = 0; j < maxSize; j++)
			{
				c[i][j] = ' ';
				helpHrz[i][j] = "";
				helpVrt[i][j] = "";
			}
		}
	}

	/**
	 * Writes a partner word at the point mirror of the word last written by
	 * iSetStringHelp_from_top, reading preRow and preCol rather than newRow and newCol. Across,
	 * the partner's last letter lands on the mirror of the first word's first cell: with maxSize
	 * 9, preRow 0, preCol 2 and three letters, it fills row 8, columns 4 to 6, and (8, 6) mirrors
	 * (0, 2). Down, it fills column maxSize - 1 - preCol, ending at row maxSize - 1 - preRow.
	 */
	public  void iSetStringHelp_from_bottom(int newRow, int newCol, String which, boolean vrt)
	{
		int len = which.length(); //Partial SYmmetric String
		int row, col;
		if(! vrt)
		{
			row = (maxSize - preRow) - 1;
			col = (maxSize - len) - preCol;
		}
		else
		{
			row = (maxSize - preRow) - len;
			col = (maxSize - 1) - preCol;
		}

		if(! vrt)
		{
			for (int i = 0; i < len; i++)
				c[row][col + i] = which.charAt(i);
		}
		else
		{
			for (int i = 0; i < len; i++)
				c[row + i][col] = which.charAt(i);
		}

	}

	/**
	 * Writes a word into c only, leaving the fields blank for the player, and records its start in
	 * preRow and preCol for the partner placement that follows. It checks no bounds, so callers
	 * keep the word inside the grid.
	 */
	public  void iSetStringHelp_from_top(int row, int col, String which, boolean vrt)
	{
		int l = which.length();
		comment (row + " " + col + " *" + which + " " + vrt);
		preRow = row; preCol = col;
		if(! vrt)
		{
			for (int i = 0; i < l; i++)
				c[row][col + i] = which.charAt(i);
		}
		else
		{
			for (int i = 0; i < l; i++)
				c[row + i][col] = which.charAt(i);
		}
	}

	/**
	 * Draws words from dic and returns the first one with 1 to maxLength letters; when the loop
	 * ends without such a word, it returns an empty string.
	 */
	public  String iGetRandString(int maxLength)
	{
		int count = 0;
		String temp = "";
		do
		{
			temp = dic.igetString();
			if(temp.length() <= maxLength && temp.length() >= 1 )
				return temp;
			temp = "";
			count++;
		}
		while( count <= 10 && temp.length() > maxLength);
		return temp;
	}
//---------------------------------------------------------------------------------------
	void comment(String t)
	{

	}

	/**
	 * Looks up the letter at the point mirror of (preRow, preCol), where the partner's last letter
	 * will sit, and asks dic for a word of the same length using that letter. The parameters
	 * shadow the fields of the same names.
	 */
	public  String iMakeSymmetry(int preRow, int preCol, String preString, boolean b) 			//Make symmetric String
	{
		int l = preString.length();
		int newRow = (maxSize - preRow) - 1;
		int newCol = (maxSize - preCol) - 1;
		return dic.igetString(c[newRow][newCol], l);
	}

	/**
	 * Tests whether str can lie across (hasVertical false) or down with its letter number charNo
	 * on (row, col). The word must stay inside the grid and have a blank cell before its start
	 * and, unless it ends on (row, col), after its end. Every cell other than the anchor must be
	 * blank, with blank cells on both sides across the word. Example: on 9 cells, a three-letter
	 * word across with charNo 0 at (2, 3) needs c[2][2] and c[2][6] blank, and rows 1 to 3 of
	 * columns 4 and 5 blank. why is set before each test, so after a false return it names the
	 * failing one.
	 */
	public  boolean isSuitable(String str, int charNo, int row, int col, boolean hasVertical)
	{
		if(! hasVertical)
		{
			why = "if exceeding right boundry";
			// The end column is col - charNo + length - 1, which must be below maxSize.
			if((col - charNo - 1) + str.length() >= maxSize)
				return false;

			why = "// if exceeding left boundry";
			if(col - charNo < 0)
				return false ;

			why = "// if left side to the string are not blank ";  // left side
			if(col - charNo - 1 >= 0 && c[row][col - charNo - 1] != ' ')
				return false;

			why = "// if right side  to the string are not blank "; // right side
			if(col - charNo - 1 + str.length() != col && col - charNo + str.length() < maxSize)
				if( c[row][col - charNo + str.length()] != ' ')
					return false;

			why = "//Up down for Vertical";
			try
			{
				if(col - charNo >= 0 && (col - charNo - 1) + str.length() <= maxSize)
				{
					for (int i = col - charNo; i < col - charNo + str.length(); i++)
						if(i != col) //may coincide if there is a character in between
						{
							if( row - 1 != - 1 && c[row - 1][i] != ' ') //above
								return false;
							if( c[row][i] != ' ')
								return false;
							if( row + 1 < maxSize && c[row + 1][i] != ' ')
								return false;
						}
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				Toolkit.getDefaultToolkit().beep();
			}

		}
		if(hasVertical)
		{
			why = "// if exceeding bottom boundry";       //Bottom Boundry
			// Same tests turned down the column; the end row is row - charNo + length - 1.
			if((row - charNo) + str.length() - 1 >= maxSize)
	 			return false;
			why = "// if exceeding upper boundry";        //Check out the Upper Boundry
			if(charNo > row)
	 			return false;
			why = "// if upper side char to the string are not blank "; //upper Side
			if(row - charNo - 1 >= 0 && c[row - charNo - 1][col] != ' ')
	 			return false;
			why = "// if bottom side char to the string are not blank "; //Bottom side
			if(row - charNo - 1 + str.length() != row && row - charNo + str.length() < maxSize)
				if( c[row - charNo + str.length() ][col] != ' ')
	 				return false;

			why = "// up down for Horz ";
			try
			{

				if(row - charNo >= 0 && row - charNo - 1 + str.length() <= maxSize)
				{
					for (int i = row - charNo; i < row - charNo + str.length(); i++)
						if(i != row) //may coincide if there is a character in between
						{
							if( col - 1 != - 1 && c[i][col - 1] != ' ') //at left
								return false;
							if( c[i][col] != ' ')//at same place
								return false;
							if( col + 1 < maxSize && c[i][col + 1] != ' ') //right
								return false;
						}
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				Toolkit.getDefaultToolkit().beep();
			}

		}
		return true;
	}

	/**
	 * Builds the puzzle in c. A coin flip seeds either row 0 across or column 0 down, starting at
	 * offset 0, 1 or 2, and fills the rest of that line with pairs. Grids larger than 9 also seed
	 * line (maxSize - 2) / 2, which is 6 for 15 cells and 9 for 21. Three scans then grow words
	 * from existing letters, and the final filling passes use whatever blank runs remain.
	 */
	public  void iSetString()
	{
		double rnd = Math.random();
		int startPos = (int)(Math.random() * 3);
		comment ("Rand Value = " +  String.valueOf(rnd));
		if (rnd > 0.5)
		{
				String temp = iFillFirstRow(0, startPos);

				comment ("ret1");
				iFillCellsHor(temp, 0, startPos);
				comment ("ret1 ended");
				if(maxSize != 9)
				{
						temp = iFillFirstRow((maxSize - 2) / 2, 0);
						comment ("ret2");
						iFillCellsHor(temp, (maxSize - 2) / 2, 0);
						comment ("ret2 ended");
				}
		}
		else
		{
				String temp = iFillFirstCol(startPos, 0);
				comment ("ret3");
				iFillCellsVrt(temp, 0, startPos);
				comment ("ret3 ended");
				if(maxSize != 9)

				{
					temp = iFillFirstCol(0, (maxSize - 2) / 2);
					comment ("ret4");
					iFillCellsVrt(temp, (maxSize - 2) / 2, 0);
					comment ("ret4 ended");
				}
		}

		// The pass counter only counts, so the same row-major scan runs three times and letters
		// placed in one pass can start words in the next.
		for (int yl = 3; yl >= 1; yl--)
		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				why = "";
				char chr = c[i][j];
				if (chr != ' ')
				{
					// dic supplies a word for this letter; an empty result means there is none and
					// the cell is skipped.
					String str = dic.igetString(chr);

					if (str.length() > 0)
					{
						comment ("Selected Char " + chr + " " + str);

						comment ("// first we shall try to put horizontally");
						// The new word's first letter goes on the existing letter at (i, j).
						// Across is tried first, and down only if across does not fit.
						if (isSuitable(str, 0, i, j, false))
						{
							iSetStringHelp_from_top(i, j, str, false);
							String newStr = iMakeSymmetry(i, j, str, false);
							comment ("x" + newStr + "x");
							// Without a fitting partner, the word is rolled back: letters 1 onward
							// are cleared in c and their fields set to a space, while the first
							// letter, which was already there, stays.
							if ((newStr == "" || !isSuitable(newStr, newStr.length() - 1, (maxSize - 1) - i, (maxSize - 1) - j, false)))
							{
								comment ("deleted");
								for (int k = 1; k < str.length(); k++)
								{
									c[i][j + k] = ' ';
									charField[i][j + k].setText(" ");
								}

							}
							else
							{

								// The partner starts at column maxSize - j - length in the
								// mirrored row; for example, j 2 and four letters on 9 cells start
								// at 3 and end at 6, the mirror of 2. Both words are removed from
								// dic and recorded for scoring.
								iSetStringHelp_from_bottom(i, j, newStr, false);
								iSetHelp(i, j, str, false);
								iSetHelp( (maxSize - 1) - i, (maxSize - j) - newStr.length(), newStr, false);
								dic.del(newStr);
								dic.del(str);
								noteStrings(str, newStr);

							}
						}
						else if (isSuitable(str, 0, i, j, true))
						{
							iSetStringHelp_from_top(i, j, str, true);

							int newRow = (maxSize - i) - 1;
							int newCol = (maxSize - j) - 1;
							String newStr = iMakeSymmetry(i, j, str, true);
							comment ("x" + newStr + "x");
							if (newStr == "" || !isSuitable(newStr, newStr.length() - 1, newRow, newCol, true))
							{
								comment ("deleted");
								for (int k = 1; k < str.length(); k++)
								{
									c[i + k][j] = ' ';
									charField[i + k][j].setText(" ");
								}
							}
							else
							{
								iSetStringHelp_from_bottom(newRow, newCol, newStr, true);

								iSetHelp(i, j, str, true);
								iSetHelp( (maxSize - i) - newStr.length(), (maxSize - 1) - j, newStr, true);
								dic.del(newStr);
								dic.del(str);
								noteStrings(str, newStr);

							}
						}
					}

				}
			}

		finalFillingHorz();
		finalFillingVrt();

		// With fewer than 8 recorded words, that is fewer than four pairs, the game restarts
		// through the beginner handler, which sets maxSize to 9 and calls displayCP again from
		// inside this call.
		if(totalString < 8)
				beginGameItem_actionPerformed();

	}


	/**
	 * Seeds a row: draws a word of up to maxSize - 1 - startCol letters, writes it at (row,
	 * startCol) and asks dic for a partner of the same length. Without a partner, the letters are
	 * cleared, the word goes back to dic and another is drawn, until a partner is found. The
	 * partner is then written mirrored, both clues are set, and the partner is returned.
	 */
	public  String iFillFirstRow( int row, int startCol)
	{
			String temp ;	//Orientation row
			String tempN;
		do
		{
							// The limit keeps the last column free; with 9 cells and startCol 2, a
							// word has at most 6 letters, covering columns 2 to 7.
							temp = iGetRandString((maxSize - 1) - startCol);
							dic.del (temp);
							comment (temp);
							iSetStringHelp_from_top(row, startCol, temp, false);
			tempN = dic.igetString(temp.length()); //make str
			if(tempN == "")
			{
				for (int l = startCol; l < startCol + temp.length(); l++)
				{
					c[row][l] = ' ';
					charField[row][l].setText(" ");
				}
				dic.addEle(temp);
			}
		}
		while (tempN == "");

			iSetStringHelp_from_bottom(preRow, preCol, tempN, false);
			iSetHelp(row,startCol,temp,false);
			// The partner's clue goes on its first cell, in the mirror row at column maxSize -
			// startCol - length.
			iSetHelp((maxSize - 1) - row, (maxSize - startCol) - tempN.length(), tempN, false);
			dic.del (tempN);
			comment (tempN);
			noteStrings(temp,tempN);
		return tempN;
	}

	/**
	 * Column version of iFillFirstRow: the word runs down column col from startRow, and the
	 * partner runs down the mirrored column.
	 */
	public  String iFillFirstCol(int startRow, int col)
	{
		String temp;//Orientation Col
		String tempN;
		do
		{
						temp = iGetRandString((maxSize - 1) - startRow);
						dic.del (temp);
						comment (temp);
						iSetStringHelp_from_top(startRow, col, temp, true);
		tempN = dic.igetString(temp.length()); //make str
		 if (tempN == "")
		 {
		  for (int l = startRow; l < startRow + temp.length(); l++)
			 {
		   c[l][col] = ' ';
		   charField[l][col].setText(" ");
		  	}
				dic.addEle(temp);
		 }
		}
		while (tempN == "");
					iSetStringHelp_from_bottom(preRow, preCol, tempN, true);
					iSetHelp( startRow,  col,temp, true);
					iSetHelp((maxSize - startRow) - tempN.length(), (maxSize - 1) - col,tempN,  true);
					noteStrings(temp,tempN);
					dic.del (tempN);
					comment (tempN);
		return tempN;
	}

	/**
	 * Fills the rest of a seeded row with further pairs, each word one blank after the previous.
	 * tempSize counts the columns used so far, starting at the seed's length plus its offset, and
	 * the next word starts at tempSize + 1. Example: 9 cells, offset 1 and a four-letter seed give
	 * tempSize 5, restSpace 3, and room for a word of up to 3 letters at columns 6 to 8.
	 */
	public  void iFillCellsHor(String temp, int row, int leftBlank) // fills the rest horizontal cells from col = 0 ;
	{
		int restSpace = maxSize;
		int	preCountI = -1;
		int count = 0;
		comment ("Entered Horz");
		int tempSize = temp.length() + leftBlank;

do
{
	comment ("entered in DO");

		restSpace = maxSize - tempSize - 1;
		// With one free cell or none left after the gap, there is no room for a word, so the
		// method returns.
		if ((restSpace - 1) <= 0)
		{
			comment ("breaking DO");
			return;
		}
		comment ("exited break");

		temp = iGetRandString(restSpace);
		comment ("Hello" + temp);
		dic.del (temp);
		comment (temp);
		int colPos = maxSize - restSpace;
		iSetStringHelp_from_top(row, colPos, temp, false);
		String tempN = dic.igetString(temp.length());
		comment (tempN);
		// Without a partner, the word is cleared and returned to dic, and count does not grow.
		if (tempN == "")
		{
			for (int l = colPos; l < colPos + temp.length(); l++)
			{
				c[row][l] = ' ';
				charField[row][l].setText(" ");
			}
			dic.addEle(temp);
		}
		else
		{
		comment (tempN);
			iSetStringHelp_from_bottom(preRow, preCol, tempN, false);
			iSetHelp(row,colPos,temp,false);
			iSetHelp((maxSize - 1) - row, (maxSize - colPos) - tempN.length(), tempN, false);
						count++;
						tempSize += temp.length() + 1;
						noteStrings(temp,tempN);
						dic.del (tempN);
		}
		// The loop ends at the first attempt that adds no pair, except that a miss on the very
		// first attempt gets one retry, since preCountI starts at -1.
		if (preCountI == count)
			break;
		preCountI = count;

}
while(true);//stops when the dictionary yields no further string

comment ("breaking Ist loop");

	}

	/**
	 * Column version of iFillCellsHor.
	 */
	public  void iFillCellsVrt(String temp, int col, int leftBlank) // fills the rest vertical cells from row = 0 ;
	{
		int restSpace = maxSize;
		int preCountI = -1, count = 0;
		int tempSize = temp.length() + leftBlank;

		comment ("Entered vert");
do
{
	comment ("entered in DO");

		restSpace = maxSize - tempSize - 1;
		if ((restSpace - 1) <= 0)
		{
			comment ("breaking DO");
			return;
		}
	comment ("exited break");

		temp = iGetRandString(restSpace);
			comment ("Hello" + temp);
			dic.del (temp);
		int rowPos = maxSize - restSpace;
		iSetStringHelp_from_top(rowPos, col, temp, true);

		String tempN = dic.igetString(temp.length()); //make str
		comment (tempN);
		if (tempN == "")
		{
			for (int l = rowPos; l < rowPos + temp.length(); l++)
			{
				c[l][col] = ' ';
				charField[l][col].setText(" ");
			}
				dic.addEle(temp);
		}
		else
		{
				comment (tempN);
				iSetStringHelp_from_bottom(preRow, preCol, tempN, true);
				iSetHelp( rowPos,  col,temp, true);

				iSetHelp( (maxSize - rowPos) - tempN.length(), (maxSize - 1) - col,tempN, true);

				 count++;
				 tempSize += temp.length() + 1;
				 noteStrings(temp,tempN);
				 dic.del (tempN);

		}
				if (preCountI == count)
					 break;
				 preCountI = count;
}
while (true);//stops when the dictionary yields no further string

		comment ("breaking Ist loop");
	}

	/**
	 * Cells still holding a space become gray, disabled and read-only; the arrow scans pass over
	 * them and bcResume leaves them locked.
	 */
	public  void iFillColor()
	{
		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				if (c[i][j] == ' ')
				{
					charField[i][j].setBackground(Color.gray);
					charField[i][j].setEnabled(false);
					charField[i][j].setEditable(false);
				}
			}
	}

	/**
	 * Takes the clue for a word from dic, stores it at the word's first cell in the across or down
	 * array, and paints that cell green, which bcResume also treats as playable. A cell starting
	 * both an across and a down word keeps both clues.
	 */
	public  void iSetHelp(int rowPos, int colPos, String which, boolean vrt)
	{
		String hlpTxt = dic.igetTooltipHelp(which);
		charField[rowPos][colPos].setBackground(Color.green);
		if (!vrt)
			helpHrz[rowPos][colPos] = hlpTxt;
		else
			helpVrt[rowPos][colPos] = hlpTxt;
	}

	/**
	 * Gives each cell a tooltip built from the clues it holds; cells with neither clue get none.
	 */
	public  void settingTooTip()
	{
		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				if (helpHrz[i][j].equals("") && ! helpVrt[i][j].equals(""))
					charField[i][j].setToolTipText("Down : " + helpVrt[i][j]);
				else if (helpVrt[i][j].equals("") && ! helpHrz[i][j].equals(""))
					charField[i][j].setToolTipText("Across : " + helpHrz[i][j]);
				else if (! helpHrz[i][j].equals("") && ! helpVrt[i][j].equals(""))
					 charField[i][j].setToolTipText("Across:" + helpHrz[i][j] + ", Down:" + helpVrt[i][j]);
			}

	}

	/**
	 * Last pass for across words. At each blank cell with more than two blanks to its right and
	 * blank cells above and below, it tries a word no longer than the run, anchored on its first
	 * letter, with a partner whose last letter lands on the mirrored cell. The middle row, maxSize
	 * / 2, is skipped, since it maps onto itself under the mirror.
	 */
	public  void finalFillingHorz()
	{
		String n = "", temp, tempN;
		int b = 0;
		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				if (i != maxSize / 2 && c[i][j] == ' ')
				{
					b = countBlanks(i, j, false);
					if (b > 2 && isUpperBlank(i, j) && isLowerBlank(i, j))
					{
						temp = iGetRandString(b);
						// The comparison with n rejects a draw that came back empty.
						if (!temp.equals(n) && (isSuitable(temp, 0, i, j, false)))
						{
							dic.del(temp) ;
							tempN  = dic.igetString(temp.length());
							// If the partner fits, both words are written; otherwise the drawn
							// word returns to dic.
							if (isSuitable(tempN, tempN.length() - 1, (maxSize - 1) - i, (maxSize - 1) - j, false))
							{
								// from_top must come first, because from_bottom places the partner
								// from the preRow and preCol it records.
								iSetStringHelp_from_top(i, j, temp, false);
								iSetStringHelp_from_bottom(i, j, tempN, false);
								iSetHelp(i, j, temp, false);
								iSetHelp( (maxSize - 1) - i, (maxSize - j) - tempN.length(), tempN, false);
								dic.del(tempN);
								noteStrings(temp,tempN);
							}
							else
								 dic.addEle(temp);
						}
					}
				}
			}
	}

	/**
	 * True at the top edge or when the cell above holds no letter.
	 */
	public  boolean isUpperBlank(int row, int col)
	{
		if(row - 1 < 0)
			return true;
		if(row - 1 >= 0 && c[row - 1][col] == ' ')
			return true;
		return false;
	}

	/**
	 * True at the bottom edge or when the cell below holds no letter.
	 */
	public  boolean isLowerBlank(int row, int col)
	{
		if(row + 1 >= maxSize)
			return true;
		if(row + 1 < maxSize && c[row + 1][col] == ' ')
			return true;
		return false;
	}

	/**
	 * Down version of finalFillingHorz: it skips the middle column and requires blank cells to the
	 * left and right.
	 */
	public  void finalFillingVrt()
	{
	String   n = "", temp, tempN;
	int b = 0;
		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				if (j != maxSize / 2 && c[i][j] == ' ')
				{
					b = countBlanks(i, j, true);
					if (b > 2 && isLeftBlank(i, j) && isRightBlank(i, j))
					{
						temp = iGetRandString(b);
						if (!temp.equals("") && isSuitable(temp, 0, i, j, true))
						{
							dic.del(temp) ;
									  tempN = dic.igetString(temp.length());
									  if (isSuitable(tempN, tempN.length() - 1, (maxSize - 1) - i, (maxSize - 1) - j, true))
									  {
									   iSetStringHelp_from_top(i, j, temp, true);
									   iSetStringHelp_from_bottom(i, j, tempN, true);

									   iSetHelp(i, j, temp, true);

									   iSetHelp( (maxSize - temp.length()) - i, (maxSize - j) - 1, tempN, true);
									   dic.del(tempN);
												noteStrings(temp, tempN);
									  }
									  else
										 dic.addEle(temp);
						}
					}

				}
			}
	}

		/**
		 * True at the left edge or when the cell to the left holds no letter.
		 */
		public  boolean isLeftBlank(int row, int col)
		{
			if(col - 1 < 0)
				return true;
			if(col - 1 >= 0 && c[row][col - 1] == ' ')
				return true;
			return false;
		}

		/**
		 * True at the right edge or when the cell to the right holds no letter.
		 */
		public  boolean isRightBlank(int row, int col)
		{
			if(col + 1 >= maxSize)
				return true;
			if(col + 1 < maxSize && c[row][col + 1] == ' ')
				return true;
			return false;
		}

		/**
		 * Counts consecutive blank cells from (row, col) to the right, or downward when dir is
		 * true, including the start cell and stopping at a letter or the edge. Example: blanks at
		 * columns 3 to 5 and a letter at 6 give 3 from column 3.
		 */
		public  int  countBlanks(int row, int col, boolean dir)
		{
			int count = 0, i = -1;
			if(! dir)
			{
				while (++i + col < maxSize)
					if (c[row][col + i] == ' ')
						count++;
					else
						break;
			}
			else
			{

				while (++i + row < maxSize)
					if (c[row + i][col] == ' ')
						count++;
					else
						break;
			}
			return count;
		}

	/**
	 * Collects every run of two or more entered letters, across then down, into
	 * inputtedStrings[0..cnt-1]. A run starts at a filled cell whose left (or upper) neighbour is
	 * empty, " " or outside the grid.
	 */
	public  void  total_inputted_Strings()
	{
		String ch="";
		 cnt = 0;
		 for(int i = 0; i < maxSize; i++)
			 for(int j = 0; j < maxSize; j++)
			 {
					// inputtedStrings[cnt] is reset for each cell, so a one-letter run is overwritten
					// by the next.
					inputtedStrings[cnt] = "";
					String str = charField[i][j].getText();

					if(! str.equals("") && ! str.equals(" ")) // for left to right string
						if( (j - 1) < 0 || ( (j - 1) >= 0 && (charField[i][j - 1].getText().equals("") || charField[i][j - 1].getText().equals(" "))))
						{
							// Appends cells until it has appended one blank cell, which adds
							// nothing after trim. j then stands one past that cell, and the
							// decrement lets the outer loop resume just after it. Example: C, A, T
							// and a blank from column 0 give CAT, with scanning resuming at column
							// 4.
							do
							{
								ch = charField[i][j].getText();
								inputtedStrings[cnt] += ch.trim();
								j++;
							}
							while(j < maxSize && ! ch.equals("") && ! ch.equals(" "));
							j--;
						}
					// Only runs of two or more letters count as entered words.
					if(inputtedStrings[cnt].length() > 1)
						cnt++;
				}

		    //  Vertical Top to Bottom
		for(int j = 0; j < maxSize; j++)
		{
			for(int i = 0; i < maxSize; i++)
			{
				// Same collection down each column.
				inputtedStrings[cnt] = "";
				String str = charField[i][j].getText();

					 if(! str.equals("") && ! str.equals(" ")) // for top to bottom string
						if( (i - 1) < 0 || ( (i - 1) >= 0 && (charField[i - 1][j].getText().equals("") || charField[i - 1][j].getText().equals(" "))))
						{
								do
								{
										 ch = charField[i][j].getText();
										 inputtedStrings[cnt] += ch.trim();
										 i++;
								}
								while(i < maxSize && ! ch.equals("") && ! ch.equals(" "));
								i--;
						}
						if(inputtedStrings[cnt].length() > 1)
							   cnt++;
			}

		}

	}

			/**
			 * Records a word and its partner for scoring, so allStrings always gains entries in
			 * pairs.
			 */
			public  void  noteStrings(String str1, String str2)
			{
				 allStrings[totalString] = str1;
				totalString++;
				 allStrings[totalString] = str2;
				totalString++;
			}

			/**
			 * Counts entered runs that equal any placed word, ignoring case and the stored word's
			 * surrounding spaces; each run counts once. A full match gives 500; otherwise each
			 * match is worth 500 / totalString with integer division, so 5 of 12 words give 41 * 5
			 * = 205. With no words placed, both counts are 0, so 500 is returned before any
			 * division.
			 */
			public  int  getMarks()
			{
				total_inputted_Strings();
				int equalStrings = 0;
				for(int i = 0; i < cnt; i++)
				{
					for(int j = 0; j < totalString; j++)
					{
						if(inputtedStrings[i].equalsIgnoreCase(allStrings[j].trim()) )
						{
							equalStrings++;
							break;
						}
					}
				}
				if (equalStrings == totalString)
				 return 500;
				equalStrings = (500 / totalString) * equalStrings;
				return equalStrings;
			}
//---------------------------------------------------------------------------

	void newButton_actionPerformed(ActionEvent actionevent)
	{
		newButton_actionPerformed_Interaction1(actionevent);
	}

	/**
	 * Re-enables Check Mistakes and the direction button, which Solve disables, then clicks the
	 * New item so the restart goes through SymAction like a menu selection.
	 */
	void newButton_actionPerformed_Interaction1(ActionEvent actionevent)
	{
	   MistakesOptionItem.setEnabled(true);
		lrButton.setEnabled(true);
		 try
		 {
		  newGameItem.doClick();
		 }
		 catch (Exception ignored)
		 {
		 }
		return;
	}

	void beginButton_actionPerformed(ActionEvent actionevent)
	{
		beginButton_actionPerformed_Interaction1(actionevent);
		return;
	}

	/**
	 * Toolbar level buttons click the matching menu item, which toggles its check; the level
	 * handler then sets all three checks itself.
	 */
	void beginButton_actionPerformed_Interaction1(ActionEvent actionevent)
	{
		 try
		 {
		  beginGameItem.doClick();
		 }
		 catch (Exception ignored)
		 {
		 }
		return;
	}

	void interButton_actionPerformed(ActionEvent actionevent)
	{
		interButton_actionPerformed_Interaction1(actionevent);
		return;
	}

	void interButton_actionPerformed_Interaction1(ActionEvent actionevent)
	{
		 try
		 {
		  interGameItem.doClick();
		 }
		 catch (Exception ignored)
		 {
		 }
		return;
	}

	void expertLevel_actionPerformed(ActionEvent actionevent)
	{
	 expertLevel_actionPerformed_Interaction1(actionevent);
	 return;
	}

	void expertLevel_actionPerformed_Interaction1(ActionEvent actionevent)
	{
		 try
		 {
			 expertGameItem.doClick();
		 }
		 catch (Exception ignored)
		 {
		 }
		return;
	}

	void helpButton_actionPerformed(ActionEvent actionevent)
	{
	 helpButton_actionPerformed_Interaction1(actionevent);
	 return;
	}

	void helpButton_actionPerformed_Interaction1(ActionEvent actionevent)
	{
		 try
		 {
			  usingHelpItem.doClick();
		 }
		 catch (Exception ignored)
		 {
		 }
		return;
	}

	/**
	 * Opens the Score window with the current marks, not modal, then disables this frame so input
	 * goes to that window. If building the window throws, the frame stays enabled.
	 */
	void marksOptionItem_actionPerformed_Interaction1(ActionEvent actionevent)
	{
		try
		{
			Score Score1 = new Score(this, getMarks());
			Score1.setModal(false);
			Score1.setVisible(true);
			Score1.repaint();
			setEnabled(false);
	 }
	 catch (Exception e)
	 {
	 }
	 return ;
	}

		/**
		 * Freezes the grid for checking: it refreshes the score, paints wrong entries red, locks
		 * every cell, and swaps the toolbar for Solve and Resume.
		 */
		void MistakesOptionItem_actionPerformed(ActionEvent actionevent)
	{
		marksOptionItem.setEnabled(false);
		bcScore_actionPerformed();

		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				// A cell is wrong when its text differs from its answer letter ignoring case, an
				// empty cell included; gray cells are not editable and are skipped. The test reads
				// isEditable before the next line locks the cell, so the two cannot be swapped.
				if ( ! (charField[i][j].getText()).equalsIgnoreCase(String.valueOf(c[i][j])) && charField[i][j].isEditable())
					charField[i][j].setForeground(Color.red);
				charField[i][j].setEditable(false);
			}
		repaint();
		bcResume.setVisible(true);
		bcSolve.setVisible(true);
		toolBar.setVisible(false);
	}

		/**
		 * Reveals the answers: every cell gets its letter from c, or a space for gray cells, and
		 * is disabled. Scoring, checking and the direction button stay off until a level handler
		 * starts a new game.
		 */
		void bcSolve_actionPerformed(ActionEvent actionevent)
	{
		lrButton.setEnabled(false);
		for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
				charField[i][j].setForeground(Color.black);
				String temp = String.valueOf(c[i][j]);
				// String.valueOf of a char always has one character, so every cell is written.
				if(!temp.equals(""))
					charField[i][j].setText(temp);
				charField[i][j].setEditable(false);
				charField[i][j].setEnabled(false);
			}
		MistakesOptionItem.setEnabled(false);
		bcSolve.setVisible(false);
		bcResume.setVisible(false);
		toolBar.setVisible(true);
		bcScore.setEnabled(false);
	}
//----------------------------------------------------------------
		void bcResume_actionPerformed(ActionEvent actionevent)
	{
		 // Undoes Check Mistakes. Playable cells are found by background, green for word starts or
		 // the pale yellow from setCells, and made editable again; gray cells stay locked and red
		 // text turns black.
		 for (int i = 0; i < maxSize; i++)
			for (int j = 0; j < maxSize; j++)
			{
					if(charField[i][j].getBackground().equals(Color.green) || charField[i][j].getBackground().equals(new Color(255, 255, 204)))
						charField[i][j].setEditable(true);
					charField[i][j].setForeground(Color.black);
				}
			repaint();
			bcSolve.setVisible(false);
			bcResume.setVisible(false);
			marksOptionItem.setEnabled(true);
			toolBar.setVisible(true);
	 }

	 /**
	  * Scores the current grid through getMarks; an exception is printed to standard output and
	  * the old text stays.
	  */
	 void bcScore_actionPerformed()
	{
	 try
	 {
	  bcScore.setText(String.valueOf(getMarks()));
	 }
	 catch (Exception e4)
	 {
	  System.out.println("Exception : " + e4);
	 }
	}
	/**
	 * Shows a given score without reading the grid; new games pass 0.
	 */
	void bcScore_actionPerformed(int score)
	{
	 try
	 {
	  bcScore.setText(String.valueOf(score));
	 }
	 catch (Exception e4)
	 {
	  System.out.println("Exception : " + e4);
	 }
	}

}
