package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Space usage of a container, grouped by object type.
 */
@wsdlName("VsanContainerSpaceUsage")
@versionClass(version12.class)
@data
@propertyOrder({ "containerId", "spaceUsageByObjectType" })
public interface VsanContainerSpaceUsage extends DynamicData {
   /**
    * Cns container identifier.
    */
   @optional
   @versionClass(version12.class)
   String getContainerId();

   /**
    * Cns container identifier.
    */
   @optional
   @versionClass(version12.class)
   void setContainerId(String _value);

   /**
    * Usage grouped by each object type.
    */
   @list
   @optional
   @versionClass(version12.class)
   VsanObjectSpaceSummary[] getSpaceUsageByObjectType();

   /**
    * Usage grouped by each object type.
    */
   @list
   @optional
   @versionClass(version12.class)
   void setSpaceUsageByObjectType(VsanObjectSpaceSummary[] _value);
}
