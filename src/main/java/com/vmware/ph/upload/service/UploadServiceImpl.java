/*
 * Carries out uploads and manifest requests against the ph-server. An upload first asks the server
 * for upload details on the caller's thread, retrying through executeWithRetry, then submits a
 * task to a single daemon thread that tries the listed upload servers in order, each within its
 * time window, and stops at the first success. Between failed attempts the retry helper fetches
 * fresh proxy settings from the provider and pushes them into both the REST client and the
 * UploadFacility, whose volatile field is then read by the upload thread. close() interrupts the
 * upload thread, waits briefly, then closes the REST client.
 */
package com.vmware.ph.upload.service;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;
import com.vmware.ph.upload.Uploader;
import com.vmware.ph.upload.UploaderAbstractFactory;
import com.vmware.ph.upload.exception.ConnectionException;
import com.vmware.ph.upload.model.UploadDetails;
import com.vmware.ph.upload.model.UploadServerInfo;
import com.vmware.ph.upload.rest.PhRestClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All uploads share one executor thread, so submitted uploads run one at a time in submission
 * order.
 */
class UploadServiceImpl implements UploadService {

   private static final String FAIL_UPLOAD_AFTER_TRYING_ALL_MESSAGE =
         "Failed to upload with server %s of %s: %s";

   /**
    * Filled with the resource name, the 1-based attempt number, maxRetries and the failure
    * message, e.g. "Failed to get manifest from ph-server for retry 2/3; Reason: ...".
    */
   private static final String RETRY_ERROR_MESSAGE = 
         "Failed to get %s from ph-server for retry %s/%s; Reason: %s";

   private static final Logger log =
         LoggerFactory.getLogger(UploadServiceImpl.class);

   /**
    * Created in the constructor and shut down only by close(), which also interrupts any running
    * upload.
    */
   private final ExecutorService uploadTaskExecutor;

   private final UploadFacility uploadFacility;

   private final int maxRetries;

   private final ProxySettingsProvider proxySettingsProvider;

   private final PhRestClient phRestClient;
   
   private final HttpConnectionConfig connConfig;

   UploadServiceImpl(UploadFacility uploadFacility, int maxRetries, ProxySettingsProvider proxySettingsProvider,
         PhRestClient phRestClient, HttpConnectionConfig connConfig) {
      this.uploadFacility = uploadFacility;
      this.maxRetries = maxRetries;
      this.proxySettingsProvider = proxySettingsProvider;
      this.phRestClient = phRestClient;
      this.connConfig = connConfig;
      
      // The thread is a daemon, so a service that is never closed does not keep the JVM alive.
      this.uploadTaskExecutor = singleThreadExecutorWithNamedThread("ph-file-upload-task");
   }

   @Override
   public Future<?> upload(String collectorId, String instanceId, String uploadId,
                        InputStream inputStream, long size)
         throws ConnectionException {
      // A null target name makes UploadFacility fall back to the target file name each server
      // supplies.
      return upload(collectorId, instanceId, uploadId, null, inputStream, size);
   }

   @Override public Future<?> upload(String collectorId, String instanceId, String uploadId,
         String targetFileName,
         InputStream inputStream, long size) throws ConnectionException {
      // get the upload details once at the beginning and fail fast if they can't be obtained
      UploadDetails uploadDetails = getUploadDetails(
            collectorId, instanceId, uploadId, size);
      
      // A null result is treated as "nothing to upload", and an already-finished Future is
      // returned without submitting a task or closing the stream.
      if (uploadDetails == null) {
         log.debug("The UploadDetails object contains no servers to upload to so the upload finishes successfully. " +
               "This situation may happen in case the client request a retry of upload with the same uploadId and " +
               "the previous upload was succesfull.");
         // Reports done at once and get() returns null with no waiting; cancel returns true yet
         // isCancelled stays false.
         return new Future<Void>() {

               @Override
               public boolean cancel(boolean mayInterruptIfRunning) {
                  return true;
               }

               @Override
               public boolean isCancelled() {
                  return false;
               }

               @Override
               public boolean isDone() {
                  return true;
               }

               @Override
               public Void get() throws InterruptedException, ExecutionException {
                  return null;
               }

               @Override
               public Void get(long timeout, TimeUnit unit) throws InterruptedException,
                     ExecutionException, TimeoutException {
                  return null;
               }
         };
      }
      
      // Taken before submission, so time spent waiting in the executor queue behind earlier
      // uploads counts against each server's window.
      long startTime = System.currentTimeMillis();
      Callable<Void> task = new Callable<Void>() {

         @Override
         public Void call() throws ConnectionException {
            String currentThreadName = Thread.currentThread().getName();
            try {
               Thread.currentThread().setName("upload-" + uploadId);

               // An empty server list also counts as success; the finally block still restores the
               // thread name and closes the stream.
               if (uploadDetails.servers.serverInfos.length == 0) {
                  log.debug("The UploadDetails object contains no servers to upload to so the upload finishes successfully. " +
                        "This situation may happen in case the client request a retry of upload with the same uploadId and " +
                        "the previous upload was succesfull.");
                  return null;
               }
            
               int serverIndex = 0;
               RuntimeException causeException = null;
               // Servers are tried in list order and the loop ends with the first successful
               // upload.
               for (UploadServerInfo serverInfo : uploadDetails.servers) {
                  //check if the task needs to stop
                  if (Thread.currentThread().isInterrupted()) {
                     return null;
                  }

                  long startAfterSeconds;
                  long validForSeconds;
                  // A per-server window overrides the default window of the whole list; both are
                  // in seconds.
                  if (serverInfo.timeWindow != null) {
                     startAfterSeconds = serverInfo.timeWindow.startAfter;
                     validForSeconds = serverInfo.timeWindow.validFor;
                  } else {
                     startAfterSeconds = uploadDetails.servers.defaultTimeWindow.startAfter;
                     validForSeconds = uploadDetails.servers.defaultTimeWindow.validFor;
                  }

                  long now = System.currentTimeMillis();
                  // With startAfter 10 and validFor 20, a server is skipped once more than 30 s
                  // have passed since startTime.
                  if (startTime + ((startAfterSeconds + validForSeconds) * 1000) < now) {
                     log.debug("The window of opportunity for upload is missed. There will be no upload for this server: "
                           + serverInfo);
                     serverIndex++;
                     continue;
                  }

                  try {
                     // Integer division rounds elapsed time down to whole seconds, e.g. 4.9 s
                     // counts as 4.
                     long timePassedFromStartInSeconds = (now - startTime) / 1000L;
                     long timeToWindowStartInSeconds = startAfterSeconds - timePassedFromStartInSeconds;
                     // Waits until the window opens, e.g. startAfter 10 after 4 s sleeps 6 s; if
                     // the window is already open the value is zero or negative and the sleep
                     // returns at once.
                     TimeUnit.SECONDS.sleep(timeToWindowStartInSeconds);
                  } catch (InterruptedException ie) {
                     // the task has been canceled so no need for further processing
                     log.warn(ie.getMessage(), ie);
                     return null;
                  }

                  // The same stream object is passed to every server attempt; only
                  // RuntimeException is caught here, so other failures end the task.
                  try {
                     // write the stream directly to the correct server
                     uploadFacility.uploadStream(inputStream, targetFileName, maxRetries, serverInfo);
                     return null;
                  } catch (RuntimeException e) {
                     // we need to try all servers and then if all these have failed to
                     // throw a ConnectionException
                     String message =
                           String.format(FAIL_UPLOAD_AFTER_TRYING_ALL_MESSAGE,
                                 serverIndex + 1,
                                 uploadDetails.servers.serverInfos.length,
                                 serverInfo);
                     log.debug(message, e);
                     // Only the last server's failure is kept as the cause of the final exception.
                     causeException = e;
                  }
                  serverIndex++;
               }

               // Reached when no server succeeded, including when every server's window was
               // missed, in which case the cause is null.
               throw new ConnectionException("Upload failed after trying " + uploadDetails.servers.serverInfos.length +
                     " servers.", causeException);
            } finally {
               // The executor thread is reused, so its name is restored after each upload.
               Thread.currentThread().setName(currentThreadName);
               try {
                  // The stream is closed on every exit path, whether the upload succeeded, failed,
                  // was interrupted or was skipped.
                  inputStream.close();
               } catch (IOException e) {
                  log.error("Error while cleaning up after stream-upload for uploadId = " + uploadId +
                        ". The stream " + inputStream.getClass().getSimpleName() +
                        " could not be closed. Upload is unaffected, swallowing - nothing we can do.", e);
               }
            }
         }

      };
      // The returned Future's get() reports the task's ConnectionException wrapped in an
      // ExecutionException; cancel(true) interrupts the thread, which the loop and the sleep both
      // honour.
      return uploadTaskExecutor.submit(task);
   }

   @Override 
   public String getManifest(final String collectorId, final String instanceId)
         throws ConnectionException {
      // Runs on the caller's thread with up to maxRetries attempts, unlike uploads which are
      // queued.
      return executeWithRetry("manifest", new Callable<String>() {

         @Override
         public String call() throws Exception {
            String manifeset = phRestClient.getManifest(collectorId, instanceId);
            return manifeset;
         }
      });
   }

   @Override
   public void close() {
      // shutdownNow interrupts the upload thread first; the REST client is closed afterwards
      // whether or not the executor finished within the wait.
      shutdownExecutorService(uploadTaskExecutor);
      phRestClient.close();
   }

   private UploadDetails getUploadDetails(final String collectorId, final String instanceId,
                                          final String uploadId, final long sizeInBytes)
         throws ConnectionException {
      // Runs synchronously on the caller's thread, so a failure here surfaces from upload() before
      // any task is submitted.
      return executeWithRetry("upload details", new Callable<UploadDetails>() {

         @Override
         public UploadDetails call() throws Exception {
            return phRestClient
                  .sendUploadRequest(collectorId, instanceId, uploadId, sizeInBytes);
         }
      });
   }

   /**
    * Makes up to maxRetries attempts and returns the first result; checked exceptions other than
    * ConnectionException are wrapped in RuntimeException.
    */
   private <T> T executeWithRetry(String resourceName, Callable<T> task)
         throws ConnectionException {
      ConnectionException clientException = null;
      RuntimeException rte = null;
      for (int i = 0; i < maxRetries; i++) {
         try {
            return task.call();
         } catch (ConnectionException phe) {
            String message = String
                  .format(RETRY_ERROR_MESSAGE, resourceName, i+1, maxRetries, phe.getMessage());
            log.error(message, phe);
            clientException = phe;
         } catch (RuntimeException e) {
            String message = String
                  .format(RETRY_ERROR_MESSAGE, resourceName, i+1, maxRetries, e.getMessage());
            log.error(message, e);
            rte = e;
         } catch (Exception e) {
            String message = String
                  .format(RETRY_ERROR_MESSAGE, resourceName, i+1, maxRetries, e.getMessage());
            log.error(message, e);
            rte = new RuntimeException(e);
         }
         // Runs after every failed attempt, including the last, so proxy settings are refreshed
         // even when no retry follows.
         tryToRefreshProxySettings();
      }

      // A ConnectionException from any attempt takes precedence: with maxRetries 3 and failures
      // Connection, Runtime, Runtime, the ConnectionException from attempt 1 is thrown.
      if (clientException != null) {
         throw clientException;
      }
      throw rte;
   }

   /**
    * Synchronized so concurrent callers, such as getManifest and upload on different threads,
    * apply one set of settings to both clients at a time.
    */
   private synchronized void tryToRefreshProxySettings() {
      // obtains fresh proxy settings and applies them to both the REST client
      // and the upload facility
      ProxySettings proxySettings = this.proxySettingsProvider.getProxySettings(this.connConfig);

      this.phRestClient.setProxySettings(proxySettings);
      this.uploadFacility.setProxySettings(proxySettings);
   }

   static class UploadFacility {
      private final UploaderAbstractFactory uploadFactory;
      /**
       * Volatile because it is written by the refresh on a caller thread and read by the upload
       * thread in uploadStream.
       */
      private volatile ProxySettings proxySettings;
      private final HttpConnectionConfig connectionConfig;

      public UploadFacility(UploaderAbstractFactory factory, ProxySettings proxySettings,
            HttpConnectionConfig connectionConfig) {
         this.uploadFactory = factory;
         this.connectionConfig = connectionConfig;
         setProxySettings(proxySettings);
      }

      void setProxySettings(ProxySettings proxySettings) {
         this.proxySettings = proxySettings;
      }

      // Upload the stream data
      void uploadStream(InputStream streamToUpload, String targetFileName, int maxResumesBeforeFailure,
            UploadServerInfo serverInfo) {
         // new File(null) throws NullPointerException, which is what selects the server-supplied
         // name when no target name was given.
         File targetFile = null;
         try { 
            targetFile = new File(targetFileName);
         } catch (NullPointerException e) {
            targetFile = new File(serverInfo.targetFileName);
         }
         // A new uploader is built for each server attempt with the proxy settings current at that
         // moment, so a refresh affects the next attempt.
         Uploader uploader =
               uploadFactory.buildUploader(serverInfo, proxySettings, null, maxResumesBeforeFailure, connectionConfig);
         uploader.uploadStream(streamToUpload, targetFile, serverInfo.shouldCreateFolder,
                              proxySettings);
      }
   }

   private void shutdownExecutorService(ExecutorService executorService) {
      executorService.shutdownNow();

      // wait for termination for 2 seconds
      try {
         // Waits at most 2 seconds; the result is ignored, so close() returns even if the upload
         // thread is still running.
         executorService.awaitTermination(2, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         log.warn("There was an error while closing the UploadService - an executor service was not shutdown. " +
               "The upload operations are not affected, but potential system resources may not be freed. " +
               "Swallowing - nothing we can do.", e);
      }
   }

   /**
    * The pattern has no counter placeholder, so the single thread always gets exactly this name
    * while idle.
    */
   private ExecutorService singleThreadExecutorWithNamedThread(String threadName) {
      ThreadFactory factory = new BasicThreadFactory.Builder()
            .namingPattern(threadName)
            .daemon(true)
            .build();

      return Executors.newSingleThreadExecutor(factory);
   }
}
