/*
 * Defines a vMotion interface fault that declares no properties beyond those of
 * VMotionInterfaceIssue. Its constructors delegate to the parent. Its toString renders the
 * inherited fault values and the three host values as a labelled block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VMotionNotLicensed</code> class.
 *
 */
@versionClass(version1.class)
@wsdlName("VMotionNotLicensed")
@fullyQualifiedEvdatixName("vim.fault.VMotionNotLicensed")
public
class VMotionNotLicensed extends VMotionInterfaceIssue {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VMotionNotLicensed.
     */
    public VMotionNotLicensed() {}

    /**
     * Constructor for VMotionNotLicensed.
     *
     * @param atSourceHost
     * @param failedHost
     * @param failedHostEntity
     * @see #setAtSourceHost
     * @see #setFailedHost
     * @see #setFailedHostEntity
     */
    public VMotionNotLicensed(
            final boolean atSourceHost,
            final String failedHost,
            final ManagedObjectReference failedHostEntity) {
        // The three arguments go unchanged to the superclass, which owns the fields.
        super(atSourceHost, failedHost, failedHostEntity);
    }

    // ----- end delegating constructors -----

    /*
     * No properties.
     */

    @Override
    public String toString() {
        // The builder starts with room for 200 characters and expands as needed.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VMotionNotLicensed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause text comes from concatenation with an empty string, then passes through
            // StringUtil.indent with false.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop reads getFaultMessage() on each pass and prints a comma between messages
            // but not after the final one. A zero-length array prints just the opening and closing
            // bracket lines.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("atSourceHost = ");
        // The boolean is written as true or false.
        objString.append(this.isAtSourceHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHost = ");
        // failedHost is appended as is, so null shows as null.
        objString.append(this.getFailedHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHostEntity = ");
        if (getFailedHostEntity() == null) {
            objString.append("null");
        } else {
            // The entity reference is rendered through StringUtil.indent only when present.
            objString.append(StringUtil.indent(getFailedHostEntity()+"", false));
        }
        // The last field closes with a newline so no trailing comma appears.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization compares this id on read, so stored instances depend on it staying 1L.
     */
    private static final long serialVersionUID = 1L;
}
