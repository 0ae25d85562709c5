/*
 * Unchecked exception whose message lists the filter ids that were found already registered.
 */
package com.vmware.vise.common.api.filters.exceptions;

import java.util.Collection;

public class DuplicatedFilterIdException extends RuntimeException {
  public DuplicatedFilterIdException(Collection<String> filterIds) {
      super(String.format("Filters with ids %s are already registered.", filterIds));
   }
}
