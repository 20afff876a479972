/*
 * Drives a real directory chooser twice, once approving a folder and once cancelling. A helper
 * thread answers each dialog, and the tests check the returned file and the settings left on the
 * chooser.
 */
package Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CL_OptionOpenPaneTest {

	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	/**
	 * Waits in another thread until the chooser is on screen, then has it approve dir, or cancel
	 * when dir is null, as a user's click would.
	 */
	private static void answerWhenShown(final JFileChooser chooser, final File dir) {
		// showDialog blocks the test thread until the modal dialog closes, so the answer has to
		// come from a thread started before the call.
		new Thread(() -> {
			while(!chooser.isShowing()) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
			SwingUtilities.invokeLater(() -> {
				if(dir == null) {
					chooser.cancelSelection();
				} else {
					chooser.setSelectedFile(dir);
					chooser.approveSelection();
				}
			});
		}).start();
	}

	@Test(timeout = 20000)
	public void approvedDirectoryIsReturnedAndCancelGivesNull() throws Exception {
		File dir = m_folder.newFolder("images");
		JFileChooser chooser = new JFileChooser();
		answerWhenShown(chooser, dir);
		assertEquals(dir, CL_OptionOpenPane.showOpenDialogDirectory(null, chooser, "IMAGES", "OK", m_folder.getRoot()));
		// These are read after the dialog closes, which shows that the method left its settings on
		// the chooser.
		assertEquals(JFileChooser.DIRECTORIES_ONLY, chooser.getFileSelectionMode());
		assertEquals("IMAGES", chooser.getDialogTitle());
		assertEquals("OK", chooser.getApproveButtonText());

		// A fresh chooser keeps the first run's selection from carrying over.
		chooser = new JFileChooser();
		answerWhenShown(chooser, null);
		// With a null start, the current directory is left as is; cancelling must give null.
		assertNull(CL_OptionOpenPane.showOpenDialogDirectory(null, chooser, "IMAGES", "OK", null));
	}

}
