/*
 * Describes one device class for DVX as a plain data holder: a class name string plus three
 * capability flags. Values are set all at once through the four-argument constructor, or one at a
 * time with setters after the no-argument constructor, and are read back with the getters.
 * toString writes the inherited dynamic fields and then the four values, in the same order as the
 * propertyOrder list, as a bracketed multi-line text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provide device class specific information about DVX.
 */
@versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
@wsdlName("HostDvxClass")
@data
@propertyOrder({
    "deviceClass",
    "checkpointSupported",
    "swDMATracingSupported",
    "sriovNic",
})
public class DvxClass
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       {

   private static final long serialVersionUID = 1L;
   // May be null; toString then appends the text null.
   public String deviceClass;
   // A primitive flag, so it is false unless set and can never be null.
   public boolean checkpointSupported;
   /**
    * Support for software DMA tracing.
    */
   public boolean swDMATracingSupported;
   public boolean sriovNic;

   // Leaves deviceClass null and all three flags false.
   public DvxClass(){}

   // Assigns each argument to the field of the same name. With three adjacent boolean parameters,
   // the compiler cannot catch them being passed in the wrong order.
   public DvxClass(String deviceClass, boolean checkpointSupported, boolean swDMATracingSupported,
                   boolean sriovNic) {
      this.deviceClass = deviceClass;
      this.checkpointSupported = checkpointSupported;
      this.swDMATracingSupported = swDMATracingSupported;
      this.sriovNic = sriovNic;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public String getDeviceClass() {
      return this.deviceClass;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public void setDeviceClass(String deviceClass) {
      this.deviceClass = deviceClass;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public boolean isCheckpointSupported() {
      return this.checkpointSupported;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public void setCheckpointSupported(boolean checkpointSupported) {
      this.checkpointSupported = checkpointSupported;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public boolean isSwDMATracingSupported() {
      return this.swDMATracingSupported;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public void setSwDMATracingSupported(boolean swDMATracingSupported) {
      this.swDMATracingSupported = swDMATracingSupported;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public boolean isSriovNic() {
      return this.sriovNic;
   }

   @versionClass(com.vmware.vim.binding.vim.version.v8_0_0_1.class)
   public void setSriovNic(boolean sriovNic) {
      this.sriovNic = sriovNic;
   }

   @Override()
   public String toString() {
      // 240 is a starting capacity only; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.DvxClass) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i_dynamicproperty = 0; i_dynamicproperty < this.getDynamicProperty().length; ++i_dynamicproperty) {
            // Each dynamic property becomes text through "" + element, which calls its toString or
            // yields null for a null entry, and is then formatted by StringUtil.indent. A comma
            // follows every entry except the last.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty() 
               [i_dynamicproperty], true));
            if (i_dynamicproperty<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceClass = ");
      // Values are read through the getters rather than the fields, so a subclass that overrides a
      // getter changes what is printed.
      objString.append(this.getDeviceClass()).append(",\n");
      objString.append("   ").append("checkpointSupported = ");
      objString.append(this.isCheckpointSupported()).append(",\n");
      objString.append("   ").append("swDMATracingSupported = ");
      objString.append(this.isSwDMATracingSupported()).append(",\n");
      objString.append("   ").append("sriovNic = ");
      // The final field ends with a newline and no comma, and the closing brace follows.
      objString.append(this.isSriovNic()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
