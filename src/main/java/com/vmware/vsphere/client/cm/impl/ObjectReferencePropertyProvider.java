/*
 * Supplies computed properties of the vsphere:vSphereClientInstance model type through
 * ModelMetadata-annotated getters: the URI of the server hosting the SSO admin application,
 * references to services given as (service id, server guid) pairs, and two authorization flags.
 * The admin-server getter queries the data service for a cm:Server whose hostname equals the host
 * of the SSO admin URL. The service-list getter maps each guid to a host name using the current
 * user session's server list, then builds a server or service reference. The service list and both
 * flags depend on CmAuthorizationService.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.cm.util.CmAuthorizationService;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;

import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The object reference property provider provides modeled references to other
 * objects with which the server objects relates.
 */
public class ObjectReferencePropertyProvider implements PropertyProviderBean {
   private static final Log _logger = LogFactory
         .getLog(ObjectReferencePropertyProvider.class);

   /**
    * Collaborators set once in the constructor; every field is final, so an instance keeps no
    * mutable state between calls.
    */
   private final DataService _dataService;
   private final SsoService _ssoService;
   private final CmAuthorizationService _cmAuthorizationService;
   private final UserSessionService _usService;

   public ObjectReferencePropertyProvider(DataService dataService,
                              SsoService ssoService,
                              CmAuthorizationService cmAuthorizationService,
                              UserSessionService usService) {
      _dataService = dataService;
      _ssoService = ssoService;
      _cmAuthorizationService = cmAuthorizationService;
      _usService = usService;
   }


   @ModelMetadata(type = "vsphere:vSphereClientInstance",
                  property = "vsphere:adminServer")
   public URI  getAdminServer(URI reference) throws Exception {
      // new URL(adminUrl) below throws MalformedURLException for an invalid admin URL, and that
      // exception reaches the caller.
      String adminUrl = _ssoService.getServerInfo().getAdminAppUrl();

      // look up the server whose hostname matches the host of the SSO admin application
      String hostname = new URL(adminUrl).getHost();
      PropertyConstraint constraint = QueryUtil.createPropertyConstraint(
            "cm:Server", "hostname",
            Comparator.EQUALS, hostname);

      QuerySpec querySpec = QueryUtil.buildQuerySpec(constraint,
            new String[]{"cm.service.getAdminServer"});

      // A failing query is only logged; results stays null and the method falls through to
      // returning null.
      ResultSet results = null;
      try {
         results = QueryUtil.getData(_dataService, querySpec);
      } catch (Exception e) {
         _logger.error(e.getMessage(), e);
      }
      // A result set can carry an error together with items; the error is logged but any items
      // present are still used.
      if (results != null && results.error != null) {
         _logger.error(results.error.getMessage(), results.error);
      }

      if (results == null || ArrayUtil.isNullOrEmpty(results.items)) {
         _logger.info("SSO Admin Server was not found!");
         return null;
      } else {
         // When several servers share the hostname, only the first item is used, and its
         // resourceObject is cast to the server URI.
         ResultItem resultItem = results.items[0];
         return (URI) resultItem.resourceObject;
      }
   }

   @ModelMetadata(type = "vsphere:vSphereClientInstance",
                  property = "vsphere:serviceList")
   public URI[] getVsphereServices(URI reference, Object[] properties) throws Exception {
      // Returns an empty array rather than null both when no pairs are passed and when the user is
      // not authorized.
      if (ArrayUtil.isNullOrEmpty(properties) || !_cmAuthorizationService.isCurrentUserAuthorized()) {
         return new URI[0];
      }

      // each property is a (service id, server guid) pair that is turned into
      // a reference to the service on the server's host
      URI[] result = new URI[properties.length];
      // The guid-to-hostname map is built once per call and shared by every pair in the loop.
      Map<String, String> guidHostnameMappings = getVcHostnamesByGuid();
      for(int i = 0; i < properties.length; i++) {
         // Each element must be a Pair; Validate.isTrue throws IllegalArgumentException on an
         // empty id or guid, which aborts the whole call instead of skipping that pair.
         Pair<String, String> prop = (Pair<String, String>)properties[i];
         Validate.isTrue(!StringUtil.isNullOrEmpty(prop.first), "Empty service ID in service URI.");
         Validate.isTrue(!StringUtil.isNullOrEmpty(prop.second), "Empty server guid in service URI.");

         String serviceId = prop.first;
         String hostname = guidHostnameMappings.get(prop.second);

         // The comparison ignores case, so "RENVABEX" also gets a server reference.
         if ("renvabex".equalsIgnoreCase(serviceId)) {
            // renvabex is referenced through the server object itself
            result[i] = CmReferenceUtil.getServerReference(hostname);
         } else {
            result[i] = CmReferenceUtil.getServiceReference(serviceId, hostname);
         }
      }
      return result;
   }

   /**
    * Returns whether the currently logged in user is single admin or not.
    */
   @ModelMetadata(type = "vsphere:vSphereClientInstance",
                  property = "vsphere:isSysAdminPrivilegeGranted")
   public Boolean  getIsSysAdminPrivilegeGranted(URI reference) {
      return _cmAuthorizationService.isCurrentUserAuthorized();
   }

    /**
     * Returns true if the currently logged in user is CA administrator or not.
     */
    @ModelMetadata(type = "vsphere:vSphereClientInstance",
            property = "vsphere:isCaAdminPrivilegeGranted")
    public Boolean  getIsCaAdminPrivilegeGranted(URI reference) {
        return _cmAuthorizationService.isCaAdminsUser();
    }

    // privates
    private Map<String,String> getVcHostnamesByGuid() {
       ServerInfo [] serversInfo = _usService.getUserSession().serversInfo;
       // CASE_INSENSITIVE_ORDER makes guid lookups ignore case; when two entries have guids that
       // differ only in case, the later entry overwrites the earlier one.
       Map<String,String> map = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
       for(ServerInfo s : serversInfo) {
          String name = s.name;
          String guid = s.serviceGuid;
          map.put(guid, name);
       }
      return map;
   }

}
