/*
 * Supplies data for UI data views by resolving vSphere managed object references and filling
 * HostInfo or VmInfo objects, and forwards client ProxyRequests to the log browser service. Most
 * lookup failures become an error field on the returned HostInfo instead of being thrown. Requests
 * in get and post mode go straight to LogBrowserServiceImpl.echo or postIt. In vc mode a small
 * Info XML document describing the target is built, optionally with a service ticket from the
 * session manager found by GetSessionManager, and posted to a refresh URL. The service result
 * comes back in ipAddress and the request URL in name.
 */
package com.vmware.loganalyzer.provider;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import javax.servlet.http.HttpSession;

/**
 * Service for providing a custom "data" to be displayed in a "DataView".
 */
public class LogBrowserProviderImpl implements PropertyProviderBean {

   @type("VirtualMachine")
   public VmInfo getVmInfo(ManagedObjectReference vmRef) {
      // The author and organization are derived from the reference value, e.g. a value vm-1 gives
      // "Author for vm-1"; these are the values returned when the lookup succeeds.
      VmInfo vmItem = new VmInfo();
      vmItem.author = "Author for " + vmRef.getValue();
      vmItem.organization = "Organization for " + vmRef.getValue();

      System.out.println("Requested VM");
      try {
         Object obj = ManagedObjectUtil.getManagedObject(vmRef);
         // Any lookup failure, including a reference that does not resolve to a VirtualMachine, is
         // caught below and makes the method return null.
         if (obj != null && obj instanceof VirtualMachine) {
            VirtualMachine vm = (VirtualMachine) obj;

            // TBD: fill fields with real data

         } else {
            throw new IllegalArgumentException(
                  "Cannot get VM object: " + vmRef.getValue());
         }
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }

      return vmItem;
   }

   @type("HostSystem")
   public HostInfo getHostInfoParam(ManagedObjectReference hostRef) {
      // These placeholder values survive only when an exception occurs before the host is found; a
      // resolved host gets a fresh HostInfo.
      HostInfo hostInfo = new HostInfo();
      hostInfo.name = "Host name";
      hostInfo.ipAddress = "IP Address";

      try {
         // A reference to something other than a HostSystem fails the cast, and that
         // ClassCastException is caught below like any other error.
         HostSystem host = (HostSystem) ManagedObjectUtil.getManagedObject((hostRef));
         if (host != null) {
            hostInfo = new HostInfo();
            hostInfo.name = host.getName();

            Summary summary = host.getSummary();
            if ((summary != null) &&
                (summary.getConfig() != null) &&
                (summary.getConfig().getProduct()) != null) {
               AboutInfo ai = summary.getConfig().getProduct();
               // The ipAddress field receives the product version from the host's summary, and
               // stays null when any link in the summary chain is missing.
               hostInfo.ipAddress = ai.version;
            }
         } else {
            throw new IllegalArgumentException("Host not found: " + hostRef.getValue());
         }

         return hostInfo;
      } catch (Exception e) {
         e.printStackTrace();
         // On failure ipAddress is cleared and the exception message goes into error; name keeps
         // whatever was set before, e.g. "Host name" when the host was not found.
         hostInfo.ipAddress = "";
         hostInfo.error = e.getMessage();
         return hostInfo;
      }
   }

   /**
    * The PropertyProvider passes each fetched managed object to target objects fetchers.
	* Implementing a target objects fetcher that receives managed objects as input
    * and fetches properties for them.
    *
    * @return                               Fetched data for the given folder, or the error that occurred
    */
   @type("Folder")
   public HostInfo getFolderInfo(ManagedObjectReference vcRef) {
      HostInfo hostInfo = new HostInfo();
      hostInfo.name = "Host name";
      hostInfo.ipAddress = "IP Address";

      try {
         // Follows the same pattern as getHostInfoParam but for a Folder reference; a resolved
         // folder reports its name and a fixed ipAddress string.
         Folder host = (Folder) ManagedObjectUtil.getManagedObject((vcRef));
         if (host != null) {
            hostInfo = new HostInfo();
            hostInfo.name = host.getName();
            hostInfo.ipAddress = "aa";
         } else {
            throw new IllegalArgumentException("VC not found: " + vcRef.getValue());
         }

         return hostInfo;
      } catch (Exception e) {
         e.printStackTrace();
         hostInfo.ipAddress = "";
         hostInfo.error = e.getMessage();
         return hostInfo;
      }
   }

   /**
    * Finds the session manager of the startup VC service in the linked VC group whose service UUID
    * matches the reference's server GUID, using the registry stored in the current HTTP session.
    * Failures propagate; both callers invoke it inside a try block.
    */
   public SessionManager GetSessionManager(ManagedObjectReference hostRef) throws Exception {
	   HttpSession httpSession = SessionUtil.getHttpSession();
	   LinkedVcGroupRegistry linkedVcGroupRegistry =
	  	        VimSessionUtil.getLinkedVcGroupRegistry(httpSession);
	   LinkedVcGroup linkedGroup = linkedVcGroupRegistry.getLinkedGroupByServiceUuid(hostRef.getServerGuid());
	   VcService vcService =linkedGroup.getStartUpVcService();
	   ManagedObjectReference sessionManagerMOR = vcService.getServiceContent().getSessionManager();
	   SessionManager sessionManager = (SessionManager)
			   ManagedObjectUtil.getManagedObject(sessionManagerMOR);
	   return sessionManager;
   }

   @type("HostSystem,Folder")
   public HostInfo getServiceGet(ManagedObjectReference hostRef, ProxyRequest request) throws Exception {
      HostInfo hostInfo = new HostInfo();

      /** Check the request for sanity
       */
      if (request == null) {
         hostInfo.error = "Invalid argument: request is null";
         return hostInfo;
      }
      // Method matching ignores case. Exceptions from the get and post branches are not caught
      // here and propagate to the caller.
      if (request.method.equalsIgnoreCase("get")) {
         LogBrowserService lbs = new LogBrowserServiceImpl();
         hostInfo.name = request.url;
         // In get mode the request URL is the command path passed to echo, and its result string
         // is returned in ipAddress.
         hostInfo.ipAddress = lbs.echo(request.url);
         return hostInfo;
      }
      if (request.method.equalsIgnoreCase("post")) {
         LogBrowserService lbs = new LogBrowserServiceImpl();
         hostInfo.name = request.url;
         hostInfo.ipAddress = lbs.postIt(request.url, request.body);
         return hostInfo;
      }

      /** If this is a "vc" mode, then redirect this to the VC services.
       */
      if (request.method.equalsIgnoreCase("vc")) {
         try {
            HostSystem host = (HostSystem) ManagedObjectUtil.getManagedObject((hostRef));
            if (host == null) {
               hostInfo.error = "Host is null";
               return hostInfo;
            }

            // name is set to objectName before the ticket branch builds spec.url from it, so that
            // URL targets the object name the client sent.
            hostInfo.name = request.objectName;
            Summary summary = host.getSummary();
            AboutInfo ai = null;
            if ((summary != null) &&
                (summary.getConfig() != null) &&
                (summary.getConfig().getProduct() != null)) {
               ai = summary.getConfig().getProduct();
            }
            // Hosts whose product version starts with 4. skip the service ticket and post
            // directly; a missing summary, config or product leaves ai null and takes the ticket
            // path.
            if ((ai != null) && (ai.getVersion().startsWith("4."))) {

               StringBuilder sb = new StringBuilder();
               sb.append("<Info>\n");
               sb.append("  <host>");
               sb.append(request.objectName);
               sb.append("  </host>\n");
               sb.append("  <url>");
               sb.append(request.url);
               sb.append("</url>");
               sb.append("</Info>\n");

               LogBrowserService lbs = new LogBrowserServiceImpl();
               hostInfo.name = request.url;
               // With an empty baseUrl and host name esx1 this gives /Log%20Analysis/esx1/refresh,
               // which postIt parses to resource esx1 and routes to its refresh command.
               String reqUrl = request.baseUrl + "/Log%20Analysis/" + host.getName() + "/refresh";
               hostInfo.ipAddress = lbs.postIt(reqUrl, sb.toString());
               return hostInfo;
            }


            // Hosts other than 4.x go through a service ticket from the VC session manager
            SessionManager sessionManager = GetSessionManager(hostRef);
            SessionManager.HttpServiceRequestSpec spec = new SessionManager.HttpServiceRequestSpec();
            spec.method = "GET";
            spec.url = "https://" + hostInfo.name + ":443/" + request.url;

            // Get the Service ticket
            SessionManager.GenericServiceTicket ticket = null;
            try {
                // Failing to get a ticket is not fatal: ticket stays null and the ticket element
                // is left out of the Info XML.
                ticket = sessionManager.acquireGenericServiceTicket(spec);
            } catch( Exception e) {
               ticket = null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("<Info>\n");
            sb.append("  <host>");
            sb.append(request.objectName);
            sb.append("  </host>\n");
            sb.append("  <url>");
            sb.append(request.url);
            sb.append("  </url>\n");
            if (ticket != null) {
               sb.append("  <ticket>");
               sb.append(ticket.id);
               sb.append("  </ticket>\n");
            }
            sb.append("</Info>\n");

            LogBrowserService lbs = new LogBrowserServiceImpl();
            hostInfo.name = request.url;
            // Unlike the 4.x branch, the refresh URL here uses request.objectName instead of the
            // host's own name.
            String reqUrl = request.baseUrl + "/Log%20Analysis/" + request.objectName + "/refresh";
            hostInfo.ipAddress = lbs.postIt(reqUrl, sb.toString());

            return hostInfo;
         } catch (Exception e) {
            // Any failure in vc mode, including errors from GetSessionManager or postIt, is
            // reported in error instead of being thrown.
            hostInfo.error = "Error: " + e.getMessage();
            return hostInfo;
         }
      }

      // A method other than get, post or vc, compared without regard to case, is reported as an
      // error.
      hostInfo.error = "Invalid request method: " + request.method;
      return hostInfo;
   }

   /**
    * Folder counterpart of getServiceGet: get and post behave the same, while vc mode always
    * requests a service ticket and checks no version.
    */
   @type("Folder")
   public HostInfo getServiceGetVC(ManagedObjectReference vcRef, ProxyRequest request) throws Exception {
      HostInfo hostInfo = new HostInfo();

      /** Check the request for sanity
       */
      if (request == null) {
         hostInfo.error = "Invalid argument: request is null";
         return hostInfo;
      }
      if (request.method.equalsIgnoreCase("get")) {
         LogBrowserService lbs = new LogBrowserServiceImpl();
         hostInfo.name = request.url;
         hostInfo.ipAddress = lbs.echo(request.url);
         return hostInfo;
      }
      if (request.method.equalsIgnoreCase("post")) {
         LogBrowserService lbs = new LogBrowserServiceImpl();
         hostInfo.name = request.url;
         hostInfo.ipAddress = lbs.postIt(request.url, request.body);
         return hostInfo;
      }

      /** If this is a "vc" mode, then redirect this to the VC services.
       */
      if (request.method.equalsIgnoreCase("vc")) {
         try {
            Folder host = (Folder) ManagedObjectUtil.getManagedObject((vcRef));
            if (host == null) {
               hostInfo.error = "Host is null";
               return hostInfo;
            }

            hostInfo.name = host.getName();
            SessionManager sessionManager = GetSessionManager(vcRef);
            SessionManager.HttpServiceRequestSpec spec = new SessionManager.HttpServiceRequestSpec();
            spec.method = "GET";
            spec.url = "https://" + hostInfo.name + ":443/" + request.url;
            // The url recorded in the ticket spec and in the Info XML is request.url as given.
            spec.url = request.url;

            // Get the Service ticket
            SessionManager.GenericServiceTicket ticket = null;
            try {
                ticket = sessionManager.acquireGenericServiceTicket(spec);
            } catch( Exception e) {
               ticket = null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("<Info>\n");
            sb.append("  <host>");
            sb.append(request.objectName);
            sb.append("  </host>\n");
            sb.append("  <url>");
            sb.append(spec.url);
            sb.append("  </url>\n");
            if (ticket != null) {
               sb.append("  <ticket>");
               sb.append(ticket.id);
               sb.append("  </ticket>\n");
            }
            sb.append("</Info>\n");

            LogBrowserService lbs = new LogBrowserServiceImpl();
            hostInfo.name = request.url;

            // The refresh URL is built from request.objectName in the same way as in
            // getServiceGet.
            String reqUrl = request.baseUrl + "/Log%20Analysis/" + request.objectName + "/refresh";

            hostInfo.ipAddress = lbs.postIt(reqUrl, sb.toString());
            return hostInfo;
         } catch (Exception e) {
            hostInfo.error = "Error: " + e.getMessage();
            return hostInfo;
         }
      }

      hostInfo.error = "Invalid request method: " + request.method;
      return hostInfo;
   }
}
