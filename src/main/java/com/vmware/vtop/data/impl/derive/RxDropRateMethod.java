/*
 * Computes the percentage of received packets dropped over an interval. It divides the delta of
 * this drop counter by the sum of the dropped and successfully received packet deltas, both taken
 * from the same two snapshots.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;
import com.vmware.vtop.data.reader.CounterReading;

public class RxDropRateMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "RxDropRate";
   }

   @Override
   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid, CounterValue value) {
      if (value == null || cur == null) {
         return;
      }

      try {
         Number drop = deriveDelta(cur, prev, elapsedTime, cid, value);
         if (drop == null) {
            value.setValue(null);
            return;
         }

         // Zero drops returns 0.0 without reading the receive counter, which also avoids 0/0 when
         // no packets were received.
         if (drop.longValue() == 0) {
            value.setValue(new Double(0));
            return;
         }

         int cidRecvOK = cur.getPerfObjectManager().getTypeManager().getCidForNetPortRecvPackets();
         if (cidRecvOK <= 0) {
            value.setValue(null);
            return;
         }

         CounterReading v = cur.getCounterValue(cidRecvOK);
         // The receive counter's reading from cur is passed as the value argument, so deriveDelta
         // computes its delta the same way as for the drop counter.
         Number ok = deriveDelta(cur, prev, elapsedTime, cidRecvOK, v);
         if (ok == null) {
            value.setValue(null);
            return;
         }
         // For example, 5 drops and 95 received packets give 5 * 100.0 / 100 = 5.0.
         Double rate = (drop.longValue() * 100.0) / (drop.longValue() + ok.longValue());
         value.setValue(rate);
      } catch (Exception e) {
         value.setValue(null);
         return;
      }
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
