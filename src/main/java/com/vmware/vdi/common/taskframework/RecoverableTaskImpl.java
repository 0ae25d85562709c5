package com.vmware.vdi.common.taskframework;

/** Common interface of all tasks that can quiesce their work, in order to transfer ownership.
 * 
 *
 */
public interface RecoverableTaskImpl extends TaskImpl {
	/** This is called when a recoverable task is going to be put back into service on a taskcontroller again.
	 * 
	 * @throws TaskNotRecoveredException When this task was unable to recover and move to a runnable state on this node.
	 */
	public void recover() throws TaskNotRecoveredException;
}
