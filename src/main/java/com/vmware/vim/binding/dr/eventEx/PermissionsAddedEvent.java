package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event records when permissions are added for an entity. The
 * event is logged for the affected entity.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPermissionsAddedEvent")
@data
@propertyOrder({
   "roleName",
   "propagate"
})
public class PermissionsAddedEvent extends AuthorizeEvent {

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


   // The no-argument form leaves roleName null and propagate false. The inherited fields keep
   // whatever AuthorizeEvent's own no-argument constructor leaves.
   public PermissionsAddedEvent() {
   }

   /**
    * Constructor for PermissionsAddedEvent
    *
    * @param entity Affected entity.
    * @param principal Principal involved in event.
    * @param group Is the principal a group or user?
    * @param roleName The role name specified in this permissions.
    * @param propagate The propagate flag specified in this permissions.
    */
   public PermissionsAddedEvent(
      String entity,
      String principal,
      boolean group,
      String roleName,
      boolean propagate
   ) {
      // Java requires the superclass call to come first. It fills entity, principal and group
      // before this class sets its own two fields.
      super(
         entity,
         principal,
         group
      );
      // roleName is not checked, so a null or empty role name is kept as it is.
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
      // propagate is a primitive, so it can never be null. Unset means false.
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
    * Returns a string representation of the {@link PermissionsAddedEvent} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.PermissionsAddedEvent) {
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
      // 280 is a starting capacity sized for the longer field list. The builder still grows past
      // it when needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.eventEx.PermissionsAddedEvent) {\n");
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
            // A comma follows each entry except the last one.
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
      // The inherited fields are printed through their getters, in the order entity, principal,
      // group. They appear ahead of this class's own fields.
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
      // Booleans print as true or false. Only the final field is followed by the closing brace.
      objString.append(isPropagate());
      objString.append("\n}");
      return objString.toString();
   }

}
