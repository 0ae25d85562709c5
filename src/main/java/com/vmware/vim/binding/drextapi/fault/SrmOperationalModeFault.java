/*
 * Fault carrying two strings, the local siteUuid and the remoteSiteUuid, on top of RuntimeFault.
 * Both are plain mutable fields filled by the two-argument constructor or the setters. toString
 * prints the inherited faultCause and faultMessage and then both UUIDs in the same order
 * propertyOrder lists them, each on its own indented line inside a brace block.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version14;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class and fields are bound to version14; propertyOrder gives siteUuid before remoteSiteUuid.
 */
@versionClass(version14.class)
@wsdlName("SrmFaultSrmOperationalModeFault")
@propertyOrder({"siteUuid","remoteSiteUuid"})
@fullyQualifiedEvdatixName("drextapi.fault.SrmOperationalModeFault")
public class SrmOperationalModeFault extends RuntimeFault {
    // Fixed serialization version; a changed value breaks deserializing earlier serialized
    // instances.
    private static final long serialVersionUID = 1L;

    @versionClass(version14.class)
    private String siteUuid;
    @versionClass(version14.class)
    private String remoteSiteUuid;

    // Both UUIDs stay null until set.
    public SrmOperationalModeFault() {
    }

    // Values are stored as given, with no format check, and either may be null.
    public SrmOperationalModeFault(
            String siteUuid,
            String remoteSiteUuid) {
        this.siteUuid = siteUuid;
        this.remoteSiteUuid = remoteSiteUuid;
    }

    @versionClass(version14.class)
    public String getSiteUuid() {
        return this.siteUuid;
    }

    @versionClass(version14.class)
    public void setSiteUuid(String val) {
        this.siteUuid = val;
    }

    @versionClass(version14.class)
    public String getRemoteSiteUuid() {
        return this.remoteSiteUuid;
    }

    @versionClass(version14.class)
    public void setRemoteSiteUuid(String val) {
        this.remoteSiteUuid = val;
    }

    public String toString() {
        // 160 is an initial capacity hint only.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.fault.SrmOperationalModeFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null faultMessage array prints null, while a non-null but empty one prints an empty
        // bracket pair.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For a single entry, the test i < length - 1 is false at i = 0, so no comma is
            // written before the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("siteUuid = ");
        // Values come through the getters rather than the fields, so an overriding getter would
        // change what is printed.
        objString.append(this.getSiteUuid());
        objString.append(",\n");
        objString.append("   ").append("remoteSiteUuid = ");
        // A null remoteSiteUuid appears as the text null.
        objString.append(this.getRemoteSiteUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
