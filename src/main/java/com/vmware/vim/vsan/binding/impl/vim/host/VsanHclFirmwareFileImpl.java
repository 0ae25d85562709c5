/*
 * Describes one firmware file with three strings: fileType, a file name or URL, and a sha1sum
 * value. Values are stored and returned unchanged with no format checks. toString lists the
 * inherited dynamic data followed by the three fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareFile;

@SuppressWarnings({"unused", "serial"})
public class VsanHclFirmwareFileImpl extends DynamicDataImpl
                               implements VsanHclFirmwareFile {
   private static final long serialVersionUID = 1L;

   // Instance data
   private String fileType;
   // A name or a URL is held in this one field, and nothing in this class tells the two apart.
   private String filenameOrUrl;
   // Stored as given, with no length or character check, so an empty or null value is accepted and
   // printed as is.
   private String sha1sum;

   public VsanHclFirmwareFileImpl() {
   }

   // All three parameters are String, so swapped arguments compile; keep the order fileType,
   // filenameOrUrl, sha1sum.
   public VsanHclFirmwareFileImpl(String fileType, 
                                  String filenameOrUrl, 
                                  String sha1sum) 
   {
      this.fileType = fileType;
      this.filenameOrUrl = filenameOrUrl;
      this.sha1sum = sha1sum;
   }

   // Methods
   public String getFileType() {
      return this.fileType;
   }
   @Override
   public void setFileType(String fileType) {
      this.fileType = fileType;
   }
   public String getFilenameOrUrl() {
      return this.filenameOrUrl;
   }
   @Override
   public void setFilenameOrUrl(String filenameOrUrl) {
      this.filenameOrUrl = filenameOrUrl;
   }
   public String getSha1sum() {
      return this.sha1sum;
   }
   @Override
   public void setSha1sum(String sha1sum) {
      this.sha1sum = sha1sum;
   }
   @Override
   public String toString() {
         // Initial capacity only; the builder grows if the output is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.VsanHclFirmwareFile) {\n");
         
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
         objString.append("fileType = ");
         objString.append(getFileType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("filenameOrUrl = ");
         objString.append(getFilenameOrUrl());
         objString.append(",\n");
         objString.append("   ");
         objString.append("sha1sum = ");
         // sha1sum is the last field, so a bare newline follows it instead of a trailing comma.
         objString.append(getSha1sum());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
   }
}
