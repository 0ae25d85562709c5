/*
 * Looks up an SLF4J logger by name, storing that name in an instance field first.
 */
package com.vmware.vim.installer.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log {
	private String loggerName = "ROOT";
	public Logger getLogger(String loggerName){
		this.loggerName = loggerName;
		return LoggerFactory.getLogger(this.loggerName);
	}
}
