/*
 * Adds three request counters on top of the V2 model, so an instance carries all Connection Server
 * fields, the last-update timestamp, and counts of unrecognized PCoIP secure gateway, tunnel and
 * XML API requests, all read and written through plain accessors.
 */
package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Monitoring information related to Connection Server.
 */
@Schema(description = "Monitoring information related to Connection Server.")
public class ConnectionServerMonitorInfoV3 extends ConnectionServerMonitorInfoV2 {
   @Schema(description = "Number of unrecognized PCoIP secure gateway requests.", example = "3")
   /**
    * The number of unrecognized PCoIP secure gateway requests.
    */
   private int unrecognizedPcoipRequestsCount;

   @Schema(description = "Number of unrecognized tunnel requests.", example = "4")
   /**
    * The number of unrecognized tunnel requests.
    */
   private int unrecognizedTunnelRequestsCount;

   @Schema(description = "Number of unrecognized XML API requests.", example = "5")
   /**
    * The number of unrecognized XML API requests.
    */
   private int unrecognizedXMLApiRequestsCount;

   /**
    * The setters store any int as given, so a negative count passes through unchanged.
    */
   public int getUnrecognizedPcoipRequestsCount() {
      return unrecognizedPcoipRequestsCount;
   }

   public void setUnrecognizedPcoipRequestsCount(int unrecognizedPcoipRequestsCount) {
      this.unrecognizedPcoipRequestsCount = unrecognizedPcoipRequestsCount;
   }

   public int getUnrecognizedTunnelRequestsCount() {
      return unrecognizedTunnelRequestsCount;
   }

   public void setUnrecognizedTunnelRequestsCount(int unrecognizedTunnelRequestsCount) {
      this.unrecognizedTunnelRequestsCount = unrecognizedTunnelRequestsCount;
   }

   public int getUnrecognizedXMLApiRequestsCount() {
      return unrecognizedXMLApiRequestsCount;
   }

   public void setUnrecognizedXMLApiRequestsCount(int unrecognizedXMLApiRequestsCount) {
      this.unrecognizedXMLApiRequestsCount = unrecognizedXMLApiRequestsCount;
   }
}
