package com.vmware.vim.binding.vpx;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.legacy;
import com.vmware.vim.binding.vpx.version.unstable;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.binding.vpx.version.version6;
import com.vmware.vim.vmomi.core.Future;

/**
 * The VPX service instance.
 * 
 * <p>This object provides access to the VPX debugging and management
 * objects of the server.</p>
 */
@managed
@versionClass(value=version1.class)
@wsdlName("VpxServiceInstance") 
public interface ServiceInstance
                        extends ManagedObject
{   
   /**
      * A managed object reference to the DebugManager may be used
      *  to exercise different debugging primitives.
      * This property is required 
      */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.DebugManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @name("debugManager") 
   void getDebugManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.DebugManager")   
   Future<ManagedObjectReference>  result);
   
   /**
      * profiler
      * This property is required 
      */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.profiler.Profiler")    
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @name("profiler") 
   void getProfiler(
   @managedObjectType(value="com.vmware.vim.binding.vpx.profiler.Profiler")   
   Future<ManagedObjectReference>  result);
   
   /**
      * dbSerializer.
      * This property is required 
      */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.dbSerializer.DbSerializerManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version1.class)
   @name("dbSerializer") 
   void getDbSerializer(
   @managedObjectType(value="com.vmware.vim.binding.vpx.dbSerializer.DbSerializerManager")   
   Future<ManagedObjectReference>  result);
   
   /**
      * HostPicker.
      * This property is required 
      */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.hostPicker.HostPickerManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version6.class)
   @name("hostPicker") 
   void getHostPicker(
   @managedObjectType(value="com.vmware.vim.binding.vpx.hostPicker.HostPickerManager")   
   Future<ManagedObjectReference>  result);
   
   /**
      * Security Manager.
      * This property is required 
      */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.SecurityManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version6.class)
   @name("security") 
   void getSecurity(
   @managedObjectType(value="com.vmware.vim.binding.vpx.SecurityManager")   
   Future<ManagedObjectReference>  result);
   
   /**
      * In-Mem Log Buffer Manager.
      * This property is required 
      */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.inMemLogBufferManager.InMemLogBufferManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=version6.class)
   @name("inMemLogBufferManager") 
   void getInMemLogBufferManager(
   @managedObjectType(value="com.vmware.vim.binding.vpx.inMemLogBufferManager.InMemLogBufferManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * A managed object reference to the UpgradeManager may be used
    *  to perform upgrades of the virtual infrastructure and virtual
    * machines.
    * @optional This property is optional.
    * @legacy 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.UpgradeManager")    
   @privilege("Global.VCServer") 
   @versionClass(value=legacy.class)
   @optional
   @name("upgradeManager") 
   void getUpgradeManager(
   @optional
   @managedObjectType(value="com.vmware.vim.binding.vpx.UpgradeManager")   
   Future<ManagedObjectReference>  result);
   
   /**
    * Method Counter.
    * @optional This property is optional.
    * @unstable 
    */
   @readonly
   @managedObjectType(value="com.vmware.vim.binding.vpx.methodCounter.MethodCounter")    
   @privilege("Global.VCServer") 
   @versionClass(value=unstable.class)
   @optional
   @name("methodCounter") 
   void getMethodCounter(
   @optional
   @managedObjectType(value="com.vmware.vim.binding.vpx.methodCounter.MethodCounter")   
   Future<ManagedObjectReference>  result);
}
