package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies an array of filtering properties based on which a list of latest
 * events can be received.
 * <p>
 * Fields that are set to null shall be ignored for the purpose of filtering.
 * <p>
 */
@internal
@versionClass(version5.class)
@wsdlName("LastEventFilterSpec")
@data
@propertyOrder({
    "entity",
    "type",
})
public class LastEventFilterSpec extends DynamicDataImpl {
   // Fixed serial version. Changing it makes instances serialized earlier fail to deserialize with
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Leaves both filters null, which per the class description means neither entity nor type
   // narrows the result.
   public LastEventFilterSpec() {}

   // Keeps the caller's arrays by reference without copying, so later edits to those arrays change
   // this spec too. Either argument may be null to skip that filter.
   public LastEventFilterSpec(
           ManagedObjectReference[] entity,
           String[] type) {
      this.entity = entity;
      this.type = type;
   }

   // The public field and the accessor pair below share one slot, so writing it directly has the
   // same effect as setEntity.
   public ManagedObjectReference[] entity;                                                                              //!< Entity with which this event is associated. When set to null, this filter is ignored, otherwise all events associated with any condition of the array are returned.
   public String[] type;                                                                                                //!< An array of type names that represent event types.

   /**
    * Getter for the entity property.<br>
    * Entity with which this event is associated. When set to null, this filter
    * is ignored, otherwise all events associated with any condition of the
    * array are returned.
    * <p>
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference[] getEntity() {
      return this.entity;
   }

   /**
    * Setter for the entity property.<br>
    * Entity with which this event is associated. When set to null, this filter
    * is ignored, otherwise all events associated with any condition of the
    * array are returned.
    * <p>
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version5.class)
   public void setEntity(ManagedObjectReference[] entity) {
      this.entity = entity;
   }

   /**
    * Getter for the type property.<br>
    * An array of type names that represent event types.
    * <p>
    */
   @map
   @optional
   @versionClass(version5.class)
   public String[] getType() {
      return this.type;
   }

   /**
    * Setter for the type property.<br>
    * An array of type names that represent event types.
    * <p>
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setType(String[] type) {
      this.type = type;
   }


   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // Capacity 160 is only a starting size. The builder grows for long arrays.
      StringBuilder objectString = new StringBuilder(160);
      objectString.append("(vim.event.LastEventFilterSpec) {\n");
      objectString.append("   ");
      objectString.append("dynamicType = ");
      objectString.append(getDynamicType());
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the opening bracket line followed by "
      // ]" with no elements.
      if (getDynamicProperty() == null) {
         objectString.append("null");
      } else {
         objectString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objectString.append("      ");
            objectString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objectString.append(",");
            }
            objectString.append("\n");
         }
         objectString.append("   ");
         objectString.append("]");
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("entity = ");
      if (getEntity() == null) {
         objectString.append("null");
      } else {
         objectString.append("(vim.ManagedEntity) [\n");
         // Each element goes on its own line indented six spaces, with a comma after every element
         // but the last.
         for (int i = 0; i < getEntity().length; i++) {
            objectString.append("      ");
            objectString.append(StringUtil.indent(getEntity()[i] + "", true));
            if (i < getEntity().length - 1) {
               objectString.append(",");
            }
            objectString.append("\n");
         }
         objectString.append("   ");
         objectString.append("]");
      }
      objectString.append(",\n");
      objectString.append("   ");
      objectString.append("type = ");
      if (getType() == null) {
         objectString.append("null");
      } else {
         objectString.append("(STRING) [\n");
         for (int i = 0; i < getType().length; i++) {
            objectString.append("      ");
            // Strings are appended raw, and a null element prints "null". For type {"A", "B"} the
            // body lines are "      A," and "      B".
            objectString.append(getType()[i]);
            if (i < getType().length - 1) {
               objectString.append(",");
            }
            objectString.append("\n");
         }
         objectString.append("   ");
         objectString.append("]");
      }
      // The last field closes the object with "\n}" instead of ",\n". A new trailing field must
      // take over this terminator.
      objectString.append("\n}");
      return objectString.toString();
   }
}
