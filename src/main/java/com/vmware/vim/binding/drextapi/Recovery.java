/*
 * Declares the remote entry point for recovery plans: finding the root plan folder, listing plans,
 * reading a plan's history, and moving, creating and deleting plans. Each operation is declared as
 * a pair under one wire name, one form taking a Future and one returning directly. The direct
 * forms of getHistory and createRecoveryPlan throw the checked faults named in their @faults
 * lists. Move, create and delete return references to task objects rather than to plans, so
 * callers follow completion through those tasks. TestNetworkMapping carries the network pairs
 * passed to createRecoveryPlan.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.DirectionError;
import com.vmware.vim.binding.drextapi.fault.InvalidArgument;
import com.vmware.vim.binding.drextapi.fault.ProtectionGroupNotFound;
import com.vmware.vim.binding.drextapi.fault.RecoveryPlanNotFound;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.drextapi.fault.StringArgumentTooLong;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("drextapi.Recovery")
@managed
@versionClass(version2.class)
@wsdlName("SrmRecovery")
public interface Recovery extends ManagedObject {

   /**
    * Added at version5, later than the version2 interface. It pairs one Network reference, key,
    * with another, testNetwork. Both fields are public and are written as key then testNetwork.
    */
   @versionClass(version5.class)
   @wsdlName("SrmRecoveryTestNetworkMapping")
   @data
   @propertyOrder({
      "key",
      "testNetwork"
   })
   public class TestNetworkMapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   
      public ManagedObjectReference key;
   
      public ManagedObjectReference testNetwork;
   
      public TestNetworkMapping() {
      }
   
      // Keeps both references as passed, with no null check.
      public TestNetworkMapping(ManagedObjectReference key, ManagedObjectReference testNetwork) {
         this.key = key;
         this.testNetwork = testNetwork;
   
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      public ManagedObjectReference getKey() {
         return key;
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      public ManagedObjectReference getTestNetwork() {
         return testNetwork;
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version5.class)
      public void setTestNetwork(ManagedObjectReference testNetwork) {
         this.testNetwork = testNetwork;
      }
   
      @Override
      public String toString() {
         // Uses the same layout as the other bindings: a type header, then dynamicType and
         // dynamicProperty, then each field on its own line.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.TestNetworkMapping) {\n");
   
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for(int i = 0; i < getDynamicProperty().length; ++i) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 // A comma goes after every property but the last, so three entries give two
                 // commas.
                 if(i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
         }
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("key = ");
         if(getKey() == null) {
            objString.append("null");
         } else {
            // Concatenation with "" is reached only for a non-null key; a null key prints the
            // literal "null" instead.
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("testNetwork = ");
         if(getTestNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getTestNetwork(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * Exists from version3 on. The result is not marked optional and is typed as a
    * RecoveryPlanFolder reference.
    */
   @versionClass(version3.class)
   @wsdlName("GetRecoveryPlanRootFolder")
   @privilege("System.View")
   void getRecoveryPlanRootFolder(@managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanFolder") Future<ManagedObjectReference> responseFuture);

   @wsdlName("GetRecoveryPlanRootFolder")
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanFolder")
   ManagedObjectReference getRecoveryPlanRootFolder();


   /**
    * The result is optional, so listPlans() may return null instead of an empty array; guard
    * before looping.
    */
   @versionClass(version2.class)
   @wsdlName("ListPlans")
   @privilege("System.View")
   @map
   void listPlans(@optional @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") @map Future<ManagedObjectReference[]> responseFuture);

   @wsdlName("ListPlans")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
   ManagedObjectReference[] listPlans();


   /**
    * The Future form has no throws clause, so RecoveryPlanNotFound is declared only through the
    * fault list. The direct form below throws it as a checked exception.
    */
   @versionClass(version2.class)
   @wsdlName("GetHistory")
   @privilege("System.View")
   @faults("SrmFaultRecoveryPlanNotFound")
   void getHistory(@name("plan") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") ManagedObjectReference plan,
      @optional @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanHistory") Future<ManagedObjectReference> responseFuture);

   /**
    * May return null, because the history reference is marked optional.
    */
   @wsdlName("GetHistory")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlanHistory")
   ManagedObjectReference getHistory(ManagedObjectReference plan) throws RecoveryPlanNotFound;


   @versionClass(version11.class)
   @wsdlName("MovePlan_Task")
   @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Edit")
   @task
   void movePlan(@name("recoveryPlan") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") ManagedObjectReference recoveryPlan,
      @name("destination") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.drextapi.Folder") ManagedObjectReference destination,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> responseFuture);

   @wsdlName("MovePlan_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference movePlan(ManagedObjectReference recoveryPlan, ManagedObjectReference destination);


   @versionClass(version5.class)
   @wsdlName("CreateRecoveryPlan")
   @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Create")
   @faults({
      "SrmFaultDirectionError",
      "SrmFaultInvalidArgument",
      "SrmFaultProtectionGroupNotFound",
      "SrmFaultRemoteSiteNotEnabled",
      "SrmFaultStringArgumentTooLong"
   })
   void createRecoveryPlan(@name("name") @versionClass(version5.class) String recoveryPlanName,
      @name("folder") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.drextapi.Folder") ManagedObjectReference folder,
      @name("groups") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup") @map ManagedObjectReference[] protectionGroups,
      @name("description") @versionClass(version5.class) @optional String description,
      @name("mapping") @versionClass(version5.class) @optional @map TestNetworkMapping[] mapping,
      @managedObjectType("com.vmware.vim.binding.drextapi.CreateRecoveryPlanTask") Future<ManagedObjectReference> responseFuture);

   /**
    * The five checked exceptions match, one for one, the fault names declared on the Future form
    * above.
    */
   @wsdlName("CreateRecoveryPlan")
   @managedObjectType("com.vmware.vim.binding.drextapi.CreateRecoveryPlanTask")
   ManagedObjectReference createRecoveryPlan(String recoveryPlanName, ManagedObjectReference folder, ManagedObjectReference[] protectionGroups, String description, TestNetworkMapping[] mapping) throws DirectionError, InvalidArgument, ProtectionGroupNotFound, RemoteSiteNotEnabled, StringArgumentTooLong;


   /**
    * Needs the recovery-profile Delete privilege. No faults are declared, and the result is a
    * DeleteRecoveryPlanTask reference that tracks the removal.
    */
   @versionClass(version5.class)
   @wsdlName("DeleteRecoveryPlan")
   @privilege("VcDr.RecoveryProfile.com.vmware.vcDr.Delete")
   void deleteRecoveryPlan(@name("plan") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan") ManagedObjectReference plan,
      @managedObjectType("com.vmware.vim.binding.drextapi.DeleteRecoveryPlanTask") Future<ManagedObjectReference> responseFuture);

   @wsdlName("DeleteRecoveryPlan")
   @managedObjectType("com.vmware.vim.binding.drextapi.DeleteRecoveryPlanTask")
   ManagedObjectReference deleteRecoveryPlan(ManagedObjectReference plan);

}
