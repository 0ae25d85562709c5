package com.vmware.h4.api.error;

import org.springframework.stereotype.Component;

/**
 * The service's source of server exceptions for stored API errors (ExtraBeansConfig hands out the
 * shared instance). The recovery-plan repository holds one; none of its members is called in this
 * build.
 */
@Component
public class GenericServerExceptionProvider {
}
