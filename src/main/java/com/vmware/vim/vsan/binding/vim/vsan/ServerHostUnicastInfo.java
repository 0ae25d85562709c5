/*
 * Pairs a host's UUID string with an optional array of unicast address entries, and exposes each
 * as a getter and setter pair. The UUID has no optional marker, while the address array is
 * optional and marked list. Every member uses version15, and the property order matches the
 * sequence of the accessors.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUnicastAddressInfo;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanServerHostUnicastInfo")
@data
@propertyOrder({"hostUuid", "unicastSpec"})
public interface ServerHostUnicastInfo
      extends DynamicData {
   @versionClass(version15.class)
   String getHostUuid();
   @versionClass(version15.class)
   void setHostUuid(String hostUuid);
   @list
   @optional
   @versionClass(version15.class)
   VsanUnicastAddressInfo[] getUnicastSpec();
   @list
   @optional
   @versionClass(version15.class)
   void setUnicastSpec(VsanUnicastAddressInfo[] unicastSpec);
}
