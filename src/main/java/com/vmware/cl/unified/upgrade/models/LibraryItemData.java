/*
 * A serializable holder that carries a library item, one version record and that version's file
 * models as one unit; getFileModels never returns null.
 */
package com.vmware.cl.unified.upgrade.models;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class LibraryItemData implements Serializable {

   private static final long serialVersionUID = 1L;
   private List<FileModel> fileModels;
   private LibraryItemModel itemModel;
   private LibraryItemVersionModel versionModel;

   /**
    * Leaves all three fields null until the setters are called.
    */
   public LibraryItemData() { };

   public LibraryItemData(LibraryItemModel itemModel, LibraryItemVersionModel versionModel,
            List<FileModel> fileModels) {
      this.itemModel = itemModel;
      this.versionModel = versionModel;
      this.fileModels = fileModels;
   }


   /**
    * When no list was set, this returns the immutable empty list, so callers can iterate over it
    * but adding to it throws; a list that was set is returned by reference.
    */
   public java.util.List<FileModel> getFileModels() {
      if (this.fileModels == null) {
         return Collections.emptyList();
      } else {
         return this.fileModels;
      }
   }

   public void setFileModels(java.util.List<FileModel> fileModels) {
      this.fileModels = fileModels;
   }


   public LibraryItemModel getItemModel() {
      return itemModel;
   }

   public void setItemModel(LibraryItemModel itemModel) {
      this.itemModel = itemModel;
   }

   public LibraryItemVersionModel getVersionModel() {
      return versionModel;
   }

   public void setVersionModel(LibraryItemVersionModel versionModel) {
      this.versionModel = versionModel;
   }
}
