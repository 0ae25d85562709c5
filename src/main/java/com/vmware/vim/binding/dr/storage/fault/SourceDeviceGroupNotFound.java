/*
 * Extends DrFault with one string property, targetKey. The one-argument constructor or
 * setTargetKey fills it, and nothing validates it. toString reads it back after the inherited
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault carrying a single targetKey. The type is identified by the wsdlName and EVDATIX name
 * strings, not by the Java class name.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultSourceDeviceGroupNotFound")
@propertyOrder("targetKey")
@fullyQualifiedEvdatixName("dr.storage.fault.SourceDeviceGroupNotFound")
public class SourceDeviceGroupNotFound extends DrFault {
    /**
     * Java serialization compares this value on reading, and a mismatch makes deserialization
     * throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String targetKey;

    /**
     * targetKey stays null until setTargetKey is called.
     */
    public SourceDeviceGroupNotFound() { }
    
    /**
     * The value is stored as given; a null or empty key is accepted.
     */
    public SourceDeviceGroupNotFound(String targetKey) {
        this.targetKey = targetKey;
    }

    /**
     * @return the targetKey
     */
    @versionClass(version0.class)
    public String getTargetKey() {
        return this.targetKey;
    }

    /**
     * @param targetKey the targetKey to set
     */
    @versionClass(version0.class)
    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    @Override
    public
    String toString() {
        // 120 is only the builder's first capacity, and longer text grows it.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.SourceDeviceGroupNotFound) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints null; a non-null one is stringified with String.valueOf and then
        // indented.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }

        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // With one message element no comma is written, because the check only adds one before
            // a following element.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("targetKey = ");
        // A null targetKey prints as the text null, since StringBuilder.append accepts a null
        // String.
        objString.append(getTargetKey());

        objString.append("\n}");
        return objString.toString();
    }
}
