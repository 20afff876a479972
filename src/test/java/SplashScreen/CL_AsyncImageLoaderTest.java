/*
 * Checks that the loader thread resizes the splash to its image's dimensions.
 */
package SplashScreen;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;

public class CL_AsyncImageLoaderTest {

	@Test
	public void loaderSizesTheSplashToItsImage() throws Exception {
		CL_SplashScreen splash = new CL_SplashScreen();
		splash.setUndecorated(true);
		splash.positionAtCenter(1, 1);
		CL_AsyncImageLoader loader = new CL_AsyncImageLoader(splash);
		loader.start();
		// join waits for run to end, so the size read next is final.
		loader.join();
		assertEquals(new Dimension(400, 250), splash.getSize());
		splash.dispose();
	}

}
