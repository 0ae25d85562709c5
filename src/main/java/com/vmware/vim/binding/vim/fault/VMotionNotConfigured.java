/*
 * Defines a vMotion interface fault that adds no fields to VMotionInterfaceIssue. The constructors
 * pass the three inherited values straight up. toString prints the inherited fault cause and
 * messages followed by atSourceHost, failedHost and failedHostEntity.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VMotionNotConfigured</code> class.
 *
 */
@versionClass(version1.class)
@wsdlName("VMotionNotConfigured")
@fullyQualifiedEvdatixName("vim.fault.VMotionNotConfigured")
public
class VMotionNotConfigured extends VMotionInterfaceIssue {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VMotionNotConfigured.
     */
    public VMotionNotConfigured() {}

    /**
     * Constructor for VMotionNotConfigured.
     *
     * @param atSourceHost
     * @param failedHost
     * @param failedHostEntity
     * @see #setAtSourceHost
     * @see #setFailedHost
     * @see #setFailedHostEntity
     */
    public VMotionNotConfigured(
            final boolean atSourceHost,
            final String failedHost,
            final ManagedObjectReference failedHostEntity) {
        // All three values are stored by the superclass; this class keeps no state of its own.
        super(atSourceHost, failedHost, failedHostEntity);
    }

    // ----- end delegating constructors -----

    /*
     * No properties.
     */

    @Override
    public String toString() {
        // A 200-character starting capacity covers the three host fields plus the fault header.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VMotionNotConfigured) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause goes through StringUtil.indent with false, after the null check above.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For messages, the last index gets no comma. With length 1, i = 0 fails the test 0 <
            // 0, so no comma is printed.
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
        // The flag prints as true or false.
        objString.append(this.isAtSourceHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHost = ");
        // A null failedHost prints as the word null.
        objString.append(this.getFailedHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHostEntity = ");
        if (getFailedHostEntity() == null) {
            objString.append("null");
        } else {
            // failedHostEntity is formatted the same way as the cause, through StringUtil.indent
            // with false.
            objString.append(StringUtil.indent(getFailedHostEntity()+"", false));
        }
        // failedHostEntity is the last field, so the line ends with a newline only.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * This fixes the Java serialization stream id for the class.
     */
    private static final long serialVersionUID = 1L;
}
