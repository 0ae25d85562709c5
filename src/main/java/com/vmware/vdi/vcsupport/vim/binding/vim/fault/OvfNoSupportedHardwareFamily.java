package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.OvfUnsupportedPackage;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * None of the hardware families in the OVF package is supported.
 */
@versionClass(version5.class)
@wsdlName("OvfNoSupportedHardwareFamily")
@propertyOrder("version")
public class OvfNoSupportedHardwareFamily extends OvfUnsupportedPackage {
   /**
    * The version value.
    */
   @versionClass(version5.class)
   private String version;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfNoSupportedHardwareFamily instance.
   */
  public OvfNoSupportedHardwareFamily() {
  }

  /**
   * Initialize an OvfNoSupportedHardwareFamily instance.
   *
   * @param line
   * @param version
   */
  public OvfNoSupportedHardwareFamily(Integer line, String version) {
    // Takes a boxed Integer line, unlike the int used by the sibling OVF fault constructors, and
    // passes it to the superclass unchanged.
    super(line);
    this.version = version;
  }

   /**
    * The version value.
    *
    * @return version property value.
    */
   @versionClass(version5.class)
   public String getVersion() {
      return version;
   }

   /**
    * The version value.
    *
    * @param version property value to be assigned.
    */
   @versionClass(version5.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Prints this class's own field and then appends the superclass text, so each level of the
    * hierarchy adds one block. The capacity 40 is only a starting size, and the builder grows as
    * needed.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfNoSupportedHardwareFamily.class.getName())
       .append(":\n")
       .append("version = ")
       .append(this.version)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
