/*
 * Tests the game's rules one at a time, without playing through the window: the word list read
 * from Dictionary.cpw, the placement check isSuitable, the marks counted from the typed letters,
 * and the grids the generator builds. The word-list test writes its own small dictionary and puts
 * the project's copy back before any assertion, so that later tests read the full file. The
 * placement and marks tests reset a 9x9 game with iArrayInitialize and then set up grid letters or
 * field text directly. The generator test checks each recorded word at all three sizes against the
 * grid and its hints.
 */
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules the game rests on: the word list, where a word may go, the marks, and the generator.
 */
class RulesTest extends GuiTest
{
	@Test
	void wordListGivesWordsByLengthAndLetterAndTheirHints() throws Exception
	{
		// The first hint has two spaces after pet; the expected word list shows them reduced to
		// one.
		Files.write(Paths.get("Dictionary.cpw"), ("CAT A pet  that purrs\nDOG A loyal pet\nCOW Farm animal\n"
				+ "BIRD An animal with feathers\nTAIL Wags when happy\n").getBytes());
		IFileHandling dic;
		try
		{
			dic = new IFileHandling();
		}
		finally
		{
			// The constructor reads the file, so the real dictionary is put back in finally even
			// when reading fails, keeping later tests on the full list.
			restoreDictionary();
		}
		assertEquals(List.of("CAT", "A pet that purrs", "DOG", "A loyal pet", "COW", "Farm animal",
				"BIRD", "An animal with feathers", "TAIL", "Wags when happy"), dic.wordsVector);
		assertEquals(List.of("CAT", "DOG", "COW", "BIRD", "TAIL"), dic.tempWords);
		assertEquals("CAT", dic.igetString(3));
		assertEquals("DOG", dic.igetString(3, 'D'));
		assertEquals("COW", dic.igetString('W', 3));
		assertEquals("BIRD", dic.igetString('B'));
		// 4 is expected right after the four-letter BIRD was returned.
		assertEquals(4, dic.igetPrevLength());
		assertEquals("", dic.igetString(5));
		assertEquals("", dic.igetString(3, 'B'));
		assertEquals("", dic.igetString('X', 3));
		assertEquals("", dic.igetString('Z'));
		assertEquals("Farm animal", dic.igetTooltipHelp("COW"));
		assertEquals("Wags when happy", dic.igetTooltipHelp("TAIL"));
		assertEquals("", dic.igetTooltipHelp("EMU"));
		Set<String> drawn = new HashSet<>();
		// The drawn words must be exactly the five words of the list, with none of them missed
		// over 200 draws.
		for (int i = 0; i < 200; i++)
			drawn.add(dic.igetString());
		assertEquals(Set.copyOf(dic.tempWords), drawn);

		dic.del("CAT");
		assertEquals("DOG", dic.igetString(3));
		dic.addEle("CAT");
		// CAT is added back, yet DOG is still the word given for length three.
		assertEquals("DOG", dic.igetString(3));
		// with one word left, every word lookup gives nothing, but hints are still found
		dic.del("CAT");
		dic.del("DOG");
		dic.del("COW");
		dic.del("TAIL");
		assertEquals(List.of("BIRD"), dic.tempWords);
		assertEquals("", dic.igetString(4));
		assertEquals("", dic.igetString('B'));
		assertEquals("", dic.igetString());
		assertEquals("An animal with feathers", dic.igetTooltipHelp("BIRD"));
	}

	/** A 9x9 board with no letters. */
	static CPMain emptyBoard() throws Exception
	{
		CPMain game = GameTest.newGame();
		// newGame always opens at size 9, so the cleared board is 9 by 9.
		run(game::iArrayInitialize);
		return game;
	}

	@Test
	void aWordMustFitTheGridAndTouchNoOtherLetter() throws Exception
	{
		CPMain game = emptyBoard();
		for (boolean down : new boolean[] {false, true})
		{
			game.iArrayInitialize();
			// With charNo 0 at position 5 of a 9 grid, ABCD takes cells 5 to 8 and fits; ABCDE
			// would need cell 9. ABC with charNo 2 at position 1 would start at -1.
			assertTrue(fits(game, down, "ABCD", 0, 0, 5));
			assertFalse(fits(game, down, "ABCDE", 0, 0, 5));
			assertFalse(fits(game, down, "ABC", 2, 0, 1));
			put(game, down, 4, 1);
			// The letter at position 1 sits right before a word starting at 2, so that word is
			// refused; one starting at 3 has a gap and fits. A letter at 6 then sits right after
			// the word's cells 3 to 5.
			assertFalse(fits(game, down, "ABC", 0, 4, 2));
			assertTrue(fits(game, down, "ABC", 0, 4, 3));
			put(game, down, 4, 6);
			assertFalse(fits(game, down, "ABC", 0, 4, 3));
			game.iArrayInitialize();
			// A letter in the next line beside the word's cell 4 is also refused.
			put(game, down, 3, 4);
			assertFalse(fits(game, down, "ABC", 0, 4, 3));
			// the crossing cell and its neighbours may hold letters, no other cell of the word
			game.iArrayInitialize();
			put(game, down, 4, 3);
			put(game, down, 5, 3);
			assertTrue(fits(game, down, "ABC", 0, 4, 3));
			put(game, down, 4, 4);
			assertFalse(fits(game, down, "ABC", 0, 4, 3), "down " + down);
		}
	}

	/** isSuitable for a word in line number line from position at; down swaps row and column. */
	static boolean fits(CPMain game, boolean down, String word, int charNo, int line, int at)
	{
		return down ? game.isSuitable(word, charNo, at, line, true) : game.isSuitable(word, charNo, line, at, false);
	}

	static void put(CPMain game, boolean down, int line, int at)
	{
		if (down)
			game.c[at][line] = 'X';
		else
			game.c[line][at] = 'X';
	}

	@Test
	void marksCountTypedRunsOfTwoOrMoreThatMatchRecordedWords() throws Exception
	{
		CPMain game = emptyBoard();
		run(() -> {
			for (int i = 0; i < 9; i++)
				for (int j = 0; j < 9; j++)
					game.charField[i][j].setText("");
			// totalString is cleared before the words are noted and set to 3 afterwards, so each
			// matched word scores 500 / 3 = 166.
			game.totalString = 0;
			game.noteStrings("AB", "DE");
			game.noteStrings("FG", "HI");
			game.totalString = 3;
			// Lower-case a and b still match AB; F alone is a single letter and forms no run.
			game.charField[0][0].setText("a");
			game.charField[0][1].setText("b");
			game.charField[3][8].setText("D");
			game.charField[4][8].setText("E");
			game.charField[6][6].setText("F");
		});
		run(game::total_inputted_Strings);
		assertEquals(2, game.cnt);
		assertEquals("ab", game.inputtedStrings[0]);
		assertEquals("DE", game.inputtedStrings[1]);
		// Two runs match, so 2 x 166 = 332; once G makes FG the test expects 500, not 3 x 166 =
		// 498.
		assertEquals(166 * 2, (int)get(game::getMarks));
		run(() -> game.charField[6][7].setText("G"));
		assertEquals(500, (int)get(game::getMarks));
	}

	@Test
	void everyRecordedWordStandsInTheGridWithItsClue() throws Exception
	{
		CPMain game = GameTest.newGame();
		// Clicking each size item builds a new puzzle, and each of its recorded words must be
		// found in the grid with its hint.
		for (javax.swing.JMenuItem size : new javax.swing.JMenuItem[] {game.beginGameItem, game.interGameItem, game.expertGameItem})
		{
			run(size::doClick);
			for (int w = 0; w < game.totalString; w++)
				assertTrue(standsWithClue(game, game.allStrings[w]), game.allStrings[w]);
		}
	}

	static boolean standsWithClue(CPMain game, String word)
	{
		// The word is matched to a start cell through its hint, so the cell must hold that same
		// hint across or down.
		String hint = game.dic.igetTooltipHelp(word);
		for (int i = 0; i < game.maxSize; i++)
			for (int j = 0; j < game.maxSize; j++)
				if (game.helpHrz[i][j].equals(hint) && spells(game, word, i, j, 0, 1)
						|| game.helpVrt[i][j].equals(hint) && spells(game, word, i, j, 1, 0))
					return true;
		return false;
	}

	/** The word stands from (i, j) in direction (di, dj) with a block or the edge at both ends. */
	static boolean spells(CPMain game, String word, int i, int j, int di, int dj)
	{
		int n = game.maxSize, len = word.length();
		// The cell before the start must be a block unless the start is at the edge; across, di is
		// 0, so only the column decides.
		if (i - di >= 0 && j - dj >= 0 && game.c[i - di][j - dj] != ' ')
			return false;
		int ei = i + di * len, ej = j + dj * len;
		// An end index equal to maxSize is the edge and is allowed; past it the word overruns the
		// grid. On a 9 grid, a three-letter word starting at column 6 ends at index 9 and passes.
		if (ei > n || ej > n || ei < n && ej < n && game.c[ei][ej] != ' ')
			return false;
		for (int k = 0; k < len; k++)
			if (game.c[i + di * k][j + dj * k] != word.charAt(k))
				return false;
		return true;
	}
}
