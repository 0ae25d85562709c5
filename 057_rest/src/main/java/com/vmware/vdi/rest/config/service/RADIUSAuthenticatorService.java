/*
 * Exposes listing, reading, creating, updating and deleting of RADIUS authenticators by forwarding
 * each call to one of two helpers built once in the constructor. The read helper gets the shared
 * DAL context and permission helper, and the write helper gets the same two plus the event logger.
 * The service keeps no state beyond these two helpers.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.RADIUSAuthenticatorReadOperation;
import com.vmware.vdi.rest.config.helper.RADIUSAuthenticatorReadOperationV1;
import com.vmware.vdi.rest.config.helper.RADIUSAuthenticatorWriteOperation;
import com.vmware.vdi.rest.config.helper.RADIUSAuthenticatorWriteOperationV1;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorCreateSpec;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorInfo;
import com.vmware.vdi.rest.config.model.RADIUSAuthenticatorUpdateSpec;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RADIUSAuthenticatorService {

	private final RADIUSAuthenticatorReadOperation<RADIUSAuthenticatorInfo> radiusAuthenticatorReadOperationV1;
	private final RADIUSAuthenticatorWriteOperation<RADIUSAuthenticatorCreateSpec, RADIUSAuthenticatorUpdateSpec, RADIUSAuthenticatorInfo> radiusAuthenticatorWriteOperationV1;


	/**
	 * Both helpers are built here rather than injected, so each service instance owns its own
	 * pair, and both work against the same DAL context.
	 */
	@Autowired
	public RADIUSAuthenticatorService(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper,
		 RestEventLogger eventLogger) {
		radiusAuthenticatorReadOperationV1 = new RADIUSAuthenticatorReadOperationV1<>(
			 defaultDALContext, permissionHelper);
		radiusAuthenticatorWriteOperationV1 = new RADIUSAuthenticatorWriteOperationV1<>(permissionHelper, eventLogger, defaultDALContext);
	}


	/**
	 * List all RadiusAuthenticators
	 */
	public List<RADIUSAuthenticatorInfo> listRADIUSAuthenticators() {
		// Listing has no arguments; any filtering or privilege checking happens inside the read
		// helper.
		return radiusAuthenticatorReadOperationV1.listRADIUSAuthenticators();
	}

	/**
	 * Get a RadiusAuthenticator by id
	 */
	public RADIUSAuthenticatorInfo getRADIUSAuthenticator(final String id) {
		// Also used by update to load the current authenticator, so whatever the read helper does
		// for a lookup also runs on every update.
		return radiusAuthenticatorReadOperationV1.getRADIUSAuthenticator(id);
	}

	/**
	 * Create a RadiusAuthenticator
	 */
	public String createRadiusAuthenticator(final RADIUSAuthenticatorCreateSpec spec) {
		return radiusAuthenticatorWriteOperationV1.createRADIUSAuthenticator(spec);
	}

	/**
	 * Update a RadiusAuthenticator
	 */
	public void updateRADIUSAuthenticator(final String id,
		 final RADIUSAuthenticatorUpdateSpec spec) {
		// Java evaluates arguments first, so the current authenticator is read through
		// getRADIUSAuthenticator before the write helper is called; the helper then receives it
		// alongside the id and spec.
		radiusAuthenticatorWriteOperationV1.updateRADIUSAuthenticator(id, spec,
			 getRADIUSAuthenticator(id));
	}

	/**
	 * Delete a RadiusAuthenticator
	 */
	public void deleteRADIUSAuthenticator(final String id) {
		radiusAuthenticatorWriteOperationV1.deleteRADIUSAuthenticator(id);
	}


}
