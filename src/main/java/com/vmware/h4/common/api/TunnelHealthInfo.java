package com.vmware.h4.common.api;

import com.vmware.h4.api.error.ApiError;

import java.util.UUID;

/**
 * The tunnel service's health: what it is (product, version, build time), which installation and
 * run of it answered, when and at which address, and the outcome of its checks: an ApiError for a
 * failed connection to the lookup service, the database or the time servers (null when it
 * answered), and its disk usage.
 */
public class TunnelHealthInfo {

   public final String productName;
   public final String version;
   public final long buildDate;
   public final UUID instanceId;
   public final String runtimeId;
   public final long currentTime;
   public final String address;
   public final ApiError lookupServiceError;
   public final ApiError dbError;
   public final ApiError ntpError;
   public final DiskUsage diskUsage;

   public TunnelHealthInfo(String productName, String version, long buildDate, UUID instanceId, String runtimeId,
         long currentTime, String address, ApiError lookupServiceError, ApiError dbError, ApiError ntpError,
         DiskUsage diskUsage) {
      this.productName = productName;
      this.version = version;
      this.buildDate = buildDate;
      this.instanceId = instanceId;
      this.runtimeId = runtimeId;
      this.currentTime = currentTime;
      this.address = address;
      this.lookupServiceError = lookupServiceError;
      this.dbError = dbError;
      this.ntpError = ntpError;
      this.diskUsage = diskUsage;
   }
}
