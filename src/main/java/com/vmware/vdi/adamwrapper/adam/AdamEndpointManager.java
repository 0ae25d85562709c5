package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamEndpoint;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * The AdamEndpointManager class. This class is responsible for the serialization and de-serialization of ADAMEndpoint objects,
 * as well as for creation, deletion, update, and querying of ADAMEndpoint objects.
 * 
 * For ADAMEndpoints in the repository:
 * CN contains the unique name for an endpoint.
 * The various other attributes contain the various other properties of an ADAMEndpoint.
 */
public class AdamEndpointManager extends AdamEntityManager<AdamEndpoint> {
    /**
     * Every endpoint entry is created with this single object class, which getObjectClass returns.
     */
    private static final String endpointObjectClass = "pae-Endpoint";
    private static final String ATTR_CN = "CN";
    private static final String ATTR_NAME = "pae-EndpointName";
    private static final String ATTR_TAG = "pae-EndpointTag";
    private static final String ATTR_MANAGEMENT_ID = "pae-EndpointManagementID";
    private static final String ATTR_ACTIVATED = "pae-EndpointActivated";
    private static final String ATTR_TRUST = "pae-EndpointTrust";
    private static final String ATTR_OWNER = "pae-EndpointOwnerSID";
    private static final String ATTR_VERSIONS = "pae-EndpointVersions";
    private static final String ATTR_VMS = "pae-EndpointVMs";
    private static final String ATTR_MEASUREMENTS = "pae-EndpointMeasurements";
    private static final String ATTR_MEASURED = "pae-EndpointMeasured";
    private static final String ATTR_KEYSTORE = "pae-EndpointKeystore";
    private static final String ATTR_ASSET_TABLE = "pae-EndpointAssetTable";
    private static final String ATTR_ASSET_TABLE_COLLECTED = "pae-EndpointAssetTableCollected";
    private static final String ATTR_STATISTICS = "pae-EndpointStatistics";
    private static final String ATTR_STATISTICS_COLLECTED = "pae-EndpointStatisticsCollected";
    private static final String ATTR_PREFERENCES = "pae-EndpointPreferences";
    private static final String ATTR_ASSET_TABLE_COLLECT = "pae-EndpointAssetTableCollect";
    private static final String ATTR_STATISTICS_COLLECT = "pae-EndpointStatisticsCollect";
    private static final String ATTR_MEASUREMENT_NOW = "pae-EndpointMeasurementNow";
    private static final String ATTR_HEARTBEAT_FREQUENCY = "pae-EndpointHeartbeatFrequency";
    private static final String ATTR_STATISTICS_FREQUENCY = "pae-EndpointStatisticsFrequency";
    private static final String ATTR_STATISTICS_SELECTION = "pae-EndpointStatisticsSelection";
    private static final String ATTR_MEASUREMENT_FREQUENCY = "pae-EndpointMeasurementFrequency";
    private static final String ATTR_POWER_UP_TO_MANAGE = "pae-EndpointPowerUpToManage";
    private static final String ATTR_ADMIN_FOLDER_DN = "pae-AdminFolderDN";
    private static final String ATTR_MANAGEABLE = "pae-EndpointManageable";
    private static final String ATTR_VERSION_STRING = "pae-EndpointVersionString";
    private static final String ATTR_LOCAL_ADDRESS = "pae-EndpointLocalAddress";
    private static final String ATTR_COMM_TIMESTAMP = "pae-EndpointCommTimestamp";
    private static final String ATTR_AMT_VERSION = "pae-EndpointAmtVersion";

    /**
     * Stored trust codes. The converter below lists them in the same order as the TrustState
     * constants, so a new or reordered constant needs a matching change to its array.
     */
    private static final String TRUST_REGISTERED = "0";
    private static final String TRUST_VERIFIED = "1";
    private static final String TRUST_PAIRED = "2";
    private static final String TRUST_TRUSTED = "3";

    /**
     * The activation and manageability codes both use "0" and "1", but each is written to its own
     * attribute, so the two sets never meet.
     */
    private static final String AMT_NOT_ACTIVATED = "0";
    private static final String AMT_ACTIVATED = "1";

    /**
     * Manageability has three stored values, including "-1" for unknown. The converter below is
     * still given UNMANAGEABLE, not UNKNOWN, as its default state.
     */
    private static final String AMT_UNKNOWN = "-1";
    private static final String AMT_UNMANAGEABLE = "0";
    private static final String AMT_MANAGEABLE = "1";

    /**
     * USE_FREQUENCY is shared by all three "collect or measure now" converters. COLLECT_NOW and
     * MEASURE_NOW are both "1", so the meaning comes only from which attribute holds the value.
     */
    private static final String USE_FREQUENCY = "0";
    private static final String COLLECT_NOW = "1";
    private static final String MEASURE_NOW = "1";

    /**
     * Each converter takes the enum constants in declaration order, a code array in that same
     * order, and a default state. The arrays must keep the same length and order as the enums.
     */
    private StateConverter<AdamEndpoint.TrustState> trustStateConverter =
            new StateConverter<AdamEndpoint.TrustState>( AdamEndpoint.TrustState.values(), new String[] {TRUST_REGISTERED, TRUST_VERIFIED, TRUST_PAIRED, TRUST_TRUSTED}, AdamEndpoint.TrustState.REGISTERED);
    private StateConverter<AdamEndpoint.AMTActivationState> amtActivationStateConverter =
            new StateConverter<AdamEndpoint.AMTActivationState>( AdamEndpoint.AMTActivationState.values(), new String[] {AMT_NOT_ACTIVATED, AMT_ACTIVATED}, AdamEndpoint.AMTActivationState.NOT_ACTIVATED);
    private StateConverter<AdamEndpoint.AMTManageabilityState> amtManageabilityStateConverter =
            new StateConverter<AdamEndpoint.AMTManageabilityState>( AdamEndpoint.AMTManageabilityState.values(), new String[] {AMT_UNKNOWN, AMT_UNMANAGEABLE, AMT_MANAGEABLE}, AdamEndpoint.AMTManageabilityState.UNMANAGEABLE);
    private StateConverter<AdamEndpoint.AssetTableCollect> assetTableCollectConverter =
            new StateConverter<AdamEndpoint.AssetTableCollect>( AdamEndpoint.AssetTableCollect.values(), new String[] {USE_FREQUENCY, COLLECT_NOW}, AdamEndpoint.AssetTableCollect.USE_FREQUENCY);
    private StateConverter<AdamEndpoint.StatisticsCollect> statisticsCollectConverter =
            new StateConverter<AdamEndpoint.StatisticsCollect>( AdamEndpoint.StatisticsCollect.values(), new String[] {USE_FREQUENCY, COLLECT_NOW}, AdamEndpoint.StatisticsCollect.USE_FREQUENCY);
    private StateConverter<AdamEndpoint.MeasurementNow> measurementNowConverter =
            new StateConverter<AdamEndpoint.MeasurementNow>( AdamEndpoint.MeasurementNow.values(), new String[] {USE_FREQUENCY, MEASURE_NOW}, AdamEndpoint.MeasurementNow.USE_FREQUENCY);

    /**
     * The singleton instance.
     */
    private static AdamEndpointManager instance = new AdamEndpointManager();

    /**
     * Gets the single instance of the AdamEndpointManager class.
     * @return The singleton instance
     */
    public static AdamEndpointManager getInstance() {
        // The instance is built eagerly when the class loads, so every caller shares the same
        // converters.
        return instance;
    }

    /**
     * Gets the attribute name for the endpoint virtual machine attribute
     */
    public static String getVmAttributeString() {
        // This is static so callers can name the VM attribute, for example in their own searches,
        // without holding the manager.
        return ATTR_VMS;
    }

    /**
     * The private default constructor - there will be only one.
     */
    private AdamEndpointManager() {
        // nop
    }

    /**
     * Gets the object class for endpoint entries. 
     * @return The object class to use for endpoints
     */
    protected List<String> getObjectClass() {
        return Utility.makeStringList(endpointObjectClass);
    }

    /**
     * Gets the root directory for endpoints.
     * @param ctx The VDI context providing the root directory to use for endpoints
     * @return the DN of the root directory for endpoints
     */
    protected String getRootDir(VDIContext ctx) {
        return ctx.getEndpointBaseDN();
    }

    /**
     * Get the id of an AdamEndpoint
     * @param endpoint The AdamEndpoint for which to return the id
     * @return the id of the AdamEndpoint
     */
    protected String getEntityId(AdamEndpoint endpoint) {
        // CN is the entity id, so every method here that takes an id or endpointId expects the CN
        // value.
        return endpoint.getCn();
    }

    /**
     * De-serializes a AdamEndpoint object from a set of LDAP attributes
     * @param attributes The set of attributes loaded from ADAM that represent the AdamEndpoint object.
     * @return the de-serialized AdamEndpoint object
     * @throws ADAMServerException thrown when the contents of the attribute is malformed.
     */
    protected AdamEndpoint deserialize(Attributes attributes) throws ADAMServerException {
        // Despite its name, this variable holds the CN.
        String ou = getAttribute(attributes, ATTR_CN);
        // DistinguishedName and Description are standard directory attributes, so they are spelled
        // out here rather than kept as pae- constants.
        String dn = getAttribute(attributes, "DistinguishedName");
        String description = getAttribute(attributes, "Description");
        String name = getAttribute(attributes, ATTR_NAME);
        String tag = getAttribute(attributes, ATTR_TAG);
        String managementId = getAttribute(attributes, ATTR_MANAGEMENT_ID);
        // State attributes are decoded through their converters rather than read as raw text.
        // Manageable is read here but passed far later in the constructor call.
        AdamEndpoint.AMTActivationState activated = getStateAttr(attributes, amtActivationStateConverter, ATTR_ACTIVATED);
        AdamEndpoint.AMTManageabilityState manageable = getStateAttr(attributes, amtManageabilityStateConverter, ATTR_MANAGEABLE);
        AdamEndpoint.TrustState trust = getStateAttr(attributes, trustStateConverter, ATTR_TRUST);
        String owner = getAttribute(attributes, ATTR_OWNER);
        List<String> versions = getListAttr(attributes, ATTR_VERSIONS);
        List<String> vms = getListAttr(attributes, ATTR_VMS);
        List<String> measurements = getListAttr(attributes, ATTR_MEASUREMENTS);
        String measured = getAttribute(attributes, ATTR_MEASURED);
        String keystore = getAttribute(attributes, ATTR_KEYSTORE);
        String assetTable = getAttribute(attributes, ATTR_ASSET_TABLE);
        String assetTableCollected = getAttribute(attributes, ATTR_ASSET_TABLE_COLLECTED);
        String statistics = getAttribute(attributes, ATTR_STATISTICS);
        String statisticsCollected = getAttribute(attributes, ATTR_STATISTICS_COLLECTED);
        String preferences = getAttribute(attributes, ATTR_PREFERENCES);

        AdamEndpoint.AssetTableCollect assetTableCollect = getStateAttr(attributes, assetTableCollectConverter, ATTR_ASSET_TABLE_COLLECT);
        AdamEndpoint.StatisticsCollect statisticsCollect = getStateAttr(attributes, statisticsCollectConverter, ATTR_STATISTICS_COLLECT);
        AdamEndpoint.MeasurementNow measurementNow = getStateAttr(attributes, measurementNowConverter, ATTR_MEASUREMENT_NOW);
        String heartbeatFrequency = getAttribute(attributes, ATTR_HEARTBEAT_FREQUENCY);
        String statisticsFrequency = getAttribute(attributes, ATTR_STATISTICS_FREQUENCY);
        // The statistics selection is stored as name/value pairs and comes back as a map.
        Map<String, String> statisticsSelection = getNamePairAttr(attributes, ATTR_STATISTICS_SELECTION);
        String measurementFrequency = getAttribute(attributes, ATTR_MEASUREMENT_FREQUENCY);
        String powerUpToManage = getAttribute(attributes, ATTR_POWER_UP_TO_MANAGE);
        String adminFolderDN = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);

        String version = getAttribute(attributes, ATTR_VERSION_STRING);
        String localAddress = getAttribute(attributes, ATTR_LOCAL_ADDRESS);
        Date lastSeen = getDateAttr(attributes, ATTR_COMM_TIMESTAMP);
        String endpointAMTVersion = getAttribute(attributes, ATTR_AMT_VERSION);

        // The constructor is positional with many String parameters, so a swapped argument still
        // compiles. Keep this order in step with AdamEndpoint's constructor.
        return new AdamEndpoint(ou, dn, description, name, tag, managementId, activated, trust, owner, versions, vms,
                                measurements, measured, keystore, assetTable, assetTableCollected, statistics,
                                statisticsCollected, preferences, assetTableCollect, statisticsCollect, measurementNow,
                                heartbeatFrequency, statisticsFrequency, statisticsSelection, measurementFrequency,
                                powerUpToManage, adminFolderDN, manageable, version, localAddress, lastSeen,
                                endpointAMTVersion);
    }

    /**
     * Serializes an AdamEndpoint into a set of LDAP attributes
     * @param endpoint The AdamEndpoint object to serialize
     * @return a set of LDAP attributes that represent the AdamEndpoint
     */
    protected Attributes serialize(AdamEndpoint endpoint) {
        // Passing true makes attribute ids case-insensitive, so "CN" and "cn" refer to the same
        // attribute.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, ATTR_CN, endpoint.getCn());
        addAttribute(attributes, "DistinguishedName", endpoint.getDn());
        addAttribute(attributes, "Description", endpoint.getDescription());
        addAttribute(attributes, ATTR_NAME, endpoint.getEndpointName());
        addAttribute(attributes, ATTR_TAG, endpoint.getEndpointTag());
        addAttribute(attributes, ATTR_MANAGEMENT_ID, endpoint.getEndpointManagementId());
        // State fields go through the same converters as deserialize, so what is written reads
        // back as the same constant.
        addAttribute(attributes, amtActivationStateConverter, ATTR_ACTIVATED, endpoint.getEndpointActivated());
        addAttribute(attributes, amtManageabilityStateConverter, ATTR_MANAGEABLE, endpoint.getEndpointManageable());
        addAttribute(attributes, trustStateConverter, ATTR_TRUST, endpoint.getEndpointTrust());
        addAttribute(attributes, ATTR_OWNER, endpoint.getEndpointOwner());
        addAttribute(attributes, ATTR_VERSIONS, endpoint.getEndpointVersions());
        addAttribute(attributes, ATTR_VMS, endpoint.getEndpointVMs());
        addAttribute(attributes, ATTR_MEASUREMENTS, endpoint.getEndpointMeasurements());
        addAttribute(attributes, ATTR_MEASURED, endpoint.getEndpointMeasured());
        addAttribute(attributes, ATTR_KEYSTORE, endpoint.getEndpointKeystore());
        addAttribute(attributes, ATTR_ASSET_TABLE, endpoint.getEndpointAssetTable());
        addAttribute(attributes, ATTR_ASSET_TABLE_COLLECTED, endpoint.getEndpointAssetTableCollected());
        addAttribute(attributes, ATTR_STATISTICS, endpoint.getEndpointStatistics());
        addAttribute(attributes, ATTR_STATISTICS_COLLECTED, endpoint.getEndpointStatisticsCollected());
        addAttribute(attributes, ATTR_PREFERENCES, endpoint.getEndpointPreferences());

        addAttribute(attributes, assetTableCollectConverter, ATTR_ASSET_TABLE_COLLECT, endpoint.getEndpointAssetTableCollect());
        addAttribute(attributes, statisticsCollectConverter, ATTR_STATISTICS_COLLECT, endpoint.getEndpointStatisticsCollect());
        addAttribute(attributes, measurementNowConverter, ATTR_MEASUREMENT_NOW, endpoint.getEndpointMeasurementNow());
        addAttribute(attributes, ATTR_HEARTBEAT_FREQUENCY, endpoint.getEndpointHeartbeatFrequency());
        addAttribute(attributes, ATTR_STATISTICS_FREQUENCY, endpoint.getEndpointStatisticsFrequency());
        addAttribute(attributes, ATTR_STATISTICS_SELECTION, endpoint.getEndpointStatisticsSelection());
        addAttribute(attributes, ATTR_MEASUREMENT_FREQUENCY, endpoint.getEndpointMeasurementFrequency());
        addAttribute(attributes, ATTR_POWER_UP_TO_MANAGE, endpoint.getEndpointPowerUpToManage());
        addAttribute(attributes, ATTR_ADMIN_FOLDER_DN, endpoint.getAdminFolderDN());

        addAttribute(attributes, ATTR_VERSION_STRING, endpoint.getVersion());
        addAttribute(attributes, ATTR_LOCAL_ADDRESS, endpoint.getLocalAddress());
        addAttribute(attributes, ATTR_COMM_TIMESTAMP, endpoint.getLastSeen());
        addAttribute(attributes, ATTR_AMT_VERSION, endpoint.getEndpointAMTVersion());

        return attributes;
    }

    /**
     * Gets a list of the AdamEndpoint data attributes
     * @return the list of AdamEndpoint data attributes
     */
    protected String[] getEntityAttributes() {
        // Only the attributes listed here are requested, so deserialize sees nothing outside this
        // list. A new attribute has to be added here, in deserialize and in serialize.
        return new String[] {ATTR_CN, "DistinguishedName", "Description", ATTR_NAME, ATTR_TAG, ATTR_MANAGEMENT_ID,
                ATTR_ACTIVATED, ATTR_TRUST, ATTR_OWNER, ATTR_VERSIONS, ATTR_VMS, ATTR_MEASUREMENTS, ATTR_MEASURED,
                ATTR_KEYSTORE, ATTR_ASSET_TABLE, ATTR_ASSET_TABLE_COLLECTED, ATTR_STATISTICS, ATTR_STATISTICS_COLLECTED,
                ATTR_PREFERENCES,
                ATTR_ASSET_TABLE_COLLECT, ATTR_STATISTICS_COLLECT, ATTR_MEASUREMENT_NOW, ATTR_HEARTBEAT_FREQUENCY,
                ATTR_STATISTICS_FREQUENCY, ATTR_STATISTICS_SELECTION, ATTR_MEASUREMENT_FREQUENCY, ATTR_POWER_UP_TO_MANAGE,
                ATTR_ADMIN_FOLDER_DN, ATTR_MANAGEABLE, ATTR_VERSION_STRING, ATTR_LOCAL_ADDRESS, ATTR_COMM_TIMESTAMP,
                ATTR_AMT_VERSION};
    }

    /**
     * Search for AdamEndpoint objects by assignee.
     * @param ctx A VDIContext
     * @param sid The SID of the principal to which an endpoint is assigned
     * @return a List of AdamEndpoint objects
     * @throws ADAMServerException Thrown for all ADAM-related errors
     */
    public List<AdamEndpoint> getByPrincipal(VDIContext ctx, String sid) throws ADAMServerException {
        // This matches endpoints whose owner SID attribute equals the given SID.
        return this.search(ctx, ATTR_OWNER, sid);
    }

    /**
     * Assign a ADAMEndpoint to an owner.
     * @param ctx A VDIContext
     * @param id The name of the ADAMEndpoint to assign. Corresponds to the CN attribute.
     * @param newOwnerSID The SID to which to assign the ADAMEndpoint
     * @throws ADAMServerException Thrown for all ADAM-related errors
     */
    public void assignEndpoint(VDIContext ctx, String id, String newOwnerSID) throws ADAMServerException {
        // Assigning is a single-attribute replace of the owner SID. Any previous owner is
        // overwritten, not added to.
        this.updateEndpoint(ctx, id, ATTR_OWNER, newOwnerSID);
    }

    /**
     * Unassign a ADAMEndpoint from an owner
     * @param ctx A VDIContext
     * @param id The name of the ADAMEndpoint to unassign. Corresponds to the CN attribute.
     * @throws ADAMServerException Thrown for all ADAM-related errors
     */
    public void unassignEndpoint(VDIContext ctx, String id) throws ADAMServerException {
        // Unassigning is the same replace, with a null owner SID.
        this.assignEndpoint(ctx, id, null);
    }

    /**
     * Sets the name of an endpoint
     * @param ctx A VDIContext
     * @param id The name of the ADAMEndpoint to modify. Corresponds to the CN attribute.
     * @param newName The new value to be set
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     */
    public void setName(VDIContext ctx, String id, String newName) throws ADAMServerException {
        this.updateEndpoint(ctx, id, ATTR_NAME, newName);
    }

    /**
     * Sets the description of an endpoint
     * @param ctx A VDIContext
     * @param id The name of the ADAMEndpoint to modify. Corresponds to the CN attribute.
     * @param newDescription The new value to be set
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     */
    public void setDescription(VDIContext ctx, String id, String newDescription) throws ADAMServerException {
        this.updateEndpoint(ctx, id, "Description", newDescription);
    }

    /**
     * Sets the folder associated with an endpoint
     * @param ctx A VDIContext
     * @param id The name of the ADAMEndpoint to modify. corresponds to the CN attribute.
     * @param newFolderDN The new value to be set
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     */
    public void setFolderDN(VDIContext ctx, String id, String newFolderDN) throws ADAMServerException {
        this.updateEndpoint(ctx, id, ATTR_ADMIN_FOLDER_DN, newFolderDN);
    }

    /**
     * Sets the preferences of an endpoint
     * @param ctx A VDIContext
     * @param id The name of the ADAMEndpoint to modify. corresponds to the CN attribute.
     * @param newPreferences The new value to be set
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     */
    public void setPreferences(VDIContext ctx, String id, String newPreferences) 
            throws ADAMServerException {
        this.updateEndpoint(ctx, id, ATTR_PREFERENCES, newPreferences);
    }

    /**
     * Enables an AdamEndpoint to be re-registered. Erases the keystore on the AdamEndpoint
     * and sets the trust state to <code>REGISTERED</code>.
     * @param ctx A VDIContext
     * @param endpointId The id of the endpoint to be updated (corresponds to the CN attribute)
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     */
    public void enableReRegistration(VDIContext ctx, String endpointId) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        // The cast chooses the String overload of addAttribute, because a bare null would match
        // more than one overload.
        addAttribute(attributes, ATTR_KEYSTORE, (String)null);
        // This writes the enum ordinal, not the converter's code. It agrees with TRUST_REGISTERED
        // ("0") only while REGISTERED stays the first TrustState constant.
        addAttribute(attributes, ATTR_TRUST, AdamEndpoint.TrustState.REGISTERED.ordinal());
        // The keystore and trust changes go out in one replace call rather than two separate
        // updates.
        replace(ctx, endpointId, attributes);
    }
    
    /**
     * Update an existing AdamEndpoint.  
     * 
     * @param ctx A VDIContext
     * @param endpointId The id of the endpoint to be updated (corresponds to the CN attribute)
     * @param displayName The new display name (corresponds to the pae-EndpointName attribute)
     * @param ownerSID The new ownerSID (corresponds to the pae-EndpointOwnerSID attribute)
     * @param folderDN The new folderDN (corresponds to the pae-AdminFolderDN attribute)
     * @param preferences The new endpoint preferences (corresponds to the pae-EndpointPreferences attribute)
     * @param description The new description (corresponds to the description attribute)
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     * 
     */
    public void updateEndpoint(VDIContext ctx, String endpointId, String displayName, String ownerSID, 
                               String folderDN, String preferences, String description) throws ADAMServerException {
        // All five attributes are sent in one replace, so each argument, including a null one, is
        // handed to addAttribute for that replace.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, ATTR_NAME, displayName);
        addAttribute(attributes, ATTR_OWNER, ownerSID);
        addAttribute(attributes, ATTR_ADMIN_FOLDER_DN, folderDN);
        addAttribute(attributes, ATTR_PREFERENCES, preferences);
        addAttribute(attributes, "Description", description);
        replace(ctx, endpointId, attributes);
    }

    /**
     * Update an existing AdamEndpoint. This method supports updates to single-valued, non-object attributes
     * only.  
     * @param ctx A VDIContext
     * @param endpointId The id of the endpoint to be updated (corresponds to the CN attribute)
     * @param attributeName A single-valued, non-object attribute to be modified
     * @param attributeValue The new attribute value
     * @throws ADAMServerException thrown when the endpoint is deleted in ADAM
     */
    public void updateEndpoint(VDIContext ctx, String endpointId, String attributeName, String attributeValue) throws ADAMServerException {
        // The assign, set and unassign methods all funnel through here. It builds one attribute
        // and replaces only that attribute on the entry.
        Attributes attributes = new BasicAttributes(true);

        addAttribute(attributes, attributeName, attributeValue);
        replace(ctx, endpointId, attributes);
    }

    /**
     * Deletes an AdamEndpoint
     * @param ctx A VDIContext
     * @param id The id of the endpoint to be deleted (corresponds to the CN attribute)
     * @throws ADAMServerException thrown when the endpoint is not deleted in ADAM
     */
    public void deleteEndpoint(VDIContext ctx, String id) throws ADAMServerException {
        // The entry is located by its CN.
        this.delete(ctx, id);
    }

}
