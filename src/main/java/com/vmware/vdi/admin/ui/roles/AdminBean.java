/*
 * Lists administrators through UserManager and removes one through PermissionManager, reporting
 * server errors to the FaultHandler passed in rather than throwing them.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.ConfigBean;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class provides operations to manage administrators
 */
public class AdminBean {
   private static Logger logger = Logger.getLogger(ConfigBean.class);

   private FaultHandler faultHandler = null;

   public AdminBean(final FaultHandler faultHandler) {
      this.faultHandler = faultHandler;
   }

   private String cn = null;

   public String getCn() {
      return cn;
   }

   public void setCn(final String cn) {
      this.cn = cn;
   }

   /**
    * Wraps each returned principal; on a server error the fault is reported and whatever was
    * wrapped so far is returned, an empty list when the lookup itself fails.
    */
   public List getAdmins() {
      List admins = new ArrayList();
      List<SecurityPrincipal> adminList = null;
      try {
         VDIContext vdiContext = Util.getVDIContext();
         adminList = UserManager.Factory.getInstance().getVDMAdmins(vdiContext);
         for (SecurityPrincipal admin : adminList) {
            admins.add(new SecurityPrincipalWrapper(admin));
         }
      } catch (ADAMServerException e) {
         logger.error(Util.getNonLocalizedString("ErrorFetchingAdminInfo"), e);
         faultHandler.systemError(Util.getString("ErrorFetchingAdminInfo"), e);
      }
      return admins;
   }

   /**
    * Removes the administrator whose cn is set on this bean. cn is also resolved as a SID for the
    * log message, so it must be set first. The error message shown to the user ends with that cn.
    */
   public void removeAdmin() {
      try {
         VDIContext vdiContext = Util.getVDIContext();

         PermissionManager role = PermissionManager.getInstance();

         role.removeAdministrator(vdiContext, cn);
         logger.info(Util.getNonLocalizedString("RemoveAdminLogMsg", Util
               .getUserNameBySid(cn), Util.getLoggedInUserName()));
      } catch (ADAMServerException e) {
         logger.error(Util.getNonLocalizedString("ErrorRemovingAdmin"), e);
         faultHandler.systemError(Util.getString("ErrorRemovingAdmin") + cn, e);
      }
   }
}
