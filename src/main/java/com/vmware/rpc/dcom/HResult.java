/*
 * Wraps a 32-bit HRESULT, where negative values are failures and all others are successes. The
 * value can be read from a PDU, built from Win32 or status codes, or rendered as text through the
 * error code table.
 */
package com.vmware.rpc.dcom;

import com.vmware.rpc.ndr.Marshallable;
import com.vmware.rpc.pdu.PduInput;

import io.netty.buffer.ByteBuf;

public class HResult implements Marshallable {

    public static final int SEVERITY_SUCCESS = 0;
    public static final int SEVERITY_ERROR = 1;

    public static final int FACILITY_RPC = 1;
    public static final int FACILITY_DISPATCH = 2;
    public static final int FACILITY_STORAGE = 3;
    public static final int FACILITY_ITF = 4;
    public static final int FACILITY_WIN32 = 7;
    public static final int FACILITY_WINDOWS = 8;
    public static final int FACILITY_SSPI = 9;
    public static final int FACILITY_CONTROL = 10;

    private int hr;

    public HResult() {
        // A default instance holds E_FAIL, so a result that is never unmarshalled reads as a
        // failure.
        hr = HResultErrorCode.E_FAIL.getValue();
    }

    public HResult(int hr) {
        this.hr = hr;
    }

    public HResult(HResultErrorCode hr) {
        this.hr = hr.getValue();
    }

    public boolean succeeded() {
        return succeeded(hr);
    }

    public boolean failed() {
        return failed(hr);
    }

    public boolean equals(HResultErrorCode code) {
        return this.hr == code.getValue();
    }

    public int getValue() {
        return hr;
    }

    @Override
    public void unmarshalEntity(PduInput pduInput) throws Exception {
        ByteBuf body = pduInput.getBodyBuf();

        hr = body.readIntLE();
    }

    @Override
    public String toString() {
        return HResultErrorCode.toErrorMsg(hr);
    }

    public static HResult fromWin32ErrorCode(int errorCode) {
        // Zero maps to S_OK rather than to an error-severity value, which would otherwise be
        // 0x80070000.
        if (errorCode == 0) {
            return new HResult(HResultErrorCode.S_OK);
        }

        return new HResult(makeHResult(SEVERITY_ERROR, FACILITY_WIN32, errorCode));
    }

    public static HResult fromStatusCode(int statusCode) {
        // Values from 0 up to below 65535 are wrapped as Win32 codes; anything else is taken as an
        // HRESULT as is.
        if (statusCode >= 0 && statusCode < 65535) {
            return fromWin32ErrorCode(statusCode);
        } else {
            return new HResult(statusCode);
        }
    }

    public static boolean succeeded(int hr) {
        // The severity bit is the sign bit, so any value with bit 31 set is negative and counts as
        // failed.
        return hr >= 0;
    }

    public static boolean failed(int hr) {
        return hr < 0;
    }

    /**
     * Example: severity 1, facility 7 and error 5 give 0x80000000 | 0x00070000 | 0x0005 =
     * 0x80070005. The facility is masked to 13 bits and the code to 16 bits, so any higher bits
     * passed in are dropped.
     */
    public static int makeHResult(int severity, int facility, int errorCode) {
        int hr;

        hr = severity << 31;
        hr |= (facility & 0x1FFF) << 16;
        hr |= errorCode & 0xFFFF;

        return hr;
    }
}
