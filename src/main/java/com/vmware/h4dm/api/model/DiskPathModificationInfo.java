package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A disk path in a VMX file and the path it is to become.
 */
public class DiskPathModificationInfo {

    public final String currentPath;
    public final String newPath;

    @JsonCreator
    public DiskPathModificationInfo(@JsonProperty("currentPath") String currentPath, @JsonProperty("newPath") String newPath) {
        this.currentPath = currentPath;
        this.newPath = newPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiskPathModificationInfo that = (DiskPathModificationInfo) o;
        return Objects.equals(currentPath, that.currentPath) && Objects.equals(newPath, that.newPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentPath, newPath);
    }

    @Override
    public String toString() {
        return "DiskPathModificationInfo{" + "currentPath=" + currentPath + ", " + "newPath=" + newPath + '}';
    }
}
