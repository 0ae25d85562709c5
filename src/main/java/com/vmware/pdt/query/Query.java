/*
 * Declares a query with a spec, parameters and a result that takes a client through setClient and
 * can throw QueryException on execute.
 */
package com.vmware.pdt.query;

import com.vmware.vim.query.client.Client;

public interface Query {

	public QuerySpec getQueryString();

	public QueryParam getQueryParams();

	public QueryResult getQueryResult();

	public QueryResult execute() throws QueryException;

	public void setClient(Client client);
}
