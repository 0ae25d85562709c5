/*
 * Extends the V1 RDS server read with a second lookup in a tracker store and maps the V2 entity
 * definition onto RDSServerInfoV2. getInfo first builds the model through the inherited logic. It
 * then reads the tracker entry that has the same object id, copies agent upgrade result, state and
 * error message only when the agent-upgrade feature flag is on, and always copies the
 * auto-assigned network labels by NIC.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;
import com.vmware.vdi.rest.inventory.model.RDSServerInfoV2;

import java.util.Map;

/**
 * RDS server information extended with agent upgrade details and auto-assigned
 * network labels from the RDS server tracker store.
 *
 */
public class RDSServerInfoReadOperationV2<T extends RDSServerInfoV2> extends RDSServerInfoReadOperationV1<T> {

   /**
    * Tracker store keyed by the same object id as the RDS server entries, read once for each
    * server in getInfo.
    */
   private final DALObjectStore rdsServeTrackerStore;

   public RDSServerInfoReadOperationV2(
            final VDIContext vdiContext,
            final DALObjectStore rdsServerObjectStore,
            final DALObjectStore farmObjectStore,
            final DALObjectStore rdsServeTrackerStore,
            final InventoryHelper inventoryHelper,
            final DalFilterHelper dalFilterHelper,
            final PermissionHelper permissionHelper) {
      super(vdiContext, rdsServerObjectStore, farmObjectStore, inventoryHelper, dalFilterHelper, permissionHelper);
      this.rdsServeTrackerStore = rdsServeTrackerStore;
   }

   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) RDSServerInfoV2.class;
   }

   @Override
   protected T createModel() {
      return (T) new RDSServerInfoV2();
   }

   @Override
   protected DALEntityDefinition getDALEntityDefinition() {
      return RDSServerEntityDefinition.RDSSERVER_INFO_ENTITY_V2;
   }

   @Override
   protected T getInfo(final DALObjectStore.DALPartialObject ldapPo) {
      final T rdsServerInfo = super.getInfo(ldapPo);

      // The tracker entry is looked up by the server entry's own object id, which ties the two
      // stores together.
      final DALObjectStore.DALPartialObject po = rdsServeTrackerStore.get(ldapPo.getObjectId());

      // The flag is read from the config cache on each call, so a change takes effect on the next
      // read without rebuilding this object.
      boolean isAAUEnabled = CommonConfigCache.getInstance().isAAUFeatureEnabled();
      if(isAAUEnabled) {
         rdsServerInfo.setAgentUpgradeResult((InventoryEnums.AgentUpgradeResult) po.get(RDSServerEntityDefinition.AGENT_UPGRADE_RESULT));
         rdsServerInfo.setAgentUpgradeState((InventoryEnums.AgentUpgradeState) po.get(RDSServerEntityDefinition.AGENT_UPGRADE_STATE));
         rdsServerInfo.setAgentUpgradeErrorMessage((String) po.get(RDSServerEntityDefinition.AGENT_UPGRADE_ERROR_MESSAGE));
      }

      // Unlike the upgrade fields, the network labels are copied whether or not the feature is
      // enabled, through a raw Map cast of the stored value.
      rdsServerInfo.setNetworkLabelsByNic((Map) po.get(RDSServerEntityDefinition.AUTO_ASSIGNED_NETWORK_LABELS));
      return rdsServerInfo;
   }
}
