/*
 * Runs a MIDP menu application: the constructor builds an implicit List of 27 numbered topics, and
 * startApp shows it. commandAction is the single listener for that list and for every article
 * Form. Picking one of the first 25 topics reads a bundled text resource through readHelpText into
 * a fresh Form that has Tutup and About commands. The last two entries show About or end the
 * MIDlet through keluar. The Display reference and the current article Form are kept in fields
 * that these methods share.
 */
import example.About;

import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class menu extends MIDlet implements
		CommandListener {

	/**
	 * Set in the constructor so that it is ready before startApp runs.
	 */
	private Display display = null;

	private List listMenuUtama;

	/**
	 * commandAction handles this command by showing the topic list again.
	 */
	private Command P_MENU_UTAMA = new Command("*RISALAH SHOLAT*",
			Command.OK, 1);

	private Command P_ABOUT = new Command("About", Command.OK, 1);
	/**
	 * BACK-type command added to each article Form; commandAction answers it by returning to
	 * listMenuUtama.
	 */
	private Command P_CLOSE = new Command("Tutup", Command.BACK, 1);
	/**
	 * Added to the topic list; commandAction answers it through keluar, the same path as list
	 * entry 27.
	 */
	private Command P_EXIT = new Command("Keluar", Command.EXIT, 1);

	/**
	 * Replaced with a new Form on every topic selection, so only the most recently opened article
	 * is referenced.
	 */
	private Form mainForm;

	public menu() {
		display = Display.getDisplay(this);

		// Position in this array is the index that the switch in commandAction reads, so entry "k.
		// ..." sits at index k-1. For example, "5. AMAL PEDULI UMAT" is index 4 and loads the file
		// prefixed 05. Reordering entries means changing the switch cases to match.
		String[] MenuUtama = {"1. Keutamaan Sholat",
				"2. Shalat dan Otak Manusia",
				"3. RAHASIA SHOLAT SUBUH",
				"4. Bahaya Menyia-nyiakan Salat",
				"5. AMAL PEDULI UMAT",
				"6. Shalat Berjama'ah",
				"7. Wajibnya Shalat Berjama'ah",
				"8. HAL2 Yg HARUS DIPERHATIKAN",
				"9. HUKUM SHOLAT BERJAMA'AH",
				"10. SIFAT SHOLAT NABI",
				"11. Peringatan Bagi Orang Yang Meninggalkan Shalat",
				"12. KLASIFIKASI ORANG DI DALAM MELAKSANAKAN SHALAT",
				"13. Luruskan Dan Rapatkan Shaf",
				"14. Hal-Hal Yang Membatalkan Shalat",
				"15. Syarat-syarat Sholat",
				"16. Rukun-Rukun Shalat",
				"17. Tata Cara Shalat",
				"18. Masalah Gerakan Dalam Shalat Dan Sutrah",
				"19. Shalat jum'at",
				"20. Sunnah-sunnah Shalat",
				"21. Shalat Sunnah Rawatib",
				"22. Shalat Witir",
				"23. Sujud Shawi",
				"24. BELAJAR DEMOKRASI DARI SHALATN",
				"25. Dzikir Setelah Sholat",
				"26. About", 
				"27. Keluar"};

		// IMPLICIT makes a selection fire List.SELECT_COMMAND to the listener without a separate
		// OK key, and that is what reaches the switch; the null image array gives text-only items.
		listMenuUtama = new List("*RISALAH SHOLAT*", List.IMPLICIT, MenuUtama, null);
		// Putting About and Keluar on the list as commands makes them reachable from soft keys as
		// well as through entries 26 and 27.
		listMenuUtama.addCommand(P_ABOUT);
		listMenuUtama.setCommandListener(this);
		listMenuUtama.addCommand(P_EXIT);
		listMenuUtama.setCommandListener(this);


		}

	public void startApp() {
		// method untuk memulai aplikasi
		// menampilkan main menu pada saat aplikasi pertama kali dijalankan
		if (display == null) {
			// The constructor normally sets display already; this keeps startApp from failing if
			// it is still null.
			display = Display.getDisplay(this);
		}
		// startApp also runs again after a resume from pauseApp, so the topic list is shown at
		// that point even if an article was open.
		display.setCurrent(listMenuUtama);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Loads a resource by a name relative to this class's package, which is the default package,
	 * so names resolve at the root of the application's resources. On any exception it returns
	 * null instead of text.
	 */
	private String readHelpText(String file) {
		InputStream is = this.getClass().getResourceAsStream(file);
		try {
			StringBuffer r = new StringBuffer();
			int ch = 0;
			// read() returns one byte as 0–255, or -1 at end of stream. Each byte becomes one char
			// with no charset decoding, so a two-byte UTF-8 character such as "é" comes out as two
			// separate chars.
			while ((ch = is.read()) != -1) {
				r.append((char) ch);
			}
			return r.toString();
		} catch (Exception err) {
			// A missing resource also ends up here, because read() on the null stream throws; the
			// caller then gets null.
			return null;
		} finally {
			// Closed on success and on error; a missing resource leaves is null, which is ignored.
			try {
				is.close();
			} catch (Exception err) {
			}
		}
	}

	/**
	 * destroyApp is called first so that any cleanup in it runs, and notifyDestroyed then tells
	 * the application manager that the MIDlet has entered the destroyed state. Nothing in this
	 * class runs after that.
	 */
	private void keluar() {
		this.destroyApp(false);
		this.notifyDestroyed();
	}

	/**
	 * Dispatches by the identity of the Command first, whichever screen it came from. Only
	 * commands that match none of P_CLOSE, P_ABOUT or P_MENU_UTAMA reach the list-selection
	 * branch, and they must come from listMenuUtama.
	 */
	public void commandAction(Command c, Displayable d) {
		// Sent from an article Form, so returning to the list drops the view of that form;
		// mainForm still holds it until the next selection.
		if (c == P_CLOSE) {
			display.setCurrent(listMenuUtama );
		} else if ( c == P_ABOUT) {
			About.showAbout(display);
		}
		 else if (c == P_MENU_UTAMA) {
			display.setCurrent(listMenuUtama);
		} else if (d.equals(listMenuUtama)) {
			if (c == P_ABOUT) {
				About.showAbout(this.display);
			} else if (d.equals(listMenuUtama)) {
				if (c == P_EXIT) {
					keluar();
				} else if (d.equals(listMenuUtama)) {
					// getSelectedIndex gives the highlighted entry's position in MenuUtama.
					// Indexes 0–24 open articles, 25 shows About and 26 exits; no case matches any
					// other index, so nothing happens for it.
					switch (listMenuUtama.getSelectedIndex()) {
					case 0:
						// Each article case repeats this sequence: a new Form, the resource text
						// appended as one string item, then the commands and listener, and only
						// then setCurrent, so that the commands are in place when the form
						// appears.
						mainForm = new Form("RISALAH SHOLAT");
						// File prefixes are the index plus one, e.g. index 0 reads
						// "01_keutamaan_sholat.txt".
						mainForm.append(readHelpText("01_keutamaan_sholat.txt"));
						// Tutup returns to the list, and About is attached too so it is reachable
						// while reading; both go through this same commandAction.
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break; 
					case 1: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("02_sholat_dan_otak.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break; 
					case 2: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("03_rahasia_sholat_subuh.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break; 

                                        case 3: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("04_bahaya_menyiakansholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break; 

                                         case 4: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("05_amal_peduli_umat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 5: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("06_sholat_berjamaah.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 6: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("07_kewajiban_sholat_berjamaah.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 7: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("08_yg_dilupakan.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 8: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("09_hukum_berjamaah.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

					// Index 9 matches list entry "10." and file prefix 10, following the same
					// index-plus-one rule.
					case 9: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("10_sifat_sholat_nabi.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                         case 10: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("11_peringatan.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 11: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("12_yg_sering_dlm_berjamaah.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 12: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("13_rapatkan_shaf.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

					case 13: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("14_yg_membatalkan_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 14: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("15_syarat2_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                       case 15: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("16_rukun_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 16: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("17_tata_cara_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 17: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("18_masalah_gerakan.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;
                                        case 18: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("19_sholat_jumat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 19: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("20_sunnah_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 20: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("21_rawatib.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 21: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("22_witir.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;

                                        case 22: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("23_sujud_sahwi.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;
					// Index 23 matches list entry "24." and loads the file prefixed 24.
					case 23: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("24_demokrasi_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;
					case 24: mainForm = new Form("RISALAH SHOLAT");
						mainForm.append(readHelpText("25_dzikir_sesudah_sholat.txt"));
						mainForm.addCommand(P_CLOSE);
						mainForm.setCommandListener(this);
						mainForm.addCommand(P_ABOUT);
						mainForm.setCommandListener(this);
						display.setCurrent(mainForm);
						break;
					// List entry "26. About" goes to the same About screen as the About command.
					case 25:
						About.showAbout(this.display);
						break;
					// List entry "27. Keluar" ends the MIDlet in the same way as the Keluar
					// command.
					case 26:
						this.keluar();
						break;

					}
				}
			}
		}
	}
}
