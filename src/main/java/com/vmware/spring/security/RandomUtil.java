package com.vmware.spring.security;

import org.springframework.stereotype.Component;

/**
 * The source of random values that the services' security and backup code is handed; the backup
 * service calls none of it.
 */
@Component
public class RandomUtil {
}
