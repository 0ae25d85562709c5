/*
 * Holds one protected virtual machine's replication record as plain mutable state: managed-object
 * references, identifier strings, file and directory locations, device arrays, two mirroring flags
 * and an int state. Callers fill it either with the no-argument constructor and then setters, or
 * with the all-fields constructor, whose parameter order matches the property order list on the
 * class. Getters hand back the stored references as they are, and no method checks its input, so
 * nulls and any int values are kept as given. toString walks the inherited dynamic fields and then
 * all 21 fields in that same order, producing an indented, brace-delimited text block.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.vimext.DeviceInfo;
import com.vmware.vim.binding.dr.vimext.DirectoryLocation;
import com.vmware.vim.binding.dr.vimext.FileInfo;
import com.vmware.vim.binding.dr.vimext.FileLocation;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order list names the 21 public fields in the same sequence as the all-fields
 * constructor parameters and the toString output, so a new field has to be added in step in all
 * three places.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrReplicationTempLocalProtectedVmData")
@data
@propertyOrder({
   "ref",
   "state",
   "vmRef",
   "vmId",
   "name",
   "biosUUID",
   "instanceUUID",
   "parentRef",
   "configFileLocation",
   "snapshotDirectory",
   "suspendDirectory",
   "logDirectory",
   "replicableDevices",
   "logsMirrored",
   "ftMirrored",
   "excludedDeviceKeys",
   "userProtectedDevices",
   "providerProtectedDevices",
   "fileInfo",
   "unresolvedDeviceKeys",
   "drVmIdentity"
})
public class TempLocalProtectedVmData extends DynamicDataImpl
{
   // Java serialization compares this value between stream and class, so changing it makes
   // previously written data of this class unreadable.
   private static final long serialVersionUID = 1L;
   // Reference whose accessors carry a managed-object type annotation naming ProtectedVm.
   public ManagedObjectReference ref;
   // Raw int with no constants or range check here, so any value, including negatives, is stored
   // and printed as a plain number.
   public int state;
   // Unlike ref and parentRef, this reference's accessors are marked optional, so null here is an
   // expected value rather than a missing one.
   public ManagedObjectReference vmRef;
   public String vmId;
   public String name;
   public String biosUUID;
   public String instanceUUID;
   // Reference whose accessors carry a managed-object type annotation naming ProtectionGroup.
   public ManagedObjectReference parentRef;
   public FileLocation configFileLocation;
   public DirectoryLocation snapshotDirectory;
   public DirectoryLocation suspendDirectory;
   public DirectoryLocation logDirectory;
   // Each of the five array fields has accessors marked map and optional; arrays are stored and
   // returned by reference, so changing an array after passing it in or reading it out also
   // changes this object.
   public VirtualDevice[] replicableDevices;
   // Primitive flags default to false and cannot represent an unset value, unlike the object
   // fields, which can be null.
   public boolean logsMirrored;
   public boolean ftMirrored;
   // Device keys stored as plain ints; toString prints them under an "(INT)" label rather than
   // through nested formatting.
   public int[] excludedDeviceKeys;
   public DeviceInfo[] userProtectedDevices;
   public DeviceInfo[] providerProtectedDevices;
   public FileInfo fileInfo;
   // Same shape and printing rules as excludedDeviceKeys.
   public int[] unresolvedDeviceKeys;
   public String drVmIdentity;

   // Leaves object fields null, state 0 and both flags false until setters are called.
   public TempLocalProtectedVmData() {
   }

   // Assigns each parameter to the field of the same name with no null checks or copies; arguments
   // must follow the property order, and swapping two parameters of the same type, such as the
   // three DirectoryLocation values, compiles silently.
   public TempLocalProtectedVmData(
         ManagedObjectReference ref,
         int state,
         ManagedObjectReference vmRef,
         String vmId,
         String name,
         String biosUUID,
         String instanceUUID,
         ManagedObjectReference parentRef,
         FileLocation configFileLocation,
         DirectoryLocation snapshotDirectory,
         DirectoryLocation suspendDirectory,
         DirectoryLocation logDirectory,
         VirtualDevice[] replicableDevices,
         boolean logsMirrored,
         boolean ftMirrored,
         int[] excludedDeviceKeys,
         DeviceInfo[] userProtectedDevices,
         DeviceInfo[] providerProtectedDevices,
         FileInfo fileInfo,
         int[] unresolvedDeviceKeys,
         String drVmIdentity) {
      this.ref = ref;
      this.state = state;
      this.vmRef = vmRef;
      this.vmId = vmId;
      this.name = name;
      this.biosUUID = biosUUID;
      this.instanceUUID = instanceUUID;
      this.parentRef = parentRef;
      this.configFileLocation = configFileLocation;
      this.snapshotDirectory = snapshotDirectory;
      this.suspendDirectory = suspendDirectory;
      this.logDirectory = logDirectory;
      this.replicableDevices = replicableDevices;
      this.logsMirrored = logsMirrored;
      this.ftMirrored = ftMirrored;
      this.excludedDeviceKeys = excludedDeviceKeys;
      this.userProtectedDevices = userProtectedDevices;
      this.providerProtectedDevices = providerProtectedDevices;
      this.fileInfo = fileInfo;
      this.unresolvedDeviceKeys = unresolvedDeviceKeys;
      this.drVmIdentity = drVmIdentity;
   }

   // The same ProtectedVm type annotation appears on both the getter and the setter, so the pair
   // stays consistent.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public ManagedObjectReference getRef() {
      return this.ref;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public void setRef(ManagedObjectReference ref) {
      this.ref = ref;
   }

   // Returns the raw int unchanged; no mapping to named states happens here.
   @versionClass(version0.class)
   public int getState() {
      return this.state;
   }

   @versionClass(version0.class)
   public void setState(int state) {
      this.state = state;
   }

   // Both accessors for vmRef carry the optional marker, matching the field's nullable use.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getVmRef() {
      return this.vmRef;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version0.class)
   public void setVmRef(ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

   @versionClass(version0.class)
   public String getVmId() {
      return this.vmId;
   }

   @versionClass(version0.class)
   public void setVmId(String vmId) {
      this.vmId = vmId;
   }

   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version0.class)
   public String getBiosUUID() {
      return this.biosUUID;
   }

   @versionClass(version0.class)
   public void setBiosUUID(String biosUUID) {
      this.biosUUID = biosUUID;
   }

   @versionClass(version0.class)
   public String getInstanceUUID() {
      return this.instanceUUID;
   }

   @versionClass(version0.class)
   public void setInstanceUUID(String instanceUUID) {
      this.instanceUUID = instanceUUID;
   }

   // Parent reference accessors carry the ProtectionGroup type annotation and no optional marker.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getParentRef() {
      return this.parentRef;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setParentRef(ManagedObjectReference parentRef) {
      this.parentRef = parentRef;
   }

   @versionClass(version0.class)
   public FileLocation getConfigFileLocation() {
      return this.configFileLocation;
   }

   @versionClass(version0.class)
   public void setConfigFileLocation(FileLocation configFileLocation) {
      this.configFileLocation = configFileLocation;
   }

   @versionClass(version0.class)
   public DirectoryLocation getSnapshotDirectory() {
      return this.snapshotDirectory;
   }

   @versionClass(version0.class)
   public void setSnapshotDirectory(
         DirectoryLocation snapshotDirectory) {
      this.snapshotDirectory = snapshotDirectory;
   }

   @versionClass(version0.class)
   public DirectoryLocation getSuspendDirectory() {
      return this.suspendDirectory;
   }

   @versionClass(version0.class)
   public void setSuspendDirectory(
         DirectoryLocation suspendDirectory) {
      this.suspendDirectory = suspendDirectory;
   }

   @versionClass(version0.class)
   public DirectoryLocation getLogDirectory() {
      return this.logDirectory;
   }

   @versionClass(version0.class)
   public void setLogDirectory(DirectoryLocation logDirectory) {
      this.logDirectory = logDirectory;
   }

   // Returns the live array, not a copy; null means no device list was set.
   @map
   @optional
   @versionClass(version0.class)
   public VirtualDevice[] getReplicableDevices() {
      return this.replicableDevices;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setReplicableDevices(VirtualDevice[] replicableDevices) {
      this.replicableDevices = replicableDevices;
   }

   // Boolean accessors use the "is" prefix, while every other property uses "get".
   @versionClass(version0.class)
   public boolean isLogsMirrored() {
      return this.logsMirrored;
   }

   @versionClass(version0.class)
   public void setLogsMirrored(boolean logsMirrored) {
      this.logsMirrored = logsMirrored;
   }

   @versionClass(version0.class)
   public boolean isFtMirrored() {
      return this.ftMirrored;
   }

   @versionClass(version0.class)
   public void setFtMirrored(boolean ftMirrored) {
      this.ftMirrored = ftMirrored;
   }

   @map
   @optional
   @versionClass(version0.class)
   public int[] getExcludedDeviceKeys() {
      return this.excludedDeviceKeys;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setExcludedDeviceKeys(int[] excludedDeviceKeys) {
      this.excludedDeviceKeys = excludedDeviceKeys;
   }

   @map
   @optional
   @versionClass(version0.class)
   public DeviceInfo[] getUserProtectedDevices() {
      return this.userProtectedDevices;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setUserProtectedDevices(DeviceInfo[] userProtectedDevices) {
      this.userProtectedDevices = userProtectedDevices;
   }

   @map
   @optional
   @versionClass(version0.class)
   public DeviceInfo[] getProviderProtectedDevices() {
      return this.providerProtectedDevices;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setProviderProtectedDevices(
         DeviceInfo[] providerProtectedDevices) {
      this.providerProtectedDevices = providerProtectedDevices;
   }

   // Single nested object, printed by toString through StringUtil.indent like the location fields.
   @versionClass(version0.class)
   public FileInfo getFileInfo() {
      return this.fileInfo;
   }

   @versionClass(version0.class)
   public void setFileInfo(FileInfo fileInfo) {
      this.fileInfo = fileInfo;
   }

   // Returns the live int array; null and empty are distinct and print differently in toString.
   @map
   @optional
   @versionClass(version0.class)
   public int[] getUnresolvedDeviceKeys() {
      return this.unresolvedDeviceKeys;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setUnresolvedDeviceKeys(int[] unresolvedDeviceKeys) {
      this.unresolvedDeviceKeys = unresolvedDeviceKeys;
   }

   // Last property in the order and the last line of the toString output.
   @versionClass(version0.class)
   public String getDrVmIdentity() {
      return this.drVmIdentity;
   }

   @versionClass(version0.class)
   public void setDrVmIdentity(String drVmIdentity) {
      this.drVmIdentity = drVmIdentity;
   }

   /**
    * Returns the string representation of the object.
    *
    * @return the string representation of the object.
    */
   @Override
   public String toString() {
      // The 920-character starting capacity only presizes the buffer; StringBuilder grows as
      // needed, so longer output is never truncated.
      StringBuilder objString = new StringBuilder(920);
      // Each property is written as a three-space indented "name = value" line, joined by ",\n",
      // with the final property closed by "\n}" instead of a comma.
      objString.append("(dr.replication.TempLocalProtectedVmData) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The inherited dynamicType and dynamicProperty come first, ahead of the class's own
      // properties.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null", while an empty one still prints its header and bracket, for
      // example "(evdatix.DynamicProperty) [\n   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Array elements are passed with indentFirstLine true, whereas the single nested
            // values below pass false because they continue the "name = " line.
            objString.append(StringUtil.indent("" + 
                  getDynamicProperty()[i], /* indentFirstLine= */ true));
            // Adds a comma after every element but the last; for three elements, commas follow
            // indices 0 and 1 only.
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
      objString.append("ref = ");
      // The null check is needed because the value goes through indent; "" + getRef() also turns a
      // non-null object into text through its own toString.
      if (getRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getRef(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      // The int is appended directly, so state 3 prints as "state = 3".
      objString.append(getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmRef = ");
      if (getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getVmRef(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmId = ");
      // String properties skip the null check, since StringBuilder.append writes "null" for a null
      // String anyway.
      objString.append(getVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("biosUUID = ");
      objString.append(getBiosUUID());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceUUID = ");
      objString.append(getInstanceUUID());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentRef = ");
      if (getParentRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getParentRef(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configFileLocation = ");
      // Location objects follow the same null-or-indented pattern as the managed-object references
      // above.
      if (getConfigFileLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getConfigFileLocation(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotDirectory = ");
      if (getSnapshotDirectory() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getSnapshotDirectory(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("suspendDirectory = ");
      if (getSuspendDirectory() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getSuspendDirectory(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("logDirectory = ");
      if (getLogDirectory() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getLogDirectory(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicableDevices = ");
      if (getReplicableDevices() == null) {
         objString.append("null");
      } else {
         // Device array uses the same header, element and comma layout as dynamicProperty.
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         for (int i = 0; i < getReplicableDevices().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
                  getReplicableDevices()[i], /* indentFirstLine= */ true));
            if (i < getReplicableDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("logsMirrored = ");
      // Booleans print as "true" or "false".
      objString.append(isLogsMirrored());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ftMirrored = ");
      objString.append(isFtMirrored());
      objString.append(",\n");
      objString.append("   ");
      objString.append("excludedDeviceKeys = ");
      if (getExcludedDeviceKeys() == null) {
         objString.append("null");
      } else {
         // Int arrays skip StringUtil.indent; for {5, 7} the output is "(INT) [\n      5,\n
         // 7\n   ]".
         objString.append("(INT) [\n");
         for (int i = 0; i < getExcludedDeviceKeys().length; i++) {
            objString.append("      ");
            objString.append(getExcludedDeviceKeys()[i]);
            if (i < getExcludedDeviceKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("userProtectedDevices = ");
      if (getUserProtectedDevices() == null) {
         objString.append("null");
      } else {
         // User and provider device lists share the "(dr.vimext.DeviceInfo)" header, so only the
         // property name tells them apart in the output.
         objString.append("(dr.vimext.DeviceInfo) [\n");
         for (int i = 0; i < getUserProtectedDevices().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
                  getUserProtectedDevices()[i], /* indentFirstLine= */ true));
            if (i < getUserProtectedDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("providerProtectedDevices = ");
      if (getProviderProtectedDevices() == null) {
         objString.append("null");
      } else {
         // Same layout as userProtectedDevices, read through the provider getter.
         objString.append("(dr.vimext.DeviceInfo) [\n");
         for (int i = 0; i < getProviderProtectedDevices().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
                  getProviderProtectedDevices()[i], /* indentFirstLine= */ true));
            if (i < getProviderProtectedDevices().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileInfo = ");
      // Nested fileInfo is indented like the location fields, with "null" for an absent value.
      if (getFileInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + 
               getFileInfo(), /* indentFirstLine= */ false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("unresolvedDeviceKeys = ");
      if (getUnresolvedDeviceKeys() == null) {
         objString.append("null");
      } else {
         // Printed exactly like excludedDeviceKeys, one key per line.
         objString.append("(INT) [\n");
         for (int i = 0; i < getUnresolvedDeviceKeys().length; i++) {
            objString.append("      ");
            objString.append(getUnresolvedDeviceKeys()[i]);
            if (i < getUnresolvedDeviceKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("drVmIdentity = ");
      // Appended without a trailing comma so the block ends with "\n}".
      objString.append(getDrVmIdentity());
      objString.append("\n}");
      // Builds a new string on each call; nothing is cached between calls.
      return objString.toString();
   }
}
