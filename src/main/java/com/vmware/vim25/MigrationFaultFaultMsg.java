package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "MigrationFaultFault", targetNamespace = "urn:lanvolor")
public class MigrationFaultFaultMsg
    extends Exception
{

    private MigrationFault faultInfo;

    public MigrationFaultFaultMsg(String message, MigrationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MigrationFaultFaultMsg(String message, MigrationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public MigrationFault getFaultInfo() {
        return faultInfo;
    }

}
