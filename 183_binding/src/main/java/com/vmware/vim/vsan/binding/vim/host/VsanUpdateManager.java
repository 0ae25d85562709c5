package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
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
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibInstallPreflightStatus;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibScanResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * <p>The <code>VsanUpdateManager</code> managed object type performs
 * vSAN VIB and firmware update tasks on a cluster.
 */
@managed
@versionClass(version3.class)
@wsdlName("VsanUpdateManager")
public interface VsanUpdateManager extends ManagedObject {

   /**
    * <p>Starts a task that installs vSAN VIBs and/or firmware on the hosts
    * of the designated cluster.
    *
    * @param cluster
    *             Managed object reference of the cluster.
    * @param vibSpecs
    *             Array of <code>VsanVibSpec</code> that defines the
    * bundles to be installed.
    * @param scanResults
    *             Array of <code>VsanVibScanResult</code> returned by
    * <code>VsanVibScan</code>.
    * @param firmwareSpecs
    *             Array of <code>VsanHclFirmwareUpdateSpec</code> that
    * defines the firmware to be installed.
    * @param maintenanceSpec Maintenance mode specification for the hosts
    * being updated.
    * @param rolling Whether the hosts are updated one at a time.
    * @param noSigCheck Whether the VIB signature check is skipped.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibInstall_Task")
   @task
   @faults({"NotFound", "VsanFault"})
   void vsanVibInstall(
      @name("cluster") @optional
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("Host.Config.Storage Host.Config.Settings")
         ManagedObjectReference cluster,
      @name("vibSpecs") @optional
         @versionClass(version3.class)
         @list VsanVibSpec[] vibSpecs,
      @name("scanResults") @optional
         @versionClass(version3.class)
         @list VsanVibScanResult[] scanResults,
      @name("firmwareSpecs") @optional
         @versionClass(version3.class)
         @list VsanHclFirmwareUpdateSpec[] firmwareSpecs,
      @name("maintenanceSpec") @optional
         @versionClass(version3.class)
         MaintenanceSpec maintenanceSpec,
      @name("rolling") @optional
         @versionClass(version3.class) Boolean rolling,
      @name("noSigCheck") @optional
         @versionClass(version3.class) Boolean noSigCheck,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback);

   /**
    * This returns a Task reference, and install results are read from that task, not from this
    * return. Every argument may be null because each is optional in the callback form. The
    * Host.Config.Storage and Host.Config.Settings privileges are attached to the cluster argument,
    * not to the operation.
    */
   @wsdlName("VsanVibInstall_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanVibInstall(
      ManagedObjectReference cluster,
      VsanVibSpec[] vibSpecs,
      VsanVibScanResult[] scanResults,
      VsanHclFirmwareUpdateSpec[] firmwareSpecs,
      MaintenanceSpec maintenanceSpec,
      Boolean rolling,
      Boolean noSigCheck) throws NotFound, VsanFault;

   /**
    * <p>Runs the preflight check for a vSAN VIB install on the cluster.
    *
    * @param cluster
    * Reference of the cluster on which the preflight check runs.
    *
    * @return A <code>VsanVibInstallPreflightStatus</code> describing the
    * result of the check.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibInstallPreflightCheck")
   @faults({"NotFound", "VsanFault"})
   void vsanVibInstallPreflightCheck(
      @name("cluster") @optional
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
      Future<VsanVibInstallPreflightStatus> callback);

   /**
    * The preflight check needs only System.Read on the cluster, unlike the install. cluster is
    * optional here as well. The same NotFound and VsanFault must be handled.
    */
   @wsdlName("VsanVibInstallPreflightCheck")
   VsanVibInstallPreflightStatus vsanVibInstallPreflightCheck(
      ManagedObjectReference cluster) throws NotFound, VsanFault;

   /**
    * <p>Takes an array of <code>VsanVibSpec</code> and performs a vSAN VIB
    * scan on the hosts in the designated cluster.
    *
    * @param cluster
    *             Reference of the cluster where the VIB scan runs.
    * @param vibSpecs
    *             Array of <code>VsanVibSpec</code> that defines the
    * bundles to be scanned.
    *
    * @return An array of <code>VsanVibScanResult</code> with the scan results.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibScan")
   @list
   @faults({"NotFound", "VsanFault"})
   void vsanVibScan(
      @name("cluster") @optional
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
      @name("vibSpecs") @list
         @versionClass(version3.class)
         VsanVibSpec[] vibSpecs,
      @optional
      @list Future<VsanVibScanResult[]> callback);

   /**
    * Unlike vsanVibInstall, vibSpecs is required here, and only cluster may be null. The returned
    * array is optional, so check it for null before passing it on as scanResults.
    */
   @wsdlName("VsanVibScan")
   @optional
   VsanVibScanResult[] vsanVibScan(
      ManagedObjectReference cluster,
      VsanVibSpec[] vibSpecs) throws NotFound, VsanFault;
}
