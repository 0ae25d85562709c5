/*
 * Serves one JAR file from the web application's root as a binary attachment on GET. The file's
 * real path is resolved on the first request and cached in a volatile field for later requests.
 * Each request sets the content type, the attachment file name and the length headers, then copies
 * the file into the response in 16 KB chunks. Any failure is logged and rethrown as a
 * ServletException.
 */
package com.vmware.vim.stats.webui.health;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class ResourceBundleServlet extends HttpServlet {

   private static final long serialVersionUID = 1L;
   private static final Logger _LOGGER =
      Logger.getLogger(ResourceBundleServlet.class);

   private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";
   private static final String RESOURCE_BUNDLE_JAR =
        "/perfcharts-health-resourcebundle.jar";

   /**
    * Filled on the first request and reused after that; volatile so other request threads see it
    * once set. If two first requests run at once, both compute the same path and the later write
    * simply replaces the earlier one.
    */
   private volatile File _file = null;

   // =======================================================================
   // HttpServlets Methods
   // =======================================================================

   protected void doGet(HttpServletRequest req, HttpServletResponse resp)
   throws IOException, ServletException {
      try {
         if (_LOGGER.isDebugEnabled()) {
            _LOGGER.debug(String.format("doGet: Entering (%s)",
                                        req.getRequestURI()));
         }

         // getRealPath resolves the JAR path against the web application root. req.getSession()
         // creates a session if the caller has none.
         if (_file == null) {
            File file;
            String path =
               req.getSession().getServletContext().getRealPath(RESOURCE_BUNDLE_JAR);

            file = new File(path);
            _file = file;
         }

         // set the response headers
         resp.setContentType(DEFAULT_CONTENT_TYPE);
         resp.setHeader("Content-Disposition",
                        "attachment; filename=\"" + _file.getName() + "\"");
         // File.length() returns 0 for a missing file, so the header is written before the open
         // below fails with FileNotFoundException.
         resp.setHeader("Content-Length", String.valueOf(_file.length()));

         // get the outputstream
         ServletOutputStream os = resp.getOutputStream();

         // loop and write out the file in chunks
         FileInputStream fis = null;
         BufferedInputStream bis = null;
         BufferedOutputStream bos = null;
         try {
            fis = new FileInputStream(_file);
            bis = new BufferedInputStream(fis);
            bos = new BufferedOutputStream(os);
            byte[] buff = new byte[16 * 1024];

            // loop over the chunks
            int bytesRead = 0;
            // read returns -1 only at end of stream, and the count it returns can be smaller than
            // the buffer, so only bytesRead bytes are written on each pass.
            while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
               bos.write(buff, 0, bytesRead);
            }
         } finally {
            // Closing bos flushes its remaining buffered bytes to the servlet stream and also
            // closes that stream; closeQuietly ignores errors and nulls.
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(bos);
         }

         if (_LOGGER.isDebugEnabled()) {
            _LOGGER.debug(String.format("doGet: Leaving (%s)",
                                        req.getRequestURI()));
         }
      } catch (Exception e) {
         _LOGGER.error(
            String.format("doGet: Failed to stream data"), e);
         // Wrapping the exception lets doGet keep its declared exception types.
         throw new ServletException(e);
      }
   }
}
