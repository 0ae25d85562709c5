package com.vmware.vim.binding.impl.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ext.ManagedByInfo;

/**
 * Implementation of the
 * <code>com.vmware.vim.binding.vim.ext.ManagedByInfo</code> data object.
 * @see com.vmware.vim.binding.vim.ext.ManagedByInfo
 */
public class ManagedByInfoImpl
       extends ManagedByInfo
{

   /**
    * Fixed version id. Changing it breaks deserialization of instances written with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   private String extensionKey;
   private String type;

   /**
    * Default no-argument constructor for
    * <code>ManagedByInfo</code>.
    */
   public ManagedByInfoImpl()
   {
   }

   /**
    * Stores both strings as given, with no checks. Null is accepted for either.
    */
   public ManagedByInfoImpl(String extensionKey,
          String type)
   {
      this.extensionKey = extensionKey;
      this.type = type;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedByInfo.extensionKey</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setExtensionKey(String)
    */
   public String getExtensionKey()
   {
      return this.extensionKey;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedByInfo.extensionKey</code>
    * property.
    * @param extensionKey
    * the <code>String</code> property value to set.
    * @see #getExtensionKey()
    */
   public void setExtensionKey(String extensionKey)
   {
      this.extensionKey = extensionKey;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedByInfo.type</code> property.
    * @return the <code>String</code> property value.
    * @see #setType(String)
    */
   public String getType()
   {
      return this.type;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.ext.ManagedByInfo.type</code> property.
    * @param type
    * the <code>String</code> property value to set.
    * @see #getType()
    */
   public void setType(String type)
   {
      this.type = type;
   }

   /**
    * Both fields are strings appended directly, so a null one prints as "null". With extensionKey
    * "k" and type null, the text after the class name is ":\nextensionKey = k,\ntype =
    * null\ninherited from " followed by the parent's text.
    */
   public String toString()
   {
      // A starting capacity only. Longer output just grows the builder.
      final int INITIAL_SIZE = 80;
      StringBuilder sb = new StringBuilder(INITIAL_SIZE);
      final String NEW_LINE = ",\n";

      sb.append("com.vmware.vim.binding.impl.vim.ext.ManagedByInfoImpl");
      sb.append(":\n");
      sb.append("extensionKey = ");
      sb.append(this.extensionKey);
      sb.append(NEW_LINE);
      sb.append("type = ");
      sb.append(this.type);
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return (sb.toString());
   }
}
