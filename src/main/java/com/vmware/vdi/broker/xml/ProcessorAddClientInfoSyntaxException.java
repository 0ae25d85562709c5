package com.vmware.vdi.broker.xml;

/** Thrown when a mandatory argument of an AddClientInfo message is missing. */
class ProcessorAddClientInfoSyntaxException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries no message; the processor's result already describes the missing argument.
	 */
	ProcessorAddClientInfoSyntaxException() {
	}

}
