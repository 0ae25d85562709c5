/*
 * Abstract base for a target that ThinApp applications are entitled to, keeping cn, display name,
 * description, a disabled flag and three lists of user SIDs, server DNs and streaming server DNs.
 * Subclasses supply isGroup, and every other getter and setter reads or replaces a field directly,
 * storing list references as given. Natural ordering goes by id through Utility.compare.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

public abstract class ThinAppApplicationPrincipal implements
        Comparable<ThinAppApplicationPrincipal> {
    // protected data provided by caller
    protected String cn;
    protected String description;
    protected boolean disabled;
    protected List<String> userSids;
    protected List<String> serverDNs;
    protected List<String> streamingServerDNs;
    protected String displayName;

    // abstract getters (data provided by caller)
    abstract public boolean isGroup();

    public String getId() {
        return cn;
    }

    /**
     * Icon file name and getName both return getId, so a subclass that overrides getId changes
     * what they return too.
     */
    public String getIconFileName() {
        return getId();
    }

    public String getDescription() {
        return description;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public List<String> getUserSids() {
        return userSids;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getServerDNs() {
        return serverDNs;
    }

    public List<String> getStreamingServerDNs() {
        return streamingServerDNs;
    }

    public void setId(String cn) {
        this.cn = cn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setUserSids(List<String> userSids) {
        this.userSids = userSids;
    }

    public void setServerDNs(List<String> serverDNs) {
        this.serverDNs = serverDNs;
    }

    public void setStreamingServerDNs(List<String> streamingServerDNs) {
        this.streamingServerDNs = streamingServerDNs;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Leaves every field at its default: null references and disabled false.
     */
    public ThinAppApplicationPrincipal() {
    }

    public ThinAppApplicationPrincipal(String cn, String displayName,
            String description, List<String> userSids, List<String> serverDNs,
            List<String> streamingServerDNs) {
        this.cn = cn;
        this.displayName = displayName;
        this.description = description;
        this.userSids = userSids;
        this.serverDNs = serverDNs;
        this.streamingServerDNs = streamingServerDNs;
    }

    public String getName() {
        return getId();
    }

    /**
     * Entitled when at least one user SID or server DN is present. Streaming server DNs are not
     * counted, so empty user and server lists with one streaming DN still give false.
     */
    public boolean isEntitled() {
        return ((getUserSids().size() != 0) || (getServerDNs().size() != 0));
    }

    /**
     * Orders by cn via getId, not by display name.
     */
    public int compareTo(ThinAppApplicationPrincipal other) {
        return Utility.compare(getId(), other.getId(), true);
    }
}
