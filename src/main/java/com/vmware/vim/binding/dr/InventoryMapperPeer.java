package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *
 * Provides methods for querying inventory mappings of peer sites.
 */
@managed
@fullyQualifiedEvdatixName("dr.InventoryMapperPeer")
@wsdlName("DrInventoryMapperPeer")
@versionClass(version0.class)
public interface InventoryMapperPeer extends
   InventoryMapperBase
{

   /**
    * Returns the inventory mapper interface on a peer site.
    */
   @readonly
   @name(value="peer")
   @privilege("System.View")
   @versionClass(version0.class)
   @managedObjectType(value="com.vmware.vim.binding.dr.InventoryMapper")
   void getPeer(
         @managedObjectType(value="com.vmware.vim.binding.dr.InventoryMapper") Future<ManagedObjectReference> _future);

}
