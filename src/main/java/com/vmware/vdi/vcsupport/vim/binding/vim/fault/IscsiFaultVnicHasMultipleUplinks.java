package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasMultipleUplinks")
@propertyOrder("vnicDevice")
public class IscsiFaultVnicHasMultipleUplinks extends IscsiFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public IscsiFaultVnicHasMultipleUplinks()</code> constructor for
    * IscsiFaultVnicHasMultipleUplinks type
    */
   public IscsiFaultVnicHasMultipleUplinks() {
      super();
   }

  /**
   * <code>public IscsiFaultVnicHasMultipleUplinks(String vnicDevice)</code>
   * constructor for IscsiFaultVnicHasMultipleUplinks type
   */
   public IscsiFaultVnicHasMultipleUplinks(String vnicDevice)
   {
      // Even without a super() line, the parent no-argument constructor runs first. vnicDevice may
      // be null or empty here.
      this.vnicDevice = vnicDevice;
   }

   @versionClass(version7.class) private String vnicDevice;

   @versionClass(version7.class)
   public String getVnicDevice()
   {
      // Returns null if only the no-argument constructor ran and the setter was never called.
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

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IscsiFaultVnicHasMultipleUplinks");
      buf.append(":\n");
      buf.append("vnicDevice = ");
      // A null field shows up as "null" in the text and causes no exception.
      buf.append(this.vnicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
