/*
 * Builds ordered lists of report templates paired with help ids for JSP pages, chosen by entity
 * kind and width code. It also sets page attributes used for query links and chart top-N counts.
 * Every per-entity method appends the results of getReportDescriptors, which resolves each bean
 * name in the template repository held by the servlet context. createModifiedQueryParams and
 * calculateTopN read attributes the page must have set beforehand, and createModifiedQueryParams
 * also writes one back. The top-N count is a single static value shared by every caller.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.chart.ChartConstants;
import com.vmware.vim.stats.webui.form.VIClientRequestForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.apache.log4j.Logger;

/**
 * This class serves as base functionality for some of the JSPs.
 * 
 * Report width codes: 1 and 2 are full-width layouts, 3 and 4 are half-width layouts.
 */
public class JspHelper {

   /**
    * Logger.
    */
   private static final Logger logger = Logger.getLogger(JspHelper.class);

   /**
    * Default number of virtual machines displayed in charts.
    */
   private static int defaultTopN = 10;
   
   /**
    * No instances; all members are static.
    */
   private JspHelper() {

   }

   /**
    * Returns one pair per bean name, in argument order, with the help id first and the template
    * second. Every caller passes reportWidth along, but it is not read here. Each name must
    * resolve, since the result of find is dereferenced directly.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getReportDescriptors(HttpServletRequest request, int reportWidth, String... beanNames) {
      // request.getSession() creates a session if the request has none.
      ReportDescriptorTemplatesRepository repository = WebHelper.getReportDescriptorsRepository(request.getSession().getServletContext());

      // Sized to the name count; no names give an empty list.
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(beanNames.length);
      for (String beanName : beanNames) {
         ReportDescriptorTemplate report = repository.find(beanName);
         // The help id is keyed by the template's id, not by the bean name.
         String helpId = ChartConstants.HELP_IDS.get(report.getId());
         Pair<String, ReportDescriptorTemplate> reportDescriptor = new Pair<String, ReportDescriptorTemplate>(
            helpId, report);
         
         result.add(reportDescriptor);
      }
      return result;
   }

   /**
    * Widths 1 and 2 get single usage charts for CPU, disk and network, while other widths get
    * split ones; memory shows ballooning only at width 1. Width 1 gives 7 entries and width 3
    * gives 11 (1 CPU, 1 memory, 3 shared, 4 disk, 2 network), so the capacity of 8 is only a
    * starting size.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getVmReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(8);
      
      // CPU
      if (reportWidth == 1 || reportWidth == 2) {
         result.addAll(getReportDescriptors(request, reportWidth, "vmCpuUsagePercentReport"));
      } else {
         result.addAll(getReportDescriptors(request, reportWidth, "vmCpuUsageAndReadyPercentReport"));
      }
      
      // MEMORY
      if (reportWidth == 1) {
         result.addAll(getReportDescriptors(request, reportWidth, "vmMemBalooningReport"));
      } else {
         result.addAll(getReportDescriptors(request, reportWidth, "vmMemByMemTypeMbReport"));
      }
      // These three charts are added for every width.
      result.addAll(getReportDescriptors(request, reportWidth, "vmMemRatesReport"));
      result.addAll(getReportDescriptors(request, reportWidth, "vmCpuUsageMegahertzReport"));
      result.addAll(getReportDescriptors(request, reportWidth, "vmMemUsageReport"));

      // DISK
      if (reportWidth == 1 || reportWidth == 2) {
         result.addAll(getReportDescriptors(request, reportWidth, "vmDiskUsageReport"));
      } else {
         // Any width other than 1 or 2, including out-of-range values, gets these four disk
         // charts.
         result.addAll(getReportDescriptors(request, reportWidth, "vmDiskReadWriteReport", "vmDiskReadWriteNumberReport",
               "vmVirtualDiskReadWriteReport", "vmVirtualDiskReadWriteNumberReport"));
      }
      
      // NET
      if (reportWidth == 1 || reportWidth == 2) {
         result.addAll(getReportDescriptors(request, reportWidth, "vmNetUsageMbpsReport"));
      } else if (reportWidth == 3 || reportWidth == 4) {
         // Widths outside 1 to 4 add no network chart, so width 5 yields 9 entries.
         result.addAll(getReportDescriptors(request, reportWidth, "vmNetReceivedTransmittedMbpsReport",
               "vmNetReceivedTransmittedPacketsReport"));
      }

      return result;
   }

   /**
    * The CPU chart is the same for every width, and seven charts are always added. Disk and
    * network then add one chart each for widths 1 and 2, two each for 3 and 4, and none otherwise.
    * Width 1 thus gives 9 entries and width 3 gives 11.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getHostReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(6);

      // CPU
      result.addAll(getReportDescriptors(request, reportWidth, "hostCpuUsagePercentReport"));
      
      // MEMORY
      if (reportWidth == 1) {
         result.addAll(getReportDescriptors(request, reportWidth, "hostMemBalooningReport"));
      } else {
         result.addAll(getReportDescriptors(request, reportWidth, "hostMemByMemTypeReport"));
      }
      result.addAll(getReportDescriptors(request, reportWidth, "hostMemRatesReport"));
      result.addAll(getReportDescriptors(request, reportWidth, "hostDiskTotalLatencyReport"));
      result.addAll(getReportDescriptors(request, reportWidth, "hostMaxQueueDepthReport"));
      result.addAll(getReportDescriptors(request, reportWidth, "hostCpuUsageMegaherzReport"));
      result.addAll(getReportDescriptors(request, reportWidth, "hostMemUsageReport"));

      // DISK
      if (reportWidth == 1 || reportWidth == 2) {
         result.addAll(getReportDescriptors(request, reportWidth, "hostDiskUsageReport"));
      } else if (reportWidth == 3 || reportWidth == 4) {
         result.addAll(getReportDescriptors(request, reportWidth, "hostDiskReadWriteBytesReport",
               "hostDiskReadWriteNumberReport"));
      }
      
      // NET
      if (reportWidth == 1 || reportWidth == 2) {
         result.addAll(getReportDescriptors(request, reportWidth, "hostNetUsageReport"));
      } else if (reportWidth == 3 || reportWidth == 4) {
         result.addAll(getReportDescriptors(request, reportWidth, "hostNetBytesReport", "hostNetPacketsReport"));
      }
      
      return result;
   }

   /**
    * The CPU chart comes first for every width; only width 1 gets resourcePoolMemUsageReport, and
    * all other widths get resourcePoolAllMemReport.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getResourcePoolReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);
      
      result.addAll(getReportDescriptors(request, reportWidth, "resourcePoolCpuUsagemhzReport"));
      
      if (reportWidth == 1) {
         result.addAll(getReportDescriptors(request, reportWidth, "resourcePoolMemUsageReport"));
      } else {
         result.addAll(getReportDescriptors(request, reportWidth, "resourcePoolAllMemReport"));
      }
      
      return result;
   }

   /**
    * Same width rule as resource pools: only width 1 differs for memory.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getClusterReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);

      result.addAll(getReportDescriptors(request, reportWidth, "clusterCpuTotalAndUsagemhzReport"));
      
      if (reportWidth == 1) {
         result.addAll(getReportDescriptors(request, reportWidth, "clusterMemReport"));
      } else {
         result.addAll(getReportDescriptors(request, reportWidth, "clusterAllMemReport"));
      }
      
      return result;
   }
   
   /**
    * The datastore and storage pod methods from here on ignore reportWidth and always return the
    * same names in the same order.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getDatastoreOverallPerformanceReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);
      result.addAll(getReportDescriptors(request, reportWidth,
            "datastoreOverallLatencyReport", "datastoreOveralIOPSReport"));
      return result;
   }
   
   public static List<Pair<String, ReportDescriptorTemplate>> getDatastorePerformanceReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      result.addAll(getReportDescriptors(request, reportWidth,
            "datastoreLatencyByHostReport", "datastoreMaxQueueDepthByHostReport",
            "datastoreReadByHostReport", "datastoreWriteByHostReport"));
      return result;
   }
   
   public static List<Pair<String, ReportDescriptorTemplate>> getNfsDatastorePerformanceReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      // Five names against a capacity of 4; the list grows as needed.
      result.addAll(getReportDescriptors(request, reportWidth,
            "datastoreReadLatencyByNfsHostReport", "datastoreWriteLatencyByNfsHostReport",
            "datastoreReadByNfsHostReport", "datastoreWriteByNfsHostReport", "datastoreMaxQueueDepthByNfsHostReport"));
      return result;
   }
   
   public static List<Pair<String, ReportDescriptorTemplate>> getDatastorePerformanceReportDescriptorsForVmdks(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      result.addAll(getReportDescriptors(request, reportWidth,
         "vmDiskReadLatencyReport", "vmDiskWriteLatencyReport",
         "vmDiskNumberReadReport", "vmDiskNumberWriteReport"));
      return result;
   }
   
   public static List<Pair<String, ReportDescriptorTemplate>> getStoragePodOverallPerformanceReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);
      result.addAll(getReportDescriptors(request, reportWidth,
         "storagePodOverallLatencyReport", "storagePodOveralIOPSReport",
         "storagePodSIOCActivityReport", "storagePodVMObservedLatencyReport"));
      return result;
   }

   public static List<Pair<String, ReportDescriptorTemplate>> getStoragePodPerformanceReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      result.addAll(getReportDescriptors(request, reportWidth,
         "storagePodLatencyByDatastoreReport", "storagePodMaxQueueDepthByDatastoreReport",
         "storagePodReadByDatastoreReport", "storagePodWriteByDatastoreReport"));
      return result;
   }
   
   public static List<Pair<String, ReportDescriptorTemplate>> getStoragePodNfsPerformanceReportDescriptors(HttpServletRequest request, int reportWidth) {
      List<Pair<String, ReportDescriptorTemplate>> result = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      result.addAll(getReportDescriptors(request, reportWidth,
         "storagePodReadLatencyByNfsDatastoreReport", "storagePodWriteLatencyByNfsDatastoreReport",
         "storagePodReadByNfsDatastoreReport", "storagePodWriteByNfsDatastoreReport",
         "storagePodMaxQueueDepthByNfsDatastoreReport"));
      return result;
   }
   
   /**
    * findAttribute searches page, request, session and application scope in turn. If no form is
    * found, the cast gives null and getQueryParams throws NullPointerException.
    */
   public static void createModifiedQueryParams(PageContext context, String... excludeNames) {
      VIClientRequestForm form = (VIClientRequestForm) context.findAttribute("viClientRequestForm");
      // Copying the map keeps the removals below off the form's own parameters; the String[]
      // values are shared, not copied.
      Map<String, String[]> originalQueryParams = new HashMap<String, String[]>(form.getQueryParams());

      for (String excludeName : excludeNames) {
         // Names absent from the map are ignored.
         originalQueryParams.remove(excludeName);
      }

      // PageContext.setAttribute with two arguments stores in page scope, so the copy is visible
      // only to the current page.
      context.setAttribute("modifiedQueryParams", originalQueryParams);
   }

   /**
    * Unlike findAttribute, getAttribute looks only in page scope, so the pair must be stored there
    * under reportName; its second element is the descriptor checked.
    */
   public static int calculateTopN(PageContext context, String reportName) throws IllegalArgumentException {
      @SuppressWarnings("unchecked")
      Pair<String, ReportDescriptor> chartPair = (Pair<String, ReportDescriptor>) context.getAttribute(reportName);

      if (chartPair == null) {
         throw new IllegalArgumentException("ReportDescriptor is not found as page scope bean under '" + reportName + "' attribute.");
      }
      return calculateTopN(chartPair.getSecond());
   }

   /**
    * Returns the shared top-N count when any metric descriptor's device is the wildcard "*", else
    * 0. Example with a count of 10: devices "disk0" and "*" give 10, only "disk0" gives 0, and an
    * empty list gives 0. A null device is skipped without error because equals is called on the
    * literal.
    */
   public static int calculateTopN(ReportDescriptor chart) {
      List<VcMetricDescriptor> vcMetricDescriptors = chart.getVcMetricDescriptors();
      for (VcMetricDescriptor vcMetricDescriptor : vcMetricDescriptors) {
         if ("*".equals(vcMetricDescriptor.getDevice())) {
            return JspHelper.getTopN();
         }
      }
      return 0;
   }

   /**
    * Number of virtual machines displayed in charts.
    */
   public static int getTopN() {
      // Starts at 10 until setTopN changes it.
      return defaultTopN;
   }

   /**
    * Set the number of virtual machines to be displayed in charts.
    */
   public static void setTopN(int topN) {
      // The field is static, so the new value applies to every later caller. There is no range
      // check, so zero or negative values are returned unchanged.
      defaultTopN = topN;
   }
}
