/*
 * Holds the identifiers, client address details, client version and size that go into a request
 * for UploadDetails, in final fields set once by the constructor and read through getters.
 */
package com.vmware.ph.upload.model;

/**
 * Model type which contains the data required for HTTP request for obtaining
 * {@link UploadDetails} from a PH server.
 */
public class UploadRequest {
   private final String collectorId;
   private final String instanceId;
   private final String uploadId;
   private final String clientIpAddr;
   private final boolean isClientIpInternal;
   private final String clientVersion;
   private final long size;

   /**
    * No argument is checked, so null strings or any size, including a negative one, are stored as
    * given.
    */
   public UploadRequest(String collectorId, String instanceId, String uploadId,
                        String clientIpAddr, boolean isClientIpInternal,
                        String clientVersion, long size) {
      this.collectorId = collectorId;
      this.instanceId = instanceId;
      this.uploadId = uploadId;
      this.clientIpAddr = clientIpAddr;
      this.isClientIpInternal = isClientIpInternal;
      this.clientVersion = clientVersion;
      this.size = size;
   }

   public String getCollectorId() {
      return collectorId;
   }

   public String getUploadId() {
      return uploadId;
   }

   public String getInstanceId() {
      return instanceId;
   }

   public long getSize() {
      return size;
   }

   public String getClientIpAddr() {
      return clientIpAddr;
   }

   public boolean getIsClientIpInternal() {
      return isClientIpInternal;
   }

   public String getClientVersion() {
      return clientVersion;
   }

   /**
    * The text lists every field except size.
    */
   @Override
   public String toString() {
      return String.format(
         "(collectorId: %s, instanceId: %s, uploadId: %s, " +
         "clientIpAddr: %s, isClientIpInternal: %s, clientVersion: %s)",
         collectorId, instanceId, uploadId, clientIpAddr,
         isClientIpInternal, clientVersion);
   }
}
