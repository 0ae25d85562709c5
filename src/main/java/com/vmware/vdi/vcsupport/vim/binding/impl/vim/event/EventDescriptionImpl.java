package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The constructor and setters keep the three arrays by reference, and the getters return those
 * same arrays. A later change to an array on either side shows through here.
 */
public class EventDescriptionImpl extends EventDescription {
   private static final long serialVersionUID = 1L;

   private ElementDescription[] category;
   private EventDetail[] eventInfo;
   private EnumDescription[] enumeratedTypes;

   public EventDescriptionImpl() {
   }

   public EventDescriptionImpl(final ElementDescription[] category, final EventDetail[] eventInfo,
      final EnumDescription[] enumeratedTypes) {
      super();
      this.category = category;
      this.eventInfo = eventInfo;
      this.enumeratedTypes = enumeratedTypes;
   }
   
   public ElementDescription[] getCategory() {
      return this.category;
   }
   
   public void setCategory(final ElementDescription[] category) {
      this.category = category;
   }
   
   public EventDetail[] getEventInfo() {
      return this.eventInfo;
   }
   
   public void setEventInfo(final EventDetail[] eventInfo) {
      this.eventInfo = eventInfo;
   }
   
   public EnumDescription[] getEnumeratedTypes() {
      return this.enumeratedTypes;
   }
   
   public void setEnumeratedTypes(final EnumDescription[] enumeratedTypes) {
      this.enumeratedTypes = enumeratedTypes;
   }
   
   public String toString() {
      final StringBuilder sb =
         new StringBuilder(120);
      sb.append(EventDescriptionImpl.class.getName());
      sb.append(":\n");
      sb.append("category = ");
      // Appending an array prints its type and identity hash, not its elements. The same holds for
      // eventInfo and enumeratedTypes below.
      sb.append(this.category);
      sb.append(",\n");
      sb.append("eventInfo = ");
      sb.append(this.eventInfo);
      sb.append(",\n");
      sb.append("enumeratedTypes = ");
      sb.append(this.enumeratedTypes);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
   /**
    * Values are stored as given, with no checks, so any field may be null.
    */
   public static class EventDetailImpl extends EventDetail {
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
       * All eight parameters after key are Strings. A swapped pair still compiles, so callers must
       * match this order exactly.
       */
      public EventDetailImpl(final TypeName key, final String description, final String category,
         final String formatOnDatacenter, final String formatOnComputeResource, final String formatOnHost,
         final String formatOnVm, final String fullFormat, final String longDescription) {
         super();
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
      
      public TypeName getKey() {
         return this.key;
      }
      
      public void setKey(final TypeName key) {
         this.key = key;
      }
      
      public String getDescription() {
         return this.description;
      }
      
      public void setDescription(final String description) {
         this.description = description;
      }
      
      public String getCategory() {
         return this.category;
      }
      
      public void setCategory(final String category) {
         this.category = category;
      }
      
      public String getFormatOnDatacenter() {
         return this.formatOnDatacenter;
      }
      
      public void setFormatOnDatacenter(final String formatOnDatacenter) {
         this.formatOnDatacenter = formatOnDatacenter;
      }
      
      public String getFormatOnComputeResource() {
         return this.formatOnComputeResource;
      }
      
      public void setFormatOnComputeResource(final String formatOnComputeResource) {
         this.formatOnComputeResource = formatOnComputeResource;
      }
      
      public String getFormatOnHost() {
         return this.formatOnHost;
      }
      
      public void setFormatOnHost(final String formatOnHost) {
         this.formatOnHost = formatOnHost;
      }
      
      public String getFormatOnVm() {
         return this.formatOnVm;
      }
      
      public void setFormatOnVm(final String formatOnVm) {
         this.formatOnVm = formatOnVm;
      }
      
      public String getFullFormat() {
         return this.fullFormat;
      }
      
      public void setFullFormat(final String fullFormat) {
         this.fullFormat = fullFormat;
      }
      
      public String getLongDescription() {
         return this.longDescription;
      }
      
      public void setLongDescription(final String longDescription) {
         this.longDescription = longDescription;
      }
      
      public String toString() {
         final StringBuilder sb =
            new StringBuilder(360);
         // The header is a literal with a dot before the nested class name, whereas
         // Class.getName() would put a '$' there. Switching to getName() would change the printed
         // text.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventDescriptionImpl.EventDetailImpl");
         sb.append(":\n");
         sb.append("key = ");
         // key goes through String.valueOf, so it prints its own toString, or "null" when unset.
         sb.append(this.key);
         sb.append(",\n");
         sb.append("description = ");
         sb.append(this.description);
         sb.append(",\n");
         sb.append("category = ");
         sb.append(this.category);
         sb.append(",\n");
         sb.append("formatOnDatacenter = ");
         sb.append(this.formatOnDatacenter);
         sb.append(",\n");
         sb.append("formatOnComputeResource = ");
         sb.append(this.formatOnComputeResource);
         sb.append(",\n");
         sb.append("formatOnHost = ");
         sb.append(this.formatOnHost);
         sb.append(",\n");
         sb.append("formatOnVm = ");
         sb.append(this.formatOnVm);
         sb.append(",\n");
         sb.append("fullFormat = ");
         sb.append(this.fullFormat);
         sb.append(",\n");
         sb.append("longDescription = ");
         sb.append(this.longDescription);
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
   
   /**
    * Holds an argument's name, its type as a string, and a description object. All are stored as
    * given, with no checks.
    */
   public static class EventArgDescImpl extends EventArgDesc {
      private static final long serialVersionUID = 1L;

      private String name;
      private String type;
      private ElementDescription description;

      public EventArgDescImpl() {
      }

      public EventArgDescImpl(final String name, final String type, final ElementDescription description) {
         super();
         this.name = name;
         this.type = type;
         this.description = description;
      }
      
      public String getName() {
         return this.name;
      }
      
      public void setName(final String name) {
         this.name = name;
      }
      
      public String getType() {
         return this.type;
      }
      
      public void setType(final String type) {
         this.type = type;
      }
      
      public ElementDescription getDescription() {
         return this.description;
      }
      
      public void setDescription(final ElementDescription description) {
         this.description = description;
      }
      
      public String toString() {
         final StringBuilder sb =
            new StringBuilder(120);
         // This uses the same dotted literal header as EventDetailImpl, which is not what
         // Class.getName() returns.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventDescriptionImpl.EventArgDescImpl");
         sb.append(":\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("type = ");
         sb.append(this.type);
         sb.append(",\n");
         sb.append("description = ");
         // The description is printed in the Object.toString form, class name plus hex hash, not
         // through its own toString, so its contents never appear here. The null branch stops an
         // unset description from throwing.
         if (this.description == null) {
            sb.append("null");
         } else {
            sb.append(this.description.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.description.hashCode()));
         }
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
}
