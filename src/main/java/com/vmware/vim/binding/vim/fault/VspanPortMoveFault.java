/*
 * Holds a source portgroup name, a destination portgroup name and a port key for a DvsFault
 * subtype, set through the three-argument constructor or the individual setters. The getters feed
 * toString, which first prints the inherited cause and message array and then these three values
 * in the order given by propertyOrder. That order is also the constructor's parameter order, so
 * callers passing positional arguments must keep source before destination.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VspanPortMoveFault")
@propertyOrder({
    "srcPortgroupName",
    "destPortgroupName",
    "portKey",
})
@fullyQualifiedEvdatixName("vim.fault.VspanPortMoveFault")
public class VspanPortMoveFault extends DvsFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String srcPortgroupName;
    @versionClass(version7.class)
    private String destPortgroupName;
    @versionClass(version7.class)
    private String portKey;

    public VspanPortMoveFault() {
    }

    // Assigns source, destination and port key in that order; the same name passed as both source
    // and destination is stored unchanged, and nulls are accepted.
    public VspanPortMoveFault(
            String srcPortgroupName,
            String destPortgroupName,
            String portKey) {
        this.srcPortgroupName = srcPortgroupName;
        this.destPortgroupName = destPortgroupName;
        this.portKey = portKey;
    }

    @versionClass(version7.class)
    public String getSrcPortgroupName() {
        return this.srcPortgroupName;
    }

    @versionClass(version7.class)
    public void setSrcPortgroupName(String srcPortgroupName) {
        this.srcPortgroupName = srcPortgroupName;
    }

    @versionClass(version7.class)
    public String getDestPortgroupName() {
        return this.destPortgroupName;
    }

    @versionClass(version7.class)
    public void setDestPortgroupName(String destPortgroupName) {
        this.destPortgroupName = destPortgroupName;
    }

    @versionClass(version7.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(version7.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VspanPortMoveFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The cause is made into text by string concatenation, which calls its toString, and is
        // then passed to StringUtil.indent with false, while each message below is passed with
        // true.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(),
                false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints the single word null, unlike an empty array, which still
        // prints its bracket lines.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    getFaultMessage()[i] + "",
                    true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("srcPortgroupName = ");
        // Each portgroup name is appended through its getter, so a subclass that overrides a
        // getter changes what is printed here.
        objString.append(getSrcPortgroupName());

        objString.append(",\n");
        objString.append("   ");
        objString.append("destPortgroupName = ");
        objString.append(getDestPortgroupName());

        objString.append(",\n");
        objString.append("   ");
        objString.append("portKey = ");
        objString.append(getPortKey());

        objString.append("\n}");
        return objString.toString();
    }
}
