/*
 * Groups an array of metric profiles into one configuration data object. The array is set through
 * the constructor or setProfiles and returned by getProfiles as the same reference, without a
 * copy. toString prints the inherited dynamic fields and then each profile through that profile's
 * own toString. For MetricProfileImpl entries, a token therefore appears only as that class's
 * placeholder text.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MetricProfile;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;

public
class      MetricsConfigImpl
      extends DynamicDataImpl
   implements MetricsConfig
{

   private static final long             serialVersionUID                = 1L;
   /**
    * May be null or contain null entries; toString prints null in either case.
    */
   private              MetricProfile[]  profiles;

   public
   MetricsConfigImpl() {
   }

   public
   MetricsConfigImpl(
      MetricProfile[]               profiles
   ) {
      super(
      );
      this.profiles = profiles;
   }

   @Override
   public
   MetricProfile[]
   getProfiles() {
      return this.profiles;
   }

   @Override
   public
   void
   setProfiles(
      MetricProfile[] profiles
   ) {
      this.profiles = profiles;
   }

   @Override
   public
   String
   toString() {
      // 120 is a starting capacity only; the buffer grows as more profiles are listed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.MetricsConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] , true));
            if (i < this.getDynamicProperty().length - 1
                  
               ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profiles");
      objString.append(" = ");
      // A null array prints as null; an empty array prints the header line and then the closing
      // bracket with nothing between them.
      if (this.getProfiles() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vsan.MetricProfile) [\n");
         for (int i = 0; i < this.getProfiles().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string calls the entry's toString, or gives null for a
            // null entry; the result is then passed to StringUtil.indent with the flag true.
            objString.append(StringUtil.indent("" + this.getProfiles()[i] , true));
            // A comma follows every profile but the last: for two profiles, after index 0 only.
            if (i < this.getProfiles().length - 1
                  
               ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
