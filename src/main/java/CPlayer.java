/*
 * Decides at startup whether to open the main window as registered or to show this registration
 * form first. main reads a serialized keydata object from Register.dat, writing a default one
 * first if the file is absent, and opens the main window as registered when it reports true. The
 * form takes a first and last name and a nine-character key split over three fields. It
 * regenerates a key from the names and accepts the entry when the name-derived positions match,
 * saving the details back to Register.dat. Cancel opens the main window unregistered, and closing
 * the frame asks before exiting.
 */
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import com.symantec.itools.swing.borders.EmptyBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;

public class CPlayer extends JFrame
{
	/**
	 * Records how the form ended: "OK" after a valid key, "CANCEL" after Cancel, otherwise "NONE".
	 */
	String sResult="NONE";
	protected static final int iNum1 = 9753191; 
	protected static final int iNum2 = 2468020;

	 /**
	  * Used only by the OK handler to write the registration record, and closed right after that
	  * write.
	  */
	 protected ObjectOutputStream out;

	//construct . . .
	public CPlayer()
	{

		//{{INIT_CONTROLS
		setTitle("Registration Form (Crossword Player)");
		setResizable(false);
		// The close box does nothing by itself; the SymWindow listener routes it to the exit
		// confirmation instead.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		getContentPane().setLayout(null);
		getContentPane().setBackground(Color.lightGray);
		setSize(337,313);
			
		// The frame stays hidden while it is built; main makes it visible.
		setVisible(false);
		getContentPane().add(r_textfield_FN);
		r_textfield_FN.setBounds(155,166,121,23);
		getContentPane().add(r_textfield_LN);
		r_textfield_LN.setBounds(155,197,121,23);
		r_textfield_k1.setHorizontalAlignment(SwingConstants.CENTER);
		getContentPane().add(r_textfield_k1);
		// The three narrow fields each take three characters of the key, and the key listeners
		// move focus on once a field holds more than two.
		r_textfield_k1.setBounds(155,227,30,23);
		r_textfield_k2.setHorizontalAlignment(SwingConstants.CENTER);
		getContentPane().add(r_textfield_k2);
		r_textfield_k2.setBounds(201,227,30,23);
		r_textfield_k3.setHorizontalAlignment(SwingConstants.CENTER);
		getContentPane().add(r_textfield_k3);
		r_textfield_k3.setBounds(246,227,30,23);
		r_label_FN.setText("First Name :");
		getContentPane().add(r_label_FN);
		r_label_FN.setForeground(Color.black);
		r_label_FN.setBounds(54,163,96,29);
		r_label_LN.setText("Last Name :");
		getContentPane().add(r_label_LN);
		r_label_LN.setForeground(Color.black);
		r_label_LN.setBounds(53,197,97,29);
		r_label_key.setText("Registration Key :");
		getContentPane().add(r_label_key);
		r_label_key.setForeground(Color.black);
		r_label_key.setBounds(21,228,129,29);
		r_button_ok.setText("OK");
		r_button_ok.setActionCommand("OK");
		getContentPane().add(r_button_ok);
		r_button_ok.setForeground(Color.black);
		r_button_ok.setBounds(53,266,93,25);
		r_button_cancel.setText("Cancel");
		r_button_cancel.setActionCommand("Cancel");
		getContentPane().add(r_button_cancel);
		r_button_cancel.setForeground(Color.black);
		r_button_cancel.setBounds(179,266,93,25);
		JLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel1.setText("Thanks for trying Crossword Player");
		getContentPane().add(JLabel1);
		JLabel1.setForeground(Color.black);
		JLabel1.setBounds(16,24,304,26);
		JLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel2.setText("This is a fully functional unregistered Evaluation copy");
		getContentPane().add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setBounds(16,48,304,26);
		JLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel3.setText("You can get the registration key from:");
		getContentPane().add(JLabel3);
		JLabel3.setForeground(Color.black);
		JLabel3.setBounds(16,72,304,26);
		JLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel4.setText("http://www.vendor.example/");
		getContentPane().add(JLabel4);
		JLabel4.setForeground(Color.black);
		JLabel4.setBounds(16,96,304,26);
		JLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel5.setText("Press Cancel to use Evaluation Version");
		getContentPane().add(JLabel5);
		JLabel5.setForeground(Color.black);
		JLabel5.setBounds(16,120,304,26);
		//}}

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		r_button_ok.addActionListener(lSymAction);
		r_button_cancel.addActionListener(lSymAction);
		SymKey aSymKey = new SymKey(this);
		r_textfield_k1.addKeyListener(aSymKey);
		SymFocus aSymFocus = new SymFocus(this);
		r_textfield_k1.addFocusListener(aSymFocus);
		r_textfield_k2.addKeyListener(aSymKey);
		r_textfield_k2.addFocusListener(aSymFocus);
		r_textfield_k3.addKeyListener(aSymKey);
		r_textfield_k3.addFocusListener(aSymFocus);
		//}}
	}

	public CPlayer(String sTitle)
	{
		this();
		setTitle(sTitle);
	}

	//Main entry point for this sample . . .
	public static void main(String args[])
	{
	
		try
		{
			File fAuthFile;
			boolean bValue=false;
			try{
				fAuthFile=new File("Register.dat");
				// On first run a default keydata object is written, so the read below always has a
				// file to open.
				if(!fAuthFile.exists()){
				keydata setData = new keydata();
				 ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fAuthFile));
				out.writeObject(setData);
				out.close();
		
				}
	
				 ObjectInputStream in = new ObjectInputStream(new FileInputStream
										 (fAuthFile));
				 keydata readData = (keydata)in.readObject();
				 // readValue decides whether the user counts as registered; an exception before
				 // this line leaves bValue false, so the registration form is shown.
				 bValue=readData.readValue();
				 in.close();
			}
			catch(Exception e)
			{
					System.out.println("Error "+bValue);
			}
			if(!bValue)
			{
				// The registration form is shown only when the stored record does not report the
				// user as registered.
				new CPlayer().setVisible(true);
			}
			else
			{
				// The main window is opened directly as registered, and the form is never built.
				new CPMain(true);
			}

	
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			//Ensure the application exits with an error condition.
			System.exit(1);
		}
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		// The inset adjustment runs once, even if the native frame is created again.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets and menu bar
		JMenuBar menuBar = getRootPane().getJMenuBar();
		int menuBarHeight = 0;
		if ( menuBar != null )
			menuBarHeight = menuBar.getPreferredSize().height;
		Insets insets = getInsets();
		// Adds the insets and any menu bar height so the content keeps the 337 by 313 design size;
		// this class sets no menu bar, so menuBarHeight stays 0 here.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
	}

	// Used by addNotify
	boolean frameSizeAdjusted = false;

	//{{DECLARE_CONTROLS
	JTextField r_textfield_FN = new JTextField();
	JTextField r_textfield_LN = new JTextField();
	JTextField r_textfield_k1 = new JTextField();
	JTextField r_textfield_k2 = new JTextField();
	JTextField r_textfield_k3 = new JTextField();
	JLabel r_label_FN = new JLabel();
	JLabel r_label_LN = new JLabel();
	JLabel r_label_key = new JLabel();
	EmptyBorder emptyBorder1 = new EmptyBorder();
	JButton r_button_ok = new JButton();
	JButton r_button_cancel = new JButton();
	JLabel JLabel1 = new JLabel();
	JLabel JLabel2 = new JLabel();
	JLabel JLabel3 = new JLabel();
	JLabel JLabel4 = new JLabel();
	JLabel JLabel5 = new JLabel();
	//}}
	

	void exitApplication()
	{
		try
		{
			Toolkit.getDefaultToolkit().beep();
			// Only a Yes answer exits the program; any other answer leaves the form open.
			int reply = JOptionPane.showConfirmDialog(this, "Do you really want to exit?", "JFC Application - Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (reply == JOptionPane.YES_OPTION)
			{
				this.setVisible(false);
				this.dispose();
				System.exit(0);
			}
		}
		catch (Exception e)
		{
		}
	}



	public String generateRegistrationkey(String FirstName,String LastName)
	{
		// The suffix is appended to every name, so first name A and last name B are hashed as "A
		// BCrosswordPlayer".
		String strName=FirstName+" "+LastName+"CrosswordPlayer";
	    String strRegNumber="";
		long lRegistrationNumber=0;
		short x=0;
		short y=0;
		short n7=0;
		int i=1,j;
		String sTemp="";
		String sTemp1="";

		int iLength=strName.length();
		for(j=0;j<iLength;j++)
		{	
				// Each character is mixed into two shorts whose sum is added to the running total;
				// for 'A' (65), x = 65 - 8 + 195 = 252 and y = 65 + 260 + 252 = 577, adding 829.
				x=(short)strName.charAt(j);
				y=x;
				x=(short)(x-(x>>3)+3*y);
				y=(short)(y+(y<<2)+x);
				lRegistrationNumber+=x+y;
		}

		// The multiplication may overflow the long, so the shift pair keeps only the low 32 bits
		// as a non-negative value, and the remainder leaves at most nine digits; for example,
		// 4294967295 becomes 294967295.
		lRegistrationNumber=10010011*lRegistrationNumber;
		lRegistrationNumber=lRegistrationNumber<<32;
		lRegistrationNumber=lRegistrationNumber>>>32;
		lRegistrationNumber=	lRegistrationNumber%1000000000;
		strRegNumber=String.valueOf(lRegistrationNumber);

		iLength=strRegNumber.length();

		// Short results are padded to nine characters with 8s, so 12345 becomes "123458888".
		for(j=iLength;j<9;j++)
		{
			strRegNumber+="8";
		}

		char[] cTemp	= strRegNumber.toCharArray();
		// Positions 1 and 4 get random digits and position 7 a digit derived from them, so two
		// calls with the same names give different keys; that is why the OK handler skips those
		// positions.
		Random rnd	= new Random(); 
		short z		= (short)rnd.nextInt();
		z			= (short)Math.abs(z);

		for(j=0;j<2;j++)
		{	
			z	= (short)(z%10);
			// n7 adds three times each random digit; with digits 4 and 7 it is 12 + 21 = 33, and
			// the remainder below puts 3 at position 7.
			n7	+=(3*z);

			sTemp=String.valueOf(z);
			// i starts at 1 and steps by 3, so the loop writes positions 1 and 4.
			cTemp[i]=sTemp.charAt(0);
			i+=3;

			z	= (short)rnd.nextInt();
			z	= (short)Math.abs(z);
		}
		n7			= (short)(n7%10);
		sTemp1		= String.valueOf(n7);
		cTemp[7]	= sTemp1.charAt(0);
		strRegNumber=String.valueOf(cTemp);

		return strRegNumber;
	}				

	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == CPlayer.this)
				CPlayer_windowClosing(event);
		}

		SymWindow(CPlayer adaptee)
		{
			owner = adaptee;
		}
		private CPlayer owner;
	}

	void CPlayer_windowClosing(java.awt.event.WindowEvent event)
	{

		CPlayer_windowClosing_Interaction1(event);
	}

	void CPlayer_windowClosing_Interaction1(java.awt.event.WindowEvent event)
	{
		try 
		{
			exitApplication(); 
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
			if (object == r_button_ok)
				rButtonOk_actionPerformed(event);
			else if (object == r_button_cancel)
				rButtonCancel_actionPerformed(event);
		}
	}

	void rButtonOk_actionPerformed(java.awt.event.ActionEvent event)
	{

				
		String sFname=r_textfield_FN.getText();
		String sLname=r_textfield_LN.getText();
		// Each field is trimmed before joining, so spaces typed around the three parts do not
		// shift the key's positions.
		String sKey=r_textfield_k1.getText().trim()+r_textfield_k2.getText().trim()+r_textfield_k3.getText().trim();
		String sKeycalc="";

		if(sFname.equals("")){
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showConfirmDialog(this,"Please enter First Name", "Power Management - Error !!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
		else if(sLname.equals("")){
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showConfirmDialog(this,"Please enter Last Name", "Power Management - Error !!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		else if(sKey.equals("")){
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showConfirmDialog(this,"Please enter Registration Key", "Power Management - Error !!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		else{
			// The fields are cleared before the check, so after a wrong key everything must be
			// typed again.
			r_textfield_FN.setText("");
			r_textfield_LN.setText("");
			r_textfield_k1.setText("");
			r_textfield_k2.setText("");
			r_textfield_k3.setText("");


			sKeycalc=generateRegistrationkey(sFname, sLname);
			
			// a key shorter than nine characters can never match
			boolean bValid=sKey.length()>=9;
			// Only positions 0, 2, 3, 5, 6 and 8 are compared, since these depend on the names
			// alone; characters after the ninth are ignored.
			for(int k=0;bValid&&k<9;k++)
			{	
				if(k!=1 &&k!=4 && k!=7)
				{
					if(sKeycalc.charAt(k)!= sKey.charAt(k))
					{
						bValid=false;	
					}
				}
			}

			if(bValid)
			{
					try
					{
						
						keydata setData = new keydata();
						// The stored key is the freshly generated one, not the one the user typed.
						setData.setValue(sFname+" "+sLname,sKeycalc);
						out = new ObjectOutputStream(
									new FileOutputStream("Register.dat"));
						out.writeObject(setData);
						out.close();
										
					
					}
					catch(Exception e)
					{
						
					}
								
					sResult="OK";
					// The form is disposed before the main window opens, so only one of them is on
					// screen.
					dispose();
					CPMain test = new CPMain(true);
			}
			else
			{
				Toolkit.getDefaultToolkit().beep();
				JOptionPane.showConfirmDialog(this,"Please visit ACME site for authentic registration key, http://www.vendor.example ", "Power Management - Error !!", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		
		}
	}

	void rButtonCancel_actionPerformed(java.awt.event.ActionEvent event)
	{
		
		sResult="CANCEL";
		dispose();

		// Cancel opens the main window in its unregistered mode without touching Register.dat.
		CPMain test = new CPMain(false);

	}

	class SymKey extends java.awt.event.KeyAdapter
	{
		public void keyReleased(java.awt.event.KeyEvent event)
		{
			Object object = event.getSource();
			if (object == r_textfield_k1)
				rTextfieldK1_keyReleased(event);
			else if (object == r_textfield_k2)
				rTextfieldK2_keyReleased(event);
			else if (object == r_textfield_k3)
				rTextfieldK3_keyReleased(event);
		}

		SymKey(CPlayer adaptee)
		{
			owner = adaptee;
		}
		private CPlayer owner;
	}

	void rTextfieldK1_keyReleased(java.awt.event.KeyEvent event)
	{
		try
		{
			
			// Three characters fill this field, so focus jumps to the next key field; the third
			// field jumps to OK.
			if(r_textfield_k1.getText().length()>2)
			{
				r_textfield_k2.requestFocus();
			}
		}
		catch(Exception e)
		{
				
		}
	}

	class SymFocus extends java.awt.event.FocusAdapter
	{
		public void focusGained(java.awt.event.FocusEvent event)
		{
			Object object = event.getSource();
			if (object == r_textfield_k1)
				rTextfieldK1_focusGained(event);
			else if (object == r_textfield_k2)
				rTextfieldK2_focusGained(event);
			else if (object == r_textfield_k3)
				rTextfieldK3_focusGained(event);
		}

		SymFocus(CPlayer adaptee)
		{
			owner = adaptee;
		}
		private CPlayer owner;
	}

	void rTextfieldK1_focusGained(java.awt.event.FocusEvent event)
	{
		try
		{
			// Entering a key field clears it, so revisiting a part starts that part over.
			r_textfield_k1.setText("");
		}
		catch(Exception e)
		{

		}
	}

	void rTextfieldK2_keyReleased(java.awt.event.KeyEvent event)
	{
		try
		{
			if(r_textfield_k2.getText().length()>2)
			{
				r_textfield_k3.requestFocus();	
			}
						}
		catch(Exception e)
		{

		}
	}

	void rTextfieldK2_focusGained(java.awt.event.FocusEvent event)
	{
		try
		{
				r_textfield_k2.setText("");
		}
		catch(Exception e)
		{

		}
	}

	void rTextfieldK3_keyReleased(java.awt.event.KeyEvent event)
	{
		try
		{
			if(r_textfield_k3.getText().length()>2)
			{
				r_button_ok.requestFocus();
			}
		}
		catch(Exception e)
		{

		}
	}

	void rTextfieldK3_focusGained(java.awt.event.FocusEvent event)
	{
		try
		{
				r_textfield_k3.setText("");
		}
		catch(Exception e)
		{

		}
	}
}
