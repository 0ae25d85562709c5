/*
 * Carries one string, objectAction, and renders it in toString after the inherited dynamicType and
 * dynamicProperty values as a braced, indented multi-line block. The constructors and the setter
 * store the value with no checks.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

@SuppressWarnings("all")
public class DecommissionModeImpl extends com.vmware.vim.binding.vim.vsan.host.DecommissionMode {
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor until the setter or the one-argument constructor
    * assigns it. Any string, including an empty one, is kept unchanged.
    */
   private java.lang.String objectAction;

   public DecommissionModeImpl() {
   }

   public DecommissionModeImpl(
           java.lang.String objectAction) {
      this.objectAction = objectAction;
   }

   @Override
   public java.lang.String getObjectAction() {
      return this.objectAction;
   }

   @Override
   public void setObjectAction(java.lang.String objectAction) {
      this.objectAction = objectAction;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity, and the builder grows past it when the dynamic property
      // list is long.
      StringBuilder buf = new StringBuilder(120);
      buf.append("(vim.vsan.host.DecommissionMode) {\n");

      buf.append("   ");
      buf.append("dynamicType").append(" = ");
      buf.append(this.getDynamicType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("dynamicProperty").append(" = ");
      // A null array prints as the word null. An empty array prints the header line and then a
      // closing bracket on the next line, with nothing between them.
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [");
         buf.append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                    + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last, so three properties get commas after
            // items 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("objectAction").append(" = ");
      // A null objectAction is appended as the text null. Because it is the last field, it ends
      // with a newline instead of a comma.
      buf.append(this.getObjectAction());
      buf.append("\n");

      buf.append("}");
      return buf.toString();
   }
}
