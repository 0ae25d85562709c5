package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DateTimeSystem;

/**
 * Holds no state of its own. It only groups the time-zone binding, which is a static nested class
 * so it can be created without an enclosing instance.
 */
public class DateTimeSystem_Impl
{
   public static class TimeZoneImpl extends DateTimeSystem.TimeZone
   {
      private static final long serialVersionUID = 1L;

      private String key;
      private String name;
      private String description;
      private int gmtOffset;

      public TimeZoneImpl()
      {
      }

      /**
       * Every argument is stored as given, with no checks. Null strings and any gmtOffset,
       * including negative values, are kept unchanged.
       */
      public TimeZoneImpl(final String key, final String name, final String description, final int gmtOffset)
      {
         this.key = key;
         this.name = name;
         this.description = description;
         this.gmtOffset = gmtOffset;
      }

      public String getKey()
      {
         return this.key;
      }

      public void setKey(final String key)
      {
         this.key = key;
      }

      public String getName()
      {
         return this.name;
      }

      public void setName(final String name)
      {
         this.name = name;
      }

      public String getDescription()
      {
         return this.description;
      }

      public void setDescription(final String description)
      {
         this.description = description;
      }

      public int getGmtOffset()
      {
         return this.gmtOffset;
      }

      public void setGmtOffset(final int gmtOffset)
      {
         this.gmtOffset = gmtOffset;
      }

      @Override
      public String toString()
      {
         // 160 is only a starting capacity, and the builder grows if the strings are longer. Null
         // fields print as the text "null".
         final StringBuilder result = new StringBuilder(160);
         result.append("com.vmware.vim.binding.impl.vim.host.DateTimeSystem_Impl.TimeZoneImpl");
         result.append(":\n");
         result.append("key");
         result.append(" = ");
         result.append(this.key);
         result.append(",\n");
         result.append("name");
         result.append(" = ");
         result.append(this.name);
         result.append(",\n");
         result.append("description");
         result.append(" = ");
         result.append(this.description);
         result.append(",\n");
         result.append("gmtOffset");
         result.append(" = ");
         result.append(this.gmtOffset);
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
