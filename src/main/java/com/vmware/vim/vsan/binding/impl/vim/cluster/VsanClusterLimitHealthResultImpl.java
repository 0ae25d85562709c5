/*
 * Holds a cluster-wide limit health result as a mutable data object: a primitive issue flag, three
 * health strings, per-host limit results, what-if host failure results and the string array
 * hostsCommFailure. Values arrive either through the all-field constructor or through setters
 * after the no-argument constructor, and each getter hands back exactly what was stored. toString
 * reads every value back through its getter, including the inherited dynamicType and
 * dynamicProperty, and renders one indented line per field inside braces. Nothing is validated or
 * copied, so callers share array instances with the object.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterLimitHealthResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterWhatifHostFailuresResult;
import com.vmware.vim.vsan.binding.vim.host.VsanLimitHealthResult;

/**
 * After the no-argument constructor, issueFound is false and every reference field is null, and
 * toString handles each of those nulls without throwing.
 */
public class VsanClusterLimitHealthResultImpl extends DynamicDataImpl implements VsanClusterLimitHealthResult {
    private static final long serialVersionUID = 1L;

    public VsanClusterLimitHealthResultImpl() {
    }

    /**
     * Assigns each argument to its field with no checks; arrays are kept by reference, so writing
     * to an element of a passed array later changes what this object reports.
     */
    public VsanClusterLimitHealthResultImpl(boolean issueFound, String componentLimitHealth, String diskFreeSpaceHealth, String rcFreeReservationHealth, VsanLimitHealthResult[] hostResults, VsanClusterWhatifHostFailuresResult[] whatifHostFailures, String[] hostsCommFailure) {
        this.issueFound = issueFound;
        this.componentLimitHealth = componentLimitHealth;
        this.diskFreeSpaceHealth = diskFreeSpaceHealth;
        this.rcFreeReservationHealth = rcFreeReservationHealth;
        this.hostResults = hostResults;
        this.whatifHostFailures = whatifHostFailures;
        this.hostsCommFailure = hostsCommFailure;
    }

    /**
     * Primitive, so unlike the other fields it can never be absent; it is simply false until set.
     */
    private boolean issueFound;

    private String componentLimitHealth;

    private String diskFreeSpaceHealth;

    private String rcFreeReservationHealth;

    /**
     * Elements may themselves be null; toString prints such an entry as the text null.
     */
    private VsanLimitHealthResult[] hostResults;

    private VsanClusterWhatifHostFailuresResult[] whatifHostFailures;

    private String[] hostsCommFailure;

    public boolean isIssueFound() {
        return issueFound;
    }
    public void setIssueFound(boolean issueFound) {
        this.issueFound = issueFound;
    }

    public String getComponentLimitHealth() {
        return componentLimitHealth;
    }
    public void setComponentLimitHealth(String componentLimitHealth) {
        this.componentLimitHealth = componentLimitHealth;
    }

    public String getDiskFreeSpaceHealth() {
        return diskFreeSpaceHealth;
    }
    public void setDiskFreeSpaceHealth(String diskFreeSpaceHealth) {
        this.diskFreeSpaceHealth = diskFreeSpaceHealth;
    }

    public String getRcFreeReservationHealth() {
        return rcFreeReservationHealth;
    }
    public void setRcFreeReservationHealth(String rcFreeReservationHealth) {
        this.rcFreeReservationHealth = rcFreeReservationHealth;
    }

    /**
     * Returns the stored array itself, so a caller that edits its elements edits this object.
     */
    public VsanLimitHealthResult[] getHostResults() {
        return hostResults;
    }
    public void setHostResults(VsanLimitHealthResult[] hostResults) {
        this.hostResults = hostResults;
    }

    public VsanClusterWhatifHostFailuresResult[] getWhatifHostFailures() {
        return whatifHostFailures;
    }
    public void setWhatifHostFailures(VsanClusterWhatifHostFailuresResult[] whatifHostFailures) {
        this.whatifHostFailures = whatifHostFailures;
    }

    public String[] getHostsCommFailure() {
        return hostsCommFailure;
    }
    public void setHostsCommFailure(String[] hostsCommFailure) {
        this.hostsCommFailure = hostsCommFailure;
    }

    @Override
    public String toString() {
        // 360 is only the starting capacity; the builder grows as needed when arrays are long.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cluster.VsanClusterLimitHealthResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null, while an empty array prints its type header and a
        // closing bracket with no entries, so the two cases stay distinguishable in logs.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // The "" + element concatenation turns a null entry into the text null before
                // StringUtil.indent is called, so a null element does not throw here.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every entry but the last, e.g. with three entries, after
                // index 0 and 1 only.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("issueFound = ").append(isIssueFound()).append(",\n");
        objString.append("   ").append("componentLimitHealth = ").append(getComponentLimitHealth()).append(",\n");
        objString.append("   ").append("diskFreeSpaceHealth = ").append(getDiskFreeSpaceHealth()).append(",\n");
        objString.append("   ").append("rcFreeReservationHealth = ").append(getRcFreeReservationHealth()).append(",\n");
        objString.append("   ").append("hostResults = ");
        if (getHostResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanLimitHealthResult) [\n");
            for (int i = 0; i < getHostResults().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getHostResults()[i], true));
                if (i < getHostResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("whatifHostFailures = ");
        if (getWhatifHostFailures() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterWhatifHostFailuresResult) [\n");
            for (int i = 0; i < getWhatifHostFailures().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getWhatifHostFailures()[i], true));
                if (i < getWhatifHostFailures().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostsCommFailure = ");
        if (getHostsCommFailure() == null) {
            objString.append("null");
        } else {
            // Plain strings skip StringUtil.indent and are appended directly; for ["a", null] the
            // lines read a, and null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getHostsCommFailure().length; i++) {
                objString.append("      ").append(getHostsCommFailure()[i]);
                if (i < getHostsCommFailure().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field ends with a newline and the closing brace rather than a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
