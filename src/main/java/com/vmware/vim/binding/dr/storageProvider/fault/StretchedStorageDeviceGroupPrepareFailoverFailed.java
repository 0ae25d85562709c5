/*
 * Holds a fault that adds one string, a device group id, to the cause and message it inherits from
 * DrFault. The id can be given to the one-argument constructor or stored later through the setter,
 * and the getter returns it unchanged. toString prints the two inherited values first and the id
 * last, each as its own indented line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStretchedStorageDeviceGroupPrepareFailoverFailed")
@propertyOrder(value =
    { "deviceGroupId"
    }
)
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StretchedStorageDeviceGroupPrepareFailoverFailed")
public class StretchedStorageDeviceGroupPrepareFailoverFailed extends DrFault {
    
    // Fixed at 1; a different value would stop instances serialized by builds that use 1 from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Leaves deviceGroupId null; toString then shows it as null.
    public StretchedStorageDeviceGroupPrepareFailoverFailed() {
    }

    // Stores the id as given. No null or empty check is made, so either passes through to the
    // getter and toString unchanged.
    public StretchedStorageDeviceGroupPrepareFailoverFailed(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }
    
    @versionClass(version0.class)
    private String deviceGroupId;
    
    @versionClass(version0.class)
    public String getDeviceGroupId() {
        return this.deviceGroupId;
    }
    
    @versionClass(version0.class)
    public void setDeviceGroupId(String val) {
        this.deviceGroupId = val;
    }
    public String toString() {
        // Starts at 120 characters of capacity; the builder grows if the id or the messages make
        // the text longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.StretchedStorageDeviceGroupPrepareFailoverFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // When the message array is null the word null is written; an empty array still prints the
        // opening line and the closing bracket.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                // Messages get a six-space prefix and indented text. A comma follows each one
                // except the element at index length-1.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // A comma is needed here because deviceGroupId still follows faultMessage.
        objString.append(",\n");
        objString.append("   ").append("deviceGroupId = ");
        // Appending a null String through StringBuilder writes null, so no separate check is
        // needed for the id.
        objString.append(getDeviceGroupId());
        // As the last field, the id is followed by a bare newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
