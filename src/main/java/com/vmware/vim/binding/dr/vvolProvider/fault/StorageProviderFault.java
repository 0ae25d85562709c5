/*
 * Builds a fault value that relays a storage provider's failure as two strings: the original
 * fault's name and its message. Both sit alongside the inherited faultCause and faultMessage. The
 * values come from the two-argument constructor or from setters after the no-arg constructor, and
 * they are returned unchanged. toString prints the inherited fields, then originalFault and
 * originalFaultMessage, in @propertyOrder order.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@code StorageProviderFault} reports a fault raised by a storage provider,
 * carrying the name and message of the original fault.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultStorageProviderFault")
@propertyOrder({"originalFault", "originalFaultMessage"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.StorageProviderFault")
public class StorageProviderFault extends VvolProviderFault {
    // The constant id lets Java serialization match this class to streams written with the same
    // id.
    private static final long serialVersionUID = 1L;
    
    @versionClass(version15.class)
    private String originalFault;
    
    @versionClass(version15.class)
    private String originalFaultMessage;
    
    /**
     * {@code StorageProviderFault}'s explicit no-arg constructor for
     * deserialization
     */
    public StorageProviderFault() {
    }
    
    /**
     * {@code StorageProviderFault}'s convenience constructor
     */
    public StorageProviderFault(final String originalFault,
                                final String originalFaultMessage) {
        // Both strings are stored as given, and either may be null, since nothing checks them.
        this.originalFault = originalFault;
        this.originalFaultMessage = originalFaultMessage;
    }
    
    /**
     * Name of the original fault
     */
    @versionClass(version15.class)
    public String getOriginalFault() {
        return this.originalFault;
    }
    
    /**
     * Name of the original fault
     */
    @versionClass(version15.class)
    public void setOriginalFault(final String originalFault) {
        this.originalFault = originalFault;
    }
    
    /**
     * The fault message
     */
    @versionClass(version15.class)
    public String getOriginalFaultMessage() {
        return this.originalFaultMessage;
    }
    
    /**
     * The fault message
     */
    @versionClass(version15.class)
    public void setOriginalFaultMessage(final String originalFaultMessage) {
        this.originalFaultMessage = originalFaultMessage;
    }
    
    @Override
    public String toString() {
        // The initial capacity of 160 is a sizing hint, not a limit on the output length.
        final StringBuilder objString_ = new StringBuilder(160);
        objString_.append("(dr.vvolProvider.fault.StorageProviderFault) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        // A non-null cause is converted through concatenation and then indented with the false
        // flag.
        if (getFaultCause() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString_.append("null");
        } else {
            objString_
                .append("(evdatix.LocalizableMessage) [\n");
            // Each message line begins with six spaces, and every entry except the last is
            // followed by a comma. For example, two messages print "msg1," and then "msg2" on
            // separate lines.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString_.append("      ");
                objString_.append(StringUtil.indent("" + getFaultMessage()[idx], true));
                if (idx < getFaultMessage().length - 1) {
                    objString_.append(",");
                }
                objString_.append("\n");
            }
            objString_.append("   ").append("]");
        }
        objString_.append(",\n");
        objString_.append("   ").append("originalFault").append(" = ");
        // Both strings are appended directly; a null value shows as the text null without any
        // special branch.
        objString_.append(getOriginalFault());
        objString_.append(",\n");
        objString_.append("   ").append("originalFaultMessage").append(" = ");
        objString_.append(getOriginalFaultMessage());
        // The closing brace follows the last field with no trailing comma.
        objString_.append("\n}");
        return objString_.toString();
    }
}
