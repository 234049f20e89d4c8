// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.JWrappingLabel: a label.
package com.symantec.itools.swing;

import javax.swing.JLabel;

public class JWrappingLabel extends JLabel
{
}
