/*
 * Serves the performance pages of a single datastore as a Struts action: getModes picks which view
 * modes a datastore offers, and the mode values match the home, queue and nfsqueue methods here.
 * Which modes are offered depends on the datastore properties loaded through populateObjectView.
 * vSAN datastores follow a servlet init parameter. VMFS datastores need every mounted host at
 * version 4.1.0 or later, and all other datastores get the NFS chart set. The two queue methods
 * fall back to a no-data page when no chart has all its metrics at the form's statistics level.
 */
package com.vmware.vim.stats.webui.action;

import com.vmware.sdk.toolkit.view.ObjectView;
import com.vmware.vim.DatastoreHostMount;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VmfsDatastoreInfo;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.version.Version;
import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;
import com.vmware.vim.stats.webui.util.JspHelper;
import com.vmware.vim.stats.webui.util.ManagedObjectEnhancer;
import com.vmware.vim.stats.webui.util.StatsLevelHelper;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class DatastoreAction extends AbstractMEAction {
   /**
    * Mode values; each one equals the name of one of the action methods below.
    */
   private static final String HOME = "home";

   private static final String QUEUE = "queue";

   private static final String NFSQUEUE = "nfsqueue";
   /**
    * Mode lists returned by getModes, each pairing a message key with a mode value. MODES_NFS_PERF
    * reuses the queue caption key but carries the nfsqueue value, so NFS datastores get the same
    * caption for a different method.
    */
   private static final List<LabelValueBean> MODES;
   private static final List<LabelValueBean> MODES_NFS_PERF;
   private static final List<LabelValueBean> MODES_NO_PERF;
   /**
    * Compared case-insensitively with the datastore summary type to recognise vSAN datastores.
    */
   private static final String VSAN_DATASTORE_TYPE = "vsan";
   /**
    * Name of a servlet context init parameter. Only the value true, in any letter case, turns on
    * the performance modes for vSAN datastores.
    */
   private static final String SHOW_VSAN_DATASTORE_PERF_VIEW = "showVsanDatastorePerformanceView";

   static {
       // The lists are built once here and shared by every request, and getModes hands them out
       // directly.
       MODES = new ArrayList<LabelValueBean>(2);
       MODES.add(new LabelValueBean("mode.datastore.home", HOME));
       MODES.add(new LabelValueBean("mode.datastore.queue", QUEUE));

       MODES_NFS_PERF = new ArrayList<LabelValueBean>(2);
       MODES_NFS_PERF.add(new LabelValueBean("mode.datastore.home", HOME));
       MODES_NFS_PERF.add(new LabelValueBean("mode.datastore.queue",
                                             NFSQUEUE));

       MODES_NO_PERF = new ArrayList<LabelValueBean>(1);
       MODES_NO_PERF.add(new LabelValueBean("mode.datastore.home", HOME));
   }

   /**
    * HOME is in all three mode lists, and this method needs no checks before forwarding to the
    * datastore home page.
    */
   public ActionForward home(@SuppressWarnings("unused") ActionMapping mapping,
                             @SuppressWarnings("unused") ActionForm form,
                             @SuppressWarnings("unused") HttpServletRequest request,
                             @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {
            return mapping.findForward("datastoreHomeMode");
   }

   public ActionForward queue(@SuppressWarnings("unused") ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {
      VIClientRequestForm clientForm = (VIClientRequestForm) form;
      int statsLevel = clientForm.getStatLevel();

      // Forwards to the queue page if at least one overall, per-datastore or per-VMDK chart can be
      // drawn at the form's statistics level. Otherwise it forwards to the page that reports
      // missing data for that level.
      if (areChartsAvailableForQueueMode(request, statsLevel)) {
         return mapping.findForward("datastoreQueueMode");
      }
      return mapping.findForward("noPerformanceDataForStatsLevel");
   }

   /**
    * The nfsqueue method implements the queue method for NFS datastores. The
    * NFS datastore performance charts are shown on the same page as the
    * overall datastore performance charts.
    */

   public ActionForward nfsqueue(@SuppressWarnings("unused") ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 @SuppressWarnings("unused") HttpServletResponse response)
         throws Exception {
      VIClientRequestForm clientForm = (VIClientRequestForm) form;
      int statsLevel = clientForm.getStatLevel();

      // Differs from queue only in using the NFS per-datastore descriptors. Both methods forward
      // to the same datastoreQueueMode page.
      if (areChartsAvailableForNfsQueueMode(request, statsLevel)) {
         return mapping.findForward("datastoreQueueMode");
      }
      return mapping.findForward("noPerformanceDataForStatsLevel");
   }

   /**
    * Lowest host version at which a VMFS datastore offers the queue mode; see
    * isQueueModeAvailable.
    */
   private static final Version VERSION_4_1 = new Version(4, 1, 0);

   /**
    * A summary of type vsan decides by the init parameter alone and never looks at hosts.
    * Otherwise VmfsDatastoreInfo triggers the host version check, which may reduce the list to
    * home only. Every other info, including null, gets the list with nfsqueue. A null summary
    * skips the vSAN test and goes straight to the info check.
    */
   @Override
   protected List<LabelValueBean> getModes(ManagedObject mo,
                                           ServiceConnection conn) {
      Datastore datastore = (Datastore) mo;
      if (datastore.getSummary() != null && VSAN_DATASTORE_TYPE.equalsIgnoreCase(datastore.getSummary().getType())) {
            // parseBoolean yields false when the parameter is absent, so the vSAN performance
            // modes stay off unless the deployment sets it to true.
            boolean vsanPerformanceViewEnabled = Boolean.parseBoolean(getServlet().getServletContext().getInitParameter(
                  SHOW_VSAN_DATASTORE_PERF_VIEW));
            
            log.debug("vsanPerformanceViewEnabled is: " + vsanPerformanceViewEnabled);
            
            if (vsanPerformanceViewEnabled) {
               return MODES;      
            } else {
               return MODES_NO_PERF;
            }
      } else if (datastore.getInfo() instanceof VmfsDatastoreInfo) {
         // One host below 4.1.0, or any failure while reading host versions, limits the datastore
         // to the home mode.
         if (isQueueModeAvailable(datastore, conn)) {
            return MODES;
         } else {
            return MODES_NO_PERF;
         }
      } else {
         return MODES_NFS_PERF;
      }
   }

   /**
    * Real time is allowed only for the two queue modes. Home, unknown and null modes all give
    * false.
    */
   @Override
   protected boolean getSupportRealtimeTimeRange(String mode) {
      if (QUEUE.equals(mode) || NFSQUEUE.equals(mode)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected Datastore getManagedObject(VIClientRequestForm form) {
      return (Datastore) super.getManagedObject(form);
   }

   /**
    * Loads what getModes and isQueueModeAvailable read: info for the VMFS test, host/key for the
    * mounted host references and summary/type for the vSAN test.
    */
   @Override
   protected void populateObjectView(ObjectView objectView) {
      objectView.addQueryPath("name");
      objectView.addQueryPath("info");
      objectView.addQueryPath("host/key");
      objectView.addQueryPath("summary/type");
   }

   /**
    * Returns true only when every host mounting the datastore reports a product version of at
    * least 4.1.0. For example, with hosts at 5.0.0 and then 4.0.0, the loop stops at 4.0.0 and
    * returns false. If the enhancer yields no hosts, the result stays true.
    */
   private boolean isQueueModeAvailable(Datastore datastore,
                                        ServiceConnection conn) {
      boolean isQueueModeAvailable = true;
      List<ManagedObjectReference> hostRefsInDatastore =
                                                       new ArrayList<ManagedObjectReference>();
      for (DatastoreHostMount host : datastore.getHost()) {
         hostRefsInDatastore.add(host.getKey());
      }
      try {
         // Requests only summary/config/product for the collected host references, which is the
         // one host property the loop reads.
         ManagedObjectEnhancer enhancer =
                                        new ManagedObjectEnhancer(
                                                                  conn,
                                                                  hostRefsInDatastore,
                                                                  "summary/config/product");
         for (com.vmware.core.ManagedObject hostMo : enhancer.getEnhancedMOs()) {
            HostSystem host = (HostSystem) hostMo;
            String hostVersionString =
                                       host.getSummary().getConfig().getProduct().getVersion();
            Version hostVersion = new Version(hostVersionString);
            if (hostVersion.compareTo(VERSION_4_1) < 0) {
               isQueueModeAvailable = false;
               log.warn("Host " + hostMo + " version is less than "
                        + VERSION_4_1 + " : " + hostVersion);
               break;
            }
         }

      } catch (Exception e) {
         // Something goes wrong, just disable the queue mode.
         log.error("Unable to enhance hosts in datastore action: " + e);
         // Any exception from the enhancer, the casts, the property chain or version parsing hides
         // the queue mode instead of failing the page.
         return false;
      }
      return isQueueModeAvailable;
   }

   /**
    * Merges three descriptor groups into one list, so queue mode counts as available if any single
    * chart in any group is drawable at this level.
    */
   private boolean areChartsAvailableForQueueMode(HttpServletRequest request,
                                                  int statsLevel) {
      List<Pair<String, ReportDescriptorTemplate>> descriptors =
                                                                 new ArrayList<Pair<String, ReportDescriptorTemplate>>();
      descriptors.addAll(JspHelper.getDatastoreOverallPerformanceReportDescriptors(
            request, statsLevel));
      descriptors.addAll(JspHelper.getDatastorePerformanceReportDescriptors(
            request, statsLevel));
      descriptors.addAll(JspHelper.getDatastorePerformanceReportDescriptorsForVmdks(
            request, statsLevel));
      return checkChartAvailablitiy(descriptors, statsLevel,
            getStatsDefinition(request));
   }

   /**
    * Same as areChartsAvailableForQueueMode, but with the NFS per-datastore descriptors in place
    * of the general ones.
    */
   private boolean areChartsAvailableForNfsQueueMode(HttpServletRequest request,
                                                     int statsLevel) {
      List<Pair<String, ReportDescriptorTemplate>> descriptors =
                                                                 new ArrayList<Pair<String, ReportDescriptorTemplate>>();
      descriptors.addAll(JspHelper.getDatastoreOverallPerformanceReportDescriptors(
            request, statsLevel));
      descriptors.addAll(JspHelper.getNfsDatastorePerformanceReportDescriptors(
            request, statsLevel));
      descriptors.addAll(JspHelper.getDatastorePerformanceReportDescriptorsForVmdks(
            request, statsLevel));
      return checkChartAvailablitiy(descriptors, statsLevel,
            getStatsDefinition(request));
   }

   /**
    * Reads the statistics definition held in the request's session context, against which chart
    * metrics are checked.
    */
   private StatsDefinition getStatsDefinition(HttpServletRequest request) {
      return WebHelper.getSessionContext(request).getStatsDefinition();
   }

   /**
    * Returns true at the first descriptor whose metrics all exist for the level and definition,
    * and false for an empty list. With three descriptors where only the second qualifies, the loop
    * stops after the second and never checks the third.
    */
   private boolean checkChartAvailablitiy(List<Pair<String, ReportDescriptorTemplate>> descriptors,
                                          int statsLevel,
                                          StatsDefinition statsDefinition) {
      boolean shouldShowQueueMode = false;
      for (Pair<String, ReportDescriptorTemplate> descriptor : descriptors) {
         if (StatsLevelHelper.allMetricsExist(
               descriptor.getSecond(), statsLevel, statsDefinition)) {
            shouldShowQueueMode = true;
            break;
         }
      }
      return shouldShowQueueMode;
   }

}
