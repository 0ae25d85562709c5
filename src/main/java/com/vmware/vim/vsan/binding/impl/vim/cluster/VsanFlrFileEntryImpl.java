/*
 * A serializable data object built on DynamicDataImpl that carries a volume id, a file id, a
 * parent id, a directory flag, a name, a path and a FileManager.FileInfo, alongside the dynamic
 * type and properties it inherits. Values arrive either all at once through the seven-argument
 * constructor or one at a time through the setters. Nothing checks or normalizes them, so nulls
 * pass straight through and later show up as the word null in toString. toString prints the
 * inherited dynamic fields first and then this class's fields in declaration order, one per
 * indented line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.guest.FileManager;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrFileEntry;

public class VsanFlrFileEntryImpl extends DynamicDataImpl implements VsanFlrFileEntry {

   /**
    * Fixed serialization version; changing it makes streams written with the current value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   private String volumeId;
   private String fileId;
   private String parentId;
   /**
    * Primitive, so an entry made with the no-argument constructor reads as false rather than null
    * until setDirectory is called.
    */
   private boolean directory;
   private String name;
   private String path;
   /**
    * Kept as the reference passed in; toString uses this object's own string form when printing
    * it.
    */
   private FileManager.FileInfo attrs;

   public VsanFlrFileEntryImpl() {
   }

   public VsanFlrFileEntryImpl(String volumeId, String fileId, String parentId,
         boolean directory, String name, String path, FileManager.FileInfo attrs) {
      this.volumeId = volumeId;
      this.fileId = fileId;
      this.parentId = parentId;
      this.directory = directory;
      this.name = name;
      this.path = path;
      this.attrs = attrs;
   }

   // Property: volumeId
   public String getVolumeId() {
      return this.volumeId;
   }

   public void setVolumeId(String volumeId) {
      this.volumeId = volumeId;
   }

   // Property: fileId
   public String getFileId() {
      return this.fileId;
   }

   public void setFileId(String fileId) {
      this.fileId = fileId;
   }

   // Property: parentId
   public String getParentId() {
      return this.parentId;
   }

   public void setParentId(String parentId) {
      this.parentId = parentId;
   }

   // Property: directory
   public boolean isDirectory() {
      return this.directory;
   }

   public void setDirectory(boolean directory) {
      this.directory = directory;
   }

   // Property: name
   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   // Property: path
   public String getPath() {
      return this.path;
   }

   public void setPath(String path) {
      this.path = path;
   }

   // Property: attrs
   public FileManager.FileInfo getAttrs() {
      return this.attrs;
   }

   public void setAttrs(FileManager.FileInfo attrs) {
      this.attrs = attrs;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the text is longer, for
      // example with long paths or many dynamic properties.
      StringBuilder objString = new StringBuilder(0x168);
      objString.append("(vim.cluster.VsanFlrFileEntry) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The separator goes after every element except the last: with three properties,
            // indexes 0 and 1 get a comma and index 2 does not.
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumeId = ").append(getVolumeId()).append(",\n");
      objString.append("   ").append("fileId = ").append(getFileId()).append(",\n");
      objString.append("   ").append("parentId = ").append(getParentId()).append(",\n");
      objString.append("   ").append("directory = ").append(isDirectory()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("path = ").append(getPath()).append(",\n");
      objString.append("   ").append("attrs = ");
      // Checked explicitly so that a missing attrs prints as the bare word null and never passes
      // through StringUtil.indent.
      if( getAttrs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAttrs(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
