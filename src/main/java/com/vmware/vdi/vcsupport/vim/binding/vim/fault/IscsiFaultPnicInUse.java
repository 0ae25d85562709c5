/*
 * Defines an iSCSI fault, a subclass of IscsiFault, that holds one string naming a physical NIC
 * device. The value comes from the one-argument constructor or setPnicDevice and is read through
 * getPnicDevice. toString prints it ahead of the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultPnicInUse")
@propertyOrder("pnicDevice")
public class IscsiFaultPnicInUse extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultPnicInUse()</code> constructor for
    * IscsiFaultPnicInUse type
    */
   public IscsiFaultPnicInUse() {
      super();
   }

  /**
   * <code>public IscsiFaultPnicInUse(String pnicDevice)</code> constructor for
   * IscsiFaultPnicInUse type
   */
   public IscsiFaultPnicInUse(String pnicDevice)
   {
      // The implicit super() call still runs before this assignment, so the parent is set up the
      // same way as with the no-argument constructor.
      this.pnicDevice = pnicDevice;
   }

   @versionClass(version7.class) private String pnicDevice;

   @versionClass(version7.class)
   public String getPnicDevice()
   {
      return pnicDevice;
   }

   @versionClass(version7.class)
   public void setPnicDevice(String pnicDevice)
   {
      this.pnicDevice = pnicDevice;
   }

   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultPnicInUse");
      buf.append(":\n");
      buf.append("pnicDevice = ");
      // A null pnicDevice is written as the text null, because StringBuilder.append turns a null
      // String into that word.
      buf.append(this.pnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
