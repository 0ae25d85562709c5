/*
 * Declares a managed object with two remote operations: one starts moving VMs to a distributed
 * switch, and the other completes a job named by its ID. Each operation appears twice. The
 * asynchronous form reports through a trailing Future completer, and the blocking form returns its
 * result directly and throws NotFound or VsanFault. Both asynchronous forms require the
 * Network.Assign privilege.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@managed
@versionClass(version3.class)
@wsdlName("VsanHostVdsSystem")
public interface VsanHostVdsSystem extends ManagedObject {
  /**
   * Asynchronous form: the Future<Void> carries no value, and the faults annotation lists NotFound
   * and VsanFault, the same types the blocking overload declares.
   */
  @versionClass(version3.class)
  @wsdlName("VsanCompleteMigrateVmsToVds")
  @privilege("Network.Assign")
  @faults({
    "NotFound",
    "VsanFault",
  })
  public void vsanCompleteMigrateVmsToVds(
      @name("jobId")
      @versionClass(version3.class) String jobId,
      @name("newState")
      @versionClass(version3.class) String newState,
      Future<Void> _completer);

  /**
   * Blocking form bound to the same wsdlName; it has no version or privilege annotations of its
   * own, unlike the asynchronous overload.
   */
  @wsdlName("VsanCompleteMigrateVmsToVds")
  public void vsanCompleteMigrateVmsToVds(String jobId, String newState) throws NotFound, VsanFault;

  /**
   * Asynchronous start call; revert is a boxed Boolean marked optional, so it may be null, while
   * timeoutSec is a primitive long that must always be given.
   */
  @versionClass(version3.class)
  @wsdlName("VsanMigrateVmsToVds")
  @privilege("Network.Assign")
  @faults({
    "NotFound",
    "VsanFault",
  })
  public void vsanMigrateVmsToVds(
      @name("vmConfigSpecs")
      @versionClass(version3.class)
      @list VsanVmVdsMigrationSpec[] vmConfigSpecs,
      @name("vdsUuid")
      @versionClass(version3.class) String vdsUuid,
      @name("timeoutSec")
      @versionClass(version3.class) long timeoutSec,
      @name("revert")
      @versionClass(version3.class)
      @optional Boolean revert,
      Future<String> _completer);

  /**
   * Blocking counterpart that returns the String directly, where the asynchronous form completes a
   * Future<String> instead.
   */
  @wsdlName("VsanMigrateVmsToVds")
  public String vsanMigrateVmsToVds(VsanVmVdsMigrationSpec[] vmConfigSpecs, String vdsUuid,
      long timeoutSec, Boolean revert) throws NotFound, VsanFault;
}
