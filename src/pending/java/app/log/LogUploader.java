/*
 * Sends the newest finished daily log file to a report service and then deletes older files from
 * the log folder. Each request starts a new thread through LogCollectTask. The instance lock keeps
 * two uploads of the same folder from overlapping. Only the chosen file is read and sent, and the
 * files sorted before it are deleted without being sent.
 */
package app.log;

import app.utils.FileLines;
import report.client.ReportService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {

	public File logDir = null;

	public ReportService callback = null;

	public LogUploader(String logDir, ReportService callback) {
		this.logDir = new File(logDir);
		this.callback = callback;
	}

	/**
	 * If building the JSON object fails, an empty string is returned.
	 */
	public static String errorJson(String error) {
		JSONObject json = new JSONObject();
		try {
			json.put("type", "id");
			json.put("error", error);
		} catch (Exception e) {
			return "";
		}
		return json.toString();
	}

	public static void uploadPending(LogUploader uploader) throws JSONException {
		uploader.uploadLogs();
	}

	/**
	 * 异步上传日志
	 */
	public final void uploadInBackground() {
		Thread uploadLogsTask = new Thread(new LogCollectTask(this));
		uploadLogsTask.start();
	}

	/**
	 * 上传日志
	 * 
	 * @throws JSONException
	 */
	private synchronized void uploadLogs() throws JSONException {
		if (logDir == null) {
			return;
		}

		if (!logDir.exists() || !logDir.isDirectory() || (logDir.list().length == 0)) {
			return;
		}

		// 确保当天的日志不会上传
		List<String> logs = new ArrayList<String>();
		String[] names = logDir.list();
		for (String name : names) {
			logs.add(name);
		}
		Collections.sort(logs);
		// Names are sorted as text, so date-stamped names end with the newest one. If that is
		// today's file, the one before it is sent and today's file is kept.
		String toSend = logs.get(logs.size() - 1);
		int upto = logs.size();
		Date now = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(now);
		if (toSend.equals(date + ".log")) {
			if (logs.size() < 2) {
				return;
			} else {
				toSend = logs.get(logs.size() - 2);
				upto--;
			}
		}

		String fileLines = FileLines.readFileLines(logDir.getAbsolutePath(), toSend);
		String message = errorJson(fileLines);
		boolean succ = callback.logCollect(message);
		// On failure the chosen file is kept so a later run can retry it. Example: with three
		// files and the last being today's, upto starts at 2, so success deletes both older files
		// and failure deletes only the first.
		if (!succ) {
			upto--;
		}
		for (int j = 0; j < upto; j++) {
			String name = logs.get(j);
			File file = new File(logDir, name);
			file.delete();
		}
	}

}
