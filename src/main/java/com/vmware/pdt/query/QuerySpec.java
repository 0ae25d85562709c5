/*
 * Declares a query specification held as a single string.
 */
package com.vmware.pdt.query;

public interface QuerySpec {

	public String getSpec();

}
