/*
 * Describes one configuration issue made of a host reference and a list of disk name strings. It
 * extends VsanConfigBaseIssueImpl, so it can sit in the issues array of VsanConfigCheckResultImpl.
 * It also inherits a dynamic type and dynamic properties through that base. The constructor and
 * setters store values as given. toString replaces the base version and prints the host reference
 * and each disk name after the inherited fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigNotAllDisksClaimedIssue;

/**
 * vSAN configuration issue: not all disks of a host are claimed.
 */
public class VsanConfigNotAllDisksClaimedIssueImpl
        extends VsanConfigBaseIssueImpl
        implements VsanConfigNotAllDisksClaimedIssue {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Host with unclaimed disks.
     */
    private ManagedObjectReference host;

    /**
     * List of unclaimed disk names.
     */
    private java.lang.String[] disks;

    /**
     * Constructor of vim.vsan.VsanConfigNotAllDisksClaimedIssue
     *
     */
    public VsanConfigNotAllDisksClaimedIssueImpl() {
        // Calls the base constructor; host and disks stay null until set.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanConfigNotAllDisksClaimedIssue
     *
     * @param host The Host with unclaimed disks.
     * @param disks The List of unclaimed disk names.
     */
    public VsanConfigNotAllDisksClaimedIssueImpl(
            ManagedObjectReference host,
            java.lang.String[] disks) {
        super();

        // The disks array is not copied, so the caller and this object share it.
        this.host = host;
        this.disks = disks;
    }

    @Override
    public ManagedObjectReference getHost() {
        return host;
    }

    @Override
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public java.lang.String[] getDisks() {
        return disks;
    }

    @Override
    public void setDisks(java.lang.String[] disks) {
        this.disks = disks;
    }

    /**
     * Get a string representation of VsanConfigNotAllDisksClaimedIssue object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanConfigNotAllDisksClaimedIssue) {\n");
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
        objString.append("host = ");
        // The host is a single reference, not an array, so it prints inline with no bracketed
        // list; null prints as null.
        if (getHost() == null) {
            objString.append("null");
        } else {
            // The reference's text comes from its own toString, through string concatenation,
            // before StringUtil.indent is applied.
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("disks = ");
        if (getDisks() == null) {
            objString.append("null");
        } else {
            // Disk names are plain strings, so they are listed under the (STRING) tag and appended
            // without indentation.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDisks().length; i ++) {
                objString.append("      ");
                objString.append(getDisks()[i]);
                if (i < getDisks().length -1) {
                    // With three disks, indexes 0 and 1 get a comma and index 2 does not, because
                    // only indexes below length minus one get one.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
