package com.vmware.vim.vsandp.binding.vim.vsandp.cluster;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/*******************************************************************************
 * define vim.vsandp.cluster.DebugSystem
 *******************************************************************************/
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanDpsDebugSystem")
public interface DebugSystem extends ManagedObject
{
   /*
    * method vim.vsandp.cluster.DebugSystem.AddDelay
    * returns:
    *   prop out: int
    */
   /**
    * Asynchronous form of addDelay; the delay id is delivered through the future.
    */
   @versionClass(version11.class)
   @wsdlName("AddDelay")
   @privilege("Global.VCServer")
   @internal
   public void addDelay(
         @name("methodName")
         @versionClass(version11.class)
         String methodName,
         @name("delayMs")
         @versionClass(version11.class)
         int delayMs,
         @optional
         @name("rootOpId")
         @versionClass(version11.class)
         String rootOpId,
         Future<Integer> result
   );

   /**
    * Adds delay to the method specified by name.
    *
    * @param methodName Required. Method name.
    * @param delayMs Required. Delay in milliseconds to be added.
    * @param rootOpId Optional.
    *                 If not present, add delay to the method under all contexts.
    *                 If present, add delay to the method with specific context.
    * @return Delay id as identifier
    */
   @wsdlName("AddDelay")
   public int addDelay(
         String methodName,
         int delayMs,
         String rootOpId
   );


   /*
    * method vim.vsandp.cluster.DebugSystem.RemoveDelay
    */
   /**
    * Asynchronous form of removeDelay.
    */
   @versionClass(version11.class)
   @wsdlName("RemoveDelay")
   @privilege("Global.VCServer")
   @internal
   public void removeDelay(
         @name("subscription")
         @versionClass(version11.class)
         int subscription,
         Future<Void> result
   );

   /**
    * Removes delay by delay id.
    *
    * @param subscription Identifier returned by addDelay earlier
    */
   @wsdlName("RemoveDelay")
   public void removeDelay(
         int subscription
   );


   /*
    * method vim.vsandp.cluster.DebugSystem.ClearAll
    */
   /**
    * Asynchronous form of clearAll.
    */
   @versionClass(version11.class)
   @wsdlName("ClearAll")
   @privilege("Global.VCServer")
   @internal
   public void clearAll(
         Future<Void> result
   );

   /**
    * Clears all delays
    */
   @wsdlName("ClearAll")
   public void clearAll(
   );

}
