/*
 * Serializable holder of per-VM data: the machine's reference string, its host and that host's
 * running-VM count, three lists pairing strings with report templates, and a fault-tolerance flag,
 * all set and read through plain accessors.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;

public class VmForm implements Serializable {

    private static final long serialVersionUID = 2716218085010736964L;

    private String vmMoRef;
    /**
     * Written out with the form when serialized, so a host value that is not Serializable makes
     * writing this form fail.
     */
    private HostSystem host;
    /**
     * Stays 0 until setHostRunningVms is called.
     */
    private int hostRunningVms = 0;

    /**
     * Setters store the caller's list itself, so later changes to that list show through the
     * getter; the same holds for spaceCharts and faultToleranceCharts.
     */
    private List<Pair<String, ReportDescriptorTemplate>> pieCharts;
    private List<Pair<String, ReportDescriptorTemplate>> spaceCharts;
    private List<Pair<String, ReportDescriptorTemplate>> faultToleranceCharts;

    /**
     * Exposed as the faultToleranceOn bean property through getFaultToleranceOn and
     * setFaultToleranceOn, not under the field's own name.
     */
    private boolean faultToleranceActivated;

    public String getVmMoRef() {
        return vmMoRef;
    }

    public void setVmMoRef(final String vmMoRef) {
        this.vmMoRef = vmMoRef;
    }

    public HostSystem getHost() {
        return host;
    }

    public void setHost(final HostSystem host) {
        this.host = host;
    }

    public int getHostRunningVms() {
        return hostRunningVms;
    }

    public void setHostRunningVms(final int hostRunningVms) {
        this.hostRunningVms = hostRunningVms;
    }

    public List<Pair<String, ReportDescriptorTemplate>> getPieCharts() {
        return pieCharts;
    }

    public void setPieCharts(final List<Pair<String, ReportDescriptorTemplate>> pieCharts) {
        this.pieCharts = pieCharts;
    }

    public List<Pair<String, ReportDescriptorTemplate>> getSpaceCharts() {
        return spaceCharts;
    }

    public void setSpaceCharts(final List<Pair<String, ReportDescriptorTemplate>> spaceCharts) {
        this.spaceCharts = spaceCharts;
    }

    public List<Pair<String, ReportDescriptorTemplate>> getFaultToleranceCharts() {
        return faultToleranceCharts;
    }

    public void setFaultToleranceCharts(final List<Pair<String, ReportDescriptorTemplate>> faultToleranceCharts) {
        this.faultToleranceCharts = faultToleranceCharts;
    }

    public boolean getFaultToleranceOn() {
        return faultToleranceActivated;
    }

    public void setFaultToleranceOn(final boolean faultToleranceOn) {
        this.faultToleranceActivated = faultToleranceOn;
    }
}
