/*
 * Declares the remote interface for a protection group and the data types it exchanges. Each
 * property getter and operation returns nothing and passes its result to the Future it is given.
 * The two operations marked @task, move and updateBasicSettings, give their Future a reference
 * typed as a vim Task, not the finished change. The annotations record wire names, privileges, the
 * version class and the fault names each call may raise. The nested Settings and Peer classes keep
 * their data in public fields behind plain getters and setters, and every nested data class prints
 * itself through a hand-built, indented toString.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.ManagedEntity;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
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
 * This managed object represents a DR protection group.
 */
@fullyQualifiedEvdatixName("dr.replication.ProtectionGroup")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationProtectionGroup")
public interface ProtectionGroup extends ManagedEntity {

   ///////////////////////////////////////////////////////////////////////////////////
   // Properties
   ///////////////////////////////////////////////////////////////////////////////////

   /**
    * State of the protection group.
    */
   @readonly
   @name("state")
   @versionClass(version0.class)
   void getState(Future<State> result);

   /**
    * Basic settings of the protection group, such as name and description.
    */
   @readonly
   @name("basicSettings")
   @versionClass(version0.class)
   void getBasicSettings(Future<Settings> result);

   /**
    * Basic info of the peer group: site, group, state.
    */
   @readonly
   @name("peerBasicInfo")
   @versionClass(version0.class)
   void getPeerBasicInfo(Future<Peer> result);

   /**
    * The Future receives a reference annotated as a dr.Folder. This is the only property here that
    * requires a privilege (System.View); state, basicSettings and peerBasicInfo declare none.
    */
   @readonly
   @name("parent")
   @privilege("System.View")
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.Folder")
   void getParent(@managedObjectType("com.vmware.vim.binding.dr.Folder") Future<ManagedObjectReference> result);

   ///////////////////////////////////////////////////////////////////////////////////
   // Methods
   ///////////////////////////////////////////////////////////////////////////////////

   /**
    * Move ProtectionGroup to specified DR folder.
    *
    * @param destination - target folder
    */
   @versionClass(version0.class)
   @wsdlName("MoveProtectionGroup_Task")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   @task
   @faults({"NotSupported", "DrFaultDuplicateName", "DrFaultConnectionDownFault"})
   void move(
       @name("destination")
       @versionClass(version0.class)
       @managedObjectType("com.vmware.vim.binding.dr.Folder")
       @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
       ManagedObjectReference destination,
       @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Update specified ProtectionGroup with basic settings changes.
    *
    * @param settings - new settings to apply on group
    */
   @versionClass(version0.class)
   @wsdlName("UpdateBasicSettings_Task")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
   @task
   @faults({"ConcurrentAccess", "DrFaultDuplicateName", "DrFaultStringArgumentTooLong"})
   void updateBasicSettings(
         @name("settings")
         @versionClass(version0.class)
         Settings settings,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   ///////////////////////////////////////////////////////////////////////////////////
   // Other APIs
   ///////////////////////////////////////////////////////////////////////////////////

   /**
    * The lifecycle state of a protection group.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectionGroupState")
   public enum State {
      /**
       * The trailing numbers match each constant's ordinal(). Inserting or reordering a constant
       * anywhere but after finishingTest shifts the ordinal of every later constant and leaves
       * these numbers wrong.
       */
      active,                       // 0
      deactivating,                 // 1
      partiallyDeactivated,         // 2
      deactivated,                  // 3
      restoring,                    // 4
      partiallyRestored,            // 5
      shadowing,                    // 6
      recovering,                   // 7
      partiallyRecovered,           // 8
      recovered,                    // 9
      demoting,                     // 10
      partiallyDemoted,             // 11
      reversingReplication,         // 12
      partiallyReversedReplication, // 13
      reversedReplication,          // 14
      reprotectBegun,               // 15
      reprotectedDest,              // 16
      reprotectedSource,            // 17
      terminalRecovering,           // 18
      partiallyTerminalRecovered,   // 19
      terminalRecovered,            // 20
      startingTest,                 // 21
      testing,                      // 22
      finishingTest,                // 23
   };

   /**
    * This data contains attributes that can be updated.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectionGroupSettings")
   @data
   @propertyOrder({
      "name",
      "description",
      "changeVersion",
      })
   public static class Settings extends DynamicDataImpl {
      // This is a fixed value, so changing the serialized fields will not by itself change the
      // stream version.
      private static final long serialVersionUID = 1L;

      // Leaves name, description and changeVersion null until a setter or a direct field write
      // fills them.
      public Settings() {}

      // Stores the three strings as given. Nothing here checks them for null, emptiness or length;
      // the update operation is the one that lists a too-long-string fault.
      public Settings(
            String name,
            String description,
            String changeVersion) {
         this.name = name;
         this.description = description;
         this.changeVersion = changeVersion;
      }

      /**
       * Name for the protection group.
       */
      public String name;
      // Returns the public field directly, so a write to the field and a setter call are
      // indistinguishable to readers.
      @versionClass(version0.class)
      public String getName() { return this.name; }
      @versionClass(version0.class)
      public void setName(String name) { this.name = name; }

      /**
       * Description for the protection group
       */
      public String description;
      // Description is the only one of the three properties marked @optional on both its getter
      // and setter.
      @optional
      @versionClass(version0.class)
      public String getDescription() { return this.description; }
      @optional
      @versionClass(version0.class)
      public void setDescription(String description) { this.description = description; }

      /**
       * Version of the protection group update that this settings update is based on.
       */
      public String changeVersion;
      // Unlike description, this property is not marked @optional.
      @versionClass(version0.class)
      public String getChangeVersion() { return this.changeVersion; }
      @versionClass(version0.class)
      public void setChangeVersion(String changeVersion) { this.changeVersion = changeVersion; }

      // Prints the inherited dynamicType and dynamicProperty first, then the fields in the same
      // order as @propertyOrder. The initial capacity of 200 is only a starting size; the builder
      // grows as needed.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.Settings) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // There are three cases. A null array prints the word null. An empty array prints the
         // opening bracket line followed directly by an indented closing bracket. A filled array
         // prints one indented line per entry.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // String.valueOf turns a null entry into "null" rather than throwing, and
               // StringUtil.indent is applied to the entry's text before it is appended after the
               // six-space prefix.
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               // Commas go only between entries. With three entries, i=0 and i=1 get a comma and
               // i=2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         // StringBuilder.append writes "null" for a null String, so unset fields print as null
         // without a separate check.
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");
         objString.append(getDescription());
         objString.append(",\n");
         objString.append("   ");
         objString.append("changeVersion = ");
         objString.append(getChangeVersion());
         // The last field ends with a newline and the closing brace, not with ",\n", so no
         // trailing comma appears.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Declares no fields of its own, so its toString shows only the dynamicType and dynamicProperty
    * inherited from DynamicDataImpl.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectionGroupReplicationProviderGroupRecoveryPoint")
   @data
   public static class ReplicationProviderGroupRecoveryPoint extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // A smaller starting capacity of 80 is used because only the two inherited values are
         // printed.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(dr.replication.ReplicationProviderGroupRecoveryPoint) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The block closes right after dynamicProperty because no declared fields follow it.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Like the recovery-point class, this has no fields of its own, and its toString prints only
    * the inherited dynamic data.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectionGroupReplicationProviderGroupSettings")
   @data
   public static class ReplicationProviderGroupSettings extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(dr.replication.ReplicationProviderGroupSettings) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * This is the third field-less DynamicDataImpl subclass. Only its wire name and the type label
    * printed by toString differ from the other two.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectionGroupReplicationProviderGroupDetails")
   @data
   public static class ReplicationProviderGroupDetails extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(dr.replication.ReplicationProviderGroupDetails) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds the peerBasicInfo result: a remote site reference, a group reference and that group's
    * lifecycle State, in that property order.
    */
   @versionClass(version0.class)
   @wsdlName("DrReplicationProtectionGroupPeer")
   @data
   @propertyOrder({"site", "group", "state"})
   public static class Peer extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Leaves site, group and state null.
      public Peer() {}

      // Stores the arguments as given. No check is made that site and group point at the object
      // types named in the annotations.
      public Peer(
            ManagedObjectReference site,
            ManagedObjectReference group,
            State state) {
         this.site = site;
         this.group = group;
         this.state = state;
      }

      // The getter and setter are annotated as a RemoteSite reference, but the field is a plain
      // ManagedObjectReference, so any reference can be stored.
      public ManagedObjectReference site;

      @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
      @versionClass(version0.class)
      public ManagedObjectReference getSite() { return this.site; }

      @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
      @versionClass(version0.class)
      public void setSite(ManagedObjectReference site) { this.site = site; }

      // The annotations name a ProtectionGroup reference. As with site, the setter accepts any
      // reference without checking.
      public ManagedObjectReference group;

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public ManagedObjectReference getGroup() { return this.group; }

      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @versionClass(version0.class)
      public void setGroup(ManagedObjectReference group) { this.group = group; }

      // This uses the State enum declared in this interface, so its value is printed by constant
      // name.
      public State state;

      @versionClass(version0.class)
      public State getState() { return this.state; }

      @versionClass(version0.class)
      public void setState(State state) { this.state = state; }

      // Unlike Settings, this prints the two reference fields with explicit null checks, because
      // they are objects rather than strings.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(dr.replication.Peer) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("site = ");
         // A null site prints null. Otherwise the reference's text, built by concatenating with
         // "", goes through StringUtil.indent with false, whereas dynamic entries pass true.
         if (getSite() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSite(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("group = ");
         if (getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         // Appending an enum writes its constant name, for example "testing". A null state prints
         // null.
         objString.append(getState());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
