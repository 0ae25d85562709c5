/*
 * Declares the remote operations of a storage managed object: discovering devices, listing array
 * managers and storage adapters, creating and removing array managers, and reloading adapters.
 * Each operation appears twice under one wsdlName. The void form delivers its result through a
 * Future parameter and carries the version, privilege and fault annotations; the other form
 * returns the result directly and declares the matching checked exceptions. The four operations
 * needing the Configure privilege return task references, while the two queries need only
 * System.View.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.StorageAdapterNotFound;
import com.vmware.vim.binding.drextapi.fault.StringArgumentTooLong;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.drextapi.version.version8;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("SrmStorage")
@fullyQualifiedEvdatixName("drextapi.Storage")
public interface Storage extends ManagedObject {

   /**
    * The result is a reference of type DiscoverDevicesTask, not vim.Task as for the _Task
    * operations below.
    */
   @versionClass(version5.class)
   @wsdlName("DiscoverDevices")
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   public void discoverDevices(
      @managedObjectType("com.vmware.vim.binding.drextapi.DiscoverDevicesTask")
      Future<ManagedObjectReference> task);

   @wsdlName("DiscoverDevices")
   @managedObjectType("com.vmware.vim.binding.drextapi.DiscoverDevicesTask")
   public ManagedObjectReference discoverDevices();

   @versionClass(version8.class)
   @wsdlName("QueryArrayManagers")
   @privilege("System.View")
   @map
   public void queryArrayManagers(
      @optional
      @managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager")
      @map
      Future<ManagedObjectReference[]> arrayManagers);

   @wsdlName("QueryArrayManagers")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager")
   public ManagedObjectReference[] queryArrayManagers();

   @versionClass(version11.class)
   @wsdlName("CreateArrayManager_Task")
   @task
   @faults(value = {
      "SrmFaultStorageAdapterNotFound",
      "SrmFaultStringArgumentTooLong"
   })
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   public void createArrayManager(
      @versionClass(version11.class)
      @name("name")
      String name,
      @versionClass(version11.class)
      @name("uuid")
      String uuid,
      @versionClass(version11.class)
      @list
      @name("connectionSpec")
      AdapterConnectionSpec[] connectionSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Returns a vim.Task reference, and declares StorageAdapterNotFound and StringArgumentTooLong
    * as its checked failures.
    */
   @wsdlName("CreateArrayManager_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createArrayManager(
      java.lang.String name,
      java.lang.String uuid,
      AdapterConnectionSpec[] connectionSpec)
      throws StorageAdapterNotFound, StringArgumentTooLong;

   @versionClass(version11.class)
   @wsdlName("QueryStorageAdapters")
   @privilege("System.View")
   @map
   public void queryStorageAdapters(
      @optional
      @managedObjectType("com.vmware.vim.binding.drextapi.StorageAdapter")
      @map
      Future<ManagedObjectReference[]> storageAdapters);

   @wsdlName("QueryStorageAdapters")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.StorageAdapter")
   public ManagedObjectReference[] queryStorageAdapters();

   /**
    * Takes the ArrayManager to remove as a reference. TaskInProgress is declared here as a fault
    * and as the checked exception of the direct form.
    */
   @versionClass(version11.class)
   @wsdlName("RemoveArrayManager_Task")
   @task
   @faults(value = {
      "TaskInProgress"
   })
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   public void removeArrayManager(
      @versionClass(version11.class)
      @managedObjectType("com.vmware.vim.binding.drextapi.ArrayManager")
      @name("arrayManager")
      ManagedObjectReference arrayManager,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   @wsdlName("RemoveArrayManager_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference removeArrayManager(
      ManagedObjectReference arrayManager)
      throws TaskInProgress;

   /**
    * Takes no arguments and, like removal, declares only TaskInProgress.
    */
   @versionClass(version11.class)
   @wsdlName("ReloadAdapters_Task")
   @task
   @faults(value = {
      "TaskInProgress"
   })
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   public void reloadAdapters(
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   @wsdlName("ReloadAdapters_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reloadAdapters()
      throws TaskInProgress;
}
