/*
 * Holds one template record as an immutable value, with its counters, a placement and two Long
 * time values, read from JSON by Jackson or built in code. The annotated constructor is the single
 * place fields are set. Callers derive changed copies through with_ methods, each of which returns
 * a new instance and leaves the old one as it was. No relation between fields is checked, so
 * workloadCount may exceed maxWorkloads and validUntil may precede createdAt. equals, hashCode and
 * toString span all twelve fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

/**
 * A field change has to be carried through the main constructor, the null count in the no-argument
 * constructor, every with_ method, equals, hashCode and toString. Positional arguments of the same
 * type, such as the two Longs or the two Integers, can be swapped without a compile error.
 */
public class ColdMigrationTemplate {
    public final UUID id;
    public final String name;
    public final Boolean netCompression;
    public final Boolean delayedSync;
    public final String targetUrl;
    public final String sniOverride;
    public final Integer maxWorkloads;
    public final Integer workloadCount;
    public final Long createdAt;
    public final Long validUntil;
    public final String managedBy;
    public final VmPlacement placement;

    /**
     * Yields an instance whose twelve fields are all null.
     */
    public ColdMigrationTemplate() {
        this(null,null,null,null,null,null,null,null,null,null,null,null);
    }

    @JsonCreator    
    public ColdMigrationTemplate(@JsonProperty("id") UUID id, @JsonProperty("name") String name, @JsonProperty("netCompression") Boolean netCompression, @JsonProperty("delayedSync") Boolean delayedSync, @JsonProperty("targetUrl") String targetUrl, @JsonProperty("sniOverride") String sniOverride, @JsonProperty("maxWorkloads") Integer maxWorkloads, @JsonProperty("workloadCount") Integer workloadCount, @JsonProperty("createdAt") Long createdAt, @JsonProperty("validUntil") Long validUntil, @JsonProperty("managedBy") String managedBy, @JsonProperty("placement") VmPlacement placement) {
        this.id = id;
        this.name = name;
        this.netCompression = netCompression;
        this.delayedSync = delayedSync;
        this.targetUrl = targetUrl;
        this.sniOverride = sniOverride;
        this.maxWorkloads = maxWorkloads;
        this.workloadCount = workloadCount;
        this.createdAt = createdAt;
        this.validUntil = validUntil;
        this.managedBy = managedBy;
        this.placement = placement;
    }

    /**
     * Each with_ method here copies all fields but one into a new instance, and passing null
     * clears that field.
     */
    public ColdMigrationTemplate with_id(UUID id) {
        return new ColdMigrationTemplate(id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_name(String name) {
        return new ColdMigrationTemplate(this.id,name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_netCompression(Boolean netCompression) {
        return new ColdMigrationTemplate(this.id,this.name,netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_delayedSync(Boolean delayedSync) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_targetUrl(String targetUrl) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_sniOverride(String sniOverride) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_maxWorkloads(Integer maxWorkloads) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    /**
     * A caller that counts with template.with_workloadCount(template.workloadCount + 1) gets a
     * NullPointerException from unboxing when workloadCount is null, as it is after the
     * no-argument constructor.
     */
    public ColdMigrationTemplate with_workloadCount(Integer workloadCount) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,workloadCount,this.createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_createdAt(Long createdAt) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,createdAt,this.validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_validUntil(Long validUntil) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,validUntil,this.managedBy,this.placement);
    }

    public ColdMigrationTemplate with_managedBy(String managedBy) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,managedBy,this.placement);
    }

    /**
     * The new copy holds the same placement reference.
     */
    public ColdMigrationTemplate with_placement(VmPlacement placement) {
        return new ColdMigrationTemplate(this.id,this.name,this.netCompression,this.delayedSync,this.targetUrl,this.sniOverride,this.maxWorkloads,this.workloadCount,this.createdAt,this.validUntil,this.managedBy,placement);
    }

    /**
     * The getClass test makes a subclass instance unequal to a plain ColdMigrationTemplate. Fields
     * are compared null-safely, so two all-null templates are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationTemplate that = (ColdMigrationTemplate) other;
        // Equality of placement depends on VmPlacement's own equals. Without an override there,
        // two templates with separately built but matching placements compare unequal.
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && Objects.equals(this.netCompression, that.netCompression) && Objects.equals(this.delayedSync, that.delayedSync) && Objects.equals(this.targetUrl, that.targetUrl) && Objects.equals(this.sniOverride, that.sniOverride) && Objects.equals(this.maxWorkloads, that.maxWorkloads) && Objects.equals(this.workloadCount, that.workloadCount) && Objects.equals(this.createdAt, that.createdAt) && Objects.equals(this.validUntil, that.validUntil) && Objects.equals(this.managedBy, that.managedBy) && Objects.equals(this.placement, that.placement);
    }

    @Override
    public int hashCode() {
    // Covers exactly the fields equals compares, which keeps equal templates hashing alike.
    return Objects.hash(id, name, netCompression, delayedSync, targetUrl, sniOverride, maxWorkloads, workloadCount, createdAt, validUntil, managedBy, placement);
    }

    @Override
    public String toString() {
        // Null fields appear as "null", and placement prints through VmPlacement's toString.
        return "ColdMigrationTemplate{" + "id=" + this.id + ", name=" + this.name + ", netCompression=" + this.netCompression + ", delayedSync=" + this.delayedSync + ", targetUrl=" + this.targetUrl + ", sniOverride=" + this.sniOverride + ", maxWorkloads=" + this.maxWorkloads + ", workloadCount=" + this.workloadCount + ", createdAt=" + this.createdAt + ", validUntil=" + this.validUntil + ", managedBy=" + this.managedBy + ", placement=" + this.placement + "}";
    }
}
