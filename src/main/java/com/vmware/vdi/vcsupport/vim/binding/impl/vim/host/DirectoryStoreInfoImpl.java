package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DirectoryStoreInfo;

/**
 * Adds no fields. All state, including enabled, lives in AuthenticationStoreInfoImpl.
 */
public class DirectoryStoreInfoImpl extends DirectoryStoreInfo {
   /**
    * Java — required to support proper versioning 
    */ 
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for <code>DirectoryStoreInfoImpl</code>.
    * 
    */
   public DirectoryStoreInfoImpl()
   {
      super();
   }

   /**
    * Parameterized constructor for <code>DirectoryStoreInfoImpl</code>.
    *
    * @param enabled boolean
    */
   public DirectoryStoreInfoImpl(
      boolean enabled)
   {
      // Passes enabled up unchanged and does no checking of its own.
      super(
         enabled);
   }

   @Override
   public String toString()
   {
      // A capacity of 0 is allowed. The builder grows on the first append.
      StringBuilder buffer = new StringBuilder(0);
      buffer.append(DirectoryStoreInfoImpl.class.getName())
            .append(':').append('\n')
            .append("inherited from ").append(super.toString());

      return buffer.toString();
   }

} // End of DirectoryStoreInfoImpl class.
