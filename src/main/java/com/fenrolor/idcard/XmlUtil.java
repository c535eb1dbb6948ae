/*
 * Static helpers that turn a Bitmap into Base64 text and back, and format the current time.
 * bitmapToBase64 compresses to JPEG and encodes the bytes, and base64ToBitmap decodes them back
 * into a Bitmap. The date helpers read the clock on each call and format it either with a pattern
 * from the caller or as fixed year-month-day text.
 */
package com.fenrolor.idcard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class XmlUtil {
	/**
	 * 将Bitmap转换成base64的字符串
	 */
	public static String bitmapToBase64(Bitmap bitmap) {
		// Returns null for a null bitmap or on an IOException. Quality 100 is the highest JPEG
		// setting. Base64.DEFAULT wraps lines, so the result can contain newline characters.
		// Closing the ByteArrayOutputStream a second time in finally has no effect.
		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				baos.flush();
				baos.close();
				byte[] bitmapBytes = baos.toByteArray();
				result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 将base64的字符串转换成Bitmap
	 */
	public static Bitmap base64ToBitmap(String string) {
		// Base64.decode throws IllegalArgumentException on invalid input, and decodeByteArray
		// returns null when the bytes are not an image.
		byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bitmapArray, 0,
				bitmapArray.length);
	}

	public static String getDate(String format) {
		// format is a SimpleDateFormat pattern; an invalid pattern throws
		// IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = new Date();
		return sdf.format(date);
	}

	public static String getDate24(String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
		Date date = new Date();
		return sdf.format(date);
	}

	public static String getDate24A() {
		Calendar cal = GregorianCalendar
				.getInstance();
		int year = cal.get(Calendar.YEAR);
		String month = String.valueOf(cal.get(Calendar.MONTH) + 1);// 记住月份得+1啊
		// Only the month is zero-padded. Month index 2, day 5 and time 9:07 give "…03月5日9时7分",
		// with day, hour and minute unpadded.
		if (month.length() < 2) {
			month = "0" + month;
		}
		int day2 = cal.get(Calendar.DAY_OF_MONTH);
		int h = cal.get(Calendar.HOUR_OF_DAY);// 24小时
		int m = cal.get(Calendar.MINUTE);

		String time = "" + year + "年" + month + "月" + day2 + "日" + h + "时" + m
				+ "分";
		return time;
	}

	public static String getDate24A1() {
		Calendar cal = GregorianCalendar
				.getInstance();
		int year = cal.get(Calendar.YEAR);
		// Builds the same date part as getDate24A, without the time.
		String month = String.valueOf(cal.get(Calendar.MONTH) + 1);// 记住月份得+1啊
		if (month.length() < 2) {
			month = "0" + month;
		}
		int day2 = cal.get(Calendar.DAY_OF_MONTH);
		String time = "" + year + "年" + month + "月" + day2 + "日";
		return time;
	}
}
