/*
 * Subclasses InaccessibleDatastore without adding any state, so both constructors only forward to
 * the parent and every getter used in toString is inherited. toString repeats the parent's layout
 * of faultCause, faultMessage, datastore, name and detail, and differs only in the type label on
 * its first line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An InaccessibleFTMetadataDatastore fault is thrown if the datastore containing
 * the metadata for FT virtual machine is inaccessible.
 *
 */
@versionClass(version10.class)
@wsdlName("InaccessibleFTMetadataDatastore")
@fullyQualifiedEvdatixName("vim.fault.InaccessibleFTMetadataDatastore")
public class InaccessibleFTMetadataDatastore extends InaccessibleDatastore {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public InaccessibleFTMetadataDatastore() {
        super();
    }

    /** Convenience constructor. Sets all non-readonly properties */
    public InaccessibleFTMetadataDatastore(
        ManagedObjectReference datastore,
        String name,
        String detail
    ) {
        // All three values are forwarded: InaccessibleDatastore keeps detail and hands datastore
        // and name on to InvalidDatastore.
        super(
            datastore,
            name,
            detail
            );
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // Calling super.toString() instead would print the parent's type label, so the whole
        // layout is rebuilt here.
        final StringBuilder objString = new StringBuilder(200);
        // This header label is the only text that differs from InaccessibleDatastore's output for
        // the same values.
        objString.append("(vim.fault.InaccessibleFTMetadataDatastore) {\n");
        // Print property 'faultCause'
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // faultCause and faultMessage come from the shared fault superclasses and print the
            // same way as in the parent.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        // Print property 'faultMessage'
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int iIdx = 0; iIdx < getFaultMessage().length; iIdx++) {
                objString.append("      ");
                final String elementStr = StringUtil.indent("" + getFaultMessage()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // Print property 'datastore'
        objString.append("   ");
        objString.append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");

        // Print property 'name'
        objString.append("   ");
        objString.append("name = ");
        // getName and getDetail are appended raw, so a null value shows as null.
        objString.append(getName());
        objString.append(",\n");

        // Print property 'detail'
        objString.append("   ");
        objString.append("detail = ");
        objString.append(getDetail());
        // detail closes the list, so no comma follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
}
