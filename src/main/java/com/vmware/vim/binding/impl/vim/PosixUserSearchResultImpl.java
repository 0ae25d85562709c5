/*
 * Holds one POSIX user or group search result, adding a numeric id and an optional shell-access
 * flag to the principal, full name and group flag that the full constructor passes to the
 * superclass; values are set through that constructor or the setters and read back through the
 * getters and toString.
 */
package com.vmware.vim.binding.impl.vim;

public class PosixUserSearchResultImpl extends
      com.vmware.vim.binding.vim.PosixUserSearchResult {

   private static final long serialVersionUID = 1L;

   private int id;

   /**
    * Boxed, so it may be null, and toString then prints it as null.
    */
   private java.lang.Boolean shellAccess;

   public PosixUserSearchResultImpl() {
   }

   public PosixUserSearchResultImpl(
         java.lang.String principal,
         java.lang.String fullName,
         boolean group,
         int id,
         java.lang.Boolean shellAccess) {
      super(principal,
            fullName,
            group);
      this.id = id;
      this.shellAccess = shellAccess;
   }

   public int getId() {
      return this.id;
   }

   public void setId(int id) {
      this.id = id;
   }

   /**
    * Reads the same field as getShellAccess, so both accessor names return the same value, null
    * included.
    */
   public Boolean isShellAccess() {
      return this.shellAccess;
   }

   public Boolean getShellAccess() {
      return this.shellAccess;
   }

   public void setShellAccess(Boolean shellAccess) {
      this.shellAccess = shellAccess;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.PosixUserSearchResultImpl");
      objString.append(":\n");
      objString.append("id = ");
      objString.append(this.id);
      objString.append(",\n");
      objString.append("shellAccess = ");
      objString.append(this.shellAccess);
      // The superclass text comes last, after this class's own fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

} /* end public class PosixUserSearchResultImpl */
