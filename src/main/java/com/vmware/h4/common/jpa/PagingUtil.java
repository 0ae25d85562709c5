package com.vmware.h4.common.jpa;

import com.vmware.h4.api.spaf.QueryResult;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

/**
 * Offset paging for repository queries: a limit (default 100) and an offset (default 0) in rows,
 * not pages.
 */
@Component
public class PagingUtil {
   public static final int DEFAULT_LIMIT = 100;

   public Pageable limitAndOffset(Optional<Integer> limit, Optional<Integer> offset, Sort sort) {
      return new OffsetPageable(offset.orElse(0), limit.orElse(DEFAULT_LIMIT), sort);
   }

   public <E, R> QueryResult<R> process(Page<E> page, Optional<Integer> limit, Optional<Integer> offset,
         Function<E, R> converter) {
      return new QueryResult<>(page.getContent().stream().map(converter).collect(Collectors.toList()),
            offset.orElse(0), limit.orElse(DEFAULT_LIMIT), page.getTotalElements());
   }

   static final class OffsetPageable implements Pageable {
      private final long offset;
      private final int limit;
      private final Sort sort;

      OffsetPageable(long offset, int limit, Sort sort) {
         if (offset < 0 || limit < 1) {
            throw new IllegalArgumentException("offset must be >= 0 and limit >= 1");
         }
         this.offset = offset;
         this.limit = limit;
         this.sort = sort;
      }

      @Override
      public int getPageNumber() {
         return (int) (offset / limit);
      }

      @Override
      public int getPageSize() {
         return limit;
      }

      @Override
      public long getOffset() {
         return offset;
      }

      @Override
      public Sort getSort() {
         return sort;
      }

      @Override
      public Pageable next() {
         return new OffsetPageable(offset + limit, limit, sort);
      }

      @Override
      public Pageable previousOrFirst() {
         return hasPrevious() ? new OffsetPageable(Math.max(0, offset - limit), limit, sort) : first();
      }

      @Override
      public Pageable first() {
         return new OffsetPageable(0, limit, sort);
      }

      @Override
      public Pageable withPage(int pageNumber) {
         return new OffsetPageable((long) pageNumber * limit, limit, sort);
      }

      @Override
      public boolean hasPrevious() {
         return offset > 0;
      }
   }
}
