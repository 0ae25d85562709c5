/*
 * Serves the management page and the GWT remote calls behind it. A GET returns a static HTML shell
 * that loads the client script. Each RPC method first authorizes the thread-local request, with
 * "EAM.View" for reads and "EAM.Modify" for changes. The agency, log and issue reads also set the
 * thread locale, turn server objects into client data lists and clear the locale in a finally
 * block. Agencies are found by managed object id through Utils.lookupObject, and a missing agency
 * makes the change methods throw IllegalArgumentException.
 */
package com.vmware.eam.ui.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.vmware.eam.AgencyImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.security.MuiAuthenticator;
import com.vmware.eam.ui.client.AgencyData;
import com.vmware.eam.ui.client.IssueData;
import com.vmware.eam.ui.client.LogData;
import com.vmware.eam.ui.client.ManagementService;
import com.vmware.eam.ui.client.VmData;
import com.vmware.eam.util.L10n;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.UnknownAgentVm;
import com.vmware.vim.binding.eam.issue.VmIssue;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.event.EventEx;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Server side implementation of the ManagementService.
 */
public class ManagementServiceImpl extends RemoteServiceServlet
implements ManagementService {
   
   /**
    * One SimpleDateFormat serves every request thread on this servlet and is not thread-safe, so
    * formatDate synchronizes on it. The pattern gives month and day without leading zeros and a
    * 12-hour clock with an AM/PM marker.
    */
   private final SimpleDateFormat _dateFormat =
         new SimpleDateFormat("M/d/yyyy h:mm:ss aa");
   
   /**
    * Main UI landing page.
    */
   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp)
   throws ServletException, IOException {

      // Authentication runs before any markup is built or written.
      MuiAuthenticator.authenticate(req);

      StringBuilder sb = new StringBuilder(1024);
      // The page is only a shell: a stylesheet, the GWT module script, the hidden iframe GWT uses
      // for history, and a notice for browsers without JavaScript.
      sb.append("<!doctype html>")
      .append("<html>")
      .append("  <head>")
      .append("    <meta http-equiv=\"content-type\" ")
      .append("content=\"text/html; charset=UTF-8\">")
      .append("    ")
      .append("<title>EAM Management UI</title>")
      .append("    <link rel=\"stylesheet\" href=")
      .append("\"../../eam.css\" type=\"text/css\"/>")
      .append("    ")
      .append("<script type=\"text/javascript\" language=\"javascript\"             ")
      .append("src=\"../management.nocache.js\"></script>")
      .append("  </head>")
      .append("  <body>")
      .append("    <iframe src=\"javascript:''\" id=\"__gwt_historyFrame\"")
      .append(" tabIndex='-1'             ")
      .append("style=\"position:absolute;width:0;height:0;border:0\">")
      .append("</iframe>")
      .append("    <noscript>")
      .append("      Your web browser must have JavaScript enabled in ")
      .append("order for this ")
      .append("      application to display correctly.")
      .append("    </noscript>")
      .append("  </body>")
      .append("</html>");

      resp.getWriter().write(sb.toString());

      resp.setStatus(HttpServletResponse.SC_OK);
      // sb.length() counts characters, which here equals the byte count because the markup is all
      // ASCII.
      resp.setContentLength(sb.length());   
   }
   
   @Override
   public ArrayList<AgencyData> getAgencyData(String solutionId)
   throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.View");
      // The locale set here is used by the localization calls below and is cleared in the finally
      // block so it does not stay on the thread.
      L10n.setThreadLocale(MuiAuthenticator.getLocale(request));
      Collection<AgencyImpl> agencies = EsxAgentManagerImpl.getInstance().getAllAgencies();
      ArrayList<AgencyData> agencyDataEntries = new ArrayList<AgencyData>();
      try {
      for (AgencyImpl agency : agencies) {
         // A null solutionId returns every agency; otherwise only agencies whose solution id
         // equals it are returned.
         if (solutionId == null || solutionId.equals(agency.getSolutionId())) {
            EamObject.RuntimeInfo rtInfo = agency.getRuntime();
            // Status and goal state go to the client as their enum strings, and the agency is
            // identified by its managed object reference value.
            AgencyData agencyData = new AgencyData(agency.getSolutionName(), 
                  agency.getConfig().getAgencyName(), agency.getSolutionId(), 
                  agency._getRef().getValue(),
                  agency.isOptimizedDeploymentEnabled(),
                  rtInfo.getStatus().toString(), 
                  rtInfo.getGoalState().toString());
            agencyDataEntries.add(agencyData);
         }
      }
      } finally {
         L10n.setThreadLocale(null);
      }
      return agencyDataEntries;
   }

   @Override
   public ArrayList<LogData> getLogData() throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.View");
      L10n.setThreadLocale(MuiAuthenticator.getLocale(request));
      Collection<EventEx> recentEvents =
            VcEventManager.getInstance().getRecentEvents();
      ArrayList<LogData> recentLogData = new ArrayList<LogData>();
      try {
      for (EventEx event : recentEvents) {
         // User and object names that match a registered extension key are shown as that
         // extension's label.
         String userName = getExtensionLabel(event.getUserName());
         String target = getExtensionLabel(event.getObjectName());
         
         // The event's argument values fill the message that is localized by event type id.
         Object args[] = VcEventManager.getInstance()
               .getEventArgumentValues(event);
         LogData logData = new LogData(
               L10n.getInstance().localize(event.getEventTypeId(), args),
               event.getSeverity(),
               formatDate(event.getCreatedTime()),
               target,
               userName);
         recentLogData.add(logData);
      }
      } finally {
         L10n.setThreadLocale(null);
      }
      return recentLogData;
   }

   /**
    * Returns the extension's description label, or the key unchanged when there is no extension,
    * no description or no label.
    */
   private String getExtensionLabel(String key) {
      Extension e = EsxAgentManagerImpl.getInstance().getExtension(key);
      String label;
      if (e != null && e.getDescription() != null && 
            e.getDescription().getLabel() != null) {
         label = e.getDescription().getLabel();
      } else {
         label = key;
      }
      return label;
   }

   @Override
   public ArrayList<IssueData> getIssueData(String agencyMoId)
   throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.View");
      L10n.setThreadLocale(MuiAuthenticator.getLocale(request));
      ArrayList<IssueData> issueDataEntries = new ArrayList<IssueData>();
      try {
      AgencyImpl agency = (AgencyImpl)Utils.lookupObject(agencyMoId);
      // An unknown id or an agency with no runtime info or no issues gives an empty list rather
      // than an exception.
      if (agency != null) {
         EamObject.RuntimeInfo rtInfo = agency.getRuntime();
         if (rtInfo != null) {
            Issue[] issues = rtInfo.getIssue();
            if (issues != null) {
               for (int i=0; i < issues.length; i++) {
                  String agentName = null;
                  String hostName = null;
                  String hostMoRef = null;
                  String vmMoRef = null;
                  Issue issue = issues[i];
                  // Agent issues supply agent and host details, and VM issues add the VM
                  // reference; any other issue leaves these fields null.
                  if (issue instanceof AgentIssue) {
                     AgentIssue agentIssue = (AgentIssue)issue;
                     agentName = agentIssue.getAgentName();
                     hostName = agentIssue.getHostName();
                     hostMoRef = Utils.toMoRefString(agentIssue.getHost());
                     if (issue instanceof VmIssue) {
                        VmIssue vmIssue = (VmIssue)agentIssue;
                        vmMoRef = Utils.toMoRefString(vmIssue.getVm());
                     }
                  }
                  // Localization runs before getDescription is read, so the description sent to
                  // the client is the one left after localizeIssue runs.
                  L10n.getInstance().localizeIssue(issue);
                  IssueData issueData = new IssueData(issue.getKey(),
                        issue.getDescription(), agency._getRef().getValue(), agentName,
                        hostName, hostMoRef, vmMoRef);
                  issueDataEntries.add(issueData);
               }
            }
         }
      }
      } finally {
         L10n.setThreadLocale(null);
      }
      return issueDataEntries;
   }

   @Override
   public void destroyAgency(String agencyMoId)
   throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.Modify");
      AgencyImpl agency = (AgencyImpl)Utils.lookupObject(agencyMoId);
      if (agency == null) {
         // An unknown id is reported back to the client through the IllegalArgumentException the
         // RPC method declares.
         throw new IllegalArgumentException("Agency not found");
      } else {
         // the destruction is scheduled rather than performed in this
         // request thread
         agency.scheduleAgencyDestruction();
      }
   }

   /**
    * Resolve a single issue of the given agency.
    */
   @Override
   public void resolveIssue(String agencyMoId, int issueId) 
   throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.Modify");
      AgencyImpl agency = (AgencyImpl)Utils.lookupObject(agencyMoId);
      if (agency == null) {
         throw new IllegalArgumentException("Agency not found");
      }
      // The single issue id is wrapped in a one-element array for the agency's resolve call.
      agency.resolve(new int[] { issueId });
   }
   
   /**
    * Resolve all issues scoped to a single agency.
    */
   @Override
   public void resolveAllAgencyIssues(String agencyMoId) 
   throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.Modify");
      AgencyImpl agency = (AgencyImpl)Utils.lookupObject(agencyMoId);
      if (agency == null) {
         throw new IllegalArgumentException("Agency not found");
      }
      agency.resolveAll();
   }
   
   /**
    * Enable or disable optimized agency deployment.
    */
   @Override
   public void setOptimizedAgencyDeployment(String agencyMoId, boolean enabled) 
   throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.Modify");
      AgencyImpl agency = (AgencyImpl)Utils.lookupObject(agencyMoId);
      if (agency == null) {
         throw new IllegalArgumentException("Agency not found");
      }
      agency.setOptimizedDeploymentEnabled(enabled);
   }
   
   @Override
   public void scanForUnknownAgentVm() throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.Modify");
      // Only starts the scan; the unknown VMs it records are read later through getUnknownVmData.
      EsxAgentManagerImpl.getInstance().scanForUnknownAgentVm();
   }
  
   @Override
   public ArrayList<VmData> getUnknownVmData() throws IllegalArgumentException {
      HttpServletRequest request = this.getThreadLocalRequest();
      MuiAuthenticator.authorize(request, "EAM.View");
      ArrayList<VmData> vmDataEntries = new ArrayList<VmData>();
      // Reads issues from the global issue handler rather than from one agency, and keeps only the
      // VM reference of each unknown agent VM issue. Nothing here is localized, so no thread
      // locale is set.
      Set<Issue> issues = EsxAgentManagerImpl.getInstance().getIssueHandler().getIssues();
      for (Issue issue : issues) {
         if (issue instanceof UnknownAgentVm) {
            UnknownAgentVm unknownVm = (UnknownAgentVm)issue;
            vmDataEntries.add(new VmData(Utils.toMoRefString(unknownVm.getVm())));
         }
      }
    return vmDataEntries;
    
  }
   
   private String formatDate(Calendar cal) {
      // Locking the shared formatter keeps concurrent requests from interleaving inside format.
      synchronized (_dateFormat) {
         return _dateFormat.format(cal.getTime());
      }
   }
}
