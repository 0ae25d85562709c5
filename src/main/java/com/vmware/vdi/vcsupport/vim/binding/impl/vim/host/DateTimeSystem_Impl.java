package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DateTimeSystem;

/**
 * Holds no state of its own; it only groups the TimeZoneImpl data object under the
 * DateTimeSystem_Impl name.
 */
public class DateTimeSystem_Impl
{
   /**
    * The <code>DateTimeSystem.TimeZone</code> data object implementation.
    */
   public static class TimeZoneImpl extends DateTimeSystem.TimeZone {
      /**
       * Java — required to support proper versioning 
       */ 
      private static final long serialVersionUID = 1L;

      /**
       * Every field takes any value, null included. Neither the constructors nor the setters check
       * anything.
       */
      private String key; //xsd="string"

      private String name; //xsd="string"

      private String description; //xsd="string"

      /**
       * Stored exactly as given with no range check. After the no-argument constructor it reads 0,
       * which looks the same as an explicit offset of 0.
       */
      private int gmtOffset; //xsd="int"


      /**
       * Default constructor for <code>TimeZoneImpl</code>.
       * 
       */
      public TimeZoneImpl()
      {
         super();
      }

      /**
       * Parameterized constructor for <code>TimeZoneImpl</code>.
       *
       * @param key string
       * @param name string
       * @param description string
       * @param gmtOffset int
       */
      public TimeZoneImpl(
         String key,
         String name,
         String description,
         int gmtOffset)
      {
         super();
         this.key = key;
         this.name = name;
         this.description = description;
         this.gmtOffset = gmtOffset;
      }

      /**
       * Gets the <i>key</i> property.
       * 
       * @return string
       */
      public String getKey()
      {
         return this.key;
      }

      /**
       * Sets the <i>key</i> property.
       * 
       * @param key string to set
       */
      public void setKey(String key)
      {
         this.key = key;
      }

      /**
       * Gets the <i>name</i> property.
       * 
       * @return string
       */
      public String getName()
      {
         return this.name;
      }

      /**
       * Sets the <i>name</i> property.
       * 
       * @param name string to set
       */
      public void setName(String name)
      {
         this.name = name;
      }

      /**
       * Gets the <i>description</i> property.
       * 
       * @return string
       */
      public String getDescription()
      {
         return this.description;
      }

      /**
       * Sets the <i>description</i> property.
       * 
       * @param description string to set
       */
      public void setDescription(String description)
      {
         this.description = description;
      }

      /**
       * Gets the <i>gmtOffset</i> property.
       * 
       * @return int
       */
      public int getGmtOffset()
      {
         return this.gmtOffset;
      }

      /**
       * Sets the <i>gmtOffset</i> property.
       * 
       * @param gmtOffset int to set
       */
      public void setGmtOffset(int gmtOffset)
      {
         this.gmtOffset = gmtOffset;
      }

      @Override
      public String toString()
      {
         // The initial capacity of 5 * 32 = 160 chars is only a sizing hint. The builder grows if
         // the field values are longer.
         StringBuilder buffer = new StringBuilder(5 * 32);
         // The class name is a literal joined with '.'. TimeZoneImpl.class.getName() would give
         // "...DateTimeSystem_Impl$TimeZoneImpl", and the literal does not follow a rename. Null
         // string fields print as "null".
         buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DateTimeSystem_Impl.TimeZoneImpl")
               .append(':').append('\n')
               .append("key").append(" = ").append(key).append(',').append('\n')
               .append("name").append(" = ").append(name).append(',').append('\n')
               .append("description").append(" = ").append(description).append(',').append('\n')
               .append("gmtOffset").append(" = ").append(gmtOffset).append('\n')
               .append("inherited from ").append(super.toString());

         return buffer.toString();
      }

   } // End of TimeZoneImpl class.

}
