import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Base of the tests. They run in surefire's working directory (target/test-run), which gets a
 * copy of Dictionary.cpw and images/ from the project's root. Swing is driven on the event
 * thread; a modal dialog is opened with later() and found among the windows.
 */
abstract class GuiTest
{
	static final Path ROOT = Paths.get(System.getProperty("project.root", "../.."));

	@BeforeAll
	static void copyData() throws IOException
	{
		restoreDictionary();
		Files.createDirectories(Paths.get("images"));
		try (Stream<Path> images = Files.list(ROOT.resolve("images")))
		{
			for (Path image : (Iterable<Path>)images::iterator)
				Files.copy(image, Paths.get("images", image.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		Files.deleteIfExists(Paths.get("Register.dat"));
	}

	static void restoreDictionary() throws IOException
	{
		Files.copy(ROOT.resolve("Dictionary.cpw"), Paths.get("Dictionary.cpw"), StandardCopyOption.REPLACE_EXISTING);
	}

	@AfterEach
	void closeWindows() throws Exception
	{
		run(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
		new File("Register.dat").delete();
	}

	static void run(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	static <T> T get(Callable<T> c) throws Exception
	{
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result[0] = c.call();
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		@SuppressWarnings("unchecked")
		T t = (T)result[0];
		return t;
	}

	/** For an action that shows a modal dialog and so does not return until it closes. */
	static void later(Runnable r)
	{
		SwingUtilities.invokeLater(r);
	}

	static void waitUntil(String what, BooleanSupplier condition) throws Exception
	{
		for (int i = 0; i < 100; i++)
		{
			if (get(condition::getAsBoolean))
				return;
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}

	static <T extends Window> T shown(Class<T> type) throws Exception
	{
		Window[] found = new Window[1];
		waitUntil(type.getName(), () -> {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					found[0] = w;
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	/** Waits for a shown option pane, closes its dialog and returns its message. */
	static String closeOptionPane() throws Exception
	{
		JOptionPane[] pane = new JOptionPane[1];
		waitUntil("an option pane", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing())
					pane[0] = find(w, JOptionPane.class);
			return pane[0] != null;
		});
		run(() -> SwingUtilities.getWindowAncestor(pane[0]).dispose());
		return String.valueOf(pane[0].getMessage());
	}

	static <T> T find(Component c, Class<T> type)
	{
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof java.awt.Container)
			for (Component child : ((java.awt.Container)c).getComponents())
			{
				T t = find(child, type);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Types one key into a field as the keyboard does: typed, then released. */
	static void type(JTextField field, int keyCode, char keyChar) throws Exception
	{
		run(() -> {
			long now = System.currentTimeMillis();
			if (keyChar != KeyEvent.CHAR_UNDEFINED)
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, keyChar));
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, now, 0, keyCode, keyChar));
		});
	}
}
