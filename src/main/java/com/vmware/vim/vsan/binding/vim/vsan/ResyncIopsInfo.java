/*
 * Wraps a single resync IOPS integer as a data object, reachable through a public field or a
 * getter and setter pair, with a toString that prints the dynamic type, the dynamic properties and
 * the value in a brace layout.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Data object type to represent resync iops.
 */
@versionClass(version3.class)
@wsdlName("ResyncIopsInfo")
@data
@propertyOrder({
   "resyncIops",
})
public class ResyncIopsInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // An int has no null state, so this leaves resyncIops at 0, which cannot be told apart from an
   // explicitly set 0.
   public ResyncIopsInfo() {
   }

   /**
    * Constructor which initializes all the properties of this data object.
    *
    * @param resyncIops resync iops value
    */
   public ResyncIopsInfo(
         int resyncIops) {
      // No range check is made, so negative values are stored as given.
      this.resyncIops = resyncIops;
   }

   /**
    * Resync iops value.
    */
   public int resyncIops;

   @versionClass(version3.class)
   public int getResyncIops() {
      return this.resyncIops;
   }

   @versionClass(version3.class)
   public void setResyncIops(int resyncIops) {
      this.resyncIops = resyncIops;
   }

   @Override
   public String toString() {
      // 120 is just the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.ResyncIopsInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate entries: for three entries, only i=0 and i=1 get one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resyncIops = ");
      // Printed as a plain number with no null branch, since a primitive int always has a value.
      objString.append(getResyncIops());
      objString.append("\n}");
      return objString.toString();
   }
}
