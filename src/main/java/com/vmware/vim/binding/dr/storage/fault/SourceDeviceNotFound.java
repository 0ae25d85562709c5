/*
 * Extends DrFault with a single string property, targetKey. The one-argument constructor or
 * setTargetKey sets it. toString prints it after the inherited faultCause and faultMessage, each
 * on a three-space-indented line inside braces headed by the type's name.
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
 * This class has its own wsdlName and EVDATIX name. Those strings, not the class name, identify the
 * type in WSDL and EVDATIX form.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultSourceDeviceNotFound")
@propertyOrder("targetKey")
@fullyQualifiedEvdatixName("dr.storage.fault.SourceDeviceNotFound")
public class SourceDeviceNotFound extends DrFault {
    /**
     * Java serialization compares this value when reading, and any mismatch throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String targetKey;

    /**
     * targetKey stays null until setTargetKey runs.
     */
    public SourceDeviceNotFound() { }
    
    /**
     * Stores the key as given, with no null or format check.
     */
    public SourceDeviceNotFound(String targetKey) {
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
        // 120 is only an initial size, and the builder grows past it when needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.SourceDeviceNotFound) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null; otherwise String.valueOf and StringUtil.indent
        // format it.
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
            // An element at index i gets a comma only when i is below length minus one; for length
            // 2, index 0 gets one and index 1 does not.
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
        // StringBuilder.append writes null as text, so an unset key still yields a complete
        // string.
        objString.append(getTargetKey());

        objString.append("\n}");
        return objString.toString();
    }
}
