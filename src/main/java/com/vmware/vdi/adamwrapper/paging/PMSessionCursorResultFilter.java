/*
 * Text filter for PMSession lists. IP address, pool id and current user are read from the session,
 * while the subclass supplies the OS and status text through getOSString and getStatusString.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.PMSession;

import java.util.ArrayList;
import java.util.List;

public abstract class PMSessionCursorResultFilter extends CursorResultFilter<PMSession> {

   public enum SearchField {
      IPAddress, PoolID, UserName, OS, Status
   }

   public enum Assignment {
      Assigned, NotAssigned, Both
   }
   
   private List<SearchField> filterList = null;

   public PMSessionCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(PMSession pmsession) {

      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);
         
         switch (field) {
         case IPAddress: properties.add(pmsession.getIPAddress());
            break;
         case PoolID: properties.add(pmsession.getPoolID());
            break;
         case UserName: properties.add(pmsession.getCurrentUser());
            break;
         // OS and status go through abstract methods, so the subclass decides the text that users
         // search for. A null return leaves the field out of the match.
         case OS : properties.add(getOSString(pmsession));
            break;
         case Status : properties.add(getStatusString(pmsession));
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
   
   public abstract String getStatusString(PMSession pmSession);
   
   public abstract String getOSString(PMSession pmSession);
}
