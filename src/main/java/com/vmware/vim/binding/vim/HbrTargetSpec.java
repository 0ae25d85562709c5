/*
 * Holds a replication target as two plain strings, an IP address and a certificate, set through
 * either the two-argument constructor or the setters and read back through the getters. The fields
 * are public, so callers can also assign them directly without the accessors. toString prints the
 * inherited dynamicType and dynamicProperty entries first, then targetIP and certificate, in the
 * order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a replication target by its IP address and certificate.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("HbrTargetSpec")
@data
@propertyOrder({ "targetIP", "certificate" })
public class HbrTargetSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public String targetIP;
    public String certificate;

    // The no-argument constructor leaves both fields null, and toString then prints each of them
    // as the word null.
    public HbrTargetSpec() {
    }

    public HbrTargetSpec(String targetIP, String certificate) {
        this.targetIP = targetIP;
        this.certificate = certificate;
    }

    @versionClass(v9_0_0_0.class)
    public String getTargetIP() {
        return this.targetIP;
    }

    @versionClass(v9_0_0_0.class)
    public void setTargetIP(String targetIP) {
        this.targetIP = targetIP;
    }

    @versionClass(v9_0_0_0.class)
    public String getCertificate() {
        return this.certificate;
    }

    @versionClass(v9_0_0_0.class)
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String toString() {
        // 160 is only the starting capacity, and the StringBuilder grows if a long IP, certificate
        // or property list makes the text longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.HbrTargetSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ");
        objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each property is turned into text by concatenation with an empty string, so a null
            // element prints as null instead of throwing. A comma is written after every element
            // except the last.
            for (int i=0; i< this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // A comma ends the dynamicProperty entry here because targetIP and certificate still
        // follow.
        objString.append(",\n");
        objString.append("   ");
        objString.append("targetIP").append(" = ");
        objString.append(this.getTargetIP()).append(",\n");
        objString.append("   ");
        objString.append("certificate").append(" = ");
        // certificate is the final entry, so it ends with a newline and no comma before the
        // closing brace.
        objString.append(this.getCertificate()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
