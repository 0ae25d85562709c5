/*
 * Text filter for EntitlementSession lists that offers login name, display name and session count
 * as searchable fields, chosen by the filterList given to the constructor.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.EntitlementSession;

import java.util.ArrayList;
import java.util.List;

public class EntitlementSessionCursorResultFilter extends CursorResultFilter<EntitlementSession> {

   public enum SearchField {
      LoginName, DisplayName, SessionCount
   }

   private List<SearchField> filterList = null;

   public EntitlementSessionCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(EntitlementSession es) {

      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);

         switch (field) {
         case LoginName:
            properties.add(es.getLoginName());
            break;
         case DisplayName:
            properties.add(es.getDisplayName());
            break;
         case SessionCount:
            // The count is searched as its decimal text, so Contains "1" matches counts 1, 10 and
            // 21.
            properties.add(String.valueOf(es.getSessionCount()));

         default:
            break;
         }
      }
      return properties;

   }

   @Override
   public boolean filterEmpty() {
      // A null or empty filterList makes doFilter return its input unchanged.
      if (filterList == null || filterList.size() == 0) {
         return true;
      }
      return false;
   }

   public List<SearchField> getFilterList() {
      return filterList;
   }
}
