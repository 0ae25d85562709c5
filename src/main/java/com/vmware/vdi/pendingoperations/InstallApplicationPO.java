/*
 * Sends one synchronous request to a VM's agent to install or uninstall a list of applications,
 * then records each application's outcome in ADAM and emits desktop events. start configures the
 * operation and runs it only if canProceed allows it. runTheOp calls installApplication, which
 * sends the message through sendInstallMessage and passes the reply to processResult.
 * processResult sends each per-application entry to processAppInstallResult or
 * processAppUninstallResult according to its OPERATION value. A missing reply, or one that is not
 * a map, instead moves every pending install and uninstall on the VM to its error list.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.appmgmt.ApplicationInfo;
import com.vmware.vdi.common.appmgmt.ApplicationInstallMessage;
import com.vmware.vdi.desktopcontroller.IPendingOpsController;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * This class implements the PO for publish/ unpublish applications on the VM.
 *
 */

public class InstallApplicationPO  extends PendingOperation {
  protected static final Logger log = Logger.getLogger(InstallApplicationPO.class);
  private static final int AGENT_RESPONSE_TIMEOUT = 900000; /* 15 minutes -time in milliseconds*/
  private List<ApplicationInfo> appInfoList;
  private String userSid;

  /**
   * RESULT is the per-application reply key that holds the status. The handlers test only for
   * SUCCESSFUL, so any other status, including null, takes the failure path. Only FAILED also
   * causes the skipped-error fields to be read.
   */
  private static final String RESULT = "RESULT";
  private static final String SUCCESSFUL = "SUCCESSFUL";
  private static final String FAILED = "FAILED";
  
  private final EventLogger eventLogger = new EventLogger();
  /**
   * Constructor
   *
   * @param theController
   */
  public InstallApplicationPO(IPendingOpsController theController) {
    super(theController);
    operationType = "ApplicationOperation";
  }

  /**
   * Starts a pending operation for installing/uninstalling applications on a VM
   * @param theController the pending operations controller
   * @param vmInfo the vm
   * @param appInfoList the applications to process
   * @param userSid the user sid
   * @param required whether the operation is required
   */
  public static void start(IPendingOpsController theController,
      VmInformation vmInfo, List<ApplicationInfo> appInfoList, String userSid, boolean required) {
    InstallApplicationPO op = new InstallApplicationPO(theController);
    op.lockId = vmInfo.getMoid();
    op.vmInfo = vmInfo;
    op.required = required;
    op.appInfoList = appInfoList;
    op.userSid = userSid;
    // The operation is keyed on the VM: the lock id is its moid and serverDn is its directory DN.
    op.serverDn = vmInfo.getItemDn();

    // When canProceed is false, nothing is started and nothing is logged.
    if (op.canProceed()) {
      log.debug("Application control for VM: " + vmInfo.getName() + " is installing applications");
      op.Start();
    }
  }
  @Override
  protected boolean canProceed() {
    // Only delegates, so the base class decides whether the operation may start.
    return super.canProceed();
  }

  @Override
  protected void runTheOp() {
    // finishOperation is called inside installApplication after the results are processed, not
    // here.
    installApplication();
  }
  public void installApplication() {
    try {

      // getParameters supplies the map that is sent to the agent.
      ApplicationInstallMessage message = new ApplicationInstallMessage(appInfoList, userSid, 0, null);
      HashMap parameters = message.getParameters();

      // --------------------------------------------------------------
      //
      // Call agent synchronously
      //
      Object result = null;
      // A send failure is only logged and leaves result null, so processResult still runs and
      // treats it as "no reply": every pending application is moved to an error state.
      try {
        result = sendInstallMessage("InstallApps", parameters);
      } catch(Exception e) {
        log.error("ThinApp: Failed to send install application message, " +  e.getLocalizedMessage());
      }
      processResult(result);

      // Reached only when neither building the message nor processing the result throws. The outer
      // catch only logs and does not call finishOperation.
      finishOperation();
    }catch(Exception e){
      log.error("Failed to complete installApplication PO. Message:" + e.getLocalizedMessage());
    }
  }

  /**
   * Send the install message to the agent.
   */
  protected Object sendInstallMessage(String message, HashMap parameters) {
    // A null map short-circuits to a null result, which processResult handles the same way as an
    // agent that gave no answer.
    if (parameters == null) {
      log.debug("Null input parameters. Not sending application install message to the end point");
      return null;
    }
    return sendMessageToVm("InstallApps", parameters, AGENT_RESPONSE_TIMEOUT, false);
  }

  public void processResult(Object reply) {

    // Update Application status to the ADAM entry.
    if (reply == null) {
      log.error("ThinAppMgmt: Application provisioning operation failed, no reply");
      // Log error
      processAppEmptyResponse(vmInfo);

    } else if(!(reply instanceof HashMap)) {
      // unexpected answer
      log.error("ThinAppMgmt: Application provisioning operation failed, agent returned invalid response");

      // Log error
      processAppEmptyResponse(vmInfo);
    } else {
      // count stays 0 when APPLICATION_COUNT is absent, is not a String, or does not parse. In
      // that case the loop below does not run and no ADAM entry changes. For example, "3" reads
      // the entries app1, app2 and app3.
      int count = 0;
      HashMap result = (HashMap)reply;
      // Get application count
      Object appCount = result.get("APPLICATION_COUNT");
      if ((appCount != null) && (appCount instanceof String)) {
          try {
              count = Integer.parseInt((String) appCount);
          } catch (NumberFormatException e) {
              // Log error
              log.error("ThinAppMgmt: Invalid app count returned from the agent" + appCount);
          }
      }

      // iterate through the applications
      for (int i=1; i <= count; i++) {
        // Reply entries are keyed from "app1" up to "app" plus count, so the index starts at 1.
        String cnString;
        String statusString;
        // Retrieve application CN
        HashMap  appResult= (HashMap)result.get("app" + i);
        Object cn = appResult.get("APP_CN");
        // A missing APP_CN leaves an empty CN. getApplicationDN then still builds the DN
        // "CN=,OU=Applications,DC=vdi,DC=vmware,DC=int" from it.
        cnString = new String();
        if (cn != null) {
            cnString = (String)cn;
        }

        // process installation/uninstallation result
        Object status = appResult.get(RESULT);
        statusString = (String)status;

        //get the operation type.
        String appOperation = (String)appResult.get("OPERATION");
        // An entry without OPERATION is only logged. An OPERATION that matches neither the INSTALL
        // nor the UNINSTALL name is skipped with no log and no ADAM update.
        if (appOperation == null) {
          log.error("ThinAppMgmt: Received null Operation, Application " + cnString + " status: " + statusString + " on VM: " + vmInfo.getName());
        } else {
          String errorContext = null;
          String errorDescription = null;
          // For any other non-successful status both error fields stay null. buildErrorDetails
          // then records "Operation result: " followed by the status.
          if(FAILED.equals(statusString)) {
            errorContext = (String)appResult.get("SkippedErrorContext");
            errorDescription = (String) appResult.get("SkippedError");
            log.error("ThinAppMgmt: Error context: " + errorContext + errorDescription);
          }

          if(appOperation.equals(ApplicationInfo.ThinAppOperation.UNINSTALL.name())) {
            processAppUninstallResult(statusString, cnString, errorContext, errorDescription);
          } else if(appOperation.equals(ApplicationInfo.ThinAppOperation.INSTALL.name())) {
            processAppInstallResult(statusString, cnString, errorContext, errorDescription);
          }
        }
      }
    }
  }

  /**
   * The desktop display name is always set. The application id and display name are added only
   * when the ADAM lookup of the application succeeded, that is, when app is non-null.
   */
  public void createAndSendEvent(VDIContext ctx, EventType type, ThinAppApplication app, String desktopName) {
    Event event = eventLogger.create(type);

    // add the desktop
    event.put(EventAttribute.PROP_DESKTOP_DISPLAY, desktopName);

    if (app != null) {
      event.put(EventAttribute.PROP_THINAPP_ID, app.getId());
      event.put(EventAttribute.PROP_THINAPP_DISPLAY, app.getDisplayName());
    }
    eventLogger.send(event);
  }

  /**
   * Builds the same attributes as createAndSendEvent and adds the agent's error context and
   * description, each only when it is non-null.
   */
  public void createAndSendAppFailureEvent(VDIContext ctx, EventType type, ThinAppApplication app, String desktopName,
      String errorContext, String errorDescription) {
    Event event = eventLogger.create(type);

    // add the desktop
    event.put(EventAttribute.PROP_DESKTOP_DISPLAY, desktopName);

    if (app != null) {
      event.put(EventAttribute.PROP_THINAPP_ID, app.getId());
      event.put(EventAttribute.PROP_THINAPP_DISPLAY, app.getDisplayName());
    }
    if(errorContext != null) {
      event.put(EventAttribute.PROP_THINAPP_ERROR_CONTEXT, errorContext);
    }
    if(errorDescription != null) {
      event.put(EventAttribute.PROP_THINAPP_ERROR_DESC, errorDescription);
    }
    eventLogger.send(event);
  }

  /*
   * Records the uninstall result of an application in adam and removes it from
   * the pending uninstall list.
   *
   * status: result reported by the agent.
   *
   * appCN: uninstalled app whose entries are to be updated in Adam.
   */
  public boolean processAppUninstallResult(String status, String appCN, String errorContext, String errorDescription) {
    // The VM is read first. A failed application lookup is only logged: the CN is used as the log
    // name and app stays null, so the events carry no application attributes. Any other exception
    // returns false and skips the remaining ADAM updates, including removal from the pending list.
    VDIContext ctx = null;
    try {
      ctx = VDIContext.getDefaultContext();
      String appDN = getApplicationDN(appCN);
      VM vm = AdamVMManager.getInstance().getById(ctx, vmInfo.getCn());
      ThinAppApplication app = null;
      //get the display name for logging
      String appName = appCN;
      try {
        app = AdamThinAppApplicationManager.getInstance().getById(ctx, appCN);
        appName = app.getDisplayName();
      }catch (ADAMServerException e) {
        log.error("InstallApplicationPO: Failed to get App object from ADAM for Msg result. Details: " + e.getLocalizedMessage());
      }
      log.info("ThinAppMgmt: Status: " + status + " Application " + appName + " Uninstall Operation on VM: " + vmInfo.getName());

      // On success the application leaves the installed list and the install-types record. On
      // failure it joins the uninstall error list, a failure event is sent, and error details are
      // stored.
      if (SUCCESSFUL.equals(status)) {
        //remove from appInstalled list.
        AdamVMManager.getInstance().vmAppMgr.removeAppsInstalled(ctx, vmInfo.getCn(), Collections.singletonList(appDN));
        AdamVMManager.getInstance().vmAppMgr.removeFromAppInstallTypes(ctx, vmInfo.getCn(), appCN);
        //publish events.
        createAndSendEvent(ctx, EventType.ADMIN_THINAPP_DESKTOP_REMOVED, app, vm.getDisplayName());

      } else {
        //failed -  put the application in error state list
        AdamVMManager.getInstance().vmAppMgr.appendToAppsInUninstallErrorState(ctx, vmInfo.getCn(), Collections.singletonList(appDN));
        //publish the event if not uninstalled
        createAndSendAppFailureEvent(ctx, EventType.ADMIN_THINAPP_FAILED_DESKTOP_REMOVAL, app, vm.getDisplayName(), errorContext, errorDescription);
        // publish app error details
        AdamVMManager.getInstance().vmAppMgr.setAppOpErrorDetails(ctx, vmInfo.getCn(), appCN, vmInfo.getAdamVm().getAppOpErrorDetails(), buildErrorDetails(status, errorContext, errorDescription));
      }
      //remove the application from pending uninstall list
      AdamVMManager.getInstance().vmAppMgr.removeAppsPendingUninstall(ctx, vmInfo.getCn(), Collections.singletonList(appDN));
    } catch (ADAMServerException ee) {
      log.error("Failed to update uninstall status of application in ADAM. Details:" + ee.getLocalizedMessage());
      return false;
    } catch (Exception e) {
      log.error("Failed to update uninstall status of application in ADAM. Details:" + e.getLocalizedMessage());
      return false;
    } finally {
      // The context is released whether the updates succeed or fail.
      VDIContext.release(ctx);
      ctx = null;
    }
    return true;
  }

  /*
   *
   * Move all app pending install, pending uninstall to error state.
   *
   */
  private void processAppEmptyResponse(VmInformation vmInfo) {
    // Works on the VM object already cached in vmInfo rather than re-reading it from ADAM. Pending
    // installs are moved first, then pending uninstalls. An exception is only logged, so a failure
    // in the first move skips the second.
    VDIContext ctx = null;
    try {

      VM vm = vmInfo.getAdamVm();
      ctx = VDIContext.getDefaultContext();

      AdamVMManager.getInstance().vmAppMgr.moveAllAppsPendingInstallToError(ctx, vm);
      AdamVMManager.getInstance().vmAppMgr.moveAllAppsPendingUninstallToError(ctx, vm);

    } catch (Exception e) {
      log.error("ThinAppMgmt: processAppEmptyResponse, update ADAM, for VM " + vmInfo.getName() + " for exception "  + e.getLocalizedMessage());
    } finally {
      if(ctx!=null)
        VDIContext.release(ctx);
    }
  }

  /**
   * Mirrors processAppUninstallResult for installs. Success appends to the installed list and
   * sends an availability event. Any other status appends to the install error list, sends a
   * delivery-failure event, and stores error details. Returns false if any ADAM call throws.
   */
  public boolean processAppInstallResult(String status, String appCN,String errorContext, String errorDescription) {
    VDIContext ctx = null;
    try {
      ctx = VDIContext.getDefaultContext();
      String appDN = getApplicationDN(appCN);
      VM vm = AdamVMManager.getInstance().getById(ctx, vmInfo.getCn());
      ThinAppApplication app = null;
      //get the display name for logging
      String appName = appCN;
      try {
        app = AdamThinAppApplicationManager.getInstance().getById(ctx, appCN);
        appName = app.getDisplayName();
      }catch (ADAMServerException e) {
        log.error("InstallApplicationPO: Failed to get App object from ADAM for Msg result. Details: " + e.getLocalizedMessage());
      }
      log.info("ThinAppMgmt: Status: " + status + " Application " + appName + " Install Operation on VM: " + vmInfo.getName());

      if (SUCCESSFUL.equals(status)) {
        //append to appInstalled list.
        AdamVMManager.getInstance().vmAppMgr.appendToInstalledApps(ctx, vmInfo.getCn(), Collections.singletonList(appDN));

        //publish event.
        createAndSendEvent(ctx, EventType.ADMIN_THINAPP_DESKTOP_AVAILABLE, app, vm.getDisplayName());
      } else {
        //failed -  put the application in error state list
        AdamVMManager.getInstance().vmAppMgr.appendToAppsInErrorState(ctx, vmInfo.getCn(), Collections.singletonList(appDN));

        //publish the event if not installed
        createAndSendAppFailureEvent(ctx, EventType.ADMIN_THINAPP_FAILED_DESKTOP_DELIVERY, app, vm.getDisplayName(), errorContext, errorDescription);

        // publish app error details
        AdamVMManager.getInstance().vmAppMgr.setAppOpErrorDetails(ctx, vmInfo.getCn(), appCN, vmInfo.getAdamVm().getAppOpErrorDetails(), buildErrorDetails(status, errorContext, errorDescription));
      }
      // Runs after either branch, so the application leaves the pending-install list whether it
      // succeeded or failed. It does not run if an earlier ADAM call threw.
      AdamVMManager.getInstance().vmAppMgr.removeAppsPendingInstall(ctx, vmInfo.getCn(), Collections.singletonList(appDN));
    } catch (ADAMServerException ee) {
      log.error("Failed to update install status of application in ADAM. Details:" + ee.getLocalizedMessage());
      return false;
    } catch (Exception e) {
      log.error("Failed to update uninstall status of application in ADAM. Details:" + e.getLocalizedMessage());
      return false;
    } finally {
      if(ctx != null) {
    	VDIContext.release(ctx);
      }
    }
    return true;
  }
  /**
   * Joins the error context and description, skipping null parts. When both are null,
   * the reported status is described instead.
   */
  private static String buildErrorDetails(String status, String errorContext, String errorDescription) {
    // The two parts are joined with no separator. For example, context "Ctx:" with a null
    // description gives "Ctx:". Both null with status "FAILED" gives "Operation result: FAILED".
    if (errorContext == null && errorDescription == null) {
      return "Operation result: " + status;
    }
    return (errorContext == null ? "" : errorContext) + (errorDescription == null ? "" : errorDescription);
  }

  /**
   * The DN is built under a fixed Applications container. For example, CN "App1" gives
   * "CN=App1,OU=Applications,DC=vdi,DC=vmware,DC=int". A null CN returns an empty string.
   */
  public String getApplicationDN(String cn) {
    String appDN = new String();
    if (cn != null) {
        appDN = "CN=" + cn + ",OU=Applications,DC=vdi,DC=vmware,DC=int";
    }

    return appDN;
  }
}
