/*
 * Records one host's VM-creation health test outcome as a data object: its hostname, a state
 * string and a fault, set through the full constructor or the setters. No field is checked.
 * toString prints the dynamic fields, then the three values, with a separate null check for the
 * fault.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostCreateVmHealthTestResult;

public class VsanHostCreateVmHealthTestResultImpl extends DynamicDataImpl implements VsanHostCreateVmHealthTestResult {

    private static final long serialVersionUID =  1L;
    private String hostname;
    private String state;
    /**
     * The fault is stored as a value and never thrown by this class.
     */
    private Exception fault;

    public VsanHostCreateVmHealthTestResultImpl() {
    }

    public VsanHostCreateVmHealthTestResultImpl(
        String hostname,
        String state,
        Exception fault) {
        this.hostname = hostname;
        this.state = state;
        this.fault = fault;
    }

    @Override
    public String getHostname() {
        return this.hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public Exception getFault() {
        return this.fault;
    }

    public void setFault(Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity of the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanHostCreateVmHealthTestResult) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One indented line per extra property, with a comma after each but the last; an empty
            // array prints the opening line and the closing bracket only.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("hostname = ");
        objString.append(this.getHostname());
        objString.append(",\n");

        objString.append("   ");
        objString.append("state = ");
        // A null state prints as the text null, since StringBuilder.append writes null that way.
        objString.append(this.getState());
        objString.append(",\n");

        objString.append("   ");
        objString.append("fault = ");
        // The null branch avoids calling indent; a present fault is rendered through
        // Throwable.toString and passed to indent with false.
        if (this.getFault() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFault(), false));
        }
        // fault is the last field, so its line has no trailing comma.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
