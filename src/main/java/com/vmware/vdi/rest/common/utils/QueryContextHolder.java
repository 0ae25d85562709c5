package com.vmware.vdi.rest.common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.PaginationContext;
import com.vmware.vdi.rest.common.model.SearchFilterContext;
import com.vmware.vdi.rest.common.model.SortingContext;
import com.vmware.vdi.rest.common.model.SortingEnums;

import java.util.Locale;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The query context of the list call this thread serves: its search filter, sorting and paging
 * (each absent unless the call asked for it, with the query parameters filter, sort_by and
 * order_by, page and size), and the total count of the records it found. A call that leaves
 * records beyond its page tells the client so in the {@value #MORE_RECORDS_HEADER} response header.
 */
public final class QueryContextHolder {

   public static final String MORE_RECORDS_HEADER = "HAS_MORE_RECORDS";

   /** The page size of a call that asks for a page without its size. */
   private static final int DEFAULT_PAGE_SIZE = 10;

   private static final ThreadLocal<QueryContext> CONTEXT = ThreadLocal.withInitial(QueryContext::new);

   private static final ObjectMapper FILTER_READER = new ObjectMapper()
         .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);

   private static final class QueryContext {
      private SearchFilterContext searchFilterContext;
      private SortingContext sortingContext;
      private PaginationContext paginationContext;
      private Integer totalCount;
   }

   private QueryContextHolder() {
   }

   /** Builds the query context from the query parameters of the request this thread serves. */
   public static void buildQueryContext() {
      QueryContext context = new QueryContext();
      RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
      HttpServletRequest request = attributes instanceof ServletRequestAttributes
            ? ((ServletRequestAttributes) attributes).getRequest() : null;
      if (request != null) {
         String filter = request.getParameter("filter");
         if (!RestStringUtils.isBlank(filter)) {
            try {
               context.searchFilterContext = new SearchFilterContext(FILTER_READER.readValue(filter, Filter.BaseFilter.class));
            } catch (JsonProcessingException e) {
               throw new BadPayloadException("common.filter.invalid.error", filter);
            }
         }
         String sortBy = request.getParameter("sort_by");
         if (!RestStringUtils.isBlank(sortBy)) {
            String orderBy = request.getParameter("order_by");
            try {
               context.sortingContext = new SortingContext(sortBy, RestStringUtils.isBlank(orderBy)
                     ? SortingEnums.OrderBy.ASC : SortingEnums.OrderBy.valueOf(orderBy.toUpperCase(Locale.ROOT)));
            } catch (IllegalArgumentException e) {
               throw new BadPayloadException("common.order_by.invalid.error", orderBy);
            }
         }
         String page = request.getParameter("page");
         String size = request.getParameter("size");
         if (page != null || size != null) {
            context.paginationContext = new PaginationContext(positive("page", page, 1),
                  positive("size", size, DEFAULT_PAGE_SIZE), false);
         }
      }
      CONTEXT.set(context);
   }

   private static int positive(String name, String value, int absent) {
      if (value == null) {
         return absent;
      }
      try {
         int number = Integer.parseInt(value.trim());
         if (number > 0) {
            return number;
         }
      } catch (NumberFormatException e) {
         // refused below
      }
      throw new BadPayloadException("common.pagination.invalid.error", name);
   }

   /** Forgets the query context of this thread's call. */
   public static void resetQueryContext() {
      CONTEXT.remove();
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

   public static Integer getTotalCount() {
      return CONTEXT.get().totalCount;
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
