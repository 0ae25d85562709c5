package com.vmware.ph.upload.model;

/**
 * One server an upload may go to, as the phone-home server lists it in {@link UploadDetails}:
 * address, algorithm, credentials ("user:password"), chunk size, target file, and the time window
 * in which the upload may start (null: the default window of the details).
 */
public class UploadServerInfo {
   public UploadAlgorithm algorithm;
   public String urlProtocol;
   public String urlHost;
   public int urlPort;
   public String credentials;
   public long chunkSize;
   public String targetFileName;
   public boolean shouldCreateFolder;
   public UploadDetails.TimeWindow timeWindow;

   @Override
   public String toString() {
      return "UploadServerInfo(" + algorithm + " " + urlProtocol + "://" + urlHost + ":" + urlPort
            + ", target " + targetFileName + ")";
   }
}
