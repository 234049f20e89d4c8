// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.JBorderlessButton: a
// toolbar button.
package com.symantec.itools.swing;

import javax.swing.JButton;

public class JBorderlessButton extends JButton
{
}
