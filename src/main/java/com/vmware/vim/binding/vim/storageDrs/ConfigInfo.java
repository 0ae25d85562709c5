/*
 * Groups one pod-level configuration with an array of per-virtual-machine configurations, carried
 * together as storage pod settings. Both values are public fields, set by the constructor or
 * setters without copying or validation, so the object holds the same array the caller passed in.
 * Only the array's accessors carry @list and @optional; the pod accessors carry just the version
 * annotation.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Set of configuration information controlling the behavior of storage pods. 
 * @since vim.version.version7
 */
@versionClass(version7.class)
@wsdlName("StorageDrsConfigInfo")
@data
@propertyOrder({"podConfig", "vmConfig"})
public class ConfigInfo extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public ConfigInfo()
   {
     // Empty
   }

   // Keeps the array reference itself, so later changes the caller makes to its elements show
   // through getVmConfig.
   public ConfigInfo(PodConfigInfo podConfig, VmConfigInfo[] vmConfig)
   {
      super();
      this.podConfig = podConfig;
      this.vmConfig = vmConfig;

   }
   public PodConfigInfo podConfig;
   @versionClass(version7.class)
   public PodConfigInfo getPodConfig()
   {
      return podConfig;
   }
   @versionClass(version7.class)
   public void setPodConfig(PodConfigInfo podConfig)
   {
      this.podConfig = podConfig;
   }

   public VmConfigInfo[] vmConfig;
   @list
   @optional
   @versionClass(version7.class)
   public VmConfigInfo[] getVmConfig()
   {
      return vmConfig;
   }
   @list
   @optional
   @versionClass(version7.class)
   public void setVmConfig(VmConfigInfo[] vmConfig)
   {
      this.vmConfig = vmConfig;
   }
   // The pod config is shown as class name and hex hash. The array is appended as an object, so it
   // prints Java's array type-and-identity form or "null", never its elements.
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.storageDrs.ConfigInfo");
      objString.append(":\n");
      objString.append("podConfig = ");
      if(podConfig == null) {
         objString.append("null");
      } else {
         objString.append(podConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(podConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("vmConfig = ");
      objString.append(vmConfig);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return(objString.toString());
   }

}
