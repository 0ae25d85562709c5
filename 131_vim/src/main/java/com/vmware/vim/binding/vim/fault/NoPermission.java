/*
 * Carries the data of a permission fault: the object and privilege ID that were refused, plus an
 * optional array of per-entity missing privileges built from the nested EntityPrivileges type.
 * Instances are filled either by the three-argument constructor or by the no-argument constructor
 * followed by setters, and the getters hand back the stored references as they are. The
 * annotations on the class, fields and accessors give each property's wire name, order and version
 * tag. toString prints the inherited faultCause and faultMessage first and then this class's
 * properties in @propertyOrder order, nesting each EntityPrivileges entry's own toString output
 * inside the list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.VCReportMissingPrivileges;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for access permission-related issues. <code>privilegeId</code> specifies the
 * ID of the offending privilege. <code>object</code> specifies the offending object.
 */
@versionClass(version1.class)
@wsdlName("NoPermission")
@propertyOrder({ "object", "privilegeId", "missingPrivileges" })
@fullyQualifiedEvdatixName("vim.fault.NoPermission")
public class NoPermission extends SecurityError {

   // Kept at 1 so serialized instances still load after edits that leave the serialized form
   // alone; changing it makes streams written earlier fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Leaves every property null, so the setters are then the only way to fill the private fields.
   public NoPermission() {
   }

   // Stores the three arguments as given without copying them, so later changes to the caller's
   // missingPrivileges array show up in this fault; any argument may be null.
   public NoPermission(ManagedObjectReference object, String privilegeId, EntityPrivileges[] missingPrivileges) {
      this.object = object;
      this.privilegeId = privilegeId;
      this.missingPrivileges = missingPrivileges;
   }

   /**
    * The offending object.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version1.class)
   private ManagedObjectReference object;

   /**
    * The ID of the offending privilege.
    */
   @versionClass(version1.class)
   private String privilegeId;

   /**
    * List of missing privileges on entities. Entities are indicated by their object references.
    */
   @list
   @optional
   @versionClass(VCReportMissingPrivileges.class)
   private EntityPrivileges[] missingPrivileges;

   /**
    * Missing privileges on one entity.
    */
   @versionClass(VCReportMissingPrivileges.class)
   @wsdlName("NoPermissionEntityPrivileges")
   @data
   @propertyOrder({ "entity", "privilegeIds" })
   public static class EntityPrivileges extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public EntityPrivileges() {
      }

      // Keeps the caller's privilegeIds array by reference; because both fields are public, code
      // can also write them directly and bypass the setters.
      public EntityPrivileges(ManagedObjectReference entity, String[] privilegeIds) {
         this.entity = entity;
         this.privilegeIds = privilegeIds;
      }

      /**
       * Reference of the entity with missing privileges.
       */
      public ManagedObjectReference entity;

      /**
       * List of missing privileges.
       */
      public String[] privilegeIds;

      /**
       * Reference of the entity with missing privileges.
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(VCReportMissingPrivileges.class)
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * Reference of the entity with missing privileges.
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(VCReportMissingPrivileges.class)
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * List of missing privileges.
       */
      @map
      @optional
      @versionClass(VCReportMissingPrivileges.class)
      public String[] getPrivilegeIds() {
         return this.privilegeIds;
      }

      /**
       * List of missing privileges.
       */
      @map
      @optional
      @versionClass(VCReportMissingPrivileges.class)
      public void setPrivilegeIds(String[] privilegeIds) {
         this.privilegeIds = privilegeIds;
      }

      @Override
      public String toString() {
         // 5 * 32 = 160 characters is only the builder's starting capacity and it grows past that
         // for long lists; each property goes on its own line, indented three spaces and ended by
         // a comma, except the last, which closes with a newline and a brace.
         final StringBuilder objString = new StringBuilder(5 * 32);
         objString.append("(vim.fault.EntityPrivileges) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints an empty bracket pair with no
         // elements.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is indented six spaces and passed through StringUtil.indent with true,
            // the flag this code uses for list items; a comma follows every element except the
            // last, so for length 3 commas follow indexes 0 and 1 only.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("entity = ");
         if (this.getEntity() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("privilegeIds = ");
         if (this.getPrivilegeIds() == null) {
            objString.append("null");
         } else {
            // Unlike the dynamic properties, the IDs are appended as plain strings without
            // StringUtil.indent; the "" + concatenation turns a null entry into the text null
            // instead of throwing.
            objString.append("(STRING) [\n");
            for (int i=0; i<this.getPrivilegeIds().length; i++) {
               objString.append("      ");
               objString.append(""+this.getPrivilegeIds()[i]);
               if (i < this.getPrivilegeIds().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * The offending object.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version1.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   /**
    * The offending object.
    */
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version1.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   /**
    * The ID of the offending privilege.
    */
   @versionClass(version1.class)
   public String getPrivilegeId() {
      return this.privilegeId;
   }

   /**
    * The ID of the offending privilege.
    */
   @versionClass(version1.class)
   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   /**
    * List of missing privileges on entities. Entities are indicated by their object references.
    */
   @list
   @optional
   @versionClass(VCReportMissingPrivileges.class)
   public EntityPrivileges[] getMissingPrivileges() {
      // Returns the stored array itself, so a caller that changes its entries changes this fault's
      // contents.
      return this.missingPrivileges;
   }

   /**
    * List of missing privileges on entities. Entities are indicated by their object references.
    */
   @list
   @optional
   @versionClass(VCReportMissingPrivileges.class)
   public void setMissingPrivileges(EntityPrivileges[] missingPrivileges) {
      // Replaces the array reference; passing null makes toString print missingPrivileges = null.
      this.missingPrivileges = missingPrivileges;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; nested EntityPrivileges blocks can make the result much
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.NoPermission) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // faultCause and faultMessage come from inherited getters and are printed before this
      // class's own properties.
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
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeId = ");
      // privilegeId has no null check because StringBuilder.append writes the text null for a null
      // String, so no exception occurs.
      objString.append(this.getPrivilegeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("missingPrivileges = ");
      if (this.getMissingPrivileges() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.fault.EntityPrivileges) [\n");
         for (int i=0; i<this.getMissingPrivileges().length; i++) {
            objString.append("      ");
            // Each entry's own multi-line toString output is handed to StringUtil.indent with true
            // so it nests under this list; a null entry becomes the text null through the "" +
            // concatenation.
            objString.append(StringUtil.indent("" + this.getMissingPrivileges()[i], true));
            if (i < this.getMissingPrivileges().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
