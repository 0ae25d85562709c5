package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
 * Base managed type for EAM objects. It carries issue handling shared by its subtypes, and each
 * operation has a blocking and a Future form under one wire name.
 */
@managed
@versionClass(version2.class)
@wsdlName("EamObject")
public interface EamObject extends ManagedObject {
//          Methods
/**
 * Resolves the issues with the given keys.
 *
 * @param issueKey
 * The issue keys of the issues that will be resolved.
 */
  @wsdlName("Resolve")
  @optional
  int[] resolve(
    int[] issueKey);

/**
 * Resolves the issues with the given keys, reporting the result through the future.
 *
 * @param issueKey
 * The issue keys of the issues that will be resolved.
 */
  @versionClass(version2.class)
  @wsdlName("Resolve")
  @map
  void resolve(
    @name("issueKey")
    @versionClass(version2.class)
    @map
    int[] issueKey,
    @optional
    @map
    Future<int[]> result);

/**
 * Resolves all the issues on this Eam object.
 */
  @wsdlName("ResolveAll")
  void resolveAll();

/**
 * Resolves all the issues on this Eam object, reporting completion through the future.
 */
  @versionClass(version2.class)
  @wsdlName("ResolveAll")
  void resolveAll(Future<Void> result);

/**
 * Return the issues for a specific issue key list
 *
 * @param issueKey
 * The issue keys of the issues that will be retrieved.
 */
  @wsdlName("QueryIssue")
  @optional
  Issue[] queryIssue(
    int[] issueKey);

/**
 * Return the issues for a specific issue key list
 *
 * @param issueKey
 * The issue keys of the issues that will be retrieved.
 */
  @versionClass(version2.class)
  @wsdlName("QueryIssue")
  @map
  void queryIssue(
    @name("issueKey")
    @versionClass(version2.class)
    @optional
    @map
    int[] issueKey,
    @optional
    @map
    Future<Issue[]> result);

//          Data Types
/**
 * The runtime information of the EamObject
 */
  @versionClass(version2.class)
  @wsdlName("EamObjectRuntimeInfo")
  @data
  @propertyOrder({ "status", "issue", "goalState", "entity" })
  public static class RuntimeInfo
      extends DynamicDataImpl {
    // No-argument form for the binding layer. All four fields start as null.
    public RuntimeInfo() {
    }

    // Subclass constructors pass these four in this order. Reordering the parameters silently
    // swaps the status and goalState strings.
    public RuntimeInfo(java.lang.String status, Issue[] issue,
                       java.lang.String goalState, ManagedObjectReference entity) {
      this.status = status;
      this.issue = issue;
      this.goalState = goalState;
      this.entity = entity;
    }

    // Fixed at 1L. Changing it breaks reading of earlier serialized data.
    private static final long serialVersionUID = 1L;

/**
 * Enumeration of possible values of EamObject status
 */
    @versionClass(version2.class)
    @wsdlName("EamObjectRuntimeInfoStatus")
    public static enum Status {
      /**
       * status is a String, so these constant names are what it is expected to hold. The setter
       * does not enforce this.
       */
      green, yellow, red;
    }

    // Plain String, not the Status enum. Any text, including null, is stored unchecked.
    public java.lang.String status;

    public Issue[] issue;

    // Plain String, not the GoalState enum. Any value is accepted.
    public java.lang.String goalState;

    // Not marked optional, unlike issue, and expected to reference an EamObject. Nothing here
    // checks either.
    public ManagedObjectReference entity;

    /**
     * Enumeration of possible values of EamObject goal state
     */
    @versionClass(version2.class)
    @wsdlName("EamObjectRuntimeInfoGoalState")
    public static enum GoalState {
      enabled, disabled, uninstalled;
    }

    @versionClass(version2.class)
    public java.lang.String getStatus() {
      return this.status;
    }
    @versionClass(version2.class)
    public void setStatus(java.lang.String status) {
      this.status=status;
    }

    @map
    @versionClass(version2.class)
    @optional
    public Issue[] getIssue() {
      return this.issue;
    }
    @map
    @versionClass(version2.class)
    @optional
    public void setIssue(Issue[] issue) {
      this.issue=issue;
    }

    @versionClass(version2.class)
    public java.lang.String getGoalState() {
      return this.goalState;
    }
    @versionClass(version2.class)
    public void setGoalState(java.lang.String goalState) {
      this.goalState=goalState;
    }

    @managedObjectType("com.vmware.vim.binding.eam.EamObject")
    @versionClass(version2.class)
    public ManagedObjectReference getEntity() {
      return this.entity;
    }
    @managedObjectType("com.vmware.vim.binding.eam.EamObject")
    @versionClass(version2.class)
    public void setEntity(ManagedObjectReference entity) {
      this.entity=entity;
    }

    // Reference fields print as class name and hex hash code. The issue array prints as type and
    // hash code, not its issues.
    @Override
    public java.lang.String toString() {
      final java.lang.StringBuilder result = new java.lang.StringBuilder(160);
      result.append("com.vmware.vim.binding.eam.EamObject.RuntimeInfo");
      result.append(":\n");
      result.append("status = ");
      result.append(this.status);
      result.append(",\n");
      result.append("issue = ");
      result.append(this.issue);
      result.append(",\n");
      result.append("goalState = ");
      result.append(this.goalState);
      result.append(",\n");
      result.append("entity = ");
      // The null check keeps getClass() from throwing when entity is unset.
      if (this.entity == null) {
        result.append("null");
      } else {
        result.append(this.entity.getClass().getName());
        result.append("@");
        result.append(java.lang.Integer.toHexString(this.entity.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }
}
