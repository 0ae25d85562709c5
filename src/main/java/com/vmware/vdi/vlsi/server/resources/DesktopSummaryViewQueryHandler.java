package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.constants.vdi.resources.DesktopConstants;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.FarmIdX;
import com.vmware.vdi.vlsi.server.query.DALQueryHandler;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;

import java.util.Collections;

/**
 * Answers desktop summary queries from the desktops the directory holds (DesktopEntityDefinition):
 * the desktop's id, name, display name, type, whether it is enabled, and for an RDS desktop the
 * farm whose servers carry it. The caller needs POOL_VIEW.
 */
public class DesktopSummaryViewQueryHandler extends DALQueryHandler<Desktop.DesktopSummaryView> {

   /** The summary view's members are stored under their own paths, so the base filter mapping serves. */
   private static final ServerUtil UTIL = new ServerUtil() {
   };

   public DesktopSummaryViewQueryHandler() {
      super(UTIL, DesktopEntityDefinition.DESKTOP_SUMMARY_VIEW_ENTITY);
   }

   @Override
   protected void setup(QueryContext ctx) {
      PermissionUtil.enforceAtLeastOnePrivilegeOnAnyFolder(ViewAPIContext.get(),
            Collections.singletonList(AdminPrivilege.POOL_VIEW), "Insufficient privilege to query Desktops");
   }

   @Override
   protected Desktop.DesktopSummaryView buildResult(QueryContext ctx, DALObjectStore.DALPartialObject po) {
      Desktop.DesktopSummaryData data = new Desktop.DesktopSummaryData();
      data.name = po.get(DesktopEntityDefinition.NAME_ENTITLEMENT);
      data.displayName = po.get(DesktopEntityDefinition.DISPLAY_NAME_ENTITLEMENT);
      data.type = po.get(DesktopEntityDefinition.TYPE);
      data.enabled = Boolean.TRUE.equals(po.get(DesktopEntityDefinition.ENABLED_ENTITLEMENT));
      if (DesktopConstants.Type.RDS.equals(data.type)) {
         data.farm = new FarmIdX(po.get(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT));
      }
      Desktop.DesktopSummaryView view = new Desktop.DesktopSummaryView();
      view.id = new DesktopIdX(po.getObjectId());
      view.desktopSummaryData = data;
      return view;
   }
}
