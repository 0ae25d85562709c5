/*
 * Holds a CPU incompatibility fault that adds eight feature flags to the level, register name,
 * register bits, desired bits and host reference kept by CpuIncompatible. Six flags are primitive
 * booleans and two, pclmulqdq and aes, are nullable Booleans tagged optional and with a different
 * version class. The class only stores data: the full constructor hands the first five values to
 * the superclass and keeps the rest, each setter overwrites one field, and toString prints every
 * flag before the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order lists the eight flags in their declaration order, and toString prints them in
 * that same order.
 */
@versionClass(version2.class)
@wsdlName("CpuIncompatible1ECX")
@propertyOrder({"sse3", "pclmulqdq", "ssse3", "sse41", "sse42", "aes", "other", "otherOnly"})
public class CpuIncompatible1ECX
extends CpuIncompatible
{
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private boolean sse3;
    // Boxed so it can be null when unset, unlike the primitive flags, which default to false.
    @optional
    @versionClass(version7.class)
    private Boolean pclmulqdq;
    @versionClass(version2.class)
    private boolean ssse3;
    @versionClass(version2.class)
    private boolean sse41;
    @versionClass(version2.class)
    private boolean sse42;
    @optional
    @versionClass(version7.class)
    private Boolean aes;
    @versionClass(version2.class)
    private boolean other;
    @versionClass(version2.class)
    private boolean otherOnly;

    // Leaves the primitive flags false and pclmulqdq and aes null until the setters fill them.
    public CpuIncompatible1ECX() {
    }

    public CpuIncompatible1ECX(int level, String registerName, String registerBits, String desiredBits, ManagedObjectReference host, boolean sse3, Boolean pclmulqdq, boolean ssse3, boolean sse41, boolean sse42, Boolean aes, boolean other, boolean otherOnly) {
        // The first five arguments go to CpuIncompatible, and the remaining eight map one to one
        // onto this class's fields in declaration order.
        super(level, registerName, registerBits, desiredBits, host);
        this.sse3 = sse3;
        this.pclmulqdq = pclmulqdq;
        this.ssse3 = ssse3;
        this.sse41 = sse41;
        this.sse42 = sse42;
        this.aes = aes;
        this.other = other;
        this.otherOnly = otherOnly;
    }

    @versionClass(version2.class)
    public boolean isSse3() {
        return this.sse3;
    }

    @versionClass(version2.class)
    public void setSse3(boolean sse3) {
        this.sse3 = sse3;
    }

    // Returns the same field as getPclmulqdq, so either getter may return null.
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isPclmulqdq() {
        return this.pclmulqdq;
    }

    @optional
    @versionClass(version7.class)
    public Boolean getPclmulqdq() {
        return this.pclmulqdq;
    }

    @optional
    @versionClass(version7.class)
    public void setPclmulqdq(Boolean pclmulqdq) {
        this.pclmulqdq = pclmulqdq;
    }

    @versionClass(version2.class)
    public boolean isSsse3() {
        return this.ssse3;
    }

    @versionClass(version2.class)
    public void setSsse3(boolean ssse3) {
        this.ssse3 = ssse3;
    }

    @versionClass(version2.class)
    public boolean isSse41() {
        return this.sse41;
    }

    @versionClass(version2.class)
    public void setSse41(boolean sse41) {
        this.sse41 = sse41;
    }

    @versionClass(version2.class)
    public boolean isSse42() {
        return this.sse42;
    }

    @versionClass(version2.class)
    public void setSse42(boolean sse42) {
        this.sse42 = sse42;
    }

    // Same field as getAes and may likewise return null.
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isAes() {
        return this.aes;
    }

    @optional
    @versionClass(version7.class)
    public Boolean getAes() {
        return this.aes;
    }

    @optional
    @versionClass(version7.class)
    public void setAes(Boolean aes) {
        this.aes = aes;
    }

    @versionClass(version2.class)
    public boolean isOther() {
        return this.other;
    }

    @versionClass(version2.class)
    public void setOther(boolean other) {
        this.other = other;
    }

    @versionClass(version2.class)
    public boolean isOtherOnly() {
        return this.otherOnly;
    }

    @versionClass(version2.class)
    public void setOtherOnly(boolean otherOnly) {
        this.otherOnly = otherOnly;
    }

    @Override
    public String toString() {
        // The capacity of 320 is only a starting size, and the builder grows if the text runs
        // longer.
        StringBuilder buffer = new StringBuilder(320);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CpuIncompatible1ECX");
        buffer.append(":\n");
        buffer.append("sse3").append(" = ").append(this.sse3).append(",\n");
        // A null Boolean is appended through append(Object), so an unset flag prints as "null" and
        // not "false".
        buffer.append("pclmulqdq").append(" = ").append(this.pclmulqdq).append(",\n");
        buffer.append("ssse3").append(" = ").append(this.ssse3).append(",\n");
        buffer.append("sse41").append(" = ").append(this.sse41).append(",\n");
        buffer.append("sse42").append(" = ").append(this.sse42).append(",\n");
        buffer.append("aes").append(" = ").append(this.aes).append(",\n");
        buffer.append("other").append(" = ").append(this.other).append(",\n");
        buffer.append("otherOnly").append(" = ").append(this.otherOnly);
        // The superclass text follows on a new line, so the output lists this class's flags first
        // and then the inherited fields.
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
