/*
 * Describes one policy rule as three strings, capability, value and op, all null until set.
 * Nothing here interprets op or compares value against anything, and the strings are stored and
 * returned exactly as given. toString prints the inherited dynamic fields, then capability, value
 * and op in that order. Any unset string is written as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanPolicyRegulationImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation
{
   private static final long serialVersionUID = 1L;

   /**
    * None of the three strings has an enforced format; an empty string is kept and printed with
    * nothing after the equals sign.
    */
   private String capability;
   private String value;
   private String op;

   public
   VsanPolicyRegulationImpl()
   {
      super();
   }

   public
   VsanPolicyRegulationImpl(
      String capability,
      String value,
      String op
   )
   {
      // All three parameters are Strings, so passing them in the wrong order still compiles; the
      // order must be capability, value, op.
      super();
      this.capability = capability;
      this.value = value;
      this.op = op;
   }

   public String
   getCapability()
   {
      return this.capability;
   }

   public void
   setCapability(String capability)
   {
      this.capability = capability;
   }

   public String
   getValue()
   {
      return this.value;
   }

   public void
   setValue(String value)
   {
      this.value = value;
   }

   public String
   getOp()
   {
      return this.op;
   }

   public void
   setOp(String op)
   {
      this.op = op;
   }

   public String
   toString()
   {
      // 200 is an initial capacity; the builder grows beyond it as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanPolicyRegulation) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each dynamic property is stringified with "" +, so a null element prints as null,
            // and the result is passed to StringUtil.indent with true.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      // A null string prints as the text null, so the output cannot tell a null apart from a
      // string spelled null.
      objString.append(this.getCapability());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(this.getValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("op = ");
      objString.append(this.getOp());
      // op is the last field, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
