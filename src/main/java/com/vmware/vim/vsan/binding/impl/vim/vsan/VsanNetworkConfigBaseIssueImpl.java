/*
 * Declares no fields of its own, so its state is only what DynamicDataImpl holds. toString prints
 * just dynamicType and dynamicProperty under this type's name.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigBaseIssue;

/**
 * IMPLEMENTATION of Base class for vSAN Network Configuration Issues.
 * */
public class VsanNetworkConfigBaseIssueImpl extends
                                            DynamicDataImpl
                                            implements
                                            VsanNetworkConfigBaseIssue {


      /**
       * Fixed serialization version; changing it breaks deserialization of instances written with
       * the old value.
       */
      private static final long serialVersionUID = 1L;



      /**
       * Constructor for VsanNetworkConfigBaseIssueImpl
       */
      public VsanNetworkConfigBaseIssueImpl() {
      }




   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      // 80 is a starting capacity; output with many dynamic properties grows past it.
      StringBuilder objString = new StringBuilder(80);

      // Start the object string
      objString.append("(vim.vsan.VsanNetworkConfigBaseIssue) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the last entry here, so it ends with a newline and no comma, unlike the
      // other classes above, where own fields follow it.
      objString.append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
