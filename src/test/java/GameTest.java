/*
 * Drives the full game window through its menus, toolbar buttons, keyboard and dialogs, and checks
 * the visible result of each action. Each test builds a fresh CPMain on the event thread through
 * newGame and waits for it to take focus; GuiTest disposes every window after the test. The
 * helpers acrossStart and cell search the current grid for a cell that a test needs, and keep
 * starting new puzzles of the same size until one has it. focus and focused move the keyboard
 * focus and confirm it together with the game's rn and cn fields, and assertGrid checks a puzzle
 * after each size change.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.function.BiPredicate;

import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What the full game does, each test started behind the registration check with new CPMain(true).
 */
class GameTest extends GuiTest
{
	/**
	 * The game is built inside get so that its Swing components are created on the event thread.
	 * The wait for focus matters because later key tests dispatch events to fields and expect
	 * focus to follow.
	 */
	static CPMain newGame() throws Exception
	{
		CPMain game = get(() -> new CPMain(true));
		waitUntil("the game window to take focus", game::isFocused);
		return game;
	}

	/**
	 * Checks the menu items and the toolbar buttons in turn, each followed by assertGrid for the
	 * size it should give: 9 for beginner, 15 for intermediate, 21 for expert.
	 */
	@Test
	void menuAndToolbarStartAPuzzleOfEachSize() throws Exception
	{
		CPMain game = newGame();
		assertGrid(game, 9);
		run(game.interGameItem::doClick);
		assertGrid(game, 15);
		// A new game at the same size must build a new grid array, so the array identity is
		// compared rather than its contents, which could repeat by chance.
		char[][] before = game.c;
		run(game.newGameItem::doClick);
		assertGrid(game, 15);
		assertNotSame(before, game.c);
		run(game.expertGameItem::doClick);
		assertGrid(game, 21);
		run(game.beginButton::doClick);
		assertGrid(game, 9);
		run(game.interButton::doClick);
		assertGrid(game, 15);
		run(game.expertLevel::doClick);
		assertGrid(game, 21);
		run(game.newButton::doClick);
		assertGrid(game, 21);
	}

	/**
	 * Blanks are grey locked blocks, word starts are green, and the blocks are point-symmetric.
	 */
	static void assertGrid(CPMain game, int size)
	{
		assertEquals(size, game.maxSize);
		// Exactly one of the three size items is selected, the one matching size.
		assertEquals(size == 9, game.beginGameItem.isSelected());
		assertEquals(size == 15, game.interGameItem.isSelected());
		assertEquals(size == 21, game.expertGameItem.isSelected());
		for (int i = 0; i < size; i++)
			for (int j = 0; j < size; j++)
			{
				JTextField cell = game.charField[i][j];
				boolean block = game.c[i][j] == ' ';
				assertTrue(cell.isShowing());
				assertEquals(block, !cell.isEnabled());
				assertEquals(block, cell.getBackground().equals(Color.gray));
				// A cell is green exactly when an across or a down hint is stored for it.
				assertEquals(!game.helpHrz[i][j].equals("") || !game.helpVrt[i][j].equals(""), cell.getBackground().equals(Color.green));
				// Blocks mirror through the centre; on a 9 grid, cell (0,2) pairs with (8,6)
				// because 9-1-0 is 8 and 9-1-2 is 6.
				assertEquals(block, game.c[size - 1 - i][size - 1 - j] == ' ');
			}
		assertTrue(game.totalString >= 8);
	}

	/** The first cell of a word of three or more letters across, in a new puzzle if need be. */
	static int[] acrossStart(CPMain game) throws Exception
	{
		// The j + 2 < maxSize test runs first, so c[i][j + 2] is never read past the edge of the
		// grid.
		return cell(game, (i, j) -> j + 2 < game.maxSize && !game.helpHrz[i][j].equals("") && game.c[i][j + 2] != ' ');
	}

	/** The first cell that passes the test, in a new puzzle if this one has none. */
	static int[] cell(CPMain game, BiPredicate<Integer, Integer> test) throws Exception
	{
		// Loops until a puzzle has a matching cell, so it does not return if no puzzle of that
		// size ever does; each pass clicks New Game, which keeps the current size.
		while (true)
		{
			for (int i = 0; i < game.maxSize; i++)
				for (int j = 0; j < game.maxSize; j++)
					if (test.test(i, j))
						return new int[] {i, j};
			run(game.newGameItem::doClick);
		}
	}

	static void focus(CPMain game, int i, int j) throws Exception
	{
		run(game.charField[i][j]::requestFocus);
		focused(game, i, j);
	}

	static void focused(CPMain game, int i, int j) throws Exception
	{
		// Waits instead of asserting at once because focus changes arrive later through the event
		// queue.
		waitUntil("focus on " + i + "," + j, () -> game.charField[i][j].isFocusOwner() && game.rn == i && game.cn == j);
	}

	@Test
	void typingFillsCellsInCapitalsAndKeysMoveOverPlayableCells() throws Exception
	{
		CPMain game = newGame();
		int[] start = acrossStart(game);
		int i = start[0], j = start[1];
		JTextField first = game.charField[i][j], second = game.charField[i][j + 1];
		focus(game, i, j);
		// a cell where both directions are possible keeps the last one
		if (!game.isLRButtonPressed)
			run(game.lrButton::doClick);
		assertTrue(game.isLRButtonPressed);
		// The across label shows the hint stored for the focused cell, and the cell's tooltip
		// contains the same hint.
		assertEquals(game.helpHrz[i][j], game.acrossString.getText());
		assertTrue(first.getToolTipText().contains(game.helpHrz[i][j]));
		// A lower-case q is shown as Q, and focus then moves one cell to the right along the
		// across word.
		type(first, KeyEvent.VK_Q, 'q');
		assertEquals("Q", get(first::getText));
		focused(game, i, j + 1);
		// a digit or punctuation is cleared and focus stays
		type(second, KeyEvent.VK_7, '7');
		type(second, KeyEvent.VK_PERIOD, '.');
		assertEquals("", get(second::getText));
		assertTrue(get(second::isFocusOwner));
		// Backspace in an empty cell moves focus back to the previous cell of the word.
		type(second, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED);
		focused(game, i, j);
		// a second letter in a cell replaces the first
		type(first, KeyEvent.VK_Z, 'z');
		assertEquals("Z", get(first::getText));
		focused(game, i, j + 1);
		type(second, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		focused(game, i, j);
		type(first, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		focused(game, i, j + 1);
		// a letter released with Ctrl held stays; once Ctrl is let go, a letter moves on
		run(() -> second.dispatchEvent(new KeyEvent(second, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_N, 'n')));
		// cn is read through get so that the check runs after the release event has been handled
		// on the event thread.
		assertEquals(j + 1, (int)get(() -> game.cn));
		type(second, KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED);
		type(second, KeyEvent.VK_Y, 'y');
		focused(game, i, j + 2);
	}

	/**
	 * Needs a cell with a letter to its right and a letter below it, so both directions are open
	 * there.
	 */
	@Test
	void arrowButtonSwitchesDirectionWhereBothArePossible() throws Exception
	{
		CPMain game = newGame();
		int[] both = cell(game, (i, j) -> i + 1 < game.maxSize && j + 1 < game.maxSize
				&& game.c[i][j] != ' ' && game.c[i + 1][j] != ' ' && game.c[i][j + 1] != ' ');
		focus(game, both[0], both[1]);
		for (int click = 0; click < 2; click++)
		{
			boolean across = game.isLRButtonPressed;
			run(game.lrButton::doClick);
			assertEquals(!across, game.isLRButtonPressed);
			// After a click the icon is downIcon when the flag was true before the click, and
			// rightIcon when it was false.
			assertSame(across ? game.downIcon : game.rightIcon, game.lrButton.getIcon());
		}
	}

	@Test
	void scoreButtonAndScoreDialogShowTheMarks() throws Exception
	{
		CPMain game = newGame();
		int[] start = acrossStart(game);
		// Fills in every letter of one across word up to the next block, then scores it; for
		// example, a puzzle with 10 words gives marks of 500 / 10 = 50.
		run(() -> {
			for (int j = start[1]; j < game.maxSize && game.c[start[0]][j] != ' '; j++)
				game.charField[start[0]][j].setText(String.valueOf(game.c[start[0]][j]));
			game.bcScore.doClick();
		});
		String marks = String.valueOf(500 / game.totalString);
		assertEquals(marks, game.bcScore.getText());
		// The first pass closes the dialog with OK and the second with the window's close box;
		// either way the dialog hides and the game is enabled again.
		for (int close = 0; close < 2; close++)
		{
			run(game.marksOptionItem::doClick);
			Score score = shown(Score.class);
			assertEquals(marks, score.scoreField.getText());
			assertFalse(game.isEnabled());
			if (close == 0)
				run(score.okButton::doClick);
			else
				run(() -> score.dispatchEvent(new WindowEvent(score, WindowEvent.WINDOW_CLOSING)));
			assertFalse(score.isVisible());
			assertTrue(game.isEnabled());
		}
	}

	@Test
	void checkMistakesMarksWrongCellsThenResumeAndSolve() throws Exception
	{
		CPMain game = newGame();
		int[] start = acrossStart(game);
		JTextField right = game.charField[start[0]][start[1]];
		JTextField wrong = game.charField[start[0]][start[1] + 1];
		run(() -> {
			right.setText(String.valueOf(game.c[start[0]][start[1]]));
			// The wrong letter always differs from the answer: X, or Y when the answer itself is
			// X.
			wrong.setText(game.c[start[0]][start[1] + 1] == 'X' ? "Y" : "X");
			game.MistakesOptionItem.doClick();
		});
		assertEquals(Color.red, wrong.getForeground());
		assertNotEquals(Color.red, right.getForeground());
		// While the marking is shown, cells are read-only and the toolbar gives way to the Resume
		// and Solve buttons.
		assertFalse(right.isEditable());
		assertTrue(game.bcResume.isVisible() && game.bcSolve.isVisible());
		assertFalse(game.toolBar.isVisible());
		run(game.bcResume::doClick);
		assertTrue(right.isEditable() && wrong.isEditable());
		assertEquals(Color.black, wrong.getForeground());
		assertFalse(game.bcResume.isVisible() || game.bcSolve.isVisible());
		assertTrue(game.toolBar.isVisible());
		// The check is run again because Resume leaves checking mode, and Solve is used from
		// within it.
		run(() -> {
			game.MistakesOptionItem.doClick();
			game.bcSolve.doClick();
		});
		// After Solve, every non-block cell shows its answer letter and the mistakes item is
		// disabled.
		for (int i = 0; i < game.maxSize; i++)
			for (int j = 0; j < game.maxSize; j++)
				if (game.c[i][j] != ' ')
					assertEquals(String.valueOf(game.c[i][j]), game.charField[i][j].getText());
		assertFalse(game.MistakesOptionItem.isEnabled());
		assertTrue(game.toolBar.isVisible());
	}

	@Test
	void toolbarOptionHidesAndShowsTheToolbar() throws Exception
	{
		CPMain game = newGame();
		run(game.toolOptiontem::doClick);
		assertFalse(game.toolBar.isVisible());
		run(game.toolOptiontem::doClick);
		assertTrue(game.toolBar.isVisible());
	}

	@Test
	void helpShowsTheTextOfEachTopic() throws Exception
	{
		CPMain game = newGame();
		// The help dialog is opened with later because a modal dialog would block run until it
		// closed.
		later(game.helpButton::doClick);
		HelpWindow help = shown(HelpWindow.class);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)help.JTree1.getModel().getRoot();
		assertEquals(5, root.getChildCount());
		int topics = 0;
		// The depth-first walk reaches the root last, so the root is skipped; the 15 visits count
		// every topic node under it, including the five top-level ones.
		for (Enumeration<?> e = root.depthFirstEnumeration(); e.hasMoreElements();)
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
			if (node == root)
				continue;
			run(() -> help.JTree1.setSelectionPath(new TreePath(node.getPath())));
			// The help text must contain the selected topic's name in upper case.
			assertTrue(help.helpText.getText().contains(node.toString().toUpperCase()), node.toString());
			topics++;
		}
		assertEquals(15, topics);
		// no horizontal bar: the text wraps within the pane
		waitUntil("the text to fit the pane", () -> help.helpText.getWidth() <= help.JScrollPane1.getViewport().getWidth());
		run(help.OK::doClick);
		assertFalse(help.isVisible());
		assertTrue(game.isEnabled());
	}

	@Test
	void aboutShowsTheLicenceUntilOkOrClose() throws Exception
	{
		CPMain game = newGame();
		for (int close = 0; close < 2; close++)
		{
			// Opened with later since the about box blocks while it is showing; the two passes
			// close it with OK and with the close box.
			later(game.aboutHelpItem::doClick);
			AboutCrosswordPlayer about = shown(AboutCrosswordPlayer.class);
			assertTrue(about.JEditorPane1.getText().contains("LICENSE AGREEMENT"));
			assertFalse(game.isEnabled());
			if (close == 0)
				run(about.okButton::doClick);
			else
				run(() -> about.dispatchEvent(new WindowEvent(about, WindowEvent.WINDOW_CLOSING)));
			waitUntil("the about box to close", () -> !about.isVisible());
			assertTrue(game.isEnabled());
		}
	}

	@Test
	void helpWindowMainOpensTheHelpWindow() throws Exception
	{
		// main is called straight from the test thread, and the window is found once it is
		// showing.
		HelpWindow.main(new String[0]);
		HelpWindow help = shown(HelpWindow.class);
		assertEquals(5, help.JTree1.getModel().getChildCount(help.JTree1.getModel().getRoot()));
		// with no owner frame it is centred on the screen, not pushed off its top-left corner
		assertTrue(help.getX() >= 0 && help.getY() >= 0, help.getLocation().toString());
	}
}
