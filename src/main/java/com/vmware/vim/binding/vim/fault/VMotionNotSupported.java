/*
 * Defines a vMotion interface fault with no fields of its own on top of VMotionInterfaceIssue.
 * Construction either leaves the inherited values unset or passes all three to the parent.
 * toString prints the fault cause and messages, then atSourceHost, failedHost and
 * failedHostEntity, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VMotionNotSupported</code> class.
 *
 */
@versionClass(version1.class)
@wsdlName("VMotionNotSupported")
@fullyQualifiedEvdatixName("vim.fault.VMotionNotSupported")
public
class VMotionNotSupported extends VMotionInterfaceIssue {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VMotionNotSupported.
     */
    public VMotionNotSupported() {}

    /**
     * Constructor for VMotionNotSupported.
     *
     * @param atSourceHost
     * @param failedHost
     * @param failedHostEntity
     * @see #setAtSourceHost
     * @see #setFailedHost
     * @see #setFailedHostEntity
     */
    public VMotionNotSupported(
            final boolean atSourceHost,
            final String failedHost,
            final ManagedObjectReference failedHostEntity) {
        // Delegates all three values to the superclass constructor; nothing is stored here.
        super(atSourceHost, failedHost, failedHostEntity);
    }

    // ----- end delegating constructors -----

    /*
     * No properties.
     */

    @Override
    public String toString() {
        // The initial capacity is 200 characters; longer output makes the builder reallocate.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VMotionNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // A non-null cause is rendered through StringUtil.indent with false.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are separated by commas. With three messages, commas follow indexes 0 and 1
            // only.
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
        // Appended as true or false.
        objString.append(this.isAtSourceHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHost = ");
        // A null failedHost appears as the text null.
        objString.append(this.getFailedHost());
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedHostEntity = ");
        if (getFailedHostEntity() == null) {
            objString.append("null");
        } else {
            // failedHostEntity uses the same null check and indent call as the cause.
            objString.append(StringUtil.indent(getFailedHostEntity()+"", false));
        }
        // The newline with no comma marks failedHostEntity as the final field.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * This is the serialization version id used by Java serialization for this class.
     */
    private static final long serialVersionUID = 1L;
}
