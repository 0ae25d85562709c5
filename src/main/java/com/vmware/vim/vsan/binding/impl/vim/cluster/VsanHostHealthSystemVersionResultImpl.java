/*
 * Records which version a host reports, with host name, version string and an optional error for
 * when the query failed. It is a plain mutable bean: the three-argument constructor or the setters
 * fill it, the getters return the stored values, and the empty constructor leaves everything null.
 * toString renders the inherited dynamic fields followed by hostname, version and error.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostHealthSystemVersionResult;

public class VsanHostHealthSystemVersionResultImpl extends DynamicDataImpl
    implements
        VsanHostHealthSystemVersionResult {

    private static final long serialVersionUID = 1L;

    private String hostname;
    /**
     * Kept as text; nothing here parses or compares versions, so "10" and "9" are not ordered
     * numerically.
     */
    private String version;
    /**
     * May be set alongside a version; this class does not enforce that only one is present.
     */
    private Exception error;

    public VsanHostHealthSystemVersionResultImpl() {
    }

    /**
     * Assigns fields directly with no validation or defaults.
     */
    public VsanHostHealthSystemVersionResultImpl(String hostname,
                                                 String version,
                                                 Exception error)
    {
        this.hostname = hostname;
        this.version = version;
        this.error = error;
    }

    public String getHostname() {
        return this.hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Exception getError() {
        return this.error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Starting capacity of 200; it is not a size limit.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanHostHealthSystemVersionResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Prints each dynamic property on its own indented line, with commas between entries
            // and none after the last.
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
        objString.append("   ").append("version = ").append(getVersion()).append(",\n");
        objString.append("   ").append("error = ");
        // Null prints the word null; otherwise the error's text goes through StringUtil.indent as
        // a nested block.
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
