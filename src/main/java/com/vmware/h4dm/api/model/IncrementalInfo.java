package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Incremental forward (changes since changeId) versus a full disk copy.
 */
public class IncrementalInfo {

    public final Boolean incremental;
    public final String changeId;

    @JsonCreator
    public IncrementalInfo(@JsonProperty("incremental") Boolean incremental, @JsonProperty("changeId") String changeId) {
        this.incremental = incremental;
        this.changeId = changeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IncrementalInfo that = (IncrementalInfo) o;
        return Objects.equals(incremental, that.incremental) && Objects.equals(changeId, that.changeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(incremental, changeId);
    }

    @Override
    public String toString() {
        return "IncrementalInfo{" + "incremental=" + incremental + ", " + "changeId=" + changeId + '}';
    }
}
