package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault related to a VM that has FT enabled.
 */
@versionClass(version1.class)
@wsdlName("VmFtEnabledFault")
@propertyOrder({"vm","host"})
public class VmFtEnabledFault extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

   // Leaves vm and host null, and toString then prints both as "null".
   public VmFtEnabledFault() {}
   
   // Both parameters are String, so swapping vm and host still compiles. Keep the order
   // propertyOrder lists.
   public VmFtEnabledFault(String vm, String host) {
      this.vm = vm;
      this.host = host;
   }
   
   /** Name of the VM */ 
   @versionClass(version1.class)
   private String vm;

   /** Host on which the VM is running. */
   @versionClass(version1.class)
   private String host;

   /**
    * Get the vm property.
    *
    * Name of the VM
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }

   /**
    * Set the vm property.
    *
    * Name of the VM
    *
    * @param vm String
    */
   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }

   /**
    * Get the host property.
    *
    * Host on which the VM is running.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getHost() {
      return this.host;
   }

   /**
    * Set the host property.
    *
    * Host on which the VM is running.
    *
    * @param host String
    */
   @versionClass(version1.class)
   public void setHost(String host) {
      this.host = host;
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    // Capacity 80 is about 40 characters for each of the two fields. The builder grows beyond that
    // when needed.
    final StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.integrity.fault.VmFtEnabledFault");
    objString.append(":\n");
    objString.append("vm = ");
    objString.append(this.vm);
    objString.append(",\n");
    objString.append("host = ");
    objString.append(this.host);
    objString.append("\ninherited from ");
    // The VcIntegrityFault description comes after host, so this class's fields print first.
    objString.append(super.toString());
    return objString.toString();
  }
}
