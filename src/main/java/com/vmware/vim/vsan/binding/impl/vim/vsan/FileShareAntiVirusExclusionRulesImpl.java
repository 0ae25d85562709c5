/*
 * Carries the list of file types excluded from antivirus scanning as one string array, beside the
 * dynamic type and properties inherited from DynamicDataImpl. The constructor and setter store the
 * array reference as given, without copying it, so later changes to that array show up in this
 * object and in toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusExclusionRules;

public class FileShareAntiVirusExclusionRulesImpl
    extends DynamicDataImpl
    implements FileShareAntiVirusExclusionRules
{

   private static final long serialVersionUID = 1L;
   private String[] fileTypes;

   public FileShareAntiVirusExclusionRulesImpl() {
   }

   public FileShareAntiVirusExclusionRulesImpl(String[] fileTypes) {
      this.fileTypes = fileTypes;
   }

   @Override
   public String[] getFileTypes() {
      return fileTypes;
   }

   @Override
   public void setFileTypes(String[] fileTypes) {
      this.fileTypes = fileTypes;
   }



   @Override
   public String toString() {
      // 120 is just an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.FileShareAntiVirusExclusionRules) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileTypes = ");
      if (getFileTypes() == null) {
         objString.append("null");
      } else {
         // Elements are appended raw, without StringUtil.indent, each on its own line with a comma
         // after all but the last. An empty array prints the header and the closing bracket with
         // nothing between them, and a null element prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getFileTypes().length; i++) {
            objString.append("      ").append(getFileTypes()[i]);
            if (i < getFileTypes().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
