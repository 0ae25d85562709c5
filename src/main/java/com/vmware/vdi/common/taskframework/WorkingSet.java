package com.vmware.vdi.common.taskframework;

import java.util.Map;

/**
 * Read and write access, by name, to the string variables held by the task controller.
 */
public interface WorkingSet {

    /**
     * Returns a sparse view of the variables stored in the task controller (Variable values = null filtered out)
     * */
    public Map<String,String> getValues();

    /**
     * Reads a single variable from the task controller.
     * @param varname Name of variable to read
     * @return Typed value, if any, if the value was never assigned (no row) -> exception
     */
    public String getValue(String varname) throws TaskValueNotSetException;

    /**
     * getValues leaves out entries whose value is null.
     */
    public void addValue(String varname, String value);

    /**
     * Removes a single value from the task controller
     * @param varname Name of variable to remove
     */
    public void removeValue(String varname);
}
