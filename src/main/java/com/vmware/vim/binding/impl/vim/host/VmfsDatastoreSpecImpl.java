package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VmfsDatastoreSpec;

/**
 * Base for the Expand and Extend specs. diskUuid is its only field, and every subclass prints it
 * through the "inherited from" part.
 */
public
class VmfsDatastoreSpecImpl
   extends VmfsDatastoreSpec
{

   private static final long serialVersionUID = 1L;

   private java.lang.String diskUuid;

   // Default constructor
   public
   VmfsDatastoreSpecImpl()
   {
   }

   public
   VmfsDatastoreSpecImpl(java.lang.String diskUuid)
   {
      this.diskUuid = diskUuid;
   }

   public java.lang.String getDiskUuid()
   {
      return this.diskUuid;
   }
   public void setDiskUuid(java.lang.String diskUuid)
   {
      this.diskUuid = diskUuid;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreSpecImpl");
      objString.append(":\n");
      objString.append("diskUuid = ");
      objString.append(this.diskUuid);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
} // class VmfsDatastoreSpecImpl
