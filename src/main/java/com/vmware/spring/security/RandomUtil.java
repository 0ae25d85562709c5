package com.vmware.spring.security;

import org.springframework.stereotype.Component;

/**
 * The source of random values that the services' security and backup code is handed; the backup
 * service keeps it and calls none of it yet.
 */
@Component
public class RandomUtil {
}
