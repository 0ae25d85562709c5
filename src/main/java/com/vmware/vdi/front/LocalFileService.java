package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

/*
 * LocalFileService
 *
 * Serves files which reside in a document root directory on the local
 * filesystem, as well as DCT archive downloads.
 */

public class LocalFileService extends BaseFrontService {
	private static final Logger log = Logger.getLogger(LocalFileService.class);

	protected static final Map<String, String> mimeTypes = new HashMap<String, String>();

	/**
	 * If an extension is registered again, the later content type replaces the earlier one.
	 */
	protected static void registerMimeType(String contentType, String[] extensions) {
		// Provide support for multiple extensions to the same content type
		for (String ext : extensions) {
			mimeTypes.put(ext, contentType);
		}
	}

	// Format:
	// ...registerMimeType(Content-Type, {array of file extensions})
	static {
		registerMimeType("image/jpeg", new String[] { "jpg", "jpeg" });
		registerMimeType("image/gif", new String[] { "gif" });
		registerMimeType("image/png", new String[] { "png" });
		registerMimeType("text/html", new String[] { "html", "htm" });
		registerMimeType("text/css", new String[] { "css" });
		registerMimeType("application/javascript", new String[] { "js" });
	}

	// Download archive (DCT) support
	private static final String DCT_NAME = "dct";
	private static final String ZIP_CONTENT_TYPE = "application/zip";
	private static final String DCT_PATH_PREFIX = "/" + DCT_NAME + "/";

	// buffer size for normal file download
	private static final int SMALL_BUFFER_SIZE = 1024;

	// buffer size for zip/archive (DCT) file download
	private static final int LARGE_BUFFER_SIZE = 4096;

	protected File docRoot = null;

	public LocalFileService(Context con) {
		super(con);
	}

	@Override
	public void prepare(LoaderEngine engine, Object[] deps) {
		super.prepare(engine, deps);
		String path = getParameter("docRoot", defaultValue);
		docRoot = new File(path);
		// A missing root is only logged, so prepare still completes.
		if (docRoot == null || !docRoot.exists()) {
			log.error("Error document root not found: {}", path);
		} else {
			log.debug("Local file service: {}", docRoot);
		}
	}

	@Override
	@SneakyThrows
	public void process(Request request, Response response) {
		NDC.push(getRequestNdc(request));
		try {
			RequestContext ec = new RequestContext(this, request, response, log);
			String resourcePath = ec.path.getPath();

			// A blank path is reported as an escape from docRoot and answered with 404.
			if (StringUtils.isBlank(resourcePath)) {
				// Log as an attempt to access directory outside of docRoot
				log.warn("Attempt to access file outside docRoot: '{}'", request.getURI());
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
				return;
			}

			if (!acceptRequest(ec)) {
				return;
			}
			File file;
			String filePath = resourcePath;
			String dctId = "";


			/*
			 * Handle DCT (archive) downloads here by ID
			 */
			if (isDct()) {
				// Everything after "/dct/" is the archive ID; for example, "/dct/42" gives "42".
				// The ID is resolved to a real file path and is not used as one directly.
				dctId = resourcePath.substring(DCT_PATH_PREFIX.length());
				filePath = DctDownloads.resolvePath(dctId);
				if (filePath == null) {
					ec.sendStatus(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
					return;
				}
			}

			// Checked below against canonical paths, since filePath may hold ".." segments or
			// resolve through links outside docRoot.
			file = new File(docRoot, filePath);
			// Reject any file whose canonical path lies outside the canonical docRoot
			String rootPath = docRoot.getCanonicalPath();
			// A trailing separator is required, so with a root of /srv/docs the sibling
			// /srv/docs2/a.css is rejected while /srv/docs/a.css passes.
			String rootPrefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
			String canonicalPath = file.getCanonicalPath();
			if (!canonicalPath.equals(rootPath) && !canonicalPath.startsWith(rootPrefix)) {
				log.warn("Attempt to access file outside docRoot (new exploit): " + request.getURI());
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
				return;
			}

			// The order of checks sets the status: a missing file gives 404, and an unreadable
			// file or a directory gives 403.
			if (!file.exists()) {
				log.debug("Requested file cannot be found: {}", file.getName());
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
				return;
			}
			if (!file.canRead()) {
				log.warn("Requested file cannot be read: {} : {}", resourcePath, file);
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_403_FORBIDDEN);
				return;
			}
			if (file.isDirectory()) {
				log.debug("Directory requested and denied: {}", resourcePath);
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_403_FORBIDDEN);
				return;
			}

			String content_type;
			if (isDct()) {
				content_type = ZIP_CONTENT_TYPE;
			} else {
				content_type = getContentType(ec.path.getExtension());
			}
			// Only extensions registered in mimeTypes are served. An unknown or absent extension
			// yields null and a 415.
			if (StringUtils.isBlank(content_type)) {
				log.debug("Requested file has unapproved content type: '{}'", resourcePath);
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_415_UNSUPPORTED_MEDIA_TYPE);
				return;
			}

			// If this is a DCT, acquire resource quota lock
			if (DctDownloads.isQuotaExceeded(filePath)) {
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_429_TOO_MANY_REQUESTS);
				return;
			}

			// Becomes true only after the whole file has been copied. releaseQuota receives it.
			boolean success = false;
			try (FileInputStream fis = new FileInputStream(file); OutputStream output = response.getOutputStream()) {
				// Headers must be added before beginResponse sends the status line.
				addHeaderToResponse("Content-Type", content_type, response);
				if (isDct()) {
					String download_name = DctDownloads.getFileName(dctId);
					addHeaderToResponse("Content-Disposition", String.format("attachment; filename=\"%s\"", download_name), response);
				}
				try {
					if (ec.beginResponse(HttpUtils.ResponseStatus.STATUS_200_OK)) {
						int n, offset = 0;
						// Archives are copied in 4096-byte chunks and other files in 1024-byte
						// chunks.
						final int BUFFER_SIZE = isDct() ? LARGE_BUFFER_SIZE : SMALL_BUFFER_SIZE;
						byte[] buf = new byte[BUFFER_SIZE];

						log.debug("Sending file...");
						while ((n = fis.read(buf)) != -1) {
							output.write(buf, offset, n); // buf from offset
						}
						// mark the download as successful
						success = true;
					}
				} catch (SocketException se) {
					// The connection can be aborted by the client (or for other unexpected
					// reasons). Don't let this exception propagate up.
					String msg = se.getMessage();
					log.warn("Socket connection is aborted while processing download request: Reason: {}",
								msg);
					log.trace("Socket connection is aborted while processing download request: Stack trace: ",
								se);
					// the final status is applied in the finally block.
					if (msg != null
							&& (msg.contains("Software caused connection abort") ||
								msg.contains("Connection reset by peer"))) {

						ec.setFinalStatus(HttpUtils.ResponseStatus.STATUS_499_CLIENT_CLOSED_REQUEST);
					} else {
						ec.setFinalStatus(HttpUtils.ResponseStatus.STATUS_500_INTERNAL_ERROR);
					}
				} catch (IOException ioe) {
					// Don't propagate exception.
					log.error("IOException while processing file request: {}", ioe.toString());
					ec.setFinalStatus(HttpUtils.ResponseStatus.STATUS_500_INTERNAL_ERROR);
				} finally {
					ec.setFinalStatus(HttpUtils.ResponseStatus.fromCode(ec.status.getCode()));
				}
			} finally {
				// Release resource quota lock for completed or forbidden request
				DctDownloads.releaseLock(dctId);
				// Release resource quota for registered DCT download request
				DctDownloads.releaseQuota(filePath, success);
			}
		} finally {
			NDC.pop();
		}
	}

	private boolean isDct() {
		return DCT_NAME.equals(getServiceName());
	}

	/**
	 * The lookup is lowercased, so "JPG" matches "jpg". A null extension maps to no type.
	 */
	protected static String getContentType(String extension) {
		if (extension != null)
			return mimeTypes.get(extension.toLowerCase());
		else
			return null;
	}

}
