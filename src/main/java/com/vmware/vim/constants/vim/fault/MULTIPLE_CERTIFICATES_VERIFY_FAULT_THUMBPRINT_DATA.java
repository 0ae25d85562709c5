/*
 * Names the thumbprint entry of a multiple-certificates fault and builds its paths under the base
 * path. Base "t" gives PORT "t.port" and THUMBPRINT "t.thumbprint".
 */
package com.vmware.vim.constants.vim.fault;

public final class MULTIPLE_CERTIFICATES_VERIFY_FAULT_THUMBPRINT_DATA {
	public static final String TYPE_ = "MultipleCertificatesVerifyFaultThumbprintData";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public MULTIPLE_CERTIFICATES_VERIFY_FAULT_THUMBPRINT_DATA(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.PORT = basePath + ".port";
		this.THUMBPRINT = basePath + ".thumbprint";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String PORT; // port

	public final String THUMBPRINT; // thumbprint
}
