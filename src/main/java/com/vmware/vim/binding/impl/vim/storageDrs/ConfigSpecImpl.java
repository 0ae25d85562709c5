package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.PodConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;

/**
 * Pairs one PodConfigSpec with an array of VmConfigSpec entries; both start null, and this class
 * requires neither.
 */
public class ConfigSpecImpl extends ConfigSpec {

private static final long serialVersionUID = 1L;

   private PodConfigSpec podConfigSpec ;
   private VmConfigSpec [] vmConfigSpec ;

   public ConfigSpecImpl() {
   }

   public ConfigSpecImpl(
      PodConfigSpec podConfigSpec,
      VmConfigSpec [] vmConfigSpec
   ) {

      this.podConfigSpec = podConfigSpec;
      // The array is stored without copying. getVmConfigSpec hands back that same array, so edits
      // through either reference are shared.
      this.vmConfigSpec = vmConfigSpec;
   }

   public PodConfigSpec getPodConfigSpec() {
      return this.podConfigSpec;
   }
   public void setPodConfigSpec(PodConfigSpec podConfigSpec) {
      this.podConfigSpec = podConfigSpec;
   }


   public VmConfigSpec [] getVmConfigSpec() {
      return this.vmConfigSpec;
   }
   public void setVmConfigSpec(VmConfigSpec [] vmConfigSpec) {
      this.vmConfigSpec = vmConfigSpec;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.storageDrs.ConfigSpecImpl");
      objString.append(":\n");
      objString.append("podConfigSpec");
      objString.append(" = ");
      if (this.podConfigSpec == null) {
         objString.append("null");
      }
      else {
         objString.append(this.podConfigSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.podConfigSpec.hashCode()));
      }
      objString.append(",\n");
      objString.append("vmConfigSpec");
      objString.append(" = ");
      // Appending the array uses its identity text, a bracketed type code plus hex hash, so the
      // entries themselves never appear.
      objString.append(this.vmConfigSpec);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
