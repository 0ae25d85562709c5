package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationConfigSpec", propOrder = {
    "generation",
    "vmReplicationId",
    "destination",
    "port",
    "rpo",
    "quiesceGuestEnabled",
    "paused",
    "oppUpdatesEnabled",
    "netCompressionEnabled",
    "disk"
})
public class ReplicationConfigSpec
    extends DynamicData
{

    protected long generation;
    @XmlElement(required = true)
    protected String vmReplicationId;
    @XmlElement(required = true)
    protected String destination;
    protected int port;
    protected long rpo;
    protected boolean quiesceGuestEnabled;
    protected boolean paused;
    protected boolean oppUpdatesEnabled;
    protected Boolean netCompressionEnabled;
    protected List<ReplicationInfoDiskSettings> disk;

    public long getGeneration() {
        return generation;
    }

    public void setGeneration(long value) {
        this.generation = value;
    }

    public String getVmReplicationId() {
        return vmReplicationId;
    }

    public void setVmReplicationId(String value) {
        this.vmReplicationId = value;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String value) {
        this.destination = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public long getRpo() {
        return rpo;
    }

    public void setRpo(long value) {
        this.rpo = value;
    }

    public boolean isQuiesceGuestEnabled() {
        return quiesceGuestEnabled;
    }

    public void setQuiesceGuestEnabled(boolean value) {
        this.quiesceGuestEnabled = value;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean value) {
        this.paused = value;
    }

    public boolean isOppUpdatesEnabled() {
        return oppUpdatesEnabled;
    }

    public void setOppUpdatesEnabled(boolean value) {
        this.oppUpdatesEnabled = value;
    }

    public Boolean isNetCompressionEnabled() {
        return netCompressionEnabled;
    }

    public void setNetCompressionEnabled(Boolean value) {
        this.netCompressionEnabled = value;
    }

    public List<ReplicationInfoDiskSettings> getDisk() {
        if (disk == null) {
            disk = new ArrayList<ReplicationInfoDiskSettings>();
        }
        return this.disk;
    }

}
