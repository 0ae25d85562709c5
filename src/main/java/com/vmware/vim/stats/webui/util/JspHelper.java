/*
 * Builds, for JSP chart pages, ordered lists of report descriptor templates paired with help ids.
 * It picks report names by entity kind and by the integer entityType. It also holds shared static
 * TopN and query-size defaults. Every per-entity method passes its names through
 * getReportDescriptors, which resolves them against the repository kept in the servlet context, so
 * list order follows the order of the names passed. calculateTopN inspects a report descriptor,
 * given directly or read from a page-scope attribute, and returns the current default TopN only
 * when some metric targets the device wildcard.
 */
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;
import com.vmware.vim.srs.repository.ReportDescriptorTemplatesRepository;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.chart.ChartConstants;
import com.vmware.vim.stats.webui.form.ClientRequestForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public class JspHelper {

   /**
    * Shared by every caller in the JVM; calculateTopN returns this value whenever a report uses
    * the device wildcard, and setTopN replaces it for all later calls.
    */
   private static int defaultTopN = 10;
   
   /**
    * Starts at 256 and is handed out by getMaxQuerySize until setMaxQuerySize replaces it for
    * every caller.
    */
   private static int defaultMaxQuerySize = 256;
   
   private JspHelper() {
      // Utility class. Do not instantiate.
   }
 
   /**
    * Resolves each name in descriptorNames, in the order given, to its template in the repository
    * held by the session's servlet context. It pairs each template with the help id that HELP_IDS
    * gives for that template's id, so the result has one pair per name.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getReportDescriptors(
         HttpServletRequest request, int entityType, 
         String... descriptorNames) {
      ReportDescriptorTemplatesRepository repo = 
         WebHelper.getReportDescriptorsRepository(request.getSession().getServletContext());
      // Sized to the number of names because each name yields exactly one pair.
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = 
         new ArrayList<Pair<String, ReportDescriptorTemplate>>(descriptorNames.length);
      for (String reportId : descriptorNames) {
         ReportDescriptorTemplate reportDescriptorTemplate = 
            repo.find(reportId);
         // The help id is looked up by the id of the template the repository returned, not by the
         // requested name.
         String chartHint = 
            ChartConstants.HELP_IDS.get(reportDescriptorTemplate.getId());
         reportDescriptors.add(
               new Pair<String, ReportDescriptorTemplate>(
                     chartHint, reportDescriptorTemplate));
      }
      return reportDescriptors;
   }

   
   /**
    * Assembles the VM chart list. For entityType 1 or 2, CPU, disk and network each get one
    * combined usage chart; other values get split read/write or received/transmitted charts
    * instead. Network charts are added only for entityType 1 through 4.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getVmReportDescriptors(
         HttpServletRequest request, int entityType) {
      // Initial capacity 8 is only a sizing hint; entityType 3 or 4 adds 11 entries (5 fixed, 4
      // disk, 2 network), and the list grows as needed.
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(8);
      
      // CPU usage is shown alone for entityType 1 or 2; any other value uses the merged
      // usage-and-ready chart.
      if (entityType == 1 ||
            entityType == 2) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmCpuUsagePercentReport"));
      } else {
         // Cpu usage and cpu ready are merged in a single chart.
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmCpuUsageAndReadyPercentReport"));
      }
      
      // Only entityType 1 gets the ballooning chart; every other value, including 2, gets the
      // per-memory-type chart.
      if (entityType == 1) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmMemBalooningReport"));
      } else {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmMemByMemTypeMbReport"));
      }
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmMemRatesReport"));
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmCpuUsageMegahertzReport"));
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmMemUsageReport"));
      if (entityType == 1 ||
            entityType == 2) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmDiskUsageReport"));
      } else {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "vmDiskReadWriteReport",
            "vmDiskReadWriteNumberReport",
            "vmVirtualDiskReadWriteReport",
            "vmVirtualDiskReadWriteNumberReport"));
      }
      // Any entityType outside 1 to 4 matches neither branch, so the list ends with no network
      // chart.
      if (entityType == 1 ||
            entityType == 2) {
          reportDescriptors.addAll(getReportDescriptors(request, entityType, 
             "vmNetUsageMbpsReport"));
       } else if (entityType == 3 ||
             entityType == 4 ) {
          reportDescriptors.addAll(getReportDescriptors(request, entityType, 
                "vmNetReceivedTransmittedMbpsReport", 
                "vmNetReceivedTransmittedPacketsReport"));

       }
      return reportDescriptors;
   }
   
   /**
    * Assembles the host chart list: seven charts are always added, with ballooning or
    * per-memory-type memory chosen by entityType 1 versus any other value. Disk and network charts
    * follow only for entityType 1 to 4, so the list ends with 7 entries for other values, 9 for 1
    * or 2, and 11 for 3 or 4.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getHostReportDescriptors(
         HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(6);
      
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostCpuUsagePercentReport"));
      // As for VMs, only entityType 1 selects the ballooning chart.
      if (entityType == 1) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostMemBalooningReport"));
      } else {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostMemByMemTypeReport"));
      }
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostMemRatesReport"));
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostDiskTotalLatencyReport"));
      
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostMaxQueueDepthReport"));
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostCpuUsageMegaherzReport"));
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostMemUsageReport"));
      // For entityType 1 or 2 one combined disk chart is added, for 3 or 4 two split charts, and
      // for any other value none.
      if (entityType == 1 ||
            entityType == 2) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "hostDiskUsageReport"));
      } else if (entityType == 3 || entityType == 4) {
            reportDescriptors.addAll(getReportDescriptors(request, entityType,
               "hostDiskReadWriteBytesReport",
               "hostDiskReadWriteNumberReport"));
      }
      if (entityType == 1 ||
            entityType == 2) {
          reportDescriptors.addAll(getReportDescriptors(request, entityType, 
             "hostNetUsageReport"));
       } else if (entityType == 3 || entityType == 4) {
             reportDescriptors.addAll(getReportDescriptors(request, entityType,
                "hostNetBytesReport", 
                "hostNetPacketsReport"));
       }
      return reportDescriptors;
   }
   
   /**
    * Always yields two charts: CPU MHz first, then memory usage for entityType 1 or the all-memory
    * chart for any other value.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getResourcePoolReportDescriptors(
         HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "resourcePoolCpuUsagemhzReport"));
      if (entityType == 1) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "resourcePoolMemUsageReport"));
      } else {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "resourcePoolAllMemReport"));
      }
      return reportDescriptors;
   }
   
   /**
    * Same two-chart shape as resource pools: combined CPU first, then the memory chart chosen by
    * whether entityType is 1.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getClusterReportDescriptors(
         HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);
      reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "clusterCpuTotalAndUsagemhzReport"));
      if (entityType == 1) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "clusterMemReport"));
      } else {
         reportDescriptors.addAll(getReportDescriptors(request, entityType,
            "clusterAllMemReport"));
      }
      return reportDescriptors;
   }

   /**
    * Returns an empty list when isSioEnabled is false; otherwise three charts in the order given,
    * whatever entityType is.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getDatastoreOverallPerformanceReportDescriptors(
      HttpServletRequest request, int entityType, boolean isSioEnabled) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>();
      if (isSioEnabled) {
         reportDescriptors.addAll(getReportDescriptors(request, entityType, 
               "datastoreOverallLatencyReport",
               "datastoreOveralIOPSReport",
               "datastoreSIOCActivityReport"));
      }
      return reportDescriptors;
   }
   
   /**
    * Four per-host charts in fixed order, independent of entityType.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getDatastorePerformanceReportDescriptors(
         HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      reportDescriptors.addAll(getReportDescriptors(request, entityType, 
            "datastoreLatencyByHostReport", 
            "datastoreMaxQueueDepthByHostReport",
            "datastoreReadByHostReport",
            "datastoreWriteByHostReport"));
      return reportDescriptors;
   }
   
	/**
	 * Five NFS per-host charts in fixed order; the capacity of 4 is a hint the list outgrows by
	 * one.
	 */
	public static List<Pair<String, ReportDescriptorTemplate>> getNfsDatastorePerformanceReportDescriptors(
			HttpServletRequest request, int entityType) {
		List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
		reportDescriptors.addAll(getReportDescriptors(request, entityType,
				"datastoreReadLatencyByNfsHostReport",
				"datastoreWriteLatencyByNfsHostReport",
				"datastoreReadByNfsHostReport",
				"datastoreWriteByNfsHostReport",
				"datastoreMaxQueueDepthByNfsHostReport"));
		return reportDescriptors;
	}
   
   /**
    * Four per-VMDK latency and count charts in fixed order, independent of entityType.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getDatastorePerformanceReportDescriptorsForVmdks(
         HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      reportDescriptors.addAll(getReportDescriptors(request, entityType, 
            "vmDiskReadLatencyReport",
            "vmDiskWriteLatencyReport",
            "vmDiskNumberReadReport",
            "vmDiskNumberWriteReport"));
      return reportDescriptors;
   }
      
   /**
    * Four storage pod charts in fixed order; the capacity of 2 is only a hint.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getStoragePodOverallPerformanceReportDescriptors(
	   HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(2);		
      reportDescriptors.addAll(getReportDescriptors(request, entityType, 
         "storagePodOverallLatencyReport",
         "storagePodOveralIOPSReport",
         "storagePodSIOCActivityReport",
         "storagePodVMObservedLatencyReport"));
	   return reportDescriptors;
   }
   
   /**
    * Four per-datastore storage pod charts in fixed order, independent of entityType.
    */
   public static List<Pair<String, ReportDescriptorTemplate>> getStoragePodPerformanceReportDescriptors(
	   HttpServletRequest request, int entityType) {
      List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
      reportDescriptors.addAll(getReportDescriptors(request, entityType, 
         "storagePodLatencyByDatastoreReport",
         "storagePodMaxQueueDepthByDatastoreReport",
         "storagePodReadByDatastoreReport",
         "storagePodWriteByDatastoreReport"));
      return reportDescriptors;
   }
   
	/**
	 * Five NFS per-datastore storage pod charts in fixed order, independent of entityType.
	 */
	public static List<Pair<String, ReportDescriptorTemplate>> getStoragePodNfsPerformanceReportDescriptors(
			HttpServletRequest request, int entityType) {
		List<Pair<String, ReportDescriptorTemplate>> reportDescriptors = new ArrayList<Pair<String, ReportDescriptorTemplate>>(4);
		reportDescriptors.addAll(getReportDescriptors(request, entityType,
				"storagePodReadLatencyByNfsDatastoreReport",
				"storagePodWriteLatencyByNfsDatastoreReport",
				"storagePodReadByNfsDatastoreReport",
				"storagePodWriteByNfsDatastoreReport",
				"storagePodMaxQueueDepthByNfsDatastoreReport"));
		return reportDescriptors;
	}
	
   /**
    * Finds the form under "model" in any scope (page, request, session, then application). It
    * copies the form's query parameters and removes each named key; names absent from the map are
    * ignored. The copy is stored in page scope as "modifiedQueryParams", so the form's own map is
    * left unchanged.
    */
   public static void createModifiedQueryParams(PageContext pageContext, String... paramsToRemove) {
      ClientRequestForm crf = 
         (ClientRequestForm) pageContext.findAttribute("model");
      Map<String, String> modifiedQueryParams = new HashMap<String, String>(crf.getQueryParams());
      for (String param : paramsToRemove) {
         modifiedQueryParams.remove(param);
      }
      pageContext.setAttribute("modifiedQueryParams", modifiedQueryParams);
   }

   /**
    * Helper method to determine TopN.
    * @param pageScopeBeanName - name of bean with stored report 
    * @param pageContext - page context 
    * @return 0 if there is no "*" in report or the default TopN if exist somewhere
    */
   public static int calculateTopN(PageContext pageContext, String pageScopeBeanName) 
   throws IllegalArgumentException {
      // extract report...
      Pair<String, ReportDescriptor> reportInfo = 
         (Pair<String, ReportDescriptor>) pageContext.getAttribute(pageScopeBeanName);
      // Only page scope is searched here, unlike the findAttribute lookup in
      // createModifiedQueryParams, so a descriptor stored in another scope is not found and raises
      // this exception.
      if (reportInfo == null) {
         throw new IllegalArgumentException(
            "ReportDescriptor is not found as page scope bean under '" + pageScopeBeanName + "' attribute.");
      }

      // Only the descriptor half of the pair affects the TopN result.
      return calculateTopN(reportInfo.getSecond());
   }

   /**
    * Helper method to determine TopN.
    * @param report the report to analyse
    * @return 0 if there is no "*" in report or the default TopN if exist somewhere
    */
   public static int calculateTopN(ReportDescriptor report) {
      // ... analyse it
      for (VcMetricDescriptor vmd : (List<VcMetricDescriptor>) (List) report.getVcMetricDescriptors()) {
         // The first metric whose device is exactly "*" ends the scan. For example, a named device
         // followed by "*" returns the default TopN (10 unless setTopN changed it), while a report
         // with no wildcard falls through to 0.
         if ("*".equals(vmd.getDevice())) {
            return getTopN();
         }
      }
      return 0; // zero means no TopN
   }

   
   /**
    * Returns the shared default, not a value derived from any report.
    */
   public static int getTopN() {
      return JspHelper.defaultTopN;
   }

   
   /**
    * Changes the value every later calculateTopN call returns; there is no range check, so 0 or a
    * negative number is stored as given.
    */
   public static void setTopN(int n) {
      JspHelper.defaultTopN = n;
   }


   public static int getMaxQuerySize() {
      return defaultMaxQuerySize;
   }


   /**
    * Stored without validation and seen by every later getMaxQuerySize caller.
    */
   public static void setMaxQuerySize(int maxQuerySize) {
      JspHelper.defaultMaxQuerySize = maxQuerySize;
   }

}
