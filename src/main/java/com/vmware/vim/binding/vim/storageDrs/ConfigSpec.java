/*
 * Carries requested changes to storage pod settings: an optional pod-level spec and an optional
 * array of per-virtual-machine specs. Like ConfigInfo, it stores whatever the constructor or
 * setters receive in public fields, with no copying or checks, so either part may be null.
 * toString is the only method with logic beyond plain access.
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
@wsdlName("StorageDrsConfigSpec")
@data
@propertyOrder({"podConfigSpec", "vmConfigSpec"})
public class ConfigSpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public ConfigSpec()
   {
     // Empty
   }

   // Takes both parts in property order; passing null for one leaves it at the same value the
   // no-argument constructor gives.
   public ConfigSpec(PodConfigSpec podConfigSpec, VmConfigSpec[] vmConfigSpec)
   {
      super();
      this.podConfigSpec = podConfigSpec;
      this.vmConfigSpec = vmConfigSpec;

   }
   public PodConfigSpec podConfigSpec;
   @optional
   @versionClass(version7.class)
   public PodConfigSpec getPodConfigSpec()
   {
      return podConfigSpec;
   }
   @optional
   @versionClass(version7.class)
   public void setPodConfigSpec(PodConfigSpec podConfigSpec)
   {
      this.podConfigSpec = podConfigSpec;
   }

   public VmConfigSpec[] vmConfigSpec;
   @list
   @optional
   @versionClass(version7.class)
   public VmConfigSpec[] getVmConfigSpec()
   {
      return vmConfigSpec;
   }
   @list
   @optional
   @versionClass(version7.class)
   public void setVmConfigSpec(VmConfigSpec[] vmConfigSpec)
   {
      this.vmConfigSpec = vmConfigSpec;
   }
   // Renders podConfigSpec as class name plus hex hash code. It appends the vmConfigSpec array
   // directly, which yields its type-and-identity form rather than the specs inside, and the
   // superclass text follows "inherited from".
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.storageDrs.ConfigSpec");
      objString.append(":\n");
      objString.append("podConfigSpec = ");
      if(podConfigSpec == null) {
         objString.append("null");
      } else {
         objString.append(podConfigSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(podConfigSpec.hashCode()));
      }
      objString.append(",\n");
      objString.append("vmConfigSpec = ");
      objString.append(vmConfigSpec);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return(objString.toString());
   }

}
