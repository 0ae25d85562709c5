/*
 * Holds the text that Swagger annotations use for the pagination, filter and sort query parameters
 * and for API notes. Every value is a compile-time constant, so each one can appear as an
 * annotation attribute value.
 */
package com.vmware.vdi.rest.common.constants;

public final class ApiDocConstants {

    private ApiDocConstants() {
        // Throwing here means even a reflective call to this constructor fails.
        throw new IllegalStateException("Class to hold constants. Not to be instantiated.");
    }

    /**
     *  Query parameters attribute constants.
     */
    public static final String PAGE_PARAM_VALUE = "page, if passed should be > 0.";
    public static final String SIZE_PARAM_VALUE = "size, if passed should be > 0.";
    public static final String FILTER_PARAM_VALUE = "filter expression built using fields with <b>'supported filters'</b>" +
                                            " as described in output <b>model</b> schema of this API.";
    /**
     * Example filter JSON: an And filter wrapping one Equals filter with placeholder name and
     * value. Once the escapes are resolved it must remain valid JSON.
     */
    public static final String FILTER_PARAM_EXAMPLE = "{\"type\":\"And\", \"filters\":" +
                                                      "[{\"type\":\"Equals\", \"name\":\"<>\", \"value\":\"<>\"}] }";
    /**
     * API Operation attribute constants.
     */
    public static final String PAGINATION_NOTES = ("This API supports <b>Pagination</b>.<br/>");
    public static final String PAGINATION_FILTER_NOTES = "This API supports <b>Pagination</b> and <b>Filters.</b><br/>" +
                                                         "For full information on using Filters, refer to" +
                                                         " 'Horizon Server REST Pagination and Filter Guide' of " +
                                                         "'VMware Horizon Server API' in code.vmware.com";
    /**
     * Sort and order constants.
     */
    public static final String SORT_BY_PARAM_VALUE = "Field that would be used to sort the results.";
    public static final String ORDER_BY_PARAM_VALUE = "Determines the ordering of results.";
    /**
     * SUPPORTS_SORTING and SUPPORTED_FILTERS both start with a newline, so appending either one to
     * an existing description puts it on its own line.
     */
    public static final String SUPPORTS_SORTING = "\nThis property can be used for sorting.";

    /**
     * Filter constants.
     */
    public static final String SUPPORTED_FILTERS = "\nSupported Filters: ";
}
