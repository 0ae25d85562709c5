/*
 * Carries a set of object references, two flags, an integer percentage and two detail objects on
 * top of the callback data and previous outputs held by ContextImpl, exposing each through the
 * getter and setter pair the VmPowerOnContext interface requires. An instance is filled either by
 * the full constructor, which forwards the first two arguments to the superclass and stores the
 * rest, or by the no-argument constructor followed by setters. No value is validated or copied.
 * toString reads every property back through its getter, including the inherited dynamicType,
 * dynamicProperty, cbData and prevOutput, and renders them in a fixed order as indented,
 * brace-enclosed multi-line text.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.cluster.AttemptedVmInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.drs.DrmFtVmPowerOnInfo;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.VmPowerOnContext;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * This class implements the interface for "vpx.vmprov.VmPowerOnContext". 
 *
 **/

public class VmPowerOnContextImpl extends ContextImpl implements VmPowerOnContext {

   /**
    * Stream version checked by Java serialization; changing it makes data written under the old
    * value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;

   private ManagedObjectReference computeRes;

   private boolean cluster;

   /**
    * Stored as given with no range check, so negative values or values above 100 are kept and
    * printed unchanged.
    */
   private int contributionPercent;

   private ManagedObjectReference vm;

   private boolean drsAction;

   private AttemptedVmInfo secondaryAttemptedVmInfo;

   private DrmFtVmPowerOnInfo drsActionFtInfo;

/**
 * Leaves every reference field declared here null, both flags false and contributionPercent 0
 * until the setters are called.
 */
public VmPowerOnContextImpl () {}

public VmPowerOnContextImpl (
   KeyAnyValue[] cbData,
   Action.Output[] prevOutput,
   ManagedObjectReference host,
   ManagedObjectReference computeRes,
   boolean cluster,
   int contributionPercent,
   ManagedObjectReference vm,
   boolean drsAction,
   AttemptedVmInfo secondaryAttemptedVmInfo,
   DrmFtVmPowerOnInfo drsActionFtInfo) {
   // The two leading arguments go to ContextImpl; toString later reads them back through getCbData
   // and getPrevOutput.
   super(
      cbData,
      prevOutput
   );
   this.host = host;
   this.computeRes = computeRes;
   this.cluster = cluster;
   this.contributionPercent = contributionPercent;
   this.vm = vm;
   this.drsAction = drsAction;
   // Plain reference assignment: the caller and this object share the same AttemptedVmInfo and
   // DrmFtVmPowerOnInfo instances, so later changes on either side show through.
   this.secondaryAttemptedVmInfo = secondaryAttemptedVmInfo;
   this.drsActionFtInfo = drsActionFtInfo;
}

   @Override
public ManagedObjectReference getHost() {
       return this.host;
   }

   @Override
public void setHost(ManagedObjectReference host) {
       this.host = host;
   }

   @Override
public ManagedObjectReference getComputeRes() {
       return this.computeRes;
   }

   @Override
public void setComputeRes(ManagedObjectReference computeRes) {
       this.computeRes = computeRes;
   }

   @Override
public boolean isCluster() {
       return this.cluster;
   }

   @Override
public void setCluster(boolean cluster) {
       this.cluster = cluster;
   }

   @Override
public int getContributionPercent() {
       return this.contributionPercent;
   }

   @Override
public void setContributionPercent(int contributionPercent) {
       this.contributionPercent = contributionPercent;
   }

   @Override
public ManagedObjectReference getVm() {
       return this.vm;
   }

   @Override
public void setVm(ManagedObjectReference vm) {
       this.vm = vm;
   }

   @Override
public boolean isDrsAction() {
       return this.drsAction;
   }

   @Override
public void setDrsAction(boolean drsAction) {
       this.drsAction = drsAction;
   }

   @Override
public AttemptedVmInfo getSecondaryAttemptedVmInfo() {
       return this.secondaryAttemptedVmInfo;
   }

   @Override
public void setSecondaryAttemptedVmInfo(AttemptedVmInfo secondaryAttemptedVmInfo) {
       this.secondaryAttemptedVmInfo = secondaryAttemptedVmInfo;
   }

   @Override
public DrmFtVmPowerOnInfo getDrsActionFtInfo() {
       return this.drsActionFtInfo;
   }

   @Override
public void setDrsActionFtInfo(DrmFtVmPowerOnInfo drsActionFtInfo) {
       this.drsActionFtInfo = drsActionFtInfo;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity; the builder grows if the text is longer, so the number
      // affects allocation, not output.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vpx.vmprov.VmPowerOnContext) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints its type label followed by a
      // newline, three spaces and a closing bracket, so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For two elements the output is six spaces, the first element, a comma, a newline, six
         // spaces, the second element, a newline, then three spaces and the closing bracket; only
         // the last element lacks a comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation with the empty string goes through String.valueOf, so a null element
            // prints as null instead of throwing; true is passed for array elements, whereas
            // single values below pass false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");         
         objString.append("]");            
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cbData = ");
      if (getCbData() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getCbData().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCbData()[i], true));
            if (i < (getCbData().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");         
         objString.append("]");            
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("prevOutput = ");
      // Same null, empty and comma rules as the dynamicProperty block, with the array fetched from
      // the inherited getter on each access.
      if (getPrevOutput() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vpx.vmprov.Output) [\n");
         for (int i = 0; i < getPrevOutput().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPrevOutput()[i], true));
            if (i < (getPrevOutput().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");         
         objString.append("]");            
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      // Single objects get no type label or brackets; a null reference prints as null through the
      // explicit branch rather than through indent.
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeRes = ");
      if (getComputeRes() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeRes(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cluster = ");
      // Primitive fields cannot be null, so they are appended directly without a branch.
      objString.append(isCluster());
      objString.append(",\n");

      objString.append("   ");
      objString.append("contributionPercent = ");
      objString.append(getContributionPercent());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("drsAction = ");
      objString.append(isDrsAction());
      objString.append(",\n");

      objString.append("   ");
      objString.append("secondaryAttemptedVmInfo = ");
      if (getSecondaryAttemptedVmInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getSecondaryAttemptedVmInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("drsActionFtInfo = ");
      if (getDrsActionFtInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDrsActionFtInfo(), false));
      }
      // The last property ends with a newline and closing brace instead of a comma, so the field
      // list has no trailing separator.
      objString.append("\n}");
      return objString.toString();
   }
}
