/*
 * Describes a runtime fault that holds two optional string arrays, expected and provided, tagged
 * for version12 rather than version0 and marked with the map annotation. Instances are either
 * built empty and filled by setters, or filled at once by the two-argument constructor. toString
 * prints the inherited faultCause and faultMessage, then both arrays in propertyOrder, each as a
 * bracketed list.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.DrRuntimeFault;
import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version12.class)
@wsdlName("DrSiteFaultNotSupportedVersionFault")
@propertyOrder({"expected", "provided"})
@fullyQualifiedEvdatixName("dr.site.fault.NotSupportedVersionFault")
public class NotSupportedVersionFault extends DrRuntimeFault {
    private static final long serialVersionUID = 1L;

    // Either array may be null; toString then prints the word null instead of a list.
    @map
    @optional
    @versionClass(version12.class)
    private String[] expected;

    @map
    @optional
    @versionClass(version12.class)
    private String[] provided;

    public NotSupportedVersionFault() {
    }

    // The arrays are stored by reference, not copied, so later changes the caller makes to either
    // array show up in this fault and in its toString. The parent's state is left to
    // DrRuntimeFault's no-argument constructor.
    public NotSupportedVersionFault(String[] expected, String[] provided) {

        this.expected = expected;
        this.provided = provided;
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getExpected() {
        return this.expected;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setExpected(String[] expected) {
        this.expected = expected;
    }

    @map
    @optional
    @versionClass(version12.class)
    public String[] getProvided() {
        return this.provided;
    }

    @map
    @optional
    @versionClass(version12.class)
    public void setProvided(String[] provided) {
        this.provided = provided;
    }

    public String toString() {
        // 160 is only an initial capacity; long arrays simply make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.site.fault.NotSupportedVersionFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("expected = ");
        if (getExpected() == null) {
            objString.append("null");
        }
        else {
            // Unlike faultMessage entries, each string is appended directly without
            // StringUtil.indent, and a null element prints as null. With expected set to {"a",
            // "b"}, this section writes the "(STRING) [" line, then "a," and "b" on lines indented
            // six spaces, then a closing bracket indented three spaces.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getExpected().length; ++i) {
                objString.append("      ").append(getExpected()[i]);
                if (i < getExpected().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("provided = ");
        if (getProvided() == null) {
            objString.append("null");
        }
        else {
            // The provided list uses the same layout as expected. An empty array yields the header
            // line and the closing bracket with nothing between them.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getProvided().length; ++i) {
                objString.append("      ").append(getProvided()[i]);
                if (i < getProvided().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
