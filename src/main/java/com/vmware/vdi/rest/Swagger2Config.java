/*
 * Spring configuration that builds the Swagger 2 documentation Docket. It documents only handlers
 * in classes annotated with @RestController, shows their paths under a fixed "/rest" base, and
 * groups them under a fixed set of tags. It also declares an API-key security scheme carried in
 * the Authorization header. The API title, description and license text come from
 * apiEndPointsInfo.
 */
package com.vmware.vdi.rest;

import de.pentabyte.springfox.ApiEnumDescriptionPlugin;

import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.ApiKey;
import springfox.documentation.service.SecurityScheme;
import springfox.documentation.service.Tag;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.paths.RelativePathProvider;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
@Import(ApiEnumDescriptionPlugin.class)
public class Swagger2Config {
    @Value("${springfox.documentation.swagger.v2.path}")
    private String swagger2Endpoint;

    @Bean
    public Docket api(ServletContext servletContext) {
        // The path regex "/.*" accepts every path, so the RestController class annotation alone
        // decides which handlers appear. Turning off default response messages leaves only the
        // responses the handlers declare.
        return new Docket(DocumentationType.SWAGGER_2)
                .pathProvider(
                        new RelativePathProvider(servletContext) {
                            @Override
                            public String getApplicationBasePath() {
                                // Returns a fixed base instead of one derived from the servlet
                                // context, so documented paths always start with "/rest".
                                return "/rest";
                            }
                        })
                .useDefaultResponseMessages(false)
                .select()
                .apis(RequestHandlerSelectors.withClassAnnotation(RestController.class))
                .paths(PathSelectors.regex("/.*"))
                .build()
                .apiInfo(apiEndPointsInfo())
                .tags(
                        new Tag("Monitor", "APIs for monitoring services"),
                        new Tag("Auth", "APIs for Authentication and Authorization"),
                        new Tag("External", "APIs for resources that are external to Horizon environment." +
                                " These APIs make live calls to the external systems"),
                        new Tag("Config", "APIs for configuration"),
                        new Tag("Inventory", "APIs for inventory resources"),
                        new Tag("Entitlements", "APIs for entitlement of resources")

                )
                .securitySchemes(securitySchemes());

    }

    private static List<? extends SecurityScheme> securitySchemes() {
        // One API-key scheme named Bearer, whose value is sent in the Authorization request
        // header.
        return Arrays.asList(new ApiKey("Bearer", "Authorization", "header"));
    }

    private ApiInfo apiEndPointsInfo() {
        // Builds the metadata shown at the top of the generated documentation.
        return new ApiInfoBuilder().title("Horizon Server API")
                .description("Welcome to the Horizon Server API Reference documentation. " +
                        "This API reference provides comprehensive information about status of all Horizon Server components and resources.")
                .license("Copyright \u00a9 1998 - 2020 Example Software Corp. All rights reserved.").build();
    }
}
