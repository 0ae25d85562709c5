package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.model.FilterItem;
import com.vmware.vide.vlogbrowser.core.model.LogFilter;

/**
 * Builds the matcher of a filter; conditions with no keyword are left out.
 */
public class MultiMatcherFactory {

   public static MultiMatcher getMultiMatcher(LogFilter filter, LogFormat format) {
      MultiMatcher matcher = new MultiMatcher();
      for (int r = 0; r < filter.getNumRows(); r++) {
         matcher.addRow();
         for (int c = 0; c < filter.getNumCols(); c++) {
            FilterItem item = filter.getFilterItem(r, c);
            if (item != null && item.getKeyword() != null
                  && !item.getKeyword().isEmpty()) {
               matcher.addMatcher(new LogItemMatcher(item, format),
                     "OR".equalsIgnoreCase(item.getBoolConnector()));
            }
         }
      }
      return matcher;
   }
}
