/*
 * Exposes GET /monitor/event-database with no parameters and returns whatever
 * EventDatabaseMonitorService reports as the response body. Unlike most monitor endpoints, it
 * documents only a bearer security requirement and no privilege table.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorInfo;
import com.vmware.vdi.rest.monitor.service.EventDatabaseMonitorService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@LatestVersion
@RestController
@RequestMapping("/monitor/event-database")
@Tag(name = "Monitor")
public class EventDatabaseMonitorController {

	/**
	 * Field injection sets this after construction, so an instance created with new outside Spring
	 * has a null service until one is assigned.
	 */
	@Autowired
	private EventDatabaseMonitorService eventDatabaseMonitorService;

	/**
	 * With no path of its own, the method answers at the class path /monitor/event-database and
	 * only for GET.
	 */
	@RequestMapping(method = RequestMethod.GET)
	@Operation(summary = "Returns monitoring information related to Event database of the environment.", operationId = "getEventDatabaseMonitor", security = @SecurityRequirement(name = "Bearer"))
	@ApiResponses({ 
		@ApiResponse(responseCode = "200", description = "OK"),
		@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))) 
		})
	public EventDatabaseMonitorInfo getEventDatabaseMonitor() {

		return eventDatabaseMonitorService.getEventDatabaseMonitorInfo();
	}

}
