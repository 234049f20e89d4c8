/*
 * Shows a fixed-size dialog with a read-only license text, title and version labels, a contact
 * line and an OK button, all placed by absolute coordinates. The constructor disables the parent
 * window and shows the dialog centered over it, then fills the content pane. Either the OK button
 * or the window's close box re-enables the parent and hides the dialog. The inner listener classes
 * only route events to the two handler methods by comparing the event source.
 */
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import com.symantec.itools.swing.borders.CompoundBorder;
import com.symantec.itools.swing.borders.EtchedBorder;
import com.symantec.itools.swing.borders.MatteBorder;
import com.symantec.itools.swing.borders.SoftBevelBorder;
import com.symantec.itools.swing.borders.TitledBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

public class AboutCrosswordPlayer extends JDialog
{
	/**
	 * Set once addNotify has grown the window by its insets, so a later addNotify does not add the
	 * insets a second time.
	 */
	boolean	fComponentsAdjusted = false;

	public AboutCrosswordPlayer(Frame parent)
	{
		super(parent);
		//{{INIT_CONTROLS
		setTitle("About Crossword Player");
		// The parent stays disabled until one of the two close handlers re-enables it, so the
		// dialog blocks input to its owner without being modal.
		getParent().setEnabled(false);
		getContentPane().setLayout(null);
		setResizable(false);
		setSize(315,412);
		// Showing the window here runs the overriding setVisible below, which centers it on the
		// parent using the size just set.
		setVisible(true);
		//}}

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		//}}
		
		String str = "\n"+
		"\tLICENSE AGREEMENT"+"\n\n"+
		 " \u007f"+" LICENSE TO USE\n"+
		" ACME grants you  non-exclusive and non-transferable"+"\n"+
		" license for the internal use only of the accompanying"+"\n"+
		" software and documentation."+"\n\n"+
		 " \u007f"+" LIABILITY DISCLAIMER"+"\n"+
		" The author of this  program Acme Software"+"\n"+
		" Corporation here in after reffered to as ACME,will accept "+"\n"+
		" no responsibillity for any damage caused by the use of"+"\n"+
		" this product.";
		// The editor pane holds plain text, so the tabs and newlines in the string lay the notice
		// out line by line, and setEditable(false) keeps the user from changing it.
		JEditorPane1.setText(str);
		JEditorPane1.setBorder(etchedBorder1);
		JEditorPane1.setEditable(false);
		JEditorPane1.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		getContentPane().add(JEditorPane1);
		JEditorPane1.setForeground(new Color(66,100,189));
		JEditorPane1.setBounds(17,71,282,230);
	
		JLabel1.setText("CROSSWORD PLAYER");
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setFont(new Font("MonoSpaced", Font.BOLD, 20));
		JLabel1.setBounds(43,17,240,32);
		JLabel2.setText("Version 1.0");
		getContentPane().add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Serif", Font.BOLD, 14));
		JLabel2.setBounds(102,43,80,24);
		JLabel4.setText("Email:  support@vendor.example");
		getContentPane().add(JLabel4);
		JLabel4.setForeground(Color.blue);
		JLabel4.setBounds(88,335,156,24);
		JLabel3.setText("Developed By  ACME");
		getContentPane().add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setFont(new Font("Serif", Font.BOLD, 14));
		JLabel3.setBounds(95,312,130,24);
		okButton.setText("OK");
		getContentPane().add(okButton);
		okButton.setBackground(new Color(171,171,205));
		okButton.setBounds(96,363,114,24);
		okButton.requestFocus();

	}

	public void setVisible(boolean b)
	{
		if(b)
		{
			Rectangle bounds = getParent().getBounds();
			Dimension size = getSize();

			// Centers on the parent: for a parent at (0,0) sized 800 by 600 and this 315 by 412
			// dialog, the location is ((800-315)/2, (600-412)/2) = (242, 94).
			setLocation(bounds.x + (bounds.width - size.width)/2, bounds.y + (bounds.height - size.height)/2);
		}

		// Hiding skips the centering step and goes straight to the superclass.
		super.setVisible(b);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		// The size is read before this call because the insets are only known once super.addNotify
		// has created the native window.
		super.addNotify();

		if ( fComponentsAdjusted )
			return;

		// Adjust components according to the insets
		Insets insets = getInsets();
		// Grows the window by the decoration insets so the usable area keeps the designed size;
		// for example, 315 wide with 4 pixel side insets becomes 323.
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getContentPane().getComponents();
		for(int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			// Each absolutely placed child is shifted by the top-left inset so its coordinates
			// stay relative to the usable area.
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}

//{{INIT_CONTROLS
		setResizable(false);
//}}
		fComponentsAdjusted = true;
	}

	//{{DECLARE_CONTROLS
	JEditorPane JEditorPane1 = new JEditorPane();
	JLabel JLabel1 = new JLabel();
	JLabel JLabel2 = new JLabel();
	JLabel JLabel4 = new JLabel();
	JLabel JLabel3 = new JLabel();
	SoftBevelBorder softBevelBorder1 = new SoftBevelBorder();
	TitledBorder titledBorder1 = new TitledBorder();
	MatteBorder matteBorder1 = new MatteBorder();
	CompoundBorder compoundBorder1 = new CompoundBorder();
	CompoundBorder compoundBorder2 = new CompoundBorder();
	EtchedBorder etchedBorder1 = new EtchedBorder();
	JButton okButton = new JButton();
	//}}

	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			// Only closing events whose source is the owning dialog are handled.
			if (object==owner)
				jAboutDialog_windowClosing(event);
		}

		SymWindow(AboutCrosswordPlayer adaptee)
		{
			owner = adaptee;
		}
		private AboutCrosswordPlayer owner;
	}

	void jAboutDialog_windowClosing(java.awt.event.WindowEvent event)
	{
		try 
		{
			// The parent is re-enabled before the dialog is hidden, and the dialog is hidden
			// rather than disposed, so it can be shown again.
			this.getParent().setEnabled(true); 
			this.setVisible(false); 
			
		}
		catch (Exception e) 
		{
		}
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			// Only clicks on okButton are handled, using the same steps as closing the window.
			if (object == okButton)
				okButton_actionPerformed(event);
		}
	}

	void okButton_actionPerformed(java.awt.event.ActionEvent event)
	{
		try 
		{ 
			this.getParent().setEnabled(true); 
			this.setVisible(false); 
		}
		catch (Exception e)
		{
			
		}
	}

}
