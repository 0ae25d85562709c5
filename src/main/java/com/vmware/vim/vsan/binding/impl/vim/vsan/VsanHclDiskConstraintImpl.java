/*
 * Holds a disk model's product ID and vendor together with two constraint arrays: minimum-firmware
 * entries and PCIe device entries. It is a plain data object built on DynamicDataImpl. Values come
 * in through the all-field constructor or the setters and are read back through the getters. No
 * field is checked or copied on the way, so nulls and caller-owned arrays are stored exactly as
 * given. toString reads every value back through the getters, starting with the inherited dynamic
 * fields, and builds a nested, indented text form.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDiskConstraint;

/**
 * Firmware and PCIe device constraints for a disk model.
 *
 */
@SuppressWarnings("all")
public class VsanHclDiskConstraintImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements VsanHclDiskConstraint {
   private String productId;
   private String vendor;
   /**
    * Both arrays are held by reference, so a caller that edits an array after passing it in
    * changes what this object returns and prints.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint[] constraints;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] pcieConstraints;

   /**
    * A fixed serialVersionUID keeps serialized instances readable across rebuilds, as long as this
    * value stays the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all four fields null; callers that use this form fill the object through the setters.
    */
   public VsanHclDiskConstraintImpl() {
   }

   /**
    * Arguments are assigned in declaration order with no null check, so any of them may be null
    * and toString will print it as null.
    */
   public VsanHclDiskConstraintImpl(String productId,
         String vendor,
         com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint[] constraints,
         com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] pcieConstraints) {
      this.productId = productId;
      this.vendor = vendor;
      this.constraints = constraints;
      this.pcieConstraints = pcieConstraints;
   }

   /**
    * Product ID for this model.
    *
    * @return the java.lang.String
    */
   public String getProductId() {
      return productId;
   }

   /**
    * Product ID for this model.
    *
    * @param productId the java.lang.String to set.
    */
   public void setProductId(String productId) {
      this.productId = productId;

   }

   /**
    * Vendor brand for the disk.
    *
    * @return the java.lang.String
    */
   public String getVendor() {
      return vendor;
   }

   /**
    * Vendor brand for the disk.
    *
    * @param vendor the java.lang.String to set.
    */
   public void setVendor(String vendor) {
      this.vendor = vendor;

   }

   /**
    * Minimal firmware constraints for the disk.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint[]
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint[] getConstraints() {
      return constraints;
   }

   /**
    * Minimal firmware constraints for the disk.
    *
    * @param constraints the com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint[] to set.
    */
   public void setConstraints(
         com.vmware.vim.vsan.binding.vim.vsan.VsanHclMinFwConstraint[] constraints) {
      this.constraints = constraints;

   }

   /**
    * PCIe device constraints for the disk.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[]
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] getPcieConstraints() {
      return pcieConstraints;
   }

   /**
    * PCIe device constraints for the disk.
    *
    * @param pcieConstraints the
    *           com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] to set.
    */
   public void setPcieConstraints(
         com.vmware.vim.vsan.binding.vim.vsan.VsanHclDeviceConstraint[] pcieConstraints) {
      this.pcieConstraints = pcieConstraints;

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows on its own if the product ID, vendor or
      // nested constraint text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanHclDiskConstraint) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed by an indented closing bracket, so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into text by string concatenation and passed to
            // StringUtil.indent with true, the same call used for every array element in this
            // method.
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i],
                        true));
            // A comma follows every element except the last; with two elements, index 0 gets one
            // and index 1 does not.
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
      objString.append("productId = ");
      // StringBuilder appends a null String as the text null, so an unset product ID or vendor
      // needs no separate branch.
      objString.append(getProductId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendor = ");
      objString.append(getVendor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("constraints = ");
      // Firmware constraints follow the same null, empty and comma rules as the dynamic property
      // list above.
      if (getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclMinFwConstraint) [\n");
         for (int i = 0; i < getConstraints().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConstraints()[i], true));
            if (i < getConstraints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pcieConstraints = ");
      // PCIe constraints are printed last, so no comma follows this section, only the closing
      // brace.
      if (getPcieConstraints() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHclDeviceConstraint) [\n");
         for (int i = 0; i < getPcieConstraints().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil
                        .indent("" + getPcieConstraints()[i], true));
            if (i < getPcieConstraints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
