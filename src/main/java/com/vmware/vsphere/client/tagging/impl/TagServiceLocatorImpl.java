package com.vmware.vsphere.client.tagging.impl;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.query.client.Client;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.tagging.QueryClientManager;
import com.vmware.vsphere.client.tagging.TagService;
import com.vmware.vsphere.client.tagging.TagServiceLocator;
import com.vmware.vsphere.client.tagging.Util;
import com.vmware.vsphere.client.tagging.exception.AuthenticationException;
import com.vmware.vsphere.client.tagging.exception.HostConnectException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the TagServiceLocator interface, which is used for keeping
 * mapping between a VC service and a VC query client.  Responsible also for cleaning
 * the clients upon user session end.
 */
public class TagServiceLocatorImpl implements TagServiceLocator, UserSessionListener {

   private static final Log _logger = LogFactory.getLog(TagServiceLocatorImpl.class);
   private static final String QUERY_CLIENT_PER_VC_SERVICE_MAP = "TaggingServiceLocator.queryClientPerVcMap";

   private final QueryClientManager _clientManager;
   private final ComponentManagerService _componentManagerService;
   /**
    * Volatile so a guid chosen under the lock in getTagService is seen by threads that read it
    * without the lock. A null choice is not remembered, so the component manager search runs again
    * on every later call until it returns a guid.
    */
   private volatile String _serverGuidForTagging;

   public TagServiceLocatorImpl(QueryClientManager clientManager, ComponentManagerService componentManagerService) {
      _clientManager = clientManager;
      _componentManagerService = componentManagerService;
   }

   /* (non-Javadoc)
    * @see TagServiceLocator#getTagService(java.lang.String)
    */
   @Override
   public TagService getTagService(String serverGuid) throws Exception {
      // A null or "GLOBAL" guid means no particular VC was asked for, so the VC picked for tagging
      // is used.
      if (serverGuid == null || "GLOBAL".equals(serverGuid)) {
         // The field is read once into a local. The second check inside the lock lets only one
         // thread run the component manager search.
         String chosenServerGuidForTagging = _serverGuidForTagging;
         if (chosenServerGuidForTagging == null) {
            synchronized (this) {
               chosenServerGuidForTagging = _serverGuidForTagging;
               if (chosenServerGuidForTagging == null) {
                  chosenServerGuidForTagging = chooseVcForTaggingOperations();
                  _serverGuidForTagging = chosenServerGuidForTagging;
               }
            }
         }
         serverGuid = chosenServerGuidForTagging;
      }

      // If we still have not chosen vc for tagging to be processed with this means that the component manager service
      // didn't work and we want to perform a tagging operation in non-linked mode. In such case we will take the
      // first VC that is running.
      if (serverGuid == null) {
         // At least one startup group is required; with an empty array the index below throws.
         LinkedVcGroup[] startupLinkedVcGroups = VimSessionUtil.getLinkedVcGroupRegistry()
               .getUtils().getStartupLinkedVcGroups();

         // First available group is selected as default.
         serverGuid = startupLinkedVcGroups[0].getStartUpVcService().getServiceGuid();

         // Try to find if there is a 2014 by version, if such is found it will be used for tagging operations.
         if (startupLinkedVcGroups.length > 1) {
            // The first group whose start-up VC passes the version check wins. With a single group
            // the loop is skipped and that group's VC is used.
            for (LinkedVcGroup group : startupLinkedVcGroups) {
               if (VcServiceUtil.is2014VcOrLaterByVersion(
                     group.getStartUpVcService().getServiceVersion())) {
                  serverGuid = group.getStartUpVcService().getServiceGuid();
                  break;
               }
            }
         }
      }

      return getTagServiceInternal(serverGuid);
   }

   private TagService getTagServiceInternal(String serverGuid) throws Exception {
      VcService vcService = Util.getVcServiceByUuid(serverGuid);
      // The fallback takes the first active VC of the group that owns this guid, in the order the
      // group's collection iterates.
      if (vcService == null) {
         // If the VC service is not accessible through Util.getVcServiceByUuid(), retrieve it directly from the
         // LinkedVcGroupRegistry.
         LinkedVcGroup group = VimSessionUtil.getLinkedVcGroupRegistry().getLinkedGroupByServiceUuid(serverGuid);
         Collection<VcService> vcServices = group.getVcServices();
         // An empty group throws, naming the start-up VC's URL, or "???" when the group has none.
         if (vcServices.isEmpty() ) {
            // Should not happen
            VcService startUpVcService = group.getStartUpVcService();
            String vcName = (startUpVcService != null) ? startUpVcService.getServiceUrl() : "???";
            throw new IllegalStateException(LinkedVcGroup.class.getSimpleName() + " " + vcName
                  + " doesn't contain any active VC services. Check the log to find out the reason.");
         }
         vcService = vcServices.iterator().next();
      }

      // A new TagServiceImpl is built per call, but its query client is shared per session and VC.
      Client queryClient = getClient(vcService);
      return new TagServiceImpl(queryClient);
   }

   @SuppressWarnings("unchecked")
   private Client getClient(VcService vcService) throws AuthenticationException, HostConnectException {
      Client client = null;
      Map<VcService, Client> queryClientPerVcMap = (Map<VcService, Client>) SessionUtil.getData(
            QUERY_CLIENT_PER_VC_SERVICE_MAP,
            null, true);
      // The map is put into the session by sessionStarted, so null means that listener did not run
      // for this session.
      if (queryClientPerVcMap == null) {
         // This should never happen. The map is set when the user session begins and needs to
         // be always present
         _logger.error("Something went wrong with the user session. The queryClientPerVcService map is null");
         throw new IllegalStateException("The tagging service client could not be retrieved"
               + "because queryClientPerVcMap is null.");
      }

      // The map is a plain HashMap shared by all requests of one session. The check and create
      // must stay under the session monitor, or two requests could each create a client for the
      // same VC and one would never be closed.
      synchronized (SessionUtil.getSessionMonitor(SessionUtil.getHttpSession())) {
         if (queryClientPerVcMap.containsKey(vcService)) {
            client = queryClientPerVcMap.get(vcService);
         } else {
            // If createClient throws, nothing is stored and the next call tries again.
            client = _clientManager.createClient(vcService);
            queryClientPerVcMap.put(vcService, client);
         }
      }
      return client;
   }

   /**
    * Returns the service id of the VC registered on the same host as this component manager.
    * Returns null when there is no host id, the search fails, or no VC matches, and the caller
    * then falls back to the startup groups.
    */
   private String chooseVcForTaggingOperations() {
      // Get the host id - if we don't have a host id from the component manager, we will want to perform the
      // tagging operation in non-linked mode.
      String currentHostId = _componentManagerService.getHostId();
      if(currentHostId == null) {
         return null;
      }

      // Search for all VCs.
      ServiceTypeImpl searchServiceType = new ServiceTypeImpl("com.vmware.cis", "vcenterserver");
      SearchCriteria searchCriteria = new SearchCriteriaImpl();
      searchCriteria.setServiceType(searchServiceType);

      ServiceInfo[] searchResults = null;
      try {
         searchResults = _componentManagerService.search(searchCriteria);
      } catch (ComponentManagerFault e) {
         _logger.error("Component manager search encountered an error", e);
         return null;
      }

      if (searchResults != null) {
         for (ServiceInfo info : searchResults) {
            if (currentHostId.equals(info.getHostId())) {
               return info.getServiceId();
            }
         }
      }
      return null;
   }

   /**
    *
    * {@inheritDoc}
    * Initializes the map containing query clients used for connecting to
    * the underlying VC servers.
    */
   @Override
   public void sessionStarted(HttpSessionEvent se, Locale locale) throws Exception {
      Map<VcService, Client> queryClientPerVcMap = new HashMap<>();
      SessionUtil.setData(QUERY_CLIENT_PER_VC_SERVICE_MAP, queryClientPerVcMap, se.getSession());
   }

   /**
    *
    * {@inheritDoc}
    * Releases query clients and removes the map containing them.
    */
   @SuppressWarnings("unchecked")
   @Override
   public void sessionEnded(HttpSessionEvent se) throws Exception {
      Map<VcService, Client> queryClientPerVcMap = (Map<VcService, Client>) SessionUtil.getData(
            QUERY_CLIENT_PER_VC_SERVICE_MAP,
            se.getSession(), true);
      if (queryClientPerVcMap == null) {
         // This should never happen. The map is always present when the user session begins
         _logger.error("Something went wrong with the user session. The queryClientPerVcService map is null");
         throw new IllegalStateException("The queryClientPerVcMap is null");
      }

      // An exception from closeClient stops this loop, leaving later clients open and the map in
      // the session.
      for (Map.Entry<VcService, Client> entry : queryClientPerVcMap.entrySet()) {
         Client client = entry.getValue();
         VcService service = entry.getKey();
         _clientManager.closeClient(client, service);
      }
      // The map is removed only after every client in it has been closed.
      SessionUtil.removeData(QUERY_CLIENT_PER_VC_SERVICE_MAP, se.getSession());
   }
}
