package com.vmware.vdi.vlsi.server.resources;

import com.vmware.sviservice.CloneCustomizationType;
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.VmSnapshot;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.BaseImageSnapshotIdX;
import com.vmware.vdi.vlsi.server.entity.BaseImageVmIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.ViewAPIEventLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The base of the resource operations that schedule view composer operations (refresh,
 * rebalance, recompose) on the machines of a desktop or the RDS servers of a farm: the caller's
 * context, the machine states an operation may be scheduled in, the check that the pod's
 * connection servers run one version, and the new deployment group a recompose clones from.
 */
public class ViewComposerManager {

   protected static final ViewAPIEventLogger EVENT = new ViewAPIEventLogger();

   /** The machine states (pae-VmState) an operation may be scheduled in. */
   protected static final Set<String> VALID_OPERATION_STATES = Collections.unmodifiableSet(new HashSet<String>(
         Arrays.asList(VM.VmState.READY.name(), VM.VmState.CUSTOMIZING.name(), VM.VmState.MAINTENANCE.name(),
               VM.VmState.MAINTENANCE_ADMIN.name(), VM.VmState.ERROR.name())));

   /** The version of the connection server software (its OU=Server,OU=Properties entry). */
   private static final AttrDefn<Integer> BROKER_VERSION = new AttrDefn<Integer>("viewVersionNumber",
         "pae-ViewVersionNumber", LDAPAttrTransform.INT, null);

   protected final ViewAPIContext apiCtx;

   public ViewComposerManager(ViewAPIContext ctx) {
      this.apiCtx = ctx;
   }

   /**
    * Refuses (InvalidState) while the pod's connection servers run different versions, as during
    * an upgrade: each runs the operations scheduled on its machines.
    */
   protected void checkBrokerVersions() {
      DALObjectStore servers = LocalLDAPObjectStoreFactories.SERVER_PROPERTIES.createObjectStore(
            apiCtx.getDALContext(), AttrDefn.asList(BROKER_VERSION));
      Set<Integer> versions = new HashSet<Integer>();
      try (DALPagedResult all = servers.list()) {
         for (DALPartialObject server : all) {
            Integer version = server.get(BROKER_VERSION);
            if (version != null) {
               versions.add(version);
            }
         }
      }
      if (versions.size() > 1) {
         throw FaultUtil.createInvalidState(
               "The operation cannot be performed while the connection servers run different versions.");
      }
   }

   /**
    * Adds to the view composer of the base image's virtual center a deployment group that clones
    * from the base image and snapshot given, with the guest policy and properties of the current
    * group; gives its id.
    */
   protected String createDeploymentGroup(String currentDeploymentGroupId, BaseImageVmIdX baseImageVm,
         BaseImageSnapshotIdX baseImageSnapshot, CloneCustomizationType customizationType) {
      try {
         VC vc = AdamVCManager.getInstance().getById(apiCtx.getVDIContext(),
               baseImageVm.getVirtualCenterId().getInternalId());
         SviService svi = new SVIConnection(vc).getSVIService();
         DeploymentGroup current = svi.getDeploymentGroup(currentDeploymentGroupId);
         VmSnapshot parent = new VmSnapshot();
         parent.setVmMoId(baseImageVm.getVmMoid());
         parent.setSsMoId(baseImageSnapshot.getInternalId());
         DeploymentGroup group = new DeploymentGroup();
         group.setVcConfigId(current.getVcConfigId());
         group.setGuestPolicy(current.getGuestPolicy());
         group.setCustomProperties(current.getCustomProperties());
         group.setParentVm(parent);
         group.setCustomizationType(customizationType);
         return svi.addDeploymentGroup(group);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw FaultUtil.createUnexpectedFault(e, "Unable to create the deployment group: %s", e.getMessage());
      }
   }
}
