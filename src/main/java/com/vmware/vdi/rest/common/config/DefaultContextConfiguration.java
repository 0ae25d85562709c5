/*
 * Spring configuration that exposes the default VDIContext and DefaultDALContext as beans by
 * delegating to their static accessors.
 */
package com.vmware.vdi.rest.common.config;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DefaultDALContext;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration class for DefaultContextConfiguration.
 */
@Configuration
public class DefaultContextConfiguration {

    @Bean
    public VDIContext vdiContext() throws ADAMConnectionFailedException {
        // A connection failure propagates as ADAMConnectionFailedException, and the vdiContext
        // bean then fails to be created.
        return VDIContext.getDefaultContext();
    }

    @Bean
    public DefaultDALContext defaultDALContext() {
        return DefaultDALContext.get();
    }
}
