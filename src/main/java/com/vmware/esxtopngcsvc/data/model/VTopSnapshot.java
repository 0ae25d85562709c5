package com.vmware.esxtopngcsvc.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A vtop snapshot collection of VM values
 * */

public class VTopSnapshot {
    /**
     * Filled from the repository's datasource by getResult.
     */
    public String host;
    public int sid; // the snapshot ID
    /** system information: uptime */
    public long upTime;
    public long elapsedTime; // the "time" since the previous snapshot
    public String date; // the date of this snapshot
    /** all performance object snapshots in this snapshot */
    public List<PerfObjectSnapshot> objects = new ArrayList<PerfObjectSnapshot>();


    public VTopSnapshot() {
    }

}
