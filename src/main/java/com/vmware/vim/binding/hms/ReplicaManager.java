/*
 * Declares a remote managed-object interface together with the value classes its operations
 * exchange. Each method returns void and takes a Future as its last parameter, which receives the
 * result; @task methods hand back a reference typed as Task instead of a direct value. The nested
 * @data classes carry data in both directions: FailoverImageExtendedSpec and VmPair[] are passed
 * in, and the other classes come back as results. All of them use public fields, getter/setter
 * pairs and a multi-line toString. Annotations attach wire names, version classes, privilege
 * strings and fault names to each member, and several parameters and properties carry a later
 * version class than the member that holds them.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version15;
import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version20;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The interface itself carries version7, while many members carry version14 through version22. The
 * annotations therefore record, member by member, at which version class each one appears, not a
 * single version for the whole type.
 */
@managed
@wsdlName("HmsReplicaManager")
@fullyQualifiedEvdatixName("hms.ReplicaManager")
@internal @versionClass(version7.class)
public interface ReplicaManager extends ManagedObject {
    /**
     * Declaration order fixes the ordinal of each constant, so inserting a constant before an
     * existing one changes that constant's ordinal. Appending a new constant at the end leaves the
     * existing ordinals unchanged.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerCollections")
    public enum Collections {
        incomingReplications,
        vms
    }

    @internal @versionClass(version15.class) @wsdlName("HmsFailoverImageExtendedSpec")
    @propertyOrder({"group","instanceId","snapshotPITImages","location","removeExistingTestImage","disableNics","keepOnlyReplicatedDisks","optimizeReprotect"})
    @data
    public static class FailoverImageExtendedSpec extends DynamicDataImpl {
        // The same value appears in each nested class. Changing it makes previously serialized
        // instances of that class fail to deserialize, because Java serialization compares this
        // number.
        private static final long serialVersionUID = 1L;
        // A plain ManagedObjectReference, so Java accepts a reference of any kind here. Only the
        // @managedObjectType annotation on the accessors names Group as the intended target.
        public ManagedObjectReference group;
        // Marked @optional on its accessors, so null is an allowed value; toString prints it as
        // the text "null".
        public String instanceId;
        // The primitive booleans default to false when the no-arg constructor is used. A false
        // value therefore can't be told apart from a value that was never set.
        public boolean snapshotPITImages;
        // Optional like instanceId; toString checks it for null before indenting its text.
        public DatastorePath location;
        public boolean removeExistingTestImage;
        public boolean disableNics;
        public boolean keepOnlyReplicatedDisks;
        public boolean optimizeReprotect;

        // Leaves both references and both strings null and all five booleans false, so callers set
        // each property through the setters afterwards.
        public FailoverImageExtendedSpec() {}

        // Five of the eight parameters are boolean and sit next to each other in order. Swapping
        // two of them still compiles, so callers must match this exact sequence:
        // snapshotPITImages, removeExistingTestImage, disableNics, keepOnlyReplicatedDisks,
        // optimizeReprotect.
        public FailoverImageExtendedSpec(
            ManagedObjectReference group,
            String instanceId,
            boolean snapshotPITImages,
            DatastorePath location,
            boolean removeExistingTestImage,
            boolean disableNics,
            boolean keepOnlyReplicatedDisks,
            boolean optimizeReprotect
        ) {
            this.group = group;
            this.instanceId = instanceId;
            this.snapshotPITImages = snapshotPITImages;
            this.location = location;
            this.removeExistingTestImage = removeExistingTestImage;
            this.disableNics = disableNics;
            this.keepOnlyReplicatedDisks = keepOnlyReplicatedDisks;
            this.optimizeReprotect = optimizeReprotect;
        }

        // The getter and setter carry the same @managedObjectType and @versionClass values. If one
        // pair is edited, the other needs the same change so the two accessors of a property stay
        // consistent.
        @managedObjectType("com.vmware.vim.binding.hms.Group")
        @versionClass(version15.class)
        public ManagedObjectReference getGroup() {
            return this.group;
        }

        @managedObjectType("com.vmware.vim.binding.hms.Group")
        @versionClass(version15.class)
        public void setGroup(ManagedObjectReference group) {
            this.group = group;
        }

        // @optional appears on both the getter and the setter of instanceId, in the same way as
        // for location.
        @optional
        @versionClass(version15.class)
        public String getInstanceId() {
            return this.instanceId;
        }

        @optional
        @versionClass(version15.class)
        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        // Boolean properties use the "is" prefix for their getter and "set" for their setter, and
        // toString reads them through these getters.
        @versionClass(version15.class)
        public boolean isSnapshotPITImages() {
            return this.snapshotPITImages;
        }

        @versionClass(version15.class)
        public void setSnapshotPITImages(boolean snapshotPITImages) {
            this.snapshotPITImages = snapshotPITImages;
        }

        @optional
        @versionClass(version15.class)
        public DatastorePath getLocation() {
            return this.location;
        }

        @optional
        @versionClass(version15.class)
        public void setLocation(DatastorePath location) {
            this.location = location;
        }

        @versionClass(version15.class)
        public boolean isRemoveExistingTestImage() {
            return this.removeExistingTestImage;
        }

        @versionClass(version15.class)
        public void setRemoveExistingTestImage(boolean removeExistingTestImage) {
            this.removeExistingTestImage = removeExistingTestImage;
        }

        @versionClass(version15.class)
        public boolean isDisableNics() {
            return this.disableNics;
        }

        @versionClass(version15.class)
        public void setDisableNics(boolean disableNics) {
            this.disableNics = disableNics;
        }

        @versionClass(version15.class)
        public boolean isKeepOnlyReplicatedDisks() {
            return this.keepOnlyReplicatedDisks;
        }

        @versionClass(version15.class)
        public void setKeepOnlyReplicatedDisks(boolean keepOnlyReplicatedDisks) {
            this.keepOnlyReplicatedDisks = keepOnlyReplicatedDisks;
        }

        @versionClass(version15.class)
        public boolean isOptimizeReprotect() {
            return this.optimizeReprotect;
        }

        @versionClass(version15.class)
        public void setOptimizeReprotect(boolean optimizeReprotect) {
            this.optimizeReprotect = optimizeReprotect;
        }

        @Override
        public String toString() {
            // 400 is only the initial capacity; StringBuilder grows past it on demand, so a long
            // dynamicProperty list costs extra copying but can't overflow.
            StringBuilder objString = new StringBuilder(400);
            objString.append("(hms.FailoverImageExtendedSpec) {\n");
            // Every toString in this file has the same layout. A header names the evdatix type, then
            // one "   name = value" line follows per property in @propertyOrder order. Properties
            // are separated by ",\n", and the last is closed with "\n}".
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            // A null array prints as "null". An empty array prints the "(evdatix.DynamicProperty)
            // [" header, a newline and the closing "]" with no elements between them.
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // The comma goes after every element except the last. For a length of 3, indices 0
                // and 1 get "," and index 2 gets only the newline, so no trailing comma appears
                // before "]".
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // "" + element turns each element into its string form before it is indented.
                    // Elements inside an array are passed with true, while single nested objects
                    // further down are passed with false.
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // References and nested objects are null-checked so StringUtil.indent is only given
            // the text of a real object; a null value is written directly as "null".
            objString.append("   ").append("group = ");
            if (this.getGroup() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getGroup(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("instanceId = ");
            // Strings and primitives need no null check, because StringBuilder.append writes
            // "null" for a null String and the decimal or true/false text for primitives.
            objString.append(this.getInstanceId());
            objString.append(",\n");
            objString.append("   ").append("snapshotPITImages = ");
            objString.append(this.isSnapshotPITImages());
            objString.append(",\n");
            objString.append("   ").append("location = ");
            if (this.getLocation() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getLocation(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("removeExistingTestImage = ");
            objString.append(this.isRemoveExistingTestImage());
            objString.append(",\n");
            objString.append("   ").append("disableNics = ");
            objString.append(this.isDisableNics());
            objString.append(",\n");
            objString.append("   ").append("keepOnlyReplicatedDisks = ");
            objString.append(this.isKeepOnlyReplicatedDisks());
            objString.append(",\n");
            objString.append("   ").append("optimizeReprotect = ");
            objString.append(this.isOptimizeReprotect());
            // The last property ends with "\n}" instead of ",\n". When a property is added after
            // this one, this line has to change to ",\n" and the closing text has to move to the
            // new last line.
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Pairs a source VM reference with a recovered VM reference. An array of these is the input to
     * setRecoveredVms, and the subclass VmPairExt is what that method hands back.
     */
    @internal @versionClass(version15.class) @wsdlName("HmsVmPair")
    @propertyOrder({"sourceVm","recoveredVm"})
    @data
    public static class VmPair extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public ManagedObjectReference sourceVm;
        public ManagedObjectReference recoveredVm;

        public VmPair() {}

        // Both parameters are ManagedObjectReference, so passing them in the wrong order compiles.
        // The first argument becomes sourceVm and the second becomes recoveredVm.
        public VmPair(
            ManagedObjectReference sourceVm,
            ManagedObjectReference recoveredVm
        ) {
            this.sourceVm = sourceVm;
            this.recoveredVm = recoveredVm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version15.class)
        public ManagedObjectReference getSourceVm() {
            return this.sourceVm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version15.class)
        public void setSourceVm(ManagedObjectReference sourceVm) {
            this.sourceVm = sourceVm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version15.class)
        public ManagedObjectReference getRecoveredVm() {
            return this.recoveredVm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version15.class)
        public void setRecoveredVm(ManagedObjectReference recoveredVm) {
            this.recoveredVm = recoveredVm;
        }

        @Override
        public String toString() {
            // A smaller initial capacity than the other classes, since only two nested references
            // follow the dynamic part.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.VmPair) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sourceVm = ");
            if (this.getSourceVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getSourceVm(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("recoveredVm = ");
            if (this.getRecoveredVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getRecoveredVm(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    @internal @versionClass(version15.class) @wsdlName("HmsVmPairExt")
    @propertyOrder("fault")
    @data
    public static class VmPairExt extends VmPair {
        private static final long serialVersionUID = 1L;
        public HmsMethodFault fault;

        public VmPairExt() {}

        /**
         * Passes the two references to the VmPair constructor, so the inherited fields are set
         * there, and then stores fault here.
         */
        public VmPairExt(ManagedObjectReference sourceVm, ManagedObjectReference recoveredVm, HmsMethodFault fault) {
            super(sourceVm, recoveredVm);
            this.fault = fault;
        }

        /**
         * Optional, so a VmPairExt whose fault is null is valid and prints "fault = null".
         */
        @optional
        @versionClass(version15.class)
        public HmsMethodFault getFault() {
            return this.fault;
        }

        @optional
        @versionClass(version15.class)
        public void setFault(HmsMethodFault fault) {
            this.fault = fault;
        }

        @Override
        public String toString() {
            // Re-lists the inherited properties instead of calling super.toString(). A property
            // added to VmPair therefore has to be added to this method as well, or it will be
            // missing from the subclass output.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.VmPairExt) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sourceVm = ");
            if (this.getSourceVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getSourceVm(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("recoveredVm = ");
            if (this.getRecoveredVm() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getRecoveredVm(), false));
            }
            objString.append(",\n");
            // The fault goes through the same null check and indent as the nested references,
            // since it is an object and not a string.
            objString.append("   ").append("fault = ");
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFault(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    @internal @versionClass(version19.class) @wsdlName("HmsHbrBrokerEndpoint")
    @propertyOrder({"ipAddress","lwdPort","lwdsPort","certificate"})
    @data
    public static class HbrBrokerEndpoint extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String ipAddress;
        // Ports are plain ints with no range check in this class. An unset port reads as 0, and
        // the code doesn't reject negative values or values above 65535.
        public int lwdPort;
        public int lwdsPort;
        public String certificate;

        public HbrBrokerEndpoint() {}

        // lwdPort and lwdsPort are adjacent ints, so passing them in the wrong order compiles. The
        // second argument becomes lwdPort and the third becomes lwdsPort.
        public HbrBrokerEndpoint(String ipAddress, int lwdPort, int lwdsPort, String certificate) {
            this.ipAddress = ipAddress;
            this.lwdPort = lwdPort;
            this.lwdsPort = lwdsPort;
            this.certificate = certificate;
        }

        @versionClass(version19.class)
        public String getIpAddress() {
            return this.ipAddress;
        }

        @versionClass(version19.class)
        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        @versionClass(version19.class)
        public int getLwdPort() {
            return this.lwdPort;
        }

        @versionClass(version19.class)
        public void setLwdPort(int lwdPort) {
            this.lwdPort = lwdPort;
        }

        @versionClass(version19.class)
        public int getLwdsPort() {
            return this.lwdsPort;
        }

        @versionClass(version19.class)
        public void setLwdsPort(int lwdsPort) {
            this.lwdsPort = lwdsPort;
        }

        @versionClass(version19.class)
        public String getCertificate() {
            return this.certificate;
        }

        @versionClass(version19.class)
        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(hms.HbrBrokerEndpoint) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("ipAddress = ");
            objString.append(this.getIpAddress());
            objString.append(",\n");
            objString.append("   ").append("lwdPort = ");
            // An int appended to a StringBuilder prints as its decimal text, so a port of 0 from
            // the default constructor shows as "lwdPort = 0".
            objString.append(this.getLwdPort());
            objString.append(",\n");
            objString.append("   ").append("lwdsPort = ");
            objString.append(this.getLwdsPort());
            objString.append(",\n");
            objString.append("   ").append("certificate = ");
            objString.append(this.getCertificate());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Pairs a Group reference with an array of VirtualMachine.DiskSpaceRequirementInfo; an array
     * of these is what getSpaceRequirements returns. Unlike most classes here, its wsdlName has no
     * "Hms" prefix.
     */
    @internal @versionClass(version22.class) @wsdlName("SpaceRequirements")
    @propertyOrder({"group","spaceRequirementInfos"})
    @data
    public static class SpaceRequirements extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public ManagedObjectReference group;
        // The setter and constructor store the array reference they are given and don't copy it.
        // Later changes to the caller's array are therefore visible through this object, and the
        // other way round.
        public VirtualMachine.DiskSpaceRequirementInfo[] spaceRequirementInfos;

        public SpaceRequirements() {}

        public SpaceRequirements(ManagedObjectReference group, VirtualMachine.DiskSpaceRequirementInfo[] spaceRequirementInfos) {
            this.group = group;
            this.spaceRequirementInfos = spaceRequirementInfos;
        }

        @managedObjectType("com.vmware.vim.binding.hms.Group")
        @versionClass(version22.class)
        public ManagedObjectReference getGroup() {
            return this.group;
        }

        @managedObjectType("com.vmware.vim.binding.hms.Group")
        @versionClass(version22.class)
        public void setGroup(ManagedObjectReference group) {
            this.group = group;
        }

        // @list marks the property as a sequence, while the getter hands out the stored array
        // itself.
        @list
        @versionClass(version22.class)
        public VirtualMachine.DiskSpaceRequirementInfo[] getSpaceRequirementInfos() {
            return this.spaceRequirementInfos;
        }

        @list
        @versionClass(version22.class)
        public void setSpaceRequirementInfos(VirtualMachine.DiskSpaceRequirementInfo[] spaceRequirementInfos) {
            this.spaceRequirementInfos = spaceRequirementInfos;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.SpaceRequirements) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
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
            objString.append("   ").append("spaceRequirementInfos = ");
            // A null array prints "null". An empty array prints the bracketed header and "]" with
            // nothing between them, using the same comma rule as the dynamicProperty loop.
            if (this.getSpaceRequirementInfos() == null) {
                objString.append("null");
            } else {
                // The bracket header here is a fixed label string and isn't derived from the
                // element class. Renaming the element type leaves this text unchanged unless it is
                // edited by hand.
                objString.append("(hms.DiskSpaceRequirementInfo) [\n");
                for (int i = 0; i < this.getSpaceRequirementInfos().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getSpaceRequirementInfos()[i], true));
                    if (i < this.getSpaceRequirementInfos().length - 1) {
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
     * Two required strings; an array of these is the result of getEncryptionKeyProviders.
     */
    @internal @versionClass(version19.class) @wsdlName("HmsEncryptionKeyProvider")
    @propertyOrder({"keyProviderId","keyProviderType"})
    @data
    public static class EncryptionKeyProvider extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String keyProviderId;
        public String keyProviderType;

        public EncryptionKeyProvider() {}

        // Both parameters are Strings, so passing them in the wrong order compiles. The first
        // argument is keyProviderId and the second is keyProviderType.
        public EncryptionKeyProvider(String keyProviderId, String keyProviderType) {
            this.keyProviderId = keyProviderId;
            this.keyProviderType = keyProviderType;
        }

        @versionClass(version19.class)
        public String getKeyProviderId() {
            return this.keyProviderId;
        }

        @versionClass(version19.class)
        public void setKeyProviderId(String keyProviderId) {
            this.keyProviderId = keyProviderId;
        }

        @versionClass(version19.class)
        public String getKeyProviderType() {
            return this.keyProviderType;
        }

        @versionClass(version19.class)
        public void setKeyProviderType(String keyProviderType) {
            this.keyProviderType = keyProviderType;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(hms.EncryptionKeyProvider) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("keyProviderId = ");
            objString.append(this.getKeyProviderId());
            objString.append(",\n");
            objString.append("   ").append("keyProviderType = ");
            objString.append(this.getKeyProviderType());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Six int counters with nothing enforcing a relation between them. The class doesn't compute
     * totalCount from the others or check that they add up, so any consistency depends on whoever
     * fills the fields.
     */
    @internal @versionClass(version19.class) @wsdlName("HmsScaleOutReplicationsResult")
    @propertyOrder({"totalCount","successCount","failureCount","skippedNoCapabilitiesCount","skippedNoScaleOutModeSupportCount","skippedNoSuitableHbrsrvuwCount"})
    @data
    public static class ScaleOutReplicationsResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public int totalCount;
        public int successCount;
        public int failureCount;
        public int skippedNoCapabilitiesCount;
        public int skippedNoScaleOutModeSupportCount;
        public int skippedNoSuitableHbrsrvuwCount;

        public ScaleOutReplicationsResult() {}

        // Six consecutive int parameters, so a misplaced argument still compiles. The order must
        // match the @propertyOrder list: total, success, failure, then the three skipped counts.
        public ScaleOutReplicationsResult(int totalCount, int successCount, int failureCount, int skippedNoCapabilitiesCount, int skippedNoScaleOutModeSupportCount, int skippedNoSuitableHbrsrvuwCount) {
            this.totalCount = totalCount;
            this.successCount = successCount;
            this.failureCount = failureCount;
            this.skippedNoCapabilitiesCount = skippedNoCapabilitiesCount;
            this.skippedNoScaleOutModeSupportCount = skippedNoScaleOutModeSupportCount;
            this.skippedNoSuitableHbrsrvuwCount = skippedNoSuitableHbrsrvuwCount;
        }

        @versionClass(version19.class)
        public int getTotalCount() {
            return this.totalCount;
        }

        @versionClass(version19.class)
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        @versionClass(version19.class)
        public int getSuccessCount() {
            return this.successCount;
        }

        @versionClass(version19.class)
        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        @versionClass(version19.class)
        public int getFailureCount() {
            return this.failureCount;
        }

        @versionClass(version19.class)
        public void setFailureCount(int failureCount) {
            this.failureCount = failureCount;
        }

        @versionClass(version19.class)
        public int getSkippedNoCapabilitiesCount() {
            return this.skippedNoCapabilitiesCount;
        }

        @versionClass(version19.class)
        public void setSkippedNoCapabilitiesCount(int skippedNoCapabilitiesCount) {
            this.skippedNoCapabilitiesCount = skippedNoCapabilitiesCount;
        }

        @versionClass(version19.class)
        public int getSkippedNoScaleOutModeSupportCount() {
            return this.skippedNoScaleOutModeSupportCount;
        }

        @versionClass(version19.class)
        public void setSkippedNoScaleOutModeSupportCount(int skippedNoScaleOutModeSupportCount) {
            this.skippedNoScaleOutModeSupportCount = skippedNoScaleOutModeSupportCount;
        }

        @versionClass(version19.class)
        public int getSkippedNoSuitableHbrsrvuwCount() {
            return this.skippedNoSuitableHbrsrvuwCount;
        }

        @versionClass(version19.class)
        public void setSkippedNoSuitableHbrsrvuwCount(int skippedNoSuitableHbrsrvuwCount) {
            this.skippedNoSuitableHbrsrvuwCount = skippedNoSuitableHbrsrvuwCount;
        }

        @Override
        public String toString() {
            // 320 is the initial capacity for the six "name = value" lines plus the dynamic part;
            // the builder grows if more is needed.
            StringBuilder objString = new StringBuilder(320);
            objString.append("(hms.ScaleOutReplicationsResult) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("totalCount = ");
            objString.append(this.getTotalCount());
            objString.append(",\n");
            objString.append("   ").append("successCount = ");
            objString.append(this.getSuccessCount());
            objString.append(",\n");
            objString.append("   ").append("failureCount = ");
            objString.append(this.getFailureCount());
            objString.append(",\n");
            objString.append("   ").append("skippedNoCapabilitiesCount = ");
            objString.append(this.getSkippedNoCapabilitiesCount());
            objString.append(",\n");
            objString.append("   ").append("skippedNoScaleOutModeSupportCount = ");
            objString.append(this.getSkippedNoScaleOutModeSupportCount());
            objString.append(",\n");
            objString.append("   ").append("skippedNoSuitableHbrsrvuwCount = ");
            objString.append(this.getSkippedNoSuitableHbrsrvuwCount());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * One datastore's id string, an optional array of per-host entries and an optional type
     * string. An array of these is the result of getDatastoreDetails.
     */
    @internal @versionClass(version19.class) @wsdlName("DatastoreDetails")
    @propertyOrder({"dsId","datastoreHostInfos","type"})
    @data
    public static class DatastoreDetails extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String dsId;
        // The array is stored by reference, as in SpaceRequirements, and toString prints each
        // element with the same comma rule as the other array loops.
        public DatastoreHostInfo[] datastoreHostInfos;
        public String type;

        public DatastoreDetails() {}

        public DatastoreDetails(String dsId, DatastoreHostInfo[] datastoreHostInfos, String type) {
            this.dsId = dsId;
            this.datastoreHostInfos = datastoreHostInfos;
            this.type = type;
        }

        @versionClass(version19.class)
        public String getDsId() {
            return this.dsId;
        }

        @versionClass(version19.class)
        public void setDsId(String dsId) {
            this.dsId = dsId;
        }

        @list @optional
        @versionClass(version19.class)
        public DatastoreHostInfo[] getDatastoreHostInfos() {
            return this.datastoreHostInfos;
        }

        @list @optional
        @versionClass(version19.class)
        public void setDatastoreHostInfos(DatastoreHostInfo[] datastoreHostInfos) {
            this.datastoreHostInfos = datastoreHostInfos;
        }

        // The accessors of type carry version20 while the class carries version19, so the
        // annotations mark this property as added later than its siblings.
        @optional
        @versionClass(version20.class)
        public String getType() {
            return this.type;
        }

        @optional
        @versionClass(version20.class)
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(hms.DatastoreDetails) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("dsId = ");
            objString.append(this.getDsId());
            objString.append(",\n");
            objString.append("   ").append("datastoreHostInfos = ");
            if (this.getDatastoreHostInfos() == null) {
                objString.append("null");
            } else {
                objString.append("(hms.DatastoreHostInfo) [\n");
                for (int i = 0; i < this.getDatastoreHostInfos().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDatastoreHostInfos()[i], true));
                    if (i < this.getDatastoreHostInfos().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("type = ");
            objString.append(this.getType());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Describes one host for a datastore: a required hostId and hasHbrsrvuw, plus two optional
     * strings. Elements of DatastoreDetails.datastoreHostInfos use this type.
     */
    @internal @versionClass(version19.class) @wsdlName("DatastoreHostInfo")
    @propertyOrder({"hostId","clusterId","hasHbrsrvuw","maxSupportedDistDbVersion"})
    @data
    public static class DatastoreHostInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String hostId;
        public String clusterId;
        // A primitive boolean with no @optional, so it is always present, defaulting to false.
        public boolean hasHbrsrvuw;
        public String maxSupportedDistDbVersion;

        public DatastoreHostInfo() {}

        public DatastoreHostInfo(String hostId, String clusterId, boolean hasHbrsrvuw, String maxSupportedDistDbVersion) {
            this.hostId = hostId;
            this.clusterId = clusterId;
            this.hasHbrsrvuw = hasHbrsrvuw;
            this.maxSupportedDistDbVersion = maxSupportedDistDbVersion;
        }

        @versionClass(version19.class)
        public String getHostId() {
            return this.hostId;
        }

        @versionClass(version19.class)
        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        // clusterId carries version22 and maxSupportedDistDbVersion carries version20, both later
        // than the class's version19, and both are @optional. A null value for either prints
        // "null".
        @optional
        @versionClass(version22.class)
        public String getClusterId() {
            return this.clusterId;
        }

        @optional
        @versionClass(version22.class)
        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        @versionClass(version19.class)
        public boolean isHasHbrsrvuw() {
            return this.hasHbrsrvuw;
        }

        @versionClass(version19.class)
        public void setHasHbrsrvuw(boolean hasHbrsrvuw) {
            this.hasHbrsrvuw = hasHbrsrvuw;
        }

        @optional
        @versionClass(version20.class)
        public String getMaxSupportedDistDbVersion() {
            return this.maxSupportedDistDbVersion;
        }

        @optional
        @versionClass(version20.class)
        public void setMaxSupportedDistDbVersion(String maxSupportedDistDbVersion) {
            this.maxSupportedDistDbVersion = maxSupportedDistDbVersion;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(hms.DatastoreHostInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("hostId = ");
            objString.append(this.getHostId());
            objString.append(",\n");
            objString.append("   ").append("clusterId = ");
            objString.append(this.getClusterId());
            objString.append(",\n");
            objString.append("   ").append("hasHbrsrvuw = ");
            objString.append(this.isHasHbrsrvuw());
            objString.append(",\n");
            objString.append("   ").append("maxSupportedDistDbVersion = ");
            objString.append(this.getMaxSupportedDistDbVersion());
            objString.append("\n}");
            return objString.toString();
        }
    }

    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerCreateGroup_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults("HmsFaultHmsMethodFault")
    @task
    void createGroup(
        @versionClass(version7.class) @name("callingHmsUuid") String callingHmsUuid,
        @versionClass(version7.class) @name("groupSpec") Group.VcReplicationSpec groupSpec,
        @versionClass(version7.class) @list @name("ids") Group.IdSpec[] ids,
        @versionClass(version7.class) @optional @name("initialGroupVersion") Long initialGroupVersion,
        @versionClass(version7.class) @name("primaryGroupVersion") long primaryGroupVersion,
        @versionClass(version7.class) @optional @name("hbrTag") String hbrTag,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Pages through incoming replications using start and count, with optional sorters and filter.
     * The site parameter carries version18 although the method carries version7, yet the Java
     * signature always has it, so callers that don't use it pass null.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetIncomingReplications")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getIncomingReplications(
        @versionClass(version7.class) @name("start") int start,
        @versionClass(version7.class) @name("count") int count,
        @map @versionClass(version7.class) @optional @name("sorters") SortingSpec[] sorters,
        @versionClass(version7.class) @optional @name("filter") FilteringSpec filter,
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version18.class) @optional @name("site") ManagedObjectReference site,
        @optional Future<ReplicationTabularInfo.Page> page
    );

    @internal @versionClass(version18.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationGroups")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getIncomingReplicationGroups(
        @map @versionClass(version18.class) @optional @name("sorters") SortingSpec[] sorters,
        @versionClass(version18.class) @optional @name("filter") FilteringSpec filter,
        @managedObjectType("com.vmware.vim.binding.hms.Group") @map @versionClass(version18.class) @name("groups") ManagedObjectReference[] groups,
        @optional Future<ReplicationTabularInfo.Page> page
    );

    @internal @Deprecated @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationExtendedInfoPage")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getIncomingReplicationExtendedInfoPage(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version7.class) @optional @name("site") ManagedObjectReference site,
        @versionClass(version7.class) @name("start") int start,
        @versionClass(version7.class) @name("count") int count,
        @map @versionClass(version7.class) @optional @name("sorters") SortingSpec[] sorters,
        @versionClass(version7.class) @optional @name("filter") FilteringSpec filter,
        @versionClass(version22.class) @optional @name("fetchSpaceRequirements") Boolean fetchSpaceRequirements,
        Future<Group.ExtendedInfo.Page> page
    );

    /**
     * Same parameter layout as the deprecated extended-info call except for
     * fetchSpaceRequirements. The Future delivers a SecondaryGroup.SecondaryExtendedInfo.Page
     * instead of a Group.ExtendedInfo.Page.
     */
    @internal @versionClass(version18.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationSecondaryExtendedInfoPage")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getIncomingReplicationSecondaryExtendedInfoPage(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version18.class) @optional @name("site") ManagedObjectReference site,
        @versionClass(version18.class) @name("start") int start,
        @versionClass(version18.class) @name("count") int count,
        @map @versionClass(version18.class) @optional @name("sorters") SortingSpec[] sorters,
        @versionClass(version18.class) @optional @name("filter") FilteringSpec filter,
        Future<SecondaryGroup.SecondaryExtendedInfo.Page> page
    );

    /**
     * Produces the same page type as the previous method but selects by an optional groups array
     * instead of site, start and count.
     */
    @internal @versionClass(version18.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationGroupsExtendedInfoPage")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getIncomingReplicationGroupsExtendedInfoPage(
        @map @versionClass(version18.class) @optional @name("sorters") SortingSpec[] sorters,
        @versionClass(version18.class) @optional @name("filter") FilteringSpec filter,
        @managedObjectType("com.vmware.vim.binding.hms.Group") @map @versionClass(version18.class) @optional @name("groups") ManagedObjectReference[] groups,
        Future<SecondaryGroup.SecondaryExtendedInfo.Page> page
    );

    /**
     * Takes a required array of Group references and delivers one SpaceRequirements per returned
     * entry, each naming its group. The method and its parameter both carry version22.
     */
    @internal @versionClass(version22.class) @wsdlName("HmsReplicaManagerGetSpaceRequirements")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    @list
    void getSpaceRequirements(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @map @versionClass(version22.class) @name("groups") ManagedObjectReference[] groups,
        @list Future<SpaceRequirements[]> result
    );

    /**
     * Same positional layout as getIncomingReplicationExtendedInfoPage without the version22
     * Boolean; its result is a Group.GroupPage.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationPage")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getIncomingReplicationPage(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version7.class) @optional @name("site") ManagedObjectReference site,
        @versionClass(version7.class) @name("start") int start,
        @versionClass(version7.class) @name("count") int count,
        @map @versionClass(version7.class) @optional @name("sorters") SortingSpec[] sorters,
        @versionClass(version7.class) @optional @name("filter") FilteringSpec filter,
        Future<Group.GroupPage> page
    );

    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetVmPage")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getVmPage(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version7.class) @name("site") ManagedObjectReference site,
        @versionClass(version7.class) @name("start") int start,
        @versionClass(version7.class) @name("count") int count,
        Future<VirtualMachine.VmPage> page
    );

    /**
     * Takes a site and an array of VM references and delivers GroupKeyedValue entries through an
     * optional Future.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerFindReplicationGroup")
    @privilege("Host.Hbr.HbrManagement")
    @faults("HmsFaultHmsMethodFault")
    @list
    void findReplicationGroup(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version7.class) @name("site") ManagedObjectReference site,
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @versionClass(version7.class) @name("vm") ManagedObjectReference[] vm,
        @optional @list Future<GroupKeyedValue[]> result
    );

    @internal @versionClass(version15.class) @wsdlName("HmsReplicaManagerSetRecoveredVms")
    @privilege("Host.Hbr.HbrManagement")
    @list
    void setRecoveredVms(
        @versionClass(version15.class) @list @name("vmPairs") VmPair[] vmPairs,
        @optional @list Future<VmPairExt[]> result
    );

    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationsSummary")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @list
    void getIncomingReplicationsSummary(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version7.class) @optional @name("site") ManagedObjectReference site,
        @list Future<CountForGroupStatus[]> result
    );

    /**
     * Same shape as the summary call: an optional site in, and a ReplicationIssue array out
     * through an optional Future.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetIncomingReplicationIssues")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @list
    void getIncomingReplicationIssues(
        @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") @versionClass(version7.class) @optional @name("site") ManagedObjectReference site,
        @optional @list Future<ReplicationIssue[]> result
    );

    /**
     * Looks up by a single Group reference, not an array, and delivers GroupInstance entries.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerFindGroupInstances")
    @privilege("Host.Hbr.HbrManagement")
    @faults("HmsFaultHmsMethodFault")
    @list
    void findGroupInstances(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @versionClass(version7.class) @name("replicationGroup") ManagedObjectReference replicationGroup,
        @optional @list Future<GroupInstance[]> result
    );

    /**
     * Takes one Group reference and delivers a single GroupImage, not an array.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetGroupImage")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    void getGroupImage(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @versionClass(version7.class) @name("replicationGroup") ManagedObjectReference replicationGroup,
        @optional Future<GroupImage> result
    );

    /**
     * Takes the same parameters as createFailoverImage except removeExistingTestImage. Its fault
     * list names two faults and leaves out HmsFaultHmsMethodFault and
     * HmsFaultCannotDetermineDatastore.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerCreateTestBubbleImage_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultImageAlreadyExistsFault","HmsFaultGroupInstanceNotFoundFault"})
    @task
    void createTestBubbleImage(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @versionClass(version7.class) @name("group") ManagedObjectReference group,
        @versionClass(version7.class) @optional @name("instanceId") String instanceId,
        @versionClass(version7.class) @name("snapshotPITImages") boolean snapshotPITImages,
        @versionClass(version7.class) @optional @name("location") DatastorePath location,
        @versionClass(version7.class) @name("disableNics") boolean disableNics,
        @versionClass(version7.class) @name("keepOnlyReplicatedDisks") boolean keepOnlyReplicatedDisks,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Three adjacent booleans follow the optional location, in the order removeExistingTestImage,
     * disableNics, keepOnlyReplicatedDisks; a swap between them still compiles.
     * createFailoverImageExtended takes the same values in one named spec.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerCreateFailoverImage_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultImageAlreadyExistsFault","HmsFaultCannotDetermineDatastore","HmsFaultGroupInstanceNotFoundFault"})
    @task
    void createFailoverImage(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @versionClass(version7.class) @name("group") ManagedObjectReference group,
        @versionClass(version7.class) @optional @name("instanceId") String instanceId,
        @versionClass(version7.class) @name("snapshotPITImages") boolean snapshotPITImages,
        @versionClass(version7.class) @optional @name("location") DatastorePath location,
        @versionClass(version7.class) @name("removeExistingTestImage") boolean removeExistingTestImage,
        @versionClass(version7.class) @name("disableNics") boolean disableNics,
        @versionClass(version7.class) @name("keepOnlyReplicatedDisks") boolean keepOnlyReplicatedDisks,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Carries version15 against version7 for createFailoverImage and declares the same three fault
     * names. The spec's optimizeReprotect has no counterpart parameter in the positional method.
     */
    @internal @versionClass(version15.class) @wsdlName("HmsReplicaManagerCreateFailoverImageExtended_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultImageAlreadyExistsFault","HmsFaultCannotDetermineDatastore","HmsFaultGroupInstanceNotFoundFault"})
    @task
    void createFailoverImageExtended(
        @versionClass(version15.class) @name("spec") FailoverImageExtendedSpec spec,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Its wsdlName starts with "HmsGroupImage" instead of "HmsReplicaManager", although it is
     * declared on this interface. The image is selected by an imageId string together with the
     * group reference.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsGroupImageCommit_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultGroupCommittedToImage","HmsFaultImageNotFoundFault"})
    @task
    void commitToImage(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @versionClass(version7.class) @name("group") ManagedObjectReference group,
        @versionClass(version7.class) @name("imageId") String imageId,
        @versionClass(version7.class) @name("consolidateDisks") boolean consolidateDisks,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Takes the same group and imageId pair as commitToImage, but without the consolidateDisks
     * flag, and lists only HmsFaultImageNotFoundFault.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsGroupImageRevert_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultImageNotFoundFault"})
    @task
    void revertImage(
        @managedObjectType("com.vmware.vim.binding.hms.Group") @versionClass(version7.class) @name("group") ManagedObjectReference group,
        @versionClass(version7.class) @name("imageId") String imageId,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Takes no input; the Future is its only parameter. Its privilege string matches the one on
     * getEncryptionKeyProviders, not the replication-view privilege used by the paged reads.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetReplicationCapabilities")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    void getReplicationCapabilities(Future<ReplicationCapabilities> result);

    /**
     * Selects groups by id strings, not by ManagedObjectReference as most other group lookups here
     * do. The result Future is optional.
     */
    @internal @versionClass(version7.class) @wsdlName("HmsReplicaManagerGetStats")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @faults("HmsFaultHmsMethodFault")
    @list
    void getStats(
        @map @versionClass(version7.class) @name("groupIds") String[] groupIds,
        @optional @list Future<GroupStats[]> result
    );

    /**
     * preserveReplicaDisks is a boxed, optional Boolean, so null leaves the choice unset, while
     * Boolean.FALSE sends an explicit false.
     */
    @internal @versionClass(version14.class) @wsdlName("HmsReplicaManagerDestroyAllIncomingReplications_Task")
    @privilege("Host.Hbr.HbrManagement")
    @task
    void destroyAllIncomingReplications(
        @versionClass(version14.class) @optional @name("preserveReplicaDisks") Boolean preserveReplicaDisks,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Takes no input besides the task Future and lists HmsFaultWorkflowAlreadyStartedFault next to
     * the general method fault.
     */
    @internal @versionClass(version16.class) @wsdlName("HmsReplicaManagerBalanceReplications_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultHmsMethodFault","HmsFaultWorkflowAlreadyStartedFault"})
    @task
    void balanceReplications(
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * Takes no input and delivers the HbrBrokerEndpoint array declared above.
     */
    @internal @versionClass(version19.class) @wsdlName("HmsReplicaManagerGetHbrBrokerEndpoints")
    @privilege("Host.Hbr.HbrManagement")
    @faults({"HmsFaultHmsMethodFault"})
    @list
    void getHbrBrokerEndpoints(
        @list Future<HbrBrokerEndpoint[]> result
    );

    @internal @versionClass(version19.class) @wsdlName("HmsReplicaManagerGetEncryptionKeyProviders")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @list
    void getEncryptionKeyProviders(
        @list Future<EncryptionKeyProvider[]> result
    );

    /**
     * dryRun is an optional Boolean, so null, true and false are three distinct inputs. The Future
     * receives a Task reference rather than a ScaleOutReplicationsResult.
     */
    @internal @versionClass(version19.class) @wsdlName("HmsReplicaManagerScaleOutReplications_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults("HmsFaultWorkflowAlreadyStartedFault")
    @task
    void scaleOutReplications(
        @versionClass(version19.class) @optional @name("dryRun") Boolean dryRun,
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

    /**
     * The method carries version19 but its datastores parameter carries version20 and is optional.
     * Its wsdlName prefix is "HmsReplicationManager", not the "HmsReplicaManager" prefix used
     * elsewhere in this interface.
     */
    @internal @versionClass(version19.class) @wsdlName("HmsReplicationManagerGetDatastoreDetails")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @list
    void getDatastoreDetails(
        @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map @versionClass(version20.class) @optional @name("datastores") ManagedObjectReference[] datastores,
        @optional @list Future<DatastoreDetails[]> result
    );

    /**
     * Like balanceReplications, it takes only the task Future and lists HmsFaultHmsMethodFault;
     * the method carries version20.
     */
    @internal @versionClass(version20.class) @wsdlName("HmsReplicaManagerCleanupHbrsrvuwsPersistence_Task")
    @privilege("Host.Hbr.HbrManagement")
    @faults("HmsFaultHmsMethodFault")
    @task
    void cleanupHbrsrvuwsPersistence(
        @managedObjectType("com.vmware.vim.binding.vim.Task")  Future<ManagedObjectReference> task
    );

}
