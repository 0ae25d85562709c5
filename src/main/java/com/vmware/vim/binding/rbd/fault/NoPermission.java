/*
 * Declares a fault type that extends the evdatix SecurityError and records which managed object
 * and which privilege id the fault refers to. Both values are set together through the
 * two-argument constructor or separately through setters. The propertyOrder annotation lists
 * object before privilegeId, and toString prints them in that same order after the inherited
 * faultCause and faultMessage. NotAuthenticated extends this class, so it stores its values in
 * these fields.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when the caller does not have required privilege
 * on the entity to perform the requested rbd operation.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version1.class)
@wsdlName("rbd1FaultNoPermission")
@propertyOrder({"object", "privilegeId", })
@fullyQualifiedEvdatixName("rbd.fault.NoPermission")
public class NoPermission extends com.vmware.vim.binding.evdatix.fault.SecurityError {
   // A fixed serialization id lets previously serialized instances, including those of subclasses
   // that chain to this class, still deserialize.
   private static final long serialVersionUID = 1L;

   // This is a reference to a managed object, annotated with the evdatix ManagedObject type and
   // marked optional. When it is null, toString prints null for it.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(com.vmware.vim.binding.rbd.version.version1.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference object;

   // Unlike object, this field carries no @optional annotation. Nothing in this class prevents it
   // from being null, and toString then prints null.
   @versionClass(com.vmware.vim.binding.rbd.version.version1.class)
   private java.lang.String privilegeId;

   /**
    * Default constructor
    */
   public NoPermission () {
      super();
   }

   /**
    * Constructor
    * @param object
    * @param privilegeId
    */
   public NoPermission (
      final com.vmware.vim.binding.evdatix.ManagedObjectReference object,
      final java.lang.String privilegeId) {
      // Both arguments are stored exactly as given, with no null checks.
      super();
      this.object = object;
      this.privilegeId = privilegeId;
   }

   public @optional    @versionClass(com.vmware.vim.binding.rbd.version.version1.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") com.vmware.vim.binding.evdatix.ManagedObjectReference getObject() {
      return this.object;
   }

   public @optional    @versionClass(com.vmware.vim.binding.rbd.version.version1.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") void setObject(final com.vmware.vim.binding.evdatix.ManagedObjectReference object) {
      this.object = object;
   }

   public @versionClass(com.vmware.vim.binding.rbd.version.version1.class) java.lang.String getPrivilegeId() {
      return this.privilegeId;
   }

   public @versionClass(com.vmware.vim.binding.rbd.version.version1.class) void setPrivilegeId(final java.lang.String privilegeId) {
      this.privilegeId = privilegeId;
   }

   @Override
   public String toString() {
      // The larger starting capacity suits the two extra fields, and the builder still grows past
      // it when needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(rbd.fault.NoPermission) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are printed one per line with commas between them. An empty array leaves only
         // the header and the closing bracket.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("object = ");
      // The reference is null-checked and then printed through StringUtil.indent, the same way as
      // the fault cause.
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeId = ");
      // A null privilegeId is appended by StringBuilder as the text null.
      objString.append(this.getPrivilegeId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
