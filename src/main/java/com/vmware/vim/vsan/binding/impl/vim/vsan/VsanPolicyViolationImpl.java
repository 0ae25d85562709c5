/*
 * Records a policy violation as a VsanPolicyRegulation plus the actual value found, held as a
 * string. The regulation is kept by reference, so if that object changes after being set here,
 * getRegulation and toString show its new fields. toString prints the inherited dynamic fields,
 * then the regulation as a nested block, then actualVal.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanPolicyViolationImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyViolation
{
   private static final long serialVersionUID = 1L;

   /**
    * May be null; toString then prints null instead of a nested block.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation regulation;
   /**
    * Stored as plain text; nothing here parses it or compares it with the regulation's value.
    */
   private String actualVal;

   public
   VsanPolicyViolationImpl()
   {
      super();
   }

   /**
    * Stores both arguments unchecked, in the order regulation then actualVal.
    */
   public
   VsanPolicyViolationImpl(
      com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation regulation,
      String actualVal
   )
   {
      super();
      this.regulation = regulation;
      this.actualVal = actualVal;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation
   getRegulation()
   {
      return this.regulation;
   }

   public void
   setRegulation(com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation regulation)
   {
      this.regulation = regulation;
   }

   public String
   getActualVal()
   {
      return this.actualVal;
   }

   public void
   setActualVal(String actualVal)
   {
      this.actualVal = actualVal;
   }

   public String
   toString()
   {
      // 160 is an initial capacity; a large regulation string makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanPolicyViolation) {\n");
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
      objString.append("regulation = ");
      // A null regulation prints as null. Otherwise the regulation's string form, built with "" +,
      // goes through StringUtil.indent with false and continues on the field-name line.
      if (this.getRegulation() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getRegulation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("actualVal = ");
      // A null actualVal prints as the text null through StringBuilder.append(String).
      objString.append(this.getActualVal());
      objString.append("\n}");
      return objString.toString();
   }
}
