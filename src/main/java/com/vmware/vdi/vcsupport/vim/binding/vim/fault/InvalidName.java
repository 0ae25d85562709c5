package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The name of the managed object is invalid.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidName")
@propertyOrder({"name","entity",})
public class InvalidName extends VimFault {

   /**
    * The invalid name.
    * 
    * 
    */
   @versionClass(version2.class)
   private String name;

   /**
    * The invalid entity.
    * 
    * 
    */
   @optional
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @versionClass(version2.class)
   private ManagedObjectReference entity;

   // Leaves name and entity null. Entity is optional and may stay that way.
   public InvalidName() {
   }

   // Entity may be null, as it is an optional field.
   public InvalidName(String name, ManagedObjectReference entity) {
      this.name = name;
      this.entity = entity;
   }

   /**
    * @return Returns the name member:
    *         
    *         The invalid name.
    *         
    */
   @versionClass(version2.class)
   public String getName() {
      return this.name;
   }

   /**
    * @param name The name to set.
    *         
    *         The invalid name.
    *         
    */
   @versionClass(version2.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return Returns the entity member:
    *         
    *         The invalid entity.
    *         
    */
   @optional
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @versionClass(version2.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   /**
    * @param entity The entity to set.
    *         
    *         The invalid entity.
    *         
    */
   @optional
   @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
   @versionClass(version2.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidName").append(":\n");
      // Fields print in propertyOrder order, separated by ",\n", with a plain "\n" after the last.
      str.append("name = ").append(this.name).append(",\n");
      str.append("entity = ");
      // A null entity is written as "null" instead of being dereferenced, which would throw
      // NullPointerException.
      if (this.entity == null) {
         str.append("null").append("\n");
      } else {
         // The reference prints as class name plus hex hashCode, not through its own toString. For
         // example, a hashCode of 255 gives "@ff".
         str.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode())).append("\n");
      }
      str.append("inherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
