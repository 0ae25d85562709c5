package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.PerformClusterPowerActionSpec;

/**
 * Params for a cluster power action.
 */
public class PerformClusterPowerActionSpecImpl extends DynamicDataImpl implements  PerformClusterPowerActionSpec {
   /**
    * Fixed at 1. Changing it breaks deserialization of instances written before the change. All
    * four fields are reference types and may be null.
    */
   private static final long serialVersionUID = 1L;

   /**
    * target cluster power status
    */
   private String targetPowerStatus;
   /**
    * This indicates if the power operation is from orchestration or not.
    */
   private Boolean isOrchestration;
   /**
    * initial cluster power status
    */
   private String initialPowerStatus;
   /**
    * reason for the power off
    */
   private String powerOffReason;

   /**
    * Default constructor for PerformClusterPowerActionSpecImpl.
    */
   public PerformClusterPowerActionSpecImpl() {
   }

   /**
    * Constructor for PerformClusterPowerActionSpecImpl.
    */
   public PerformClusterPowerActionSpecImpl(
      String targetPowerStatus,
      Boolean isOrchestration,
      String initialPowerStatus,
      String powerOffReason)
   {
      // Arguments are positional. Swapping targetPowerStatus and initialPowerStatus, which are
      // both Strings, still compiles and silently reverses the action.
      this.targetPowerStatus = targetPowerStatus;
      // Boolean rather than boolean, so it has three states: true, false, and null for unset.
      this.isOrchestration = isOrchestration;
      this.initialPowerStatus = initialPowerStatus;
      this.powerOffReason = powerOffReason;
   }

   /**
    * Getter for property targetPowerStatus.<p>
    *
    * @return the targetPowerStatus
    */
   public String getTargetPowerStatus() {
      return this.targetPowerStatus;
   }

   /**
    * Setter for property targetPowerStatus.<p>
    *
    * @param targetPowerStatus the new targetPowerStatus
    */
   public void setTargetPowerStatus(String targetPowerStatus){
      this.targetPowerStatus = targetPowerStatus;
   }

   /**
    * Getter for property isOrchestration.<p>
    *
    * @return the isOrchestration
    */
   public Boolean isIsOrchestration() {
      // Returns the same field as getIsOrchestration. Either accessor may return null, and
      // unboxing that to boolean throws NullPointerException.
      return this.isOrchestration;
   }

   /**
    * Getter for property isOrchestration.<p>
    *
    * @return the isOrchestration
    */
   public Boolean getIsOrchestration() {
      return this.isOrchestration;
   }

   /**
    * Setter for property isOrchestration.<p>
    *
    * @param isOrchestration the new isOrchestration
    */
   public void setIsOrchestration(Boolean isOrchestration){
      this.isOrchestration = isOrchestration;
   }

   /**
    * Getter for property initialPowerStatus.<p>
    *
    * @return the initial power status
    */
   public String getInitialPowerStatus() {
      return this.initialPowerStatus;
   }

   /**
    * Setter for property initialPowerStatus.<p>
    *
    * @param initialPowerStatus the new initialPowerStatus
    */
   public void setInitialPowerStatus(String initialPowerStatus){
      this.initialPowerStatus = initialPowerStatus;
   }

   /**
    * Getter for property powerOffReason.<p>
    *
    * @return the power off reason
    */
   public String getPowerOffReason() {
      return this.powerOffReason;
   }

   /**
    * Setter for property powerOffReason.<p>
    *
    * @param powerOffReason the new powerOffReason
    */
   public void setPowerOffReason(String powerOffReason){
      this.powerOffReason = powerOffReason;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.PerformClusterPowerActionSpec) {\n");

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

      // targetPowerStatus
      objString.append("   ");
      objString.append("targetPowerStatus");
      objString.append(" = ");
      // Status strings are appended as given; null prints as "null".
      objString.append(getTargetPowerStatus());
      objString.append(",\n");

      // isOrchestration
      objString.append("   ");
      objString.append("isOrchestration");
      objString.append(" = ");
      // A null isOrchestration prints as "null", not "false".
      objString.append(isIsOrchestration());
      objString.append(",\n");

      // initialPowerStatus
      objString.append("   ");
      objString.append("initialPowerStatus");
      objString.append(" = ");
      objString.append(getInitialPowerStatus());
      objString.append(",\n");

      // powerOffReason
      objString.append("   ");
      objString.append("powerOffReason");
      objString.append(" = ");
      objString.append(getPowerOffReason());
      // This is the last field, so the block closes with "\n}" instead of ",\n". A field added
      // after it must change this first.
      objString.append("\n}");

      return objString.toString();
   }
}
