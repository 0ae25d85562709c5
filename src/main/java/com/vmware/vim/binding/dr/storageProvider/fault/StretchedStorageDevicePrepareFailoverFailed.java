/*
 * Holds a fault that records one device id string alongside the cause and message inherited from
 * DrFault. The id is set through the one-argument constructor or the setter and is read back
 * unchanged through the getter. toString lists the inherited cause and message, then the id, in an
 * indented block under a header naming the type.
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
@wsdlName("DrStorageProviderFaultStretchedStorageDevicePrepareFailoverFailed")
@propertyOrder(value =
    { "deviceId"
    }
)
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StretchedStorageDevicePrepareFailoverFailed")
public class StretchedStorageDevicePrepareFailoverFailed extends DrFault {
    
    // Held at 1 so Java serialization keeps accepting instances written by builds with the same
    // value.
    private static final long serialVersionUID = 1L;

    // Creates the fault with deviceId null, which toString prints as null.
    public StretchedStorageDevicePrepareFailoverFailed() {
    }

    // Keeps the id exactly as passed, without validation, so a null or empty id is stored as is.
    public StretchedStorageDevicePrepareFailoverFailed(String deviceId) {
        this.deviceId = deviceId;
    }
    
    @versionClass(version0.class)
    private String deviceId;
    
    @versionClass(version0.class)
    public String getDeviceId() {
        return this.deviceId;
    }
    
    @versionClass(version0.class)
    public void setDeviceId(String val) {
        this.deviceId = val;
    }
    public String toString() {
        // 120 is the initial capacity only; the builder extends itself for longer output.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.StretchedStorageDevicePrepareFailoverFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is printed as null. A present cause is stringified by concatenation with an
        // empty string and then indented.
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
            for (int i=0; i < getFaultMessage().length; i++) {
                // A comma is added unless the message is the last one. With a single message, i is
                // 0 and length-1 is 0, so no comma is written.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This separator sits between faultMessage and deviceId; removing it would merge the two
        // entries on one line.
        objString.append(",\n");
        objString.append("   ").append("deviceId = ");
        // A null id prints as null because StringBuilder.append(String) writes null that way.
        objString.append(getDeviceId());
        // deviceId is the closing field, so it ends with a newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
