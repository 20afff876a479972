package Util;

import java.io.File;

public class CL_File {

	/**
	 * Returns the part of the file's name after its last '.', in lower case, so "photo.JPG" gives
	 * "jpg". A name without a '.' gives "", never null.
	 */
	public static String getExtension(File f) {
		String sName = f.getName();
		int i = sName.lastIndexOf('.');
		if(i < 0) {
			return "";
		}
		// "archive.tar.gz" gives "gz", and a name ending in '.' gives "".
		return sName.substring(i + 1).toLowerCase();
	}

}
