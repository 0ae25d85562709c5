package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event records when permissions are deleted for an entity. The
 * event is logged for the affected entity.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPermissionsDeletedEvent")
@data

public class PermissionsDeletedEvent extends AuthorizeEvent {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;


   /**
    * This class adds no fields of its own. Everything it carries comes from AuthorizeEvent.
    */
   public PermissionsDeletedEvent() {
   }

   /**
    * Constructor for PermissionsDeletedEvent
    *
    * @param entity Affected entity.
    * @param principal Principal involved in event.
    * @param group Is the principal a group or user?
    */
   public PermissionsDeletedEvent(
      String entity,
      String principal,
      boolean group
   ) {
      // All three values go straight to the superclass constructor, with nothing added or checked
      // here.
      super(
         entity,
         principal,
         group
      );
   }

   /**
    * Returns a string representation of the {@link PermissionsDeletedEvent} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.PermissionsDeletedEvent) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     entity = <Value>,
    *     principal = <Value>,
    *     group = <Value>
    * }
    */
   public String toString() {
      // The starting capacity is 200, smaller than in the events that also print roleName and
      // propagate. The builder grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.PermissionsDeletedEvent) {\n");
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
            // Commas separate entries, with none after the last.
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
      objString.append(getEntity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("principal = ");
      objString.append(getPrincipal());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(isGroup());
      // group is the final field, so the block closes right after it without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
