/*
 * Each test starts the MIDlet in MicroEmulator's headless host and keeps its first screen as the
 * list. It then selects entries or fires commands through the display access and checks which
 * screen the event thread shows next. shown() waits for that thread, so checks after a press or
 * pick read the screen through it. Article text is compared with the bundled file for the entry's
 * number, found in target/classes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Drives the MIDlet as MicroEmulator's headless host starts it, through the commands of the shown
 * screen, as the phone's keys would.
 */
public class MenuTest {

	private MIDlet midlet;
	private Display display;
	private DisplayAccess keys;
	private List list;

	@Before
	public void start() throws Exception {
		Headless.main(new String[] {"menu"});
		midlet = MIDletBridge.getCurrentMIDlet();
		display = Display.getDisplay(midlet);
		keys = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		// The cast expects the first screen after startup to be a List; anything else fails setup
		// with a ClassCastException.
		list = (List) shown();
	}

	/** Waits until the host's event thread has handled what is queued, then gives the shown screen. */
	private Displayable shown() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		// callSerially runs this after the events already queued, so an open latch means earlier
		// command actions are handled; await fails the test after five seconds.
		display.callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		return display.getCurrent();
	}

	private Displayable press(String label) throws InterruptedException {
		Displayable screen = shown();
		// Commands are matched by label on the shown screen's UI and the first match is fired;
		// with no match the error names the screen's title.
		Enumeration commands = keys.getCurrentUI().getCommandsUI().elements();
		while (commands.hasMoreElements()) {
			Command c = ((CommandUI) commands.nextElement()).getCommand();
			if (c.getLabel().equals(label)) {
				keys.commandAction(c, screen);
				return shown();
			}
		}
		throw new AssertionError("no command " + label + " on " + screen.getTitle());
	}

	private void pick(int index) {
		// Selecting and then firing SELECT_COMMAND does not wait, so callers read the result
		// through shown().
		list.setSelectedIndex(index, true);
		keys.commandAction(List.SELECT_COMMAND, list);
	}

	@Test
	public void startShowsTheList() {
		assertEquals("*RISALAH SHOLAT*", list.getTitle());
		assertEquals(27, list.size());
		assertEquals("27. Keluar", list.getString(26));
	}

	@Test
	public void aboutOpensFromTheCommandAndFromEntry26() throws Exception {
		Displayable about = press("About");
		assertTrue(about instanceof Alert);
		assertEquals("About", about.getTitle());
		keys.commandAction(Alert.DISMISS_COMMAND, about);
		assertSame(list, shown());

		// Index 25 is entry 26, which must open the same About alert.
		pick(25);
		about = shown();
		assertTrue(about instanceof Alert);
		assertEquals("About", about.getTitle());
	}

	@Test
	public void eachEntryShowsItsOwnText() throws Exception {
		for (int i = 0; i < 25; i++) {
			pick(i);
			Form article = (Form) shown();
			assertEquals("RISALAH SHOLAT", article.getTitle());
			assertEquals(1, article.size());
			assertEquals(resource(i + 1), ((StringItem) article.get(0)).getText());
			// Putting the list back makes the next pick act on the shown list.
			display.setCurrent(list);
		}
	}

	@Test
	public void tutupReturnsToTheList() throws Exception {
		pick(4);
		assertTrue(shown() instanceof Form);
		assertSame(list, press("Tutup"));
	}

	@Test
	public void keluarEndsTheMIDlet() throws Exception {
		pick(26);
		// Keluar must leave a different current MIDlet and a launcher context.
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
		assertTrue(MIDletBridge.getMIDletContext().isLauncher());
	}

	/** The text of the bundled file whose name starts with the entry's number. */
	private String resource(int number) throws Exception {
		// Number 7 gives "07_" and 12 gives "12_"; the first listed name with that prefix is used.
		String prefix = (number < 10 ? "0" : "") + number + "_";
		for (String name : new java.io.File("target/classes").list()) {
			if (name.startsWith(prefix)) {
				InputStream in = getClass().getResourceAsStream("/" + name);
				StringBuilder text = new StringBuilder();
				// Each byte becomes one char, with no charset decoding.
				for (int ch; (ch = in.read()) != -1;) {
					text.append((char) ch);
				}
				return text.toString();
			}
		}
		throw new AssertionError("no resource " + prefix);
	}
}
