/*
 * Shows a score dialog with an animation, the score in a read-only field and a fixed maximum of
 * 500. The constructor keeps the score in marks. addNotify copies marks into the field when the
 * native window is created, replacing the placeholder. The OK button and a title-bar close both
 * enable the parent and hide the dialog, and every show or hide is centred over the parent.
 */
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import com.symantec.itools.swing.borders.MatteBorder;
import com.symantec.itools.swing.borders.SoftBevelBorder;
import com.symantec.itools.swing.borders.TitledBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;
import java.net.MalformedURLException;
import java.net.URL;

import symantec.itools.multimedia.MovingAnimation;
import symantec.itools.net.RelativeURL;

public class Score extends JDialog {
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == okButton)
				okButton_actionPerformed(event);
		}
	}

        static class SymWindow extends java.awt.event.WindowAdapter {
                private Score owner;

                public void windowClosing(java.awt.event.WindowEvent event) {
                        Object object = event.getSource();
                        if (object == owner)
                                owner.Score_windowClosing(event);
                }

                SymWindow(Score owner) {
                        this.owner = owner;
                }
        }

	public int marks;

	public Score(Frame parent, int score) {
		super(parent);		//{{INIT_CONTROLS
		setTitle("                                         Score");
		setResizable(false);
		// With DO_NOTHING_ON_CLOSE, a title-bar close does nothing by itself. The SymWindow
		// listener supplies the hiding through Score_windowClosing.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		getContentPane().setLayout(null);
		setSize(304,201);
		// This call goes through the overridden setVisible, so after setSize the dialog is already
		// centred over the parent while still hidden.
		setVisible(false);
		try {
			animation.setClearFrame(true);
		} catch (PropertyVetoException e) {}
		try {
			URL tempURL[]=new URL[1];
			tempURL[0]=RelativeURL.getURL("images/boat2.gif");
			// A MalformedURLException or PropertyVetoException from these calls is discarded,
			// leaving the animation without this image list.
			animation.setImageList(tempURL);
		} catch (MalformedURLException e) {} catch (PropertyVetoException e) {}
		getContentPane().add(animation);
		animation.setBounds(40,30,115,90);
		okButton.setText("OK");
		okButton.setActionCommand("OK");
		okButton.setSelected(true);
		getContentPane().add(okButton);
		okButton.setBounds(85,145,125,25);
		titledBorder1.setTitle("Score");
		JLabel1.setText("500");
		JLabel1.setToolTipText("Max Score");
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.cyan);
		JLabel1.setFont(new Font("Dialog", Font.BOLD, 10));
		JLabel1.setBounds(240,86,21,15);
		// Placeholder only; addNotify overwrites it with marks.
		scoreField.setText("219");
		scoreField.setHorizontalAlignment(SwingConstants.CENTER);
		scoreField.setToolTipText("Score out of 500");
		scoreField.setEditable(false);
		getContentPane().add(scoreField);
		scoreField.setBackground(Color.black);
		scoreField.setForeground(Color.cyan);
		scoreField.setFont(new Font("Dialog", Font.BOLD, 36));
		scoreField.setBounds(168,54,95,45);
		JPanel1.setBorder(titledBorder1);
		JPanel1.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
		getContentPane().add(JPanel1);
		JPanel1.setBounds(24,14,261,121);
		//}}
		marks=score;

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		//}}
	}

	/**
	 * Centres over the parent on every call, for hiding as well as showing. A parent at x=0 with
	 * width 800 and this 304-wide dialog gives x = (800 - 304) / 2 = 248.
	 */
	public void setVisible(boolean visible) {
                Rectangle bounds = getParent().getBounds();
                Dimension size = getSize();
                super.setLocation(bounds.x + (bounds.width - size.width) / 2,
                        bounds.y + (bounds.height - size.height) / 2);
                super.setVisible(visible);
        }

	//{{DECLARE_CONTROLS
	boolean frameSizeAdjusted = false;
	MovingAnimation animation = new MovingAnimation();
	JButton okButton = new JButton();
	SoftBevelBorder softBevelBorder1 = new SoftBevelBorder();
	MatteBorder matteBorder1 = new MatteBorder();
	TitledBorder titledBorder1 = new TitledBorder();
	JLabel JLabel1 = new JLabel();
	JTextField scoreField = new JTextField();
	JPanel JPanel1 = new JPanel();
	//}}

	void okButton_actionPerformed(java.awt.event.ActionEvent event) {
		// Stub for code to respond to action
		okButton_actionPerformed_Interaction1(event);
	}

	void okButton_actionPerformed_Interaction1(java.awt.event.ActionEvent event) {
		try {
			getParent().setEnabled(true);
			setVisible(false);
		} catch (Exception e) {

		}
	}

	public void addNotify() {
		Dimension size = getSize();
		super.addNotify();
		okButton.requestFocus();
		// marks is copied only here. A value assigned after the native window exists is shown only
		// when addNotify runs again.
		scoreField.setText(String.valueOf(marks));

		// The growth happens once, so the content area keeps 304 by 201 after the insets are
		// added.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	}

	void Score_windowClosing(java.awt.event.WindowEvent event) {
		Score_windowClosing_Interaction1(event);
	}

	/**
	 * Takes the same steps as the OK button: enable the parent, then hide. Any exception is
	 * discarded.
	 */
	void Score_windowClosing_Interaction1(java.awt.event.WindowEvent event) {
		try {
			try {
				getParent().setEnabled(true);
				setVisible(false);
			} catch (Exception e) {}
		} catch (Exception e) {}
	}

}
