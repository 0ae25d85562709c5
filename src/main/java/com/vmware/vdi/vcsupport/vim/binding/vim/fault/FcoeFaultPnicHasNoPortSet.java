package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The only added field is nicDevice. Both constructors leave the inherited state at its defaults.
 */
@versionClass(version7.class) @wsdlName("FcoeFaultPnicHasNoPortSet") @propertyOrder("nicDevice")
public class FcoeFaultPnicHasNoPortSet extends FcoeFault
{
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class) private String nicDevice;
   
   public FcoeFaultPnicHasNoPortSet()
   {
   }
   
   public FcoeFaultPnicHasNoPortSet(String nicDevice)
   {
      this.nicDevice = nicDevice;
   }
   
   @versionClass(version7.class)
   public String getNicDevice()
   {
      return nicDevice;
   }
   
   @versionClass(version7.class)
   public void setNicDevice(String nicDevice)
   {
      this.nicDevice = nicDevice;
   }
   
   @Override
   public String toString()
   {
      // For nicDevice "x" the text is the class name, ":\nnicDevice = x", then "\ninherited from "
      // and FcoeFault's output.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FcoeFaultPnicHasNoPortSet");
      buf.append(":\n");
      buf.append("nicDevice = ");
      buf.append(nicDevice);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
