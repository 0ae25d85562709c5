/*
 * Holds three plain strings, fileServerName, fileSystemPath and ipAddress, as a DynamicDataImpl
 * subclass implementing FileSystemInfo. They are set together by the three-argument constructor or
 * separately by the setters. toString lists them, after the inherited dynamicType and
 * dynamicProperty, in declaration order.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.FileSystemInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FileSystemInfoImpl extends DynamicDataImpl implements FileSystemInfo {

   private static final long serialVersionUID = 1L;

   public FileSystemInfoImpl() {
   }

   public FileSystemInfoImpl(
      final String fileServerName,
      final String fileSystemPath,
      final String ipAddress) {
      // The values are stored exactly as given; none is checked, so any of them may be null or
      // empty.
      this.fileServerName = fileServerName;
      this.fileSystemPath = fileSystemPath;
      this.ipAddress = ipAddress;
   }

   // Property's fields

   private String fileServerName;
   private String fileSystemPath;
   private String ipAddress;

   // Property's getters

   public String getFileServerName() {
      return fileServerName;
   }

   public String getFileSystemPath() {
      return fileSystemPath;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   // Property's setters

   public void setFileServerName(final String fileServerName) {
      this.fileServerName = fileServerName;
   }

   public void setFileSystemPath(final String fileSystemPath) {
      this.fileSystemPath = fileSystemPath;
   }

   public void setIpAddress(final String ipAddress) {
      this.ipAddress = ipAddress;
   }

   @Override
   public String toString() {
      // The capacity of 200 is a sizing hint only; longer output grows the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.FileSystemInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("fileServerName = ");
      // A null string appends as the word null, so unset values show up as null in the output.
      objString.append(getFileServerName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fileSystemPath = ");
      objString.append(getFileSystemPath());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ipAddress = ");
      objString.append(getIpAddress());
      // ipAddress is the last field, so its line ends without a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
