/*
 * Mutable record of one error met while fetching CIM data: an error id string, such as one of the
 * keys below, plus attribute strings.
 */
package com.vmware.vim.cimmonitor.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Errors that can occur while fetching CIM data.
 */
public class CimError {
	public static final String ACQUIRE_CIM_TICKET_FAILED = "CimMonitorService.AcquireCIMTicketFailed";
	public static final String CONTACT_CIMOM_FAILED = "CimMonitorService.ContactCIMOMFailed";
	public static final String GENERAL_ERROR = "CimMonitorService.GeneralError";
	public static final String INVALID_PARAMETER = "CimMonitorService.InvalidParameter";
	public static final String ACCESS_DENIED = "CimMonitorService.AccessDenied";
	public static final String SERVICE_UNAVAILABLE = "CimMonitorService.ServiceUnavailable";
	
	/**
	 * Null until assigned; attributes starts as an empty list.
	 */
	public String errorId = null;
	public List<String> attributes = new ArrayList<String>();
	

}
