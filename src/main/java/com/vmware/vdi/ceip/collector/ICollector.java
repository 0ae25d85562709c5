/*
 * Defines a source that reports its sampling frequency and produces record lists.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecordList;

public interface ICollector {
    public static enum Frequency {
        LOW, HIGH
    }

    Frequency getFrequency();

    IRecordList sample();
}
