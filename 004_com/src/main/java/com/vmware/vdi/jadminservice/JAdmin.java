/*
 * Exposes broker administration operations as a message-framework service. The inner Worker
 * receives a function name with request and response property bags, matches the name
 * case-insensitively and calls one private handler, which reads arguments from the request and
 * writes results or an error into the response. Handlers reach the directory-held common
 * configuration through a context that is acquired per call and released in a finally block, and
 * they also use the events database, the health monitor registry, the desktop tracker and
 * per-request agent message managers. Most handlers return true even after setting an error, so
 * callers must check the response error as well as the boolean.
 */
package com.vmware.vdi.jadminservice;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.coreadmin.monitor.Monitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.server.forwarders.database.DatabaseForwarder;
import com.vmware.vdi.events.server.forwarders.database.EventReport;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventForwarderException;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.sessionclientapi.SDMessageManager;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsagent.orchestrator.IService;
import net.calvero.workspace.windowsagent.orchestrator.MessageHandler;
import net.calvero.workspace.windowsagent.orchestrator.MfwMethod;
import net.calvero.workspace.windowsagent.orchestrator.MfwService;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.PropertyItem;
import net.calvero.workspace.windowsagent.orchestrator.WorkItem;
import net.calvero.workspace.windowsagent.orchestrator.utils.OrchStringConverter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The JAdmin class implements the JAdmin framework service, which dispatches administration
 * requests to the broker code.
 */
@MfwService(Name = "JAdmin", Desc = "Java Administration Service", JavaPackage = "com.vmware.vdi.jadminservice", CppNamespace = "ws_jadmin", CsNamespace = "cs_ws_jadmin")
public class JAdmin extends MessageHandler implements IService {
   /**
    * Shared by the static Start method and every instance; debug logging is guarded where string
    * building would be costly.
    */
   private static final Logger log = Logger.getLogger("com.vmware.vdi.jadminservice");

   /**
    * Passed as the timeout argument to every SDMessageManager built by getAgentTicket and
    * getAgentVersion.
    */
   public static final int TICKET_REQUEST_TIMEOUT = 10000;

   /**
    * Validates the requested limit before touching the directory, then stores it in the COMMON
    * configuration entry. Every path returns true; failures show only as a response error with
    * code 1.
    */
   @MfwMethod(Name = "setPackageSplitLimit", Desc = "Sets Publish Package Split Limit")
   private boolean setPackageSplitLimit(final PropertyBag args, final PropertyBag results) {
      // The blank default makes a missing key take the same path as an empty or whitespace-only
      // value.
      String limitStr = args.get("packagesplitlimit", "");
      VDIContext ctx = null;
      long limitVal = 0;
      // Checks run in order: blank, then numeric, then positive. "0" or "-5" parse but fail the
      // positive check, "abc" fails parsing, and " 12" also fails because Long.parseLong does not
      // trim, while "12" passes.
      if (StringUtils.isBlank(limitStr)) {
         results.setError(1, "No package split limit was specified");
         return true;
      } else {
         try {
            limitVal = Long.parseLong(limitStr);
            if (limitVal <= 0) {
               results.setError(1, "Invalid package split limit was specified");
               return true;
            }
         } catch (final NumberFormatException e) {
            results.setError(1, "Non numeric package split limit was specified");
            return true;
         }
      }

      try {
         // The context is opened only after validation, so rejected input never acquires one.
         ctx = VDIContextFactory.defaultVDIContext();
         // The single configuration object is read, changed in memory and written back whole, so
         // the write carries every other field as it was read.
         final CommonConfiguration commonInfo = (CommonConfiguration) ADAMCommonConfigManager.Factory
                  .getInstance().getById(ctx, "COMMON");
         if (commonInfo != null) {
            commonInfo.setPublishPkgSplitLimit(limitVal);

            try {
               // An update failure gets its own message prefix; the finally block still releases
               // the context after this early return.
               ADAMCommonConfigManager.Factory.getInstance().update(ctx, commonInfo);
            } catch (final ADAMServerException e) {
               results.setError(1, "Error updating common config items: " + e.getMessage());
               return true;
            }
         } else {
            // A missing COMMON entry sets an error but falls through to the final return true.
            results.setError(1, "Failed to access common configuration in LDAP.");
         }
      } catch (final Exception e) {
         results.setError(1, e.getMessage());
         return true;
      } finally {
         // ctx is still null if defaultVDIContext threw, so release is skipped in that case.
         if (ctx != null) {
            VDIContext.release(ctx);
         }
      }
      return true;
   }

   /**
    * Returns a fixed catalog written by hand; it is not derived from the dispatch table in Worker,
    * so the two lists must be kept in step by hand when operations are added.
    */
   @MfwMethod(Name = "definition", Desc = "Returns service information, description,version and supported operations")
   private boolean definition(final PropertyBag args, final PropertyBag result) {
      result.set("Name", "JAdmin");
      result.set("Desc", "Java Administration Service");
      // The version is set with setInt so it is stored as a number rather than text.
      result.setInt("Version", 0);

      final PropertyBag operations = new PropertyBag();
      operations.set("getEventReport", "Gets reports of events");
      operations.set("listEventReports", "Lists available event reports");
      operations.set("listMonitors", "Lists known health monitors");
      operations.set("getMonitorIds", "Gets a set of monitor ids for a health monitor");
      operations.set("getMonitorInstance", "Gets a specific monitor instance");
      operations.set("listEndpointInventory", "Lists endpoint inventory");
      operations.set("getAgentTicket", "Gets a ticket to enable access to an agent");
      operations.set("getAgentVersion", "Gets agent version information");
      operations.set("getAgentStatus", "Gets agent status information");
      operations.set("removeUnusedDeploymentGroups", "Removes unused deployment groups");
      operations.set("definition", "Returns service information, description,"
               + "version and supported operations");
      operations.set("getBrokerGUID", "Gets Broker GUID");
      result.setBag("Operations", operations);
      return true;

   }

   /**
    * Resolves a report by view name, opens an events database connection, fetches rows between
    * optional dates and reshapes them into headings plus rows. Any exception from getReport
    * propagates to dispatch after the connection is closed.
    */
   @MfwMethod(Name = "getEventReport", Desc = "Gets reports of events")
   private boolean getEventReport(final PropertyBag request, final PropertyBag response) {
      final EventsDatabase settings = DatabaseForwarder.getDBSettings();
      final String viewName = request.get("viewName", null);
      final String endDate = request.get("endDate", null);
      final String startDate = request.get("startDate", null);

      // Settings are checked before the view name, so missing database settings are reported even
      // when no view name was sent.
      if (settings == null) {
         response.setError(1, "Could not retrieve database settings");
         return true;
      }

      // With no startDate the start stays null and is passed to getReport as null; end defaults to
      // the moment of the request.
      Date start = null;
      Date end = new Date();

      if (viewName == null) {
         response.setError(1, "No view name specified");
         return true;
      }

      EventReport event = null;
      // Case-insensitive match on each report's view name, in enum order; the first match wins.
      for (final EventReport e : EventReport.values()) {
         if (viewName.equalsIgnoreCase(e.getViewName())) {
            event = e;
            break;
         }
      }

      if (event == null) {
         response.setError(1, "The view name " + viewName + " is not a supported view");
         return true;
      }

      // Either date is parsed only if present; a parse failure ends the request with the
      // converter's own message.
      if (startDate != null) {
         try {
            start = OrchStringConverter.parseDate(startDate);
         } catch (final OrchStringConverter.StringConverterException e) {
            response.setError(1, e.getMessage());
            return true;
         }
      }

      if (endDate != null) {
         try {
            end = OrchStringConverter.parseDate(endDate);
         } catch (final OrchStringConverter.StringConverterException e) {
            response.setError(1, e.getMessage());
            return true;
         }
      }

      EventDBConnection conn = null;

      if (log.isDebugEnabled()) {
         log.debug("Fetching report view=" + viewName + ", start=" + start + ", end=" + end);
      }

      try {
         // Construction and init can each fail; both exception types are handled identically
         // below.
         conn = new EventDBConnection(settings, true);
         conn.init();
      } catch (final DBConnectionException e) {
         response.setError(1, "Could not create connection: " + e.getMessage());
         // conn is non-null here only when the constructor succeeded and init then failed, so the
         // half-built connection is closed.
         if (conn != null) {
            try {
               conn.close();
            } catch (final DBConnectionException e1) {
               log.warn("Error closing failed Event DB Connection: " + e1.getMessage());
            }
         }
         return true;
      } catch (final EventForwarderException e) {
         response.setError(1, "Could not create connection: " + e.getMessage());
         if (conn != null) {
            try {
               conn.close();
            } catch (final DBConnectionException e1) {
               log.warn("Error closing failed Event DB Connection: " + e1.getMessage());
            }
         }
         return true;
      }

      try {
         // Output shape: report-result holds one column-headings bag and one row bag per source
         // row, each row holding an entry bag per column with a lower-cased name and a value. A
         // row {Time=t1, Msg=null} gives headings "Time" and "Msg", and entries time=t1 and
         // msg="".
         final PropertyBag reportResults = conn.getReport(event, start, end);
         boolean addedHeaders = false;
         final PropertyBag returnBag = new PropertyBag();
         final PropertyBag columnHeaders = new PropertyBag();

         // getElements is cast through a raw List to treat each element as a PropertyItem.
         for (final PropertyItem i : (List<PropertyItem>) (List) reportResults.getElements()) {
            final PropertyBag row = reportResults.getBag(i.name);
            final PropertyBag rowBag = new PropertyBag();
            for (final PropertyItem r : (List<PropertyItem>) (List) row.getElements()) {
               // Headings come only from the first row's column names in their order; later rows
               // add entries but never headings.
               if (!addedHeaders) {
                  columnHeaders.add("heading", r.name);
               }
               final PropertyBag colbag = new PropertyBag();
               colbag.add("name", r.name.toLowerCase());
               colbag.add("value", r.value != null ? r.value : "");
               rowBag.addBag("entry", colbag);
            }

            // When the report has no rows, column-headings is never set and report-result is an
            // empty bag.
            if (!addedHeaders) {
               addedHeaders = true;
               returnBag.setBag("column-headings", columnHeaders);
            }

            returnBag.addBag("row", rowBag);
         }
         response.setBag("report-result", returnBag);
      } finally {
         try {
            // Runs whether or not the reshaping succeeded; a close failure is only logged so it
            // cannot replace the report or the original exception.
            conn.close();
         } catch (final DBConnectionException e) {
            log.warn("Error closing Events DB connection: " + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Error closing Events DB connection: " + e.getMessage(), e);
            }
         }
      }
      return true;
   }

   /**
    * Lists one report-entry bag per EventReport constant in enum order; the request is not read.
    * The names given here are the view names getEventReport accepts.
    */
   @MfwMethod(Name = "listEventReports", Desc = "Gets a list of all event based reports")
   private boolean listEventReports(final PropertyBag request, final PropertyBag response) {
      for (final EventReport value : EventReport.values()) {
         final PropertyBag pb = new PropertyBag();
         pb.add("report-name", value.getViewName());
         pb.add("report-description", value.getDescription());
         response.addBag("report-entry", pb);
      }
      return true;
   }

   @MfwMethod(Name = "listMonitors", Desc = "Gets a list of all monitors")
   private boolean listMonitors(final PropertyBag request, final PropertyBag response) {
      // These names are added under the repeated key "monitor" and must match the names accepted
      // by getMonitorIds and getMonitorInstance.
      response.add("monitor", "DomainMonitor");
      response.add("monitor", "VCMonitor");
      response.add("monitor", "DBMonitor");
      response.add("monitor", "SGMonitor");
      response.add("monitor", "CBMonitor");
      response.add("monitor", "SAMLMonitor");
      response.add("monitor", "ApplicationMonitor");
      response.add("monitor", "PodMonitor");
      response.add("monitor", "ComposerMonitor");
      return true;
   }

   /**
    * Maps a monitor type name, case-insensitively, to the registry's identity list and adds each
    * id under the repeated key "id".
    */
   @MfwMethod(Name = "getMonitorIds", Desc = "Gets a list of ids for a monitor type")
   private boolean getMonitorIds(final PropertyBag request, final PropertyBag response) {
      List<String> ids = null;
      final ViewMonitor mon = ViewMonitor.getViewMonitor();
      final String monitor = request.get("monitor", "");

      // A missing "monitor" argument defaults to "", which matches no branch and yields the error
      // " could not be found".
      if ("DomainMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getDomainMonitorIdentities();
      } else if ("VCMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getVCMonitorIdentities();
      } else if ("SAMLMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getSAMLAuthenticatorMonitorIdentities();
      } else if ("DBMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getDBMonitorIdentities();
      } else if ("SGMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getSGMonitorIdentities();
      } else if ("CBMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getCBMonitorIdentities();
      } else if ("ApplicationMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getApplicationMonitorIdentities();
      } else if ("PodMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getPodMonitorIdentities();
      } else if ("ComposerMonitor".equalsIgnoreCase(monitor)) {
         ids = mon.getComposerMonitorIdentities();
      } else {
         // This error is set without an explicit code, unlike the handlers that pass 1.
         response.setError(monitor + " could not be found");
         return true;
      }

      // A null list is treated as no instances: no ids are added and no error is set, so the
      // caller sees an empty response.
      if (ids == null) {
         log.debug(monitor + " reports no instances");
         return true;
      }

      for (final String val : ids) {
         response.add("id", val);
      }

      return true;
   }

   /**
    * Reads the broker GUID from the COMMON configuration entry. Failures are thrown rather than
    * written to the response, so dispatch turns them into a "Service request failed" error and a
    * false result.
    */
   @MfwMethod(Name = "getBrokerGUID", Desc = "Gets Broker GUID")
   private boolean getBrokerGUID(final PropertyBag request, final PropertyBag response)
            throws Exception {
      VDIContext ctx = null;
      String brokerGUID = null;
      CommonConfiguration common = null;
      try {
         ctx = VDIContextFactory.defaultVDIContext();
         final ADAMCommonConfigManager cMgr = ADAMCommonConfigManager.Factory.getInstance();
         if (cMgr == null) {
            throw new Exception("Unable to retrieve common config manager.");
         }

         common = (CommonConfiguration) cMgr.getById(ctx, "COMMON");
         if (common == null) {
            throw new Exception("Unable to retrieve common config information.");
         }

         brokerGUID = common.getBrokerGUID();
      } finally {
         // The context is released on both the success and the throwing paths.
         VDIContext.release(ctx);
         common = null;
      }
      // The GUID is written as both the key and the value of a single response entry.
      response.add(brokerGUID, brokerGUID);
      return true;
   }

   /**
    * Uses the same type-name mapping as getMonitorIds, then looks up one instance by id. An
    * unknown type and an unknown id produce different error messages.
    */
   @MfwMethod(Name = "getMonitorInstance", Desc = "Gets a specific monitor instance")
   private boolean getMonitorInstance(final PropertyBag request, final PropertyBag response) {
      final ViewMonitor mon = ViewMonitor.getViewMonitor();
      final String monitor = request.get("monitor", "");
      final String id = request.get("id", "");
      Monitor monitorInstance = null;

      if ("DomainMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getDomainMonitor(id);
      } else if ("VCMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getVCMonitor(id);
      } else if ("SAMLMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getSAMLAuthenticatorMonitor(id);
      } else if ("DBMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getDBMonitor(id);
      } else if ("SGMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getSGMonitor(id);
      } else if ("CBMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getCBMonitor(id);
      } else if ("ApplicationMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getApplicationMonitor(id);
      } else if ("PodMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getPodMonitor(id);
      } else if ("ComposerMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = mon.getComposerMonitor(id);
      } else {
         response.setError(monitor + " with id=" + id + " could not be found");
         return true;
      }

      // A known type with no instance for the given id, including an empty id from the default,
      // ends here.
      if (monitorInstance == null) {
         response.setError("No monitor with monitorName " + monitor + " with id=" + id);
         return true;
      }

      // id and monitor are echoed as the caller sent them, in their original letter case.
      response.set("id", id);
      response.set("monitor", monitor);
      response.setBag("monitorBag", monitorInstance.toPropertyBag());

      return true;
   }

   /**
    * Asks the agent for an access ticket and returns four values: ticket, ip, algorithm and
    * thumbprint. Each is required and they are checked in that order, so the first missing one
    * decides the error text.
    */
   @MfwMethod(Name = "getAgentTicket", Desc = "Gets a ticket for agent service framework access")
   private boolean getAgentTicket(final PropertyBag request, final PropertyBag response) {
      String poolDN = request.get("pooldn", "");
      // Both DNs are normalised before use, so the lookup in the returned map must use the same
      // normalised server DN.
      poolDN = Util.normaliseDN(poolDN);

      String serverDN = request.get("serverdn", "");
      serverDN = Util.normaliseDN(serverDN);

      if (log.isDebugEnabled()) {
         log.debug("Getting ticket for serverdn=" + serverDN + ", pool=" + poolDN);
      }

      SDMessageManager sdMessenger = new SDMessageManager(serverDN, TICKET_REQUEST_TIMEOUT,
               poolDN);
      Map<String, Map<String, String>> ticketMap = sdMessenger.getAgentAccessTicket();
      // The result is keyed by server DN; no entry for this DN means the agent gave no answer for
      // it.
      Map<String, String> vals = ticketMap.get(serverDN);
      if (vals == null) {
         response.setError(1, "Could not obtain authentication information for agent");
         return true;
      }
      String ticket = vals.get("TICKET");
      if (ticket == null) {
         response.setError(1,
                  "Could not obtain authentication information (missing ticket) for agent");
         return true;
      }
      String ipAddress = vals.get("IPADDRESS");
      if (ipAddress == null) {
         response.setError(1, "Could not obtain authentication information (missing ip) for agent");
         return true;
      }
      String algorithm = vals.get("FRAMEWORKSSLALGORITHM");
      if (algorithm == null) {
         response.setError(
                  1,
                  "Could not obtain authentication information (missing thumbprint algorithm) for agent");
         return true;
      }
      String thumbprint = vals.get("FRAMEWORKSSLTHUMBPRINT");
      if (thumbprint == null) {
         response.setError(1,
                  "Could not obtain authentication information (missing thumbprint) for agent");
         return true;
      }
      response.set("ticket", ticket);
      response.set("ip", ipAddress);
      response.set("algorithm", algorithm);
      response.set("thumbprint", thumbprint);
      return true;
   }

   /**
    * Returns agent versions either for one machine, when serverdn is given, or for every machine
    * in the pool. The pool and the machine are first checked to exist in the directory before the
    * agents are queried.
    */
   @MfwMethod(Name = "getAgentVersion", Desc = "Gets agent version information")
   private boolean getAgentVersion(PropertyBag request, PropertyBag response) {
      String poolDN = request.get("pooldn", "");
      poolDN = Util.normaliseDN(poolDN);

      String serverDN = request.get("serverdn", "");
      SDMessageManager sdMessenger = null;

      // The emptiness test uses the raw request value, before normalisation.
      if (serverDN.length() != 0) {
         // Get agent version for a machine
         serverDN = Util.normaliseDN(serverDN);
         if (log.isDebugEnabled()) {
            log.debug("Getting agent versions for machines in the serverdn=" + serverDN + ", pool="
                     + poolDN);
         }
         sdMessenger = new SDMessageManager(serverDN, TICKET_REQUEST_TIMEOUT, poolDN);
      } else {
         // Get agent version for all pool machines
         if (log.isDebugEnabled()) {
            log.debug("Getting agent versions for machines in the pool=" + poolDN);
         }
         // The cast to Set selects the constructor that takes a set of servers; null is used for
         // the whole-pool case.
         sdMessenger = new SDMessageManager((Set) null, TICKET_REQUEST_TIMEOUT, poolDN);
      }

      // Make sure the pool and machine exist
      VM machine = null;
      DesktopPool pool = null;
      VDIContext ctx = null;
      // Directory errors are only logged here; they leave pool or machine null, which the checks
      // below report as a generic error.
      try {
         ctx = VDIContextFactory.defaultVDIContext();
         pool = (DesktopPool) AdamPoolManager.getInstance().getByDN(ctx, poolDN);

         if (pool == null) {
            log.debug("Got null pool object from ADAM for DN: " + poolDN);
         }

         if (!StringUtils.isBlank(serverDN)) {
            machine = (VM) AdamVMManager.getInstance().getByDN(ctx, serverDN);

            if (machine == null) {
               log.debug("Got null VM object from ADAM for DN: " + serverDN);
            }
         }
      } catch (ADAMServerException e) {
         StringBuilder sb = new StringBuilder();
         sb.append("Fail to get pool or machine object from ADAM for PoolDN '");
         sb.append(poolDN);
         sb.append("'.  serverDN: '");
         sb.append(serverDN);
         sb.append("'");
         log.error(sb.toString());
         log.debug(sb.toString(), e);
      } finally {
         VDIContext.release(ctx);
      }

      // This check and the machine check run after the context is released, and only a pool found
      // in the directory lets the request continue.
      if (pool == null) {
         response
                  .setError(
                           1,
                           "Specified desktop pool does not exist, or an error occurred while accessing the LDAP entry for it.");
         return true;
      }

      // A machine is required only in single-machine mode; serverDN is never null here because of
      // the "" default.
      if ((serverDN != null) && (serverDN.length() > 0) && (machine == null)) {
         response
                  .setError(
                           1,
                           "Specified machine does not exist, or an error occurred while accessing the LDAP entry for it.");
         return true;
      }

      // The messenger was built earlier but is queried only after both checks pass, so nothing is
      // sent to agents for a missing pool or machine.
      Map<String, String> versions = sdMessenger.getAgentVersion();

      // Each version entry is copied with its own key straight into the response, not into a
      // nested bag.
      for (final String key : versions.keySet()) {
         response.add(key, versions.get(key));
      }

      return true;
   }

   /**
    * Reads the status values the desktop tracker holds for a machine and returns them in an
    * agent-status bag. The DN is used as given, without the normalisation done by the ticket and
    * version handlers.
    */
   @MfwMethod(Name = "getAgentStatus", Desc = "Gets agent status information")
   private boolean getAgentStatus(final PropertyBag request, final PropertyBag response) {
      String serverDN = request.get("serverdn", "");
      VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByDn(serverDN);

      // The two null checks give separate messages: no VM known for the DN, or a VM known but
      // holding no status values.
      if (vmInfo == null) {
         response.setError(1, "No agent status currently available (no VM information found)");

         return true;
      }

      Map<String, String> statusVals = vmInfo.agentStatusValues;

      if (statusVals == null) {
         response.setError(1, "No agent status currently available or not a hosted virtual machine");

         return true;
      }

      // Copy the status values into the response bag
      PropertyBag agentStatus = new PropertyBag();

      for (String key : statusVals.keySet()) {
         agentStatus.add(key, statusVals.get(key));
      }

      response.addBag("agent-status", agentStatus);

      return true;
   }

   /**
    * Asks the default control provider to remove unused deployment groups for a vCenter DN, which
    * may be null since null is the default.
    */
   @MfwMethod(Name = "removeUnusedDeploymentGroups", Desc = "Removes unused deployment groups")
   private boolean removeUnusedDeploymentGroups(final PropertyBag request,
            final PropertyBag response) {
      final String vcDN = request.get("vcDN", null);
      try {
         DesktopTracker.getDefaultControlProvider().garbageCollectSviGroups(vcDN);
      } catch (final Exception ex) {
         response.setError(1,
                  "JAdmin.removeUnusedDeploymentGroups : Error performing SVI garbage "
                           + "collection - i.e. removing unused deployment groups : "
                           + ex.getMessage());
         // Unlike most handlers this one returns false on failure, in addition to setting the
         // error.
         return false;
      }
      return true;
   }

   /**
    * Stores syslog settings in the COMMON configuration entry. Path, username, password and domain
    * are read only when syslog is enabled and not local-only.
    */
   @MfwMethod(Name = "configureEventSyslog", Desc = "Configures syslogging for broker")
   private boolean configureEventSyslog(final PropertyBag request, final PropertyBag response) {
      // Defaults: disabled when SyslogEnabled is absent, and local-only when SyslogLocalOnly is
      // absent.
      final boolean enableSyslog = request.getBool("SyslogEnabled", false);
      String syslogPath = null;
      String username = null;
      String password = null;
      String domain = null;
      // Fields not read stay null and are still written below. Example: SyslogEnabled=true with
      // SyslogLocalOnly absent stores enabled=true and null path, username, password and domain,
      // replacing any earlier remote settings.
      if (enableSyslog) {
         final boolean localOnly = request.getBool("SyslogLocalOnly", true);
         if (!localOnly) {
            syslogPath = request.get("SyslogPath", "");
            username = request.get("SyslogUsername", "");
            password = request.get("SyslogPassword", "");
            domain = request.get("SyslogDomain", "");
         }
      }

      VDIContext ctx = null;
      try {
         ctx = VDIContextFactory.defaultVDIContext();
         final CommonConfiguration commonInfo = (CommonConfiguration) ADAMCommonConfigManager.Factory
                  .getInstance().getById(ctx, "COMMON");

         // Same read, change and write-back pattern as setPackageSplitLimit, with the same error
         // handling and context release.
         if (commonInfo != null) {
            commonInfo.setEventSyslogFileEnabled(enableSyslog);
            commonInfo.setEventSyslogPath(syslogPath);
            commonInfo.setEventSyslogUsername(username);
            commonInfo.setEventSyslogPassword(password);
            commonInfo.setEventSyslogDomain(domain);
            try {
               ADAMCommonConfigManager.Factory.getInstance().update(ctx, commonInfo);
            } catch (final ADAMServerException e) {
               response.setError(1, "Error updating common config items: " + e.getMessage());
               return true;
            }
         } else {
            response.setError(1, "Failed to access common configuration in LDAP.");
         }
      } catch (final Exception e) {
         response.setError(1, e.getMessage());
         return true;
      } finally {
         if (ctx != null) {
            VDIContext.release(ctx);
         }
      }

      return true;
   }

   /**
    * Starts the JAdmin service.
    * 
    * @return - result of the start request
    */
   public static boolean Start() {
      // Registers the service under the name "JAdmin" using this class; a failure is logged and
      // returned to the caller.
      if (!startServiceByRef("JAdmin", JAdmin.class)) {
         log.error("Could not start JAdmin service");
         return false;
      }

      log.debug("JAdmin service started");
      return true;
   }

   /**
    * Init does nothing for JAdmin.
    */
   public boolean Init(final String param) {
      return true;
   }

   /**
    * Exit does nothing for JAdmin.
    */
   public boolean Exit() {
      return true;
   }

   /**
    * Creates the WorkItem that dispatches requests to this service.
    */
   public WorkItem CreateWorkItem() {
      // Each call returns a new Worker; as an inner class it is bound to this instance, so
      // dispatch calls this object's handlers.
      return new Worker();
   }

   public void Pause() {
      // We do nothing here
   }

   public void Continue() {
      // We do nothing here
   }

   /**
    * Sends a message box to the given desktop and machine.
    * 
    * @param request
    *           The request message that must contain a desktopDN
    * @param response
    *           The response from the request
    * @return always true; errors are reported in the response
    */
   public boolean displayMessageBox(final PropertyBag request, final PropertyBag response) {
      // desktopDN is the only required argument; machineDN may be blank, the session id defaults
      // to the string "0", and the icon is always the information icon.
      String desktopDN = request.get("desktopDN", "");

      if (StringUtils.isBlank(desktopDN)) {
         response.setError(1, "A desktop DN must be specified");
         return true;
      }

      String machineDN = request.get("machineDN", "");
      String sessionID = request.get("serverSessionId", "0");
      String messageText = request.get("messageText", "");
      AdminUtils.IconType messageType = AdminUtils.IconType.ICON_INFO;

      try {
         AdminUtils.sendMessage(desktopDN, machineDN, sessionID, messageText, messageType);
      } catch (Exception e) {
         log.debug("Failed to send message to desktop=" + desktopDN + ", machine=" + machineDN, e);
         response.setError(1, e.getMessage());
      }

      return true;
   }

   /**
    * Reset Agent pairing keys and return the new public key.
    * 
    * @param request
    *           The request message that must contain a serverdn
    * @param response
    *           The response from the request
    * @return true if no errors occurred otherwise it returns false
    */
   private boolean
            resetAgentPairingKeys(final PropertyBag request, final PropertyBag response) {
      // Resets the message security keys of the machine the desktop tracker knows by this DN and
      // returns its new public key. Each failure sets an error and returns false.
      String serverDN = request.get("serverdn", "");

      request.getBool("force", true);

      // isEmpty is used rather than isBlank, so a whitespace-only DN passes this check and fails
      // later at the lookup.
      if (StringUtils.isEmpty(serverDN)) {
         response.setError("ServerDN must be specified");
         return false;
      }

      DesktopTracker tracker = DesktopTracker.getInstance();
      MachineInformation machineInfo = tracker.getMachineInfoByDn(serverDN);

      if (machineInfo == null) {
         response.setError("No machine information found");
         return false;
      }

      if (machineInfo.resetMessageSecurityKeys()) {
         // The public key is read after the reset succeeds, so it is the newly generated key.
         response.set("publickey", machineInfo.getPublicKey());
         return true;
      } else {
         response.setError("Unable to reset keys, operation failed");
         return false;
      }
   }

   /**
    * The Worker class dispatches incoming requests to the JAdmin methods. The dispatcher calls the
    * MessageHandler method to perform message delivery.
    */
   public class Worker extends WorkItem {
      /**
       * Entry point the framework calls for each request. It wraps dispatch so the thread has a
       * context class loader while handlers run.
       */
      public boolean MessageHandler(final String Function,
            final PropertyBag request,
            final PropertyBag response) {
         // Make sure the thread has a context class loader so resources can be found.
         boolean reset = false;
         // The loader is set only when the thread has none, and the reset flag ensures only a
         // loader set here is cleared, so the thread is left as it was found.
         if (Thread.currentThread().getContextClassLoader() == null) {
            final ClassLoader classloader = this.getClass().getClassLoader();
            Thread.currentThread().setContextClassLoader(classloader);
            reset = true;
         }
         try {
            return dispatch(Function, request, response);
         } finally {
            if (reset) {
               Thread.currentThread().setContextClassLoader(null);
            }
         }
      }

      /**
       * Matches the function name case-insensitively against each branch in turn and returns the
       * handler's result. Any Throwable, including Errors, becomes a response error and a false
       * result.
       */
      private boolean dispatch(final String Function,
               final PropertyBag request,
               final PropertyBag response) {
         // Catch any exception and translate it to an error
         boolean result = false;

         try {
            if (Function.equalsIgnoreCase("getEventReport")) {
               result = JAdmin.this.getEventReport(request, response);
            } else if (Function.equalsIgnoreCase("listEventReports")) {
               result = JAdmin.this.listEventReports(request, response);
            } else if (Function.equalsIgnoreCase("listMonitors")) {
               result = JAdmin.this.listMonitors(request, response);
            } else if (Function.equalsIgnoreCase("getMonitorIds")) {
               result = JAdmin.this.getMonitorIds(request, response);
            } else if (Function.equalsIgnoreCase("getMonitorInstance")) {
               result = JAdmin.this.getMonitorInstance(request, response);
            } else if (Function.equalsIgnoreCase("getAgentTicket")) {
               result = JAdmin.this.getAgentTicket(request, response);
            } else if (Function.equalsIgnoreCase("getAgentVersion")) {
               result = JAdmin.this.getAgentVersion(request, response);
            } else if (Function.equalsIgnoreCase("getAgentStatus")) {
               result = JAdmin.this.getAgentStatus(request, response);
            } else if (Function.equalsIgnoreCase("removeUnusedDeploymentGroups")) {
               result = JAdmin.this.removeUnusedDeploymentGroups(request, response);
            } else if (Function.equalsIgnoreCase("definition")) {
               result = JAdmin.this.definition(request, response);
            } else if (Function.equalsIgnoreCase("displayMessageBox")) {
               result = JAdmin.this.displayMessageBox(request, response);
            } else if (Function.equalsIgnoreCase("getBrokerGUID")) {
               result = JAdmin.this.getBrokerGUID(request, response);
            } else if (Function.equalsIgnoreCase("setPackageSplitLimit")) {
               result = JAdmin.this.setPackageSplitLimit(request, response);
            } else if (Function.equalsIgnoreCase("Diag")) {
               // Diag is answered inline with an error and false rather than by a handler.
               result = false;
               response.setError("No useful state information to return");
            } else if (Function.equalsIgnoreCase("configureEventSyslog")) {
               result = JAdmin.this.configureEventSyslog(request, response);
            } else if (Function.equalsIgnoreCase("resetAgentPairingKeys")) {
               result = JAdmin.this.resetAgentPairingKeys(request, response);
            }

            else {
               // An unsupported name leaves result false, so the caller gets both the error and a
               // false return.
               log.debug("The function " + Function
                        + " is not supported by the JAdmin service");
               response.setError("Function not implemented");
            }
         } catch (final Throwable t) {
            // catch everything and report it as an error
            log.debug("JAdmin service invocation failed", t);
            log.error("JAdmin service invocation failed");
            response.setError("Service request failed (" + t + ")");
            result = false;
         }

         return result;
      }
   }
}
