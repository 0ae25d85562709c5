/*
 * Base data object for a data-protection target site, holding only a targetType string on top of
 * DynamicDataImpl. The field is private, so subclasses set it through the one-argument constructor
 * and read it through getTargetType. Each subclass shown replaces toString to print its own type
 * tag.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionTargetSiteInfo;

/**
 * VsanDataProtectionTargetSiteInfo data object.
 */
public class VsanDataProtectionTargetSiteInfoImpl extends DynamicDataImpl
                                      implements VsanDataProtectionTargetSiteInfo {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   private java.lang.String targetType;


   /**
    * Default constructor.
    */
   public VsanDataProtectionTargetSiteInfoImpl() {
   }

   /**
    * Constructor for VsanDataProtectionTargetSiteInfo.
    * @param targetType targetType
    */
   public VsanDataProtectionTargetSiteInfoImpl(
      java.lang.String targetType) {
      // Stored as given with no check; null and empty strings are both accepted, and null prints
      // as the word null in toString.
      this.targetType = targetType;
   }

   public java.lang.String getTargetType() {
      return this.targetType;
   }

   public void setTargetType(java.lang.String targetType) {
      this.targetType = targetType;
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.cluster.VsanDataProtectionTargetSiteInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // targetType is the only field of its own, so it ends the listing with no trailing comma.
      objString.append("   ").append("targetType = ").append(getTargetType());
      objString.append("\n}");

      return objString.toString();
   }
}
