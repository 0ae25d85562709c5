/*
 * Holds a CPU incompatibility report as a CpuIncompatible subclass, which keeps the five base
 * values (level, register name, register bits, desired bits, host) while six boolean flags live
 * here. Each flag has a plain is/set pair with no validation or cross-checks, so setting otherOnly
 * never changes other or any other flag. propertyOrder fixes the flag order, which the constructor
 * parameters and toString also follow.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * All six flags are version2 primitives, so unlike the 1ECX variant none of them can be null. An
 * unset flag reads false.
 */
@versionClass(version2.class)
@wsdlName("CpuIncompatible81EDX")
@propertyOrder({"nx", "ffxsr", "rdtscp", "lm", "other", "otherOnly"})
public class CpuIncompatible81EDX
extends CpuIncompatible
{
    // The serialVersionUID is fixed at 1L, so changing it makes previously serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private boolean nx;
    @versionClass(version2.class)
    private boolean ffxsr;
    @versionClass(version2.class)
    private boolean rdtscp;
    @versionClass(version2.class)
    private boolean lm;
    @versionClass(version2.class)
    private boolean other;
    @versionClass(version2.class)
    private boolean otherOnly;

    // This leaves all six flags false and relies on CpuIncompatible's no-argument constructor for
    // the base values, so the setters must fill an instance built this way.
    public CpuIncompatible81EDX() {
    }

    // The five base values are passed to the superclass constructor, then the flags are stored
    // without checks.
    public CpuIncompatible81EDX(int level, String registerName, String registerBits, String desiredBits, ManagedObjectReference host, boolean nx, boolean ffxsr, boolean rdtscp, boolean lm, boolean other, boolean otherOnly) {
        super(level, registerName, registerBits, desiredBits, host);
        // The flags are positional booleans. Swapping two arguments, such as nx and lm, still
        // compiles but stores the values under the wrong names.
        this.nx = nx;
        this.ffxsr = ffxsr;
        this.rdtscp = rdtscp;
        this.lm = lm;
        this.other = other;
        this.otherOnly = otherOnly;
    }

    @versionClass(version2.class)
    public boolean isNx() {
        return this.nx;
    }

    @versionClass(version2.class)
    public void setNx(boolean nx) {
        this.nx = nx;
    }

    @versionClass(version2.class)
    public boolean isFfxsr() {
        return this.ffxsr;
    }

    @versionClass(version2.class)
    public void setFfxsr(boolean ffxsr) {
        this.ffxsr = ffxsr;
    }

    @versionClass(version2.class)
    public boolean isRdtscp() {
        return this.rdtscp;
    }

    @versionClass(version2.class)
    public void setRdtscp(boolean rdtscp) {
        this.rdtscp = rdtscp;
    }

    @versionClass(version2.class)
    public boolean isLm() {
        return this.lm;
    }

    @versionClass(version2.class)
    public void setLm(boolean lm) {
        this.lm = lm;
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
        // 240 is only the starting capacity; longer output grows the buffer.
        StringBuilder buffer = new StringBuilder(240);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CpuIncompatible81EDX");
        buffer.append(":\n");
        // With nx true and the rest false, the output continues "nx = true,\nffxsr = false,\n" and
        // so on. A boolean appends as "true" or "false".
        buffer.append("nx").append(" = ").append(this.nx).append(",\n");
        buffer.append("ffxsr").append(" = ").append(this.ffxsr).append(",\n");
        buffer.append("rdtscp").append(" = ").append(this.rdtscp).append(",\n");
        buffer.append("lm").append(" = ").append(this.lm).append(",\n");
        buffer.append("other").append(" = ").append(this.other).append(",\n");
        // There is no trailing comma after the last own field, and the superclass text follows on
        // a new line.
        buffer.append("otherOnly").append(" = ").append(this.otherOnly);
        // The superclass text is appended after the label, so its own class-name header appears
        // nested beneath this one.
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
