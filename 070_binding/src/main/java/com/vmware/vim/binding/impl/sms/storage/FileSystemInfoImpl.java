/*
 * Holds three strings that locate a file system: file server name, file system path and IP
 * address, in a DynamicDataImpl bean. The three-argument constructor or the setters fill the
 * fields, and the getters return them unchanged. No value is parsed or checked, so nulls and any
 * text are kept as given. toString writes the three fields as labelled lines followed by the
 * superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.FileSystemInfo;

public
class FileSystemInfoImpl
   extends    DynamicDataImpl
   implements FileSystemInfo
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private String fileServerName;
   private String fileSystemPath;
   /**
    * The address is a free String; no parsing or format check happens here, so any text, or null,
    * is stored.
    */
   private String ipAddress;

   //
   // Constructor section
   //
   public
   FileSystemInfoImpl()
   {
   }

   /**
    * Stores the three arguments in the given order; the no-argument constructor instead leaves all
    * three null until the setters are called.
    */
   public
   FileSystemInfoImpl(
      final String      fileServerName,
      final String      fileSystemPath,
      final String      ipAddress
      )
   {
      this.fileServerName = fileServerName;
      this.fileSystemPath = fileSystemPath;
      this.ipAddress      = ipAddress;
   }

   //
   // Property Access section
   //
   @Override
   public String
   getFileServerName()
   {
      return this.fileServerName;
   }

   @Override
   public void
   setFileServerName(
      final String fileServerName
      )
   {
      this.fileServerName = fileServerName;
   }

   @Override
   public String
   getFileSystemPath()
   {
      return this.fileSystemPath;
   }

   @Override
   public void
   setFileSystemPath(
      final String fileSystemPath
      )
   {
      this.fileSystemPath = fileSystemPath;
   }

   @Override
   public String
   getIpAddress()
   {
      return this.ipAddress;
   }

   @Override
   public void
   setIpAddress(
      final String ipAddress
      )
   {
      this.ipAddress = ipAddress;
   }

   /**
    * Build string for <code>FileSystemInfoImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      // 120 only sizes the first buffer; longer text makes the builder grow.
      final StringBuilder
         objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.sms.storage.FileSystemInfoImpl");
      objString.append(":\n");
      objString.append("fileServerName = ");
      objString.append(this.fileServerName);
      objString.append(",\n");
      objString.append("fileSystemPath = ");
      objString.append(this.fileSystemPath);
      objString.append(",\n");
      objString.append("ipAddress = ");
      objString.append(this.ipAddress);
      objString.append("\ninherited from ");
      // Appends DynamicDataImpl's own text after this class's fields.
      objString.append(super.toString());

      return objString.toString();
   }
}
