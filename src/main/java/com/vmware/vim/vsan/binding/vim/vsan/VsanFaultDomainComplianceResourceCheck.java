/*
 * Holds the result of a compliance resource check for one fault domain: its name, uuid, a
 * new-or-existing flag and an array of per-host check results. The object extends DynamicDataImpl
 * and carries binding annotations that give its wire name, property order and version. Every field
 * is public and can be left null. The getters and setters read and write those fields directly,
 * with no checks or copying. toString renders the inherited dynamic fields and then the four
 * properties as an indented, multi-line block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Compliance resource check for a fault domain and its hosts.
 */
@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanFaultDomainComplianceResourceCheck")
@data
@propertyOrder({
    "fdName",
    "uuid",
    "isNew",
    "hosts",
})
public class VsanFaultDomainComplianceResourceCheck extends DynamicDataImpl {
   // Fixed serialization version identifier for Java serialization of this data object.
   private static final long serialVersionUID = 1L;
    public String fdName;
    public String uuid;
    // A Boolean rather than a primitive, so null can mean the flag was never set, as distinct from
    // false.
    public Boolean isNew;
    public VsanHostComplianceResourceCheck[] hosts;

    // Leaves every field null; callers fill it in through the setters or the public fields.
    public VsanFaultDomainComplianceResourceCheck() {
    }

   public VsanFaultDomainComplianceResourceCheck(
        String fdName,
        String uuid,
        Boolean isNew,
        VsanHostComplianceResourceCheck[] hosts
    ) {
        this.fdName = fdName;
        this.uuid = uuid;
        this.isNew = isNew;
        // Stores the caller's array reference itself, so later changes to that array also show
        // through this object.
        this.hosts = hosts;
    }

    @optional
    @versionClass(version3.class)
    public String getFdName() {
        return this.fdName;
    }

    @optional
    @versionClass(version3.class)
    public void setFdName(String fdName) {
        this.fdName = fdName;
    }

    @optional
    @versionClass(version3.class)
    public String getUuid() {
        return this.uuid;
    }

    @optional
    @versionClass(version3.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isIsNew() {
        // Returns the same field as getIsNew; toString reads the flag through this accessor.
        return this.isNew;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getIsNew() {
        return this.isNew;
    }

    @optional
    @versionClass(version3.class)
    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    @list
    @optional
    @versionClass(version3.class)
    public VsanHostComplianceResourceCheck[] getHosts() {
        return this.hosts;
    }

    @list
    @optional
    @versionClass(version3.class)
    public void setHosts(VsanHostComplianceResourceCheck[] hosts) {
        // Keeps the given array reference rather than a copy, and accepts null.
        this.hosts = hosts;
    }

    @Override
    public String toString() {
        // 240 is only an initial capacity hint; the builder grows as needed for long host lists.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.VsanFaultDomainComplianceResourceCheck) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // The "" + concatenation turns a null element into the text null instead of
                // throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every element except the last; with three properties, commas
                // follow items 0 and 1.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("fdName = ").append(getFdName()).append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");
        objString.append("   ").append("hosts = ");
        // A null array prints as null, while an empty array prints an opening and closing bracket
        // with nothing between them.
        if (getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanHostComplianceResourceCheck) [\n");
            for (int i = 0; i < getHosts().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true));
                if (i < getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma is added here because hosts is the last property in the block.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
