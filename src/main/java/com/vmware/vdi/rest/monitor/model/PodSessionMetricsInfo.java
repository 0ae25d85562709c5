package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Global session counts of one pod in the pod federation.")
public class PodSessionMetricsInfo {
    @Schema(description = "Unique ID of the pod.", example = "96d708fe-badb-40f8-9b80-9029b0ab2ef2")
    private String podId;

    @Schema(description = "Name of the pod.", example = "Cluster-CS1")
    private String podName;

    @Schema(description = "Indicates whether the pod is the local pod.", example = "true")
    private boolean localPod;

    @Schema(description = "Number of global sessions brokered by the pod.", example = "10")
    private int numBrokeredSessions;

    @Schema(description = "Number of global sessions hosted by the pod.", example = "12")
    private int numHostedSessions;

    public String getPodId() {
        return podId;
    }

    public void setPodId(String podId) {
        this.podId = podId;
    }

    public String getPodName() {
        return podName;
    }

    public void setPodName(String podName) {
        this.podName = podName;
    }

    public boolean isLocalPod() {
        return localPod;
    }

    public void setLocalPod(boolean localPod) {
        this.localPod = localPod;
    }

    public int getNumBrokeredSessions() {
        return numBrokeredSessions;
    }

    public void setNumBrokeredSessions(int numBrokeredSessions) {
        this.numBrokeredSessions = numBrokeredSessions;
    }

    public int getNumHostedSessions() {
        return numHostedSessions;
    }

    public void setNumHostedSessions(int numHostedSessions) {
        this.numHostedSessions = numHostedSessions;
    }
}
