package com.vmware.vdi.rest.monitor.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Session metrics of a pod in the pod federation.")
public class PodSessionMetricsInfo {
    @Schema(description = "Unique ID of the pod.", example = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50")
    private String podId;

    @Schema(description = "Name of the pod.", example = "Cluster-CS1")
    private String podName;

    @Schema(description = "Indicates whether the pod is the local pod.", example = "true")
    private boolean localPod;

    @Schema(description = "Number of sessions brokered by the pod.", example = "50")
    private int numBrokeredSessions;

    @Schema(description = "Number of sessions hosted by the pod.", example = "40")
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
