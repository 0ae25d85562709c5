package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.PrivilegePolicyDef;

/** <p>The <i>PrivilegePolicyDef</i> data object names the privileges needed
  * for creating, reading, updating and deleting data. </p>
  */
public class PrivilegePolicyDefImpl extends PrivilegePolicyDef {
   private static final long serialVersionUID = 1L;
   /**
    * Each privilege is a plain string, stored unchecked. Null is accepted for any of the four.
    */
   private String createPrivilege;
   private String readPrivilege;
   private String updatePrivilege;
   private String deletePrivilege;

   public PrivilegePolicyDefImpl() {
   }

   /**
    * Arguments go in create, read, update, delete order. All four are strings, so swapping two
    * still compiles and silently mixes up the privileges.
    */
   public PrivilegePolicyDefImpl(String createPrivilege, String readPrivilege, String updatePrivilege, String deletePrivilege) {
      this.createPrivilege = createPrivilege;
      this.readPrivilege = readPrivilege;
      this.updatePrivilege = updatePrivilege;
      this.deletePrivilege = deletePrivilege;
   }

   /** <p>Privilege needed to create data. </p> */
   public String getCreatePrivilege() {
      return this.createPrivilege;
   }

   /** @see #getCreatePrivilege() */
   public void setCreatePrivilege(String createPrivilege)  {
      this.createPrivilege = createPrivilege;
   }
 

   /** <p>Privilege needed to read data. </p> */
   public String getReadPrivilege() {
      return this.readPrivilege;
   }

   /** @see #getReadPrivilege() */
   public void setReadPrivilege(String readPrivilege)  {
      this.readPrivilege = readPrivilege;
   }
 

   /** <p>Privilege needed to update data. </p> */
   public String getUpdatePrivilege() {
      return this.updatePrivilege;
   }

   /** @see #getUpdatePrivilege() */
   public void setUpdatePrivilege(String updatePrivilege)  {
      this.updatePrivilege = updatePrivilege;
   }
 

   /** <p>Privilege needed to delete data. </p> */
   public String getDeletePrivilege() {
      return this.deletePrivilege;
   }

   /** @see #getDeletePrivilege() */
   public void setDeletePrivilege(String deletePrivilege)  {
      this.deletePrivilege = deletePrivilege;
   }
 

   /** This method generates an English language representation of the data in
     * this object.
     */
   public String toString() {
      // Lists create, read, update and delete in that order, one per line, followed by the
      // superclass text. 160 is only a starting capacity, and longer output makes the builder
      // grow.
      StringBuilder buf = new StringBuilder(160)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PrivilegePolicyDefImpl")
         .append(":\n").append("createPrivilege = ").append(this.createPrivilege).append(",\n")
         .append("readPrivilege = ").append(this.readPrivilege).append(",\n")
         .append("updatePrivilege = ").append(this.updatePrivilege).append(",\n")
         .append("deletePrivilege = ").append(this.deletePrivilege).append("\n")
         .append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
