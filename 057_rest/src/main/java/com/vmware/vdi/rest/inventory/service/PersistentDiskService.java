/*
 * Exposes persistent-disk operations to the REST layer: every public method first calls the
 * persistent-disk feature gate, then hands the call to one of four collaborators. Those are a V1
 * read operation and a V1 write operation built in the constructor, a deletion helper and a
 * machine attachment helper. Reads and creation return the collaborator's result unchanged. An
 * update first reads the current disk through this service's own getter, then passes that snapshot
 * to the write operation together with the requested changes.
 */
package com.vmware.vdi.rest.inventory.service;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.external.service.ADUserOrGroupService;
import com.vmware.vdi.rest.external.service.ADUtilService;
import com.vmware.vdi.rest.external.service.VirtualDiskService;
import com.vmware.vdi.rest.inventory.helper.InventoryHelper;
import com.vmware.vdi.rest.inventory.helper.MachinePersistentDiskHelper;
import com.vmware.vdi.rest.inventory.helper.PersistentDiskDeletionHelper;
import com.vmware.vdi.rest.inventory.helper.PersistentDiskReadOperation;
import com.vmware.vdi.rest.inventory.helper.PersistentDiskReadOperationV1;
import com.vmware.vdi.rest.inventory.helper.PersistentDiskWriteOperation;
import com.vmware.vdi.rest.inventory.helper.PersistentDiskWriteOperationV1;
import com.vmware.vdi.rest.inventory.model.PersistentDiskCreateSpec;
import com.vmware.vdi.rest.inventory.model.PersistentDiskInfo;
import com.vmware.vdi.rest.inventory.model.PersistentDiskMachineAttachmentInfo;
import com.vmware.vdi.rest.inventory.model.PersistentDiskUpdateSpec;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersistentDiskService {
    /**
     * The same instance is handed to the write operation in the constructor, and this class also
     * uses it directly to list attachable machines.
     */
    private final MachinePersistentDiskHelper machinePersistentDiskHelper;
    /**
     * Built here rather than injected, and typed to the create, update and info models that every
     * write call in this class uses.
     */
    private final PersistentDiskWriteOperation<PersistentDiskCreateSpec, PersistentDiskUpdateSpec, PersistentDiskInfo>
            persistentDiskWriteOperationV1;
    /**
     * Serves single-disk lookup and listing, and also supplies the current disk state that an
     * update needs.
     */
    private final PersistentDiskReadOperation<PersistentDiskInfo> persistentDiskReadOperationV1;
    private final PersistentDiskDeletionHelper persistentDiskDeletionHelper;

    /**
     * Most injected collaborators are not kept as fields; they only feed the two V1 operation
     * objects, so a new dependency for either operation must also be added to this constructor's
     * parameters.
     */
    @Autowired
    public PersistentDiskService(DefaultDALContext dalContext,
                                      VDIContext vdiContext,
                                      PermissionHelper permissionHelper,
                                      VirtualDiskService virtualDiskService,
                                      RestEventLogger eventLogger,
                                      InventoryHelper inventoryHelper,
                                      DesktopPoolService desktopPoolService,
                                      ADUserOrGroupService adUserOrGroupService,
                                      ADUtilService adUtilService,
                                      MachinePersistentDiskHelper machinePersistentDiskHelper,
                                      PersistentDiskDeletionHelper persistentDiskDeletionHelper,
                                      DalFilterHelper dalFilterHelper
                                      ) {
        this.machinePersistentDiskHelper = machinePersistentDiskHelper;
        this.persistentDiskDeletionHelper = persistentDiskDeletionHelper;

        // The V1 write operation takes the DAL context before the VDI context, while the read
        // operation below takes them in the other order.
        this.persistentDiskWriteOperationV1 = new PersistentDiskWriteOperationV1<>(dalContext,
                                                                                    vdiContext,
                                                                                    permissionHelper,
                                                                                    virtualDiskService,
                                                                                    eventLogger,
                                                                                    inventoryHelper,
                                                                                    desktopPoolService,
                                                                                    adUserOrGroupService,
                                                                                    adUtilService,
                                                                                    machinePersistentDiskHelper);
        this.persistentDiskReadOperationV1 = new PersistentDiskReadOperationV1<>(
                vdiContext,
                dalContext,
                permissionHelper,
                inventoryHelper,
                dalFilterHelper);
    }

    /**
     * Get Persistent Disk By Id
     * @param id Persistent Disk id
     * @return PersistentDiskInfo
     */
    public PersistentDiskInfo getPersistentDisk(String id) {
        // The feature gate runs before delegation in every public method here; keep it first in
        // new methods so that no collaborator is reached ahead of the check.
        InventoryUtil.enforcePersistentDiskFeatureEnabled();
        return persistentDiskReadOperationV1.getPersistentDisk(id);
    }

    /**
     * Get List of all Persistent Disks
     * @return List&lt;PersistentDiskInfo&gt;
     */
    public List<PersistentDiskInfo> listPersistentDisks() {
        InventoryUtil.enforcePersistentDiskFeatureEnabled();
        return persistentDiskReadOperationV1.listPersistentDisks();
    }

    /**
     * Creates a persistent disk
     * @param spec PersistentDiskCreateSpec
     * @return persistentDiskId String
     */
    public String createPersistentDisk(PersistentDiskCreateSpec spec) {
        InventoryUtil.enforcePersistentDiskFeatureEnabled();
        // Returns whatever identifier the write operation produces for the new disk; this method
        // adds no validation of its own.
        return persistentDiskWriteOperationV1.createPersistentDisk(spec);
    }

    /**
     * Update the configuration of a persistent disk.
     * @param id persistent disk id
     * @param updateSpec updates to apply
     */
    public void updatePersistentDisk(String id,
                                            PersistentDiskUpdateSpec updateSpec) {
        InventoryUtil.enforcePersistentDiskFeatureEnabled();
        // The current disk is fetched through getPersistentDisk, so the feature gate runs a second
        // time and the read runs before the write; an exception from that read propagates and the
        // write operation is never called.
        persistentDiskWriteOperationV1.updatePersistentDisk(id, updateSpec, this.getPersistentDisk(id));
    }

    /**
     * Delete a persistent disk.
     * @param id persistent disk id
     */
    public void deletePersistentDisk(String id) {
        InventoryUtil.enforcePersistentDiskFeatureEnabled();
        // Deletion skips the V1 operation objects and goes to the dedicated deletion helper, so
        // the rules for deleting live there.
        persistentDiskDeletionHelper.deletePersistentDisk(id);
    }

    /**
     * List machines which can have the persistent disk attached
     * @param persistentDiskId persistent disk id
     * @param filterIncompatibleMachines A flag. If set to true, then machines in incompatible states will not be
     *                                    returned. Machines which are in incompatible states
     *                                    are those which cannot have persistent disks attached or detached from them.
     * @return list of candidate machines to have the disk attached
     */
    public List<PersistentDiskMachineAttachmentInfo> listAttachableMachines(String persistentDiskId, boolean filterIncompatibleMachines) {
        InventoryUtil.enforcePersistentDiskFeatureEnabled();
        // The flag is passed through unchanged; the helper, not this method, filters out
        // incompatible machines.
        return machinePersistentDiskHelper.listAttachableMachines(persistentDiskId, filterIncompatibleMachines);
    }

}
