/*
 * Defines an iSCSI fault, a subclass of IscsiFault, that holds one string naming a virtual NIC
 * device. The value is set through the one-argument constructor or setVnicDevice and read through
 * getVnicDevice. toString shows it before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicInUse")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicInUse extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicInUse()</code> constructor for
    * IscsiFaultVnicInUse type
    */
   public IscsiFaultVnicInUse() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicInUse(String vnicDevice)</code> constructor for
   * IscsiFaultVnicInUse type
   */
   public IscsiFaultVnicInUse(String vnicDevice)
   {
      // The parent constructor with no arguments runs implicitly before this line, just as in the
      // no-argument constructor above.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      return vnicDevice;
   }

   @versionClass(version7.class)
   public void setVnicDevice(String vnicDevice)
   {
      this.vnicDevice = vnicDevice;
   }

   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicInUse");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      // If vnicDevice is null, StringBuilder.append writes the text null here instead of throwing.
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
