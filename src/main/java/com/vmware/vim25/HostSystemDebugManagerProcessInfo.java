package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemDebugManagerProcessInfo", propOrder = {
    "processKey",
    "uptime",
    "virtualMemSize",
    "pid",
    "cpuTime",
    "cpuPercentage"
})
public class HostSystemDebugManagerProcessInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String processKey;
    protected long uptime;
    protected Long virtualMemSize;
    protected List<Long> pid;
    protected Long cpuTime;
    protected Long cpuPercentage;

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String value) {
        this.processKey = value;
    }

    public long getUptime() {
        return uptime;
    }

    public void setUptime(long value) {
        this.uptime = value;
    }

    public Long getVirtualMemSize() {
        return virtualMemSize;
    }

    public void setVirtualMemSize(Long value) {
        this.virtualMemSize = value;
    }

    public List<Long> getPid() {
        if (pid == null) {
            pid = new ArrayList<Long>();
        }
        return this.pid;
    }

    public Long getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(Long value) {
        this.cpuTime = value;
    }

    public Long getCpuPercentage() {
        return cpuPercentage;
    }

    public void setCpuPercentage(Long value) {
        this.cpuPercentage = value;
    }

}
