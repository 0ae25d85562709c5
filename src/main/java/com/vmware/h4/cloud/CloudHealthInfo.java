package com.vmware.h4.cloud;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.api.DiskUsage;

import java.util.UUID;

/**
 * The cloud service's health: which installation answered and when, and the outcome of its checks:
 * an ApiError for a failed connection to the lookup service, the database or the time servers (null
 * when it answered), and its disk usage.
 */
public class CloudHealthInfo {

   public final UUID instanceId;
   public final long currentTime;
   public final ApiError lookupServiceError;
   public final ApiError dbError;
   public final ApiError ntpError;
   public final DiskUsage diskUsage;

   public CloudHealthInfo(UUID instanceId, long currentTime, ApiError lookupServiceError, ApiError dbError,
         ApiError ntpError, DiskUsage diskUsage) {
      this.instanceId = instanceId;
      this.currentTime = currentTime;
      this.lookupServiceError = lookupServiceError;
      this.dbError = dbError;
      this.ntpError = ntpError;
      this.diskUsage = diskUsage;
   }
}
