/*
 * A plain holder for a pod id, its site id and a load index. It offers getters, setters and a
 * toString. The no-argument constructor allows the fields to be filled through the setters.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

public class PodLoadInformation {

    private String podId;
    private String siteId;
    private double loadIndex;

    public PodLoadInformation() {
    }

    /**
     * The argument order is pod id, load index, then site id, which differs from the field order.
     */
    public PodLoadInformation(String podId, double loadIndex, String siteId) {
        this.podId = podId;
        this.siteId = siteId;
        this.loadIndex = loadIndex;
    }

    public String getPodId() {
        return podId;
    }

    public void setPodId(String podId) {
        this.podId = podId;
    }

    public double getLoadIndex() {
        return loadIndex;
    }

    public void setLoadIndex(double loadIndex) {
        this.loadIndex = loadIndex;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PodLoadInformation [podId=");
        builder.append(podId);
        builder.append(", loadIndex=");
        builder.append(loadIndex);
        builder.append(", siteId=");
        builder.append(siteId);
        builder.append("]");
        return builder.toString();
    }
}
