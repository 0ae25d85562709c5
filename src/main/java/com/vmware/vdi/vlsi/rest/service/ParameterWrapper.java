/*
 * Describes one method parameter: its type, its name, and whether it is optional.
 */
package com.vmware.vdi.vlsi.rest.service;

public interface ParameterWrapper {
	public boolean isOptional();
	public Class<?> getType();
        public String getName();
}
