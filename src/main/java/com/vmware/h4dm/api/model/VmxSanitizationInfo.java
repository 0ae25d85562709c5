package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Body of a VMX sanitization: the disk paths to rewrite.
 */
public class VmxSanitizationInfo {

    public final List<DiskPathModificationInfo> diskPaths;

    @JsonCreator
    public VmxSanitizationInfo(@JsonProperty("diskPaths") List<DiskPathModificationInfo> diskPaths) {
        this.diskPaths = diskPaths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VmxSanitizationInfo that = (VmxSanitizationInfo) o;
        return Objects.equals(diskPaths, that.diskPaths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(diskPaths);
    }

    @Override
    public String toString() {
        return "VmxSanitizationInfo{" + "diskPaths=" + diskPaths + '}';
    }
}
