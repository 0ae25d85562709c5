/*
 * Filters Desktop lists by text, supplying the searchable strings for each desktop to
 * CursorResultFilter, which joins them and matches the search text against them. Name and id come
 * straight from the Desktop. Delivery model, source and persistence come from the desktop's pool,
 * which is read from the directory through a fresh VDIContext and cached per desktop id. The VC
 * server name and the users' display names are looked up again on every call. Subclasses turn the
 * pool's enum values into search text. Connection and server failures are logged and yield null or
 * no strings, which the base filter skips.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class DesktopCursorResultFilter extends CursorResultFilter<Desktop> {
   
   private static Logger                          logger = Logger.getLogger(DesktopCursorResultFilter.class);

   /**
    * Each constant selects one source of search text in getPropertyStrings; user can add several
    * strings, one per user.
    */
   public enum SearchField {
      id, name, VC, user, DeliveryModel, DesktopSource, Persistence
   }

   private List<SearchField>           filterList  = null;
   /**
    * Cache from desktop id to its pool, filled by getDesktopPool and kept for the life of this
    * filter. A null value records a lookup that found no pool once a context was open, so that
    * lookup is not retried.
    */
   private Map<String, DesktopPool> desktopIds2Pools = null;

   /**
    * inputString goes into the inherited field that doFilter checks first. A null or empty
    * filterList makes filterEmpty true, so doFilter returns its input unchanged.
    */
   public DesktopCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
      desktopIds2Pools = new HashMap<String, DesktopPool>();
   }

   @Override
   public List<String> getPropertyStrings(Desktop desktop) {
      // Strings are added in filterList order. Null entries are allowed and the base class skips
      // them. A field listed twice adds its strings twice, which does not change whether the item
      // matches.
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
            // Not cached: each call opens its own context and reads the pool again before reading
            // the VC.
            String vcName = getVirtualCenterFilterString(desktop.getId());
            properties.add(vcName);
            break;
         case user:
            // Each user display name becomes its own entry, so a StartsWith search can match the
            // start of any one user's name.
            List<String> users = getUsers(desktop);
            properties.addAll(users);
            break;
         default:
            break;
         }
      }

      return properties;
   }

   /**
    * Resolves the desktop's user DNs to security principals and keeps their non-null display
    * names. It returns an empty list when no context can be opened or the lookup throws
    * ADAMServerException. The context is released in finally on every path.
    */
   private List<String> getUsers(Desktop desktop) {
      List<String> users = new ArrayList<String>();
      VDIContext ctx = null;
      try{
         try {
            ctx = VDIContextFactory.defaultVDIContext();
         } catch (ADAMConnectionFailedException e) {
            logger.debug("Get default VDIContext failed: " + e);
         }
         if (ctx == null) {
            return users;
         }

         List<String> sids = desktop.getUserSidDNs();
         List<SecurityPrincipal> sps = null;
         try {
            sps = AdamUserManager.getInstance().getByDnList(ctx, sids);
         } catch (ADAMServerException e) {
            // That's ok here
            logger.trace("Failed to get list of SP objects");
         }
         if (sps != null) {
            for (SecurityPrincipal sp : sps) {
               String username = null;
               if (sp != null) {
                  username = sp.getDisplayName();
               }

               if (username != null) {
                  users.add(username);
               }
            }
         }
         return users;
      }finally{
         VDIContext.release(ctx);
         ctx = null;
      }
   }

   /**
    * The three pool-based getters share getDesktopPool. Once the cache holds a desktop id,
    * selecting several pool fields does not repeat the directory read.
    */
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
    * synchronized guards the HashMap cache. containsKey is used rather than a null check on get so
    * that cached null results count as hits. When no context can be opened, null is returned
    * without caching, so a later call tries again.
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
      }finally{
         VDIContext.release(ctx); 
         ctx = null;
      }
   }

   /**
    * Gets the VC server name in two steps:
    * 1. get desktopPool by desktop ID
    * 2. get VC by desktopPool
    */
   private String getVirtualCenterFilterString(String id) {

      // Returns null at the first missing piece: no context, no pool, no VC DN, or no VC object.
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
      }finally{
         VDIContext.release(ctx);
         ctx = null;
      }
   }

   @Override
   public boolean filterEmpty() {
      // True for a null or empty filterList. doFilter then returns the input list untouched, so
      // getPropertyStrings, which reads filterList, is not reached from there.
      if (filterList == null || filterList.size() == 0) {
         return true;
      }
      return false;
   }

   public List<SearchField> getFilterList() {
      return filterList;
   }

   /**
    * Two-step lookup: read the desktop by id, then read the pool by the desktop's pool DN. A
    * missing desktop and a desktop with no pool DN both throw ADAMObjectNotFoundException naming
    * desktopId.
    */
   private DesktopPool getDesktopPoolByDesktop(VDIContext ctx, String desktopId) throws ADAMServerException {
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
    * These map the pool's enum values to the text that searches match. A null return leaves that
    * field out of the match text.
    */
   public abstract String getModelString(DesktopPool.DeliveryModel model);

   public abstract String getSourceString(DesktopPool.DesktopSource source);

   public abstract String getPersistenceString(DesktopPool.Persistence persistence);
}
