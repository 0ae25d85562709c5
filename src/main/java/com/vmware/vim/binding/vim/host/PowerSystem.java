package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>PowerSystem</code> managed object provides service-oriented access to
 * host-level power management.
 */
@managed
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("HostPowerSystem")
public interface PowerSystem extends ManagedObject {

   /**
    * The <code>vim.host.PowerSystem.PowerPolicy</code> data object describes
    * a host power policy.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("HostPowerPolicy")
   @data
   @propertyOrder({
       "key",
       "name",
       "shortName",
       "description",
   })
   public static class PowerPolicy extends DynamicDataImpl {
      // The value is fixed at 1. Changing it stops PowerPolicy instances serialized under the old
      // value from deserializing.
      private static final long serialVersionUID = 1L;
      // key is a primitive int: never null, and 0 after the no-arg constructor. configurePolicy
      // takes an int key of the same kind to select a policy.
      public int key;
      public String name;
      // Unlike name and description, the shortName accessors carry no @localizable.
      public String shortName;
      public String description;

      public PowerPolicy() {}

      public PowerPolicy(
            int key,
            String name,
            String shortName,
            String description) {
         this.key = key;
         this.name = name;
         this.shortName = shortName;
         this.description = description;
      }

      /**
       * Unique key for the policy.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public int getKey() {
         return this.key;
      }

      /**
       * Unique key for the policy.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setKey(int key) {
         this.key = key;
      }

      /**
       * Long name identifier.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @localizable
      public String getName() {
         return this.name;
      }

      /**
       * Long name identifier.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @localizable
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Short name identifier.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public String getShortName() {
         return this.shortName;
      }

      /**
       * Short name identifier.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setShortName(String shortName) {
         this.shortName = shortName;
      }

      /**
       * Description.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @localizable
      public String getDescription() {
         return this.description;
      }

      /**
       * Description.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      @localizable
      public void setDescription(String description) {
         this.description = description;
      }

      public String toString() {
         // 4 fields × 40 = 160 characters of starting capacity.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy").append(":\n");
         objString.append("key = ").append(this.key).append(",\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("shortName = ").append(this.shortName).append(",\n");
         objString.append("description = ").append(this.description);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The <code>vim.host.PowerSystem.Capability</code> data object describes
    * the capabilities of a host's power system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("PowerSystemCapability")
   @data
   @propertyOrder("availablePolicy")
   public static class Capability extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /**
       * Stored by reference as given. The constructor and setter never copy the array.
       */
      public PowerPolicy[] availablePolicy;

      public Capability() {}

      public Capability(
            PowerPolicy[] availablePolicy) {
         this.availablePolicy = availablePolicy;
      }

      /**
       * List of available power policies on this host.
       */
      @map
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public PowerPolicy[] getAvailablePolicy() {
         return this.availablePolicy;
      }

      /**
       * List of available power policies on this host.
       */
      @map
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setAvailablePolicy(PowerPolicy[] availablePolicy) {
         this.availablePolicy = availablePolicy;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.PowerSystem.Capability").append(":\n");
         // availablePolicy is an array, so this prints its identity, not the policies in it.
         objString.append("availablePolicy = ").append(this.availablePolicy);
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * The <code>vim.host.PowerSystem.Info</code> data object describes
    * the power information of a host's power system.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("PowerSystemInfo")
   @data
   @propertyOrder("currentPolicy")
   public static class Info extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PowerPolicy currentPolicy;

      public Info() {}

      public Info(
            PowerPolicy currentPolicy) {
         this.currentPolicy = currentPolicy;
      }

      /**
       * The current power policy for the host.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public PowerPolicy getCurrentPolicy() {
         return this.currentPolicy;
      }

      /**
       * The current power policy for the host.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setCurrentPolicy(PowerPolicy currentPolicy) {
         this.currentPolicy = currentPolicy;
      }

      public String toString() {
         // 1 field × 40 = 40 characters of starting capacity.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.PowerSystem.Info").append(":\n");
         objString.append("currentPolicy = ");
         if (this.currentPolicy == null) {
            objString.append("null");
         }
         else {
            // Only the class name and hex hashCode are printed, not the policy's key or name.
            objString.append(this.currentPolicy.getClass().getName()).append("@").append(Integer.toHexString(this.currentPolicy.hashCode()));
         }
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Power Capability for host. This describes which power policy is supported by
    * this host.
    */
   @readonly
   @name("capability")
   @privilege("Host.Config.Power")
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void getCapability(Future<Capability> _completion);

   /**
    * Power Capability for host. This describes which power policy is supported by
    * this host.
    */
   @name("capability")
   public Capability getCapability();

   /**
    * The current power information such as current power policy for the host.
    */
   @readonly
   @name("info")
   @privilege("Host.Config.Power")
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void getInfo(Future<Info> _completion);

   /**
    * The current power information such as current power policy for the host.
    */
   @name("info")
   public Info getInfo();

   /**
    * The <code>ConfigurePowerPolicy</code> method is used to apply a power 
    * control policy. See <code>vim.host.PowerSystem.PowerPolicy</code>. 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("ConfigurePowerPolicy")
   @privilege("Host.Config.Power")
   @faults("HostConfigFault")
   public void configurePolicy(
        @name("key") @versionClass(version6.class)
        int key,
        Future<Void> _completion);

   /**
    * The <code>ConfigurePowerPolicy</code> method is used to apply a power 
    * control policy. See <code>vim.host.PowerSystem.PowerPolicy</code>. 
    */
   @wsdlName("ConfigurePowerPolicy")
   public void configurePolicy(
        int key)
      throws HostConfigFault;

}
