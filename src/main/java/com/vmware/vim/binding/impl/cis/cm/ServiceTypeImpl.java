/*
 * Holds a product id and a type id, both strings, next to the dynamic type and dynamic property
 * fields inherited from DynamicDataImpl. Values come in through the two-argument constructor or
 * the setters, and the getters return them unchanged. toString renders all four fields as a
 * brace-delimited block with one field per line.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceTypeImpl extends DynamicDataImpl implements ServiceType {
   private static final long serialVersionUID = 1L;
   private String productId;
   private String typeId;

   public ServiceTypeImpl() {
   }

   /**
    * Stores both arguments as given without checks, so null is accepted and toString later prints
    * it as the text null.
    */
   public ServiceTypeImpl(String productId, String typeId) {
      this.productId = productId;
      this.typeId = typeId;
   }

   public String getProductId() {
      return productId;
   }

   public void setProductId(String val) {
      productId = val;
   }

   public String getTypeId() {
      return typeId;
   }

   public void setTypeId(String val) {
      typeId = val;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows if many dynamic properties make
      // the text longer. Every field line starts with three spaces, and every field but the last,
      // typeId, ends with a comma.
      StringBuilder buf = new StringBuilder(160);
      buf.append("(cis.cm.ServiceType) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(this.getDynamicType());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("productId = ");
      buf.append(this.getProductId());
      buf.append(",").append("\n");
      buf.append("   ");
      buf.append("typeId = ");
      buf.append(this.getTypeId());
      buf.append("\n");
      buf.append("}");
      return buf.toString();
   }
}
