/*
 * Holds the data for a migrate step as a mutable bean: a relocate spec, move priority, migration
 * id, start time and two result objects. These sit on top of the source and destination values
 * that MobilityContextImpl keeps. The long constructor hands its first seven arguments up the
 * chain and stores the other nine itself. The no-argument constructor leaves every field at its
 * default, so callers can fill it through the setters in any order. No method checks or derives a
 * value, and each getter returns exactly what was last stored.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.VMotionManager;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.Action;
import com.vmware.vim.binding.vpx.vmprov.MigrateContext;
import com.vmware.vim.binding.vpx.vmprov.VmLocation;
import com.vmware.vim.binding.vpx.vmprov.VmState;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MigrateContextImpl extends MobilityContextImpl implements MigrateContext {
   /**
    * Fixed stream version for Java serialization; changing it makes streams written under the old
    * value fail to load with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor; toString prints null for it rather than calling
    * StringUtil.indent.
    */
   private RelocateSpec spec;

   private VirtualMachine.MovePriority priority;

   /**
    * Primitive, so it defaults to false and can never be null, unlike changeDiskDatastore.
    */
   private boolean drmRecommended;

   /**
    * Primitive long that reads 0 until set; no value is reserved here to mean unset.
    */
   private long migrationId;

   /**
    * Boxed, so besides true and false it can hold null as a third state, which toString prints as
    * null.
    */
   private Boolean changeDiskDatastore;

   private Calendar startTime;

   private VMotionManager.VMotionResult dstResult;

   private VMotionManager.SrcVMotionResult srcResult;

   /**
    * Boxed like changeDiskDatastore: null is possible, and unboxing it into an int throws a
    * NullPointerException.
    */
   private Integer numVMotionDisks;

   public MigrateContextImpl() {
      super();
   }

   /**
    * The first seven arguments go to MobilityContextImpl, which keeps the three destination values
    * and passes the first four further up. The remaining nine are stored here as given, with no
    * null checks.
    */
   public MigrateContextImpl(KeyAnyValue[] cbData,
      Action.Output[] prevOutput,
      VmState srcVmState,
      VmLocation srcLocation,
      String dstVmPathName,
      ManagedObjectReference dstVm,
      VmLocation dstLocation,
      RelocateSpec spec,
      VirtualMachine.MovePriority priority,
      boolean drmRecommended,
      long migrationId,
      Boolean changeDiskDatastore,
      Calendar startTime,
      VMotionManager.VMotionResult dstResult,
      VMotionManager.SrcVMotionResult srcResult,
      Integer numVMotionDisks) {
      // Must stay the first statement, as Java requires, so the inherited fields are set before
      // this class's own.
      super(cbData, prevOutput, srcVmState, srcLocation, dstVmPathName, dstVm, dstLocation);
      this.spec = spec;
      this.priority = priority;
      this.drmRecommended = drmRecommended;
      this.migrationId = migrationId;
      this.changeDiskDatastore = changeDiskDatastore;
      this.startTime = startTime;
      this.dstResult = dstResult;
      this.srcResult = srcResult;
      this.numVMotionDisks = numVMotionDisks;
   }

   public RelocateSpec getSpec() {
      return this.spec;
   }

   public void setSpec(RelocateSpec spec) {
      this.spec = spec;
   }

   public VirtualMachine.MovePriority getPriority() {
      return this.priority;
   }

   public void setPriority(VirtualMachine.MovePriority priority) {
      this.priority = priority;
   }

   public boolean isDrmRecommended() {
      return this.drmRecommended;
   }

   public void setDrmRecommended(boolean drmRecommended) {
      this.drmRecommended = drmRecommended;
   }

   public long getMigrationId() {
      return this.migrationId;
   }

   public void setMigrationId(long migrationId) {
      this.migrationId = migrationId;
   }

   /**
    * Returns the same field as getChangeDiskDatastore, and toString uses this form; a caller
    * unboxing the result into a boolean gets a NullPointerException when the field is null.
    */
   public Boolean isChangeDiskDatastore() {
      return this.changeDiskDatastore;
   }

   public Boolean getChangeDiskDatastore() {
      return this.changeDiskDatastore;
   }

   public void setChangeDiskDatastore(Boolean changeDiskDatastore) {
      this.changeDiskDatastore = changeDiskDatastore;
   }

   public Calendar getStartTime() {
      return this.startTime;
   }

   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   public VMotionManager.VMotionResult getDstResult() {
      return this.dstResult;
   }

   public void setDstResult(VMotionManager.VMotionResult dstResult) {
      this.dstResult = dstResult;
   }

   public VMotionManager.SrcVMotionResult getSrcResult() {
      return this.srcResult;
   }

   public void setSrcResult(VMotionManager.SrcVMotionResult srcResult) {
      this.srcResult = srcResult;
   }

   public Integer getNumVMotionDisks() {
      return this.numVMotionDisks;
   }

   public void setNumVMotionDisks(Integer numVMotionDisks) {
      this.numVMotionDisks = numVMotionDisks;
   }

   /**
    * Writes one brace-delimited block with one name = value line per field, separated by commas.
    * Inherited fields come first, in the same order as MobilityContextImpl.toString, followed by
    * this class's nine. Parent fields are read through their getters rather than via
    * super.toString, so a field added to a parent must also be added here to appear.
    */
   public String toString() {
      // 720 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vpx.vmprov.MigrateContext) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, with a comma after every element
         // but the last: two elements give the lines e0, and e1. An empty array prints the opening
         // bracket line followed directly by the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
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
      objString.append("   ").append("srcVmState = ");
      if ( this.getSrcVmState() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrcVmState(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("srcLocation = ");
      if ( this.getSrcLocation() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrcLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dstVmPathName = ");
      // No null branch is needed here, since StringBuilder.append writes null for a null
      // reference; priority, startTime and numVMotionDisks rely on the same rule.
      objString.append(this.getDstVmPathName());
      objString.append(",\n");
      objString.append("   ").append("dstVm = ");
      if ( this.getDstVm() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dstLocation = ");
      if ( this.getDstLocation() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstLocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("spec = ");
      if ( this.getSpec() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("priority = ");
      objString.append(this.getPriority());
      objString.append(",\n");
      objString.append("   ").append("drmRecommended = ");
      objString.append(this.isDrmRecommended());
      objString.append(",\n");
      objString.append("   ").append("migrationId = ");
      objString.append(this.getMigrationId());
      objString.append(",\n");
      objString.append("   ").append("changeDiskDatastore = ");
      // Uses the is form of the accessor; the get form returns the same field.
      objString.append(this.isChangeDiskDatastore());
      objString.append(",\n");
      objString.append("   ").append("startTime = ");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append(this.getStartTime());
      objString.append(",\n");
      objString.append("   ").append("dstResult = ");
      if ( this.getDstResult() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("srcResult = ");
      if ( this.getSrcResult() == null ) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSrcResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numVMotionDisks = ");
      objString.append(this.getNumVMotionDisks());
      // The last field has no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
