/*
 * Wraps controller methods marked EnableQueryContext so that filtering, sorting and paging are set
 * up around the call. It first builds the per-request query context, checks the search filter and
 * sort fields against the method's signature and return class, and then calls the method. List
 * results are then sliced into the requested page, with the total count recorded. The context is
 * cleared once the call finishes.
 */
package com.vmware.vdi.rest.common.advice;

import com.vmware.vdi.rest.common.model.PaginationContext;
import com.vmware.vdi.rest.common.utils.PaginationUtils;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.common.utils.SearchFilterUtils;
import com.vmware.vdi.rest.common.utils.SortingUtils;

import java.util.List;
import java.util.Optional;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class QueryContextAdvice {
   
   @Around("@annotation(com.vmware.vdi.rest.common.annotation.EnableQueryContext)")
   public Object processQueryContext(ProceedingJoinPoint joinPoint) throws Throwable {

      // Must run first, because every later step reads the context built here.
      QueryContextHolder.buildQueryContext();

      SearchFilterUtils.validateSearchFilterAndUpdateFieldNames(
            QueryContextHolder.getSearchFilterContext(),
            joinPoint.getSignature());

      // The class taken from the method signature is used both to check that the sort field may be
      // sorted and to fill in the sort field.
      Class<?> returnClass = SortingUtils.getClass((MethodSignature) joinPoint.getSignature());

      SortingUtils.validateIfFieldIsSortable(
            QueryContextHolder.getSortingContextHolder(),
            returnClass);

      SortingUtils.populateSortingContextField(
            QueryContextHolder.getSortingContextHolder(),
            returnClass);

      // Only code inside this try is covered by the reset. An exception from the validation steps
      // above leaves the method before the try is reached.
      try {
         Object retObject = joinPoint.proceed();

         // Results that are not lists, including ResponseEntity wrappers, are returned without any
         // paging.
         if (retObject instanceof List) {
            retObject = processPaginationContext((List<?>) retObject);
         }

         return retObject;

      } finally {
         QueryContextHolder.resetQueryContext();
      }
   }

   private Object processPaginationContext(List<?> retList) {
      Optional<PaginationContext> paginationContext =
            QueryContextHolder.getPaginationContext();

      if (paginationContext.isPresent()) {
         // Slicing happens only when the method has not already paged its own results.
         if (!paginationContext.get().isPaginated()) {
            int origListSize = retList.size();
            // The total count is recorded before slicing, so it holds the size of the full list
            // and not of the page.
            QueryContextHolder.setTotalCount(origListSize);

            int page = paginationContext.get().getPage();
            int size = paginationContext.get().getSize();

            retList = PaginationUtils.extractPaginatedList(
                  retList,
                  page,
                  size);

            // For example, page 2 with size 10 and 25 items gives 20 < 25, so the header is set;
            // with exactly 20 items it is not.
            if ((page * size) < origListSize) {
               QueryContextHolder.setMoreRecordsResponseHeader();
            }
         }

      } else if (QueryContextHolder.getTotalCount() == null) {
         // With no paging requested, the list size becomes the total count, unless a count has
         // already been set.
         QueryContextHolder.setTotalCount(retList.size());
      }

      return retList;
   }
}
