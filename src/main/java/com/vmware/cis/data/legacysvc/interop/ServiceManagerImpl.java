package com.vmware.cis.data.legacysvc.interop;

import com.vmware.cis.data.legacysvc.ServiceConfiguration;
import com.vmware.cis.data.legacysvc.exception.ServiceInitializationException;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceAttribute;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.ServiceEndpointType;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.impl.LinkedVcGroupImpl;

import java.security.PrivateKey;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceManagerImpl implements ServiceManager {
   private static final Logger _logger = LoggerFactory.getLogger(ServiceManagerImpl.class);

   private final ComponentManagerService _componentManager;
   private final ServiceConfiguration _serviceConfig;

   public ServiceManagerImpl(ComponentManagerService componentManager, ServiceConfiguration serviceConfig) {
      Validate.notNull(componentManager);
      Validate.notNull(serviceConfig);
      _componentManager = componentManager;
      _serviceConfig = serviceConfig;
   }

   @Override
   public List<ServiceInitializationException> initServices(HttpSession session, String userName, SamlToken token,
                                                            PrivateKey privateKey, Locale locale) {
      String serviceHomeLdu = _serviceConfig.getHomeLdu();

      // Both lookups run before the VC check and outside the try below. A Component Manager fault
      // or a missing endpoint type therefore propagates to the caller instead of being added to
      // the returned list.
      ServiceEndpointInfo vcEndpoint = findServiceEndpointInfo(ServiceEndpointType.VC, serviceHomeLdu);
      ServiceEndpointInfo invEndpoint = findServiceEndpointInfo(ServiceEndpointType.IS, serviceHomeLdu);
      // With no VC registration no login is attempted, and an empty list is returned. This counts
      // as a normal outcome, not a failure.
      if (vcEndpoint == null) {
         _logger.warn("No VC records found in LDU `{}'; DS will operate without VC connection.", serviceHomeLdu);
         return Collections.emptyList();
      }

      // Holds at most one entry, for the single VC group login.
      List<ServiceInitializationException> failures = new LinkedList<ServiceInitializationException>();
      try {
         LinkedVcGroupRegistry registry = getLinkedVcGroupRegistry(session);
         LoginSpec loginSpec = buildLoginSpec(vcEndpoint, invEndpoint, userName, token, privateKey, locale);
         LinkedVcGroup linkedVcGroup = new LinkedVcGroupImpl(loginSpec);
         try {
            linkedVcGroup.login();
            // The group is registered in the session only after its login has succeeded.
            registry.getUtils().addStartupLinkedVcGroup(linkedVcGroup);
         } catch (NoPermission e) {
            _logger.debug("User {} has no permission to login to a VC group [startup VC url = {}]. Group excluded from data queries.",
                          loginSpec.userName, linkedVcGroup.getStartUpVcService().getServiceUrl());
            // Lacking permission is not reported as a failure. The group is dropped from the
            // registry so that data queries skip it.
            registry.getUtils().removeStartupLinkedVcGroup(linkedVcGroup);
         }
      } catch (Exception e) {
         failures.add(new ServiceInitializationException(
               "Failed to initialize LinkedVcGroup for " + vcEndpoint.getServiceUrl(), vcEndpoint, e));
      }

      return failures;
   }

   @Override
   public void finalizeServices(HttpSession session) {
      LinkedVcGroupRegistry registry;
      // A session without a registry has nothing to log out of, so the method returns quietly.
      try {
         registry = getLinkedVcGroupRegistry(session);
      } catch (Exception ignore) {
         // Cannot logout from communication services; user's session may not contain the registry.
         return;
      }
      // Logs out every startup group held in the registry, not only groups added by this manager.
      for (LinkedVcGroup group : registry.getUtils().getStartupLinkedVcGroups()) {
         group.logout();
      }
   }

   /**
    * Obtain the registry stored in the session.
    * 
    * @param session user's session.
    * 
    * @return Never null.
    * 
    * @throws IllegalStateException in case the data is not correctly set up.
    */
   private LinkedVcGroupRegistry getLinkedVcGroupRegistry(HttpSession session) {
      // The key must match the one under which the session stored the registry.
      LinkedVcGroupRegistry registry =
            (LinkedVcGroupRegistry) SessionUtil.getData("LINKED_VC_GROUP_REGISTRY", session);
      if (registry == null) {
         throw new IllegalStateException(
               "The session was not initialized properly -- it does not contain a LinkedVcGroupRegistry");
      }
      return registry;
   }

   @SuppressWarnings("deprecation")
   private LoginSpec buildLoginSpec(
         ServiceEndpointInfo vcInfo,
         ServiceEndpointInfo invSvcInfo,
         String userName, SamlToken token, PrivateKey privateKey,
         Locale locale) {
      LoginSpec loginSpec = new LoginSpec();
      String lduGuid = _serviceConfig.getHomeLdu();

      loginSpec.userName = userName;
      loginSpec.token = token;
      loginSpec.privateKey = privateKey;
      // The locale must be non-null. Its string form looks like "en_US".
      loginSpec.locale = locale.toString();
      loginSpec.serviceUrl = vcInfo.getServiceUrl().toString();
      loginSpec.serviceGuid = vcInfo.getServiceGuid();
      loginSpec.evdatixVersion = null;
      // Login spec for the VC Service Instance Endpoint
      ServiceEndpointEx vcEndpoint =
            ServiceEndpointEx.buildVcServiceEndpoint(lduGuid, loginSpec.serviceGuid, vcInfo.getInstanceName(),
                                                     loginSpec.serviceUrl, vcInfo.getCertificate());
      // Login spec for the Inventory Service Endpoint
      ServiceEndpointEx invSvcEndpoint =
            ServiceEndpointEx.buildInventoryServiceEndpoint(lduGuid, vcInfo.getServiceGuid(),
                                                            invSvcInfo.getServiceGuid(),
                                                            invSvcInfo.getServiceUrl().toString(),
                                                            invSvcInfo.getCertificate());

      // Order is fixed: index 0 is the VC endpoint and index 1 is the inventory endpoint.
      loginSpec.endpoints = new ServiceEndpointEx[2];
      loginSpec.endpoints[0] = vcEndpoint;
      loginSpec.endpoints[1] = invSvcEndpoint;
      return loginSpec;
   }

   /**
    * Retrieve service end point information, about a service hosted in a given
    * LDU.
    * <p>
    * This operation is expected to succeed for VC and CS-Inventory endpoint
    * types. Will throw an exception, if another endpoint type was given.
    * </p>
    * <p>
    * Will return {@code null}, if the service registration is not found in
    * {@link ComponentManagerService}.
    * </p>
    *
    * @param serviceType VC or IS.
    * @param lduId Guid of the LDU to retrieve the service information from.
    *
    * @return The registration record for the specified endpoint type, if found.
    *       Null otherwise.
    */
   private ServiceEndpointInfo findServiceEndpointInfo(ServiceEndpointType serviceType, String lduId) {
      ServiceTypeImpl impl;
      String endpointType;

      // Only VC and IS map to a Component Manager service type and endpoint type id. Any other
      // type throws.
      switch (serviceType) {
      case VC:
         impl = new ServiceTypeImpl("com.vmware.cis", "vcenterserver");
         endpointType = "com.vmware.vim";
         break;
      case IS:
         impl = new ServiceTypeImpl("com.vmware.cis", "cs.inventory");
         endpointType = "com.vmware.cis.inventory";
         break;
      default:
         // This should never happen.
         throw new IllegalStateException("BUG: findServiceEndpointInfo() for unsupported type: " + serviceType);
      }

      ServiceInfo svcInfo = findServiceInLdu(impl, lduId);
      ServiceEndpointInfo endpointInfo;
      if (svcInfo != null) {
         // Throws if the registration lacks this endpoint type. A registered service without it
         // aborts the lookup instead of yielding null.
         ServiceEndPoint svcEndpoint = findEndpoint(svcInfo, endpointType);
         // May be null when the attribute is absent. The same attribute key is read for both the
         // VC and the inventory service.
         String instanceName =
               getServiceAttr(svcInfo, "com.vmware.vim.vcenter.instanceName");
         // No certificate is supplied, so the login spec endpoints are built with a null
         // certificate.
         endpointInfo = new ServiceEndpointInfo(serviceType, svcInfo.getServiceId(), instanceName,
                                                svcEndpoint.getUrl(), null);
      } else {
         endpointInfo = null;
      }
      return endpointInfo;
   }

   /**
    * Retrieve the information registered in Component Manager, for a service
    * from a given LDU.
    *
    * @param serviceType the {@link ServiceType} of the service to be searched.
    * @param lduGuid the guid LDU to search in.
    * @return <code>ServiceInfo</code> for the specified LDU and service type.
    */
   private ServiceInfo findServiceInLdu(ServiceType serviceType, String lduGuid) {
      SearchCriteria criteria = new SearchCriteriaImpl();
      criteria.setServiceType(serviceType);

      ServiceInfo[] found;
      try {
         ServiceInfo[] searchResult = _componentManager.search(criteria);
         // A null search result is treated as no matches.
         found = (searchResult == null) ? new ServiceInfo[0] : searchResult;
      } catch (ComponentManagerFault e) {
         // Turns the checked fault into a ServiceInitializationException. The message carries the
         // product and type ids plus the fault class and message.
         String msg = String.format("Error searching for service %s:%s : %s %s",
                                    serviceType.getProductId(),
                                    serviceType.getTypeId(),
                                    e.getClass().getSimpleName(),
                                    e.getMessage());
         throw new ServiceInitializationException(msg, null);
      }

      // Returns the first service whose folder id equals the LDU guid, ignoring case. Services
      // with no folder never match.
      for (ServiceInfo service : found) {
         boolean serviceIsInReqLdu = service.getFolder() != null
               && lduGuid.equalsIgnoreCase(service.getFolder().getId());

         if (serviceIsInReqLdu) {
            return service;
         }
      }

      return null;
   }

   /**
    * Helper for retrieving ServiceAttributes of interest.
    *
    * @param key for which one wants the value.
    * @return Value of the attribute for the given key; null if not found.
    */
   private static String getServiceAttr(ServiceInfo info, String key) {
      if (info != null && info.getServiceAttributes() != null) {
         for (ServiceAttribute attr : info.getServiceAttributes()) {
            // Returns the first entry with this exact key and a non-null value. Entries whose
            // value is null are skipped.
            if (key.equals(attr.getKey()) && attr.getValue() != null) {
               return attr.getValue();
            }
         }
      }
      return null;
   }

   /**
    * Retrieve the service end point information of the given type, from the
    * provided ServiceInfo.
    *
    * @param serviceInfo instance of CM API {@link ServiceInfo},
    *           containing service-specific endpoint information.
    * @param soughtEndpointTypeId the ID of the endpoint type of
    *           interest, which will be matched with the endpoints in the
    *           ServiceInfo instance.
    * @return service end point which matches the filtering criteria.
    * @throws ServiceInitializationException when filtering criteria do not
    *            match any endpoint.
    */
   private static ServiceEndPoint findEndpoint(ServiceInfo serviceInfo, String soughtEndpointTypeId) {
      ServiceEndPoint[] endpoints = serviceInfo.getServiceEndPoints();

      if (endpoints != null) {
         // Returns the first endpoint whose type id matches exactly. Later duplicates are ignored.
         for (ServiceEndPoint endpoint : endpoints) {
            String currEndpointTypeId = endpoint.getEndPointType().getTypeId();
            if (soughtEndpointTypeId.equals(currEndpointTypeId)) {
               return endpoint;
            }
         }
      }

      throw new ServiceInitializationException("Can't find endpoint type '" + soughtEndpointTypeId + "' in "
            + serviceInfo.getClass().getSimpleName() + " " + serviceInfo.getServiceId(), null);
   }
}
