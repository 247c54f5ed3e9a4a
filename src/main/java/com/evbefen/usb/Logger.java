/*
 * Debug logging that does nothing until enable() sets debugEnabled: debug() writes to logcat,
 * writeLog() appends a time-stamped line to a per-day text file under evbefen/logs on external
 * storage, and clearLogFile() empties today's file. Both file methods build the same
 * Log_day_month_year.txt path from the current date, so a clear only reaches lines written on the
 * same day. File failures inside their try blocks are reported through debug() rather than thrown.
 */
package com.evbefen.usb;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Calendar;

@SuppressWarnings("unused")
public final class Logger {
	public static boolean debugEnabled = false;
	/**
	 * A line is written when logMask is 0 or shares a bit with the mask passed to writeLog; with
	 * the default 8, a call with mask 1 is filtered out because 8 & 1 is 0.
	 */
	static int logMask = 8;

	public static void clearLogFile() {
		if (debugEnabled) {
			final Calendar c = Calendar.getInstance();
			final int days = c.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH counts from 0, so January appears as month 0 in the file name.
			final int month = c.get(Calendar.MONTH);
			final int year = c.get(Calendar.YEAR);
			final String LOG_PATH = Environment.getExternalStorageDirectory()
					.getPath() + "/evbefen/logs/";
			final String curDebugfile = LOG_PATH + "Log_" + days + "_" + month
					+ "_" + year + ".txt";
			final File logDir = new File(LOG_PATH);
			debug(LOG_PATH);
			// Nothing is created here: if the directory or today's file is missing, the method
			// does nothing.
			if (logDir.exists()) {
				try {
					final File debugFile = new File(curDebugfile);
					debug(curDebugfile);
					if (debugFile.exists()) {
						// Opening with append set to false truncates the file to zero length; the
						// writer is closed without writing anything.
						final FileOutputStream outputStream = new FileOutputStream(
								debugFile, false);
						OutputStreamWriter streamWriter = new OutputStreamWriter(
								outputStream);
						streamWriter.close();
						outputStream.close();
						debug("Clear log file successfully!");
					}
				} catch (Exception e) {
					debug("Failed to clear log file !");
				}
			}
		}
	}

	public static void debug(Object obj) {
		if (debugEnabled)
			Log.d("USB Controller", "-->" + obj + "<--");
	}

	public static void writeLog(Object obj, int mask) {
		if (debugEnabled) {
			if (logMask == 0 || (logMask & mask) != 0) {
				final Calendar c = Calendar.getInstance();
				final int days = c.get(Calendar.DAY_OF_MONTH);
				final int month = c.get(Calendar.MONTH);
				final int year = c.get(Calendar.YEAR);
				// HOUR is the 12-hour field and no field is zero-padded, so 3:05:09 PM is written
				// as 3:5:9.
				final int hours = c.get(Calendar.HOUR);
				final int minutes = c.get(Calendar.MINUTE);
				final int seconds = c.get(Calendar.SECOND);
				final String LOG_PATH = Environment.getExternalStorageDirectory().getPath() + "/evbefen/logs/";
				final String curDebugfile = LOG_PATH + "Log_" + days + "_"
						+ month + "_" + year + ".txt";
				final File logDir = new File(LOG_PATH);
				// The directory tree is created on the first write of a line; if that fails the
				// line is dropped.
				if (!logDir.exists()) {
					debug("LOG_PATH not existed !");
					if (logDir.mkdirs()) {
						debug("Create log directory ok !");
					} else {
						debug("Failed to create log directory !");
						return;
					}
				}
				try {
					final File debugFile = new File(curDebugfile);
					if (!debugFile.exists()) {
						// A failed createNewFile is only logged; the append below still tries to
						// open the file, and any exception lands in the catch.
						if (!debugFile.createNewFile())
							debug("Cannot reate file!");
					}
					// Try-with-resources closes writer and stream after every line, which flushes
					// each line to the file as it is logged.
					try (final FileOutputStream outputStream = new FileOutputStream(
							debugFile, true);
							OutputStreamWriter streamWriter = new OutputStreamWriter(
									outputStream)) {
						streamWriter.append(hours + ":" + minutes + ":" + seconds
								+ ":" + obj + "\n");
					}
				} catch (Exception e) {
					debug("Failed to create log file !");
				}
			}
		}
	}

	public static void disable() {
		debugEnabled = false;
	}

	public static void enable() {
		debugEnabled = true;
	}
}
