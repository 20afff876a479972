package SplashScreen;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Reads the splash image from the classpath, sizes and centres the splash to it, and has the
 * splash paint it.
 */
public class CL_AsyncImageLoader extends Thread {

	private CL_SplashScreen m_splash = null;

	public CL_AsyncImageLoader(CL_SplashScreen splash) {
		m_splash = splash;
	}

	@Override
	public void run() {
		try {
			// The name resolves relative to the SplashScreen package on the classpath.
			BufferedImage image = ImageIO.read(CL_AsyncImageLoader.class.getResource("splash.png"));
			// Sizing comes before setImage, so the repaint it triggers paints into the final
			// bounds.
			m_splash.positionAtCenter(image.getWidth(), image.getHeight());
			m_splash.setImage(image);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
