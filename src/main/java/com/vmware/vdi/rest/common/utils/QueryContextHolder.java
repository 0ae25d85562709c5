package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.rest.common.model.PaginationContext;
import com.vmware.vdi.rest.common.model.SearchFilterContext;
import com.vmware.vdi.rest.common.model.SortingContext;

import java.util.Optional;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The query context of the list call this thread serves: its search filter, sorting and paging
 * (each absent unless the call asked for it), and the total count of the records it found. A
 * call that leaves records beyond its page tells the client so in the {@value #MORE_RECORDS_HEADER}
 * response header.
 */
public final class QueryContextHolder {

   public static final String MORE_RECORDS_HEADER = "HAS_MORE_RECORDS";

   private static final ThreadLocal<QueryContext> CONTEXT = ThreadLocal.withInitial(QueryContext::new);

   private static final class QueryContext {
      private SearchFilterContext searchFilterContext;
      private SortingContext sortingContext;
      private PaginationContext paginationContext;
      private Integer totalCount;
   }

   private QueryContextHolder() {
   }

   public static Optional<SearchFilterContext> getSearchFilterContext() {
      return Optional.ofNullable(CONTEXT.get().searchFilterContext);
   }

   public static Optional<SortingContext> getSortingContextHolder() {
      return Optional.ofNullable(CONTEXT.get().sortingContext);
   }

   public static Optional<PaginationContext> getPaginationContext() {
      return Optional.ofNullable(CONTEXT.get().paginationContext);
   }

   public static void setTotalCount(Integer totalCount) {
      CONTEXT.get().totalCount = totalCount;
   }

   /** Marks the current response: more records follow the page it holds. */
   public static void setMoreRecordsResponseHeader() {
      RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
      if (attributes instanceof ServletRequestAttributes) {
         HttpServletResponse response = ((ServletRequestAttributes) attributes).getResponse();
         if (response != null) {
            response.setHeader(MORE_RECORDS_HEADER, "TRUE");
         }
      }
   }
}
