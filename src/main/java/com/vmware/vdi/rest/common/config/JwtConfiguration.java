/*
 * Spring configuration that builds the shared CommonJwtConfig bean from fixed key vault names,
 * attribute names and a refresh-config prefix.
 */
package com.vmware.vdi.rest.common.config;

import com.vmware.vdi.sso.service.impl.CommonJwtConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JwtConfiguration {

    private static final String PUBLIC_KEY_ATTR = "pae-RestAuthJwtSsoPK";
    private static final String KEY_VAULT_NAME = "Broker-RESTAuth";
    private static final String KEY_VAULT_FRIENDLY_NAME = "RestAuth-key-pair-store";
    private static final String KEY_REFRESH_CONFIG_ATTR = "pae-RestAuthConfig";
    private static final String KEY_REFRESH_CONFIG_PREFIX = "restauth";

    @Bean
    public CommonJwtConfig getCommonJwtConfig() {
        // The compiler cannot catch a swapped pair among these five String arguments, so this
        // order must stay in step with the CommonJwtConfig constructor.
        return new CommonJwtConfig(
            KEY_VAULT_NAME,
            KEY_VAULT_FRIENDLY_NAME,
            PUBLIC_KEY_ATTR,
            KEY_REFRESH_CONFIG_ATTR,
            KEY_REFRESH_CONFIG_PREFIX
        );
    }
}
