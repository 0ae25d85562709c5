package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** 
 * Virtual appliance objects all of which have some observable runtime status and state. 
 */
@managed
@versionClass(version1.class)
@wsdlName("EamObject")
@fullyQualifiedEvdatixName("eam.EamObject")
public interface EamObject extends ManagedObject {
   /**
    * Marks an object as having its ongoing issues resolved. 
    */
   @versionClass(version1.class)
   @wsdlName("Resolve")
   @map
   void resolve(@name("issueKey") @versionClass(version1.class) @map  int [] keys, @optional @map Future<int []> done);

   /**
    * Resolves all ongoing issues of this object. 
    */
   @versionClass(version1.class)
   @wsdlName("ResolveAll")
   void resolveAll(Future<Void> done);

   /**
    * Queries the currently-active issues associated with the EAM object.
    */
   @versionClass(version1.class)
   @wsdlName("QueryIssue")
   @map
   void queryIssue(@name("issueKey") @versionClass(version1.class) @optional @map  int [] keys, @optional @map Future<Issue []> done);

   /**
    * The base runtime data shared by EAM objects, extended by Agent.RuntimeInfo. status and
    * goalState are plain Strings and are not checked against the Status and GoalState enums below.
    * Write them with name(), for example GoalState.enabled.name(). entity is required and
    * references the object this info describes.
    */
   @data
   @versionClass(version1.class)
   @wsdlName("EamObjectRuntimeInfo")
   @propertyOrder(value = { "status", "issue", "goalState", "entity" } )
   public interface RuntimeInfo extends DynamicData {
      /**
       * String using the Status enumeration to define the observed status of the managed object. 
       */
      @versionClass(version1.class)
      String getStatus();

      /**
       * String using the Status enumeration to define the observed status of the managed object. 
       */
      @versionClass(version1.class)
      void setStatus(String status);

      /**
       * List of ongoing issues associated with the managed object. 
       */
      @map
      @optional
      @versionClass(version1.class)
      Issue [] getIssue();

      /**
       * List of ongoing issues associated with the managed object. 
       */
      @map
      @optional
      @versionClass(version1.class)
      void setIssue(Issue [] issue);

      /**
       * String using the GoalState enumeration to define the deployment goal state of the managed object. 
       */
      @versionClass(version1.class)
      String getGoalState();

      /**
       * String using the GoalState enumeration to define the deployment goal state of the managed object. 
       */
      @versionClass(version1.class)
      void setGoalState(String goalState);

      /**
       * Reference to the managed object to which this runtime info applies. 
       */
      @managedObjectType(value = "com.vmware.vim.binding.eam.EamObject")
      @versionClass(version1.class)
      ManagedObjectReference getEntity();

      /**
       * Reference to the managed object to which this runtime info applies. 
       */
      @managedObjectType(value = "com.vmware.vim.binding.eam.EamObject")
      @versionClass(version1.class)
      void setEntity(ManagedObjectReference entity);

      // The allowed values of the String status property. Read them with Status.valueOf(status),
      // which throws IllegalArgumentException on any other string.
      @wsdlName("EamObjectRuntimeInfoStatus")
      @versionClass(version1.class)
      public enum Status {
         green, 
         yellow, 
         red
      }

      // The allowed values of the String goalState property. valueOf throws on an unknown string,
      // so a value outside these three names cannot be mapped.
      @wsdlName("EamObjectRuntimeInfoGoalState")
      @versionClass(version1.class)
      public enum GoalState {
         enabled, 
         disabled, 
         uninstalled
      }
   }
}
