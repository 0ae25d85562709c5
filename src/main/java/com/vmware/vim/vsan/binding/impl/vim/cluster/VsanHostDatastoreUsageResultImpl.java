/*
 * Holds one host's datastore usage check as a mutable bean: host name, configured threshold,
 * current usage, an exceeded flag and an error. Values come in through the five-argument
 * constructor or the setters, and the getters hand back the stored references unchanged. The
 * no-argument constructor leaves every field null. toString prints the inherited dynamic fields
 * first, then these five fields in a fixed indented layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostDatastoreUsageResult;

public class VsanHostDatastoreUsageResultImpl extends DynamicDataImpl
    implements
        VsanHostDatastoreUsageResult {

    /**
     * Serialization version id, read by Java serialization if instances are serialized; keep it
     * unchanged so earlier serialized forms still match.
     */
    private static final long serialVersionUID = 1L;

    private String hostname;
    /**
     * Boxed types let each value stay null, meaning not set, and toString prints such a value as
     * the word null.
     */
    private Integer configuredUsageThresholdOnHost;
    private Float currentUsage;
    /**
     * Stored exactly as given; nothing in this class compares currentUsage with the threshold to
     * derive the flag.
     */
    private Boolean thresholdExceeded;
    private Exception error;

    public VsanHostDatastoreUsageResultImpl() {
    }

    /**
     * Assigns each argument as is, with no validation, so any of them may be null.
     */
    public VsanHostDatastoreUsageResultImpl(String hostname,
                                            Integer configuredUsageThresholdOnHost,
                                            Float currentUsage,
                                            Boolean thresholdExceeded,
                                            Exception error)
    {
        this.hostname = hostname;
        this.configuredUsageThresholdOnHost = configuredUsageThresholdOnHost;
        this.currentUsage = currentUsage;
        this.thresholdExceeded = thresholdExceeded;
        this.error = error;
    }

    public String getHostname() {
        return this.hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public Integer getConfiguredUsageThresholdOnHost() {
        return this.configuredUsageThresholdOnHost;
    }

    public void setConfiguredUsageThresholdOnHost(Integer configuredUsageThresholdOnHost) {
        this.configuredUsageThresholdOnHost = configuredUsageThresholdOnHost;
    }

    public Float getCurrentUsage() {
        return this.currentUsage;
    }

    public void setCurrentUsage(Float currentUsage) {
        this.currentUsage = currentUsage;
    }

    /**
     * isThresholdExceeded and getThresholdExceeded read the same field, so either name works; both
     * return null when the flag was never set, and unboxing that result into a boolean throws
     * NullPointerException.
     */
    public Boolean isThresholdExceeded() {
        return this.thresholdExceeded;
    }

    /** @see #isThresholdExceeded() */
    public Boolean getThresholdExceeded() {
        return this.thresholdExceeded;
    }

    public void setThresholdExceeded(Boolean thresholdExceeded) {
        this.thresholdExceeded = thresholdExceeded;
    }

    public Exception getError() {
        return this.error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // 280 is only a starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanHostDatastoreUsageResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property goes on its own line after a six-space prefix, with a comma
            // after every entry but the last, so two properties give one line ending in a comma
            // and a final line without one.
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
        // Appended after both branches so that the null case and the array case end with the same
        // separator.
        objString.append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        objString.append("   ").append("configuredUsageThresholdOnHost = ").append(getConfiguredUsageThresholdOnHost()).append(",\n");
        objString.append("   ").append("currentUsage = ").append(getCurrentUsage()).append(",\n");
        objString.append("   ").append("thresholdExceeded = ").append(isThresholdExceeded()).append(",\n");
        objString.append("   ").append("error = ");
        // A present error is passed through StringUtil.indent as a nested block, while a null
        // error prints the word null.
        if (getError() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getError(), false));
        }
        // error is the last field, so it ends with a newline instead of a comma before the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
