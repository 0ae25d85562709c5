/*
 * Callback that DalFilterHelper uses to replace a field filter with another filter before
 * converting it.
 */
package com.vmware.vdi.rest.common.helper;

import com.vmware.vdi.rest.common.model.Filter;

@FunctionalInterface
public interface CustomFilterConfigurer {
   Filter.BaseFilter configure(Filter.FieldFilters filter);
}
