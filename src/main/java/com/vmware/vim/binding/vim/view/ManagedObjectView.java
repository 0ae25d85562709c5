/*
 * Declares the read-only "view" property for view types that hold a set of managed object
 * references; ContainerView, InventoryView and ListView extend it and add their own ways to fill
 * that set. The property is offered twice under the same name, once delivering the array through a
 * Future and once returning it directly, and it is annotated optional.
 */
package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The ManagedObjectView managed object type lists managed objects.
 */
@wsdlName("ManagedObjectView")
@fullyQualifiedEvdatixName("vim.view.ManagedObjectView")
@versionClass(version2.class)
@managed
public interface ManagedObjectView extends View {
   /**
    * Set of references to managed objects that are members of the set that
    * the view maintains.
    */
   @readonly
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @map
   @name("view")
   void getView(@optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   Future<ManagedObjectReference[]> result);

   /**
    * Blocking form of the Future-based getter above; both carry the name "view", so a rename must
    * change both annotations together.
    */
   @name("view")
   ManagedObjectReference[] getView();
}
