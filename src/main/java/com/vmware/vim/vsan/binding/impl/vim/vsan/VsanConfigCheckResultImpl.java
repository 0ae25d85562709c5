/*
 * Holds the outcome of a configuration check: one boolean flag and an array of issue objects. The
 * array is typed by VsanConfigBaseIssue, so it can hold subclasses such as the
 * not-all-disks-claimed issue. It extends DynamicDataImpl and so also carries a dynamic type and
 * dynamic properties. The constructor and setters store values without checks. toString prints the
 * flag and then each issue through that issue's own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigBaseIssue;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigCheckResult;

/**
 * Represent the result of vSAN configuration check.
 */
public class VsanConfigCheckResultImpl
        extends DynamicDataImpl
        implements VsanConfigCheckResult {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Flag for whether vSAN is turned on.
     */
    private boolean vsanEnabled;

    /**
     * List of vSAN configuration issues.
     */
    private VsanConfigBaseIssue[] issues;

    /**
     * Constructor of vim.vsan.VsanConfigCheckResult
     *
     */
    public VsanConfigCheckResultImpl() {
        // vsanEnabled starts false, the Java default for a boolean, and issues starts null.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanConfigCheckResult
     *
     * @param vsanEnabled The Flag for whether vSAN is turned on.
     * @param issues The List of vSAN configuration issues.
     */
    public VsanConfigCheckResultImpl(
            boolean vsanEnabled,
            VsanConfigBaseIssue[] issues) {
        super();

        // The flag is a primitive, so it can never be null. The issues array is stored by
        // reference and can be.
        this.vsanEnabled = vsanEnabled;
        this.issues = issues;
    }

    @Override
    public boolean isVsanEnabled() {
        return vsanEnabled;
    }

    @Override
    public void setVsanEnabled(boolean vsanEnabled) {
        this.vsanEnabled = vsanEnabled;
    }

    /**
     * Returns null when no array was set, which toString prints differently from an empty array.
     */
    @Override
    public VsanConfigBaseIssue[] getIssues() {
        return issues;
    }

    @Override
    public void setIssues(VsanConfigBaseIssue[] issues) {
        this.issues = issues;
    }

    /**
     * Get a string representation of VsanConfigCheckResult object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanConfigCheckResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanEnabled = ");
        // The primitive flag appends as true or false.
        objString.append(isVsanEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("issues = ");
        if (getIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanConfigBaseIssue) [\n");
            for (int i = 0; i < getIssues().length; i ++) {
                objString.append("      ");
                // Each issue prints through its own toString, so a subclass entry shows its own
                // type name and extra fields, not just the base type's two.
                objString.append(StringUtil.indent("" + getIssues()[i], true));
                if (i < getIssues().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The closing brace comes right after the issues list, with no comma.
        objString.append("\n}");

        return objString.toString();
    }
}
