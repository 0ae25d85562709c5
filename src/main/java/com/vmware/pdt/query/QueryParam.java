/*
 * Declares query parameters as an untyped object together with a size.
 */
package com.vmware.pdt.query;

public interface QueryParam {

	public Object getParams();

	public int getSize();
}
