/*
 * Wraps a single enable flag as a data object and prints it together with the inherited dynamic
 * fields. The flag is a primitive boolean, so it can never be unset. The no-argument constructor
 * leaves it false, and the getter and setter read and write it directly.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;

public
class      RdmaConfigImpl
      extends DynamicDataImpl
   implements RdmaConfig
{

   private static final long             serialVersionUID                = 1L;
   /**
    * Primitive, so it defaults to false and has no null state to send or print.
    */
   private              boolean                 rdmaEnabled;

   public
   RdmaConfigImpl() {
   }

   public
   RdmaConfigImpl(
      boolean                    rdmaEnabled
   ) {
      super(
      );
      this.rdmaEnabled = rdmaEnabled;
   }

   @Override
   public
   boolean
   isRdmaEnabled() {
      return this.rdmaEnabled;
   }

   @Override
   public
   void
   setRdmaEnabled(
      boolean rdmaEnabled
   ) {
      this.rdmaEnabled = rdmaEnabled;
   }

   @Override
   public
   String
   toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.RdmaConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // The inherited dynamicProperty list follows the shared layout: null prints as null, and
      // otherwise each entry is indented with a comma after all but the last.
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
      objString.append("rdmaEnabled");
      objString.append(" = ");
      // Because the field is primitive, this always prints true or false, never null.
      objString.append(this.isRdmaEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
