/*
 * Opens query service connections by way of a vCenter connection. It borrows a VC stub, finds the
 * inventory service endpoint for that vCenter in the VC stub's service endpoint list, gets a
 * session ticket for it, and logs a new query client in with that ticket. The provider path does
 * the same with a provider client, then registers a provider configuration and tolerates one that
 * already exists. The VC stub is needed only while connecting, and a finally block returns it
 * whether the connect succeeds or throws.
 */
package com.vmware.vim.license.qs.impl;

import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.license.qs.QsClientStubFactory;
import com.vmware.vim.license.qs.QsProviderClientStub;
import com.vmware.vim.license.qs.QsUnableToConnectException;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubProvider;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.impl.ClientFactoryImpl;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.net.URI;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Query Service client stub factory which through a VC inventory  
 * query service.
 */
public class VcInventoryQsClientStubFactoryImpl 
      implements QsClientStubFactory {

   /**
    * Filled with the vCenter instance UUID to form the instance name that the inventory endpoint
    * must carry.
    */
   private static final String INVENTORY_QS_NAME_PATTERN = 
      "VSPHERE-INVENTORY-SERVICE/%1$s";
   
   private static Log _log = 
      LogFactory.getLog(VcInventoryQsClientStubFactoryImpl.class.getName());
   
   /**
    * Supplies the vCenter connections needed only during connect; each one is borrowed and
    * returned within a single connect call.
    */
   private VcClientStubProvider _vcClientStubProvider;
   
   private ClientFactory _clientFactory;
   
   private ProviderClientFactory _providerClientFactory;
   
   /**
    * Holds the two results of endpoint discovery, the URI and the ticket token, so that the plain
    * and provider connect paths can share one lookup.
    */
   private static class QsConnectionData {
      
      URI _uri;
      
      QueryAuthenticationManager.AuthenticationToken _token;
      
   }
   
   public VcInventoryQsClientStubFactoryImpl(
         VcClientStubProvider vcClientStubProvider) {
      _vcClientStubProvider = vcClientStubProvider;
      _clientFactory = new ClientFactoryImpl();
      _providerClientFactory = new ProviderClientFactoryImpl();
   }
   
   @Override
   public QsClientStub connectQs() throws QsUnableToConnectException {
      VcClientStub vcClientStub = null;
      try {
         // The inner try turns a failed borrow into QsUnableToConnectException; vcClientStub then
         // stays null, so the finally block has nothing to return.
         try {
            vcClientStub = _vcClientStubProvider.borrowStub();
         } catch (Exception e) {
            throw new QsUnableToConnectException(e);
         }
         
         // The ticket is obtained through the VC stub inside this call, after which the query
         // client no longer needs it, so the finally block can release it.
         return connectVcInventoryQs(vcClientStub);
      } finally {
         if (vcClientStub != null) {
            try {
               _vcClientStubProvider.returnStub(vcClientStub);
            } catch (Exception e) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Error releasing VC connection: ", e);
               }
            }
         }
      }
   }
   
   @Override
   public QsProviderClientStub connectQsAsProvider(String product, 
         String providerUUID) throws QsUnableToConnectException {
      VcClientStub vcClientStub = null;
      try {
         try {
            vcClientStub = _vcClientStubProvider.borrowStub();
         } catch (Exception e) {
            throw new QsUnableToConnectException(e);
         }
         
         // Example: with the id "ls" and a vCenter instance UUID "u1", the format gives "ls_u1",
         // so each vCenter gets its own provider id.
         providerUUID = String.format(LsQsInfo.QS_PROVIDER_ID_FORMAT, 
               providerUUID, 
               vcClientStub.getServiceInstanceContent().getAbout().
                  getInstanceUuid());
         return connectVcInventoryQsAsProvider(vcClientStub, product, 
               providerUUID);
      } finally {
         if (vcClientStub != null) {
            try {
               _vcClientStubProvider.returnStub(vcClientStub);
            } catch (Exception e) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Error releasing VC connection: ", e);
               }
            }
         }
      }
   }
   
   /**
    * Creates a plain query client for the discovered endpoint and logs it in with the ticket
    * token.
    */
   private QsClientStub connectVcInventoryQs(VcClientStub vcClientStub) 
         throws QsUnableToConnectException {
      
      QsConnectionData qsConnectionData = 
         getVcInventoryQsConnectionData(vcClientStub);
      
      QsClientStub qsClient = null;
      Client client = null;
      try {
         client = 
            _clientFactory.createClient(qsConnectionData._uri);
         // The token has to be set before loginByToken, which authenticates with it.
         client.getAuthenticationManager().
            setToken(qsConnectionData._token);
         client.getAuthenticationManager().loginByToken();
         
         qsClient = new QsClientStubImpl(client);
      } catch (Exception e) {
         // client is still null if createClient itself threw; otherwise the half-set-up client is
         // closed before the failure is rethrown as QsUnableToConnectException.
         if (client != null) {
            client.close();
         }
         throw new QsUnableToConnectException(e);
      }
      
      return qsClient;  
   }
   
   /**
    * Same login sequence as the plain path, but with a provider client, followed by a blocking
    * provider registration.
    */
   private QsProviderClientStub connectVcInventoryQsAsProvider(
         VcClientStub vcClientStub, String product, String providerUUID) 
      throws QsUnableToConnectException {
      
      QsConnectionData qsConnectionData = 
         getVcInventoryQsConnectionData(vcClientStub);
      
      ProviderClient providerClient = null;
      try {
         providerClient = 
            _providerClientFactory.createClient(qsConnectionData._uri);
         providerClient.getAuthenticationManager().
            setToken(qsConnectionData._token);
         providerClient.getAuthenticationManager().loginByToken();
      } catch (Exception e) {
         if (providerClient != null) {
            providerClient.close();
         }
         throw new QsUnableToConnectException(e);
      }
      
      // The configuration is built only after a successful login; its kind is atom_post, matching
      // the Atom feed poster that the returned stub exposes.
      ProviderConfiguration configuration = new ProviderConfigurationImpl();
      configuration.setProduct(product);
      configuration.setProviderUuid(providerUUID);
      configuration.setProviderKind(ProviderConfiguration
            .ProviderKind.atom_post.name());
      
      try {
         // BlockingFuture makes the asynchronous registration synchronous: get waits for the
         // outcome and throws ExecutionException wrapping any fault.
         Future<Void> registerConfigFuture = new BlockingFuture<Void>();
         providerClient.getProviderManager().registerProvider(
               configuration, registerConfigFuture);
         registerConfigFuture.get();
      } catch (InterruptedException e) {
         providerClient.close();
         throw new QsUnableToConnectException(e);
      } catch (ExecutionException e) {
         // An already registered provider can be reused
         if (!(e.getCause() instanceof AlreadyExistsFault)) {
            // Any fault other than AlreadyExistsFault closes the client; an already existing
            // registration falls through, and the stub is built with the configuration made here.
            providerClient.close();
            throw new QsUnableToConnectException(e);
         }
      }
      
      return new QsProviderClientStubImpl(providerClient, 
            configuration);
   }
   
   /**
    * Finds the inventory endpoint and gets a session ticket for it, turning every failure,
    * including the endpoint not being found, into QsUnableToConnectException.
    */
   private QsConnectionData getVcInventoryQsConnectionData(
         VcClientStub vcClientStub) throws QsUnableToConnectException {
      
      ServiceDirectory.ServiceEndpoint[] endpoints = null;
      try {
         endpoints = vcClientStub.fetchServiceEndpoints();
      } catch (Exception e) {
         throw new QsUnableToConnectException(e);
      }
      
      // The instance UUID selects this vCenter's inventory service from among the listed
      // endpoints.
      String vcInstanceUuid = vcClientStub.getServiceInstanceContent().
         getAbout().getInstanceUuid();
      ServiceDirectory.ServiceEndpoint inventoryServiceEndpoint = 
         getInvenrotyServiceEndpoint(endpoints, vcInstanceUuid);
      if (inventoryServiceEndpoint == null) {
         throw 
            new QsUnableToConnectException("No inventory service endpoint found.");
      }
      
      // URI.create throws the unchecked IllegalArgumentException on a malformed URL; it is not
      // wrapped here.
      URI qsURI = URI.create(inventoryServiceEndpoint.getUrl());
      
      QueryAuthenticationManager.AuthenticationToken qsToken = null;
      try {
         // The ticket is requested for the endpoint's key, and get blocks until vCenter answers;
         // any exception on the way becomes QsUnableToConnectException.
         BlockingFuture<String> future = new BlockingFuture<String>();
         vcClientStub.getSessionManager().acquireSessionTicket(
               inventoryServiceEndpoint.getKey(), future);
         String sessionTicket = future.get();
         qsToken = new QsAutheticationTicketTokenImpl(sessionTicket);
      } catch (Exception e) {
         throw new QsUnableToConnectException(e);
      }
      
      QsConnectionData connectionData = new QsConnectionData();
      connectionData._uri = qsURI;
      connectionData._token = qsToken;
      return connectionData;
   }

   /**
    * Linear search of the endpoints, with no ordering assumed.
    */
   private ServiceDirectory.ServiceEndpoint getInvenrotyServiceEndpoint(
         ServiceDirectory.ServiceEndpoint[] endpoints, String vcInstanceUuid) {
      String inventoryServiceName = String.format(
            INVENTORY_QS_NAME_PATTERN, vcInstanceUuid);
      
      // Returns the first endpoint whose protocol is the VIM web services protocol and whose
      // instance name matches, or null when none does. Example: UUID "u1" looks for
      // "VSPHERE-INVENTORY-SERVICE/u1".
      for (ServiceDirectory.ServiceEndpoint endpoint : endpoints) {
         if (endpoint.getProtocol().equals(
               VcClientStub.VIM_WEB_SERVICES_PROTOCOL) && 
               endpoint.getInstanceName().equals(inventoryServiceName)) {
            return endpoint;
         }
      }
      
      return null;
   }

}
