/*
 * Declares a remote managed object for a virtual machine, plus the data classes it exchanges. Its
 * four readonly properties (info, disksSpaceRequirementInfo, sourceNicNetworkInfo and
 * targetNicNetworkInfo) and one internal call each return void and deliver their result through a
 * Future argument. The nested data classes carry the values involved: a spec naming a VM and its
 * replication variant with disks and exclusions, a paged list of VM references, descriptive info
 * and its replication variant, per-disk space needs, and per-NIC network mappings. Each data class
 * is a bean with public fields, matching getters and setters, and a toString that prints inherited
 * fields first and then its own in a fixed nested layout. Annotations record wire names, property
 * order, the version class of each member, and whether a value is optional, a list or a map.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed type whose operations hand their results to a Future instead of returning them. The
 * nested static classes below are the data values those operations and related calls pass around.
 */
@fullyQualifiedEvdatixName("hms.VirtualMachine")
@versionClass(version7.class)
@wsdlName("HmsVirtualMachine")
@managed
public interface VirtualMachine extends ManagedObject {
   /**
    * Data value that names one VM by managed object reference. Its only own property is vm.
    * VcReplicationVmSpec extends it, and its toString still prints vm before any added field.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVirtualMachineSpec")
   @data
   @propertyOrder({"vm"})
   public static class VmSpec extends DynamicDataImpl {
      // An explicit serialVersionUID stops Java serialization from computing one from the class
      // shape. If fields change while this stays 1L, old serialized streams still load, and any
      // missing fields keep their defaults.
      private static final long serialVersionUID = 1L;
      // The field is public, so callers can set it directly without going through setVm. Neither
      // path checks the value, and a null is printed as null by toString.
      public ManagedObjectReference vm;

      // No-arg constructor leaves vm null, so an instance can be created empty and filled later
      // through setVm.
      public VmSpec() {}

      // Stores the given reference as is. A null argument is accepted and kept.
      public VmSpec(ManagedObjectReference vm) {
         this.vm = vm;
      }

      // The managedObjectType annotation names the type the reference is meant to point at. The
      // getter itself returns the field unchanged, with no check that the reference really has
      // that type.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public ManagedObjectReference getVm() {
         return vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      // Builds a multi-line text form. It starts with a type label in parentheses, then prints
      // dynamicType, dynamicProperty and vm, each on its own line with a three-space indent and a
      // trailing comma on every entry but the last.
      public String toString() {
         // 120 is only the starting capacity. StringBuilder grows past it when needed, so long
         // values are never cut off.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(hms.VmSpec) {\n");
         // StringBuilder.append writes the word null when getDynamicType returns null, so this
         // line needs no null check, unlike the array and reference fields below.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints as null. An empty array prints an opening bracket
         // line and a closing bracket with no entries between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The getter is called again on every pass rather than cached. Each element is turned
            // into text by concatenation with an empty string, so a null element prints as null
            // instead of throwing.
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               // Commas go only between entries. For an array of three properties, indices 0 and 1
               // are followed by a comma and index 2, the last, is not.
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This separator ends the dynamicProperty entry. The final field closes with a newline
         // and a brace instead of a comma, so adding a field after vm means changing that closing
         // line.
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (this.getVm() == null) {
            objString.append("null");
         } else {
            // The empty-string concatenation calls the reference's toString, and StringUtil.indent
            // receives false here, whereas list elements elsewhere in this file pass true.
            objString.append(StringUtil.indent("" + this.getVm(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Replication spec that adds, after the inherited vm, a config file location, a disk list, two
    * forms of disk exclusion, a storage profile, and the recovery folder and resource pool. The
    * propertyOrder lists only these added fields, in the order toString prints them.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVcReplicationVirtualMachineSpec")
   @data
   @propertyOrder({"configFileLocation", "disks", "excludedDisks", "excludedDiskSpecs", "storageProfileId", "recoveryFolder", "recoveryResourcePool"})
   public static class VcReplicationVmSpec extends VirtualMachine.VmSpec {
      private static final long serialVersionUID = 1L;
      // Config file location. Its accessors are the only ones among the added fields without an
      // optional annotation.
      public DatastorePath configFileLocation;
      // Disk list, annotated as an optional list. Null and an empty array are distinct states, and
      // toString prints them differently.
      public Disk[] disks;
      // Older exclusion form as plain ints, with Deprecated accessors. excludedDiskSpecs holds the
      // other form; both fields are kept and printed side by side, and neither setter touches the
      // other field.
      public int[] excludedDisks;
      // Exclusion entries whose accessors carry version19, while every other member in this file
      // uses version7.
      public ExcludedDiskSpec[] excludedDiskSpecs;
      public ProfileId storageProfileId;
      public ManagedObjectReference recoveryFolder;
      public ManagedObjectReference recoveryResourcePool;

      public VcReplicationVmSpec() {}

      // Passes vm to the VmSpec constructor, then stores each argument by plain assignment. Arrays
      // are therefore shared with the caller, and later changes to the caller's array show through
      // this spec.
      public VcReplicationVmSpec(ManagedObjectReference vm, DatastorePath configFileLocation, Disk[] disks, int[] excludedDisks, ExcludedDiskSpec[] excludedDiskSpecs, ProfileId storageProfileId, ManagedObjectReference recoveryFolder, ManagedObjectReference recoveryResourcePool) {
         super(vm);
         this.configFileLocation = configFileLocation;
         this.disks = disks;
         this.excludedDisks = excludedDisks;
         this.excludedDiskSpecs = excludedDiskSpecs;
         this.storageProfileId = storageProfileId;
         this.recoveryFolder = recoveryFolder;
         this.recoveryResourcePool = recoveryResourcePool;
      }

      @versionClass(version7.class)
      public DatastorePath getConfigFileLocation() {
         return configFileLocation;
      }

      @versionClass(version7.class)
      public void setConfigFileLocation(DatastorePath configFileLocation) {
         this.configFileLocation = configFileLocation;
      }

      // Returns the stored array itself, not a copy, so writing into the returned array changes
      // this spec.
      @list
      @optional
      @versionClass(version7.class)
      public Disk[] getDisks() {
         return disks;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setDisks(Disk[] disks) {
         this.disks = disks;
      }

      // The map and Deprecated annotations are metadata only. The getter still returns the raw int
      // array unchanged.
      @map
      @optional
      @versionClass(version7.class)
      @Deprecated
      public int[] getExcludedDisks() {
         return excludedDisks;
      }

      @map
      @optional
      @versionClass(version7.class)
      @Deprecated
      public void setExcludedDisks(int[] excludedDisks) {
         this.excludedDisks = excludedDisks;
      }

      // The version19 tag on this pair sets it apart from the version7 accessors around it.
      @map
      @optional
      @versionClass(version19.class)
      public ExcludedDiskSpec[] getExcludedDiskSpecs() {
         return excludedDiskSpecs;
      }

      @map
      @optional
      @versionClass(version19.class)
      public void setExcludedDiskSpecs(ExcludedDiskSpec[] excludedDiskSpecs) {
         this.excludedDiskSpecs = excludedDiskSpecs;
      }

      // Optional profile id, stored and returned as given. toString prints it through
      // StringUtil.indent when it is non-null.
      @optional
      @versionClass(version7.class)
      public ProfileId getStorageProfileId() {
         return storageProfileId;
      }

      @optional
      @versionClass(version7.class)
      public void setStorageProfileId(ProfileId storageProfileId) {
         this.storageProfileId = storageProfileId;
      }

      // Per the managedObjectType annotation, this reference is meant to point at a Folder. Being
      // optional, null is allowed and prints as null.
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getRecoveryFolder() {
         return recoveryFolder;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version7.class)
      public void setRecoveryFolder(ManagedObjectReference recoveryFolder) {
         this.recoveryFolder = recoveryFolder;
      }

      // Reference meant to point at a ResourcePool. Like recoveryFolder, it is optional and has no
      // validation in its accessors.
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getRecoveryResourcePool() {
         return recoveryResourcePool;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version7.class)
      public void setRecoveryResourcePool(ManagedObjectReference recoveryResourcePool) {
         this.recoveryResourcePool = recoveryResourcePool;
      }

      // Repeats the VmSpec layout for dynamicType, dynamicProperty and vm, then appends each added
      // field in propertyOrder order. The inherited part is printed by duplicated code, not by
      // calling super.toString, so a change to VmSpec's format does not carry over here.
      public String toString() {
         // A starting capacity of 400 reflects the longer field list. It is a sizing hint only and
         // does not limit the output.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(hms.VcReplicationVmSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("configFileLocation = ");
         if (this.getConfigFileLocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConfigFileLocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("disks = ");
         if (this.getDisks() == null) {
            objString.append("null");
         } else {
            // Prints a header naming the element type, then each disk on its own line, indented
            // through StringUtil.indent with true.
            objString.append("(hms.Disk) [\n");
            for (int disksIndex = 0; disksIndex < this.getDisks().length; disksIndex++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDisks()[disksIndex], true));
               if (disksIndex < this.getDisks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("excludedDisks = ");
         if (this.getExcludedDisks() == null) {
            objString.append("null");
         } else {
            // The (INT) label opens the list. Ints are appended directly with no indent call,
            // since each prints as a single number.
            objString.append("(INT) [\n");
            for (int excludedDisksIndex = 0; excludedDisksIndex < this.getExcludedDisks().length; excludedDisksIndex++) {
               // An int array holding 2 and 5 prints two lines, and only the first one ends in a
               // comma.
               objString.append("      ").append(this.getExcludedDisks()[excludedDisksIndex]);
               if (excludedDisksIndex < this.getExcludedDisks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("excludedDiskSpecs = ");
         // Printed even though the field belongs to the version19 accessors. Null gives null;
         // otherwise each entry is indented like the disks.
         if (this.getExcludedDiskSpecs() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.ExcludedDiskSpec) [\n");
            for (int excludedDiskSpecsIndex = 0; excludedDiskSpecsIndex < this.getExcludedDiskSpecs().length; excludedDiskSpecsIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getExcludedDiskSpecs()[excludedDiskSpecsIndex], true));
               if (excludedDiskSpecsIndex < this.getExcludedDiskSpecs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("storageProfileId = ");
         if (this.getStorageProfileId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getStorageProfileId(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveryFolder = ");
         if (this.getRecoveryFolder() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveryFolder(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recoveryResourcePool = ");
         if (this.getRecoveryResourcePool() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getRecoveryResourcePool(), false));
         }
         // The last field closes with a newline and a brace instead of the comma used after every
         // earlier field.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * One page of VM references. The start position, requested count and total count come from
    * CollectionPage, and this class adds only the vms array.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVirtualMachineVmPage")
   @data
   @propertyOrder({"vms"})
   public static class VmPage extends CollectionPage {
      private static final long serialVersionUID = 1L;
      public ManagedObjectReference[] vms;

      public VmPage() {}

      // The three counts go to the CollectionPage constructor. Nothing here relates vms.length to
      // requestedCount or totalCount; for example, a page with requestedCount 10 may still hold
      // three references.
      public VmPage(int startPosition, int requestedCount, int totalCount, ManagedObjectReference[] vms) {
         super(startPosition, requestedCount, totalCount);
         this.vms = vms;
      }

      // managedObjectType names the VirtualMachine type declared in this interface, so each entry
      // is meant to refer to an object of this managed type.
      @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
      @map
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference[] getVms() {
         return vms;
      }

      @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
      @map
      @optional
      @versionClass(version7.class)
      public void setVms(ManagedObjectReference[] vms) {
         this.vms = vms;
      }

      // Follows the same layout as the other toString methods, printing the three inherited counts
      // between dynamicProperty and vms.
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.VmPage) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The counts are ints read through the inherited getters and appended as plain numbers.
         // An instance built with the no-arg constructor therefore shows whatever CollectionPage
         // defaults them to.
         objString.append("   ").append("startPosition = ").append(this.getStartPosition()).append(",\n");
         objString.append("   ").append("requestedCount = ").append(this.getRequestedCount()).append(",\n");
         objString.append("   ").append("totalCount = ").append(this.getTotalCount()).append(",\n");
         objString.append("   ").append("vms = ");
         if (this.getVms() == null) {
            objString.append("null");
         } else {
            // The label uses the VirtualMachine type name. Each reference prints on its own line
            // with a comma on all lines but the last.
            objString.append("(hms.VirtualMachine) [\n");
            for (int vmsIndex = 0; vmsIndex < this.getVms().length; vmsIndex++) {
               objString.append("      ").append(StringUtil.indent("" + this.getVms()[vmsIndex], true));
               if (vmsIndex < this.getVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Descriptive data for one VM. It holds references to its group, this managed object and the
    * underlying VM, plus site UUID strings, a storage profile and a replication tag.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVirtualMachineInfo")
   @data
   @propertyOrder({"group", "hmsVm", "vm", "sourceSiteUuid", "destinationSiteUuid", "storageProfileId", "replicationTag"})
   public static class Info extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Reference meant to point at a Group, per the getter's annotation. It is optional, so null
      // is valid.
      public ManagedObjectReference group;
      // Reference typed by its annotation as this interface's own managed type, whereas vm refers
      // to the underlying VM type.
      public ManagedObjectReference hmsVm;
      // Among Info's references, vm is the only one whose accessors lack the optional annotation,
      // matching VmSpec.vm.
      public ManagedObjectReference vm;
      // Plain string with no format check. toString appends it directly, so null prints as null.
      public String sourceSiteUuid;
      public String destinationSiteUuid;
      public ProfileId storageProfileId;
      // Optional free-form tag string. It is the last field printed and is followed by the closing
      // brace.
      public String replicationTag;

      public Info() {}

      // Stores all seven values in propertyOrder order without checks. VcReplicationVmInfo
      // forwards to this constructor in the same order.
      public Info(ManagedObjectReference group, ManagedObjectReference hmsVm, ManagedObjectReference vm, String sourceSiteUuid, String destinationSiteUuid, ProfileId storageProfileId, String replicationTag) {
         this.group = group;
         this.hmsVm = hmsVm;
         this.vm = vm;
         this.sourceSiteUuid = sourceSiteUuid;
         this.destinationSiteUuid = destinationSiteUuid;
         this.storageProfileId = storageProfileId;
         this.replicationTag = replicationTag;
      }

      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getGroup() {
         return group;
      }

      @managedObjectType("com.vmware.vim.binding.hms.Group")
      @optional
      @versionClass(version7.class)
      public void setGroup(ManagedObjectReference group) {
         this.group = group;
      }

      @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getHmsVm() {
         return hmsVm;
      }

      @managedObjectType("com.vmware.vim.binding.hms.VirtualMachine")
      @optional
      @versionClass(version7.class)
      public void setHmsVm(ManagedObjectReference hmsVm) {
         this.hmsVm = hmsVm;
      }

      // Not optional, but the setter still accepts null and the constructor does not reject it.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public ManagedObjectReference getVm() {
         return vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }

      @optional
      @versionClass(version7.class)
      public String getSourceSiteUuid() {
         return sourceSiteUuid;
      }

      @optional
      @versionClass(version7.class)
      public void setSourceSiteUuid(String sourceSiteUuid) {
         this.sourceSiteUuid = sourceSiteUuid;
      }

      @optional
      @versionClass(version7.class)
      public String getDestinationSiteUuid() {
         return destinationSiteUuid;
      }

      @optional
      @versionClass(version7.class)
      public void setDestinationSiteUuid(String destinationSiteUuid) {
         this.destinationSiteUuid = destinationSiteUuid;
      }

      @optional
      @versionClass(version7.class)
      public ProfileId getStorageProfileId() {
         return storageProfileId;
      }

      @optional
      @versionClass(version7.class)
      public void setStorageProfileId(ProfileId storageProfileId) {
         this.storageProfileId = storageProfileId;
      }

      @optional
      @versionClass(version7.class)
      public String getReplicationTag() {
         return replicationTag;
      }

      @optional
      @versionClass(version7.class)
      public void setReplicationTag(String replicationTag) {
         this.replicationTag = replicationTag;
      }

      // Same layout as the other toString methods. The three references go through
      // StringUtil.indent, while the UUIDs and tag are appended as raw strings.
      public String toString() {
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(hms.Info) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("group = ");
         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hmsVm = ");
         if (this.getHmsVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHmsVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
         }
         objString.append(",\n");
         // The UUID strings are appended without an indent call or a null check; StringBuilder
         // writes null for a missing value.
         objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
         objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid()).append(",\n");
         objString.append("   ").append("storageProfileId = ");
         if (this.getStorageProfileId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getStorageProfileId(), false));
         }
         objString.append(",\n");
         // The final field is followed by the newline and closing brace instead of a comma.
         objString.append("   ").append("replicationTag = ").append(this.getReplicationTag()).append("\n}");
         return objString.toString();
      }
   }

   /**
    * Extends Info with a config file location, disks and int exclusions. Unlike
    * VcReplicationVmSpec, it has no excludedDiskSpecs, and its storage profile comes from Info.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVcReplicationVirtualMachineInfo")
   @data
   @propertyOrder({"configFileLocation", "disks", "excludedDisks"})
   public static class VcReplicationVmInfo extends VirtualMachine.Info {
      private static final long serialVersionUID = 1L;
      // Here the config file location is optional, whereas in VcReplicationVmSpec the same-named
      // field carries no optional annotation.
      public DatastorePath configFileLocation;
      public Disk[] disks;
      public int[] excludedDisks;

      public VcReplicationVmInfo() {}

      // Ten-argument constructor. The first seven arguments go to the Info constructor in its
      // field order, and the last three are stored here, with arrays shared with the caller.
      public VcReplicationVmInfo(ManagedObjectReference group, ManagedObjectReference hmsVm, ManagedObjectReference vm, String sourceSiteUuid, String destinationSiteUuid, ProfileId storageProfileId, String replicationTag, DatastorePath configFileLocation, Disk[] disks, int[] excludedDisks) {
         super(group, hmsVm, vm, sourceSiteUuid, destinationSiteUuid, storageProfileId, replicationTag);
         this.configFileLocation = configFileLocation;
         this.disks = disks;
         this.excludedDisks = excludedDisks;
      }

      @optional
      @versionClass(version7.class)
      public DatastorePath getConfigFileLocation() {
         return configFileLocation;
      }

      @optional
      @versionClass(version7.class)
      public void setConfigFileLocation(DatastorePath configFileLocation) {
         this.configFileLocation = configFileLocation;
      }

      @list
      @optional
      @versionClass(version7.class)
      public Disk[] getDisks() {
         return disks;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setDisks(Disk[] disks) {
         this.disks = disks;
      }

      // Unlike the field of the same name in VcReplicationVmSpec, these accessors are not marked
      // Deprecated.
      @map
      @optional
      @versionClass(version7.class)
      public int[] getExcludedDisks() {
         return excludedDisks;
      }

      @map
      @optional
      @versionClass(version7.class)
      public void setExcludedDisks(int[] excludedDisks) {
         this.excludedDisks = excludedDisks;
      }

      // Reprints every Info field with duplicated code before the three added ones, so Info's own
      // toString is never called. Starting capacity is 480.
      public String toString() {
         final StringBuilder objString = new StringBuilder(480);
         objString.append("(hms.VcReplicationVmInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("group = ");
         if (this.getGroup() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hmsVm = ");
         if (this.getHmsVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHmsVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (this.getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sourceSiteUuid = ").append(this.getSourceSiteUuid()).append(",\n");
         objString.append("   ").append("destinationSiteUuid = ").append(this.getDestinationSiteUuid()).append(",\n");
         objString.append("   ").append("storageProfileId = ");
         if (this.getStorageProfileId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getStorageProfileId(), false));
         }
         objString.append(",\n");
         // Here replicationTag ends with a comma because more fields follow, unlike in Info's
         // version.
         objString.append("   ").append("replicationTag = ").append(this.getReplicationTag()).append(",\n");
         objString.append("   ").append("configFileLocation = ");
         if (this.getConfigFileLocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getConfigFileLocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("disks = ");
         if (this.getDisks() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.Disk) [\n");
            for (int disksIndex = 0; disksIndex < this.getDisks().length; disksIndex++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDisks()[disksIndex], true));
               if (disksIndex < this.getDisks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("excludedDisks = ");
         if (this.getExcludedDisks() == null) {
            objString.append("null");
         } else {
            // Ints are appended bare, one per line. For example, [0, 3] prints 0 with a comma and
            // then 3 without one.
            objString.append("(INT) [\n");
            for (int excludedDisksIndex = 0; excludedDisksIndex < this.getExcludedDisks().length; excludedDisksIndex++) {
               objString.append("      ").append(this.getExcludedDisks()[excludedDisksIndex]);
               if (excludedDisksIndex < this.getExcludedDisks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Space requirement for one disk. It holds an int device key, a uuid string, a long amount and
    * a datastore id string, and none of its accessors is marked optional.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVirtualMachineDiskSpaceRequirementInfo")
   @data
   @propertyOrder({"deviceKey", "uuid", "spaceRequirement", "datastoreMoId"})
   public static class DiskSpaceRequirementInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // As a primitive int, this field reads 0 rather than null on an instance built with the
      // no-arg constructor.
      public int deviceKey;
      public String uuid;
      // Stored as a long, so values above 2147483647 fit. It is printed as a plain number.
      public long spaceRequirement;
      // Held as a plain string rather than a ManagedObjectReference, so toString prints it without
      // indenting.
      public String datastoreMoId;

      public DiskSpaceRequirementInfo() {}

      // Stores the four values unchanged, and negative numbers are accepted.
      public DiskSpaceRequirementInfo(int deviceKey, String uuid, long spaceRequirement, String datastoreMoId) {
         this.deviceKey = deviceKey;
         this.uuid = uuid;
         this.spaceRequirement = spaceRequirement;
         this.datastoreMoId = datastoreMoId;
      }

      @versionClass(version7.class)
      public int getDeviceKey() {
         return deviceKey;
      }

      @versionClass(version7.class)
      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }

      @versionClass(version7.class)
      public String getUuid() {
         return uuid;
      }

      @versionClass(version7.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @versionClass(version7.class)
      public long getSpaceRequirement() {
         return spaceRequirement;
      }

      @versionClass(version7.class)
      public void setSpaceRequirement(long spaceRequirement) {
         this.spaceRequirement = spaceRequirement;
      }

      @versionClass(version7.class)
      public String getDatastoreMoId() {
         return datastoreMoId;
      }

      @versionClass(version7.class)
      public void setDatastoreMoId(String datastoreMoId) {
         this.datastoreMoId = datastoreMoId;
      }

      // Every own field is a primitive or a string, so each is appended directly on one line, with
      // no null checks beyond what StringBuilder.append does itself.
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.DiskSpaceRequirementInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceKey = ").append(this.getDeviceKey()).append(",\n");
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("spaceRequirement = ").append(this.getSpaceRequirement()).append(",\n");
         objString.append("   ").append("datastoreMoId = ").append(this.getDatastoreMoId()).append("\n}");
         return objString.toString();
      }
   }

   /**
    * Network details for one NIC: its MAC address, current and parent network ids and name, a
    * mapping flag, and recovery and test-recovery network ids.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsVirtualMachineNicNetworkInfo")
   @data
   @propertyOrder({"macAddress", "networkId", "parentNetworkId", "networkName", "hasMapping", "recoveryNetworkId", "testRecoveryNetworkId"})
   public static class NicNetworkInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // The only field whose accessors lack the optional annotation; the other six may be absent.
      public String macAddress;
      public String networkId;
      public String parentNetworkId;
      public String networkName;
      // A boxed Boolean, so it has three states: true, false, and null when the value is absent.
      public Boolean hasMapping;
      public String recoveryNetworkId;
      public String testRecoveryNetworkId;

      public NicNetworkInfo() {}

      // Stores all seven values without checks. A null hasMapping stays null and is not turned
      // into false.
      public NicNetworkInfo(String macAddress, String networkId, String parentNetworkId, String networkName, Boolean hasMapping, String recoveryNetworkId, String testRecoveryNetworkId) {
         this.macAddress = macAddress;
         this.networkId = networkId;
         this.parentNetworkId = parentNetworkId;
         this.networkName = networkName;
         this.hasMapping = hasMapping;
         this.recoveryNetworkId = recoveryNetworkId;
         this.testRecoveryNetworkId = testRecoveryNetworkId;
      }

      @versionClass(version7.class)
      public String getMacAddress() {
         return macAddress;
      }

      @versionClass(version7.class)
      public void setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      @optional
      @versionClass(version7.class)
      public String getNetworkId() {
         return networkId;
      }

      @optional
      @versionClass(version7.class)
      public void setNetworkId(String networkId) {
         this.networkId = networkId;
      }

      @optional
      @versionClass(version7.class)
      public String getParentNetworkId() {
         return parentNetworkId;
      }

      @optional
      @versionClass(version7.class)
      public void setParentNetworkId(String parentNetworkId) {
         this.parentNetworkId = parentNetworkId;
      }

      @optional
      @versionClass(version7.class)
      public String getNetworkName() {
         return networkName;
      }

      @optional
      @versionClass(version7.class)
      public void setNetworkName(String networkName) {
         this.networkName = networkName;
      }

      // Deprecated accessor that reads the same field as getHasMapping. Both return null when the
      // flag is absent.
      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isHasMapping() {
         return hasMapping;
      }

      // Same value as isHasMapping. This getter and setHasMapping form the matching get/set pair.
      @optional
      @versionClass(version7.class)
      public Boolean getHasMapping() {
         return hasMapping;
      }

      @optional
      @versionClass(version7.class)
      public void setHasMapping(Boolean hasMapping) {
         this.hasMapping = hasMapping;
      }

      @optional
      @versionClass(version7.class)
      public String getRecoveryNetworkId() {
         return recoveryNetworkId;
      }

      @optional
      @versionClass(version7.class)
      public void setRecoveryNetworkId(String recoveryNetworkId) {
         this.recoveryNetworkId = recoveryNetworkId;
      }

      @optional
      @versionClass(version7.class)
      public String getTestRecoveryNetworkId() {
         return testRecoveryNetworkId;
      }

      @optional
      @versionClass(version7.class)
      public void setTestRecoveryNetworkId(String testRecoveryNetworkId) {
         this.testRecoveryNetworkId = testRecoveryNetworkId;
      }

      // Prints the dynamic fields, then the seven NIC fields in propertyOrder order. Strings and
      // the Boolean are appended directly, so absent values print as null.
      public String toString() {
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(hms.NicNetworkInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int dynamicPropertyIndex = 0; dynamicPropertyIndex < this.getDynamicProperty().length; dynamicPropertyIndex++) {
               objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[dynamicPropertyIndex], true));
               if (dynamicPropertyIndex < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("macAddress = ").append(this.getMacAddress()).append(",\n");
         objString.append("   ").append("networkId = ").append(this.getNetworkId()).append(",\n");
         objString.append("   ").append("parentNetworkId = ").append(this.getParentNetworkId()).append(",\n");
         objString.append("   ").append("networkName = ").append(this.getNetworkName()).append(",\n");
         // Reads through the deprecated isHasMapping, which gives the same value as getHasMapping.
         objString.append("   ").append("hasMapping = ").append(this.isHasMapping()).append(",\n");
         objString.append("   ").append("recoveryNetworkId = ").append(this.getRecoveryNetworkId()).append(",\n");
         // The closing brace is appended in place of a comma because this is the last field.
         objString.append("   ").append("testRecoveryNetworkId = ").append(this.getTestRecoveryNetworkId()).append(
            "\n}");
         return objString.toString();
      }
   }

   /**
    * Readonly property named info. The Info value is delivered through the Future instead of a
    * return value, and the privilege annotation names the privilege string required to read it.
    */
   @versionClass(version7.class)
   @readonly
   @name("info")
   @privilege("Host.Hbr.HbrManagement")
   void getInfo(Future<VirtualMachine.Info> info);

   /**
    * List-valued property. Each element of the array delivered through the Future describes one
    * disk's space requirement, and the same privilege string as info is named.
    */
   @versionClass(version7.class)
   @readonly
   @name("disksSpaceRequirementInfo")
   @privilege("Host.Hbr.HbrManagement")
   @list
   void getDisksSpaceRequirementInfo(Future<VirtualMachine.DiskSpaceRequirementInfo[]> disksSpaceRequirementInfo);

   /**
    * NIC network info on the source side. The optional annotations on both the method and the
    * Future parameter mark the list as possibly absent.
    */
   @versionClass(version7.class)
   @readonly
   @name("sourceNicNetworkInfo")
   @optional
   @list
   void getSourceNicNetworkInfo(@optional Future<VirtualMachine.NicNetworkInfo[]> nicNetworkInfo);

   /**
    * Target-side counterpart of getSourceNicNetworkInfo, delivering the same NicNetworkInfo array
    * type through its Future.
    */
   @versionClass(version7.class)
   @readonly
   @name("targetNicNetworkInfo")
   @optional
   @list
   void getTargetNicNetworkInfo(@optional Future<VirtualMachine.NicNetworkInfo[]> nicNetworkInfo);

   /**
    * Delivers the same Info type as getInfo, but as a method marked internal with its own wsdl
    * name rather than as a readonly named property.
    */
   @versionClass(version7.class)
   @wsdlName("HmsVirtualMachineGetInfoInternal")
   @internal
   @privilege("Host.Hbr.HbrManagement")
   void getInfoInternal(Future<VirtualMachine.Info> info);
}
