/*
 * Receives PowerShell cmdlet requests as named operations, routes each name to a private handler,
 * and reports the handler's outcome through a result PropertyBag. MessageHandler makes sure the
 * thread has a context class loader, then dispatchOperation counts the call, picks the handler by
 * a case-insensitive name match, and turns a thrown error or a recorded error code into a false
 * return. Most handlers hand the request bag to FrameworkForwarder and report success when it
 * returns 0; getEventReport, getEventReportList and getMonitors reshape what comes back. The
 * pipeline handlers keep state per cmdlet id in pendingBags across the calls of one invocation;
 * some send a message per piped object and others send one combined message when the call flagged
 * __CMDLET-END__ arrives.
 */
package com.vmware.vdi.powershell;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.ceip.CEIP;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.mfwj.MfwMethod;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceException;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

import org.apache.log4j.Logger;

/**
 * The handlers annotated SendEndNotif=true are exactly the ones that read __CMDLET-ID__ and
 * __CMDLET-END__ and keep state in pendingBags between calls; the others treat each call on its
 * own.
 */
@MfwService(Name="PowershellService", Desc="This Windows PowerShell snap-in contains Windows PowerShell cmdlets used to manage components of View.", JavaPackage="com.vmware.vdi.powershell", CppNamespace="powershell", CsNamespace="cs_powershell", SnapinName="VMware.View.Broker")
public class PowershellService extends AnnotatedService implements LegacyOperations {

   /** The log. */
   protected final static Logger log = Logger.getLogger(PowershellService.class);

   /**
    * Read only by savePoolEntitlement, which uses it to confirm that a named pool exists before
    * recording entitlements for it.
    */
   private AdamDesktopManager desktopManager;
   /**
    * Accumulated request state keyed by the __CMDLET-ID__ of a cmdlet invocation. Entries are
    * removed by saveManualPool, savePmPool, sendMachineOperation and savePoolEntitlement when they
    * handle the end call for that id. ConcurrentHashMap rejects null keys, so a handler that
    * reaches this map for a call with no __CMDLET-ID__ throws, and dispatchOperation reports that
    * as an unexpected error.
    */
   private Map<String, PropertyBag> pendingBags;

   public PowershellService() {
      // Obtained once, when the service instance is built, and reused for every pool lookup.
      desktopManager = AdamDesktopManager.getInstance();
      pendingBags = new ConcurrentHashMap<String, PropertyBag>();
   }

   @MfwMethod(Name="GetViewVC", Desc="Returns a list of vCenter servers in this View environment.", SendMsgPerPipeObject=false, NameOf_ListObjectName="vc")
   private boolean getViewVcs(PropertyBag properties, PropertyBag result)
   {
      // The return code from FrameworkForwarder is the only success signal: 0 means true, and the
      // forwarder fills result. Most simple handlers below follow this same shape.
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetViewVC", properties, result);
   }

   @MfwMethod(Name="AddComposerDomain", Desc="Adds a View Composer Domain to a particular vCenter server.", SendMsgPerPipeObject=true, Private=true)
   private boolean addComposerDomain(PropertyBag properties, PropertyBag result)
   {
      // Passes the request through as is; the handler itself adds no fields.
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddComposerDomain", properties, result);
   }

   @MfwMethod(Name="UpdateComposerDomain", Desc="Updates an existing View Composer Domain entry.", SendMsgPerPipeObject=true, Private=true)
   private boolean updateComposerDomain(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("UpdateComposerDomain", properties, result);
   }

   @MfwMethod(Name="RemoveComposerDomain", Desc="Removes a View Composer Domain.", SendMsgPerPipeObject=true, Private=true)
   private boolean removeComposerDomain(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("RemoveComposerDomain", properties, result);
   }

   @MfwMethod(Name="GetComposerDomain", Desc="Returns a list of all View Composer Domains in this View environment.", SendMsgPerPipeObject=false)
   private boolean getComposerDomains(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetComposerDomain", properties, result);
   }

   @MfwMethod(Name="RemoveViewVC", Desc="Removes a vCenter Server from this View environment", SendMsgPerPipeObject=true)
   private boolean removeViewVc(PropertyBag properties, PropertyBag result)
   {
      // The back-end operation is named RemoveVC, not the cmdlet name RemoveViewVC.
      return 0 == FrameworkForwarder.SendAdminBEMsg("RemoveVC", properties, result);
   }

   @MfwMethod(Name="RemovePool", Desc="Removes a desktop pool from View.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean removePool(PropertyBag properties, PropertyBag result)
   {
      // The end call carries __CMDLET-END__ true and sends nothing here; every piped pool is
      // removed during its own call.
      boolean isEnd = properties.getBool("__CMDLET-END__", false);
      String id = properties.get("__CMDLET-ID__", null);
      String poolId = properties.get("pool_id", null);
      boolean success = true;

      if (!isEnd) {
         PropertyBag bag = pendingBags.get(id);
         if (bag == null) {
            // The first call for a cmdlet id copies the request without pool_id to make the shared
            // bag, so the other parameters of that invocation carry over to later calls.
            bag = new PropertyBag(properties);
            bag.remove("pool_id", true);
            pendingBags.put(id, bag);
         }
         // Overwrites the previous pool id, so each message names only the current pool. Piping P1
         // then P2 sends two RemovePool messages, the first with pool_id P1 and the second with
         // P2.
         bag.set("pool_id", poolId);
         pendingBags.put(id, bag);
         PropertyBag resultBag = new PropertyBag();
         // A private resultBag holds each reply, so the reply of one piped pool does not overwrite
         // the caller's result; only the error text of a failed send is added to result.
         if (0 != FrameworkForwarder.SendAdminBEMsg("RemovePool", bag, resultBag)) {
            result.addNTError(resultBag.getErrorText());
         }
      }
      // success is never changed after its start value, so this returns true; dispatchOperation
      // can still report false afterwards if result holds an error code.
      return success;
   }

   @MfwMethod(Name="GetPool", Desc="Returns a list of Pools in this View environment", SendMsgPerPipeObject=false, NameOf_ListObjectName="pool")
   private boolean getPools(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetPool", properties, result);
   }

   @MfwMethod(Name="SetLicense", Desc="Sets the View license key.")
   private boolean setLicense(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("SetLicense", properties, result);
   }

   @MfwMethod(Name="SetSecurityServerPairingPassword", Desc="Sets the pairing password for security servers.", SendMsgPerPipeObject=true, Private=true)
   private boolean setSecurityServerPairingPassword(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("SetSecurityServerPairingPassword", properties, result);
   }

   @MfwMethod(Name="GetLicense", OutputObjectType="VVLicense", Desc="Returns details of the current View license.", SendMsgPerPipeObject=false)
   private boolean getLicense(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetLicense", properties, result);
   }

   @MfwMethod(Name="GetGlobalSetting", Desc="Returns Global View Configuration.")
   private boolean getGlobalSetting(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetGlobalSetting", properties, result);
   }

   @MfwMethod(Name="UpdateGlobalSetting", Desc="Updates Global View Configuration.")
   private boolean updateGlobalSetting(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("UpdateGlobalSetting", properties, result);
   }

   @MfwMethod(Name="GetEventReport", Desc="Returns a View Event report that consists of a list of Events.", SendMsgPerPipeObject=false, NameOf_ListObjectName="report-result")
   private boolean getEventReport(PropertyBag properties, PropertyBag result)
   {
      System.out.println(properties.get("startDate", null));
      // The report comes from SendJAdminMsg rather than SendAdminBEMsg; on a non-zero return the
      // result stays as the forwarder left it and false is returned.
      if (0 == FrameworkForwarder.SendJAdminMsg("getEventReport", properties, result)) {

         // A reply with no report-result bag returns false and leaves result unchanged.
         PropertyBag report = result.getBag("report-result");
         PropertyBag resultBag = new PropertyBag();
         if (report == null) {
            return false;
         }
         // Counts only row items, so the keys of the output bags are 0, 1, 2 … with no gaps even
         // when other element types sit between rows.
         int i = 0;
         // elements is cast through a raw ArrayList to reach each PropertyItem directly;
         // row.subbag holds that row's columns.
         for (PropertyItem row : (ArrayList<PropertyItem>) (ArrayList) report.elements) {
            if ("row".equals(row.name)) {
               PropertyBag rowBag = new PropertyBag();
               for (PropertyItem column : (ArrayList<PropertyItem>) (ArrayList) row.subbag.elements) {
                  PropertyBag colBag = column.subbag;
                  String name = colBag.get("name", null);
                  String value = colBag.get("value", null);
                  // Columns with no name are dropped, while a named column with no value is still
                  // added, with a null value.
                  if (name != null) {
                     rowBag.add(name, value);
                  }
               }
               // Example: a first row with columns {name=user, value=alice} and {name=type,
               // value=LOGIN} becomes bag 0 holding user=alice and type=LOGIN.
               resultBag.addBag("" + i++, rowBag);
            }
         }
         // Clearing first removes the raw rows, so the caller sees only the rebuilt report-result
         // bag.
         result.clear();
         result.addBag("report-result", resultBag);
         return true;
      } else {
         return false;
      }
   }

   @MfwMethod(Name="GetEventReportList", Desc="Returns a list of Event Report names and their descriptions.", SendMsgPerPipeObject=false, NameOf_ListObjectName="report-name")
   private boolean getEventReportList(PropertyBag properties, PropertyBag result)
   {
      // Each report-entry item becomes a bag named after its report-name, holding only its
      // report-description; other items are ignored.
      if (0 == FrameworkForwarder.SendJAdminMsg("ListEventReports", properties, result)) {

         PropertyBag reportList = new PropertyBag();

         for (PropertyItem item : (ArrayList<PropertyItem>) (ArrayList) result.elements) {
            if ("report-entry".equals(item.name)) {
               PropertyBag entryBag = item.subbag;
               PropertyBag itemResultBag = new PropertyBag();
               itemResultBag.add("report-description", entryBag.get("report-description", ""));
               // A missing name or description becomes an empty string, and two entries with the
               // same name end up under the same key.
               reportList.addBag(entryBag.get("report-name", ""), itemResultBag);
            }
         }
         result.clear();
         // The rebuilt list replaces everything the forwarder returned and is stored under report.
         result.addBag("report", reportList);
         return true;
      } else {
         return false;
      }
   }


   @MfwMethod(Name="GetDesktopVM", Desc="Returns a list of managed Virtual Machines across all vCenter servers that are registered to this View environment.", SendMsgPerPipeObject=false, NameOf_ListObjectName="vm")
   private boolean getDesktopVms(PropertyBag properties, PropertyBag result)
   {
      // The cmdlet GetDesktopVM maps to the back-end operation GetVM.
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetVM", properties, result);
   }

   @MfwMethod(Name="GetConnectionBroker", Desc="Returns a list of Connection Servers and Security Servers in this View environment.", SendMsgPerPipeObject=false, NameOf_ListObjectName="broker")
   private boolean getConnectionBrokers(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetConnectionBroker", properties, result);
   }

   @MfwMethod(Name="UpdateConnectionBroker", Desc="Updates settings for a connection server or security server.", SendMsgPerPipeObject=true)
   private boolean updateConnectionBroker(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("UpdateConnectionBroker", properties, result);
   }

   @MfwMethod(Name="GetDesktopPhysicalMachine", Desc="Returns a list of physical machines suitable for unmanaged pools that have been registered with a connection server in this environment.", SendMsgPerPipeObject=false, NameOf_ListObjectName="pm")
   private boolean getDesktopPhysicalMachines(PropertyBag properties, PropertyBag result)
   {
      // GetDesktopPhysicalMachine maps to GetDesktopPM, and GetTerminalServer below maps to
      // GetTerminalServerPM.
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetDesktopPM", properties, result);
   }

   @MfwMethod(Name="GetTerminalServer", Desc="Returns a list of terminal servers that have been registered with a connection server in this environment.", SendMsgPerPipeObject=false, NameOf_ListObjectName="pm")
   private boolean getTerminalServers(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetTerminalServerPM", properties, result);
   }

   @MfwMethod(Name="AddManualPool", Desc="Creates a manually provisioned pool of managed desktops.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean addManualPool(PropertyBag properties, PropertyBag result)
   {
        // add=true makes saveManualPool hold every piped VM until the end call and then send one
        // message.
        properties.setBool("add", true);
        return saveManualPool(properties, result);
   }

   /**
    * Builds one manual-pool request from several pipeline calls. Example in add mode with cmdlet
    * id c7: a call with id vm1 and vc_id vcA creates the bag, a call with vm2 and vcA adds a
    * second vm_id to vmBag, and the end call removes c7 from pendingBags and sends
    * AddOrUpdateManualPool with both VMs. A call naming vcB instead fails with the single-server
    * error.
    */
   private boolean saveManualPool(PropertyBag properties, PropertyBag result) {
      boolean isEnd = properties.getBool("__CMDLET-END__", false);
      String id = properties.get("__CMDLET-ID__", null);
      String vmId = properties.get("id", null);
      String vcId = properties.get("vc_id", null);
      boolean success = true;

      if (!isEnd) {
         PropertyBag bag = pendingBags.get(id);
         if (bag == null) {
            // The piped VM id is removed from the copy so that the VMs live only in vmBag as
            // repeated vm_id entries.
            bag = new PropertyBag(properties);
            bag.remove("id", true);
        }
        PropertyBag vmBag = bag.getBag("vmBag");
        if (vmBag == null) {
           vmBag = new PropertyBag();
        }
        // vmBag is attached to the bag only once a VM id has arrived, so an invocation that pipes
        // no VM ids sends no vmBag.
        if (vmId != null) {
           vmBag.add("vm_id", vmId);
           bag.setBag("vmBag", vmBag);
        }

        // The first vc_id seen, often from the first call's copy, is kept; any later call with a
        // different vc_id stops the operation with false and does not touch pendingBags.
        if (vcId != null) {
           String oldVcId = bag.get("vc_id", null);
           if (oldVcId == null) {
              bag.set("vc_id", vcId);
           } else if (!oldVcId.equals(vcId)) {
              result.setError("Multiple Virtual Center servers specified. A manual pool may only contain VMs from a single VC.");
              return false;
           }
        }

        // The add flag comes from the bag built on the first call, so the mode is fixed by the
        // first call of each invocation.
        if (bag.getBool("add", false)) {
           pendingBags.put(id, bag);
        } else {
           // In update mode each piped call sends immediately with the bag as collected so far,
           // after copying in the current call's pool_id.
           if (properties.contains("pool_id")) {
              bag.set("pool_id", properties.get("pool_id", null));
           }
           pendingBags.put(id, bag);
           success = 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateManualPool", bag, result);
        }
      } else {
         // End call: the bag is removed before sending, so a later invocation that reuses the same
         // id starts clean. Update mode has already sent on each call, so only add mode sends
         // here.
         PropertyBag bag = pendingBags.get(id);
         if (bag != null) {
            pendingBags.remove(id);
            if (bag.getBool("add", false)) {
               success = 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateManualPool", bag, result);
            }
         } else {
            // An end call with nothing collected for its id means no piped call came before it.
            result.setError("No parameters provided for add/update operation.");
            return false;
         }
      }

      return success;
   }

   @MfwMethod(Name="UpdateManualPool", Desc="Updates configuration of a manually provisioned pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean updateManualPool(PropertyBag properties, PropertyBag result)
   {
      // add=false puts saveManualPool in update mode, where every piped call sends
      // AddOrUpdateManualPool straight away.
      properties.addBool("add", false);
      return saveManualPool(properties, result);
   }

   @MfwMethod(Name="AddManualUnmanagedPool", Desc="Creates a manually provisioned pool of unmanaged machines.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean addManualUnmanagedPool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", true);
      // The resource name passed here is the back-end operation that savePmPool sends.
      return savePmPool(properties, result, "AddManualUnmanagedPool");
   }

   @MfwMethod(Name="UpdateManualUnmanagedPool", Desc="Updates a manually provisioned pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean updateManualUnmanagedPool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", false);
      // This goes through saveManualPool, so piped values are read from id and vc_id, not pm_id,
      // and the message sent is AddOrUpdateManualPool.
      return saveManualPool(properties, result);
   }

   @MfwMethod(Name="AddTerminalServerPool", Desc="Creates a pool with Terminal Servers as source.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean addTerminalServerPool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", true);
      // Adding and updating terminal-server pools share one back-end operation; the add flag tells
      // them apart.
      return savePmPool(properties, result, "AddOrUpdateTerminalServerPool");
   }

   @MfwMethod(Name="RemoveUserOwnership", Desc="Removes any user ownership of a particular desktop.")
   private boolean removeUserOwnership(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("RemoveUserOwnership", properties, result);
   }

   @MfwMethod(Name="UpdateUserOwnership", Desc="Assigns a desktop to an Active Directory user.")
   private boolean updateUserOwnership(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("UpdateUserOwnership", properties, result);
   }

   @MfwMethod(Name="UpdateTerminalServerPool", Desc="Updates a pool which has Terminal Servers as source.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean updateTerminalServerPool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", false);
      return savePmPool(properties, result, "AddOrUpdateTerminalServerPool");
   }

   /**
    * Works like saveManualPool, but collects pm_id values into pmBag, has no single-server check,
    * and sends the given resource. Example in add mode: piping pm1 and pm2 builds pmBag with two
    * pm_id entries, and the end call sends both in one message.
    */
   private boolean savePmPool(PropertyBag properties, PropertyBag result, String resource) {
      boolean isEnd = properties.getBool("__CMDLET-END__", false);
      String id = properties.get("__CMDLET-ID__", null);
      String pmId = properties.get("pm_id", null);
      boolean success = true;

      if (!isEnd) {
         PropertyBag bag = pendingBags.get(id);
         if (bag == null) {
            bag = new PropertyBag(properties);
            // pm_id is removed from the copy so that the machines exist only in pmBag.
            bag.remove("pm_id", true);
        }
        PropertyBag pmBag = bag.getBag("pmBag");
        if (pmBag == null) {
           pmBag = new PropertyBag();
        }
        if (pmId != null) {
           pmBag.add("pm_id", pmId);
           bag.setBag("pmBag", pmBag);
        }

        // In add mode the bag is only stored; nothing is sent until the end call.
        if (bag.getBool("add", false)) {
           pendingBags.put(id, bag);
        } else {
           if (properties.contains("pool_id")) {
              bag.set("pool_id", properties.get("pool_id", null));
           }
           pendingBags.put(id, bag);
           // In update mode every piped call sends, each time with the pmBag collected so far.
           success = 0 == FrameworkForwarder.SendAdminBEMsg(resource, bag, result);
        }
      } else {
         PropertyBag bag = pendingBags.get(id);
         if (bag != null) {
            pendingBags.remove(id);
            if (bag.getBool("add", false)) {
               success = 0 == FrameworkForwarder.SendAdminBEMsg(resource, bag, result);
            }
         } else {
            // Reached when the end call finds no bag for its id, that is, when nothing was piped
            // before it.
            result.setError("No unmanaged machines were piped to this operation");
            return false;
         }
      }

      return success;
   }

   @MfwMethod(Name="ExportNetworkLabelSpecForLinkedClone", Desc="Export the shared network labels on all the hosts in a given cluster where a Linked Clone pool to be deployed on to a config file", SendMsgPerPipeObject=true)
   private boolean exportNetworkLabelSpecForLinkedClone(PropertyBag properties, PropertyBag result)
   {
      // Full and linked clone exports share ExportNetworkLabelSpec and differ only in the isLC
      // flag added here.
      properties.addBool("isLC", true);
      return 0 == FrameworkForwarder.SendAdminBEMsg("ExportNetworkLabelSpec", properties, result);
   }

   @MfwMethod(Name="ExportNetworkLabelSpecForFullClone", Desc="Export the shared network labels on all the hosts in a given cluster where a Full Clone pool to be deployed on to a config file", SendMsgPerPipeObject=true)
   private boolean exportNetworkLabelSpecForFullClone(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("isLC", false);
      return 0 == FrameworkForwarder.SendAdminBEMsg("ExportNetworkLabelSpec", properties, result);
   }

   @MfwMethod(Name="AddAutomaticLinkedClonePool", Desc="Adds an automatically provisioned linked-clone pool.", SendMsgPerPipeObject=true)
   private boolean addAutomaticLinkedClonePool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", true);
      // Each call is sent on its own; add=true or false is the only difference between the add and
      // update linked-clone handlers.
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateAutomaticLinkedClonePool", properties, result);
   }

   @MfwMethod(Name="UpdateAutomaticLinkedClonePool", Desc="Updates an automatically provisioned linked-clone pool.", SendMsgPerPipeObject=true)
   private boolean updateAutomaticLinkedClonePool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", false);
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateAutomaticLinkedClonePool", properties, result);
   }

   @MfwMethod(Name="AddAutomaticPool", Desc="Adds an automatically provisioned full clone pool.", SendMsgPerPipeObject=true)
   private boolean addAutomaticPool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", true);
      // Full-clone pools use the same add-flag pattern against AddOrUpdateAutomaticPool.
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateAutomaticPool", properties, result);
   }

   @MfwMethod(Name="UpdateAutomaticPool", Desc="Updates an automatically provisioned, full clone pool.", SendMsgPerPipeObject=true)
   private boolean updateAutomaticPool(PropertyBag properties, PropertyBag result)
   {
      properties.addBool("add", false);
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateAutomaticPool", properties, result);
   }

   @MfwMethod(Name="GetUser", Desc="Returns a list of Active Directory users or groups.", SendMsgPerPipeObject=false, NameOf_ListObjectName="user")
   private boolean getUsers(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetUser", properties, result);
   }

   @MfwMethod(Name="GetPoolEntitlement", Desc="Returns a list of user or group entitlements to pools.", SendMsgPerPipeObject=false, NameOf_ListObjectName="entitlement")
   private boolean getPoolEntitlements(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetPoolEntitlement", properties, result);
   }

   @MfwMethod(Name="GetRemoteSession", Desc="Returns a list of active remote sessions.", SendMsgPerPipeObject=false, NameOf_ListObjectName="session")
   private boolean getRemoteSessions(PropertyBag properties, PropertyBag result)
   {
      // GetRemoteSession maps to the back-end operation GetVDISession; the two session commands
      // below map to DisconnectSession and LogoffSession.
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetVDISession", properties, result);
   }

   @MfwMethod(Name="SendSessionDisconnect", Desc="Sends a disconnect request for an active remote session.", SendMsgPerPipeObject=true)
   private boolean sendSessionDisconnect(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("DisconnectSession", properties, result);
   }

   @MfwMethod(Name="SendSessionLogoff", Desc="Sends a log off request for an active remote session.", SendMsgPerPipeObject=true)
   private boolean sendSessionLogoff(PropertyBag properties, PropertyBag result)
   {
      return 0 == FrameworkForwarder.SendAdminBEMsg("LogoffSession", properties, result);
   }

   @MfwMethod(Name="SendLinkedCloneRefresh", Desc="Refreshes linked-clone desktops in a linked-clone pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean sendLinkedCloneRefresh(PropertyBag properties, PropertyBag result)
   {
	   // The refresh, recompose and rebalance commands differ only in the resource name passed to
	   // sendMachineOperation.
	   return sendMachineOperation(properties, result, "SendLinkedCloneRefresh");
   }

   @MfwMethod(Name="SendLinkedCloneRecompose", Desc="Recomposes linked-clone desktops in a linked-clone pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean sendLinkedCloneRecompose(PropertyBag properties, PropertyBag result)
   {
	   return sendMachineOperation(properties, result, "SendLinkedCloneRecompose");
   }

   @MfwMethod(Name="SendLinkedCloneRebalance", Desc="Rebalances linked-clone desktops in a linked-clone pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean sendLinkedCloneRebalance(PropertyBag properties, PropertyBag result)
   {
      return sendMachineOperation(properties, result, "SendLinkedCloneRebalance");
   }

   /**
    * Collects piped machine_id values into machineBag and always sends on the end call, with no
    * add or update mode. Example: piping m1 and m2 under one cmdlet id, then the end call, sends
    * one message whose machineBag holds two machine_id entries.
    */
   private boolean sendMachineOperation(PropertyBag properties, PropertyBag result, String resource) {
      boolean isEnd = properties.getBool("__CMDLET-END__", false);
      String id = properties.get("__CMDLET-ID__", null);
      String machineId = properties.get("machine_id", null);
      boolean success = true;

      if (!isEnd) {
         PropertyBag bag = pendingBags.get(id);
         if (bag == null) {
            bag = new PropertyBag(properties);
            // machine_id is removed from the copy so that the machines are carried only in
            // machineBag.
            bag.remove("machine_id", true);
         }
         PropertyBag machineBag = bag.getBag("machineBag");
         if (machineBag == null) {
            machineBag = new PropertyBag();
         }
         if (machineId != null) {
            machineBag.add("machine_id", machineId);
            bag.setBag("machineBag", machineBag);
         }

         // Non-end calls only store state; success stays true, so they report success unless
         // result already holds an error.
         pendingBags.put(id, bag);
      } else {
         PropertyBag bag = pendingBags.get(id);
         if (bag != null) {
            pendingBags.remove(id);
            // The entry is removed before sending, so a failed send leaves no state behind for
            // that id.
            success = 0 == FrameworkForwarder.SendAdminBEMsg(resource, bag, result);
         } else {
            result.setError("No parameters provided for operation.");
            return false;
         }
      }

      return success;
   }

   @MfwMethod(Name="SendVMReset", Desc="Sends a reset request for a Virtual Machine.", SendMsgPerPipeObject=true)
   private boolean sendVmReset(PropertyBag properties, PropertyBag result)
   {
      // The back-end name is ResetVM.
      return 0 == FrameworkForwarder.SendAdminBEMsg("ResetVM", properties, result);
   }

   @MfwMethod(Name="AddViewVC", Desc="Adds a vCenter server to View.", SendMsgPerPipeObject=true)
   private boolean addViewVc(PropertyBag properties, PropertyBag result)
   {
      // The four vCenter handlers share AddOrUpdateVC and differ only in the add and
      // overrideCertCheck flags they set on the request.
      properties.setBool("add", true);
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateVC", properties, result);
   }

   @MfwMethod(Name="AddViewVCAcceptAnyCert", Desc="Adds a vCenter server to View. Accepts invalid SSl certificates.", SendMsgPerPipeObject=true, Private=true)
   private boolean addViewVcAcceptAnyCert(PropertyBag properties, PropertyBag result)
   {
      properties.setBool("add", true);
      // overrideCertCheck=true is the only difference from AddViewVC.
      properties.setBool("overrideCertCheck", true);
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateVC", properties, result);
   }

   @MfwMethod(Name="UpdateViewVCAcceptAnyCert", Desc="Updates settings in View for a vCenter server.", SendMsgPerPipeObject=true, Private=true)
   private boolean updateViewVcAcceptAnyCert(PropertyBag properties, PropertyBag result)
   {
      properties.setBool("add", false);
      properties.setBool("overrideCertCheck", true);
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateVC", properties, result);
   }

   @MfwMethod(Name="UpdateViewVC", Desc="Updates settings in View for a vCenter server.", SendMsgPerPipeObject=true)
   private boolean updateViewVc(PropertyBag properties, PropertyBag result)
   {
      properties.setBool("add", false);
      return 0 == FrameworkForwarder.SendAdminBEMsg("AddOrUpdateVC", properties, result);
   }

   @MfwMethod(Name="AddPoolEntitlement", Desc="Entitles one or more users or groups to a pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean addPoolEntitlement(PropertyBag properties, PropertyBag result)
   {
      properties.setBool("add", true);
      // add=true or false is copied into the shared bag on the first call and sent with the
      // end-call message; the same back-end operation serves both add and remove.
      return savePoolEntitlement(properties, result);
   }

   @MfwMethod(Name="RemovePoolEntitlement", Desc="Unentitles one or more users from a pool.", SendMsgPerPipeObject=true, SendEndNotif=true)
   private boolean removePoolEntitlement(PropertyBag properties, PropertyBag result)
   {
      properties.setBool("add", false);
      return savePoolEntitlement(properties, result);
   }

   /**
    * Builds an entitlement map of pool id to sid list across pipeline calls and sends
    * AddOrRemovePoolEntitlement on the end call. Example: calls with (P1, S1) and (P1, S2) give
    * entitlementBag {P1: {sid S1, sid S2}}. A call naming an unknown pool replaces the stored
    * state with a bag marked failed and returns false; later calls build on that bag, so the end
    * call then fails with the "due to above error(s)" message.
    */
   private boolean savePoolEntitlement(PropertyBag properties, PropertyBag result) {
      boolean isEnd = properties.getBool("__CMDLET-END__", false);
      String id = properties.get("__CMDLET-ID__", null);
      String sid = properties.get("sid", null);
      String poolId = properties.get("pool_id", null);
      boolean success = true;

      // The lookup runs for any call that carries a pool_id, including an end call that carries
      // one.
      if (poolId != null) {
         //the pool ID should exist if specified
         boolean poolFound = false;
         VDIContext ctx = null;
         try {
            Object pool = null;
            // The context is released in the finally block whether or not the lookup throws.
            ctx = VDIContext.getDefaultContext();
            pool = desktopManager.getById(ctx, poolId);

            if (pool != null) {
               poolFound = true;
            }
         } catch(ADAMServerException e) {
            // A lookup failure is only logged at debug level; poolFound stays false, so the caller
            // sees the not-found error.
            String errorMessage = "Exception reading pool " + poolId + ": " + e.getMessage();
            log.debug(errorMessage);
         } finally {
            if (ctx != null)
               ctx.releaseVDIContext();
         }

         if (!poolFound) {
            result.setError("A Pool with id " + poolId + " could not be found");
            // The fresh bag replaces anything collected so far for this id, and its failed flag is
            // what the end call checks.
            PropertyBag bag = new PropertyBag();
            bag.setBool("failed", true);
            pendingBags.put(id, bag);
            return false;
         }
      }

      if (!isEnd) {
         PropertyBag bag = pendingBags.get(id);
         if (bag == null) {
            bag = new PropertyBag(properties);
         }

         PropertyBag entitlementBag = bag.getBag("entitlementBag");
         if (entitlementBag == null) {
            entitlementBag =  new PropertyBag();
         }
         // A call that omits one of the two values reuses the one stored in the bag, so a pool
         // named once can be paired with several piped sids, and the reverse.
         if (poolId == null) {
            poolId = bag.get("pool_id", null);
         }
         if (sid == null) {
            sid = bag.get("sid", null);
         }

         boolean hasSids = bag.getBool("hasSids", false);
         // hasSids and hasPools record whether any call in the invocation supplied a value; they
         // are checked and removed on the end call.
         boolean hasPools = bag.getBool("hasPools", false) || (poolId != null);

         bag.setBool("hasSids", hasSids || (sid != null));
         bag.setBool("hasPools", hasPools);

         // A pair is recorded only when both values are known; sids for the same pool pile up as
         // repeated sid entries under that pool's key.
         if ((poolId != null) && (sid != null)) {
            PropertyBag sidBag = entitlementBag.getBag(poolId);
            if (sidBag == null) {
               sidBag = new PropertyBag();
            }
            sidBag.add("sid", sid);
            entitlementBag.setBag(poolId, sidBag);
         }

         bag.setBag("entitlementBag", entitlementBag);
         pendingBags.put(id, bag);
      } else {
         // End call: the bag is removed from pendingBags before it is validated, so a rejected
         // invocation leaves no state behind.
         PropertyBag bag = pendingBags.get(id);
         if (bag != null) {
            pendingBags.remove(id);
            boolean hasSids = bag.getBool("hasSids", false);
            boolean hasPools = bag.getBool("hasPools", false);
            String errorMsg = null;

            // The bookkeeping flags are removed before the bag is sent, so the back end does not
            // receive them.
            bag.remove("hasSids", true);
            bag.remove("hasPools", true);

            // Missing sids are reported first, then missing pools, and a failed flag from an
            // earlier call only after both are present.
            if (!hasSids) {
               errorMsg = "No SIDs were provided.";
               if (!hasPools)
                  errorMsg = "No SIDs or Pool IDs were provided.";
            } else if (!hasPools) {
               errorMsg = "No Pool IDs were provided";
            } else if (bag.getBool("failed", false)) {
               // Some previous error caused an earlier cmdlet invocation to fail.
               errorMsg = "Could not complete add/remove operation due to above error(s).";
            }
            if (errorMsg != null) {
               result.setError(errorMsg);
               return false;
            }
         }

         // Sends the whole collected bag, with the add flag from the first call and the
         // pool-to-sids map in entitlementBag.
         success = 0 == FrameworkForwarder.SendAdminBEMsg("AddOrRemovePoolEntitlement", bag, result);
      }

      return success;
   }

   @MfwMethod(Name="GetProfileDisk", Desc="Returns a list of persistent disks.",  SendMsgPerPipeObject=false, NameOf_ListObjectName="disk")
   private boolean getProfileDisks(PropertyBag properties, PropertyBag result)
   {
      // The cmdlet GetProfileDisk maps to a back-end operation of the same name.
      return 0 == FrameworkForwarder.SendAdminBEMsg("GetProfileDisk", properties, result);
   }

   /**
    * Replaces each nested bag in place with its string form and returns the same bag, so callers
    * get a bag whose values are all plain strings.
    */
   public PropertyBag flattenBag(PropertyBag bag) {
      for (PropertyItem item : (ArrayList<PropertyItem>) (ArrayList) bag.elements)  {
         if (bag.getBag(item.name) != null) {
            bag.set(item.name, bag.getBag(item.name).toString());
         }
      }
      return bag;
   }

   @MfwMethod(Name="GetMonitor", Desc="Returns a list of infrastructure health monitors and their current contents.", SendMsgPerPipeObject=false, NameOf_ListObjectName="fullName")
   private boolean getMonitors(PropertyBag properties, PropertyBag result) {
     boolean success;
     PropertyBag intermediateResultBag = new PropertyBag();
     // An intermediate bag keeps the raw monitor list out of result; on failure only its error
     // text is copied across.
     success = 0 == FrameworkForwarder.SendJAdminMsg("listMonitors", properties, intermediateResultBag);
     String monitorKey  = "monitor";
     String monitorIdKey = "id";
     if (!success) {
        result.setError(intermediateResultBag.getErrorText());
     } else {
        // Only items named exactly monitor are processed; their values are the monitor names.
        for (PropertyItem monitor : (ArrayList<PropertyItem>) (ArrayList) intermediateResultBag.elements)  {
          if (monitorKey.equals(monitor.name)) {
             String monitorName = monitor.value;
             PropertyBag monitorBag = new PropertyBag();
             PropertyBag paramBag = new PropertyBag();
             paramBag.add(monitorKey, monitorName);
             // Any failed inner call returns false straight away, and result keeps the monitor
             // entries already added before it.
             success = 0 == FrameworkForwarder.SendJAdminMsg("getMonitorIds", paramBag, monitorBag);
             if (!success) {
                 result.setError(monitorBag.getErrorText());
                 return false;
             } else {
                for (PropertyItem item : (ArrayList<PropertyItem>) (ArrayList) monitorBag.elements)  {
                   if (monitorIdKey.equalsIgnoreCase(item.name)) {
                      PropertyBag instanceBag = new PropertyBag();
                      // paramBag is reused: monitor stays set and id is overwritten for each
                      // instance, so every instance request carries the current pair.
                      paramBag.set(monitorIdKey, item.value);
                      success = 0 == FrameworkForwarder.SendJAdminMsg("getMonitorInstance", paramBag, instanceBag);
                      if (!success) {
                          result.setError(instanceBag.getErrorText());
                          return false;
                      } else {
                         // The instance reply is expected to hold a monitorBag, which is tagged
                         // with its monitor name and id before it is flattened.
                         PropertyBag singleMonitorBag = instanceBag.getBag("monitorBag");
                         singleMonitorBag.set("monitor", monitorName);
                         singleMonitorBag.set("monitor_id", item.value);
                         result.addBag(monitorName + "." + item.value, flattenBag(singleMonitorBag));
                      }
                   }
                }
             }
         }
       }

     }
     // If no monitor items come back, success stays true and result is left empty.
     return success;
   }

   /**
    * Fills result with a fixed name, description, version 0 and a bag of operation names with
    * descriptions; it reads no input and sends no messages.
    */
   private boolean describeService(PropertyBag properties, PropertyBag result)
   {
      result.set("Name", "PowerShellService");
      result.set("Desc", "PowerShell command service");
      result.setInt("Version", 0);

      PropertyBag operations = new PropertyBag();

      operations.set("GetVC", "Return a list of Virtual Centre servers in use in the View environment.");
      operations.set("RemoveVC", "Remove a Virtual Center from the View environment");
      operations.set("RemovePool", "Remove a pool");
      operations.set("GetPool", "Return a list of desktop pools");
      operations.set("SetLicense", "Sets the View license key");
      operations.set("GetGlobalSetting", "Retrieves Global View Configuration items");
      operations.set("UpdateGlobalSetting", "Updates Global View Configuration items");
      operations.set("GetEventReport", "Gets report of Events");
      operations.set("GetEventReportList", "Gets a list of Event report names and their descriptions");
      operations.set("GetVM", "Gets a list of virtual machines, filtered by either a Virtual Center or Pool object");
      operations.set("GetTerminalServer", "Gets a list of terminal servers available to View");
      operations.set("GetDesktopPhysicalMachine", "Gets a list of physical machines suitable for unmanaged pools");
      operations.set("AddManualPool", "Add a manually provisioned pool");
      operations.set("UpdateManualPool", "Update a manually provisioned pool");
      operations.set("AddIndividualVCPool", "Add an individual pool with a source managed by Virtual Center");
      operations.set("UpdateIndividualVCPool", "Update an individual pool with a source managed by Virtual Center");
      operations.set("AddTerminalServerPool", "Add a pool with Terminal Servers as source");
      operations.set("UpdateTerminalServerPool", "Update a pool with Terminal Servers as source");
      operations.set("AddIndividualUnmanagedPool", "Add an individual pool with an unmanaged desktop source");
      operations.set("AddAutomaticPool", "Add an automatically provisioned pool");
      operations.set("UpdateAutomaticPool", "Update an automatically provisioned pool");
      operations.set("GetUser", "Gets a list of users");
      operations.set("GetRemoteSession", "Gets a list of active remote sessions");
      operations.set("GetLocalSession", "Gets a list of local desktop sessions");
      operations.set("SendSessionDisconnect", "Disconnect an active remote session");
      operations.set("SendSessionLogoff", "Disconnect an active remote session");
      operations.set("SendLocalSessionRollback", "Rollback a local desktop session");
      operations.set("SendVMReset", "Reset a Virtual Machine");
      operations.set("AddVC", "Add a Virtual Center server");
      operations.set("UpdateVC", "Update a VC entry");
      operations.set("AddPoolEntitlement", "Entitle users/groups to a pool");
      operations.set("RemovePoolEntitlement", "Remove pool entitlements for users/groups on a specific desktop");
      operations.set("definition", "Return service information, description,version and supported operations");



      // The operations bag is attached once, after it is filled, under the Operations key.
      result.setBag("Operations", operations);

      return true;
   }

   /**
    * Starts the PowerShell service.
    */

   public static boolean Start()
   {

      // The debug checks skip building log messages when debug logging is off.
      if (log.isDebugEnabled()) {
         log.debug("Starting Powershell service via Start() method");
      }

      // Returns false and logs an error when startServiceByRef reports failure.
      if (!startServiceByRef("PowershellService", PowershellService.class)) {
         log.error("Failed to start Powershell Service");
         return false;
      } else {
         if (log.isDebugEnabled()) {
            log.debug("Powershell service started successfully");
         }
      }

      return true;
   }

   /**
    * Entry point for a single request: subrsc is the operation name handed to dispatchOperation.
    */
   public boolean MessageHandler(String subrsc, PropertyBag properties,
                                 PropertyBag result)
   {

      boolean classLoaderTempSet = false;
      // A context class loader is installed only when the thread has none, so code reached during
      // dispatch that reads it gets this class's loader; a loader that was already set is left
      // untouched.
      if (Thread.currentThread().getContextClassLoader() == null) {
         ClassLoader classLoader = this.getClass().getClassLoader();
         Thread.currentThread().setContextClassLoader(classLoader);
         classLoaderTempSet = true;
      }

      try {
         return dispatchOperation(subrsc, properties, result);
      } finally {
         // Resets the loader only when it was set above, returning the thread to its earlier null
         // state even if dispatch throws.
         if (classLoaderTempSet) {
            Thread.currentThread().setContextClassLoader(null);
         }
      }
   }

   /**
    * Maps an operation name to a handler and converts every outcome, including a thrown Throwable,
    * into a boolean plus error text in result.
    */
   private boolean dispatchOperation(String operation, PropertyBag properties, PropertyBag result) {
      /*
       * Catch everything so that any failure is reported in the result.
       */
      try {
          // Counted before the name is matched, so unknown operation names are counted too.
          CEIP.getPowershellPerf().incrementCount(operation);
         /* Default to false, incase no method is found */
         boolean ok = false;


         // Matching ignores case, so getpool and GetPool both reach getPools; the first matching
         // name in this chain wins.
         if (operation.equalsIgnoreCase("definition"))
            ok = describeService(properties, result);
         else if (operation.equalsIgnoreCase("GetPool"))
            ok = getPools(properties, result);
         else if (operation.equalsIgnoreCase("SetLicense"))
            ok = setLicense(properties, result);
         else if (operation.equalsIgnoreCase("GetGlobalSetting"))
            ok = getGlobalSetting(properties, result);
         else if (operation.equalsIgnoreCase("UpdateGlobalSetting"))
            ok = updateGlobalSetting(properties, result);
         else if (operation.equalsIgnoreCase("GetEventReport"))
            ok = getEventReport(properties, result);
         else if (operation.equalsIgnoreCase("GetEventReportList"))
            ok = getEventReportList(properties, result);
         else if (operation.equalsIgnoreCase("AddManualPool"))
            ok = addManualPool(properties, result);
         else if (operation.equalsIgnoreCase("AddManualUnmanagedPool"))
            ok = addManualUnmanagedPool(properties, result);
         else if (operation.equalsIgnoreCase("UpdateManualUnmanagedPool"))
            ok = updateManualUnmanagedPool(properties, result);
         else if (operation.equalsIgnoreCase("UpdateManualPool"))
            ok = updateManualPool(properties, result);
         else if (operation.equalsIgnoreCase("AddTerminalServerPool"))
            ok = addTerminalServerPool(properties, result);
         else if (operation.equalsIgnoreCase("UpdateTerminalServerPool"))
            ok = updateTerminalServerPool(properties, result);
         else if (operation.equalsIgnoreCase("AddAutomaticPool"))
            ok = addAutomaticPool(properties, result);
         else if (operation.equalsIgnoreCase("UpdateAutomaticPool"))
            ok = updateAutomaticPool(properties, result);
         else if (operation.equalsIgnoreCase("GetDesktopVM"))
            ok = getDesktopVms(properties, result);
         else if (operation.equalsIgnoreCase("GetDesktopPhysicalMachine"))
            ok = getDesktopPhysicalMachines(properties, result);
         else if (operation.equalsIgnoreCase("GetTerminalServer"))
            ok = getTerminalServers(properties, result);
         else if (operation.equalsIgnoreCase("RemovePool"))
            ok = removePool(properties, result);
         else if (operation.equalsIgnoreCase("RemoveViewVC"))
            ok = removeViewVc(properties, result);
         else if (operation.equalsIgnoreCase("GetViewVC"))
            ok = getViewVcs(properties, result);
         else if (operation.equalsIgnoreCase("GetUser"))
            ok = getUsers(properties, result);
         else if (operation.equalsIgnoreCase("GetRemoteSession"))
            ok = getRemoteSessions(properties, result);
         else if (operation.equalsIgnoreCase("SendSessionDisconnect"))
            ok = sendSessionDisconnect(properties, result);
         else if (operation.equalsIgnoreCase("SendSessionLogoff"))
            ok = sendSessionLogoff(properties, result);
         else if (operation.equalsIgnoreCase("SendVMReset"))
            ok = sendVmReset(properties, result);
         else if (operation.equalsIgnoreCase("AddViewVC"))
            ok = addViewVc(properties, result);
         else if (operation.equalsIgnoreCase("AddViewVCAcceptAnyCert"))
            ok = addViewVcAcceptAnyCert(properties, result);
         else if (operation.equalsIgnoreCase("UpdateViewVCAcceptAnyCert"))
            ok = updateViewVcAcceptAnyCert(properties, result);
         else if (operation.equalsIgnoreCase("UpdateViewVC"))
            ok = updateViewVc(properties, result);
         else if (operation.equalsIgnoreCase("AddPoolEntitlement"))
            ok = addPoolEntitlement(properties, result);
         else if (operation.equalsIgnoreCase("RemovePoolEntitlement"))
            ok = removePoolEntitlement(properties, result);
         else if (operation.equalsIgnoreCase("GetPoolEntitlement"))
            ok = getPoolEntitlements(properties, result);
         else if (operation.equalsIgnoreCase("GetLicense"))
            ok = getLicense(properties, result);
         else if (operation.equalsIgnoreCase("GetProfileDisk"))
            ok = getProfileDisks(properties, result);
         else if (operation.equalsIgnoreCase("GetMonitor"))
            ok = getMonitors(properties, result);
         else if (operation.equalsIgnoreCase("UpdateUserOwnership"))
            ok = updateUserOwnership(properties, result);
         else if (operation.equalsIgnoreCase("RemoveUserOwnership"))
            ok = removeUserOwnership(properties, result);
         else if (operation.equalsIgnoreCase("GetConnectionBroker"))
            ok = getConnectionBrokers(properties, result);
         else if (operation.equalsIgnoreCase("UpdateConnectionBroker"))
            ok = updateConnectionBroker(properties, result);
         else if (operation.equalsIgnoreCase("GetComposerDomain"))
            ok = getComposerDomains(properties, result);
         else if (operation.equalsIgnoreCase("AddComposerDomain"))
            ok = addComposerDomain(properties, result);
         else if (operation.equalsIgnoreCase("RemoveComposerDomain"))
            ok = removeComposerDomain(properties, result);
         else if (operation.equalsIgnoreCase("UpdateComposerDomain"))
            ok = updateComposerDomain(properties, result);
         else if (operation.equalsIgnoreCase("SendLinkedCloneRefresh"))
            ok = sendLinkedCloneRefresh(properties, result);
         else if (operation.equalsIgnoreCase("SendLinkedCloneRebalance"))
            ok = sendLinkedCloneRebalance(properties, result);
         else if (operation.equalsIgnoreCase("SendLinkedCloneRecompose"))
            ok = sendLinkedCloneRecompose(properties, result);
         else if (operation.equalsIgnoreCase("SetSecurityServerPairingPassword"))
            ok = setSecurityServerPairingPassword(properties, result);
         else if (operation.equalsIgnoreCase("AddAutomaticLinkedClonePool"))
            ok = addAutomaticLinkedClonePool(properties, result);
         else if (operation.equalsIgnoreCase("ExportNetworkLabelSpecForLinkedClone"))
            ok = exportNetworkLabelSpecForLinkedClone(properties, result);
         else if (operation.equalsIgnoreCase("ExportNetworkLabelSpecForFullClone"))
            ok = exportNetworkLabelSpecForFullClone(properties, result);
         else if (operation.equalsIgnoreCase("UpdateAutomaticLinkedClonePool"))
            ok = updateAutomaticLinkedClonePool(properties, result);
         else
            result.setError("function not implemented: " + operation);

         // A handler that returns true but leaves a non-zero error code in result is still
         // reported as failed.
         if (ok && result.getError() != 0) {
            ok = false;
         }
        
         return ok;
      } catch (Throwable e) {
         // The message is logged at error level, with the full stack trace only at debug level.
         log.error("Unexpected error in PowerShell service:" + e.getMessage());
         log.debug("Unexpected error in PowerShell service:" + e.getMessage(), e);
         // The same message is put in result, so the caller sees a failure rather than an
         // exception.
         result.setError("Unexpected error in PowerShell service:" + e.getMessage());
         return false;
      } 
   }

   /**
    * Hands back this instance as the LegacyOperations implementation.
    */
   @Override
   public LegacyOperations getLegacy() {
      return this;
   }

   /**
    * Returns the same service name that Start passes to startServiceByRef.
    */
   @Override
   public String getName() {
      return "PowershellService";
   }

   /**
    * Adds no registrations; the operations listed in dispatchOperation are reached by name through
    * MessageHandler.
    */
   @Override
   public void registerOperations() throws AnnotatedServiceException {
   }
}
