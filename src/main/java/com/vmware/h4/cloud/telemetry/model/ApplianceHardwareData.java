/*
 * Holds one immutable snapshot of an appliance's thread count, uptimes, JVM heap and CPU figures,
 * physical memory, root and tmp directory space and NIC count, tagged with an id. Values are
 * stored exactly as passed to the constructor, and equals, hashCode and toString all cover the
 * same fifteen fields. sanitize returns a copy in which only id has been replaced by the helper's
 * result, leaving every metric unchanged.
 */
package com.vmware.h4.cloud.telemetry.model;

import com.vmware.h4.common.telemetry.TelemetryData;
import com.vmware.h4.common.telemetry.TelemetryHelper;

import java.util.Objects;

public class ApplianceHardwareData implements TelemetryData
{
    /**
     * Raw identifier. getModelId returns it as is, and sanitize produces a copy holding the
     * helper's value in its place.
     */
    public final String id;

    public final int numberOfThreads;
    public final double applianceUptimeSec;
    public final long jvmTotalHeapMemoryMb;
    public final long jvmUsedHeapMemoryMb;
    public final double jvmCpuUsagePercent;
    public final long jvmUptimeSec;
    public final double systemCpuUsagePercent;
    public final long totalPhysicalMemoryMb;

    /**
     * No field is range-checked, so percentages above 100, negative sizes or NaN are kept exactly
     * as given.
     */
    public final double usedPhysicalMemoryPercent;

    public final long totalRootDirSpaceMb;
    public final double usedRootDirSpacePercent;
    public final long totalTmpDirSpaceMb;
    public final double usedTmpDirSpacePercent;

    public final int nics;

    /**
     * Argument order matters because many adjacent parameters share a type. Swapping
     * totalRootDirSpaceMb and totalTmpDirSpaceMb, or two of the percent doubles, still compiles
     * and stores wrong values.
     */
    public ApplianceHardwareData(String id,
                                 int numberOfThreads,
                                 double applianceUptimeSec,
                                 long jvmTotalHeapMemoryMb,
                                 long jvmUsedHeapMemoryMb,
                                 double jvmCpuUsagePercent,
                                 long jvmUptimeSec,
                                 double systemCpuUsagePercent,
                                 long totalPhysicalMemoryMb,
                                 double usedPhysicalMemoryPercent,
                                 long totalRootDirSpaceMb,
                                 double usedRootDirSpacePercent,
                                 long totalTmpDirSpaceMb,
                                 double usedTmpDirSpacePercent,
                                 int nics)
    {
        this.id = id;
        this.numberOfThreads = numberOfThreads;
        this.applianceUptimeSec = applianceUptimeSec;
        this.jvmTotalHeapMemoryMb = jvmTotalHeapMemoryMb;
        this.jvmUsedHeapMemoryMb = jvmUsedHeapMemoryMb;
        this.jvmCpuUsagePercent = jvmCpuUsagePercent;
        this.jvmUptimeSec = jvmUptimeSec;
        this.systemCpuUsagePercent = systemCpuUsagePercent;
        this.totalPhysicalMemoryMb = totalPhysicalMemoryMb;
        this.usedPhysicalMemoryPercent = usedPhysicalMemoryPercent;
        this.totalRootDirSpaceMb = totalRootDirSpaceMb;
        this.usedRootDirSpacePercent = usedRootDirSpacePercent;
        this.totalTmpDirSpaceMb = totalTmpDirSpaceMb;
        this.usedTmpDirSpacePercent = usedTmpDirSpacePercent;
        this.nics = nics;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals this one, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ApplianceHardwareData that = (ApplianceHardwareData) o;
        // Doubles go through Double.compare, so two NaN readings count as equal while 0.0 and -0.0
        // do not. This matches how Double.hashCode treats them, which keeps equals and hashCode
        // consistent.
        return numberOfThreads == that.numberOfThreads &&
               Double.compare(that.applianceUptimeSec, applianceUptimeSec) == 0 &&
               jvmTotalHeapMemoryMb == that.jvmTotalHeapMemoryMb &&
               jvmUsedHeapMemoryMb == that.jvmUsedHeapMemoryMb &&
               Double.compare(that.jvmCpuUsagePercent, jvmCpuUsagePercent) == 0 &&
               jvmUptimeSec == that.jvmUptimeSec &&
               Double.compare(that.systemCpuUsagePercent, systemCpuUsagePercent) == 0 &&
               totalPhysicalMemoryMb == that.totalPhysicalMemoryMb &&
               Double.compare(that.usedPhysicalMemoryPercent, usedPhysicalMemoryPercent) == 0 &&
               totalRootDirSpaceMb == that.totalRootDirSpaceMb &&
               Double.compare(that.usedRootDirSpacePercent, usedRootDirSpacePercent) == 0 &&
               totalTmpDirSpaceMb == that.totalTmpDirSpaceMb &&
               Double.compare(that.usedTmpDirSpacePercent, usedTmpDirSpacePercent) == 0 &&
               nics == that.nics &&
               Objects.equals(id, that.id);
    }

    @Override
    public int hashCode()
    {
        // Objects.hash boxes every field into a new array on each call, and it accepts a null id
        // without failing.
        return Objects.hash(id, numberOfThreads, applianceUptimeSec, jvmTotalHeapMemoryMb, jvmUsedHeapMemoryMb,
                            jvmCpuUsagePercent, jvmUptimeSec, systemCpuUsagePercent, totalPhysicalMemoryMb,
                            usedPhysicalMemoryPercent, totalRootDirSpaceMb, usedRootDirSpacePercent, totalTmpDirSpaceMb,
                            usedTmpDirSpacePercent, nics);
    }

    @Override
    public String toString()
    {
        // A null id prints as id='null', which looks the same as an id whose text is null.
        return "ApplianceHardwareData{" +
               "id='" + id + '\'' +
               ", numberOfThreads=" + numberOfThreads +
               ", applianceUptimeSec=" + applianceUptimeSec +
               ", jvmTotalHeapMemoryMb=" + jvmTotalHeapMemoryMb +
               ", jvmUsedHeapMemoryMb=" + jvmUsedHeapMemoryMb +
               ", jvmCpuUsagePercent=" + jvmCpuUsagePercent +
               ", jvmUptimeSec=" + jvmUptimeSec +
               ", systemCpuUsagePercent=" + systemCpuUsagePercent +
               ", totalPhysicalMemoryMb=" + totalPhysicalMemoryMb +
               ", usedPhysicalMemoryPercent=" + usedPhysicalMemoryPercent +
               ", totalRootDirSpaceMb=" + totalRootDirSpaceMb +
               ", usedRootDirSpacePercent=" + usedRootDirSpacePercent +
               ", totalTmpDirSpaceMb=" + totalTmpDirSpaceMb +
               ", usedTmpDirSpacePercent=" + usedTmpDirSpacePercent +
               ", nics=" + nics +
               '}';
    }

    public String getModelId()
    {
        // Returns the stored id, so an unsanitized instance gives the raw value and a result of
        // sanitize gives the helper's value.
        return id;
    }

    @Override
    public ApplianceHardwareData sanitize(TelemetryHelper helper)
    {
        // Builds a new instance instead of changing this one, so the original keeps its raw id.
        // The other fourteen arguments are passed in the same order the constructor declares them.
        return new ApplianceHardwareData(helper.obfuscateUuid(id),
                                         numberOfThreads,
                                         applianceUptimeSec,
                                         jvmTotalHeapMemoryMb,
                                         jvmUsedHeapMemoryMb,
                                         jvmCpuUsagePercent,
                                         jvmUptimeSec,
                                         systemCpuUsagePercent,
                                         totalPhysicalMemoryMb,
                                         usedPhysicalMemoryPercent,
                                         totalRootDirSpaceMb,
                                         usedRootDirSpacePercent,
                                         totalTmpDirSpaceMb,
                                         usedTmpDirSpacePercent,
                                         nics);
    }
}
