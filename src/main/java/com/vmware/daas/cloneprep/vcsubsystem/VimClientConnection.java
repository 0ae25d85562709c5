package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.InternalServiceInstanceContent;
import com.vmware.vim25hic.InternalVimPortType;
import com.vmware.vim25hic.InvalidLoginFaultMsg;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ServiceContent;
import com.vmware.vim25hic.UserSession;

import java.util.Map;

import javax.xml.ws.BindingProvider;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * One logged-in session with a management server over its SOAP API: the port, the service
 * contents (public and internal) read at connect time, and the session the login opened (kept by
 * its cookie). The port is made by CXF from the port type's annotations, so no WSDL file is read.
 */
public class VimClientConnection {
   private static final Logger log = Logger.getLogger(VimClientConnection.class);
   private static final String SERVICE_INSTANCE = "ServiceInstance";

   private final VimClientConfig config;
   private final InternalVimPortType service;
   private final ServiceContent content;
   private final InternalServiceInstanceContent internalContent;
   private final UserSession session;

   public VimClientConnection(VimClientConfig config) throws CPVcException {
      this.config = config;
      try {
         JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
         factory.setServiceClass(InternalVimPortType.class);
         factory.setAddress(config.getServiceUrl());
         service = (InternalVimPortType) factory.create();
         Map<String, Object> context = ((BindingProvider) service).getRequestContext();
         context.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, config.getServiceUrl());
         context.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);

         ManagedObjectReference serviceInstance = new ManagedObjectReference();
         serviceInstance.setType(SERVICE_INSTANCE);
         serviceInstance.setValue(SERVICE_INSTANCE);
         content = service.retrieveServiceContent(serviceInstance);
         session = service.login(content.getSessionManager(), config.getUsername(), config.getEncryptedPassword(), null);
         internalContent = retrieveInternalContent(serviceInstance);
      } catch (InvalidLoginFaultMsg e) {
         throw new CPVcConnectionException("Login to " + config.getServiceUrl() + " refused: " + e.getMessage(),
               config.getServiceUrl(), config.getUsername(), e);
      } catch (Exception e) {
         throw new CPVcConnectionException("Unable to connect to " + config.getServiceUrl() + ": " + e.getMessage(),
               config.getServiceUrl(), config.getUsername(), e);
      }
      log.info("Connected to " + config.getServiceUrl() + " as " + config.getUsername());
   }

   /** Servers that keep no internal contents answer without them; the managers they name are then absent. */
   private InternalServiceInstanceContent retrieveInternalContent(ManagedObjectReference serviceInstance) {
      try {
         return service.retrieveInternalContent(serviceInstance);
      } catch (Exception e) {
         log.debug("No internal service contents from " + config.getServiceUrl() + ": " + e.getMessage());
         return null;
      }
   }

   public void disconnect() {
      try {
         service.logout(content.getSessionManager());
      } catch (Exception e) {
         log.debug("Logout from " + config.getServiceUrl() + " failed: " + e.getMessage());
      }
   }

   public InternalVimPortType getService() {
      return service;
   }

   public ManagedObjectReference getPropCol() {
      return content.getPropertyCollector();
   }

   public ManagedObjectReference getFileManager() {
      return content.getFileManager();
   }

   public ManagedObjectReference getViewManager() {
      return content.getViewManager();
   }

   public String getVcApiVersion() {
      return content.getAbout().getApiVersion();
   }

   public ManagedObjectReference getAuthorizationManager() {
      return content.getAuthorizationManager();
   }

   public ManagedObjectReference getNfcService() {
      return internalContent == null ? null : internalContent.getNfcService();
   }

   public ManagedObjectReference getSearchIndex() {
      return content.getSearchIndex();
   }

   public UserSession getSession() {
      return session;
   }

   public ManagedObjectReference getSessionMgr() {
      return content.getSessionManager();
   }

   public ManagedObjectReference getCbrcManager() {
      return internalContent == null ? null : internalContent.getCbrcManager();
   }

   public ManagedObjectReference getCustomFieldsManager() {
      return content.getCustomFieldsManager();
   }

   public ManagedObjectReference getCustManager() {
      return content.getCustomizationSpecManager();
   }

   public ManagedObjectReference getGuestOperationsManager() {
      return content.getGuestOperationsManager();
   }

   public ManagedObjectReference getCryptoManager() {
      return content.getCryptoManager();
   }

   public com.vmware.vim25hic.AboutInfo getAbout() {
      return content.getAbout();
   }

   public ManagedObjectReference getRoot() {
      return content.getRootFolder();
   }
}
