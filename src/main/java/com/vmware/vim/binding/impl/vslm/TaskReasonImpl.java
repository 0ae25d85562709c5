package com.vmware.vim.binding.impl.vslm;

/**
 * Specifies the reason why an asynchronous task was created. This type is extended
 * by various classes to convey the real reason for why a task was started.
 *
 */
public class TaskReasonImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.vslm.TaskReason {
   private static final long serialVersionUID = 1L;

   public TaskReasonImpl() {
   }

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vslm.TaskReason) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as "null", while an empty one prints as an empty bracket
      // pair.
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between elements, so the last entry has none.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
