package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault related to a VM that does not have FT enabled.
 */
@versionClass(version1.class)
@wsdlName("VmFtDisabledFault")
@propertyOrder({"vm","host"})
public class VmFtDisabledFault extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

   public VmFtDisabledFault() {}
   
   // Both parameters are String, so swapping vm and host still compiles. Keep the order
   // propertyOrder lists.
   public VmFtDisabledFault(String vm, String host) {
      this.vm = vm;
      this.host = host;
   }
   
   // Null until set through the constructor or setVm.
   @versionClass(version1.class)
   private String vm;
   
   @versionClass(version1.class)
   private String host;
   
   /**
   * Name of the VM
   *
   * @return String
    */
   @versionClass(version1.class)
   public String getVm() {
      return this.vm;
   }

   /**
    * Name of the VM
    *
    * @param vm String
    */
   @versionClass(version1.class)
   public void setVm(String vm) {
      this.vm = vm;
   }

   /**
   * Host on which the VM is running.
   *
   * @return String
    */
   @versionClass(version1.class)
   public String getHost() {
      return this.host;
   }

   /**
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
    // Capacity 80 is about 40 characters for each of the two fields.
    final StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.integrity.fault.VmFtDisabledFault");
    objString.append(":\n");
    objString.append("vm = ");
    objString.append(this.vm);
    // A separator follows every field but the last one.
    objString.append(",\n");
    objString.append("host = ");
    objString.append(this.host);
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
