/*
 * Summarizes disk health for one host: a required overall health string, optional lists of heaps,
 * slabs and components with issues, an optional list of per-disk VsanPhysicalDiskHealth entries,
 * plus hostname, host dedup scope and an error. Everything except overallHealth is marked
 * @optional, so the arrays and other fields may be null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanPhysicalDiskHealthSummary")
@data
@propertyOrder({
    "overallHealth",
    "heapsWithIssues",
    "slabsWithIssues",
    "disks",
    "componentsWithIssues",
    "hostname",
    "hostDedupScope",
    "error"
})
public interface VsanPhysicalDiskHealthSummary extends DynamicData {
    // overallHealth is the one member not marked @optional, so every summary should carry it.
    @versionClass(version9.class)
    String getOverallHealth();

    @versionClass(version9.class)
    void setOverallHealth(String overallHealth);

    // Heaps, slabs and components with issues all use VsanResourceHealth as their element type.
    // Each array is marked @list and may be null rather than empty.
    @optional
    @versionClass(version9.class)
    @list
    VsanResourceHealth[] getHeapsWithIssues();

    @optional
    @versionClass(version9.class)
    @list
    void setHeapsWithIssues(VsanResourceHealth[] heapsWithIssues);

    @optional
    @versionClass(version9.class)
    @list
    VsanResourceHealth[] getSlabsWithIssues();

    @optional
    @versionClass(version9.class)
    @list
    void setSlabsWithIssues(VsanResourceHealth[] slabsWithIssues);

    // disks holds the detailed per-disk records. Code reading each disk must still null-check that
    // disk's optional fields.
    @optional
    @versionClass(version9.class)
    @list
    VsanPhysicalDiskHealth[] getDisks();

    @optional
    @versionClass(version9.class)
    @list
    void setDisks(VsanPhysicalDiskHealth[] disks);

    @optional
    @versionClass(version9.class)
    @list
    VsanResourceHealth[] getComponentsWithIssues();

    @optional
    @versionClass(version9.class)
    @list
    void setComponentsWithIssues(VsanResourceHealth[] componentsWithIssues);

    @optional
    @versionClass(version9.class)
    String getHostname();

    @optional
    @versionClass(version9.class)
    void setHostname(String hostname);

    // hostDedupScope is an Integer, while each disk's dedupScope is a Long, so comparing them
    // needs a conversion.
    @optional
    @versionClass(version9.class)
    java.lang.Integer getHostDedupScope();

    @optional
    @versionClass(version9.class)
    void setHostDedupScope(java.lang.Integer hostDedupScope);

    // error is stored as a java.lang.Exception value, not thrown. A summary can come back with an
    // error set alongside other fields, and callers must check it themselves.
    @optional
    @versionClass(version9.class)
    java.lang.Exception getError();

    @optional
    @versionClass(version9.class)
    void setError(java.lang.Exception error);
}
