package com.vmware.vtop.data;

/**
 * A named way to derive a counter's value; PerfCounter.getDerivation() returns this name.
 */
public interface CounterDerivationMethod {

	/**
	 * Returns the name of the derivation method as a String.
	 *
	 * @return the name of the derivation method as a String.
	 */
	String getName();
}
