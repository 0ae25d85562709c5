package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicAlreadyBound")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicAlreadyBound extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicAlreadyBound()</code> constructor for
    * IscsiFaultVnicAlreadyBound type
    */
   public IscsiFaultVnicAlreadyBound() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicAlreadyBound(String vnicDevice)</code>
   * constructor for IscsiFaultVnicAlreadyBound type
   */
   public IscsiFaultVnicAlreadyBound(String vnicDevice)
   {
      // The inherited no-argument constructor runs implicitly first. No null or empty check is
      // made on vnicDevice.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Stays null after the no-argument constructor until setVnicDevice is called.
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicAlreadyBound");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      // The parent chain runs IscsiFault, then VimFault, each adding its own "inherited from"
      // section below this one.
      buf.append(super.toString());

      return buf.toString();
   }

}
