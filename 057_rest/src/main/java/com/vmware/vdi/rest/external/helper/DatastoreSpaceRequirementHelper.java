/*
 * Gathers the inputs for datastore space-requirement checks. It counts the machines that belong to
 * a pool or farm DN in the machine LDAP store. It picks vSAN cost info from VirtualSANHelper by
 * clone type and user assignment. It also resolves a desktop-pool or farm id to its DN after
 * checking that the entity's source and type fit the requested clone source. Data-layer failures
 * become UnexpectedServerException, missing vSAN support or a mismatched source becomes
 * BadPayloadException, and unknown ids are rethrown as EntityNotFoundException with a pool- or
 * farm-specific message key.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.DatastoreEnums.InventoryType;
import com.vmware.vdi.rest.external.model.DatastoreEnums.Source;
import com.vmware.vdi.rest.external.model.DatastoreEnums.UserAssignment;
import com.vmware.vdi.rest.external.model.VsanDatastoreCostInfo;
import com.vmware.vdi.rest.inventory.entity.MachineEntityDefinition;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.DesktopPoolSource;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums.DesktopPoolType;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfo;
import com.vmware.vdi.rest.inventory.model.FarmEnums.FarmSource;
import com.vmware.vdi.rest.inventory.model.FarmEnums.FarmType;
import com.vmware.vdi.rest.inventory.model.FarmInfo;
import com.vmware.vdi.rest.inventory.service.DesktopPoolService;
import com.vmware.vdi.rest.inventory.service.FarmService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DatastoreSpaceRequirementHelper {
  private static final Logger LOG = Logger.getLogger(DatastoreSpaceRequirementHelper.class);

  private static final String UNEXPECTED_ERROR_MESSAGE = "An error occurred while computing datastore requirement";

  private final DesktopPoolService desktopPoolService;

  private final VirtualSANHelper virtualSANHelper;

  /**
   * The machine store is resolved once at construction from the common machine LDAP entity
   * definition, and every machine count runs against it.
   */
  private final DALObjectStore machineObjectStore;

  @Autowired
  public DatastoreSpaceRequirementHelper(DefaultDALContext defaultDALContext,
                                         DesktopPoolService desktopPoolService,
                                         VirtualSANHelper virtualSANHelper) {
    this.desktopPoolService = desktopPoolService;
    this.virtualSANHelper = virtualSANHelper;
    this.machineObjectStore = MachineEntityDefinition.MACHINE_COMMON_LDAP_ENTITY.getObjectStore(defaultDALContext);
  }

  /**
   * Returns the current size of given desktop pool or farm identified by the provided DN.
   * @param dn the DN of the desktop pool or farm
   */
  public int getCurrentSizeOfPoolOrFarm(String dn) {
    try {
      // Matches machine entries whose desktop DN equals the given DN, ignoring case, so three
      // machines under that DN give a result of 3.
      AttrFilter desktopPoolDnFilter = AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.DESKTOP_DN,
                                                                   dn);
      return machineObjectStore.countWithFilter(desktopPoolDnFilter);
    } catch (DataLayerException e) {
      // The cause is logged only at trace level; the caller gets a message key with no arguments
      // and no underlying detail.
      LOG.trace(UNEXPECTED_ERROR_MESSAGE, e);
      throw new UnexpectedServerException(
                                          "external.datastore.compute.resources.unexpected.error", null);
    }
  }

  /**
   * Returns VSAN space requirements considering the provided inputs.
   * @param vcId the id of VC
   * @param userAssignment user assignment type
   * @param isVSANDataStore the default cost info is returned if this is false
   */
  public VsanDatastoreCostInfo getVsanDatastoreCostInfoForFullClone(String vcId, UserAssignment userAssignment, boolean isVSANDataStore) {
    // If isVSANDataStore is false below computations don't apply
    if (isVSANDataStore) {
      // Throw error if VSAN is not supported by the VC
      enforceVsanSupport(vcId);

      // Any assignment other than DEDICATED or FLOATING, including null, passes the vSAN support
      // check and then falls through to the default cost info.
      if (userAssignment == UserAssignment.DEDICATED) {
        return virtualSANHelper.getVsanDatastoreCostInfoForDedicatedFullClone(vcId);
      } else if (userAssignment == UserAssignment.FLOATING) {
        return virtualSANHelper.getVsanDatastoreCostInfoForFloatingFullClone(vcId);
      }
    }

    // This line is reached when isVSANDataStore is false, in which case VC vSAN support is never
    // checked, or when the assignment matched neither branch.
    return virtualSANHelper.getDefaultVsanDatastoreCostInfo();
  }

  /**
   * Returns VSAN space requirements considering the provided inputs.
   * @param vcId the id of VC
   * @param userAssignment user assignment type
   * @param isVSANDataStore the default cost info is returned if this is false
   */
  public VsanDatastoreCostInfo getVsanDatastoreCostInfoForInstantClone(String vcId, UserAssignment userAssignment, boolean isVSANDataStore) {
    // If isVSANDataStore is false below computations don't apply
    if (isVSANDataStore) {
      // Throw error if VSAN is not supported by the VC
      enforceVsanSupport(vcId);

      // This follows the same branching as the full-clone method, but uses the instant-clone cost
      // lookups.
      if (userAssignment == UserAssignment.DEDICATED) {
        return virtualSANHelper.getVsanDatastoreCostInfoForDedicatedInstantClone(vcId);
      } else if (userAssignment == UserAssignment.FLOATING) {
        return virtualSANHelper.getVsanDatastoreCostInfoForFloatingInstantClone(vcId);
      }
    }

    return virtualSANHelper.getDefaultVsanDatastoreCostInfo();
  }

  private void enforceVsanSupport(String vcId) {
    // Rejecting here as a bad payload stops cost figures from being computed for a VC that does
    // not support vSAN.
    boolean isVsanSupported = this.virtualSANHelper.isVsanSupportedByVc(vcId);
    if (!isVsanSupported) {
      throw new BadPayloadException("external.datastore.compute.resources.vsan.configure.error", null);
    }
  }

  /**
   * A null id returns null with no lookup. When inventoryType is neither DESKTOP_POOL nor FARM,
   * name stays null and that null is passed to getDN. A source that does not match the pool or
   * farm throws BadPayloadException before any DN is built.
   */
  public String getPoolOrFarmDn(String id, InventoryType inventoryType, Source source) {
    if (id == null) {
      return null;
    }

    String name = null;
    if (InventoryType.DESKTOP_POOL == inventoryType) {
      name = getDesktopPoolName(id, source);
    } else if (InventoryType.FARM == inventoryType) {
      name = getFarmName(id, source);
    }

    // Desktop pools and farms both resolve their DN through the pool object store factory.
    return LocalLDAPObjectStoreFactories.POOL.getDN(name);
  }

  private String getDesktopPoolName(String desktopPoolId, Source source) {
    try {
      DesktopPoolInfo info = desktopPoolService.getDesktopPool(desktopPoolId);

      // A full-clone request needs a pool with VIRTUAL_CENTER source and AUTOMATED type; any other
      // source value skips both checks.
      if (Source.FULL_CLONE == source && !isFullCloneDesktopPool(info)) {
        throw new BadPayloadException("external.datastore.compute.resources.full.clone.desktop-pool.id.unset.error",
                                      new Object[] {Source.FULL_CLONE});
      }

      // An instant-clone request needs a pool with INSTANT_CLONE source and AUTOMATED type.
      if (Source.INSTANT_CLONE == source && !isInstantCloneDesktopPool(info)) {
        throw new BadPayloadException("external.datastore.compute.resources.instant.clone.desktop-pool.id.unset.error",
                                      new Object[] {Source.INSTANT_CLONE});
      }

      return info.getName();
    } catch (EntityNotFoundException e) {
      // The error is rethrown with a desktop-pool message key and the id, replacing the service's
      // own message.
      throw new EntityNotFoundException("external.desktop-pool.find.error",
                                        new Object[] {desktopPoolId}, desktopPoolId);
    }
  }

  /**
   * A pool that is not AUTOMATED fails the check, for example a manual pool whose source is
   * VIRTUAL_CENTER.
   */
  private static boolean isFullCloneDesktopPool(DesktopPoolInfo info) {
    return info.getSource() == DesktopPoolSource.VIRTUAL_CENTER &&
           info.getType() == DesktopPoolType.AUTOMATED;
  }

  private static boolean isInstantCloneDesktopPool(DesktopPoolInfo info) {
    return info.getSource() == DesktopPoolSource.INSTANT_CLONE &&
           info.getType() == DesktopPoolType.AUTOMATED;
  }

  private static String getFarmName(String farmId, Source source) {
    try {
      // This static method cannot reach injected instance fields, so FarmService is looked up in
      // the Spring application context on every call.
      FarmService farmService = ApplicationContextProvider.getApplicationContext().getBean(FarmService.class);
      FarmInfo info = farmService.getFarm(farmId);

      // Only instant-clone requests are validated for farms; FULL_CLONE or any other source
      // accepts whatever farm is found.
      if (Source.INSTANT_CLONE == source && !isInstantCloneFarm(info)) {
        throw new BadPayloadException("external.datastore.compute.resources.instant.clone.farm.id.unset.error",
                                      new Object[] {Source.INSTANT_CLONE});
      }

      return info.getName();
    } catch (EntityNotFoundException e) {
      // The error is rethrown with a farm-specific message key and the farm id.
      throw new EntityNotFoundException("external.farm.find.error", new Object[] {farmId}, farmId);
    }
  }

  private static boolean isInstantCloneFarm(FarmInfo info) {
    // Both conditions must hold, so an automated farm with a non-instant-clone source fails the
    // check.
    return info.getSource() == FarmSource.INSTANT_CLONE &&
           info.getType() == FarmType.AUTOMATED;
  }
}
