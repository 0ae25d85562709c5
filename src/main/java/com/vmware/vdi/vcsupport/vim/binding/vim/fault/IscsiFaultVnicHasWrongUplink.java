package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasWrongUplink")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicHasWrongUplink extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicHasWrongUplink()</code> constructor for
    * IscsiFaultVnicHasWrongUplink type
    */
   public IscsiFaultVnicHasWrongUplink() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicHasWrongUplink(String vnicDevice)</code>
   * constructor for IscsiFaultVnicHasWrongUplink type
   */
   public IscsiFaultVnicHasWrongUplink(String vnicDevice)
   {
      // Java runs the superclass no-argument constructor before this line even though none is
      // written. Null is accepted.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Null unless given through this constructor or setVnicDevice.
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicHasWrongUplink");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      // Written through StringBuilder.append(String), so a null field appears as the text "null".
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
