package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.PosixUserSearchResult;

/** <p>User search result extended with a posix user id and shell access.</p> */
public class PosixUserSearchResultImpl extends PosixUserSearchResult {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so the no-arg constructor leaves it 0.
    */
   private int id;
   /**
    * Boxed, so null means unset. Using a null value directly in a condition throws
    * NullPointerException.
    */
   private Boolean shellAccess;

   public PosixUserSearchResultImpl() {
   }

   public PosixUserSearchResultImpl(String name, String fullName, boolean local, int id, Boolean shellAccess) {
      // name, fullName and local are held by UserSearchResultImpl.
      super(name, fullName, local, id, shellAccess);
      this.id = id;
      this.shellAccess = shellAccess;
   }

   /** <p>Local posix user id. </p> */
   public int getId() {
      return this.id;
   }

   /** @see #getId() */
   public void setId(int id)  {
      this.id = id;
   }
 

   /** <p>Allow shell access. </p> */
   public Boolean isShellAccess() {
      return this.shellAccess;
   }

   /**
    * Reads the same field as isShellAccess, so setShellAccess changes what both return.
    */
   public Boolean getShellAccess() {
       return this.shellAccess;
   }
   
   /** @see #isShellAccess() */
   public void setShellAccess(Boolean shellAccess)  {
      this.shellAccess = shellAccess;
   }
 

   /** This method generates an English language representation of the data in
     * this object.
     */
   public String toString() {
      StringBuilder buf = new StringBuilder(80)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PosixUserSearchResultImpl")
         .append(":\n").append("id = ").append(this.id).append(",\n")
         .append("shellAccess = ").append(this.shellAccess).append("\n")
         .append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
