package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.AutomatedDesktopData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DisplayProtocolSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PCoIPDisplaySettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.VirtualCenterProvisioningSettings;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/**
 * Reads a desktop's info from the directory (its entry and its server group): so far the members
 * its callers read, the automated desktop's virtual center and provisioning data and whether its
 * machines use GRID vGPUs.
 */
public class DesktopRetrievalManager {

   private static final int GRID_GRAPHICS_TYPE = 1;

   private final DALObjectStore desktopStore;
   private final DALObjectStore serverGroupStore;

   public DesktopRetrievalManager(ViewAPIContext ctx) {
      desktopStore = LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT.createObjectStore(ctx.getDALContext(),
            AttrDefn.asList(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT));
      serverGroupStore = LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(),
            AttrDefn.asList(DesktopEntityDefinition.VC_DN, DesktopEntityDefinition.GRAPHICS_TYPE));
   }

   public DesktopInfo get(DesktopIdX id) {
      DALPartialObject serverGroupPO;
      try {
         String serverGroupCn = desktopStore.get(id.getInternalId()).get(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT);
         if (serverGroupCn == null) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
         }
         serverGroupPO = serverGroupStore.get(serverGroupCn);
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
      }
      DesktopInfo info = new DesktopInfo();
      info.id = id;
      String vcDn = serverGroupPO.get(DesktopEntityDefinition.VC_DN);
      if (vcDn != null) {
         info.automatedDesktopData = new AutomatedDesktopData();
         info.automatedDesktopData.virtualCenter = new VirtualCenterIdX(LDAPObjectStoreFactories.getCommonName(vcDn));
         info.automatedDesktopData.virtualCenterProvisioningSettings = new VirtualCenterProvisioningSettings();
         info.automatedDesktopData.virtualCenterProvisioningSettings.virtualCenterProvisioningData =
               new VirtualCenterProvisioningData();
      }
      info.desktopSettings = new DesktopSettings();
      info.desktopSettings.displayProtocolSettings = new DisplayProtocolSettings();
      info.desktopSettings.displayProtocolSettings.pcoipDisplaySettings = new PCoIPDisplaySettings();
      Integer graphicsType = serverGroupPO.get(DesktopEntityDefinition.GRAPHICS_TYPE);
      info.desktopSettings.displayProtocolSettings.pcoipDisplaySettings.enableGRIDvGPUs =
            graphicsType != null && graphicsType == GRID_GRAPHICS_TYPE;
      return info;
   }
}
