package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Details of a fault domain.
 *
 */
@versionClass(version17.class)
@wsdlName("LifecycleFaultDomainDetails")
@data
@propertyOrder({
   "isPreferredFaultDomain", "name", "hosts"})
public interface LifecycleFaultDomainDetails extends DynamicData {

   /**
    * If the fault domain is preferred.
    * @return isPreferredFaultDomain
    */
   @optional
   @versionClass(version17.class)
   @Deprecated
   public Boolean isIsPreferredFaultDomain();

   /**
    * If the fault domain is preferred.
    * @return isPreferredFaultDomain
    */
   @optional
   @versionClass(version17.class)
   public Boolean getIsPreferredFaultDomain();

   /**
    * If the fault domain is preferred.
    * @param isPreferredFaultDomain
    */
   @optional
   @versionClass(version17.class)
   public void setIsPreferredFaultDomain(final Boolean isPreferredFaultDomain);

   /**
    * Fault domain name.
    * @return name
    */
   @optional
   @versionClass(version17.class)
   public String getName();

   /**
    * Fault domain name.
    * @param name
    */
   @optional
   @versionClass(version17.class)
   public void setName(final String name);

   /**
    * List of hosts in the fault domain.
    * @return hosts
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version17.class)
   public ManagedObjectReference[] getHosts();

   /**
    * List of hosts in the fault domain.
    * @param hosts
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version17.class)
   public void setHosts(final ManagedObjectReference[] hosts);

}
