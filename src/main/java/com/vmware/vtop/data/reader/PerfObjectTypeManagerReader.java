package com.vmware.vtop.data.reader;

import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObjectType;

import java.util.Locale;

/**
 * Resolves object types by export name, display name or ID, and a type plus counter from a pair of
 * export names. Missing entries return null. getCounterDescription instead falls back to the
 * counter name, so a missing description looks like a plain name.
 */
public interface PerfObjectTypeManagerReader {
    /**
     * Get the PerfCounterType of a perf obj with the specified export name.
     *
     * @param name
     *            export name
     * @return null if the type is not found
     */
    PerfObjectType getType(String name);

    /**
     * Get the PerfCounterType by its pretty display name
     * @param prettyName pretty display name
     * @return null if the type is not found
     */
    PerfObjectType getTypeByDisplayName(String prettyName);

    /**
     * Get the PerfCounterType with specified ID
     *
     * @param id type ID
     * @return null if the counter is not found
     */
    PerfObjectType getType(int id);

    /**
     * Retrieve the number of counter types
     *
     * @return
     */
    int getNumberOfObjectTypes();

    /**
     * Get the description of the counter
     *
     * @param counter
     *            counter name
     * @param locale
     * @return the description of the counter if it exists, return the counter
     *         name otherwise
     */
    String getCounterDescription(String counter, Locale locale);

    /**
     * Get the type and the perf counter with the exportable type name and
     * counter name
     *
     * @param typeExportName
     * @param counterExportName
     * @return null if the type or counter is not found
     */
    Pair<PerfObjectType, PerfCounter> getCounterByExportName(
            String typeExportName, String counterExportName);
}
