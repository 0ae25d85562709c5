/*
 * Holds one vendor name as a dynamic data object, with a plain getter and setter. toString prints
 * the inherited dynamic type and dynamic properties, then the name, in a fixed indented brace
 * layout.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.VendorInfo;

public class VendorInfoImpl extends DynamicDataImpl implements VendorInfo {
   /**
    * The serial version ID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the default constructor until setName is called; toString then prints the
    * literal text null, since StringBuilder.append writes null Strings that way.
    */
   private String name;

   /**
    * Default constructor for VendorInfo.
    */
   public VendorInfoImpl() {}

   /**
    * VendorInfo constructor with all properties.
    */
   public VendorInfoImpl(String name) {
      this.name = name;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows if the dynamic properties print
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.VendorInfo) {\n");

      // Dynamic Properties
      objString.append("   ").append("dynamicType = ").
            append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(""+this.getDynamicProperty()[i],
                        true));
            // A comma follows every element but the last: with three properties, i = 0 and i = 1
            // get one and i = 2 does not, since the test is i < 2.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(this.getName());
      objString.append("\n}");

      return objString.toString();
   }

}
