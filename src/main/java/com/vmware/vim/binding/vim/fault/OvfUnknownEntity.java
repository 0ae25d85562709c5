package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports that the OVF descriptor contains an unknown entity.
 */
@versionClass(version5.class)
@wsdlName("OvfUnknownEntity")
@propertyOrder({"lineNumber"})
@fullyQualifiedEvdatixName("vim.fault.OvfUnknownEntity")
public class OvfUnknownEntity extends OvfSystemFault {

    private static final long serialVersionUID = 1L;

    /**
     * The line number in the OVF descriptor where the unknown entity is found.
     */
    @versionClass(version5.class)
    private int lineNumber;

    // lineNumber is an int, so this constructor leaves it 0, and toString can never print "null"
    // for it.
    public OvfUnknownEntity() {
    }

    // Takes a primitive int, unlike OvfUnsupportedAttribute, whose constructor takes an Integer.
    public OvfUnknownEntity(
        int lineNumber
    ) {
        this.lineNumber = lineNumber;
    }

    /**
     * The line number in the OVF descriptor where the unknown entity is found.
     */
    @versionClass(version5.class)
    public int getLineNumber() {
        return this.lineNumber;
    }

    /**
     * The line number in the OVF descriptor where the unknown entity is found.
     */
    @versionClass(version5.class)
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity only; a long faultCause or message list makes the builder
        // grow.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.OvfUnknownEntity) {\n");

        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message except the last gets a trailing comma.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // This is the last field, so its line ends without a comma.
        objString.append("   ").append("lineNumber = ");
        objString.append(getLineNumber());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
