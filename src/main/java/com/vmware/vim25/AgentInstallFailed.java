package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgentInstallFailed", propOrder = {
    "reason",
    "statusCode",
    "installerOutput"
})
public class AgentInstallFailed
    extends HostConnectFault
{

    protected String reason;
    protected Integer statusCode;
    protected String installerOutput;

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer value) {
        this.statusCode = value;
    }

    public String getInstallerOutput() {
        return installerOutput;
    }

    public void setInstallerOutput(String value) {
        this.installerOutput = value;
    }

}
