package com.vmware.ph.client.api.commondataformat;

import java.lang.annotation.Documented;

/**
 * Marks a parameter or return value that may be null.
 */
@Documented
public @interface Nullable {
}
