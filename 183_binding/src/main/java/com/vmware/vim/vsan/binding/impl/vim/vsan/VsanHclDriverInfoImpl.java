/*
 * Carries a driver record made of several parts. The name, version, type and license text are
 * strings. There is one download item for the driver, arrays of download items for firmware and
 * tools, and a firmware version string. Both constructors and the setters only store values, and
 * the getters hand them back as stored, with no checks or defaults beyond Java's null. toString
 * walks the inherited dynamic fields, then the eight own fields in declaration order. It prints
 * the single download item inline and each array as a bracketed list with one entry per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;

/**
 * IMPLEMENTATION of device driver information
 */
public class VsanHclDriverInfoImpl extends
                                   DynamicDataImpl
                                   implements
                                   VsanHclDriverInfo {


      private static final long serialVersionUID = 1L;



      /**
       * Every field starts null with the no-arg constructor, and nothing here requires any of them
       * to be set.
       */
      private String driverName;
      private String driverVersion;
      private VsanDownloadItem driverLink;
      private String fwVersion;
      private VsanDownloadItem[] fwLinks;
      private VsanDownloadItem[] toolsLinks;
      private String eula;
      private String driverType;



      /**
       * Constructor for VsanHclDriverInfoImpl
       */
      public VsanHclDriverInfoImpl() {
      }



      /**
       * Constructor for VsanHclDriverInfoImpl
       */
      public VsanHclDriverInfoImpl(String driverName,
                                   String driverVersion,
                                   VsanDownloadItem driverLink,
                                   String fwVersion,
                                   VsanDownloadItem[] fwLinks,
                                   VsanDownloadItem[] toolsLinks,
                                   String eula,
                                   String driverType)
      {
         this.driverName = (String) driverName;
         this.driverVersion = (String) driverVersion;
         // driverLink and both arrays are stored by reference, so the caller and this object share
         // them afterwards.
         this.driverLink = (VsanDownloadItem) driverLink;
         this.fwVersion = (String) fwVersion;
         this.fwLinks = (VsanDownloadItem[]) fwLinks;
         this.toolsLinks = (VsanDownloadItem[]) toolsLinks;
         this.eula = (String) eula;
         this.driverType = (String) driverType;
      }




      /**
       * Getter for the driverName property
       */
      public String getDriverName() {
         return this.driverName;
      }



      /**
       * Setter for the driverName property
       */
      public void setDriverName(String driverName) {
         this.driverName = (String) driverName;
      }



      /**
       * Getter for the driverVersion property
       */
      public String getDriverVersion() {
         return this.driverVersion;
      }



      /**
       * Setter for the driverVersion property
       */
      public void setDriverVersion(String driverVersion) {
         this.driverVersion = (String) driverVersion;
      }



      /**
       * Getter for the driverLink property
       */
      public VsanDownloadItem getDriverLink() {
         return this.driverLink;
      }



      /**
       * Setter for the driverLink property
       */
      public void setDriverLink(VsanDownloadItem driverLink) {
         this.driverLink = (VsanDownloadItem) driverLink;
      }



      /**
       * Getter for the fwVersion property
       */
      public String getFwVersion() {
         return this.fwVersion;
      }



      /**
       * Setter for the fwVersion property
       */
      public void setFwVersion(String fwVersion) {
         this.fwVersion = (String) fwVersion;
      }



      /**
       * Getter for the fwLinks property
       */
      public VsanDownloadItem[] getFwLinks() {
         // Returns the array that was set, not a copy.
         return this.fwLinks;
      }



      /**
       * Setter for the fwLinks property
       */
      public void setFwLinks(VsanDownloadItem[] fwLinks) {
         this.fwLinks = (VsanDownloadItem[]) fwLinks;
      }



      /**
       * Getter for the toolsLinks property
       */
      public VsanDownloadItem[] getToolsLinks() {
         return this.toolsLinks;
      }



      /**
       * Setter for the toolsLinks property
       */
      public void setToolsLinks(VsanDownloadItem[] toolsLinks) {
         this.toolsLinks = (VsanDownloadItem[]) toolsLinks;
      }



      /**
       * Getter for the eula property
       */
      public String getEula() {
         return this.eula;
      }



      /**
       * Setter for the eula property
       */
      public void setEula(String eula) {
         this.eula = (String) eula;
      }



      /**
       * Getter for the driverType property
       */
      public String getDriverType() {
         return this.driverType;
      }



      /**
       * Setter for the driverType property
       */
      public void setDriverType(String driverType) {
         this.driverType = (String) driverType;
      }



   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      // 400 is a capacity hint sized for the larger number of fields; the builder grows past it if
      // needed.
      StringBuilder objString = new StringBuilder(400);

      // Start the object string
      objString.append("(vim.vsan.VsanHclDriverInfo) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("driverName = ").append(getDriverName()).append(",\n");

      objString.append("   ").append("driverVersion = ").append(getDriverVersion()).append(",\n");

      objString.append("   ").append("driverLink = ");
      // Unlike the arrays below, a single download item gets no type-tagged bracket, only its own
      // text passed through StringUtil.indent with false.
      if (getDriverLink() == null){
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDriverLink(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("fwVersion = ").append(getFwVersion()).append(",\n");

      objString.append("   ").append("fwLinks = ");
      if (getFwLinks() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         // Each element is indented and placed on its own line. For two links, the first ends with
         // a comma and the second does not.
         for (int i = 0; i < getFwLinks().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFwLinks()[i], true));
            if (i < getFwLinks().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("toolsLinks = ");
      // Follows the same null-versus-empty rule as fwLinks: null prints null, and an empty array
      // prints an empty bracket pair across two lines.
      if (getToolsLinks() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         for (int i = 0; i < getToolsLinks().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getToolsLinks()[i], true));
            if (i < getToolsLinks().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // eula and the other strings are appended as they are, so a null prints as null.
      objString.append("   ").append("eula = ").append(getEula()).append(",\n");

      // driverType is the last property, so its line ends with a newline only and the closing
      // brace follows directly.
      objString.append("   ").append("driverType = ").append(getDriverType()).append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
