/*
 * Holds a single resync IOPS number as a data object with a getter, a setter and a text dump.
 * toString prints the inherited dynamic data and then the number.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;

/**
* The {@code vim.vsan.ResyncIopsInfo} data class.
*/
public class ResyncIopsInfoImpl extends ResyncIopsInfo {
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * A primitive int, so it is 0 after the default constructor and can never be null.
    */
   private int resyncIops;
   
   /**
    * Default constructor for ResyncIopsInfoImpl.
    */
   public ResyncIopsInfoImpl() {
   }
   
   /**
    * Initialize all properties.
    */
   public ResyncIopsInfoImpl(
         int resyncIops) {
      this.resyncIops = resyncIops;
   }
   
   @Override
   public int getResyncIops() {
      return resyncIops;
   }
   
   /**
    * Set the property value.
    * @see #getResyncIops
    */
   @Override
   public void setResyncIops(int resyncIops) {
      this.resyncIops = resyncIops;
   }
   
   @Override
   public String toString() {
      // 120 is just the starting capacity for this short dump.
      StringBuilder objString = new StringBuilder(120);
   
      objString.append("(vim.vsan.ResyncIopsInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      // Appended as a plain number with no null check, since an int always has a value.
      objString.append(this.getResyncIops());
      // The only own field, so the dump closes right after it with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
