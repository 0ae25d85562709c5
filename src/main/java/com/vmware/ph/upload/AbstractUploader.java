package com.vmware.ph.upload;

import java.io.File;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.vmware.ph.common.net.ProxySettings;

/**
 * The common part of the uploaders: the server's address and credentials, and the resume loop.
 * {@link #uploadStream} calls {@link #uploadOverride} up to maxResumesBeforeFailure times; each
 * attempt resumes from the position {@link #uploadState} recorded, and the last failure is thrown.
 */
public abstract class AbstractUploader implements Uploader {

   private static final Logger log = LoggerFactory.getLogger(AbstractUploader.class);

   protected final String protocol;
   protected final String host;
   protected final int port;
   protected final String username;
   protected final String password;
   protected final long chunkSize;
   protected final String basePath;
   protected final int maxResumesBeforeFailure;
   protected volatile ProxySettings proxySettings;
   protected final UploadState uploadState;

   protected AbstractUploader(String protocol, String host, int port, String username,
         String password, long chunkSize, ProxySettings proxySettings, String basePath,
         TransferProgressListener progressListener, int maxResumesBeforeFailure) {
      this.protocol = protocol;
      this.host = host;
      this.port = port;
      this.username = username;
      this.password = password;
      this.chunkSize = chunkSize;
      this.proxySettings = proxySettings;
      this.basePath = basePath == null ? "" : basePath;
      this.maxResumesBeforeFailure = Math.max(1, maxResumesBeforeFailure);
      this.uploadState = new UploadState(progressListener);
   }

   @Override
   public void uploadStream(InputStream streamToUpload, File destFile, boolean shouldCreateFolder,
         ProxySettings proxySettings) {
      if (proxySettings != null) {
         this.proxySettings = proxySettings;
      }
      Exception last = null;
      for (int attempt = 1; attempt <= maxResumesBeforeFailure; attempt++) {
         try {
            uploadOverride(streamToUpload, destFile, shouldCreateFolder, this.proxySettings);
            return;
         } catch (Exception e) {
            log.debug("Upload attempt {}/{} of {} to {}://{}:{} failed at {} bytes", attempt,
                  maxResumesBeforeFailure, destFile, protocol, host, port,
                  uploadState.getUploadProgress(), e);
            last = e;
         }
      }
      throw new RuntimeException("Upload of " + destFile + " to " + protocol + "://" + host + ":"
            + port + " failed: " + last.getMessage(), last);
   }

   /** One upload attempt, resuming from {@code uploadState.getUploadProgress()}. */
   protected abstract void uploadOverride(InputStream streamToUpload, File destFile,
         boolean shouldCreateFolder, ProxySettings proxySettings) throws Exception;

   /** The path with '/' as separator, as the upload servers expect it. */
   protected static String toUnixPathIfNeeded(String path) {
      return path.replace('\\', '/');
   }

   /** The position reached so far; passes each update on to the caller's listener. */
   public static class UploadState implements TransferProgressListener {
      private final TransferProgressListener listener;
      private volatile long uploadProgress;

      UploadState(TransferProgressListener listener) {
         this.listener = listener;
      }

      public long getUploadProgress() {
         return uploadProgress;
      }

      @Override
      public void notifyForTransferProgressUpdate(long bytesTransferred) {
         uploadProgress = bytesTransferred;
         if (listener != null) {
            listener.notifyForTransferProgressUpdate(bytesTransferred);
         }
      }
   }
}
