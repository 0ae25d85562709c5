/*
 * Mutable holder for the status, issues, goal state and entity reference of an eam object's
 * runtime info. Agent_Impl.RuntimeInfoImpl extends it and forwards those four values through its
 * constructor.
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** Implementation of eamobject. **/
public class EamObject_Impl {
   /**
    ** Implementation for eamobject.runtimeinfo.
    ** Holds the runtime status, issues, goal state and entity.
    **/
   public static class RuntimeInfoImpl
         extends DynamicDataImpl
         implements EamObject.RuntimeInfo
   {
      private static final long serialVersionUID = 1L;

      private String status;

      /**
       * The array is kept as passed, and toString shows its type and identity hash, not the issues
       * themselves.
       */
      private Issue[] issue;

      private String goalState;

      private ManagedObjectReference entity;

      // public constructors
      public RuntimeInfoImpl() {
      }

      /**
       * status and goalState are both String, so swapping them compiles but stores each in the
       * other's field.
       */
      public RuntimeInfoImpl(
            String status,
            Issue[] issue,
            String goalState,
            ManagedObjectReference entity) {
         this.status = status;
         this.issue = issue;
         this.goalState = goalState;
         this.entity = entity;
      }

      // public accessors and mutators
      @Override
      public String getStatus() {
         return this.status;
      }

      @Override
      public void setStatus(String status) {
         this.status = status;
      }

      @Override
      public Issue[] getIssue() {
         return this.issue;
      }

      @Override
      public void setIssue(Issue[] issue) {
         this.issue = issue;
      }

      @Override
      public String getGoalState() {
         return this.goalState;
      }

      @Override
      public void setGoalState(String goalState) {
         this.goalState = goalState;
      }

      @Override
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      @Override
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /** @see Object#toString() **/
      @Override
      public String toString() {
         // 160 is only a starting capacity, and the builder grows past it when needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.eam.EamObject_Impl.RuntimeInfoImpl");
         objString.append(":\n");
         objString.append("status = ");
         objString.append(this.status);
         objString.append(",\n");
         objString.append("issue = ");
         objString.append(this.issue);
         objString.append(",\n");
         objString.append("goalState = ");
         objString.append(this.goalState);
         objString.append(",\n");
         objString.append("entity = ");
         // Printed as class name and hexadecimal hashCode, so a hash of 4096 shows as "@1000".
         if (this.entity == null) {
            objString.append("null");
         } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         // DynamicDataImpl's text comes last, and a subclass places this whole block after its own
         // "inherited from".
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
