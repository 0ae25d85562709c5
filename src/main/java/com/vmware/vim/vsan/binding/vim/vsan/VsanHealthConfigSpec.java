/*
 * Groups health settings into one spec: per-check threshold values, the switch for the stats DB
 * behind historical health and, from version19, the VCG update-notification settings. All three
 * properties are optional, so a spec can carry any subset of them.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The type is tagged version16 while vcgNotificationConfig is tagged version19, so that property
 * exists only for peers at the later version, and the propertyOrder list keeps it last, after the
 * two version16 properties. Each threshold entry is a VsanHealthThreshold with yellow and red long
 * values.
 */
@wsdlName("VsanHealthConfigSpec")
@versionClass(version16.class)
@data
@propertyOrder(
   { "healthCheckThresholdSpec", "historicalHealthConfig",
      "vcgNotificationConfig" }
)
public interface VsanHealthConfigSpec extends DynamicData {
   /**
    * array of vsan health threshold spec
    */
   @list
   @optional
   @versionClass(version16.class)
   public VsanHealthThreshold[] getHealthCheckThresholdSpec();

   /**
    * array of vsan health threshold spec
    *
    */
   @list
   @optional
   @versionClass(version16.class)
   public void setHealthCheckThresholdSpec(
      VsanHealthThreshold[] healthCheckThresholdSpec);

   /**
    * config for stats db
    */
   @optional
   @versionClass(version16.class)
   public VsanHistoricalHealthConfig getHistoricalHealthConfig();

   /**
    * config for stats db
    *
    */
   @optional
   @versionClass(version16.class)
   public void setHistoricalHealthConfig(
      VsanHistoricalHealthConfig historicalHealthConfig);

   /**
    * config for VCG update notification
    */
   @optional
   @versionClass(version19.class)
   public VsanVcgNotificationConfigSpec getVcgNotificationConfig();

   /**
    * config for VCG update notification
    *
    */
   @optional
   @versionClass(version19.class)
   public void setVcgNotificationConfig(
      VsanVcgNotificationConfigSpec vcgNotificationConfig);
}
