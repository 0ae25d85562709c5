/*
 * Text filter for WTSSession rows. IP address and pool id come from the row, while the subclass
 * supplies the OS, status and session count text through three abstract methods.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.WTSSession;

import java.util.ArrayList;
import java.util.List;

public abstract class WTSSessionCursorResultFilter extends CursorResultFilter<WTSSession> {

   public enum SearchField {
       IPAddress, PoolID, OS, Status, SessionCount
   }

   public enum Assignment {
      Assigned, NotAssigned, Both
   }

   private List<SearchField> filterList = null;

   public WTSSessionCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(WTSSession wtssession) {

      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);

         switch (field) {
         case IPAddress: properties.add(wtssession.getIPAddress());
            break;
         case PoolID: properties.add(wtssession.getPoolID());
            break;
         case OS: properties.add(getOSString(wtssession));
            break;
         case Status: properties.add(getStatusString(wtssession));
             break;
         // The session count is searched as whatever text getSessionCountString returns, not read
         // from WTSSession.getSessionCount here.
         case SessionCount: properties.add(getSessionCountString(wtssession));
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

   /**
    * Each of these may return null, which leaves that field out of the match text.
    */
   public abstract String getStatusString(WTSSession wtsSession);

   public abstract String getOSString(WTSSession wtsSession);

   public abstract String getSessionCountString(WTSSession wtsSession);
}
