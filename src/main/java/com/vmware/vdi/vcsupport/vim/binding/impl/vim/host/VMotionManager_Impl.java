/*
 * Holds plain data classes, each a nested static class that extends a type declared in
 * VMotionManager and keeps one private field per property. Values go in through an all-arguments
 * constructor, or through setters after the no-argument constructor. No method validates, copies
 * or combines values, so getters return exactly what was last stored, including null and array
 * references the caller still owns. Each toString prints the fields in declaration order as "name
 * = value" lines, then adds the base type's own toString after "inherited from", so part of that
 * text comes from the superclasses. SpecImpl holds arrays whose element types, IpAddressSpec and
 * ReparentSpec, are also the base types of two other classes here.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.vim.host.VMotionManager;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Serves only as a container: it has no fields or methods of its own, and callers reach the nested
 * classes as VMotionManager_Impl.SpecImpl, VMotionManager_Impl.ReparentSpecImpl and so on.
 */
public class VMotionManager_Impl {
   /**
    * Both strings start as null after the no-argument constructor and stay null until a setter or
    * the two-argument constructor assigns them.
    */
   public static class IpAddressSpecImpl extends VMotionManager.IpAddressSpec {
      /**
       * Fixing the value at 1 keeps the Java serialization stream id stable while members are
       * edited; changing it makes data serialized earlier fail to deserialize with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      private String srcIp;
      private String dstIp;

      public IpAddressSpecImpl() {}
      /**
       * Arguments are stored by position, so swapping the two strings at a call site still
       * compiles and simply reverses the stored values.
       */
      public IpAddressSpecImpl(
         String srcIp0,
         String dstIp0
      ) {
         srcIp = srcIp0;
         dstIp = dstIp0;
      }

      public String getSrcIp() {
         return srcIp;
      }
      public void setSrcIp(String srcIp0) {
         srcIp = srcIp0;
      }

      public String getDstIp() {
         return dstIp;
      }
      public void setDstIp(String dstIp0) {
         dstIp = dstIp0;
      }

      /**
       * For srcIp "x" and dstIp null the text is the qualified class name and ":\n", then "srcIp =
       * x,\n", then "dstIp = null", then "\ninherited from " and the superclass text; the last
       * field gets no trailing ",\n" because the inherited section follows it directly.
       */
      public String toString() {
         // The 80 is only the builder's starting capacity; longer output makes the builder grow,
         // so nothing is truncated.
         StringBuilder buf = new StringBuilder(80);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionManager_Impl.IpAddressSpecImpl");
         buf.append(":\n");

         buf.append("srcIp");
         buf.append(" = ");
         buf.append(srcIp);
         buf.append(",\n");

         buf.append("dstIp");
         buf.append(" = ");
         buf.append(dstIp);

         // super.toString() runs whatever the VMotionManager base type defines, so this class does
         // not control that part of the output.
         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }

   /**
    * Twenty properties, all plain storage with no checks between fields, so any combination can be
    * built, including one where every reference is null and migrationId is 0.
    */
   public static class SpecImpl extends VMotionManager.Spec {
      private static final long serialVersionUID = 1L;

      /**
       * Because this is a primitive long, it reads 0 after the no-argument constructor; unlike
       * every other field here it cannot be null, so a stored 0 looks the same as one never set.
       */
      private long migrationId;
      private String srcIp;
      private String dstIp;
      /**
       * This field, diskLocations and layoutSpec keep the caller's array reference itself, so
       * later writes into that array by the caller show through the getter and in toString.
       */
      private VMotionManager.IpAddressSpec[] streamAddresses;
      private String srcUuid;
      private String dstUuid;
      private VirtualMachine.MovePriority priority;
      /**
       * The boxed Boolean has three states: null when never set, TRUE and FALSE. Code that unboxes
       * the result of isUnsharedSwap or getUnsharedSwap into a boolean throws NullPointerException
       * in the null case.
       */
      private Boolean unsharedSwap;
      private String type;
      private VMotionManager.ReparentSpec[] diskLocations;
      private String srcLoggingIp;
      private String dstLoggingIp;
      private String srcSSLThumbprint;
      private String dstSSLThumbprint;
      private String srcManagementIp;
      private String dstManagementIp;
      private String srcVmPathName;
      private String dstVmDirPath;
      private String dstVmFileName;
      private LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec;


      public SpecImpl() {}
      /**
       * Parameters match the field declaration order one to one. A new field needs a matching
       * parameter, assignment, accessor pair and toString block, or it will be silently left out
       * of constructed objects and of the printed text.
       */
      public SpecImpl(
         long migrationId0,
         String srcIp0,
         String dstIp0,
         VMotionManager.IpAddressSpec[] streamAddresses0,
         String srcUuid0,
         String dstUuid0,
         VirtualMachine.MovePriority priority0,
         Boolean unsharedSwap0,
         String type0,
         VMotionManager.ReparentSpec[] diskLocations0,
         String srcLoggingIp0,
         String dstLoggingIp0,
         String srcSSLThumbprint0,
         String dstSSLThumbprint0,
         String srcManagementIp0,
         String dstManagementIp0,
         String srcVmPathName0,
         String dstVmDirPath0,
         String dstVmFileName0,
         LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec0
         ) {
         migrationId = migrationId0;
         srcIp = srcIp0;
         dstIp = dstIp0;
         streamAddresses = streamAddresses0;
         srcUuid = srcUuid0;
         dstUuid = dstUuid0;
         priority = priority0;
         unsharedSwap = unsharedSwap0;
         type = type0;
         diskLocations = diskLocations0;
         srcLoggingIp = srcLoggingIp0;
         dstLoggingIp = dstLoggingIp0;
         srcSSLThumbprint = srcSSLThumbprint0;
         dstSSLThumbprint = dstSSLThumbprint0;
         srcManagementIp = srcManagementIp0;
         dstManagementIp = dstManagementIp0;
         srcVmPathName = srcVmPathName0;
         dstVmDirPath = dstVmDirPath0;
         dstVmFileName = dstVmFileName0;

         layoutSpec = layoutSpec0;
      }

      public long getMigrationId() {
         return migrationId;
      }
      public void setMigrationId(long migrationId0) {
         migrationId = migrationId0;
      }

      public String getSrcIp() {
         return srcIp;
      }
      public void setSrcIp(String srcIp0) {
         srcIp = srcIp0;
      }

      public String getDstIp() {
         return dstIp;
      }
      public void setDstIp(String dstIp0) {
         dstIp = dstIp0;
      }

      public VMotionManager.IpAddressSpec[] getStreamAddresses() {
         return streamAddresses;
      }
      public void setStreamAddresses(VMotionManager.IpAddressSpec[] streamAddresses0) {
         streamAddresses = streamAddresses0;
      }

      public String getSrcUuid() {
         return srcUuid;
      }
      public void setSrcUuid(String srcUuid0) {
         srcUuid = srcUuid0;
      }

      public String getDstUuid() {
         return dstUuid;
      }
      public void setDstUuid(String dstUuid0) {
         dstUuid = dstUuid0;
      }

      public VirtualMachine.MovePriority getPriority() {
         return priority;
      }
      public void setPriority(VirtualMachine.MovePriority priority0) {
         priority = priority0;
      }

      /**
       * isUnsharedSwap and getUnsharedSwap read the same field, so both spellings always return
       * the same value, and only setUnsharedSwap changes it.
       */
      public Boolean isUnsharedSwap() {
         return unsharedSwap;
      }
      public Boolean getUnsharedSwap() {
         return unsharedSwap;
      }
      public void setUnsharedSwap(Boolean unsharedSwap0) {
         unsharedSwap = unsharedSwap0;
      }

      public String getType() {
         return type;
      }
      public void setType(String type0) {
         type = type0;
      }

      public VMotionManager.ReparentSpec[] getDiskLocations() {
         return diskLocations;
      }
      public void setDiskLocations(VMotionManager.ReparentSpec[] diskLocations0) {
         diskLocations = diskLocations0;
      }

      public String getSrcLoggingIp() {
         return srcLoggingIp;
      }
      public void setSrcLoggingIp(String srcLoggingIp0) {
         srcLoggingIp = srcLoggingIp0;
      }

      public String getDstLoggingIp() {
         return dstLoggingIp;
      }
      public void setDstLoggingIp(String dstLoggingIp0) {
         dstLoggingIp = dstLoggingIp0;
      }

      public String getSrcSSLThumbprint() {
         return srcSSLThumbprint;
      }
      public void setSrcSSLThumbprint(String srcSSLThumbprint0) {
         srcSSLThumbprint = srcSSLThumbprint0;
      }

      public String getDstSSLThumbprint() {
         return dstSSLThumbprint;
      }
      public void setDstSSLThumbprint(String dstSSLThumbprint0) {
         dstSSLThumbprint = dstSSLThumbprint0;
      }

      public String getSrcManagementIp() {
         return srcManagementIp;
      }
      public void setSrcManagementIp(String srcManagementIp0) {
         srcManagementIp = srcManagementIp0;
      }

      public String getDstManagementIp() {
         return dstManagementIp;
      }
      public void setDstManagementIp(String dstManagementIp0) {
         dstManagementIp = dstManagementIp0;
      }

      public String getSrcVmPathName() {
         return srcVmPathName;
      }
      public void setSrcVmPathName(String srcVmPathName0) {
         srcVmPathName = srcVmPathName0;
      }

      public String getDstVmDirPath() {
         return dstVmDirPath;
      }
      public void setDstVmDirPath(String dstVmDirPath0) {
         dstVmDirPath = dstVmDirPath0;
      }

      public String getDstVmFileName() {
         return dstVmFileName;
      }
      public void setDstVmFileName(String dstVmFileName0) {
         dstVmFileName = dstVmFileName0;
      }

      public LowLevelProvisioningManager.SnapshotLayoutSpec[] getLayoutSpec() {
         return layoutSpec;
      }
      public void setLayoutSpec(LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec0) {
         layoutSpec = layoutSpec0;
      }

      /**
       * Prints all twenty fields in declaration order, each followed by ",\n" except layoutSpec,
       * which is closed by the inherited section instead.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(800);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionManager_Impl.SpecImpl");
         buf.append(":\n");

         buf.append("migrationId");
         buf.append(" = ");
         buf.append(migrationId);
         buf.append(",\n");

         buf.append("srcIp");
         buf.append(" = ");
         buf.append(srcIp);
         buf.append(",\n");

         buf.append("dstIp");
         buf.append(" = ");
         buf.append(dstIp);
         buf.append(",\n");

         // StringBuilder.append(Object) goes through String.valueOf, so a non-null array prints as
         // its array class name, "@" and identity hash in hex rather than its elements;
         // diskLocations and layoutSpec behave the same way, and a null array prints "null".
         buf.append("streamAddresses");
         buf.append(" = ");
         buf.append(streamAddresses);
         buf.append(",\n");

         buf.append("srcUuid");
         buf.append(" = ");
         buf.append(srcUuid);
         buf.append(",\n");

         buf.append("dstUuid");
         buf.append(" = ");
         buf.append(dstUuid);
         buf.append(",\n");

         buf.append("priority");
         buf.append(" = ");
         buf.append(priority);
         buf.append(",\n");

         buf.append("unsharedSwap");
         buf.append(" = ");
         buf.append(unsharedSwap);
         buf.append(",\n");

         buf.append("type");
         buf.append(" = ");
         buf.append(type);
         buf.append(",\n");

         buf.append("diskLocations");
         buf.append(" = ");
         buf.append(diskLocations);
         buf.append(",\n");

         buf.append("srcLoggingIp");
         buf.append(" = ");
         buf.append(srcLoggingIp);
         buf.append(",\n");

         buf.append("dstLoggingIp");
         buf.append(" = ");
         buf.append(dstLoggingIp);
         buf.append(",\n");

         buf.append("srcSSLThumbprint");
         buf.append(" = ");
         buf.append(srcSSLThumbprint);
         buf.append(",\n");

         buf.append("dstSSLThumbprint");
         buf.append(" = ");
         buf.append(dstSSLThumbprint);
         buf.append(",\n");

         buf.append("srcManagementIp");
         buf.append(" = ");
         buf.append(srcManagementIp);
         buf.append(",\n");

         buf.append("dstManagementIp");
         buf.append(" = ");
         buf.append(dstManagementIp);
         buf.append(",\n");

         buf.append("srcVmPathName");
         buf.append(" = ");
         buf.append(srcVmPathName);
         buf.append(",\n");

         buf.append("dstVmDirPath");
         buf.append(" = ");
         buf.append(dstVmDirPath);
         buf.append(",\n");

         buf.append("dstVmFileName");
         buf.append(" = ");
         buf.append(dstVmFileName);
         buf.append(",\n");

         buf.append("layoutSpec");
         buf.append(" = ");
         buf.append(layoutSpec);

         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }

   /**
    * Five optional values, all boxed, so each stays null until set; dstVmId is an Integer, while
    * the other four are Long.
    */
   public static class VMotionResultImpl extends VMotionManager.VMotionResult {
      private static final long serialVersionUID = 1L;

      private Integer dstVmId;
      private Long vmDowntime;
      private Long vmStunTime;
      private Long vmPagesSrcTime;
      private Long vmNumRemotePageFaults;

      /**
       * The no-argument form leaves every field null, and toString then prints "null" for each of
       * them.
       */
      public VMotionResultImpl() {}
      public VMotionResultImpl(
         Integer dstVmId0,
         Long vmDowntime0,
         Long vmStunTime0,
         Long vmPagesSrcTime0,
         Long vmNumRemotePageFaults0
      ) {
         dstVmId = dstVmId0;
         vmDowntime = vmDowntime0;
         vmStunTime = vmStunTime0;
         vmPagesSrcTime = vmPagesSrcTime0;
         vmNumRemotePageFaults = vmNumRemotePageFaults0;
      }

      public Integer getDstVmId() {
         return dstVmId;
      }
      public void setDstVmId(Integer dstVmId0) {
         dstVmId = dstVmId0;
      }

      public Long getVmDowntime() {
         return vmDowntime;
      }
      public void setVmDowntime(Long vmDowntime0) {
         vmDowntime = vmDowntime0;
      }

      public Long getVmStunTime() {
         return vmStunTime;
      }
      public void setVmStunTime(Long vmStunTime0) {
         vmStunTime = vmStunTime0;
      }

      public Long getVmPagesSrcTime() {
         return vmPagesSrcTime;
      }
      public void setVmPagesSrcTime(Long vmPagesSrcTime0) {
         vmPagesSrcTime = vmPagesSrcTime0;
      }

      public Long getVmNumRemotePageFaults() {
         return vmNumRemotePageFaults;
      }
      public void setVmNumRemotePageFaults(Long vmNumRemotePageFaults0) {
         vmNumRemotePageFaults = vmNumRemotePageFaults0;
      }

      /**
       * Uses the same layout as the other classes: vmNumRemotePageFaults comes last and has no
       * trailing comma before the inherited section.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(200);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionManager_Impl.VMotionResultImpl");
         buf.append(":\n");

         buf.append("dstVmId");
         buf.append(" = ");
         buf.append(dstVmId);
         buf.append(",\n");

         buf.append("vmDowntime");
         buf.append(" = ");
         buf.append(vmDowntime);
         buf.append(",\n");

         buf.append("vmStunTime");
         buf.append(" = ");
         buf.append(vmStunTime);
         buf.append(",\n");

         buf.append("vmPagesSrcTime");
         buf.append(" = ");
         buf.append(vmPagesSrcTime);
         buf.append(",\n");

         buf.append("vmNumRemotePageFaults");
         buf.append(" = ");
         buf.append(vmNumRemotePageFaults);

         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }

   /**
    * Three boxed Long values, each null on its own until set; it shares only the vmDowntime
    * property name with VMotionResultImpl, and nothing here converts one class into the other.
    */
   public static class SrcVMotionResultImpl extends VMotionManager.SrcVMotionResult {
      private static final long serialVersionUID = 1L;

      private Long vmDowntime;
      private Long vmPrecopyStunTime;
      private Long vmPrecopyBandwidth;

      public SrcVMotionResultImpl() {}
      public SrcVMotionResultImpl(
         Long vmDowntime0,
         Long vmPrecopyStunTime0,
         Long vmPrecopyBandwidth0
      ) {
         vmDowntime = vmDowntime0;
         vmPrecopyStunTime = vmPrecopyStunTime0;
         vmPrecopyBandwidth = vmPrecopyBandwidth0;
      }

      public Long getVmDowntime() {
         return vmDowntime;
      }
      public void setVmDowntime(Long vmDowntime0) {
         vmDowntime = vmDowntime0;
      }

      public Long getVmPrecopyStunTime() {
         return vmPrecopyStunTime;
      }
      public void setVmPrecopyStunTime(Long vmPrecopyStunTime0) {
         vmPrecopyStunTime = vmPrecopyStunTime0;
      }

      public Long getVmPrecopyBandwidth() {
         return vmPrecopyBandwidth;
      }
      public void setVmPrecopyBandwidth(Long vmPrecopyBandwidth0) {
         vmPrecopyBandwidth = vmPrecopyBandwidth0;
      }

      /**
       * With only vmDowntime set to 5, the text between the class header and the inherited section
       * reads "vmDowntime = 5,\nvmPrecopyStunTime = null,\nvmPrecopyBandwidth = null".
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(120);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionManager_Impl.SrcVMotionResultImpl");
         buf.append(":\n");

         buf.append("vmDowntime");
         buf.append(" = ");
         buf.append(vmDowntime);
         buf.append(",\n");

         buf.append("vmPrecopyStunTime");
         buf.append(" = ");
         buf.append(vmPrecopyStunTime);
         buf.append(",\n");

         buf.append("vmPrecopyBandwidth");
         buf.append(" = ");
         buf.append(vmPrecopyBandwidth);

         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }

   /**
    * Pairs an int with a ManagedObjectReference. dstId is primitive and reads 0 when unset, while
    * dstTask can be null.
    */
   public static class DestinationStateImpl extends VMotionManager.DestinationState {
      private static final long serialVersionUID = 1L;

      private int dstId;
      /**
       * Kept by reference: the getter returns the same ManagedObjectReference instance that was
       * passed in.
       */
      private ManagedObjectReference dstTask;

      public DestinationStateImpl() {}
      public DestinationStateImpl(
         int dstId0,
         ManagedObjectReference dstTask0
      ) {
         dstId = dstId0;
         dstTask = dstTask0;
      }

      public int getDstId() {
         return dstId;
      }
      public void setDstId(int dstId0) {
         dstId = dstId0;
      }

      public ManagedObjectReference getDstTask() {
         return dstTask;
      }
      public void setDstTask(ManagedObjectReference dstTask0) {
         dstTask = dstTask0;
      }

      /**
       * Unlike the number field, dstTask is printed without calling its own toString, so its
       * contents never appear in this output.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(80);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionManager_Impl.DestinationStateImpl");
         buf.append(":\n");

         buf.append("dstId");
         buf.append(" = ");
         buf.append(dstId);
         buf.append(",\n");

         buf.append("dstTask");
         buf.append(" = ");
         // The null check matters because the else branch calls getClass() and hashCode() on
         // dstTask, which would throw NullPointerException on null. Otherwise it prints the class
         // name, "@" and the hashCode in hex, the same shape Object.toString produces, whatever
         // toString the reference's class defines.
         if (dstTask == null) {
            buf.append("null");
         } else {
            buf.append(dstTask.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(dstTask.hashCode()));
         }

         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }

   public static class ReparentSpecImpl extends VMotionManager.ReparentSpec {
      private static final long serialVersionUID = 1L;

      /**
       * busNumber and unitNumber are primitive ints, so both read 0 after the no-argument
       * constructor, and a real 0 can't be told apart from an unset value.
       */
      private int busNumber;
      private int unitNumber;
      private String filename;
      private RelocateSpec.Transformation transform;
      private VirtualDevice.BackingInfo diskBackingInfo;
      private TypeName controllerType;
      private String parentFilename;
      /**
       * parentShared is a boxed Boolean: null, TRUE or FALSE. Unboxing a null value from either
       * getter throws NullPointerException.
       */
      private Boolean parentShared;

      public ReparentSpecImpl() {}

      /**
       * Here and in the setters below, parameters share the field names, so each assignment needs
       * the "this." prefix; without it the parameter would be assigned to itself and the field
       * would keep its default.
       */
      public ReparentSpecImpl(int busNumber, int unitNumber, String filename,
                              RelocateSpec.Transformation transform,
                              VirtualDevice.BackingInfo diskBackingInfo,
                              TypeName controllerType, String parentFilename,
                              Boolean parentShared) {
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.filename = filename;
         this.transform = transform;
         this.diskBackingInfo = diskBackingInfo;
         this.controllerType = controllerType;
         this.parentFilename = parentFilename;
         this.parentShared = parentShared;
      }

      @Override
      public int getBusNumber() {
         return busNumber;
      }
      @Override
      public void setBusNumber(int busNumber) {
         this.busNumber = busNumber;
      }

      @Override
      public int getUnitNumber() {
         return unitNumber;
      }
      @Override
      public void setUnitNumber(int unitNumber) {
         this.unitNumber = unitNumber;
      }

      @Override
      public String getFilename() {
         return filename;
      }
      @Override
      public void setFilename(String filename) {
         this.filename = filename;
      }

      @Override
      public RelocateSpec.Transformation getTransform() {
         return transform;
      }
      @Override
      public void setTransform(RelocateSpec.Transformation transform) {
         this.transform = transform;
      }

      @Override
      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return diskBackingInfo;
      }
      @Override
      public void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }

      @Override
      public TypeName getControllerType() {
         return controllerType;
      }
      @Override
      public void setControllerType(TypeName controllerType) {
         this.controllerType = controllerType;
      }

      @Override
      public String getParentFilename() {
         return parentFilename;
      }
      @Override
      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      /**
       * isParentShared and getParentShared return the same field, so they always agree, and a null
       * value comes back as null rather than false.
       */
      @Override
      public Boolean isParentShared() {
         return parentShared;
      }
      @Override
      public Boolean getParentShared() {
         return parentShared;
      }
      @Override
      public void setParentShared(Boolean parentShared) {
         this.parentShared = parentShared;
      }

      /**
       * Prints eight fields. diskBackingInfo gets the class-name-and-hash form, while transform
       * and controllerType go through their own toString by way of append(Object), printing "null"
       * when absent.
       */
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(320);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionManager_Impl.ReparentSpecImpl");
         buf.append(":\n");

         buf.append("busNumber");
         buf.append(" = ");
         buf.append(busNumber);
         buf.append(",\n");

         buf.append("unitNumber");
         buf.append(" = ");
         buf.append(unitNumber);
         buf.append(",\n");

         buf.append("filename");
         buf.append(" = ");
         buf.append(filename);
         buf.append(",\n");

         buf.append("transform");
         buf.append(" = ");
         buf.append(transform);
         buf.append(",\n");

         buf.append("diskBackingInfo");
         buf.append(" = ");
         // Same guard as in DestinationStateImpl: getClass() on a null backing would throw, so
         // null prints as the literal text, and a non-null backing prints as class name, "@" and
         // hex hashCode instead of its contents.
         if (diskBackingInfo == null) {
            buf.append("null");
         } else {
            buf.append(diskBackingInfo.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(diskBackingInfo.hashCode()));
         }
         buf.append(",\n");

         buf.append("controllerType");
         buf.append(" = ");
         buf.append(controllerType);
         buf.append(",\n");

         buf.append("parentFilename");
         buf.append(" = ");
         buf.append(parentFilename);
         buf.append(",\n");

         buf.append("parentShared");
         buf.append(" = ");
         buf.append(parentShared);

         // In every class here the inherited text comes last, so the subclass's fields always
         // appear before whatever the base type prints.
         buf.append("\ninherited from ");
         buf.append(super.toString());

         return buf.toString();
      }
   }


}
