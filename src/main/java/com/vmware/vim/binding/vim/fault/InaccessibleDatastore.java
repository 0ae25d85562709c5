/*
 * Extends InvalidDatastore with one optional detail string, so a fault carries a datastore
 * reference and a name from the superclass plus extra text of its own. The three-argument
 * constructor passes datastore and name up to the InvalidDatastore constructor and keeps detail
 * here; the no-arg constructor leaves all three unset. toString reads the inherited values back
 * through getDatastore and getName and prints them after faultCause and faultMessage, with detail
 * last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An InaccessibleDatastore fault is thrown if a host cannot access
 * virtual disks stored on a particular datastore.
 *
 */
@versionClass(version1.class)
@wsdlName("InaccessibleDatastore")
@propertyOrder({
    "detail"
})
@fullyQualifiedEvdatixName("vim.fault.InaccessibleDatastore")
public class InaccessibleDatastore extends InvalidDatastore {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public InaccessibleDatastore() {
        super();
    }

    /** Convenience constructor. Sets all non-readonly properties */
    public InaccessibleDatastore(
        ManagedObjectReference datastore,
        String name,
        String detail
    ) {
        // Java requires the superclass call first; datastore and name are stored by
        // InvalidDatastore, since this class has no fields for them.
        super(
            datastore,
            name
            );
        // Only detail is kept here, stored as given with no null check.
        this.detail = detail;
    }

    @optional
    @versionClass(version7.class)
    @localizable
    public String getDetail() {
        // May return null, because the no-arg constructor does not set detail.
        return this.detail;
    }

    @optional
    @versionClass(version7.class)
    @localizable
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // 200 is a starting capacity only; the builder grows if the detail or the messages are
        // long.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.InaccessibleDatastore) {\n");
        // Print property 'faultCause'
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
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
            // The reference's toString output is passed through StringUtil.indent with false, in
            // the same way as faultCause.
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");

        // Print property 'name'
        objString.append("   ");
        objString.append("name = ");
        // Both name and detail are appended without null checks, because StringBuilder writes null
        // for a null String.
        objString.append(getName());
        objString.append(",\n");

        // Print property 'detail'
        objString.append("   ");
        objString.append("detail = ");
        // detail is the final property, so it ends with a newline and no comma before the closing
        // brace.
        objString.append(getDetail());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    // Set only by the three-argument constructor or by setDetail.
    @optional
    @versionClass(version7.class)
    @localizable
    private String detail;
}
