package com.vmware.vim.common.vim;

import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.RuntimeFault;
import com.vmware.vim.DynamicData;
import com.vmware.vim.PerfCounterInfo;
import com.vmware.vim.PerfInterval;
import com.vmware.vim.managedobject.PerformanceManager;
import com.vmware.vim.service.ServiceConnection;

import org.apache.log4j.Logger;

public class PerformanceManagerHelper {

    /**
     * Returned instead of null. These arrays have zero length, so sharing them across callers
     * cannot expose changes.
     */
    private static final PerfCounterInfo[] EMPTY_PERF_COUNTER_INFO;
    private static final PerfInterval[] EMPTY_PERF_INTERVAL;
    private static final String PROPERTY_PERFCOUNTER = "perfCounter";
    private static final String PROPERTY_HISTORIC_INTERVAL = "historicalInterval";

    static {
        EMPTY_PERF_COUNTER_INFO = new PerfCounterInfo[0];
        EMPTY_PERF_INTERVAL = new PerfInterval[0];
    }

    /**
     * Query the ManagedObjectReference of the PerformanceManager and then request the list of supported
     * performance counters on the vCenter.
     * 
     * @return <b>Non null value</b>. All supported performance counters on the
     * vCenter.
     */
    public static PerfCounterInfo[] queryPerfCounter(final ServiceConnection connection) {
        // A null from the query, including a failure that was logged below, becomes an empty
        // array.
        PerfCounterInfo[] result = getPerfManagerDynamicData(connection, PROPERTY_PERFCOUNTER);
        return result != null ? result : EMPTY_PERF_COUNTER_INFO;
    }

    /**
     * Query the list of supported historical intervals which indicates how long
     * stat data being stored and at what interval.
     * 
     * @return <b>Non null value</b>. All supported historical intervals (i.e.
     * data retention settings) on the vCenter.
     */
    public static PerfInterval[] getHistoricalInterval(final ServiceConnection connection) {
        PerfInterval[] result = getPerfManagerDynamicData(connection, PROPERTY_HISTORIC_INTERVAL);
        return result != null ? result : EMPTY_PERF_INTERVAL;
    }

    /**
     * The cast is unchecked. The caller's T must match the element type of the named property, or
     * a ClassCastException is raised where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <T extends DynamicData> T[] getPerfManagerDynamicData(final ServiceConnection connection, String name) {
        T[] result = null;
        final PerformanceManager perfManager = (PerformanceManager) connection.getServiceContent().getPerfManager();
        // Only the listed faults are logged and swallowed, leaving result null. Any other
        // exception reaches the caller.
        try {
            result = (T[]) connection.getValues(perfManager, name);
        } catch (InvalidType e) {
            // The logger name is the literal string "PerformanceManagerHelper.class", so logging
            // configuration must use that exact name.
            Logger.getLogger("PerformanceManagerHelper.class").error(
                    "Error while retrieving PerformanceManager from VC Server", e);
        } catch (InvalidArgument e) {
            Logger.getLogger("PerformanceManagerHelper.class").error(
                    "Error while retrieving PerformanceManager from VC Server", e);
        } catch (ManagedObjectNotFound e) {
            Logger.getLogger("PerformanceManagerHelper.class").error(
                    "Error while retrieving PerformanceManager from VC Server", e);
        } catch (InvalidProperty e) {
            Logger.getLogger("PerformanceManagerHelper.class").error(
                    "Error while retrieving PerformanceManager from VC Server", e);
        } catch (RuntimeFault e) {
            Logger.getLogger("PerformanceManagerHelper.class").error(
                    "Error while retrieving PerformanceManager from VC Server", e);
        }
        return result;
    }
}
