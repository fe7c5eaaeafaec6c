/*
 * Starts the Dict MIDlet headless, waits for its form, and then checks what each command puts into
 * Dict.resultList. startDict fills the shared display and form fields once. onEventThread runs
 * each action on the emulator's event thread, and choose uses it to type a query and fire a
 * command. rows reads the visible list back for assertions. The tests share Dict's static state,
 * so their name order matters, and test8 must run last because it ends the MIDlet.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Runs the real Dict MIDlet once in MicroEmulator's headless mode and drives it through its
 * commands, as the phone's soft keys do. Dict's state is static, so the tests share one load and
 * run in name order: start first, exit last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DictTest {

    /**
     * Set once by startDict and read by every test; both refer to the single running Dict instance
     * and its main form.
     */
    private static DisplayAccess display;
    private static Form form;

    @BeforeClass
    public static void startDict() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Dict"});
        // Polls every 50 ms for up to 60 s until Dict is current and showing a Form; if that never
        // happens, the assertion fails the whole class.
        long end = System.currentTimeMillis() + 60000;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof Dict
                && MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() instanceof Form)) {
            assertTrue("Dict did not show its form", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        form = (Form) display.getCurrent();
    }

    /** Runs the task on the emulator's event thread and waits until it has run. */
    private static void onEventThread(final Runnable task) throws InterruptedException {
        // The latch and one-slot array carry completion and any throwable from the event thread
        // back to the test thread, so an error inside the task fails the test instead of being
        // lost on the event thread.
        final CountDownLatch done = new CountDownLatch(1);
        final Throwable[] failure = new Throwable[1];
        display.getDisplay().callSerially(new Runnable() {
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    failure[0] = t;
                } finally {
                    done.countDown();
                }
            }
        });
        // Fails if the task has not finished within 30 s.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    /**
     * Item 0 of the form is the search field, as test1 checks.
     */
    private static TextField field() {
        return (TextField) form.get(0);
    }

    /** Types the query into the search field and chooses the command with this label. */
    private static void choose(final String label, final String query) throws InterruptedException {
        onEventThread(new Runnable() {
            public void run() {
                // A null query leaves the field as it is, for commands such as Copy, Help and Exit
                // that need no new text.
                if (query != null) {
                    field().setString(query);
                }
                // Searches the commands the current UI shows and fires the first one whose label
                // matches on the form, as a soft key press would; if none matches, it throws.
                for (Object ui : display.getCurrentUI().getCommandsUI()) {
                    Command command = ((CommandUI) ui).getCommand();
                    if (command.getLabel().equals(label)) {
                        display.commandAction(command, form);
                        return;
                    }
                }
                throw new AssertionError("no command " + label);
            }
        });
    }

    /**
     * Snapshots the list rows in display order so whole results can be compared with
     * assertArrayEquals.
     */
    private static String[] rows() {
        String[] rows = new String[Dict.resultList.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = Dict.resultList.getString(i);
        }
        return rows;
    }

    @Test
    public void test1StartShowsTheFormAndKeepsEverySixthPair() {
        assertTrue(form.get(0) instanceof TextField);
        assertEquals(Dict.resultList, form.get(1));
        assertArrayEquals(new String[] {" ", " ", "    English Translator", "    Copyright 2010",
                "    Sam Example", " ", "www.wordbook.example", " "}, rows());
        // 12,652 calls to loadrecords across the loaders and Dict's own calls keep calls 6, 12, ...
        assertEquals(2108, Dict.count);
        // The first kept pair sits at slot 0 and the last at slot 2107; slot 2108 past the count
        // stays null.
        assertEquals("abandonment", Dict.dicRec[0].getWord());
        assertEquals("abandonnement", Dict.dicRec[0].getTranslation());
        assertEquals("zinc", Dict.dicRec[2107].getWord());
        assertNull(Dict.dicRec[2108]);
    }

    @Test
    public void test2EngListsLowercasedHeadwordsContainingTheQuery() throws Exception {
        // The query "Ital" is mixed case yet matches lowercase headwords. Each match gives two
        // rows: the word, then its translation indented by five spaces.
        choose("Eng", "Ital");
        assertArrayEquals(new String[] {"capital", "     chapiteau", "hospitality", "     hospitalité",
                "italy", "     italie"}, rows());
    }

    @Test
    public void test3FreListsFrenchFirstSortedByItsText() throws Exception {
        choose("Fre", "nité");
        assertArrayEquals(new String[] {"fraternité", "     brotherhood", "infinité", "     infinity",
                "maternité", "     motherhood", "vanité", "     vanity", "éternité", "     eternity"}, rows());
    }

    @Test
    public void test3FreKeepsTheFirst49TranslationsFound() throws Exception {
        // The expected list scans dicRec in order and stops at 49 matches before sorting. This
        // checks that Dict keeps the first 49 found and sorts them, not the 49 smallest overall.
        // 49 pairs make 98 rows, with the French text at even indices.
        choose("Fre", "e");
        List<String> expected = new ArrayList<String>();
        for (int i = 0; i < Dict.count && expected.size() < 49; i++) {
            String french = Dict.dicRec[i].getTranslation().toLowerCase();
            if (french.indexOf("e") != -1) {
                expected.add(french);
            }
        }
        Collections.sort(expected);
        String[] rows = rows();
        assertEquals(98, rows.length);
        for (int i = 0; i < 49; i++) {
            assertEquals(expected.get(i), rows[2 * i]);
        }
    }

    @Test
    public void test4EmptyQueryListsNothing() throws Exception {
        choose("Eng", "");
        assertEquals(0, Dict.resultList.size());
        // Help refills the list between the two empty searches, so the second check shows that Fre
        // itself clears the list.
        choose("Help", null);
        choose("Fre", "");
        assertEquals(0, Dict.resultList.size());
    }

    @Test
    public void test5CopyPutsTheSelectedRowTrimmedIntoTheField() throws Exception {
        choose("Eng", "Ital");
        onEventThread(new Runnable() {
            public void run() {
                // Row 3 is "     hospitalité"; after Copy, the field holds it without the leading
                // spaces.
                Dict.resultList.setSelectedIndex(3, true);
            }
        });
        choose("Copy", null);
        assertEquals("hospitalité", field().getString());

        // The empty search leaves no rows to select, so Copy keeps the "kept" text that choose
        // typed.
        choose("Eng", "");
        choose("Copy", "kept");
        assertEquals("kept", field().getString());
    }

    @Test
    public void test6HelpReplacesTheList() throws Exception {
        choose("Eng", "Ital");
        choose("Help", null);
        String[] rows = rows();
        assertEquals(7, rows.length);
        assertTrue(rows[0].startsWith("1.1 "));
        assertEquals("www.wordbook.example", rows[6]);
    }

    @Test
    public void test7RetRecordsAppendsPairsWhoseWordContainsTheFilter() throws Exception {
        // deleteAll first means only these calls produce rows. Only the "Ital" call appends,
        // because "Italy" contains "Ital" but not "ital", and a null filter adds nothing. The
        // filter is reset to null afterwards so later code sees no filter.
        onEventThread(new Runnable() {
            public void run() {
                Dict.resultList.deleteAll();
                Dict.filter = null;
                Dict.retRecords("Italy", "Italie");
                Dict.filter = "Ital";
                Dict.retRecords("Italy", "Italie");
                Dict.filter = "ital";
                Dict.retRecords("Italy", "Italie");
                Dict.filter = null;
            }
        });
        assertArrayEquals(new String[] {"Italy", "     Italie"}, rows());
    }

    @Test
    public void test8ExitDestroysTheMidlet() throws Exception {
        choose("Exit", null);
        // Waits up to 30 s for the current MIDlet to stop being Dict.
        long end = System.currentTimeMillis() + 30000;
        while (MIDletBridge.getCurrentMIDlet() instanceof Dict && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Dict);
    }
}
