package Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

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
		for(int i = 0; i < model.getMapSize(); i++) {
			palette.add(model.getRGB(i));
		}
		for(int x = 0; x < 6; x++) {
			for(int y = 0; y < 4; y++) {
				assertTrue(Integer.toHexString(painting.getRGB(x, y)), palette.contains(painting.getRGB(x, y)));
			}
		}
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

}
