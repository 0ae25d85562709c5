/*
 * Deprecated data object describing a storage workload type: id, name and description strings, a
 * list of load test specs, and a duration. The type and every accessor are marked deprecated. The
 * specs list has no optional mark, so unlike duration it is expected to be present.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanVmdkLoadTestSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The type is versioned with vim version9, but duration uses the vsan version3 class imported
 * above; the two version families are distinct classes, so member versions cannot be compared by
 * number alone.
 */
@Deprecated
@data
@versionClass(version9.class)
@propertyOrder(value = {"specs",
   "typeId",
   "name",
   "description",
   "duration",
})
@wsdlName("VsanStorageWorkloadType")
public interface VsanStorageWorkloadType extends DynamicData {

   /**
    * A set of workload specs
    */
   @Deprecated
   @list 
   @versionClass(version9.class)
   public VsanVmdkLoadTestSpec[] getSpecs();

   /**
    * A set of workload specs
    */
   @Deprecated
   @list
   @versionClass(version9.class)
   public void setSpecs(VsanVmdkLoadTestSpec[] specs);

   /**
    * Workload ID
    */
   @Deprecated
   @versionClass(version9.class)
   public String getTypeId();

   /**
    * Workload ID
    */
   @Deprecated
   @versionClass(version9.class)
   public void setTypeId(String typeId);

   /**
    * Workload name
    */
   @Deprecated
   @versionClass(version9.class)
   public String getName();

   /**
    * Workload name
    */
   @Deprecated
   @versionClass(version9.class)
   public void setName(String name);

   /**
    * Workload description
    */
   @Deprecated
   @versionClass(version9.class)
   public String getDescription();

   /**
    * Workload description
    */
   @Deprecated
   @versionClass(version9.class)
   public void setDescription(String description);

   /**
    * Expected workload persistence duration
    */
   @Deprecated
   @optional
   @versionClass(version3.class) 
   public Long getDuration();

   /**
    * Expected workload persistence duration
    */
   @Deprecated
   @optional 
   @versionClass(version3.class)
   public void setDuration(Long duration);
}
