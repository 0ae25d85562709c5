package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.IoFilterManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vim.vslm.vcenter.CatalogSyncManager;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A helper class which provides client stubs for the VPXD service content.
 *
 */
public class VpxdServiceContentHelper {

   private final VpxdClient client;

   /**
    * Keyed by stub class, not by moRef. Each manager type gets at most one stub for the lifetime
    * of this helper. Once a class is cached, later moRefs for it are ignored.
    */
   private final ConcurrentMap<Class<? extends ManagedObject>, ManagedObject> serviceContentMoCache =
         new ConcurrentHashMap<Class<? extends ManagedObject>, ManagedObject>();

   public VpxdServiceContentHelper(final VpxdClient vpxdClient) {
      this.client = Preconditions.checkNotNull(vpxdClient, "vpxdClient");
   }

   /**
    * The new helper shares this instance, and therefore its stub cache.
    */
   public PropertyCollectorHelper createPropertyCollectorHelper() {
      return new PropertyCollectorHelper(client, this);
   }

   /**
    * Return the root folder of the VC inventory from the VPXD instance.
    *
    * @throws VpxdException
    */
   public ManagedObjectReference getRootFolder() throws VpxdException {
      // Returns the reference itself, not a stub, so nothing is cached for the root folder.
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return serviceContent.getRootFolder();
   }

   /**
    * Returns the session manager client stub for the VPXD service.
    *
    * @return The SessionManager client stub for the VPXD service.
    * @throws VpxdException
    */
   public SessionManager getSessionManager() throws VpxdException {
      // The service content is requested from the client on every call, even when the stub is
      // already cached and the reference goes unused.
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(SessionManager.class, serviceContent.getSessionManager());
   }

   /**
    * Returns the event manager client stub for the VPXD service.
    *
    * @return The EventManager client stub for the VPXD service.
    * @throws VpxdException
    */
   public EventManager getEventManager() throws VpxdException {
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(EventManager.class, serviceContent.getEventManager());
   }

   /**
    * Returns the IO filter manager client stub for the VPXD service.
    *
    * @return The IoFilterManager client stub for the VPXD service.
    * @throws VpxdException
    */
   public IoFilterManager getIoFilterManager() throws VpxdException {
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(IoFilterManager.class, serviceContent.getIoFilterManager());
   }

   /**
    * Returns the property collector client stub for the VPXD service.
    *
    * @return The PropertyCollector client stub for the VPXD service.
    * @throws VpxdException
    */
   public PropertyCollector getPropertyCollector() throws VpxdException {
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(PropertyCollector.class, serviceContent.getPropertyCollector());
   }

   /**
    * Returns the view manager client stub for the VPXD service.
    *
    * @return The ViewManager client stub for the VPXD service.
    * @throws VpxdException
    */
   public ViewManager getViewManager() throws VpxdException {
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(ViewManager.class, serviceContent.getViewManager());
   }

   /**
    * Returns the client stub for the VPXD VStorageObjectManager.
    *
    * @return The VStorageObjectManager client stub for VPXD.
    * @throws VpxdException
    */
   public VStorageObjectManager getVStorageObjectManager() throws VpxdException {
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(VStorageObjectManager.class, serviceContent.getVStorageObjectManager());
   }

   /**
    * Returns the client stub for the VPXD AuthorizationManager.
    *
    * @return The AuthorizationManager client stub for VPXD.
    * @throws VpxdException
    */
   public AuthorizationManager getAuthorizationManager() throws VpxdException {
      final ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(AuthorizationManager.class, serviceContent.getAuthorizationManager());
   }

   /**
    * Returns the client stub for the VPXD VasaVvolManager
    *
    * @return The VasaVvolManager client stub for VPXD.
    * @throws VpxdException
    */
   public VasaVvolManager getVasaVvolManager() throws VpxdException {
      // The VasaVvolManager and CatalogSyncManager references come from the internal service
      // content, not the public one.
      final InternalServiceInstanceContent internalServiceContent = client.getInternalServiceContent();
      return getStub(VasaVvolManager.class, internalServiceContent.getVasaManager());
   }

   /**
    * Returns the client stub for the VPXD CatalogSyncManager
    *
    * @return the CatalogSyncManager client stub for VPXD.
    * @throws VpxdException
    */
   public CatalogSyncManager getCatalogSyncManager() throws VpxdException {
      final InternalServiceInstanceContent internalServiceContent = client.getInternalServiceContent();
      return getStub(CatalogSyncManager.class, internalServiceContent.getCatalogSyncManager());
   }

   // Stubs are cached per class; the first stub stored for a class wins.
   private <T extends ManagedObject> T getStub(final Class<T> clazz, final ManagedObjectReference moRef) {
      // Get followed by putIfAbsent lets two threads both create a stub for the same class. The
      // loser's stub is discarded, and both callers return the one that was stored.
      ManagedObject mo = serviceContentMoCache.get(clazz);
      if (mo == null) {
         mo = client.createStub(clazz, moRef);
         final ManagedObject existingMo = serviceContentMoCache.putIfAbsent(clazz, mo);
         if (existingMo != null) {
            mo = existingMo;
         }
      }
      // The map is private and filled only above, with a stub created for clazz, so this cast
      // matches the key's class.
      return clazz.cast(mo);
   }
}
