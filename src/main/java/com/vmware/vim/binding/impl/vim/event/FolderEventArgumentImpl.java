/*
 * Carries a folder reference next to the name held by the superclass. It offers a no-argument
 * constructor plus setter for filling step by step, and a two-argument constructor for filling at
 * once.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** 
 * This data object type describes the folder entity argument. 
 */
@SuppressWarnings("all")
public class FolderEventArgumentImpl extends FolderEventArgument {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference folder;

   public FolderEventArgumentImpl() {
   }

   public FolderEventArgumentImpl(final String name,
                                  final ManagedObjectReference folder) {
      // The name goes to the superclass; only the folder is stored here, unchecked, so it may be
      // null.
      super(name);
      this.folder = folder;
   }

   /** 
    * This property contains the reference to the folder entity. 
    */
   @Override
   public ManagedObjectReference getFolder() {
      return folder;
   }

   /** 
    * @param folder
    * @see #getFolder
    */
   @Override
   public void setFolder(final ManagedObjectReference folder) {
      this.folder = folder;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.FolderEventArgumentImpl");
      objString.append(":\n");

      objString.append("folder");
      objString.append(" = ");
      // A null folder prints as null; otherwise only its class name and hex hashCode appear, not
      // its contents.
      if (this.folder == null) {
         objString.append("null");
      } else {
         objString.append(this.folder.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.folder.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
