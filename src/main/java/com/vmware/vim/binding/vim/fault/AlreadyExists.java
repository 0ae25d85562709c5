/*
 * Signals, as a VimFault, that an item already exists, and holds an optional name for it. The name
 * is set through the constructor or setter, read back by the getter, and printed by toString after
 * the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("AlreadyExists")
@propertyOrder(value={
    "name"})
@fullyQualifiedEvdatixName("vim.fault.AlreadyExists")
public class AlreadyExists extends VimFault {

    private static final long serialVersionUID = 1L;

    // Marked @optional, so the name may be left null, as the default constructor leaves it.
    @optional
    @versionClass(version1.class)
    private String name;

    /** Default constructor for <code>AlreadyExists</code>. */
    public AlreadyExists() {}

    /**
     * Convenience constructor for <code>AlreadyExists</code>.
     **/
    public AlreadyExists(String name) {
        // Stored as given, without any check.
        this.name = name;
    }

    @optional
    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    @optional
    @versionClass(version1.class)
    public void setName(String name) { 
        this.name = name; 
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.AlreadyExists) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            // When faultMessage has length one, its single element prints with no trailing comma,
            // because the comma is added only while i is below length minus one.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
       objString.append(",\n");
        // A null name prints as the text null rather than being left out.
        objString.append("   ").append("name = ").append(getName()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
