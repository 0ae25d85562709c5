package com.vmware.vide.vlogbrowser.service.model;

import javax.xml.bind.annotation.XmlRootElement;

import com.vmware.vide.vlogbrowser.core.model.FilterItem;
import com.vmware.vide.vlogbrowser.core.model.LogFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * A named filter as the client sends and gets it: rows of conditions.
 */
@XmlRootElement
public class FilterResult {
   private String filterName;
   private List<FilterConditionRowResult> conditions = new ArrayList<FilterConditionRowResult>();

   public String getFilterName() {
      return filterName;
   }

   public void setFilterName(String filterName) {
      this.filterName = filterName;
   }

   public List<FilterConditionRowResult> getConditions() {
      return conditions;
   }

   public void setConditions(List<FilterConditionRowResult> conditions) {
      this.conditions = conditions;
   }

   /** Takes the conditions of filter, row by row. */
   public void setFilter(LogFilter filter) {
      conditions = new ArrayList<FilterConditionRowResult>();
      for (int r = 0; r < filter.getNumRows(); r++) {
         FilterConditionRowResult row = new FilterConditionRowResult();
         for (int c = 0; c < filter.getNumCols(); c++) {
            FilterItem item = filter.getFilterItem(r, c);
            if (item != null) {
               FilterConditionResult cond = new FilterConditionResult();
               cond.setOperator(item.getBoolConnector());
               cond.setPattern(item.getKeyword());
               cond.setNot(item.isNegateFlag());
               cond.setRegEx(item.isRegexFlag());
               row.getRow().add(cond);
            }
         }
         conditions.add(row);
      }
   }
}
