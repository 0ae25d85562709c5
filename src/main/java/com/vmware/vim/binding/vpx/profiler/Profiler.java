package com.vmware.vim.binding.vpx.profiler;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

@managed
@wsdlName("VpxProfilerProfiler")
@versionClass(version1.class)
public interface Profiler extends ManagedObject {
   /**
    * This property contains registry of all VC performance counters for profiling.
    *
    * @param _result callback to receive the {@link Registry}
    */
   @readonly
   @name("perfCounterRegistry")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   @managedObjectType("com.vmware.vim.binding.vpx.profiler.Registry")
   void getPerfCounterRegistry(@managedObjectType("com.vmware.vim.binding.vpx.profiler.Registry") Future<ManagedObjectReference> _result);

   /**
    * Bulk enable counter collection for the array of vc diagnostic managed object.
    *
    * Enables selected counters for given entities.
    * At the beginning of the run all counters are disabled.  When user calls Query interface, profiler searches for
    * the requested counters and executes them.  
    * 
    * If the entity is already enabled for collection, the method quietly does nothing.
    * 
    * Note that entities can only be enabled. As soon as an entity is gone or unavailable, it is silently removed
    * from the object Query's scope.
    * If the managed object is garbage collected, it is also removed from the scope of a query.
    *
    * @param arr of {@link ManagedObjectReference} ^af^ to {@link ManagedObject}
    * @param _result callback to receive void
    */
   @wsdlName("EnableCollection")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void enableCollection(@map @versionClass(version1.class) @name(value = "arr") @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference arr[],
      Future<Void> _result);

   /**
    * Bulk disable counter collection for the given array of vc diagnostic managed objects.
    *
    * Disables collection for the given entities.
    * 
    * If the entity is already disabled for collection, the method quietly does nothing.
    *
    * @param arr of {@link ManagedObjectReference} ^af^ to {@link ManagedObject}
    * @param _result callback to receive void
    */
   @wsdlName("DisableCollection")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void disableCollection(@map @versionClass(version1.class) @name(value = "arr") @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference arr[],
      Future<Void> _result);

   /**
    * Get liveness scores from the object tracker in XML format.
    * 
    * Collects information about the cardinality of various objects tracked by the object tracker.
    * Each object is a key-value pair, where the key is the class name of the tracked object 
    * and the value is the number of instances of the given class. The output is XML-formatted. 
    * The fields of the resulting <objectScores> structure include:
    * - @objectName -- the canonical C++ class name
    * - @pid -- PID of the process to which this statistics belongs
    * - @layer -- arbitrary layer name identifying "component" of the application
    * - @type -- integer type of objects, currently either MObject or SObject
    *
    * @param _result callback to receive {@link String} 
    * A string representation of xml
    */
   @wsdlName("GetObjectScores")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void getObjectScores(Future<String> _result);

   /**
    * Get liveness scores from the refcount tracker in XML format.
    * 
    * Each object is a key-value pair, where the key is the class name of the tracked object 
    * and the value is the number of instances of the given class. The output is XML-formatted. 
    * The fields of the resulting <objectScores> structure include:
    * - @objectName -- the canonical C++ class name
    * - @pid -- PID of the process to which this statistics belongs
    * - @layer -- arbitrary layer name identifying "component" of the application
    * - @type -- integer type of objects, currently either MObject or SObject
    *
    * @param _result callback to receive {@link String} 
    * A string representation of xml
    */
   @wsdlName("GetRefTrackerScores")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void getRefTrackerScores(Future<String> _result);

   /**
    * Get liveness scores for a host's vpxa object tracker in XML format.
    * 
    * Each object is a key-value pair, where the key is the class name of the tracked object 
    * and the value is the number of instances of the given class. The output is XML-formatted. 
    * The fields of the resulting <objectScores> structure include:
    * - @objectName -- the canonical C++ class name
    * - @pid -- PID of the process to which this statistics belongs
    * - @layer -- arbitrary layer name identifying "component" of the application
    * - @type -- integer type of objects, currently either MObject or SObject
    * 
    * If any failure occurs, ManagedMethodException will be raised, where its detailed fault is a SystemError.
    * 
    * @param host of {@link ManagedObjectReference} to HostSystem
    * the reference of the host
    * @param _result callback to receive {@link String} 
    * A string representation of xml
    */
   @wsdlName("GetVpxaObjectScores")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void getVpxaObjectScores(@name(value = "host") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      Future<String> _result);

   /**
    * Get heap information in XML format.
    * 
    * If any failure occurs, ManagedMethodException will be raised, where its detailed fault is a SystemError.
    *
    * @param _result callback to receive {@link String} 
    * A string representation of xml
    */
   @wsdlName("GetHeapInformation")
   @versionClass(version1.class)
   @privilege("Global.VCServer")
   void getHeapInformation(Future<String> _result);

}
