package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "BackupBlobWriteFailureFault", targetNamespace = "urn:lanvolor")
public class BackupBlobWriteFailureFaultMsg
    extends Exception
{

    private BackupBlobWriteFailure faultInfo;

    public BackupBlobWriteFailureFaultMsg(String message, BackupBlobWriteFailure faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BackupBlobWriteFailureFaultMsg(String message, BackupBlobWriteFailure faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public BackupBlobWriteFailure getFaultInfo() {
        return faultInfo;
    }

}
