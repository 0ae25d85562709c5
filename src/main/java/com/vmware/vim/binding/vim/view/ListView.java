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
 * This managed object type supports management of an explicit list of
 * managed objects.
 */
@sessionSpecific
@wsdlName("ListView")
@fullyQualifiedEvdatixName("vim.view.ListView")
@versionClass(version2.class)
@managed
public interface ListView extends ManagedObjectView {
   /**
    * Modifies the elements of the view by adding and removing managed
    * objects.
    * @param add - List of objects to be added to view.
    * @param remove - List of objects to be removed from view.
    */
   @versionClass(version2.class)
   @wsdlName("ModifyListView")
   @map
   void modify(@versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @name("add")
   @map
   @privilege("System.View") ManagedObjectReference[] add,
               @versionClass(version2.class)
               @optional
               @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
               @name("remove")
               @map
               @privilege("System.View") ManagedObjectReference[] remove,
               @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
               @map
               @optional Future<ManagedObjectReference[]> result);

   @wsdlName("ModifyListView")
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   ManagedObjectReference[] modify(ManagedObjectReference[] add,
                                   ManagedObjectReference[] remove);

   /**
    * Resets the list of managed objects in the view.
    * @param obj - The list of managed objects that the list view will
    * contain.
    */
   @versionClass(version2.class)
   @wsdlName("ResetListView")
   @map
   void reset(@versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @name("obj")
   @map
   @privilege("System.View") ManagedObjectReference[] obj,
              @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
              @map
              @optional Future<ManagedObjectReference[]> result);

   @wsdlName("ResetListView")
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   ManagedObjectReference[] reset(ManagedObjectReference[] obj);

   /**
    * Resets the list from the contents of the given view.
    * @param view - The view whose contents the list view takes over.
    */
   @versionClass(version2.class)
   @wsdlName("ResetListViewFromView")
   void resetFromView(@name("view")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.view.View") ManagedObjectReference view,
                      Future<Void> result);

   @wsdlName("ResetListViewFromView")
   void resetFromView(ManagedObjectReference view);
}
