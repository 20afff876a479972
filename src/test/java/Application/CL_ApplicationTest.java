/*
 * Tests the program's colour painting and its error path. The first test paints a striped image,
 * checks that every pixel of the result is in the 8-bit palette model, and checks that the result
 * survives a BMP write and read. The second runs main on a folder with an undecodable file,
 * answers its folder chooser, and reads the error dialog that follows.
 */
package Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.sf.image4j.codec.bmp.BMPDecoder;
import net.sf.image4j.codec.bmp.BMPEncoder;

public class CL_ApplicationTest {

	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@Test
	public void paintingKeepsSizeUsesOnlyPaletteColoursAndRoundTripsThroughBmp() throws Exception {
		// There is one colour per column, so column x holds colours[x] in all 4 rows.
		int[] colours = { 0xff0000, 0x00ff00, 0x0000ff, 0xffffff, 0x000000, 0x123456 };
		BufferedImage original = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
		for(int x = 0; x < 6; x++) {
			for(int y = 0; y < 4; y++) {
				original.setRGB(x, y, colours[x]);
			}
		}

		BufferedImage painting = CL_Application.makeColorPainting(original);

		assertEquals(6, painting.getWidth());
		assertEquals(4, painting.getHeight());
		IndexColorModel model = CL_Application.generateColorModel8();
		Set<Integer> palette = new HashSet<Integer>();
		// Each palette entry is gathered as an ARGB int, the same form BufferedImage.getRGB
		// returns, so contains compares like with like.
		for(int i = 0; i < model.getMapSize(); i++) {
			palette.add(model.getRGB(i));
		}
		for(int x = 0; x < 6; x++) {
			for(int y = 0; y < 4; y++) {
				// The failure message is the offending pixel in hex.
				assertTrue(Integer.toHexString(painting.getRGB(x, y)), palette.contains(painting.getRGB(x, y)));
			}
		}
		// Column 0 was set to 0xff0000; getRGB adds an opaque alpha byte, so pure red must come
		// back unchanged as 0xffff0000.
		assertEquals(0xffff0000, painting.getRGB(0, 0));

		File bmp = m_folder.newFile("painting.bmp");
		BMPEncoder.write(painting, bmp);
		BufferedImage back = BMPDecoder.read(bmp);
		for(int x = 0; x < 6; x++) {
			for(int y = 0; y < 4; y++) {
				assertEquals(painting.getRGB(x, y), back.getRGB(x, y));
			}
		}
	}

	/**
	 * Returns the first component of the given type in a showing window, or null.
	 */
	private static <T extends Component> T findShowing(Class<T> type, Component component) {
		if(type.isInstance(component) && component.isShowing()) {
			return type.cast(component);
		}
		// Only containers have children; the search is depth-first in getComponents order, and the
		// first match wins.
		if(component instanceof Container) {
			for(Component child : ((Container) component).getComponents()) {
				T found = findShowing(type, child);
				if(found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Polls every window every 100 ms and never gives up on its own, so only the test's timeout
	 * ends a wait that never succeeds.
	 */
	private static <T extends Component> T waitForShowing(Class<T> type) throws InterruptedException {
		while(true) {
			for(Window window : Window.getWindows()) {
				T found = findShowing(type, window);
				if(found != null) {
					return found;
				}
			}
			Thread.sleep(100);
		}
	}

	/**
	 * Runs the program on a folder whose text file has an image extension. The error dialog must
	 * name it; the dialog is left open, as closing it would end the test's JVM.
	 */
	@Test(timeout = 30000)
	public void fileNoReaderCanDecodeEndsTheBatchWithAnErrorDialog() throws Exception {
		File dir = m_folder.newFolder("images");
		Files.write(new File(dir, "notes.png").toPath(), "just text".getBytes());
		// main runs on a daemon thread so this thread is free to drive the dialogs, and so that
		// thread cannot keep the JVM alive.
		Thread program = new Thread(() -> CL_Application.main(new String[0]));
		program.setDaemon(true);
		program.start();

		final JFileChooser chooser = waitForShowing(JFileChooser.class);
		// The selection is made on the event dispatch thread, as a user's click would be.
		SwingUtilities.invokeLater(() -> {
			chooser.setSelectedFile(dir);
			chooser.approveSelection();
		});

		JOptionPane error = waitForShowing(JOptionPane.class);
		assertEquals("[notes.png]Unsupported image format", error.getMessage());
	}

}
