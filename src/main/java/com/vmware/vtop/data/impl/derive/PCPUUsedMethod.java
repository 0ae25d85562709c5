/*
 * Turns a physical CPU used-time counter into a percentage of the sampling interval.
 * getElapsedTime prefers the difference of the logical CPU elapsed-time counter between the two
 * snapshots over the elapsed time it is given. It is public and static so that PCPUUtilMethod uses
 * the same interval.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;
import com.vmware.vtop.data.reader.CounterReading;

public class PCPUUsedMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "PCPUUsed";
   }

   public static long getElapsedTime(PerfObjectSnapshot cur,
                                     PerfObjectSnapshot prev,
                                     long elapsedTime) {
      // Use the LCPU elapsed time from the perfmgr data, when available,
      // for a more accurate result.
      if (cur == null || prev == null) {
         return elapsedTime;
      }
      // A negative counter id means the type manager has no such counter, so the caller's elapsed
      // time is kept.
      int cid = cur.getPerfObjectManager()
                   .getTypeManager().getCidForLCPUElapsedTimeInUsec();
      if (cid < 0) {
         return elapsedTime;
      }
      CounterReading curValue = cur.getCounterValue(cid);
      Object curTime = (curValue == null ? null : curValue.getRawData());

      CounterReading prevValue = prev.getCounterValue(cid);
      Object prevTime = (prevValue == null ? null : prevValue.getRawData());

      // Both readings must hold Long raw data. A missing reading, null raw data or another type
      // falls back to the supplied elapsed time.
      if (curTime instanceof Long && prevTime instanceof Long) {
         return delta((Long)curTime, (Long)prevTime).longValue();
      }
      return elapsedTime;
   }

   @Override
   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      if (value == null) {
         return;
      }
      // The interval is replaced first, so deriveDelta and the division below both receive the
      // same elapsed time.
      elapsedTime = getElapsedTime(cur, prev, elapsedTime);
      Number used = deriveDelta(cur, prev, elapsedTime, cid, value);
      if (used == null) {
         value.setValue(null);
      } else {
         // For example, a used delta of 250000 over an elapsed time of 1000000 gives 25.0.
         value.setValue(used.doubleValue() * 100 / elapsedTime);
      }
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
