package com.vmware.vdi.common.taskframework;

/** 
 * A LocalTaskImpl runs only in the current task controller and 
 * cannot be quiesced, therefore it can't be resumed in another
 * task controller.
 *
 */
public interface LocalTaskImpl extends TaskImpl {
}
