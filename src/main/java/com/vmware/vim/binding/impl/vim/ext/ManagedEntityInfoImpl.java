package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo</code> data object.
 * @see com.vmware.vim.binding.vim.ext.ManagedEntityInfo
 */
public class ManagedEntityInfoImpl
       extends ManagedEntityInfo
{

   /**
    * Fixed version id. Changing it breaks deserialization of instances already written with this
    * value.
    */
   private static final long serialVersionUID = 1L;

   private String type;
   private String smallIconUrl;
   private String iconUrl;
   private String description;

   /**
    * Default no-argument constructor for
    * <code>ManagedEntityInfo</code>.
    */
   public ManagedEntityInfoImpl()
   {
   }

   /**
    * Stores all four strings as given, with no checks. Any of them may be null, and the
    * no-argument constructor leaves all of them null.
    */
   public ManagedEntityInfoImpl(String type,
          String smallIconUrl,
          String iconUrl,
          String description)
   {
      this.type = type;
      this.smallIconUrl = smallIconUrl;
      this.iconUrl = iconUrl;
      this.description = description;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.type</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setType(String)
    */
   public String getType()
   {
      return this.type;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.type</code>
    * property.
    * @param type
    * the <code>String</code> property value to set.
    * @see #getType()
    */
   public void setType(String type)
   {
      this.type = type;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.smallIconUrl</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setSmallIconUrl(String)
    */
   public String getSmallIconUrl()
   {
      return this.smallIconUrl;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.smallIconUrl</code>
    * property.
    * @param smallIconUrl
    * the <code>String</code> property value to set.
    * @see #getSmallIconUrl()
    */
   public void setSmallIconUrl(String smallIconUrl)
   {
      this.smallIconUrl = smallIconUrl;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.iconUrl</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setIconUrl(String)
    */
   public String getIconUrl()
   {
      return this.iconUrl;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.iconUrl</code>
    * property.
    * @param iconUrl
    * the <code>String</code> property value to set.
    * @see #getIconUrl()
    */
   public void setIconUrl(String iconUrl)
   {
      this.iconUrl = iconUrl;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.description</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setDescription(String)
    */
   public String getDescription()
   {
      return this.description;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedEntityInfo.description</code>
    * property.
    * @param description
    * the <code>String</code> property value to set.
    * @see #getDescription()
    */
   public void setDescription(String description)
   {
      this.description = description;
   }

   /**
    * Lists the fields in declaration order, one per line, then the parent's text. Every field is a
    * string appended directly, so a null one prints as "null" rather than failing.
    */
   public String toString()
   {
      // A starting capacity for four fields. Longer icon URLs or descriptions just grow the
      // builder.
      final int INITIAL_SIZE = 160;
      StringBuilder sb = new StringBuilder(INITIAL_SIZE);
      // This separator puts a comma at the end of every field line except the last one,
      // description.
      final String NEW_LINE = ",\n";

      sb.append("com.vmware.vim.binding.impl.vim.ext.ManagedEntityInfoImpl");
      sb.append(":\n");
      sb.append("type = ");
      sb.append(this.type);
      sb.append(NEW_LINE);
      sb.append("smallIconUrl = ");
      sb.append(this.smallIconUrl);
      sb.append(NEW_LINE);
      sb.append("iconUrl = ");
      sb.append(this.iconUrl);
      sb.append(NEW_LINE);
      // Nothing is escaped, so a description containing newlines spreads over several lines of
      // output.
      sb.append("description = ");
      sb.append(this.description);
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return (sb.toString());
   }
}
