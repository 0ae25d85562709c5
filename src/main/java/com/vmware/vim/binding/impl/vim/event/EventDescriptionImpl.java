package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Holds three arrays describing event categories, event details and enumerated types.
 */
public
class EventDescriptionImpl
   extends EventDescription {

   private static final long serialVersionUID = 1L;

   private ElementDescription[] category;
   private EventDetail[] eventInfo;
   private EnumDescription[] enumeratedTypes;

   public EventDescriptionImpl() {
   }

   /**
    * The arrays are stored by reference, so later changes to the caller's arrays show through
    * here; null is kept.
    */
   public EventDescriptionImpl(final ElementDescription[] category,
                               final EventDetail[] eventInfo,
                               final EnumDescription[] enumeratedTypes) {
      this.category = category;
      this.eventInfo = eventInfo;
      this.enumeratedTypes = enumeratedTypes;
   }

   /**
    * Describes one event argument; every field may be null, including the two Boolean flags.
    */
   public static
   class EventArgDescImpl
      extends EventDescription.EventArgDesc {

      private static final long serialVersionUID = 1L;

      private String name;
      private String type;
      private Boolean array;
      private Boolean eventObject;
      private ElementDescription description;

      public EventArgDescImpl() {
      }

      /**
       * Stores all values as given, with no checks.
       */
      public EventArgDescImpl(final String name, final String type,
                              final Boolean array, final Boolean eventObject,
                              final ElementDescription description) {
         this.name = name;
         this.type = type;
         this.array = array;
         this.eventObject = eventObject;
         this.description = description;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public String getType() {
         return this.type;
      }

      @Override
      public void setType(final String type) {
         this.type = type;
      }

      /**
       * Reads the same field as getArray. The result is a Boolean wrapper, so unboxing a null
       * result into boolean throws NullPointerException.
       */
      @Override
      public Boolean isArray() {
         return this.array;
      }

      @Override
      public Boolean getArray() {
         return this.array;
      }

      @Override
      public void setArray(final Boolean array) {
         this.array = array;
      }

      /**
       * Reads the same field as getEventObject; a null result also throws if unboxed into boolean.
       */
      @Override
      public Boolean isEventObject() {
         return this.eventObject;
      }

      @Override
      public Boolean getEventObject() {
         return this.eventObject;
      }

      @Override
      public void setEventObject(final Boolean eventObject) {
         this.eventObject = eventObject;
      }

      @Override
      public ElementDescription getDescription() {
         return this.description;
      }

      @Override
      public void setDescription(final ElementDescription description) {
         this.description = description;
      }

      @Override
      public String toString() {
         // 200 is only a starting capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.event.EventDescriptionImpl.EventArgDescImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("array = ");
         objString.append(this.array);
         objString.append(",\n");
         objString.append("eventObject = ");
         objString.append(this.eventObject);
         objString.append(",\n");
         objString.append("description = ");
         // The description is shown as its class name, "@", and its hashCode in hex, not through
         // its own toString. For example, a hash of 255 prints as "@ff".
         if (this.description == null) {
            objString.append("null");
         } else {
          objString.append(this.description.getClass().getName());
          objString.append("@");
            objString.append(Integer.toHexString(this.description.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Describes one event type: its key, category and the message formats for each kind of entity.
    * Every field may be null.
    */
   public static
   class EventDetailImpl
      extends EventDescription.EventDetail {

      private static final long serialVersionUID = 1L;

      private TypeName key;
      private String description;
      private String category;
      private String formatOnDatacenter;
      private String formatOnComputeResource;
      private String formatOnHost;
      private String formatOnVm;
      private String fullFormat;
      private String longDescription;

      public EventDetailImpl() {
      }

      /**
       * Stores all nine values as given, with no checks.
       */
      public EventDetailImpl(final TypeName key,
                             final String description,
                             final String category,
                             final String formatOnDatacenter,
                             final String formatOnComputeResource,
                             final String formatOnHost,
                             final String formatOnVm,
                             final String fullFormat,
                             final String longDescription) {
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

      @Override
      public TypeName getKey() {
         return this.key;
      }

      @Override
      public void setKey(final TypeName key) {
         this.key = key;
      }

      @Override
      public String getDescription() {
         return this.description;
      }

      @Override
      public void setDescription(final String description) {
         this.description = description;
      }

      @Override
      public String getCategory() {
         return this.category;
      }

      @Override
      public void setCategory(final String category) {
         this.category = category;
      }

      @Override
      public String getFormatOnDatacenter() {
         return this.formatOnDatacenter;
      }

      @Override
      public void setFormatOnDatacenter(final String formatOnDatacenter) {
         this.formatOnDatacenter = formatOnDatacenter;
      }

      @Override
      public String getFormatOnComputeResource() {
         return this.formatOnComputeResource;
      }

      @Override
      public void setFormatOnComputeResource(final String formatOnComputeResource) {
         this.formatOnComputeResource = formatOnComputeResource;
      }

      @Override
      public String getFormatOnHost() {
         return this.formatOnHost;
      }

      @Override
      public void setFormatOnHost(final String formatOnHost) {
         this.formatOnHost = formatOnHost;
      }

      @Override
      public String getFormatOnVm() {
         return this.formatOnVm;
      }

      @Override
      public void setFormatOnVm(final String formatOnVm) {
         this.formatOnVm = formatOnVm;
      }

      @Override
      public String getFullFormat() {
         return this.fullFormat;
      }

      @Override
      public void setFullFormat(final String fullFormat) {
         this.fullFormat = fullFormat;
      }

      @Override
      public String getLongDescription() {
         return this.longDescription;
      }

      @Override
      public void setLongDescription(final String longDescription) {
         this.longDescription = longDescription;
      }

      @Override
      public String toString() {
         // 360 is only a starting capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.impl.vim.event.EventDescriptionImpl.EventDetailImpl");
         objString.append(":\n");
         objString.append("key = ");
         // The key is printed through its own toString; null fields print as "null".
         objString.append(this.key);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append(",\n");
         objString.append("category = ");
         objString.append(this.category);
         objString.append(",\n");
         objString.append("formatOnDatacenter = ");
         objString.append(this.formatOnDatacenter);
         objString.append(",\n");
         objString.append("formatOnComputeResource = ");
         objString.append(this.formatOnComputeResource);
         objString.append(",\n");
         objString.append("formatOnHost = ");
         objString.append(this.formatOnHost);
         objString.append(",\n");
         objString.append("formatOnVm = ");
         objString.append(this.formatOnVm);
         objString.append(",\n");
         objString.append("fullFormat = ");
         objString.append(this.fullFormat);
         objString.append(",\n");
         objString.append("longDescription = ");
         objString.append(this.longDescription);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   @Override
   public ElementDescription[] getCategory() {
      return this.category;
   }

   @Override
   public void setCategory(final ElementDescription[] category) {
      this.category = category;
   }

   /**
    * Returns the stored array itself, so changes made by the caller also change this object.
    */
   @Override
   public EventDetail[] getEventInfo() {
      return this.eventInfo;
   }

   @Override
   public void setEventInfo(final EventDetail[] eventInfo) {
      this.eventInfo = eventInfo;
   }

   @Override
   public EnumDescription[] getEnumeratedTypes() {
      return this.enumeratedTypes;
   }

   @Override
   public void setEnumeratedTypes(final EnumDescription[] enumeratedTypes) {
      this.enumeratedTypes = enumeratedTypes;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.EventDescriptionImpl");
      objString.append(":\n");
      objString.append("category = ");
      // Appending an array prints its type and identity hash, not its elements; the same holds for
      // the next two arrays.
      objString.append(this.category);
      objString.append(",\n");
      objString.append("eventInfo = ");
      objString.append(this.eventInfo);
      objString.append(",\n");
      objString.append("enumeratedTypes = ");
      objString.append(this.enumeratedTypes);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
