/*
 * Builds and compares canonical metadata strings that tie internal VMs to a master VM snapshot and
 * its provisioning settings. Priming, provisioning and resync specs are first mapped onto an
 * InternalVmLookupSpec. getMasterVmProperties or getMasterVmCoreProperties then turn that spec
 * into a MasterVmProperties holding basic key/value pairs and, for some VM types, extended CPU and
 * memory values. MasterVmProperties flattens these into sorted, &-joined key=value text,
 * optionally URL-encoded, with the basic and extended parts separated by ';'. compareTo matches
 * that text against the metadata a CPVirtualMachine returns, parseMasterVmCoreProperties reads the
 * core keys back from such text, and workNeededForPriming inspects the result of a lookup task.
 */
package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.ProvisioningDiskSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.InternalVmLookupTask;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class InternalVmLookupUtil {

    private static final Logger log = Logger.getLogger(InternalVmLookupUtil.class);

    /**
     * Each key may be added only once per instance, so a fresh instance is built for every lookup
     * or parse. Implementing Comparable against CPVirtualMachine lets a candidate VM be tested for
     * a match: compareTo yields 0 for a match and -1 otherwise, never a positive value.
     */
    public static class MasterVmProperties implements Comparable<CPVirtualMachine> {

        /**
         * Prefix of the per-disk keys, which addAttachableDiskProperties writes into a helper
         * instance whose flattened text becomes the value of the disks key.
         */
        public static final String DISK_PREFIX = "disk.";

        /**
         * Keys are written by their dotted text from toString, so sorting in flattenBasicInternal
         * follows that text rather than declaration order. The three keys flagged true identify
         * the master VM and its snapshot and are the only ones flattenImage emits.
         */
        private enum BasicProperty {
            PROP_MASTER_VM_UUID         ("master.uuid", true),
            PROP_SS_CREATION_TIME       ("ss.creation-time", true),
            PROP_SS_ID                  ("ss.id", true),
            PROP_DOMAIN_FQDN            ("domain.fqdn"),
            PROP_CBRC                   ("cbrc"),
            PROP_DISKS                  ("disks"),
            PROP_DISK_TYPE              (DISK_PREFIX + "type"),
            PROP_DISK_SIZE              (DISK_PREFIX + "size"),
            PROP_DISK_FORMAT            (DISK_PREFIX + "format"),
            PROP_DISK_GRAIN_SIZE        (DISK_PREFIX + "grain");

            private final String key;
            private final boolean isImageProp;
            BasicProperty(final String key) {
                this (key, false);
            }

            BasicProperty(final String key, final boolean isImageProp) {
                this.key = key;
                this.isImageProp = isImageProp;
            }

            public boolean isImageProp() {
                return isImageProp;
            }

            @Override
            public String toString() {
                return key;
            }
        }

        /**
         * Extended keys are written by their enum name, e.g. PROP_CPU=2, and carry CPU and memory
         * values only.
         */
        public static enum ExtendedProperty {
            PROP_CPU                    ,
            PROP_RAM_IN_MB
        }

        /**
         * Each map holds at most one value per key; addBasicProperty and addExtendedProperty
         * assert on a repeat instead of overwriting.
         */
        private Map<BasicProperty, String> basicProps = new HashMap<BasicProperty, String>();
        private Map<ExtendedProperty, String> extProps = new HashMap<ExtendedProperty, String>();

        //Separate Extended and Base Properties
        private static final String REALM_SEP = ";";
        //Basic Properties are Joined by &
        private static final String SEP = "&";
        private static final String EQ = "=";

        //Disk Spec Properties are separated by ,
        private static final String DISK_SEP = ",";
        /**
         * Disk specs are wrapped in brackets, but their inner & and = are not escaped, so the
         * disks value contains the same separators as the outer list.
         */
        private static final String DISK_PROPS_START = "[";
        private static final String DISK_PROPS_END = "]";

        /**
         * Records every attachable disk as a nested, unencoded key=value list. Example: one
         * attachable disk of type T with a newDiskInfo.diskSize of 10 and no delta format flattens
         * to disk.size=10&disk.type=T, giving disks=[disk.size=10&disk.type=T]; with no attachable
         * disks the value is disks=[]. Because PROP_DISKS is added at the end, this method can run
         * only once per instance. A null specs array fails the assertion.
         */
        private void addAttachableDiskProperties (ProvisioningDiskSpec[] specs, InternalVmType type) {
            Assert.notNull(specs, "DiskSpec cannot be null");
            final StringBuilder strb = new StringBuilder();
            int i = 0;
            for (ProvisioningDiskSpec spec: specs) {
                // Only disks that can be attached are recorded.
                if (spec.diskType.isAttachable) {
                    // A separate helper per disk reuses the sorting and joining of
                    // flattenBasicInternal without touching this instance's map.
                    final MasterVmProperties helper = new MasterVmProperties();
                    helper.addBasicProperty(BasicProperty.PROP_DISK_TYPE, spec.diskType.name());
                    if (spec.attachableDiskInfo != null) {
                        if (spec.attachableDiskInfo.newDiskInfo != null) {
                            helper.addBasicProperty(BasicProperty.PROP_DISK_SIZE, String.valueOf(spec.attachableDiskInfo.newDiskInfo.diskSize));
                        }
                    }
                    // Disk format is only recorded for the PARENT VM.
                    if (type == InternalVmType.PARENT &&
                        spec.deltaDiskFormat != null &&
                        spec.deltaDiskFormat.deltaDiskFormat != null) {
                        helper.addBasicProperty(BasicProperty.PROP_DISK_FORMAT, spec.deltaDiskFormat.deltaDiskFormat.name());
                        // With both format fields present the disk text gains disk.format and
                        // disk.grain, which sort ahead of disk.size and disk.type.
                        helper.addBasicProperty(BasicProperty.PROP_DISK_GRAIN_SIZE, String.valueOf(spec.deltaDiskFormat.grainSize));
                    }
                    // The counter advances only for attachable disks, so skipped disks add no
                    // stray commas.
                    if (i++ > 0) {
                        strb.append(DISK_SEP);
                    }
                    // Passing false keeps the nested text unencoded; the outer flattenBasic later
                    // encodes the whole disks value along with everything else.
                    strb.append(helper.flattenBasic(false));
                }
            }
            // disks=[<disk spec>,<disk spec>,...]
            this.addBasicProperty(BasicProperty.PROP_DISKS, DISK_PROPS_START + strb.toString() + DISK_PROPS_END);
        }

        private void addBasicProperty(BasicProperty key, String value) {
            Assert.that(!this.basicProps.containsKey(key), "Property Key: " + key + " was already added.");
            this.basicProps.put(key, value);
        }

        private void addExtendedProperty(ExtendedProperty key, String value) {
            Assert.that(!this.extProps.containsKey(key), "Property Key: " + key + " was already added.");
            this.extProps.put(key, value);
        }

        /**
         * Joins the encoded basic and extended parts. Encoding turns any ; inside a value into
         * %3B, so the single ; separator stays unambiguous. With no extended properties the result
         * still ends in ;. This is the same basic;extended shape that
         * flattenMasterVmPropertiesFromVm builds.
         */
        public String flattenAll() {
            return this.flattenBasic() + REALM_SEP + this.flattenExtended();
        }

        public String flattenBasic() {
            return flattenBasicInternal(true, false);
        }

        public String flattenBasic(boolean encode) {
            return flattenBasicInternal(encode, false);
        }

        /**
         * Only the three image keys, unencoded, e.g. master.uuid=U&ss.id=S.
         */
        public String flattenImage() {
            return flattenBasicInternal(false, true);
        }

        /**
         * Keys are sorted by their text, so the same set of properties always yields the same
         * string whatever the HashMap iteration order. Example: cbrc, disks, domain.fqdn,
         * master.uuid and ss.id come out in that order, and cbrc=true&disks=[] encodes to
         * cbrc%3Dtrue%26disks%3D%5B%5D. rawKeyMap maps each sorted text back to its enum key for
         * the value lookup.
         */
        private String flattenBasicInternal(boolean encode, boolean isImageOnly) {
            final List<String> sortedKeyList = new ArrayList<String>();
            final Map<String, BasicProperty> rawKeyMap = new HashMap<String, BasicProperty>();

            for (BasicProperty key: this.basicProps.keySet()) {
                if (isImageOnly && !key.isImageProp()) {
                     continue;
                }
                sortedKeyList.add(key.toString());
                rawKeyMap.put(key.toString(), key);
            }

            Collections.sort(sortedKeyList);

            final StringBuilder strb = new StringBuilder();
            int i = 0;
            for (String rawKey: sortedKeyList) {
                if (i++ > 0) {
                    strb.append(SEP);
                }
                strb.append(rawKey)
                    .append(EQ)
                    .append(this.basicProps.get(rawKeyMap.get(rawKey)));
            }
            if (encode) {
                try {
                    return URLEncoder.encode(strb.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 support is required of every Java platform, so wrapping the checked
                    // exception in an unchecked one keeps callers free of it.
                    throw new CPRuntimeException(e);
                }
            } else {
                return strb.toString();
            }
        }

        public String flattenExtended() {
            return flattenExtended(true);
        }

        /**
         * Uses the same scheme as flattenBasicInternal but is keyed by enum name. For example,
         * PROP_CPU=2&PROP_RAM_IN_MB=4096 encodes as PROP_CPU%3D2%26PROP_RAM_IN_MB%3D4096. An empty
         * map yields an empty string.
         */
        public String flattenExtended(boolean encode) {
            final List<String> sortedKeyList = new ArrayList<String>();
            final Map<String, ExtendedProperty> rawKeyMap = new HashMap<String, ExtendedProperty>();

            for (ExtendedProperty key: this.extProps.keySet()) {
                sortedKeyList.add(key.name());
                rawKeyMap.put(key.name(), key);
            }

            Collections.sort(sortedKeyList);

            final StringBuilder strb = new StringBuilder();
            int i = 0;
            for (String rawKey: sortedKeyList) {
                if (i++ > 0) {
                    strb.append(SEP);
                }
                strb.append(rawKey)
                    .append(EQ)
                    .append(this.extProps.get(rawKeyMap.get(rawKey)));
            }
            if (encode) {
                try {
                    return URLEncoder.encode(strb.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new CPRuntimeException(e);
                }
            } else {
                return strb.toString();
            }
        }

        /**
         * Rebuilds the basic;extended string for an existing VM. The basic part is whatever the VM
         * returns as master metadata, and the extended part comes from the VM's current CPU count
         * and memory, not from any stored value.
         */
        public static String flattenMasterVmPropertiesFromVm(CPVirtualMachine vm, boolean appendExtended) throws CPException {
            Assert.notNull(vm, "CPVirtualMachine is null");
            String returnStr = vm.getMasterMetaData();
            if (appendExtended) {
                returnStr += REALM_SEP + flattenExtendedPropertiesFromVm(vm);
            }
            return returnStr;
        }

        /**
         * Builds the extended part in the same form getMasterVmProperties uses for compute
         * overrides, so the two encoded strings can be compared directly.
         */
        private static String flattenExtendedPropertiesFromVm(CPVirtualMachine vm) {
            Assert.notNull(vm, "CPVirtualMachine is null");
            MasterVmProperties p = new MasterVmProperties();
            p.addExtendedProperty(ExtendedProperty.PROP_CPU, "" + vm.getNumOfCpu());
            p.addExtendedProperty(ExtendedProperty.PROP_RAM_IN_MB, "" + vm.getMemorySizeInMB());
            return p.flattenExtended();
        }

        /**
         * Returns -1 for a null VM, unreadable metadata or any mismatch. The VM's CPU and memory
         * are checked only when this instance carries extended properties, which
         * getMasterVmProperties adds only for PARENT or REPLICA lookups with a compute override;
         * otherwise a basic match alone returns 0.
         */
        @Override
        public int compareTo(CPVirtualMachine vm) {
            if (vm == null) {
                return -1;
            }
            String vmFlattenedMetaData = null;
            try {
                vmFlattenedMetaData = vm.getMasterMetaData();
            } catch (CPException e) {
                log.error("Failed to get flattened meta data from vm: " + vm.getName() + ", assume not meta data not equal", e);
                return -1;
            }
            // Base properties ensures Master and SS and disk configurations are the same.
            if (!StringUtils.equals(this.flattenBasic(), vmFlattenedMetaData)) {
                return -1;
            }
            if (this.extProps.isEmpty() || StringUtils.equals(this.flattenExtended(), flattenExtendedPropertiesFromVm(vm))) {
                return 0;
            } else {
                return -1;
            }
        }

        // Throws RuntimeException if encounter corrupted metadata: "abc&defg=123&xyz"
        private static Map<String, String> parseMetaData(String metaData) {
            // Splitting each pair on the first = only keeps any later = in the value, e.g.
            // disks=[disk.size=10 gives key disks and value [disk.size=10. A repeated key keeps
            // its last value. An empty string yields one entry with no = and so also throws.
            Map<String, String> propMap = new HashMap<String, String>();
            String[] props = metaData.split(SEP);
            for (String prop : props) {
                String[] entry = prop.split(EQ, 2);
                propMap.put(entry[0], entry[1]);
            }
            return propMap;
        }
    }

    /**
     * Without a compute override the resulting lookup carries no extended properties, so compareTo
     * ignores VM CPU and memory.
     */
    public static InternalVmLookupSpec fromPrimingSpec(ResourcePrimingSpec primeSpec) {
        return fromPrimingSpec(primeSpec, null);
    }

    /**
     * Copies the priming fields into a lookup spec. The domain comes from the AD connection id
     * when one is set, else from the parent domain-join info; with neither, fqdn is not assigned
     * here.
     */
    public static InternalVmLookupSpec fromPrimingSpec(ResourcePrimingSpec primeSpec, ComputeOverrideSpec computeOrrideSpec) {
        Assert.notNull(primeSpec, "ResourcePrimingSpec is null");
        final InternalVmLookupSpec lookupSpec = new InternalVmLookupSpec();
        lookupSpec.masterVmSpec     = primeSpec.masterVmSpec;
        lookupSpec.datastores       = primeSpec.storageSpec;
        lookupSpec.resourcePool     = primeSpec.computeSpec;
        lookupSpec.cloneDiskSpecs   = primeSpec.cloneDiskSpecs;
        lookupSpec.computeOrrideSpec= computeOrrideSpec;
        if (primeSpec.adConnSpec != null && primeSpec.adConnSpec.adConnId != null) {
            lookupSpec.fqdn         = primeSpec.adConnSpec.adConnId.fqdn;
        } else if (primeSpec.parentDjoinInfo != null) {
            lookupSpec.fqdn         = primeSpec.parentDjoinInfo.fqdn;
        }
        return lookupSpec;
    }

    /**
     * Same mapping as fromPrimingSpec, with the compute override taken from the provisioning spec
     * itself.
     */
    public static InternalVmLookupSpec fromProvisionSpec(CloneProvisioningSpec provSpec) {
        Assert.notNull(provSpec, "CloneProvisioningSpec is null");
        final InternalVmLookupSpec lookupSpec = new InternalVmLookupSpec();
        lookupSpec.masterVmSpec     = provSpec.masterVmSpec;
        lookupSpec.datastores       = provSpec.storageSpec;
        lookupSpec.resourcePool     = provSpec.computeSpec;
        lookupSpec.cloneDiskSpecs   = provSpec.cloneDiskSpecs;
        lookupSpec.computeOrrideSpec= provSpec.computeOrideSpec;
        if (provSpec.adConnSpec != null && provSpec.adConnSpec.adConnId != null) {
            lookupSpec.fqdn         = provSpec.adConnSpec.adConnId.fqdn;
        } else if (provSpec.parentDjoinInfo != null) {
            lookupSpec.fqdn         = provSpec.parentDjoinInfo.fqdn;
        }
        return lookupSpec;
    }

    /**
     * Takes the master from newMasterVmSpec and the disks from diskSpecs; otherwise the mapping is
     * the same as in fromPrimingSpec.
     */
    public static InternalVmLookupSpec fromResyncSpec(CloneResyncSpec resyncSpec) {
        Assert.notNull(resyncSpec, "CloneResyncSpec is null");
        final InternalVmLookupSpec lookupSpec = new InternalVmLookupSpec();
        lookupSpec.masterVmSpec     = resyncSpec.newMasterVmSpec;
        lookupSpec.datastores       = resyncSpec.storageSpec;
        lookupSpec.resourcePool     = resyncSpec.computeSpec;
        lookupSpec.cloneDiskSpecs   = resyncSpec.diskSpecs;
        lookupSpec.computeOrrideSpec= resyncSpec.computeOrideSpec;
        if (resyncSpec.adConnSpec != null && resyncSpec.adConnSpec.adConnId != null) {
            lookupSpec.fqdn         = resyncSpec.adConnSpec.adConnId.fqdn;
        } else if (resyncSpec.parentDjoinInfo != null) {
            lookupSpec.fqdn         = resyncSpec.parentDjoinInfo.fqdn;
        }
        return lookupSpec;
    }

    /**
     * Builds the full lookup key for one internal VM type: master UUID, snapshot id or creation
     * time, lower-cased domain, CBRC flag and attachable disks. PARENT and REPLICA also get
     * extended CPU and memory when an override exists. cloneDiskSpecs must be non-null, as the
     * disk step asserts. A UUID read from a VM found by moid is used as returned, with no cache
     * reload as in getMasterVmCoreProperties.
     */
    public static MasterVmProperties getMasterVmProperties(IVcSubsystem vcSubsystem, InternalVmLookupSpec lookupSpec, InternalVmType type) throws CPException {
        CPVirtualMachine masterVm = null;
        // Without a vmInstanceUuid the master VM is looked up by moid.
        String masterInstanceUuid = lookupSpec.masterVmSpec.vmInstanceUuid;
        if (StringUtils.isBlank(masterInstanceUuid)) {
            masterVm = vcSubsystem.getVirtualMachineByMoid(lookupSpec.masterVmSpec.vmMoId);
            if (masterVm == null) {
                throw new CPException("LookupSpec does not contain vmInstanceUuid,and failed to retrieve master VM with moid: "
                        + lookupSpec.masterVmSpec.vmMoId + "");
            } else {
                masterInstanceUuid = masterVm.getInstanceUuid();
            }
        }

        MasterVmProperties masterVmMetaDataProperties = new MasterVmProperties();
        masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_MASTER_VM_UUID, masterInstanceUuid);

        String snapshotId = lookupSpec.masterVmSpec.snapshotId;
        // Without a snapshotId the snapshot creation time is used instead.
        if (StringUtils.isBlank(snapshotId)) {
            // Only one of the two snapshot keys is set, so a key built from a snapshot id never
            // equals one built from a creation time.
            masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_SS_CREATION_TIME, ""  + lookupSpec.masterVmSpec.snapshotCreateTime);
        } else {
            masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_SS_ID, snapshotId);
        }

        // Lower-casing makes domain names that differ only in case produce the same key; a missing
        // domain becomes an empty value, i.e. domain.fqdn=.
        masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_DOMAIN_FQDN, (lookupSpec.fqdn == null ? "" : lookupSpec.fqdn.toLowerCase()));
        masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_CBRC, "" + lookupSpec.resourcePool.enableCBRC);
        masterVmMetaDataProperties.addAttachableDiskProperties(lookupSpec.cloneDiskSpecs, type);

        // Compute overrides only apply to PARENT and REPLICA VMs.
        if ((type == InternalVmType.PARENT || type == InternalVmType.REPLICA) && lookupSpec.computeOrrideSpec != null) {
            masterVmMetaDataProperties.addExtendedProperty(MasterVmProperties.ExtendedProperty.PROP_CPU, "" + lookupSpec.computeOrrideSpec.numCPU);
            masterVmMetaDataProperties.addExtendedProperty(MasterVmProperties.ExtendedProperty.PROP_RAM_IN_MB, "" + lookupSpec.computeOrrideSpec.memoryInMB);
        }
        return masterVmMetaDataProperties;
    }

    /**
     * Builds only the master UUID, snapshot and domain keys. parseMasterVmCoreProperties recovers
     * the same subset from stored metadata, so the flattenBasic output of the two can be compared
     * without regard to disks, CBRC or compute settings.
     */
    public static MasterVmProperties getMasterVmCoreProperties(IVcSubsystem vcSubsystem, InternalVmLookupSpec lookupSpec) throws CPException {
        CPVirtualMachine masterVm = null;
        // Without a vmInstanceUuid the master VM is looked up by moid.
        String masterInstanceUuid = lookupSpec.masterVmSpec.vmInstanceUuid;
        if (StringUtils.isBlank(masterInstanceUuid)) {
            masterVm = vcSubsystem.getVirtualMachineByMoid(lookupSpec.masterVmSpec.vmMoId);
            if (masterVm == null) {
                throw new CPException("LookupSpec does not contain vmInstanceUuid,and failed to retrieve master VM with moid: "
                        + lookupSpec.masterVmSpec.vmMoId + "");
            }  else {
                if (StringUtils.isBlank(masterVm.getInstanceUuid())) {
                    // Instance UUID not known yet; load the VM into the cache.
                    masterVm = vcSubsystem.addVmsToCacheSync(lookupSpec.masterVmSpec.vmMoId);
                }
                masterInstanceUuid = masterVm.getInstanceUuid();
            }
        }

        MasterVmProperties masterVmMetaDataProperties = new MasterVmProperties();
        masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_MASTER_VM_UUID, masterInstanceUuid);

        String snapshotId = lookupSpec.masterVmSpec.snapshotId;
        // Without a snapshotId the snapshot creation time is used instead.
        if (StringUtils.isBlank(snapshotId)) {
            masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_SS_CREATION_TIME, "" + lookupSpec.masterVmSpec.snapshotCreateTime);
        } else {
            masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_SS_ID, snapshotId);
        }

        masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_DOMAIN_FQDN, (lookupSpec.fqdn == null ? "" : lookupSpec.fqdn.toLowerCase()));
        return masterVmMetaDataProperties;
    }

    /**
     * Reverses flattenBasic: it URL-decodes the stored text, splits it into pairs and keeps only
     * the core keys, dropping cbrc, disks and anything else. Example: decoded
     * master.uuid=U&ss.id=S&domain.fqdn=d gives an instance whose flattenBasic equals what
     * getMasterVmCoreProperties builds for the same UUID, snapshot id and lower-case domain.
     * Malformed pairs surface as the unchecked exception from parseMetaData, not as CPException.
     */
    public static MasterVmProperties parseMasterVmCoreProperties(String masterMetaData) throws CPException {
        String decodedMetaData;
        try {
            decodedMetaData = URLDecoder.decode(masterMetaData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("Corrupted master metadata");
            throw new CPException("Cannot decode masterMetaData " + masterMetaData, e);
        }
        // Disk pairs inside the disks value are split on & too and land as extra map entries such
        // as disk.type, which are not read.
        Map<String, String> propMap = MasterVmProperties.parseMetaData(decodedMetaData);

        String masterVmUuid = propMap.get(MasterVmProperties.BasicProperty.PROP_MASTER_VM_UUID.toString());
        String masterVmSSCreateTime = propMap.get(MasterVmProperties.BasicProperty.PROP_SS_CREATION_TIME.toString());
        String masterVmSnapshotId = propMap.get(MasterVmProperties.BasicProperty.PROP_SS_ID.toString());
        String domainFqdn = propMap.get(MasterVmProperties.BasicProperty.PROP_DOMAIN_FQDN.toString());

        // A UUID plus at least one snapshot key is required; if both snapshot keys are present,
        // both are kept. The domain is added even when its key is absent, in which case the stored
        // value is null.
        if (masterVmUuid != null && (masterVmSSCreateTime != null || masterVmSnapshotId != null)) {
            MasterVmProperties masterVmMetaDataProperties = new MasterVmProperties();
            masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_MASTER_VM_UUID, masterVmUuid);
            if (masterVmSSCreateTime != null) {
                masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_SS_CREATION_TIME, masterVmSSCreateTime);
            }
            if (masterVmSnapshotId != null) {
                masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_SS_ID, masterVmSnapshotId);
            }
            masterVmMetaDataProperties.addBasicProperty(MasterVmProperties.BasicProperty.PROP_DOMAIN_FQDN, domainFqdn);
            return masterVmMetaDataProperties;
        } else {
            log.error("Corrupted master metadata. Unable to parse master vms uuid/snapshot creation time or id.");
            throw new CPException("Unable to parse master vms uuid/snapshot createtime or id from " + decodedMetaData);
        }
    }

    /**
     * Returns true as soon as any proposed link reports work; an empty list of links yields false.
     */
    public static boolean workNeededForPriming(InternalVmLookupTask postExecuteTask) {
        Assert.notNull(postExecuteTask, "InternalVmLookupTask must be passed in.");
        final List<InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmLink> proposedLinks = postExecuteTask.getProposedView().getProposedLinks();
        for (InternalVmViewGenerator.ProposedInternalVmView.ProposedInternalVmLink proposedLink : proposedLinks) {
            if (proposedLink.workNeeded()) {
                return true;
            }
        }
        return false;
    }
}
