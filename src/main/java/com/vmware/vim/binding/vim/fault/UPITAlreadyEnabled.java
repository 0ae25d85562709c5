/*
 * Describes a fault that carries two strings, name and runningPoint, which are set either through
 * the two-argument constructor or through the setters. Its toString renders an indented multi-line
 * block that lists the inherited faultCause and faultMessage before its own two fields.
 * Annotations tie the class and each member to the unstable version class and fix the serialized
 * property order as name, then runningPoint.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(unstable.class)
@wsdlName("UPITAlreadyEnabled")
@propertyOrder({
    "name",
    "runningPoint",
})
public class UPITAlreadyEnabled extends VimFault {
    private static final long serialVersionUID = 1L;

    @versionClass(unstable.class)
    private String name;

    @versionClass(unstable.class)
    private String runningPoint;

    public UPITAlreadyEnabled() {
    }

    public UPITAlreadyEnabled(String name, String runningPoint) {
        this.name = name;
        this.runningPoint = runningPoint;
    }

    @versionClass(unstable.class)
    public String getName() {
        return this.name;
    }

    @versionClass(unstable.class)
    public void setName(String name) {
        this.name = name;
    }

    @versionClass(unstable.class)
    public String getRunningPoint() {
        return this.runningPoint;
    }

    @versionClass(unstable.class)
    public void setRunningPoint(String runningPoint) {
        this.runningPoint = runningPoint;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the StringBuilder grows as needed when the fault has
        // a long cause or many messages.
        final StringBuilder sb = new StringBuilder(160);

        sb.append("(vim.fault.UPITAlreadyEnabled) {\n");

        sb.append("   ").append("faultCause = ");
        // A null cause prints the literal null; otherwise its string form goes through
        // StringUtil.indent so any nested lines sit inside this block.
        if (getFaultCause() == null) {
            sb.append("null");
        } else {
            sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getFaultCause() + "", false));
        }
        sb.append(",\n");

        sb.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            sb.append("null");
        } else {
            sb.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, and a comma follows every
            // element except the last; an empty array prints only the opening and closing
            // brackets.
            for (int i = 0; i < getFaultMessage().length; i++) {
                sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    sb.append(",");
                }
                sb.append("\n");
            }
            sb.append("   ").append("]");
        }
        sb.append(",\n");

        sb.append("   ").append("name = ");
        // StringBuilder.append prints a null String as null, so unset fields need no check here.
        sb.append(getName());
        sb.append(",\n");

        sb.append("   ").append("runningPoint = ");
        sb.append(getRunningPoint());
        // The last field takes no trailing comma, and the closing brace goes on its own line.
        sb.append("\n}");

        return sb.toString();
    }
}
