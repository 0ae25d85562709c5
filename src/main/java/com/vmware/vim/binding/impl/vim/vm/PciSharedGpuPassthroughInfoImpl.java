/*
 * Carries a single vgpu string on top of the name and configuration tags inherited from
 * PciSharedGpuPassthroughInfo, with a getter, a setter and a multi-line toString. The dump lists
 * the inherited dynamicType, dynamicProperty, name and configurationTag before vgpu, in that fixed
 * order.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.PciSharedGpuPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PciSharedGpuPassthroughInfoImpl extends PciSharedGpuPassthroughInfo {
   private static final long serialVersionUID = 1L;

   public PciSharedGpuPassthroughInfoImpl() {
      super();
   }

   /**
    * Name and tags are handed to the superclass constructor, and vgpu is stored as given.
    */
   public PciSharedGpuPassthroughInfoImpl(String name, String[] configurationTag, String vgpu) {
      super(name, configurationTag);
      this.vgpu = vgpu;
   }

   private String vgpu;

   public String getVgpu() {
      return vgpu;
   }
   public void setVgpu(String vgpu) {
      this.vgpu = vgpu;
   }

   public String toString() {
      // The starting capacity is smaller than the 240 used by the two-field classes, and the
      // buffer still grows as needed.
      StringBuilder strBuilder = new StringBuilder(200);
      strBuilder.append("(vim.vm.PciSharedGpuPassthroughInfo) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      // The array getter is called again on each loop pass and check, so it is read several times
      // per element.
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      strBuilder.append("   ").append("name = ").append(getName()).append(",\n");
      strBuilder.append("   ").append("configurationTag = ");
      // A tag array of length zero yields "(STRING) [\n   ]" because the loop body never runs.
      if (getConfigurationTag() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(STRING) [\n");
         for (int i0 = 0; i0 < getConfigurationTag().length; i0++) {
            strBuilder.append("      ").append(getConfigurationTag()[i0]);
            if (i0 < getConfigurationTag().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      // vgpu closes the block with no comma, and null is printed as the word null.
      strBuilder.append("   ").append("vgpu = ").append(getVgpu()).append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
