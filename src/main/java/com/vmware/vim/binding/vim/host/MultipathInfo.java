package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>HostMultipathInfo</code> provides multipath details for paths leading
 * to a LUN.
 */
@versionClass(version2.class)
@wsdlName("HostMultipathInfo")
@data
@propertyOrder("lun")
public class MultipathInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1l;
   /**
    * The constructor and setLun keep the caller's array itself, so later changes to its elements
    * show through here. The property is optional, so this may be null.
    */
   public LogicalUnit[] lun;

    public MultipathInfo() {
    }
 
    public MultipathInfo(
        LogicalUnit[] lun
    ) {
        this.lun = lun;
    }

    /**
     * <code>MultipathState</code> are the various possible values for a path 
     * state.
     */
    @versionClass(version2.class)
    @wsdlName("MultipathState")
    public enum PathState {
        /**
         * Standby operation.
         */
        standby,
        /**
         * Active operation.
         */
        active,
        /**
         * Disabled operation.
         */
        disabled,
        /**
         * Dead operation.
         */
        dead,
        /**
         * Unknown operation.
         */
        unknown,
    }

    /**
     * <code>HostMultipathInfoLogicalUnitPolicy</code> provides the multipathing 
     * policy for the Logical Unit and the paths that are to be used for 
     * multipathing.
     */
    @versionClass(version2.class)
    @wsdlName("HostMultipathInfoLogicalUnitPolicy")
    @data
    @propertyOrder("policy")
    public static class LogicalUnitPolicy extends DynamicDataImpl {
    
        private static final long serialVersionUID = 1l;
        /**
         * Free text. The getter docs list names such as fixed, mru and rr, but nothing here
         * restricts the value.
         */
        public String policy;
    
        public LogicalUnitPolicy() {
        }
     
        public LogicalUnitPolicy(
            String policy
        ) {
            this.policy = policy;
        }
    

        /**
         * Multipathing policy for a LUN. May one of the following values:
         * <ul>
         *    <li>fixed: Always use the designated preferred path.</li>
         *    <li>mru: Always use the most recently used path to the Logical Unit.</li>
         *    <li>fixed_path_order: Always use the designated preferred path as per the order of the path in the SCSI address and set that as the active path. If this path becomes unavailable, then boot order is discarded and the next most preferred path is used.</li>
         *    <li>rr: Default for any devices, that are not specified in the SATP rule.</li>
         *    <li>unknown_policy: Could not explicitly detect the multipathing info.</li>
         *    <li>vendor: A multipathing policy plug-in is used for this Logical Unit.</li>
         * </ul>
         */
        @versionClass(version2.class)
        public String getPolicy() {
            return this.policy;
        }
        
        /**
         * Multipathing policy for a LUN. May one of the following values:
         * <ul>
         *    <li>fixed: Always use the designated preferred path.</li>
         *    <li>mru: Always use the most recently used path to the Logical Unit.</li>
         *    <li>fixed_path_order: Always use the designated preferred path as per the order of the path in the SCSI address and set that as the active path. If this path becomes unavailable, then boot order is discarded and the next most preferred path is used.</li>
         *    <li>rr: Default for any devices, that are not specified in the SATP rule.</li>
         *    <li>unknown_policy: Could not explicitly detect the multipathing info.</li>
         *    <li>vendor: A multipathing policy plug-in is used for this Logical Unit.</li>
         * </ul>
         */
        @versionClass(version2.class)
        public void setPolicy(String policy) {
            this.policy = policy;
        }
        
        public String toString() {
            // Forty is only the starting capacity. The builder grows as needed.
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.MultipathInfo.LogicalUnitPolicy");
            objString.append(":\n");
            objString.append("policy").append(" = ").append(this.policy);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * LogicalUnitStorageArrayTypePolicy describes the storage array type policy 
     * of the LUN.
     */
    @versionClass(version5.class)
    @wsdlName("HostMultipathInfoLogicalUnitStorageArrayTypePolicy")
    @data
    @propertyOrder("policy")
    public static class LogicalUnitStorageArrayTypePolicy extends DynamicDataImpl {
    
        private static final long serialVersionUID = 1l;
        /**
         * Opaque vendor text such as A/A. It is stored and printed without being parsed.
         */
        public String policy;
    
        public LogicalUnitStorageArrayTypePolicy() {
        }
     
        public LogicalUnitStorageArrayTypePolicy(
            String policy
        ) {
            this.policy = policy;
        }
    

        /**
         * Format: information specified by vendors in the driver that is opaque to
        the vSphere Server or vCenter Server, e.g., A/A. Can be any of the values
        for the multipath state info of the plugin state info.
         */
        @versionClass(version5.class)
        public String getPolicy() {
            return this.policy;
        }
        
        /**
         * Format: information specified by vendors in the driver that is opaque to
        the vSphere Server or vCenter Server, e.g., A/A. Can be any of the values
        for the multipath state info of the plugin state info.
         */
        @versionClass(version5.class)
        public void setPolicy(String policy) {
            this.policy = policy;
        }
        
        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.MultipathInfo.LogicalUnitStorageArrayTypePolicy");
            objString.append(":\n");
            objString.append("policy").append(" = ").append(this.policy);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * <code>HostMultipathInfoFixedLogicalUnitPolicy</code> provides preferred 
     * path information.
     */
    @versionClass(version2.class)
    @wsdlName("HostMultipathInfoFixedLogicalUnitPolicy")
    @data
    @propertyOrder("prefer")
    public static class FixedLogicalUnitPolicy extends LogicalUnitPolicy {
    
        private static final long serialVersionUID = 1l;
        /**
         * Only this subclass carries a preferred path. A plain LogicalUnitPolicy has no such
         * field.
         */
        public String prefer;
    
        public FixedLogicalUnitPolicy() {
        }

        // Takes only the fields that MultipathInfo.LogicalUnitPolicy holds: the form the Impl subclasses pass on.
        public FixedLogicalUnitPolicy(
                String policy) {
            super(policy);
        }
     
        public FixedLogicalUnitPolicy(
            String policy,
            String prefer
        ) {
            // Java requires the super call first. It fills the inherited policy field, so a
            // FixedLogicalUnitPolicy carries both policy and prefer.
            super(policy);
            this.prefer = prefer;
        }
    

        /**
         * Default preferred path. The value is input by the client software or
        administrator. If the preferred path is not available, the server
        chooses one of the available paths.
         */
        @versionClass(version2.class)
        public String getPrefer() {
            return this.prefer;
        }
        
        /**
         * Default preferred path. The value is input by the client software or
        administrator. If the preferred path is not available, the server
        chooses one of the available paths.
         */
        @versionClass(version2.class)
        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }
        
        /**
         * The output is nested. prefer comes first, then LogicalUnitPolicy's toString with policy,
         * then the base text. Each level adds its own "inherited from" section.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.host.MultipathInfo.FixedLogicalUnitPolicy");
            objString.append(":\n");
            objString.append("prefer").append(" = ").append(this.prefer);
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * <code>HostMultipathInfoLogicalUnit</code> provides multipath details for 
     * paths leading to a LUN.
     */
    @versionClass(version2.class)
    @wsdlName("HostMultipathInfoLogicalUnit")
    @data
    @propertyOrder({
        "key",
        "id",
        "lun",
        "path",
        "policy",
        "storageArrayTypePolicy",
    })
    public static class LogicalUnit extends DynamicDataImpl {
    
        private static final long serialVersionUID = 1l;
        public String key;
        public String id;
        // Holds a reference to a ScsiLun as a string key, not the object. The linkType annotation
        // names the target class in a string, which the compiler does not check.
        public String lun;
        // Stored by reference and may be null. toString prints the array's identity form, not each
        // Path.
        public Path[] path;
        // May hold a LogicalUnitPolicy or its FixedLogicalUnitPolicy subclass.
        public LogicalUnitPolicy policy;
        // Optional and tagged version5, later than the rest of this class, so it can be null even
        // when policy is set.
        public LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy;
    
        public LogicalUnit() {
        }
     
        public LogicalUnit(
            String key,
            String id,
            String lun,
            Path[] path,
            LogicalUnitPolicy policy,
            LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy
        ) {
            this.key = key;
            this.id = id;
            this.lun = lun;
            this.path = path;
            this.policy = policy;
            this.storageArrayTypePolicy = storageArrayTypePolicy;
        }
    

        /**
         * The identifier of this logical unit.
         */
        @versionClass(version2.class)
        public String getKey() {
            return this.key;
        }
        
        /**
         * The identifier of this logical unit.
         */
        @versionClass(version2.class)
        public void setKey(String key) {
            this.key = key;
        }
        
        /**
         * Canonical path to the LUN.
         */
        @versionClass(version2.class)
        public String getId() {
            return this.id;
        }
        
        /**
         * Canonical path to the LUN.
         */
        @versionClass(version2.class)
        public void setId(String id) {
            this.id = id;
        }
        
        /**
         * Reference to the ScsiLun.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
        @versionClass(version2.class)
        public String getLun() {
            return this.lun;
        }
        
        /**
         * Reference to the ScsiLun.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
        @versionClass(version2.class)
        public void setLun(String lun) {
            this.lun = lun;
        }
        
        /**
         * paths leading to this LUN.
         */
        @map
        @versionClass(version2.class)
        public Path[] getPath() {
            return this.path;
        }
        
        /**
         * paths leading to this LUN.
         */
        @map
        @versionClass(version2.class)
        public void setPath(Path[] path) {
            this.path = path;
        }
        
        /**
         * Multipathing policy for this LUN.
         */
        @versionClass(version2.class)
        public LogicalUnitPolicy getPolicy() {
            return this.policy;
        }
        
        /**
         * Multipathing policy for this LUN.
         */
        @versionClass(version2.class)
        public void setPolicy(LogicalUnitPolicy policy) {
            this.policy = policy;
        }
        
        /**
         * The storage array type policy of the LUN.
         */
        @optional
        @versionClass(version5.class)
        public LogicalUnitStorageArrayTypePolicy getStorageArrayTypePolicy() {
            return this.storageArrayTypePolicy;
        }
        
        /**
         * The storage array type policy of the LUN.
         */
        @optional
        @versionClass(version5.class)
        public void setStorageArrayTypePolicy(LogicalUnitStorageArrayTypePolicy storageArrayTypePolicy) {
            this.storageArrayTypePolicy = storageArrayTypePolicy;
        }
        
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("com.vmware.vim.binding.vim.host.MultipathInfo.LogicalUnit");
            objString.append(":\n");
            objString.append("key").append(" = ").append(this.key).append(",\n");
            objString.append("id").append(" = ").append(this.id).append(",\n");
            objString.append("lun").append(" = ");
            // Reference fields are printed as class name plus hashCode in hex, not as their
            // contents, so nested objects stay out of this text. A String's hash depends on its
            // text, so lun "a" prints as java.lang.String@61.
            if (this.lun == null) {
                objString.append("null");
            } else {
                objString.append(this.lun.getClass().getName()).append("@").append(Integer.toHexString(this.lun.hashCode()));
            }
            objString.append(",\n");
            // The array goes through String.valueOf, which gives the array's type and hash form,
            // not its elements. A null array prints as "null".
            objString.append("path").append(" = ").append(this.path).append(",\n");
            objString.append("policy").append(" = ");
            if (this.policy == null) {
                objString.append("null");
            } else {
                // Printed with the runtime class name, so a FixedLogicalUnitPolicy shows under its
                // own name here.
                objString.append(this.policy.getClass().getName()).append("@").append(Integer.toHexString(this.policy.hashCode()));
            }
            objString.append(",\n");
            objString.append("storageArrayTypePolicy").append(" = ");
            if (this.storageArrayTypePolicy == null) {
                objString.append("null");
            } else {
                objString.append(this.storageArrayTypePolicy.getClass().getName()).append("@").append(Integer.toHexString(this.storageArrayTypePolicy.hashCode()));
            }
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * <code>HostMultipathInfoPath</code> provides information about paths to
     * LUNs.
     */
    @versionClass(version2.class)
    @wsdlName("HostMultipathInfoPath")
    @data
    @propertyOrder({
        "key",
        "name",
        "pathState",
        "state",
        "isWorkingPath",
        "adapter",
        "lun",
        "transport",
    })
    public static class Path extends DynamicDataImpl {
    
        private static final long serialVersionUID = 1l;
        public String key;
        public String name;
        // pathState is deprecated. state is tagged version5 and, per its docs, is set only when a
        // multipathing plugin is tied to the path.
        public String pathState;
        public String state;
        // Boxed, so null is possible alongside true and false.
        public Boolean isWorkingPath;
        public String adapter;
        // Holds the key of a LogicalUnit. The linkType text uses the $ binary name that
        // Class.getName returns for a nested class. The compiler does not check that text, so
        // moving or renaming LogicalUnit means changing it by hand.
        public String lun;
        public TargetTransport transport;
    
        public Path() {
        }
     
        public Path(
            String key,
            String name,
            String pathState,
            String state,
            Boolean isWorkingPath,
            String adapter,
            String lun,
            TargetTransport transport
        ) {
            this.key = key;
            this.name = name;
            this.pathState = pathState;
            this.state = state;
            this.isWorkingPath = isWorkingPath;
            this.adapter = adapter;
            this.lun = lun;
            this.transport = transport;
        }
    

        /**
         * The identifier of this object in the vSphere Server inventory.
         */
        @versionClass(version2.class)
        public String getKey() {
            return this.key;
        }
        
        /**
         * The identifier of this object in the vSphere Server inventory.
         */
        @versionClass(version2.class)
        public void setKey(String key) {
            this.key = key;
        }
        
        /**
         * Name of the path.
         */
        @versionClass(version2.class)
        public String getName() {
            return this.name;
        }
        
        /**
         * Name of the path.
         */
        @versionClass(version2.class)
        public void setName(String name) {
            this.name = name;
        }
        
        /**
         * State of the path.
         */
        @versionClass(version2.class)
        @Deprecated
        public String getPathState() {
            return this.pathState;
        }
        
        /**
         * State of the path.
         */
        @versionClass(version2.class)
        @Deprecated
        public void setPathState(String pathState) {
            this.pathState = pathState;
        }
        
        /**
         * The unique key field to the path plugin state info. This field will only
        be set if there is a multipathing plugin associated with this path.
         */
        @optional
        @versionClass(version5.class)
        public String getState() {
            return this.state;
        }
        
        /**
         * The unique key field to the path plugin state info. This field will only
        be set if there is a multipathing plugin associated with this path.
         */
        @optional
        @versionClass(version5.class)
        public void setState(String state) {
            this.state = state;
        }
        
        /**
         * TRUE if this is the working path. FALSE otherwise.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        public Boolean isIsWorkingPath() {
            // Deprecated twin of getIsWorkingPath, reading the same field. It may return null.
            return this.isWorkingPath;
        }
        
        /**
         * TRUE if this is the working path. FALSE otherwise.
         */
        @optional
        @versionClass(version5.class)
        public Boolean getIsWorkingPath() {
            return this.isWorkingPath;
        }
        
        /**
         * TRUE if this is the working path. FALSE otherwise.
         */
        @optional
        @versionClass(version5.class)
        public void setIsWorkingPath(Boolean isWorkingPath) {
            this.isWorkingPath = isWorkingPath;
        }
        
        /**
         * Reference to the host bus adapter used to access the LUN.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
        @versionClass(version2.class)
        public String getAdapter() {
            return this.adapter;
        }
        
        /**
         * Reference to the host bus adapter used to access the LUN.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
        @versionClass(version2.class)
        public void setAdapter(String adapter) {
            this.adapter = adapter;
        }
        
        /**
         * Reference to the LUN that is accessible via the path.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.MultipathInfo$LogicalUnit")
        @versionClass(version2.class)
        public String getLun() {
            return this.lun;
        }
        
        /**
         * Reference to the LUN that is accessible via the path.
         */
        @link
        @linkType("com.vmware.vim.binding.vim.host.MultipathInfo$LogicalUnit")
        @versionClass(version2.class)
        public void setLun(String lun) {
            this.lun = lun;
        }
        
        /**
         * Transport-specific information for a path.
         */
        @optional
        @versionClass(version2.class)
        public TargetTransport getTransport() {
            return this.transport;
        }
        
        /**
         * Transport-specific information for a path.
         */
        @optional
        @versionClass(version2.class)
        public void setTransport(TargetTransport transport) {
            this.transport = transport;
        }
        
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("com.vmware.vim.binding.vim.host.MultipathInfo.Path");
            objString.append(":\n");
            objString.append("key").append(" = ").append(this.key).append(",\n");
            objString.append("name").append(" = ").append(this.name).append(",\n");
            objString.append("pathState").append(" = ").append(this.pathState).append(",\n");
            objString.append("state").append(" = ").append(this.state).append(",\n");
            objString.append("isWorkingPath").append(" = ").append(this.isWorkingPath).append(",\n");
            objString.append("adapter").append(" = ");
            // adapter, lun and transport print as class name and hash. The two strings therefore
            // show as java.lang.String@ followed by the hex of their text's hash.
            if (this.adapter == null) {
                objString.append("null");
            } else {
                objString.append(this.adapter.getClass().getName()).append("@").append(Integer.toHexString(this.adapter.hashCode()));
            }
            objString.append(",\n");
            objString.append("lun").append(" = ");
            if (this.lun == null) {
                objString.append("null");
            } else {
                objString.append(this.lun.getClass().getName()).append("@").append(Integer.toHexString(this.lun.hashCode()));
            }
            objString.append(",\n");
            objString.append("transport").append(" = ");
            if (this.transport == null) {
                objString.append("null");
            } else {
                objString.append(this.transport.getClass().getName()).append("@").append(Integer.toHexString(this.transport.hashCode()));
            }
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Disk logical units accessed by this host.
     */
    @linkable
    @map
    @optional
    @versionClass(version2.class)
    public LogicalUnit[] getLun() {
        return this.lun;
    }
    
    /**
     * Disk logical units accessed by this host.
     */
    @linkable
    @map
    @optional
    @versionClass(version2.class)
    public void setLun(LogicalUnit[] lun) {
        this.lun = lun;
    }
    
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.host.MultipathInfo");
        objString.append(":\n");
        // Prints the array's type and hash form, not each LogicalUnit. A null array prints as
        // "null".
        objString.append("lun").append(" = ").append(this.lun);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }
}
