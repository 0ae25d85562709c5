/*
 * Adds one OptionValue to the operation and removeKey it inherits from its superclass. toString
 * renders all three after the inherited dynamic fields, each as a null-or-indented entry.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

public class OptionSpecImpl extends com.vmware.vim.binding.vim.storageDrs.OptionSpec {

   private static final long serialVersionUID = 1L;

   /**
    * The option value is held by reference. It may be null, and toString then prints null.
    */
   private com.vmware.vim.binding.vim.option.OptionValue option;


   /**
    * Default constructor.
    */
   public OptionSpecImpl() {
      super();
   }

   /**
    * All-args constructor.
    */
   public OptionSpecImpl(
      final com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation,
      final java.lang.Object removeKey,
      final com.vmware.vim.binding.vim.option.OptionValue option
   ) {
      // Operation and removeKey are forwarded to the superclass constructor, and only option is
      // stored in this class.
      super(operation, removeKey);
      this.option = option;
   }

  /**
   * Getter for OptionSpec <code>option</code> property.
   */
   @Override
   public com.vmware.vim.binding.vim.option.OptionValue getOption() {
      return this.option;
   }

  /**
   * Setter for OptionSpec <code>option</code> property.
   */
   @Override
   public void setOption(com.vmware.vim.binding.vim.option.OptionValue option) {
      this.option = option;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The starting capacity grows automatically when the nested option text is longer.
      final StringBuilder sb = new StringBuilder(200);

      sb.append("(vim.storageDrs.OptionSpec) {\n");

      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      sb.append("   ").append("removeKey = ");
      // removeKey is typed Object, so its own toString supplies the text. Only a null value is
      // special-cased.
      if (getRemoveKey() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getRemoveKey() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("option = ");
      if (getOption() == null) {
         sb.append("null");
      } else {
         // The option's full text is passed through StringUtil.indent with false so that it nests
         // under this entry.
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getOption() + "", false));
      }
      // Option is the last entry, so it is followed by a newline and brace instead of a comma.
      sb.append("\n}");

      return sb.toString();
   }

}
