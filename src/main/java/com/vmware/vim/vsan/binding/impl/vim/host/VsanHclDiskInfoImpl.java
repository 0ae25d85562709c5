/*
 * Records one disk's name, model, SSD flag, vsanDisk flag, a list of issues held as Exception
 * objects, and a list of remediableIssues strings, as a mutable value object. The object is filled
 * by the constructor or by setters, and getters return stored values unchanged. toString prints
 * the inherited dynamic data followed by each field in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHclDiskInfo;

@SuppressWarnings({"unused", "serial"})
public class VsanHclDiskInfoImpl extends DynamicDataImpl
                               implements VsanHclDiskInfo {
   private static final long serialVersionUID = 1L;

   // Instance data
   private String deviceName;
   private String model;
   private java.lang.Boolean isSsd;
   // The only primitive field. Unlike the Boolean isSsd, it cannot be null and defaults to false,
   // so an unset flag looks the same as an explicit false.
   private boolean vsanDisk;
   // Issues are held as Exception objects and printed through their own toString, whereas
   // remediableIssues are plain strings appended directly.
   private Exception[] issues;
   private String[] remediableIssues;

   public VsanHclDiskInfoImpl() {
   }

   // Stores the arguments without copies or checks. vsanDisk is a primitive, so passing a null
   // Boolean for it fails with a NullPointerException on unboxing at the call.
   public VsanHclDiskInfoImpl(String deviceName, String model, java.lang.Boolean isSsd, boolean vsanDisk, Exception[] issues, String[] remediableIssues) {
      this.deviceName = deviceName;
      this.model = model;
      this.isSsd = isSsd;
      this.vsanDisk = vsanDisk;
      this.issues = issues;
      this.remediableIssues = remediableIssues;
   }

   // Methods
   public String getDeviceName() {
      return this.deviceName;
   }
   @Override
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }
   public String getModel() {
      return this.model;
   }
   @Override
   public void setModel(String model) {
      this.model = model;
   }
   // isIsSsd and getIsSsd return the same field. The doubled prefix comes from the field name
   // already starting with is, and toString uses this form.
   public java.lang.Boolean isIsSsd() {
      return this.isSsd;
   }
   @Override
   public java.lang.Boolean getIsSsd() {
      return this.isSsd;
   }
   @Override
   public void setIsSsd(java.lang.Boolean isSsd) {
      this.isSsd = isSsd;
   }
   public boolean isVsanDisk() {
      return this.vsanDisk;
   }
   @Override
   public void setVsanDisk(boolean vsanDisk) {
      this.vsanDisk = vsanDisk;
   }
   @Override
   public Exception[] getIssues() {
      return issues;
   }
   @Override
   public void setIssues(Exception[] issues) {
      this.issues = issues;
   }
   @Override
   public String[] getRemediableIssues() {
      return remediableIssues;
   }
   @Override
   public void setRemediableIssues(String[] remediableIssues) {
      this.remediableIssues = remediableIssues;
   }
   @Override
   public String toString() {
         // Starting capacity only; output longer than 320 characters still builds correctly.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.VsanHclDiskInfo) {\n");
         
         // Dynamic type
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         // Dynamic data
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         // Field data
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("model = ");
         objString.append(getModel());
         objString.append(",\n");
         objString.append("   ");
         objString.append("isSsd = ");
         objString.append(isIsSsd());
         objString.append(",\n");
         objString.append("   ");
         objString.append("vsanDisk = ");
         objString.append(isVsanDisk());
         objString.append(",\n");
         objString.append("   ");
         objString.append("issues = ");
         if (getIssues() == null) {
            objString.append("null");
         } else {
            // The label is fixed text; each element's own toString supplies its content. A null
            // element becomes the text null through the string concatenation.
            objString.append("(evdatix.MethodFault) [\n");
            for (int i=0; i<getIssues().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getIssues()[i], true));
               if (i < (getIssues().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("remediableIssues = ");
         if (getRemediableIssues() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Elements are appended as they are, with a comma after each except the last; an empty
            // array prints the brackets on two lines.
            for (int i=0; i<getRemediableIssues().length; i++) {
               objString.append("      ");
               objString.append(getRemediableIssues()[i]);
               if (i < (getRemediableIssues().length-1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // remediableIssues is the last field, so its entry closes with a bare newline instead of
         // a comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
   }
}
