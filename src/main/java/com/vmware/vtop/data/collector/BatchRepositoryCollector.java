/*
 * Reads collector input from a reader, a named file or one line, each returning a boolean.
 */
package com.vmware.vtop.data.collector;

import java.io.BufferedReader;

public interface BatchRepositoryCollector {
	
	public boolean readInput(final BufferedReader reader);
	
	public boolean readFile(final String inputFileName);
	
	public boolean readLine(final String line);	
}
