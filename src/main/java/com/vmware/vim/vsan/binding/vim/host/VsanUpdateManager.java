package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibInstallPreflightStatus;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibScanResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * ManagedObject interface responsible for VIB install/scan
 *
 * @since version3
 */
@fullyQualifiedEvdatixName("vim.host.VsanUpdateManager")
@managed
@versionClass(version3.class)
@wsdlName("VsanUpdateManager")
public interface VsanUpdateManager extends ManagedObject {

   /**
    * Vib install preflight check.
    *
    * @since version3
    *
    * @param cluster Cluster on which to perform the preflight check
    *
    * @return VsanVibInstallPreflightStatus
    *
    * @since version3
    */
   @wsdlName("VsanVibInstallPreflightCheck")
   VsanVibInstallPreflightStatus vsanVibInstallPreflightCheck(
      ManagedObjectReference cluster) throws NotFound, VsanFault;

   /**
    * Asynchronous preflight check. The cluster may be omitted. When it is given, it must be a
    * ComputeResource, and System.Read is checked on it.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibInstallPreflightCheck")
   @faults({"NotFound", "VsanFault"})
   void vsanVibInstallPreflightCheck(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<VsanVibInstallPreflightStatus> _result);

   /**
    * Vib scan.
    *
    * @since version3
    *
    * @param cluster Cluster on which to perform the scan
    * @param vibSpecs Specification of the vibs to scan
    *
    * @return VsanVibScanResult
    *
    * @since version3
    */
   @wsdlName("VsanVibScan")
   @optional
   VsanVibScanResult[] vsanVibScan(
      ManagedObjectReference cluster,
      VsanVibSpec[] vibSpecs) throws NotFound, VsanFault;

   /**
    * Asynchronous scan. Here vibSpecs is not marked optional, unlike in the install call. The
    * delivered array may be null or empty.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibScan")
   @list
   @faults({"NotFound", "VsanFault"})
   void vsanVibScan(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("vibSpecs")
      @versionClass(version3.class)
      @list
      VsanVibSpec[] vibSpecs,
      @optional
      @list
      Future<VsanVibScanResult[]> _result);

   /**
    * Vib install.
    *
    * @since version3
    *
    * @param cluster Cluster on which to perform the installation
    * @param vibSpecs Specification of the vibs to install
    * @param scanResults Scan results to use for the installation
    * @param firmwareSpecs Storage controller firmware update specs
    * @param maintenanceSpec Specification for host maintenance mode
    * @param rolling If true, do a rolling installation
    * @param noSigCheck If true, do not check VIB signatures
    *
    * @return Task
    *
    * @since version3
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
    * Asynchronous install. It delivers a reference to a vim.Task rather than the install outcome,
    * so callers follow completion through that task. Host.Config.Storage and Host.Config.Settings
    * are both checked on the cluster, listed in one space-separated string. Every argument is
    * optional. rolling and noSigCheck are Boolean objects, so null omits them instead of sending
    * false.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibInstall_Task")
   @task
   @faults({"NotFound", "VsanFault"})
   void vsanVibInstall(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Config.Storage Host.Config.Settings")
      ManagedObjectReference cluster,
      @name("vibSpecs")
      @versionClass(version3.class)
      @optional
      @list
      VsanVibSpec[] vibSpecs,
      @name("scanResults")
      @versionClass(version3.class)
      @optional
      @list
      VsanVibScanResult[] scanResults,
      @name("firmwareSpecs")
      @versionClass(version3.class)
      @optional
      @list
      VsanHclFirmwareUpdateSpec[] firmwareSpecs,
      @name("maintenanceSpec")
      @versionClass(version3.class)
      @optional
      MaintenanceSpec maintenanceSpec,
      @name("rolling")
      @versionClass(version3.class)
      @optional
      Boolean rolling,
      @name("noSigCheck")
      @versionClass(version3.class)
      @optional
      Boolean noSigCheck,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _result);

}
