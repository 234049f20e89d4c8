/*
 * Tests the first screen, the registration form, apart from the game itself. The first test starts
 * the program through CPlayer.main, checks the unregistered record that start writes to
 * Register.dat, and checks that no game window opens. The others build a CPlayer directly and
 * drive its OK and Cancel buttons, its key fields and its close box. Option panes are closed by
 * disposing their dialog, so every question is answered no.
 */
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Start and the registration form. No test makes a key: the form is only ever left by Cancel.
 */
class StartTest extends GuiTest
{
	@Test
	void firstStartWritesAnUnregisteredRecordAndShowsTheForm() throws Exception
	{
		CPlayer.main(new String[0]);
		shown(CPlayer.class);
		// keydata.readValue is false while its name or key is still empty.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("Register.dat")))
		{
			assertFalse(((keydata)in.readObject()).readValue());
		}
		assertFalse(get(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof CPMain && w.isShowing())));
	}

	@Test
	void okWithAMissingFieldOrAWrongKeyShowsItsError() throws Exception
	{
		CPlayer form = new CPlayer();
		run(() -> form.setVisible(true));
		assertEquals("Please enter First Name", clickOk(form));
		run(() -> form.r_textfield_FN.setText("Ada"));
		assertEquals("Please enter Last Name", clickOk(form));
		run(() -> form.r_textfield_LN.setText("Lovelace"));
		assertEquals("Please enter Registration Key", clickOk(form));
		// Too short to match, then nine characters that are not digits.
		for (String key : new String[] {"12", "ABCDEFGHI"})
		{
			run(() -> {
				form.r_textfield_FN.setText("Ada");
				form.r_textfield_LN.setText("Lovelace");
				form.r_textfield_k1.setText(key);
			});
			// A failed key shows its error, keeps the form showing and clears the first name
			// field, so both loop passes set the names again.
			assertTrue(clickOk(form).startsWith("Please visit ACME site"));
			assertTrue(get(form::isShowing));
			assertEquals("", get(form.r_textfield_FN::getText));
		}
		// GuiTest deletes Register.dat before and after each test, so its absence shows that no
		// failed attempt wrote a record.
		assertFalse(new java.io.File("Register.dat").exists());
	}

	static String clickOk(CPlayer form) throws Exception
	{
		// OK is clicked with later because the option pane blocks until it is closed.
		later(form.r_button_ok::doClick);
		return closeOptionPane();
	}

	@Test
	void cancelOpensTheEvaluationGameAtBeginnerSizeOnly() throws Exception
	{
		CPlayer form = new CPlayer();
		run(() -> {
			form.setVisible(true);
			form.r_button_cancel.doClick();
		});
		CPMain game = shown(CPMain.class);
		// Cancel disposes the form as well as hiding it.
		assertFalse(get(form::isDisplayable));
		assertEquals(9, game.maxSize);
		assertFalse(game.interGameItem.isEnabled());
		assertFalse(game.expertGameItem.isEnabled());
		// Clicks on the intermediate and expert controls are all made, yet the size stays at 9
		// with beginner selected.
		run(() -> {
			game.interButton.doClick();
			game.expertLevel.doClick();
			game.interGameItem.doClick();
		});
		assertEquals(9, game.maxSize);
		assertTrue(game.beginGameItem.isSelected());
	}

	@Test
	void keyFieldsMoveOnAtTheThirdCharacterAndClearOnFocus() throws Exception
	{
		CPlayer form = new CPlayer();
		run(() -> form.setVisible(true));
		run(form.r_textfield_k1::requestFocus);
		waitUntil("focus on the first key field", form.r_textfield_k1::isFocusOwner);
		// The second field gets old text first, so the test can show it is cleared when focus
		// reaches it.
		run(() -> form.r_textfield_k2.setText("old"));
		type(form.r_textfield_k1, KeyEvent.VK_1, '1');
		type(form.r_textfield_k1, KeyEvent.VK_2, '2');
		assertTrue(get(form.r_textfield_k1::isFocusOwner));
		type(form.r_textfield_k1, KeyEvent.VK_3, '3');
		waitUntil("focus on the second key field", form.r_textfield_k2::isFocusOwner);
		assertEquals("123", get(form.r_textfield_k1::getText));
		assertEquals("", get(form.r_textfield_k2::getText));
	}

	@Test
	void closingTheFormAsksBeforeExiting() throws Exception
	{
		CPlayer form = new CPlayer();
		run(() -> form.setVisible(true));
		later(() -> form.dispatchEvent(new WindowEvent(form, WindowEvent.WINDOW_CLOSING)));
		// Closing the question answers no, so the form stays.
		assertEquals("Do you really want to exit?", closeOptionPane());
		assertTrue(get(form::isShowing));
	}
}
