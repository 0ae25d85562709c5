/*
 * Describes one host's membership in a cluster as three nested mutable beans. The outer status
 * holds cluster and node ids, a health string, an array of member ids and a node state. The state
 * holds a state string and an optional completion estimate made of a finish time and a percentage.
 * Objects are linked by reference through constructors or setters, with no checks on values or
 * ranges. Every toString prints scalar fields directly and nested objects only as class name and
 * hash, then appends the inherited toString.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.ClusterStatus;

/**
 * Provides information about VSAN host's membership in VSAN cluster
 * 
 */
public class ClusterStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ClusterStatus {

   /**
    * State of the node
    */
   public static class StateImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ClusterStatus.State {
      /**
       * Information about state completion estimate.
       */
      public static class CompletionEstimateImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ClusterStatus.State.CompletionEstimate {
         private static final long serialVersionUID = 1L;

         /**
          * Calendar is mutable and kept by reference, so changing the caller's Calendar after
          * setCompleteTime also changes what getCompleteTime returns.
          */
         private java.util.Calendar completeTime;
         /**
          * Boxed Integer, so null means no percentage was given. Any int is stored, including
          * negatives or values above 100, since nothing here bounds it.
          */
         private Integer percentComplete;

         public CompletionEstimateImpl() {
         }

         public CompletionEstimateImpl(
            java.util.Calendar completeTime,
            Integer percentComplete
         ) {
            // The time and the percentage are set independently; nothing checks that one is
            // present when the other is.
            this.completeTime = completeTime;
            this.percentComplete = percentComplete;
         }

         // Property accessors
         @Override
         public java.util.Calendar getCompleteTime() {
            return this.completeTime;
         }

         @Override
         public void setCompleteTime(java.util.Calendar completeTime) {
            this.completeTime = completeTime;
         }

         @Override
         public Integer getPercentComplete() {
            return this.percentComplete;
         }

         @Override
         public void setPercentComplete(Integer percentComplete) {
            this.percentComplete = percentComplete;
         }

         @Override
         public String toString() {
            // completeTime goes through Calendar.toString, which prints the calendar's internal
            // field dump rather than a formatted date.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ClusterStatusImpl.StateImpl.CompletionEstimateImpl:\n");
            objString.append("completeTime = ");
            objString.append(completeTime);
            objString.append(",\n");
            objString.append("percentComplete = ");
            objString.append(percentComplete);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }

      }

      private static final long serialVersionUID = 1L;

      /**
       * Free-form text; this class does not check it against any list of states.
       */
      private String state;
      private ClusterStatus.State.CompletionEstimate completion;

      public StateImpl() {
      }

      public StateImpl(
         String state,
         ClusterStatus.State.CompletionEstimate completion
      ) {
         // The completion argument may be null, which the toString below prints as the text null.
         this.state = state;
         this.completion = completion;
      }

      // Property accessors
      @Override
      public String getState() {
         return this.state;
      }

      @Override
      public void setState(String state) {
         this.state = state;
      }

      @Override
      public ClusterStatus.State.CompletionEstimate getCompletion() {
         return this.completion;
      }

      @Override
      public void setCompletion(ClusterStatus.State.CompletionEstimate completion) {
         this.completion = completion;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ClusterStatusImpl.StateImpl:\n");
         objString.append("state = ");
         objString.append(state);
         objString.append(",\n");
         objString.append("completion = ");
         // Only the completion's class name and hash are printed, so its time and percentage never
         // appear in this output and must be read through getCompletion.
         if (completion == null) {
            objString.append("null");
         } else {
            objString.append(completion.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(completion.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   private static final long serialVersionUID = 1L;

   private String uuid;
   private String nodeUuid;
   private String health;
   /**
    * Nested state object shared by reference; setNodeState replaces it wholesale rather than
    * updating its fields.
    */
   private ClusterStatus.State nodeState;
   /**
    * The array is stored and returned as the same reference in both directions, so writing into it
    * after setMemberUuid, or into the array returned by getMemberUuid, changes this object's
    * contents.
    */
   private String[] memberUuid;

   public ClusterStatusImpl() {
   }

   /**
    * Takes all five fields in declaration order; null is accepted for any of them and leaves that
    * field unset.
    */
   public ClusterStatusImpl(
      String uuid,
      String nodeUuid,
      String health,
      ClusterStatus.State nodeState,
      String[] memberUuid
   ) {
      this.uuid = uuid;
      this.nodeUuid = nodeUuid;
      this.health = health;
      this.nodeState = nodeState;
      this.memberUuid = memberUuid;
   }

   // Property accessors
   @Override
   public String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public String getNodeUuid() {
      return this.nodeUuid;
   }

   @Override
   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   @Override
   public String getHealth() {
      return this.health;
   }

   @Override
   public void setHealth(String health) {
      this.health = health;
   }

   @Override
   public ClusterStatus.State getNodeState() {
      return this.nodeState;
   }

   @Override
   public void setNodeState(ClusterStatus.State nodeState) {
      this.nodeState = nodeState;
   }

   @Override
   public String[] getMemberUuid() {
      return this.memberUuid;
   }

   @Override
   public void setMemberUuid(String[] memberUuid) {
      this.memberUuid = memberUuid;
   }

   @Override
   public String toString() {
      // Starts at capacity 200 for five fields; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.ClusterStatusImpl:\n");
      objString.append("uuid = ");
      objString.append(uuid);
      objString.append(",\n");
      objString.append("nodeUuid = ");
      objString.append(nodeUuid);
      objString.append(",\n");
      objString.append("health = ");
      objString.append(health);
      objString.append(",\n");
      objString.append("nodeState = ");
      // nodeState is summarized as class@hash, so neither its state string nor its completion
      // estimate shows here.
      if (nodeState == null) {
         objString.append("null");
      } else {
         objString.append(nodeState.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(nodeState.hashCode()));
      }
      objString.append(",\n");
      objString.append("memberUuid = ");
      // Appending the array itself prints its type code and identity hash, such as
      // [Ljava.lang.String;@5e2de80c, not the member ids; an unset array prints as null.
      objString.append(memberUuid);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
