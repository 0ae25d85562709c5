package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Proxy replication provider that can inject planned faults and pauses
 * into the operations of an underlying provider.
 */
@fullyQualifiedEvdatixName("dr.replication.ProxyProvider")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationProxyProvider")
public interface ProxyProvider extends VmReplicationProvider {

   ///////////////////////////////////////////////////////////////////////////////////
   // Properties
   ///////////////////////////////////////////////////////////////////////////////////

   /**
    * Underlying provider in use.
    */
   @readonly
   @name("provider")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
   void getProvider(@optional @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider") Future<ManagedObjectReference> result);

   /**
    * Paused methods.
    */
   @readonly
   @name("pausedMethod")
   @versionClass(version0.class)
   @optional
   @map
   void getPausedMethod(@optional Future<String[]> result);

   ///////////////////////////////////////////////////////////////////////////////////
   // Methods
   ///////////////////////////////////////////////////////////////////////////////////

   /**
    * Set the underlying provider.
    *
    * @param provider - provider to use
    */
   @versionClass(version0.class)
   @wsdlName("UseProvider")
   @privilege("System.Anonymous")
   void useProvider(
      @name("provider")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
      ManagedObjectReference provider,
      Future<Void> result);

   /**
    * Add a planned fault for an operation.
    *
    * @param methodName - operation name
    * @param fault - exception to be thrown
    */
   @versionClass(version0.class)
   @wsdlName("ProxyProviderAddPlannedFault")
   @privilege("System.Anonymous")
   void addPlannedFault(
      @name("methodName")
      @versionClass(version0.class)
      String methodName,
      @name("fault")
      @versionClass(version0.class)
      Exception fault,
      Future<Void> result);

   /**
    * Clear planned faults.
    */
   @versionClass(version0.class)
   @wsdlName("ProxyProviderClearPlannedFaults")
   @privilege("System.Anonymous")
   void clearPlannedFaults(Future<Void> result);

   /**
    * Add a pause to an operation.
    *
    * @param methodName - operation name
    */
   @versionClass(version0.class)
   @wsdlName("AddPlannedPause")
   @privilege("System.Anonymous")
   void addPlannedPause(
      @name("methodName")
      @versionClass(version0.class)
      String methodName,
      Future<Void> result);

   /**
    * Resume a paused operation.
    *
    * @param methodName - operation name
    */
   @versionClass(version0.class)
   @wsdlName("ResumePausedMethod")
   @privilege("System.Anonymous")
   void resumePausedMethod(
      @name("methodName")
      @versionClass(version0.class)
      String methodName,
      Future<Void> result);

   /**
    * Clear planned pauses.
    */
   @versionClass(version0.class)
   @wsdlName("ClearPlannedPauses")
   @privilege("System.Anonymous")
   void clearPlannedPauses(Future<Void> result);

}
