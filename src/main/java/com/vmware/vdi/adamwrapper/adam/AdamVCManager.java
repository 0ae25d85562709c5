/*
 * Maps vCenter records (VC objects) to and from the LDAP attribute sets of entries kept under the
 * VC base DN of an ADAM directory, as a single shared subclass of AdamEntityManager. deserialize
 * reads each attribute, decrypting the two passwords and filling in defaults, builds a VC through
 * its constructor and then sets the remaining fields; serialize goes the other way, encrypting
 * passwords and writing some attributes only when a related flag is set. The search methods build
 * LDAP filters that match the stored VC URL by host, with or without a port, escaping filter
 * characters in the host first. The update methods rewrite a small fixed group of attributes on
 * one entry, found by its id.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * This is the manager class for all vcenter related info
 * reading/saving from/to the ADAM server.
 */
public class AdamVCManager extends AdamEntityManager<VC> {

    /**
     * LDAP attribute names for the fields of a VC entry; serialize and deserialize must use the
     * same name for a field or a saved value will not be read back.
     */
    private static final String ATTR_PAEDISPLAYNAME                = "pae-DisplayName";
    private static final String ATTR_DISABLED                      = "pae-Disabled";
    private static final String ATTR_URL                           = "pae-VCURL";
    private static final String ATTR_USERNAME                      = "pae-VCUserName";
    private static final String ATTR_PASSWORD                      = "pae-VCUserPassword";
    private static final String ATTR_VC_SSLCERT_THUMBPRINT         = "pae-VCSslCertThumbprint";
    private static final String ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM = "pae-VCSslCertThumbprintAlgorithm";
    private static final String ATTR_CREATEFACTOR                  = "pae-VCCreateRampFactor";
    private static final String ATTR_DELETEFACTOR                  = "pae-VCDeleteDampFactor";
    private static final String ATTR_SVICREATEFACTOR               = "pae-SVICreationRampFactor";
    private static final String ATTR_ALLREFITFACTOR                = "pae-VCAllRefitRampFactor";
    private static final String ATTR_INSTANTCREATEFACTOR           = "pae-NgvcCreationRampFactor";
    private static final String ATTR_SVI_URL                       = "pae-SVIURL";
    private static final String ATTR_SVI_USERNAME                  = "pae-SVIUserName";
    private static final String ATTR_SVI_PASSWORD                  = "pae-SVIUserPassword";
    private static final String ATTR_SVI_SSLCERT_THUMBPRINT        = "pae-SVISslCertThumbprint";
    private static final String ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM = "pae-SVISslCertThumbprintAlgorithm";
    private static final String ATTR_SVI_VCID                      = "pae-SVIVCId";
    private static final String ATTR_SVI_TYPE                      = "pae-SVIType";
    private static final String ATTR_CBRC_ENABLE                   = "pae-CBRCEnable";
    private static final String ATTR_CBRC_REQUIRED_CACHE_SIZE      = "pae-CBRCRequiredCacheSize";
    private static final String FIELD_UNIQUE_ID                    = "UNIQUEID";
    /**
     * Passed as the fallback when the all-refit ramp factor is read, despite the SVI in its name.
     */
    private static final int    DEFAULT_SVI_DAMPFACTOR             = 12;
    /**
     * Passed as the fallback when the instant-clone creation ramp factor is read.
     */
    private static final int    DEFAULT_INSTANT_DAMPFACTOR         = 20;
    private static final String ATTR_SESPARSE_RECLAMATION_ENABLE  = "pae-SeSparseReclamationEnable";
    private static final String ATTR_VMC_DEPLOYMENT                = "pae-vmcDeployment";
    private static final String ATTR_DEPLOYMENT_TYPE               = "pae-DeploymentType";
    private static final String ATTR_OBJECT_GUID                   = "objectGUID"; // This is the actual GUID of an entity
    private static final String ATTR_MAINTENANCE_MODE              = "pae-MaintenanceMode";
    private static final String ATTR_ARCHIVAL_DATASTORES           = "pae-ArchivalDatastores";
    private static final String ATTR_ARCHIVAL_RAMPFACTOR           = "pae-VCArchivalRampFactor";
    private static final String ATTR_GLOBAL_DEBUG                  = "pae-InstantCloneDebugEnabled";
    private static final String ATTR_UNPUBLISH_TIMEOUT             = "pae-UnpublishImageTimeoutMins";
    private static final String CREATED_AT                         = "whenCreated";
    private static final String UPDATED_AT                         = "whenChanged";
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach a manager.
     */
    private static AdamVCManager instance = new AdamVCManager();

    private AdamVCManager() {
        super();
    }

    public static AdamVCManager getInstance() {
        return instance;
    }

    @Override
    protected List<String> getObjectClass() {
        // Entries handled here carry the pae-VirtualCenter object class.
        return Utility.makeStringList("pae-VirtualCenter");
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        // Each VC entry sits under the context's VC base DN, and both search methods start from
        // this root.
        return ctx.getVCBaseDN();
    }

    @Override
    protected String getEntityId(VC vc) {
        // The id is the value deserialize takes from the CN attribute, so CN and VC id are the
        // same string.
        return vc.getId();
    }

    @Override
    protected VC deserialize(Attributes attributes)
            throws ADAMServerException {
        String id = getAttribute(attributes, "CN");
        String description = getAttribute(attributes, "Description");
        String displayName = getAttribute(attributes, ATTR_PAEDISPLAYNAME);
        boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
        String url = getAttribute(attributes, ATTR_URL);
        String userName = getAttribute(attributes, ATTR_USERNAME);
        // Stored passwords are decrypted on read; serialize encrypts them with
        // encryptIfProtectible before writing.
        String password = SecurityManagerUtil.decryptAsText(getAttribute(attributes, ATTR_PASSWORD));
        int createFactor = getIntAttr(attributes, ATTR_CREATEFACTOR);
        int deleteFactor = getIntAttr(attributes, ATTR_DELETEFACTOR);
        // The three-argument reads supply 12 for the all-refit factor and 20 for the
        // instant-create factor as fallbacks, while the create and delete factors above use the
        // two-argument form.
        int allRefitFactor = getIntAttr(attributes, ATTR_ALLREFITFACTOR, DEFAULT_SVI_DAMPFACTOR);
        int instantCreateFactor = getIntAttr(attributes, ATTR_INSTANTCREATEFACTOR, DEFAULT_INSTANT_DAMPFACTOR);
        Map<String, String> settings = getNamePairAttr(attributes, "pae-NameValuePair");
        String sviURL = getAttribute(attributes, ATTR_SVI_URL);
        // The unique id has no attribute of its own; it lives inside the pae-NameValuePair map
        // under UNIQUEID, with "" as the fallback, and serialize puts it back into that map.
        String uniqueId = getNameValue(settings, FIELD_UNIQUE_ID, "");
        String sviVCConfigId = getAttribute(attributes, ATTR_SVI_VCID);
        String sviUsername = getAttribute(attributes, ATTR_SVI_USERNAME);
        String sviPassword = SecurityManagerUtil.decryptAsText(getAttribute(attributes, ATTR_SVI_PASSWORD));
        // The SVI type is stored as an enum ordinal (see serialize) and turned back by indexing
        // values(), so a stored number outside the enum's range throws, and reordering the enum
        // constants would change what existing entries mean.
        VC.SviType sviType = VC.SviType.values()[getIntAttr(attributes, ATTR_SVI_TYPE)];
        if(sviType == VC.SviType.DISABLED && sviURL != null) {
            // An entry with an SVI URL but a DISABLED type is treated
            // as having its SVI local to the VC.
            sviType = VC.SviType.LOCAL_TO_VC;
        }
        //read cbrc info from database
        boolean cbrcEnable = getBoolAttr(attributes, ATTR_CBRC_ENABLE, false);
        // The cache size falls back to 0, which is also what is read when serialize skipped it
        // because CBRC was off.
        int cbrcRequiredCacheSizeInMb = getIntAttr(attributes, ATTR_CBRC_REQUIRED_CACHE_SIZE, 0);
        boolean seSparseReclamationEnable =
                getBoolAttr(attributes, ATTR_SESPARSE_RECLAMATION_ENABLE, false);
        String vcSslCertThumbprint = getAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT);
        String vcSslCertThumbprintAlgorithm = getAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM);
        // The accepted flag is not stored; it is derived as true only when both the thumbprint and
        // its algorithm are present, matching serialize, which writes the pair only when the flag
        // is true.
        boolean vcSslCertThumbprintAccepted = (vcSslCertThumbprint != null) && (vcSslCertThumbprintAlgorithm != null);
        String deploymentType = getAttribute(attributes, ATTR_DEPLOYMENT_TYPE);
        boolean maintenanceMode = getBoolAttr(attributes, ATTR_MAINTENANCE_MODE, false);
        boolean instantCloneDebugEnabled = getBoolAttr(attributes, ATTR_GLOBAL_DEBUG, false);
        List<String> archivalDatastores = getListAttr(attributes, ATTR_ARCHIVAL_DATASTORES);
        int archivalRampFactor = getIntAttr(attributes, ATTR_ARCHIVAL_RAMPFACTOR);

        // The raw objectGUID bytes are turned into their string form by
        // Utility.convertToObjectGUID.
        byte[] objectGUIDBytes = getByteArrayAttr(attributes, ATTR_OBJECT_GUID);
        String objectGUID = Utility.convertToObjectGUID(objectGUIDBytes);

        // Creation/update date/time of the entry
        Date whenCreated = getDateAttr(attributes, CREATED_AT);
        Date whenChanged = getDateAttr(attributes, UPDATED_AT);

        VC vc = new VC(id, description, displayName, disabled, url, userName, password,
                createFactor, deleteFactor, allRefitFactor, instantCreateFactor, uniqueId,
                sviType, sviURL, sviUsername, sviPassword, sviVCConfigId,
                cbrcEnable, cbrcRequiredCacheSizeInMb, vcSslCertThumbprintAccepted,
                vcSslCertThumbprint, vcSslCertThumbprintAlgorithm,
                seSparseReclamationEnable,
                settings,
                deploymentType,
                maintenanceMode,
                archivalDatastores,
                archivalRampFactor);

        // Fields the VC constructor does not take are set afterwards on the built object.
        vc.setInstantCloneDebugEnabled(instantCloneDebugEnabled);

        vc.setObjectGUID(objectGUID);
        // The timestamps are set in epoch milliseconds only when the directory returned the
        // attribute; otherwise the VC keeps whatever value it already had.
        if (whenChanged != null) {
            vc.setupdatedAt(whenChanged.getTime());
        }
        if (whenCreated != null) {
            vc.setCreatedAt(whenCreated.getTime());
        }
        // The unpublish timeout is read with no fallback and always passed to the VC.
        final int unpublishTimeout = getIntAttr(attributes, ATTR_UNPUBLISH_TIMEOUT);
        vc.setUnpublishImageTimeoutMins(unpublishTimeout);
        return vc;
    }

    @Override
    protected Attributes serialize(VC vc) {
        // The true flag makes the attribute set ignore case in attribute IDs.
        Attributes attributes = new BasicAttributes(true);
        // Settings are copied into a new map so that adding UNIQUEID below does not change the
        // VC's own map, and a null map from the VC yields just the unique id.
        Map<String, String> settings = new HashMap<String, String>();
        if (null != vc.getNameValuePairSettings()) {
            settings.putAll(vc.getNameValuePairSettings());
        }
        // Any UNIQUEID entry already in the VC's settings is overwritten by the value from
        // getUniqueId.
        settings.put(FIELD_UNIQUE_ID, vc.getUniqueId());

        addAttribute(attributes, "Description", vc.getDescription());
        addAttribute(attributes, ATTR_PAEDISPLAYNAME, vc.getDisplayName());
        addAttribute(attributes, ATTR_DISABLED, vc.isDisabled());
        addAttribute(attributes, ATTR_URL, vc.getUrl());
        addAttribute(attributes, ATTR_USERNAME, vc.getUserName());
        // encryptIfProtectible is applied to both the VC and SVI passwords; deserialize reverses
        // it with decryptAsText.
        addAttribute(attributes, ATTR_PASSWORD, SecurityManagerUtil.encryptIfProtectible(vc.getPassword()));
        addAttribute(attributes, ATTR_CREATEFACTOR, vc.getCreateDampFactor());
        addAttribute(attributes, ATTR_DELETEFACTOR, vc.getDeleteDampFactor());
        addAttribute(attributes, ATTR_SVICREATEFACTOR, vc.getSviCreateDampFactor());
        addAttribute(attributes, ATTR_ALLREFITFACTOR, vc.getAllRefitDampFactor());
        addAttribute(attributes, ATTR_INSTANTCREATEFACTOR, vc.getInstantCreateDampFactor());
        addAttribute(attributes, "pae-NameValuePair", settings);
        // A null SVI type writes no attribute rather than failing on ordinal().
        if(vc.getSviType() != null) {
            addAttribute(attributes, ATTR_SVI_TYPE, vc.getSviType().ordinal());
        }
        addAttribute(attributes, ATTR_SVI_URL, vc.getSviURL());
        addAttribute(attributes, ATTR_SVI_USERNAME, vc.getSviUsername());
        addAttribute(attributes, ATTR_SVI_PASSWORD, SecurityManagerUtil.encryptIfProtectible(vc.getSviPassword()));
        addAttribute(attributes, ATTR_SVI_VCID, vc.getSviVcConfigId());
        //CBRC
        addAttribute(attributes, ATTR_CBRC_ENABLE, vc.isCBRCEnable());
        // The cache size is written only while CBRC is enabled.
        if(vc.isCBRCEnable()) {
            addAttribute(attributes, ATTR_CBRC_REQUIRED_CACHE_SIZE, vc.getCBRCRequiredCacheSize());
        }
        // Each thumbprint and its algorithm are written as a pair and only once accepted, which
        // keeps the accepted flag derived in deserialize consistent.
        if(vc.isVcSslCertThumbprintAccepted()) {
            addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT, vc.getVcSslCertThumbprint());
            addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM, vc.getVcSslCertThumbprintAlgorithm());
        }
        if(vc.isSviSslCertThumbprintAccepted()) {
            addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT, vc.getSviSslCertThumbprint());
            addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM, vc.getSviSslCertThumbprintAlgorithm());
        }
        addAttribute(attributes, ATTR_SESPARSE_RECLAMATION_ENABLE, vc.isSeSparseReclamationEnable());
        addAttribute(attributes, ATTR_VMC_DEPLOYMENT, vc.isVmcDeployment());
        addAttribute(attributes, ATTR_MAINTENANCE_MODE, vc.isMaintenanceMode());
        addAttribute(attributes, ATTR_DEPLOYMENT_TYPE, vc.getDeploymentType());
        addAttribute(attributes, ATTR_ARCHIVAL_DATASTORES, vc.getArchivalDatastores());
        addAttribute(attributes, ATTR_ARCHIVAL_RAMPFACTOR, vc.getArchivalRampFactor());
        addAttribute(attributes, ATTR_GLOBAL_DEBUG, vc.getInstantCloneDebugEnabled());
        addAttribute(attributes, ATTR_UNPUBLISH_TIMEOUT, vc.getUnpublishImageTimeoutMins());

        return attributes;
    }

    public List<VC> getByServerNameAndPort(VDIContext ctx, String serverName, int port)
            throws ADAMServerException {
        StringBuilder sb = new StringBuilder("(&(|");
        sb.append("(");
        sb.append(ATTR_URL);
        sb.append("=*");
        sb.append("/");
        // Escaping keeps characters such as * or ( in the address from acting as wildcards or from
        // closing the filter group.
        sb.append(escapeFilterValue(NetworkAddressUtil.buildSocketAddressString(serverName, port)));
        sb.append("/");
        sb.append("*");
        sb.append(")");
        sb.append(")");
        sb.append(makeObjectClassFilter());
        sb.append(")");
        return searchAdam(ctx, getRootDir(ctx), sb.toString(), null, null);
    }

    public List<VC> getByServerName(VDIContext ctx, String serverName)
            throws ADAMServerException {
        StringBuilder sb = new StringBuilder("(&(|");
        sb.append("(");
        sb.append(ATTR_URL);
        sb.append("=*");
        sb.append("/");
        // The host is first put into the form used inside a URI by
        // prepareAddressStringForInclusionInURI, then escaped, so the filter compares against how
        // the host appears in the stored URL.
        sb.append(escapeFilterValue(NetworkAddressUtil.prepareAddressStringForInclusionInURI(serverName)));
        sb.append(":");
        sb.append("*");
        sb.append(")");
        sb.append(")");
        sb.append(makeObjectClassFilter());
        sb.append(")");
        return searchAdam(ctx, getRootDir(ctx), sb.toString(), null, null);
    }

    /**
     * Writes only the VC thumbprint and algorithm to the entry with this id through the base class
     * replace, without reading or rewriting the rest of the VC.
     */
    public void updateVCSSLCertThumbprint(VDIContext ctx,
                                          String vcId,
                                          String thumbprint,
                                          String algorithm)
            throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT, thumbprint);
        addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM, algorithm);
        replace(ctx, vcId, attributes);
    }

    /**
     * Same as updateVCSSLCertThumbprint but for the SVI thumbprint pair.
     */
    public void updateSVISSLCertThumbprint(VDIContext ctx,
                                           String vcId,
                                           String thumbprint,
                                           String algorithm)
            throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT, thumbprint);
        addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM, algorithm);
        replace(ctx, vcId, attributes);
    }

    /**
     * Rewrites only the disabled flag of the entry with this id.
     */
    public void updateVCDisabled(VDIContext ctx, String vcId, boolean disabled) throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_DISABLED, disabled);
        replace(ctx, vcId, attributes);
    }

    // Escapes the LDAP filter special characters (RFC 4515) in a value.
    private static String escapeFilterValue(String value) {
        // A null value is returned as null.
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        // Each character is handled on its own, so an escape sequence added for one character is
        // never escaped again; for example a*b(c) becomes a\2ab\28c\29.
        for (char c : value.toCharArray()) {
            switch (c) {
                // The backslash itself must be escaped as \5c, or input containing one would be
                // read by the server as the start of an escape sequence.
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                // NUL is escaped as \00 as well, the fifth character that the filter syntax
                // requires to be escaped.
                case '\0':
                    escaped.append("\\00");
                    break;
                // All other characters, including non-ASCII ones, are copied unchanged.
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

}
