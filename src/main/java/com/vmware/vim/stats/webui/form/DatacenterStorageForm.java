/*
 * Holds the data for a datacenter storage view as a serializable bean. It keeps three separate
 * lists of string/ReportDescriptorTemplate pairs, a list of DatastoreProperties and a thumbnail
 * flag. Setters store the given reference and getters return that same reference, with no copying,
 * validation or defaults. Lists therefore stay null until set, and later changes to a list that
 * was passed in show through the getter.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.DatastoreProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;

public class DatacenterStorageForm implements Serializable {
   private static final long serialVersionUID = 5251546438811501087L;

   /**
    * Each chart list holds pairs of a string and a ReportDescriptorTemplate. Serializing the form
    * succeeds only if the list that was set and its elements are serializable.
    */
   private List<Pair<String, ReportDescriptorTemplate>> storageChartsByFileType;
   private boolean showThumbnailsChartsFlag;
   private List<Pair<String, ReportDescriptorTemplate>> storageChartsSummary;
   private List<Pair<String, ReportDescriptorTemplate>> storageCharts;
   private List<DatastoreProperties> datastores;

   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean value) {
      showThumbnailsChartsFlag = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getStorageChartsByFileType() {
      return storageChartsByFileType;
   }

   public void setStorageChartsByFileType(List<Pair<String, ReportDescriptorTemplate>> value) {
      storageChartsByFileType = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getStorageChartsSummary() {
      return storageChartsSummary;
   }

   public void setStorageChartsSummary(List<Pair<String, ReportDescriptorTemplate>> value) {
      storageChartsSummary = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getStorageCharts() {
      return storageCharts;
   }

   public void setStorageCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      storageCharts = value;
   }

   public List<DatastoreProperties> getDatastores() {
      return datastores;
   }

   public void setDatastores(List<DatastoreProperties> value) {
      datastores = value;
   }


}
