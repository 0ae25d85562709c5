/*
 * Mutable data holders for an agent: runtime state, configuration, OVF environment settings with
 * their key/value properties, and VIB matching rules. Each class has a no-argument constructor and
 * an all-fields constructor, and its getters and setters hand field references back and forth as
 * given. As a result, arrays and referenced objects are shared with callers rather than copied. A
 * ConfigInfoImpl can hold an OvfEnvironmentInfo, which holds OvfProperty entries, plus an array of
 * VibMatchingRule entries. RuntimeInfoImpl adds agent-specific fields on top of the status,
 * issues, goal state and entity kept by its parent. Each toString prints its own fields first,
 * then the parent's text after "inherited from".
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** Implementation of agent. **/
public class Agent_Impl {
   /** Implementation for agent.runtimeinfo. **/
   public static class RuntimeInfoImpl
         extends EamObject_Impl.RuntimeInfoImpl
         implements Agent.RuntimeInfo
   {
      /**
       * Java serialization uses this fixed identifier when an instance is serialized through its
       * parent type. Changing it makes previously written forms fail to read back.
       */
      private static final long serialVersionUID = 1L;

      /**
       * May be null; it stays null after the no-argument constructor until setVmPowerState is
       * called.
       */
      private VirtualMachine.PowerState vmPowerState;

      /**
       * Primitive, so it reads false after the no-argument constructor and can never be null,
       * unlike every other field here.
       */
      private boolean receivingHeartBeat;

      /**
       * Holds a reference to a managed object rather than the object's data, and toString prints
       * only its class and hash.
       */
      private ManagedObjectReference host;

      private ManagedObjectReference vm;

      private String vmIp;

      private String vmName;

      private ManagedObjectReference esxAgentResourcePool;

      private ManagedObjectReference esxAgentFolder;

      /**
       * The array is stored and returned as the same instance, so a caller who edits it after set
       * or get changes this object's state.
       */
      private String[] installedBulletin;

      private ManagedObjectReference agency;

      // public constructors
      public RuntimeInfoImpl() {
      }

      /**
       * The four inherited values go to the parent, and the remaining ten are kept here. No
       * argument is checked, so nulls and empty arrays are stored as given.
       */
      public RuntimeInfoImpl(
            String status,
            Issue[] issue,
            String goalState,
            ManagedObjectReference entity,
            VirtualMachine.PowerState vmPowerState,
            boolean receivingHeartBeat,
            ManagedObjectReference host,
            ManagedObjectReference vm,
            String vmIp,
            String vmName,
            ManagedObjectReference esxAgentResourcePool,
            ManagedObjectReference esxAgentFolder,
            String[] installedBulletin,
            ManagedObjectReference agency) {
         // Arguments must follow the parent's order (status, issue, goalState, entity). Because
         // status and goalState are both String, swapping them would compile but store each in the
         // other's field.
         super(
               status,
               issue,
               goalState,
               entity);
         this.vmPowerState = vmPowerState;
         this.receivingHeartBeat = receivingHeartBeat;
         this.host = host;
         this.vm = vm;
         this.vmIp = vmIp;
         this.vmName = vmName;
         this.esxAgentResourcePool = esxAgentResourcePool;
         this.esxAgentFolder = esxAgentFolder;
         this.installedBulletin = installedBulletin;
         this.agency = agency;
      }

      // public accessors and mutators
      @Override
      public VirtualMachine.PowerState getVmPowerState() {
         return this.vmPowerState;
      }

      @Override
      public void setVmPowerState(VirtualMachine.PowerState vmPowerState) {
         this.vmPowerState = vmPowerState;
      }

      @Override
      public boolean isReceivingHeartBeat() {
         return this.receivingHeartBeat;
      }

      @Override
      public void setReceivingHeartBeat(boolean receivingHeartBeat) {
         this.receivingHeartBeat = receivingHeartBeat;
      }

      @Override
      public ManagedObjectReference getHost() {
         return this.host;
      }

      @Override
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      @Override
      public ManagedObjectReference getVm() {
         return this.vm;
      }

      @Override
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      @Override
      public String getVmIp() {
         return this.vmIp;
      }

      @Override
      public void setVmIp(String vmIp) {
         this.vmIp = vmIp;
      }

      @Override
      public String getVmName() {
         return this.vmName;
      }

      @Override
      public void setVmName(String vmName) {
         this.vmName = vmName;
      }

      @Override
      public ManagedObjectReference getEsxAgentResourcePool() {
         return this.esxAgentResourcePool;
      }

      @Override
      public void setEsxAgentResourcePool(ManagedObjectReference esxAgentResourcePool) {
         this.esxAgentResourcePool = esxAgentResourcePool;
      }

      @Override
      public ManagedObjectReference getEsxAgentFolder() {
         return this.esxAgentFolder;
      }

      @Override
      public void setEsxAgentFolder(ManagedObjectReference esxAgentFolder) {
         this.esxAgentFolder = esxAgentFolder;
      }

      @Override
      public String[] getInstalledBulletin() {
         // Returns the stored array itself, not a copy.
         return this.installedBulletin;
      }

      @Override
      public void setInstalledBulletin(String[] installedBulletin) {
         this.installedBulletin = installedBulletin;
      }

      @Override
      public ManagedObjectReference getAgency() {
         return this.agency;
      }

      @Override
      public void setAgency(ManagedObjectReference agency) {
         this.agency = agency;
      }

      /** @see Object#toString() **/
      @Override
      public String toString() {
         // 400 is only the starting capacity; the builder grows when the text runs longer, so
         // adding fields needs no change here.
         StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.impl.eam.Agent_Impl.RuntimeInfoImpl");
         objString.append(":\n");
         objString.append("vmPowerState = ");
         // A null power state is appended as the text null by StringBuilder.
         objString.append(this.vmPowerState);
         objString.append(",\n");
         objString.append("receivingHeartBeat = ");
         objString.append(this.receivingHeartBeat);
         objString.append(",\n");
         objString.append("host = ");
         // References print as class name, "@" and hexadecimal hashCode instead of their own
         // toString, so a hash of 255 shows as "@ff".
         if (this.host == null) {
            objString.append("null");
         } else {
            objString.append(this.host.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.host.hashCode()));
         }
         objString.append(",\n");
         objString.append("vm = ");
         if (this.vm == null) {
            objString.append("null");
         } else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
         }
         objString.append(",\n");
         objString.append("vmIp = ");
         objString.append(this.vmIp);
         objString.append(",\n");
         objString.append("vmName = ");
         objString.append(this.vmName);
         objString.append(",\n");
         objString.append("esxAgentResourcePool = ");
         if (this.esxAgentResourcePool == null) {
            objString.append("null");
         } else {
            objString.append(this.esxAgentResourcePool.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.esxAgentResourcePool.hashCode()));
         }
         objString.append(",\n");
         objString.append("esxAgentFolder = ");
         if (this.esxAgentFolder == null) {
            objString.append("null");
         } else {
            objString.append(this.esxAgentFolder.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.esxAgentFolder.hashCode()));
         }
         objString.append(",\n");
         objString.append("installedBulletin = ");
         // The array is appended as an object, so the text shows its type and identity hash rather
         // than the bulletin names; a null array prints null.
         objString.append(this.installedBulletin);
         objString.append(",\n");
         objString.append("agency = ");
         if (this.agency == null) {
            objString.append("null");
         } else {
            objString.append(this.agency.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.agency.hashCode()));
         }
         // The parent's text comes last, and that parent adds the status, issue, goalState and
         // entity lines before its own parent's text. The output therefore nests one block per
         // class level.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /** Implementation for agent.configinfo. **/
   public static class ConfigInfoImpl
         extends DynamicDataImpl
         implements Agent.ConfigInfo
   {
      private static final long serialVersionUID = 1L;

      private String productLineId;

      private String hostVersion;

      private String ovfPackageUrl;

      /**
       * Held as a full object rather than a reference, yet toString still prints only its class
       * and hash.
       */
      private Agent.OvfEnvironmentInfo ovfEnvironment;

      private String vibUrl;

      /**
       * Shared with the caller as passed; changing its entries after setVibMatchingRules alters
       * this configuration.
       */
      private Agent.VibMatchingRule[] vibMatchingRules;

      private String vibName;

      /**
       * A Boolean wrapper, so it may be null. Unboxing a null into a primitive boolean throws
       * NullPointerException, so callers must check before using it as a condition.
       */
      private Boolean dvFilterEnabled;

      /**
       * Also a nullable Boolean, with the same unboxing rule as dvFilterEnabled.
       */
      private Boolean rebootHostAfterVibUninstall;

      private String[] vmciService;

      // public constructors
      public ConfigInfoImpl() {
      }

      /**
       * Takes every field in declaration order. The implicit super() call runs DynamicDataImpl's
       * no-argument constructor, since no parent fields are passed.
       */
      public ConfigInfoImpl(
            String productLineId,
            String hostVersion,
            String ovfPackageUrl,
            Agent.OvfEnvironmentInfo ovfEnvironment,
            String vibUrl,
            Agent.VibMatchingRule[] vibMatchingRules,
            String vibName,
            Boolean dvFilterEnabled,
            Boolean rebootHostAfterVibUninstall,
            String[] vmciService) {
         this.productLineId = productLineId;
         this.hostVersion = hostVersion;
         this.ovfPackageUrl = ovfPackageUrl;
         this.ovfEnvironment = ovfEnvironment;
         this.vibUrl = vibUrl;
         this.vibMatchingRules = vibMatchingRules;
         this.vibName = vibName;
         this.dvFilterEnabled = dvFilterEnabled;
         this.rebootHostAfterVibUninstall = rebootHostAfterVibUninstall;
         this.vmciService = vmciService;
      }

      // public accessors and mutators
      @Override
      public String getProductLineId() {
         return this.productLineId;
      }

      @Override
      public void setProductLineId(String productLineId) {
         this.productLineId = productLineId;
      }

      @Override
      public String getHostVersion() {
         return this.hostVersion;
      }

      @Override
      public void setHostVersion(String hostVersion) {
         this.hostVersion = hostVersion;
      }

      @Override
      public String getOvfPackageUrl() {
         return this.ovfPackageUrl;
      }

      @Override
      public void setOvfPackageUrl(String ovfPackageUrl) {
         this.ovfPackageUrl = ovfPackageUrl;
      }

      @Override
      public Agent.OvfEnvironmentInfo getOvfEnvironment() {
         return this.ovfEnvironment;
      }

      @Override
      public void setOvfEnvironment(Agent.OvfEnvironmentInfo ovfEnvironment) {
         this.ovfEnvironment = ovfEnvironment;
      }

      @Override
      public String getVibUrl() {
         return this.vibUrl;
      }

      @Override
      public void setVibUrl(String vibUrl) {
         this.vibUrl = vibUrl;
      }

      @Override
      public Agent.VibMatchingRule[] getVibMatchingRules() {
         return this.vibMatchingRules;
      }

      @Override
      public void setVibMatchingRules(Agent.VibMatchingRule[] vibMatchingRules) {
         this.vibMatchingRules = vibMatchingRules;
      }

      @Override
      public String getVibName() {
         return this.vibName;
      }

      @Override
      public void setVibName(String vibName) {
         this.vibName = vibName;
      }

      /**
       * The is and get forms both return the same field, so either name reads one value and
       * setDvFilterEnabled changes both.
       */
      @Override
      public Boolean isDvFilterEnabled() {
         return this.dvFilterEnabled;
      }

      @Override
      public Boolean getDvFilterEnabled() {
         return this.dvFilterEnabled;
      }

      @Override
      public void setDvFilterEnabled(Boolean dvFilterEnabled) {
         this.dvFilterEnabled = dvFilterEnabled;
      }

      /**
       * Shares its field with getRebootHostAfterVibUninstall, just as the dvFilterEnabled pair
       * does.
       */
      @Override
      public Boolean isRebootHostAfterVibUninstall() {
         return this.rebootHostAfterVibUninstall;
      }

      @Override
      public Boolean getRebootHostAfterVibUninstall() {
         return this.rebootHostAfterVibUninstall;
      }

      @Override
      public void setRebootHostAfterVibUninstall(Boolean rebootHostAfterVibUninstall) {
         this.rebootHostAfterVibUninstall = rebootHostAfterVibUninstall;
      }

      @Override
      public String[] getVmciService() {
         return this.vmciService;
      }

      @Override
      public void setVmciService(String[] vmciService) {
         this.vmciService = vmciService;
      }

      /** @see Object#toString() **/
      @Override
      public String toString() {
         // Starting capacity only; the builder grows as needed.
         StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.impl.eam.Agent_Impl.ConfigInfoImpl");
         objString.append(":\n");
         objString.append("productLineId = ");
         objString.append(this.productLineId);
         objString.append(",\n");
         objString.append("hostVersion = ");
         objString.append(this.hostVersion);
         objString.append(",\n");
         objString.append("ovfPackageUrl = ");
         objString.append(this.ovfPackageUrl);
         objString.append(",\n");
         objString.append("ovfEnvironment = ");
         // Printed as class name and hexadecimal hash, so the OVF properties inside do not appear
         // in this text.
         if (this.ovfEnvironment == null) {
            objString.append("null");
         } else {
            objString.append(this.ovfEnvironment.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ovfEnvironment.hashCode()));
         }
         objString.append(",\n");
         objString.append("vibUrl = ");
         objString.append(this.vibUrl);
         objString.append(",\n");
         objString.append("vibMatchingRules = ");
         // Arrays print as type and identity hash, not their rules; to see them, walk the array
         // and print each entry.
         objString.append(this.vibMatchingRules);
         objString.append(",\n");
         objString.append("vibName = ");
         objString.append(this.vibName);
         objString.append(",\n");
         objString.append("dvFilterEnabled = ");
         // A Boolean appends as true, false or, when unset, null.
         objString.append(this.dvFilterEnabled);
         objString.append(",\n");
         objString.append("rebootHostAfterVibUninstall = ");
         objString.append(this.rebootHostAfterVibUninstall);
         objString.append(",\n");
         objString.append("vmciService = ");
         objString.append(this.vmciService);
         // Here the parent is DynamicDataImpl, so its text closes the output.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /** Implementation for ovfenvironmentinfo. **/
   public static class OvfEnvironmentInfoImpl
         extends DynamicDataImpl
         implements Agent.OvfEnvironmentInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * Shared array of key/value entries, stored and returned without copying.
       */
      private Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty;

      // public constructors
      public OvfEnvironmentInfoImpl() {
      }

      public OvfEnvironmentInfoImpl(Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty) {
         this.ovfProperty = ovfProperty;
      }

      // public accessors and mutators
      @Override
      public Agent.OvfEnvironmentInfo.OvfProperty[] getOvfProperty() {
         return this.ovfProperty;
      }

      @Override
      public void setOvfProperty(Agent.OvfEnvironmentInfo.OvfProperty[] ovfProperty) {
         this.ovfProperty = ovfProperty;
      }

      /** @see Object#toString() **/
      @Override
      public String toString() {
         // The class name alone is 65 characters, more than this capacity of 40, so the builder
         // grows on the first append.
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.eam.Agent_Impl.OvfEnvironmentInfoImpl");
         objString.append(":\n");
         objString.append("ovfProperty = ");
         // Shows the array's type and identity hash, not its properties.
         objString.append(this.ovfProperty);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      /** Implementation for ovfenvironmentinfo.ovfproperty. **/
      public static class OvfPropertyImpl
            extends DynamicDataImpl
            implements Agent.OvfEnvironmentInfo.OvfProperty
      {
         private static final long serialVersionUID = 1L;

         /**
          * Key and value are plain strings with no check, so null, empty or repeated keys across
          * entries are all accepted here.
          */
         private String key;

         private String value;

         // public constructors
         public OvfPropertyImpl() {
         }

         /**
          * Both parameters are String, so passing value before key compiles but stores them
          * swapped.
          */
         public OvfPropertyImpl(
               String key,
               String value) {
            this.key = key;
            this.value = value;
         }

         // public accessors and mutators
         @Override
         public String getKey() {
            return this.key;
         }

         @Override
         public void setKey(String key) {
            this.key = key;
         }

         @Override
         public String getValue() {
            return this.value;
         }

         @Override
         public void setValue(String value) {
            this.value = value;
         }

         /** @see Object#toString() **/
         @Override
         public String toString() {
            // The class name is 81 characters against a capacity of 80, so the builder grows on
            // the first append.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.impl.eam.Agent_Impl.OvfEnvironmentInfoImpl.OvfPropertyImpl");
            objString.append(":\n");
            objString.append("key = ");
            objString.append(this.key);
            objString.append(",\n");
            objString.append("value = ");
            objString.append(this.value);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }
   }

   /** Implementation for vibmatchingrule. **/
   public static class VibMatchingRuleImpl
         extends DynamicDataImpl
         implements Agent.VibMatchingRule
   {
      private static final long serialVersionUID = 1L;

      /**
       * Stored as raw text and never compiled or validated as a regular expression here, so an
       * invalid pattern is accepted.
       */
      private String vibNameRegex;

      private String vibVersionRegex;

      // public constructors
      public VibMatchingRuleImpl() {
      }

      /**
       * Name pattern first, then version pattern; both are String, so a swapped call still
       * compiles.
       */
      public VibMatchingRuleImpl(
            String vibNameRegex,
            String vibVersionRegex) {
         this.vibNameRegex = vibNameRegex;
         this.vibVersionRegex = vibVersionRegex;
      }

      // public accessors and mutators
      @Override
      public String getVibNameRegex() {
         return this.vibNameRegex;
      }

      @Override
      public void setVibNameRegex(String vibNameRegex) {
         this.vibNameRegex = vibNameRegex;
      }

      @Override
      public String getVibVersionRegex() {
         return this.vibVersionRegex;
      }

      @Override
      public void setVibVersionRegex(String vibVersionRegex) {
         this.vibVersionRegex = vibVersionRegex;
      }

      /** @see Object#toString() **/
      @Override
      public String toString() {
         // The class name is 62 characters, within the capacity of 80, so growth starts only once
         // field text is added.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.eam.Agent_Impl.VibMatchingRuleImpl");
         objString.append(":\n");
         objString.append("vibNameRegex = ");
         objString.append(this.vibNameRegex);
         objString.append(",\n");
         objString.append("vibVersionRegex = ");
         objString.append(this.vibVersionRegex);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
