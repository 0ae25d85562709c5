/*
 * Declares internal debug operations for a cluster management service as a remote managed-object
 * interface. Every operation appears twice under one wsdlName, so both forms map to the same
 * remote call. One form is void and delivers its result through a Future. The other blocks,
 * returns the value directly and declares NotFound. Apart from getPersistedClusterState, no
 * operation names a cluster, so the stress-option and purge calls act on whatever state the
 * service itself holds.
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
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vim.cluster.VsanClusterMgmtDebugSystem")
@managed
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterMgmtDebugSystem")
public interface VsanClusterMgmtDebugSystem extends ManagedObject {
  /**
   * Reads persisted state for a single cluster. The parameter annotations require the reference to
   * be a ClusterComputeResource and require System.Read on that object, not on the service.
   */
  @versionClass(version9.class)
  @wsdlName("VsanGetPersistedClusterState")
  @internal
  @faults("NotFound")
  void getPersistedClusterState(
      @name("cluster") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<VsanClusterPersistedState> result);

  /**
   * Blocking form of the same remote call. It returns the state object instead of filling a
   * Future, and it reports a missing target by throwing NotFound.
   */
  @wsdlName("VsanGetPersistedClusterState")
  VsanClusterPersistedState getPersistedClusterState(
      ManagedObjectReference cluster)
      throws NotFound;

  /**
   * Restart needs Global.Settings. Every state-changing call in this interface requires that
   * privilege, while getStats needs only System.Read.
   */
  @versionClass(version9.class)
  @wsdlName("VsanClusterMgmtServiceRestart")
  @privilege("Global.Settings")
  @internal
  @faults("NotFound")
  void serviceRestart(Future<Boolean> result);

  @wsdlName("VsanClusterMgmtServiceRestart")
  boolean serviceRestart()
      throws NotFound;

  @versionClass(version9.class)
  @wsdlName("VsanClusterMgmtGetStats")
  @privilege("System.Read")
  @internal
  @faults("NotFound")
  void getStats(Future<String> result);

  /**
   * Statistics come back as a single String rather than a structured data object, so callers parse
   * the text themselves.
   */
  @wsdlName("VsanClusterMgmtGetStats")
  String getStats()
      throws NotFound;

  @versionClass(version9.class)
  @wsdlName("VsanClusterMgmtClearStressOptions")
  @privilege("Global.Settings")
  @internal
  @faults("NotFound")
  void clearStressOptions(Future<Boolean> result);

  @wsdlName("VsanClusterMgmtClearStressOptions")
  boolean clearStressOptions()
      throws NotFound;

  @versionClass(version9.class)
  @wsdlName("VsanClusterMgmtPurgeAllPersistedState")
  @privilege("Global.Settings")
  @internal
  @faults("NotFound")
  void purgeAllPersistedState(Future<Boolean> result);

  @wsdlName("VsanClusterMgmtPurgeAllPersistedState")
  boolean purgeAllPersistedState()
      throws NotFound;

  @versionClass(version9.class)
  @wsdlName("VsanClusterMgmtPersistStressOptions")
  @privilege("Global.Settings")
  @internal
  @faults("NotFound")
  void persistStressOptions(Future<Boolean> result);

  @wsdlName("VsanClusterMgmtPersistStressOptions")
  boolean persistStressOptions()
      throws NotFound;

  /**
   * The key is a plain string, and the value is a primitive long that cannot be left unset. To
   * clear options, callers use clearStressOptions rather than passing a sentinel value here.
   */
  @versionClass(version9.class)
  @wsdlName("VsanClusterMgmtSetStressOption")
  @privilege("Global.Settings")
  @internal
  @faults("NotFound")
  void setStressOption(
      @name("key") @versionClass(version9.class)
      String key,
      @name("value") @versionClass(version9.class)
      long value,
      Future<Boolean> result);

  @wsdlName("VsanClusterMgmtSetStressOption")
  boolean setStressOption(
      String key,
      long value)
      throws NotFound;
}
