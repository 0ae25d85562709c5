/*
 * Describes which upgrades a baseline picks, using a ProductId reference, an action string, vendor
 * and product names, a version and an array of type constraints. Each field is set through the
 * full constructor or its setter and is read back as the very same reference, with no copying or
 * checks, so null is accepted for every field. toString walks the fields in declaration order and
 * then appends the superclass text.
 */
package com.vmware.vim.binding.impl.integrity.va;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public class UpgradeBaselineSelectorImpl extends DynamicDataImpl implements com.vmware.vim.binding.integrity.va.UpgradeBaselineSelector {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.integrity.va.ProductId productId;
   private java.lang.String action;
   private java.lang.String vendorName;
   private java.lang.String productName;
   private java.lang.String version;
   /**
    * The getter and setter share this array with the caller, so changing its elements after
    * setTypeConstraints or getTypeConstraints also changes this selector.
    */
   private java.lang.String[] typeConstraints;

   public UpgradeBaselineSelectorImpl() {
   }

   public UpgradeBaselineSelectorImpl(com.vmware.vim.binding.integrity.va.ProductId productId, java.lang.String action,
         java.lang.String vendorName, java.lang.String productName, java.lang.String version,
         java.lang.String[] typeConstraints) {
      this.productId = productId;
      this.action = action;
      this.vendorName = vendorName;
      this.productName = productName;
      this.version = version;
      this.typeConstraints = typeConstraints;
   }

   public com.vmware.vim.binding.integrity.va.ProductId getProductId() {
      return this.productId;
   }

   public void setProductId(com.vmware.vim.binding.integrity.va.ProductId productId) {
      this.productId = productId;
   }

   public java.lang.String getAction() {
      return this.action;
   }

   public void setAction(java.lang.String action) {
      this.action = action;
   }

   public java.lang.String getVendorName() {
      return this.vendorName;
   }

   public void setVendorName(java.lang.String vendorName) {
      this.vendorName = vendorName;
   }

   public java.lang.String getProductName() {
      return this.productName;
   }

   public void setProductName(java.lang.String productName) {
      this.productName = productName;
   }

   public java.lang.String getVersion() {
      return this.version;
   }

   public void setVersion(java.lang.String version) {
      this.version = version;
   }

   public java.lang.String[] getTypeConstraints() {
      return this.typeConstraints;
   }

   public void setTypeConstraints(java.lang.String[] typeConstraints) {
      this.typeConstraints = typeConstraints;
   }

   @Override
   public java.lang.String toString() {
      // The 240-character start size is only a sizing hint; long strings make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.integrity.va.UpgradeBaselineSelectorImpl");
      objString.append(":\n");
      objString.append("productId");
      objString.append(" = ");
      // The nested ProductId is shown only as its runtime class name, "@" and its hashCode in hex,
      // so its vendorUuid and productRid never appear here; a null productId prints as the text
      // null.
      if (this.productId == null) {
         objString.append("null");
      } else {
         objString.append(this.productId.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.productId.hashCode()));
      }
      objString.append(",\n");
      objString.append("action");
      objString.append(" = ");
      objString.append(this.action);
      objString.append(",\n");
      objString.append("vendorName");
      objString.append(" = ");
      objString.append(this.vendorName);
      objString.append(",\n");
      objString.append("productName");
      objString.append(" = ");
      objString.append(this.productName);
      objString.append(",\n");
      objString.append("version");
      objString.append(" = ");
      objString.append(this.version);
      objString.append(",\n");
      objString.append("typeConstraints");
      objString.append(" = ");
      // Appending the array goes through Object.toString, so the output is the array type and a
      // hash, such as "[Ljava.lang.String;@" followed by hex digits, and not the constraint
      // strings themselves.
      objString.append(this.typeConstraints);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
