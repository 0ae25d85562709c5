package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.version.legacy;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Provides a detailed description of events.
 */
@versionClass(version2.class)
@wsdlName("EventDescription")
@data
@propertyOrder({"category", "eventInfo", "enumeratedTypes"})
public interface EventDescription extends DynamicData {
   // The constant names match the four category strings that EventDetail.getCategory documents:
   // "info", "warning", "error" and "user". EventDetail keeps its category as a String, and per
   // the eventInfo doc it must equal the key of an entry in getCategory(). A new category
   // therefore needs an ElementDescription in that array as well as a constant here, or details
   // that use it refer to no listed category.
   @versionClass(version2.class)
   @wsdlName("EventCategory")
   public enum EventCategory {
      /**
       * Matching a category string to a constant is exact and case-sensitive. Enum.valueOf throws
       * IllegalArgumentException for text outside these four names and NullPointerException for
       * null, so guard the conversion. The category strings carry names only, not ordinal()
       * positions, so reordering these constants leaves the strings unchanged. Code that stores or
       * compares ordinals would still see different values after a reorder.
       */
      info,
      warning,
      error,
      /**
       * user sits beside the three level names in the same string field. Code that maps categories
       * to a severity order must treat it explicitly, because nothing shown ranks it against info,
       * warning or error.
       */
      user;
   }

   /**
    * List of categories.
    */
   @versionClass(version2.class)
   @map
   ElementDescription[] getCategory();

   /**
    * @see #getCategory()
    */
   @versionClass(version2.class)
   @map
   void setCategory(ElementDescription[] arg);

   /**
    * Detailed event strings.  The category property in EventDescription::eventInfo
    * identifies a valid EventDescription::category[n].key
    */
   @versionClass(version2.class)
   @list
   EventDetail[] getEventInfo();

   /**
    * @see #getEventInfo()
    */
   @versionClass(version2.class)
   @list
   void setEventInfo(EventDetail[] arg);

   /**
    * An enumeration of the types used.
    */
   @versionClass(version5.class)
   @optional
   @list
   EnumDescription[] getEnumeratedTypes();

   /**
    * @see #getEnumeratedTypes()
    */
   @versionClass(version5.class)
   @optional
   @list
   void setEnumeratedTypes(EnumDescription[] arg);

   /**
    * Detailed event strings.
    */
   @versionClass(version2.class)
   @wsdlName("EventDescriptionEventDetail")
   @data
   @propertyOrder({"key", "description", "category", "formatOnDatacenter", "formatOnComputeResource", "formatOnHost",
         "formatOnVm", "fullFormat", "longDescription"})
   public interface EventDetail extends DynamicData {
      /**
       * The message type.
       */
      @versionClass(version2.class)
      TypeName getKey();

      /**
       * @see #getKey()
       */
      @versionClass(version2.class)
      void setKey(TypeName arg);

      /**
       * The message description.
       */
      @versionClass(version5.class)
      @optional
      String getDescription();

      /**
       * @see #getDescription()
       */
      @versionClass(version5.class)
      @optional
      void setDescription(String arg);

      /**
       * The event category: "info", "warning", "error" or "user".
       */
      @versionClass(version2.class)
      String getCategory();

      /**
       * @see #getCategory()
       */
      @versionClass(version2.class)
      void setCategory(String arg);

      /**
       * The format string for the datacenter-level event.
       */
      @versionClass(version2.class)
      String getFormatOnDatacenter();

      /**
       * @see #getFormatOnDatacenter()
       */
      @versionClass(version2.class)
      void setFormatOnDatacenter(String arg);

      /**
       * The format string for the computer-resource-level event.
       */
      @versionClass(version2.class)
      String getFormatOnComputeResource();

      /**
       * @see #getFormatOnComputeResource()
       */
      @versionClass(version2.class)
      void setFormatOnComputeResource(String arg);

      /**
       * The format string for the host-level event.
       */
      @versionClass(version2.class)
      String getFormatOnHost();

      /**
       * @see #getFormatOnHost()
       */
      @versionClass(version2.class)
      void setFormatOnHost(String arg);

      /**
       * The format string for the virtual-machine-level event.
       */
      @versionClass(version2.class)
      String getFormatOnVm();

      /**
       * @see #getFormatOnVm()
       */
      @versionClass(version2.class)
      void setFormatOnVm(String arg);

      /**
       * The default (fully qualified) format string.
       */
      @versionClass(version2.class)
      String getFullFormat();

      /**
       * @see #getFullFormat()
       */
      @versionClass(version2.class)
      void setFullFormat(String arg);

      /**
       * The long message description.
       */
      @versionClass(version6.class)
      @optional
      String getLongDescription();

      /**
       * @see #getLongDescription()
       */
      @versionClass(version6.class)
      @optional
      void setLongDescription(String arg);
   }

   /**
    * Arguments to describes the event.
    */
   @versionClass(version5.class)
   @wsdlName("EventArgDesc")
   @data
   @propertyOrder({"name", "type", "array", "eventObject", "description"})
   public interface EventArgDesc extends DynamicData {
      /**
       * The key field in format expression.
       */
      @versionClass(version5.class)
      String getName();

      /**
       * @see #getName()
       */
      @versionClass(version5.class)
      void setName(String arg);

      /**
       * The type of the argument.
       */
      @versionClass(version5.class)
      String getType();

      /**
       * @see #getType()
       */
      @versionClass(version5.class)
      void setType(String arg);

      /**
       * Flag to indicate whether or not the argument is an array.
       */
      @versionClass(legacy.class)
      @Deprecated
      @optional
      Boolean isArray();

      /**
       * Flag to indicate whether or not the argument is an array.
       */
      @versionClass(legacy.class)
      @optional
      Boolean getArray();

      /**
       * @see #getArray()
       */
      @versionClass(legacy.class)
      @optional
      void setArray(Boolean arg);

      /**
       * Flag to indicate whether or not the argument is an EventObject.
       */
      @versionClass(legacy.class)
      @Deprecated
      @optional
      Boolean isEventObject();

      /**
       * Flag to indicate whether or not the argument is an EventObject.
       */
      @versionClass(legacy.class)
      @optional
      Boolean getEventObject();

      /**
       * @see #getEventObject()
       */
      @versionClass(legacy.class)
      @optional
      void setEventObject(Boolean arg);

      /**
       * The description of the EventArgDesc::name property in
       * EventDescription::eventInfo[key].fullFormat.
       */
      @versionClass(version5.class)
      @optional
      @localizable
      ElementDescription getDescription();

      /**
       * @see #getDescription()
       */
      @versionClass(version5.class)
      @optional
      @localizable
      void setDescription(ElementDescription arg);
   }
}
