package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder list names every field declared in this class. Keep it in step with the fields
 * when one is added, renamed or reordered.
 */
@versionClass(version2.class)
@wsdlName("CpuIncompatible")
@propertyOrder({"level", "registerName", "registerBits", "desiredBits", "host"})
public class CpuIncompatible
extends VirtualHardwareCompatibilityIssue
{
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private int level;
    @versionClass(version2.class)
    private String registerName;
    // registerBits, desiredBits and host are marked optional and may be null. Their getters return
    // whatever was stored.
    @optional
    @versionClass(version2.class)
    private String registerBits;
    @optional
    @versionClass(version2.class)
    private String desiredBits;
    @optional
    @versionClass(version2.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    private ManagedObjectReference host;

    public CpuIncompatible() {
    }

    // All five values are stored as given, without checks. Null is accepted even for the
    // non-optional registerName.
    public CpuIncompatible(int level, String registerName, String registerBits, String desiredBits, ManagedObjectReference host) {
        this.level = level;
        this.registerName = registerName;
        this.registerBits = registerBits;
        this.desiredBits = desiredBits;
        this.host = host;
    }

    @versionClass(version2.class)
    public int getLevel() {
        return this.level;
    }

    @versionClass(version2.class)
    public void setLevel(int level) {
        this.level = level;
    }

    @versionClass(version2.class)
    public String getRegisterName() {
        return this.registerName;
    }

    @versionClass(version2.class)
    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    @optional
    @versionClass(version2.class)
    public String getRegisterBits() {
        return this.registerBits;
    }

    @optional
    @versionClass(version2.class)
    public void setRegisterBits(String registerBits) {
        this.registerBits = registerBits;
    }

    @optional
    @versionClass(version2.class)
    public String getDesiredBits() {
        return this.desiredBits;
    }

    @optional
    @versionClass(version2.class)
    public void setDesiredBits(String desiredBits) {
        this.desiredBits = desiredBits;
    }

    @optional
    @versionClass(version2.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @optional
    @versionClass(version2.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(200);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CpuIncompatible");
        buffer.append(":\n");
        buffer.append("level").append(" = ").append(this.level).append(",\n");
        buffer.append("registerName").append(" = ").append(this.registerName).append(",\n");
        buffer.append("registerBits").append(" = ").append(this.registerBits).append(",\n");
        buffer.append("desiredBits").append(" = ").append(this.desiredBits).append(",\n");
        // host is printed as its class name plus hex hashCode, not through its own toString.
        buffer.append("host").append(" = ");
        if (this.host == null) {
            buffer.append("null");
        } else {
            buffer.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
        }
        // Superclass text comes last, so subclasses print their own fields first and then each
        // ancestor in turn.
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
