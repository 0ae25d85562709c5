package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.ProtectionGroupNotFound;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A virtual container for protection group and protection group folder objects.
 * Protection group folders are nodes in a directed acyclic graph (DAG). Each
 * folder may contain zero or many protection groups and protection group
 * folders.
 * 
 */
@fullyQualifiedEvdatixName("drextapi.ProtectionGroupFolder")
@managed
@versionClass(version3.class)
@wsdlName("SrmProtectionGroupFolder")
public interface ProtectionGroupFolder extends Folder {

   /**
    * Get managed object references to the child protection group folders on
    * this object.
    * 
    * @see #listChildProtectionGroups
    */
   @wsdlName("ListChildProtectionGroupFolders")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroupFolder")
   ManagedObjectReference[] listChildProtectionGroupFolders();

   /**
    * Child folders and child groups come from separate calls, so a full walk of a folder needs
    * both this and listChildProtectionGroups. Because folders form a DAG, a walk can reach the
    * same folder more than once; track visited folders.
    */
   @versionClass(version3.class)
   @wsdlName("ListChildProtectionGroupFolders")
   @privilege("System.View")
   @map
   void listChildProtectionGroupFolders(
           @optional
           @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroupFolder")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * Get managed object references to the child protection groups on this
    * object.
    * 
    * @see #listChildProtectionGroupFolders
    */
   @wsdlName("ListChildProtectionGroups")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   ManagedObjectReference[] listChildProtectionGroups();

   /**
    * Lists only groups directly under this folder, not groups inside its child folders.
    */
   @versionClass(version3.class)
   @wsdlName("ListChildProtectionGroups")
   @privilege("System.View")
   @map
   void listChildProtectionGroups(
           @optional
           @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * Get a protection group by path name.
    * 
    * @param name
    *           path name of the object to find.
    * @throws ProtectionGroupNotFound
    */
   @wsdlName("GetProtectionGroup")
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   ManagedObjectReference getProtectionGroup(
           String name)
           throws ProtectionGroupNotFound;

   /**
    * The result is not marked optional. A path name with no match is reported as
    * SrmFaultProtectionGroupNotFound, the wire name of ProtectionGroupNotFound in the sync form.
    */
   @versionClass(version3.class)
   @wsdlName("GetProtectionGroup")
   @privilege("System.View")
   @faults("SrmFaultProtectionGroupNotFound")
   void getProtectionGroup(
           @name("name")
           @versionClass(version3.class)
           String name,
           @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
           Future<ManagedObjectReference> returnVal);

}
