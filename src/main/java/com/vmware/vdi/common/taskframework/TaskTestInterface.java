package com.vmware.vdi.common.taskframework;

/**
 * Low-level test interface used for testing the functioning of the TaskManager. This
 * should not be used from normal code
 *
 */
@Deprecated
public interface TaskTestInterface {

    /**
     * quiesce() is supplied for test purposes
     */
    public void quiesce() throws InvalidTaskStateException,
            TaskNotFoundException;

}
