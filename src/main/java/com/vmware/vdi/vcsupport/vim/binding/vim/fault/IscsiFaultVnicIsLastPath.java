package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicIsLastPath")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicIsLastPath extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicIsLastPath()</code> constructor for
    * IscsiFaultVnicIsLastPath type
    */
   public IscsiFaultVnicIsLastPath() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicIsLastPath(String vnicDevice)</code> constructor
   * for IscsiFaultVnicIsLastPath type
   */
   public IscsiFaultVnicIsLastPath(String vnicDevice)
   {
      // Java runs the superclass no-argument constructor before this assignment. There is no
      // check, so null is stored.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Null when only the no-argument constructor ran and no value was set afterwards.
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicIsLastPath");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      // A null device prints as "null". The inherited text follows on later lines.
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
