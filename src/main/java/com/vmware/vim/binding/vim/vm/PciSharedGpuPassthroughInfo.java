/*
 * A data object that extends TargetInfo with one string field, vgpu, which can be reached directly
 * or through its getter and setter. Its constructors hand name and configuration tags to the
 * superclass. toString renders the inherited fields and vgpu as indented, multi-line text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
         * A specialization of TargetInfo for a shared PCI GPU passthrough
         * target, identified by its virtual GPU.
         * @see vim.option.ConditionalVmConfigOption
*/
@versionClass(
         version10.class)
@wsdlName("VirtualMachinePciSharedGpuPassthroughInfo")
@data
@propertyOrder({
    "vgpu",
})
public class PciSharedGpuPassthroughInfo extends TargetInfo {
   private static final long serialVersionUID = 1L;
    /**
            * The profile or virtual gpu of this target.
   */
   public String vgpu;
   
   // Leaves vgpu and the inherited fields at their defaults, so callers fill them in through
   // setters or the public field.
   public PciSharedGpuPassthroughInfo() { }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public PciSharedGpuPassthroughInfo(
         String name,
         String[] configurationTag) {
      // vgpu stays null here.
      super(name, configurationTag);
   }
   
   public PciSharedGpuPassthroughInfo(
         String name,
         String[] configurationTag,
         String vgpu) {
      super(name,
            configurationTag);
      // Stored as given; a null value is accepted and toString prints it as "null".
      this.vgpu = vgpu;
   }

    /**
            * The profile or virtual gpu of this target.
   */
   @versionClass(
         version10.class)
   public String getVgpu() {
      return this.vgpu;
   }

    /**
            * The profile or virtual gpu of this target.
   */
   @versionClass(
         version10.class)
   public void setVgpu(String vgpu) {
      this.vgpu = vgpu;
   }
   
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(200);
      buf.append("(vim.vm.PciSharedGpuPassthroughInfo) {\n");
      buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      buf.append("   ").append("dynamicProperty = ");
      // A null array prints as plain "null", while an empty array still prints the bracketed
      // header and a closing "]" with nothing between them.
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // The string concatenation with "" turns a null element into "null" before
            // StringUtil.indent receives it.
            buf.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so two elements print as "a," and
            // then "b".
            if (i < getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      buf.append("   ").append("name = ").append(getName()).append(",\n");
      buf.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         buf.append("null");
      } else {
         buf.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; ++i) {
            // Tags are appended without indenting, and a null tag prints as "null".
            buf.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ").append("]");
      }
      buf.append(",\n");
      // vgpu is the final field, so its line ends with a newline and no comma.
      buf.append("   ").append("vgpu = ").append(getVgpu()).append("\n");
      buf.append("}");
      return buf.toString();
   }
}
