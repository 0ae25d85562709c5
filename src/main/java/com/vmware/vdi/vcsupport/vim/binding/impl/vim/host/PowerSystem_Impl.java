package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PowerSystem;

/**
 * Impl classes for vim.host.PowerSystem
 */
public class PowerSystem_Impl {
   /**
    * Holds the power policies a host offers. The array starts null, and the constructor and setter
    * keep the caller's array reference rather than a copy, so later changes to that array show
    * through here.
    */
   public static class CapabilityImpl extends PowerSystem.Capability {
      private static final long serialVersionUID = 1L;
      private PowerSystem.PowerPolicy[] availablePolicy;

      public CapabilityImpl() {
      }

      public CapabilityImpl(PowerSystem.PowerPolicy[] availablePolicy) {
         this.availablePolicy = availablePolicy;
      }

      public PowerSystem.PowerPolicy[] getAvailablePolicy() {
         return availablePolicy;
      }

      public void setAvailablePolicy(PowerSystem.PowerPolicy[] availablePolicy) {
         this.availablePolicy = availablePolicy;
      }

      /**
       * The output is the qualified class name, each field as "name = value", then the
       * superclass's string after "inherited from".
       */
      public String toString() {
         StringBuilder result = new StringBuilder(40);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PowerSystem_Impl.CapabilityImpl");
         result.append(":\n");
         result.append("availablePolicy");
         result.append(" = ");
         // StringBuilder.append(Object) on an array prints its type and identity hash, not the
         // policies it holds. A null array prints "null".
         result.append(this.availablePolicy);
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }

   /**
    * Holds the policy a host is currently using. The field stays null until it is set.
    */
   public static class InfoImpl extends PowerSystem.Info {
      private static final long serialVersionUID = 1L;
      private PowerSystem.PowerPolicy currentPolicy;

      public InfoImpl() {
      }

      public InfoImpl(PowerSystem.PowerPolicy currentPolicy) {
         this.currentPolicy = currentPolicy;
      }

      public PowerSystem.PowerPolicy getCurrentPolicy() {
         return currentPolicy;
      }

      public void setCurrentPolicy(PowerSystem.PowerPolicy currentPolicy) {
         this.currentPolicy = currentPolicy;
      }

      public String toString() {
         StringBuilder result = new StringBuilder(40);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PowerSystem_Impl.InfoImpl");
         result.append(":\n");
         result.append("currentPolicy");
         result.append(" = ");
         // The policy is printed as its class name and hex hash code rather than through its own
         // toString, so the output stays one level deep. A null policy is written out as "null".
         if (this.currentPolicy == null) {
            result.append("null");
         } else {
            Class<?> currentPolicyClass = this.currentPolicy.getClass();
            result.append(currentPolicyClass.getName());
            result.append("@");
            result.append(Integer.toHexString(this.currentPolicy.hashCode()));
         }
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }

   /**
    * Describes one power policy. The key is a primitive int, so an unset key reads as 0 rather
    * than null. The no-argument constructor leaves all three strings null.
    */
   public static class PowerPolicyImpl extends PowerSystem.PowerPolicy {
      private static final long serialVersionUID = 1L;
      private int key;
      private String name;
      private String shortName;
      private String description;

      public PowerPolicyImpl() {
      }

      public PowerPolicyImpl(int key, String name, String shortName,
            String description) {
         this.key = key;
         this.name = name;
         this.shortName = shortName;
         this.description = description;
      }

      public int getKey() {
         return key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getShortName() {
         return shortName;
      }

      public void setShortName(String shortName) {
         this.shortName = shortName;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String toString() {
         // 160 is only the starting capacity. The builder grows when the strings are longer.
         StringBuilder result = new StringBuilder(160);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PowerSystem_Impl.PowerPolicyImpl");
         result.append(":\n");
         result.append("key");
         result.append(" = ");
         result.append(this.key);
         result.append(",\n");
         result.append("name");
         result.append(" = ");
         result.append(this.name);
         result.append(",\n");
         result.append("shortName");
         result.append(" = ");
         result.append(this.shortName);
         result.append(",\n");
         result.append("description");
         result.append(" = ");
         result.append(this.description);
         result.append("\n");
         result.append("inherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
}
