/*
 * Renders a parallel-port target that adds no fields of its own: both constructors only fill the
 * inherited name and configurationTag, and toString prints the inherited dynamicType,
 * dynamicProperty, name and configurationTag, one per line in a braced block headed by the type
 * name.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type represents the parallel port connection configuration
 * for this virtual machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineParallelInfo")
@data
public class ParallelInfo extends com.vmware.vim.binding.vim.vm.TargetInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public ParallelInfo() {
   }

   /**
    * Fully initializing constructor.
    *
    * @param name The name of the target device.
    * @param configurationTag The configuration tags for the target.
    *            <code>null</code> if none.
    */
   public ParallelInfo(
         String name,
         String[] configurationTag
   ) {
      // ParallelInfo stores nothing itself, so both values are kept by TargetInfo.
      super(
         name,
         configurationTag
            );
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ParallelInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append('\n');

      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               // String concatenation turns a null element into the text "null" before indenting.
               objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true)
               );
               // Commas go only between elements: for three properties, after indexes 0 and 1
               // only, and an empty array prints "[" followed by "   ]".
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ").append("]");
         }
      objString.append(",").append('\n');

      objString.append("   ").append("name = ").append(this.getName()).append(",").append('\n');

      objString.append("   ").append("configurationTag = ");
         // A null array prints the word null, while an empty one prints empty brackets.
         if (this.getConfigurationTag() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getConfigurationTag().length; ++i) {
               objString.append("      ").append(
                  this.getConfigurationTag()[i]
                  );
               if (i < (this.getConfigurationTag().length - 1)) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ").append("]");
         }

      // configurationTag is the last field, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
