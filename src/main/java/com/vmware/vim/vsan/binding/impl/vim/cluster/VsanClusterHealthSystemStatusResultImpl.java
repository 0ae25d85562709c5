/*
 * Collects a status string, a goal state string, the names of hosts that are not tracked and a
 * per-host status array, and renders them in the same nested text format as the other result
 * classes here. The constructor and setters only store references. toString reads each value back
 * through its getter and never changes state, so it can be called at any point, even on an empty
 * instance, where every field prints as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanClusterHealthSystemStatusResultImpl
                                                    extends
                                                    com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
                                                    implements
                                                    com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSystemStatusResult {
   private static final long serialVersionUID = 1L;

   /**
    * All four fields start null with the no-argument constructor, and no method here checks them
    * for null.
    */
   private String status;
   private String goalState;
   private String[] untrackedHosts;
   private com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult[] trackedHostsStatus;

   public VsanClusterHealthSystemStatusResultImpl() {
   }

   public VsanClusterHealthSystemStatusResultImpl(String status,
         String goalState,
         String[] untrackedHosts,
         com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult[] trackedHostsStatus) {
      // No validation or copying takes place: the arrays passed in are kept as the same objects
      // the caller holds.
      this.status = status;
      this.goalState = goalState;
      this.untrackedHosts = untrackedHosts;
      this.trackedHostsStatus = trackedHostsStatus;
   }

   /**
    * Gets the status property.
    *
    * @return Property value.
    */
   public String getStatus() {
      return status;
   }

   /**
    * Sets the status property.
    *
    * @param status
    *           The value to set.
    */
   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Gets the goalState property.
    *
    * @return Property value.
    */
   public String getGoalState() {
      return goalState;
   }

   /**
    * Sets the goalState property.
    *
    * @param goalState
    *           The value to set.
    */
   public void setGoalState(String goalState) {
      this.goalState = goalState;
   }

   /**
    * Gets the untrackedHosts property.
    *
    * @return Property value.
    */
   public String[] getUntrackedHosts() {
      return untrackedHosts;
   }

   /**
    * Sets the untrackedHosts property.
    *
    * @param untrackedHosts
    *           The value to set.
    */
   public void setUntrackedHosts(String[] untrackedHosts) {
      this.untrackedHosts = untrackedHosts;
   }

   /**
    * Gets the trackedHostsStatus property.
    *
    * @return Property value.
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult[] getTrackedHostsStatus() {
      return trackedHostsStatus;
   }

   /**
    * Sets the trackedHostsStatus property.
    *
    * @param trackedHostsStatus
    *           The value to set.
    */
   public void setTrackedHostsStatus(
         com.vmware.vim.vsan.binding.vim.host.VsanHostHealthSystemStatusResult[] trackedHostsStatus) {
      this.trackedHostsStatus = trackedHostsStatus;
   }

   public String toString() {
      // This is the initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHealthSystemStatusResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints the word null; otherwise each entry goes on its own
      // line, six spaces in, separated by commas.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar strings are appended directly, and StringBuilder prints a null String as null, so
      // an unset status or goal state still renders.
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("goalState = ").append(getGoalState()).append(",\n");
      objString.append("   ").append("untrackedHosts = ");
      if (getUntrackedHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getUntrackedHosts().length; i++) {
            // Host names skip StringUtil.indent because each is a single string; for example,
            // untrackedHosts {"h1"} prints (STRING) [, then h1 on one line with no comma because
            // index 0 equals length - 1, then ].
            objString.append("      ").append(getUntrackedHosts()[i]);
            if (i < (getUntrackedHosts().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("trackedHostsStatus = ");
      if (getTrackedHostsStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHostHealthSystemStatusResult) [\n");
         for (int i = 0; i < getTrackedHostsStatus().length; i++) {
            // Host status entries are converted with "" + entry, which maps a null entry to null,
            // and are then passed through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getTrackedHostsStatus()[i], true));
            if (i < (getTrackedHostsStatus().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // trackedHostsStatus is the last entry, so its block ends with a newline and no comma before
      // the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
