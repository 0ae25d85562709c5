package com.vmware.vdi.common.taskframework;

/** 
 * A PersistentTaskImpl is a recoverable task that can be quiesced
 * and recovered.
 *
 */		

public interface PersistentTaskImpl extends RecoverableTaskImpl {
}
