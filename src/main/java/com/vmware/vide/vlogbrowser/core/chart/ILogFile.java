/*
 * Abstraction of a log file that exposes its name and its FilterList.
 */
package com.vmware.vide.vlogbrowser.core.chart;

import com.vmware.vide.vlogbrowser.core.model.FilterList;

public interface ILogFile {
   public String getName();

   public FilterList getFilterList();

}
