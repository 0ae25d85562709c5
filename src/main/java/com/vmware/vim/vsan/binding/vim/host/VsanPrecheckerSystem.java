package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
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
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanPrecheckerSystem MO exists on a single host. It provides interface to
 * check a disk can be added to a VSAN cluster.
 */
@fullyQualifiedEvdatixName("vim.host.VsanPrecheckerSystem")
@managed
@internal
@versionClass(version3.class)
@wsdlName("VimHostVsanPrecheckerSystem")
public interface VsanPrecheckerSystem extends ManagedObject {
   /**
    * Check if decommissioning the given entities will cause an object to
    * become inaccessible in VSAN.
    * @param uuids list of disk ids
    * @param maintenanceSpec maintenance spec
    * @param _this
    */
   @versionClass(version19.class)
   @wsdlName("WhatIfDecomCheck_Task")
   @privilege("System.Read")
   @task
   @internal
   void whatIfDecomCheck(
      @name("entities")
      @versionClass(version19.class)
      @optional
      @map
         String[] uuids,
      @name("maintenanceSpec")
      @versionClass(version19.class)
         MaintenanceSpec maintenanceSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _this);

   /**
    * Check if decommissioning the given entities will cause an object to
    * become inaccessible in VSAN.
    * @param uuids list of disk ids
    * @param maintenanceSpec maintenance spec
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    */
   @wsdlName("WhatIfDecomCheck_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference whatIfDecomCheck(String[] uuids,
      MaintenanceSpec maintenanceSpec);

   /**
    * 2 phase commit compliance check before re-placement or last attempt to
    * selecting host for re-fixing. If won't report, will assume host is not
    * compliant. Note: If we query this for a lot hosts, we might need to pull
    * it out to cluster.
    */
   @versionClass(version3.class)
   @wsdlName("ComplianceResourceCheck_Task")
   @privilege("System.Read")
   @task
   @internal
   void complianceResourceCheck(
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _this);

   /**
    * 2 phase commit compliance check before re-placement or last attempt to
    * selecting host for re-fixing. If won't report, will assume host is not
    * compliant. Note: If we query this for a lot hosts, we might need to pull
    * it out to cluster.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    */
   @wsdlName("ComplianceResourceCheck_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference complianceResourceCheck();
}
