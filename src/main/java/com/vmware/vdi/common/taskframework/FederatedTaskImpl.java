package com.vmware.vdi.common.taskframework;

/** 
 * A FederatedTaskImpl can be quiesced and re-run in another TaskController,
 * so its work can be moved off a node that is shutting down and resumed elsewhere.
 *
 */		
public interface FederatedTaskImpl extends RecoverableTaskImpl{

}
