/*
 * Holds nine template settings as an immutable value that Jackson can build from JSON or callers
 * can assemble through chained with_ copies. The fields are the ones ColdMigrationTemplate carries
 * minus id, workloadCount and createdAt. The constructor parameter order differs from
 * ColdMigrationTemplate's, so values copied between the two must be matched by name, not by
 * position. equals, hashCode and toString cover all nine fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A new field must be added to the main constructor, the nine-null call in the no-argument
 * constructor, every with_ method, equals, hashCode and toString.
 */
public class ColdMigrationTemplateRequest {
    public final String name;
    public final String targetUrl;
    public final String sniOverride;
    public final Boolean netCompression;
    public final Boolean delayedSync;
    public final Integer maxWorkloads;
    public final Long validUntil;
    public final String managedBy;
    public final VmPlacement placement;

    /**
     * Produces a request with all nine fields null, ready to be filled by with_ calls.
     */
    public ColdMigrationTemplateRequest() {
        this(null,null,null,null,null,null,null,null,null);
    }

    @JsonCreator    
    public ColdMigrationTemplateRequest(@JsonProperty("name") String name, @JsonProperty("targetUrl") String targetUrl, @JsonProperty("sniOverride") String sniOverride, @JsonProperty("netCompression") Boolean netCompression, @JsonProperty("delayedSync") Boolean delayedSync, @JsonProperty("maxWorkloads") Integer maxWorkloads, @JsonProperty("validUntil") Long validUntil, @JsonProperty("managedBy") String managedBy, @JsonProperty("placement") VmPlacement placement) {
        this.name = name;
        this.targetUrl = targetUrl;
        this.sniOverride = sniOverride;
        this.netCompression = netCompression;
        this.delayedSync = delayedSync;
        this.maxWorkloads = maxWorkloads;
        this.validUntil = validUntil;
        this.managedBy = managedBy;
        this.placement = placement;
    }

    /**
     * Every with_ method builds a new request from all current fields with one replaced, and the
     * receiver stays unchanged. Null clears the chosen field.
     */
    public ColdMigrationTemplateRequest with_name(String name) {
        return new ColdMigrationTemplateRequest(name,this.targetUrl,this.sniOverride,this.netCompression,this.delayedSync,this.maxWorkloads,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_targetUrl(String targetUrl) {
        return new ColdMigrationTemplateRequest(this.name,targetUrl,this.sniOverride,this.netCompression,this.delayedSync,this.maxWorkloads,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_sniOverride(String sniOverride) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,sniOverride,this.netCompression,this.delayedSync,this.maxWorkloads,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_netCompression(Boolean netCompression) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,this.sniOverride,netCompression,this.delayedSync,this.maxWorkloads,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_delayedSync(Boolean delayedSync) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,this.sniOverride,this.netCompression,delayedSync,this.maxWorkloads,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_maxWorkloads(Integer maxWorkloads) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,this.sniOverride,this.netCompression,this.delayedSync,maxWorkloads,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_validUntil(Long validUntil) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,this.sniOverride,this.netCompression,this.delayedSync,this.maxWorkloads,validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_managedBy(String managedBy) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,this.sniOverride,this.netCompression,this.delayedSync,this.maxWorkloads,this.validUntil,managedBy,this.placement);
    }

    public ColdMigrationTemplateRequest with_placement(VmPlacement placement) {
        return new ColdMigrationTemplateRequest(this.name,this.targetUrl,this.sniOverride,this.netCompression,this.delayedSync,this.maxWorkloads,this.validUntil,this.managedBy,placement);
    }

    /**
     * Uses getClass, so a subclass instance never equals a plain ColdMigrationTemplateRequest. All
     * nine fields are compared null-safely, and placement by VmPlacement's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationTemplateRequest that = (ColdMigrationTemplateRequest) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.targetUrl, that.targetUrl) && Objects.equals(this.sniOverride, that.sniOverride) && Objects.equals(this.netCompression, that.netCompression) && Objects.equals(this.delayedSync, that.delayedSync) && Objects.equals(this.maxWorkloads, that.maxWorkloads) && Objects.equals(this.validUntil, that.validUntil) && Objects.equals(this.managedBy, that.managedBy) && Objects.equals(this.placement, that.placement);
    }

    @Override
    public int hashCode() {
    // Hashes the same nine fields equals checks, so equal requests share a hash.
    return Objects.hash(name, targetUrl, sniOverride, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ColdMigrationTemplateRequest{" + "name=" + this.name + ", targetUrl=" + this.targetUrl + ", sniOverride=" + this.sniOverride + ", netCompression=" + this.netCompression + ", delayedSync=" + this.delayedSync + ", maxWorkloads=" + this.maxWorkloads + ", validUntil=" + this.validUntil + ", managedBy=" + this.managedBy + ", placement=" + this.placement + "}";
    }
}
