package com.vmware.vdi.common.taskframework;

/**
 *  Interface used to receive updates about task variables.
 */

public interface VarListener {
    /**
     * Typed update call, for primitive data types
     * @param name Name of the variable
     * @param varvalue Stringified value
     */
    public void varChanged(String name, String varvalue);
    /**
     * Only the name is passed, since a removed variable has no value.
     */
    public void varRemoved(String name);
}
