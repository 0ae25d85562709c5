package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasNoUplinks")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicHasNoUplinks extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicHasNoUplinks()</code> constructor for
    * IscsiFaultVnicHasNoUplinks type
    */
   public IscsiFaultVnicHasNoUplinks() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicHasNoUplinks(String vnicDevice)</code>
   * constructor for IscsiFaultVnicHasNoUplinks type
   */
   public IscsiFaultVnicHasNoUplinks(String vnicDevice)
   {
      // The superclass no-argument constructor runs implicitly first. The value is stored with no
      // null or empty check.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Null for instances built with the no-argument constructor until setVnicDevice is called.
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicHasNoUplinks");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      // The parent description ends up after "inherited from ", so each ancestor adds one further
      // nested section.
      buf.append(super.toString());

      return buf.toString();
   }

}
