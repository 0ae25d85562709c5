/*
 * A mutable data record that pairs a host name and a status string with an optional array of issue
 * strings, all kept in public fields behind plain getters and setters that neither validate nor
 * copy. toString prints the inherited dynamic type and dynamic properties, then hostname, status
 * and issues in propertyOrder sequence, using the same bracketed layout as VsanHostHclInfo.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version9.class)
@wsdlName(value = "VsanHostHealthSystemStatusResult")
@data
@propertyOrder(value = {"hostname", "status", "issues"})
public class VsanHostHealthSystemStatusResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String hostname;
   public String status;
   // The issue accessors are marked map, where VsanHostHclInfo's arrays use list, yet this class
   // treats issues as a flat String array.
   public String[] issues;

   public VsanHostHealthSystemStatusResult() {

   }

   // The arguments are stored without copying, so the issues array stays shared with the caller.
   public VsanHostHealthSystemStatusResult(String hostname,
                                           String status,
                                           String[] issues) {
      this.hostname = hostname;
      this.status = status;
      this.issues = issues;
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
   public String getStatus() {
      return this.status;
   }

   @versionClass(value = version9.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @map
   @optional
   @versionClass(value = version9.class)
   public String[] getIssues() {
      return this.issues;
   }

   @map
   @optional
   @versionClass(value = version9.class)
   public void setIssues(String[] issues) {
      this.issues = issues;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity, and longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanHostHealthSystemStatusResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("   ").append("status = ");
      objString.append(getStatus()).append(",\n");
      objString.append("   ").append("issues = ");
      if(getIssues() == null) {
         objString.append("null");
      } else {
         // Issue strings are appended raw without StringUtil.indent, so a multi-line issue is not
         // re-indented, and a null entry prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIssues().length; i++) {
            objString.append("      ").append(getIssues()[i]);
            // A comma goes after every issue but the last, so two issues print as "a," followed by
            // "b".
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The result closes with no trailing comma after issues.
      objString.append("\n}");
      return objString.toString();
   }

}
