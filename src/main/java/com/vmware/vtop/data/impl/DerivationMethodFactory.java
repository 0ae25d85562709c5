/*
 * Maps derivation method names to shared DerivationMethod instances, so a counter can name its
 * derivation as a string. A static block builds one instance of each method and stores it under
 * its upper-cased getName(), which makes getDerivationMethod match names regardless of case. A
 * null name yields the inherit method, which is also the default. An unknown name is logged as an
 * error and yields null.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.impl.derive.AverageMethod;
import com.vmware.vtop.data.impl.derive.AvgInterruptTimeMethod;
import com.vmware.vtop.data.impl.derive.CountMethod;
import com.vmware.vtop.data.impl.derive.DeltaMethod;
import com.vmware.vtop.data.impl.derive.Devide100Method;
import com.vmware.vtop.data.impl.derive.Devide1KMethod;
import com.vmware.vtop.data.impl.derive.DiskAtsFailLatencyMethod;
import com.vmware.vtop.data.impl.derive.DiskAtsSuccLatencyMethod;
import com.vmware.vtop.data.impl.derive.DiskCloneFailLatencyMethod;
import com.vmware.vtop.data.impl.derive.DiskCloneSuccLatencyMethod;
import com.vmware.vtop.data.impl.derive.DiskLatencyMethod;
import com.vmware.vtop.data.impl.derive.DiskZeroFailLatencyMethod;
import com.vmware.vtop.data.impl.derive.DiskZeroSuccLatencyMethod;
import com.vmware.vtop.data.impl.derive.InheritMethod;
import com.vmware.vtop.data.impl.derive.InterruptTimeMethod;
import com.vmware.vtop.data.impl.derive.PCPUUsedMethod;
import com.vmware.vtop.data.impl.derive.PCPUUtilMethod;
import com.vmware.vtop.data.impl.derive.PMemKernelUsedMethod;
import com.vmware.vtop.data.impl.derive.PShareSavedMethod;
import com.vmware.vtop.data.impl.derive.PageToMBMethod;
import com.vmware.vtop.data.impl.derive.PercentLimit100Method;
import com.vmware.vtop.data.impl.derive.PercentMethod;
import com.vmware.vtop.data.impl.derive.PowerStatePercentMethod;
import com.vmware.vtop.data.impl.derive.RateByteToMbMethod;
import com.vmware.vtop.data.impl.derive.RateDevide1KMethod;
import com.vmware.vtop.data.impl.derive.RateDevide1MMethod;
import com.vmware.vtop.data.impl.derive.RateMethod;
import com.vmware.vtop.data.impl.derive.RxDropRateMethod;
import com.vmware.vtop.data.impl.derive.SumMethod;
import com.vmware.vtop.data.impl.derive.TxDropRateMethod;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DerivationMethodFactory{
   
   protected static Log _logger = LogFactory.getLog(DerivationMethodFactory.class);
   
   /**
    * Shared fallback instance, returned for null names and by getDefaultMethod. It also sits in
    * the array below, so it is registered under its own name as well.
    */
   private static final DerivationMethod _defaultDerivation = new InheritMethod();
   
   private static final Map<String, DerivationMethod> _derivationMethodMap = new HashMap<String, DerivationMethod>();
   
   static {
      // One instance per method is built here and handed to every caller that asks for that name,
      // so each of these objects is shared across all counters that use it.
      DerivationMethod[] methods = new DerivationMethod[]{
         _defaultDerivation,
         new DeltaMethod(),
         new RateMethod(),
         new PercentMethod(),
         new PercentLimit100Method(),
         new Devide100Method(),
         new Devide1KMethod(),
         new PageToMBMethod(),
         new RateDevide1KMethod(),
         new RateDevide1MMethod(),
         new RateByteToMbMethod(),
         new PCPUUsedMethod(),
         new PCPUUtilMethod(),
         new PMemKernelUsedMethod(),
         new TxDropRateMethod(),
         new RxDropRateMethod(),
         new InterruptTimeMethod(),
         new PowerStatePercentMethod(),
         new DiskLatencyMethod(),
         new DiskCloneSuccLatencyMethod(),
         new DiskCloneFailLatencyMethod(),
         new DiskAtsSuccLatencyMethod(),
         new DiskAtsFailLatencyMethod(),
         new DiskZeroSuccLatencyMethod(),
         new DiskZeroFailLatencyMethod(),
         new AverageMethod(),
         new CountMethod(),
         new SumMethod(),
         new PShareSavedMethod(),
         new AvgInterruptTimeMethod()
         
      };

      // Keys are upper-cased so lookups are case-insensitive. If two methods reported the same
      // name, the later one in the array would replace the earlier one in the map.
      for(DerivationMethod m : methods) {
         _derivationMethodMap.put(m.getName().toUpperCase(), m);
      }
   }
   
   /**
    * Resolves a name by upper-casing it: a method whose getName() is "Rate" is found by "rate",
    * "Rate" or "RATE". Callers must handle a null return for unknown names.
    * PerfCounterImpl.getDerivationMethod turns a stored null into the default method.
    */
   public static DerivationMethod getDerivationMethod(String name) {
      if (name == null)
         return _defaultDerivation;
      
      DerivationMethod m = _derivationMethodMap.get(name.toUpperCase());
      // Unknown names are only logged, not replaced by the default, so the null reaches the
      // caller.
      if (m == null) {
         _logger.error("Cannot find derivation method: "+name);
      }
      return m;
   }
   
   public static DerivationMethod getDefaultMethod() {
      return _defaultDerivation;
   }

}
