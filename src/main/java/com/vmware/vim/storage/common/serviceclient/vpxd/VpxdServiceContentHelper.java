/*
 * Turns the references in vCenter's public and internal service instance content into typed VMOMI
 * stubs for the server's manager objects, through the shared VpxdClient. Most getters reuse one
 * stub per class from a concurrent cache, while VStorageObjectManager and CatalogSyncManager get a
 * new stub on every call. It also builds PropertyCollectorHelper instances that draw their default
 * collector and view manager from it.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.IoFilterManager;
import com.vmware.vim.binding.vim.SearchIndex;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.vim.vslm.vcenter.CatalogSyncManager;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class VpxdServiceContentHelper {

   private final VpxdClient client;
   /**
    * Keyed only by stub class, not by reference, so each class keeps one stub for the life of this
    * helper.
    */
   private final ConcurrentMap<Class<? extends ManagedObject>, ManagedObject> serviceContentMoCache =
         new ConcurrentHashMap<>();

   public VpxdServiceContentHelper(VpxdClient vpxdClient) {
      this.client = Preconditions.checkNotNull(vpxdClient, "vpxdClient");
   }

   /**
    * Each call builds a separate helper with its own lazy fields, but the stubs it loads still
    * come from this helper's cache, so all such helpers share them.
    */
   public PropertyCollectorHelper createPropertyCollectorHelper() {
      return new PropertyCollectorHelper(client, this);
   }

   /**
    * Returns the bare reference rather than a stub, so nothing is cached.
    */
   public ManagedObjectReference getRootFolder() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return serviceContent.getRootFolder();
   }

   public SessionManager getSessionManager() throws VpxdException {
      // The service content is fetched on every call, even when getStub then ignores the reference
      // because the class is already cached; the other cached getters below do the same.
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(SessionManager.class, serviceContent.getSessionManager());
   }

   public EventManager getEventManager() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(EventManager.class, serviceContent.getEventManager());
   }

   public IoFilterManager getIoFilterManager() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(IoFilterManager.class, serviceContent.getIoFilterManager());
   }

   public PropertyCollector getPropertyCollector() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(PropertyCollector.class, serviceContent.getPropertyCollector());
   }

   public ViewManager getViewManager() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(ViewManager.class, serviceContent.getViewManager());
   }

   public VStorageObjectManager getVStorageObjectManager() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      // createNewStub bypasses the cache, so each call gets a fresh stub for the reference the
      // content holds at that moment.
      return createNewStub(VStorageObjectManager.class, serviceContent.getVStorageObjectManager());
   }

   public AuthorizationManager getAuthorizationManager() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(AuthorizationManager.class, serviceContent.getAuthorizationManager());
   }

   public SearchIndex getSearchIndex() throws VpxdException {
      ServiceInstanceContent serviceContent = client.getServiceContent();
      return getStub(SearchIndex.class, serviceContent.getSearchIndex());
   }

   public VasaVvolManager getVasaVvolManager() throws VpxdException {
      InternalServiceInstanceContent internalServiceContent =
            client.getInternalServiceContent();
      // The internal content's vasa manager reference is cached like the public managers.
      return getStub(VasaVvolManager.class, internalServiceContent.getVasaManager());
   }

   public CatalogSyncManager getCatalogSyncManager() throws VpxdException {
      InternalServiceInstanceContent internalServiceContent =
            client.getInternalServiceContent();
      // Like VStorageObjectManager, a new stub on every call.
      return createNewStub(CatalogSyncManager.class, internalServiceContent.getCatalogSyncManager());
   }

   public OptionManager getOptionManager() throws VpxdException {
      // The option manager's reference is the content's setting field.
      return getStub(OptionManager.class, client.getServiceContent().getSetting());
   }

   /**
    * Once a class is cached, the moRef of later calls is ignored, so a changed reference in the
    * service content would still be served by the old stub.
    */
   private <T extends ManagedObject> T getStub(Class<T> clazz, ManagedObjectReference moRef) {
      // Stubs are cached per class; the first stub created for a class wins
      ManagedObject mo = serviceContentMoCache.get(clazz);
      if (mo == null) {
         mo = client.createStub(clazz, moRef);
         // putIfAbsent settles races: a thread that lost discards its own stub and returns the one
         // stored first.
         ManagedObject existingMo = serviceContentMoCache.putIfAbsent(clazz, mo);
         if (existingMo != null) {
            mo = existingMo;
         }
      }
      // The cast holds because each entry is stored under the same class that was passed to
      // createStub.
      return clazz.cast(mo);
   }

   /**
    * Same createStub call as getStub, but the result is never stored.
    */
   private <T extends ManagedObject> T createNewStub(Class<T> clazz, ManagedObjectReference moRef) {
      ManagedObject mo = client.createStub(clazz, moRef);
      return clazz.cast(mo);
   }
}
