/*
 * Carries the data for a cluster's hosts view: the host list, a String-to-String map, and three
 * lists of String-keyed report templates for host, cluster and cluster-children charts. Every
 * setter stores the given reference itself, with no copy, and every field is null until set.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ClusterHostsForm implements Serializable {

   /**
    * Fixed version id. Keeping it lets earlier serialized forms still deserialize after compatible
    * field changes; without it Java would derive one from the class shape.
    */
   private static final long serialVersionUID = 3087079659583410924L;

   private List<HostSystem> hosts;
   private Map<String, String> runningVms;
   /**
    * Each entry pairs a String key with a report template. The getter returns this same list, so
    * callers that change it change the form's state.
    */
   private List<Pair<String, ReportDescriptorTemplate>> hostCharts;
   private List<Pair<String, ReportDescriptorTemplate>> clusterCharts;
   private List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts;

   public List<HostSystem> getHosts() {
      return hosts;
   }

   public void setHosts(List<HostSystem> hosts) {
      this.hosts = hosts;
   }

   public Map<String, String> getRunningVms() {
      return runningVms;
   }

   public void setRunningVms(Map<String, String> runningVms) {
      this.runningVms = runningVms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getHostCharts() {
      return hostCharts;
   }

   public void setHostCharts(List<Pair<String, ReportDescriptorTemplate>> hostCharts) {
      this.hostCharts = hostCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getClusterCharts() {
      return clusterCharts;
   }

   public void setClusterCharts(List<Pair<String, ReportDescriptorTemplate>> clusterCharts) {
      this.clusterCharts = clusterCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getClusterChildrenCharts() {
      return clusterChildrenCharts;
   }

   public void setClusterChildrenCharts(
                                        List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts) {
      this.clusterChildrenCharts = clusterChildrenCharts;
   }

}
