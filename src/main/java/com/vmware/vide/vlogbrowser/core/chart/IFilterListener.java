/*
 * Callback interface that receives a FilterList once a filter has been performed.
 */
package com.vmware.vide.vlogbrowser.core.chart;

import com.vmware.vide.vlogbrowser.core.model.FilterList;

public interface IFilterListener {
   public void filterPerformed(FilterList filterList);
}
