/*
 * Holds one update entry as a plain data object: a host reference, naming and version strings, a
 * presence flag, arrays of VIB specs and download items, a firmware spec and a three-state
 * firmwareUnknown flag. Fields are filled either all at once by the full constructor or one at a
 * time through setters. Each getter returns the stored value unchanged, with no validation or
 * copying. toString prints the inherited dynamicType and dynamicProperty first, then every own
 * field in declaration order, expanding nested objects and arrays into an indented,
 * comma-separated block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareUpdateSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUpdateItem;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec;

/**
 * Inherits getDynamicType and getDynamicProperty, which toString prints before this class's own
 * fields.
 */
public class VsanUpdateItemImpl extends DynamicDataImpl
      implements VsanUpdateItem {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private String type;
   private String name;
   private String version;
   private String existingVersion;
   /**
    * Primitive, so an instance built with the no-argument constructor reports false rather than
    * null; firmwareUnknown, by contrast, is a Boolean and stays null until set.
    */
   private boolean present;
   /**
    * Array fields keep whatever reference the caller passes, with no copy, so later edits to the
    * caller's array show through getVibSpec and toString; the same holds for downloadInfo.
    */
   private VsanVibSpec[] vibSpec;
   private String vibType;
   private VsanHclFirmwareUpdateSpec firmwareSpec;
   private VsanDownloadItem[] downloadInfo;
   private String eula;
   private String adapter;
   private String key;
   private String impact;
   private Boolean firmwareUnknown;

   /**
    * Leaves every reference field null and present false, so the object is filled afterward
    * through the setters.
    */
   public VsanUpdateItemImpl() {
   }

   /**
    * Assigns each argument straight to its field with no checks, so nulls and empty arrays are
    * kept as given. Nine of the parameters are Strings, so swapping two of them at a call site
    * still compiles and silently stores values in the wrong fields.
    */
   public VsanUpdateItemImpl(
         final ManagedObjectReference host,
         final String type,
         final String name,
         final String version,
         final String existingVersion,
         final boolean present,
         final VsanVibSpec[] vibSpec,
         final String vibType,
         final VsanHclFirmwareUpdateSpec firmwareSpec,
         final VsanDownloadItem[] downloadInfo,
         final String eula,
         final String adapter,
         final String key,
         final String impact,
         final Boolean firmwareUnknown) {
      this.host = host;
      this.type = type;
      this.name = name;
      this.version = version;
      this.existingVersion = existingVersion;
      this.present = present;
      this.vibSpec = vibSpec;
      this.vibType = vibType;
      this.firmwareSpec = firmwareSpec;
      this.downloadInfo = downloadInfo;
      this.eula = eula;
      this.adapter = adapter;
      this.key = key;
      this.impact = impact;
      this.firmwareUnknown = firmwareUnknown;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   public String getType() {
      return this.type;
   }

   public void setType(final String type) {
      this.type = type;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(final String version) {
      this.version = version;
   }

   public String getExistingVersion() {
      return this.existingVersion;
   }

   public void setExistingVersion(final String existingVersion) {
      this.existingVersion = existingVersion;
   }

   public boolean isPresent() {
      return this.present;
   }

   public void setPresent(final boolean present) {
      this.present = present;
   }

   public VsanVibSpec[] getVibSpec() {
      return this.vibSpec;
   }

   public void setVibSpec(final VsanVibSpec[] vibSpec) {
      this.vibSpec = vibSpec;
   }

   public String getVibType() {
      return this.vibType;
   }

   public void setVibType(final String vibType) {
      this.vibType = vibType;
   }

   public VsanHclFirmwareUpdateSpec getFirmwareSpec() {
      return this.firmwareSpec;
   }

   public void setFirmwareSpec(final VsanHclFirmwareUpdateSpec firmwareSpec) {
      this.firmwareSpec = firmwareSpec;
   }

   public VsanDownloadItem[] getDownloadInfo() {
      return this.downloadInfo;
   }

   public void setDownloadInfo(final VsanDownloadItem[] downloadInfo) {
      this.downloadInfo = downloadInfo;
   }

   public String getEula() {
      return this.eula;
   }

   public void setEula(final String eula) {
      this.eula = eula;
   }

   public String getAdapter() {
      return this.adapter;
   }

   public void setAdapter(final String adapter) {
      this.adapter = adapter;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(final String key) {
      this.key = key;
   }

   public String getImpact() {
      return this.impact;
   }

   public void setImpact(final String impact) {
      this.impact = impact;
   }

   /**
    * Returns the same field as getFirmwareUnknown, so either accessor can be used; both may return
    * null, and unboxing that result into a boolean would throw NullPointerException.
    */
   public Boolean isFirmwareUnknown() {
      return this.firmwareUnknown;
   }

   public Boolean getFirmwareUnknown() {
      return this.firmwareUnknown;
   }

   public void setFirmwareUnknown(final Boolean firmwareUnknown) {
      this.firmwareUnknown = firmwareUnknown;
   }

   public String toString() {
      // 680 is only the starting capacity; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vsan.VsanUpdateItem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Each element gets a six-space prefix and is passed through StringUtil.indent with true;
         // a comma follows every element but the last, so three elements yield commas after the
         // first two only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("host = ");
      // Single nested objects go through StringUtil.indent with false and take no six-space
      // prefix, since they follow the label on the same line.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",").append("\n");
      // Plain string fields are appended directly; StringBuilder writes a null String as the text
      // null, so these lines need no explicit null check.
      objString.append("   ").append("type = ").append(getType()).append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",").append("\n");
      objString.append("   ").append("existingVersion = ").append(getExistingVersion()).append(",").append("\n");
      objString.append("   ").append("present = ").append(isPresent()).append(",").append("\n");
      objString.append("   ").append("vibSpec = ");
      if (getVibSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanVibSpec) [").append("\n");
         for (int i = 0; i < getVibSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVibSpec()[i], true));
            if(i < getVibSpec().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vibType = ").append(getVibType()).append(",").append("\n");
      objString.append("   ").append("firmwareSpec = ");
      if (getFirmwareSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFirmwareSpec(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("downloadInfo = ");
      if (getDownloadInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [").append("\n");
         for (int i = 0; i < getDownloadInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDownloadInfo()[i], true));
            if(i < getDownloadInfo().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("eula = ").append(getEula()).append(",").append("\n");
      objString.append("   ").append("adapter = ").append(getAdapter()).append(",").append("\n");
      objString.append("   ").append("key = ").append(getKey()).append(",").append("\n");
      objString.append("   ").append("impact = ").append(getImpact()).append(",").append("\n");
      // As the last field, this line ends with a newline but no comma before the closing brace; a
      // field printed after it would need a comma added here.
      objString.append("   ").append("firmwareUnknown = ").append(isFirmwareUnknown()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
