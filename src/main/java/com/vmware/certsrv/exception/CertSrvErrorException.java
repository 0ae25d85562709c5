package com.vmware.certsrv.exception;

import com.vmware.rpc.dcom.HResult;

/**
 * Carries the hr, disposition and message text of a submit() response alongside the exception
 * message. None of them is checked for null.
 */
public class CertSrvErrorException extends CertSrvException {
    private static final long serialVersionUID = -806212720109689504L;

    // The hr returned from the submit() call.
    private HResult hr;

    // The disposition returned from the submit call.
    private HResult disposition;

    // Text of the error message from the response.
    private String dispositionMessage;

    public CertSrvErrorException(String message, HResult hr, HResult disposition, String dispositionMessage) {
        super(message);
        this.hr = hr;
        this.disposition = disposition;
        this.dispositionMessage = dispositionMessage;
    }

    public HResult getHr() {
        return hr;
    }

    public HResult getDisposition() {
        return disposition;
    }

    public String getDispositionMessage() {
        return dispositionMessage;
    }
}
