package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Fault domain resource check result details
 * Fault domain resource check result details
 *
 * @category data_object
 * @see EntityResourceCheckDetails
 */
@versionClass(version10.class)
@wsdlName("VsanFaultDomainResourceCheckResult")
@data
@propertyOrder("hosts")
public interface FaultDomainResourceCheckResult extends EntityResourceCheckDetails {
   /**
    * Get hosts resource check result details
    * Hosts resource check result details
    * @return Hosts resource check result details
    */
   @list @optional @versionClass(version10.class)
   public HostResourceCheckResult[] getHosts();

   /**
    * Configure hosts resource check result details
    * Hosts resource check result details
    * @param hosts Hosts resource check result details
    */
   @list @optional @versionClass(version10.class)
   public void setHosts(HostResourceCheckResult[] hosts);
}
