/*
 * Deletes a persistent disk and records the deletion as an event. deletePersistentDisk checks the
 * caller's privilege for the disk id, loads the disk by GUID, refuses any disk whose type is not
 * unattached, deletes it, then passes its id and shortened name to the event logger. A missing
 * disk becomes a not-found error, and any other data-layer failure becomes an unexpected server
 * error.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.PersistentDiskEntityDefinition;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PersistentDiskDeletionHelper {

    private final RestEventLogger restEventLogger;
    protected final PermissionHelper permissionHelper;

    /**
     * Store for the persistent-disk create entity, used both to look up the disk by GUID and to
     * delete it.
     */
    private final DALObjectStore persistentDiskWriteStore;

    @Autowired
    public PersistentDiskDeletionHelper(DefaultDALContext defaultDALContext,
                                        RestEventLogger restEventLogger,
                                        PermissionHelper permissionHelper) {
        this.restEventLogger = restEventLogger;
        this.permissionHelper = permissionHelper;
        this.persistentDiskWriteStore =  PersistentDiskEntityDefinition.PERSISTENT_DISK_CREATE_ENTITY.getObjectStore(defaultDALContext);
    }

    public void deletePersistentDisk(String id) {
        try {
            // The privilege check runs before any lookup, so a caller without disk-management
            // privilege for this id is rejected without the store being touched.
            permissionHelper.enforcePrivilegesForResourceId(
                    "inventory.persistent-disk.delete.permission.error",
                    null, id,
                    PermissionHelper.ResourceType.PERSISTENT_DISK,
                    List.of(AdminPrivilege.UDD_MANAGEMENT));

            DALObjectStore.DALPartialObject po = persistentDiskWriteStore.getByObjectGUID(id);
            // A missing or null type value fails equals just as an attached type does, so only a
            // disk whose stored type is exactly the UNATTACHED name can be deleted.
            if (!DataDisk.DataDiskType.UNATTACHED.name().equals(po.get(PersistentDiskEntityDefinition.DATA_DISK_TYPE))) {
                throw new BadPayloadException("inventory.persistent-disk.not.unattached.error", null);
            }

            po.delete();
            // The event is sent only after delete returns, so a failed delete logs no event.
            handleEvents(id, (String) po.get(PersistentDiskEntityDefinition.DATA_DISK_NAME));
        } catch (ObjectNotFound e) {
            throw new EntityNotFoundException("inventory.persistent-disk.find.error", null, id);
        } catch (DataLayerException e) {
            throw new UnexpectedServerException("inventory.persistent-disk.delete.unexpected.error", null);
        }
    }

    private void handleEvents(String id, String name) {
        Map<EventAttribute, String> attrs = new EnumMap<EventAttribute, String>(EventAttribute.class);
        attrs.put(EventAttribute.PROP_USERDISKPATH_ID, id);
        attrs.put(EventAttribute.PROP_USERDISKPATH_NAME,  getPersistentDiskShortname(name));
        restEventLogger.createAndSendEvent(EventType.VLSI_PERSISTENT_DISK_DELETED, attrs);
    }

    private String getPersistentDiskShortname(String persistentDiskName) {
        String shortName;
        // A null name stays null and a name of 42 characters or fewer is kept whole; a longer name
        // loses its last 42 characters, so a 50-character name becomes its first 8.
        if (persistentDiskName != null && persistentDiskName.length() > 42) {
            shortName = persistentDiskName.substring(0, persistentDiskName.length() - 42);
        } else {
            shortName = persistentDiskName;
        }
        return shortName;
    }
}
