/*
 * Builds AWS WorkSpaces clients for a named region using the Apache HTTP client, with FIPS
 * endpoints enabled whenever JCA reports FIPS mode. The private constructor leaves only the static
 * factory.
 */
package com.vmware.vdi.aws.sdk.handler;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.logger.Logger;

import software.amazon.awssdk.http.apache.ApacheHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.workspaces.WorkSpacesClient;
import software.amazon.awssdk.services.workspaces.WorkSpacesClientBuilder;

/**
 * Dependency factory for AWS SDK clients.
 */
public class DependencyFactory {
    private static final Logger logger = Logger.getLogger(DependencyFactory.class);

    private DependencyFactory() {
    }

    /**
     * Create a WorkSpaces client.
     *
     * @return {@link WorkSpacesClient}
     */
    public static WorkSpacesClient workSpacesClient(String region) {
        logger.debug("Initializing WorkSpacesClient in AWS region {} with FIPS set to {}", region, JCA.isFips());
        // Each call builds a separate client; WorkSpacesClient is AutoCloseable, so the caller
        // owns it and closes it when done.
        return WorkSpacesClient.builder()
              .region(Region.of(region))
              .fipsEnabled(JCA.isFips())
              .httpClientBuilder(ApacheHttpClient.builder())
              .build();
    }
}
