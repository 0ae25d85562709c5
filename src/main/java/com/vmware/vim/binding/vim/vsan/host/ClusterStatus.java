/*
 * Data object for the VSAN cluster status that one host reports: its identifiers, a health string,
 * a member list, and a nested State that can hold a CompletionEstimate. The annotations record the
 * wire type names, which properties are optional, and the property order "uuid", "nodeUuid",
 * "health", "nodeState", "memberUuid". Each getter and setter reads or writes the same public
 * field, so direct field access and accessor calls share one state. Each toString prints its own
 * scalar fields in full but prints a nested object only as class name and identity hash, then adds
 * the base-class text.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object provides the current state of a host. It describes the host
 * in terms of VSAN services and provides additional information about it's
 * current membership within a cluster.
 */
@versionClass(version9.class)
@wsdlName("VsanHostClusterStatus")
@data
@propertyOrder({"uuid", "nodeUuid", "health", "nodeState", "memberUuid"})
public class ClusterStatus extends DynamicDataImpl {

   /** Serial version UID */
   private static final long serialVersionUID = 1L;
   // This field has no doc comment; its accessors are marked optional, so it may stay null, and
   // toString then prints "null".
   public String uuid;
   /**
    * Node UUID as a VSAN cluster member
    */
   public String nodeUuid;
   /**
    * Health status of this host
    */
   public String health;
   /**
    * Current state of this host
    */
   public State nodeState;
   /**
    * List of member hosts (local and all remote). Each item is the VSAN node
    * UUID.
    */
   public String[] memberUuid;

   // Leaves every field null, so values can be filled in later through the setters or the public
   // fields.
   public ClusterStatus() {
   }

   // Stores each argument as given with no checks; the memberUuid array is kept by reference, so
   // later changes the caller makes to its elements show through this object.
   public ClusterStatus(
         String uuid,
         String nodeUuid,
         String health,
         State nodeState,
         String[] memberUuid) {
      this.uuid = uuid;
      this.nodeUuid = nodeUuid;
      this.health = health;
      this.nodeState = nodeState;
      this.memberUuid = memberUuid;
   }

   /**
    * Host state
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostClusterStatusState")
   @data
   @propertyOrder({"state", "completion"})
   public static class State extends DynamicDataImpl {

      /** Serial version UID */
      private static final long serialVersionUID = 1L;
      /**
       * State of a node in the cluster
       */
      public String state;
      // Marked optional through its accessors, so it may be null when no completion estimate is
      // present.
      public CompletionEstimate completion;

      // Leaves state and completion null; state is a non-optional property, so a caller normally
      // sets it before use.
      public State() {
      }

      public State(
            String state,
            CompletionEstimate completion) {
         this.state = state;
         this.completion = completion;
      }

      /**
       * Estimated time of completion for this state
       */
      @versionClass(version9.class)
      @wsdlName("VsanHostClusterStatusStateCompletionEstimate")
      @data
      @propertyOrder({"completeTime", "percentComplete"})
      public static class CompletionEstimate extends DynamicDataImpl {

         /** Serial version UID */
         private static final long serialVersionUID = 1L;
         /**
          * Estimated time when this state will complete
          */
         public Calendar completeTime;
         /**
          * Percent complete toward this state
          */
         public Integer percentComplete;

         public CompletionEstimate() {
         }

         // The values are not range-checked: percentComplete accepts any Integer, such as 150 or
         // -1, and it may be null, in which case unboxing it into an int would throw.
         public CompletionEstimate(
               Calendar completeTime,
               Integer percentComplete) {
            this.completeTime = completeTime;
            this.percentComplete = percentComplete;
         }

         @optional
         @versionClass(version9.class)
         public Calendar getCompleteTime() {
            return this.completeTime;
         }

         @optional
         @versionClass(version9.class)
         public void setCompleteTime(Calendar completeTime) {
            this.completeTime = completeTime;
         }

         @optional
         @versionClass(version9.class)
         public Integer getPercentComplete() {
            return this.percentComplete;
         }

         @optional
         @versionClass(version9.class)
         public void setPercentComplete(Integer percentComplete) {
            this.percentComplete = percentComplete;
         }

         @Override
         public String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vsan.host.ClusterStatus.State.CompletionEstimate");
            objString.append(":\n");
            objString.append("completeTime = "); //$NON-NLS-1$
            // A Calendar is appended through its own toString, which lists its internal fields
            // rather than a formatted date.
            objString.append(this.completeTime);
            objString.append(",\n");
            objString.append("percentComplete = "); //$NON-NLS-1$
            objString.append(this.percentComplete);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }

      // Unlike completion, this getter has no optional mark, so state is a required property; the
      // value is a free-form string that is not checked here.
      @versionClass(version9.class)
      public String getState() {
         return this.state;
      }

      @versionClass(version9.class)
      public void setState(String state) {
         this.state = state;
      }

      /**
       * Estimated time of completion for this state
       */
      @optional
      @versionClass(version9.class)
      public CompletionEstimate getCompletion() {
         return this.completion;
      }

      @optional
      @versionClass(version9.class)
      public void setCompletion(CompletionEstimate completion) {
         this.completion = completion;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vsan.host.ClusterStatus.State");
         objString.append(":\n");
         objString.append("state = "); //$NON-NLS-1$
         objString.append(this.state);
         objString.append(",\n");
         objString.append("completion = "); //$NON-NLS-1$
         // The nested estimate is printed as its class name, "@", and its hash code in hex instead
         // of its own toString, so the output stays one level deep.
         if (this.completion == null) {
            objString.append("null");
         } else {
            objString.append(this.completion.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.completion.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   // Optional, so a null value here means the property is unset.
   @optional
   @versionClass(version9.class)
   public String getUuid() {
      return this.uuid;
   }

   @optional
   @versionClass(version9.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Node UUID as a VSAN cluster member
    */
   @optional
   @versionClass(version9.class)
   public String getNodeUuid() {
      return this.nodeUuid;
   }

   @optional
   @versionClass(version9.class)
   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   /**
    * Health status of this host
    */
   @versionClass(version9.class)
   public String getHealth() {
      // No optional mark, unlike uuid and nodeUuid, so health is a required property; the string
      // is not validated here.
      return this.health;
   }

   @versionClass(version9.class)
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * Current state of this host
    */
   @versionClass(version9.class)
   public State getNodeState() {
      // Required like health; returns the stored State itself, so changes made through the result
      // change this object.
      return this.nodeState;
   }

   @versionClass(version9.class)
   public void setNodeState(State nodeState) {
      this.nodeState = nodeState;
   }

   /**
    * List of member hosts (local and all remote). Each item is the VSAN node
    * UUID.
    */
   @map
   @optional
   @versionClass(version9.class)
   public String[] getMemberUuid() {
      // Returns the stored array itself, not a copy; changing its elements changes this object's
      // member list.
      return this.memberUuid;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setMemberUuid(String[] memberUuid) {
      // Keeps the caller's array by reference, as the constructor does.
      this.memberUuid = memberUuid;
   }

   @Override
   public String toString() {
      // Starts with a larger capacity than the nested types because five fields are printed; the
      // builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.vsan.host.ClusterStatus");
      objString.append(":\n");
      objString.append("uuid = "); //$NON-NLS-1$
      objString.append(this.uuid);
      objString.append(",\n");
      objString.append("nodeUuid = "); //$NON-NLS-1$
      objString.append(this.nodeUuid);
      objString.append(",\n");
      objString.append("health = "); //$NON-NLS-1$
      objString.append(this.health);
      objString.append(",\n");
      objString.append("nodeState = "); //$NON-NLS-1$
      // Same one-level rule as in State: the nested state is shown only as class name and hex hash
      // code.
      if (this.nodeState == null) {
         objString.append("null");
      } else {
         objString.append(this.nodeState.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.nodeState.hashCode()));
      }
      objString.append(",\n");
      objString.append("memberUuid = "); //$NON-NLS-1$
      // The array is appended in Java's default object form, a type tag plus hash code, so the
      // individual UUIDs do not appear in the text.
      objString.append(this.memberUuid);
      objString.append("\ninherited from ");
      // Base-class text comes last, after the "inherited from" line.
      objString.append(super.toString());
      return objString.toString();
   }
}
