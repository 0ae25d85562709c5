/*
 * Response model for environment settings: IP mode, FIPS flag, cluster name and GUID, local pod
 * name, and the cluster's time zone offset. Fields are plain values set through setters.
 * EnvironmentInfoV2 extends this class, so any field added here also appears in the V2 response.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.config.model.EnvironmentEnums.IPMode;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information related to Environment Settings.")
public class EnvironmentInfo {

   @Schema(description = "Indicates the IP mode of the environment.",
             example = "IPv4")
   private IPMode   ipMode;

   /**
    * Primitive boolean, so it reads false until set rather than null.
    */
   @Schema(description = "Indicates if FIPS mode is enabled.",
             example = "false")
   private boolean  fipsModeEnabled;

   @Schema(description = "The name of a group of Connection Servers sharing the same configuration.",
           example = "master-cluster")
   private String   clusterName;

   @Schema(description = "The GUID of a group of Connection Servers sharing the same configuration.",
           example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
   private String   clusterGuid;

   @Schema(description = "The name of the current pod in the Multi-DataCenter Horizon Pod, the value will be null when PodFederation is not initialized.",
   example = "master-pod")
private String   localPodName;

   /**
    * Offset in seconds, not minutes or hours: the example 19800 is 19800 / 3600 = 5.5 hours. As an
    * int it reads 0 until set, which looks the same as UTC itself.
    */
   @Schema(description = "Represents the clusters time zone offset from UTC in seconds.",
           example = "19800")
   private int  timezoneOffset;

   public IPMode getIpMode() {
      return ipMode;
   }

   public void setIpMode(IPMode ipMode) {
      this.ipMode = ipMode;
   }

   /**
    * Uses the get prefix rather than is for a boolean; bean-style introspection still derives the
    * property name fipsModeEnabled from it.
    */
   public boolean getFipsModeEnabled() {
      return fipsModeEnabled;
   }

   public void setFipsModeEnabled(boolean fipsModeEnabled) {
      this.fipsModeEnabled = fipsModeEnabled;
   }

   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   public String getClusterGuid() {
      return clusterGuid;
   }

   public void setClusterGuid(String clusterGuid) {
      this.clusterGuid = clusterGuid;
   }

   public String getLocalPodName() {
      return localPodName;
   }

   public void setLocalPodName(String localPodName) {
      this.localPodName = localPodName;
   }

   public int getTimezoneOffset() {
      return timezoneOffset;
   }

   public void setTimezoneOffset(int timezoneOffset) {
      this.timezoneOffset = timezoneOffset;
   }
}
