/*
 * Declares a data type, published under the WSDL name UsageVcGroupEntry, that pairs a long group
 * id with an array of VCenter entries; its two properties are ordered vcGroupId, then vCenters.
 */
package com.vmware.vim.binding.license.usage;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@data
@propertyOrder(
  value = {"vcGroupId", "vCenters"})
@wsdlName("UsageVcGroupEntry")
public interface VcGroupEntry extends DynamicData {
   @versionClass(version1.class) public long getVcGroupId();
   @versionClass(version1.class) public void setVcGroupId(final long vcGroupId);

   // Both the getter and the setter of the array property carry @list, so the property is marked
   // the same way on read and write.
   @list
   @versionClass(version1.class) public VCenter[] getVCenters();
   @list
   @versionClass(version1.class) public void setVCenters(final VCenter[] VCenters);
 }
