package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PowerSystem;

/**
 * Holds no state. It only groups the power-system data classes as static nested types, so none of
 * them needs an outer instance.
 */
public class PowerSystem_Impl
{
   public static class PowerPolicyImpl
      extends PowerSystem.PowerPolicy
   {
      private static final long serialVersionUID = 1L;

      /**
       * A primitive int, so a policy made with the no-argument constructor has key 0. That cannot
       * be told apart from a real key of 0.
       */
      private int key;
      private java.lang.String name;
      private java.lang.String shortName;
      private java.lang.String description;

      public PowerPolicyImpl()
      {
      }

      /**
       * name, shortName and description are all strings in that order. Passing them out of order
       * compiles without complaint.
       */
      public PowerPolicyImpl(int key,
                             java.lang.String name,
                             java.lang.String shortName,
                             java.lang.String description)
      {
         this.key = key;
         this.name = name;
         this.shortName = shortName;
         this.description = description;
      }

      public int getKey()
      {
         return this.key;
      }

      public void setKey(int key)
      {
         this.key = key;
      }

      public java.lang.String getName()
      {
         return this.name;
      }

      public void setName(java.lang.String name)
      {
         this.name = name;
      }

      public java.lang.String getShortName()
      {
         return this.shortName;
      }

      public void setShortName(java.lang.String shortName)
      {
         this.shortName = shortName;
      }

      public java.lang.String getDescription()
      {
         return this.description;
      }

      public void setDescription(java.lang.String description)
      {
         this.description = description;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(160);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.PowerSystem_Impl.PowerPolicyImpl");
         objNameString.append(":\n");
         objNameString.append("key").append(" = ").append(this.key).append(",\n");
         objNameString.append("name").append(" = ").append(this.name).append(",\n");
         objNameString.append("shortName").append(" = ").append(this.shortName).append(",\n");
         objNameString.append("description").append(" = ").append(this.description);
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   public static class CapabilityImpl
      extends PowerSystem.Capability
   {
      private static final long serialVersionUID = 1L;

      /**
       * Kept by reference. The array passed in and the one the getter returns are the same object,
       * so edits to it show here. Null when never set.
       */
      private com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy;

      public CapabilityImpl()
      {
      }

      public CapabilityImpl(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy)
      {
         this.availablePolicy = availablePolicy;
      }

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] getAvailablePolicy()
      {
         return this.availablePolicy;
      }

      public void setAvailablePolicy(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy)
      {
         this.availablePolicy = availablePolicy;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(40);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.PowerSystem_Impl.CapabilityImpl");
         objNameString.append(":\n");
         // Prints the array's type and identity hash rather than the policies it contains.
         objNameString.append("availablePolicy").append(" = ").append(this.availablePolicy);
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }

   public static class InfoImpl
      extends PowerSystem.Info
   {
      private static final long serialVersionUID = 1L;

      /**
       * Any PowerPolicy implementation can be stored. The reference is kept as given and may be
       * null.
       */
      private com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy;

      public InfoImpl()
      {
      }

      public InfoImpl(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy)
      {
         this.currentPolicy = currentPolicy;
      }

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy getCurrentPolicy()
      {
         return this.currentPolicy;
      }

      public void setCurrentPolicy(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy)
      {
         this.currentPolicy = currentPolicy;
      }

      public java.lang.String toString()
      {
         final StringBuilder objNameString = new StringBuilder(40);
         objNameString.append("com.vmware.vim.binding.impl.vim.host.PowerSystem_Impl.InfoImpl");
         objNameString.append(":\n");
         objNameString.append("currentPolicy").append(" = ");
         // The null check stops getClass() from throwing when no current policy is set.
         if (this.currentPolicy == null) {
            objNameString.append("null");
         } else {
            objNameString.append(this.currentPolicy.getClass().getName()).append("@")
               .append(Integer.toHexString(this.currentPolicy.hashCode()));
         }
         objNameString.append("\ninherited from ").append(super.toString());
         return objNameString.toString();
      }
   }
}
