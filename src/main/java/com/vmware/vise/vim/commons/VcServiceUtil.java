package com.vmware.vise.vim.commons;

import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Facts about the management servers a session is connected to, found by their service GUID.
 */
public final class VcServiceUtil {

   private VcServiceUtil() {
   }

   /**
    * The host name the server is reached at, or the GUID itself when no connection to it is known.
    */
   public static String getServiceName(String serviceGuid) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      if (service == null || service.getVmomiClient() == null
            || service.getVmomiClient().getBinding() == null) {
         return serviceGuid;
      }
      String host = service.getVmomiClient().getBinding().getEndpointUri().getHost();
      return host == null ? serviceGuid : host;
   }

   public static boolean is65VcOrLaterByServerGuid(String serviceGuid) {
      return is65VcOrLaterByServerGuid(serviceGuid, false);
   }

   /**
    * Whether the server runs version 6.5 or later; valueIfUnknown when no connection to it is known.
    */
   public static boolean is65VcOrLaterByServerGuid(String serviceGuid, boolean valueIfUnknown) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service == null ? valueIfUnknown : is65VcOrLaterByVersion(service.getServiceVersion());
   }

   public static boolean is65VcOrLaterByVersion(String version) {
      return isAtLeast(version, 6, 5);
   }

   public static boolean isVc61OrLater(String serviceGuid) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service != null && isAtLeast(service.getServiceVersion(), 6, 1);
   }

   /** "6.7.0" is at least 6.5; a version that does not parse is not. */
   static boolean isAtLeast(String version, int major, int minor) {
      if (version == null) {
         return false;
      }
      String[] parts = version.trim().split("\\.");
      try {
         int vMajor = Integer.parseInt(parts[0]);
         int vMinor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
         return vMajor > major || (vMajor == major && vMinor >= minor);
      } catch (NumberFormatException e) {
         return false;
      }
   }

   /**
    * Whether the version is 5.1 (the release after 5.0) or later, as the hardware-status plug-in
    * compares a server's version; false for null.
    */
   public static boolean isMNNextVcOrLater(com.vmware.vise.util.Version version) {
      return version != null && version.compareTo(new com.vmware.vise.util.Version("5.1")) >= 0;
   }

   /** Whether the server runs version 6.7 (the release after 6.5) or later; false when not known. */
   public static boolean isMNnextVcOrLater(String serviceGuid) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service != null && isAtLeast(service.getServiceVersion(), 6, 7);
   }

   /** Whether the server runs version 7.0 (the release after 6.7) or later; false when not known. */
   public static boolean isOPVcOrLater(String serviceGuid) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service != null && isAtLeast(service.getServiceVersion(), 7, 0);
   }

   /** Whether the server runs version 6.0 or later; false when it is not known. */
   public static boolean is60VcOrLater(String serviceGuid) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service != null && isAtLeast(service.getServiceVersion(), 6, 0);
   }

   /**
    * A one-time ticket of the server (of serviceGuid, for the client of this id) for an HTTP GET
    * of the URL, which the URL's host accepts in place of a login.
    */
   public static com.vmware.vim.binding.vim.SessionManager.GenericServiceTicket
         acquireGenericServiceTicketByClientId(String clientId, String url, String serviceGuid)
         throws Exception {
      VcService service = VimSessionUtil.getServiceByClientId(serviceGuid, clientId);
      if (service == null) {
         throw new IllegalStateException("No connection to server " + serviceGuid);
      }
      com.vmware.vim.binding.vim.SessionManager sessionManager =
            (com.vmware.vim.binding.vim.SessionManager) service.getManagedObject(
                  service.getServiceContent().getSessionManager());
      com.vmware.vim.binding.vim.SessionManager.HttpServiceRequestSpec spec =
            new com.vmware.vim.binding.vim.SessionManager.HttpServiceRequestSpec();
      spec.url = url;
      spec.method = com.vmware.vim.binding.vim.SessionManager.HttpServiceRequestSpec.Method.httpGet.name();
      return sessionManager.acquireGenericServiceTicket(spec);
   }

   /** Whether the server runs version 6.0 (2014) or later; false when it is not known. */
   public static boolean is2014VcOrLater(String serviceGuid) {
      VcService service = VimSessionUtil.getService(serviceGuid);
      return service != null && isAtLeast(service.getServiceVersion(), 6, 0);
   }

   public static boolean is2014VcOrLaterByVersion(String version) {
      return isAtLeast(version, 6, 0);
   }

   /**
    * The endpoint of the given instance UUID among those of the session's servers, as the servers
    * list it now (with its current thumbprint); null when none has it.
    */
   public static com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint fetchServiceEndpoint(
         String instanceUuid) {
      for (com.vmware.vise.vim.commons.vcservice.LinkedVcGroup group
            : VimSessionUtil.getLinkedVcGroupRegistry().getLinkedVcGroups()) {
         for (VcService service : group.getVcServices()) {
            for (com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx endpoint
                  : service.getServiceEndPoints()) {
               if (instanceUuid.equals(endpoint.getInstanceUuid())) {
                  return endpoint;
               }
            }
         }
      }
      return null;
   }

   /** The address of the server's SDK endpoint. */
   public static String getServiceUrl(VcService service) {
      return service.getServiceUrl();
   }
}
