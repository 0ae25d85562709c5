/*
 * Registry of instance-name handlers keyed by handler name, built once in a static block. Each
 * handler is stored under its upper-cased getHandlerName(), so getHandler matches names regardless
 * of case. A null name yields the SelfNameHandler default. An unknown name yields null after a
 * debug-level log entry, whereas DerivationMethodFactory logs the same case as an error.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.InstanceNameHandler;
import com.vmware.vtop.data.impl.inh.AdapterNameHandler;
import com.vmware.vtop.data.impl.inh.InterruptPerCPUNameHandler;
import com.vmware.vtop.data.impl.inh.InterruptVectorNameHandler;
import com.vmware.vtop.data.impl.inh.LcpuNameHandler;
import com.vmware.vtop.data.impl.inh.NetPortNameHandler;
import com.vmware.vtop.data.impl.inh.NfsClientNameHandler;
import com.vmware.vtop.data.impl.inh.NumaNodeNameHandler;
import com.vmware.vtop.data.impl.inh.PMemNameHandler;
import com.vmware.vtop.data.impl.inh.PartitionNameHandler;
import com.vmware.vtop.data.impl.inh.PathNameHandler;
import com.vmware.vtop.data.impl.inh.PcpuNameHandler;
import com.vmware.vtop.data.impl.inh.PowerStateAvgNameHandler;
import com.vmware.vtop.data.impl.inh.PowerStateNameHandler;
import com.vmware.vtop.data.impl.inh.SchedGroupNameHandler;
import com.vmware.vtop.data.impl.inh.SchedNameHandler;
import com.vmware.vtop.data.impl.inh.ScsiDeviceNameHandler;
import com.vmware.vtop.data.impl.inh.SelfNameHandler;
import com.vmware.vtop.data.impl.inh.VMemNameHandler;
import com.vmware.vtop.data.impl.inh.VcpuNameHandler;
import com.vmware.vtop.data.impl.inh.VmNumaNodeMemNameHandler;
import com.vmware.vtop.data.impl.inh.VscsiDiskNameHandler;
import com.vmware.vtop.data.impl.inh.VscsiGroupNameHandler;
import com.vmware.vtop.data.impl.inh.WorldPerDevNameHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstanceNameHandlerFactory {
   
   protected static Log _logger = LogFactory.getLog(InstanceNameHandlerFactory.class);
   
   /**
    * Fallback for null names and for getDefaultHandler. It is also in the handler array, so it can
    * be looked up by its own name.
    */
   private static final InstanceNameHandler _defaultHandler = new SelfNameHandler();
   
   private static final Map<String, InstanceNameHandler> _handlerMap = new HashMap<String, InstanceNameHandler>();
   
   static {
      // The power-state handler classes are each instantiated three times with different
      // constructor arguments, and each instance is keyed by its own getHandlerName(). If two
      // instances reported the same name, the later one would overwrite the earlier one in the
      // map.
      InstanceNameHandler[] handlers = new InstanceNameHandler[]{
         _defaultHandler,
         new PcpuNameHandler(),
         new LcpuNameHandler(),
         new PMemNameHandler(),
         new NumaNodeNameHandler(),
         new SchedNameHandler(),
         new SchedGroupNameHandler(),
         new VcpuNameHandler(),
         new VMemNameHandler(),
         new VmNumaNodeMemNameHandler(),
         new NetPortNameHandler(),
         new InterruptVectorNameHandler(),
         new InterruptPerCPUNameHandler(),
         new PowerStateNameHandler("CState"),
         new PowerStateNameHandler("PState"),
         new PowerStateNameHandler("TState"),
         new PowerStateAvgNameHandler("CStateAvg"),
         new PowerStateAvgNameHandler("PStateAvg"),
         new PowerStateAvgNameHandler("TStateAvg"),
         new AdapterNameHandler(),
         new PathNameHandler(),
         new ScsiDeviceNameHandler(),
         new WorldPerDevNameHandler(),
         new PartitionNameHandler(),
         new NfsClientNameHandler(),
         new VscsiGroupNameHandler(),
         new VscsiDiskNameHandler(),
      };
      
      for(InstanceNameHandler h : handlers) {
         _handlerMap.put(h.getHandlerName().toUpperCase(), h);
      }
   }
   
   /**
    * Lookup upper-cases the requested name, so "pcpu" and "PCPU" reach the same entry. Unknown
    * names return null rather than the default, so callers need their own fallback.
    */
   public static InstanceNameHandler getHandler(String name) {
      if (name == null)
         return _defaultHandler;
      
      InstanceNameHandler h = _handlerMap.get(name.toUpperCase());
      if (h == null) {
         // Logged at debug level, not error, so a misspelled handler name can go unnoticed unless
         // debug logging is enabled.
         _logger.debug("Cannot find handler: "+name);
      }
      return h;
   }
   
   public static InstanceNameHandler getDefaultHandler() {
      return _defaultHandler;
   }

}
