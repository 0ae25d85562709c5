/*
 * Declares a query result as an ordered list of result objects.
 */
package com.vmware.pdt.query;

import java.util.ArrayList;

public interface QueryResult {

	public ArrayList<QueryResultObject> getResultObjects();

}
