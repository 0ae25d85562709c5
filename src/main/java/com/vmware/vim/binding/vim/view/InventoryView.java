package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The InventoryView allows the caller to navigate the inventory folder
 * structure.
 */
@sessionSpecific
@wsdlName("InventoryView")
@fullyQualifiedEvdatixName("vim.view.InventoryView")
@versionClass(version2.class)
@managed
public interface InventoryView extends ManagedObjectView {
   /**
    * Opens the folders of a given array of entities.
    *
    * @param entity -  Entities whose folders are to be opened.
    */
   @versionClass(version2.class)
   @wsdlName("OpenInventoryViewFolder")
   @map
   void openFolder(@versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @name("entity")
   @map
   @privilege("System.View") ManagedObjectReference[] entity,
                   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                   @map
                   @optional Future<ManagedObjectReference[]> result);

   @wsdlName("OpenInventoryViewFolder")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference[] openFolder(ManagedObjectReference[] entity);

   /**
    * Closes the folders of the given entities in the inventory view.
    *
    * @param entity -  Entities whose folders should be closed.
    */
   @versionClass(version2.class)
   @wsdlName("CloseInventoryViewFolder")
   @map
   void closeFolder(@versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @name("entity")
   @map
   @privilege("System.View") ManagedObjectReference[] entity,
                    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                    @map
                    @optional Future<ManagedObjectReference[]> result);

   @wsdlName("CloseInventoryViewFolder")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference[] closeFolder(ManagedObjectReference[] entity);
}
