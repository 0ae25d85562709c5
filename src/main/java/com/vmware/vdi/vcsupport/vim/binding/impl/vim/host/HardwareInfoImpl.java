package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * Plain holder for a host's hardware description. No field is validated, and every reference
 * field, including the arrays, may be null.
 */
public class HardwareInfoImpl extends com.vmware.vim.binding.vim.host.HardwareInfo {

    /**
     * If instances are serialized, changing this value makes streams written with the old value
     * fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.SystemInfo systemInfo;

   public com.vmware.vim.binding.vim.host.SystemInfo getSystemInfo()
    { return this.systemInfo; }

   public void setSystemInfo(
         com.vmware.vim.binding.vim.host.SystemInfo systemInfo)
   { this.systemInfo = systemInfo; }

   private com.vmware.vim.binding.vim.host.CpuPowerManagementInfo cpuPowerManagementInfo;

   public com.vmware.vim.binding.vim.host.CpuPowerManagementInfo getCpuPowerManagementInfo()
    { return this.cpuPowerManagementInfo; }

   public void setCpuPowerManagementInfo(
         com.vmware.vim.binding.vim.host.CpuPowerManagementInfo cpuPowerManagementInfo)
   { this.cpuPowerManagementInfo = cpuPowerManagementInfo; }

   private com.vmware.vim.binding.vim.host.CpuInfo cpuInfo;

   public com.vmware.vim.binding.vim.host.CpuInfo getCpuInfo()
    { return this.cpuInfo; }

   public void setCpuInfo(
         com.vmware.vim.binding.vim.host.CpuInfo cpuInfo)
   { this.cpuInfo = cpuInfo; }

   /**
    * The setter and constructor keep the caller's array itself, not a copy, so later writes to
    * that array show through getCpuPkg().
    */
   private com.vmware.vim.binding.vim.host.CpuPackage[] cpuPkg;

   public com.vmware.vim.binding.vim.host.CpuPackage[] getCpuPkg()
    { return this.cpuPkg; }

   public void setCpuPkg(
         com.vmware.vim.binding.vim.host.CpuPackage[] cpuPkg)
   { this.cpuPkg = cpuPkg; }

   /**
    * This is a primitive long, so an instance from the no-arg constructor reports 0, which cannot
    * be told apart from a value set to 0.
    */
   private long memorySize;

   public long getMemorySize()
    { return this.memorySize; }

   public void setMemorySize(
         long memorySize)
   { this.memorySize = memorySize; }

   private com.vmware.vim.binding.vim.host.NumaInfo numaInfo;

   public com.vmware.vim.binding.vim.host.NumaInfo getNumaInfo()
    { return this.numaInfo; }

   public void setNumaInfo(
         com.vmware.vim.binding.vim.host.NumaInfo numaInfo)
   { this.numaInfo = numaInfo; }

   /**
    * Boxed so it can stay unset. Null is a third state besides true and false, and unboxing it
    * into a boolean throws NullPointerException.
    */
   private Boolean smcPresent;

   /**
    * isSmcPresent() and getSmcPresent() read the same field, and both return null when it is
    * unset.
    */
   public Boolean isSmcPresent()
    { return this.smcPresent; }

   public Boolean getSmcPresent()
    { return this.smcPresent; }

   public void setSmcPresent(
         Boolean smcPresent)
   { this.smcPresent = smcPresent; }

   private com.vmware.vim.binding.vim.host.PciDevice[] pciDevice;

   public com.vmware.vim.binding.vim.host.PciDevice[] getPciDevice()
    { return this.pciDevice; }

   public void setPciDevice(
         com.vmware.vim.binding.vim.host.PciDevice[] pciDevice)
   { this.pciDevice = pciDevice; }

   private com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature;

   public com.vmware.vim.binding.vim.host.CpuIdInfo[] getCpuFeature()
    { return this.cpuFeature; }

   public void setCpuFeature(
         com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature)
   { this.cpuFeature = cpuFeature; }

   private com.vmware.vim.binding.vim.host.BIOSInfo biosInfo;

   public com.vmware.vim.binding.vim.host.BIOSInfo getBiosInfo()
    { return this.biosInfo; }

   public void setBiosInfo(
         com.vmware.vim.binding.vim.host.BIOSInfo biosInfo)
   { this.biosInfo = biosInfo; }

    public HardwareInfoImpl()
    {//Begin of HardwareInfoImpl()
    }//End of HardwareInfoImpl()

    /**
     * Assigns every argument as given, in field declaration order, with no null checks and no
     * copies.
     */
    public HardwareInfoImpl(
       com.vmware.vim.binding.vim.host.SystemInfo systemInfo,
       com.vmware.vim.binding.vim.host.CpuPowerManagementInfo cpuPowerManagementInfo,
       com.vmware.vim.binding.vim.host.CpuInfo cpuInfo,
       com.vmware.vim.binding.vim.host.CpuPackage[] cpuPkg,
       long memorySize,
       com.vmware.vim.binding.vim.host.NumaInfo numaInfo,
       Boolean smcPresent,
       com.vmware.vim.binding.vim.host.PciDevice[] pciDevice,
       com.vmware.vim.binding.vim.host.CpuIdInfo[] cpuFeature,
       com.vmware.vim.binding.vim.host.BIOSInfo biosInfo)
    {//Begin of HardwareInfoImpl()
        this.systemInfo = systemInfo;
        this.cpuPowerManagementInfo = cpuPowerManagementInfo;
        this.cpuInfo = cpuInfo;
        this.cpuPkg = cpuPkg;
        this.memorySize = memorySize;
        this.numaInfo = numaInfo;
        this.smcPresent = smcPresent;
        this.pciDevice = pciDevice;
        this.cpuFeature = cpuFeature;
        this.biosInfo = biosInfo;
    }//End of HardwareInfoImpl()

    public String toString()
    {//Begin of toString()
        // 400 is only an initial capacity; the builder grows if the text is longer.
        final StringBuilder stringBuilder = new StringBuilder(400);

        stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.HardwareInfoImpl");
        stringBuilder.append(":\n");
        stringBuilder.append("systemInfo = ");
        // Nested objects are shown as class name, "@" and hex hashCode rather than their own
        // toString(), so the dump stays one level deep and never recurses into them.
        if (this.systemInfo == null)
        {//Begin of if()
           stringBuilder.append("null");
        }//End of if()
        else
        {//Begin of else
           stringBuilder.append(this.systemInfo.getClass().getName());
           stringBuilder.append("@");
           stringBuilder.append(Integer.toHexString(this.systemInfo.hashCode()));
        }//End of else
        stringBuilder.append(",\n");
        stringBuilder.append("cpuPowerManagementInfo = ");
        if (this.cpuPowerManagementInfo == null)
        {//Begin of if()
           stringBuilder.append("null");
        }//End of if()
        else
        {//Begin of else
           stringBuilder.append(this.cpuPowerManagementInfo.getClass().getName());
           stringBuilder.append("@");
           stringBuilder.append(Integer.toHexString(this.cpuPowerManagementInfo.hashCode()));
        }//End of else
        stringBuilder.append(",\n");
        stringBuilder.append("cpuInfo = ");
        if (this.cpuInfo == null)
        {//Begin of if()
           stringBuilder.append("null");
        }//End of if()
        else
        {//Begin of else
           stringBuilder.append(this.cpuInfo.getClass().getName());
           stringBuilder.append("@");
           stringBuilder.append(Integer.toHexString(this.cpuInfo.hashCode()));
        }//End of else
        stringBuilder.append(",\n");
        stringBuilder.append("cpuPkg = ");
        // Appending an array prints its type and identity hash, for example
        // "[Lcom...CpuPackage;@1b6d3586", not its elements. A null array prints "null".
        stringBuilder.append(this.cpuPkg);
        stringBuilder.append(",\n");
        stringBuilder.append("memorySize = ");
        stringBuilder.append(this.memorySize);
        stringBuilder.append(",\n");
        stringBuilder.append("numaInfo = ");
        if (this.numaInfo == null)
        {//Begin of if()
           stringBuilder.append("null");
        }//End of if()
        else
        {//Begin of else
           stringBuilder.append(this.numaInfo.getClass().getName());
           stringBuilder.append("@");
           stringBuilder.append(Integer.toHexString(this.numaInfo.hashCode()));
        }//End of else
        stringBuilder.append(",\n");
        stringBuilder.append("smcPresent = ");
        // A null Boolean prints as "null", so unset and false stay distinct in the output.
        stringBuilder.append(this.smcPresent);
        stringBuilder.append(",\n");
        stringBuilder.append("pciDevice = ");
        stringBuilder.append(this.pciDevice);
        stringBuilder.append(",\n");
        stringBuilder.append("cpuFeature = ");
        stringBuilder.append(this.cpuFeature);
        stringBuilder.append(",\n");
        stringBuilder.append("biosInfo = ");
        if (this.biosInfo == null)
        {//Begin of if()
           stringBuilder.append("null");
        }//End of if()
        else
        {//Begin of else
           stringBuilder.append(this.biosInfo.getClass().getName());
           stringBuilder.append("@");
           stringBuilder.append(Integer.toHexString(this.biosInfo.hashCode()));
        }//End of else
        // The last field gets no trailing comma. The parent's dump follows on a new line after
        // "inherited from".
        stringBuilder.append("\ninherited from ");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }//End of toString()

}
