package com.vmware.vide.vlogbrowser.service.model;

import javax.xml.bind.annotation.XmlRootElement;

import com.vmware.vide.vlogbrowser.core.model.LogFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the log table is sent: a count, a page of rows and its columns, the status and date delta,
 * the rows found, or the named filters.
 */
@XmlRootElement
public class LogTableResult {
   private Integer numEntries;
   private List<LogEntryResult> rows;
   private String[] columns;
   private String status;
   private String time;
   private Integer[] findRows;
   private List<FilterResult> filters = new ArrayList<FilterResult>();

   public Integer getNumEntries() {
      return numEntries;
   }

   public void setNumEntries(Integer numEntries) {
      this.numEntries = numEntries;
   }

   public List<LogEntryResult> getRows() {
      return rows;
   }

   public void setRows(List<LogEntryResult> rows) {
      this.rows = rows;
   }

   public String[] getColumns() {
      return columns;
   }

   public void setColumns(String[] columns) {
      this.columns = columns;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getTime() {
      return time;
   }

   public void setTime(String time) {
      this.time = time;
   }

   public Integer[] getFindRows() {
      return findRows;
   }

   public void setFindRows(Integer[] findRows) {
      this.findRows = findRows;
   }

   public List<FilterResult> getFilters() {
      return filters;
   }

   public void setFilters(List<FilterResult> filters) {
      this.filters = filters;
   }

   public void addFilter(String name, LogFilter filter) {
      FilterResult result = new FilterResult();
      result.setFilterName(name);
      result.setFilter(filter);
      filters.add(result);
   }
}
