package Util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class CL_OptionOpenPane {

	/**
	 * Shows the chooser as a modal, directories-only dialog with the given title and approve-button
	 * text, starting at start when it is not null. Returns the chosen directory, or null when the
	 * dialog is cancelled or closed.
	 */
	public static File showOpenDialogDirectory(JFrame parent, JFileChooser chooser, String sTitle, String sApproveText, File start) {
		// These settings stay on the passed chooser after the call returns.
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setDialogTitle(sTitle);
		// With a null start, the chooser keeps whatever directory it already had.
		if(start != null) {
			chooser.setCurrentDirectory(start);
		}
		// This blocks until the dialog closes. It also sets the approve-button text.
		if(chooser.showDialog(parent, sApproveText) == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile();
		}
		return null;
	}

}
