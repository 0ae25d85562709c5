package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if an entity specified in a method call
 * does not exist
 */
@versionClass(version1.class)
@wsdlName("EntityNotFound")
@Deprecated
@propertyOrder("entity")
public class EntityNotFound extends MethodFault {

   /**
    * VC entity reference
    */
   @versionClass(version1.class)
   private EntityReference entity;

   /**
    * Default constructor for fault types
    */
   public EntityNotFound() {
   }

   /**
    * Convenience constructor for fault types
    */
   public EntityNotFound(EntityReference entity) {
      // The reference is stored as given; a null entity is kept and prints as "null" in toString.
      this.entity = entity;
   }

   /**
    * VC entity reference
    *
    * @return EntityReference
    */
   @versionClass(version1.class)
   public EntityReference getEntity() {
      return this.entity;
   }

   /**
    * VC entity reference
    *
    * @param entity EntityReference
    */
   @versionClass(version1.class)
   public void setEntity(EntityReference entity) {
      this.entity = entity;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.sms.fault.EntityNotFound");
      buf.append(":\n");
      buf.append("entity = ");
      if (this.entity == null) {
         buf.append("null");
      } else {
         // The entity is shown as class name plus its hashCode in hex, not through its own
         // toString, so printing the fault never pulls in the entity's fields. A hashCode of 255
         // prints as "ff".
         buf.append(this.entity.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.entity.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
