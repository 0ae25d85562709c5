/*
 * Holds a stretched cluster's preferred fault domain by name and by id, exchanged in that order.
 * Both properties are optional, so either or both may be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VimClusterVSANPreferredFaultDomainInfo")
@data
@propertyOrder({"preferredFaultDomainName",
   "preferredFaultDomainId"})
public interface VSANPreferredFaultDomainInfo extends DynamicData {

   // Optional human-readable name of the preferred fault domain.
   @optional
   @versionClass(version10.class)
   public String getPreferredFaultDomainName();

   @optional
   @versionClass(version10.class)
   public void setPreferredFaultDomainName(String preferredFaultDomainName);


   // The id is a String, not a ManagedObjectReference.
   @optional
   @versionClass(version10.class)
   public String getPreferredFaultDomainId();

   @optional
   @versionClass(version10.class)
   public void setPreferredFaultDomainId(String preferredFaultDomainId);

}
