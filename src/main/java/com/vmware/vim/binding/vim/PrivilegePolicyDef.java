package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>PrivilegePolicyDef</code> data object type lists privilege identifiers
 * for Create, Read, Update, and Delete operations.
 */
@versionClass(version2.class)
@wsdlName("PrivilegePolicyDef")
@data
@propertyOrder({
   "createPrivilege",
   "readPrivilege",
   "updatePrivilege",
   "deletePrivilege",
   })
public class PrivilegePolicyDef extends DynamicDataImpl {

   /**
    * Serialization version.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The backing for the {@link createPrivilege} property.
    */
   public String createPrivilege;

   /**
    * The backing for the {@link readPrivilege} property.
    */
   public String readPrivilege;

   /**
    * The backing for the {@link updatePrivilege} property.
    */
   public String updatePrivilege;

   /**
    * The backing for the {@link deletePrivilege} property.
    */
   public String deletePrivilege;

   /**
    * Default constructor for PrivilegePolicyDef.
    */
   public PrivilegePolicyDef() {
   }

   /**
    * Initialization constructor for PrivilegePolicyDef.
    */
   public PrivilegePolicyDef(
      String createPrivilege,
      String readPrivilege,
      String updatePrivilege,
      String deletePrivilege
   ) {
      // All four parameters are Strings in create, read, update, delete order, matching
      // @propertyOrder. Swapping two arguments still compiles, so callers must keep this order.
      this.createPrivilege = createPrivilege;
      this.readPrivilege = readPrivilege;
      this.updatePrivilege = updatePrivilege;
      this.deletePrivilege = deletePrivilege;
   }

   /**
    * Privilege required for the Create operation.
    */
   @versionClass(version2.class)
   public String getCreatePrivilege() {
      return this.createPrivilege;
   }

   /**
    * Privilege required for the Create operation.
    */
   @versionClass(version2.class)
   public void setCreatePrivilege(
      String createPrivilege
   ) {
      this.createPrivilege = createPrivilege;
   }

   /**
    * Privilege required for the Read operation.
    */
   @versionClass(version2.class)
   public String getReadPrivilege() {
      return this.readPrivilege;
   }

   /**
    * Privilege required for the Read operation.
    */
   @versionClass(version2.class)
   public void setReadPrivilege(
      String readPrivilege
   ) {
      this.readPrivilege = readPrivilege;
   }

   /**
    * Privilege required for the Update operation.
    */
   @versionClass(version2.class)
   public String getUpdatePrivilege() {
      return this.updatePrivilege;
   }

   /**
    * Privilege required for the Update operation.
    */
   @versionClass(version2.class)
   public void setUpdatePrivilege(
      String updatePrivilege
   ) {
      this.updatePrivilege = updatePrivilege;
   }

   /**
    * Privilege required for the Delete operation.
    */
   @versionClass(version2.class)
   public String getDeletePrivilege() {
      return this.deletePrivilege;
   }

   /**
    * Privilege required for the Delete operation.
    */
   @versionClass(version2.class)
   public void setDeletePrivilege(
      String deletePrivilege
   ) {
      this.deletePrivilege = deletePrivilege;
   }

   @Override
   public String toString() {
      // The capacity follows 40 per field of this class: 4 fields × 40 = 160. It is only a
      // starting size, and longer values make the builder grow.
      StringBuilder objString =
         new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.PrivilegePolicyDef");
      objString.append(":");
      objString.append("\n");
      objString.append("createPrivilege = ");
      objString.append(this.createPrivilege);
      // A comma ends every field line but the last, which is followed only by the newline before
      // the inherited part.
      objString.append(",");
      objString.append("\n");
      objString.append("readPrivilege = ");
      objString.append(this.readPrivilege);
      objString.append(",");
      objString.append("\n");
      objString.append("updatePrivilege = ");
      objString.append(this.updatePrivilege);
      objString.append(",");
      objString.append("\n");
      objString.append("deletePrivilege = ");
      objString.append(this.deletePrivilege);
      objString.append("\n");
      objString.append("inherited from ");
      // This class's fields print first, then the DynamicDataImpl text after "inherited from".
      objString.append(super.toString());
      return objString.toString();
   }
}
