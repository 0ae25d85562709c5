/*
 * Filters IO insight instances by state and by entity reference id, both optional Strings.
 * VsanIoInsightManager.queryIoInsightInstances takes this spec as its required querySpec argument.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@versionClass(version14.class)
@wsdlName("VsanIoInsightInstanceQuerySpec")
@data
@propertyOrder({
    "state",
    "entityRefId",
    })
public interface VsanIoInsightInstanceQuerySpec extends DynamicData
{

   // The state filter is a String, so its value is not limited to the VsanIoInsightInstanceState
   // constants.
   @optional
   @versionClass(version14.class)
   String getState();

   @optional
   @versionClass(version14.class)
   void setState(String state);

   @optional
   @versionClass(version14.class)
   String getEntityRefId();

   @optional
   @versionClass(version14.class)
   void setEntityRefId(String entityRefId);
}
