/*
 * Text filter for SecurityPrincipal lists over directory attributes: cn, display name, given name
 * with surname, email and domain.
 */
package com.vmware.vdi.adamwrapper.paging;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

import java.util.ArrayList;
import java.util.List;

public class SecurityPrincipalCursorResultFilter extends CursorResultFilter<SecurityPrincipal> {

   public enum SearchField {
      cn, displayName, givenName, email, description, domain
   }

   private List<SearchField> filterList = null;

   public SecurityPrincipalCursorResultFilter(List<SearchField> filterList, String inputString) {
      this.filterList = filterList;
      this.inputString = inputString;
   }

   @Override
   public List<String> getPropertyStrings(SecurityPrincipal sp) {

      List<String> properties = new ArrayList<String>();

      // Reached from doFilter only after filterEmpty is false, so filterList is non-null here.
      for (int i = 0; i < filterList.size(); i++) {
         SearchField field = filterList.get(i);
         switch (field) {
         case displayName:
            properties.add(sp.getDisplayName());
            break;

         // givenName adds both the given name and the surname (getSn) as separate entries, so a
         // StartsWith search matches either.
         case givenName:
            properties.add(sp.getGivenName());
            properties.add(sp.getSn());
            break;

         case cn:
            properties.add(sp.getCn());
            break;

         case email:
            properties.add(sp.getEmail());
            break;

         case domain:
            properties.add(sp.getDomain());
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
}
