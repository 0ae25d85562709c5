/*
 * Checked exception that carries an HRESULT and appends its text to the message, as in "message
 * (HRESULT text)". The int and error-code constructors both lead into the HResult one.
 */
package com.vmware.rpc.dcom;

public class DComException extends Exception {

    private static final long serialVersionUID = 4642571207534938169L;

    private HResult hr;

    public DComException(int hr, String errMsg) {
        this(new HResult(hr), errMsg);
    }

    public DComException(HResultErrorCode hr, String errMsg) {
        this(hr.getValue(), errMsg);
    }

    public DComException(HResult hr, String errMsg) {
        super(String.format("%s (%s)", errMsg, hr.toString()));
        this.hr = hr;
    }

    public HResult getHResult() {
        return hr;
    }
}
