/*
 * Data object that pairs an optional object type string with an optional string array of
 * attributes, serialized in that order.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanObjectTypeRule
@versionClass(version3.class)
@wsdlName("VsanObjectTypeRule")
@data
@propertyOrder({
    "objectType",
    "attributes",
})
public interface VsanObjectTypeRule extends DynamicData {

   @optional
   @versionClass(version3.class)
   public String getObjectType();
   @optional
   @versionClass(version3.class)
   public void setObjectType(String objectType);

   // Tagged @map even though it is typed as a plain String array, as the filter rule's string
   // arrays also are.
   @map
   @optional
   @versionClass(version3.class)
   public String[] getAttributes();
   @map
   @optional
   @versionClass(version3.class)
   public void setAttributes(String[] attributes);
}
