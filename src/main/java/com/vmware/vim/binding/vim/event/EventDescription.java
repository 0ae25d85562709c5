/*
 * Describes a catalog of event types as a mutable data object with three array properties:
 * category entries, per-event-type detail records, and enumerated type descriptions. Nested data
 * classes give the record shapes: EventDetail is the element type of eventInfo, and EventArgDesc
 * describes a single argument. A nested EventCategory enum lists category values. Every class
 * exposes public fields alongside getter and setter pairs over the same storage, carries
 * annotations for WSDL name, property order, version class and markers such as optional, list, map
 * and localizable, and has a toString that reads values back through its getters into an indented,
 * fixed-order text dump.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The description of the events supported by the server. This is composed of
 * these object collections:
 * <ul>
 * <li>category: map of category descriptions
 * <li>eventInfo: list of {@link EventDetail} data objects corresponding to
 * various classes of events
 * <li>enumeratedTypes: list of enumerated type descriptions
 * </ul>
 */
@versionClass(version1.class)
@wsdlName("EventDescription")
@data
@propertyOrder({ "category", "eventInfo", "enumeratedTypes" })
public class EventDescription extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Collection of categories.
    */
   public ElementDescription[] category;

   /**
    * Collection of event details.
    */
   public EventDetail[] eventInfo;

   /**
    * Collection of enumerated type descriptions.
    */
   public EnumDescription[] enumeratedTypes;

   // All three arrays start null, and toString then prints null for each rather than an empty
   // bracket list.
   public EventDescription() {
   }

   // Stores the three array references as given, without copying, so later writes into the
   // caller's arrays show through the getters and in toString. Null is accepted for each.
   public EventDescription(ElementDescription[] category,
                           EventDetail[] eventInfo,
                           EnumDescription[] enumeratedTypes) {
      this.category = category;
      this.eventInfo = eventInfo;
      this.enumeratedTypes = enumeratedTypes;
   }

   /**
    * Types of event categories.
    */
   @versionClass(version1.class)
   @wsdlName("EventCategory")
   public static enum EventCategory {
      /**
       * Declaration order sets ordinal(): info 0, warning 1, error 2, user 3. This differs from
       * Event.EventSeverity, which holds the same four names in another order, so converting
       * between the two by ordinal would pair different names.
       */
      info, warning, error, user 
   }

   /**
    * Description of an event argument.
    */
   @versionClass(version5.class)
   @wsdlName("EventArgDesc")
   @data
   @propertyOrder({ "name", "type", "array", "eventObject", "description" })
   public static class EventArgDesc extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * Name of the parameter.
       */
      public String name;

      /**
       * Parameter type name.
       */
      public String type;

      /**
       * Indicates whether the argument is an array.
       */
      public Boolean array;

      /**
       * Indicates whether this argument is an Event Object.
       */
      public Boolean eventObject;

      /**
       * Summary of the contents of the parameter.
       */
      public ElementDescription description;

      // Leaves name, type and description null and both Boolean flags null; null is distinct from
      // false, and toString prints null for an unset flag.
      public EventArgDesc() {
      }

      // Stores each argument unchanged. Either Boolean flag may be null to mean not set, and
      // description keeps the caller's reference.
      public EventArgDesc(String name,
                          String type,
                          Boolean array,
                          Boolean eventObject,
                          ElementDescription description) {
         this.name = name;
         this.type = type;
         this.array = array;
         this.eventObject = eventObject;
         this.description = description;
      }

      /**
       * Name of the parameter.
       */
      @versionClass(version5.class)
      public String getName() {
         return name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Parameter type name.
       */
      @versionClass(version5.class)
      public String getType() {
         return type;
      }

      @versionClass(version5.class)
      public void setType(String type) {
         this.type = type;
      }

      /**
       * Indicates whether the argument is an array.
       */
      @optional
      @versionClass(disabled.class)
      @Deprecated
      public Boolean isArray() {
         // isArray and getArray both return the same boxed field, so either can return null.
         // Unboxing the result into a boolean without a null check throws NullPointerException
         // when the flag is unset.
         return array;
      }

      @optional
      @versionClass(disabled.class)
      public Boolean getArray() {
         return array;
      }

      // Passing null returns the flag to unset, after which both isArray and getArray return null.
      @optional
      @versionClass(disabled.class)
      public void setArray(Boolean array) {
         this.array = array;
      }

      /**
       * Indicates whether this argument is an Event Object.
       */
      @optional
      @versionClass(disabled.class)
      @Deprecated
      public Boolean isEventObject() {
         // isEventObject and getEventObject read the one eventObject field, the same pairing as
         // isArray and getArray, including the null case when unset.
         return eventObject;
      }

      @optional
      @versionClass(disabled.class)
      public Boolean getEventObject() {
         return eventObject;
      }

      @optional
      @versionClass(disabled.class)
      public void setEventObject(Boolean eventObject) {
         this.eventObject = eventObject;
      }

      /**
       * Summary of the contents of the parameter.
       */
      @optional
      @versionClass(version5.class)
      @localizable
      public ElementDescription getDescription() {
         return description;
      }

      @optional
      @versionClass(version5.class)
      @localizable
      public void setDescription(ElementDescription description) {
         this.description = description;
      }

      // Follows the shared dump layout with a 280-character starting capacity. The two flags are
      // read through the deprecated is-prefixed accessors, which return the same values as the
      // get-prefixed ones, and go through append(Object), so an unset flag prints null.
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.event.EventArgDesc) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("array = ").append(isArray()).append(",\n");
         objString.append("   ").append("eventObject = ").append(isEventObject()).append(",\n");
         objString.append("   ").append("description = ");
         // description is a nested data object, so it is passed through StringUtil.indent with
         // false when present and printed as null otherwise. Being the last property, it ends with
         // a bare newline.
         if (getDescription() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDescription(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * An event detail object.
    */
   @versionClass(version1.class)
   @wsdlName("EventDescriptionEventDetail")
   @data
   @propertyOrder({ "key", "description", "category", "formatOnDatacenter",
                    "formatOnComputeResource", "formatOnHost", "formatOnVm",
                    "fullFormat", "longDescription" })
   public static class EventDetail extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * The event type ID.
       */
      public TypeName key;

      /**
       * Human-readable description of the event.
       */
      public String description;

      /**
       * The category of the event.
       */
      public String category;

      /**
       * Format for datacenter events.
       */
      public String formatOnDatacenter;

      /**
       * Format for compute resource events.
       */
      public String formatOnComputeResource;

      /**
       * Format for host events.
       */
      public String formatOnHost;

      /**
       * Format for VM specific events.
       */
      public String formatOnVm;

      /**
       * Complete format of the event.
       */
      public String fullFormat;

      /**
       * Long description of the event.
       */
      public String longDescription;

      // Leaves all nine properties null, including key, and toString then prints null for each of
      // them.
      public EventDetail() {
      }

      // Stores every argument as given with no validation. key keeps the caller's TypeName
      // reference.
      public EventDetail(TypeName key,
                         String description,
                         String category,
                         String formatOnDatacenter,
                         String formatOnComputeResource,
                         String formatOnHost,
                         String formatOnVm,
                         String fullFormat,
                         String longDescription) {
         this.key = key;
         this.description = description;
         this.category = category;
         this.formatOnDatacenter = formatOnDatacenter;
         this.formatOnComputeResource = formatOnComputeResource;
         this.formatOnHost = formatOnHost;
         this.formatOnVm = formatOnVm;
         this.fullFormat = fullFormat;
         this.longDescription = longDescription;
      }

      /**
       * The event type ID.
       */
      @versionClass(version1.class)
      public TypeName getKey() {
         return key;
      }

      @versionClass(version1.class)
      public void setKey(TypeName key) {
         this.key = key;
      }

      /**
       * Human-readable description of the event.
       */
      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return description;
      }

      @optional
      @versionClass(version5.class)
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * The category of the event.
       */
      @versionClass(version1.class)
      public String getCategory() {
         return category;
      }

      @versionClass(version1.class)
      public void setCategory(String category) {
         this.category = category;
      }

      /**
       * Format for datacenter events.
       */
      @versionClass(version1.class)
      public String getFormatOnDatacenter() {
         return formatOnDatacenter;
      }

      @versionClass(version1.class)
      public void setFormatOnDatacenter(String formatOnDatacenter) {
         this.formatOnDatacenter = formatOnDatacenter;
      }

      /**
       * Format for compute resource events.
       */
      @versionClass(version1.class)
      public String getFormatOnComputeResource() {
         return formatOnComputeResource;
      }

      @versionClass(version1.class)
      public void setFormatOnComputeResource(String formatOnComputeResource) {
         this.formatOnComputeResource = formatOnComputeResource;
      }

      /**
       * Format for host events.
       */
      @versionClass(version1.class)
      public String getFormatOnHost() {
         return formatOnHost;
      }

      @versionClass(version1.class)
      public void setFormatOnHost(String formatOnHost) {
         this.formatOnHost = formatOnHost;
      }

      /**
       * Format for VM specific events.
       */
      @versionClass(version1.class)
      public String getFormatOnVm() {
         return formatOnVm;
      }

      @versionClass(version1.class)
      public void setFormatOnVm(String formatOnVm) {
         this.formatOnVm = formatOnVm;
      }

      /**
       * Complete format of the event.
       */
      @versionClass(version1.class)
      public String getFullFormat() {
         return fullFormat;
      }

      @versionClass(version1.class)
      public void setFullFormat(String fullFormat) {
         this.fullFormat = fullFormat;
      }

      /**
       * Long description of the event.
       */
      @optional
      @versionClass(version6.class)
      public String getLongDescription() {
         return longDescription;
      }

      @optional
      @versionClass(version6.class)
      public void setLongDescription(String longDescription) {
         this.longDescription = longDescription;
      }

      // Uses a 440-character starting capacity as a sizing hint. Every property here, including
      // the TypeName key, is appended directly rather than through StringUtil.indent, so any
      // multi-line text from key's toString is not re-indented by this method, and null values
      // print as null. longDescription is last and ends with a bare newline.
      public String toString() {
         StringBuilder objString = new StringBuilder(440);
         objString.append("(vim.event.EventDetail) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append(",\n");
         objString.append("   ").append("category = ").append(getCategory()).append(",\n");
         objString.append("   ").append("formatOnDatacenter = ").append(getFormatOnDatacenter()).append(",\n");
         objString.append("   ").append("formatOnComputeResource = ").append(getFormatOnComputeResource()).append(",\n");
         objString.append("   ").append("formatOnHost = ").append(getFormatOnHost()).append(",\n");
         objString.append("   ").append("formatOnVm = ").append(getFormatOnVm()).append(",\n");
         objString.append("   ").append("fullFormat = ").append(getFullFormat()).append(",\n");
         objString.append("   ").append("longDescription = ").append(getLongDescription()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Collection of categories.
    */
   @map
   @versionClass(version1.class)
   public ElementDescription[] getCategory() {
      return category;
   }

   // Keeps the caller's array reference, so changes to its elements after the call appear in
   // getCategory and in toString.
   @map
   @versionClass(version1.class)
   public void setCategory(ElementDescription[] category) {
      this.category = category;
   }

   /**
    * Collection of event details.
    */
   @list
   @versionClass(version1.class)
   public EventDetail[] getEventInfo() {
      return eventInfo;
   }

   @list
   @versionClass(version1.class)
   public void setEventInfo(EventDetail[] eventInfo) {
      this.eventInfo = eventInfo;
   }

   /**
    * Collection of enumerated type descriptions.
    */
   @list
   @optional
   @versionClass(version5.class)
   public EnumDescription[] getEnumeratedTypes() {
      return enumeratedTypes;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setEnumeratedTypes(EnumDescription[] enumeratedTypes) {
      // Null is accepted and makes toString print enumeratedTypes = null.
      this.enumeratedTypes = enumeratedTypes;
   }

   // Dumps the three arrays in property order with a 200-character starting capacity. Each array
   // uses the same element layout as dynamicProperty: null prints as null, and an empty array
   // prints as an opening bracket line followed by a closing bracket. Each element goes through
   // StringUtil.indent with true and is followed by a comma except after the last element.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.event.EventDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("category = ");
      if (getCategory() == null) {
         objString.append("null");
      } else {
         // The bracket header names the element type of the array that follows, here category
         // entries.
         objString.append("(vim.ElementDescription) [\n");
         for(int i = 0; i < getCategory().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getCategory()[i], true));
            if (i < getCategory().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eventInfo = ");
      if (getEventInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.event.EventDetail) [\n");
         // Example: with three EventDetail entries, commas follow only the first two, because the
         // check i < length - 1 is true for i = 0 and i = 1 and false for i = 2.
         for(int i = 0; i < getEventInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEventInfo()[i], true));
            if (i < getEventInfo().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enumeratedTypes = ");
      if (getEnumeratedTypes() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.EnumDescription) [\n");
         for(int i = 0; i < getEnumeratedTypes().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEnumeratedTypes()[i], true));
            if (i < getEnumeratedTypes().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // enumeratedTypes is the last property, so its entry ends with a bare newline before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
