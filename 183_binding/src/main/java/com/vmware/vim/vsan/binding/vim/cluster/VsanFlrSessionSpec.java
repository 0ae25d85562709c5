/*
 * Bundles what createSession needs: a required, list-marked array of mount specs, whose elements
 * may be any subtype of the mount-spec base, and an optional search spec.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrSessionSpec")
@data
@propertyOrder({"mountSpec", "searchSpec"})
public interface VsanFlrSessionSpec extends DynamicData {
   // mountSpec is not optional, unlike searchSpec. Its element type is the empty base, so each
   // element's actual subtype carries the mount details.
   @list
   @versionClass(version12.class)
   public VsanFlrMountSpec[] getMountSpec();

   @list
   @versionClass(version12.class)
   public void setMountSpec(VsanFlrMountSpec[] mountSpec);

   @optional
   @versionClass(version12.class)
   public VsanFlrSearchFileSpec getSearchSpec();

   @optional
   @versionClass(version12.class)
   public void setSearchSpec(VsanFlrSearchFileSpec searchSpec);
}
