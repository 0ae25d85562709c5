/*
 * Per-object result record for a policy query. It pairs a server object reference with its policy
 * profile and replication group id, and carries warnings and a fault. All fields start null and
 * setters store values as given.
 */
package com.vmware.vim.storage.common.data.policy;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.storage.common.fault.MethodFault;

public class QueryVasaPolicyResult {

  private ServerObjectRef object;
  private Profile policy;
  private ReplicationGroupId replicationGroupId;
  /**
   * Warning faults are an array kept by reference, separate from the single fault field below.
   */
  private MethodFault[] warning;
  private MethodFault fault;

  public ServerObjectRef getObject() {
    return object;
  }

  public void setObject(ServerObjectRef object) {
    this.object = object;
  }

  public Profile getPolicy() {
    return policy;
  }

  public void setPolicy(Profile policy) {
    this.policy = policy;
  }

  public ReplicationGroupId getReplicationGroupId() {
    return replicationGroupId;
  }

  public void setReplicationGroupId(ReplicationGroupId rgId) {
    this.replicationGroupId = rgId;
  }

  public MethodFault[] getWarning() {
    return warning;
  }

  public void setWarning(MethodFault[] warning) {
    this.warning = warning;
  }

  public MethodFault getFault() {
    return fault;
  }

  public void setFault(MethodFault fault) {
    this.fault = fault;
  }

}
