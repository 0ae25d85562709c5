package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleConfigDetails;
import com.vmware.vim.vsan.binding.vim.vsan.LifecyclePreCheckResult;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * VsanVcLifecycleCheckResult is the data object describes the outcome of
 * lifecycle check operation.
 */
@versionClass(version17.class)
@wsdlName("VsanVcLifecycleCheckResult")
@data
@propertyOrder( { "status", "preCheckResults", "configDetails" })
public interface VsanVcLifecycleCheckResult
   extends DynamicData {

   /**
    * Status of this @i operation.
    */
   @versionClass(version17.class)
   public String getStatus();

   // Status has no @optional, so unlike the pre-check results it is expected to be set on every
   // result.
   @versionClass(version17.class)
   public void setStatus(String status);

   /**
    * Results of the lifecycle pre-check; may be absent.
    */
   @list
   @optional
   @versionClass(version17.class)
   public LifecyclePreCheckResult[] getPreCheckResults();

   // These annotations mirror the getter's @list and @optional, so the property stays an optional
   // array; passing null leaves the pre-check results absent.
   @list
   @optional
   @versionClass(version17.class)
   public void setPreCheckResults(LifecyclePreCheckResult[] preCheckResults);

   /**
    * Cluster configuration details for the lifecycle check.
    */
   @versionClass(version17.class)
   public LifecycleConfigDetails getConfigDetails();

   // Like status, configDetails is not marked optional; it is last in the propertyOrder sequence.
   @versionClass(version17.class)
   public void setConfigDetails(LifecycleConfigDetails configDetails);
}
