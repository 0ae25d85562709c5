package com.vmware.ph.client.api.commondataformat;

import java.lang.annotation.Documented;

/**
 * Marks a type whose instances do not change after construction.
 */
@Documented
public @interface Immutable {
}
