package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.PodConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;

/**
 * Request-side counterpart of ConfigInfoImpl. podConfigSpec and vmConfigSpec are both optional and
 * may be null.
 */
public class ConfigSpecImpl extends ConfigSpec {
   public ConfigSpecImpl()
   {
      super();
   }

   public ConfigSpecImpl(PodConfigSpec podConfigSpec, VmConfigSpec[] vmConfigSpec)
   {
      super();
      this.podConfigSpec = podConfigSpec;
      this.vmConfigSpec = vmConfigSpec;
   }

   private static final long serialVersionUID = 1L;

   public PodConfigSpec getPodConfigSpec()
   {
      return podConfigSpec;
   }

   public void setPodConfigSpec(PodConfigSpec podConfigSpec)
   {
      this.podConfigSpec = podConfigSpec;
   }

   /**
    * The array is shared with whoever set it; no copy is made on get or set.
    */
   public VmConfigSpec[] getVmConfigSpec()
   {
      return vmConfigSpec;
   }

   public void setVmConfigSpec(VmConfigSpec[] vmConfigSpec)
   {
      this.vmConfigSpec = vmConfigSpec;
   }

   private PodConfigSpec podConfigSpec;
   private VmConfigSpec[] vmConfigSpec;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.ConfigSpecImpl:\n");
      buffer.append("podConfigSpec = ");
      if (podConfigSpec == null)
         buffer.append("null");
      else
      {
         buffer.append(podConfigSpec.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(podConfigSpec.hashCode()));
      }
      buffer.append(",\n");
      // The array prints as type and identity hash, not as its elements. Inspect the entries one
      // by one when debugging.
      buffer.append("vmConfigSpec = "); buffer.append(vmConfigSpec); buffer.append("\n");
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
