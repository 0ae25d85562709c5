/*
 * Holds a host's cluster status as a plain data object: identifiers, a health string, a nested
 * node state and a list of member identifiers, set through a constructor or setters with no
 * checks. The node state is a StateImpl carrying a state string and an optional
 * CompletionEstimateImpl with a time and a percentage, so the three classes nest one inside the
 * next. Each toString lists the inherited dynamicType and dynamicProperty, then its own fields,
 * and embeds a nested object's own toString, so printing the outer status renders the whole tree.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.ClusterStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * @see com.vmware.vim.binding.vim.vsan.host.ClusterStatus
 * @see com.vmware.vim.binding.impl.vim.vsan.host.ClusterStatusImpl
 */
public class ClusterStatusImpl extends ClusterStatus {
   private static final long serialVersionUID = 1L;

   private String uuid;
   private String nodeUuid;
   private String health;
   /**
    * May stay null, in which case toString prints null in place of the nested state block.
    */
   private ClusterStatus.State nodeState;
   /**
    * The array passed in is kept by reference and getMemberUuid hands back that same array, so
    * later changes by a caller show up here and in toString.
    */
   private String[] memberUuid;

   /**
    * Leaves every field null, so toString prints null for each one until setters fill them in.
    */
   public ClusterStatusImpl() {
   }

   /**
    * Arguments are stored as given, with no null or format checks.
    */
   public ClusterStatusImpl(String uuid, String nodeUuid, String health,
                            ClusterStatus.State nodeState, String[] memberUuid) {
      this.uuid = uuid;
      this.nodeUuid = nodeUuid;
      this.health = health;
      this.nodeState = nodeState;
      this.memberUuid = memberUuid;
   }

   public String getUuid() {
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String getNodeUuid() {
      return nodeUuid;
   }

   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   public String getHealth() {
      return health;
   }

   public void setHealth(String health) {
      this.health = health;
   }

   public ClusterStatus.State getNodeState() {
      return nodeState;
   }

   public void setNodeState(ClusterStatus.State nodeState) {
      this.nodeState = nodeState;
   }

   public String[] getMemberUuid() {
      return memberUuid;
   }

   public void setMemberUuid(String[] memberUuid) {
      this.memberUuid = memberUuid;
   }

   /**
    * Builds a brace-wrapped listing with one field per line and a comma after all but the last.
    * 280 is only the builder's starting capacity, which grows if the text runs longer.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder(280);
      sb.append("(vim.vsan.host.ClusterStatus) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints an empty bracket pair, because the loop
      // is skipped and only the header line, three spaces and ] are appended.
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            sb.append("      ");
            // Concatenating with an empty string turns a null element into the text null before
            // StringUtil.indent receives it, so a null entry does not throw here.
            sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("uuid = ");
      sb.append(getUuid());
      sb.append(",\n");

      sb.append("   ");
      sb.append("nodeUuid = ");
      sb.append(getNodeUuid());
      sb.append(",\n");

      sb.append("   ");
      sb.append("health = ");
      sb.append(getHealth());
      sb.append(",\n");

      sb.append("   ");
      sb.append("nodeState = ");
      if (getNodeState() == null) {
         sb.append("null");
      } else {
         // The nested StateImpl is rendered by its own toString, so its fields appear inside this
         // entry.
         sb.append(StringUtil.indent("" + getNodeState(), false));
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("memberUuid = ");
      if (getMemberUuid() == null) {
         sb.append("null");
      } else {
         sb.append("(STRING) [\n");
         for (int i = 0; i < getMemberUuid().length; ++i) {
            sb.append("      ");
            // A null entry is appended as the text null, since StringBuilder.append writes null
            // references that way.
            sb.append(getMemberUuid()[i]);
            // The comma goes after each entry except the last. For entries a and b this gives the
            // lines "      a," then "      b", followed by "   ]".
            if (i < getMemberUuid().length-1)
               sb.append(",");
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace.
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }


   /**
    * @see com.vmware.vim.binding.vim.vsan.host.ClusterStatus.State
    * @see com.vmware.vim.binding.impl.vim.vsan.host.ClusterStatusImpl.StateImpl
    */
   public static class StateImpl extends ClusterStatus.State {
      private static final long serialVersionUID = 1L;

      private String state;
      /**
       * Optional. Left null by the no-argument constructor, and toString then prints null for it.
       */
      private ClusterStatus.State.CompletionEstimate completion;

      public StateImpl() {
      }

      public StateImpl(String state, ClusterStatus.State.CompletionEstimate completion) {
         this.state = state;
         this.completion = completion;
      }

      public String getState() {
         return state;
      }

      public void setState(String state) {
         this.state = state;
      }

      public ClusterStatus.State.CompletionEstimate getCompletion() {
         return completion;
      }

      public void setCompletion(ClusterStatus.State.CompletionEstimate completion) {
         this.completion = completion;
      }

      /**
       * Follows the same layout as the outer toString and forms the middle level of the nested
       * printout. It is called through string concatenation when ClusterStatusImpl prints its
       * nodeState.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vsan.host.State) {\n");

         sb.append("   ");
         sb.append("dynamicType = ");
         sb.append(getDynamicType());
         sb.append(",\n");

         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",\n");

         sb.append("   ");
         sb.append("state = ");
         sb.append(getState());
         sb.append(",\n");

         sb.append("   ");
         sb.append("completion = ");
         if (getCompletion() == null) {
            sb.append("null");
         } else {
            // Embeds CompletionEstimateImpl's own toString, so printing the outer status reaches
            // down to the completion time and percentage.
            sb.append(StringUtil.indent("" + getCompletion(), false));
         }
         sb.append("\n");

         sb.append("}");
         return sb.toString();
      }


      /**
       * @see com.vmware.vim.binding.vim.vsan.host.ClusterStatus.State.CompletionEstimate
       * @see com.vmware.vim.binding.impl.vim.vsan.host.ClusterStatusImpl.StateImpl.CompletionEstimateImpl
       */
      public static class CompletionEstimateImpl extends ClusterStatus.State.CompletionEstimate {
         private static final long serialVersionUID = 1L;

         /**
          * Printed through Calendar's own toString, not formatted as a date.
          */
         private Calendar completeTime;
         /**
          * An Integer rather than an int, so it can be left unset, and toString then prints null.
          */
         private Integer percentComplete;

         public CompletionEstimateImpl() {
         }

         public CompletionEstimateImpl(Calendar completeTime, Integer percentComplete) {
            this.completeTime = completeTime;
            this.percentComplete = percentComplete;
         }

         public Calendar getCompleteTime() {
            return completeTime;
         }

         public void setCompleteTime(Calendar completeTime) {
            this.completeTime = completeTime;
         }

         public Integer getPercentComplete() {
            return percentComplete;
         }

         public void setPercentComplete(Integer percentComplete) {
            this.percentComplete = percentComplete;
         }

         /**
          * The innermost printout, built like the two outer ones, with plain fields only and no
          * further nesting.
          */
         public String toString() {
            StringBuilder sb = new StringBuilder(160);
            sb.append("(vim.vsan.host.CompletionEstimate) {\n");

            sb.append("   ");
            sb.append("dynamicType = ");
            sb.append(getDynamicType());
            sb.append(",\n");

            sb.append("   ");
            sb.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               sb.append("null");
            } else {
               sb.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  sb.append("      ");
                  sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length-1)
                     sb.append(",");
                  sb.append("\n");
               }
               sb.append("   ");
               sb.append("]");
            }
            sb.append(",\n");

            sb.append("   ");
            sb.append("completeTime = ");
            // A null time appends as the text null; otherwise this is whatever Calendar.toString
            // produces.
            sb.append(getCompleteTime());
            sb.append(",\n");

            sb.append("   ");
            sb.append("percentComplete = ");
            // Appended via its string form, so 75 prints as 75 and an unset value prints as null.
            sb.append(getPercentComplete());
            sb.append("\n");

            sb.append("}");
            return sb.toString();
         }
      }
   }
}
