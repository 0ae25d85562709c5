package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vdi.vlsi.binding.vdi.version.version11;
import com.vmware.vdi.vlsi.binding.vdi.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This interface defines the interface for getting information about 
 * the VM objects in VirtualCenter.
 */
@managed
@versionClass(version1.class)
@wsdlName("BaseImageVm")
public interface BaseImageVm extends ManagedObject {
   /**
    * Reasons a machine is not compatible as a base image
    */
   @wsdlName("BaseImageVmIncompatibleReasons")
   @versionClass(version1.class)
   @data
   @propertyOrder({
            "inUseByDesktop",
            "inUseByLinkedCloneDesktop",
            "viewComposerReplica",
            "unsupportedOSForLinkedCloneFarm",
            "unsupportedOS",
            "noSnapshots",
            "instantInternal"
   })
   public static class BaseImageVmIncompatibleReasons extends DynamicDataImpl {
      /**
       * serialization version
       */
      private static final long serialVersionUID = 1L;

      /**
       * In use by a non-linked-clone desktop
       */
      public boolean inUseByDesktop;
   
      /**
       * In use by a linked-clone desktop
       */
      public boolean inUseByLinkedCloneDesktop;
   
      /**
       * Is a View Composer replica
       */
      public boolean viewComposerReplica;
   
      /**
       * Unsupported OS for linked-clone desktop pool
       */
      public Boolean unsupportedOSForLinkedCloneFarm;
   
      /**
       * Unsupported OS
       */
      public boolean unsupportedOS;
   
      /**
       * Missing snapshots
       */
      public boolean noSnapshots;
      
      /**
       * Existing VM does not have instant clone internal vmdk. <br/>
       * Since version 11.
       */
      public Boolean instantInternal;
      
      // Leaves the five primitive flags false and the two Boolean fields null, so a new object has
      // no flag raised and both optional flags unset.
      public BaseImageVmIncompatibleReasons() {
      }

      // Arguments follow the @propertyOrder sequence. unsupportedOSForLinkedCloneFarm and
      // instantInternal are boxed Booleans, so null can be passed. Their accessors are marked
      // @optional and tied to version3 and version11, while the other flags are version1. Every
      // value is stored as given, with no checks.
      public BaseImageVmIncompatibleReasons(
         boolean inUseByDesktop,
         boolean inUseByLinkedCloneDesktop,
         boolean viewComposerReplica,
         Boolean unsupportedOSForLinkedCloneFarm,
         boolean unsupportedOS,
         boolean noSnapshots,
         Boolean instantInternal) {
         this.inUseByDesktop = inUseByDesktop;
         this.inUseByLinkedCloneDesktop = inUseByLinkedCloneDesktop;
         this.viewComposerReplica = viewComposerReplica;
         this.unsupportedOSForLinkedCloneFarm = unsupportedOSForLinkedCloneFarm;
         this.unsupportedOS = unsupportedOS;
         this.noSnapshots = noSnapshots;
         this.instantInternal = instantInternal;
      }

      /**
       * getter for property: inUseByDesktop
       *
       * @return the inUseByDesktop
       */
      @versionClass(version1.class)
      public boolean isInUseByDesktop() {
         return inUseByDesktop;
      }

      /**
       * setter for property: inUseByDesktop
       *
       * @param inUseByDesktop the inUseByDesktop to set
       */
      @versionClass(version1.class)
      public void setInUseByDesktop(boolean inUseByDesktop) {
         this.inUseByDesktop = inUseByDesktop;
      }

      /**
       * getter for property: inUseByLinkedCloneDesktop
       *
       * @return the inUseByLinkedCloneDesktop
       */
      @versionClass(version1.class)
      public boolean isInUseByLinkedCloneDesktop() {
         return inUseByLinkedCloneDesktop;
      }

      /**
       * setter for property: inUseByLinkedCloneDesktop
       *
       * @param inUseByLinkedCloneDesktop the inUseByLinkedCloneDesktop to set
       */
      @versionClass(version1.class)
      public void setInUseByLinkedCloneDesktop(boolean inUseByLinkedCloneDesktop) {
         this.inUseByLinkedCloneDesktop = inUseByLinkedCloneDesktop;
      }

      /**
       * getter for property: viewComposerReplica
       *
       * @return the viewComposerReplica
       */
      @versionClass(version1.class)
      public boolean isViewComposerReplica() {
         return viewComposerReplica;
      }

      /**
       * setter for property: viewComposerReplica
       *
       * @param viewComposerReplica the viewComposerReplica to set
       */
      @versionClass(version1.class)
      public void setViewComposerReplica(boolean viewComposerReplica) {
         this.viewComposerReplica = viewComposerReplica;
      }

      /**
       * getter for property: unsupportedOSForLinkedCloneFarm
       *
       * @return the unsupportedOSForLinkedCloneFarm
       */
      @optional
      @versionClass(version3.class)
      @Deprecated
      public Boolean isUnsupportedOSForLinkedCloneFarm() {
         // Deprecated is-form of getUnsupportedOSForLinkedCloneFarm, reading the same field.
         // Because the field is a Boolean it may return null, and unboxing that result into a
         // boolean throws NullPointerException.
         return unsupportedOSForLinkedCloneFarm;
      }

      /**
       * getter for property: unsupportedOSForLinkedCloneFarm
       *
       * @return the unsupportedOSForLinkedCloneFarm
       */
      @optional
      @versionClass(version3.class)
      public Boolean getUnsupportedOSForLinkedCloneFarm() {
         return unsupportedOSForLinkedCloneFarm;
      }

      /**
       * setter for property: unsupportedOSForLinkedCloneFarm
       *
       * @param unsupportedOSForLinkedCloneFarm the unsupportedOSForLinkedCloneFarm to set
       */
      @optional
      @versionClass(version3.class)
      public void setUnsupportedOSForLinkedCloneFarm(Boolean unsupportedOSForLinkedCloneFarm) {
         this.unsupportedOSForLinkedCloneFarm = unsupportedOSForLinkedCloneFarm;
      }

      /**
       * getter for property: unsupportedOS
       *
       * @return the unsupportedOS
       */
      @versionClass(version1.class)
      public boolean isUnsupportedOS() {
         return unsupportedOS;
      }

      /**
       * setter for property: unsupportedOS
       *
       * @param unsupportedOS the unsupportedOS to set
       */
      @versionClass(version1.class)
      public void setUnsupportedOS(boolean unsupportedOS) {
         this.unsupportedOS = unsupportedOS;
      }

      /**
       * getter for property: noSnapshots
       *
       * @return the noSnapshots
       */
      @versionClass(version1.class)
      public boolean isNoSnapshots() {
         return noSnapshots;
      }

      /**
       * setter for property: noSnapshots
       *
       * @param noSnapshots the noSnapshots to set
       */
      @versionClass(version1.class)
      public void setNoSnapshots(boolean noSnapshots) {
         this.noSnapshots = noSnapshots;
      }

      /**
       * getter for property: instantInternal
       *
       * @return the instantInternal
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isInstantInternal() {
         // Deprecated twin of getInstantInternal over the same field. It may return null, which
         // unboxing into a boolean turns into a NullPointerException.
         return instantInternal;
      }

      /**
       * getter for property: instantInternal
       *
       * @return the instantInternal
       */
      @optional
      @versionClass(version11.class)
      public Boolean getInstantInternal() {
         return instantInternal;
      }

      /**
       * setter for property: instantInternal
       *
       * @param instantInternal the instantInternal to set
       */
      @optional
      @versionClass(version11.class)
      public void setInstantInternal(Boolean instantInternal) {
         this.instantInternal = instantInternal;
      }

      /**
       * Implementation of toString
       * @return String representation of object
       */
      public String toString() {
        // 360 is only the starting capacity. StringBuilder grows as needed, so longer output is
        // never cut.
        StringBuilder sb = new StringBuilder(360);
        sb.append("(vdi.utils.virtualcenter.BaseImageVmIncompatibleReasons) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as the word null. An empty array prints an opening
        // bracket line followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
          sb.append("null");
        } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
           sb.append("      ");
           // Concatenating with the empty string turns a null entry into the text null instead of
           // throwing.
           sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // A comma follows every entry but the last. With three entries, commas follow the first
           // two.
           if (i < getDynamicProperty().length - 1) {
             sb.append(",");
           }
           sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("inUseByDesktop = ");
      sb.append(isInUseByDesktop()).append(",\n");
      sb.append("   ").append("inUseByLinkedCloneDesktop = ");
      sb.append(isInUseByLinkedCloneDesktop()).append(",\n");
      sb.append("   ").append("viewComposerReplica = ");
      sb.append(isViewComposerReplica()).append(",\n");
      sb.append("   ").append("unsupportedOSForLinkedCloneFarm = ");
      // Uses the deprecated is-form getter. A null Boolean is appended as the text null rather
      // than true or false.
      sb.append(isUnsupportedOSForLinkedCloneFarm()).append(",\n");
      sb.append("   ").append("unsupportedOS = ");
      sb.append(isUnsupportedOS()).append(",\n");
      sb.append("   ").append("noSnapshots = ");
      sb.append(isNoSnapshots()).append(",\n");
      sb.append("   ").append("instantInternal = ");
      // Last property, so it ends with a newline and no comma before the closing brace.
      sb.append(isInstantInternal()).append("\n");
      sb.append("}");
      return sb.toString();
      }
   }

   /**
    * Contains information about a base VM machine
    */
   @wsdlName("BaseImageVmInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({
            "id",
            "name",
            "path",
            "operatingSystem",
            "operatingSystemDisplayName",
            "virtualCenter",
            "datacenter",
            "incompatibleReasons"
   })
   public static class BaseImageVmInfo extends DynamicDataImpl {
      /**
       * serialization version
       */
      private static final long serialVersionUID = 1L;

      /**
       * Id of the VM
       */
      public BaseImageVmId id;

      /**
       * Name of the VM
       */
      public String name;

      /**
       * VM path, e.g. vm/folder1/folder2/machinename
       */
      public String path;

      /**
       * guestId as registered in VirtualCenter
       */
      public String operatingSystem;

      /**
       * Human readable OS display name
       */
      public String operatingSystemDisplayName;

      /**
       * VirtualCenter that holds the VM
       */
      public VirtualCenterId virtualCenter;

      /**
       * Datacenter containing the VM
       */
      public DatacenterId datacenter;

      /**
       * Hold the reasons why this VM is not compatible as a base image.
       */
      public BaseImageVmIncompatibleReasons incompatibleReasons;

      // All fields start null, including incompatibleReasons, so toString prints null for every
      // nested object until it is set.
      public BaseImageVmInfo() {
      }

      // Arguments follow @propertyOrder. Only operatingSystem, operatingSystemDisplayName and
      // datacenter have @optional accessors. Every value is stored as given, so null is not
      // rejected for the other fields either.
      public BaseImageVmInfo(
         BaseImageVmId id,
         String name,
         String path,
         String operatingSystem,
         String operatingSystemDisplayName,
         VirtualCenterId virtualCenter,
         DatacenterId datacenter,
         BaseImageVmIncompatibleReasons incompatibleReasons) {
         this.id = id;
         this.name = name;
         this.path = path;
         this.operatingSystem = operatingSystem;
         this.operatingSystemDisplayName = operatingSystemDisplayName;
         this.virtualCenter = virtualCenter;
         this.datacenter = datacenter;
         this.incompatibleReasons = incompatibleReasons;
      }

      /**
       * getter for property: id
       *
       * @return the id
       */
      @versionClass(version1.class)
      public BaseImageVmId getId() {
         return id;
      }

      /**
       * setter for property: id
       *
       * @param id the id to set
       */
      @versionClass(version1.class)
      public void setId(BaseImageVmId id) {
         this.id = id;
      }

      /**
       * getter for property: name
       *
       * @return the name
       */
      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      /**
       * setter for property: name
       *
       * @param name the name to set
       */
      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      /**
       * getter for property: path
       *
       * @return the path
       */
      @versionClass(version1.class)
      public String getPath() {
         return path;
      }

      /**
       * setter for property: path
       *
       * @param path the path to set
       */
      @versionClass(version1.class)
      public void setPath(String path) {
         this.path = path;
      }

      /**
       * getter for property: operatingSystem
       *
       * @return the operatingSystem
       */
      @optional
      @versionClass(version1.class)
      public String getOperatingSystem() {
         return operatingSystem;
      }

      /**
       * setter for property: operatingSystem
       *
       * @param operatingSystem the operatingSystem to set
       */
      @optional
      @versionClass(version1.class)
      public void setOperatingSystem(String operatingSystem) {
         this.operatingSystem = operatingSystem;
      }

      /**
       * getter for property: operatingSystemDisplayName
       *
       * @return the operatingSystemDisplayName
       */
      @optional
      @versionClass(version1.class)
      public String getOperatingSystemDisplayName() {
         return operatingSystemDisplayName;
      }

      /**
       * setter for property: operatingSystemDisplayName
       *
       * @param operatingSystemDisplayName the operatingSystemDisplayName to set
       */
      @optional
      @versionClass(version1.class)
      public void setOperatingSystemDisplayName(String operatingSystemDisplayName) {
         this.operatingSystemDisplayName = operatingSystemDisplayName;
      }

      /**
       * getter for property: virtualCenter
       *
       * @return the virtualCenter
       */
      @versionClass(version1.class)
      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      /**
       * setter for property: virtualCenter
       *
       * @param virtualCenter the virtualCenter to set
       */
      @versionClass(version1.class)
      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }

      /**
       * getter for property: datacenter
       *
       * @return the datacenter
       */
      @optional
      @versionClass(version1.class)
      public DatacenterId getDatacenter() {
         return datacenter;
      }

      /**
       * setter for property: datacenter
       *
       * @param datacenter the datacenter to set
       */
      @optional
      @versionClass(version1.class)
      public void setDatacenter(DatacenterId datacenter) {
         this.datacenter = datacenter;
      }

      /**
       * getter for property: incompatibleReasons
       *
       * @return the incompatibleReasons
       */
      @versionClass(version1.class)
      public BaseImageVmIncompatibleReasons getIncompatibleReasons() {
         return incompatibleReasons;
      }

      /**
       * setter for property: incompatibleReasons
       *
       * @param incompatibleReasons the incompatibleReasons to set
       */
      @versionClass(version1.class)
      public void setIncompatibleReasons(
         BaseImageVmIncompatibleReasons incompatibleReasons) {
         // Stores the reference, not a copy, so later changes to the passed reasons object show
         // through this one.
         this.incompatibleReasons = incompatibleReasons;
      }

      /**
       * Implementation of toString
       * @return String representation of object
       */
      public String toString() {
        // 400 is only an initial capacity, and the builder grows if the output is longer.
        StringBuilder sb = new StringBuilder(400);
        sb.append("(vdi.utils.virtualcenter.BaseImageVmInfo) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          sb.append("null");
        } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
           sb.append("      ");
           sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length - 1) {
             sb.append(",");
           }
           sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("id = ");
      // Nested data objects are indented with StringUtil.indent. A null one prints as the plain
      // word null.
      if (getId() == null) {
        sb.append("null");
      } else {
        sb.append(StringUtil.indent("" + getId(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("name = ");
      // Plain strings are appended as they are. A null name, path or OS value shows as null.
      sb.append(getName()).append(",\n");
      sb.append("   ").append("path = ");
      sb.append(getPath()).append(",\n");
      sb.append("   ").append("operatingSystem = ");
      sb.append(getOperatingSystem()).append(",\n");
      sb.append("   ").append("operatingSystemDisplayName = ");
      sb.append(getOperatingSystemDisplayName()).append(",\n");
      sb.append("   ").append("virtualCenter = ");
      if (getVirtualCenter() == null) {
        sb.append("null");
      } else {
        sb.append(StringUtil.indent("" + getVirtualCenter(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
        sb.append("null");
      } else {
        sb.append(StringUtil.indent("" + getDatacenter(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("incompatibleReasons = ");
      if (getIncompatibleReasons() == null) {
        sb.append("null");
      } else {
        // The nested reasons object prints its own brace-delimited block, which is embedded here.
        sb.append(StringUtil.indent("" + getIncompatibleReasons(), false));
      }
      // Last property, so it gets a newline without a trailing comma.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
      }
   }

   /**
    * Returns basevm machines from the given VirtualCenter
    *
    * @param virtualCenter the VirtualCenter from which to list the basevms
    *
    * @return the base VM machines
    */
   @versionClass(version1.class)
   @wsdlName("BaseImageVm_List")
   @list
   @optional
   BaseImageVm.BaseImageVmInfo[] list(
               @name("virtualCenter")
               @versionClass(version1.class)
                  VirtualCenterId virtualCenter);

   /**
    * Returns basevm machines from the datacenter
    *
    * @param datacenter basevm machines to be listed from this datacenter
    *
    * @return the basevm machines
    */
   @versionClass(version1.class)
   @wsdlName("BaseImageVm_ListByDatacenter")
   @list
   @optional
   BaseImageVm.BaseImageVmInfo[] listByDatacenter(
               @name("datacenter")
               @versionClass(version1.class)
                  DatacenterId datacenter);
}
