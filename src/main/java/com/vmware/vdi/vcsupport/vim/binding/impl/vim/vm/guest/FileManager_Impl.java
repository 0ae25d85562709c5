package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.FileManager;

import java.util.Calendar;

/**
 * Class containing all implementations for
 * {@link com.vmware.vim.binding.vim.vm.guest.FileManager}
 * interfaces
 */
public class FileManager_Impl {
   /**
    * Holds one entry of a guest file listing. The default constructor leaves every field null or
    * 0, so a size of 0 cannot be told apart from a size that was never set.
    */
   public static class FileInfoImpl extends FileManager.FileInfo {
      /**
       * Serialized instances carry this value. Changing it makes previously serialized objects of
       * this class fail to deserialize.
       */
      private static final long serialVersionUID = 1L;
      private String path;
      private String type;
      private long size;
      private FileManager.FileAttributes attributes;

      /**
       * Default constructor, does not initialize any fields
       */
      public FileInfoImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public FileInfoImpl(String path, String type, long size,
            FileManager.FileAttributes attributes) {
         // Arguments are stored as given, with no null or range checks. attributes is kept by
         // reference, so later changes to that object show through here.
         this.path = path;
         this.type = type;
         this.size = size;
         this.attributes = attributes;
      }

      /**
       * @return the path
       */
      public String getPath() {
         return path;
      }

      /**
       * @param path the path to set
       */
      public void setPath(String path) {
         this.path = path;
      }

      /**
       * @return the type
       */
      public String getType() {
         return type;
      }

      /**
       * @param type the type to set
       */
      public void setType(String type) {
         this.type = type;
      }

      /**
       * @return the size
       */
      public long getSize() {
         return size;
      }

      /**
       * @param size the size to set
       */
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * @return the attributes
       */
      public FileManager.FileAttributes getAttributes() {
         return attributes;
      }

      /**
       * @param attributes the attributes to set
       */
      public void setAttributes(FileManager.FileAttributes attributes) {
         this.attributes = attributes;
      }

      /**
       * Prints this class's own fields first, then the DynamicDataImpl part under "inherited
       * from". The capacity of 160 is only a starting size, and a longer result grows the buffer.
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.FileManager_Impl.FileInfoImpl:\n");
         sb.append("path = ").append(path).append(",\n");
         sb.append("type = ").append(type).append(",\n");
         sb.append("size = ").append(size).append(",\n");
         sb.append("attributes = ");
         // attributes prints as its class name and hex hash code, the same form Object.toString
         // uses, not as its fields. Call attributes.toString() to see those. A null value prints
         // "null" instead of throwing.
         if (attributes == null) {
            sb.append("null");
         } else {
            sb.append(attributes.getClass().getName()).append("@").append(Integer.toHexString(attributes.hashCode()));
         }
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * One page of a listing. files holds the entries returned, and remaining is an int kept as
    * given that defaults to 0.
    */
   public static class ListFileInfoImpl extends FileManager.ListFileInfo {
      private static final long serialVersionUID = 1L;
      private FileManager.FileInfo[] files;
      private int remaining;


      /**
       * Default constructor, does not initialize any fields
       */
      public ListFileInfoImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public ListFileInfoImpl(FileManager.FileInfo[] files, int remaining) {
         // The array is stored by reference, not copied. Later changes the caller makes to it
         // appear here, and getFiles hands out this same array.
         this.files = files;
         this.remaining = remaining;
      }

      /**
       * @return the files
       */
      public FileManager.FileInfo[] getFiles() {
         return files;
      }

      /**
       * @param files the files to set
       */
      public void setFiles(FileManager.FileInfo[] files) {
         this.files = files;
      }

      /**
       * @return the remaining
       */
      public int getRemaining() {
         return remaining;
      }

      /**
       * @param remaining the remaining to set
       */
      public void setRemaining(int remaining) {
         this.remaining = remaining;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.FileManager_Impl.ListFileInfoImpl:\n");
         // Appending an array prints its type and identity hash, not its elements, so the entries
         // do not appear in this output. A null array prints "null".
         sb.append("files = ").append(files).append(",\n");
         sb.append("remaining = ").append(remaining);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }


   /**
    * Time and symlink fields shared by PosixFileAttributesImpl and WindowsFileAttributesImpl. All
    * three may be null.
    */
   public static class FileAttributesImpl extends FileManager.FileAttributes {
      private static final long serialVersionUID = 1L;
      private Calendar modificationTime;
      private Calendar accessTime;
      private String symlinkTarget;

      /**
       * Default constructor, does not initialize any fields
       */
      public FileAttributesImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public FileAttributesImpl(Calendar modificationTime, Calendar accessTime,
            String symlinkTarget) {
         // The Calendar objects are kept by reference, so a caller changing one afterwards changes
         // what this object reports.
         this.modificationTime = modificationTime;
         this.accessTime = accessTime;
         this.symlinkTarget = symlinkTarget;
      }

      /**
       * @return the modificationTime
       */
      public Calendar getModificationTime() {
         return modificationTime;
      }

      /**
       * @param modificationTime the modificationTime to set
       */
      public void setModificationTime(Calendar modificationTime) {
         this.modificationTime = modificationTime;
      }

      /**
       * @return the accessTime
       */
      public Calendar getAccessTime() {
         return accessTime;
      }

      /**
       * @param accessTime the accessTime to set
       */
      public void setAccessTime(Calendar accessTime) {
         this.accessTime = accessTime;
      }

      /**
       * @return the symlinkTarget
       */
      public String getSymlinkTarget() {
         return symlinkTarget;
      }

      /**
       * @param symlinkTarget the symlinkTarget to set
       */
      public void setSymlinkTarget(String symlinkTarget) {
         this.symlinkTarget = symlinkTarget;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.FileManager_Impl.FileAttributesImpl:\n");
         // Calendar.toString prints its full internal state, so this output can run well past the
         // initial capacity of 120. The builder grows as needed.
         sb.append("modificationTime = ").append(modificationTime).append(",\n");
         sb.append("accessTime = ").append(accessTime).append(",\n");
         sb.append("symlinkTarget = ").append(symlinkTarget);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Owner, group and permissions use wrapper types, so each can be left null. Unboxing a null one
    * into int or long throws NullPointerException.
    */
   public static class PosixFileAttributesImpl extends FileManager.PosixFileAttributes {
      private static final long serialVersionUID = 1L;
      private Integer ownerId;
      private Integer groupId;
      private Long permissions;

      /**
       * Default constructor, does not initialize any fields
       */
      public PosixFileAttributesImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public PosixFileAttributesImpl(Calendar modificationTime,
            Calendar accessTime, String symlinkTarget, Integer ownerId,
            Integer groupId, Long permissions) {
         // The shared time and symlink fields are set by the parent constructor, which Java
         // requires to run first.
         super(modificationTime, accessTime, symlinkTarget, ownerId, groupId, permissions);
         this.ownerId = ownerId;
         this.groupId = groupId;
         this.permissions = permissions;
      }

      /**
       * @return the ownerId
       */
      public Integer getOwnerId() {
         return ownerId;
      }

      /**
       * @param ownerId the ownerId to set
       */
      public void setOwnerId(Integer ownerId) {
         this.ownerId = ownerId;
      }

      /**
       * @return the groupId
       */
      public Integer getGroupId() {
         return groupId;
      }

      /**
       * @param groupId the groupId to set
       */
      public void setGroupId(Integer groupId) {
         this.groupId = groupId;
      }

      /**
       * @return the permissions
       */
      public Long getPermissions() {
         return permissions;
      }

      /**
       * @param permissions the permissions to set
       */
      public void setPermissions(Long permissions) {
         this.permissions = permissions;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.FileManager_Impl.PosixFileAttributesImpl:\n");
         sb.append("ownerId = ").append(ownerId).append(",\n");
         sb.append("groupId = ").append(groupId).append(",\n");
         sb.append("permissions = ").append(permissions);
         // Output lists the POSIX fields first, then the FileAttributesImpl block with the times
         // and symlink target, then the DynamicDataImpl block.
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * hidden, readOnly and createTime are wrapper or reference types, so each can be null, and the
    * default constructor leaves all of them null.
    */
   public static class WindowsFileAttributesImpl extends FileManager.WindowsFileAttributes {
      private static final long serialVersionUID = 1L;
      private Boolean hidden;
      private Boolean readOnly;
      private Calendar createTime;

      /**
       * Default constructor, does not initialize any fields
       */
      public WindowsFileAttributesImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public WindowsFileAttributesImpl(Calendar modificationTime,
                                       Calendar accessTime,
                                       String symlinkTarget,
                                       Boolean hidden,
                                       Boolean readOnly,
                                       Calendar createTime) {
         super(modificationTime, accessTime, symlinkTarget, hidden, readOnly, createTime);
         this.hidden = hidden;
         this.readOnly = readOnly;
         this.createTime = createTime;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vm.guest.FileManager.WindowsFileAttributes#isHidden()
       */
      public Boolean isHidden() {
         // isHidden and getHidden read the same field and answer both accessor names of the
         // interface. A null value unboxed in a test such as if (a.isHidden()) throws
         // NullPointerException.
         return hidden;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vm.guest.FileManager.WindowsFileAttributes#getHidden()
       */
      public Boolean getHidden() {
         return hidden;
      }

      /**
       * @param hidden the hidden to set
       */
      public void setHidden(Boolean hidden) {
         this.hidden = hidden;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vm.guest.FileManager.WindowsFileAttributes#isReadOnly()
       */
      public Boolean isReadOnly() {
         // Same as isHidden: both accessor names return readOnly, which may be null.
         return readOnly;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vm.guest.FileManager.WindowsFileAttributes#getReadOnly()
       */
      public Boolean getReadOnly() {
         return readOnly;
      }

      /**
       * @param readOnly the readOnly to set
       */
      public void setReadOnly(Boolean readOnly) {
         this.readOnly = readOnly;
      }

      /**
       * @return the createTime
       */
      public Calendar getCreateTime() {
         return createTime;
      }

      /**
       * @param createTime the createTime to set
       */
      public void setCreateTime(Calendar createTime) {
         this.createTime = createTime;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.FileManager_Impl.WindowsFileAttributesImpl:\n");
         sb.append("hidden = ").append(hidden).append(",\n");
         sb.append("readOnly = ").append(readOnly).append(",\n");
         sb.append("createTime = ").append(createTime);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }

   /**
    * Describes a file transfer as attributes, size and url, all stored as given. size is a
    * primitive long, so 0 is both its default and a valid size.
    */
   public static class FileTransferInformationImpl extends FileManager.FileTransferInformation {
      private static final long serialVersionUID = 1L;
      private FileManager.FileAttributes attributes;
      private long size;
      private String url;

      /**
       * Default constructor, does not initialize any fields
       */
      public FileTransferInformationImpl() {
      }

      /**
       * Constructor that initializes all fields
       */
      public FileTransferInformationImpl(FileManager.FileAttributes attributes, long size,
            String url) {
         this.attributes = attributes;
         this.size = size;
         this.url = url;
      }

      /**
       * @return the attributes
       */
      public FileManager.FileAttributes getAttributes() {
         return attributes;
      }

      /**
       * @param attributes the attributes to set
       */
      public void setAttributes(FileManager.FileAttributes attributes) {
         this.attributes = attributes;
      }

      /**
       * @return the size
       */
      public long getSize() {
         return size;
      }

      /**
       * @param size the size to set
       */
      public void setSize(long size) {
         this.size = size;
      }

      /**
       * @return the url
       */
      public String getUrl() {
         return url;
      }

      /**
       * @param url the url to set
       */
      public void setUrl(String url) {
         this.url = url;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.guest.FileManager_Impl.FileTransferInformationImpl:\n");
         sb.append("attributes = ");
         // attributes uses the same compact class@hash form as in FileInfoImpl. The ",\n" after
         // the if/else is appended on either branch, so size always starts on its own line.
         if (attributes == null) {
            sb.append("null");
         } else {
            sb.append(attributes.getClass().getName()).append("@").append(Integer.toHexString(attributes.hashCode()));
         }
         sb.append(",\n");
         sb.append("size = ").append(size).append(",\n");
         sb.append("url = ").append(url);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
