/*
 * A serializable AdapterFault subtype, not a direct DrFault one, that adds two strings:
 * description and fixHint. The two-argument constructor or the setters fill them, with no checks.
 * toString reads faultCause and faultMessage through getters inherited via AdapterFault, then
 * prints description and fixHint in propertyOrder's order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and EVDATIX name strings, not the Java class name, give this type its external
 * identity, so editing either string changes how the type is named outside Java.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultSimpleAdapterFault")
@propertyOrder({"description", "fixHint"})
@fullyQualifiedEvdatixName("dr.storage.fault.SimpleAdapterFault")
public class SimpleAdapterFault extends AdapterFault {
    // Java serialization checks this value when reading, and a mismatch throws
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String description;

    @versionClass(version0.class)
    private String fixHint;

    // Both fields stay null until the setters run.
    public SimpleAdapterFault() { }
    
    // Both parameters are Strings, so swapping description and fixHint compiles silently.
    public SimpleAdapterFault(String description, String fixHint) {
        this.description = description;
        this.fixHint = fixHint;
    }

    /**
     * @return the description
     */
    @versionClass(version0.class)
    public String getDescription() {
        return this.description;
    }

    /**
     * @param description the description to set
     */
    @versionClass(version0.class)
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the fixHint
     */
    @versionClass(version0.class)
    public String getFixHint() {
        return this.fixHint;
    }

    /**
     * @param fixHint the fixHint to set
     */
    @versionClass(version0.class)
    public void setFixHint(String fixHint) {
        this.fixHint = fixHint;
    }

    @Override
    public
    String toString() {
        // The starting capacity is smaller than in the subtypes with more fields, but the builder
        // grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.SimpleAdapterFault) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null instead of being indented.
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
            // Each element gets a six-space line, and every element except the last ends with a
            // comma; an empty array leaves only the bracket lines.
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
        objString.append("   ").append("description = ");
        // append writes null as text, so a missing description or fixHint still prints.
        objString.append(getDescription());

        objString.append(",\n");
        objString.append("   ").append("fixHint = ");
        objString.append(getFixHint());

        objString.append("\n}");
        return objString.toString();
    }
}
