/*
 * Extends the Connection Server monitoring model with one field, the time its data was last
 * refreshed, so a response carries every inherited field plus that timestamp.
 */
package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Monitoring information related to Connection Server.
 */
@Schema(description = "Monitoring information related to Connection Server.")
public class ConnectionServerMonitorInfoV2 extends ConnectionServerMonitorInfo {
   /**
    * Epoch milliseconds in a primitive long, so if the setter is never called the value reads as 0
    * rather than null.
    */
   @Schema(description = "The timestamp in milliseconds when the last update was obtained. Measured as epoch time.", example = "1582029025748")
   /**
    * The timestamp when the latest information was obtained.
    */
   private long lastUpdatedTimestamp;

   public long getLastUpdatedTimestamp() {
      return lastUpdatedTimestamp;
   }

   public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
      this.lastUpdatedTimestamp = lastUpdatedTimestamp;
   }
}
