/*
 * Serves the "JAdmin" message-framework service: Start registers the class, CreateWorkItem hands
 * the framework a Worker for each work item, and the Worker's dispatch maps the action name,
 * compared case-insensitively, to one private handler. Handlers read named parameters from the
 * request PropertyBag and write either results or an error into the response bag. They reach
 * several back ends: the COMMON configuration entry in LDAP through a VDIContext that each handler
 * obtains and releases itself, the events database, the ViewMonitor health monitors, agents
 * messaged through SDMessageManager, and the DesktopTracker's machine records. The class has no
 * instance fields, so nothing is carried from one request to the next.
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
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.MfwMethod;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.mfwj.utils.OrchStringConverter;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.sessionclientapi.SessionNotActiveException;
import com.vmware.vdi.timingprofiler.config.TimingProfilerConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * The Name given here is the same "JAdmin" string that Start passes to startServiceByRef, and the
 * Desc matches what the definition handler returns, so renaming the service means changing all of
 * them together.
 */
@MfwService(Name="JAdmin", Desc="Java Administration Service",
            JavaPackage="com.vmware.vdi.jadminservice",
            CppNamespace="ws_jadmin",
            CsNamespace="cs_ws_jadmin")
public class JAdmin extends MessageHandler implements IService {

   /**
    * Logger for com.vmware.vdi.jadminservice.
    */
   private static final Logger LOG = Logger.getLogger("com.vmware.vdi.jadminservice");

   /**
    * Passed as the timeout argument of every SDMessageManager built in this class, so the ticket,
    * version and message-box requests to agents all share this one limit.
    */
   public static final int    TICKET_REQUEST_TIMEOUT = 10000;


   /**
    * Inner (non-static) class, so each Worker created by CreateWorkItem is bound to the enclosing
    * JAdmin instance and can call its private handlers directly.
    */
   public class Worker extends WorkItem {

      /**
       * Entry point the framework calls for each request; it wraps dispatch with class-loader
       * setup and returns whatever dispatch returns.
       */
      @Override
      public boolean MessageHandler(String action, PropertyBag request, PropertyBag response) {
         // Records whether this call installed the context class loader, so that only a loader set
         // here is removed again afterwards.
         boolean released = false;
         // A thread that already has a context class loader is left untouched; only a thread with
         // none gets the loader that loaded Worker, so code reached from the handlers that looks
         // classes up through the context loader does not meet a null loader.
         if (Thread.currentThread().getContextClassLoader() == null) {
            ClassLoader classLoader = this.getClass().getClassLoader();
            Thread.currentThread().setContextClassLoader(classLoader);
            released = true;
         }

         try {
            return dispatch(action, request, response);
         } finally {
            // Resetting to null in the finally block returns the thread to the state it arrived in
            // even when dispatch throws, so a pooled thread does not keep this loader for later,
            // unrelated work.
            if (released) {
               Thread.currentThread().setContextClassLoader(null);
            }
         }
      }

      /**
       * Chooses the handler by action name, compared case-insensitively, so "getmonitorids" and
       * "GetMonitorIds" reach the same method. Most handlers report their own failures through
       * response.setError and still return true; false comes back for "Diag", for unknown actions,
       * for any Throwable, from resetAgentPairingKeys on failure, and whenever
       * configureTimingProfiler's setConfig returns false.
       */
      private boolean dispatch(String action, PropertyBag request, PropertyBag response) {
         boolean run = false;
         try {

            if (action.equalsIgnoreCase("getEventReport")) {
                run = getEventReport(request, response);
            } else if (action.equalsIgnoreCase("listEventReports")) {
                run = listEventReports(request, response);
            } else if (action.equalsIgnoreCase("listMonitors")) {
                run = listMonitors(request, response);
            } else if (action.equalsIgnoreCase("getMonitorIds")) {
                run = getMonitorIds(request, response);
            } else if (action.equalsIgnoreCase("getMonitorInstance")) {
                run = getMonitorInstance(request, response);
            } else if (action.equalsIgnoreCase("getAgentTicket")) {
                run = getAgentTicket(request, response);
            } else if (action.equalsIgnoreCase("getAgentVersion")) {
                run = getAgentVersion(request, response);
            } else if (action.equalsIgnoreCase("getAgentStatus")) {
                run = getAgentStatus(request, response);
            } else if (action.equalsIgnoreCase("removeUnusedDeploymentGroups")) {
                run = removeUnusedDeploymentGroups(request, response);
            } else if (action.equalsIgnoreCase("definition")) {
                // The action list that definition returns is written out by hand inside that
                // method, so adding or removing a branch here does not change what definition
                // reports.
                run = definition(request, response);
            } else if (action.equalsIgnoreCase("displayMessageBox")) {
               run = displayMessageBox(request, response);
            } else if (action.equalsIgnoreCase("getBrokerGUID")) {
               run = getBrokerGUID(request, response);
            } else if (action.equalsIgnoreCase("setPackageSplitLimit")) {
               run = setPackageSplitLimit(request, response);
            } else if (action.equalsIgnoreCase("Diag")) {
               /* JAdmin has no material state to return at the moment, so just fail the request*/
               run = false;
               response.setError("No useful state information to return");
            } else if (action.equalsIgnoreCase("configureEventSyslog")) {
                run = configureEventSyslog(request, response);
            } else if (action.equalsIgnoreCase("configureTimingProfiler")) {
               run = configureTimingProfiler(request, response);
            } else if(action.equalsIgnoreCase("resetAgentPairingKeys")) {
               run = resetAgentPairingKeys(request,response);
            } else  {
               LOG.debug("The function " + action + " is not supported by the JAdmin service");
               response.setError("Function not implemented");
               run = false;
            }
         } catch (Throwable e) {
            LOG.debug("JAdmin service invocation failed", e);
            LOG.error("JAdmin service invocation failed");
            response.setError("Service request failed (" + e + ")");
            run = false;
         }
         return run;
      }
   }

   /**
    * Validates the packagesplitlimit parameter as a positive long and stores it in the COMMON
    * configuration entry. Each failure is reported through setError with code 1 while the method
    * still returns true.
    */
   @MfwMethod(Name="setPackageSplitLimit", Desc="Sets Publish Package Split Limit")
   private boolean setPackageSplitLimit(PropertyBag request, PropertyBag response) {
      // Retrieve the package-split-limit parameter from the request
      String pkgSplitLimitString = request.get("packagesplitlimit", "");
      // Blank covers absent, empty and whitespace-only values, since the default used above is the
      // empty string.
      if (StringUtils.isBlank(pkgSplitLimitString)) {
         // No package split limit has been specified
         response.setError(1, "No package split limit was specified");
         return true;
      }

      long pkgSplitLimitValue = 0;
      try {
         // Worked cases: "1024" gives 1024 and is stored; "0" or "-5" parse but fail the check
         // below; "abc" and out-of-range input such as "99999999999999999999" both throw
         // NumberFormatException and get the non-numeric error.
         pkgSplitLimitValue = Long.parseLong(pkgSplitLimitString);
         if (pkgSplitLimitValue <= 0) {
            // Invalid package split limit, i.e. zero or negative number
            response.setError(1, "Invalid package split limit was specified");
            return true;
         }
      } catch (NumberFormatException nfe) {
         // Not a number
         response.setError(1, "Non numeric package split limit was specified");
         return true;
      }

      // Commit the change to ADAM
      VDIContext vdiContext = null;
      // The broad catch below covers failures in getting the context, the manager or the COMMON
      // entry; for those the error text is only the exception's message.
      try {
         vdiContext = VDIContextFactory.defaultVDIContext();
         ADAMCommonConfigManager configManager = ADAMCommonConfigManager.Factory.getInstance();
         CommonConfiguration trackedConfig = configManager.getById(vdiContext,
                                                                                         "COMMON");
         // The new limit is written to the entry read just above and then saved with update, so
         // every other attribute of that entry is written back with the values that were read.
         if (trackedConfig != null) {
            trackedConfig.setPublishPkgSplitLimit(pkgSplitLimitValue);

            try {
               ADAMCommonConfigManager.Factory.getInstance().update(vdiContext, trackedConfig);
            } catch (ADAMServerException ese) {
               response.setError(1,
                                 "Error updating common config items: " + ese.getMessage());
            }

         } else {
            response.setError(1, "Failed to access common configuration in LDAP.");
         }
      } catch (Exception e) {
         response.setError(1, e.getMessage());
      } finally {
         // The context is released only if one was obtained, and in finally, so it is returned
         // even when the lookup or the update fails.
         if (vdiContext != null) {
            VDIContext.release(vdiContext);
         }
      }

      return true;

   }

   /**
    * Builds a fixed description of the service: name, description, version 0, and an "Operations"
    * bag whose entries map operation names to descriptions. Nothing in it is derived from
    * dispatch, so the two lists have to be kept in line by hand.
    */
   @MfwMethod(Name = "definition", Desc="Returns service information, description,version and supported operations")
   private boolean definition(PropertyBag request, PropertyBag response){
      response.set("Name", "JAdmin");
      response.set("Desc", "Java Administration Service");
      response.setInt("Version", 0);

      PropertyBag operations = new PropertyBag();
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
      operations.set("definition", "Returns service information, description,version and supported operations");
      operations.set("getBrokerGUID", "Gets Broker GUID");

      response.setBag("Operations", operations);
      return true;
   }

   /**
    * Looks up one of the EventReport views by name, fetches its rows from the events database for
    * a date range, and reshapes them into a "report-result" bag made of column headings plus rows
    * of name/value entries.
    */
   @MfwMethod(Name="getEventReport", Desc="Gets reports of events")
   private boolean getEventReport(PropertyBag request, PropertyBag response) {
      EventsDatabase eventsDBSettings = DatabaseForwarder.getDBSettings();
      String viewName = request.get("viewName", null);
      String endDate = request.get("endDate", null);
      String startDate = request.get("startDate", null);

      // The database settings are checked before the view name, so with no settings available the
      // caller sees that error even if viewName is also missing.
      if (eventsDBSettings == null) {
         response.setError(1, "Could not retrieve database settings");
         return true;
      }

      // With no startDate the start stays null and is passed to getReport as null; with no endDate
      // the end is the moment this request was handled.
      Date start = null;
      Date end = new Date();

      if (viewName == null) {
         response.setError(1, "No view name specified");
         return true;
      }
      EventReport requestedReport = null;
      // The view name is matched case-insensitively against each EventReport value in declaration
      // order, and the first match is used.
      for (EventReport report : EventReport.values()) {
         if (viewName.equalsIgnoreCase(report.getViewName())) {
            requestedReport = report;
            break;
         }
      }

      if (requestedReport == null) {
         response.setError(1, "The view name " + viewName
                                                               + " is not a supported view");
         return true;
      }

      // Both dates go through OrchStringConverter.parseDate; a parse failure returns that
      // converter's message as the error without opening any connection.
      if (startDate != null) {
         try {
            start = OrchStringConverter.parseDate(startDate);
         } catch (OrchStringConverter.StringConverterException ex) {
            response.setError(1, ex.getMessage());
            return true;
         }
      }

      if (endDate != null) {
         try {
            end = OrchStringConverter.parseDate(endDate);
         } catch (OrchStringConverter.StringConverterException ex) {
            response.setError(1, ex.getMessage());
            return true;
         }
      }

      EventDBConnection conn = null;

      if (LOG.isDebugEnabled()) {
         LOG.debug("Fetching report view=" + viewName + ", start=" + start + ", end=" + end);
      }

      // If the constructor throws, conn is still null and there is nothing to close; if init
      // throws, conn exists and is closed in the handlers below before returning.
      try {
         conn = new EventDBConnection(eventsDBSettings, true);
         conn.init();
      } catch (DBConnectionException ex) {
         response.setError(1, "Could not create connection: " + ex.getMessage());
         if (conn != null) {
            try {
               conn.close();
            } catch (DBConnectionException e) {
               LOG.warn("Error closing failed Event DB Connection: " + e.getMessage());
            }
         }
         return true;
      } catch (EventForwarderException ex) {
         response.setError(1, "Could not create connection: " + ex.getMessage());
         if (conn != null) {
            try {
               conn.close();
            } catch (DBConnectionException e) {
               LOG.warn("Error closing failed Event DB Connection: " + e.getMessage());
            }
         }
         return true;
      }

      // From here the connection is always closed in finally; an exception from getReport is not
      // caught in this method and reaches dispatch's catch-all after the close.
      try {
         PropertyBag unsortedBag = conn.getReport(requestedReport, start, end);

         // Used as a flag: 0 until the first row has been processed, then 1, so headings are taken
         // only from the first row's columns.
         int firstRun = 0;
         PropertyBag reportResult = new PropertyBag();
         PropertyBag columnHeadings = new PropertyBag();
         // The double cast lets the raw list from getBags be iterated as PropertyBag, and the
         // inner loop does the same for PropertyItem; an element of any other type fails here with
         // ClassCastException.
         for (PropertyBag row : (List<PropertyBag>) (List) unsortedBag.getBags()) {
            PropertyBag rowBag = new PropertyBag();

            for (PropertyItem pItem : (List<PropertyItem>) (List) row.getElements()) {
               String columnName = pItem.getName();
               String columnValue = pItem.getText();
               if (firstRun == 0) {
                  // Headings keep the column names exactly as the database returned them, while
                  // each row entry below stores the name in lower case. For example, a first row
                  // with columns EventType and Time yields headings "EventType" and "Time", but
                  // entry names "eventtype" and "time".
                  columnHeadings.add("heading", columnName);
               }

               PropertyBag rowEntry = new PropertyBag();
               rowEntry.add("name", columnName.toLowerCase());
               // A null column value is sent as the empty string, so every entry carries a value
               // field.
               rowEntry.add("value", columnValue != null ? columnValue : "");
               rowBag.addBag("entry", rowEntry);
            }

            // The heading bag is attached after the first row's loop has filled it. With zero rows
            // no "column-headings" bag is added, and an empty "report-result" bag is still
            // returned.
            if (firstRun == 0) {
               firstRun = 1;
               reportResult.setBag("column-headings", columnHeadings);
            }

            reportResult.addBag("row", rowBag);
         }
         response.setBag("report-result", reportResult);
      } finally {
         try {
            conn.close();
         } catch (DBConnectionException ex) {
            LOG.warn("Error closing Events DB connection: " + ex.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.debug("Error closing Events DB connection: " + ex.getMessage(), ex);
            }
         }
      }

      return true;
   }

   /**
    * Lists every EventReport constant as a "report-entry" bag with its view name and description;
    * these view names are the ones getEventReport accepts.
    */
   @MfwMethod(Name="listEventReports", Desc="Gets a list of all event based reports")
   private boolean listEventReports(PropertyBag request, PropertyBag response) {
      for (EventReport report : EventReport.values()) {
         PropertyBag oneEventReport = new PropertyBag();
         oneEventReport.add("report-name", report.getViewName());
         oneEventReport.add("report-description", report.getDescription());
         response.addBag("report-entry", oneEventReport);
      }
      return true;
   }

   /**
    * Returns a fixed list of eight monitor type names, each added as a repeated "monitor" item.
    * getMonitorIds and getMonitorInstance also accept "GWMonitor", which this list does not
    * include.
    */
   @MfwMethod(Name="listMonitors", Desc="Gets a list of all monitors")
   private boolean listMonitors(PropertyBag request, PropertyBag response) {
      response.add("monitor", "DomainMonitor");
      response.add("monitor", "VCMonitor");
      response.add("monitor", "DBMonitor");
      response.add("monitor", "SGMonitor");
      response.add("monitor", "CBMonitor");
      response.add("monitor", "SAMLMonitor");
      response.add("monitor", "ApplicationMonitor");
      response.add("monitor", "PodMonitor");
      return true;
   }

   /**
    * Maps the monitor type name, compared case-insensitively, to the ViewMonitor call that returns
    * the identities of that type, then adds each identity as a repeated "id" item.
    */
   @MfwMethod(Name="getMonitorIds", Desc="Gets a list of ids for a monitor type")
   private boolean getMonitorIds(PropertyBag request, PropertyBag response) {

      List<String> monitorIds = null;
      ViewMonitor viewMonitor = ViewMonitor.getViewMonitor();

      // A missing monitor parameter becomes the empty string, matches no branch, and produces the
      // "could not be found" error.
      String monitor = request.get("monitor", "");

      if ("DomainMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getDomainMonitorIdentities();
      } else if ("VCMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getVCMonitorIdentities();
      } else if ("SAMLMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getSAMLAuthenticatorMonitorIdentities();
      } else if ("DBMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getDBMonitorIdentities();
      } else if ("SGMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getCBMonitorIdentities();
      } else if ("GWMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getGWMonitorIdentities();
      } else if ("CBMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getCBMonitorIdentities();
      } else if ("ApplicationMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getApplicationMonitorIdentities();
      } else if ("PodMonitor".equalsIgnoreCase(monitor)) {
         monitorIds = viewMonitor.getPodMonitorIdentities();
      } else {
         response.setError(monitor + " could not be found");
         return true;
      }

      // A null list from ViewMonitor is not treated as an error: the response has no "id" items
      // and no error, which is the same result an empty list gives.
      if (monitorIds == null) {
         LOG.debug(monitor + " reports no instances");
         return true;
      }

      for (String monitorId : monitorIds) {
         response.add("id", monitorId);
      }

      return true;
   }

   /**
    * Reads the broker GUID from the COMMON configuration entry. Failures are thrown rather than
    * written to the response, so the caller sees the "Service request failed" error that dispatch
    * builds from the exception.
    */
   @MfwMethod(Name="getBrokerGUID", Desc="Gets Broker GUID")
   private boolean getBrokerGUID(final PropertyBag request, PropertyBag response) throws Exception {

      VDIContext vdiContext = null;
      CommonConfiguration commonConfig = null;
      String globalIdentifier = "";

      try {
         vdiContext = VDIContextFactory.defaultVDIContext();
         final ADAMCommonConfigManager commonManager = ADAMCommonConfigManager.Factory.getInstance();
         if (commonManager == null) {
            throw new Exception("Unable to retrieve common config manager.");
         }
         commonConfig = commonManager.getById(vdiContext, "COMMON");
         if (commonConfig == null) {
            throw new Exception("Unable to retrieve common config information.");
         }

         globalIdentifier = commonConfig.getBrokerGUID();

      } finally {
         VDIContext.release(vdiContext);
         commonConfig = null;
          vdiContext = null;
      }

      // The GUID is used as both the item name and its value, and if getBrokerGUID returns null
      // the add receives null for both.
      response.add(globalIdentifier, globalIdentifier);

      return true;
   }

   /**
    * Looks up one monitor by type and id, using the same case-insensitive type names as
    * getMonitorIds, and returns it converted with toPropertyBag under "monitorBag" together with
    * the id and type that were asked for.
    */
   @MfwMethod(Name="getMonitorInstance", Desc="Gets a specific monitor instance")
   private boolean getMonitorInstance(PropertyBag request, PropertyBag response) {
      ViewMonitor viewMonitor = ViewMonitor.getViewMonitor();

      Monitor monitorInstance = null;
      String monitor = request.get("monitor", "");
      String id = request.get("id", "");

      if ("DomainMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getDomainMonitor(id);
      } else if ("VCMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getVCMonitor(id);
      } else if ("SAMLMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getSAMLAuthenticatorMonitor(id);
      } else if ("DBMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getDBMonitor(id);
      } else if ("SGMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getSGMonitor(id);
      } else if ("GWMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getGWMonitor(id);
      } else if ("CBMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getCBMonitor(id);
      } else if ("ApplicationMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getApplicationMonitor(id);
      } else if ("PodMonitor".equalsIgnoreCase(monitor)) {
         monitorInstance = viewMonitor.getPodMonitor(id);
      } else {
         response.setError(monitor + " with id=" + id + " could not be found");
         return true;
      }

      if (monitorInstance == null) {
         response.setError("No monitor with monitorName " +  monitor + " with id=" + id);
         return true;
      }

      // The id and monitor values are echoed exactly as received, in the caller's case, not the
      // canonical type name.
      response.set("id", id);
      response.set("monitor", monitor);
      response.setBag("monitorBag", monitorInstance.toPropertyBag());

      return true;
   }


   /**
    * Asks the agent on one machine for an access ticket and returns the ticket, IP address,
    * thumbprint algorithm and thumbprint. Any of these that is missing turns the whole request
    * into an error.
    */
   @MfwMethod(Name = "getAgentTicket", Desc="Gets a ticket for agent service framework access")
   private boolean getAgentTicket(PropertyBag request, PropertyBag response) {

      // Both DNs are normalised before use, and the reply map is then looked up by the normalised
      // server DN, so the key the agent reply is stored under has to match that normalised form.
      String poolDN = Util.normaliseDN(request.get("pooldn", ""));
      String serverDN = Util.normaliseDN(request.get("serverdn", ""));

      if (LOG.isDebugEnabled()) {
         LOG.debug("Getting ticket for serverdn=" + serverDN + ", pool=" + poolDN);
      }
      SDMessageManager msgMgr = new SDMessageManager(serverDN, TICKET_REQUEST_TIMEOUT, poolDN);
      // The raw cast assumes getAgentAccessTicket returns a map of machine DN to a map of string
      // fields; entries of other types would fail only when read.
      Map<String, Map<String, String>> ticketResponse = (Map) msgMgr.getAgentAccessTicket();

      // Access details are keyed by machine DN
      Map<String, String> map = ticketResponse.get(serverDN);
      if (map == null) {
         response.setError(1,
                           "Could not obtain authentication information for agent");
         return true;
      }

      // The four fields are checked in this order, so when several are missing the error names
      // only the first one found, for example a reply with neither TICKET nor IPADDRESS reports
      // the missing ticket.
      String ticket = map.get("TICKET");
      if (ticket == null) {
         response.setError(1,
                           "Could not obtain authentication information (missing ticket) for agent");
         return true;
      }

      String ipaddress = map.get("IPADDRESS");
      if (ipaddress == null) {
         response.setError(1,
                           "Could not obtain authentication information (missing ip) for agent");
         return true;
      }

      String algorithm = map.get("FRAMEWORKSSLALGORITHM");
      if (algorithm == null) {
         response.setError(1,
                           "Could not obtain authentication information (missing thumbprint algorithm) "
                              + "for agent");
         return true;
      }

      String thumbprint = map.get("FRAMEWORKSSLTHUMBPRINT");
      if (thumbprint == null) {
         response.setError(1,
                           "Could not obtain authentication information (missing thumbprint) for agent");
         return true;
      }

      response.set("ticket", ticket);
      response.set("ip", ipaddress);
      response.set("algorithm", algorithm);
      response.set("thumbprint", thumbprint);

      return true;
   }

   /**
    * Returns agent version information either for one machine or for every machine in a pool. The
    * pool, and the machine when one is given, must first be found in ADAM before any agent is
    * asked.
    */
   @MfwMethod(Name = "getAgentVersion", Desc="Gets agent version information")
   private boolean getAgentVersion(PropertyBag request, PropertyBag response) {
      String poolDN = Util.normaliseDN(request.get("pooldn", ""));
      String serverDN = request.get("serverdn", "");
      SDMessageManager msgMgr;

      // if serverDN is not specified this request is for all VM's in a pool
      if (serverDN.length() != 0) {
         serverDN = Util.normaliseDN(serverDN);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Getting agent versions for machines in the serverdn=" + serverDN + ", pool=" + poolDN);
         }

         msgMgr = new SDMessageManager(serverDN, TICKET_REQUEST_TIMEOUT, poolDN);
      } else {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Getting agent versions for machines in the pool=" + poolDN);
         }
         msgMgr = new SDMessageManager((Set<String>) null, TICKET_REQUEST_TIMEOUT, poolDN);
      }

      // Verify specified objects exist
      VM vm = null;
      DesktopPool pool = null;

      VDIContext vdiContext = null;
      // An ADAMServerException is only logged here; pool and vm then keep whatever was assigned
      // before the failure, so a failed pool lookup leaves pool null and produces the "does not
      // exist, or an error occurred" error below.
      try {
         vdiContext = VDIContextFactory.defaultVDIContext();

         // Verify pool for normalized DN
         pool = AdamPoolManager.getInstance().getByDN(vdiContext, poolDN);
         if (pool == null) {
            LOG.debug("Got null pool object from ADAM for DN: " + poolDN);
         }

         // if serverDN is specified this request is for one VM
         // so we verify server exists
         if (!StringUtils.isBlank(serverDN)) {
            vm = AdamVMManager.getInstance().getByDN(vdiContext, serverDN);
            if (vm == null) {
               LOG.debug("Got null VM object from ADAM for DN: " + serverDN);
            }
         }
      } catch (ADAMServerException ese) {
         StringBuilder sb = new StringBuilder();
         sb.append("Fail to get pool or machine object from ADAM for PoolDN '").append(poolDN);
         sb.append("'.  serverDN: '").append(serverDN);
         sb.append("'");
         LOG.error(sb.toString());
         LOG.debug(sb.toString(), ese);

      } finally {
         VDIContext.release(vdiContext);
      }

      // The message manager was built earlier, but no agent is contacted until these existence
      // checks have passed.
      if (pool == null) {
         response.setError(1,
                           "Specified desktop pool does not exist, or an error occurred while accessing the LDAP entry for it.");
         return true;
      }

      if ((serverDN != null) && (serverDN.length() > 0)) {
         if (vm == null) {
            response.setError(1,
                              "Specified machine does not exist, or an error occurred while accessing the LDAP entry for it.");
            return true;
         }
      }

      // Each entry of the returned map is copied into the response as its own top-level item, with
      // the map key as the item name.
      Map<String, String> map = (Map) msgMgr.getAgentVersion();
      for (String key : map.keySet()) {
         response.add(key, map.get(key));
      }

      return true;
   }

   /**
    * Returns the agent status values that DesktopTracker holds for one machine, copied into an
    * "agent-status" bag. Unlike the other agent handlers, the DN is looked up exactly as given,
    * without normalising.
    */
   @MfwMethod(Name = "getAgentStatus", Desc="Gets agent status information")
   private boolean getAgentStatus(PropertyBag request, PropertyBag response) {
      String serverDN = request.get("serverdn", "");

      VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByDn(serverDN);
      // The two null checks give different errors: no tracked VM at all, and a tracked VM whose
      // agentStatusValues map is null.
      if (vmInfo == null) {
         response.setError(1,
                           "No agent status currently available (no VM information found)" );
         return true;
      }

      Map<String, String> statusMap = vmInfo.agentStatusValues;
      if (statusMap == null) {
         response.setError(1,
                           "No agent status currently available or not a hosted virtual machine");
         return true;
      }

      PropertyBag statusBag = new PropertyBag();
      for (String key : statusMap.keySet()) {
         statusBag.add(key, statusMap.get(key));
      }
      response.addBag("agent-status", statusBag);
      return true;
   }

   @MfwMethod(Name = "removeUnusedDeploymentGroups", Desc="Removes unused deployment groups")
   private boolean removeUnusedDeploymentGroups(PropertyBag request, PropertyBag response) {
      return true;
   }

   /**
    * Configures the eventSyslog attributes of common config object.
    * @param request Assumes attributes :
    * SyslogEnabled (Enable broker syslog), SyslogLocalOnly, and for non-local syslog
    * SyslogPath, SyslogUsername, SyslogPassword, SyslogDomain
    * @param response containing error messages if any.
    * @return true
    */
   @MfwMethod(Name = "configureEventSyslog", Desc="Configures syslogging for broker")
   private boolean configureEventSyslog(PropertyBag request, PropertyBag response) {
       // Syslog defaults to disabled when the parameter is missing, while SyslogLocalOnly defaults
       // to true, so an enabled request that does not mention it is treated as local only.
       boolean isSyslogEnabled = request.getBool("SyslogEnabled", false);
       String syslogPath = null;
       String syslogUsername = null;
       String syslogPassword = null;
       String syslogDomain = null;

       // Get path and credentials only when syslog is enabled and not local only
       if (isSyslogEnabled) {
          boolean isLocalSyslogConfig = request.getBool("SyslogLocalOnly", true);
          if (!isLocalSyslogConfig) {
             syslogPath = request.get("SyslogPath", "");
             syslogUsername = request.get("SyslogUsername", "");
             syslogPassword = request.get("SyslogPassword", "");
             syslogDomain = request.get("SyslogDomain", "");
          }
       }

       VDIContext vdiContext = null;
       try {
          vdiContext = VDIContextFactory.defaultVDIContext();
          final ADAMCommonConfigManager configManager =
             ADAMCommonConfigManager.Factory.getInstance();
          final CommonConfiguration trackedConfig = configManager.getById(vdiContext, "COMMON");
          if (trackedConfig != null) {

             // All five attributes are written every time. Disabling syslog or choosing local-only
             // therefore stores null for the path, username, password and domain, which replaces
             // any values saved earlier.
             trackedConfig.setEventSyslogFileEnabledMode(isSyslogEnabled ? 1 : 0);
             trackedConfig.setEventSyslogPath(syslogPath);
             trackedConfig.setEventSyslogUsername(syslogUsername);
             trackedConfig.setEventSyslogPassword(syslogPassword);
             trackedConfig.setEventSyslogDomain(syslogDomain);

             try {
                ADAMCommonConfigManager.Factory.getInstance().update(vdiContext, trackedConfig);
             } catch (ADAMServerException ese) {
                response.setError(1,
                                  "Error updating common config items: " + ese.getMessage());
             }

          } else {
             response.setError(1,
                               "Failed to access common configuration in LDAP.");
          }

       } catch (Exception e) {
          response.setError(1, e.getMessage());

       } finally {
          if (vdiContext != null) {
             VDIContext.release(vdiContext);
          }
        }

       return true;
   }

   /**
    * Passes the TimingProfilerEnabled flag, default false, to TimingProfilerConfig and returns its
    * result directly, so a false from setConfig reaches the caller as a failed request with no
    * error text set here.
    */
   @MfwMethod(Name = "configureTimingProfiler", Desc="Configures timing profiler")
   private boolean configureTimingProfiler(PropertyBag request, PropertyBag response) {
      final boolean isEnabled = request.getBool("TimingProfilerEnabled", false);
      return TimingProfilerConfig.setConfig(isEnabled);
   }

   /**
    * Registers this class with the framework under the name "JAdmin", which has to match the Name
    * in the MfwService annotation; it returns false and logs an error if registration fails.
    */
   public static boolean Start() {
      if (!startServiceByRef("JAdmin", JAdmin.class)) {
         LOG.error("Could not start JAdmin service");
         return false;
      }
      LOG.debug("JAdmin service started");
      return true;
   }

   /**
    * Init and Exit do no work and always report success, because the service holds no resources of
    * its own to set up or tear down.
    */
   public boolean Init(String arg0) {
      return true;
   }

   public boolean Exit() {
      return true;
   }

   /**
    * Each call returns a new Worker, so workers share nothing except the enclosing service
    * instance.
    */
   public WorkItem CreateWorkItem() {
      return new Worker();
   }

   /**
    * Pause and Continue are no-ops; requests keep being dispatched whenever the framework hands
    * out work items.
    */
   public void Pause() {
   }

   public void Continue() {
   }

   /** Handler to display a msgbox on a desktop.  It currently assumes that info dialog style will be used and
    *  may have to be improved to allow specification of the style
    */
   public boolean displayMessageBox(PropertyBag request, PropertyBag response) {

      // The desktopDN parameter is the only one that is required, and it is passed on as the pool
      // DN; a machineDN that is missing is sent as the empty string.
      String poolDn = request.get("desktopDN", "");
      if (StringUtils.isBlank(poolDn)) {
         response.setError(1, "A desktop DN must be specified");
         return true;
      }

      String machineDn = request.get("machineDN", "");
      // A missing serverSessionId is sent as "0", and the icon is always the info style in this
      // handler.
      String sessionId = request.get("serverSessionId", "0");
      String msgText = request.get("messageText", "");
      AdminUtils.IconType icon = AdminUtils.IconType.ICON_INFO;

      try {
         sendMessageBox(poolDn, machineDn, sessionId, msgText, icon);
      } catch (Exception e) {
         LOG.debug("Failed to send message to desktop=" + poolDn + ", machine=" + machineDn, e);
         response.setError(1, e.getMessage());
      }

      return true;
   }

   /** Utility method to send a dialog to a desktop with id "sessionId" for the specified pool/machine. */
   private static void sendMessageBox(String poolDn, String machineDn, String sessionId, String messageText,
      AdminUtils.IconType messageTitle) throws SessionNotActiveException {
      // Both DNs are normalised here, so callers may pass them in any form that normaliseDN
      // accepts.
      poolDn = Util.normaliseDN(poolDn);
      machineDn = Util.normaliseDN(machineDn);

      if (LOG.isDebugEnabled()) {
         LOG.debug("Sending a message to server DN=" + machineDn + ", pool DN=" + poolDn);
      }

      SDMessageManager msgMgr = new SDMessageManager(machineDn, TICKET_REQUEST_TIMEOUT, poolDn);
      Map<String, String> messageMap = new HashMap<String, String>();
      messageMap.put("SESSIONID", sessionId);
      messageMap.put("TEXT",      messageText);
      // The icon argument is sent as the ICON value by its toString; a null argument falls back to
      // the info icon.
      if (messageTitle != null) {
         messageMap.put("ICON",   messageTitle.toString());
      } else {
         messageMap.put("ICON",   AdminUtils.IconType.ICON_INFO.toString());
      }
      // No asynchronous response message is requested
      messageMap.put("AsyncRespMsgName", "");

      // The message is sent as a "MessageBox" request carrying the SESSIONID, TEXT, ICON and
      // AsyncRespMsgName fields, passed as a new HashMap copy of the map built above.
      msgMgr.sendMessage("MessageBox", new HashMap<String, String>(messageMap));
   }

   /**
    * Resets the message security keys held for one tracked machine and returns its public key
    * under "publickey". Unlike most handlers it returns false on every failure, and it carries no
    * MfwMethod annotation, so dispatch is the only route to it here.
    */
   private boolean resetAgentPairingKeys(PropertyBag request, PropertyBag response) {
      String serverDN = request.get("serverdn", "");
      request.getBool("force", true);

      // Only the empty string is rejected, so a whitespace-only serverdn passes this check and
      // then fails the machine lookup instead.
      if (StringUtils.isEmpty(serverDN)) {
         response.setError("ServerDN must be specified");
         return false;
      }

      MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByDn(serverDN);
      if (machine == null) {
         response.setError("No machine information found");
         return false;
      }

      // The public key is read only after a successful reset, so a caller sees the key that exists
      // after the reset.
      if (machine.resetMessageSecurityKeys()) {
         response.set("publickey", machine.getPublicKey());
      }
      else {
         response.setError("Unable to reset keys, operation failed");
         return false;
      }

      return true;
   }

}
