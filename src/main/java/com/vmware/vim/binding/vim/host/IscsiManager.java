package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.IscsiFault;
import com.vmware.vim.binding.vim.fault.IscsiFaultInvalidVnic;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicAlreadyBound;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicHasActivePaths;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicHasMultipleUplinks;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicHasNoUplinks;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicHasWrongUplink;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicIsLastPath;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicNotBound;
import com.vmware.vim.binding.vim.fault.IscsiFaultVnicNotFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manage the iSCSI local Network interface described in the iSCSI SW/HW
 * document.
 */
@managed
@versionClass(version7.class)
@wsdlName("IscsiManager")
public interface IscsiManager extends ManagedObject {

   /**
    * Returns status of an iSCSI Virtual NIC.
    * 
    * @param vnicDevice 
    *           Name of the vnic device
    *           (Java Type: String)
    * @return status information.
    *           (Evdatix: IscsiManager.IscsiStatus)
    * @throws IscsiFault 
    *           Thrown if querying of the status failed.
    *           (.IscsiFault)
    */
   @versionClass(version7.class)
   @wsdlName("QueryVnicStatus")
   @privilege("Host.Config.Storage")
   @faults({"IscsiFault"})
   void queryVnicStatus(
         @name("vnicDevice")
         @versionClass(version7.class)
         String vnicDevice,
         Future<IscsiStatus> f);

   /**
    * Each operation is declared twice: the form above delivers its result through a Future, and
    * this one returns it directly and declares the faults as checked exceptions. Both share the
    * wsdlName, so a change to one signature must also be made to the other.
    */
   @wsdlName("QueryVnicStatus")
   IscsiStatus queryVnicStatus(String vnicDevice)
         throws IscsiFault;

   /**
    * Returns status of an iSCSI Physical NIC.
    * 
    * @param pnicDevice 
    *           Name of the pnic device
    *           (Java Type: String)
    * @return status
    *           (Evdatix: IscsiManager.IscsiStatus)
    * @throws IscsiFault 
    *           Returned if querying the iSCSI pnic status failed.
    *           (.IscsiFault)
    */
   @versionClass(version7.class)
   @wsdlName("QueryPnicStatus")
   @privilege("Host.Config.Storage")
   @faults({"IscsiFault"})
   void queryPnicStatus(
         @name("pnicDevice")
         @versionClass(version7.class)
         String pnicDevice,
         Future<IscsiStatus> f);

   /**
    * This is the direct twin of queryPnicStatus above; keep the parameter and the single
    * IscsiFault the same in both forms.
    */
   @wsdlName("QueryPnicStatus")
   IscsiStatus queryPnicStatus(String pnicDevice)
         throws IscsiFault;

   /**
    * Return all virtual network adapters bound to a specified iSCSI 
    * host bas adapter. The order of the elements of the returned
    * adapter array is undefined. The distiction between Bound
    * and Enabled is relevant only if the adapter is hardware
    * iSCSI HBA. Bound - Port is bound for use by the iSCSI adpter. 
    * Enabled - there is an established active iSCSI session on the 
    * port, which is reported as 'Active' by 
    * HostInternetScsiHba.info.arpRedirect. (iScsi hardware only)
    * 
    * @param iScsiHbaName 
    *           The name of the iSCSI adapter
    *           (Java Type: String)
    * @return List of iScsi adapters info
    *           [] (Evdatix: IscsiManager.IscsiPortInfo)
    * @throws NotFound
    *           (NotFound)
    * @throws IscsiFault 
    *           (.IscsiFault)
    */
   @versionClass(version7.class)
   @wsdlName("QueryBoundVnics")
   @privilege("Host.Config.Storage")
   @list
   @faults({"IscsiFault", "NotFound"})
   void queryBoundVnics(
         @name("iScsiHbaName")
         @versionClass(version7.class)
         String iScsiHbaName,
         @optional
         @list
         Future<IscsiPortInfo[]> f);

   @wsdlName("QueryBoundVnics")
   @optional
   IscsiPortInfo[] queryBoundVnics(String iScsiHbaName)
         throws IscsiFault,
                NotFound;

   /**
    * This method retrieves the list of candidate host vNics which can
    * be used for binding with a specified iScsi host bus adapter
    * (iScsi hardware only).
    * 
    * @param iScsiHbaName 
    *           (Java Type: String)
    * @return List of candidate iScsi adapters
    *           [] (Evdatix: IscsiManager.IscsiPortInfo)
    * @throws NotFound 
    *           (NotFound)
    * @throws IscsiFault 
    *           (.IscsiFault)
    */
   @versionClass(version7.class)
   @wsdlName("QueryCandidateNics")
   @privilege("Host.Config.Storage")
   @list
   @faults({"IscsiFault", "NotFound"})
   void queryCandidateNics(
         @name("iScsiHbaName")
         @versionClass(version7.class)
         String iScsiHbaName,
         @optional
         @list
         Future<IscsiPortInfo[]> f);

   /**
    * This is the same optional array result as queryBoundVnics; check for null before iterating.
    */
   @wsdlName("QueryCandidateNics")
   @optional
   IscsiPortInfo[] queryCandidateNics(String iScsiHbaName)
         throws IscsiFault,
                NotFound;

   /**
    * This method binds a virtual vNic to a specified iScsi host bus 
    * adapter (iScsi hardware only).
    * 
    * @param iScsiHbaName 
    *           (Java Type: String)
    * @param vnicDevice  
    *           (Java Type: String)
    * @throws IscsiFaultVnicNotFound 
    *           (.IscsiFaultVnicNotFound)
    * @throws IscsiFaultVnicAlreadyBound 
    *           (.IscsiFaultVnicAlreadyBound)
    * @throws IscsiFaultVnicHasNoUplinks 
    *           (.IscsiFaultVnicHasNoUplinks)
    * @throws IscsiFaultVnicHasMultipleUplinks 
    *           (.IscsiFaultVnicHasMultipleUplinks)
    * @throws IscsiFaultVnicHasWrongUplink 
    *           (.IscsiFaultVnicHasWrongUplink)
    * @throws PlatformConfigFault 
    *           (PlatformConfigFault)
    * @throws NotFound 
    *           (.NotFound)
    * @throws IscsiFaultInvalidVnic 
    *           (.IscsiFaultInvalidVnic)
    * @throws IscsiFault 
    *           (.IscsiFault)
    */
   @versionClass(version7.class)
   @wsdlName("BindVnic")
   @privilege("Host.Config.Storage")
   @faults({"IscsiFaultVnicAlreadyBound", "IscsiFaultVnicHasNoUplinks",
         "IscsiFaultVnicHasMultipleUplinks", "IscsiFaultVnicHasWrongUplink",
         "IscsiFaultVnicNotFound", "IscsiFaultInvalidVnic", "PlatformConfigFault",
         "IscsiFault", "NotFound"})
   void bindVnic(
         @name("iScsiHbaName")
         @versionClass(version7.class)
         String iScsiHbaName,
         @name("vnicDevice")
         @versionClass(version7.class)
         String vnicDevice,
         Future<Void> f);

   @wsdlName("BindVnic")
   void bindVnic(String iScsiHbaName, String vnicDevice)
         throws IscsiFaultVnicAlreadyBound,
                IscsiFaultVnicHasNoUplinks,
                IscsiFaultVnicHasMultipleUplinks,
                IscsiFaultVnicHasWrongUplink,
                IscsiFaultVnicNotFound,
                IscsiFaultInvalidVnic,
                PlatformConfigFault,
                IscsiFault,
                NotFound;

   /**
    * This method unbinds a virtual vNic from a specified iScsi host bus
    * adapter (iScsi hardware only).
    * 
    * @param iScsiHbaName 
    *           (Java Type: String)
    * @param vnicDevice 
    *           (Java Type: String)
    * @param force 
    *           (Java Type: boolean)
    * @throws IscsiFaultVnicNotBound 
    *           (.IscsiFaultVnicNotBound)
    * @throws IscsiFaultVnicHasActivePaths 
    *           (.IscsiFaultVnicHasActivePaths)
    * @throws IscsiFaultVnicIsLastPath 
    *           (.IscsiFaultVnicIsLastPath)
    * @throws PlatformConfigFault 
    *           (PlatformConfigFault)
    * @throws NotFound 
    *           (.NotFound)
    * @throws IscsiFault 
    *           (.IscsiFault)
    */
   @versionClass(version7.class)
   @wsdlName("UnbindVnic")
   @privilege("Host.Config.Storage")
   @faults({"IscsiFaultVnicNotBound", "IscsiFaultVnicHasActivePaths",
         "IscsiFaultVnicIsLastPath", "PlatformConfigFault", "IscsiFault", "NotFound"})
   void unbindVnic(
         @name("iScsiHbaName")
         @versionClass(version7.class)
         String iScsiHbaName,
         @name("vnicDevice")
         @versionClass(version7.class)
         String vnicDevice,
         @name("force")
         @versionClass(version7.class)
         boolean force,
         Future<Void> f);

   @wsdlName("UnbindVnic")
   void unbindVnic(String iScsiHbaName, String vnicDevice, boolean force)
         throws IscsiFaultVnicNotBound,
                IscsiFaultVnicHasActivePaths,
                IscsiFaultVnicIsLastPath,
                PlatformConfigFault,
                IscsiFault,
                NotFound;

   /**
    * Query iSCSI migration ability and the dependencies, if any, of the 
     * specified physical NICs. An empty dependency list denotes zero dependencies 
     * and hence, migration will be allowed. The disallowReason field in dependency Info
     * will not be set in this case. Physical NIC is dependent if releasing it results
     * in the loss of access to an iSCSI LUN, the array port, or the array itself.
     * 
    * @param pnicDevice 
    *           (Java Type: map(String))
    * @return the dependencies of the specified physical NIC.
    *           (Evdatix: IscsiManager.IscsiMigrationDependency)
    */
   @versionClass(version7.class)
   @wsdlName("QueryMigrationDependencies")
   @privilege("Host.Config.Storage")
   void queryMigrationDependencies(
         @name("pnicDevice")
         @versionClass(version7.class)
         @map
         String[] pnicDevice,
         Future<IscsiMigrationDependency> f);

   @wsdlName("QueryMigrationDependencies")
   IscsiMigrationDependency queryMigrationDependencies(String[] pnicDevice);

   /**
    * This holds the configuration errors reported for a NIC. reason is an optional list, so it may
    * be null as well as empty, and the list is not exhaustive.
    */
   @versionClass(version7.class)
   @wsdlName("IscsiStatus")
   @data
   @propertyOrder({ "reason" })
   public class IscsiStatus extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;



      /** Return a list of exceptions indicating the current configuration
       * errors. The list is not exhaustive. */
      public Exception[]                reason;

      public IscsiStatus() {
         // Do-Nothing constructor
      }

      // The array is kept by reference, not copied, so later changes by the caller show through
      // this object.
      public IscsiStatus(Exception[] reason) {
         this.reason = reason;
      }

      @list
      @optional
      @versionClass(version7.class)
      public Exception[] getReason() {
         // This returns the stored array itself, so writing to its elements changes this object.
         return this.reason;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setReason(Exception[] reason) {
         this.reason = reason;
      }


      public String toString() {
         // 40 is only a starting capacity; the superclass text alone can exceed it.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.IscsiManager.IscsiStatus").append(":\n");
         // Appending an array prints only its type and identity hash, not the exceptions it holds;
         // a null array prints "null". To log the reasons, iterate over them.
         objString.append("reason").append(" = ").append(this.reason);
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   @versionClass(version7.class)
   @wsdlName("IscsiPortInfo")
   @data
   @propertyOrder({ "vnicDevice", "vnic", "pnicDevice", "pnic", "switchName",
         "switchUuid", "portgroupName", "portgroupKey", "portKey", "complianceStatus","pathStatus" })
   public class IscsiPortInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;



      /** Virtual network adapter device name. */
      public String                     vnicDevice;

      /** The virtual network adapter. */
      public VirtualNic                 vnic;

      /** The physical network adapter device name. */
      public String                     pnicDevice;

      /** Physical network adapter. */
      public PhysicalNic                pnic;

      /** Virtual switch name bound to the vnic. */
      public String                     switchName;

      /** Universally unique ID for the virtual switch. */
      public String                     switchUuid;

      /** Port group name bound to the vnic. */
      public String                     portgroupName;

      /** Port group key bound to the vnic. */
      public String                     portgroupKey;

      /** Port key bound to the vnic. */
      public String                     portKey;

      /** The compliance status of the vnic port bound to the adapter. */
      public IscsiStatus                complianceStatus;

      /** Specifies a status for describe if this vnic is used as a path to a LUN. 
          [notUsed, active, standBy, lastActive]
      */
   

      @versionClass(version7.class)
      @wsdlName("IscsiPortInfoPathStatus")
      public enum PathStatus {
      /**
       * The enum lists the allowed pathStatus values, but the field below is a plain String. No
       * code here checks a value against these constants.
       */
      notUsed,active,standBy,lastActive}

      // This holds the name of a PathStatus constant, for example "active". A value outside the
      // enum is stored and returned unchanged.
      public String pathStatus;

      

      public IscsiPortInfo() {
         // Do-Nothing constructor
      }

      // Arguments are stored as given with no checks, in the same order as @propertyOrder; vnic,
      // pnic and complianceStatus are kept by reference.
      public IscsiPortInfo(String vnicDevice,
                           VirtualNic vnic,
                           String pnicDevice,
                           PhysicalNic pnic,
                           String switchName,
                           String switchUuid,
                           String portgroupName,
                           String portgroupKey,
                           String portKey,
                           IscsiStatus complianceStatus,
                           String pathStatus) {
         this.vnicDevice = vnicDevice;
         this.vnic = vnic;
         this.pnicDevice = pnicDevice;
         this.pnic = pnic;
         this.switchName = switchName;
         this.switchUuid = switchUuid;
         this.portgroupName = portgroupName;
         this.portgroupKey = portgroupKey;
         this.portKey = portKey;
         this.complianceStatus = complianceStatus;
         this.pathStatus = pathStatus;
      }

      @optional
      @versionClass(version7.class)
      public String getVnicDevice() {
         return this.vnicDevice;
      }

      @optional
      @versionClass(version7.class)
      public void setVnicDevice(String vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      @optional
      @versionClass(version7.class)
      public VirtualNic getVnic() {
         return this.vnic;
      }

      @optional
      @versionClass(version7.class)
      public void setVnic(VirtualNic vnic) {
         this.vnic = vnic;
      }

      @optional
      @versionClass(version7.class)
      public String getPnicDevice() {
         return this.pnicDevice;
      }

      @optional
      @versionClass(version7.class)
      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      @optional
      @versionClass(version7.class)
      public PhysicalNic getPnic() {
         return this.pnic;
      }

      @optional
      @versionClass(version7.class)
      public void setPnic(PhysicalNic pnic) {
         this.pnic = pnic;
      }

      @optional
      @versionClass(version7.class)
      public String getSwitchName() {
         return this.switchName;
      }

      @optional
      @versionClass(version7.class)
      public void setSwitchName(String switchName) {
         this.switchName = switchName;
      }

      @optional
      @versionClass(version7.class)
      public String getSwitchUuid() {
         return this.switchUuid;
      }

      @optional
      @versionClass(version7.class)
      public void setSwitchUuid(String switchUuid) {
         this.switchUuid = switchUuid;
      }

      @optional
      @versionClass(version7.class)
      public String getPortgroupName() {
         return this.portgroupName;
      }

      @optional
      @versionClass(version7.class)
      public void setPortgroupName(String portgroupName) {
         this.portgroupName = portgroupName;
      }

      @optional
      @versionClass(version7.class)
      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      @optional
      @versionClass(version7.class)
      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      @optional
      @versionClass(version7.class)
      public String getPortKey() {
         return this.portKey;
      }

      @optional
      @versionClass(version7.class)
      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      @optional
      @versionClass(version7.class)
      public IscsiStatus getComplianceStatus() {
         return this.complianceStatus;
      }

      @optional
      @versionClass(version7.class)
      public void setComplianceStatus(IscsiStatus complianceStatus) {
         this.complianceStatus = complianceStatus;
      }
      
      @optional
      @versionClass(version7.class)
      public String getPathStatus() {
         return this.pathStatus;
      }

      @optional
      @versionClass(version7.class)
      public void setPathStatus(String pathStatus) {
         this.pathStatus = pathStatus;
      }
      
      public String toString() {
         // 440 is only a starting capacity; the builder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("com.vmware.vim.binding.vim.host.IscsiManager.IscsiPortInfo").append(":\n");
         objString.append("vnicDevice").append(" = ").append(this.vnicDevice).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("vnic").append(" = ");
         // Nested objects are printed as class name plus hex hashCode rather than through their
         // own toString, so each field stays on one line.
         if (this.vnic == null) {
            objString.append("null");
         } else {
            objString.append(this.vnic.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vnic.hashCode()));      //$NON-NLS-1$
         }
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("pnicDevice").append(" = ").append(this.pnicDevice).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("pnic").append(" = ");
         if (this.pnic == null) {
            objString.append("null");
         } else {
            objString.append(this.pnic.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.pnic.hashCode()));      //$NON-NLS-1$
         }
         objString.append(",\n"); //$NON-NLS-1$
         objString.append("switchName").append(" = ").append(this.switchName).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("switchUuid").append(" = ").append(this.switchUuid).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("portgroupName").append(" = ").append(this.portgroupName).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("portgroupKey").append(" = ").append(this.portgroupKey).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("portKey").append(" = ").append(this.portKey).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("complianceStatus").append(" = ");
         if (this.complianceStatus == null) {
            objString.append("null");
         } else {
            objString.append(this.complianceStatus.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.complianceStatus.hashCode()));      //$NON-NLS-1$
         }
         objString.append(",\n"); //$NON-NLS-1$
         // pathStatus is the last field, so it ends with a bare newline instead of ",\n". The
         // superclass text follows without the extra newline the other types add.
         objString.append("pathStatus").append(" = ").append(this.pathStatus).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * IscsiDependencyEntity representing a dependency
    */
   @versionClass(version7.class)
   @wsdlName("IscsiDependencyEntity")
   @data
   @propertyOrder({ "pnicDevice", "vnicDevice", "vmhbaName" })
   public class IscsiDependencyEntity extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;



      /** Name of the physical NIC because of which there is an iSCSI 
       * dependency. */
      public String                     pnicDevice;

      /** Name of the DE which creates the iSCSI dependency. */
      public String                     vnicDevice;

      /** {@link HostInternetScsiHba} which creates the iSCSI dependency. */
      public String                     vmhbaName;

      public IscsiDependencyEntity() {
         // Do-Nothing constructor
      }

      // The names are stored without checks; any may be null even though the accessors below are
      // not marked @optional.
      public IscsiDependencyEntity(String pnicDevice,
                                   String vnicDevice,
                                   String vmhbaName) {
         this.pnicDevice = pnicDevice;
         this.vnicDevice = vnicDevice;
         this.vmhbaName = vmhbaName;
      }

      // Unlike the other data types here, these accessors carry no @optional, so every entity is
      // expected to carry all three names.
      @versionClass(version7.class)
      public String getPnicDevice() {
         return this.pnicDevice;
      }

      @versionClass(version7.class)
      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      @versionClass(version7.class)
      public String getVnicDevice() {
         return this.vnicDevice;
      }

      @versionClass(version7.class)
      public void setVnicDevice(String vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      @versionClass(version7.class)
      public String getVmhbaName() {
         return this.vmhbaName;
      }

      @versionClass(version7.class)
      public void setVmhbaName(String vmhbaName) {
         this.vmhbaName = vmhbaName;
      }


      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.IscsiManager.IscsiDependencyEntity")
               .append(":\n");
         objString.append("pnicDevice").append(" = ").append(this.pnicDevice).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("vnicDevice").append(" = ").append(this.vnicDevice).append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         objString.append("vmhbaName").append(" = ").append(this.vmhbaName);
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * IscsiMigrationDependency returned by the method
    * IscsiManager.queryMigrationDependencies. It represents the dependencies of
    * the physical NIC being queried and the corresponding migration status.
    */
   @versionClass(version7.class)
   @wsdlName("IscsiMigrationDependency")
   @data
   @propertyOrder({ "migrationAllowed", "disallowReason", "dependency" })
   public class IscsiMigrationDependency extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;



      /** Allow migration or not. If True, migration will be allowed. */
      public boolean                    migrationAllowed;

      /** Reason for why migration is not allowed. Applicable only if 
       * migrationAllowed is set to False. */
      public IscsiStatus                disallowReason;

      /** DependencyInfo object. */
      public IscsiDependencyEntity[]      dependency;

      // A new instance has migrationAllowed false and disallowReason and dependency null.
      public IscsiMigrationDependency() {
         // Do-Nothing constructor
      }

      // No check ties the arguments together. disallowReason applies only when migrationAllowed is
      // false, and a true flag with an empty or null dependency list is the allowed case.
      public IscsiMigrationDependency(boolean migrationAllowed,
                                      IscsiStatus disallowReason,
                                      IscsiDependencyEntity[] dependency) {
         this.migrationAllowed = migrationAllowed;
         this.disallowReason = disallowReason;
         this.dependency = dependency;
      }

      // This is a primitive boolean, so it is never absent and carries no @optional. A new
      // instance reports false, meaning not allowed, until it is set.
      @versionClass(version7.class)
      public boolean isMigrationAllowed() {
         return this.migrationAllowed;
      }

      @versionClass(version7.class)
      public void setMigrationAllowed(boolean migrationAllowed) {
         this.migrationAllowed = migrationAllowed;
      }

      @optional
      @versionClass(version7.class)
      public IscsiStatus getDisallowReason() {
         return this.disallowReason;
      }

      @optional
      @versionClass(version7.class)
      public void setDisallowReason(IscsiStatus disallowReason) {
         this.disallowReason = disallowReason;
      }

      @list
      @optional
      @versionClass(version7.class)
      public IscsiDependencyEntity[] getDependency() {
         return this.dependency;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setDependency(IscsiDependencyEntity[] dependency) {
         this.dependency = dependency;
      }


      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.IscsiManager.IscsiMigrationDependency")
               .append(":\n");
         objString.append("migrationAllowed").append(" = ").append(this.migrationAllowed)
               .append(",\n"); //$NON-NLS-1$ //$NON-NLS-2$
         // disallowReason is printed by class and hash only; its reasons appear only through its
         // own toString.
         objString.append("disallowReason").append(" = ");
         if (this.disallowReason == null) {
            objString.append("null");
         } else {
            objString.append(this.disallowReason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.disallowReason.hashCode())); //$NON-NLS-1$
         }
         objString.append(",\n"); //$NON-NLS-1$
         // As with reason in IscsiStatus, this prints the array's type and identity hash, not the
         // entities in it.
         objString.append("dependency").append(" = ").append(this.dependency);
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }
}
