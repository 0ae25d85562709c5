package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vise.vim.commons.VimSessionUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Management servers joined in one group, as a session sees them: the one it logged in to first
 * (its start-up server) and the others, by service GUID.
 */
public class LinkedVcGroup {
   private final List<String> _serviceGuids;
   private final VcService _startUpVcService;

   public LinkedVcGroup(VcService startUpVcService, List<String> serviceGuids) {
      _startUpVcService = startUpVcService;
      _serviceGuids = new ArrayList<String>(serviceGuids);
   }

   public VcService getStartUpVcService() {
      return _startUpVcService;
   }

   public List<String> getServiceGuids() {
      return Collections.unmodifiableList(_serviceGuids);
   }

   /**
    * The connection to the server of this group with that service GUID: its registered one, else
    * the start-up connection; null when the group does not hold that server.
    */
   public VcService getVcService(String serviceGuid) {
      boolean held = false;
      for (String guid : _serviceGuids) {
         held |= guid.equalsIgnoreCase(serviceGuid);
      }
      if (!held) {
         return null;
      }
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service != null ? service : _startUpVcService;
   }

   /**
    * Logs the group's servers in. A group made of connections that are logged in already has
    * nothing to do; {@code impl.LinkedVcGroupImpl} logs in with its login spec.
    */
   public void login() throws Exception {
   }

   /** Logs the group's servers out; the host's own connections end with their HTTP sessions. */
   public void logout() {
   }

   /** The endpoints of the group's servers. */
   public ServiceEndpointEx[] getServiceEndPoints() {
      List<ServiceEndpointEx> endpoints = new ArrayList<ServiceEndpointEx>();
      for (VcService service : getVcServices()) {
         endpoints.addAll(java.util.Arrays.asList(service.getServiceEndPoints()));
      }
      return endpoints.toArray(new ServiceEndpointEx[0]);
   }

   /** The connections to the servers of the group (the start-up one for those not registered). */
   public java.util.Collection<VcService> getVcServices() {
      java.util.Set<VcService> services = new java.util.LinkedHashSet<VcService>();
      if (_startUpVcService != null) {
         services.add(_startUpVcService);
      }
      for (String guid : _serviceGuids) {
         VcService service = getVcService(guid);
         if (service != null) {
            services.add(service);
         }
      }
      return services;
   }
}
