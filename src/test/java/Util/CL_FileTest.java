/*
 * Checks that extensions are lower-cased, that only the part after the last dot counts, and that
 * no dot gives "".
 */
package Util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class CL_FileTest {

	@Test
	public void extensionIsLowerCasedAndEmptyWhenMissing() {
		assertEquals("jpg", CL_File.getExtension(new File("photo.JPG")));
		assertEquals("png", CL_File.getExtension(new File("a.b.png")));
		assertEquals("", CL_File.getExtension(new File("notes")));
	}

}
