package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>CpuIdInfo</code> data object type contains information about a CPU
 * (Central Processing Unit) ID register.
 * 
 * It holds the level, vendor and contents of the registers related to a
 * CPUID instruction. Register values are represented in a text format.
 * 
 */
@wsdlName("HostCpuIdInfo")
@versionClass(version2.class)
@data
@propertyOrder({
    "level",
    "vendor",
    "eax",
    "ebx",
    "ecx",
    "edx"
})
public class CpuIdInfo extends DynamicDataImpl {
     
    // level is a required primitive int. It defaults to 0 when unset, so 0 cannot be told apart
    // from "not given". The other fields are optional strings and may be null.
    public int level;
    public String vendor;
    // Register contents are kept as text exactly as supplied. Nothing here parses them or checks
    // their length.
    public String eax;
    public String ebx;
    public String ecx;
    public String edx;

    public CpuIdInfo() {
    }

    public CpuIdInfo(
        int level,
        String vendor,
        String eax,
        String ebx,
        String ecx,
        String edx)
    {
        this.level = level;
        this.vendor = vendor;
        this.eax = eax;
        this.ebx = ebx;
        this.ecx = ecx;
        this.edx = edx;
    }

    /**
     * Level value of CPUID instruction for this entity.
     * 
     */
    @versionClass(version2.class)
    public int getLevel() {
        return this.level;
    }

    /**
     * Level value of CPUID instruction for this entity.
     * 
     */
    @versionClass(version2.class)
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Vendor string returned for this CPUID entity.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getVendor() {
        return this.vendor;
    }

    /**
     * Vendor string returned for this CPUID entity.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Register contents of 'EAX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getEax() {
        return this.eax;
    }

    /**
     * Register contents of 'EAX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setEax(String eax) {
        this.eax = eax;
    }

    /**
     * Register contents of 'EBX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getEbx() {
        return this.ebx;
    }

    /**
     * Register contents of 'EBX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setEbx(String ebx) {
        this.ebx = ebx;
    }

    /**
     * Register contents of 'ECX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getEcx() {
        return this.ecx;
    }

    /**
     * Register contents of 'ECX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setEcx(String ecx) {
        this.ecx = ecx;
    }

    /**
     * Register contents of 'EDX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getEdx() {
        return this.edx;
    }

    /**
     * Register contents of 'EDX' register.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setEdx(String edx) {
        this.edx = edx;
    }

    @Override
    public String toString() {
        // 240 is only a capacity hint.
        StringBuilder objStr = new StringBuilder(240);
        objStr.append("com.vmware.vim.binding.vim.host.CpuIdInfo");
        objStr.append(":\n");
        objStr.append("level = ");
        // level is appended in decimal. A null vendor or register string prints as "null".
        objStr.append(this.level);
        objStr.append(",\n");
        objStr.append("vendor = ");
        objStr.append(this.vendor);
        objStr.append(",\n");
        objStr.append("eax = ");
        objStr.append(this.eax);
        objStr.append(",\n");
        objStr.append("ebx = ");
        objStr.append(this.ebx);
        objStr.append(",\n");
        objStr.append("ecx = ");
        objStr.append(this.ecx);
        objStr.append(",\n");
        objStr.append("edx = ");
        objStr.append(this.edx);
        objStr.append("\ninherited from ");
        objStr.append(super.toString());
        return objStr.toString();
    }

    // Changing this value makes previously serialized CpuIdInfo instances fail to deserialize.
    private static final long serialVersionUID = 1L;
}
