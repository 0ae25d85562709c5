/*
 * Fault type that adds one string, prefix, to the extension key and name that its superclass
 * OvfConsumerCallbackFault handles. Values come in two ways: the three-argument constructor hands
 * key and name to the superclass and keeps prefix here, or the no-argument constructor is followed
 * by setPrefix. toString builds a fixed multi-line dump. It reads the cause and the message list
 * back through inherited getters, then prints the extension key, the name and the prefix in that
 * order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * a property does not match with any namespace in the given OVF.
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerUndefinedPrefix")
@propertyOrder({
        "prefix",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerUndefinedPrefix")
public class OvfConsumerUndefinedPrefix extends OvfConsumerCallbackFault {
    private static final long serialVersionUID = 1L;


    // Leaves prefix null, so toString prints "prefix = null" until setPrefix is called, because
    // StringBuilder.append renders a null String as that text.
    public OvfConsumerUndefinedPrefix() {
    }

    // Key and name go to the superclass constructor, and only prefix is stored in this class. No
    // argument is checked, so nulls pass straight through.
    public OvfConsumerUndefinedPrefix(
            String extensionKey,
            String extensionName,
            String prefix) {
        super(extensionKey,
        extensionName);
        this.prefix = prefix;
    }

    @versionClass(version7.class)
    private String prefix;

    @versionClass(version7.class)
    public String getPrefix() {
        return this.prefix;
    }

    @versionClass(version7.class)
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; StringBuilder grows as needed, so longer fault text
        // is never cut off.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfConsumerUndefinedPrefix) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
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
            // Each message goes on its own line, with a comma after all but the last. For three
            // messages, indices 0 and 1 get commas and index 2 does not. A null array prints
            // "null", while an empty array prints only the opening line and the closing bracket.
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
        objString.append("extensionKey = ");
        objString.append(this.getExtensionKey());
        objString.append(",\n");
    
        objString.append("   ");
        objString.append("extensionName = ");
        objString.append(this.getExtensionName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("prefix = ");
        objString.append(this.getPrefix());
        // The last field ends with a bare newline rather than ",\n". A field added after it would
        // need this line changed to keep the comma pattern.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
