/*
 * Holds one entry of a conflicting-configuration fault, pairing a managed object reference with a
 * property path, exposed through plain getters and setters and rendered as multi-line text by
 * toString.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConflictingConfiguration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ConflictingConfigurationImpl {

   public static class ConfigImpl extends ConflictingConfiguration.Config {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference entity;
      private String propertyPath;

      public ConfigImpl()
      {
      }

      /**
       * Stores both arguments as given, with no null checks, so either field may stay null, just
       * as after the no-argument constructor.
       */
      public ConfigImpl(ManagedObjectReference entity,
         String propertyPath)
      {
         this.entity = entity;
         this.propertyPath = propertyPath;
      }

      public ManagedObjectReference getEntity()
      {
         return entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      public String getPropertyPath()
      {
         return propertyPath;
      }

      public void setPropertyPath(String propertyPath)
      {
         this.propertyPath = propertyPath;
      }

      public String toString()
      {
         // The capacity of 80 is only an initial size; the builder grows as needed.
         final StringBuilder buf = new StringBuilder(80);

         buf.append("com.vmware.vim.binding.impl.vim.fault.ConflictingConfigurationImpl.ConfigImpl");
         buf.append(":\n");
         buf.append("entity = ");
         if (entity == null) {
            buf.append("null");
         } else {
            // Prints the entity as its class name plus hex hash code, the identity form, rather
            // than calling the entity's own toString.
            buf.append(entity.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(entity.hashCode()));
         }
         buf.append(",\n");
         buf.append("propertyPath = ");
         // A null path is appended by StringBuilder as the text "null".
         buf.append(propertyPath);
         buf.append("\ninherited from ");
         // Appends whatever the parent class's toString returns, after this class's fields.
         buf.append(super.toString());

         return buf.toString();
      }
   };
};
