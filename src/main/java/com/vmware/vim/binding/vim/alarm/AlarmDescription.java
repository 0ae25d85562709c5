/*
 * Carries the metadata needed to configure an alarm as ten public arrays, two of TypeDescription
 * (expr and action) and eight of ElementDescription. The arrays are filled either by the
 * ten-argument constructor or by the setters, and read back through getters that return the stored
 * references directly. toString prints the inherited dynamic fields and then each array in the
 * @propertyOrder sequence. An unset array prints as null, and a set one prints one indented
 * element per line.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object AlarmDescription describes all the meta-data elements which are
 *       necessary to configure an alarm.
 */
@propertyOrder({"expr","stateOperator","metricOperator","hostSystemConnectionState","virtualMachinePowerState","datastoreConnectionState","hostSystemPowerState","virtualMachineGuestHeartbeatStatus","entityStatus","action"})
@data
@wsdlName("AlarmDescription")
@versionClass(version1.class)
public class AlarmDescription extends DynamicDataImpl {

   // Serialization version number; Java serialization rejects a stream whose number differs from
   // this one.
   private static final long serialVersionUID = 1L;
   // Public and also reachable through getExpr and setExpr, so code may read or write it either
   // way; both paths see the same reference.
   public TypeDescription[] expr;
   // The getter and setter for this field carry @map, while those for expr and action carry @list.
   public ElementDescription[] stateOperator;
   public ElementDescription[] metricOperator;
   public ElementDescription[] hostSystemConnectionState;
   public ElementDescription[] virtualMachinePowerState;
   // The getters and setters for this field and the next two are marked @optional under version5,
   // so these may stay null even when the rest are set.
   public ElementDescription[] datastoreConnectionState;
   public ElementDescription[] hostSystemPowerState;
   public ElementDescription[] virtualMachineGuestHeartbeatStatus;
   public ElementDescription[] entityStatus;
   // Action types an AlarmSpec may name; toString prints this field last.
   public TypeDescription[] action;

   // Leaves every array null; fill them with the setters before reading them.
   public AlarmDescription() {
   }

    /**
    * @param expr List of expressions that can be set in AlarmSpec.
    * @param stateOperator Table of operators including mapping of the
    *      localized name to the internal expression.
    * @param metricOperator Metric operator descriptions.
    * @param hostSystemConnectionState Host system connection state descriptions.
    * @param virtualMachinePowerState Virtual machine power state descriptions.
    * @param datastoreConnectionState Datastore connection state descriptions.
    * @param hostSystemPowerState Host system power state descriptions.
    * @param virtualMachineGuestHeartbeatStatus Guest heartbeat status descriptions.
    * @param entityStatus Entity status descriptions.
    * @param action The list of actions that can be specified in AlarmSpec.
    */
   public AlarmDescription(final TypeDescription[] expr, final ElementDescription[] stateOperator, final ElementDescription[] metricOperator, final ElementDescription[] hostSystemConnectionState, final ElementDescription[] virtualMachinePowerState, final ElementDescription[] datastoreConnectionState, final ElementDescription[] hostSystemPowerState, final ElementDescription[] virtualMachineGuestHeartbeatStatus, final ElementDescription[] entityStatus, final TypeDescription[] action) {
      // Each argument is stored by reference with no copy and no null check, so the caller's
      // arrays are shared with this object and any of them may be null.
      this.expr = expr;
      this.stateOperator = stateOperator;
      this.metricOperator = metricOperator;
      this.hostSystemConnectionState = hostSystemConnectionState;
      this.virtualMachinePowerState = virtualMachinePowerState;
      this.datastoreConnectionState = datastoreConnectionState;
      this.hostSystemPowerState = hostSystemPowerState;
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
      this.entityStatus = entityStatus;
      this.action = action;
   }

   /**
    * List of expressions that can be set in AlarmSpec.
    */
   @list
   @versionClass(version1.class)
   public TypeDescription[] getExpr() {
      // Returns the stored array itself, so changing its elements changes this object.
      return this.expr;
   }

   /**
    * List of expressions that can be set in AlarmSpec.
    */
   @list
   @versionClass(version1.class)
   public void setExpr(final TypeDescription[] expr) {
      // Replaces the reference; passing null clears the field.
      this.expr = expr;
   }

   /**
    * Table of operators including mapping of the localized name to the internal
    *       expression.
    */
   @map
   @versionClass(version1.class)
   public ElementDescription[] getStateOperator() {
      // Returns the stored table unchanged, or null when it was never set.
      return this.stateOperator;
   }

   /**
    * Table of operators including mapping of the localized name to the internal
    *       expression.
    */
   @map
   @versionClass(version1.class)
   public void setStateOperator(final ElementDescription[] stateOperator) {
      this.stateOperator = stateOperator;
   }

   // Metric operator descriptions, returned as stored with no copy.
   @map
   @versionClass(version1.class)
   public ElementDescription[] getMetricOperator() {
      return this.metricOperator;
   }

   @map
   @versionClass(version1.class)
   public void setMetricOperator(final ElementDescription[] metricOperator) {
      // Stores the given reference as is.
      this.metricOperator = metricOperator;
   }

   @map
   @versionClass(version1.class)
   public ElementDescription[] getHostSystemConnectionState() {
      // Returns the stored array, or null if unset.
      return this.hostSystemConnectionState;
   }

   @map
   @versionClass(version1.class)
   public void setHostSystemConnectionState(final ElementDescription[] hostSystemConnectionState) {
      this.hostSystemConnectionState = hostSystemConnectionState;
   }

   @map
   @versionClass(version1.class)
   public ElementDescription[] getVirtualMachinePowerState() {
      // Returns the stored array, or null if unset.
      return this.virtualMachinePowerState;
   }

   @map
   @versionClass(version1.class)
   public void setVirtualMachinePowerState(final ElementDescription[] virtualMachinePowerState) {
      this.virtualMachinePowerState = virtualMachinePowerState;
   }

   /**
    * Datastore connection state descriptions; optional.
    */
   @map
   @optional
   @versionClass(version5.class)
   public ElementDescription[] getDatastoreConnectionState() {
      // May be null, since the value is @optional and tied to version5 rather than version1.
      return this.datastoreConnectionState;
   }

   /**
    * Datastore connection state descriptions; optional.
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setDatastoreConnectionState(final ElementDescription[] datastoreConnectionState) {
      // Null is a valid value here, and toString prints it as null.
      this.datastoreConnectionState = datastoreConnectionState;
   }

   /**
    * Host system power state descriptions; optional.
    */
   @map
   @optional
   @versionClass(version5.class)
   public ElementDescription[] getHostSystemPowerState() {
      return this.hostSystemPowerState;
   }

   /**
    * Host system power state descriptions; optional.
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setHostSystemPowerState(final ElementDescription[] hostSystemPowerState) {
      // Null is accepted and leaves the field unset.
      this.hostSystemPowerState = hostSystemPowerState;
   }

   /**
    * Virtual machine guest heartbeat status descriptions; optional.
    */
   @map
   @optional
   @versionClass(version5.class)
   public ElementDescription[] getVirtualMachineGuestHeartbeatStatus() {
      // May be null, like the other version5 @optional fields.
      return this.virtualMachineGuestHeartbeatStatus;
   }

   /**
    * Virtual machine guest heartbeat status descriptions; optional.
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setVirtualMachineGuestHeartbeatStatus(final ElementDescription[] virtualMachineGuestHeartbeatStatus) {
      this.virtualMachineGuestHeartbeatStatus = virtualMachineGuestHeartbeatStatus;
   }

   @map
   @versionClass(version1.class)
   public ElementDescription[] getEntityStatus() {
      // Returns the stored array, or null if unset.
      return this.entityStatus;
   }

   @map
   @versionClass(version1.class)
   public void setEntityStatus(final ElementDescription[] entityStatus) {
      this.entityStatus = entityStatus;
   }

   /**
    * The list of actions that can be specified in AlarmSpec.
    */
   @list
   @versionClass(version1.class)
   public TypeDescription[] getAction() {
      // Returns the stored array itself, not a copy.
      return this.action;
   }

   /**
    * The list of actions that can be specified in AlarmSpec.
    */
   @list
   @versionClass(version1.class)
   public void setAction(final TypeDescription[] action) {
      this.action = action;
   }

    /** 
    * Stringify the data object. 
    */  
   @Override
   public String toString() {

      // The capacity of 480 is only a sizing hint; the builder grows when ten arrays produce
      // longer text.
      final StringBuilder objString = new StringBuilder(480);
      // The header names the type, followed by the two inherited fields and then one entry per
      // array in @propertyOrder sequence.
      objString.append("(vim.alarm.AlarmDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints an opening bracket line
      // followed directly by an indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
            // The empty-string concatenation turns a null element into the text null instead of
            // throwing, and the indented result keeps nested objects lined up under this field.
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
            // A comma goes after every element but the last: for two elements, index 0 gets ", "
            // and index 1 gets only the newline.
            if ( i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator before each field after the first belongs to that field, so the last field,
      // action, ends with no trailing comma.
      objString.append(",\n");
      objString.append("   ").append("expr = ");
      // Each getter is called again on every loop test and element access, so the output reflects
      // the arrays as they are during printing.
      if (this.getExpr() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.TypeDescription) [\n");
         for (int i = 0; i< this.getExpr().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getExpr()[i], true));
            if ( i < this.getExpr().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("stateOperator = ");
      // Same null, bracket and comma rules as for expr, but tagged as ElementDescription.
      if (this.getStateOperator() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getStateOperator().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getStateOperator()[i], true));
            if ( i < this.getStateOperator().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("metricOperator = ");
      if (this.getMetricOperator() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getMetricOperator().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getMetricOperator()[i], true));
            if ( i < this.getMetricOperator().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Printed in the same way as the operator tables above.
      objString.append("   ").append("hostSystemConnectionState = ");
      if (this.getHostSystemConnectionState() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getHostSystemConnectionState().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getHostSystemConnectionState()[i], true));
            if ( i < this.getHostSystemConnectionState().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("virtualMachinePowerState = ");
      if (this.getVirtualMachinePowerState() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getVirtualMachinePowerState().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getVirtualMachinePowerState()[i], true));
            if ( i < this.getVirtualMachinePowerState().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The three version5 optional fields are printed even when null, so the output always lists
      // all ten arrays.
      objString.append("   ").append("datastoreConnectionState = ");
      if (this.getDatastoreConnectionState() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getDatastoreConnectionState().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getDatastoreConnectionState()[i], true));
            if ( i < this.getDatastoreConnectionState().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostSystemPowerState = ");
      if (this.getHostSystemPowerState() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getHostSystemPowerState().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getHostSystemPowerState()[i], true));
            if ( i < this.getHostSystemPowerState().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("virtualMachineGuestHeartbeatStatus = ");
      if (this.getVirtualMachineGuestHeartbeatStatus() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         // Same loop as the others; only the header is wrapped across two lines.
         for (int i = 0; i< this.getVirtualMachineGuestHeartbeatStatus()
    .length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getVirtualMachineGuestHeartbeatStatus()[i]
                    , true));
            if ( i < this.getVirtualMachineGuestHeartbeatStatus().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityStatus = ");
      if (this.getEntityStatus() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i< this.getEntityStatus().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getEntityStatus()[i], true));
            if ( i < this.getEntityStatus().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      // The last array; after it only the closing brace is written.
      if (this.getAction() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.TypeDescription) [\n");
         for (int i = 0; i< this.getAction().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getAction()[i], true));
            if ( i < this.getAction().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the block without a comma, so the final entry ends the output cleanly.
      objString.append("\n}");

      // Returns the finished text; no fields are changed while it is built.
      return objString.toString();
   }
}
