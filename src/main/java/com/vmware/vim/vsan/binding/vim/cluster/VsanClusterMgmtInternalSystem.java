/*
 * Declares internal cluster management operations for profiling and for remediation at the
 * cluster, host, data protection and VC level. As elsewhere, each operation is a pair sharing one
 * wsdlName: an asynchronous form with a Future and a blocking form. The remediation calls return a
 * ManagedObjectReference typed as Task, so the caller receives a task handle to track rather than
 * a finished outcome. Profiling is switched with reconfigProfiling, and its trace is read with
 * retrieveProfilingTrace.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@fullyQualifiedEvdatixName("vim.cluster.VsanClusterMgmtInternalSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanClusterMgmtInternalSystem")
public interface VsanClusterMgmtInternalSystem extends ManagedObject {
  /**
   * Profiling is toggled with a required boolean and needs Global.Settings. The Future carries
   * Void, so completion is the only signal returned.
   */
  @versionClass(version3.class)
  @wsdlName("VsanReconfigProfiling")
  @privilege("Global.Settings")
  @internal
  void reconfigProfiling(
      @name("enabled") @versionClass(version3.class)
      boolean enabled,
      Future<Void> result);

  /**
   * The blocking toggle declares no NotFound, unlike the remediation calls in this interface.
   */
  @wsdlName("VsanReconfigProfiling")
  void reconfigProfiling(
      boolean enabled);

  /**
   * Remediate the vsanpolicy on VSAN cluster.
   */
  @versionClass(version9.class)
  @wsdlName("VsanRemediateVsanCluster")
  @faults("NotFound")
  void remediateVsanCluster(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);

  /**
   * The returned reference is annotated as a Task. Cluster remediation needs
   * Host.Inventory.EditCluster on the cluster passed in.
   */
  @wsdlName("VsanRemediateVsanCluster")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference remediateVsanCluster(
      ManagedObjectReference cluster)
      throws NotFound;

  /**
   * Remediate the vsanpolicy on a VSAN host.
   */
  @versionClass(version9.class)
  @wsdlName("VsanRemediateVsanHost")
  @faults("NotFound")
  void remediateVsanHost(
      @name("host") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Host.Config.Storage")
      ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);

  /**
   * Host remediation checks Host.Config.Storage on the host reference rather than any cluster
   * privilege, and it also returns a Task reference.
   */
  @wsdlName("VsanRemediateVsanHost")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference remediateVsanHost(
      ManagedObjectReference host)
      throws NotFound;

  /**
   * The cluster argument is optional, so null is accepted. System.Read applies to that parameter
   * when it is given.
   */
  @versionClass(version3.class)
  @wsdlName("VsanRetrieveProfilingTrace")
  @internal
  void retrieveProfilingTrace(
      @name("cluster") @versionClass(version3.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<String> result);

  /**
   * The trace comes back as one String, and this blocking form declares no NotFound.
   */
  @wsdlName("VsanRetrieveProfilingTrace")
  String retrieveProfilingTrace(
      ManagedObjectReference cluster);

  /**
   * Remediate the data protection config.
   */
  @versionClass(version20.class)
  @wsdlName("VsanRemediateDataProtectionConfig")
  @internal
  @faults("NotFound")
  void remediateDataProtectionConfig(
      @name("cluster") @versionClass(version20.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Inventory.EditCluster")
      ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);

  /**
   * Data protection remediation is tagged version20 and returns a Task reference. It requires the
   * same EditCluster privilege on the cluster as cluster remediation.
   */
  @wsdlName("VsanRemediateDataProtectionConfig")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference remediateDataProtectionConfig(
      ManagedObjectReference cluster)
      throws NotFound;

  /**
   * Remediate the vsanpolicy on VC, where the VSAN cluster is residing.
   */
  @versionClass(version9.class)
  @wsdlName("VsanRemediateVc")
  @privilege("Datacenter.Reconfigure")
  @internal
  @faults("NotFound")
  void remediateVc(
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);

  /**
   * VC remediation takes no target argument. Its privilege, Datacenter.Reconfigure, is declared on
   * the method itself because there is no parameter to carry it.
   */
  @wsdlName("VsanRemediateVc")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference remediateVc()
      throws NotFound;
}
