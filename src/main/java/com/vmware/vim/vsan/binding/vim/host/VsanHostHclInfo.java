/*
 * A mutable data record for one host that holds its name, a boolean checked flag, an optional
 * release name and error, and arrays of controller and pnics entries. All of these live in public
 * fields that the getters and setters read and write directly, with no validation and no copying,
 * so callers share any arrays they pass in or get back. It extends DynamicDataImpl, and toString
 * prints the inherited dynamic type and dynamic properties first, then each field in the
 * propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(value = version9.class)
@wsdlName(value = "VsanHostHclInfo")
@data
@propertyOrder(value = {"hostname", "hclChecked", "releaseName", "error", "controllers", "pnics"})
public class VsanHostHclInfo extends DynamicDataImpl {

   // The serial version is fixed, so Java serialization treats streams as compatible only while
   // the field set stays the same; changing the fields without updating it can break
   // deserialization of existing streams.
   private static final long serialVersionUID = 1L;

   public String hostname;
   public boolean hclChecked;
   public String releaseName;
   // The error is stored as plain data and is never thrown; toString renders it with its own
   // indentation.
   public Exception error;
   // The controllers and pnics arrays are kept by reference; toString prints a null array as
   // "null" but an empty array as an empty bracketed list.
   public VsanHclControllerInfo[] controllers;
   public VsanHclNicInfo[] pnics;

   // The fields keep their Java defaults, so every reference is null and hclChecked is false until
   // set.
   public VsanHostHclInfo() {

   }

   // Each argument is stored exactly as given, so later changes to a caller's array show through
   // this object.
   public VsanHostHclInfo(String hostname,
                          boolean hclChecked,
                          String releaseName,
                          Exception error,
                          VsanHclControllerInfo[] controllers,
                          VsanHclNicInfo[] pnics) {
      this.hostname = hostname;
      this.hclChecked = hclChecked;
      this.releaseName = releaseName;
      this.error = error;
      this.controllers = controllers;
      this.pnics = pnics;
   }

   @versionClass(value = version9.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(value = version9.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @versionClass(value = version9.class)
   public boolean isHclChecked() {
      return this.hclChecked;
   }

   @versionClass(value = version9.class)
   public void setHclChecked(boolean hclChecked) {
      this.hclChecked = hclChecked;
   }

   @optional
   @versionClass(value = version9.class)
   public String getReleaseName() {
      return this.releaseName;
   }

   @optional
   @versionClass(value = version9.class)
   public void setReleaseName(String releaseName) {
      this.releaseName = releaseName;
   }

   @optional
   @versionClass(value = version9.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(value = version9.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @list
   @optional
   @versionClass(value = version9.class)
   public VsanHclControllerInfo[] getControllers() {
      return this.controllers;
   }

   @list
   @optional
   @versionClass(value = version9.class)
   public void setControllers(VsanHclControllerInfo[] controllers) {
      this.controllers = controllers;
   }

   @list
   @optional
   @versionClass(value = version7.class)
   public VsanHclNicInfo[] getPnics() {
      return this.pnics;
   }

   @list
   @optional
   @versionClass(value = version7.class)
   public void setPnics(VsanHclNicInfo[] pnics) {
      this.pnics = pnics;
   }

   @Override
   public String toString() {
      // 320 is only an initial capacity hint, and the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanHostHclInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" + element concatenation turns a null entry into the text "null" instead of
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so for three elements only indices 0
            // and 1 get one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ");
      objString.append(getHostname()).append(",\n");
      objString.append("   ").append("hclChecked = ");
      objString.append(isHclChecked()).append(",\n");
      objString.append("   ").append("releaseName = ");
      // StringBuilder.append writes a null release name as the text "null".
      objString.append(getReleaseName()).append(",\n");
      objString.append("   ").append("error = ");
      if(getError() == null) {
         objString.append("null");
      } else {
         // The error goes through indent with false, whereas the array elements pass true.
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllers = ");
      if(getControllers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHclControllerInfo) [\n");
         for (int i = 0; i < getControllers().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getControllers()[i], true));
            if (i < getControllers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pnics = ");
      if(getPnics() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHclNicInfo) [\n");
         for (int i = 0; i < getPnics().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPnics()[i], true));
            if (i < getPnics().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows pnics because it is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }

}
