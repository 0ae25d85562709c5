package com.vmware.vim.vasa.fault;

/**
 * The StorageFault fault of a storage provider, as an exception, with the detail the fault carries (the fault bean is
 * com.vmware.vim.vasa.fault.xsd.StorageFault).
 */
@SuppressWarnings("serial")
public class StorageFault extends Exception {

    private String faultMessageId;

    private com.vmware.vim.vasa.data.xsd.NameValuePair[] parameterList;

    public String getFaultMessageId() {
        return faultMessageId;
    }

    public void setFaultMessageId(String faultMessageId) {
        this.faultMessageId = faultMessageId;
    }

    public com.vmware.vim.vasa.data.xsd.NameValuePair[] getParameterList() {
        return parameterList;
    }

    public void setParameterList(com.vmware.vim.vasa.data.xsd.NameValuePair[] parameterList) {
        this.parameterList = parameterList;
    }

    public StorageFault(String message) {
        super(message);
    }

    public StorageFault(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageFault(Throwable cause) {
        super(cause);
    }
}
