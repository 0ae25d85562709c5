/*
 * Signals that a cluster contains a host that is not supported, and carries only the product name
 * and version that the two-argument constructor passes to NotSupportedHost. It adds no fields of
 * its own. Its only behavior is toString, which lists the cause, the messages, productName and
 * productVersion as an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An operation on a cluster is not available because the cluster contains a host
 * that is not supported.
 */
@versionClass(version5.class)
@wsdlName("NotSupportedHostInCluster")
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHostInCluster")
public class NotSupportedHostInCluster extends NotSupportedHost {
    /**
     * The serialization id is fixed at 1, so altering it makes stored instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Both strings stay at whatever the superclass's empty constructor leaves, null if it sets
     * nothing.
     */
    public NotSupportedHostInCluster() {
        super();
    }
    
    public NotSupportedHostInCluster(final String productName, final String productVersion) {
        super(productName, productVersion);
    }

    @Override
    public String toString() {
        // The capacity of 160 is smaller than in classes with extra fields, because this block
        // ends after productVersion. It is only a hint, and the builder grows when needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.NotSupportedHostInCluster) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // A non-null cause is rendered through its own toString and nested with
            // StringUtil.indent using false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message but the last is followed by a comma, and each sits on its own line
            // after six spaces. Two messages print "      m0," and "      m1", then "   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("productName = ");
        objString.append(getProductName());
        objString.append(",\n");
        objString.append("   ").append("productVersion = ");
        objString.append(getProductVersion());
        // productVersion is the last value, so it is followed by the closing brace rather than a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
