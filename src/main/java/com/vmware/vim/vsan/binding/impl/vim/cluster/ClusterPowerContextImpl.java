/*
 * Carries the power state of a cluster: the current status string, an ordered list of statuses, a
 * reference to the task that tracks the operation, and the message and object references of the
 * last error. Instances are created empty and filled through setters, or filled at once by the
 * five-argument constructor. Every accessor passes the stored reference through unchanged.
 * toString walks the fields in declaration order after the inherited dynamicType and
 * dynamicProperty, and it renders null, single-reference and array fields in three distinct
 * shapes.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.ClusterPowerContext;

public class ClusterPowerContextImpl extends DynamicDataImpl implements  ClusterPowerContext {
   private static final long serialVersionUID = 1L;

   /**
    * current cluster power status
    */
   private String currentClusterPowerStatus;
   /**
    * ordered cluster power statuses
    */
   private String[] orderedClusterPowerStatus;
   /**
    * reference to the tracking task
    */
   private ManagedObjectReference trackingTask;
   /**
    * The message for the last error.
    */
   private LocalizableMessage lastErrorMessage;
   /**
    * The objects related to the last error.
    */
   private ManagedObjectReference[] lastErrorMOs;

   /**
    * Default constructor for ClusterPowerContextImpl.
    */
   public ClusterPowerContextImpl() {
   }

   /**
    * Constructor for ClusterPowerContextImpl.
    */
   public ClusterPowerContextImpl(
      String currentClusterPowerStatus,
      String[] orderedClusterPowerStatus,
      ManagedObjectReference trackingTask,
      LocalizableMessage lastErrorMessage,
      ManagedObjectReference[] lastErrorMOs)
   {
      // Each argument is stored as given, arrays included, so the caller keeps sharing the arrays;
      // any argument may be null.
      this.currentClusterPowerStatus = currentClusterPowerStatus;
      this.orderedClusterPowerStatus = orderedClusterPowerStatus;
      this.trackingTask = trackingTask;
      this.lastErrorMessage = lastErrorMessage;
      this.lastErrorMOs = lastErrorMOs;
   }

   /**
    * Getter for property currentClusterPowerStatus.<p>
    *
    * @return the current cluster power status
    */
   public String getCurrentClusterPowerStatus() {
      return this.currentClusterPowerStatus;
   }

   /**
    * Setter for property currentClusterPowerStatus.<p>
    *
    * @param currentClusterPowerStatus the new currentClusterPowerStatus
    */
   public void setCurrentClusterPowerStatus(String currentClusterPowerStatus){
      this.currentClusterPowerStatus = currentClusterPowerStatus;
   }

   /**
    * Getter for property orderedClusterPowerStatus.<p>
    *
    * @return the ordered cluster power status
    */
   public String[] getOrderedClusterPowerStatus() {
      // The stored array itself is returned, so changing its elements changes this object's state.
      return this.orderedClusterPowerStatus;
   }

   /**
    * Setter for property orderedClusterPowerStatus.<p>
    *
    * @param orderedClusterPowerStatus the new orderedClusterPowerStatus
    */
   public void setOrderedClusterPowerStatus(String[] orderedClusterPowerStatus){
      this.orderedClusterPowerStatus = orderedClusterPowerStatus;
   }

   /**
    * Getter for property trackingTask.<p>
    *
    * @return the tracking task
    */
   public ManagedObjectReference getTrackingTask() {
      return this.trackingTask;
   }

   /**
    * Setter for property trackingTask.<p>
    *
    * @param trackingTask the new trackingTask
    */
   public void setTrackingTask(ManagedObjectReference trackingTask){
      this.trackingTask = trackingTask;
   }

   /**
    * Getter for property lastErrorMessage.<p>
    *
    * @return the last error message
    */
   public LocalizableMessage getLastErrorMessage() {
      return this.lastErrorMessage;
   }

   /**
    * Setter for property lastErrorMessage.<p>
    *
    * @param lastErrorMessage the new lastErrorMessage
    */
   public void setLastErrorMessage(LocalizableMessage lastErrorMessage){
      this.lastErrorMessage = lastErrorMessage;
   }

   /**
    * Getter for property lastErrorMOs.<p>
    *
    * @return the last error mos
    */
   public ManagedObjectReference[] getLastErrorMOs() {
      return this.lastErrorMOs;
   }

   /**
    * Setter for property lastErrorMOs.<p>
    *
    * @param lastErrorMOs the new lastErrorMOs
    */
   public void setLastErrorMOs(ManagedObjectReference[] lastErrorMOs){
      this.lastErrorMOs = lastErrorMOs;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 280 is only a starting capacity; long error messages or many references make the builder
      // grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ClusterPowerContext) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null dynamicProperty array prints null; otherwise each element is placed on its own line
      // inside brackets.
      if (getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // currentClusterPowerStatus
      objString.append("   ");
      objString.append("currentClusterPowerStatus");
      objString.append(" = ");
      // The status string is appended directly, so a null status shows as the text null.
      objString.append(getCurrentClusterPowerStatus());
      objString.append(",\n");

      // orderedClusterPowerStatus
      objString.append("   ");
      objString.append("orderedClusterPowerStatus");
      objString.append(" = ");
      if (getOrderedClusterPowerStatus()==null) {
         objString.append("null");
      } else {
         // The elements are plain strings, so they are appended as they are and do not go through
         // StringUtil.indent; for example, {"a","b"} prints a line "a," and then a line "b" inside
         // the brackets.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getOrderedClusterPowerStatus().length; i ++) {
            objString.append("      ");
            objString.append(getOrderedClusterPowerStatus()[i]);
            // A comma follows every element except the last one.
            if (i < getOrderedClusterPowerStatus().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // trackingTask
      objString.append("   ");
      objString.append("trackingTask");
      objString.append(" = ");
      // A single reference is printed inline after the equals sign: null gives the text null, and
      // otherwise its text is passed to StringUtil.indent with false rather than the true used for
      // array elements.
      if (getTrackingTask()==null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getTrackingTask(),false));
      }
      objString.append(",\n");

      // lastErrorMessage
      objString.append("   ");
      objString.append("lastErrorMessage");
      objString.append(" = ");
      if (getLastErrorMessage()==null) {
         objString.append("null");
      } else {
         // The error message follows the same inline rule as trackingTask: either the word null or
         // its indented text.
         objString.append(StringUtil.indent(""+getLastErrorMessage(),false));
      }
      objString.append(",\n");

      // lastErrorMOs
      objString.append("   ");
      objString.append("lastErrorMOs");
      objString.append(" = ");
      if (getLastErrorMOs()==null) {
         objString.append("null");
      } else {
         // The error object references are listed under the (MANAGED) label, one per line after
         // six spaces, with commas between them.
         objString.append("(MANAGED) [\n");
         for (int i = 0; i < getLastErrorMOs().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getLastErrorMOs()[i],true));
            if (i < getLastErrorMOs().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // lastErrorMOs is the last field, so the block closes with a newline and brace instead of a
      // trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
