/*
 * Reports the operational state of a storage object: whether it is healthy, an estimated
 * completion time, a progress value and whether it is transitional. All four properties are
 * @optional and use wrapper or object types, so null marks a missing value. Each Boolean property
 * has a deprecated is-accessor alongside its get-accessor, with the same Boolean return type.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version9.class)
@wsdlName("VsanStorageOperationalStatus")
@data
@propertyOrder({"healthy",
   "operationETA",
   "operationProgress",
   "transitional"})
public interface StorageOperationalStatus extends DynamicData {

   // Deprecated duplicate of getHealthy; it returns a Boolean wrapper, not a primitive, so it may
   // also yield null.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isHealthy();

   @optional
   @versionClass(version9.class)
   public Boolean getHealthy();

   @optional
   @versionClass(version9.class)
   public void setHealthy(Boolean healthy);


   // Calendar value, optional and null when no estimate is given.
   @optional
   @versionClass(version9.class)
   public Calendar getOperationETA();

   @optional
   @versionClass(version9.class)
   public void setOperationETA(Calendar operationETA);


   // Long wrapper; the shown code states no unit or range for the value.
   @optional
   @versionClass(version9.class)
   public Long getOperationProgress();

   @optional
   @versionClass(version9.class)
   public void setOperationProgress(Long operationProgress);


   // Deprecated duplicate of getTransitional with the same nullable Boolean result.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isTransitional();

   @optional
   @versionClass(version9.class)
   public Boolean getTransitional();

   @optional
   @versionClass(version9.class)
   public void setTransitional(Boolean transitional);

}
