package com.vmware.vise.common.api.filters.exceptions;

/**
 * Exception - filter with provided ID not found.
 *
 */
public class QueryFilterNotFoundException extends RuntimeException {
  public QueryFilterNotFoundException(String filterId) {
      // A null filterId appears as "null" in the message.
      super(String.format("No filter with id %s found.", filterId));
   }
}
