package com.vmware.vim.binding.vpx;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.legacy;
import com.vmware.vim.binding.vpx.version.unstable;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.binding.vpx.version.version6;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(value=version1.class)
@wsdlName("VpxDebugManager") 
public interface DebugManager
                        extends ManagedObject
{   
   /**
    * Fault Manager.
    * This property is required 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.faultInjector.FaultInjectionManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @name("faultManager") 
   void getFaultManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.faultInjector.FaultInjectionManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * CompatCheck Manager.
    * This property is required 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.compatChecker.CompatCheckManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @name("compatManager") 
   void getCompatManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.compatChecker.CompatCheckManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * Alert Manager.
    * This property is required 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.AlertManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version6.class)
   @name("alertManager") 
   void getAlertManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.AlertManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * Dynamic Resource Scheduler Debug Manager.
    * This property is required 
    * @unstable 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.drs.DrsDebugManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=unstable.class)
   @name("drsDebugManager") 
   void getDrsDebugManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.drs.DrsDebugManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * dvsTestManager
    * @legacy 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.dvsTester.DvsTestManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @name("dvsTestManager") 
   void getDvsTestManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.dvsTester.DvsTestManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * Alarm Test Manager.
    * @legacy 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.alarmTester.AlarmTestManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @name("alarmTestManager") 
   void getAlarmTestManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.alarmTester.AlarmTestManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * Benchmark Manager.
    * 
    * <p>Benchmark manager provides methods to run benchmarks to 
    * monitor performance of primitive server operations.</p>
    * This property is required 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.bench.BenchmarkManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @name("benchmarkManager") 
   void getBenchmarkManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.bench.BenchmarkManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * Update service config.
    * @param  key
    * @param  value
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @wsdlName("DebugUpdateConfig") 
   void UpdateConfig(
      @versionClass(value=version1.class)
      @name("key") String key, 
      @versionClass(value=version1.class)
      @name("value") Object value, 
 Future<Void> result);
   
   /**
    * Shutdown VC Server.
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @wsdlName("DebugShutdown") 
   void shutdown(Future<Void> result);
   
   /**
    * For experts only.
    * @param  keyMap
    * @param  newLayout
    * @return VirtualMachineFileLayoutEx
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version6.class)
   @wsdlName("RearrangeLayoutEx") 
   void rearrangeLayoutEx(
      @versionClass(value=version6.class)
      @name("keyMap")
      @map KeyAnyValue[] keyMap, 
      @versionClass(value=version6.class)
      @name("newLayout") FileLayoutEx newLayout, 
 Future<FileLayoutEx> result);
   
   /**
    *  Add a mark to all the logs
    * @param  message
    *            - message to be added to all logs
    * @legacy 
    */
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @wsdlName("DebugMarkLogs") 
   void markLogs(
      @versionClass(value=legacy.class)
      @name("message") String message, 
 Future<Void> result);
   
   /**
     * Debugging utility: trace a managed object method.
     * @param  mo
     * Managed object to trace.
     * @param  method
     * Method to trace.
     * @param  args
     * Arguments to method.
     * @optional Optional.
     * @return the task that records the trace
     * @legacy 
     */
   @task
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @wsdlName("DebugTraceOperation_Task") 
   void traceOperation(
      @versionClass(value=legacy.class)
      @name("mo")
      @managedObjectType(value="com.vmware.vim.binding.evdatix.ManagedObject")    
      ManagedObjectReference mo, 
      @versionClass(value=legacy.class)
      @name("method") MethodName method, 
      @versionClass(value=legacy.class)
      @name("args")
      @optional
      @list Object []  args, 
   @managedObjectType(value="com.vmware.vim.binding.vim.Task")   
   Future<ManagedObjectReference>  result);
   
   /**
    * For experts. Waits for next sync to complete.
    * @param  host
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @wsdlName("DebugWaitForSync") 
   void WaitForSync(
      @versionClass(value=version1.class)
      @name("host")
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")    
      ManagedObjectReference host, 
 Future<Void> result);
   
   /**
    * For experts. Waits for spec update.
    * @param  host
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @wsdlName("DebugWaitForSpecUpdate") 
   void WaitForSpecUpdate(
      @versionClass(value=version1.class)
      @name("host")
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")    
      ManagedObjectReference host, 
 Future<Void> result);
   
   /**
    * For experts. Read the mirror tree.
    * @param  compRes
    * @param  host
    * @return mirror directory structure
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @wsdlName("DebugReadMirrorTree") 
   void ReadMirrorTree(
      @versionClass(value=version1.class)
      @name("compRes")
      @managedObjectType(value="com.vmware.vim.binding.vim.ComputeResource")    
      ManagedObjectReference compRes, 
      @versionClass(value=version1.class)
      @name("host")
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")    
      ManagedObjectReference host, 
 Future<String> result);
   
   /**
    * For experts. Read the root resources.
    * @param  host
    * @return ResourceConfigSpec
    */
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @wsdlName("DebugReadRootResources") 
   void ReadRootResources(
      @versionClass(value=version1.class)
      @name("host")
      @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")    
      ManagedObjectReference host, 
 Future<ResourceConfigSpec> result);
   
   /**
    * Returned traceresult from calling traceoperation.<br>
    * nonTaskResult is the return result when traced method is a non-task
    * nonTaskError is not null when traced method is a non-task but the call failed
    * taskInfo is not null when the traced method is a task<br>
    * traceInfo contains the collected trace information.
    * @legacy 
    */
   @wsdlName("VpxDebugManagerTraceResult") 
   @propertyOrder(value={"nonTaskResult", "nonTaskError", "taskInfo", "traceInfo"} )
   @data
   @versionClass(value=legacy.class)
   interface TraceResult
                        extends DynamicData
   {
      // Holds the return value only when the traced method is not a task. It is optional, so it is
      // null for task methods and for failed calls.
      @optional
      @versionClass(value=legacy.class)
      Object getNonTaskResult();
      
      // Annotations mirror getNonTaskResult. Changing one without the other makes the pair
      // disagree about the nonTaskResult property.
      @optional
      @versionClass(value=legacy.class)
      void setNonTaskResult(Object nonTaskResult);
      
      // Not null only when the traced method is a non-task and the call failed. A caller can tell
      // a failed call from one that returned null this way, because nonTaskResult alone cannot
      // show the difference.
      @optional
      @versionClass(value=legacy.class)
      Exception getNonTaskError();
      
      // Annotations mirror getNonTaskError, so the two describe the same optional legacy property.
      @optional
      @versionClass(value=legacy.class)
      void setNonTaskError(Exception nonTaskError);
      
      // Not null only when the traced method is a task. In that case the two nonTaskResult and
      // nonTaskError fields are not the ones to read.
      @optional
      @versionClass(value=legacy.class)
      TaskInfo getTaskInfo();
      
      // Annotations mirror getTaskInfo. Leave it unset for non-task methods, so the taskInfo
      // property stays null as the type doc expects.
      @optional
      @versionClass(value=legacy.class)
      void setTaskInfo(TaskInfo taskInfo);
      
      // Collected trace data as a key/value map held in a KeyAnyValue array. It is optional, so
      // callers must handle both null and empty. The name traceInfo comes last in @propertyOrder,
      // and that list must stay in step with these accessor pairs whenever a property is added or
      // renamed.
      @map
      @optional
      @versionClass(value=legacy.class)
      KeyAnyValue[] getTraceInfo();
      
      // Must carry the same @map, @optional and @versionClass as getTraceInfo, so that both
      // describe the single traceInfo property.
      @map
      @optional
      @versionClass(value=legacy.class)
      void setTraceInfo( KeyAnyValue[] traceInfo);
   }
}
