/*
 * Holds one product's accounting snapshot: the capacity, usage, timestamp and cost-unit fields
 * inherited from SnapshotImpl, plus a product id, a product name and an array of license
 * snapshots. The full constructor hands the shared fields to SnapshotImpl before setting its own.
 * The default constructor leaves every field at its Java default for later setter calls. toString
 * renders the inherited and own fields as one bracketed, multi-line text block, nesting each
 * license's own toString output inside it.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.LicenseSnapshot;
import com.vmware.vim.binding.cis.license.accounting.ProductSnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProductSnapshotImpl
       extends    SnapshotImpl
       implements ProductSnapshot
{
   /**
    * When instances go through Java serialization, this fixed value is the class version checked
    * on reading; changing it stops streams written with the old value from loading.
    */
   private static final long serialVersionUID = 1L;

   private String                      productId;
   private String                      productName;
   /**
    * The constructor, getter and setter all pass the same array reference through without copying,
    * so later changes a caller makes to the array show through this object; it may be null.
    */
   private LicenseSnapshot[]           licenses;

   /**
    * Default constructor for ProductSnapshotImpl
    */
   public ProductSnapshotImpl()
   {
   }

   /**
    * Full constructor for ProductSnapshotImpl
    */
   public ProductSnapshotImpl(
      long    capacity,
      boolean unlimitedCapacity,
      long    usage,
      long    timestamp,
      String  costUnit,
      String  productId,
      String  productName,
      LicenseSnapshot[] licenses)
   {
      // Java requires the super call to come first. The five values go to SnapshotImpl by
      // position, and capacity, usage and timestamp are all long, so swapping any two still
      // compiles but fills the wrong fields.
      super(
         capacity,
         unlimitedCapacity,
         usage,
         timestamp,
         costUnit);
      this.productId = productId;
      this.productName = productName;
      this.licenses = licenses;
   }

   public String getProductId()
   {
      return this.productId;
   }

   public void setProductId(String productId)
   {
      this.productId = productId;
   }

   public String getProductName()
   {
      return this.productName;
   }

   public void setProductName(String productName)
   {
      this.productName = productName;
   }

   public LicenseSnapshot[] getLicenses()
   {
      return this.licenses;
   }

   public void setLicenses(LicenseSnapshot[] licenses)
   {
      this.licenses = licenses;
   }

   /**
    * Rebuilds the inherited fields itself through their getters instead of calling
    * SnapshotImpl.toString, so a field added to SnapshotImpl appears here only if it is added to
    * this method too.
    */
   public String toString()
   {
      // 400 is only a starting capacity; the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(400);

      objString.append("(cis.license.accounting.ProductSnapshot) {\n");
      objString.append("   "); objString.append("dynamicType ").append("= ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty ").append("= ");
      if (this.getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three entries, indexes 0 and 1 get
            // one and index 2 does not.
            if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("capacity ").append("= ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   "); objString.append("unlimitedCapacity ").append("= ");
      objString.append(this.isUnlimitedCapacity());
      objString.append(",\n");
      objString.append("   "); objString.append("usage ").append("= ");
      objString.append(this.getUsage());
      objString.append(",\n");
      objString.append("   "); objString.append("timestamp ").append("= ");
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   "); objString.append("costUnit ").append("= ");
      objString.append(this.getCostUnit());
      objString.append(",\n");
      objString.append("   "); objString.append("productId ").append("= ");
      objString.append(this.getProductId());
      objString.append(",\n");
      objString.append("   "); objString.append("productName ").append("= ");
      objString.append(this.getProductName());
      objString.append(",\n");
      objString.append("   "); objString.append("licenses ").append("= ");
      // A null array prints as null, while an empty one prints the type header and the closing
      // bracket with nothing between them.
      if (this.getLicenses()==null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.accounting.LicenseSnapshot) [\n");
         for (int i=0;i<this.getLicenses().length;++i) {
            // String concatenation turns a null element into the text null instead of throwing;
            // each element's text goes through StringUtil.indent and is placed after a six-space
            // lead.
            objString.append("      "); objString.append(StringUtil.indent(""+this.getLicenses()[i], true));
            if (i<this.getLicenses().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
