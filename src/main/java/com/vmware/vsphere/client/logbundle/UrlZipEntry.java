package com.vmware.vsphere.client.logbundle;

import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vsphere.client.logbundle.exception.ReadIOException;
import com.vmware.vsphere.client.logbundle.exception.WriteIOException;
import com.vmware.vsphere.client.logbundle.helper.DownloadingLogsTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.util.zip.ZipOutputStream;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A wrapper for a URL, which will be included in a Zip output stream. Each subclass should implement some protocol
 * support for the connection to the URL.
 *
 */
public abstract class UrlZipEntry {
   private static final Log _logger = LogFactory.getLog(UrlZipEntry.class);

   private static final int MAX_BYTES_FOR_READ = 65536;

   private static final String FILE_SCHEME = "file";
   private static final String HTTP_SCHEME = "http";
   private static final String HTTPS_SCHEME = "https";

   private static final String VM_PARAM_SEARCH_PATTERN = "&vm=";

   private static final double MINIMUM_TASK_UPDATE_THRESHOLD = 3;
   private static final int INITAL_PROGRESS_UPDATE_PERCENTS = 2;

   /**
    *
    * Instantiate an UrlZipEntry based on the URI protocol, the optional VM path and
    * the optional encryption password.
    *
    * @param  logBundleDownloadSpec     bundle downloading specification
    * @param  keyStore                  trust store used for the HTTPS connection
    * @param  sslConfigurationProvider  SSL configuration for the connection
    * @return                           an instance of the appropriate subclass
    */
   public static UrlZipEntry getInstance(LogBundleDownloadSpec logBundleDownloadSpec,
         KeyStore keyStore, SSLConfigurationProvider sslConfigurationProvider) {
      String bundleUrl = logBundleDownloadSpec.bundleUrl;

      //
      // Optionally identify the VM path for downloading agent VM log bundle; parse it apart
      //

      String vmPath = null;
      int index = bundleUrl.indexOf(VM_PARAM_SEARCH_PATTERN);

      if (index >= 0) {
         vmPath = bundleUrl.substring(index + VM_PARAM_SEARCH_PATTERN.length());
         bundleUrl = bundleUrl.substring(0, index);
      }
      final URI url = URI.create(bundleUrl);

      if (logBundleDownloadSpec instanceof ScaPublishedLogBundleDownloadSpec) {
         // If it is ScaPublishedLogBundleDownloadSpec, it takes
         // precedence
         return new SsoOverRestZipEntry(url, keyStore, sslConfigurationProvider);
      }

      final String protocol = url.getScheme().toLowerCase();

      if (FILE_SCHEME.equals(protocol)) {
         return new FileZipEntry(url);
      } else if (HTTP_SCHEME.equals(protocol) || HTTPS_SCHEME.equals(protocol)) {
         final HttpZipEntry result = new HttpZipEntry(url, logBundleDownloadSpec,
               keyStore, sslConfigurationProvider);

         if (vmPath != null) {
            result.setVmPath(vmPath);
         }
         result.setEncryptPassword(logBundleDownloadSpec.encryptPassword);

         return result;
      } else {
         throw new IllegalArgumentException("Unsupported URI scheme: " + protocol);
      }
   }

   /* ATTRIBUTES */

   protected URI url;

   private InputStream inputStream = null;

   protected long contentLength;

   /* CONSTRUCTORS */

   public UrlZipEntry(URI url) {
      this.url = url;
   }

   /* METHODS */

   /**
    * This method establishes streaming of data from the URL to the local client file. Along the way the task
    * progress is updated. The method frees the resources after the streaming has been done.
    *
    * @param zipStream
    *           stream where data is to be copied
    * @param clientId
    *           client id used when connecting to the URL
    * @param task
    *           task within which the logs are to be downloaded
    * @param maxProgress
    *           progress share of this entry
    * @throws IOException
    *            when reading HTTP input or local file output streams cannot be instantiated, problem with reading
    *            during downloading or writing during copying of data
    * @throws Exception
    *            problem when retrieving the ticket from the SessionManager
    */
   public void write(ZipOutputStream zipStream, String clientId, DownloadingLogsTask task,
         int maxProgress) throws IOException, HttpException, Exception {

      try {
         inputStream = connect(clientId);
         byte[] buffer = new byte[MAX_BYTES_FOR_READ];
         int read = 0;
         int progress = task != null ? task.getProgress() : 0;
         double dProgress = 0;
         boolean isFirstProgressUpdate = true;

         while (true) {
            try {
               read = inputStream.read(buffer, 0, buffer.length);
            } catch (IOException e) {
               throw new ReadIOException(e);
            }

            if (read < 0) {
               break;
            } else {
               try {
                  zipStream.write(buffer, 0, read);
               } catch (IOException e) {
                  throw new WriteIOException(e);
               }

               if (task != null) {
                  if (read <= contentLength) {
                     // The byte count of the file is known, so the progress follows the amount of data copied
                     dProgress += (double) read / contentLength * maxProgress;

                     if (dProgress > MINIMUM_TASK_UPDATE_THRESHOLD) {
                        // If the progress has moved with more than the threshold, then a task update is needed
                        task.updateProgress((int) dProgress);
                        dProgress = 0;
                     }
                  } else if (isFirstProgressUpdate) {
                     // The content length is not known, update the progress once, so that at least a hint of
                     // progress is displayed to the client
                     task.updateProgress(INITAL_PROGRESS_UPDATE_PERCENTS);
                     isFirstProgressUpdate = false;
                  }
               }
            }
         }

         // Ensure that after the stream has been written down, the progress states the whole chunk is complete
         if (task != null && progress + maxProgress > task.getProgress()) {
            task.setProgress(progress + maxProgress);
         }
      } finally {
         cleanup();
      }
   }

   /**
    * Attempt to close connection to the URL
    */
   protected void cleanup() {
      try {
         if (inputStream != null) {
            inputStream.close();
         }
      } catch (IOException e) {
         _logger.warn("Cannot close the stream to url " + url, e);
      }
   }

   /**
    * Get an InputStream, which could be used to copy the contents of the URL into another OutputStream. The operation
    * allocates a connection that will be eventually released in the cleanup.
    *
    * @param clientId
    *           client id used when connecting to the URL
    *
    * @throws IOException
    *            when the connection to the URL cannot be established (due to e.g. malformed URL)
    * @throws Exception
    *            when the obtaining of the VC generic service ticket fails
    */
   protected abstract InputStream connect(String clientId) throws IOException, HttpException, Exception;
}
