/*
 * Holds hardware details shared by several hardware info objects: model, manufacturer, health, an
 * optional Exception, serial number and SKU. The drive and chassis info classes extend it and pass
 * these six values up through its six-argument constructor. They then read the values back through
 * the getters here when building their own strings. Its own toString prints the inherited dynamic
 * fields followed by the six values in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHardwareCommonInfo;

/**
 * VsanHardwareCommonInfo data object implementation.
 */
public class VsanHardwareCommonInfoImpl extends DynamicDataImpl implements VsanHardwareCommonInfo {
   private static final long serialVersionUID = 1L;

   private String            model;

   private String            manufacturer;

   /**
    * Health is kept as free text; nothing here restricts which values are allowed.
    */
   private String            health;

   private Exception         error;

   private String            serialNumber;

   private String            sku;

   /** Default constructor */
   public VsanHardwareCommonInfoImpl() { }

   /** Constructor with parameters */
   public VsanHardwareCommonInfoImpl(
      String model,
      String manufacturer,
      String health,
      Exception error,
      String serialNumber,
      String sku)
   {
      // Subclass constructors call this through super(...), so these assignments run before any
      // subclass field is set.
      this.model = model;
      this.manufacturer = manufacturer;
      this.health = health;
      this.error = error;
      this.serialNumber = serialNumber;
      this.sku = sku;
   }

   /** @see VsanHardwareCommonInfo */
   @Override
   public String getModel() {
      return model;
   }

   @Override
   public void setModel(String model) {
      this.model = model;
   }

   /** @see VsanHardwareCommonInfo */
   @Override
   public String getManufacturer() {
      return manufacturer;
   }

   @Override
   public void setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
   }

   /** @see VsanHardwareCommonInfo */
   @Override
   public String getHealth() {
      return health;
   }

   @Override
   public void setHealth(String health) {
      this.health = health;
   }

   /** @see VsanHardwareCommonInfo */
   @Override
   public Exception getError() {
      return error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   /** @see VsanHardwareCommonInfo */
   @Override
   public String getSerialNumber() {
      return serialNumber;
   }

   @Override
   public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
   }

   /** @see VsanHardwareCommonInfo */
   @Override
   public String getSku() {
      return sku;
   }

   @Override
   public void setSku(String sku) {
      this.sku = sku;
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      // The initial capacity is sized for the six fields and is not a limit.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanHardwareCommonInfo)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // Each dynamic property is indented by six spaces and passed through StringUtil.indent.
        // With a single property no comma is written at all, since index 0 is also the last index.
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("manufacturer = ").append(getManufacturer()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      // The error is the only non-string field, so it alone is null-checked before
      // StringUtil.indent.
      objString.append("   ").append("error = ").append((getError() == null) ? "null" : StringUtil.indent("" + getError(), false)).append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      // Last field line: a newline with no comma, then the closing brace.
      objString.append("   ").append("sku = ").append(getSku()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
