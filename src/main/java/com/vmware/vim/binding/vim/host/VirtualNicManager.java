package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("HostVirtualNicManager")
public interface VirtualNicManager extends ExtensibleManagedObject {
   /**
    * Read-only property named "info"; its value is delivered through the Future.
    */
   @readonly
   @versionClass(version5.class)
   @name("info")
   public void getInfo(Future<VirtualNicManagerInfo> _returnValue);

   @name("info")
   public VirtualNicManagerInfo getInfo();

   /**
    * Get the current configuration of a particular NIC type.
    *
    * @param nicType
    *         The type of the NIC.
    */
   @versionClass(version5.class)
   @wsdlName("QueryNetConfig")
   @privilege("Host.Config.Network")
   @faults({ "HostConfigFault", "InvalidArgument" })
   public void queryNetConfig(
      @name("nicType") @versionClass(version5.class) String nicType,
      @optional Future<VirtualNicManager.NetConfig> _returnValue
   );

   /**
    * Get the current configuration of a particular NIC type.
    *
    * @param nicType
    *         The type of the NIC.
    */
   @wsdlName("QueryNetConfig")
   @optional
   public VirtualNicManager.NetConfig queryNetConfig(String nicType) throws HostConfigFault, InvalidArgument;

   /**
    * Select the vnic for a particular NIC type.
    *
    * @param nicType
    *         The type of the NIC.
    * @param device
    *         The device name of the NIC to bind to the nicType.
    */
   @versionClass(version5.class)
   @wsdlName("SelectVnicForNicType")
   @privilege("Host.Config.Network")
   @faults({ "HostConfigFault", "InvalidArgument" })
   public void selectVnic(
      @name("nicType") @versionClass(version5.class) String nicType,
      @name("device") @versionClass(version5.class) String device,
      Future<Void> _returnValue
   );

   /**
    * Select the vnic for a particular NIC type.
    *
    * @param nicType
    *         The type of the NIC.
    * @param device
    *         The device name of the NIC to bind to the nicType.
    */
   @wsdlName("SelectVnicForNicType")
   public void selectVnic(String nicType, String device) throws HostConfigFault, InvalidArgument;

   /**
    * Deselect the vnic for a particular NIC type.
    *
    * @param nicType
    *         The type of the NIC.
    * @param device
    *         The device name of the NIC to deselect to the nicType.
    */
   @versionClass(version5.class)
   @wsdlName("DeselectVnicForNicType")
   @privilege("Host.Config.Network")
   @faults({ "HostConfigFault", "InvalidArgument" })
   public void deselectVnic(
      @name("nicType") @versionClass(version5.class) String nicType,
      @name("device") @versionClass(version5.class) String device,
      Future<Void> _returnValue
   );

   /**
    * Deselect the vnic for a particular NIC type.
    *
    * @param nicType
    *         The type of the NIC.
    * @param device
    *         The device name of the NIC to deselect to the nicType.
    */
   @wsdlName("DeselectVnicForNicType")
   public void deselectVnic(String nicType, String device) throws HostConfigFault, InvalidArgument;

   /**
    * The constant names are the wire values, so renaming one changes what is sent. Because nicType
    * parameters and fields are Strings, NicType.vmotion.name() gives the string to pass.
    */
   @versionClass(version5.class)
   @wsdlName("HostVirtualNicManagerNicType")
   public static enum NicType {
      vmotion,
      faultToleranceLogging,
      vSphereReplication,
      vSphereReplicationNFC,
      management,
      vsan,
      vSphereProvisioning,
   }

   /**
    * Summary of the Vnic and nicType.
    */
   @versionClass(version5.class)
   @wsdlName("HostVirtualNicManagerNicTypeSelection")
   @data
   @propertyOrder({ "vnic", "nicType" })
   public static class NicTypeSelection extends DynamicDataImpl {
      private static final long    serialVersionUID = 1L;
      public VirtualNicConnection  vnic;
      // Marked @map and @optional, so it may be null. It holds plain Strings, not NicType values.
      public String[]              nicType;

      public NicTypeSelection() {
         super();
      }

      // Both arguments are stored by reference; the array is not copied, so later writes to it
      // show through here.
      public NicTypeSelection(
         VirtualNicConnection vnic,
         String[]             nicType
      ) {
         super();
         this.vnic                    = vnic;
         this.nicType                 = nicType;
      }
      /**
       * Information of the Vnic.
       */
      @versionClass(version5.class)
      public VirtualNicConnection getVnic() {
         return vnic;
      }

      /**
       * Information of the Vnic.
       */
      @versionClass(version5.class)
      public void setVnic(VirtualNicConnection vnic) {
         this.vnic = vnic;
      }

      /**
       * String array of nicType.
       */
      @map
      @optional
      @versionClass(version5.class)
      public String[] getNicType() {
         return nicType;
      }

      /**
       * String array of nicType.
       */
      @map
      @optional
      @versionClass(version5.class)
      public void setNicType(String[] nicType) {
         this.nicType = nicType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.vim.host.VirtualNicManager.NicTypeSelection"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$

         objString.append("vnic" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         if (vnic == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(vnic.getClass().getName());
            objString.append("@");  //$NON-NLS-1$
            objString.append(Integer.toHexString(vnic.hashCode()));
         }
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("nicType" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         // Appending an array prints its type and identity hash, such as "[Ljava.lang.String;@"
         // followed by hex digits, not its elements. A null array prints "null".
         objString.append(nicType);
         objString.append("\n"); //$NON-NLS-1$

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * VirtualNicManagerNetConfig
    * summarizes candidate and selected vnics for the nic Type.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualNicManagerNetConfig")
   @data
   @propertyOrder({ "nicType", "multiSelectAllowed", "candidateVnic", "selectedVnic" })
   public static class NetConfig extends DynamicDataImpl {
      private static final long    serialVersionUID = 1L;
      public String                nicType;
      // This is a primitive boolean, so it defaults to false and cannot be unset, unlike the boxed
      // optional fields. It is not @optional either.
      public boolean               multiSelectAllowed;
      // candidateVnic is @linkable, so its entries can be link targets. selectedVnic holds link
      // keys typed to VirtualNic, not VirtualNic objects.
      public VirtualNic[]          candidateVnic;
      public String[]              selectedVnic;

      public NetConfig() {
         super();
      }

      // Arrays are stored by reference without copying, and no argument is checked.
      public NetConfig(
         String               nicType,
         boolean              multiSelectAllowed,
         VirtualNic[]             candidateVnic,
         String[]             selectedVnic
      ) {
         super();
         this.nicType                 = nicType;
         this.multiSelectAllowed      = multiSelectAllowed;
         this.candidateVnic           = candidateVnic;
         this.selectedVnic            = selectedVnic;
      }
      /**
       * nicType.
       */
      @versionClass(version5.class)
      public String getNicType() {
         return nicType;
      }

      /**
       * nicType.
       */
      @versionClass(version5.class)
      public void setNicType(String nicType) {
         this.nicType = nicType;
      }

      /**
       * This flag is to indicate whether the nicType can be configured on
       * multiple vnics.
       */
      @versionClass(version5.class)
      public boolean isMultiSelectAllowed() {
         return multiSelectAllowed;
      }

      /**
       * This flag is to indicate whether the nicType can be configured on
       * multiple vnics.
       */
      @versionClass(version5.class)
      public void setMultiSelectAllowed(boolean multiSelectAllowed) {
         this.multiSelectAllowed = multiSelectAllowed;
      }

      /**
       * candidateVnic for the NicType.
       */
      @linkable
      @map
      @optional
      @versionClass(version5.class)
      public VirtualNic[] getCandidateVnic() {
         return candidateVnic;
      }

      /**
       * candidateVnic for the NicType.
       */
      @linkable
      @map
      @optional
      @versionClass(version5.class)
      public void setCandidateVnic(VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      /**
       * selectedVnic for the NicType.
       */
      @link
      @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
      @map
      @optional
      @versionClass(version5.class)
      public String[] getSelectedVnic() {
         return selectedVnic;
      }

      /**
       * selectedVnic for the NicType.
       */
      @link
      @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
      @map
      @optional
      @versionClass(version5.class)
      public void setSelectedVnic(String[] selectedVnic) {
         this.selectedVnic = selectedVnic;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig"); //$NON-NLS-1$
         objString.append(":\n"); //$NON-NLS-1$

         objString.append("nicType" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(nicType);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("multiSelectAllowed" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(multiSelectAllowed);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("candidateVnic" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         // Both arrays print as type and identity hash, not as their elements.
         objString.append(candidateVnic);
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("selectedVnic" + " = "); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append(selectedVnic);
         objString.append("\n"); //$NON-NLS-1$

         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
