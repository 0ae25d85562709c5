/*
 * Describes a remote object that stores recovery settings per VM, as an interface whose
 * annotations give each type and member a wire name, a version class and a required privilege.
 * Every operation returns void and hands its outcome to the Future argument, so callers wait on or
 * listen to that Future instead of reading a return value. Reads yield arrays of
 * VmSettingsMapping, each pairing a string key with a VmRecoverySettings value; the owned read
 * yields the internal subtype, which also carries a protection group reference.
 * updatePlanRecoverySettings takes the same mapping array and hands back a Task reference rather
 * than a finished result.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a VM recovery settings repository.
 **/
@fullyQualifiedEvdatixName("dr.recovery.RecoverySettingsRepository")
@wsdlName("DrRecoveryRecoverySettingsRepository")
@versionClass(version12.class)
@managed
public interface RecoverySettingsRepository extends ManagedObject {
   /**
    * Pairs one string key with its VmRecoverySettings; propertyOrder puts key before settings, and
    * nothing here checks either for null.
    */
   @data
   @propertyOrder({"key", "settings" })
   @versionClass(version0.class)
   @wsdlName("DrRecoveryRecoverySettingsRepositoryVmSettingsMapping")
   public class VmSettingsMapping extends DynamicDataImpl {
      // Fixed serial version, so serialized instances stay compatible while the field layout is
      // unchanged.
      private static final long serialVersionUID = 1L;

      // Public, so callers may assign it directly; setKey does the same plain assignment with no
      // checks.
      public String key;
      // Holds the settings object by reference; no copy is made on set or get, so changes made
      // through a getter's result show up here.
      public VmRecoverySettings settings;

      // Leaves key and settings null, which toString prints as the word null.
      public VmSettingsMapping() {
      }

      // Stores both arguments as given, without validation.
      public VmSettingsMapping(String key, VmRecoverySettings settings) {
         this.key = key;
         this.settings = settings;
      }

      // The version0 annotations on the accessors sit inside a class whose own version class is
      // version0, so every property exists from that first version on.
      @versionClass(version0.class)
      public String getKey() { return this.key; }

      @versionClass(version0.class)
      public void setKey(String key) { this.key = key; }

      @versionClass(version0.class)
      public VmRecoverySettings getSettings() { return this.settings; }

      @versionClass(version0.class)
      public void setSettings(VmRecoverySettings settings) { this.settings = settings; }

      // Builds a multi-line, brace-delimited dump with one field per line, each indented three
      // spaces: dynamicType, the dynamic properties, key, then settings.
      @Override
      public String toString() {
         // 160 is only the starting capacity; longer output simply makes the builder grow.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.recovery.VmSettingsMapping) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Writes each dynamic property on its own line after six spaces, run through
            // StringUtil.indent, with a comma after all but the last; with two properties only the
            // first line ends in a comma.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // key is a String appended directly, so a null key prints as null without a separate
         // branch.
         objString.append(this.getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("settings = ");
         // settings is a nested object, so it is null-checked and its own toString is passed
         // through StringUtil.indent.
         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings() + "", false));
         }
         // The last field gets no trailing comma; the closing brace goes on its own line.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds one field, group, typed by annotation as a ProtectionGroup reference; propertyOrder
    * lists only this added property, and the class is marked internal.
    */
   @data
   @propertyOrder({ "group" })
   @wsdlName("DrRecoveryRecoverySettingsRepositoryVmSettingsMappingInternal")
   @internal
   @versionClass(version0.class)
   public class VmSettingsMappingInternal extends VmSettingsMapping {
      private static final long serialVersionUID = 1L;

      // Public like the inherited fields; may be null, which toString prints as null.
      public ManagedObjectReference group;

      public VmSettingsMappingInternal() {
      }

      // Passes key and settings to the parent constructor, then sets group, so all three fields
      // end up set from one call.
      public VmSettingsMappingInternal(String key, VmRecoverySettings settings,
         ManagedObjectReference group) {
         super(key, settings);
         this.group = group;
      }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference getGroup() { return this.group; }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(ManagedObjectReference group) {
         this.group = group;
      }

      // Repeats the parent's layout field by field instead of calling super.toString, so a field
      // added to VmSettingsMapping must also be added here to appear in this output.
      @Override
      public String toString() {
         // Starts larger than the parent's 160 because one more field is printed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.recovery.VmSettingsMappingInternal) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
               if (i < this.getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("settings = ");
         if (this.getSettings() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getSettings() + "", false));
         }
         // Unlike the parent, settings ends with a comma because group follows.
         objString.append(",\n");

         objString.append("   ");
         objString.append("group = ");
         // group is a managed-object reference, so it is null-checked and indented like the other
         // nested values.
         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup() + "", false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Gets all the VM recovery settings.
    **/
   @map
   @readonly
   @name("recoverySettings")
   @versionClass(version12.class)
   @privilege("System.Read")
   @optional
   public void getRecoverySettings(
      @optional
      Future<VmSettingsMapping [] > returnval);

   /**
    * Reads the ownedRecoverySettings property into the internal mapping type, so each entry also
    * carries its group reference; it needs a different privilege from the public recoverySettings
    * read and is marked list rather than map.
    */
   @list
   @readonly
   @name("ownedRecoverySettings")
   @versionClass(version12.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @optional
   public void getOwnedRecoverySettings(
      @optional
      Future<VmSettingsMappingInternal [] > returnval);

   /**
    * Retrieves the current recovery settings using the provided identities.
    *
    * @param vmIdentities Identities to retrieve recovery settings.
    **/
   @map
   @wsdlName("RetrieveRecoverySettingsByIdentity")
   @versionClass(version12.class)
   @privilege("System.Read")
   public void retrieveRecoverySettingsByIdentity(
      @name("vmIdentities")
      @versionClass(version12.class)
      @optional
      @map
      String [] vmIdentities,
      @optional
      @map
      Future<VmSettingsMapping [] > returnval);

   /**
    * Retrieves the current recovery settings defined for a specific RecoveryPlan.
    *
    * @param recoveryPlan The {@link RecoveryPlan} to fetch the recovery settings for.
    * @param vmIdentities Identities to retrieve recovery settings.
    **/
   @map
   @wsdlName("RetrievePlanRecoverySettings")
   @versionClass(version12.class)
   @privilege("System.Read")
   public void retrievePlanRecoverySettings(
      @name("recoveryPlan")
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
      @privilege("System.View")
      ManagedObjectReference recoveryPlan,
      @name("vmIdentities")
      @versionClass(version12.class)
      @optional
      @map
      String [] vmIdentities,
      @optional
      @map
      Future<VmSettingsMapping [] > returnval);

   /**
    * Updates the recovery settings of the VMs that are part of a plan.
    *
    * @param recoveryPlan The {@link RecoveryPlan} managed object.
    * @param settings The recovery settings for the source VMs.
    * @param task The task managed object.
    **/
   @task
   @wsdlName("UpdatePlanRecoverySettings_Task")
   @versionClass(version12.class)
   @faults({"InvalidArgument", "DrRecoveryFaultDependencyConflict",
            "DrFaultVersionConflict", "DrFaultInsufficientLicensesFault",
            "DrFaultConnectionDownFault", "DrRecoveryFaultRecoveryPlanLocked",
            "DrRecoveryFaultMixedProtectionDirection"})
   public void updatePlanRecoverySettings(
      @name("recoveryPlan")
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.dr.recovery.RecoveryPlan")
      @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
      ManagedObjectReference recoveryPlan,
      @name("settings")
      @versionClass(version12.class)
      @optional
      @map
      VmSettingsMapping [] settings,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> task);

   /**
    * Clears the recovery settings archive.
    */
   @wsdlName("ClearRecoverySettingsArchive")
   @versionClass(version17.class)
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   public void clearRecoverySettingsArchive(Future<Void> returnval);
}
