/*
 * Serves physical-machine requests: reads in two response shapes, registration, deletion, and a
 * fixed list of operating systems for physical machines. Reads go to V1 or V2 read operation
 * objects, both built in the constructor from the same DAL context, filter helper and permission
 * helper. Register and delete each check one admin privilege first, then do their work, then emit
 * an event through a shared helper that packs the machine id and name. Delete looks the machine up
 * in one object store, validates it, and removes it through a second, LDAP-backed store.
 */
package com.vmware.vdi.rest.inventory.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums.VMOperatingSystem;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.inventory.entity.PhysicalMachineEntityDefinition;
import com.vmware.vdi.rest.inventory.helper.DesktopPoolMachineHelper;
import com.vmware.vdi.rest.inventory.helper.PhysicalMachineReadOperation;
import com.vmware.vdi.rest.inventory.helper.PhysicalMachineReadOperationV1;
import com.vmware.vdi.rest.inventory.helper.PhysicalMachineReadOperationV2;
import com.vmware.vdi.rest.inventory.helper.RegistrationHelper;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineInfo;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineInfoV2;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineRegisterInfo;
import com.vmware.vdi.rest.inventory.model.PhysicalMachineRegisterSpec;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhysicalMachineService {

    /**
     * Used only as the debug log message when a data-layer error occurs during delete; the thrown
     * exception carries its own message key.
     */
    private static final String UNEXPECTED_DELETE_EXCEPTION = "Unable to delete the physical machine entity";
    /**
     * Store for the registered physical-machine entity; delete uses it to fetch the machine before
     * anything is removed.
     */
    private final DALObjectStore pmObjectStore;
    /**
     * Deletion goes through this store, not through pmObjectStore.
     */
    private final DALObjectStore ldapObjectStore;
    private final RegistrationHelper registrationHelper;
    private final DesktopPoolMachineHelper desktopPoolMachineHelper;
    private final RestEventLogger restEventLogger;
    private final PermissionHelper permissionHelper;
    private static final Logger LOG = Logger.getLogger(PhysicalMachineService.class);
    /**
     * Filled once in the constructor; this class never changes it afterwards.
     */
    private final List<VMOperatingSystem> validPhysicalMachineOS;
    private final PhysicalMachineReadOperation<PhysicalMachineInfo> physicalMachineReadOperationV1;
    private final PhysicalMachineReadOperation<PhysicalMachineInfoV2> physicalMachineReadOperationV2;


    @Autowired
    public PhysicalMachineService(DefaultDALContext context,
                                  DalFilterHelper dalFilterHelper,
                                  RegistrationHelper registrationHelper,
                                  RestEventLogger restEventLogger,
                                  DesktopPoolMachineHelper desktopPoolMachineHelper,
                                  PermissionHelper permissionHelper
                                  ) {
        // Both stores come from the same DAL context but from different entity definitions, so the
        // lookup and the removal in deletePhysicalMachine use separate stores keyed by the same
        // object GUID.
        this.pmObjectStore = PhysicalMachineEntityDefinition.REGISTERED_PM_ENTITY.getObjectStore(context);
        this.ldapObjectStore = PhysicalMachineEntityDefinition.LDAP_REGISTERED_PM_ENTITY.getObjectStore(context);
        this.registrationHelper = registrationHelper;
        this.restEventLogger = restEventLogger;
        this.desktopPoolMachineHelper = desktopPoolMachineHelper;
        this.permissionHelper = permissionHelper;
        this.validPhysicalMachineOS = populateValidPhysicalMachineOS();
        this.physicalMachineReadOperationV1 = new PhysicalMachineReadOperationV1<>(context, dalFilterHelper, permissionHelper);
        this.physicalMachineReadOperationV2 = new PhysicalMachineReadOperationV2<>(context, dalFilterHelper, permissionHelper);
    }

    /**
     * The V1 and V2 getters and lists differ only in which read operation and response model they
     * use; this class checks no privilege before any of them.
     */
    public PhysicalMachineInfo getPhysicalMachine(String id) {
        return physicalMachineReadOperationV1.getPhysicalMachineInfo(id);
    }

    public List<PhysicalMachineInfo> listPhysicalMachines() {
        return physicalMachineReadOperationV1.listPhysicalMachines();
    }

    public void deletePhysicalMachine(String id) {
        // Needs global configuration management; this check runs before any lookup or removal.
        this.permissionHelper.enforcePrivileges("inventory.physical-machine" +
                ".delete.permission.error", null,
                List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
        DALObjectStore.DALPartialObject po;
        try {
            // findMachinePO turns its own data-layer errors into EntityNotFoundException or
            // UnexpectedServerException, so the catch below only sees data-layer errors from the
            // steps after the lookup.
            po = findMachinePO(id);
            // Validation runs on the fetched partial object, and the removal below happens only if
            // this call returns normally.
            this.desktopPoolMachineHelper.validatePM(id, po);
            this.ldapObjectStore.deleteByObjectGUID(id);
            // The event is sent only after the removal returns; the machine name comes from the
            // partial object fetched earlier, cast to String.
            this.sendEvent(EventType.VLSI_REGISTERED_PHYSICAL_MACHINE_DELETED,
                    id,
                    (String) po.get(PhysicalMachineEntityDefinition.MACHINE_NAME));
        } catch (DataLayerException e) {
            LOG.debug(UNEXPECTED_DELETE_EXCEPTION, e);
            // The data-layer error is logged at debug level and rethrown as a generic server error
            // that keeps the original as its cause.
            throw new UnexpectedServerException("inventory.physical-machine.delete.unexpected.error",
                    null,
                    e);
        }
    }

    public PhysicalMachineRegisterInfo registerPhysicalMachine(PhysicalMachineRegisterSpec machineRegisterSpec) {
        // Registration needs the desktop-register privilege, which is different from the
        // configuration privilege that delete needs.
        this.permissionHelper.enforcePrivileges("inventory.physical-machine" +
                ".register.permission.error", null,
                List.of(AdminPrivilege.GLOBAL_DESKTOP_REGISTER));
        // Only the DNS name, operating system and description are taken from the spec; the
        // returned info supplies the id for the event.
        PhysicalMachineRegisterInfo registerInfo = registrationHelper.registerMachine(machineRegisterSpec.getDnsName(),
                machineRegisterSpec.getOperatingSystem(),
                machineRegisterSpec.getDescription());
        this.sendEvent(EventType.VLSI_MACHINE_REGISTERED,
                registerInfo.getId(), machineRegisterSpec.getDnsName());
        return registerInfo;
    }

    public PhysicalMachineInfoV2 getPhysicalMachineV2(String id) {
        return physicalMachineReadOperationV2.getPhysicalMachineInfo(id);
    }

    public List<PhysicalMachineInfoV2> listPhysicalMachinesV2() {
        return physicalMachineReadOperationV2.listPhysicalMachines();
    }

    public List<VMOperatingSystem> getValidPhysicalMachineOS() {
        // Each call returns the same list instance built at construction, not a copy.
        return validPhysicalMachineOS;
    }

    private void sendEvent(EventType eventType, String machineId, String machineName) {
        // Holds exactly two entries, the machine id and the machine name.
        Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
        attrs.put(EventAttribute.PROP_MACHINE_ID, machineId);
        attrs.put(EventAttribute.PROP_MACHINE_NAME, machineName);
        restEventLogger.createAndSendEvent(eventType, attrs);
    }

    private DALObjectStore.DALPartialObject findMachinePO(String id) {
        DALObjectStore.DALPartialObject po;

        try {
            // A missing GUID becomes a not-found error that carries the id; any other data-layer
            // failure becomes a generic read error.
            po = this.pmObjectStore.getByObjectGUID(id);
        } catch (ObjectNotFound e) {
            LOG.debug("Unable to find the specified machine.", e);
            throw new EntityNotFoundException("inventory.machine.find.error",
                    null,
                    id,
                    e);
        } catch (DataLayerException e) {
            LOG.debug("An unexpected exception occurred while fetching the specified machine.", e);
            throw new UnexpectedServerException("inventory.physical-machine" +
                    ".read.unexpected.error",
                    null,
                    e);
        }
        return po;
    }

    private List<VMOperatingSystem> populateValidPhysicalMachineOS() {
        // Twelve entries in insertion order: Windows desktop releases, then Windows Server
        // releases, then the two Linux values.
        List<VMOperatingSystem> vmOperatingSystems = new ArrayList<>();
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_XP);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_VISTA);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_7);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_8);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_10);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_11);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_SERVER_2008_R2);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_SERVER_2012);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_SERVER_2012_R2);
        vmOperatingSystems.add(VMOperatingSystem.WINDOWS_SERVER_2016_OR_ABOVE);
        vmOperatingSystems.add(VMOperatingSystem.LINUX_OTHER);
        vmOperatingSystems.add(VMOperatingSystem.LINUX_SERVER_OTHER);
        return vmOperatingSystems;
    }

}
