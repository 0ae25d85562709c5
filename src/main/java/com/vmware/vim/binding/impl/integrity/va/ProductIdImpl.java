/*
 * Pairs two string identifiers, vendorUuid and productRid, in a mutable holder. They are filled
 * through the two-argument constructor or the setters and read back unchanged by the getters, and
 * toString prints both before the inherited text.
 */
package com.vmware.vim.binding.impl.integrity.va;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public class ProductIdImpl extends DynamicDataImpl implements com.vmware.vim.binding.integrity.va.ProductId {

   private static final long serialVersionUID = 1L;

   private java.lang.String vendorUuid;
   private java.lang.String productRid;

   /**
    * The no-arg form leaves both fields null until the setters run, and toString then prints each
    * of them as the text null.
    */
   public ProductIdImpl() {
   }

   public ProductIdImpl(java.lang.String vendorUuid, java.lang.String productRid) {
      this.vendorUuid = vendorUuid;
      this.productRid = productRid;
   }

   public java.lang.String getVendorUuid() {
      return this.vendorUuid;
   }

   public void setVendorUuid(java.lang.String vendorUuid) {
      this.vendorUuid = vendorUuid;
   }

   public java.lang.String getProductRid() {
      return this.productRid;
   }

   public void setProductRid(java.lang.String productRid) {
      this.productRid = productRid;
   }

   @Override
   public java.lang.String toString() {
      // For example, fields "a" and "b" give the class name and ":\n", then "vendorUuid =
      // a,\nproductRid = b", then "\ninherited from " and the superclass text. The 80 is only a
      // starting capacity, and the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.va.ProductIdImpl");
      objString.append(":\n");
      objString.append("vendorUuid");
      objString.append(" = ");
      objString.append(this.vendorUuid);
      objString.append(",\n");
      objString.append("productRid");
      objString.append(" = ");
      objString.append(this.productRid);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
