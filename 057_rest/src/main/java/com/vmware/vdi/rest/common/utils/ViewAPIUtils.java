/*
 * Static helpers that fetch managed objects through the current principal's connection. The query
 * helper uses one of these objects to run a query over a single entity type.
 */
package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryDefinition;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryResults;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryService;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;

import java.util.Optional;

public class ViewAPIUtils {

	/**
	 * Throws so the class cannot be instantiated even through reflection, leaving only the static
	 * methods to call.
	 */
	private ViewAPIUtils() {
		throw new IllegalStateException("ViewAPIUtils is utility class");
	}

	public static QueryResults getResultsByQuery(String queryEntityType) {
		QueryService queryService = getManagedObject(QueryService.class);
		QueryDefinition queryDefinition = new QueryDefinition();
		// Only the entity type is set on the definition before it is sent; no other field of the
		// definition is filled in here.
		queryDefinition.queryEntityType = new TypeNameImpl(queryEntityType);
		return queryService.query(queryDefinition);
	}

	/**
	 * Gets the managed object of the given type from the principal's
	 * connection, or null if there is no connection.
	 */
	public static <T extends ManagedObject> T getManagedObject(Class<T> mob) {
		// When the principal has no connection the Optional is empty and the lambda never runs.
		Optional<T> obj = AuthenticationUtil.getPrincipalConnection().map(connection -> connection.get(mob));
		return obj.orElse(null);
	}
}
