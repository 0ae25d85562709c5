/*
 * Holds one health threshold: two long levels, yellowValue and redValue, a target string and a
 * nullable Boolean enabled flag. The no-argument constructor leaves both levels at 0 and leaves
 * target and enabled null. Nothing here checks that the levels are ordered or that target is set.
 * toString renders the inherited dynamic fields and then the four values on separate lines.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanHealthThresholdImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold
{
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so an unset level reads as 0, not null, and toString cannot show it as missing.
    */
   private long yellowValue;
   private long redValue;
   private String target;
   /**
    * Boxed Boolean with three states: true, false, or null when it was never set.
    */
   private Boolean enabled;

   public
   VsanHealthThresholdImpl()
   {
      super();
   }

   public
   VsanHealthThresholdImpl(
      long yellowValue,
      long redValue,
      String target,
      Boolean enabled
   )
   {
      super();
      this.yellowValue = yellowValue;
      this.redValue = redValue;
      this.target = target;
      this.enabled = enabled;
   }

   public long
   getYellowValue()
   {
      return this.yellowValue;
   }

   public void
   setYellowValue(long yellowValue)
   {
      this.yellowValue = yellowValue;
   }

   public long
   getRedValue()
   {
      return this.redValue;
   }

   public void
   setRedValue(long redValue)
   {
      this.redValue = redValue;
   }

   public String
   getTarget()
   {
      return this.target;
   }

   public void
   setTarget(String target)
   {
      this.target = target;
   }

   /**
    * isEnabled and getEnabled return the same field, and both can return null; unboxing that
    * result into a boolean throws NullPointerException when the flag was never set.
    */
   public Boolean
   isEnabled()
   {
      return this.enabled;
   }

   public Boolean
   getEnabled()
   {
      return this.enabled;
   }

   public void
   setEnabled(Boolean enabled)
   {
      this.enabled = enabled;
   }

   public String
   toString()
   {
      // 240 is an initial capacity only; the builder grows past it when there are many dynamic
      // properties.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanHealthThreshold) {\n");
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
      objString.append("yellowValue = ");
      // StringBuilder.append(long) writes the decimal form, so a yellowValue of 80 shows as
      // yellowValue = 80.
      objString.append(this.getYellowValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("redValue = ");
      objString.append(this.getRedValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("target = ");
      // A null target or enabled prints as the text null through StringBuilder.append(Object)
      // rather than failing.
      objString.append(this.getTarget());
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      objString.append(this.isEnabled());
      objString.append("\n}");
      return objString.toString();
   }
}
