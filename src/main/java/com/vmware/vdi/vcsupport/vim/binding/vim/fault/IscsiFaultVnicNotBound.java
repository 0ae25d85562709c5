package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicNotBound")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicNotBound extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicNotBound()</code> constructor for
    * IscsiFaultVnicNotBound type
    */
   public IscsiFaultVnicNotBound() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicNotBound(String vnicDevice)</code> constructor
   * for IscsiFaultVnicNotBound type
   */
   public IscsiFaultVnicNotBound(String vnicDevice)
   {
      // The superclass no-argument constructor still runs implicitly first. vnicDevice is not
      // checked for null or emptiness.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Returns null unless this constructor or setVnicDevice supplied a value.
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicNotBound");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      // super.toString() appends the IscsiFault section, which in turn appends the VimFault text.
      buf.append(super.toString());

      return buf.toString();
   }

}
