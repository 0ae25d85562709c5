/*
 * Tracks live session counts by kind, together with all-time peaks and daily peaks. Callers change
 * live counts through the increase methods and the CCU and NU setters, then call
 * updateHighWaterMarks to lift any peak that a live count now exceeds. reset and
 * resetDailyHighWaterMark set the peaks back to the current counts, starting a new window. Peaks
 * can be carried between instances with copyHighWaterMarks or the copy constructor. equals and
 * hashCode look only at peaks, never at live counts.
 */
package com.vmware.vdi.adamwrapper.objects;

public final class SessionCounters {

    /**
     * Constant name returned by getCN for every instance.
     */
    public static final String CN = "Counters";

    /**
     * Read whenever a constructor runs; since it is not final, a value assigned here affects only
     * instances built afterwards.
     */
    public static int COUNTERS_DEFAULT_VALUE = 0;

    /**
     * Fields ending in High are all-time peaks, those ending in HighDaily are daily peaks, and the
     * rest are live counts. NU has only a live count and a daily peak. SVI, full VM, unmanaged and
     * both collab kinds have only an all-time peak.
     */
    private int numSessionsHigh;
    private int numSessionsHighDaily;
    private int numDesktopSessionsHigh;
    private int numDesktopSessionsHighDaily;
    private int numApplicationSessionsHigh;
    private int numApplicationSessionsHighDaily;
    private int numSviSessionsHigh;
    private int numFullVmSessionsHigh;
    private int numCollabSessionsHigh;
    private int numCollabConnectedSessionsHigh;
    private int numUnmanagedSessionsHigh;
    private int numCCUCountHigh;
    private int numCCUCountHighDaily;
    private int numNUCountHighDaily;
    /**
     * Live counts; the increase methods keep numSessions and numDesktopSessions as running sums of
     * the kinds that feed them.
     */
    private int numSessions;
    private int numDesktopSessions;
    private int numApplicationSessions;
    private int numSviSessions;
    private int numFullVmSessions;
    private int numCollabSessions;
    private int numCollabConnectedSessions;
    private int numUnmanagedSessions;
    private int numCCUCount;
    private int numNUCount;

    /**
     * Restores peaks only, and the live counts start at zero. The parameter order differs from the
     * field order: the daily values follow the CCU peak, and _numRemoteSessionsHighDaily is stored
     * in numSessionsHighDaily.
     */
    public SessionCounters(int _numSessionsHigh, int _numDesktopSessionsHigh, int _numApplicationSessionsHigh,
                            int _numSviSessionsHigh, int _numFullVmSessionsHigh, int _numUnmanagedSessionsHigh,
                            int _numCCUCountHigh, int _numRemoteSessionsHighDaily,
                            int _numDesktopSessionsHighDaily, int _numApplicationSessionsHighDaily,
                            int _numCCUCountHighDaily, int _numNUCountHighDaily,
                            int _numCollabSessionsHigh, int _numCollabConnectedSessionsHigh) {

        // Defaults are written first and every peak is overwritten below, so the lasting effect of
        // this block is zeroing the live counts.
        this.numSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numSessionsHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numDesktopSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numDesktopSessionsHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numApplicationSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numApplicationSessionsHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numSviSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numFullVmSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCollabSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCollabConnectedSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numUnmanagedSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCCUCountHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCCUCountHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numNUCountHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numSessions = 0;
        this.numDesktopSessions = 0;
        this.numApplicationSessions = 0;
        this.numSviSessions = 0;
        this.numFullVmSessions = 0;
        this.numCollabSessions = 0;
        this.numCollabConnectedSessions = 0;
        this.numUnmanagedSessions = 0;
        this.numCCUCount = 0;
        this.numNUCount = 0;

        this.numSessionsHigh = _numSessionsHigh;
        this.numDesktopSessionsHigh = _numDesktopSessionsHigh;
        this.numApplicationSessionsHigh = _numApplicationSessionsHigh;
        this.numSviSessionsHigh = _numSviSessionsHigh;
        this.numFullVmSessionsHigh = _numFullVmSessionsHigh;
        this.numUnmanagedSessionsHigh = _numUnmanagedSessionsHigh;
        this.numCCUCountHigh = _numCCUCountHigh;

        this.numSessionsHighDaily = _numRemoteSessionsHighDaily;
        this.numDesktopSessionsHighDaily = _numDesktopSessionsHighDaily;
        this.numApplicationSessionsHighDaily = _numApplicationSessionsHighDaily;
        this.numCCUCountHighDaily = _numCCUCountHighDaily;
        this.numNUCountHighDaily = _numNUCountHighDaily;
        this.numCollabSessionsHigh = _numCollabSessionsHigh;
        this.numCollabConnectedSessionsHigh = _numCollabConnectedSessionsHigh;
    }

    /**
     * Starts every peak at COUNTERS_DEFAULT_VALUE and every live count at zero.
     */
    public SessionCounters() {
        this.numSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numSessionsHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numDesktopSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numDesktopSessionsHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numApplicationSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numApplicationSessionsHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numSviSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numFullVmSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCollabSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCollabConnectedSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numUnmanagedSessionsHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCCUCountHigh = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numCCUCountHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numNUCountHighDaily = SessionCounters.COUNTERS_DEFAULT_VALUE;
        this.numSessions = 0;
        this.numDesktopSessions = 0;
        this.numApplicationSessions = 0;
        this.numSviSessions = 0;
        this.numFullVmSessions = 0;
        this.numCollabSessions = 0;
        this.numCollabConnectedSessions = 0;
        this.numUnmanagedSessions = 0;
        this.numCCUCount = 0;
        this.numNUCount = 0;
    }

    /**
     * Copy constructor
     *
     * @param count
     */
    public SessionCounters(SessionCounters count) {
        this.numFullVmSessions = count.numFullVmSessions;
        this.numSessions = count.numSessions;
        this.numDesktopSessions = count.numDesktopSessions;
        this.numApplicationSessions = count.numApplicationSessions;
        this.numSviSessions = count.numSviSessions;
        this.numUnmanagedSessions = count.numUnmanagedSessions;
        this.numCCUCount = count.numCCUCount;
        this.numNUCount = count.numNUCount;
        this.numCollabSessions = count.numCollabSessions;
        this.numCollabConnectedSessions = count.numCollabConnectedSessions;
        copyHighWaterMarks(count);
    }

    public int getNumSessionsHigh() {
        return numSessionsHigh;
    }

    public int getNumDesktopSessionsHigh() {
        return numDesktopSessionsHigh;
    }

    public int getNumApplicationSessionsHigh() {
        return numApplicationSessionsHigh;
    }

    public int getNumCCUCountHigh() {
        return numCCUCountHigh;
    }

    public int getNumSessionsHighDaily() {
        return numSessionsHighDaily;
    }

    public int getNumDesktopSessionsHighDaily() {
        return numDesktopSessionsHighDaily;
    }

    public int getNumApplicationSessionsHighDaily() {
        return numApplicationSessionsHighDaily;
    }

    public int getNumCCUCountHighDaily() {
        return numCCUCountHighDaily;
    }

    public int getNumNUCountHighDaily() {
        return numNUCountHighDaily;
    }

    public int getNumSviSessionsHigh() {
        return numSviSessionsHigh;
    }

    public int getNumFullVmSessionsHigh() {
        return numFullVmSessionsHigh;
    }

    public int getNumCollabSessionsHigh() {
        return numCollabSessionsHigh;
    }

    public int getNumCollabConnectedSessionsHigh() {
        return numCollabConnectedSessionsHigh;
    }

    public int getNumUnmanagedSessionsHigh() {
        return numUnmanagedSessionsHigh;
    }

    public int getNumSessions() {
        return numSessions;
    }

    public int getNumDesktopSessions() {
        return numDesktopSessions;
    }

    public int getNumApplicationSessions() {
        return numApplicationSessions;
    }

    public int getNumCCUCount() {
        return numCCUCount;
    }

    public int getNumNUCount() {
        return numNUCount;
    }

    public int getNumSviSessions() {
        return numSviSessions;
    }

    public int getNumFullVmSessions() {
        return numFullVmSessions;
    }

    public int getNumCollabSessions() {
        return numCollabSessions;
    }

    public int getNumCollabConnectedSessions() {
        return numCollabConnectedSessions;
    }

    public int getNumUnmanagedSessions() {
        return numUnmanagedSessions;
    }

    /**
     * Instance accessor for the static CN constant.
     */
    public String getCN() {
        return CN;
    }

    /**
     * Moves each all-time peak to its current live count, up or down, and drops any older peak;
     * for example, numSessionsHigh 9 with numSessions 4 becomes 4. Daily peaks and NU are left
     * alone.
     */
    public void reset() {
        this.numSessionsHigh = this.numSessions;
        this.numDesktopSessionsHigh = this.numDesktopSessions;
        this.numApplicationSessionsHigh = this.numApplicationSessions;
        this.numSviSessionsHigh = this.numSviSessions;
        this.numFullVmSessionsHigh = this.numFullVmSessions;
        this.numUnmanagedSessionsHigh = this.numUnmanagedSessions;
        this.numCCUCountHigh = this.numCCUCount;
        this.numCollabSessionsHigh = this.numCollabSessions;
        this.numCollabConnectedSessionsHigh = this.numCollabConnectedSessions;

    }

    /**
     * Starts a new daily window by setting the five daily peaks to the current counts; all-time
     * peaks are kept.
     */
    public void resetDailyHighWaterMark() {
        this.numSessionsHighDaily = this.numSessions;
        this.numDesktopSessionsHighDaily = this.numDesktopSessions;
        this.numApplicationSessionsHighDaily = this.numApplicationSessions;
        this.numCCUCountHighDaily = this.numCCUCount;
        this.numNUCountHighDaily = this.numNUCount;
    }

    /**
     *
     * Updates the high water marks with the current counter values if they are
     * higher.
     */
    public void updateHighWaterMarks() {

        // Each peak here can only grow. For example, numSessions 7 with numSessionsHigh 5 and
        // numSessionsHighDaily 8 leaves the high at 7 and the daily at 8.
        if (this.numSessions > this.numSessionsHigh) {
            this.numSessionsHigh = this.numSessions;
        }

        if (this.numDesktopSessions > this.numDesktopSessionsHigh) {
            this.numDesktopSessionsHigh = this.numDesktopSessions;
        }

        if (this.numApplicationSessions > this.numApplicationSessionsHigh) {
            this.numApplicationSessionsHigh = this.numApplicationSessions;
        }

        if (this.numSviSessions > this.numSviSessionsHigh) {
            this.numSviSessionsHigh = this.numSviSessions;
        }

        if (this.numFullVmSessions > this.numFullVmSessionsHigh) {
            this.numFullVmSessionsHigh = this.numFullVmSessions;
        }

        if (this.numUnmanagedSessions > this.numUnmanagedSessionsHigh) {
            this.numUnmanagedSessionsHigh = this.numUnmanagedSessions;
        }
        if (this.numCCUCount > this.numCCUCountHigh) {
            this.numCCUCountHigh = this.numCCUCount;
        }
        // Daily peaks are lifted in the same pass, so one call keeps both windows current.
        if (this.numSessions > this.numSessionsHighDaily) {
            this.numSessionsHighDaily = this.numSessions;
        }
        if (this.numDesktopSessions > this.numDesktopSessionsHighDaily) {
            this.numDesktopSessionsHighDaily = this.numDesktopSessions;
        }
        if (this.numApplicationSessions > this.numApplicationSessionsHighDaily) {
            this.numApplicationSessionsHighDaily = this.numApplicationSessions;
        }
        if (this.numCCUCount > this.numCCUCountHighDaily) {
            this.numCCUCountHighDaily = this.numCCUCount;
        }
        if (this.numNUCount > this.numNUCountHighDaily) {
            this.numNUCountHighDaily = this.numNUCount;
        }

        if (this.numCollabSessions > this.numCollabSessionsHigh) {
            this.numCollabSessionsHigh = this.numCollabSessions;
        }
        if (this.numCollabConnectedSessions > this.numCollabConnectedSessionsHigh) {
            this.numCollabConnectedSessionsHigh = this.numCollabConnectedSessions;
        }
    }

    /**
     * SVI, full VM and unmanaged sessions each add to their own count and to both numSessions and
     * numDesktopSessions. No increase method touches a peak, so updateHighWaterMarks must follow.
     * Nothing checks the sign of num, so a negative value lowers the counts.
     */
    public void increaseSviSessionsBy(int num) {
        this.numSviSessions += num;
        this.numSessions += num;
        this.numDesktopSessions += num;
    }

    public void increaseFullVmSessionsBy(int num) {
        this.numFullVmSessions += num;
        this.numSessions += num;
        this.numDesktopSessions += num;
    }

    /**
     * Collab counts stand apart and feed neither numSessions nor numDesktopSessions.
     */
    public void increaseCollabSessionsBy(int num) {
        this.numCollabSessions += num;
    }

    public void increaseCollabConnectedSessionsBy(int num) {
        this.numCollabConnectedSessions += num;
    }

    public void increaseUnmanagedSessionsBy(int num) {
        this.numUnmanagedSessions += num;
        this.numSessions += num;
        this.numDesktopSessions += num;
    }

    /**
     * Application sessions feed numSessions but not numDesktopSessions. Starting from zero, SVI
     * +2, full VM +1 and application +3 give numSessions 6, numDesktopSessions 3 and
     * numApplicationSessions 3.
     */
    public void increaseApplicationSessionsBy(int num) {
        this.numSessions += num;
        this.numApplicationSessions += num;
    }

    /**
     * Replaces the count rather than adding to it; its peaks change only through
     * updateHighWaterMarks.
     */
    public void setCCUCount(int num) {
        this.numCCUCount = num;
    }

    public void setNUCount(int num) {
        this.numNUCount = num;
    }

    /**
     * Copy the high water mark values from another SessionCounters object
     *
     * @param counters
     */
    public void copyHighWaterMarks(SessionCounters counters) {
        this.numSessionsHigh = counters.numSessionsHigh;
        this.numDesktopSessionsHigh = counters.numDesktopSessionsHigh;
        this.numApplicationSessionsHigh = counters.numApplicationSessionsHigh;
        this.numSviSessionsHigh = counters.numSviSessionsHigh;
        this.numFullVmSessionsHigh = counters.numFullVmSessionsHigh;
        this.numUnmanagedSessionsHigh = counters.numUnmanagedSessionsHigh;
        this.numCCUCountHigh = counters.numCCUCountHigh;
        this.numSessionsHighDaily = counters.numSessionsHighDaily;
        this.numDesktopSessionsHighDaily = counters.numDesktopSessionsHighDaily;
        this.numApplicationSessionsHighDaily = counters.numApplicationSessionsHighDaily;
        this.numCCUCountHighDaily = counters.numCCUCountHighDaily;
        this.numNUCountHighDaily = counters.numNUCountHighDaily;
        this.numCollabSessionsHigh = counters.numCollabSessionsHigh;
        this.numCollabConnectedSessionsHigh = counters.numCollabConnectedSessionsHigh;
    }

    /**
     * Mixes eleven of the fourteen peaks that equals compares, leaving out numCCUCountHigh,
     * numCCUCountHighDaily and numNUCountHighDaily. Equal objects therefore still hash alike, but
     * the hash changes whenever one of those peaks moves.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + this.numSessionsHigh;
        result = prime * result + this.numDesktopSessionsHigh;
        result = prime * result + this.numApplicationSessionsHigh;
        result = prime * result + this.numSviSessionsHigh;
        result = prime * result + this.numFullVmSessionsHigh;
        result = prime * result + this.numUnmanagedSessionsHigh;
        result = prime * result + this.numSessionsHighDaily;
        result = prime * result + this.numDesktopSessionsHighDaily;
        result = prime * result + this.numApplicationSessionsHighDaily;
        result = prime * result + this.numCollabSessionsHigh;
        result = prime * result + this.numCollabConnectedSessionsHigh;
        return result;
    }

    /**
     * Compares only the fourteen peaks, so two instances with different live counts but the same
     * peaks are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SessionCounters other = (SessionCounters) obj;
        if (this.numSessionsHigh != other.numSessionsHigh) {
            return false;
        }
        if (this.numDesktopSessionsHigh != other.numDesktopSessionsHigh) {
            return false;
        }
        if (this.numApplicationSessionsHigh != other.numApplicationSessionsHigh) {
            return false;
        }
        if (this.numSviSessionsHigh != other.numSviSessionsHigh) {
            return false;
        }
        if (this.numFullVmSessionsHigh != other.numFullVmSessionsHigh) {
            return false;
        }
        if (this.numUnmanagedSessionsHigh != other.numUnmanagedSessionsHigh) {
            return false;
        }
        if (this.numCCUCountHigh != other.numCCUCountHigh) {
            return false;
        }
        if (this.numSessionsHighDaily != other.numSessionsHighDaily) {
            return false;
        }
        if (this.numDesktopSessionsHighDaily != other.numDesktopSessionsHighDaily) {
            return false;
        }
        if (this.numApplicationSessionsHighDaily != other.numApplicationSessionsHighDaily) {
            return false;
        }
        if (this.numCCUCountHighDaily != other.numCCUCountHighDaily) {
            return false;
        }
        if (this.numNUCountHighDaily != other.numNUCountHighDaily) {
            return false;
        }
        if (this.numCollabSessionsHigh != other.numCollabSessionsHigh) {
            return false;
        }
        if (this.numCollabConnectedSessionsHigh != other.numCollabConnectedSessionsHigh) {
            return false;
        }

        return true;
    }

    /**
     * Prints the CCU and NU live counts and all peaks, but none of the live session counts.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("numCCU=").append(this.numCCUCount);
        sb.append(", numCCUHigh=").append(this.numCCUCountHigh);
        sb.append(", numCCUHighDaily=").append(this.numCCUCountHighDaily);
        sb.append(", numNU=").append(this.numNUCount);
        sb.append(", numNUHighDaily=").append(this.numNUCountHighDaily);
        sb.append(", numSessionsHigh=").append(this.numSessionsHigh);
        sb.append(", numDesktopSessionsHigh=").append(this.numDesktopSessionsHigh);
        sb.append(", numApplicationSessionsHigh=").append(this.numApplicationSessionsHigh);
        sb.append(", numSviSessionsHigh=").append(this.numSviSessionsHigh);
        sb.append(", numFullVmSessionsHigh=").append(this.numFullVmSessionsHigh);
        sb.append(", numUnmanagedSessionsHigh=").append(this.numUnmanagedSessionsHigh);
        sb.append(", numSessionsHighDaily=").append(this.numSessionsHighDaily);
        sb.append(", numDesktopSessionsHighDaily=").append(this.numDesktopSessionsHighDaily);
        sb.append(", numApplicationSessionsHighDaily=").append(this.numApplicationSessionsHighDaily);
        sb.append(", numCollabSessionsHigh=").append(this.numCollabSessionsHigh);
        sb.append(", numCollabConnectedSessionsHigh=").append(this.numCollabConnectedSessionsHigh);
        return sb.toString();
    }

}
