/*
 * Holds the descriptive data of a customization spec (name, description, type, changeVersion and
 * lastUpdateTime) in private fields that are set through the constructor or setters and read back
 * unchanged. toString lists the five values and then appends the superclass toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.CustomizationSpecInfo;

import java.util.Calendar;

public class CustomizationSpecInfoImpl extends CustomizationSpecInfo {
   private static final long serialVersionUID = 1L;

   /**
    * All five fields start as null.
    */
   public CustomizationSpecInfoImpl()
   {
      super();
   }

   /**
    * With no explicit super call, the superclass no-arg constructor runs first; each reference is
    * stored as given, and the Calendar is not copied, so later changes to it by the caller show in
    * this record.
    */
   public CustomizationSpecInfoImpl(String name, String description,
         String type, String changeVersion, Calendar lastUpdateTime)
   {
      this.name = name;
      this.description = description;
      this.type = type;
      this.changeVersion = changeVersion;
      this.lastUpdateTime = lastUpdateTime;
   }

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getDescription()
   {
      return this.description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   public String getType()
   {
      return this.type;
   }

   public void setType(String type)
   {
      this.type = type;
   }

   public String getChangeVersion()
   {
      return this.changeVersion;
   }

   public void setChangeVersion(String changeVersion)
   {
      this.changeVersion = changeVersion;
   }

   /**
    * Returns the stored Calendar itself, so changes the caller makes to it also alter this record.
    */
   public Calendar getLastUpdateTime()
   {
      return this.lastUpdateTime;
   }

   public void setLastUpdateTime(Calendar lastUpdateTime)
   {
      this.lastUpdateTime = lastUpdateTime;
   }

	@Override
   public String toString()
   {
      StringBuilder strBuilder = new StringBuilder(200);

      // The class literal fixes the printed name, so a subclass instance still prints this class's
      // name.
      strBuilder.append(CustomizationSpecInfoImpl.class.getName());
      strBuilder.append(":\n");

      strBuilder.append("name = ");
      strBuilder.append(name);
      strBuilder.append(",\n");

      strBuilder.append("description = ");
      strBuilder.append(description);
      strBuilder.append(",\n");

      strBuilder.append("type = ");
      strBuilder.append(type);
      strBuilder.append(",\n");

      strBuilder.append("changeVersion = ");
      strBuilder.append(changeVersion);
      strBuilder.append(",\n");

      strBuilder.append("lastUpdateTime = ");
      // Calendar's own toString lists its internal fields rather than a formatted date; null
      // prints "null".
      strBuilder.append(lastUpdateTime);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());

      return strBuilder.toString();
   }

   private String name;

   private String description;

   private String type;

   private String changeVersion;

   private Calendar lastUpdateTime;
}
