package com.vmware.rest.client;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Supplies the headers of a request, name to values. Each call returns a new mutable map, so a
 * caller may add to it for one request.
 */
@FunctionalInterface
public interface HeadersSupplier extends Supplier<Map<String, List<String>>> {
}
