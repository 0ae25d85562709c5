package com.vmware.vdi.common.taskframework;

/** When a task is able to stop "cleanly" and safely, the Task infrastructure needs a way to allow a 
 * task to put itself into a "recoverable" state, IE to be quiesced.  The quiesce() method is the way you
 * inform the Task to do this.
 *
 *
 */
public interface Quiesceable {
	/** Puts the task into a recoverable state: release resources and take care of any data
	 * that has not yet been persisted in a safe location.  The TaskController can't do this for you.
	 * 
	 * @return true if successfully quiesced.
	 */
	public boolean quiesce();
}
