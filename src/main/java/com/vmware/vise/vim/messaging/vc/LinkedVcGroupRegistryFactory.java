/*
 * Supplies the LinkedVcGroupRegistry stored in session data under "LINKED_VC_GROUP_REGISTRY" for
 * the current client, as a Spring factory bean.
 */
package com.vmware.vise.vim.messaging.vc;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.messaging.util.WebUtils;

import org.springframework.beans.factory.FactoryBean;

public class LinkedVcGroupRegistryFactory implements FactoryBean<LinkedVcGroupRegistry> {

	@Override
	public LinkedVcGroupRegistry getObject() throws Exception {
		
		// Fails with IllegalStateException if no client id is bound. A missing registry fails the
		// same way two lines below.
		String clientId = WebUtils.getCurrentClientId();
		LinkedVcGroupRegistry linkedVcGroupRegistry = (LinkedVcGroupRegistry) SessionUtil.getData("LINKED_VC_GROUP_REGISTRY", clientId);
		if (linkedVcGroupRegistry == null) {
			throw new IllegalStateException("Failed to retrieve the current " + 
											"LINKED_VC_GROUP_REGISTRY");
		}
		
		return linkedVcGroupRegistry;
	}

	@Override
	public Class<?> getObjectType() {
		return LinkedVcGroupRegistry.class;
	}

	@Override
	public boolean isSingleton() {
		// Because this returns false, the container does not cache the registry produced, and later
		// lookups re-read session data.
		return false;
	}

}
