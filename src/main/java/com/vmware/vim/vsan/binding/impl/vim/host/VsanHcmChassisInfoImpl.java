/*
 * Extends the shared hardware info with chassis data: two nullable Boolean flags, an array of
 * VsanStorageEnclosureInfo and an enclosure display name. The six-argument constructor only
 * forwards to VsanHardwareCommonInfoImpl, so the four fields here start null and are filled only
 * through their setters. toString is overridden with its own type label and reads the inherited
 * values through the superclass getters.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vsan.binding.vim.host.VsanStorageEnclosureInfo;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHcmChassisInfo;

/**
 * VsanHcmChassisInfo data object implementation.
 */
public class VsanHcmChassisInfoImpl extends VsanHardwareCommonInfoImpl implements VsanHcmChassisInfo {
   private static final long serialVersionUID = 1L;
   /**
    * A boxed Boolean has three states: true, false, or null when never set. The same holds for
    * hideEnclosureName.
    */
   private Boolean sasExpanderInstalled;
   private Boolean hideEnclosureName;
   /**
    * The array reference is stored and returned as is, so callers share the same array with this
    * object.
    */
   private VsanStorageEnclosureInfo[] storageEnclosures;
   private String enclosureDisplayName;

   /** Default constructor */
   public VsanHcmChassisInfoImpl() { }

   /** Constructor with parameters */
   public VsanHcmChassisInfoImpl(
      String model,
      String manufacturer,
      String health,
      Exception error,
      String serialNumber,
      String sku)
   {
      // Delegates all six values to the superclass and leaves the chassis fields null.
      super(model, manufacturer, health, error, serialNumber, sku);
   }

   /** Convert this object to string */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanHcmChassisInfo)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints null. Otherwise the elements are listed in brackets, with a
      // comma after every element but the last.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      "); // 3 indent + 3 = 6
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1) objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited state is read through the getters because the superclass fields are private.
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("manufacturer = ").append(getManufacturer()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth()).append(",\n");
      objString.append("   ").append("error = ").append((getError() == null) ? "null" : StringUtil.indent("" + getError(), false)).append(",\n");
      objString.append("   ").append("serialNumber = ").append(getSerialNumber()).append(",\n");
      objString.append("   ").append("sku = ").append(getSku()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Returns the same field as getSasExpanderInstalled: two read names for one value, which may be
    * null.
    */
   public Boolean isSasExpanderInstalled() {
      return sasExpanderInstalled;
   }

   /**
    * Returns the same field as getHideEnclosureName, and may be null.
    */
   public Boolean isHideEnclosureName() {
      return hideEnclosureName;
   }

   public VsanStorageEnclosureInfo[] getStorageEnclosures() {
      return storageEnclosures;
   }

   public void setStorageEnclosures(VsanStorageEnclosureInfo[] storageEnclosures) {
      this.storageEnclosures = storageEnclosures;
   }

   public String getEnclosureDisplayName() {
      return enclosureDisplayName;
   }

   public void setEnclosureDisplayName(String enclosureDisplayName) {
      this.enclosureDisplayName = enclosureDisplayName;
   }

   public Boolean getSasExpanderInstalled() {
      return sasExpanderInstalled;
   }

   public void setSasExpanderInstalled(Boolean sasExpanderInstalled) {
      this.sasExpanderInstalled = sasExpanderInstalled;
   }

   public Boolean getHideEnclosureName() {
      return hideEnclosureName;
   }

   public void setHideEnclosureName(Boolean hideEnclosureName) {
      this.hideEnclosureName = hideEnclosureName;
   }
}
