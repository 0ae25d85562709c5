/*
 * Holds one host's encryption health result as a plain data object: a host name, an
 * EncryptionInfo, an overall KMS health string, arrays of VsanKmsHealth entries, issue strings and
 * VsanDiskEncryptionHealth results, an Exception, and a Boolean aesniEnabled flag. Values arrive
 * through the eight-argument constructor, the public fields or the setters. Each accessor only
 * reads or writes its field with no checks, so any field may be null. The annotations tie the type
 * and every accessor to version3 and list the eight properties in one fixed order. toString turns
 * the inherited dynamicType and dynamicProperty, then each field in that same order, into indented
 * multi-line text.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The summary class of VSAN Encryption Health.
 */
@versionClass(
    version3.class
)
@wsdlName("VsanEncryptionHealthSummary")
@data
@propertyOrder({
    "hostname", 
    "encryptionInfo", 
    "overallKmsHealth", 
    "kmsHealth", 
    "encryptionIssues", 
    "diskResults", 
    "error", 
    "aesniEnabled", 
} )
public class VsanEncryptionHealthSummary extends DynamicDataImpl {

    // An explicit serialVersionUID keeps Java serialization from computing its own value, which
    // would change whenever the class shape changes and break reading previously serialized
    // objects.
    private static final long serialVersionUID = 1L;

    public String hostname;

    public EncryptionInfo encryptionInfo;

    public String overallKmsHealth;

    // This array and the two below are held by reference, so a caller who keeps the array can
    // still change what this object reports.
    public VsanKmsHealth[] kmsHealth;

    public String[] encryptionIssues;

    public VsanDiskEncryptionHealth[] diskResults;

    // The error is stored as a full Exception object, and toString prints it through its own
    // toString.
    public Exception error;

    public Boolean aesniEnabled;

    public VsanEncryptionHealthSummary() {
    }

    // Each argument is assigned directly with no validation or copying, so nulls pass through and
    // the three arrays stay shared with the caller.
    public VsanEncryptionHealthSummary(
            final String hostname, 
            final EncryptionInfo encryptionInfo, 
            final String overallKmsHealth, 
            final VsanKmsHealth[] kmsHealth, 
            final String[] encryptionIssues, 
            final VsanDiskEncryptionHealth[] diskResults, 
            final Exception error, 
            final Boolean aesniEnabled) {
        this.hostname = hostname;
        this.encryptionInfo = encryptionInfo;
        this.overallKmsHealth = overallKmsHealth;
        this.kmsHealth = kmsHealth;
        this.encryptionIssues = encryptionIssues;
        this.diskResults = diskResults;
        this.error = error;
        this.aesniEnabled = aesniEnabled;

    }

    @optional
    @versionClass(
        version3.class
    )
    public String getHostname() {
        return hostname;
    }

    @optional
    @versionClass(
        version3.class
    )
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @optional
    @versionClass(
        version3.class
    )
    public EncryptionInfo getEncryptionInfo() {
        return encryptionInfo;
    }

    @optional
    @versionClass(
        version3.class
    )
    public void setEncryptionInfo(EncryptionInfo encryptionInfo) {
        this.encryptionInfo = encryptionInfo;
    }

    // Unlike the other accessors in this class, the overallKmsHealth getter and setter carry no
    // @optional mark.
    @versionClass(
        version3.class
    )
    public String getOverallKmsHealth() {
        return overallKmsHealth;
    }

    @versionClass(
        version3.class
    )
    public void setOverallKmsHealth(String overallKmsHealth) {
        this.overallKmsHealth = overallKmsHealth;
    }

    @list
    @optional
    @versionClass(
        version3.class
    )
    public VsanKmsHealth[] getKmsHealth() {
        return kmsHealth;
    }

    @list
    @optional
    @versionClass(
        version3.class
    )
    public void setKmsHealth(VsanKmsHealth[] kmsHealth) {
        this.kmsHealth = kmsHealth;
    }

    @map
    @optional
    @versionClass(
        version3.class
    )
    public String[] getEncryptionIssues() {
        return encryptionIssues;
    }

    @map
    @optional
    @versionClass(
        version3.class
    )
    public void setEncryptionIssues(String[] encryptionIssues) {
        this.encryptionIssues = encryptionIssues;
    }

    @list
    @optional
    @versionClass(
        version3.class
    )
    public VsanDiskEncryptionHealth[] getDiskResults() {
        return diskResults;
    }

    @list
    @optional
    @versionClass(
        version3.class
    )
    public void setDiskResults(VsanDiskEncryptionHealth[] diskResults) {
        this.diskResults = diskResults;
    }

    @optional
    @versionClass(
        version3.class
    )
    public Exception getError() {
        return error;
    }

    @optional
    @versionClass(
        version3.class
    )
    public void setError(Exception error) {
        this.error = error;
    }

    // The deprecated isAesniEnabled and getAesniEnabled both return the same field, so either name
    // gives the same value; toString still calls this one.
    @optional
    @versionClass(
        version3.class
    )
    @Deprecated
    public Boolean isAesniEnabled() {
        return aesniEnabled;
    }

    @optional
    @versionClass(
        version3.class
    )
    public Boolean getAesniEnabled() {
        return aesniEnabled;
    }

    @optional
    @versionClass(
        version3.class
    )
    public void setAesniEnabled(Boolean aesniEnabled) {
        this.aesniEnabled = aesniEnabled;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The 400 is only a starting capacity, and the builder grows past it when nested objects
        // print long text.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.VsanEncryptionHealthSummary) {\n");
        // The inherited dynamicType and dynamicProperty print before this class's own fields.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line with six spaces in front and a comma after every
            // element but the last; with two entries, i = 0 gets a comma because 0 < 1, while i =
            // 1 does not. An empty array prints the header line followed directly by "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with "" calls String.valueOf, so a null element prints as "null"
                // instead of throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
        objString.append("   ").append("encryptionInfo = ");
        if (getEncryptionInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEncryptionInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("overallKmsHealth = ").append(getOverallKmsHealth()).append(",\n");
        objString.append("   ").append("kmsHealth = ");
        if (getKmsHealth() == null) {
            objString.append("null");
        } else {
            // The kmsHealth and diskResults arrays use the same one-element-per-line layout as
            // dynamicProperty, each headed by its element type name.
            objString.append("(vim.host.VsanKmsHealth) [\n");
            for (int i = 0; i < getKmsHealth().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getKmsHealth()[i], true));
                if (i < getKmsHealth().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("encryptionIssues = ");
        if (getEncryptionIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getEncryptionIssues().length; i++) {
                // Issue strings are appended as they are, without the StringUtil.indent call used
                // for the object arrays.
                objString.append("      ").append(getEncryptionIssues()[i]);
                if (i < getEncryptionIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("diskResults = ");
        if (getDiskResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanDiskEncryptionHealth) [\n");
            for (int i = 0; i < getDiskResults().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDiskResults()[i], true));
                if (i < getDiskResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getError(), false));
        }
        objString.append(",\n");
        // The last property ends with a bare newline rather than ",\n", so no comma comes before
        // the closing brace.
        objString.append("   ").append("aesniEnabled = ").append(isAesniEnabled()).append("\n");
        objString.append("}");

        return objString.toString();
    }

}
