package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version1;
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
 * The EventManager data object type contains information about the events and
 * related objects that are supported in the inventory.
 */
@versionClass(version1.class)
@wsdlName("EventDescription")
@data
@propertyOrder({"category","eventInfo","enumeratedTypes"})
public interface EventDescription extends DynamicData {

    /**
     * Lists the categories that an event can be placed into based on the
     * severity of the event. The event categories are used by the event
     * collector and event history collector to filter the type of events that
     * are returned by the collector.
     * Top level categories: There are four top level categories. The Info
     * category for informational events, the Warning category for warning
     * events, the Error category for error events, the User category for
     * user-defined events.
     */
   @map
   @versionClass(version1.class)
   ElementDescription[] getCategory();

    /**
     * Lists the categories that an event can be placed into based on the
     * severity of the event. The event categories are used by the event
     * collector and event history collector to filter the type of events that
     * are returned by the collector.
     * Top level categories: There are four top level categories. The Info
     * category for informational events, the Warning category for warning
     * events, the Error category for error events, the User category for
     * user-defined events.
     */
   @map
   @versionClass(version1.class)
   void setCategory(ElementDescription[] _value);

    /**
     * List of supported events.
     */
   @list
   @versionClass(version1.class)
   EventDescription.EventDetail[] getEventInfo();

    /**
     * List of supported events.
     */
   @list
   @versionClass(version1.class)
   void setEventInfo(EventDescription.EventDetail[] _value);

    /**
     * List of EnumDescription for all enumerated types used in events.
     */
   @list @optional @versionClass(version5.class)
   EnumDescription[] getEnumeratedTypes();

    /**
     * List of EnumDescription for all enumerated types used in events.
     */
   @list @optional @versionClass(version5.class)
   void setEnumeratedTypes(EnumDescription[] _value);

    // The four constants match the four top-level categories listed on getCategory. EventDetail
    // holds its category as a plain String, so nothing in the types ties that value to one of
    // these names.
    @versionClass(version1.class) @wsdlName("EventCategory") enum EventCategory {
        info,
        warning,
        error,
        /**
         * Unlike info, warning and error, this category is for user-defined events rather than a
         * severity level.
         */
        user,
    };

   // One entry of eventInfo, describing one supported event type. Properties follow propertyOrder.
   // Most are version1, but description was added in version5 and longDescription in version6, and
   // both of those are optional.
   @versionClass(version1.class)
   @wsdlName("EventDescriptionEventDetail") 
    @data
    @propertyOrder({"key","description","category","formatOnDatacenter","formatOnComputeResource","formatOnHost","formatOnVm","fullFormat","longDescription"})
    public interface EventDetail extends DynamicData {

       // Required, and names the event type this detail describes.
       @versionClass(version1.class)
       TypeName getKey();

       @versionClass(version1.class)
       void setKey(TypeName _value);

       // Optional and only present from version5, so null must be expected here.
       @optional @versionClass(version5.class)
       String getDescription();

       @optional @versionClass(version5.class)
       void setDescription(String _value);

       // Category name held as a String rather than as an EventCategory value.
       @versionClass(version1.class)
       String getCategory();

       @versionClass(version1.class)
       void setCategory(String _value);

       // The five format strings and key and category are required version1 properties, unlike the
       // optional description and longDescription.
       @versionClass(version1.class)
       String getFormatOnDatacenter();

       @versionClass(version1.class)
       void setFormatOnDatacenter(String _value);

       @versionClass(version1.class)
       String getFormatOnComputeResource();

       @versionClass(version1.class)
       void setFormatOnComputeResource(String _value);

       @versionClass(version1.class)
       String getFormatOnHost();

       @versionClass(version1.class)
       void setFormatOnHost(String _value);

       @versionClass(version1.class)
       String getFormatOnVm();

       @versionClass(version1.class)
       void setFormatOnVm(String _value);

       @versionClass(version1.class)
       String getFullFormat();

       @versionClass(version1.class)
       void setFullFormat(String _value);

        /**
         * Verbose event description
         */
       @optional @versionClass(version6.class)
       String getLongDescription();

        /**
         * Verbose event description
         */
       @optional @versionClass(version6.class)
       void setLongDescription(String _value);
    }

   // The type dates from version5, but its array and eventObject flags are optional and
   // dev-versioned. They can be null even when name and type are set, which is why they are boxed
   // Booleans.
   @versionClass(version5.class)
   @wsdlName("EventArgDesc") 
    @data
    @propertyOrder({"name","type","array","eventObject","description"})
    public interface EventArgDesc extends DynamicData {

       // Required, like type. Only the two flags and description may be left out.
       @versionClass(version5.class)
       String getName();

       @versionClass(version5.class)
       void setName(String _value);

        /**
         * data type
         */
       @versionClass(version5.class)
       String getType();

        /**
         * data type
         */
       @versionClass(version5.class)
       void setType(String _value);

        /**
         * if type is vector
         */
       @optional @versionClass(dev.class) @Deprecated
       Boolean isArray();

        /**
         * if type is vector
         */
       @optional @versionClass(dev.class)
       Boolean getArray();

        /**
         * if type is vector
         */
       @optional @versionClass(dev.class)
       void setArray(Boolean _value);

        /**
         * If argument is an event or which requires special handling (Principal)
         */
       @optional @versionClass(dev.class) @Deprecated
       Boolean isEventObject();

        /**
         * If argument is an event or which requires special handling (Principal)
         */
       @optional @versionClass(dev.class)
       Boolean getEventObject();

        /**
         * If argument is an event or which requires special handling (Principal)
         */
       @optional @versionClass(dev.class)
       void setEventObject(Boolean _value);

        /**
         * description identifier
         */
       @optional @versionClass(version5.class) @localizable
       ElementDescription getDescription();

        /**
         * description identifier
         */
       @optional @versionClass(version5.class) @localizable
       void setDescription(ElementDescription _value);
    }
}
