/*
 * Base for text filters over cursor results: doFilter copies the items, and filterList removes
 * each item whose searchable strings do not match inputString. Subclasses supply those strings
 * through getPropertyStrings and report through filterEmpty whether any fields were chosen.
 * Matching is case-insensitive and runs over the strings joined with a newline before each one.
 */
package com.vmware.vdi.adamwrapper.paging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CursorResultFilter<T> {
   /**
    * Prefixed to every property. StartsWith puts it before the search text too, so a match must
    * begin at the start of some property.
    */
   private static final String SEPARATOR = "\n";

   public enum SearchType {
      StartsWith,
      Contains
   };

   public String     inputString = null;

   private SearchType searchType  = SearchType.Contains;

   /**
    * Returns the same list object when there is no search text or no field. Otherwise it returns a
    * new list, which is empty when items is null.
    */
   public List<T> doFilter(List<T> items) {
      if (inputString == null || inputString.length() == 0) {
         return items;
      }

      if (filterEmpty()) {
         return items;
      }

      List<T> result = new ArrayList<T>();

      if (items == null) {
         return result;
      }

      result.addAll(items);

      filterList(result);

      return result;
   }

   /**
    * Requires inputString to be non-null and edits inputList in place. Example: properties Alice
    * and Bob give "\nalice\nbob". StartsWith "bo" searches for "\nbo" and keeps the item, Contains
    * "li" also keeps it, and StartsWith "li" removes it.
    */
   public void filterList(List<T> inputList) {
      String stringToSearch = inputString.toLowerCase();
      if (this.getSearchType() != null) {
         switch (this.getSearchType()) {
         case StartsWith:
            stringToSearch = SEPARATOR + inputString.toLowerCase();
            break;
         default:
            stringToSearch = inputString.toLowerCase();
            break;
         }
      }

      Iterator<T> it = inputList.iterator();
      while (it.hasNext()) {
         T temp = it.next();
         StringBuilder propertiesBuilder = new StringBuilder();
         List<String> propertyStrings = getPropertyStrings(temp);
         if (propertyStrings != null) {
            for (String fieldAttribute : propertyStrings) {
               if(fieldAttribute != null) {
                  propertiesBuilder.append(SEPARATOR);
                  propertiesBuilder.append(fieldAttribute);
               } else {
                  fieldAttribute = null;
               }
            }
         }
         String properties = propertiesBuilder.toString().toLowerCase();
         if (!properties.contains(stringToSearch)) {
            it.remove();
         } else {
            temp = null;
         }
      }
   }

   public abstract List<String> getPropertyStrings(T item);

   public abstract boolean filterEmpty();

   public SearchType getSearchType() {
      return searchType;
   }

   public void setSearchType(SearchType searchType) {
      this.searchType = searchType;
   }
}
