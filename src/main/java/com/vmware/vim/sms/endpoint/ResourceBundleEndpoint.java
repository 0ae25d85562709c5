/*
 * Serves one file from disk as a binary download on HTTP GET. setFilePath fixes the target once by
 * prefixing the service root directory, and every later doGet streams that same file, whatever the
 * request path. doGet sets the octet-stream, attachment and length headers and copies the file
 * through a 16 KiB buffer. On any exception it replies 500 if nothing has reached the client yet.
 */
package com.vmware.vim.sms.endpoint;

import com.vmware.vim.sms.util.ServiceConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Http enpoint that accepts a local path to a resource (a file)
 * and returns that resource (file data) as a binary data.
 */
@SuppressWarnings("serial")
public class ResourceBundleEndpoint extends HttpServlet {

  private static final Log log                  = LogFactory.getLog(ResourceBundleEndpoint.class);
  private String           archiveFilePath      = null;

  private static final String DEFAULT_CONTENT_TYPE         = "application/octet-stream";
  private static final long serialVersionUID              = 1L;

  // The full path is computed when set to the rootDir + newFilePath.
  public void setFilePath(String newFilePath) {
    // Plain string concatenation with no separator added, so newFilePath must carry its own
    // leading separator if the root directory has no trailing one.
    this.archiveFilePath = ServiceConfig.getRootDir() + newFilePath;
    if (log.isDebugEnabled()) {
       log.debug("Filepath set to " + archiveFilePath);
    }
  }

  /**
   * Streams the configured archive file to the client as an attachment.
   */
  public void doGet(HttpServletRequest httpServletRequest,
                    HttpServletResponse httpServletResponse)
                        throws ServletException, IOException {

    if (log.isDebugEnabled()) {
      log.debug(String.format("doGet: Entering (%s)", httpServletRequest.getRequestURI()));
    }

    InputStream in = null;
    BufferedInputStream bis = null;
    BufferedOutputStream bos = null;

    try {
      // If setFilePath was never called, archiveFilePath is null and this constructor throws
      // NullPointerException, which the catch below turns into a 500.
      File archiveFile = new File(archiveFilePath);

      // Set the appropriate headers
      httpServletResponse.setContentType(DEFAULT_CONTENT_TYPE);
      httpServletResponse.setHeader("Content-Disposition",
              "attachment; filename=\"" + archiveFile.getName() + "\"");
      // File.length returns 0 for a missing file. The FileInputStream below then throws, and the
      // reset in the catch discards these headers.
      httpServletResponse.setHeader("Content-Length",
              String.valueOf(archiveFile.length()));

      // Get the output stream
      ServletOutputStream sOut = httpServletResponse.getOutputStream();

      in = new FileInputStream(archiveFile);
      bis = new BufferedInputStream(in);
      bos = new BufferedOutputStream(sOut);
      byte[] buff = new byte[1024 * 16];
      int bytesRead = 0;

      // read returns -1 only at end of file. Each pass writes exactly the bytesRead bytes that
      // were filled, so a short final read is never padded.
      while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
        bos.write(buff, 0, bytesRead);
      }
    } catch (Exception ex) {
      if (log.isErrorEnabled()) {
        log.error("doGet: Failed to stream data", ex);
      }
      // Once the response is committed, the headers and part of the body have already gone out and
      // reset would throw IllegalStateException, so the transfer is left truncated.
      if (!httpServletResponse.isCommitted()) {
        httpServletResponse.reset();
        httpServletResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
    } finally {
      IOUtils.closeQuietly(in);
      IOUtils.closeQuietly(bis);
      // Closing bos flushes its last buffered bytes to the servlet stream. closeQuietly swallows
      // any error from that flush and from the other closes.
      IOUtils.closeQuietly(bos);
    }

    if (log.isDebugEnabled()) {
      log.debug(String.format("doGet: Leaving (%s)", httpServletRequest.getRequestURI()));
    }
  }
}
