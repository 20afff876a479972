package SplashScreen;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * The splash window. It paints the image that CL_AsyncImageLoader hands it, once it has one.
 */
public class CL_SplashScreen extends JFrame {

	private static final long serialVersionUID = 1L;

	private Image m_image = null;

	/**
	 * Sizes the window to width x height and centres it on the screen.
	 */
	public void positionAtCenter(int width, int height) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// A 400 x 250 image on a 1920 x 1080 screen gives x 760 and y 415. An image larger than
		// the screen gives negative offsets.
		setBounds((screen.width - width) / 2, (screen.height - height) / 2, width, height);
	}

	public void setImage(Image image) {
		m_image = image;
		repaint();
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		// Until the loader hands over an image, only the frame's own content is painted.
		if(m_image != null) {
			g.drawImage(m_image, 0, 0, this);
		}
	}

}
