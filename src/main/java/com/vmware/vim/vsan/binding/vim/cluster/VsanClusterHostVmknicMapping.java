/*
 * Declares a data type that pairs a host with a vmknic, both as required String properties without
 * @optional, in the order host then vmknic.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterHostVmknicMapping")
@data
@propertyOrder({
   "host",
   "vmknic",
})
public interface VsanClusterHostVmknicMapping extends DynamicData {

   // The host is held as a String, not as a ManagedObjectReference like the references used
   // elsewhere in this package.
   @versionClass(version9.class)
   public String getHost();

   @versionClass(version9.class)
   public void setHost(String host);


   @versionClass(version9.class)
   public String getVmknic();

   @versionClass(version9.class)
   public void setVmknic(String vmknic);
}
