/*
 * Carries the yellow and red levels for one diagnostics metric on one entity type, as the array
 * elements sent by VsanDiagnosticsSystem.setThresholds and returned by getThresholds. Entity type
 * and metric are required, while both levels are optional boxed Integers.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * VsanDiagnosticsThreshold contains the threshold of Vsan diagnostics metrics
 */
@versionClass(version16.class)
@wsdlName("VsanDiagnosticsThreshold")
@data
@propertyOrder({ "entityType", "metric", "yellow", "red" })
public interface VsanDiagnosticsThreshold extends DynamicData {
   /**
    * Entity type
    */
   @versionClass(version16.class)
   public String getEntityType();
   // Required, unlike the optional entityType argument of getThresholds.
   @versionClass(version16.class)
   public void setEntityType(String entityType);

   /**
    * Metric ID
    */
   @versionClass(version16.class)
   public String getMetric();
   @versionClass(version16.class)
   public void setMetric(String metric);

   /**
    * Yellow threshold
    */
   @optional
   @versionClass(version16.class)
   public Integer getYellow();
   // Passing null leaves the yellow level unset.
   @optional
   @versionClass(version16.class)
   public void setYellow(Integer yellow);

   /**
    * Red threshold
    */
   @optional
   @versionClass(version16.class)
   public Integer getRed();
   // Nothing here checks red against yellow.
   @optional
   @versionClass(version16.class)
   public void setRed(Integer red);
}
