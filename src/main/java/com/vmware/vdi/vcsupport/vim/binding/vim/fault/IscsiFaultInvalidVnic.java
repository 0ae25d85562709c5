package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultInvalidVnic")
@propertyOrder("vnicDevice")
public class IscsiFaultInvalidVnic extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultInvalidVnic()</code> constructor for
    * IscsiFaultInvalidVnic type
    */
   public IscsiFaultInvalidVnic() {
      super();
   }

  /**
   * <code>public IscsiFaultInvalidVnic(String vnicDevice)</code> constructor
   * for IscsiFaultInvalidVnic type
   */
   public IscsiFaultInvalidVnic(String vnicDevice)
   {
      // The superclass no-argument constructor still runs implicitly first. vnicDevice is stored
      // without a check, so null is kept.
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
      // 40 sets the starting capacity only. The builder grows past it for the full class name and
      // inherited text.
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultInvalidVnic");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      // A null vnicDevice prints as "null", and the parent text follows after a newline.
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
