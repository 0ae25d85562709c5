/*
 * A fault type that adds a single operationTag string to the fields inherited from DrFault. The
 * tag is set through the constructor or the setter and is the only property in the declared order.
 * toString prints the inherited fault cause and fault messages, then the tag, in the same indented
 * block style as the other types here. Unlike the cohort faults, this class carries no internal
 * marker.
 */
package com.vmware.vim.binding.dr.multiSiteOperation.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Denotes a fault due to an operation being blocked.
*/
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationFaultBlockedOperation")
@propertyOrder("operationTag")
@fullyQualifiedEvdatixName("dr.multiSiteOperation.fault.BlockedOperation")
public class BlockedOperation extends DrFault {
    private static final long serialVersionUID = 1L;

    /**
     * Private, unlike the public fields of SiteSpecificData, so the getter and setter are the only
     * way to reach it.
     */
    @versionClass(version0.class)
    private String operationTag;

    /**
     * Leaves operationTag null; StringBuilder appends a null String as the text null, so toString
     * still works.
     */
    public BlockedOperation() {}

    public BlockedOperation(String operationTag) {
        super();
        this.operationTag = operationTag;
    }

    @versionClass(version0.class)
    public String getOperationTag() {
        return operationTag;
    }

    @versionClass(version0.class)
    public void setOperationTag(String operationTag) {
        this.operationTag = operationTag;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.multiSiteOperation.fault.BlockedOperation) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; otherwise the cause's own toString is indented into place.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line, with a comma after each one except the last.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The tag is the last property, so its line ends without a comma before the closing brace.
        objString.append("   ").append("operationTag = ").append(getOperationTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
