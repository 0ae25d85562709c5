/*
 * Serves the session screens' Flex calls by handing them to back-end beans and the inventory
 * manager. Session listing, display id and the disconnect, logoff, reset and restart actions each
 * build a new VCSessionBean, set the ids it needs and call it. The pool-type checks do the same
 * with a DesktopTypeBean, so no state is kept between calls. The message methods fetch the
 * AdminInventoryManager singleton and the caller's VDIContext from Util, and convert the icon type
 * text with toIconType before sending.
 */
package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.common.DesktopTypeBean;
import com.vmware.vdi.admin.be.common.IDesktopTypeBean;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.ui.VCSessionBean;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Defines methods to send messages to user sessions.
 */
public class ActiveSessionsFlexAdapter implements IActiveSessionsFlexAdapter {
   @Override
   public List getActiveSessions(String userId, String desktopId) {
      // Both ids must be set on the bean before getActiveSessions reads them.
      VCSessionBean vcSessionBean = new VCSessionBean();
      vcSessionBean.setUserId(userId);
      vcSessionBean.setDesktopId(desktopId);
      return vcSessionBean.getActiveSessions();
   }

   @Override
   public Boolean isNotIndividualVCOrPMPool(String desktopId) {
      IDesktopTypeBean desktopTypeBean = new DesktopTypeBean();
      desktopTypeBean.setSelectedDesktopId(desktopId);
      // True only when the pool is neither an individual VC pool nor an individual unmanaged pool.
      return !desktopTypeBean.isIndividualVC() &&
             !desktopTypeBean.isIndividualUnmanaged();
   }

   @Override
   public Boolean isAllDesktopsOrVcOrSviOrInstantPool(String desktopId) {
      IDesktopTypeBean desktopTypeBean = new DesktopTypeBean();
      desktopTypeBean.setSelectedDesktopId(desktopId);
      // An instant pool counts only when it is not a TS pool, so an instant TS pool gives false
      // unless one of the first three checks is true.
      return desktopTypeBean.isAllDesktops()
            || desktopTypeBean.isVc()
            || desktopTypeBean.isSvi()
            || (desktopTypeBean.isInstant()
            && !desktopTypeBean.isTsPool());
   }

   @Override
   public void sendMessageToSession(String sessionId, String message, String iconType) {
      // An ADAMServerException from the send goes to Util.handleADAMServerException instead of
      // reaching the Flex caller; this method and globalBroadcastMessage are the only ones here
      // that catch it.
      try {
         AdminInventoryManager.getInstance().sendMessageToSession(
            Util.getVDIContext(), sessionId, toIconType(iconType), message);
      } catch(ADAMServerException adamServerException) {
         Util.handleADAMServerException(adamServerException);
      }
   }

   @Override
   public String getCurrentSessionDisplayId(String sessionId) {
      VCSessionBean vcSessionBean = new VCSessionBean();
      vcSessionBean.setCurrentSID(sessionId);
      return vcSessionBean.getCurrentSessionDisplayId();
   }

@Override
public void disconnectSession(String sessionId) {
   // The session id is set before disconnect is called, and the logoff, reset and restart methods
   // below follow the same order, each with a bean of its own.
   VCSessionBean vcSessionBean = new VCSessionBean();
   vcSessionBean.setCurrentSID(sessionId);
   vcSessionBean.disconnect();
}

@Override
public void logoffSession(String sessionId) {
   VCSessionBean vcSessionBean = new VCSessionBean();
   vcSessionBean.setCurrentSID(sessionId);
   vcSessionBean.logoff();
}

@Override
public void resetSession(String sessionId) {
   VCSessionBean vcSessionBean = new VCSessionBean();
   vcSessionBean.setCurrentSID(sessionId);
   vcSessionBean.reset();
}

@Override
public void restartSession(String sessionId) {
   VCSessionBean vcSessionBean = new VCSessionBean();
   vcSessionBean.setCurrentSID(sessionId);
   vcSessionBean.restart();
}

   @Override
   public Map sendMessageToMultipleSessionsInPool(String poolId, Set sessionIds,
                                      String message, String iconType) {
      AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
      VDIContext context = Util.getVDIContext();
      AdminUtils.IconType type = toIconType(iconType);
      Map<String, Boolean> ret = null;
      // A null or empty pool id sends to the sessions without a pool scope; a blank id such as " "
      // is not empty and goes to the pool-scoped call.
      if (StringUtils.isEmpty(poolId)) {
         ret = inventoryManager.sendMessageToMultipleSessions(context, sessionIds, type, message);
      } else {
         ret = inventoryManager.sendMessageToMultipleSessionsInPool(
               context, poolId, sessionIds, type, message);
      }
      return ret;
   }

   @Override
   public Map sendMessageToMultipleSessions(Set sessionIds, String message, String iconType) {
      AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
      VDIContext context = Util.getVDIContext();
      AdminUtils.IconType type = toIconType(iconType);
      return inventoryManager.sendMessageToMultipleSessions(context, sessionIds, type, message);
   }

   @Override
   public Map broadcastMessageToSessionsInPools(Set poolIds, String message, String iconType) {
      AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
      VDIContext context = Util.getVDIContext();
      AdminUtils.IconType type = toIconType(iconType);
      return inventoryManager.broadcastMessageToSessionsInPools(context, poolIds, type, message);
   }

   @Override
   public void globalBroadcastMessage(String message, String iconType) {
      try {
         AdminInventoryManager inventoryManager = AdminInventoryManager.getInstance();
         VDIContext context = Util.getVDIContext();
         AdminUtils.IconType type = toIconType(iconType);
         inventoryManager.globalBroadcastMessage(context, type, message);
      } catch(ADAMServerException adamServerException) {
         Util.handleADAMServerException(adamServerException);
      }
   }

   /**
    * Matches Info, Warning and Error ignoring case, so "warning" gives ICON_WARNING. Any other
    * text, including null, gives null, which is passed on to the manager unchanged.
    */
   private static AdminUtils.IconType toIconType(String iconTypeStr) {
      AdminUtils.IconType iconType = null;
      if("Info".equalsIgnoreCase(iconTypeStr)) {
         iconType = AdminUtils.IconType.ICON_INFO;
      }
      if("Warning".equalsIgnoreCase(iconTypeStr)) {
         iconType = AdminUtils.IconType.ICON_WARNING;
      }
      if("Error".equalsIgnoreCase(iconTypeStr)) {
         iconType = AdminUtils.IconType.ICON_ERROR;
      }
      return iconType;
   }
}
