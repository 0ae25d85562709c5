/*
 * Holds three strings read from JSON, immutable once built: Jackson calls the annotated
 * constructor and maps the properties version, instanceId and runtimeId onto the matching final
 * fields. Equality, hashing and the string form all use those same three fields, so two instances
 * with the same values are interchangeable.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

/**
 * Diagnostic information of data mover application.
 *
 */
@Since("4.2")
public class AboutInfo {

    public final String version;
    public final String instanceId;
    public final String runtimeId;

    /**
     * Constructor.
     * @param version Version.
     * @param instanceId A unique identifier of the current app instance.
     * @param runtimeId runtimeId String indicating the type of runtime.
     */
    @JsonCreator
    public AboutInfo(
            @JsonProperty("version") String version,
            @JsonProperty("instanceId") String instanceId,
            @JsonProperty("runtimeId") String runtimeId) {
        this.version = version;
        this.instanceId = instanceId;
        this.runtimeId = runtimeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an AboutInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AboutInfo aboutInfo = (AboutInfo) o;
        // Objects.equals treats two nulls as equal, so instances whose fields are all null still
        // compare equal.
        return Objects.equals(version, aboutInfo.version) &&
                Objects.equals(instanceId, aboutInfo.instanceId) &&
                Objects.equals(runtimeId, aboutInfo.runtimeId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances always share a hash, and
        // null fields are accepted.
        return Objects.hash(version, instanceId, runtimeId);
    }

    @Override
    public String toString() {
        return "AboutInfo{" +
                "version='" + version + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", runtimeId='" + runtimeId + '\'' +
                '}';
    }
}
