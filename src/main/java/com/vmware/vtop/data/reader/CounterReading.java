package com.vmware.vtop.data.reader;

/**
 * One counter sample, available in both formatted and raw form.
 */
public interface CounterReading {

    /**
     * Get the formated value.
     *
     * @return
     */
    public Object getValue();

    /**
     * Get the raw data
     *
     * @return
     */
    public Object getRawData();

}
