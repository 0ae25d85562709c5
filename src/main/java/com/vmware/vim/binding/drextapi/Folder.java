/*
 * Declares a remote managed folder in a tree of folders. getName and getParentFolder give its
 * place, getChildType lists the types it can hold, and createFolder, moveFolder, destroyFolder and
 * renameFolder change the tree. Each operation has an asynchronous form that takes a Future and a
 * blocking form that returns directly, both sharing one wsdlName. The four changing operations are
 * marked as tasks and return a reference typed as vim.Task rather than the finished outcome. Name
 * and parent lookups belong to version3; child types and all changes belong to version11.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.StringArgumentTooLong;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("drextapi.Folder")
@managed
@versionClass(version3.class)
@wsdlName("SrmFolder")
public interface Folder extends ManagedObject {

   /**
    * The name of this folder.
    *
    * @privilege System.View
    */
   @versionClass(version3.class)
   @wsdlName("GetName")
   @privilege("System.View")
   void getName(Future<String> result);

   /**
    * Blocking form that returns the folder name directly instead of through a Future.
    */
   @wsdlName("GetName")
   String getName();

   /**
    * The parent of this folder.
    *
    * @privilege System.View
    */
   @versionClass(version3.class)
   @wsdlName("GetParentFolder")
   @privilege("System.View")
   void getParentFolder(@optional @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
                        Future<ManagedObjectReference> result);

   /**
    * Optional, so the result may be null; code walking up the parent chain must stop on null
    * rather than dereference it.
    */
   @wsdlName("GetParentFolder")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
   ManagedObjectReference getParentFolder();

   /**
    * Get a list of child types
    *
    * @privilege System.View
    */
   @versionClass(version11.class)
   @wsdlName("GetChildType")
   @privilege("System.View")
   @list
   void getChildType(@optional @list Future<TypeName[]> result);

   /**
    * Optional array of type names; a null or empty result must be handled before iterating.
    */
   @wsdlName("GetChildType")
   @optional
   TypeName[] getChildType();

   /**
    * Create a sub folder in this folder with the given folder name.
    *
    * @param folderName
    * @privilege dynamic
    * @exception StringArgumentTooLong
    */
   @versionClass(version11.class)
   @wsdlName("SrmFolder_CreateFolder_Task")
   @privilege("dynamic")
   @task
   @faults("SrmFaultStringArgumentTooLong")
   void createFolder (@name("folderName") @versionClass(version11.class)
                      String folderName,
                      @managedObjectType("com.vmware.vim.binding.vim.Task")
                      Future<ManagedObjectReference> result);

   /**
    * Returns a reference to a vim.Task rather than to the new folder. StringArgumentTooLong is the
    * only checked fault and applies to an over-long folderName.
    */
   @wsdlName("SrmFolder_CreateFolder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createFolder (String folderName)
         throws StringArgumentTooLong;

   /**
    * Move this folder to the new `destination` folder
    *
    * @param destination New parent folder
    * @privilege dynamic
    */
   @versionClass(version11.class)
   @wsdlName("MoveFolder_Task")
   @privilege("dynamic")
   @task
   void moveFolder (@name("destination") @versionClass(version11.class)
                    @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
                    ManagedObjectReference destination,
                    @managedObjectType("com.vmware.vim.binding.vim.Task")
                    Future<ManagedObjectReference> result);

   /**
    * The destination must refer to a Folder, as its managedObjectType states. Unlike create and
    * rename, it declares no checked faults, so errors surface only through the returned task.
    */
   @wsdlName("MoveFolder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference moveFolder (ManagedObjectReference destination);

   /**
    * Destroy this folder.
    *
    * @privilege dynamic
    */
   @versionClass(version11.class)
   @wsdlName("DestroyFolder_Task")
   @privilege("dynamic")
   @task
   void destroyFolder (@managedObjectType("com.vmware.vim.binding.vim.Task")
                       Future<ManagedObjectReference> result);

   /**
    * Takes no arguments and acts on this folder itself; the returned task reference tracks the
    * removal.
    */
   @wsdlName("DestroyFolder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference destroyFolder ();

   /**
    * Rename this folder with the given name.
    *
    * @param newName
    * @privilege dynamic
    * @exception StringArgumentTooLong
    */
   @versionClass(version11.class)
   @wsdlName("RenameFolder_Task")
   @privilege("dynamic")
   @task
   @faults("SrmFaultStringArgumentTooLong")
   void renameFolder (@name("newName") @versionClass(version11.class)
                      String newName,
                      @managedObjectType("com.vmware.vim.binding.vim.Task")
                      Future<ManagedObjectReference> result);

   /**
    * Shares createFolder's StringArgumentTooLong fault, here raised for an over-long newName.
    */
   @wsdlName("RenameFolder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference renameFolder (String newName)
         throws StringArgumentTooLong;

}
