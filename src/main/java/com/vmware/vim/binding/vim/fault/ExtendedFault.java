package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault carrying a fault type identifier and key/value data.
 */
@versionClass(version2.class)
@wsdlName("ExtendedFault")
@propertyOrder({"faultTypeId", "data"})
@fullyQualifiedEvdatixName("vim.fault.ExtendedFault")
public class ExtendedFault extends VimFault {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    // saved streams unreadable.
    private static final long serialVersionUID = 1L;

    // Identifies the fault type that was thrown.
    @versionClass(version2.class)
    private String faultTypeId;

    // Key/value data of the fault.
    @map
    @optional
    @versionClass(version2.class)
    private KeyValue[] data;

    // Both fields stay null until they are set. data is @optional, so null is a permitted value.
    public ExtendedFault() {
    }

    // The array is kept by reference, not copied. Later edits to it by the caller change this
    // fault's data.
    public ExtendedFault(
        String faultTypeId,
        KeyValue[] data
    ) {
        this.faultTypeId = faultTypeId;
        this.data = data;
    }

    /**
     * Get the value of the faultTypeId property.
     *
     * Identifies the fault type that was thrown.
     */
    @versionClass(version2.class)
    public String getFaultTypeId() {
        return this.faultTypeId;
    }

    /**
     * Set the value of the faultTypeId property.
     *
     * This method accepts a value of type
     * java.lang.String. See getFaultTypeId() for a
     * description of the property value range.
     */
    @versionClass(version2.class)
    public void setFaultTypeId(String faultTypeId) {
        this.faultTypeId = faultTypeId;
    }

    /**
     * Get the value of the data property.
     *
     * Key/value data of the fault.
     */
    @map
    @optional
    @versionClass(version2.class)
    public KeyValue[] getData() {
        return this.data;
    }

    /**
     * Set the value of the data property.
     *
     * This method accepts a value of type vim.KeyValue[].
     * See getData() for a description of the property
     * value range.
     */
    @map
    @optional
    @versionClass(version2.class)
    public void setData(KeyValue[] data) {
        // Keeps the caller's array itself. Passing null clears the optional data.
        this.data = data;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Inherited faultCause and faultMessage print first, then faultTypeId and data in
        // @propertyOrder order.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.ExtendedFault) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultTypeId = ");
        objString.append(this.getFaultTypeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        // Null data prints "null". An empty array prints the "(vim.KeyValue) [" header and a
        // closing "]" with nothing between them.
        if (this.getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getData().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getData()[i], true));
                // Commas go only between entries, so three entries give two commas.
                if (i < this.getData().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // data is the last field, so no trailing comma is written before the brace.
        objString.append("\n}");
        return objString.toString();
    }
}
