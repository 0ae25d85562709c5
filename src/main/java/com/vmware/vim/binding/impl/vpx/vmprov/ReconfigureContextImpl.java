/*
 * Holds the inputs of a reconfigure step: a ConfigSpec, an int percentage, a delta-backings flag,
 * a VM reference and location, a NicInfo array and the macAssignmentData strings. Unlike the
 * mobility classes, it extends ContextImpl directly, so only cbData and prevOutput go up to the
 * parent. The nested NicInfoImpl pairs a device key with a backing reference and serves as an
 * element type for nicMap. toString prints the inherited fields and then this class's own,
 * rendering each nicMap entry through that entry's toString.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.ReconfigureContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReconfigureContextImpl extends ContextImpl implements ReconfigureContext {
   /**
    * Fixed serialization stamp; altering it makes streams written under the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   private ConfigSpec configSpec;

   /**
    * Plain int with no range check; it is stored and printed exactly as given and reads 0 after
    * the no-argument constructor.
    */
   private int contributionPct;

   /**
    * Primitive, so it reads false until set and cannot be null.
    */
   private boolean deltaBackingsSupported;

   private ManagedObjectReference vm;

   private VmLocation location;

   /**
    * The constructor and setter keep the caller's array reference, so later changes the caller
    * makes to that array show through here and in toString.
    */
   private NicInfo[] nicMap;

   /**
    * Kept by reference like nicMap; toString prints its entries raw, without StringUtil.indent.
    */
   private String[] macAssignmentData;

   public ReconfigureContextImpl() {
      super();
   }

   /**
    * Only cbData and prevOutput go to ContextImpl; the other seven values are stored here, with no
    * null or range checks.
    */
   public ReconfigureContextImpl(KeyAnyValue[] cbData,
      Action.Output[] prevOutput,
      ConfigSpec configSpec,
      int contributionPct,
      boolean deltaBackingsSupported,
      ManagedObjectReference vm,
      VmLocation location,
      NicInfo[] nicMap,
      String[] macAssignmentData) {
      super(cbData, prevOutput);
      this.configSpec = configSpec;
      this.contributionPct = contributionPct;
      this.deltaBackingsSupported = deltaBackingsSupported;
      this.vm = vm;
      this.location = location;
      this.nicMap = nicMap;
      this.macAssignmentData = macAssignmentData;
   }

   /**
    * A mutable pair of a device key and a backing reference, used as a nicMap element. The
    * no-argument constructor leaves deviceKey at 0 and backing null.
    */
   public static class NicInfoImpl extends DynamicDataImpl implements NicInfo {
      private static final long serialVersionUID = 1L;

      private int deviceKey;

      private ManagedObjectReference backing;

      public NicInfoImpl() {
         super();
      }

      /**
       * DynamicDataImpl's no-argument constructor still runs here implicitly before the two fields
       * are assigned.
       */
      public NicInfoImpl(int deviceKey, ManagedObjectReference backing) {
         this.deviceKey = deviceKey;
         this.backing = backing;
      }

      public int getDeviceKey() {
         return this.deviceKey;
      }

      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }

      public ManagedObjectReference getBacking() {
         return this.backing;
      }

      public void setBacking(ManagedObjectReference backing) {
         this.backing = backing;
      }

      /**
       * Its output is the text that ReconfigureContextImpl.toString indents for each nicMap entry.
       * deviceKey is a primitive and always prints as a number, while a null backing prints as
       * null.
       */
      public String toString() {
         // Starting capacity only; the builder grows when the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vpx.vmprov.NicInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if ( this.getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line with a comma after all but the last.
            for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if ( i < this.getDynamicProperty().length - 1 ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceKey = ");
         objString.append(this.getDeviceKey());
         objString.append(",\n");
         objString.append("   ").append("backing = ");
         if ( this.getBacking() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getBacking(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   public ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   public void setConfigSpec(ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   public int getContributionPct() {
      return this.contributionPct;
   }

   public void setContributionPct(int contributionPct) {
      this.contributionPct = contributionPct;
   }

   public boolean isDeltaBackingsSupported() {
      return this.deltaBackingsSupported;
   }

   public void setDeltaBackingsSupported(boolean deltaBackingsSupported) {
      this.deltaBackingsSupported = deltaBackingsSupported;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   public VmLocation getLocation() {
      return this.location;
   }

   public void setLocation(VmLocation location) {
      this.location = location;
   }

   public NicInfo[] getNicMap() {
      return this.nicMap;
   }

   public void setNicMap(NicInfo[] nicMap) {
      this.nicMap = nicMap;
   }

   public String[] getMacAssignmentData() {
      return this.macAssignmentData;
   }

   public void setMacAssignmentData(String[] macAssignmentData) {
      this.macAssignmentData = macAssignmentData;
   }

   /**
    * Inherited cbData and prevOutput come first, then the seven fields of this class in
    * declaration order, each separated by a comma and a newline.
    */
   public String toString() {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vpx.vmprov.ReconfigureContext) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if ( i < this.getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cbData = ");
      if ( this.getCbData() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < this.getCbData().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getCbData()[i], true));
            if ( i < this.getCbData().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("prevOutput = ");
      if ( this.getPrevOutput() == null ) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.Output) [\n");
         for (int i = 0; i < this.getPrevOutput().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getPrevOutput()[i], true));
            if ( i < this.getPrevOutput().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configSpec = ");
      if ( this.getConfigSpec() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConfigSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("contributionPct = ");
      objString.append(this.getContributionPct());
      objString.append(",\n");
      objString.append("   ").append("deltaBackingsSupported = ");
      objString.append(this.isDeltaBackingsSupported());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if ( this.getVm() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("location = ");
      if ( this.getLocation() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nicMap = ");
      if ( this.getNicMap() == null ) {
         objString.append("null");
      } else {
         objString.append("(vpx.vmprov.NicInfo) [\n");
         // Each entry prints through its own toString; a null entry becomes the text null through
         // the string concatenation instead of throwing.
         for (int i = 0; i < this.getNicMap().length; i++ ) {
            objString.append("      ").append(StringUtil.indent("" + this.getNicMap()[i], true));
            if ( i < this.getNicMap().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("macAssignmentData = ");
      if ( this.getMacAssignmentData() == null ) {
         objString.append("null");
      } else {
         // (STRING) is the label for a plain string array.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getMacAssignmentData().length; i++ ) {
            // Entries are appended unindented, so a string containing line breaks keeps them as
            // they are, and a null entry appends as null.
            objString.append("      ").append(this.getMacAssignmentData()[i]);
            if ( i < this.getMacAssignmentData().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field has no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
