/*
 * Data object holding one unicast endpoint: an address string with no optional mark, and an
 * optional port.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@data
@versionClass(version3.class)
@propertyOrder({ "address", "port" })
@wsdlName("VsanUnicastAddressInfo")
public interface VsanUnicastAddressInfo extends DynamicData {
   @versionClass(version3.class)
   public String getAddress();

   @versionClass(version3.class)
   public void setAddress(String address);

   // The port is a boxed Integer marked optional, so it may be null, while the address is
   // required.
   @optional
   @versionClass(version3.class)
   public Integer getPort();

   @optional
   @versionClass(version3.class)
   public void setPort(Integer port);
}
