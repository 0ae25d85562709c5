/*
 * Guice module that routes each SLF4J Logger injection through LoggingProvider.
 */
package com.vmware.vim.installer.logging;

import com.google.inject.AbstractModule;

import org.slf4j.Logger;

public class LoggingInject extends AbstractModule {

	@Override
	protected void configure() {
		bind(Logger.class).toProvider(LoggingProvider.class);
	}

}
