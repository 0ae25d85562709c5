package com.vmware.vim.binding.impl.vim;

/**
 * Holds one privilege name each for create, read, update and delete. Any of them may be null, and
 * none is checked here.
 */
public class PrivilegePolicyDefImpl extends com.vmware.vim.binding.vim.PrivilegePolicyDef {

   private static final long serialVersionUID = 1L;

   private java.lang.String createPrivilege;

   private java.lang.String readPrivilege;

   private java.lang.String updatePrivilege;

   private java.lang.String deletePrivilege;

   public PrivilegePolicyDefImpl() {
   }

   /**
    * All four parameters are Strings in create, read, update, delete order. Swapping two of them
    * compiles and silently assigns the wrong privilege.
    */
   public PrivilegePolicyDefImpl(
         java.lang.String createPrivilege,
         java.lang.String readPrivilege,
         java.lang.String updatePrivilege,
         java.lang.String deletePrivilege) {
      this.createPrivilege = createPrivilege;
      this.readPrivilege = readPrivilege;
      this.updatePrivilege = updatePrivilege;
      this.deletePrivilege = deletePrivilege;
   }

   public String getCreatePrivilege() {
      return this.createPrivilege;
   }

   public void setCreatePrivilege(String createPrivilege) {
      this.createPrivilege = createPrivilege;
   }

   public String getReadPrivilege() {
      return this.readPrivilege;
   }

   public void setReadPrivilege(String readPrivilege) {
      this.readPrivilege = readPrivilege;
   }

   public String getUpdatePrivilege() {
      return this.updatePrivilege;
   }

   public void setUpdatePrivilege(String updatePrivilege) {
      this.updatePrivilege = updatePrivilege;
   }

   public String getDeletePrivilege() {
      return this.deletePrivilege;
   }

   public void setDeletePrivilege(String deletePrivilege) {
      this.deletePrivilege = deletePrivilege;
   }

   /**
    * Each field prints verbatim, and a null one prints as "null", for example "readPrivilege =
    * null".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.PrivilegePolicyDefImpl");
      objString.append(":\n");
      objString.append("createPrivilege = ");
      objString.append(this.createPrivilege);
      objString.append(",\n");
      objString.append("readPrivilege = ");
      objString.append(this.readPrivilege);
      objString.append(",\n");
      objString.append("updatePrivilege = ");
      objString.append(this.updatePrivilege);
      objString.append(",\n");
      objString.append("deletePrivilege = ");
      objString.append(this.deletePrivilege);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

} /* end public class PrivilegePolicyDefImpl */
