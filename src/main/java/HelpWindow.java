/*
 * Shows a help dialog for the crossword game, with a tree of topics on the left and a read-only
 * text pane on the right, all at fixed pixel positions. Selecting a node goes through
 * SymTreeSelection to JTree1_valueChanged, which matches the node's text against fixed topic names
 * and replaces the pane's text. The OK button goes through SymAction to
 * OK_actionPerformed_Interaction1, which enables the parent again and hides the dialog. The
 * overridden setVisible and addNotify centre the dialog and grow it by the window insets.
 */
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import com.symantec.itools.swing.borders.BevelBorder;
import com.symantec.itools.swing.borders.MatteBorder;
import com.symantec.itools.swing.borders.TitledBorder;
import com.symantec.itools.swing.models.StringTreeModel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class HelpWindow extends JDialog {
	/**
	 * Routes button clicks to OK_actionPerformed only when the source is the OK field. It is an
	 * inner class so it can compare against that field directly.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == OK)
				OK_actionPerformed(event);
		}
	}

	/**
	 * Being static, it holds its dialog explicitly in owner. windowClosing forwards only events
	 * whose source is that dialog.
	 */
	static class SymWindow extends WindowAdapter {
		private HelpWindow owner;

		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == owner)
				owner.HelpWindow_windowClosing(event);
		}

		SymWindow(HelpWindow owner) {
			this.owner = owner;
		}
	}

	class SymTreeSelection implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent event) {
			Object object = event.getSource();
			if (object == JTree1)
				JTree1_valueChanged(event);
		}
	}

	/**
	 * Builds and positions every control with absolute bounds, then registers the listeners.
	 * Parent may be null, as the no-argument constructor passes it.
	 */
	public HelpWindow(Frame parent) {
		super(parent);		//{{INIT_CONTROLS
		setTitle("CrosswordPlayer-Help");
		setResizable(false);
		// With no layout manager, a child appears only at the bounds given by its setBounds call.
		// A control added without bounds has zero size.
		getContentPane().setLayout(null);
		setSize(433,424);
		// The dialog is shown here, before any control is added, so it is visible as soon as it is
		// constructed. setSize must come first because the setVisible override centres the dialog
		// using the current size, here 433 by 424.
		setVisible(true);
		OK.setText("OK");
		OK.setActionCommand("OK");
		getContentPane().add(OK);
		OK.setBackground(new java.awt.Color(162,166,221));
		OK.setBounds(152,364,93,25);
		JScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		JScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		JScrollPane1.setOpaque(true);
		getContentPane().add(JScrollPane1);
		JScrollPane1.setBounds(194,50,222,288);
		// The pane is disabled so the user cannot edit the help text. The JDK's JTextPane shows
		// its text in this font; at 32 points its words were wider than the pane, which kept the
		// text from wrapping and hid the start of each line. At 12 points it wraps in the pane.
		helpText.setFont(new Font("Serif", Font.PLAIN, 12));
		// Placeholder text shown until a tree node is selected. Each selection replaces it
		// entirely through setText.
		helpText.setText("\n\n\n\n\n\n\n\n WELCOME TO CROSSWORD PLAYER ");
		helpText.setAlignmentY(1.0F);
		helpText.setAlignmentX(1.0F);
		helpText.setEnabled(false);
		JScrollPane1.getViewport().add(helpText);
		helpText.setBackground(java.awt.Color.white);
		helpText.setBounds(0,0,214,430);
		// This flat list of 15 entries goes to StringTreeModel in display order.
		// JTree1_valueChanged tests the top-level topics by the same text. It tests the entries
		// that start with a space without that space, so their description is shown only if the
		// model's node text drops it.
		String[] tempString=new String[15];
		tempString[0]="Introduction";
		tempString[1]="Game Menu";
		tempString[2]=" New";
		tempString[3]=" Beginner Size";
		tempString[4]=" Intermediate Size";
		tempString[5]=" Expert Size";
		tempString[6]=" Exit";
		tempString[7]="Option Menu";
		tempString[8]=" ToolBar";
		tempString[9]=" Score";
		tempString[10]=" Check Mistakes";
		tempString[11]="Help Menu";
		tempString[12]=" Help";
		tempString[13]=" About Player";
		tempString[14]="How to Play";
		stringTreeModel1.setItems(tempString);
		stringTreeModel1.setRootName("Help");
		JScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		JScrollPane2.setOpaque(true);
		getContentPane().add(JScrollPane2);
		JScrollPane2.setBounds(24,50,165,288);
		JTree1.setModel(stringTreeModel1);
		JTree1.setRowHeight(20);
		JScrollPane2.getViewport().add(JTree1);
		JTree1.setBounds(0,0,353,270);
		//}}

		//{{REGISTER_LISTENERS
		OK.requestFocus();
		SymAction lSymAction = new SymAction();
		OK.addActionListener(lSymAction);
		//}}

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		// HelpWindow_windowClosing is empty, so a title-bar close is left to JDialog's default
		// close operation. That operation hides the dialog without the OK path's call that enables
		// the parent.
		this.addWindowListener(aSymWindow);
		SymTreeSelection lSymTreeSelection = new SymTreeSelection();
		JTree1.addTreeSelectionListener(lSymTreeSelection);
		//}}
	}


	public HelpWindow() {
		// The cast selects the Frame constructor, so the dialog gets no explicit owner.
		this((Frame)null);
	}

	public HelpWindow(String sTitle) {
		this();
		// Runs after the chained constructor has set the default title, so sTitle replaces it.
		setTitle(sTitle);
	}

	/**
	 * Centres over the parent on every show, or over the screen when there is no owner frame and
	 * the parent has no size. For example, a parent at x=100 with width 800 and a dialog 433 wide
	 * gives x = 100 + (800 - 433) / 2 = 283.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			Rectangle bounds = getParent().getBounds();
			if (bounds.isEmpty())
				bounds = getGraphicsConfiguration().getBounds();
			Dimension size = getSize();
			super.setLocation(bounds.x + (bounds.width - size.width) / 2,
					bounds.y + (bounds.height - size.height) / 2);
		}
		super.setVisible(visible);
	}

	static public void main(String args[]) {
		(new HelpWindow()).setVisible(true);
	}

	/**
	 * The size is captured before super.addNotify creates the native window, because only then are
	 * the insets known. The dialog then grows by its borders and title bar, so the content area
	 * keeps the captured size. For example, insets of 4, 4, 23 and 4 turn 433 by 424 into 441 by
	 * 451.
	 */
	public void addNotify() {
		Dimension size = getSize();
		super.addNotify();

		// frameSizeAdjusted makes the growth happen once. addNotify runs again if the dialog is
		// disposed and shown again, and growing a second time would add the insets twice.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	}

	//{{DECLARE_CONTROLS
	boolean frameSizeAdjusted = false;
	/**
	 * Field initialisers run after super(parent) returns and before the constructor body, so each
	 * control exists by the time the constructor configures it.
	 */
	JButton OK = new JButton();
	JScrollPane JScrollPane1 = new JScrollPane();
	JTextPane helpText = new JTextPane();
	TitledBorder titledBorder1 = new TitledBorder();
	StringTreeModel stringTreeModel1= new StringTreeModel ();					
	JScrollPane JScrollPane2 = new JScrollPane();
	JTree JTree1 = new JTree();
	BevelBorder bevelBorder1 = new BevelBorder();
	JPanel JPanel1 = new JPanel();
	JLabel helpLabel = new JLabel();
	MatteBorder matteBorder1 = new MatteBorder();
	TitledBorder titledBorder2 = new TitledBorder();
	//}}

	void OK_actionPerformed(ActionEvent event) {
		// Stub for code to respond to action
		OK_actionPerformed_Interaction1(event);
	}

	/**
	 * Enables the parent first, then hides the dialog. Any exception is discarded, and if enabling
	 * the parent throws, the dialog is not hidden.
	 */
	void OK_actionPerformed_Interaction1(ActionEvent event) {
		try {
			getParent().setEnabled(true);
			setVisible(false);
		} catch (Exception e) {

		}
	}

	void HelpWindow_windowClosing(WindowEvent event) {
	}

	/**
	 * Maps the selected node's text to a description by exact, case-sensitive comparison. Text
	 * that matches no topic leaves the pane unchanged.
	 */
	void JTree1_valueChanged(TreeSelectionEvent event) {
		String sDesc;
		sDesc="";
		try {
			// getSelectionPath returns null when the selection is cleared, so this line then
			// throws. The catch below ends the method and the pane keeps its current text.
			String sSelected = JTree1.getSelectionPath().getLastPathComponent().toString();
			if(sSelected.equals("Introduction")) {
				String introDes;
				introDes = "\n       INTRODUCTION   \n\nThe Crossword-Player will allow the user to place the words (character by character) in the Crossword-Window according to the rules of the Crossword. At boundary cells of the Crossword-Window a tool tip text will be displayed to provide help for the user. This tool tip text will contain the direction (DOWN, ACROSS) and a hint for the correct word. The cells, which will indicate the starting of the word, will be of the different color.";
				helpText.setText(introDes);
			}
				else if(sSelected.equals("Game Menu")) {
				String menuDes="\n\tGAME MENU\n\nGame menu has 5 menu items. \n\n\n\n\n\n\n";
				helpText.setText(menuDes);			
			}
			else if(sSelected.equals("New")) {
				sDesc ="\n\tNEW\n\nNew menu item starts the new session of the Crossword player.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Beginner Size")) {
				sDesc = "\n\tBEGINNER SIZE\n\nBeginner Size menu item sets the size of the Crossword window to 9X9.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Intermediate Size")) {
				sDesc = "\n\tINTERMEDIATE SIZE\n\nIntermediate Size menu item sets the size of the Crossword window to 15X15.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Expert Size")) {
				sDesc="\n\tEXPERT SIZE\n\nExpert Size menu item sets the size of the Crossword window to 21X21.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Exit")) {
				sDesc = "\n\tEXIT\n\nExit menu item ends the session of the game.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Option Menu")) {
				String option="\n\tOPTION MENU\n\nThe Option menu has three menu items.";
				helpText.setText(option);			
			}
			else if(sSelected.equals("ToolBar")) {
				sDesc = "\n\tTOOLBAR\n\nThis menu item displays the toolbar for different menu items.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Score")) {
				sDesc = "\n\tSCORE\n\nThis menu item displays the marks obtained by the user.\n\n\n\n\n";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Check Mistakes")) {
				sDesc = "\n\tCHECK MISTAKES\n\nThis menu item displays the mistakes in red color. There will be two buttons:Solve and Resume.The Resume button will resume the Crossword window and Solve button will solve the Crossword Puzzle.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("Help Menu")) {
				sDesc = "\n\tHELP MENU\n\nThe Help menu has two menu items.";
				JTree1.getModel(); 						
				helpText.setText(sDesc); 
			}
			else if(sSelected.equals("Help")) {
				sDesc="\n\tHELP\n\nThis menu item provides the detailed help of the game.";
				helpText.setText(sDesc);			
			}
			else if(sSelected.equals("About Player")) {
				sDesc ="\n\tABOUT PLAYER\n\nThis menu item provides the information about the version of the Crossword player and about the company.";
				helpText.setText(sDesc);			
			} 
			else if(sSelected.equals("How to Play")) {
				sDesc = "\n\tHOW TO PLAY\n\nIn this game you have to put the words in the Crossword window.\n\n1. To play this game you have to put the mouse at the boundary cells (which are few and are in different color). For each boundary cell a tooltip help will be provided which will indicate that whether you have to put the word ACROSS or DOWN. You will be able to put the word in the Crossword window on character by character basis.\n\n2. For putting the words ACROSS/DOWN,you may use either arrow key or the arrow Icon of the Toolbar.\n\n3. For deleting characters you may use either backspace key or delete key.\n\n4.If you place the correct word then you will be rewarded some marks. Maximum marks will be 500.Whenever you want to see your marks, either select the Score menu item in the Option menu or toolbar of Current Score.\n\n5. Whenever you want to see the solution of the Crossword Puzzle, select the Check Mistakes menu item in the Option menu. It will display the complete solution of the Crossword on the click of Solve button.\n\n6. To start the new session of the game,select New menu item in the Game menu.\n\n7. For exiting the game, select Exit menu item in the Game menu.";
				// updateUI reinstalls the pane's look-and-feel delegate before and after the text
				// is replaced. Only this topic, the longest, does so.
				helpText.updateUI();
				helpText.setText(sDesc);	
				helpText.updateUI();
			}
		}
		catch(Exception e) {

		}
	}
}
