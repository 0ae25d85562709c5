/*
 * Holds a VASA provider's descriptive fields as a mutable bean on top of DynamicDataImpl, and
 * renders them as a multi-line text block. Fields are filled either all at once through the full
 * constructor or one by one through setters. Getters hand back exactly what was stored, with no
 * copying or validation. toString reads every value back through its getter, so a subclass that
 * overrides a getter changes what gets printed.
 */
package com.vmware.vim.binding.impl.vasa.data;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.VasaProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of VasaProviderInfo interface.
 */
public class VasaProviderInfoImpl extends DynamicDataImpl implements VasaProviderInfo {
   /**
    * Fixed rather than computed, so the serialization identity does not shift when the class is
    * recompiled with unrelated changes.
    */
   private static final long serialVersionUID = 1L;
   private String name;
   private String vasaProviderVersion;
   private String defaultNamespace;
   /**
    * Stored by reference, since neither the constructor nor the setter copies the array. Later
    * changes the caller makes to it show through getSupportedProfile and toString.
    */
   private String[] supportedProfile;
   private String uid;
   private String vasaApiVersion;
   /**
    * Stays false when the no-argument constructor is used and no setter is called.
    */
   private boolean arrayIndependentProvider;

   public VasaProviderInfoImpl() {
      super();
   }

   /**
    * Assigns each argument straight to its field with no checks; any reference may be null.
    */
   public VasaProviderInfoImpl(String name,
                               String vasaProviderVersion,
                               String defaultNamespace,
                               String[] supportedProfile,
                               String uid,
                               String vasaApiVersion,
                               boolean arrayIndependentProvider) {
      super();
      this.name = name;
      this.vasaProviderVersion = vasaProviderVersion;
      this.defaultNamespace = defaultNamespace;
      this.supportedProfile = supportedProfile;
      this.uid = uid;
      this.vasaApiVersion = vasaApiVersion;
      this.arrayIndependentProvider = arrayIndependentProvider;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getVasaProviderVersion() {
      return vasaProviderVersion;
   }

   public void setVasaProviderVersion(String vasaProviderVersion) {
      this.vasaProviderVersion = vasaProviderVersion;
   }

   public String getDefaultNamespace() {
      return defaultNamespace;
   }

   public void setDefaultNamespace(String defaultNamespace) {
      this.defaultNamespace = defaultNamespace;
   }

   public String[] getSupportedProfile() {
      return supportedProfile;
   }

   public void setSupportedProfile(String[] supportedProfile) {
      this.supportedProfile = supportedProfile;
   }

   public String getUid() {
      return uid;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }

   public String getVasaApiVersion() {
      return vasaApiVersion;
   }

   public void setVasaApiVersion(String vasaApiVersion) {
      this.vasaApiVersion = vasaApiVersion;
   }

   public boolean isArrayIndependentProvider() {
      return arrayIndependentProvider;
   }

   public void setArrayIndependentProvider(boolean arrayIndependentProvider) {
      this.arrayIndependentProvider = arrayIndependentProvider;
   }

   public String toString() {
      // 360 is only a starting capacity; StringBuilder grows past it for longer text.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vasa.data.VasaProviderInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Writes one element per line, each behind six spaces and passed through
         // StringUtil.indent. A comma follows every element except the last, so an empty array
         // yields only the opening and closing bracket lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").
                append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null string prints as the word null, because StringBuilder.append does so for a null
      // reference.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("vasaProviderVersion = ").append(getVasaProviderVersion()).append(",\n");
      objString.append("   ").append("defaultNamespace = ").append(getDefaultNamespace()).append(",\n");
      objString.append("   ").append("supportedProfile = ");
      if (getSupportedProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Elements are appended as plain strings, without StringUtil.indent; for supportedProfile
         // {"a","b"} this writes "      a," then "      b", then "   ]".
         for (int i = 0; i < getSupportedProfile().length; i++) {
                objString.append("      ").
                append(getSupportedProfile()[i]);
             if (i < getSupportedProfile().length-1)
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uid = ").append(getUid()).append(",\n");
      objString.append("   ").append("vasaApiVersion = ").append(getVasaApiVersion()).append(",\n");
      // The last field ends with a bare newline instead of a comma before the closing brace.
      objString.append("   ").append("arrayIndependentProvider = ").append(isArrayIndependentProvider()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
