/*
 * Text filter for Session lists. Username, pool DN and VM DNS name come from the session, and the
 * subclass supplies the status text.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.Session;

import java.util.ArrayList;
import java.util.List;

public abstract class SessionCursorResultFilter extends CursorResultFilter<Session> {

   public enum SearchField {
      username, desktopName, IPAddress, Status
   }

   private List<SearchField> filterList = null;

   public SessionCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(Session session) {

      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);

         switch (field) {
         case username:
            properties.add(session.getUsername());
            break;
         case desktopName:
            // desktopName searches the session's desktop pool DN, not a display name.
            properties.add(session.getDesktopPoolDN());
            break;
         case IPAddress:
            // IPAddress searches the VM's DNS name as returned by getVmDNS.
            properties.add(session.getVmDNS());
            break;

         case Status:
            properties.add(this.getStatusString(session));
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

   public abstract String getStatusString(Session session);
}
