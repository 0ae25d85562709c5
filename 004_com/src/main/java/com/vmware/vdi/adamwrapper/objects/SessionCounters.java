package com.vmware.vdi.adamwrapper.objects;

/**
 * Class representing statistics of active session counts.
 *
 */
public final class SessionCounters {
   public static int COUNTERS_DEFAULT_VALUE = 0;
   public static final String CN = "Counters";

   /**
    * High water marks start at zero. They rise only through updateHighWaterMarks, or are set to
    * the current counts by reset and resetDailyHighWaterMark.
    */
   private int numSessionsHigh = COUNTERS_DEFAULT_VALUE;
   private int numSessionsHighDaily = COUNTERS_DEFAULT_VALUE;

   private int numDesktopSessionsHigh = COUNTERS_DEFAULT_VALUE;
   private int numDesktopSessionsHighDaily = COUNTERS_DEFAULT_VALUE;

   private int numApplicationSessionsHigh = COUNTERS_DEFAULT_VALUE;
   private int numApplicationSessionsHighDaily = COUNTERS_DEFAULT_VALUE;

   /**
    * The SVI, full VM and unmanaged kinds keep an all-time high but no daily high.
    */
   private int numSviSessionsHigh = COUNTERS_DEFAULT_VALUE;
   private int numFullVmSessionsHigh = COUNTERS_DEFAULT_VALUE;
   private int numUnmanagedSessionsHigh = COUNTERS_DEFAULT_VALUE;

   private int numCCUCountHigh = COUNTERS_DEFAULT_VALUE;
   private int numCCUCountHighDaily = COUNTERS_DEFAULT_VALUE;
   /**
    * The NU count keeps a daily high but no all-time high.
    */
   private int numNUCountHighDaily = COUNTERS_DEFAULT_VALUE;

   /**
    * Current counts. numSessions stays equal to numDesktopSessions plus numApplicationSessions,
    * and numDesktopSessions stays equal to the sum of the SVI, full VM and unmanaged counts, as
    * long as these counts change only through the increase methods.
    */
   private int numSessions;

   private int numDesktopSessions;

   private int numApplicationSessions;

   private int numSviSessions;
   private int numFullVmSessions;
   private int numUnmanagedSessions;

   private int numCCUCount;
   private int numNUCount;

   /**
    * Sets high water marks only, and every current count stays zero. The argument order differs
    * from the field order: the daily total comes eighth, right after the CCU high.
    */
   public SessionCounters(int _numSessionsHigh, int _numDesktopSessionsHigh,
      int _numApplicationSessionsHigh, int _numSviSessionsHigh,
      int _numFullVmSessionsHigh, int _numUnmanagedSessionsHigh,
      int _numCCUCountHigh, int _numRemoteSessionsHighDaily,
      int _numDesktopSessionsHighDaily,
      int _numApplicationSessionsHighDaily,
      int _numCCUCountHighDaily,
      int _numNUCountHighDaily) {
      this.numSessionsHigh = _numSessionsHigh;
      this.numDesktopSessionsHigh = _numDesktopSessionsHigh;
      this.numApplicationSessionsHigh = _numApplicationSessionsHigh;
      this.numSviSessionsHigh = _numSviSessionsHigh;
      this.numFullVmSessionsHigh = _numFullVmSessionsHigh;
      this.numUnmanagedSessionsHigh = _numUnmanagedSessionsHigh;
      this.numCCUCountHigh = _numCCUCountHigh;
      // The remote daily argument is stored as the daily high of total sessions.
      this.numSessionsHighDaily = _numRemoteSessionsHighDaily;
      this.numDesktopSessionsHighDaily = _numDesktopSessionsHighDaily;
      this.numApplicationSessionsHighDaily = _numApplicationSessionsHighDaily;
      this.numCCUCountHighDaily = _numCCUCountHighDaily;
      this.numNUCountHighDaily = _numNUCountHighDaily;
   }

   /**
    * Current counts are zeroed explicitly, while the marks keep their zero initializers.
    */
   public SessionCounters() {
      this.numSessions = 0;
      this.numDesktopSessions = 0;
      this.numApplicationSessions = 0;
      this.numSviSessions = 0;
      this.numFullVmSessions = 0;
      this.numUnmanagedSessions = 0;
      this.numCCUCount = 0;
      this.numNUCount = 0;
   }

   /**
    * Copy constructor.
    *
    * @param count object to be copied.
    */
   public SessionCounters(SessionCounters count) {
      // Copies every current count and then every mark. A null argument throws
      // NullPointerException.
      this.numFullVmSessions = count.numFullVmSessions;
      this.numSessions = count.numSessions;
      this.numDesktopSessions = count.numDesktopSessions;
      this.numApplicationSessions = count.numApplicationSessions;
      this.numSviSessions = count.numSviSessions;
      this.numUnmanagedSessions = count.numUnmanagedSessions;
      this.numCCUCount = count.numCCUCount;
      this.numNUCount = count.numNUCount;
      copyHighWaterMarks(count);
   }

   //
   // Getters
   //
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

   public int getNumUnmanagedSessionsHigh() {
      return numUnmanagedSessionsHigh;
   }

   /**
    * Returns current total number of sessions of <code>SessionCounters</code> object.
    *
    * @return int number of sessions
    */
   public int getNumSessions() {
      return numSessions;
   }

   /**
    * Returns current number of Desktop sessions.
    *
    * @return int number of Desktop sessions
    */
   public int getNumDesktopSessions() {
      return numDesktopSessions;
   }

   /**
    * Returns current number of Application sessions.
    *
    * @return int number of Application sessions
    */
   public int getNumApplicationSessions() {
      return numApplicationSessions;
   }

   /**
    * Returns current {@code CCU} count of <code>SessionCounters</code> object.
    *
    * @return int {@code CCU} count
    */
   public int getNumCCUCount() {
      return numCCUCount;
   }

   /**
    * Returns current Number of Users count of <code>SessionCounters</code> object.
    *
    * @return int {@code NU} count
    */
   public int getNumNUCount() {
      return numNUCount;
   }

   /**
    * Returns current number of SVI sessions of <code>SessionCounters</code> object.
    *
    * @return int number of SVI sessions
    */
   public int getNumSviSessions() {
      return numSviSessions;
   }

   /**
    * Returns current number of Full VM sessions of <code>SessionCounters</code> object.
    * @return int number of Full VM sessions
    */
   public int getNumFullVmSessions() {
      return numFullVmSessions;
   }

   /**
    * Returns current number of unmanaged sessions of <code>SessionCounters</code> object.
    *
    * @return int number of unmanaged sessions
    */
   public int getNumUnmanagedSessions() {
      return numUnmanagedSessions;
   }

   /**
    * Returns <code>SessionCounters</code> cn.
    *
    * @return cn
    */
   public String getCN() {
      return CN;
   }

   /**
    * Sets high water marks of <code>SessionCounters</code> object
    * to current session counts.
    */
   public void reset() {
      // All-time marks can drop here. With numSessions at 3 and numSessionsHigh at 10, the high
      // becomes 3. Daily marks and the NU count are left untouched.
      numSessionsHigh = numSessions;
      numDesktopSessionsHigh = numDesktopSessions;
      numApplicationSessionsHigh = numApplicationSessions;
      numSviSessionsHigh = numSviSessions;
      numFullVmSessionsHigh = numFullVmSessions;
      numUnmanagedSessionsHigh = numUnmanagedSessions;
      numCCUCountHigh = numCCUCount;
   }

   public void resetDailyHighWaterMark() {
      // Daily marks only. The SVI, full VM and unmanaged marks have no daily form and keep their
      // values.
      numSessionsHighDaily = numSessions;
      numDesktopSessionsHighDaily = numDesktopSessions;
      numApplicationSessionsHighDaily = numApplicationSessions;
      numCCUCountHighDaily = numCCUCount;
      numNUCountHighDaily = numNUCount;
   }

   /**
    * The method compares current session counts to high watermarks and updates values if necessary.
    */
   public void updateHighWaterMarks() {
      // The increase and set methods never raise a mark, so this must run after counts change for
      // a new peak to be recorded. Each mark only rises: a count of 4 against a mark of 6 leaves
      // 6.
      if (numSessions > numSessionsHigh) {
         numSessionsHigh = numSessions;
      }

      if (numDesktopSessions > numDesktopSessionsHigh) {
         numDesktopSessionsHigh = numDesktopSessions;
      }

      if (numApplicationSessions > numApplicationSessionsHigh) {
         numApplicationSessionsHigh = numApplicationSessions;
      }

      if (numSviSessions > numSviSessionsHigh) {
         numSviSessionsHigh = numSviSessions;
      }

      if (numFullVmSessions > numFullVmSessionsHigh) {
         numFullVmSessionsHigh = numFullVmSessions;
      }

      if (numUnmanagedSessions > numUnmanagedSessionsHigh) {
         numUnmanagedSessionsHigh = numUnmanagedSessions;
      }

      if (numCCUCount > numCCUCountHigh) {
         numCCUCountHigh = numCCUCount;
      }

      if (numSessions > numSessionsHighDaily) {
         numSessionsHighDaily = numSessions;
      }

      if (numDesktopSessions > numDesktopSessionsHighDaily) {
         numDesktopSessionsHighDaily = numDesktopSessions;
      }

      if (numApplicationSessions > numApplicationSessionsHighDaily) {
         numApplicationSessionsHighDaily = numApplicationSessions;
      }

      if (numCCUCount > numCCUCountHighDaily) {
         numCCUCountHighDaily = numCCUCount;
      }

      if (numNUCount > numNUCountHighDaily) {
         numNUCountHighDaily = numNUCount;
      }
   }

   /**
    * Increase/decrease number of SVI sessions and total number of sessions by specified number.
    *
    * @param num positive or negative int
    */
   public void increaseSviSessionsBy(int num) {
      // Each desktop kind also moves numDesktopSessions and numSessions. For example,
      // increaseSviSessionsBy(2) followed by increaseApplicationSessionsBy(3) gives numSessions 5,
      // desktop 2 and application 3. A negative num decrements, and no lower bound of zero is
      // applied.
      numSviSessions += num;
      numSessions += num;
      numDesktopSessions += num;
   }

   /**
    * Increase/decrease number of Full VM sessions and total number of sessions by specified
    * number.
    *
    * @param num positive or negative int
    */
   public void increaseFullVmSessionsBy(int num) {
      numFullVmSessions += num;
      numSessions += num;
      numDesktopSessions += num;
   }

   /**
    * Increase/decrease number of unmanaged sessions and total number of sessions by specified
    * number.
    *
    * @param num positive or negative int
    */
   public void increaseUnmanagedSessionsBy(int num) {
      numUnmanagedSessions += num;
      numSessions += num;
      numDesktopSessions += num;
   }

   /**
    * Increase/decrease number of Application sessions and total number of sessions by specified
    * number.
    *
    * @param num positive or negative int
    */
   public void increaseApplicationSessionsBy(int num) {
      // Application sessions add to the total but not to numDesktopSessions.
      numSessions += num;
      numApplicationSessions += num;
   }

   /**
    * Set {@code CCU} count to given number.
    *
    * @param num int
    */
   public void setCCUCount(int num) {
      // Replaces the CCU count rather than adding to it; the marks follow only on
      // updateHighWaterMarks.
      numCCUCount = num;
   }

   /**
    * Set {@code NU} count given number.
    *
    * @param num int
    */
   public void setNUCount(int num) {
      numNUCount = num;
   }

   /**
    * Copies high water marks from given {@code SessionCounters} object.
    *
    * @param counters {@code SessionCounters} object to copy high water mark from
    */
   public void copyHighWaterMarks(SessionCounters counters) {
      // Copies marks only; this object's current counts are kept.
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
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Hashes a subset of the fields that equals compares, so equal objects still hash alike.
      // Current counts take part in neither.
      result = prime * result + numSessionsHigh;
      result = prime * result + numDesktopSessionsHigh;
      result = prime * result + numApplicationSessionsHigh;
      result = prime * result + numSviSessionsHigh;
      result = prime * result + numFullVmSessionsHigh;
      result = prime * result + numUnmanagedSessionsHigh;
      result = prime * result + numSessionsHighDaily;
      result = prime * result + numDesktopSessionsHighDaily;
      result = prime * result + numApplicationSessionsHighDaily;
      return result;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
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
      SessionCounters other = (SessionCounters) obj;
      // Equality compares high water marks only, so two objects with different current counts but
      // the same marks are equal.
      if (numSessionsHigh != other.numSessionsHigh) {
         return false;
      }
      if (numDesktopSessionsHigh != other.numDesktopSessionsHigh) {
         return false;
      }
      if (numApplicationSessionsHigh != other.numApplicationSessionsHigh) {
         return false;
      }
      if (numSviSessionsHigh != other.numSviSessionsHigh) {
         return false;
      }
      if (numFullVmSessionsHigh != other.numFullVmSessionsHigh) {
         return false;
      }
      if (numUnmanagedSessionsHigh != other.numUnmanagedSessionsHigh) {
         return false;
      }
      if (numCCUCountHigh != other.numCCUCountHigh) {
         return false;
      }
      if (numSessionsHighDaily != other.numSessionsHighDaily) {
         return false;
      }
      if (numDesktopSessionsHighDaily != other.numDesktopSessionsHighDaily) {
         return false;
      }
      if (numApplicationSessionsHighDaily != other.numApplicationSessionsHighDaily) {
         return false;
      }
      if (numCCUCountHighDaily != other.numCCUCountHighDaily) {
         return false;
      }
      if (numNUCountHighDaily != other.numNUCountHighDaily) {
         return false;
      }
      return true;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Only the CCU and NU current counts are printed; the other current counts are left out.
      sb.append("numCCU=").append(numCCUCount);
      sb.append(", numCCUHigh=").append(numCCUCountHigh);
      sb.append(", numCCUHighDaily=").append(numCCUCountHighDaily);
      sb.append(", numNU=").append(numNUCount);
      sb.append(", numNUHighDaily=").append(numNUCountHighDaily);
      sb.append(", numSessionsHigh=").append(numSessionsHigh);
      sb.append(", numDesktopSessionsHigh=").append(numDesktopSessionsHigh);
      sb.append(", numApplicationSessionsHigh=").append(numApplicationSessionsHigh);
      sb.append(", numSviSessionsHigh=").append(numSviSessionsHigh);
      sb.append(", numFullVmSessionsHigh=").append(numFullVmSessionsHigh);
      sb.append(", numUnmanagedSessionsHigh=").append(numUnmanagedSessionsHigh);
      sb.append(", numSessionsHighDaily=").append(numSessionsHighDaily);
      sb.append(", numDesktopSessionsHighDaily=").append(numDesktopSessionsHighDaily);
      sb.append(", numApplicationSessionsHighDaily=").append(numApplicationSessionsHighDaily);
      return sb.toString();
   }

}
