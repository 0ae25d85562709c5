/*
 * Text filter for OfflineSession lists that can search the desktop display name and the offline
 * user's display name.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.OfflineSession;

import java.util.ArrayList;
import java.util.List;

public class OfflineSessionCursorResultFilter extends CursorResultFilter<OfflineSession> {

   public enum SearchField {
      poolDisplayName, userDisplayName
   }

   private List<SearchField> filterList = null;

   public OfflineSessionCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(OfflineSession session) {

      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);

         switch (field) {
         // The poolDisplayName field reads the session's desktop display name.
         case poolDisplayName:
            properties.add(session.getDesktopDisplayName());
            break;
         case userDisplayName:
            properties.add(session.getOfflineUserDisplayName());
            break;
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
