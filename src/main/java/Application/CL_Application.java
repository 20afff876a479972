/*
 * Batch-converts the visible files in a user-chosen folder whose extension CL_File reports as bmp,
 * jpg, gif or png into 16-entry indexed images, and writes them under OUT_PAINTINGS inside that
 * folder. main shows a splash for three seconds and asks for a folder up to three times. It then
 * counts the matching files to size a progress bar and decodes, recolours through
 * makeColorPainting and re-encodes each file in turn. makeColorPainting takes its palette from
 * generateColorModel8. Normal completion, an image failure and closing the progress dialog all end
 * in System.exit(0).
 */
package Application;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import Util.CL_File;
import Util.CL_OptionOpenPane;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import net.sf.image4j.codec.bmp.BMPDecoder;
import net.sf.image4j.codec.bmp.BMPEncoder;

public class CL_Application {
	
	/**
	 * Folder chosen in main; it stays null if all three chooser attempts return nothing.
	 */
	private static File file = null;
	
	public static String m_sLang = "FRA";
	public static String m_sStyle = null;
	
	/**
	 * Working directory of the JVM, read once when the class is loaded.
	 */
	public static String DEFAULT_JAR = System.getProperty("user.dir");
	
	public static void main(String[] args) {
		
		// The splash stays up for a fixed 3000 ms, however long the loader started beside it
		// takes, and is hidden afterwards.
		CL_SplashScreen splash = new CL_SplashScreen();
		splash.setUndecorated(true);
		splash.positionAtCenter(1, 1);
		splash.setVisible(true);
		CL_AsyncImageLoader loader = new CL_AsyncImageLoader(splash);
		loader.start();
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		splash.setVisible(false);
		// one run in ten opens the vendor page in the browser
		Random random = new Random();
		// nextInt(10) returns 0 to 9, so this passes in about one run in ten, and only where the
		// desktop supports browsing; any failure is printed and startup continues.
		if((random.nextInt(10) == 0) && (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))) {
			try {
				Desktop.getDesktop().browse(new URI("https://redirect.example/redirections.aspx?SOFTWARE=T4"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		random = null;
		
		int iTrys = 0;
		file = null;
		// At most three dialogs; each one is passed the still-null file, the loop stops at the
		// first non-null choice, and after three empty results the program exits with status 0.
		while((file == null) && (iTrys < 3)) {
		    String sTitle = "IMAGES (*.bmp, *.jpg, *.gif, *.png)";
		    file = CL_OptionOpenPane.showOpenDialogDirectory(null, new JFileChooser(), sTitle, "OK", file);
		    iTrys++;
		}
		if(file == null) {
			System.exit(0);
		}
		// For a chosen folder named pics this gives pics/OUT_PAINTINGS/ with a trailing separator,
		// so file names can be appended directly.
		String sOUTPath = file.getPath() + File.separator + "OUT_PAINTINGS" + File.separator;
		
		if(!(new File(sOUTPath).exists())) {
			new File(sOUTPath).mkdirs();
		}
		
		File[] files = file.listFiles();
		String sFilename = "";
		
		try {
			JDialog dialog = new JDialog();
			dialog.setTitle("ChangeColorsToPaintingsOfImages");
			dialog.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			});
			JProgressBar progressBar = new JProgressBar(JProgressBar.HORIZONTAL);
			// The first pass uses the same filter as the processing loop, so the bar's maximum
			// equals the number of increments it will receive.
			int count = 0;
			for(int i = 0; i < files.length; i++) {
				if((!files[i].isHidden()) && (files[i].isFile()) && (CL_File.getExtension(files[i]).equals("bmp") || (CL_File.getExtension(files[i]).equals("jpg")) || (CL_File.getExtension(files[i]).equals("gif")) || (CL_File.getExtension(files[i]).equals("png")))) {
					count++;
				}
			}
			progressBar.setMaximum(count);
			progressBar.setPreferredSize(new Dimension(200, 30));
			dialog.add(progressBar);
			dialog.pack();
			dialog.setResizable(false);
			dialog.setLocationRelativeTo(null);
			dialog.setVisible(true);
			for(int i = 0; i < files.length; i++) {
				if((!files[i].isHidden()) && (files[i].isFile()) && (CL_File.getExtension(files[i]).equals("bmp") || (CL_File.getExtension(files[i]).equals("jpg")) || (CL_File.getExtension(files[i]).equals("gif")) || (CL_File.getExtension(files[i]).equals("png")))) {
					progressBar.setValue(progressBar.getValue() + 1);
					// Paints the bar at once through its own graphics instead of waiting for a
					// queued repaint.
					progressBar.update(progressBar.getGraphics());
					sFilename = files[i].getName();
					BufferedImage image = null;
					// Bmp files go through the image4j decoder and encoder; every other type is
					// read and written with ImageIO, using the file's extension as the format
					// name.
					if(files[i].getPath().toLowerCase().endsWith(".bmp")) {
						image = BMPDecoder.read(files[i]);
					} else {
						image = ImageIO.read(files[i]);
						// ImageIO.read gives null when no installed reader can decode the file.
						if(image == null) {
							throw new IOException("Unsupported image format");
						}
					}
					image = makeColorPainting(image);
					// Any earlier output with the same name is removed before writing.
					if(new File(sOUTPath + files[i].getName()).exists()) {
						new File(sOUTPath + files[i].getName()).delete();
					}
					if(files[i].getPath().toLowerCase().endsWith(".bmp")) {
						BMPEncoder.write(image, new File(sOUTPath + files[i].getName()));
					} else {
						ImageIO.write(image, CL_File.getExtension(files[i]), new File(sOUTPath + files[i].getName()));
					}
				}
			}
			dialog.setVisible(false);
			
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "[" + sFilename + "]" + e.getMessage(), "ChangeColorsToPaintingsOfImages", JOptionPane.ERROR_MESSAGE);
		
		}
		
		System.exit(0);
	}
	
	/**
	 * Returns a new image of the same width and height whose pixels are indices into the
	 * generateColorModel8 palette; drawImage converts each source colour to a palette entry and
	 * leaves the original image unchanged.
	 */
	public static BufferedImage makeColorPainting(BufferedImage original) {

		BufferedImage dst = new BufferedImage(original.getWidth(), original.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, generateColorModel8());

		Graphics2D g = dst.createGraphics();
		g.drawImage(original, 0, 0, null);
		g.dispose();

		return dst;
	}

	/**
	 * Builds a 4-bit, 16-entry opaque palette from three parallel arrays; Java bytes are signed,
	 * so negative literals stand for component values above 127 when IndexColorModel reads them as
	 * unsigned.
	 */
	public static IndexColorModel generateColorModel8() {
	  // 4-bit palette; entries 14 and 15 stay black
	  byte[] iR = {
			  0, -1, 0, 0, -1, -1, 0, -1, -1, -1, 100, -106, -56, -1, 0, 0
	  };

	  byte[] iG = {
			  0, 0, -1, 0, -1, 0, -1, -1, 61, 127, 100, -106, -56, -1, 0, 0
	  };

	  byte[] iB = {
			  0, 0, 0, -1, 0, -1, -1, -1, 0, 127, 100, -106, -56, -81, 0, 0
	  };

	  return new IndexColorModel(4, iR.length, iR, iG, iB);
	  
	}

	/**
	 * Builds an 8-bit model that has only 16 entries, each with an explicit alpha; entry 0 is the
	 * only one with alpha 0, and all others are fully opaque.
	 */
	public static IndexColorModel generateColorModel16() {

	  // 16 colors
	    byte[] iR = new byte[16];
	    byte[] iG = new byte[16];
	    byte[] iB = new byte[16];
	    byte[] iA = new byte[16];
	  	iR[0] = (byte) 0xFF;
	  	iG[0] = (byte) 0xFF;
	  	iB[0] = (byte) 0xFF;
	  	iA[0] = (byte) 0x00; // 0 TRANSPARENT
	    iR[1] = (byte) 0x00;
	    iG[1] = (byte) 0x00;
	    iB[1] = (byte) 0x00;
	    iA[1] = (byte) 0xFF; // 1 BLACK
		iR[2] = (byte) 0x00;
		iG[2] = (byte) 0x00;
		iB[2] = (byte) 0xC0;
		iA[2] = (byte) 0xFF; // 2 DARK BLUE
		iR[3] = (byte) 0x00;
		iG[3] = (byte) 0x00;
		iB[3] = (byte) 0xFF;
		iA[3] = (byte) 0xFF; // 3 BLUE
		iR[4] = (byte) 0x00;
		iG[4] = (byte) 0xC0;
		iB[4] = (byte) 0x00;
		iA[4] = (byte) 0xFF; // 4 DARK GREEN
		iR[5] = (byte) 0x00;
		iG[5] = (byte) 0xFF;
		iB[5] = (byte) 0x00;
		iA[5] = (byte) 0xFF; // 5 GREEN
		iR[6] = (byte) 0x00;
		iG[6] = (byte) 0xC0;
		iB[6] = (byte) 0xC0;
		iA[6] = (byte) 0xFF; // 6 DARK CYAN
		iR[7] = (byte) 0x00;
		iG[7] = (byte) 0xFF;
		iB[7] = (byte) 0xFF;
		iA[7] = (byte) 0xFF; // 7 CYAN
		iR[8] = (byte) 0xC0;
		iG[8] = (byte) 0x00;
		iB[8] = (byte) 0x00;
		iA[8] = (byte) 0xFF; // 8 DARK RED
		iR[9] = (byte) 0xFF;
		iG[9] = (byte) 0x00;
		iB[9] = (byte) 0x00;
		iA[9] = (byte) 0xFF; // 9 RED
		iR[10] = (byte) 0xC0;
		iG[10] = (byte) 0x00;
		iB[10] = (byte) 0xC0;
		iA[10] = (byte) 0xFF; // 10 DARK MAGENTA
		iR[11] = (byte) 0xFF;
		iG[11] = (byte) 0x00;
		iB[11] = (byte) 0xFF;
		iA[11] = (byte) 0xFF; // 11 MAGENTA
		iR[12] = (byte) 0xFF;
		iG[12] = (byte) 0xFF;
		iB[12] = (byte) 0x00;
		iA[12] = (byte) 0xFF; // 12 YELLOW
	    iR[13] = (byte) 0x50;
	    iG[13] = (byte) 0x50;
	    iB[13] = (byte) 0x50;
	    iA[13] = (byte) 0xFF; // 13 DARK GRAY
		iR[14] = (byte) 0xC0;
		iG[14] = (byte) 0xC0;
		iB[14] = (byte) 0xC0;
		iA[14] = (byte) 0xFF; // 14 GRAY
		iR[15] = (byte) 0xFF;
		iG[15] = (byte) 0xFF;
		iB[15] = (byte) 0xFF;
		iA[15] = (byte) 0xFF; // 15 WHITE

	  return new IndexColorModel(8, 16, iR, iG, iB, iA);
		
	}

}
