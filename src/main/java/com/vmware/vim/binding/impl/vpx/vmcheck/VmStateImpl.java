/*
 * Holds a snapshot of one virtual machine's state as a plain value object, as used by the vmcheck
 * code: references to the machine, its host and datastores, configuration and runtime records,
 * network names and several flags. The fields are filled either all at once through the full
 * constructor or one by one through the setters after the no-argument constructor. No method
 * checks or derives anything; each getter returns exactly what was last stored. toString renders
 * every field, including the two dynamic fields reached through inherited getters, as an indented
 * multi-line text block.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.vm.Capability;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.FileLayout;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmcheck.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds twenty-six typed properties to the dynamic data base class and implements the VmState
 * accessors over them; the dynamic type and dynamic property values are not declared here and are
 * reached only through inherited getters.
 */
public class VmStateImpl extends DynamicDataImpl implements VmState {

   /**
    * Pins the Java serialization version id so a stream written by this class keeps the same id
    * while the class is unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every reference and array field null, every boolean false and disabledSnapshotMethods
    * 0, by Java defaults, until a setter is called.
    */
   public VmStateImpl() {
   }

   /**
    * Takes one argument per field, in the same order as the field declarations below, so a call
    * site must keep that order when adding or moving a property.
    */
   public VmStateImpl(
       ManagedObjectReference ref,
       VirtualMachine.PowerState powerState,
       ConfigInfo config,
       FileLayout layout,
       FileLayoutEx layoutEx,
       Capability capability,
       boolean markedAsTemplate,
       SnapshotInfo snapshot,
       RuntimeInfo runtime,
       GuestInfo guestInfo,
       CpuIdInfo[] cpuFeatureMask,
       ManagedEntity.Status guestHeartbeatStatus,
       ResourceConfigSpec resourceConfigSpec,
       String[] servicesRequiredArray,
       boolean usingAlternateSrcHost,
       int disabledSnapshotMethods,
       String[] networkNames,
       String[] dvPortgroupNames,
       String[] dvSwitchNames,
       ManagedObjectReference[] datastoreRefs,
       ManagedObjectReference primaryDatastoreRef,
       ManagedObjectReference snapshotDatastoreRef,
       ManagedObjectReference suspendDatastoreRef,
       ManagedObjectReference hostRef,
       boolean ftPrimary,
       boolean srmProtected) {
      // Each assignment stores the argument as given: nulls are accepted, nothing is validated,
      // and arrays and objects are shared with the caller rather than copied.
      this.ref = ref;
      this.powerState = powerState;
      this.config = config;
      this.layout = layout;
      this.layoutEx = layoutEx;
      this.capability = capability;
      this.markedAsTemplate = markedAsTemplate;
      this.snapshot = snapshot;
      this.runtime = runtime;
      this.guestInfo = guestInfo;
      // The array reference itself is kept, so a later change to the caller's array elements shows
      // through getCpuFeatureMask and toString.
      this.cpuFeatureMask = cpuFeatureMask;
      this.guestHeartbeatStatus = guestHeartbeatStatus;
      this.resourceConfigSpec = resourceConfigSpec;
      this.servicesRequiredArray = servicesRequiredArray;
      this.usingAlternateSrcHost = usingAlternateSrcHost;
      // Stored and returned as a raw int with no range check; any value, including 0 or a negative
      // number, is kept unchanged.
      this.disabledSnapshotMethods = disabledSnapshotMethods;
      this.networkNames = networkNames;
      this.dvPortgroupNames = dvPortgroupNames;
      this.dvSwitchNames = dvSwitchNames;
      this.datastoreRefs = datastoreRefs;
      this.primaryDatastoreRef = primaryDatastoreRef;
      this.snapshotDatastoreRef = snapshotDatastoreRef;
      this.suspendDatastoreRef = suspendDatastoreRef;
      this.hostRef = hostRef;
      this.ftPrimary = ftPrimary;
      this.srmProtected = srmProtected;
   }

   /**
    * Like every getter here, returns the stored reference directly, so the caller sees and can
    * change the same object the instance holds.
    */
   @Override
   public ManagedObjectReference getRef() {
      return this.ref;
   }

   @Override
   public void setRef(ManagedObjectReference ref) {
      this.ref = ref;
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
   public FileLayout getLayout() {
      return this.layout;
   }

   @Override
   public void setLayout(FileLayout layout) {
      this.layout = layout;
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
   public boolean isMarkedAsTemplate() {
      return this.markedAsTemplate;
   }

   @Override
   public void setMarkedAsTemplate(boolean markedAsTemplate) {
      this.markedAsTemplate = markedAsTemplate;
   }

   @Override
   public SnapshotInfo getSnapshot() {
      return this.snapshot;
   }

   @Override
   public void setSnapshot(SnapshotInfo snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public RuntimeInfo getRuntime() {
      return this.runtime;
   }

   @Override
   public void setRuntime(RuntimeInfo runtime) {
      this.runtime = runtime;
   }

   @Override
   public GuestInfo getGuestInfo() {
      return this.guestInfo;
   }

   @Override
   public void setGuestInfo(GuestInfo guestInfo) {
      this.guestInfo = guestInfo;
   }

   @Override
   public CpuIdInfo[] getCpuFeatureMask() {
      return this.cpuFeatureMask;
   }

   /**
    * Replaces the whole array reference; an empty array and null are both allowed and print
    * differently in toString ("(vim.host.CpuIdInfo) [" with a closing bracket versus "null").
    */
   @Override
   public void setCpuFeatureMask(CpuIdInfo[] cpuFeatureMask) {
      this.cpuFeatureMask = cpuFeatureMask;
   }

   @Override
   public ManagedEntity.Status getGuestHeartbeatStatus() {
      return this.guestHeartbeatStatus;
   }

   @Override
   public void setGuestHeartbeatStatus(ManagedEntity.Status guestHeartbeatStatus) {
      this.guestHeartbeatStatus = guestHeartbeatStatus;
   }

   @Override
   public ResourceConfigSpec getResourceConfigSpec() {
      return this.resourceConfigSpec;
   }

   @Override
   public void setResourceConfigSpec(ResourceConfigSpec resourceConfigSpec) {
      this.resourceConfigSpec = resourceConfigSpec;
   }

   @Override
   public String[] getServicesRequiredArray() {
      return this.servicesRequiredArray;
   }

   @Override
   public void setServicesRequiredArray(String[] servicesRequiredArray) {
      this.servicesRequiredArray = servicesRequiredArray;
   }

   @Override
   public boolean isUsingAlternateSrcHost() {
      return this.usingAlternateSrcHost;
   }

   @Override
   public void setUsingAlternateSrcHost(boolean usingAlternateSrcHost) {
      this.usingAlternateSrcHost = usingAlternateSrcHost;
   }

   /**
    * Returned exactly as set, with no interpretation applied anywhere in this class.
    */
   @Override
   public int getDisabledSnapshotMethods() {
      return this.disabledSnapshotMethods;
   }

   @Override
   public void setDisabledSnapshotMethods(int disabledSnapshotMethods) {
      this.disabledSnapshotMethods = disabledSnapshotMethods;
   }

   @Override
   public String[] getNetworkNames() {
      return this.networkNames;
   }

   @Override
   public void setNetworkNames(String[] networkNames) {
      this.networkNames = networkNames;
   }

   @Override
   public String[] getDvPortgroupNames() {
      return this.dvPortgroupNames;
   }

   @Override
   public void setDvPortgroupNames(String[] dvPortgroupNames) {
      this.dvPortgroupNames = dvPortgroupNames;
   }

   @Override
   public String[] getDvSwitchNames() {
      return this.dvSwitchNames;
   }

   @Override
   public void setDvSwitchNames(String[] dvSwitchNames) {
      this.dvSwitchNames = dvSwitchNames;
   }

   @Override
   public ManagedObjectReference[] getDatastoreRefs() {
      return this.datastoreRefs;
   }

   @Override
   public void setDatastoreRefs(ManagedObjectReference[] datastoreRefs) {
      this.datastoreRefs = datastoreRefs;
   }

   @Override
   public ManagedObjectReference getPrimaryDatastoreRef() {
      return this.primaryDatastoreRef;
   }

   @Override
   public void setPrimaryDatastoreRef(ManagedObjectReference primaryDatastoreRef) {
      this.primaryDatastoreRef = primaryDatastoreRef;
   }

   @Override
   public ManagedObjectReference getSnapshotDatastoreRef() {
      return this.snapshotDatastoreRef;
   }

   @Override
   public void setSnapshotDatastoreRef(ManagedObjectReference snapshotDatastoreRef) {
      this.snapshotDatastoreRef = snapshotDatastoreRef;
   }

   @Override
   public ManagedObjectReference getSuspendDatastoreRef() {
      return this.suspendDatastoreRef;
   }

   @Override
   public void setSuspendDatastoreRef(ManagedObjectReference suspendDatastoreRef) {
      this.suspendDatastoreRef = suspendDatastoreRef;
   }

   @Override
   public ManagedObjectReference getHostRef() {
      return this.hostRef;
   }

   /**
    * A null host reference is allowed; the setter makes no check against primaryDatastoreRef or
    * any other field.
    */
   @Override
   public void setHostRef(ManagedObjectReference hostRef) {
      this.hostRef = hostRef;
   }

   @Override
   public boolean isFtPrimary() {
      return this.ftPrimary;
   }

   @Override
   public void setFtPrimary(boolean ftPrimary) {
      this.ftPrimary = ftPrimary;
   }

   @Override
   public boolean isSrmProtected() {
      return this.srmProtected;
   }

   @Override
   public void setSrmProtected(boolean srmProtected) {
      this.srmProtected = srmProtected;
   }

   /**
    * Backing fields for the accessors above, one per constructor parameter and declared in the
    * same order; toString also prints them in this order, after dynamicType and dynamicProperty.
    */
   private ManagedObjectReference ref;
   private VirtualMachine.PowerState powerState;
   private ConfigInfo config;
   private FileLayout layout;
   private FileLayoutEx layoutEx;
   private Capability capability;
   /**
    * The three booleans and the int are primitives, so they can never be null and toString prints
    * them without a null test.
    */
   private boolean markedAsTemplate;
   private SnapshotInfo snapshot;
   private RuntimeInfo runtime;
   private GuestInfo guestInfo;
   private CpuIdInfo[] cpuFeatureMask;
   private ManagedEntity.Status guestHeartbeatStatus;
   private ResourceConfigSpec resourceConfigSpec;
   private String[] servicesRequiredArray;
   private boolean usingAlternateSrcHost;
   private int disabledSnapshotMethods;
   private String[] networkNames;
   private String[] dvPortgroupNames;
   private String[] dvSwitchNames;
   private ManagedObjectReference[] datastoreRefs;
   private ManagedObjectReference primaryDatastoreRef;
   private ManagedObjectReference snapshotDatastoreRef;
   private ManagedObjectReference suspendDatastoreRef;
   private ManagedObjectReference hostRef;
   private boolean ftPrimary;
   private boolean srmProtected;

   /**
    * Builds the text field by field in declaration order, each line starting with three spaces;
    * single objects go through StringUtil.indent with false, array elements with six extra spaces
    * and StringUtil.indent with true, and string arrays print their elements as they are.
    */
   @Override
   public String toString() {
      // 1120 is only the starting capacity; StringBuilder grows on its own when the text is
      // longer, so a wrong estimate affects speed, not the output.
      final StringBuilder objString = new StringBuilder(1120);
      objString.append("(vpx.vmcheck.VmState) {\n");
      // Appending the value directly means a null dynamic type prints as "null" through
      // StringBuilder.append.
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // Null and empty are told apart: null prints "null", while an empty array prints the header
      // line followed directly by "   ]".
      if ((this.getDynamicProperty()) == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called again on each pass and at each index, so the whole loop depends on
         // getDynamicProperty returning the same array every time.
         for (int i = 0; i < (this.getDynamicProperty().length); i++) {
            objString.append("      ").append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            // Puts a comma after every element except the last; for a two-element array, index 0
            // gets ",\n" and index 1 only "\n".
            if (i < ((this.getDynamicProperty().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // Closes the list at the field's own three-space depth, so the elements, six spaces in,
         // appear nested one level deeper.
         objString.append("   ").append("]");
      }
      // Every field except the last ends with ",\n", whichever branch above ran.
      objString.append(",\n");
      objString.append("   ").append("ref").append(" = ");
      if ((this.getRef()) == null) {
         objString.append("null");
      } else {
         // The empty-string concatenation turns the reference into text through its own toString
         // before it goes to StringUtil.indent.
         objString.append(StringUtil.indent("" + (this.getRef()), false));
      }
      objString.append(",\n");
      // The enum is appended directly, so null prints "null" and any other value prints its
      // toString.
      objString.append("   ").append("powerState").append(" = ").append(this.getPowerState()).append(",\n");
      objString.append("   ").append("config").append(" = ");
      if ((this.getConfig()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getConfig()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("layout").append(" = ");
      if ((this.getLayout()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getLayout()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("layoutEx").append(" = ");
      if ((this.getLayoutEx()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getLayoutEx()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capability").append(" = ");
      if ((this.getCapability()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getCapability()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("markedAsTemplate").append(" = ").append(this.isMarkedAsTemplate()).append(",\n");
      objString.append("   ").append("snapshot").append(" = ");
      if ((this.getSnapshot()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getSnapshot()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("runtime").append(" = ");
      if ((this.getRuntime()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getRuntime()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("guestInfo").append(" = ");
      if ((this.getGuestInfo()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getGuestInfo()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("cpuFeatureMask").append(" = ");
      if ((this.getCpuFeatureMask()) == null) {
         objString.append("null");
      } else {
         // The type label in brackets is fixed text for this array and is printed only when the
         // array is not null.
         objString.append("(vim.host.CpuIdInfo) [\n");
         for (int i = 0; i < (this.getCpuFeatureMask().length); i++) {
            objString.append("      ").append(StringUtil.indent("" + (this.getCpuFeatureMask()[i]), true));
            if (i < ((this.getCpuFeatureMask().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("guestHeartbeatStatus").append(" = ").append(this.getGuestHeartbeatStatus()).append(",\n");
      objString.append("   ").append("resourceConfigSpec").append(" = ");
      if ((this.getResourceConfigSpec()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getResourceConfigSpec()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("servicesRequiredArray").append(" = ");
      if ((this.getServicesRequiredArray()) == null) {
         objString.append("null");
      } else {
         // For networkNames {"a","b"} the same pattern gives "(STRING) [", then "      a," and "
         // b" on their own lines, then "   ]," on the next.
         objString.append("(STRING) [\n");
         for (int i = 0; i < (this.getServicesRequiredArray().length); i++) {
            // String elements skip StringUtil.indent and are appended as they are; a null element
            // prints as "null" through StringBuilder.append.
            objString.append("      ").append((this.getServicesRequiredArray()[i]));
            if (i < ((this.getServicesRequiredArray().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Booleans print as true or false; the int below prints as decimal, so 0 shows as "0".
      objString.append("   ").append("usingAlternateSrcHost").append(" = ").append(this.isUsingAlternateSrcHost()).append(",\n");
      objString.append("   ").append("disabledSnapshotMethods").append(" = ").append(this.getDisabledSnapshotMethods()).append(",\n");
      objString.append("   ").append("networkNames").append(" = ");
      if ((this.getNetworkNames()) == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < (this.getNetworkNames().length); i++) {
            objString.append("      ").append((this.getNetworkNames()[i]));
            if (i < ((this.getNetworkNames().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvPortgroupNames").append(" = ");
      if ((this.getDvPortgroupNames()) == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < (this.getDvPortgroupNames().length); i++) {
            objString.append("      ").append((this.getDvPortgroupNames()[i]));
            if (i < ((this.getDvPortgroupNames().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvSwitchNames").append(" = ");
      if ((this.getDvSwitchNames()) == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < (this.getDvSwitchNames().length); i++) {
            objString.append("      ").append((this.getDvSwitchNames()[i]));
            if (i < ((this.getDvSwitchNames().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreRefs").append(" = ");
      if ((this.getDatastoreRefs()) == null) {
         objString.append("null");
      } else {
         // Each datastore reference in the array goes through the same element path as the
         // CpuIdInfo entries: six spaces, then StringUtil.indent with true.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < (this.getDatastoreRefs().length); i++) {
            // A null element becomes the text "null" through the empty-string concatenation before
            // StringUtil.indent is called, so the loop does not throw on it.
            objString.append("      ").append(StringUtil.indent("" + (this.getDatastoreRefs()[i]), true));
            if (i < ((this.getDatastoreRefs().length)-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The primary, snapshot and suspend datastore references are printed separately and are not
      // compared with the datastoreRefs array.
      objString.append("   ").append("primaryDatastoreRef").append(" = ");
      if ((this.getPrimaryDatastoreRef()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getPrimaryDatastoreRef()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("snapshotDatastoreRef").append(" = ");
      if ((this.getSnapshotDatastoreRef()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getSnapshotDatastoreRef()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("suspendDatastoreRef").append(" = ");
      if ((this.getSuspendDatastoreRef()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getSuspendDatastoreRef()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostRef").append(" = ");
      if ((this.getHostRef()) == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (this.getHostRef()), false));
      }
      objString.append(",\n");
      // ftPrimary is a primitive and always prints as true or false.
      objString.append("   ").append("ftPrimary").append(" = ").append(this.isFtPrimary()).append(",\n");
      // As the last field, srmProtected ends with "\n" only, so no comma comes before the closing
      // brace.
      objString.append("   ").append("srmProtected").append(" = ").append(this.isSrmProtected()).append("\n");
      // The closing brace has no trailing newline, so a caller embedding this text controls what
      // follows it.
      objString.append("}");
      return objString.toString();
   }
}
