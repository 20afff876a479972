/*
 * Shared constants: the program name, a set of fonts and date/time formats, all created once when
 * the interface is initialized and reachable by any class that names or implements it.
 */
package Constants;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface CL_Constants {

	/**
	 * The two literals are concatenated at compile time into a single constant.
	 */
	public final static String					SOFTWARE					= "SampleVendor" + 
																			" ChangeColorsToPaintingsOfImages";
	
	/**
	 * These fonts all request the family Arial Unicode MS; if it is not installed, Java falls back
	 * to its default Dialog font and keeps the style and point size.
	 */
	public final static Font					FONT_ARIAL_PLAIN_11			= new Font("Arial Unicode MS", Font.PLAIN, 11);
	public final static Font					FONT_ARIAL_PLAIN_12			= new Font("Arial Unicode MS", Font.PLAIN, 12);
	public final static Font					FONT_ARIAL_PLAIN_14			= new Font("Arial Unicode MS", Font.PLAIN, 14);
	public final static Font					FONT_ARIAL_PLAIN_16			= new Font("Arial Unicode MS", Font.PLAIN, 16);
	
	public final static Font					FONT_ARIAL_BOLD_11			= new Font("Arial Unicode MS", Font.BOLD, 11);
	public final static Font					FONT_ARIAL_BOLD_12			= new Font("Arial Unicode MS", Font.BOLD, 12);
	public final static Font					FONT_ARIAL_BOLD_14			= new Font("Arial Unicode MS", Font.BOLD, 14);
	public final static Font					FONT_ARIAL_BOLD_16			= new Font("Arial Unicode MS", Font.BOLD, 16);
	public final static Font					FONT_ARIAL_BOLD_18			= new Font("Arial Unicode MS", Font.BOLD, 18);
	public final static Font					FONT_ARIAL_BOLD_20			= new Font("Arial Unicode MS", Font.BOLD, 20);
	public final static Font					FONT_ARIAL_BOLD_24			= new Font("Arial Unicode MS", Font.BOLD, 24);

	/**
	 * Courier is also a physical font name and falls back the same way when absent.
	 */
	public final static Font					FONT_COURIER_PLAIN_12		= new Font("Courier", Font.PLAIN, 12);

	/**
	 * HH is the 24-hour clock from 00 to 23, and lowercase mm is minutes, unlike uppercase MM for
	 * month.
	 */
	public final static DateFormat				DATEFORMATHHmm				= new SimpleDateFormat("HH:mm");
	public final static DateFormat				DATEFORMATHHmmss			= new SimpleDateFormat("HH:mm:ss");

	/**
	 * Each format takes the default locale and time zone when it is created, and every caller
	 * shares the same instance.
	 */
	public final static DateFormat				DATEFORMATyyyy					= new SimpleDateFormat("yyyy");
	public final static DateFormat				DATEFORMATMMyyyy				= new SimpleDateFormat("MMyyyy");
	public final static DateFormat				DATEFORMATyyyyMMdd				= new SimpleDateFormat("yyyyMMdd");
	/**
	 * yyyyddMM places the day before the month, so it reads differently from yyyyMMdd although
	 * both produce eight digits.
	 */
	public final static DateFormat				DATEFORMATyyyyddMM				= new SimpleDateFormat("yyyyddMM");
	public final static DateFormat				DATEFORMATMMddyyyy				= new SimpleDateFormat("MM/dd/yyyy");
	public final static DateFormat				DATEFORMATddMMyyyy				= new SimpleDateFormat("dd/MM/yyyy");
	public final static DateFormat				DATEFORMATMMddyyyyHHmm			= new SimpleDateFormat("MM/dd/yyyy HH:mm");
	public final static DateFormat				DATEFORMATddMMyyyyHHmm			= new SimpleDateFormat("dd/MM/yyyy HH:mm");
	public final static DateFormat				DATEFORMATMMddyyyyHHmmss		= new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	public final static DateFormat				DATEFORMATddMMyyyyHHmmss		= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	/**
	 * These compact forms append hours, minutes and optionally seconds with no separators, giving
	 * 12 or 14 digits.
	 */
	public final static DateFormat				DATEFORMATyyyyMMddHHmm			= new SimpleDateFormat("yyyyMMddHHmm");
	public final static DateFormat				DATEFORMATyyyyddMMHHmm			= new SimpleDateFormat("yyyyddMMHHmm");
	public final static DateFormat				DATEFORMATyyyyMMddHHmmss		= new SimpleDateFormat("yyyyMMddHHmmss");
	public final static DateFormat				DATEFORMATyyyyddMMHHmmss		= new SimpleDateFormat("yyyyddMMHHmmss");
	
}
