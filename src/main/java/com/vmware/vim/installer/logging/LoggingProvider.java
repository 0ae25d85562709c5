/*
 * Supplies Guice an SLF4J logger named after this provider's toString() text.
 */
package com.vmware.vim.installer.logging;

import com.google.inject.Provider;

import org.slf4j.Logger;

public class LoggingProvider implements Provider<Logger>{
	@Override
	public Logger get() {
		return new Log().getLogger(this.toString());
	}
}
