/*
 * Extends the target-site data object with a datastore URL string. The two-argument constructor
 * passes targetType to the superclass constructor and keeps the URL here. toString replaces the
 * inherited one, so the output carries this type's tag and both values. Both values are plain,
 * unchecked strings that stay null until set.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDataProtectionArchivalTargetSiteInfo;

/**
 * VsanDataProtectionArchivalTargetSiteInfo data object.
 */
public class VsanDataProtectionArchivalTargetSiteInfoImpl extends VsanDataProtectionTargetSiteInfoImpl
                                      implements VsanDataProtectionArchivalTargetSiteInfo {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   private java.lang.String datastoreUrl;


   /**
    * Default constructor.
    */
   public VsanDataProtectionArchivalTargetSiteInfoImpl() {
   }

   /**
    * Constructor for VsanDataProtectionArchivalTargetSiteInfo.
    * @param targetType targetType
    * @param datastoreUrl datastoreUrl
    */
   public VsanDataProtectionArchivalTargetSiteInfoImpl(
      java.lang.String targetType,
      java.lang.String datastoreUrl) {
      // The superclass owns targetType, so it is set through super rather than through a field
      // here; with the no-argument constructor both values stay null.
      super(targetType);
      this.datastoreUrl = datastoreUrl;
   }

   public java.lang.String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   public void setDatastoreUrl(java.lang.String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cluster.VsanDataProtectionArchivalTargetSiteInfo) {\n");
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
      // targetType is read through the inherited getter because the field is private to the
      // superclass; a null string prints as the word null.
      objString.append("   ").append("targetType = ").append(getTargetType()).append(",\n");
      // This is the last field, so no comma follows it before the closing brace.
      objString.append("   ").append("datastoreUrl = ").append(getDatastoreUrl());
      objString.append("\n}");

      return objString.toString();
   }
}
