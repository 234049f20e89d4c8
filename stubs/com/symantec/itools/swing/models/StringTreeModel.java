// Stand-in for the Visual Cafe runtime class com.symantec.itools.swing.models.StringTreeModel: a
// tree model built from a list of strings.
package com.symantec.itools.swing.models;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class StringTreeModel extends DefaultTreeModel
{
	public StringTreeModel()
	{
		super(new DefaultMutableTreeNode(""));
	}

	public void setRootName(String name)
	{
		((DefaultMutableTreeNode)getRoot()).setUserObject(name);
		nodeChanged((DefaultMutableTreeNode)getRoot());
	}

	/**
	 * An item without a leading space is a child of the root; an item with one is a child of the
	 * last item without one, and is shown without the space.
	 */
	public void setItems(String[] items)
	{
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)getRoot();
		DefaultMutableTreeNode parent = root;
		root.removeAllChildren();
		for (int i = 0; i < items.length; i++)
		{
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(items[i].trim());
			if (items[i].startsWith(" "))
				parent.add(node);
			else
			{
				root.add(node);
				parent = node;
			}
		}
		reload();
	}
}
