/*
 * Carries the data for a datacenter's storage view: a list of datastores and three lists of
 * String-keyed report templates, grouped by file type, summary and general storage charts. It is a
 * plain serializable bean whose setters store the given reference directly and whose getters
 * return that same object. Fields are null until their setters run.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;

public class DatacenterStorageForm implements Serializable {

   /**
    * Explicit version id; without it Java would compute one from the class shape, and adding a
    * field would make old serialized copies unreadable.
    */
   private static final long serialVersionUID = 5251546438811501087L;

   /**
    * Each Pair links a String key to a report template. The other two chart lists use the same
    * shape.
    */
   private List<Pair<String, ReportDescriptorTemplate>> storageChartsByFileType;
   private List<Pair<String, ReportDescriptorTemplate>> storageChartsSummary;
   private List<Pair<String, ReportDescriptorTemplate>> storageCharts;

   private List<Datastore> datastores;

   public List<Pair<String, ReportDescriptorTemplate>> getStorageChartsByFileType() {
      return storageChartsByFileType;
   }

   public void setStorageChartsByFileType(List<Pair<String, ReportDescriptorTemplate>> storageChartsByFileType) {
      this.storageChartsByFileType = storageChartsByFileType;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getStorageChartsSummary() {
      return storageChartsSummary;
   }

   public void setStorageChartsSummary(
                                  List<Pair<String, ReportDescriptorTemplate>> storageChartsSummary) {
      this.storageChartsSummary = storageChartsSummary;
   }
   
   

   public List<Pair<String, ReportDescriptorTemplate>> getStorageCharts() {
      return storageCharts;
   }

   public void setStorageCharts(List<Pair<String, ReportDescriptorTemplate>> storageCharts) {
      this.storageCharts = storageCharts;
   }

   public List<Datastore> getDatastores() {
      return datastores;
   }

   /**
    * Keeps the caller's list itself, so changes made to it afterwards are visible through
    * getDatastores.
    */
   public void setDatastores(List<Datastore> datastores) {
      this.datastores = datastores;
   }

}
