/*
 * A permission fault that records which entity was involved and which privilege was lacking. It
 * extends RuntimeFault instead of VServiceManagerFault, so code that catches only
 * VServiceManagerFault will not catch it. The propertyOrder annotation fixes the order of its two
 * fields as object, then privilegeId.
 */
package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * The operation is not allowed by the current set of privileges.
 */
@versionClass(version1.class) @wsdlName("FaultNoPermission")
@propertyOrder({
   "object",
   "privilegeId"
})
public
class NoPermission extends RuntimeFault
{
   private static final long serialVersionUID = 1L;

   // Holds a reference to the entity, not the entity itself. Nothing here checks it, so it may be
   // null.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version1.class)
   private ManagedObjectReference object;
   @versionClass(version1.class)
   private String privilegeId;

   // Leaves both fields null until the setters are called.
   public NoPermission() {
   }

   // Stores both arguments as given, with no null or format checks.
   public NoPermission(ManagedObjectReference object, String privilegeId) {
      this.object = object;
      this.privilegeId = privilegeId;
   }

   /**
    * Entity reference
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version1.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   /**
    * Entity reference
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version1.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   /**
    * Privilege ID
    */
   @versionClass(version1.class)
   public String getPrivilegeId() {
      return this.privilegeId;
   }

   /**
    * Privilege ID
    */
   @versionClass(version1.class)
   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   @Override
   public String toString() {
      // The starting capacity of 80 is a size hint only; longer output still fits because the
      // builder grows.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vsm.fault.NoPermission");
      objString.append(":\n");
      objString.append("object = ");
      // Only the reference's class name and hash code are printed, never its contents. For
      // example, a hash code of 255 prints as the class name followed by "@ff".
      if (this.object == null) {
         objString.append("null");
      } else {
         objString.append(this.object.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.object.hashCode()));
      }
      objString.append(",\n");
      objString.append("privilegeId = ");
      // A null privilegeId is appended as the text "null" by StringBuilder, so no null check is
      // needed here.
      objString.append(this.privilegeId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
