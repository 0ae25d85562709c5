/*
 * Carries one host's result from a liveness check: host name, a status string and an optional
 * error. Fields are set through the three-argument constructor or the setters and returned
 * unchanged by the getters. The empty constructor leaves all three fields null. toString lays out
 * the inherited dynamic fields, then hostname, dpdStatus and error, in that order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostDpdLivenessResult;

public class VsanHostDpdLivenessResultImpl extends DynamicDataImpl
    implements
        VsanHostDpdLivenessResult {

    private static final long serialVersionUID = 1L;

    private String hostname;
    /**
     * Free string; this class checks no allowed values.
     */
    private String dpdStatus;
    /**
     * Independent of dpdStatus; nothing here stops both from being set at once.
     */
    private Exception error;

    public VsanHostDpdLivenessResultImpl() {
    }

    /**
     * Stores each argument as is, with no checks.
     */
    public VsanHostDpdLivenessResultImpl(String hostname,
                                         String dpdStatus,
                                         Exception error)
    {
        this.hostname = hostname;
        this.dpdStatus = dpdStatus;
        this.error = error;
    }

    public String getHostname() {
        return this.hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getDpdStatus() {
        return this.dpdStatus;
    }

    public void setDpdStatus(String dpdStatus) {
        this.dpdStatus = dpdStatus;
    }

    public Exception getError() {
        return this.error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Initial capacity only; the builder grows if the output is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanHostDpdLivenessResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One line per dynamic property, with a comma after every entry but the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        objString.append("   ").append("dpdStatus = ").append(getDpdStatus()).append(",\n");
        objString.append("   ").append("error = ");
        // A null error prints null; a present error is indented as a nested block through its own
        // toString.
        if (getError() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getError(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
