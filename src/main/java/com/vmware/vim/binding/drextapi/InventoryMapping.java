package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.ConnectionDownFault;
import com.vmware.vim.binding.drextapi.fault.InvalidPrimaryFolder;
import com.vmware.vim.binding.drextapi.fault.InvalidPrimaryNetwork;
import com.vmware.vim.binding.drextapi.fault.InvalidSecondaryFolder;
import com.vmware.vim.binding.drextapi.fault.InvalidSecondaryNetwork;
import com.vmware.vim.binding.drextapi.fault.NotAuthenticated;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotAuthenticated;
import com.vmware.vim.binding.drextapi.fault.UnknownPrimaryFolder;
import com.vmware.vim.binding.drextapi.fault.UnknownPrimaryNetwork;
import com.vmware.vim.binding.drextapi.fault.UnknownPrimaryResourcePool;
import com.vmware.vim.binding.drextapi.fault.UnknownSecondaryFolder;
import com.vmware.vim.binding.drextapi.fault.UnknownSecondaryNetwork;
import com.vmware.vim.binding.drextapi.fault.UnknownSecondaryResourcePool;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The InventoryMapping indicates the mapping
 * between ManagedObjects residing in the primary site and the corresponding
 * inventory objects in the secondary site.
 */
@fullyQualifiedEvdatixName("drextapi.InventoryMapping")
@managed
@versionClass(version3.class)
@wsdlName("SrmInventoryMapping")
public interface InventoryMapping
    extends ManagedObject
{
    /**
     * Sets a mapping between a primary site's Folder in the primary
     * <pre>vCenter</pre> and a secondary site's Folder in the
     * <pre>vCenter</pre> for secondary site.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param primaryFolder The primary site Folder.
     *
     * @param secondaryFolder The secondary site Folder.
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("AddFolderMapping")
    @versionClass(version3.class)
    @faults({
        "SrmFaultConnectionDownFault",
        "SrmFaultInvalidPrimaryFolder",
        "SrmFaultInvalidSecondaryFolder",
        "SrmFaultNotAuthenticated",
        "SrmFaultUnknownPrimaryFolder",
        "SrmFaultUnknownSecondaryFolder",
    })
    public void addFolderMapping(@name("primaryFolder")@managedObjectType
            ("com.vmware.vim.binding.vim.Folder")@versionClass(version3
            .class) ManagedObjectReference primaryFolder,
            @name("secondaryFolder")@managedObjectType
            ("com.vmware.vim.binding.vim.Folder")@versionClass(version3
            .class) ManagedObjectReference secondaryFolder,
            Future<Void> _this)
    ;

    /**
     * Sets a mapping between a primary site's Folder in the primary
     * <pre>vCenter</pre> and a secondary site's Folder in the
     * <pre>vCenter</pre> for secondary site.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param primaryFolder The primary site Folder.
     *
     * @param secondaryFolder The secondary site Folder.
     *
     * @throws ConnectionDownFault Thrown if a connection failure occurs
     *                             during an syncronous operation
     *
     * @throws InvalidPrimaryFolder Thrown if the specified primary site
     *                              Folder is not a valid argument
     *
     * @throws InvalidSecondaryFolder Thrown if the specified secondary site
     *                                Folder is not a valid argument
     *
     * @throws NotAuthenticated Thrown if an operation is performed requiring
     *                          an active user session.
     *
     * @throws UnknownPrimaryFolder Thrown if the specified primary site
     *                              Folder is unknown
     *
     * @throws UnknownSecondaryFolder Thrown if the specified secondary site
     *                                Folder is unknown
     *
     */
    @wsdlName("AddFolderMapping")
    public void addFolderMapping(ManagedObjectReference primaryFolder,
            ManagedObjectReference secondaryFolder)
        throws ConnectionDownFault, InvalidPrimaryFolder,
            InvalidSecondaryFolder, NotAuthenticated, UnknownPrimaryFolder,
            UnknownSecondaryFolder
    ;

    /**
     * Sets a mapping between a primary site's network in the primary
     * <pre>vCenter</pre> and a secondary site's network in the
     * <pre>vCenter</pre> for secondary site.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param primaryNetwork The primary site <pre>vim.Network</pre>.
     *
     * @param secondaryNetwork The secondary site <pre>vim.Network</pre>.
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("AddNetworkMapping")
    @versionClass(version3.class)
    @faults({
        "SrmFaultConnectionDownFault",
        "SrmFaultInvalidPrimaryNetwork",
        "SrmFaultInvalidSecondaryNetwork",
        "SrmFaultNotAuthenticated",
        "SrmFaultUnknownPrimaryNetwork",
        "SrmFaultUnknownSecondaryNetwork",
    })
    public void addNetworkMapping(@name("primaryNetwork")@managedObjectType
            ("com.vmware.vim.binding.vim.Network")@versionClass(version3
            .class) ManagedObjectReference primaryNetwork,
            @name("secondaryNetwork")@managedObjectType
            ("com.vmware.vim.binding.vim.Network")@versionClass(version3
            .class) ManagedObjectReference secondaryNetwork,
            Future<Void> _this)
    ;

    /**
     * Sets a mapping between a primary site's network in the primary
     * <pre>vCenter</pre> and a secondary site's network in the
     * <pre>vCenter</pre> for secondary site.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param primaryNetwork The primary site <pre>vim.Network</pre>.
     *
     * @param secondaryNetwork The secondary site <pre>vim.Network</pre>.
     *
     * @throws ConnectionDownFault Thrown if a connection failure occurs
     *                             during an syncronous operation
     *
     * @throws InvalidPrimaryNetwork Thrown if the specified primary site
     *                               Network is not a valid argument
     *
     * @throws InvalidSecondaryNetwork Thrown if the specified secondary site
     *                                 Network is not a valid argument
     *
     * @throws NotAuthenticated Thrown if an operation is performed requiring
     *                          an active user session.
     *
     * @throws UnknownPrimaryNetwork Thrown if the specified primary site
     *                               Network is unknown
     *
     * @throws UnknownSecondaryNetwork Thrown if the specified secondary site
     *                                 Network is unknown
     *
     */
    @wsdlName("AddNetworkMapping")
    public void addNetworkMapping(ManagedObjectReference primaryNetwork,
            ManagedObjectReference secondaryNetwork)
        throws ConnectionDownFault, InvalidPrimaryNetwork,
            InvalidSecondaryNetwork, NotAuthenticated, UnknownPrimaryNetwork,
            UnknownSecondaryNetwork
    ;

    /**
     * Sets a mapping between a primary site's ResourcePool in the primary
     * <pre>vCenter</pre> and a secondary site's ResourcePool in the
     * <pre>vCenter</pre> for secondary site.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param primaryPool The primary site ResourcePool.
     *
     * @param secondaryPool The secondary site ResourcePool.
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("AddResourcePoolMapping")
    @versionClass(version3.class)
    @faults({
        "SrmFaultConnectionDownFault",
        "SrmFaultNotAuthenticated",
        "SrmFaultUnknownPrimaryResourcePool",
        "SrmFaultUnknownSecondaryResourcePool",
    })
    public void addResourcePoolMapping(@name("primaryPool")@managedObjectType
            ("com.vmware.vim.binding.vim.ResourcePool")@versionClass(version3
            .class) ManagedObjectReference primaryPool,
            @name("secondaryPool")@managedObjectType
            ("com.vmware.vim.binding.vim.ResourcePool")@versionClass(version3
            .class) ManagedObjectReference secondaryPool, Future<Void> _this)
    ;

    /**
     * Sets a mapping between a primary site's ResourcePool in the primary
     * <pre>vCenter</pre> and a secondary site's ResourcePool in the
     * <pre>vCenter</pre> for secondary site.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param primaryPool The primary site ResourcePool.
     *
     * @param secondaryPool The secondary site ResourcePool.
     *
     * @throws ConnectionDownFault Thrown if a connection failure occurs
     *                             during an syncronous operation
     *
     * @throws NotAuthenticated Thrown if an operation is performed requiring
     *                          an active user session.
     *
     * @throws UnknownPrimaryResourcePool Thrown if the specified primary site
     *                                    ResourcePool is unknown
     *
     * @throws UnknownSecondaryResourcePool Thrown if the specified secondary
     *                                      site ResourcePool is unknown
     *
     */
    @wsdlName("AddResourcePoolMapping")
    public void addResourcePoolMapping(ManagedObjectReference primaryPool,
            ManagedObjectReference secondaryPool)
        throws ConnectionDownFault, NotAuthenticated,
            UnknownPrimaryResourcePool, UnknownSecondaryResourcePool
    ;

    /**
     * Sets a test network for a specified secondary site's
     * network.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param secondaryNetwork The secondary site <pre>vim.Network</pre>
     *                         for which the test network is mapped.
     *
     * @param destinationTestNetwork The <pre>vim.Network</pre> object
     *                               representing a network in secondary site.
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("AddTestNetworkMapping")
    @versionClass(version5.class)
    @faults({
        "SrmFaultConnectionDownFault",
        "SrmFaultInvalidSecondaryNetwork",
        "SrmFaultRemoteSiteNotAuthenticated",
        "SrmFaultUnknownSecondaryNetwork",
    })
    public void addTestNetworkMapping(@name("secondaryNetwork")@managedObjectType
            ("com.vmware.vim.binding.vim.Network")@versionClass(version5
            .class) ManagedObjectReference secondaryNetwork,
            @name("destinationTestNetwork")@managedObjectType
            ("com.vmware.vim.binding.vim.Network")@versionClass(version5
            .class) ManagedObjectReference destinationTestNetwork,
            Future<Void> _this)
    ;

    /**
     * Sets a test network for a specified secondary site's
     * network.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param secondaryNetwork The secondary site <pre>vim.Network</pre>
     *                         for which the test network is mapped.
     *
     * @param destinationTestNetwork The <pre>vim.Network</pre> object
     *                               representing a network in secondary site.
     *
     * @throws ConnectionDownFault Thrown if a connection failure occurs
     *                             during an syncronous operation
     *
     * @throws InvalidSecondaryNetwork Thrown if the specified secondary
     *                                 network is not a valid argument
     *
     * @throws RemoteSiteNotAuthenticated Thrown if the remote site is not
     *                                    authenticated.
     *
     * @throws UnknownSecondaryNetwork Thrown if the specified secondary
     *                                 network is unknown
     *
     */
    @wsdlName("AddTestNetworkMapping")
    public void addTestNetworkMapping(ManagedObjectReference secondaryNetwork,
            ManagedObjectReference destinationTestNetwork)
        throws ConnectionDownFault, InvalidSecondaryNetwork,
            RemoteSiteNotAuthenticated, UnknownSecondaryNetwork
    ;

    /**
     * Removes a mapping on the specified primary site Folder.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param primaryFolder The primary site Folder
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("RemoveFolderMapping")
    @versionClass(version3.class)
    public void removeFolderMapping(@name("primaryFolder")@managedObjectType
            ("com.vmware.vim.binding.vim.Folder")@versionClass(version3
            .class) ManagedObjectReference primaryFolder, Future<Void> _this)
        
    ;

    /**
     * Removes a mapping on the specified primary site Folder.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param primaryFolder The primary site Folder
     *
     */
    @wsdlName("RemoveFolderMapping")
    public void removeFolderMapping(ManagedObjectReference primaryFolder)
        
    ;

    /**
     * Removes a mapping on the specified primary site network.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param primaryNetwork The primary site network
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("RemoveNetworkMapping")
    @versionClass(version3.class)
    public void removeNetworkMapping(@name("primaryNetwork")@managedObjectType
            ("com.vmware.vim.binding.vim.Network")@versionClass(version3
            .class) ManagedObjectReference primaryNetwork, Future<Void> _this)
        
    ;

    /**
     * Removes a mapping on the specified primary site network.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param primaryNetwork The primary site network
     *
     */
    @wsdlName("RemoveNetworkMapping")
    public void removeNetworkMapping(ManagedObjectReference primaryNetwork)
        
    ;

    /**
     * Removes a mapping on the specified primary site ResourcePool.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param primaryPool The primary site ResourcePool
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("RemoveResourcePoolMapping")
    @versionClass(version3.class)
    public void removeResourcePoolMapping(@name("primaryPool")@managedObjectType
            ("com.vmware.vim.binding.vim.ResourcePool")@versionClass(version3
            .class) ManagedObjectReference primaryPool, Future<Void> _this)
        
    ;

    /**
     * Removes a mapping on the specified primary site ResourcePool.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param primaryPool The primary site ResourcePool
     *
     */
    @wsdlName("RemoveResourcePoolMapping")
    public void removeResourcePoolMapping(ManagedObjectReference primaryPool)
        
    ;

    /**
     * Removes a test network mapping on the specified secondary site
     * network.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     *
     * @param secondaryNetwork The secondary <pre>vim.Network</pre> whose
     *                         test network mapping is removed.
     */
    @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
    @wsdlName("RemoveTestNetworkMapping")
    @versionClass(version5.class)
    public void removeTestNetworkMapping(@name("secondaryNetwork")@managedObjectType
            ("com.vmware.vim.binding.vim.Network")@versionClass(version5
            .class) ManagedObjectReference secondaryNetwork, Future<Void> _this)
        
    ;

    /**
     * Removes a test network mapping on the specified secondary site
     * network.
     * <p>
     * <tt>VcDr.InventoryMapper.com.vmware.vcDr.Edit</tt> is required to
     * invoke this operation.
     * <p>
     * This is a synchronous invocation, i.e. this method does not
     * return until the method completes.
     *
     * @param secondaryNetwork The secondary <pre>vim.Network</pre> whose
     *                         test network mapping is removed.
     */
    @wsdlName("RemoveTestNetworkMapping")
    public void removeTestNetworkMapping(ManagedObjectReference secondaryNetwork)
        
    ;

    /**
     * Asynchronous form of GetFolderMappings. Reading the mappings needs only System.View, while
     * adding or removing them needs the Edit privilege. This call belongs to version9, which is
     * later than the version3 add and remove calls for folders.
     */
    @privilege("System.View")
    @wsdlName("GetFolderMappings")
    @versionClass(version9.class)
    @list
    public void getFolderMappings (@optional @list Future<FolderMapping[]> _this);

    @wsdlName("GetFolderMappings")
    @optional
    public FolderMapping[] getFolderMappings ();

    @privilege("System.View")
    @wsdlName("GetNetworkMappings")
    @versionClass(version9.class)
    @list
    public void getNetworkMappings (@optional @list Future<NetworkMapping[]> _this);

    @wsdlName("GetNetworkMappings")
    @optional
    public NetworkMapping[] getNetworkMappings ();

    @privilege("System.View")
    @wsdlName("GetTestNetworkMappings")
    @versionClass(version9.class)
    @map
    public void getTestNetworkMappings (@optional @map Future<TestNetworkMapping[]> _this);

    @wsdlName("GetTestNetworkMappings")
    @optional
    public TestNetworkMapping[] getTestNetworkMappings ();

    /**
     * Asynchronous form of GetResourcePoolMappings. It needs System.View and belongs to version9,
     * whereas addResourcePoolMapping and removeResourcePoolMapping are version3 and need Edit.
     */
    @privilege("System.View")
    @wsdlName("GetResourcePoolMappings")
    @versionClass(version9.class)
    @list
    public void getResourcePoolMappings (@optional @list Future<ResourcePoolMapping[]> _this);

    @wsdlName("GetResourcePoolMappings")
    @optional
    public ResourcePoolMapping[] getResourcePoolMappings ();

    /**
     * <pre>FolderMapping</pre> is data object that represents the mapping between
     * a primary site Folder and a secondary site Folder.
     */
    @versionClass(version9.class)
    @wsdlName("SrmInventoryMappingFolderMapping")
    @data
    @propertyOrder({
        "primaryObject",
        "secondaryObject",
    })
    public class FolderMapping
        extends DynamicDataImpl
    {
        // Java serialization checks this value. Changing it makes streams written with the old
        // value fail to deserialize with InvalidClassException.
        private static final long serialVersionUID = 1L;

        /**
         * The primary site Folder
         */
        public ManagedObjectReference primaryObject;

        /**
         * Gets the property value for the primary site Folder
         * 
         * @return The property value for
         *              <code>primaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version9.class)
        public ManagedObjectReference
                getPrimaryObject () {
            return this.primaryObject;
        }

        /**
         * Sets the property value for the primary site Folder.
         * 
         * @param primaryObject Input parameter to set the property
         *                      value for
         *                      <code>primaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version9.class)
        public void setPrimaryObject (ManagedObjectReference primaryObject) {
            // Stores the caller's reference as given, with no copy. The mapping and the caller
            // share the same ManagedObjectReference object.
            this.primaryObject = primaryObject;
        }

        /**
         * The secondary site Folder
         */
        public ManagedObjectReference secondaryObject;

        /**
         * Gets the property value for the secondary site Folder
         * 
         * @return The property value for
         *              <code>secondaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version9.class)
        public ManagedObjectReference
                getSecondaryObject () {
            // Only the secondary side is marked @optional; primaryObject carries no such mark.
            // This getter may therefore return null while the primary Folder is set.
            return this.secondaryObject;
        }

        /**
         * Sets the property value for the secondary site Folder.
         * 
         * @param secondaryObject Input parameter to set the property
         *                        value for
         *                        <code>secondaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version9.class)
        public void setSecondaryObject (ManagedObjectReference secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        // Leaves both properties null until the setters run, and toString then prints each as
        // null.
        public FolderMapping () {
        }

        /**
         * Constructor that takes pregenerated values for the properties
         * 
         * @param primaryObject The primary site Folder
         * @param secondaryObject The secondary site Folder
         *                        It is optional.
         */
        public FolderMapping (ManagedObjectReference primaryObject,
                ManagedObjectReference secondaryObject) {
            // Arguments follow the @propertyOrder sequence, primary first. Both are Folder
            // references of the same Java type, so swapping them compiles and maps the sites the
            // wrong way round.
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity. The builder grows past it when the dynamic
            // properties or references print longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(drextapi.FolderMapping) {\n");
            // A null dynamic type is appended as the text null, since StringBuilder.append does
            // not throw on null.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null. An empty array prints the opening header and a closing
            // bracket with nothing between them, because the loop body never runs.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with an empty string turns a null entry into the text null
                    // instead of throwing.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Comma after every entry but the last. With three entries, the first two
                    // lines end in a comma and the third does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // A null reference prints as null instead of being passed through StringUtil.indent.
            if (getPrimaryObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getPrimaryObject(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            if (getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getSecondaryObject(), false));
            }
            // No comma after the last property, matching the separator rule used for the dynamic
            // property entries.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * <pre>NetworkMapping</pre> is data object that represents the mapping between
     * a primary site network and a secondary site network.
     */
    @versionClass(version9.class)
    @wsdlName("SrmInventoryMappingNetworkMapping")
    @data
    @propertyOrder({
        "primaryObject",
        "secondaryObject",
    })
    public class NetworkMapping
        extends DynamicDataImpl
    {
        // Java serialization checks this value. Changing it makes streams written with the old
        // value fail to deserialize.
        private static final long serialVersionUID = 1L;

        /**
         * The primary site Network
         */
        public ManagedObjectReference primaryObject;

        /**
         * Gets the property value for the primary site Network
         * 
         * @return The property value for
         *              <code>primaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version9.class)
        public ManagedObjectReference
                getPrimaryObject () {
            return this.primaryObject;
        }

        /**
         * Sets the property value for the primary site Network.
         * 
         * @param primaryObject Input parameter to set the property
         *                      value for
         *                      <code>primaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version9.class)
        public void setPrimaryObject (ManagedObjectReference primaryObject) {
            // Stores the caller's reference as given, with no copy made.
            this.primaryObject = primaryObject;
        }

        /**
         * The secondary site Network
         */
        public ManagedObjectReference secondaryObject;

        /**
         * Gets the property value for the secondary site Network
         * 
         * @return The property value for
         *              <code>secondaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version9.class)
        public ManagedObjectReference
                getSecondaryObject () {
            // Only the secondary side is @optional, so this may return null while primaryObject is
            // set.
            return this.secondaryObject;
        }

        /**
         * Sets the property value for the secondary site Network.
         * 
         * @param secondaryObject Input parameter to set the property
         *                        value for
         *                        <code>secondaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version9.class)
        public void setSecondaryObject (ManagedObjectReference secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        // Leaves both properties null until the setters run.
        public NetworkMapping () {
        }

        /**
         * Constructor that takes pregenerated values for the properties
         * 
         * @param primaryObject The primary site Network
         * @param secondaryObject The secondary site Network
         *                        It is optional.
         */
        public NetworkMapping (ManagedObjectReference primaryObject,
                ManagedObjectReference secondaryObject) {
            // Arguments follow the @propertyOrder sequence, primary first. Both are Network
            // references of the same Java type, so a swap still compiles but reverses the mapping.
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity; longer output grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(drextapi.NetworkMapping) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null, while an empty one prints a header and closing bracket
            // with no entries.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Comma after every entry but the last. Two entries give one comma, after the
                    // first.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // A null reference prints as null instead of being passed through StringUtil.indent.
            if (getPrimaryObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getPrimaryObject(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            if (getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getSecondaryObject(), false));
            }
            // No comma after the last property.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * <pre>ResourcePoolMapping</pre> is data object that represents the mapping
     * between
     * a primary site resource pool and a secondary site resource pool.
     */
    @versionClass(version9.class)
    @wsdlName("SrmInventoryMappingResourcePoolMapping")
    @data
    @propertyOrder({
        "primaryObject",
        "secondaryObject",
    })
    public class ResourcePoolMapping
        extends DynamicDataImpl
    {
        // Java serialization checks this value. Changing it breaks reading of previously
        // serialized ResourcePoolMapping objects.
        private static final long serialVersionUID = 1L;

        /**
         * The primary site ResourcePool
         */
        public ManagedObjectReference primaryObject;

        /**
         * Gets the property value for the primary site ResourcePool
         * 
         * @return The property value for
         *              <code>primaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version9.class)
        public ManagedObjectReference
                getPrimaryObject () {
            return this.primaryObject;
        }

        /**
         * Sets the property value for the primary site ResourcePool.
         * 
         * @param primaryObject Input parameter to set the property
         *                      value for
         *                      <code>primaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version9.class)
        public void setPrimaryObject (ManagedObjectReference primaryObject) {
            // Stores the caller's reference as given, with no copy made.
            this.primaryObject = primaryObject;
        }

        /**
         * The secondary site ResourcePool
         */
        public ManagedObjectReference secondaryObject;

        /**
         * Gets the property value for the secondary site ResourcePool
         * 
         * @return The property value for
         *              <code>secondaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version9.class)
        public ManagedObjectReference
                getSecondaryObject () {
            // Only the secondary side is @optional, so this may return null while primaryObject is
            // set.
            return this.secondaryObject;
        }

        /**
         * Sets the property value for the secondary site ResourcePool.
         * 
         * @param secondaryObject Input parameter to set the property
         *                        value for
         *                        <code>secondaryObject</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version9.class)
        public void setSecondaryObject (ManagedObjectReference secondaryObject) {
            this.secondaryObject = secondaryObject;
        }

        // Leaves both properties null until the setters run.
        public ResourcePoolMapping () {
        }

        /**
         * Constructor that takes pregenerated values for the properties
         * 
         * @param primaryObject The primary site ResourcePool
         * @param secondaryObject The secondary site ResourcePool
         *                        It is optional.
         */
        public ResourcePoolMapping (ManagedObjectReference primaryObject,
                ManagedObjectReference secondaryObject) {
            // Arguments follow the @propertyOrder sequence, primary first. Both are ResourcePool
            // references of the same Java type, so swapping them compiles but maps the sites the
            // wrong way round.
            this.primaryObject = primaryObject;
            this.secondaryObject = secondaryObject;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity; the builder grows as needed.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(drextapi.ResourcePoolMapping) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null, while an empty one prints a header and closing bracket
            // with no entries.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Comma after every entry but the last, so the closing bracket follows an
                    // entry without a comma.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("primaryObject = ");
            // A null reference prints as null instead of being passed through StringUtil.indent.
            if (getPrimaryObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getPrimaryObject(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("secondaryObject = ");
            if (getSecondaryObject() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getSecondaryObject(), false));
            }
            // No comma after the last property.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * <pre>TestNetworkMapping</pre> is data object maps a secondary site
     * network to a test network.
     */
    @versionClass(version9.class)
    @wsdlName("SrmInventoryMappingTestNetworkMapping")
    @data
    @propertyOrder({
        "key",
        "testNetwork",
    })
    public class TestNetworkMapping
        extends DynamicDataImpl
    {
        // Java serialization checks this value. Changing it breaks reading of previously
        // serialized TestNetworkMapping objects.
        private static final long serialVersionUID = 1L;

        /**
         * The secondary site Network
         */
        public ManagedObjectReference key;

        /**
         * Gets the property value for the secondary site Network
         * 
         * @return The property value for
         *              <code>key</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version9.class)
        public ManagedObjectReference
                getKey () {
            // The property is named key although it holds the secondary site Network. The field
            // name must stay in step with the "key" entry in @propertyOrder.
            return this.key;
        }

        /**
         * Sets the property value for the secondary site Network.
         * 
         * @param key Input parameter to set the property
         *            value for
         *            <code>key</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @versionClass(version9.class)
        public void setKey (ManagedObjectReference key) {
            // Stores the caller's reference as given, with no copy made.
            this.key = key;
        }

        /**
         * The test network
         */
        public ManagedObjectReference testNetwork;

        /**
         * Gets the property value for the test network
         * 
         * @return The property value for
         *              <code>testNetwork</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version9.class)
        public ManagedObjectReference
                getTestNetwork () {
            // Only testNetwork is @optional, so this may return null while key is set.
            return this.testNetwork;
        }

        /**
         * Sets the property value for the test network.
         * 
         * @param testNetwork Input parameter to set the property
         *                    value for
         *                    <code>testNetwork</code>
         */
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version9.class)
        public void setTestNetwork (ManagedObjectReference testNetwork) {
            // Stores the caller's reference as given. Both properties are Network references, so
            // take care not to pass the secondary network here.
            this.testNetwork = testNetwork;
        }

        // Leaves key and testNetwork null until the setters run.
        public TestNetworkMapping () {
        }

        /**
         * Constructor that takes pregenerated values for the properties
         * 
         * @param key The secondary site Network
         * @param testNetwork The test network
         *                    It is optional.
         */
        public TestNetworkMapping (ManagedObjectReference key, ManagedObjectReference testNetwork) {
            // Arguments follow the @propertyOrder sequence: the secondary site Network first, then
            // the test network. Both are Network references of the same Java type, so a swap still
            // compiles.
            this.key = key;
            this.testNetwork = testNetwork;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity; longer output grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(drextapi.TestNetworkMapping) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null, while an empty one prints a header and closing bracket
            // with no entries.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Comma after every entry but the last. With three entries, the first two
                    // lines end in a comma.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ");
            // A null key prints as null instead of being passed through StringUtil.indent.
            if (getKey() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getKey(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("testNetwork = ");
            // testNetwork is @optional, so null is expected here and prints as null.
            if (getTestNetwork() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getTestNetwork(), false));
            }
            // No comma after the last property, matching the entry separator rule above.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
}
