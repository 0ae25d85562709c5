package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Server has SSD but host doesn't have the necessary module (VFlash
 * or CacheModule) to support it or the cache storage doesn't meet the
 * virtualMachine hardware requirements
 *
 *
 */
@versionClass(version9.class)
@wsdlName("VFlashModuleNotSupported")
@propertyOrder({ "vmName", "moduleName", "reason", "hostName", })
public class VFlashModuleNotSupported extends VmConfigFault {
   // Java serialization checks this value. Changing it breaks deserialization of instances written
   // under the old value.
   private static final long serialVersionUID = 1L;

    /**
     * Name of the virtual machine
     */
   @versionClass(version9.class)
   private String vmName;


    /**
     * vFlash Module Name
     */
   @versionClass(version9.class)
   private String moduleName;


    /**
     * Reason
     */
   @versionClass(version9.class)
   private String reason;


    /**
     * Name of the host
     */
   @versionClass(version9.class)
   private String hostName;


   /**
    * Default constructor
    */
   public VFlashModuleNotSupported() { }

   // Parameter order matches @propertyOrder. None of these fields is marked @optional, yet nothing
   // in this class rejects null, so supplying all four values is up to whoever builds the fault.
   public VFlashModuleNotSupported(
        String vmName,
        String moduleName,
        String reason,
        String hostName
   )
   {
      this.vmName = vmName;
      this.moduleName = moduleName;
      // reason is stored as a String and is not tied to the nested Reason enum here. A value like
      // "CacheModeNotSupported" must be matched by its exact name.
      this.reason = reason;
      this.hostName = hostName;
   }

    /**
     * Get name of the virtual machine
     *
     * @return value name of the virtual machine
     */
   @versionClass(version9.class)
   public String getVmName()
   {
      return this.vmName;
   }

    /**
     * Set name of the virtual machine
     *
     * @param vmName the new value
     */
   @versionClass(version9.class)
   public void setVmName(
      String vmName
   )
   {
      this.vmName = vmName;
   }


    /**
     * Get vFlash Module Name
     *
     * @return value vFlash Module Name
     */
   @versionClass(version9.class)
   public String getModuleName()
   {
      return this.moduleName;
   }

    /**
     * Set vFlash Module Name
     *
     * @param moduleName the new value
     */
   @versionClass(version9.class)
   public void setModuleName(
      String moduleName
   )
   {
      this.moduleName = moduleName;
   }


    /**
     * Get reason
     *
     * @return value reason
     */
   @versionClass(version9.class)
   public String getReason()
   {
      return this.reason;
   }

    /**
     * Set reason
     *
     * @param reason the new value
     */
   @versionClass(version9.class)
   public void setReason(
      String reason
   )
   {
      this.reason = reason;
   }


    /**
     * Get name of the host
     *
     * @return value name of the host
     */
   @versionClass(version9.class)
   public String getHostName()
   {
      return this.hostName;
   }

    /**
     * Set name of the host
     *
     * @param hostName the new value
     */
   @versionClass(version9.class)
   public void setHostName(
      String hostName
   )
   {
      this.hostName = hostName;
   }

   /**
    * Returns a string representation of this structural object.
    * @return A string representation of this structural object.
    */
   @Override
   public String toString()
   {
      // 160 is only the initial capacity, and the builder grows for longer names.
      StringBuilder buf = new StringBuilder(160);
      // Fields print in @propertyOrder order, each null one as "null". The superclass text comes
      // after "inherited from".
      buf
        .append("com.vmware.vim.binding.vim.fault.VFlashModuleNotSupported")
        .append(":\n")
      .append("vmName = ")
        .append(this.vmName)
        .append(",\n")
      .append("moduleName = ")
        .append(this.moduleName)
        .append(",\n")
      .append("reason = ")
        .append(this.reason)
        .append(",\n")
      .append("hostName = ")
        .append(this.hostName)
      .append("\ninherited from ")
      .append(super.toString());
      return buf.toString();
  }

    /**
     * The following are reasons that can cause this exception.
     * 
     *    
     *        <li>vFlash module does not support the configured cache mode.</li>
     *    
     *    
     *        <li>vFlash module does not support the configured consistency type.</li>
     *    
     *    
     *        <li>Host with the vFlash module installed does not support the specified
     *    block size.</li>
     *    
     *    
     *        <li>Host with the specified vFlash module does not have enough physical
     *    disk.</li>
     *    
     *    
     *        <li>Disk size is not in specified (size of expected value)x(block size)
     *    boundary.</li>
     */
   @versionClass(version9.class)
   @wsdlName("VFlashModuleNotSupportedReason")
   public enum Reason
   {
       /**
        * This indicates that vFlash module does not support the cache mode
        * configured.
        */
      CacheModeNotSupported,
       /**
        * This indicates vFlash module does not support the configured
        * consistency type.
        */
      CacheConsistencyTypeNotSupported,
       /**
        * This indicates that host with vFlash module installed does not
        * support the specified block size.
        */
      CacheBlockSizeNotSupported,
       /**
        * This indicates that host with specified vFlash module does not have
        * enough physical disk configured
        */
      CacheReservationNotSupported,
       /**
        * This indicates that disk size is not in specified (size of expected
        * value)x(block size) boundary.
        */
      DiskSizeNotSupported
   }

}
