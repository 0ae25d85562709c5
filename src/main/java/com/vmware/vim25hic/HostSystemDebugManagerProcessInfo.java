/*
 * Describes one process for the XML type HostSystemDebugManagerProcessInfo: a required key string,
 * an uptime, optional memory and CPU figures, and a list of pid values. JAXB writes them in the
 * propOrder sequence, and every field but the list has a getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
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
    implements Serializable
{

    // Required for the schema, but setProcessKey stores null without complaint.
    @XmlElement(required = true)
    protected String processKey;
    // Primitive long, unlike the boxed fields below, so it is always written and reads 0 when
    // never set.
    protected long uptime;
    // Boxed Long so that null means absent; JAXB omits the element while it is null, and callers
    // must check before unboxing.
    protected Long virtualMemSize;
    // type = Long.class gives JAXB the element type of the list, so each entry becomes its own
    // repeated pid element.
    @XmlElement(type = Long.class)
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

    // Lazily creates the list and returns it live; there is no setter, so pids are added through
    // the returned list.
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
