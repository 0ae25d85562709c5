package com.vmware.vdi.rest.common.annotation;

import com.vmware.vdi.rest.common.constants.ApiDocConstants;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Schema;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  Use this annotation to provide/read Swagger documentation for operations having below query parameters:
 *  [page, size, filter].
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Parameters(
            {
                // page
                @Parameter(
                        name = "page",
                        schema = @Schema(type = "integer"),
                        in = ParameterIn.QUERY,
                        description = ApiDocConstants.PAGE_PARAM_VALUE,
                        example = "1"
                ),
                // size
                @Parameter(
                        name = "size",
                        schema = @Schema(type = "integer"),
                        in = ParameterIn.QUERY,
                        description = ApiDocConstants.SIZE_PARAM_VALUE,
                        example = "10"
                ),
                // filter
                @Parameter(
                        name = "filter",
                        schema = @Schema(type = "string"),
                        in = ParameterIn.QUERY,
                        description = ApiDocConstants.FILTER_PARAM_VALUE,
                        example = ApiDocConstants.FILTER_PARAM_EXAMPLE
                )

            }
        )
public @interface SwaggerParametersPaginationFilter {
}
