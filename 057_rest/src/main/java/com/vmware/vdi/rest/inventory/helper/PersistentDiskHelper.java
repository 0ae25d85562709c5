/*
 * Handles persistent disks for desktop pools: it moves the disks of a pool's machines into an
 * access group, and it builds and validates the disk spec strings used by pool create and update
 * requests. updatePersistentDiskFolder reads each machine's set of data-disk ids from one store
 * and rewrites each disk's access group through another. Each builder encodes one spec, with disk
 * usage fixed to UserProfile, into its string form, and each validator throws a bad-payload error
 * for a request combination it refuses.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.inventory.entity.MachineEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.PersistentDiskEntityDefinition;
import com.vmware.vdi.rest.inventory.model.DesktopPoolCreateSpecV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolUpdateSpecV2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PersistentDiskHelper {

    private static final Logger LOG = Logger.getLogger(PersistentDiskHelper.class);
    private final DALObjectStore uddObjectStore;
    /**
     * Machine store read only for the set of data-disk ids attached to each VM.
     */
    private final DALObjectStore machineUpdateObjectStore;

    @Autowired
    public PersistentDiskHelper(DefaultDALContext defaultDALContext) {
        this.uddObjectStore = PersistentDiskEntityDefinition.DATA_DISK_ENTITY.getObjectStore(defaultDALContext);
        this.machineUpdateObjectStore = MachineEntityDefinition.MACHINE_VM_DISK_ENTITY.getObjectStore(defaultDALContext);
    }

    /**
     * A null machine list does nothing and a machine with no data-disk ids is skipped; a disk that
     * cannot be found is logged and skipped, so the remaining disks are still updated.
     */
    public void updatePersistentDiskFolder(String accessGroupDn, Collection<String> machineDns) {
        if(machineDns != null) {
            for (String machineDn : machineDns) {
                DALObjectStore.DALPartialObject machinePO = machineUpdateObjectStore.get(LocalLDAPObjectStoreFactories.VM.getObjectId(machineDn));
                Set<String> uddIds = (Set) machinePO.get(MachineEntityDefinition.VM_DATA_DISK_CNS);
                if (uddIds == null) {
                    continue;
                }
                for (String uddId : uddIds) {
                    try {
                        // The partial object is built from the id alone, without reading the disk,
                        // so only the access-group attribute is written.
                        DALObjectStore.DALPartialObject po = uddObjectStore.createPartialObject(uddId);
                        po.set(PersistentDiskEntityDefinition.ACCESS_GROUP_DN, accessGroupDn);
                        po.write();
                    } catch (ObjectNotFound e) {
                        LOG.error("Failed to update access group of persistent disk");
                    }
                }
            }
        }
    }

    public List<String> getPersistentDiskCreateSpec(DesktopPoolCreateSpecV3.DesktopPoolStorageSettingsV2 persistentDiskSettings) {

        // When profile redirection is off, no spec is produced; otherwise the list holds exactly
        // one encoded spec.
        if (persistentDiskSettings.isRedirectWindowsProfile() == false) {
            return Collections.emptyList();
        }
        SVIPersistentDiskSpec spec = new SVIPersistentDiskSpec();
        spec.setMountPoint(persistentDiskSettings.getPersistentDiskDriveLetter());
        spec.setDiskUsage("UserProfile");
        spec.setDiskSize(persistentDiskSettings.getPersistentDiskSizeMb());
        return List.of(spec.getADAMStringRepresentation());
    }

    public void validatePersistentDiskCreateSpec(DesktopPoolCreateSpecV3 desktopPoolCreateSpec) {

        DesktopPoolCreateSpecV3.DesktopPoolStorageSettingsV2 storageSettings = desktopPoolCreateSpec.getStorageSettings();
        // Absent settings, or settings without profile redirection, skip every check. With
        // redirection on, only instant-clone pools pass, and an instant-clone pool with floating
        // user assignment is still rejected.
        if (storageSettings != null && storageSettings.isRedirectWindowsProfile()) {

            if (DesktopPoolEnums.DesktopPoolSource.INSTANT_CLONE != desktopPoolCreateSpec.getSource()) {
                throw new BadPayloadException("inventory.persistent-disk.unsupported.pool.type.error", null);
            }
            if (DesktopPoolEnums.DesktopPoolSource.INSTANT_CLONE == desktopPoolCreateSpec.getSource() &&
                desktopPoolCreateSpec.getUserAssignment() == DesktopPoolEnums.DesktopPoolUserAssignment.FLOATING) {
                throw new BadPayloadException("inventory.persistent_disk_settings.floating.instant.clone.set.error", null);
            }
        }
    }

    public List<String> getPersistentDiskUpdateSpec(DesktopPoolUpdateSpecV2.DesktopPoolStorageSettingsV2 persistentDiskSettings) {

        // Unlike the create builder, this always returns one spec, even when neither drive letter
        // nor size is given; null fields are not set and keep the spec's own defaults.
        SVIPersistentDiskSpec spec = new SVIPersistentDiskSpec();
        spec.setDiskUsage("UserProfile");
        if (persistentDiskSettings.getPersistentDiskDriveLetter() != null) {
            spec.setMountPoint(persistentDiskSettings.getPersistentDiskDriveLetter());
        }
        if (persistentDiskSettings.getPersistentDiskSizeMb() != null) {
            spec.setDiskSize(persistentDiskSettings.getPersistentDiskSizeMb());
        }
        return List.of(spec.getADAMStringRepresentation());
    }

    public void validatePersistentDiskUpdateSpec(DesktopPoolUpdateSpecV2 desktopPoolUpdateSpec) {
        // Only an explicit true is rejected, so null or false pass; the field name is the message
        // argument.
        if (Boolean.TRUE.equals(desktopPoolUpdateSpec.getAllowMultipleUserAssignments())) {
            throw new BadPayloadException("inventory.persistent-disk.pool.set.multi.user.assignment.error",
                    new Object[] { "allow_multiple_user_assignments" });
        }
    }

}
