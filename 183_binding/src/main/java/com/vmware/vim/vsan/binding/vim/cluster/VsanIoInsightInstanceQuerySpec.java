package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The querying specifications for vCenter server to fetch IO insight
 * diagnostics.
 */
@versionClass(version13.class)
@wsdlName("VsanIoInsightInstanceQuerySpec")
@data
@propertyOrder({
   "state",
   "entityRefId"
})
public interface VsanIoInsightInstanceQuerySpec
      extends DynamicData {
   /**
    * The state condition see enumeration VsanIoInsightInstanceState
    */
   @optional
   @versionClass(version13.class)
   String getState();

   // Both filters are optional. The state is a string expected to hold a
   // VsanIoInsightInstanceState name such as running.
   @optional
   @versionClass(version13.class)
   void setState(String state);

   /**
    * The IO insight entity reference identifier.
    */
   @optional
   @versionClass(version13.class)
   String getEntityRefId();

   // Leaving this null applies no entity filter from this field.
   @optional
   @versionClass(version13.class)
   void setEntityRefId(String entityRefId);

}
