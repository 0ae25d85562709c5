/*
 * Describes an Image Builder task failure as an ExtendedFault: faultTypeId and the KeyValue data
 * go to the superclass, and this class adds only an optional name. toString reads everything back
 * through getters and writes faultCause, faultMessage, faultTypeId, data and name in that order.
 * Each field gets its own line, and arrays are expanded one element per line.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.ExtendedFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Image Builder task fault: an extended fault with an optional name.
 */
@wsdlName("ImagebuilderFaultIbTaskFault")
@versionClass(version1.class)
@propertyOrder("name")
@fullyQualifiedEvdatixName("imagebuilder.fault.IbTaskFault")
public class IbTaskFault extends ExtendedFault {
    /**
     * Calls ExtendedFault's no-argument constructor implicitly and leaves name null.
     */
    public IbTaskFault() {
    }
    
    public IbTaskFault(String faultTypeId,
                    KeyValue[] data,
                    String name) {
        // No field here holds faultTypeId or data; getFaultTypeId and getData read them back from
        // the superclass.
        super(faultTypeId, data);
        this.name = name;
    }

    /**
     * Fixed serialization version for this class, kept apart from the superclass's own value.
     */
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version1.class)
    private String name;

    @optional
    @versionClass(version1.class)
    public String getName() { return this.name; }
    
    @optional
    @versionClass(version1.class)
    public void setName(String name) { this.name = name; }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(imagebuilder.fault.IbTaskFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("faultTypeId = ");
        // Appended without a null check; StringBuilder writes the text null for a null String.
        objString.append(getFaultTypeId());
        objString.append(",\n");
        objString.append("   ").append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // Same layout as faultMessage: with three KeyValue entries, the first two lines end in
            // a comma and the third does not, then "   ]" closes the list.
            for (int i = 0; i < getData().length; ++i) {
                objString.append("      ").append(StringUtil.indent(getData()[i] + "", true));
                if (i < getData().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // A null name also prints as null; as the last field, it takes no trailing comma.
        objString.append(getName());
        objString.append("\n}");
        return objString.toString();
    }
}
