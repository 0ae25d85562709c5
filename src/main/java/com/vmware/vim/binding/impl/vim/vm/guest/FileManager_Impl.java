package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.FileManager;

import java.util.Calendar;

/**
 * Holder of the guest file data classes. It has no state of its own, and each nested class is a
 * plain value bean.
 */
public class FileManager_Impl {
   /**
    * Attributes shared by every guest file. Any field may be null, meaning unset. The subclasses
    * add their own fields and pass these three up through the full constructor.
    */
   public static class FileAttributesImpl extends FileManager.FileAttributes {
      /**
       * Changing this value makes instances serialized under the old value unreadable on
       * deserialization.
       */
      private static final long serialVersionUID = 1L;

      private Calendar modificationTime;
      private Calendar accessTime;
      private String symlinkTarget;

      /**
       * Leaves every field null; callers fill them in through the setters.
       */
      public FileAttributesImpl() {
      }

      public FileAttributesImpl(
         Calendar modificationTime,
         Calendar accessTime,
         String symlinkTarget
      ) {
         this.modificationTime = modificationTime;
         this.accessTime = accessTime;
         this.symlinkTarget = symlinkTarget;
      }

      public Calendar getModificationTime() {
         return this.modificationTime;
      }

      public void setModificationTime(Calendar modificationTime) {
         this.modificationTime = modificationTime;
      }

      public Calendar getAccessTime() {
         return this.accessTime;
      }

      public void setAccessTime(Calendar accessTime) {
         this.accessTime = accessTime;
      }

      public String getSymlinkTarget() {
         return this.symlinkTarget;
      }

      public void setSymlinkTarget(String symlinkTarget) {
         this.symlinkTarget = symlinkTarget;
      }

      /**
       * Prints this class's own fields first, then the DynamicDataImpl text after "inherited
       * from". A null field appears as the text "null". The 120 is only the builder's starting
       * capacity; longer output grows it.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.FileManager_Impl.FileAttributesImpl");
         objString.append(":\n");
         objString.append("modificationTime = ");
         objString.append(modificationTime);
         objString.append(",\n");
         objString.append("accessTime = ");
         objString.append(accessTime);
         objString.append(",\n");
         objString.append("symlinkTarget = ");
         objString.append(symlinkTarget);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * POSIX variant. ownerId, groupId and permissions are boxed, so null means not set. Unboxing a
    * null result into int or long throws NullPointerException.
    */
   public static class PosixFileAttributesImpl extends FileManager.PosixFileAttributes
   {
      private static final long serialVersionUID = 1L;

      private Integer ownerId;
      private Integer groupId;
      private Long permissions;

      public PosixFileAttributesImpl() {
      }

      public PosixFileAttributesImpl(
         Calendar modificationTime,
         Calendar accessTime,
         String symlinkTarget,
         Integer ownerId,
         Integer groupId,
         Long permissions
      ) {
         // The shared fields are private to FileAttributesImpl, so they can only be set through
         // its constructor.
         super(
            modificationTime,
            accessTime,
            symlinkTarget
         );
         this.ownerId = ownerId;
         this.groupId = groupId;
         this.permissions = permissions;
      }

      public Integer getOwnerId() {
         return this.ownerId;
      }

      public void setOwnerId(Integer ownerId) {
         this.ownerId = ownerId;
      }

      public Integer getGroupId() {
         return this.groupId;
      }

      public void setGroupId(Integer groupId) {
         this.groupId = groupId;
      }

      public Long getPermissions() {
         return this.permissions;
      }

      public void setPermissions(Long permissions) {
         this.permissions = permissions;
      }

      /**
       * Subclass fields come before the superclass dump, so the output reads most specific first
       * and ends with the DynamicDataImpl part.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.FileManager_Impl.PosixFileAttributesImpl");
         objString.append(":\n");
         objString.append("ownerId = ");
         objString.append(ownerId);
         objString.append(",\n");
         objString.append("groupId = ");
         objString.append(groupId);
         objString.append(",\n");
         objString.append("permissions = ");
         objString.append(permissions);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Windows variant. hidden and readOnly are Boolean, so each can be null as well as true or
    * false.
    */
   public static class WindowsFileAttributesImpl extends FileManager.WindowsFileAttributes
   {
      private static final long serialVersionUID = 1L;

      private Boolean hidden;
      private Boolean readOnly;
      private Calendar createTime;

      public WindowsFileAttributesImpl() {
      }

      public WindowsFileAttributesImpl(
         Calendar modificationTime,
         Calendar accessTime,
         String symlinkTarget,
         Boolean hidden,
         Boolean readOnly,
         Calendar createTime
      ) {
         super(
            modificationTime,
            accessTime,
            symlinkTarget
         );
         this.hidden = hidden;
         this.readOnly = readOnly;
         this.createTime = createTime;
      }

      /**
       * isHidden and getHidden return the same field, so they always agree. setHidden changes what
       * both report.
       */
      public Boolean isHidden() {
         return this.hidden;
      }

      public Boolean getHidden() {
         return this.hidden;
      }

      public void setHidden(Boolean hidden) {
         this.hidden = hidden;
      }

      /**
       * Same pairing as for hidden: both getters read the one readOnly field.
       */
      public Boolean isReadOnly() {
         return this.readOnly;
      }

      public Boolean getReadOnly() {
         return this.readOnly;
      }

      public void setReadOnly(Boolean readOnly) {
         this.readOnly = readOnly;
      }

      public Calendar getCreateTime() {
         return this.createTime;
      }

      public void setCreateTime(Calendar createTime) {
         this.createTime = createTime;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.FileManager_Impl.WindowsFileAttributesImpl");
         objString.append(":\n");
         objString.append("hidden = ");
         objString.append(hidden);
         objString.append(",\n");
         objString.append("readOnly = ");
         objString.append(readOnly);
         objString.append(",\n");
         objString.append("createTime = ");
         objString.append(createTime);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One entry of a file listing. size is a primitive long, so an unset size reads 0 and cannot be
    * told apart from an empty file.
    */
   public static class FileInfoImpl extends FileManager.FileInfo {
      private static final long serialVersionUID = 1L;

      private String path;
      private String type;
      private long size;
      /**
       * Holds any FileAttributes implementation, for example the POSIX or Windows subclasses
       * above.
       */
      private FileManager.FileAttributes attributes;

      public FileInfoImpl() {
      }

      public FileInfoImpl(
         String path,
         String type,
         long size,
         FileManager.FileAttributes attributes
      ) {
         this.path = path;
         this.type = type;
         this.size = size;
         this.attributes = attributes;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public long getSize() {
         return this.size;
      }

      public void setSize(long size) {
         this.size = size;
      }

      public FileManager.FileAttributes getAttributes() {
         return this.attributes;
      }

      public void setAttributes(FileManager.FileAttributes attributes) {
         this.attributes = attributes;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.FileManager_Impl.FileInfoImpl");
         objString.append(":\n");
         objString.append("path = ");
         objString.append(path);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(type);
         objString.append(",\n");
         objString.append("size = ");
         objString.append(size);
         objString.append(",\n");
         objString.append("attributes = ");
         // Only the class name and the hex hashCode of the attributes are printed, not their
         // fields. For the details, call toString on the attributes object itself.
         if(attributes == null) {
            objString.append("null");
         } else {
            objString.append(attributes.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(attributes.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * One batch of a file listing. remaining is a primitive int and reads 0 when never set.
    */
   public static class ListFileInfoImpl extends FileManager.ListFileInfo {
      private static final long serialVersionUID = 1L;

      private FileManager.FileInfo[] files;
      private int remaining;

      public ListFileInfoImpl() {
      }

      public ListFileInfoImpl(
         FileManager.FileInfo[] files,
         int remaining
      ) {
         // The array is kept by reference, so later changes to the caller's array show up here.
         this.files = files;
         this.remaining = remaining;
      }

      public FileManager.FileInfo[] getFiles() {
         return this.files;
      }

      public void setFiles(FileManager.FileInfo[] files) {
         this.files = files;
      }

      public int getRemaining() {
         return this.remaining;
      }

      public void setRemaining(int remaining) {
         this.remaining = remaining;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.FileManager_Impl.ListFileInfoImpl");
         objString.append(":\n");
         objString.append("files = ");
         objString.append(files);
         objString.append(",\n");
         objString.append("remaining = ");
         objString.append(remaining);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Until set, size reads 0 and attributes and url are null.
    */
   public static class FileTransferInformationImpl extends FileManager.FileTransferInformation
   {
      private static final long serialVersionUID = 1L;

      private FileManager.FileAttributes attributes;
      private long size;
      private String url;

      public FileTransferInformationImpl() {
      }

      public FileTransferInformationImpl(
         FileManager.FileAttributes attributes,
         long size,
         String url
      ) {
         this.attributes = attributes;
         this.size = size;
         this.url = url;
      }

      public FileManager.FileAttributes getAttributes() {
         return this.attributes;
      }

      public void setAttributes(FileManager.FileAttributes attributes) {
         this.attributes = attributes;
      }

      public long getSize() {
         return this.size;
      }

      public void setSize(long size) {
         this.size = size;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.guest.FileManager_Impl.FileTransferInformationImpl");
         objString.append(":\n");
         objString.append("attributes = ");
         // Same short class@hash form as in FileInfoImpl.
         if(attributes == null) {
            objString.append("null");
         } else {
            objString.append(attributes.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(attributes.hashCode()));
         }
         objString.append(",\n");
         objString.append("size = ");
         objString.append(size);
         objString.append(",\n");
         objString.append("url = ");
         objString.append(url);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
