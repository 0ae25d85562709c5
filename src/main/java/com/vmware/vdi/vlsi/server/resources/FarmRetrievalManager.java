package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.AutomatedFarmData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.VirtualCenterProvisioningSettings;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.FarmIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/**
 * Reads a farm's info from the directory (its server group): so far the members its callers read,
 * the automated farm's type, virtual center and provisioning data.
 */
public class FarmRetrievalManager {

   private final DALObjectStore farmStore;

   public FarmRetrievalManager(ViewAPIContext ctx) {
      farmStore = LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(),
            AttrDefn.asList(FarmEntityDefinition.FARMINFO_TYPE, FarmEntityDefinition.VIRTUAL_CENTER_DN));
   }

   public FarmInfo get(FarmIdX id) {
      DALPartialObject farmPO;
      try {
         farmPO = farmStore.get(id.getInternalId());
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Requested entity does not exist");
      }
      FarmInfo info = new FarmInfo();
      info.id = id;
      info.type = farmPO.get(FarmEntityDefinition.FARMINFO_TYPE);
      String vcDn = farmPO.get(FarmEntityDefinition.VIRTUAL_CENTER_DN);
      if (vcDn != null) {
         info.automatedFarmData = new AutomatedFarmData();
         info.automatedFarmData.virtualCenter = new VirtualCenterIdX(LDAPObjectStoreFactories.getCommonName(vcDn));
         info.automatedFarmData.virtualCenterProvisioningSettings = new VirtualCenterProvisioningSettings();
         info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData =
               new VirtualCenterProvisioningData();
      }
      return info;
   }
}
