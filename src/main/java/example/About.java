package example;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * The About screen of the RISALAH SHOLAT MIDlet.
 */
public class About {

	/**
	 * Shows an Alert about this app on the display until the user dismisses it; the screen that
	 * was shown before comes back then.
	 */
	public static void showAbout(Display display) {
		Alert alert = new Alert("About",
				"RISALAH SHOLAT 1.0\nKumpulan artikel tentang sholat untuk dibaca di ponsel.",
				null, AlertType.INFO);
		// FOREVER keeps the Alert until dismissed instead of closing after the device's default
		// timeout.
		alert.setTimeout(Alert.FOREVER);
		// Given only the Alert, MIDP shows the current screen again after dismissal.
		display.setCurrent(alert);
	}
}
