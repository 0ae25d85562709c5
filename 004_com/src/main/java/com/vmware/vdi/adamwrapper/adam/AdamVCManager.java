/*
 * Converts virtual-center records between directory attribute sets and VC objects, finds them by
 * the host part of their stored URL, and updates single fields. One shared instance gives the
 * inherited entity logic its object class, root DN and entity id. deserialize and serialize turn
 * an Attributes set into a VC and back, decrypting passwords on read and encrypting them on write,
 * and fill in defaults and derived flags. The lookups escape a server string, wrap it in an LDAP
 * filter and pass it to the inherited searchAdam; the update methods send small attribute sets to
 * replace.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamVCManager extends AdamEntityManager<VC> {
    private static final String ATTR_PAEDISPLAYNAME = "pae-DisplayName";
    private static final String ATTR_DISABLED = "pae-Disabled";
    private static final String ATTR_URL = "pae-VCURL";
    private static final String ATTR_USERNAME = "pae-VCUserName";
    private static final String ATTR_PASSWORD = "pae-VCUserPassword";
    private static final String ATTR_VC_SSLCERT_THUMBPRINT = "pae-VCSslCertThumbprint";
    private static final String ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM = "pae-VCSslCertThumbprintAlgorithm";
    private static final String ATTR_CREATEFACTOR  = "pae-VCCreateRampFactor";
    private static final String ATTR_DELETEFACTOR  = "pae-VCDeleteDampFactor";
    private static final String ATTR_SVICREATEFACTOR = "pae-SVICreationRampFactor";
    private static final String ATTR_ALLREFITFACTOR = "pae-VCAllRefitRampFactor";
    private static final String ATTR_INSTANTCREATEFACTOR = "pae-NgvcCreationRampFactor";
    private static final String ATTR_SVI_URL = "pae-SVIURL";
    private static final String ATTR_SVI_USERNAME = "pae-SVIUserName";
    private static final String ATTR_SVI_PASSWORD = "pae-SVIUserPassword";
    private static final String ATTR_SVI_SSLCERT_THUMBPRINT = "pae-SVISslCertThumbprint";
    private static final String ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM = "pae-SVISslCertThumbprintAlgorithm";
    private static final String ATTR_SVI_VCID = "pae-SVIVCId";
    private static final String ATTR_SVI_TYPE = "pae-SVIType";
    private static final String ATTR_CBRC_ENABLE = "pae-CBRCEnable";
    private static final String ATTR_CBRC_REQUIRED_CACHE_SIZE = "pae-CBRCRequiredCacheSize";
    /**
     * Key inside the pae-NameValuePair map rather than an attribute of its own; deserialize reads
     * it with an empty-string default and serialize writes it back into a fresh map.
     */
    private static final String FIELD_UNIQUE_ID = "UNIQUEID";
    /**
     * Passed as defaults to getIntAttr for the SVI creation and all-refit ramp factors; the
     * instant-creation factor uses 20 instead.
     */
    private static final int DEFAULT_SVI_DAMPFACTOR = 12;
    private static final int DEFAULT_INSTANT_DAMPFACTOR = 20;
    private static final String ATTR_SESPARSE_RECLAMATION_ENABLE = "pae-SeSparseReclamationEnable";

    /**
     * Created eagerly, and the constructor is private, so getInstance always returns this one
     * object.
     */
    private static AdamVCManager instance = new AdamVCManager();

    private AdamVCManager() {
    }

    public static AdamVCManager getInstance() {
        return instance;
    }

    @Override
    protected List<String> getObjectClass() {
        return Utility.makeStringList("pae-VirtualCenter");
    }

    @Override
    protected String getRootDir(VDIContext ctx) {
        return ctx.getVCBaseDN();
    }

    @Override
    protected String getEntityId(VC vc) {
        return vc.getId();
    }


    @Override
    protected VC deserialize(Attributes attributes) throws ADAMServerException {
        String id = getAttribute(attributes, "CN");
        String description = getAttribute(attributes, "Description");
        String displayName = getAttribute(attributes, ATTR_PAEDISPLAYNAME);
        boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
        String url = getAttribute(attributes, ATTR_URL);
        String userName = getAttribute(attributes, ATTR_USERNAME);
        String password = getAttribute(attributes, ATTR_PASSWORD);
        // The main password is stored encrypted and is decrypted here, unlike the SVI password
        // below, which is decrypted only when present.
        password = Utility.decrypt(password);
        int createFactor = getIntAttr(attributes, ATTR_CREATEFACTOR);
        int deleteFactor = getIntAttr(attributes, ATTR_DELETEFACTOR);
        // The default here differs from the create and delete factors above, which are read
        // without a default.
        int sviCreateFactor = getIntAttr(attributes, ATTR_SVICREATEFACTOR, DEFAULT_SVI_DAMPFACTOR);
        int allRefitFactor = getIntAttr(attributes, ATTR_ALLREFITFACTOR, DEFAULT_SVI_DAMPFACTOR);
        int instantCreateFactor = getIntAttr(attributes, ATTR_INSTANTCREATEFACTOR, DEFAULT_INSTANT_DAMPFACTOR);
        Map<String, String> settings = getNamePairAttr(attributes, "pae-NameValuePair");
        String sviURL = getAttribute(attributes, ATTR_SVI_URL);
        String uniqueId = getNameValue(settings, FIELD_UNIQUE_ID, "");
        String sviVCConfigId = getAttribute(attributes, ATTR_SVI_VCID);
        String sviUsername = getAttribute(attributes, ATTR_SVI_USERNAME);
        String encryptedPW = getAttribute(attributes, ATTR_SVI_PASSWORD);
        // A missing SVI password stays null rather than going through decrypt.
        String sviPassword = (encryptedPW != null) ? Utility.decrypt(encryptedPW) : encryptedPW;
        // The type is stored as the enum ordinal, so reordering or inserting VC.SviType constants
        // changes how existing records read. A stored number outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        VC.SviType sviType = VC.SviType.values()[getIntAttr(attributes, ATTR_SVI_TYPE)];
        // A record marked DISABLED that still carries an SVI URL is read as LOCAL_TO_VC. For
        // example, stored type 0 plus a pae-SVIURL value yields LOCAL_TO_VC if DISABLED is
        // constant 0.
        if (sviType == VC.SviType.DISABLED && sviURL != null) {
            sviType = VC.SviType.LOCAL_TO_VC;
        }
        boolean cbrcEnable = getBoolAttr(attributes, ATTR_CBRC_ENABLE, false);
        // Defaults to 0 because serialize writes the cache size only when CBRC is enabled.
        int cbrcRequiredCacheSizeInMb = getIntAttr(attributes, ATTR_CBRC_REQUIRED_CACHE_SIZE, 0);
        boolean seSparseReclamationEnable = getBoolAttr(attributes, ATTR_SESPARSE_RECLAMATION_ENABLE, false);

        String vcSslCertThumbprint = getAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT);
        String vcSslCertThumbprintAlgorithm = getAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM);
        // A thumbprint counts as accepted only when both the value and its algorithm are stored. A
        // thumbprint without an algorithm gives false, and serialize then omits both.
        boolean vcSslCertThumbprintAccepted = null != vcSslCertThumbprint && null != vcSslCertThumbprintAlgorithm;

        String sviSslCertThumbprint = getAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT);
        String sviSslCertThumbprintAlgorithm = getAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM);
        boolean sviSslCertThumbprintAccepted = null != sviSslCertThumbprint && null != sviSslCertThumbprintAlgorithm;

        return new VC(id, description, displayName, disabled, url, userName, password, createFactor,
                deleteFactor, sviCreateFactor, allRefitFactor, instantCreateFactor, uniqueId,
                sviType, sviURL, sviUsername, sviPassword, sviVCConfigId, cbrcEnable,
                cbrcRequiredCacheSizeInMb, vcSslCertThumbprintAccepted, vcSslCertThumbprint,
                vcSslCertThumbprintAlgorithm, sviSslCertThumbprintAccepted, sviSslCertThumbprint,
                sviSslCertThumbprintAlgorithm, seSparseReclamationEnable);
    }

    @Override
    protected Attributes serialize(VC vc) {
        // The true flag makes attribute ids case-insensitive, matching how deserialize reads "CN"
        // and the other names.
        Attributes attributes = new BasicAttributes(true);
        Map<String, String> settings = new HashMap<String, String>();
        settings.put(FIELD_UNIQUE_ID, vc.getUniqueId());

        addAttribute(attributes, "Description", vc.getDescription());
        addAttribute(attributes, ATTR_PAEDISPLAYNAME, vc.getDisplayName());
        addAttribute(attributes, ATTR_DISABLED, vc.isDisabled());
        addAttribute(attributes, ATTR_URL, vc.getUrl());
        addAttribute(attributes, ATTR_USERNAME, vc.getUserName());
        // Mirrors deserialize, which decrypts this value on read.
        addAttribute(attributes, ATTR_PASSWORD, Utility.encrypt(vc.getPassword()));
        addAttribute(attributes, ATTR_CREATEFACTOR, vc.getCreateDampFactor());
        addAttribute(attributes, ATTR_DELETEFACTOR, vc.getDeleteDampFactor());
        addAttribute(attributes, ATTR_SVICREATEFACTOR, vc.getSviCreateDampFactor());
        addAttribute(attributes, ATTR_ALLREFITFACTOR, vc.getAllRefitDampFactor());
        addAttribute(attributes, ATTR_INSTANTCREATEFACTOR, vc.getInstantCreateDampFactor());
        addAttribute(attributes, "pae-NameValuePair", settings);
        // Written as the ordinal so deserialize can index VC.SviType.values() with it.
        addAttribute(attributes, ATTR_SVI_TYPE, vc.getSviType().ordinal());
        addAttribute(attributes, ATTR_SVI_URL, vc.getSviURL());
        addAttribute(attributes, ATTR_SVI_USERNAME, vc.getSviUsername());
        addAttribute(attributes, ATTR_SVI_PASSWORD, Utility.encrypt(vc.getSviPassword()));
        addAttribute(attributes, ATTR_SVI_VCID, vc.getSviVcConfigId());
        addAttribute(attributes, ATTR_CBRC_ENABLE, vc.isCBRCEnable());
        if (vc.isCBRCEnable()) {
            addAttribute(attributes, ATTR_CBRC_REQUIRED_CACHE_SIZE, vc.getCBRCRequiredCacheSize());
        }

        // Writing the pair only when accepted keeps the round trip consistent, because deserialize
        // rebuilds the accepted flag from the presence of both attributes.
        if (vc.isVcSslCertThumbprintAccepted()) {
            addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT, vc.getVcSslCertThumbprint());
            addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM, vc.getVcSslCertThumbprintAlgorithm());
        }
        if (vc.isSviSslCertThumbprintAccepted()) {
            addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT, vc.getSviSslCertThumbprint());
            addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM, vc.getSviSslCertThumbprintAlgorithm());
        }
        addAttribute(attributes, ATTR_SESPARSE_RECLAMATION_ENABLE, vc.isSeSparseReclamationEnable());
        return attributes;
    }

    public List<VC> getByServerNameAndPort(VDIContext ctx, String serverName, int port)
            throws ADAMServerException {
        StringBuilder sb = new StringBuilder();
        String urlServerAndPortSegement =
                escapeFilterValue(NetworkAddressUtil.buildSocketAddressString(serverName, port));

        sb.append("(&(|");

        sb.append("(");
        sb.append(ATTR_URL);
        sb.append("=*/");
        sb.append(urlServerAndPortSegement);
        sb.append("/*)");
        sb.append(")");
        sb.append(makeObjectClassFilter());
        sb.append(")");

        // The search starts at the VC base DN; the two trailing arguments are passed as null.
        return searchAdam(ctx, getRootDir(ctx), sb.toString(), null, null);
    }

    public List<VC> getByServerName(VDIContext ctx, String serverName)
            throws ADAMServerException {
        StringBuilder sb = new StringBuilder();
        // The name is prepared and then escaped, the same order the port lookup uses.
        var preparedServerName =
                escapeFilterValue(NetworkAddressUtil.prepareAddressStringForInclusionInURI(serverName));

        sb.append("(&(|");

        sb.append("(");
        sb.append(ATTR_URL);
        sb.append("=*/");
        sb.append(preparedServerName);
        sb.append(":*)");
        sb.append(")");
        sb.append(makeObjectClassFilter());
        sb.append(")");

        return searchAdam(ctx, getRootDir(ctx), sb.toString(), null, null);
    }

    // Escapes RFC 4515 filter metacharacters so a server name cannot alter the search filter
    private static String escapeFilterValue(String value) {
        // A null value passes through as null rather than being escaped.
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        // Each character is escaped on its own in one pass, so a backslash added by one
        // replacement is never escaped again. For example, a*b becomes a\2ab.
        for (char c : value.toCharArray()) {
            switch (c) {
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
                case '\0':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }


    public void updateVCSSLCertThumbprint(VDIContext ctx, String vcId, String thumbprint, String algorithm)
        throws ADAMServerException {
        // The set holds only the two thumbprint attributes, so only they are handed to replace;
        // the SVI variant below does the same with its own attribute names.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT, thumbprint);
        addAttribute(attributes, ATTR_VC_SSLCERT_THUMBPRINT_ALGORITHM, algorithm);
        replace(ctx, vcId, attributes);
    }

    public void updateSVISSLCertThumbprint(VDIContext ctx, String vcId, String thumbprint, String algorithm)
        throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT, thumbprint);
        addAttribute(attributes, ATTR_SVI_SSLCERT_THUMBPRINT_ALGORITHM, algorithm);
        replace(ctx, vcId, attributes);
    }

    public void updateVCDisabled(VDIContext ctx, String vcId, boolean disabled)
            throws ADAMServerException {
        Attributes attributes = new BasicAttributes(true);
        // Only the disabled flag is sent, so toggling it does not re-serialize the rest of the VC.
        addAttribute(attributes, ATTR_DISABLED, disabled);
        replace(ctx, vcId, attributes);
    }
}
