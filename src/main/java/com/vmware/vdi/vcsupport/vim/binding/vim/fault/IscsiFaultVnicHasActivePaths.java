package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasActivePaths")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicHasActivePaths extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicHasActivePaths()</code> constructor for
    * IscsiFaultVnicHasActivePaths type
    */
   public IscsiFaultVnicHasActivePaths() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicHasActivePaths(String vnicDevice)</code>
   * constructor for IscsiFaultVnicHasActivePaths type
   */
   public IscsiFaultVnicHasActivePaths(String vnicDevice)
   {
      // The superclass no-argument constructor runs implicitly before this assignment. A null
      // vnicDevice is kept without complaint.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Null unless set through this constructor or setVnicDevice.
      return vnicDevice;
   }

   @versionClass(version7.class)
   public void setVnicDevice(String vnicDevice)
   {
      this.vnicDevice = vnicDevice;
   }

   public String toString()
   {
      // 40 is a starting capacity, not a limit. Appends beyond it enlarge the builder.
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicHasActivePaths");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
