/*
 * Collects runtime statistics from a remote Java process over a JMX RMI connection and reports
 * failures through numeric codes instead of exceptions. Connect opens the connector, builds
 * proxies for the class-loading, compilation, memory and threading beans, and turns on thread
 * contention and CPU-time monitoring. GetMemoryManagers and GetMemoryPools fill the indexed bean
 * arrays, and each per-index getter takes an index into the rows or names they returned. Every
 * getter catches all throwables, records them in the shared error count and message array, and
 * returns -1 or null, so callers check GetNumErrors after a batch of reads.
 */
package com.vmware.vim.lib.stats.providers.jmx;

import com.sun.management.GarbageCollectorMXBean;
import com.sun.management.GcInfo;

import java.io.IOException;
import java.lang.management.ClassLoadingMXBean;
import java.lang.management.CompilationMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryManagerMXBean;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class JMXStats
{
   // **** Members
   
   private boolean                       _debugging;
   
   // Negative values are fatal error codes, positive values count the stored errors
   private int                           _numErrors;
   /**
    * Holds error messages; slot 0 carries the message of a fatal code, while non-fatal messages
    * fill slots 0 upward and the array doubles when full, so its length can exceed the stored
    * count.
    */
   private String []                     _errors = new String[2];
   
   /**
    * Non-null only between a successful connect and Close; every proxy below is created through
    * the connection taken from it.
    */
   private JMXConnector                  _jmxConnector;
   private MBeanServerConnection         _mbsc;
   
   /**
    * Proxies for the remote platform beans; each stays null if its proxy could not be built, and
    * the matching getters then return their -1 or null sentinel without recording an error.
    */
   private ClassLoadingMXBean            _clbean;
   private CompilationMXBean             _cbean;
   private MemoryMXBean                  _mbean;
   /**
    * Holds one entry per row returned by the last GetMemoryManagers call, at the same index, so
    * row i and bean i describe the same manager or collector.
    */
   private MemoryManagerMXBean []        _mmbeans;
   /**
    * Caches the last GcInfo per manager index so that consecutive GcInfo-based getters describe
    * the same collection; it is replaced by a fresh all-null array on each GetMemoryManagers call.
    */
   private GcInfo []                     _gcinfos;
   /**
    * Aligned by index with the name array returned by the last GetMemoryPools call.
    */
   private MemoryPoolMXBean []           _mpbeans;
   private ThreadMXBean                  _tbean;
   
   // **** Ctors
   
   public JMXStats(final boolean debugging)
   {
      // Only the debug flag is set here; no connection is made until Connect is called.
      _debugging = debugging;
   }
   
   public JMXStats()
   {
      // The no-argument form runs without debug output.
      this(false);
   }

   // **** Accesible methods
   
   public boolean Connect(final String host,
                          final int    port)
   {
      // Clears earlier codes so the result reflects only this attempt; a grown message array keeps
      // its length.
      ResetErrors();

      try {
         // The standard RMI registry form of a JMX address is built from host and port; a
         // malformed result surfaces as MalformedURLException and code -3.
         final JMXServiceURL jmxURL =
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi");
         try {
            // These connector environment settings are handed to the factory before connect; the
            // map is raw-typed, which yields an unchecked warning only.
            Map<String, Object> env = new HashMap();
            env.put("jmx.remote.x.notification.fetch.max", new Integer(1));
            env.put("jmx.remote.x.request.timeout", 1l);
            env.put("jmx.remote.x.client.connection.check.period", 1l);
            env.put("jmx.remote.x.server.connection.timeout", 1l);
            
            // Creating the connector and connecting are two steps, so a connector object can exist
            // even when connect throws; Close below releases it in that case.
            _jmxConnector = JMXConnectorFactory.newJMXConnector(jmxURL, env);
            _jmxConnector.connect();
            _mbsc = _jmxConnector.getMBeanServerConnection();
            
            // Each lookup goes through GetMXBean, which returns null instead of throwing; an
            // IOException there only bumps the non-fatal count, so Connect can still return true
            // with some beans missing.
            _clbean = GetMXBean("java.lang:type=ClassLoading", ClassLoadingMXBean.class);
            _cbean = GetMXBean("java.lang:type=Compilation", CompilationMXBean.class);
            _mbean = GetMXBean("java.lang:type=Memory", MemoryMXBean.class);
            _tbean = GetMXBean("java.lang:type=Threading", ThreadMXBean.class);
            
            // Monitoring can only be enabled when the threading proxy exists; each setting is
            // tried separately so a failure in the first does not skip the second.
            if (_tbean != null) {
               try {
                  // A failure here goes through AnalyseThrowable and sets a negative code, which
                  // makes Connect close the connection and return false.
                  _tbean.setThreadContentionMonitoringEnabled(true);
               }
               catch (Throwable thr) {
                  AnalyseThrowable(thr);
               }

               try {
                  // CPU-time measurement must be on for GetThreadCpuTime and GetThreadUserTime to
                  // return real values rather than -1.
                  _tbean.setThreadCpuTimeEnabled(true);
               }
               catch (Throwable thr) {
                  AnalyseThrowable(thr);
               }
            }
         }
         catch(IOException ioe) {
            // An IOException from factory, connect or connection retrieval is fatal code -1; its
            // message overwrites slot 0 even if proxy errors were already stored there.
            _errors[0] = ioe.getMessage();
            _numErrors = -1;
            
            if (_debugging) {
               ioe.printStackTrace();
            }
         }
         catch (SecurityException se) {
            _errors[0] = se.getMessage();
            _numErrors = -2;
            
            if (_debugging) {
               se.printStackTrace();
            }
         }
      } catch (MalformedURLException mue) {
         _errors[0] = mue.getMessage();
         _numErrors = -3;
         
         if (_debugging) {
            mue.printStackTrace();
         }
      }
      
      // Any negative code, whether from the catches above or from AnalyseThrowable during setup,
      // releases the connector and clears all proxies.
      if (_numErrors < 0) {
         Close();
      }
      
      // A positive count still counts as success: the connection is up, but some proxies may be
      // null.
      return(_numErrors >= 0);
   }
   
   /**
    * Can be called repeatedly or without a prior connect; all references end up null either way.
    */
   public void Close()
   {
      if (_debugging) {
         System.out.println("JMXStats -> closing...");
      }
      
      // A close failure is only printed in debug mode and is never recorded as an error.
      if (_jmxConnector != null) {
         try {
            _jmxConnector.close();
         }
         catch (IOException exc) {
            if (_debugging) {
               exc.printStackTrace();
            }
         }
      }
      
      // Clearing every proxy and cached array makes each getter fall back to its -1 or null
      // sentinel instead of using a stale remote connection.
      _jmxConnector = null;
      _mbsc = null;
      _clbean = null;
      _cbean = null;
      _mbean = null;
      _mmbeans = null;
      _gcinfos = null;
      _mpbeans = null;
      _tbean = null;
   }
   
   /**
    * Negative values are fatal codes (-1 to -6), positive values are the number of stored
    * messages, zero means no error since the last reset.
    */
   public int GetNumErrors()
   {
      return(_numErrors);
   }
   
   /**
    * Returns the field itself, so later failures change what the caller holds; only the first
    * GetNumErrors entries are meaningful when the count is positive.
    */
   public String [] GetErrors()
   {
      return(_errors);
   }
   
   /**
    * Nulls every slot but keeps the current array length.
    */
   public void ResetErrors()
   {
      _numErrors = 0;
      // Each slot is cleared because a later non-fatal error writes at index _numErrors and leaves
      // the rest untouched.
      for (int i = 0; i < _errors.length; i++) {
         _errors[i] = null;
      }
   }
   
   /**
    * Like the other single-bean getters, this reads a remote attribute and turns any failure into
    * a recorded code plus the sentinel -1.
    */
   int GetLoadedClassCount()
   {
      if (_clbean != null) {
         try {
            return(_clbean.getLoadedClassCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      // -1 is also returned without any error record when the proxy was never created, so a caller
      // cannot tell a missing bean from a failed read except through GetNumErrors.
      return(-1);
   }
   
   long GetTotalLoadedClassCount()
   {
      if (_clbean != null) {
         try {
            return(_clbean.getTotalLoadedClassCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   long GetUnloadedClassCount()
   {
      if (_clbean != null) {
         try {
            return(_clbean.getUnloadedClassCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   long GetTotalCompilationTime()
   {
      if (_cbean != null) {
         try {
            return(_cbean.getTotalCompilationTime());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   /**
    * Returns the remote heap's init, used, committed and max values, or null if the proxy is
    * absent or the read fails.
    */
   MemoryUsage GetHeapMemoryUsage()
   {
      if (_mbean != null) {
         try {
            return(_mbean.getHeapMemoryUsage());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   MemoryUsage GetNonHeapMemoryUsage()
   {
      if (_mbean != null) {
         try {
            return(_mbean.getNonHeapMemoryUsage());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   int GetObjectPendingFinalizationCount()
   {
      if (_mbean != null) {
         try {
            return(_mbean.getObjectPendingFinalizationCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1);
   }
   
   String [][] GetMemoryManagers()
   {
      // Cleared first so that if this call fails, the per-index collector getters return their
      // sentinels instead of using beans from an earlier call.
      _mmbeans = null;
      
      try {
         // A wildcard query returns the names of all beans of each type; the two sets are listed
         // separately, so plain managers come before collectors in the result.
         final Set mmsNames = _mbsc.queryNames(new ObjectName("java.lang:type=MemoryManager,*"), null);
         final Set gcsNames = _mbsc.queryNames(new ObjectName("java.lang:type=GarbageCollector,*"), null);
         // The row count is sized for every name, e.g. 2 managers plus 2 collectors give 4 rows;
         // if a collector proxy is null its row is skipped and the trailing row and bean entry
         // stay null.
         final int numMM = mmsNames.size() + gcsNames.size();
         
         // Each row holds the manager's name at index 0 followed by the names of the pools it
         // manages, e.g. a collector of two pools gives a row of length 3.
         final String [][] result = new String[numMM][];
         final MemoryManagerMXBean [] mmbeans = new MemoryManagerMXBean[numMM];

         // idx advances only when a row is filled, keeping result rows and bean entries at the
         // same index.
         int idx = 0;
         for (final Object curr : mmsNames) {
            final ObjectName mmName = (ObjectName)curr;
            final MemoryManagerMXBean mm =
               GetMXBean(mmName.toString(), MemoryManagerMXBean.class);
            
            // If GetMXBean returned null here, this call throws and the outer catch records the
            // error and returns null.
            final String [] mpools = mm.getMemoryPoolNames();
            result[idx] = new String[1 + mpools.length];
            result[idx][0] = mm.getName();
            
            // Pool names are shifted by one because slot 0 holds the manager name.
            for (int j = 1; j <= mpools.length; j++) {
               result[idx][j] = mpools[j - 1];
            }
            
            mmbeans[idx] = mm;
            idx++;
         }
         
         // Collectors are also memory managers, so they get rows of the same shape after the plain
         // managers.
         for (final Object curr : gcsNames) {
            final ObjectName gcName = (ObjectName)curr;
            
            // Prefer the extended collector interface, fall back to the standard one
            MemoryManagerMXBean gc =
               GetMXBean(gcName.toString(), GarbageCollectorMXBean.class);
            // The extended interface gives access to GcInfo; when its proxy cannot be built, the
            // standard interface still allows the count and time getters to work.
            if (gc == null) {
               gc = GetMXBean(gcName.toString(), java.lang.management.GarbageCollectorMXBean.class);
            }
            // A collector with no proxy at all produces no row.
            if (gc != null) {
               final String [] mpools = gc.getMemoryPoolNames();
               result[idx] = new String[1 + mpools.length];
               result[idx][0] = gc.getName();
               
               for (int j = 1; j <= mpools.length; j++) {
                  result[idx][j] = mpools[j - 1];
               }
               
               mmbeans[idx] = gc;
               idx++;
            }
         }
         
         // Published only after both loops succeed, so a partial failure never leaves a
         // half-filled array in use.
         _mmbeans = mmbeans;

         // A new all-null cache drops GcInfo read for the previous bean list, so the next
         // GcInfo-based getter fetches fresh data.
         _gcinfos = new GcInfo[_mmbeans.length];
         
         return(result);
      }
      catch (Throwable thr) {
         AnalyseThrowable(thr);
      }
      
      return(null);
   }

   /**
    * Plain memory managers have no collection count, so -1 is returned for them without recording
    * an error; an index outside the array throws inside the try and is recorded.
    */
   long GetCollectionCount(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            // The check uses the standard collector interface, which both proxy kinds from
            // GetMemoryManagers satisfy.
            if (!(_mmbeans[mmIdx] instanceof java.lang.management.GarbageCollectorMXBean)) {
               return(-1l);
            }
            
            return(((java.lang.management.GarbageCollectorMXBean)_mmbeans[mmIdx]).getCollectionCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   long GetCollectionTime(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            if (!(_mmbeans[mmIdx] instanceof java.lang.management.GarbageCollectorMXBean)) {
               return(-1l);
            }
            
            return(((java.lang.management.GarbageCollectorMXBean)_mmbeans[mmIdx]).getCollectionTime());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   /**
    * Reads a fresh GcInfo each call, bypassing the cache; the cached getters below call it only
    * when their slot is empty.
    */
   GcInfo GetLastGcInfo(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            // Only proxies built with the extended interface expose getLastGcInfo, so a collector
            // proxied through the standard interface yields null here.
            if (!(_mmbeans[mmIdx] instanceof GarbageCollectorMXBean)) {
               return(null);
            }
            
            return(((GarbageCollectorMXBean)_mmbeans[mmIdx]).getLastGcInfo());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   /**
    * Fills the cache slot on first use; a null GcInfo is not stored as a value, so the next call
    * tries again, while a stored one stays until GetMemoryManagers or Close replaces it.
    */
   long GetLastGcId(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            // Id, start time, duration, thread count and before and after usage all read this one
            // cached object, so a full dump for index i describes a single collection.
            if (_gcinfos[mmIdx] == null) {
               _gcinfos[mmIdx] = GetLastGcInfo(mmIdx);
            }
            // Null here means the bean is not an extended collector or no collection information
            // was available, and -1 is returned without an error record.
            if (_gcinfos[mmIdx] == null) {
               return(-1l);
            }
            
            return(_gcinfos[mmIdx].getId());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   long GetLastGcStartTime(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            if (_gcinfos[mmIdx] == null) {
               _gcinfos[mmIdx] = GetLastGcInfo(mmIdx);
            }
            if (_gcinfos[mmIdx] == null) {
               return(-1l);
            }
            
            return(_gcinfos[mmIdx].getStartTime());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   long GetLastGcDuration(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            if (_gcinfos[mmIdx] == null) {
               _gcinfos[mmIdx] = GetLastGcInfo(mmIdx);
            }
            if (_gcinfos[mmIdx] == null) {
               return(-1l);
            }
            
            return(_gcinfos[mmIdx].getDuration());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   /**
    * Reads an extra collector attribute by key from the cached GcInfo; a null value gives -1.
    */
   int GetLastGcThreads(final int mmIdx)
   {
      if (_mmbeans != null) {
         try {
            if (_gcinfos[mmIdx] == null) {
               _gcinfos[mmIdx] = GetLastGcInfo(mmIdx);
            }
            if (_gcinfos[mmIdx] == null) {
               return(-1);
            }
            
            // GcInfo is composite data, so attributes beyond the standard ones are read by key
            // name.
            final Object gcThreadCountObj = _gcinfos[mmIdx].get("GcThreadCount");
            if (gcThreadCountObj == null) {
               return(-1);
            }
            else {
               // The value is cast to Integer; a value of any other type throws here and is
               // recorded through AnalyseThrowable.
               return(((Integer)gcThreadCountObj).intValue());
            }
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1);
   }
   
   /**
    * mpool must be one of the pool names from row mmIdx of GetMemoryManagers; a name not in the
    * map gives null without an error record.
    */
   MemoryUsage GetMemoryUsageBeforeGc(int mmIdx,
                                      final String mpool)
   {
      if (_mmbeans != null) {
         try {
            if (_gcinfos[mmIdx] == null) {
               _gcinfos[mmIdx] = GetLastGcInfo(mmIdx);
            }
            if (_gcinfos[mmIdx] == null) {
               return(null);
            }
            
            // The map is keyed by pool name and holds the usage of each pool at the start of the
            // cached collection.
            final Map<String, MemoryUsage> beforeGc =
               _gcinfos[mmIdx].getMemoryUsageBeforeGc();
            
            // After-collection usage comes from the same cached GcInfo in GetMemoryUsageAfterGc,
            // so before and after values pair up.
            return(beforeGc.get(mpool));
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   MemoryUsage GetMemoryUsageAfterGc(int mmIdx,
                                      final String mpool)
   {
      if (_mmbeans != null) {
         try {
            if (_gcinfos[mmIdx] == null) {
               _gcinfos[mmIdx] = GetLastGcInfo(mmIdx);
            }
            if (_gcinfos[mmIdx] == null) {
               return(null);
            }
            
            final Map<String, MemoryUsage> afterGc =
               _gcinfos[mmIdx].getMemoryUsageAfterGc();
            
            return(afterGc.get(mpool));
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }

   /**
    * Pool order here is independent of the order in GetMemoryManagers rows; callers index pool
    * getters by position in this array, not by name.
    */
   String [] GetMemoryPools()
   {
      // Cleared first so a failure leaves the pool getters returning sentinels.
      _mpbeans = null;
      
      try {
         // A wildcard query on the pool type returns every pool registered in the remote JVM.
         final Set mpsNames = _mbsc.queryNames(new ObjectName("java.lang:type=MemoryPool,*"), null);
         final int numMP = mpsNames.size();
         
         final MemoryPoolMXBean [] mpbeans = new MemoryPoolMXBean[numMP];
         
         int idx = 0;
         for (final Object curr : mpsNames) {
            final ObjectName mpName = (ObjectName)curr;
            mpbeans[idx] = GetMXBean(mpName.toString(), MemoryPoolMXBean.class);
            idx++;
         }
         
         // Names are read after all proxies exist; a null proxy makes getName throw, and the catch
         // below returns null.
         final String [] result = new String[mpbeans.length];
         for (int i = 0; i < mpbeans.length; i++) {
            result[i] = mpbeans[i].getName();
         }
         
         // Stored only on success, which keeps names and beans aligned by index.
         _mpbeans = mpbeans;
         
         return(result);
      }
      catch (Throwable thr) {
         AnalyseThrowable(thr);
      }
      
      return(null);
   }
   
   /**
    * Returns the usage after the last collection of this pool, or null when the proxy read yields
    * or throws nothing usable.
    */
   MemoryUsage GetCollectionUsage(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            return(_mpbeans[mpIdx].getCollectionUsage());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   /**
    * Pools that do not support collection thresholds return -1 without an error record, the same
    * value used for failures.
    */
   long GetCollectionUsageThreshold(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            // Asking the pool first avoids the exception the getter would throw for an unsupported
            // threshold.
            if (!_mpbeans[mpIdx].isCollectionUsageThresholdSupported()) {
               return(-1l);
            }
            
            return(_mpbeans[mpIdx].getCollectionUsageThreshold());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   long GetCollectionUsageThresholdCount(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            if (!_mpbeans[mpIdx].isCollectionUsageThresholdSupported()) {
               return(-1l);
            }
            
            return(_mpbeans[mpIdx].getCollectionUsageThresholdCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   MemoryUsage GetPeakUsage(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            return(_mpbeans[mpIdx].getPeakUsage());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   MemoryUsage GetUsage(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            return(_mpbeans[mpIdx].getUsage());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }

   /**
    * Works like the collection threshold getters but for the plain usage threshold.
    */
   long GetUsageThreshold(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            if (!_mpbeans[mpIdx].isUsageThresholdSupported()) {
               return(-1l);
            }
            
            return(_mpbeans[mpIdx].getUsageThreshold());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }

   long GetUsageThresholdCount(final int mpIdx)
   {
      if (_mpbeans != null) {
         try {
            if (!_mpbeans[mpIdx].isUsageThresholdSupported()) {
               return(-1l);
            }
            
            return(_mpbeans[mpIdx].getUsageThresholdCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   /**
    * The returned ids can be passed to GetThreadInfo, GetThreadName, GetThreadCpuTime and
    * GetThreadUserTime.
    */
   long[] GetAllThreadIds()
   {
      if (_tbean != null) {
         try {
            return(_tbean.getAllThreadIds());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }
   
   /**
    * The result array has one entry per id, in the same order.
    */
   ThreadInfo [] GetThreadInfo(final long [] ids)
   {
      if (_tbean != null) {
         try {
            return(_tbean.getThreadInfo(ids));
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }

   int GetDaemonThreadCount()
   {
      if (_tbean != null) {
         try {
            return(_tbean.getDaemonThreadCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1);
   }
   
   int GetPeakThreadCount()
   {
      if (_tbean != null) {
         try {
            return(_tbean.getPeakThreadCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1);
   }
   
   int GetThreadCount()
   {
      if (_tbean != null) {
         try {
            return(_tbean.getThreadCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1);
   }

   /**
    * Looks up a single thread's info and returns its name, or null if the threading proxy is
    * missing or the read fails.
    */
   String GetThreadName(final long id)
   {
      if (_tbean != null) {
         try {
            final ThreadInfo ti = _tbean.getThreadInfo(id);
            return(ti.getThreadName());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(null);
   }

   /**
    * Measurement was enabled in Connect; the value is taken from the remote JVM for the given
    * thread id.
    */
   long GetThreadCpuTime(final long id)
   {
      if (_tbean != null) {
         try {
            return(_tbean.getThreadCpuTime(id));
         }
         catch (UnsupportedOperationException e) {
            return(-1l);
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }

   long GetThreadUserTime(final long id)
   {
      if (_tbean != null) {
         try {
            return(_tbean.getThreadUserTime(id));
         }
         catch (UnsupportedOperationException e) {
            return(-1l);
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   /**
    * Counts every thread started in the remote JVM, not only those still alive.
    */
   long GetTotalStartedThreadCount()
   {
      if (_tbean != null) {
         try {
            return(_tbean.getTotalStartedThreadCount());
         }
         catch (Throwable thr) {
            AnalyseThrowable(thr);
         }
      }
      
      return(-1l);
   }
   
   // **** Main test
   
   public static void main(final String [] args)
   {
      // Exactly a host and a port are required; anything else prints usage and exits with status
      // 1.
      if (args.length != 2) {
         System.err.println("Usage: java -jar JMXStats.jar <host_name/ip_address> <port>");
         System.exit(1);
      }
      
      final String host = args[0];
      // A non-numeric port throws NumberFormatException here, before any connection is tried.
      final int port = Integer.parseInt(args[1]);
      
      // Debug mode makes every recorded failure print its stack trace during the run.
      final JMXStats jmxStats = new JMXStats(true);

      System.out.println("JMXStats -> connecting to " + host + ":" + port + "...");

      // The boolean result is ignored because the code from GetNumErrors says more than success or
      // failure.
      jmxStats.Connect(host, port);
      int numErrors = jmxStats.GetNumErrors();
      // A fatal code on connect keeps the process alive, printing a dot and requesting a
      // collection each second, and exits with status 1 only once the sleep is interrupted.
      if (numErrors < 0) {
         System.err.println("Fatal error(" + numErrors + "): " + jmxStats.GetErrors()[0] + "!");
      
         // Keep the process alive until interrupted
         try {   
            while (true) {
               System.out.print(".");
               Thread.sleep(1000);
               System.gc();
            }
         }
         catch (InterruptedException e) {}
         
         System.exit(1);
      }
      else if (numErrors > 0) {
         // Non-fatal errors are listed by slot, using the count as the bound because the array can
         // be longer than the number of messages.
         System.err.println(numErrors + " errors detected during connect:");
         for (int i = 0; i < numErrors; i++) {
            System.err.println("   [" + i + "] : " + jmxStats.GetErrors()[i]);
         }
         System.err.println("Some stats may not be available.");
      }
      
      System.out.println("    Classes: loaded = " + jmxStats.GetLoadedClassCount() +
                         " totalLoaded = " + jmxStats.GetTotalLoadedClassCount() +
                         " unloaded = " + jmxStats.GetUnloadedClassCount());
      System.out.println("    Objects: pending finalization = " + jmxStats.GetObjectPendingFinalizationCount());
      System.out.println("Compilation: totalTime = " + jmxStats.GetTotalCompilationTime());
      final MemoryUsage heapUsage = jmxStats.GetHeapMemoryUsage();
      System.out.println("       Heap: " + heapUsage);
      final MemoryUsage nonheapUsage = jmxStats.GetNonHeapMemoryUsage();
      System.out.println("    NonHeap: " + nonheapUsage);
      
      // The manager list must be fetched before any per-index collector getter, since it fills the
      // bean array and the GcInfo cache those getters use.
      final String [][] mms = jmxStats.GetMemoryManagers();
      if (mms != null) {
         System.out.println("   MemMngrs:");
         for (int i = 0; i < mms.length; i++) {
            System.out.print("     '" + mms[i][0] + "'  pools :");
            for (int j = 1; j < mms[i].length; j++) {
               System.out.print(" '" + mms[i][j] + "',");
            }
            // Both values are -1 for plain managers, so the collection part is printed only for
            // collectors.
            final long collectionCount = jmxStats.GetCollectionCount(i);
            final long collectionTime = jmxStats.GetCollectionTime(i);
            if ((collectionCount != -1) || (collectionTime != -1)) {
               System.out.print(" collectionCount = " + collectionCount +
                                " collectionTime = " + collectionTime);
            }
            System.out.println();
            
            // The first of these calls fills the GcInfo cache for index i, and the rest reuse it.
            System.out.println("               lastGCInfo: id = " + jmxStats.GetLastGcId(i) +
                               " startTime = " + jmxStats.GetLastGcStartTime(i) +
                               " duration = " + jmxStats.GetLastGcDuration(i) +
                               " threads = " + jmxStats.GetLastGcThreads(i));
            System.out.println("                    before: ");
            // The before and after loops use the pool names of row i, skipping slot 0, as keys
            // into the cached GcInfo maps.
            for (int j = 1; j < mms[i].length; j++) {
               System.out.println("                             '" + mms[i][j] + "' : " +
                                  jmxStats.GetMemoryUsageBeforeGc(i, mms[i][j]));
            }
            System.out.println("                     after: ");
            for (int j = 1; j < mms[i].length; j++) {
               System.out.println("                             '" + mms[i][j] + "' : " +
                                  jmxStats.GetMemoryUsageAfterGc(i, mms[i][j]));
            }
         }
      }
      
      // Pool indexes here come from this array, so the pool getters are called with positions in
      // it.
      final String [] mps = jmxStats.GetMemoryPools();
      if (mps != null) {
         System.out.println("   MemPools:");
         for (int i = 0; i < mps.length; i++) {
            System.out.println("     '" + mps[i] + "' : usageThreshold = " +
                               jmxStats.GetUsageThreshold(i) +
                               " usageThresholdCount = " +
                               jmxStats.GetUsageThresholdCount(i));
            System.out.println("              collectionUsageThreshold = " +
                               jmxStats.GetCollectionUsageThreshold(i) +
                               " collectionUsageThresholdCount = " +
                               jmxStats.GetCollectionUsageThresholdCount(i));
            System.out.println("                usage : " +
                               jmxStats.GetUsage(i));
            System.out.println("            peakUsage : " +
                               jmxStats.GetPeakUsage(i));
            System.out.println("      collectionUsage : " +
                               jmxStats.GetCollectionUsage(i));
         }
      }
      
      System.out.println("    Threads: total = " + jmxStats.GetThreadCount() +
                         " peak = " + jmxStats.GetPeakThreadCount() +
                         " daemons = " + jmxStats.GetDaemonThreadCount() +
                         " started = " + jmxStats.GetTotalStartedThreadCount());
      
      // Checked again at the end because errors recorded during the reads above change the same
      // count.
      numErrors = jmxStats.GetNumErrors();
      if (numErrors < 0) {
         System.err.println("Fatal error(" + numErrors + "): " + jmxStats.GetErrors()[0] + "!");
      }
      else if (numErrors > 0) {
         System.err.println(numErrors + " errors detected during stats gathering:");
         for (int i = 0; i < numErrors; i++) {
            System.err.println("   [" + i + "] : " + jmxStats.GetErrors()[i]);
         }
      }
      
      System.out.println("... JMXStats::main exits!");
   }
   
   // **** Auxiliary methods
   
   private <T> T GetMXBean(String name,
                           Class<T> intf)
   {
      // Builds a local proxy whose calls go to the remote server connection; nothing is read from
      // the remote bean until a method is invoked.
      try {
         return ManagementFactory.newPlatformMXBeanProxy(_mbsc, name, intf);
      }
      catch (IOException ioExc) {
         // A non-fatal proxy failure is stored in the next free slot, doubling the array when it
         // is full, and counted. A fatal code already recorded is kept and this message dropped.
         if (_numErrors >= 0) {
            // With the starting length of 2, a third non-fatal error finds count 2 equal to the
            // length, grows the array to 4 and is stored at index 2, giving count 3.
            if (_numErrors == _errors.length) {
               _errors = Arrays.copyOf(_errors, 2 * _errors.length);
            }
            _errors[_numErrors] = ioExc.getMessage();
            _numErrors++;
         }
      }
      catch (Throwable thr) {
         AnalyseThrowable(thr);
      }
      
      return(null);
   }
   
   // Records a fatal error code: -4 connection refused, -5 other cause, -6 no cause
   private void AnalyseThrowable(final Throwable thr)
   {
      // Whatever the current code was, this call replaces it with a fatal one, so GetNumErrors
      // reports only the most recent fatal failure.
      if (_debugging) {
         thr.printStackTrace();
      }
      
      // The underlying cause is checked first because remote failures often arrive wrapped in
      // another exception.
      final Throwable cause = thr.getCause();
      if (cause != null) {
         // A wrapped refused connection gets its own code so callers can tell an unreachable host
         // from other failures.
         if (cause instanceof ConnectException) {
            _numErrors = -4;
         }
         else {
            _numErrors = -5;
         }
         // Slot 0 takes the cause's message, replacing any non-fatal message stored there.
         _errors[0] = cause.getMessage();
      }
      else {
         // Without a cause, the throwable's own message is kept, as for an out-of-range index or a
         // null proxy call.
         _numErrors = -6;
         _errors[0] = thr.getMessage();
      }
   }
}
