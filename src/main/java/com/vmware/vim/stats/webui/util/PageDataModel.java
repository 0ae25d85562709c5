package com.vmware.vim.stats.webui.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The model for a paging data table. Used for paging collections on a single
 * page.
 */
public class PageDataModel<T> {

   public static final int NO_PAGING = 0;
   
   private final List<T> pageData;

   private final int currentPage;

   private final int totalPages;

   private final int totalElements;

   private final boolean isPaging;

   private final int pageSize;

   /**
    * Construct the PageDataModel.
    *
    * @param fullData   a list of elements used to construct the page data
    * @param sortingComparator   comparator used to sort the elements
    * @param requestedPage   requested page number, zero-based
    * @param pageSize   number of elements on every page
    */
   public PageDataModel(Collection<T> fullData, Comparator<T> sortingComparator,
         int requestedPage, int pageSize) {
      if (requestedPage < 0) {
         throw new IllegalArgumentException("Negative page index: " + requestedPage);
      }
      if (pageSize < 0) {
         throw new IllegalArgumentException("Negative page size: " + pageSize);
      }

      // A page size of 0 or empty data turns paging off, and then a single page holds every
      // element.
      isPaging = !(pageSize == 0 || fullData.isEmpty());
      if (!isPaging) {
         // Without paging all elements are shown on a single page.
         pageSize = fullData.size();
         requestedPage = 0;
      }

      totalElements = fullData.size();
      if (pageSize != 0) {
         // For example, 25 elements with a page size of 10 gives ceil(2.5) = 3 pages.
         totalPages = (int) Math.ceil((double) totalElements / pageSize);
      } else {
         // This branch is reached only for empty data, so even an empty model reports one page.
         // totalPages is never 0.
         totalPages = 1;
      }
      // An out-of-range request is clamped to the last page. For example, page 7 of 3 pages
      // becomes page 2.
      if (totalPages != 0 && requestedPage > totalPages - 1) {
         // Requested page number is beyond the last page
         currentPage = totalPages - 1;
      } else {
         currentPage = requestedPage;
      }
      final int startingElement = currentPage * pageSize;
      final int endElement = Math.min(startingElement + pageSize, totalElements);
      // Sorting is done on a copy, so fullData's order is never changed.
      final List<T> sortedList = new ArrayList<T>(fullData);
      Collections.sort(sortedList, sortingComparator);
      // This is a view of the private sorted copy, and getPageData wraps it read-only.
      pageData = sortedList.subList(startingElement, endElement);

      // Stores the effective size. When paging is off, this equals the element count.
      this.pageSize = pageSize;
   }

   public List<T> getPageData() {
      return Collections.unmodifiableList(pageData);
   }

   public boolean getIsFirstPage() {
      return currentPage == 0;
   }

   public boolean getIsLastPage() {
      return currentPage == totalPages - 1;
   }

   public int getCurrentPage() {
      return currentPage;
   }

   public int getTotalPages() {
      return totalPages;
   }

   public int getTotalElements() {
      return totalElements;
   }

   public boolean getIsPaging() {
      return isPaging;
   }

   public int getPageSize() {
      return pageSize;
   }
}
