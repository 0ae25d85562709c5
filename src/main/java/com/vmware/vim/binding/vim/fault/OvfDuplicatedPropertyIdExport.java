/*
 * Fault subclass of OvfExport that carries a single string, fqid, naming the property identifier
 * that occurred twice during export. The one-argument constructor stores it directly. The
 * no-argument constructor leaves it null for setFqid to fill later. toString prints the inherited
 * cause and message list through getters, then fqid as the final field.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Duplicate property id when exporting ovf descriptor.
 */
@versionClass(version7.class)
@wsdlName("OvfDuplicatedPropertyIdExport")
@propertyOrder({
        "fqid",
})
@fullyQualifiedEvdatixName("vim.fault.OvfDuplicatedPropertyIdExport")
public class OvfDuplicatedPropertyIdExport extends OvfExport {
    private static final long serialVersionUID = 1L;


    public OvfDuplicatedPropertyIdExport() {
    }

    // fqid is stored as given. A null value is accepted and later prints as "fqid = null".
    public OvfDuplicatedPropertyIdExport(
            String fqid) {
        this.fqid = fqid;
    }

    @versionClass(version7.class)
    private String fqid;

    @versionClass(version7.class)
    public String getFqid() {
        return this.fqid;
    }

    @versionClass(version7.class)
    public void setFqid(String fqid) {
        this.fqid = fqid;
    }

    @Override
    public String toString() {
        // The capacity of 120 fits one extra field. It is a starting size, not a limit.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.OvfDuplicatedPropertyIdExport) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // Only a non-null cause is indented. A null cause is written as the literal "null".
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
            // Each message goes on its own line, with a comma after all but the final entry. For
            // two messages, only index 0 gets one. An empty array prints just the opening line and
            // the closing bracket.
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
        objString.append("fqid = ");
        objString.append(this.getFqid());
        // fqid is the only added field and the last one printed, so its line ends without a comma.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
