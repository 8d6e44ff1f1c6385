/*
 * Appends one line per call to a size-capped log file; each line is the configured header followed
 * by the given texts. The folder, name and header set by configure are shared static state, and
 * every method locks on the class, so lines from different threads never interleave. Until a
 * non-blank name and header are set, every write is dropped.
 */
package app.log;

import app.utils.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class LogWriter {

	/** 日志文件夹 */
	public static String logDir = "";

	/** 头 */
	public static String header = "";

	/** 日志文件名 */
	public static String fileName = "";

	/**
	 * 记录消息
	 * 
	 * @param logInfo
	 *            信息
	 */
	public static synchronized void logMessage(String logInfo) {
		List<String> extras = new ArrayList<String>();
		extras.add(logInfo);
		LogWriter.writeLines(extras);
	}

	/**
	 * 记录异常
	 * 
	 * @param t
	 *            异常
	 */
	public static synchronized void logThrowable(Throwable t) {
		List<String> extras = new ArrayList<String>();
		// A null throwable still writes a line, which ends in an empty field after the header.
		if (null != t) {
			StringWriter writer = new StringWriter();
			PrintWriter printer = new PrintWriter(writer);
			t.printStackTrace(printer);
			String trace = writer.toString();
			extras.add(trace);
		} else {
			extras.add("");
		}
		LogWriter.writeLines(extras);
	}

	/**
	 * 写文件
	 * 
	 * @param extras
	 *            信息
	 */
	public static synchronized void writeLines(List<String> extras) {
		if (StringUtils.isBlank(LogWriter.fileName)) {
			return;
		}

		if (StringUtils.isBlank(LogWriter.header)) {
			return;
		}

		// Example: header "H" with texts "a" and "b" gives "H, a, b" followed by a newline.
		StringBuffer buffer = new StringBuffer();
		buffer.append(LogWriter.header);
		for (String extra : extras) {
			buffer.append(", " + extra);
		}

		buffer.append("\n");
		try {
			File logFileFolder = new File(LogWriter.logDir);
			if (!logFileFolder.exists()) {
				logFileFolder.mkdirs();
			}
			File logFile = new File(LogWriter.logDir, LogWriter.fileName);
			if (!logFile.exists()) {
				logFile.createNewFile();
			}

			// 日志文件大小不能超过50KB
			long currentFileSize = logFile.length();
			Writer writter;
			// Example: a file already at 51000 bytes plus a 300-character line goes past 51200, so
			// the file is truncated and then holds only the new line.
			if (buffer.length() + currentFileSize <= 50 * 1024) {// 50K：50×1024个字节
				writter = new FileWriter(logFile, true);
			} else {
				writter = new FileWriter(logFile);
			}
			try {
				writter.write(buffer.toString());
				writter.flush();
			} finally {
				writter.close();
			}
		} catch (Exception e) {
			// write failures are ignored
		}
	}

	/**
	 * 配置
	 * 
	 * @param logDir
	 *            文件夹
	 * @param fileName
	 *            名
	 * @param header
	 *            头
	 */
	public static synchronized void configure(String logDir, String fileName, String header) {
		LogWriter.logDir = logDir;
		LogWriter.fileName = fileName;
		LogWriter.header = header;
	}
}
