package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event records when permissions are updated for an entity. The
 * event is logged for the affected entity.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPermissionsUpdatedEvent")
@data
@propertyOrder({
   "roleName",
   "propagate"
})
public class PermissionsUpdatedEvent extends AuthorizeEvent {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The role name specified in this permissions.
    */
   public String roleName;

   /**
    * The propagate flag specified in this permissions.
    */
   public boolean propagate;


   // The no-argument form leaves roleName null and propagate false. The inherited fields keep what
   // AuthorizeEvent's no-argument constructor leaves.
   public PermissionsUpdatedEvent() {
   }

   /**
    * Constructor for PermissionsUpdatedEvent
    *
    * @param entity Affected entity.
    * @param principal Principal involved in event.
    * @param group Is the principal a group or user?
    * @param roleName The role name specified in this permissions.
    * @param propagate The propagate flag specified in this permissions.
    */
   public PermissionsUpdatedEvent(
      String entity,
      String principal,
      boolean group,
      String roleName,
      boolean propagate
   ) {
      // The superclass call must come first. It sets entity, principal and group before roleName
      // and propagate are stored.
      super(
         entity,
         principal,
         group
      );
      // roleName is stored without any check, so null or empty values pass through.
      this.roleName = roleName;
      this.propagate = propagate;
   }

   /**
    * @return the value of the {@link #roleName} property.
    */
   @versionClass(version0.class)
   public String getRoleName() {
      return this.roleName;
   }

   /**
    * Set the value of the {@link #roleName} property.
    * @param roleName Assigns a new value to the {@link #roleName} property.
    */
   @versionClass(version0.class)
   public void setRoleName(String roleName) {
      this.roleName = roleName;
   }

   /**
    * @return the value of the {@link #propagate} property.
    */
   @versionClass(version0.class)
   public boolean isPropagate() {
      // As a primitive, propagate is never null. It reads false until it is set.
      return this.propagate;
   }

   /**
    * Set the value of the {@link #propagate} property.
    * @param propagate Assigns a new value to the {@link #propagate} property.
    */
   @versionClass(version0.class)
   public void setPropagate(boolean propagate) {
      this.propagate = propagate;
   }

   /**
    * Returns a string representation of the {@link PermissionsUpdatedEvent} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.PermissionsUpdatedEvent) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     entity = <Value>,
    *     principal = <Value>,
    *     group = <Value>,
    *     roleName = <Value>,
    *     propagate = <Value>
    * }
    */
   public String toString() {
      // 280 is a starting capacity for the seven printed fields. The builder expands beyond it as
      // needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.eventEx.PermissionsUpdatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null. An empty array prints an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas appear between entries only. A single entry gets none.
            if (i < getDynamicProperty().length - 1) {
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
      // Inherited fields come first, in the order entity, principal, group. They are followed by
      // this class's own two fields.
      objString.append(getEntity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("principal = ");
      objString.append(getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(isGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("roleName = ");
      objString.append(getRoleName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("propagate = ");
      // The boolean prints as true or false, and the closing brace follows it directly.
      objString.append(isPropagate());
      objString.append("\n}");
      return objString.toString();
   }

}
