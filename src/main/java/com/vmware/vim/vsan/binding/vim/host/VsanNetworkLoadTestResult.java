/*
 * Holds one host's result from a network load test: hostname, status, client or server role,
 * bandwidth, byte and datagram counts, loss percentage and jitter. Hostname, client flag,
 * bandwidth and total bytes are required. Hostname is a String, and the other three are primitives
 * that cannot be null. The remaining fields are optional boxed values that may read back as null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanNetworkLoadTestResult")
@data
@propertyOrder({
    "hostname",
    "status",
    "client",
    "bandwidthBps",
    "totalBytes",
    "lostDatagrams",
    "lossPct",
    "sentDatagrams",
    "jitterMs"
})
public interface VsanNetworkLoadTestResult extends DynamicData {
    // hostname is not marked @optional, unlike status, so each result should name its host.
    @versionClass(version9.class)
    String getHostname();

    @versionClass(version9.class)
    void setHostname(String hostname);

    @optional
    @versionClass(version9.class)
    java.lang.String getStatus();

    @optional
    @versionClass(version9.class)
    void setStatus(java.lang.String status);

    // client is a primitive boolean. An unset result reads as false, which cannot be told apart
    // from a real server-side result.
    @versionClass(version9.class)
    boolean isClient();

    @versionClass(version9.class)
    void setClient(boolean client);

    // bandwidthBps and totalBytes are primitive longs and default to 0, so a zero may mean "never
    // set".
    @versionClass(version9.class)
    long getBandwidthBps();

    @versionClass(version9.class)
    void setBandwidthBps(long bandwidthBps);

    @versionClass(version9.class)
    long getTotalBytes();

    @versionClass(version9.class)
    void setTotalBytes(long totalBytes);

    @optional
    @versionClass(version9.class)
    java.lang.Long getLostDatagrams();

    @optional
    @versionClass(version9.class)
    void setLostDatagrams(java.lang.Long lostDatagrams);

    // lossPct is a Long, so it holds only whole percentages. jitterMs below is a Float and keeps
    // fractions.
    @optional
    @versionClass(version9.class)
    java.lang.Long getLossPct();

    @optional
    @versionClass(version9.class)
    void setLossPct(java.lang.Long lossPct);

    @optional
    @versionClass(version9.class)
    java.lang.Long getSentDatagrams();

    @optional
    @versionClass(version9.class)
    void setSentDatagrams(java.lang.Long sentDatagrams);

    @optional
    @versionClass(version9.class)
    java.lang.Float getJitterMs();

    @optional
    @versionClass(version9.class)
    void setJitterMs(java.lang.Float jitterMs);
}
