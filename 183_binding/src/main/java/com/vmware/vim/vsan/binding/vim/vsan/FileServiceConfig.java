package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This structure contains the configurations to enable file service. The domains should use current domains config as the base, add/remove/modify domain configs accordingly, and pass the whole list of domain configs as the parameter.
 * This structure contains the configurations to enable file service.
 * The domains should use current domains config as the base, add/remove/modify domain configs accordingly,
 * and pass the whole list of domain configs as the parameter.
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceConfig")
@data
@propertyOrder({"enabled", "network", "domains" })
public interface FileServiceConfig extends DynamicData {
   /**
    * Enable or disable file service
    * @return true to enable, false to disable
    */
   @versionClass(version12.class)
   public boolean isEnabled();

   /**
    * Enable or disable file service
    * @param enabled true to enable, false to disable
    */
   @versionClass(version12.class)
   public void setEnabled(boolean enabled);

   /**
    * The MoRef of the network for vsan pod's netstack
    * @return network
    */
   @optional @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version12.class)
   public ManagedObjectReference getNetwork();

   /**
    * The MoRef of the network for vsan pod's netstack
    * @param network The MoRef of the network for vsan pod's netstack
    */
   @optional @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version12.class)
   public void setNetwork(ManagedObjectReference network);

   /**
    * List of domain configs
    * @return domains
    */
   @list @optional @versionClass(version12.class)
   public FileServiceDomainConfig[] getDomains();

   /**
    * List of domain configs
    * @param domains List of domain configs
    */
   @list @optional @versionClass(version12.class)
   public void setDomains(FileServiceDomainConfig[] domains);
}
