/*
 * Serves as the root managed object of the storage lifecycle service. The constructor builds one
 * content object from the about info and the references of the session, storage object and
 * lifecycle managers. Both content calls then hand back that same object through the caller's
 * future. The object reference and about info are built once per instance.
 */
package com.vmware.vslm.mo;

import com.vmware.vim.binding.impl.vslm.AboutInfoImpl;
import com.vmware.vim.binding.impl.vslm.ServiceInstanceContentImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.AboutInfo;
import com.vmware.vim.binding.vslm.ServiceInstance;
import com.vmware.vim.binding.vslm.ServiceInstanceContent;
import com.vmware.vim.binding.vslm.StorageLifecycleManager;
import com.vmware.vim.binding.vslm.auth.SessionManager;
import com.vmware.vim.binding.vslm.vso.VStorageObjectManager;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vslm.util.Properties;

public class ServiceInstanceImpl implements ServiceInstance {

   /**
    * Uses the WSDL name that the type map holds for ServiceInstance, with the fixed key
    * "ServiceInstance". The same reference is returned on every call.
    */
   private final ManagedObjectReference _moRef =
      new ManagedObjectReference(EvdatixTypeMap.Factory.getTypeMap()
         .getEvdatixType(ServiceInstance.class)
         .getWsdlName(), "ServiceInstance");

   private ServiceInstanceContent content = new ServiceInstanceContentImpl();

   private static final String SERVICE_NAME = "VMware Virtual Storage Lifecycle Manager Service";

   private static final String VENDOR_NAME = "VMware, Inc.";

   private static final String CURRENT_API_VERSION = "1.0.0";


   public ServiceInstanceImpl(
      SessionManager sessionManager,
      VStorageObjectManager vStorageObjectManager,
      StorageLifecycleManager storageLifecycleManager
   ) {
      content.setAboutInfo(getAboutInfo());
      // Each manager must be non-null, because its reference is taken right away.
      content.setSessionManager(sessionManager._getRef());
      content.setVStorageObjectManager(vStorageObjectManager._getRef());
      content.setStorageLifecycleManager(storageLifecycleManager._getRef());

   }

   @Override
   public ManagedObjectReference _getRef() {
      return _moRef;
   }

   @Override
   public void getContent(Future<ServiceInstanceContent> arg0) {
      // Completes the future with the shared content object itself, not a copy.
      arg0.set(content);
   }

   @Override
   public void retrieveContent(Future<ServiceInstanceContent> arg0) {
      // Delegates so that both API calls give identical content.
      getContent(arg0);
   }

   private AboutInfo getAboutInfo() {
      AboutInfo aboutInfo = new AboutInfoImpl();

      aboutInfo.setName(SERVICE_NAME);
      aboutInfo.setApiVersion(CURRENT_API_VERSION);
      // The instance UUID is read from properties once, at construction.
      aboutInfo.setInstanceUuid(Properties.getInstance().getProperty("vslm.serverGuid"));
      // The full name is the service name, a space, then the API version.
      aboutInfo.setFullName(SERVICE_NAME + " " + CURRENT_API_VERSION);
      aboutInfo.setVendor(VENDOR_NAME);

      return aboutInfo;
   }

}
