/*
 * Describes an operation refused for lack of privileges. Besides the inherited fault fields, it
 * holds an object reference and a privilege id, both optional and deprecated, and an optional
 * array of EntityPrivileges. Each EntityPrivileges pairs one entity reference with the ids of the
 * privileges missing on it. Constructors and setters store values as given, with no checks and no
 * copies. toString prints the fields in the order @propertyOrder lists them, and hands each
 * EntityPrivileges element to that class's own toString.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_2;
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
 * The operation is not allowed in the current privilege context.
 */
@versionClass(version1.class)
@wsdlName("NoPermission")
@propertyOrder({
    "object",
    "privilegeId",
    "missingPrivileges",
})
@fullyQualifiedEvdatixName("vim.fault.NoPermission")
public class NoPermission extends SecurityError {

    // A fixed serialization id for the outer class; the nested EntityPrivileges declares its own.
    private static final long serialVersionUID = 1L;
    
    // The deprecated single-object form. Its annotations are repeated on getObject and setObject,
    // so a change to one place should be mirrored in the others.
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(version1.class)
    @Deprecated 
    private ManagedObjectReference object;
    
    // The deprecated single privilege id, paired with object above. toString appends it directly
    // as a string.
    @optional
    @versionClass(version1.class)
    @Deprecated 
    private String privilegeId;
    
    // The per-entity list. It is tagged with a later version class than the two deprecated fields,
    // and it stays null unless a setter or the three-argument constructor fills it.
    @list
    @optional
    @versionClass(v7_0_3_2.class)
    private EntityPrivileges[] missingPrivileges;

    public NoPermission() {
        super();   
    }

    /** The fault for one privilege missing on the object (the form of the older API versions). */
    public NoPermission(ManagedObjectReference object, String privilegeId) {
        // Passes null for missingPrivileges, so a fault built this way prints missingPrivileges =
        // null.
        this(object, privilegeId, null);
    }

    public NoPermission(ManagedObjectReference object, String privilegeId, EntityPrivileges[] missingPrivileges) {
        // All three values are kept by reference. Later changes the caller makes to the array show
        // through getMissingPrivileges and toString.
        this.object = object;
        this.privilegeId = privilegeId;
        this.missingPrivileges = missingPrivileges;
    }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version1.class)
   @Deprecated 
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version1.class)
   @Deprecated 
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated 
   public String getPrivilegeId() {
      return this.privilegeId;
   }

   @optional
   @versionClass(version1.class)
   @Deprecated 
   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   @list
   @optional
   @versionClass(v7_0_3_2.class)
   public EntityPrivileges[] getMissingPrivileges() {
      // Returns the stored array itself, not a copy.
      return this.missingPrivileges;
   }

   @list
   @optional
   @versionClass(v7_0_3_2.class)
   public void setMissingPrivileges(EntityPrivileges[] missingPrivileges) {
      this.missingPrivileges = missingPrivileges;
   }

   // Holds one entity and the ids of the privileges it lacks. As a data type it extends
   // DynamicDataImpl, whose dynamicType and dynamicProperty are printed before its own fields.
   @wsdlName("NoPermissionEntityPrivileges")
   @data
   @propertyOrder({
      "entity",
      "privilegeIds",
   })
   @versionClass(v7_0_3_2.class)
   public static class EntityPrivileges extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;
      
      // These fields are public and also reachable through the getters and setters; both paths
      // read and write the same storage.
      public ManagedObjectReference entity;
      public String[] privilegeIds;

    public EntityPrivileges() {
        super();   
    }

    public EntityPrivileges(ManagedObjectReference entity, String[] privilegeIds) {
        // Both values are stored as given, so a null entity or a null id array is accepted.
        this.entity = entity;
        this.privilegeIds = privilegeIds;
    }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(v7_0_3_2.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(v7_0_3_2.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   // Marked optional, so a null array is allowed; toString prints it as null.
   @map
   @optional
   @versionClass(v7_0_3_2.class)
   public String[] getPrivilegeIds() {
      return this.privilegeIds;
   }

   @map
   @optional
   @versionClass(v7_0_3_2.class)
   public void setPrivilegeIds(String[] privilegeIds) {
      this.privilegeIds = privilegeIds;
   }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // The header uses vim.fault.EntityPrivileges, not the WSDL name
            // NoPermissionEntityPrivileges. NoPermission.toString uses the same label for its list
            // header.
            objString.append("(vim.fault.EntityPrivileges) {\n");
                objString.append("   ");objString.append("dynamicType = ");
                objString.append(this.getDynamicType());
                objString.append(",\n");
                objString.append("   ");objString.append("dynamicProperty = ");
                if( this.getDynamicProperty() == null) {
                   objString.append("null");
                } else {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    // Dynamic properties are listed like fault messages, one element per line with
                    // commas between them.
                    for( int i = 0; i < this.getDynamicProperty().length; i++ ) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                        if(i < this.getDynamicProperty().length - 1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ");objString.append("]");
                }
                objString.append(",\n");
                objString.append("   ");objString.append("entity = ");
                if( this.getEntity() == null) {
                   objString.append("null");
                } else {
                    objString.append(StringUtil.indent("" + this.getEntity(), false));
                }
                objString.append(",\n");
                objString.append("   ");objString.append("privilegeIds = ");
                if( this.getPrivilegeIds() == null) {
                   objString.append("null");
                } else {
                    // The ids are plain strings, so each is appended directly without
                    // StringUtil.indent, and a null element prints as null. For ids a and b, the
                    // result is a line for a ending in a comma and a line for b without one.
                    objString.append("(STRING) [\n");
                    for( int i = 0; i < this.getPrivilegeIds().length; i++ ) {
                        objString.append("      ");
                        objString.append(this.getPrivilegeIds()[i]);
                        if(i < this.getPrivilegeIds().length - 1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ");objString.append("]");
                }
                objString.append("\n");        
            objString.append("}");
            return objString.toString();
        }
   };

    @Override
    public String toString() {
        // 200 is the largest starting capacity here because three fields follow the inherited two.
        // The builder grows past it if needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NoPermission) {\n");
            objString.append("   ");objString.append("faultCause = ");
            if( this.getFaultCause() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFaultCause(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("faultMessage = ");
            if( this.getFaultMessage() == null) {
               objString.append("null");
            } else {
                objString.append("(evdatix.LocalizableMessage) [\n");
                for( int i = 0; i < this.getFaultMessage().length; i++ ) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    if(i < this.getFaultMessage().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");objString.append("object = ");
            if( this.getObject() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getObject(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("privilegeId = ");
            // A null privilegeId prints as the text null.
            objString.append(this.getPrivilegeId());
            objString.append(",\n");
            objString.append("   ");objString.append("missingPrivileges = ");
            if( this.getMissingPrivileges() == null) {
               objString.append("null");
            } else {
                // Each element is turned into text through EntityPrivileges.toString by
                // concatenation and then indented. With two entries, the first ends in a comma and
                // the second does not.
                objString.append("(vim.fault.EntityPrivileges) [\n");
                for( int i = 0; i < this.getMissingPrivileges().length; i++ ) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getMissingPrivileges()[i], true));
                    if(i < this.getMissingPrivileges().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            objString.append("\n");        
        objString.append("}");
        return objString.toString();
    }

}
