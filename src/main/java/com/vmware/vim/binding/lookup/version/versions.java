package com.vmware.vim.binding.lookup.version;

/**
 * The newest, current, stable, mature and public constants all name version3_0. Only the oldest
 * differs, so the range runs from 1.0 to 3.0 along the compatible chain.
 */
public class versions
{
    //
    // Lookup Service API: newest
    //
    public static final Class<?> LOOKUP_VERSION_NEWEST = version3_0.class;

    //
    // Lookup Service API: current
    //
    public static final Class<?> LOOKUP_VERSION_CURRENT = version3_0.class;

    //
    // Lookup Service API: stable
    //
    public static final Class<?> LOOKUP_VERSION_STABLE = version3_0.class;

    //
    // Lookup Service API: mature
    //
    public static final Class<?> LOOKUP_VERSION_MATURE = version3_0.class;

    //
    // Lookup Service API: public
    //
    public static final Class<?> LOOKUP_VERSION_PUBLIC = version3_0.class;

    //
    // Lookup Service API: oldest
    //
    public static final Class<?> LOOKUP_VERSION_OLDEST = version1.class;
}
