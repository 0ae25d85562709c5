package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * This class list all the operations we are going to export for other clients
 */
public interface LibraryProvider extends Service, LibraryTypes {
	/**
	 * Each result type here must match the output type LibraryDefinitions declares for that
	 * operation.
	 */
	public void create(String clientToken, CreateSpec createSpec,
			AsyncContext<String> ac);

	public void update(String library_id, UpdateSpec updateSpec,
			AsyncContext<Void> ac);

	public void get(String library_id, AsyncContext<Info> ac);

	public void list(AsyncContext<List<String>> ac);

	public void delete(String library_id, AsyncContext<Void> ac);

}
