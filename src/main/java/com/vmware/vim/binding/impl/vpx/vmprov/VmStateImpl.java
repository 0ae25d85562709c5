/*
 * Holds a reference, a path string, a power state, configuration, file layout and capability
 * objects, an array of snapshot states and two nullable flags as a mutable data bean implementing
 * VmState. Values come either from the full constructor or from setters after the no-argument
 * constructor, and none is validated or copied. Each of the two Boolean flags has both an is and a
 * get accessor returning the same field. toString renders the inherited dynamicType and
 * dynamicProperty followed by every property in declaration order as indented multi-line text.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.Capability;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.SnapshotState;
import com.vmware.vim.binding.vpx.vmprov.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * This class implements the interface for "vpx.vmprov.VmState". 
 *
 **/

public class VmStateImpl extends DynamicDataImpl implements VmState {

   /**
    * Stream version for Java serialization; altering it breaks reading instances written under the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;

   private String vmPathName;

   private VirtualMachine.PowerState powerState;

   private ConfigInfo config;

   private FileLayoutEx layoutEx;

   private Capability capability;

   /**
    * May be null or empty, and toString prints those two cases differently.
    */
   private SnapshotState[] rootSnapshot;

   /**
    * Boxed Boolean, so besides true and false the flag can be null; the no-argument constructor
    * leaves it null and toString then prints null.
    */
   private Boolean quiescedForkParent;

   private Boolean nonPersistentForkChild;

/**
 * Leaves every field declared here null, including the two Boolean flags and the power state.
 */
public VmStateImpl () {}

public VmStateImpl (
   ManagedObjectReference vm,
   String vmPathName,
   VirtualMachine.PowerState powerState,
   ConfigInfo config,
   FileLayoutEx layoutEx,
   Capability capability,
   SnapshotState[] rootSnapshot,
   Boolean quiescedForkParent,
   Boolean nonPersistentForkChild) {
   this.vm = vm;
   this.vmPathName = vmPathName;
   this.powerState = powerState;
   this.config = config;
   this.layoutEx = layoutEx;
   this.capability = capability;
   // The array reference is kept, not cloned, so later writes to the caller's array change what
   // getRootSnapshot and toString see.
   this.rootSnapshot = rootSnapshot;
   this.quiescedForkParent = quiescedForkParent;
   this.nonPersistentForkChild = nonPersistentForkChild;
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
public String getVmPathName() {
       return this.vmPathName;
   }

   @Override
public void setVmPathName(String vmPathName) {
       this.vmPathName = vmPathName;
   }

   @Override
public VirtualMachine.PowerState getPowerState() {
       return this.powerState;
   }

   @Override
public void setPowerState(VirtualMachine.PowerState powerState) {
       this.powerState = powerState;
   }

   @Override
public ConfigInfo getConfig() {
       return this.config;
   }

   @Override
public void setConfig(ConfigInfo config) {
       this.config = config;
   }

   @Override
public FileLayoutEx getLayoutEx() {
       return this.layoutEx;
   }

   @Override
public void setLayoutEx(FileLayoutEx layoutEx) {
       this.layoutEx = layoutEx;
   }

   @Override
public Capability getCapability() {
       return this.capability;
   }

   @Override
public void setCapability(Capability capability) {
       this.capability = capability;
   }

   @Override
public SnapshotState[] getRootSnapshot() {
       return this.rootSnapshot;
   }

   @Override
public void setRootSnapshot(SnapshotState[] rootSnapshot) {
       this.rootSnapshot = rootSnapshot;
   }

   /**
    * Both isQuiescedForkParent and getQuiescedForkParent return this same field, possibly null;
    * unboxing that null into a boolean at a call site throws NullPointerException.
    */
   @Override
public Boolean isQuiescedForkParent() {
       return this.quiescedForkParent;
   }

   @Override
public Boolean getQuiescedForkParent() {
       return this.quiescedForkParent;
   }

   @Override
public void setQuiescedForkParent(Boolean quiescedForkParent) {
       this.quiescedForkParent = quiescedForkParent;
   }

   /**
    * Same pairing as quiescedForkParent: the is and get variants read one field, and either may
    * return null.
    */
   @Override
public Boolean isNonPersistentForkChild() {
       return this.nonPersistentForkChild;
   }

   @Override
public Boolean getNonPersistentForkChild() {
       return this.nonPersistentForkChild;
   }

   @Override
public void setNonPersistentForkChild(Boolean nonPersistentForkChild) {
       this.nonPersistentForkChild = nonPersistentForkChild;
   }

   @Override
   public String toString() {
      // 440 sets only the initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(vpx.vmprov.VmState) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null; an empty one prints the type label, a newline,
      // three spaces and a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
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
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         // indent is called with false for single nested objects, while array elements below use
         // true.
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmPathName = ");
      // Appended without a null branch: StringBuilder writes the text null for a null String, so
      // the output matches the other fields.
      objString.append(getVmPathName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("powerState = ");
      // The enum is appended through its string form, or as null when unset.
      objString.append(getPowerState());
      objString.append(",\n");

      objString.append("   ");
      objString.append("config = ");
      if (getConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("layoutEx = ");
      if (getLayoutEx() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getLayoutEx(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getCapability(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("rootSnapshot = ");
      if (getRootSnapshot() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vpx.vmprov.SnapshotState) [\n");
         // With three snapshots, the first two lines end in a comma and the third does not, each
         // line indented six spaces before the bracket closes at three spaces.
         for (int i = 0; i < getRootSnapshot().length; i++) {
            objString.append("      ");
            // Concatenation with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getRootSnapshot()[i], true));
            if (i < (getRootSnapshot().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");         
         objString.append("]");            
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("quiescedForkParent = ");
      // Uses the is accessor; a null flag appends null because StringBuilder.append(Object) is
      // chosen for a Boolean.
      objString.append(isQuiescedForkParent());
      objString.append(",\n");

      objString.append("   ");
      objString.append("nonPersistentForkChild = ");
      objString.append(isNonPersistentForkChild());
      // The final field closes with a newline and brace and no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
