/*
 * Fault subclass of OvfImport that records a CPU register comparison: the register name, an int
 * level, the value found and the value wanted. All of these are text except level. The
 * four-argument constructor fills every field in one call. The no-argument constructor leaves the
 * strings null and level at 0 for the setters to fill later. toString prints the inherited cause
 * and message list first, then the four fields in the order the propertyOrder annotation lists
 * them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("OvfCpuCompatibility")
@propertyOrder({
        "registerName",
        "level",
        "registerValue",
        "desiredRegisterValue",
})
@fullyQualifiedEvdatixName("vim.fault.OvfCpuCompatibility")
public class OvfCpuCompatibility extends OvfImport {
    private static final long serialVersionUID = 1L;


    public OvfCpuCompatibility() {
    }

    // Each argument is stored exactly as given with no checking, so null strings and any int
    // level, negative included, are accepted.
    public OvfCpuCompatibility(
            String registerName,
            int level,
            String registerValue,
            String desiredRegisterValue) {
        this.registerName = registerName;
        this.level = level;
        this.registerValue = registerValue;
        this.desiredRegisterValue = desiredRegisterValue;
    }

    @versionClass(version7.class)
    private String registerName;

    // Primitive int, so an unset level reads as 0 rather than null and cannot be told apart from a
    // real level of 0.
    @versionClass(version7.class)
    private int level;

    @versionClass(version7.class)
    private String registerValue;

    @versionClass(version7.class)
    private String desiredRegisterValue;

    @versionClass(version7.class)
    public String getRegisterName() {
        return this.registerName;
    }

    @versionClass(version7.class)
    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    @versionClass(version7.class)
    public int getLevel() {
        return this.level;
    }

    @versionClass(version7.class)
    public void setLevel(int level) {
        this.level = level;
    }

    @versionClass(version7.class)
    public String getRegisterValue() {
        return this.registerValue;
    }

    @versionClass(version7.class)
    public void setRegisterValue(String registerValue) {
        this.registerValue = registerValue;
    }

    @versionClass(version7.class)
    public String getDesiredRegisterValue() {
        return this.desiredRegisterValue;
    }

    @versionClass(version7.class)
    public void setDesiredRegisterValue(String desiredRegisterValue) {
        this.desiredRegisterValue = desiredRegisterValue;
    }

    @Override
    public String toString() {
        // The starting capacity of 240 is larger than in the sibling faults because four fields
        // follow the inherited ones. It is only a sizing hint, not a limit.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfCpuCompatibility) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause is caught here and printed as "null". Otherwise, concatenating with the
        // empty string turns the cause into text through its toString before it is indented.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" +
                             getFaultCause(),
                             false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop calls getFaultMessage() again for the bound and for the comma test, and
            // relies on it returning the same array throughout. With two entries, the first gets a
            // trailing comma and the second does not.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("registerName = ");
        objString.append(this.getRegisterName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("level = ");
        // append(int) writes the level in decimal, so a level of 7 prints as "level = 7". An unset
        // level prints as 0.
        objString.append(this.getLevel());
        objString.append(",\n");

        objString.append("   ");
        objString.append("registerValue = ");
        objString.append(this.getRegisterValue());
        objString.append(",\n");

        objString.append("   ");
        objString.append("desiredRegisterValue = ");
        objString.append(this.getDesiredRegisterValue());
        // desiredRegisterValue is the final field, so its line ends with a bare newline instead of
        // ",\n". A field added after it must change this line.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
