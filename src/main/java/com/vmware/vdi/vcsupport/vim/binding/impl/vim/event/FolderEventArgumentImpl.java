package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

/**
 * Event argument for a folder: the inherited name plus a reference to the folder object.
 */
public
class FolderEventArgumentImpl extends com.vmware.vim.binding.vim.event.FolderEventArgument {
   /**
    * Fixed so stored serialized forms stay readable while the fields are unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   //--------------------------------------------------------------------------
   // Fields
   //--------------------------------------------------------------------------
   private com.vmware.vim.binding.evdatix.ManagedObjectReference folder;

   //--------------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------------
   public
   FolderEventArgumentImpl()
   {
      // Do nothing
   }

   public
   FolderEventArgumentImpl(
      String name,
      com.vmware.vim.binding.evdatix.ManagedObjectReference folder)
   {
      // The name goes to EntityEventArgumentImpl; only the folder reference is held here,
      // unchecked and uncopied.
      super(name, folder);
      this.folder = folder;
   }

   //--------------------------------------------------------------------------
   // begin interface implementation
   //--------------------------------------------------------------------------

   /*
    * @see com.vmware.vim.binding.vim.event.FolderEventArgument#getFolder()
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getFolder()
   {
      return this.folder;
   }

   /*
    * @see com.vmware.vim.binding.vim.event.FolderEventArgument#setFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference)
    */
   public void setFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference folder)
   {
      this.folder = folder;
   }

   //--------------------------------------------------------------------------
   // Methods overriding super class
   //--------------------------------------------------------------------------
   public String
   toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.FolderEventArgumentImpl");
      buffer.append(":\n");
      buffer.append("folder = ");
      // Needed because getClass() on a null reference would throw.
      if (folder == null) {
         buffer.append("null");
      } else {
         // Prints class name and hex hashCode instead of the reference's own toString, in the
         // shape of Object's default.
         buffer.append(folder.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(folder.hashCode()));
      }
      buffer.append("\ninherited from ");
      buffer.append(super.toString());

      return buffer.toString();
   }
}
