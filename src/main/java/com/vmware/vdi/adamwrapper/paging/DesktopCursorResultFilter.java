/*
 * Turns a Desktop into the strings a cursor filter matches against, one group per selected search
 * field in list order. The delivery model, source and persistence fields need the desktop's pool,
 * found through a per-instance cache keyed by desktop id; the VC field does its own uncached
 * desktop-to-pool-to-VC lookup; the user field resolves each user DN to a display name. Every
 * lookup takes the default VDIContext and releases it in a finally block, and a failed lookup
 * gives null or an empty list instead of an exception. Subclasses supply the text for the pool's
 * enum values.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DesktopCursorResultFilter extends CursorResultFilter<Desktop> {
   private static Logger logger = Logger
      .getLogger(DesktopCursorResultFilter.class);
   /**
    * Stored as given; its order sets the order of the returned strings.
    */
   private List<SearchField> filterList;
   // cache pool for desktop id, in case that pool can be quried so many times.
   private Map<String, DesktopPool> desktopIds2Pools;

   public enum SearchField {
      id, name, VC, user, DeliveryModel, DesktopSource, Persistence
   }

   public DesktopCursorResultFilter(List<SearchField> filterList,
      String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
      desktopIds2Pools = new HashMap<String, DesktopPool>();
   }

   @Override
   public List<String> getPropertyStrings(Desktop desktop) {
      List<String> properties = new ArrayList<String>();
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);
         switch (field) {
         case name:
            properties.add(desktop.getDisplayName());
            break;
         case DeliveryModel:
            properties.add(getDesktopModelFilterString(desktop));
            break;
         case DesktopSource:
            properties.add(getDesktopSourceFilterString(desktop));
            break;
         case Persistence:
            properties.add(getDesktopPersistenceFilterString(desktop));
            break;
         case id:
            properties.add(desktop.getId());
            break;
         case VC:
            properties.add(getVirtualCenterFilterString(desktop.getId()));
            break;
         case user:
            properties.addAll(getUsers(desktop));
            break;
         }
      }
      return properties;
   }

   /**
    * Returns display names, skipping null principals and null names; returns an empty list if
    * there is no context or the lookup throws.
    */
   private List<String> getUsers(Desktop desktop) {
      List<String> users = new ArrayList<String>();
      VDIContext ctx = null;
      try {
         try {
            ctx = VDIContextFactory.defaultVDIContext();
         } catch (ADAMConnectionFailedException e) {
            logger.debug("Get default " + "VDIContext failed: " + e);
         }
         if (ctx == null) {
            return users;
         }
         List<String> sids = desktop.getUserSidDNs();
         List<SecurityPrincipal> sps = null;
         try {
            sps = AdamUserManager.getInstance().getByDnList(ctx, sids);
         } catch (ADAMServerException e) {
            logger.trace("Failed to get list of SP objects");
         }
         if(sps != null) {
            for(SecurityPrincipal sp : sps) {
               String username = null;
               if(sp != null) {
                  username = sp.getDisplayName();
               }
               if(username != null) {
                  users.add(username);
               }
            }
         } 
         return users;
      } finally {
         // Runs on every path, including the early return when no context was obtained.
         VDIContext.release(ctx);
         ctx = null;
      }
   }

   private String getDesktopModelFilterString(Desktop desktop) {
      DesktopPool pool = getDesktopPool(desktop.getId());
      if (pool == null) {
         return null;
      }
      return getModelString(pool.getDeliveryModel());
   }

   private String getDesktopSourceFilterString(Desktop desktop) {
      DesktopPool pool = getDesktopPool(desktop.getId());
      if (pool == null) {
         return null;
      }
      return getSourceString(pool.getDesktopSource());
   }

   private String getDesktopPersistenceFilterString(Desktop desktop) {
      DesktopPool pool = getDesktopPool(desktop.getId());
      if (pool == null) {
         return null;
      }
      return getPersistenceString(pool.getPersistence());
   }

   /**
    * Synchronized because the cache is a plain HashMap. A null result is cached after a failed
    * lookup, but not when no context could be obtained, so that case is retried on the next call.
    */
   private synchronized DesktopPool getDesktopPool(String desktopId) {
      if (desktopIds2Pools.containsKey(desktopId)) {
         return desktopIds2Pools.get(desktopId);
      }
      VDIContext ctx = null;
      try {
         try {
            ctx = VDIContextFactory.defaultVDIContext();
         } catch (ADAMConnectionFailedException e) {
            logger.debug("Get default VDIContext failed: " + e);
         }
         if (ctx == null) {
            return null;
         }
         DesktopPool pool = null;
         try {
            pool = getDesktopPoolByDesktop(ctx, desktopId);
         } catch (ADAMServerException e) {
            logger.debug("Get pool by desktop failed: " + e);
         }
         desktopIds2Pools.put(desktopId, pool);
         return pool;
      } finally {
         VDIContext.release(ctx);
         ctx = null;
      }
   }

   /**
    * Walks from desktop to pool to VC on every call, without the pool cache, and returns null at
    * the first step that is missing or throws.
    */
   private String getVirtualCenterFilterString(String id) {
      VDIContext ctx = null;
      try {
         try {
            ctx = VDIContextFactory.defaultVDIContext();
         } catch (ADAMConnectionFailedException e) {
            logger.debug("Get default VDIContext Failed: " + e);
         }
         if (ctx == null) {
            return null;
         }
         DesktopPool pool = null;
         try {
            pool = getDesktopPoolByDesktop(ctx, id);
         } catch (ADAMServerException e) {
            logger.debug("Get default VDIContext Failed: " + e);
         }
         if (pool == null) {
            return null;
         }
         VC vc = null;
         try {
            String dn = pool.getVcDN();
            if (dn != null) {
               vc = AdamVCManager.getInstance().getByDN(ctx, dn);
            }
         } catch (ADAMServerException e) {
            logger.debug("Get VC from ADAM failed: " + e);
         }
         if (vc == null) {
            return null;
         }
         return vc.getServerName();
      } finally {
         VDIContext.release(ctx);
         ctx = null;
      }

   }

   @Override
   public boolean filterEmpty() {
      // An empty filter is either a null list or a list with no fields.
      if (filterList != null && filterList.size() != 0) {
         return false;
      }
      return true;
   }

   public List<SearchField> getFilterList() {
      return filterList;
   }

   /**
    * A missing desktop and a desktop with no pool DN both throw ADAMObjectNotFoundException,
    * naming the missing type and the desktop id.
    */
   private DesktopPool getDesktopPoolByDesktop(VDIContext ctx, String desktopId)
      throws ADAMServerException {
      Desktop desktop = AdamDesktopManager.getInstance().getById(ctx, desktopId);
      if (desktop == null) {
         throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
      }
      if (desktop.getPoolDN() == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
      }
      return AdamPoolManager.getInstance().getByDN(ctx, desktop.getPoolDN());
   }

   /**
    * Implementations turn the pool's enum value into the string that is matched.
    */
   abstract public String getModelString(DesktopPool.DeliveryModel model);

   abstract public String getSourceString(DesktopPool.DesktopSource source);

   abstract public String getPersistenceString(DesktopPool.Persistence persistence);
}
