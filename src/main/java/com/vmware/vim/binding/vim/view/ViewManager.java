package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The view manager creates and maintains the set of views.
 */
@wsdlName("ViewManager")
@fullyQualifiedEvdatixName("vim.view.ViewManager")
@versionClass(version2.class)
@managed
public interface ViewManager extends ManagedObject {
   /**
    * Views currently known to the view manager.
    */
   @readonly
   @optional
   @privilege("System.View")
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.view.View")
   @map
   @name("viewList")
   void getViewList(@optional
   @managedObjectType("com.vmware.vim.binding.vim.view.View")
   Future<ManagedObjectReference[]> result);

   @name("viewList")
   ManagedObjectReference[] getViewList();

   /**
    * Creates an inventory view.
    */
   @versionClass(version2.class)
   @wsdlName("CreateInventoryView")
   @privilege("System.View")
   void createInventoryView(@managedObjectType("com.vmware.vim.binding.vim.view.InventoryView")
   Future<ManagedObjectReference> result);

   /**
    * Blocking form of createInventoryView. It takes no arguments, and the returned reference is
    * typed as an InventoryView.
    */
   @wsdlName("CreateInventoryView")
   @managedObjectType("com.vmware.vim.binding.vim.view.InventoryView")
   ManagedObjectReference createInventoryView();

   /**
    * Creates a container view.
    * @param container - Container reference to use for managed entity
    * collection.
    * @param type - Types of managed entities collected by the view.
    * @param recursive - Whether or not a recursive traversal should be
    * performed.
    */
   @versionClass(version2.class)
   @wsdlName("CreateContainerView")
   @privilege("System.View")
   void createContainerView(@versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @name("container")
   @privilege("System.View") ManagedObjectReference container,
                            @versionClass(version2.class)
                            @optional
                            @list
                            @name("type") TypeName[] type,
                            @versionClass(version2.class)
                            @name("recursive") boolean recursive,
                            @managedObjectType("com.vmware.vim.binding.vim.view.ContainerView")
                            Future<ManagedObjectReference> result);

   @wsdlName("CreateContainerView")
   @managedObjectType("com.vmware.vim.binding.vim.view.ContainerView")
   ManagedObjectReference createContainerView(ManagedObjectReference container,
                                              TypeName[] type, boolean recursive);

   /**
    * Creates a list view.
    * @param obj - The list of managed objects that the list view will contain.
    */
   @versionClass(version2.class)
   @wsdlName("CreateListView")
   @privilege("System.View")
   void createListView(@versionClass(version2.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @name("obj")
   @map
   @privilege("System.View") ManagedObjectReference[] obj,
                       @managedObjectType("com.vmware.vim.binding.vim.view.ListView")
                       Future<ManagedObjectReference> result);

   @wsdlName("CreateListView")
   @managedObjectType("com.vmware.vim.binding.vim.view.ListView")
   ManagedObjectReference createListView(ManagedObjectReference[] obj);

   /**
    * Creates a list view from an existing view.
    * @param view - The view whose contents the new list view takes over.
    */
   @versionClass(version2.class)
   @wsdlName("CreateListViewFromView")
   @privilege("System.View")
   void createListViewFromView(@versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.view.View")
   @name("view") ManagedObjectReference view,
                               @managedObjectType("com.vmware.vim.binding.vim.view.ListView")
                               Future<ManagedObjectReference> result);

   /**
    * Blocking form of createListViewFromView. The view argument is required, and the result is a
    * new ListView; ListView.resetFromView is the matching call for a view that already exists.
    */
   @wsdlName("CreateListViewFromView")
   @managedObjectType("com.vmware.vim.binding.vim.view.ListView")
   ManagedObjectReference createListViewFromView(ManagedObjectReference view);
}
