/*
 * Holds the download and version details for one driver and its firmware: driver and firmware
 * versions, a single driver link, firmware and tools link arrays, EULA text, driver type and name,
 * and string arrays of disk modes and supported features. It is a plain data object on
 * DynamicDataImpl, filled either by the ten-argument constructor or by the setters. Every setter
 * and getter simply stores or returns the field as given, with no validation or copying. toString
 * walks the fields in declaration order after the inherited dynamic fields. It prints nested
 * objects through StringUtil.indent, while plain strings and string array entries are appended
 * directly.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;

/**
 * The data struct encompassing fw/driver/VIB download info.
 *
 */
@SuppressWarnings("all")
public class VsanHclDriverInfoImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements VsanHclDriverInfo {
   private String driverVersion;
   /**
    * This is a single object rather than an array, so toString prints it inline without a
    * bracketed list.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem driverLink;
   private String fwVersion;
   /**
    * The link arrays and the two String arrays are kept by reference, so edits the caller makes to
    * them later are visible here.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] fwLinks;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] toolsLinks;
   /**
    * The EULA is held as one String, and toString prints it in full on the eula line.
    */
   private String eula;
   private String driverType;
   private String driverName;
   private String[] diskModes;
   private String[] supportedFeatures;

   /**
    * An explicit serialVersionUID means a serialized instance stays readable after recompiling,
    * until this value is changed.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All ten fields start as null; callers using this constructor are expected to fill the object
    * through the setters.
    */
   public VsanHclDriverInfoImpl() {
   }

   /**
    * Argument order matters because several neighbouring parameters share a type. For example,
    * fwLinks and toolsLinks are both VsanDownloadItem arrays, and driverType and driverName are
    * both Strings, so swapping them compiles but stores the values in the wrong fields.
    */
   public VsanHclDriverInfoImpl(String driverVersion,
         com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem driverLink, String fwVersion,
         com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] fwLinks,
         com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] toolsLinks, String eula,
         String driverType, String driverName, String[] diskModes, String[] supportedFeatures) {
      // Each argument is assigned directly, so null is accepted for every field.
      this.driverVersion = driverVersion;
      this.driverLink = driverLink;
      this.fwVersion = fwVersion;
      this.fwLinks = fwLinks;
      this.toolsLinks = toolsLinks;
      this.eula = eula;
      this.driverType = driverType;
      this.driverName = driverName;
      this.diskModes = diskModes;
      this.supportedFeatures = supportedFeatures;
   }

   /**
    * Driver version.
    *
    * @return the java.lang.String
    */
   public String getDriverVersion() {
      return driverVersion;
   }

   /**
    * Driver version.
    *
    * @param driverVersion the java.lang.String to set.
    */
   public void setDriverVersion(String driverVersion) {
      this.driverVersion = driverVersion;

   }

   /**
    * Driver download link.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem getDriverLink() {
      return driverLink;
   }

   /**
    * Driver download link.
    *
    * @param driverLink the com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem to set.
    */
   public void setDriverLink(com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem driverLink) {
      this.driverLink = driverLink;

   }

   /**
    * Fw version.
    *
    * @return the java.lang.String
    */
   public String getFwVersion() {
      return fwVersion;
   }

   /**
    * Fw version.
    *
    * @param fwVersion the java.lang.String to set.
    */
   public void setFwVersion(String fwVersion) {
      this.fwVersion = fwVersion;

   }

   /**
    * Firmware download links.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[]
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] getFwLinks() {
      return fwLinks;
   }

   /**
    * Firmware download links.
    *
    * @param fwLinks the com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] to set.
    */
   public void setFwLinks(
         com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] fwLinks) {
      this.fwLinks = fwLinks;

   }

   /**
    * Tools download links.
    *
    * @return the com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[]
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] getToolsLinks() {
      return toolsLinks;
   }

   /**
    * Tools download links.
    *
    * @param toolsLinks the com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] to set.
    */
   public void setToolsLinks(
         com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem[] toolsLinks) {
      this.toolsLinks = toolsLinks;

   }

   /**
    * Eula.
    *
    * @return the java.lang.String
    */
   public String getEula() {
      return eula;
   }

   /**
    * Eula.
    *
    * @param eula the java.lang.String to set.
    */
   public void setEula(String eula) {
      this.eula = eula;

   }

   /**
    * Driver type.
    *
    * @return the java.lang.String
    */
   public String getDriverType() {
      return driverType;
   }

   /**
    * Driver type.
    *
    * @param driverType the java.lang.String to set.
    */
   public void setDriverType(String driverType) {
      this.driverType = driverType;

   }

   /**
    * Driver name.
    *
    * @return the java.lang.String
    */
   public String getDriverName() {
      return driverName;
   }

   /**
    * Driver name.
    *
    * @param driverName the java.lang.String to set.
    */
   public void setDriverName(String driverName) {
      this.driverName = driverName;

   }

   /**
    * Disk modes.
    *
    * @see com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo#getDiskModes()
    * @return the java.lang.String[]
    */
   public String[] getDiskModes() {
      // Returns the stored array itself, so a caller that changes an element changes this object's
      // state.
      return diskModes;
   }

   /**
    * Disk modes.
    *
    * @see com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo#setDiskModes(String[])
    * @param diskModes the java.lang.String[] to set.
    */
   public void setDiskModes(String[] diskModes) {
      // Replaces the whole array reference; passing null clears it, and toString will then print
      // null.
      this.diskModes = diskModes;

   }

   /**
    * Supported features.
    *
    * @see com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo#getSupportedFeatures()
    * @return the java.lang.String[]
    */
   public String[] getSupportedFeatures() {
      return supportedFeatures;
   }

   /**
    * Supported features.
    *
    * @see com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo#setSupportedFeatures(String[])
    * @param supportedFeatures the java.lang.String[] to set.
    */
   public void setSupportedFeatures(String[] supportedFeatures) {
      this.supportedFeatures = supportedFeatures;

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 480 is a starting capacity that is larger than in the smaller siblings because this type
      // has ten fields; longer content simply makes the builder grow.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.VsanHclDriverInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints null, and an empty one prints an opening line and an
      // indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i],
                        true));
            // Commas go between elements only; for three elements, indexes 0 and 1 get a comma and
            // index 2 does not.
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
      objString.append("driverVersion = ");
      objString.append(getDriverVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driverLink = ");
      // The driver link is checked for null first and otherwise rendered through StringUtil.indent
      // with false. This differs from array elements, which pass true.
      if (getDriverLink() == null) {
         objString.append("null");
      } else {
         objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDriverLink(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fwVersion = ");
      objString.append(getFwVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fwLinks = ");
      // Firmware links use the same bracketed list layout as the dynamic properties, with each
      // element passed through StringUtil.indent with true.
      if (getFwLinks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         for (int i = 0; i < getFwLinks().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFwLinks()[i], true));
            if (i < getFwLinks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("toolsLinks = ");
      // Tools links are rendered exactly like the firmware links; only the getter and the label
      // differ.
      if (getToolsLinks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         for (int i = 0; i < getToolsLinks().length; i++) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getToolsLinks()[i], true));
            if (i < getToolsLinks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("eula = ");
      // A null EULA, driver type or driver name is appended by StringBuilder as the literal text
      // null.
      objString.append(getEula());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driverType = ");
      objString.append(getDriverType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driverName = ");
      objString.append(getDriverName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskModes = ");
      if (getDiskModes() == null) {
         objString.append("null");
      } else {
         // String array entries are appended as they are, without StringUtil.indent, so a
         // multi-line entry is printed without re-indentation; a null entry prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDiskModes().length; i++) {
            objString.append("      ");
            objString.append(getDiskModes()[i]);
            if (i < getDiskModes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedFeatures = ");
      if (getSupportedFeatures() == null) {
         objString.append("null");
      } else {
         // Supported features are the last field, so after the list only a newline and the closing
         // brace follow, with no trailing comma.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedFeatures().length; i++) {
            objString.append("      ");
            objString.append(getSupportedFeatures()[i]);
            if (i < getSupportedFeatures().length - 1) {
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
