/*
 * Gathers class constants naming imagebuilder version annotations: the newest, LTS and dotted
 * constants all point to v8_0_0_1, and the oldest points to version1.
 */
package com.vmware.vim.binding.imagebuilder.version;

import java.util.ArrayList;

/**
 * Version constants for namespace imagebuilder
 */
public class versions {
public static final boolean BUILT_ON_MAIN = false;

public static final Class<?> IMAGEBUILDER_VERSION_NEWEST = v8_0_0_1.class;

public static final Class<?> IMAGEBUILDER_VERSION_LTS = v8_0_0_1.class;

public static final Class<?> IMAGEBUILDER_VERSION_DOTTED = v8_0_0_1.class;

public static final Class<?> IMAGEBUILDER_VERSION_OLDEST = version1.class;

public static final ArrayList<Class<?>> IMAGEBUILDER_VERSIONS_LIST = new ArrayList<Class<?>>();

static {
// The list runs from newest to oldest, matching the compatible chain v8_0_0_1, v7_0, version1.
IMAGEBUILDER_VERSIONS_LIST.add(v8_0_0_1.class);
IMAGEBUILDER_VERSIONS_LIST.add(v7_0.class);
IMAGEBUILDER_VERSIONS_LIST.add(version1.class);
}
}
