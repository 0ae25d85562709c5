/*
 * Takes a snapshot of JVM resources and operating system identity into one broker usage record
 * named "HostJvmUtilization", sampled at high frequency.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;

import java.util.Map;

public class HostCollector implements ICollector {

    @Override
    public Frequency getFrequency() {
        return Frequency.HIGH;
    }

    @Override
    public IRecordList sample() {
        IRecordList recordList = RecordFactory.getInstance().getRecordList();
        IRecord record = RecordFactory.getInstance().getBrokerUsageRecord("HostJvmUtilization");
        Map<String, Object> body = record.getBody();
        // The Runtime memory figures are in bytes, and each is read at a slightly different
        // moment, so free and total memory may not be fully consistent with each other.
        Runtime runtime = Runtime.getRuntime();
        final int cores = runtime.availableProcessors();
        final long jvmFreeMemory = runtime.freeMemory();
        final long jvmMaxMemory = runtime.maxMemory();
        final long jvmTotalMemory = runtime.totalMemory();
        String osName = null;
        String osVersion = null;
        // System.getProperty throws SecurityException when a security manager denies access; both
        // values then fall back to the same "unknown" used for missing properties.
        try {
            osName = System.getProperty("os.name", "unknown");
            osVersion = System.getProperty("os.version", "unknown");
        } catch (SecurityException e) {
            osName = "unknown";
            osVersion = "unknown";
        }
        body.put("cores", cores);
        body.put("jvmMaxMemory", jvmMaxMemory);
        body.put("jvmTotalMemory", jvmTotalMemory);
        body.put("jvmFreeMemory", jvmFreeMemory);

        body.put("osName", osName);
        body.put("osVersion", osVersion);
        recordList.add(record);
        return recordList;
    }
}
