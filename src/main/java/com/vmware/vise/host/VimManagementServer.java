package com.vmware.vise.host;

import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.binding.vim.view.View;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The management server reached over SOAP through the vmomi client: each login opens its own
 * client, so each HTTP session of the host holds its own server session.
 */
public class VimManagementServer implements ManagementServer {
   private static final String BINDING_PACKAGE = "com.vmware.vim.binding.vim";

   private final URI _uri;
   private final EvdatixContext _context;
   private final String _inventoryServiceUrl;
   private final String _lduGuid;

   public VimManagementServer(URI uri) {
      this(uri, null, null);
   }

   /**
    * inventoryServiceUrl: the server's inventory service, which the sessions list beside its
    * management API (null: none); lduGuid: the node group (LDU) the server's endpoints are in
    * (null: none).
    */
   public VimManagementServer(URI uri, String inventoryServiceUrl, String lduGuid) {
      _uri = uri;
      _inventoryServiceUrl = inventoryServiceUrl;
      _lduGuid = lduGuid;
      _context = EvdatixContext.createContext(new String[] { BINDING_PACKAGE });
   }

   @Override
   public Connection login(String userName, String password) throws Exception {
      Client client = Client.Factory.createClient(_uri, versions.VIM_VERSION_NEWEST, _context,
            null);
      try {
         ManagedObjectReference instanceRef = new ManagedObjectReference();
         instanceRef.setType("ServiceInstance");
         instanceRef.setValue("ServiceInstance");
         ServiceInstanceContent content =
               client.createStub(ServiceInstance.class, instanceRef).retrieveContent();
         client.createStub(SessionManager.class, content.getSessionManager())
               .login(userName, password, null);
         return new VimConnection(client, content, _inventoryServiceUrl, _lduGuid);
      } catch (Exception e) {
         client.shutdown();
         throw e;
      }
   }

   /**
    * Logs in with a single sign-on token, sent in the request's security header (signed with the
    * key when the token is a holder-of-key one), as sessions made for a token do.
    */
   public Connection loginByToken(com.vmware.vim.sso.client.SamlToken token, java.security.PrivateKey key,
         String locale) throws Exception {
      Client client = Client.Factory.createClient(_uri, versions.VIM_VERSION_NEWEST, _context, null);
      try {
         ServiceInstanceContent content = client.createStub(ServiceInstance.class,
               new ManagedObjectReference("ServiceInstance", "ServiceInstance")).retrieveContent();
         SessionManager sessionManager = client.createStub(SessionManager.class, content.getSessionManager());
         com.vmware.vim.vmomi.core.impl.RequestContextImpl signed = new com.vmware.vim.vmomi.core.impl.RequestContextImpl();
         signed.setSignInfo(new com.vmware.vim.vmomi.core.security.impl.SignInfoImpl(key, token));
         ((com.vmware.vim.vmomi.core.Stub) sessionManager)._setRequestContext(signed);
         sessionManager.loginByToken(locale);
         return new VimConnection(client, content, _inventoryServiceUrl, _lduGuid);
      } catch (Exception e) {
         client.shutdown();
         throw e;
      }
   }

   /**
    * A session's connection; as a {@link VcService} it is what plug-ins reach through
    * VimSessionUtil and ManagedObjectUtil for the session's own server.
    */
   private static class VimConnection implements Connection, VcService {
      private final Client _client;
      private final ServiceInstanceContent _content;
      private final PropertyCollector _collector;
      private final String _inventoryServiceUrl;
      private final String _lduGuid;

      VimConnection(Client client, ServiceInstanceContent content, String inventoryServiceUrl,
            String lduGuid) {
         _client = client;
         _content = content;
         _inventoryServiceUrl = inventoryServiceUrl;
         _lduGuid = lduGuid;
         _collector = client.createStub(PropertyCollector.class, content.getPropertyCollector());
      }

      @Override
      public Object getProperty(ManagedObjectReference object, String property) throws Exception {
         PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec();
         propertySpec.setType(new TypeNameImpl(object.getType()));
         propertySpec.setPathSet(new String[] { property });
         PropertyCollector.ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
         objectSpec.setObj(object);
         PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
         filterSpec.setPropSet(new PropertyCollector.PropertySpec[] { propertySpec });
         filterSpec.setObjectSet(new PropertyCollector.ObjectSpec[] { objectSpec });
         PropertyCollector.ObjectContent[] contents =
               _collector.retrieveContents(new PropertyCollector.FilterSpec[] { filterSpec });
         if (contents == null) {
            return null;
         }
         for (PropertyCollector.ObjectContent content : contents) {
            for (DynamicProperty value : content.getPropSet() == null
                  ? new DynamicProperty[0] : content.getPropSet()) {
               if (property.equals(value.getName())) {
                  return value.getVal();
               }
            }
         }
         return null;
      }

      @Override
      public List<ManagedObjectReference> getObjects(String type) throws Exception {
         ViewManager viewManager =
               _client.createStub(ViewManager.class, _content.getViewManager());
         ManagedObjectReference view = viewManager.createContainerView(
               _content.getRootFolder(), new TypeName[] { new TypeNameImpl(type) }, true);
         try {
            Object objects = getProperty(view, "view");
            return objects == null ? new ArrayList<ManagedObjectReference>()
                  : new ArrayList<ManagedObjectReference>(
                        Arrays.asList((ManagedObjectReference[]) objects));
         } finally {
            _client.createStub(View.class, view).destroy();
         }
      }

      @Override
      public InternalServiceInstanceContent getServiceInstanceContent() {
         return _client.createStub(ServiceInstance.class, new ManagedObjectReference(
               "ServiceInstance", "ServiceInstance")).retrieveInternalContent();
      }

      @Override
      public ServiceInstanceContent getServiceContent() {
         return _content;
      }

      @Override
      public ManagedObject getManagedObject(ManagedObjectReference moRef) {
         try {
            return _client.createStub(Class.forName(BINDING_PACKAGE + "." + moRef.getType())
                  .asSubclass(ManagedObject.class), moRef);
         } catch (ClassNotFoundException e) {
            // types of the binding's sub-packages (alarm.AlarmManager ...), by their wire name
            com.vmware.vim.vmomi.core.types.EvdatixType type =
                  com.vmware.vim.vmomi.core.types.impl.TypeBuilder.typeOfWsdlName(moRef.getType());
            if (type == null || type.getTypeClass() == null
                  || !ManagedObject.class.isAssignableFrom(type.getTypeClass())) {
               throw new IllegalArgumentException("Unknown managed object type " + moRef.getType(), e);
            }
            return _client.createStub(type.getTypeClass().asSubclass(ManagedObject.class), moRef);
         }
      }

      /** The server's endpoints, in the server's node group (LDU) when one was given. */
      @Override
      public ServiceEndpointEx[] getServiceEndPoints() {
         ServiceEndpointEx[] endpoints = VcService.super.getServiceEndPoints();
         endpoints[0].setLduGuid(_lduGuid);
         if (_inventoryServiceUrl == null) {
            return endpoints;
         }
         return new ServiceEndpointEx[] { endpoints[0], ServiceEndpointEx.buildInventoryServiceEndpoint(
               _lduGuid, getServiceGuid(), getServiceGuid() + "-is", _inventoryServiceUrl, null) };
      }

      @Override
      public Client getVmomiClient() {
         return _client;
      }

      @Override
      public void logout() {
         try {
            _client.createStub(SessionManager.class, _content.getSessionManager()).logout();
         } finally {
            _client.shutdown();
         }
      }
   }
}
