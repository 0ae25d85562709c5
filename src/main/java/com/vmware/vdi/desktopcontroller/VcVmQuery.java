/*
 * Collects the results of a VM query in public fields. The constructor takes the path from the
 * given VmInformation and starts an empty map of agent status values keyed by attribute name.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.HashMap;
import java.util.Map;

//
// A data structure representing a holding place for VM query results
//
public class VcVmQuery {
    public VmInformation vmInfo;
    public String vmPath;
    public String moid;
    public String powerState;
    public long lastBootTime;
    public CachedVirtualMachine.Status overallStatus;
    public Map<String, String> agentStatusValues;
    public String machineIdFiltered;
    /**
     * Starts at -1 until a caller sets it.
     */
    public long lastUpdated = -1;

    /**
     * Stores the value under attr.toString(); adding the same attribute twice keeps only the later
     * value.
     */
    public void addAgentStatusValue(VmInformation.AgentAttribute attr, String val) {
        agentStatusValues.put(attr.toString(), val);
    }

    public VcVmQuery(VmInformation vmInfo, String moid) {
        agentStatusValues = new HashMap<String, String>();
        this.vmInfo = vmInfo;
        // vmInfo must be non-null. The path is read once here, so later changes to vmInfo's path
        // are not reflected.
        vmPath = vmInfo.getVmPath();
        this.moid = moid;
    }
}
