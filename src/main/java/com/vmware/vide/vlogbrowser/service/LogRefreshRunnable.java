/*
 * Downloads an HTTP response body to a local file and builds from it a manifest that lists the log
 * files found in the download. `run` streams the body to `destLocation` and updates
 * `ProgressResult` as it goes. It then has `LogxFileSetCreator` find and create the log files and
 * writes `bundle`, `source` and per-file `file`/`type`/`date` lines to `manifestName`. Each status
 * change notifies observers with `resName`, and errors build up in `errorMsg`.
 */
package com.vmware.vide.vlogbrowser.service;

import com.vmware.vide.vlogbrowser.core.fileops.LogxFileSetCreator;
import com.vmware.vide.vlogbrowser.core.model.LogxFile;
import com.vmware.vide.vlogbrowser.service.model.ProgressResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Observable;

import org.apache.http.HttpEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogRefreshRunnable extends Observable  implements Runnable {
	private ProgressResult progressResult = new ProgressResult();

	private StringBuilder errorMsg = new StringBuilder();
	
	private HttpEntity entity;
	private String destLocation;
	private String manifestName;
	private String resName;
	
	private static final Logger logger = LoggerFactory
			.getLogger(LogRefreshRunnable.class);
	
	
	private static final int BUFFER_SIZE = 4096;

	public LogRefreshRunnable(HttpEntity entity, String destLocation,
			String manifestName, String host, String resName) {
		this.entity = entity;
		this.destLocation = destLocation;
		this.manifestName = manifestName;
		this.resName = resName;
		
		// The host passed in becomes the name of the result, not `resName`.
		progressResult.getLogFileResult().setName(host);
		
	}

	/**
	 * Observers get `resName` as the argument, so one observer can tell several downloads apart.
	 */
	private void setStatus(ProgressResult.ProgressStatus status) {
		progressResult.setStatus(status);
		this.setChanged();
		this.notifyObservers(resName);
		
	}
	public void run() {

		setStatus(ProgressResult.ProgressStatus.BUSY);

		BufferedInputStream bis = null;
		OutputStream outstream = null;
		BufferedWriter out = null;

		try {
			InputStream instream = entity.getContent();
			bis = new BufferedInputStream(instream);

			outstream = new BufferedOutputStream(new FileOutputStream(destLocation),
					BUFFER_SIZE);

			int cnt, off = 0;
			byte cbuf[] = new byte[BUFFER_SIZE];

			// The total comes from the entity's reported length, which can be negative when the
			// length is unknown.
			progressResult.setTotalWork(entity.getContentLength());
			logger.debug("Starting downloading (" + resName + ")");
			// `read` returns -1 at end of stream, which ends the loop.
			while ((cnt = bis.read(cbuf)) > 0) {
				outstream.write(cbuf, 0, cnt);
				off += cnt;
				progressResult.incrementWork(cnt);
			}
			outstream.flush();
			outstream.close();
			logger.debug("Finishing downloading (" + resName + ")");

			// Create manifest file:
			//  bundle=<absolute tar.gz>
			//  source=<resource name>
			//  file=<file1 absolute>
			//  type=<log format name>
			//  date=yyyy-mm-dd HH:MM:SS
			//  file=<file2 absolute>
			//  type=<log format name>
			//  date=yyyy-mm-dd HH:MM:SS
			//  etc....

			LogxFileSetCreator logCreator = new LogxFileSetCreator();

			LogxFile selectedFormat = null; // allow auto-detect format to be
			// used
			String tgzFilepath = destLocation;
			// Splits the path after its last separator. Example: `/tmp/a/b.tgz` gives the
			// directory `/tmp/a/` and the pattern `b.tgz`. With no separator, the directory is
			// empty and the pattern is the whole path.
			String parentDir = destLocation.substring(0, destLocation
					.lastIndexOf(File.separatorChar) + 1);

			String filePatterns = destLocation.substring(destLocation
					.lastIndexOf(File.separatorChar) + 1);
			String prjName = "Log Analysis"; // TODO need to get this to work
			// off a UI param
			logCreator.setProject(prjName);
			logCreator.addLogxFilesToList("Local", selectedFormat,
					"[vm-support Log Package]", tgzFilepath, parentDir,
					filePatterns);

			// get datestamp
			Calendar now = Calendar.getInstance();
			// The fields are not zero-padded, so five minutes past the hour writes `5`, not `05`.
			String nowString = "" + now.get(Calendar.YEAR) + "-"
					+ (now.get(Calendar.MONTH) + 1) // fixes January=0
					+ "-" + now.get(Calendar.DAY_OF_MONTH) + " "
					+ now.get(Calendar.HOUR_OF_DAY) + ":"
					+ now.get(Calendar.MINUTE) + ":" + now.get(Calendar.SECOND);

			FileWriter writer = new FileWriter(manifestName);
			out = new BufferedWriter(writer);

			// bundle and source header
			out.write("bundle=");
			out.write(tgzFilepath);
			out.newLine();

			out.write("source=");
			out.write(resName);
			out.newLine();
			// A file that cannot be created gets its error recorded and has no entry in the
			// manifest. It does not make the whole run an error.
			for (LogxFile f : logCreator.getLxFiles()) {
				try {
					LogxFileSetCreator.createLogxFile(prjName, f);
				} catch (Exception e1) {
					errorMsg.append("Error creating '").append(f.getLogxFileName()).append("' : ");
					errorMsg.append(e1.getMessage()).append("\n");
					continue;
				}

				// Write a line of text to the file
				out.write("file=");
				out.write(f.getLogxFileName());
				out.write("\n");

				out.write("type=");
				out.write(f.getLogFormatName());
				out.write("\n");

				out.write("date=");
				out.write(nowString);
				out.write("\n");
			}

			// The manifest is complete on disk before DONE is reported to pollers.
			out.flush();
			// The date is set before `DONE` is announced, so observers reading the result see it.
			progressResult.getLogFileResult().setDate(nowString);
			setStatus(ProgressResult.ProgressStatus.DONE);

		} catch (Exception e) {
			// Observers are notified before the message is appended, so at that moment `errorMsg`
			// may not yet hold this error.
			setStatus(ProgressResult.ProgressStatus.ERROR);
			errorMsg.append("Error: ").append(e.getMessage()).append("\n");
		} finally {
			try {
				if (bis != null) {
					bis.close();
				}
				if (out != null) {
					out.close();
				}
				if (outstream != null) {
					outstream.close();
				}
			} catch (IOException e1) {
				// A close failure here sets `ERROR` even when `DONE` was already reported.
				setStatus(ProgressResult.ProgressStatus.ERROR);
				errorMsg.append(e1.getMessage());
			}
		}
	}
	
	public ProgressResult getProgressResult() {
		return progressResult;
	}
	
	public StringBuilder getErrorMsg() {
		return errorMsg;
	}

}
