package com.vmware.vdi.vlsi.cname.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PersistentDiskId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk;
import com.vmware.vdi.vlsi.cname.CName;

/** The typed member paths of the PersistentDisk binding types, as queries and updates name them. */
public class PersistentDiskCName {

    private static String prefixOf(String prefix) {
        return (prefix == null || prefix.isEmpty()) ? "" : (prefix + ".");
    }

    public static class PersistentDiskInfoCName extends CName<PersistentDisk.PersistentDiskInfo> {
        public final CName<PersistentDiskId> id;
        public final PersistentDiskGeneralDataCName general;
        public final PersistentDiskStorageDataCName storage;

        public PersistentDiskInfoCName() {
            this(null);
        }

        public PersistentDiskInfoCName(String prefix) {
            super(prefix);
            prefix = prefixOf(prefix);
            id = new CName<>(prefix + "id");
            general = new PersistentDiskGeneralDataCName(prefix + "general");
            storage = new PersistentDiskStorageDataCName(prefix + "storage");
        }
    }

    public static class PersistentDiskGeneralDataCName extends CName<PersistentDisk.PersistentDiskGeneralData> {
        public final CName<String> name;
        public final CName<String> usage;
        public final CName<DesktopId> desktop;
        public final CName<String> desktopName;
        public final CName<UserOrGroupId> user;
        public final CName<AccessGroupId> accessGroup;
        public final CName<MachineId> machine;
        public final CName<String> machineName;

        public PersistentDiskGeneralDataCName(String prefix) {
            super(prefix);
            prefix = prefixOf(prefix);
            name = new CName<>(prefix + "name");
            usage = new CName<>(prefix + "usage");
            desktop = new CName<>(prefix + "desktop");
            desktopName = new CName<>(prefix + "desktopName");
            user = new CName<>(prefix + "user");
            accessGroup = new CName<>(prefix + "accessGroup");
            machine = new CName<>(prefix + "machine");
            machineName = new CName<>(prefix + "machineName");
        }
    }

    public static class PersistentDiskStorageDataCName extends CName<PersistentDisk.PersistentDiskStorageData> {
        public final CName<VirtualCenterId> virtualCenter;
        public final CName<String> datacenter;
        public final CName<String> datastorePath;
        public final CName<Long> capacityMB;

        public PersistentDiskStorageDataCName(String prefix) {
            super(prefix);
            prefix = prefixOf(prefix);
            virtualCenter = new CName<>(prefix + "virtualCenter");
            datacenter = new CName<>(prefix + "datacenter");
            datastorePath = new CName<>(prefix + "datastorePath");
            capacityMB = new CName<>(prefix + "capacityMB");
        }
    }

    public static class PersistentDiskSpecCName extends CName<PersistentDisk.PersistentDiskSpec> {
        public final CName<UserOrGroupId> user;
        public final CName<DesktopId> desktop;

        public PersistentDiskSpecCName() {
            this(null);
        }

        public PersistentDiskSpecCName(String prefix) {
            super(prefix);
            prefix = prefixOf(prefix);
            user = new CName<>(prefix + "user");
            desktop = new CName<>(prefix + "desktop");
        }
    }

    public static class RecreateMachineSpecCName extends CName<PersistentDisk.RecreateMachineSpec> {
        public final CName<PersistentDiskId> id;
        public final CName<String> machineName;

        public RecreateMachineSpecCName() {
            this(null);
        }

        public RecreateMachineSpecCName(String prefix) {
            super(prefix);
            prefix = prefixOf(prefix);
            id = new CName<>(prefix + "id");
            machineName = new CName<>(prefix + "machineName");
        }
    }

    public static final PersistentDiskInfoCName PERSISTENT_DISK_INFO_CNAME = new PersistentDiskInfoCName();
}
