/*
 * Builds a Guice injector from LoggingInject, gets a LogTest whose Logger field that binding
 * fills, then writes one debug and one info message.
 */
package com.vmware.vim.installer.logging;

import com.google.inject.Guice;
import com.google.inject.Inject;
import com.google.inject.Injector;

import org.slf4j.Logger;

public class LogTest {
	@SuppressWarnings("unused")
    @Inject
	private final Logger log=null;

	public void showSomeLog(){
		String value = "Logging Test";
		log.debug("Hello I am working on log testing");
		// The {} placeholder is filled with value.
		log.info("Test Value {} ",value);
	}

	public static void main(String[] args) {		
		Injector injector = Guice.createInjector(new LoggingInject());
		LogTest logTest = injector.getInstance(LogTest.class);
		logTest.showSomeLog();
	}
	
}
