/*
 * Records one host's result as a data object: its hostname, a status string and an exception, set
 * through the full constructor or the setters. No field is checked. toString prints the dynamic
 * fields, then the three values, and gives the exception its own null check.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostClomdLivenessResult;

public class VsanHostClomdLivenessResultImpl extends DynamicDataImpl implements VsanHostClomdLivenessResult {

    private static final long serialVersionUID =  1L;
    private String hostname;
    private String clomdStat;
    /**
     * Kept as a value and never thrown by this class.
     */
    private Exception error;

    public VsanHostClomdLivenessResultImpl() {
    }

    public VsanHostClomdLivenessResultImpl(
        String hostname,
        String clomdStat,
        Exception error) {
        this.hostname = hostname;
        this.clomdStat = clomdStat;
        this.error = error;
    }

    @Override
    public String getHostname() {
        return this.hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public String getClomdStat() {
        return this.clomdStat;
    }

    public void setClomdStat(String clomdStat) {
        this.clomdStat = clomdStat;
    }

    @Override
    public Exception getError() {
        return this.error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // 200 is the builder's starting capacity; it grows for long exception text.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanHostClomdLivenessResult) {\n");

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
            // Each extra property goes on its own indented line, with a comma after all but the
            // last.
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
        objString.append("clomdStat = ");
        objString.append(this.getClomdStat());
        objString.append(",\n");

        objString.append("   ");
        objString.append("error = ");
        // The null branch prints null itself; otherwise the exception's text form, which
        // Throwable.toString builds from the class name and message, goes to indent with false.
        if (this.getError() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getError(), false));
        }
        // error is the last field, so no comma precedes the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
