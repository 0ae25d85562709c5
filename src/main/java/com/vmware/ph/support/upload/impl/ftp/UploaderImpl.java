/*
 * Plugs the FTP uploader into the shared uploader base class. Each upload call builds a fresh
 * FtpUploader, then connects, logs in and configures it. It sends the stream from the progress
 * already recorded in the upload state, which also receives progress updates, and closes the
 * connection whatever the outcome.
 */
package com.vmware.ph.support.upload.impl.ftp;

import com.vmware.ph.common.net.HttpConnectionConfig;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.AbstractUploader;
import com.vmware.ph.upload.TransferProgressListener;

import java.io.File;
import java.io.InputStream;

public class UploaderImpl extends AbstractUploader {

   /**
    * Kept only to hand its connection timeout to each new FtpUploader.
    */
   private final HttpConnectionConfig connectionConfig;

   public UploaderImpl(String protocol,
                          String host,
                          int port,
                          String username,
                          String password,
                          long chunkSize,
                          ProxySettings proxySettings,
                          TransferProgressListener progressListener,
                          int maxResumesBeforeFailure,
                          HttpConnectionConfig connectionConfig) {
      super(protocol,
     host,
     port,
     username,
     password,
     chunkSize,
     proxySettings,
     "",
     progressListener,
     maxResumesBeforeFailure);
      this.connectionConfig = connectionConfig;
   }

   @Override
   protected void uploadOverride(InputStream streamToUpload,
                                 File destFile,
                                 boolean shouldCreateFolder,
                                 ProxySettings proxySettings)
   throws Exception {
      FtpUploader ftpUploader = null;
      try {
         // A new client per call means a resumed attempt never reuses a connection that failed
         // earlier.
         ftpUploader = getFtpUploader();
         ftpUploader.connectLoginAndInit();
         // The remote name, including the folder part used for MKD, comes from the destination
         // file's path.
         String unixPathName = toUnixPathIfNeeded(destFile.getPath());
         ftpUploader.uploadFile(streamToUpload,
                                unixPathName,
                                uploadState.getUploadProgress(),
                                uploadState);
      } finally {
         if (ftpUploader != null) {
            // Runs even when connecting or logging in fails, so a half-open connection is still
            // logged out and disconnected.
            ftpUploader.close();
         }
      }
   }

   /**
    * Package-private so a subclass in this package can supply its own FtpUploader.
    */
   FtpUploader getFtpUploader() {
      return new FtpUploader(protocol,
                             host,
                             port,
                             username,
                             password,
                             proxySettings,
                             connectionConfig);
   }
}
