/*
 * Records a distributed virtual switch's reference, uuid and product description as a serializable
 * dynamic data object. toString prints them in a fixed layout after the inherited dynamicType and
 * dynamicProperty. Setters and the full constructor store values as given, with no checks, so a
 * partly filled object is possible.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmcheck.DvsState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DvsStateImpl
   extends DynamicDataImpl
   implements DvsState
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference ref;
   /**
    * Kept as an opaque string; its format is never checked.
    */
   private String uuid;
   private ProductSpec productInfo;

   public DvsStateImpl()
   {
   }

   public DvsStateImpl(
      ManagedObjectReference ref,
      String uuid,
      ProductSpec productInfo
   )
   {
      // Assigns each argument in order. Null is allowed for any of them and later prints as null.
      this.ref = ref;
      this.uuid = uuid;
      this.productInfo = productInfo;
   }

   public ManagedObjectReference getRef()
   {
      return this.ref;
   }

   public void setRef(ManagedObjectReference ref)
   {
      this.ref = ref;
   }

   public String getUuid()
   {
      return this.uuid;
   }

   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   public ProductSpec getProductInfo()
   {
      return this.productInfo;
   }

   public void setProductInfo(ProductSpec productInfo)
   {
      this.productInfo = productInfo;
   }

   public String toString()
   {
      // 200 is a starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.vmcheck.DvsState) {\n");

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
            // One element per line, with a comma after all but the last; an empty array prints the
            // header and then the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("ref = ");
         if (getRef() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getRef(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("uuid = ");
         // uuid is appended directly, so a null uuid prints as the text null, matching what the
         // explicit branch prints for reference fields.
         objString.append(getUuid());
         objString.append(",\n");

         objString.append("   ");
         objString.append("productInfo = ");
         if (getProductInfo() == null) {
            objString.append("null");
         } else {
            // productInfo is the last field, so the brace closes it with no trailing comma.
            objString.append(StringUtil.indent(""+ getProductInfo(), false));
         }
         objString.append("\n}");
      return objString.toString();
   }
}
