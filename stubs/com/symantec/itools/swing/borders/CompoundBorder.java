// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.borders.CompoundBorder.
package com.symantec.itools.swing.borders;

public class CompoundBorder extends javax.swing.border.CompoundBorder
{
}
