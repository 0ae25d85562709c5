/*
 * Deprecated data object grouping VsanBurnInTest results for a cluster together with an array of
 * host strings. Both arrays are optional; items is marked @list and hosts is marked @map.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanClusterBurnInTestResultList") @Deprecated @data @propertyOrder({ "items", "hosts"})
public interface VsanClusterBurnInTestResultList extends DynamicData {
   // Uses the same element type as VsanBurnInTestCheckResult, so tests can be passed between the
   // two types directly.
   @list @optional @versionClass(version3.class) @Deprecated VsanBurnInTest[] getItems();
   @list @optional @versionClass(version3.class) @Deprecated void setItems(VsanBurnInTest[] items);

   // Hosts are plain strings here, not managed object references.
   @map @optional @versionClass(version3.class) @Deprecated String[] getHosts();
   @map @optional @versionClass(version3.class) @Deprecated void setHosts(String[] hosts);
}
