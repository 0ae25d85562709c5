/*
 * Reads and writes the cluster's shared credential and certificate parameters as LDAP attributes,
 * mostly on the common entry cn=common,ou=global,ou=properties. readClusterCredentials turns the
 * stored attributes into a SharedCredData. The share and update methods go the other way: they
 * build REPLACE modifications through the private add...Mod helpers and apply them in one
 * modifyAttributes call. Parameters are stored as name-value pair lists, and their keys
 * (certIssuer, certId, pendingCertIssuer, pendingCertID, certLifetime, sanIndex, rekey) must match
 * between readers and writers. Each method takes a context from the shared LdapContextManager and
 * closes it in a finally block.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.tuple.Pair;

public class LdapHandler {
    private static final Logger logger = Logger.getLogger(LdapHandler.class);
    /**
     * Shared singleton used by every method here; each call takes its own context from it and
     * hands it back through Util.closeContext.
     */
    private static final LdapContextManager contextManager = LdapContextManager.getInstance();

    /**
     * Read internal shared credentials from LDAP
     */
    static SharedCredData readClusterCredentials() throws NamingException {
        logger.trace("Getting cluster credentials from LDAP");
        SharedCredData sharedCredData = null;
        String clusterGuid = null;
        byte[] credentials = null;
        byte[] encData = null;
        // Holds the value of the no-managed-certificate field as read; the SharedCredData
        // constructor stores its negation.
        boolean hasManagedCertificate = false;
        // Credential parameters and encryption parameters go to separate maps because both use the
        // same keys (certIssuer, certId, rekey, sanIndex, certLifetime).
        Map<String, String> nvpMap = new HashMap<>();
        Map<String, String> nvpMapEnc = new HashMap<>();
        // Requesting only these six attributes keeps the other values on the common entry out of
        // the result.
        final String[] attributesToRead = {"pae-GUID", SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, "pae-ClusterCredentials", "pae-ClusterCredParams",
                "pae-ClusterEncryptionData", "pae-ClusterEncryptionParams"};

        LdapContext context = contextManager.getLdapContext();
        try {
            final String searchRoot = "cn=common,ou=global,ou=properties";
            Attributes attrs = context.getAttributes(searchRoot, attributesToRead);
            // When getAttributes returns null, every field stays null, false or empty, and a
            // SharedCredData is still built with CertificateIds made from a null issuer and
            // serial.
            if (attrs != null) {
                clusterGuid = Util.processStringAttr(attrs, null, "pae-GUID", true);
                hasManagedCertificate = Util.parseBooleanAttr(attrs, SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, false);
                credentials = Util.processBinaryAttr(attrs, "pae-ClusterCredentials");
                nvpMap.putAll(Util.processNameValuePairsAttr(attrs, null, "pae-ClusterCredParams", false));
                encData = Util.processBinaryAttr(attrs, "pae-ClusterEncryptionData");
                nvpMapEnc.putAll(Util.processNameValuePairsAttr(attrs, null, "pae-ClusterEncryptionParams", false));
            }
        } finally {
            // The context is closed before the object is built, because everything needed has
            // already been copied into locals and maps.
            Util.closeContext(context, true);
        }

        // Absent keys give null strings, and absent or non-numeric integers give 0, which
        // SharedCredData.getCertLifetime later maps to its default. The key pendingCertID (capital
        // D) must match what addCredParamsMod writes.
        sharedCredData = new SharedCredData(clusterGuid, credentials, encData,
                nvpMap.get("certIssuer"), nvpMap.get("certId"),
                nvpMap.get("pendingCertIssuer"), nvpMap.get("pendingCertID"),
                nvpMapEnc.get("certIssuer"), nvpMapEnc.get("certId"), nvpMap.get("rekey"),
                nvpMapEnc.get("rekey"), getIntParam(nvpMap, "sanIndex"), getIntParam(nvpMapEnc, "sanIndex"),
                getIntParam(nvpMap, "certLifetime"), getIntParam(nvpMapEnc, "certLifetime"), hasManagedCertificate);

        return sharedCredData;
    }

    /**
     * Returns the int value of key, or 0 when the key is missing or its text is not an int. For
     * example, "42" gives 42, while "4x" logs a warning and gives 0. Callers cannot tell a stored
     * 0 from a missing value.
     */
    static int getIntParam(Map<String, String> nvpMap, String key) {
        String value = nvpMap.get(key);
        if (value == null) {
            return 0;
        }

        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            logger.warn("Cannot parse NVP {} as integer: using 0", new Object[]{key});
            return 0;
        }
    }

    /**
     * Share to other appliances in cluster via LDAP. No local state change. Cluster guid is NOT included.
     */
    static void shareCredentials(SharedCredData data, boolean sharePendingCertificate) throws NamingException {
        // Credentials, and the credential parameters if asked for, are written only when
        // credentials exist; the encryption data and parameters are added in every case. With
        // sharePendingCertificate the parameter list is rebuilt entirely from data, since
        // addCredParamsMod gets null for every staged value.
        List<ModificationItem> mods = new ArrayList<>();
        Map<String, String> nvpMap = new HashMap<>(2);
        if (data.getCredentials() != null) {
            addCredentialsMod(data, mods);
            if (sharePendingCertificate) {
                addCredParamsMod(data, nvpMap, mods, null, null, null, null);
            }
        } else {
            logger.error("No cluster credentials to share");
        }
        addEncryptionDataMod(data, mods);

        // Build the DN
        final String rdn = "cn=common,ou=global,ou=properties";

        // Put in LDAP
        LdapContext ctx = contextManager.getLdapContext();
        // All modifications go in one LDAP modify request on the common entry, which the directory
        // applies as a whole or rejects as a whole.
        try {
            if (!mods.isEmpty()) {
                ctx.modifyAttributes(rdn, mods.toArray(new ModificationItem[0]));
            }
        } finally {
            Util.closeContext(ctx, true);
        }
    }

    /**
     * Remove the obsolete "rekey" flag from both ClusterCredParams and ClusterEncryptionParams. No local action is
     * needed.
     */
    static void updateCredParams() throws NamingException {
        // Only the two parameter attributes are read; every pair in them except rekey is written
        // back unchanged.
        final String[] attributesToRead = { "pae-ClusterCredParams", "pae-ClusterEncryptionParams" };
        Map<String, String> nvpMap = new HashMap<>();

        // Build the DN
        final String rdn = "cn=common,ou=global,ou=properties";

        // Get from LDAP
        LdapContext context = contextManager.getLdapContext();
        try {
            Attributes attrsOld = context.getAttributes(rdn, attributesToRead);
            // If the entry returns no attributes, nothing is written.
            if (attrsOld != null) {
                // Get current pameters
                nvpMap.putAll(Util.processNameValuePairsAttr(attrsOld, null, "pae-ClusterCredParams", false));
                // Remove obsolete flag
                nvpMap.remove("rekey");
                // Replace parameters
                Attribute credParams = new BasicAttribute("pae-ClusterCredParams");
                // Replacing the whole attribute with the remaining pairs is what drops rekey; for
                // example, {certId=5, rekey=x} becomes just certId=5. If rekey was the only pair,
                // the replacement carries no values.
                for (String nvp : Util.nameValuePairAttrAsStringList(nvpMap)) {
                    credParams.add(nvp);
                }

                // Get current pameters for encryption
                nvpMap.clear();
                // The map was cleared first so that credential pairs do not carry over into the
                // encryption parameters.
                nvpMap.putAll(Util.processNameValuePairsAttr(attrsOld, null, "pae-ClusterEncryptionParams", false));
                // Remove obsolete flag
                nvpMap.remove("rekey");
                // Replace parameters
                Attribute encParams = new BasicAttribute("pae-ClusterEncryptionParams");
                for (String nvp : Util.nameValuePairAttrAsStringList(nvpMap)) {
                    encParams.add(nvp);
                }

                // Both replacements go in one request, on the same context used for the read.
                List<ModificationItem> mods = new ArrayList<>();
                mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, credParams));
                mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, encParams));

                // Put in LDAP
                context.modifyAttributes(rdn, mods.toArray(new ModificationItem[0]));
            }
        } finally {
            Util.closeContext(context, true);
        }
    }

    /**
     * Add the appropriate mod objects to the list in the argument for shared credential data (cluster
     * certificate parameters)
     */
    private static void addCredParamsMod(
            SharedCredData data, Map<String, String> nvpMap, List<ModificationItem> mods,
            String stagedIssuer, String stagedSerial, String pendingIssuer, String pendingSerial) {
        // Each staged value overrides the matching id from data only when it is non-null.
        // shareCredentials passes all nulls, and updatePendingCertificate passes all four.
        logger.debug("Sharing cluster credentials");
        nvpMap.put("certIssuer", (stagedIssuer == null) ? data.getCertId().issuerAsString() : stagedIssuer);
        nvpMap.put("certId", (stagedSerial == null) ? data.getCertId().serialAsString() : stagedSerial);
        // Add pending certificate ID and issuer
        nvpMap.put("pendingCertIssuer", (pendingIssuer == null) ? data.getPendingCertId().issuerAsString() : pendingIssuer);
        nvpMap.put("pendingCertID", (pendingSerial == null) ? data.getPendingCertId().serialAsString() : pendingSerial);
        // Add certificate lifetime
        nvpMap.put("certLifetime", String.valueOf(data.getCertLifetime(true)));

        // Lifetime is written through getCertLifetime, so a stored 0 is written as 365. A sanIndex
        // of 0 is left out, and getIntParam reads the missing key back as 0.
        int sanIndex = data.getSanIndex(true);
        if (sanIndex != 0) {
            nvpMap.put("sanIndex", Integer.toString(sanIndex));
        }
        // The attribute holds one value per pair and replaces the whole stored attribute, so any
        // pair not put in nvpMap, including rekey, is removed.
        Attribute credParams = new BasicAttribute("pae-ClusterCredParams");
        for (String nvp : Util.nameValuePairAttrAsStringList(nvpMap)) {
            credParams.add(nvp);
        }
        mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, credParams));
    }

    /**
     * Add the appropriate mod object to the list in the argument for shared credential data (cluster
     * credentials)
     */
    private static void addCredentialsMod(SharedCredData data, List<ModificationItem> mods) {
        // Stored as a binary value under REPLACE, overwriting the previous credentials.
        Attribute credentials = new BasicAttribute("pae-ClusterCredentials", data.getCredentials());
        mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, credentials));
    }

    /**
     * Add the appropriate mod objects to the list in the argument for shared encryption data (PAE cluster
     * encryption data and parameters)
     */
    private static void addEncryptionDataMod(SharedCredData data, List<ModificationItem> mods) {
        // Builds both the data and parameter replacements from data. Unlike addEncryptionDataMods,
        // it writes certIssuer and certId from getEncCertId and never writes rekey.
        Attribute encData = new BasicAttribute("pae-ClusterEncryptionData", data.getEncData());
        Attribute encParams = new BasicAttribute("pae-ClusterEncryptionParams");
        mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, encData));

        Map<String, String> nvpMap = new HashMap<>();
        nvpMap.put("certIssuer", data.getEncCertId().issuerAsString());
        nvpMap.put("certId", data.getEncCertId().serialAsString());
        nvpMap.put("certLifetime", String.valueOf(data.getCertLifetime(false)));

        // Same rule as the credential parameters: the lifetime defaults to 1 when it is not
        // positive, and a sanIndex of 0 is omitted.
        int sanIndex = data.getSanIndex(false);
        if (sanIndex != 0) {
            nvpMap.put("sanIndex", Integer.toString(sanIndex));
        }

        for (String nvp : Util.nameValuePairAttrAsStringList(nvpMap)) {
            encParams.add(nvp);
        }
        mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, encParams));
    }

    /**
     * Update EncParams with the given encryption certificate.
     */
    static void shareEncryptionDataWithCert(SharedCredData data, CertificateId certId) throws NamingException {
        List<ModificationItem> mods = new ArrayList<>();
        // Argument order is serial then issuer, matching the stagedEncSerial and stagedEncIssuer
        // parameters of addEncryptionDataMods. Only the encryption parameters are written, not the
        // encryption data itself.
        addEncryptionDataMods(data, data.getEncData(), new HashMap<String, String>(2), mods, certId.serialAsString(),
                certId.issuerAsString());

        // Build the DN
        final String rdn = "cn=common,ou=global,ou=properties";

        // Put in LDAP
        LdapContext ctx = contextManager.getLdapContext();
        try {
            // mods stays empty when data has no encryption data, and in that case nothing is
            // written.
            if (!mods.isEmpty()) {
                ctx.modifyAttributes(rdn, mods.toArray(new ModificationItem[0]));
            }
        } finally {
            Util.closeContext(ctx, true);
        }
    }

    /**
     * Update CredParams with the given certificate and pending certificate.
     */
    static void updatePendingCertificate(SharedCredData data, CertificateId certId, CertificateId pendingCertId)
            throws NamingException {
        List<ModificationItem> mods = new ArrayList<>();
        // Passes the given ids as staged values, so where they are non-null they replace the ids
        // held in data; lifetime and sanIndex still come from data.
        addCredParamsMod(data, new HashMap<String, String>(2), mods, certId.issuerAsString(), certId.serialAsString(),
                pendingCertId.issuerAsString(), pendingCertId.serialAsString());

        // Build the DN
        final String rdn = "cn=common,ou=global,ou=properties";

        // Put in LDAP
        LdapContext ctx = contextManager.getLdapContext();
        try {
            if (!mods.isEmpty()) {
                ctx.modifyAttributes(rdn, mods.toArray(new ModificationItem[0]));
            }
        } finally {
            Util.closeContext(ctx, true);
        }
    }

    /**
     * Update latest imported certifiate and issuer in EncParams for self connection server
     */
    static void updateLatestImportedCertificate(String certId, String certIssuer) throws NamingException {
        List<ModificationItem> mods = new ArrayList<>();
        Map<String, String> nvpMap = new HashMap<>(2);
        nvpMap.put("certIssuer", certIssuer);
        nvpMap.put("certId", certId);
        // Only certIssuer and certId are written, and the REPLACE drops any other pair in that
        // attribute, such as certLifetime or sanIndex.
        Attribute encParams = new BasicAttribute("pae-ClusterEncryptionParams");

        for (String nvp : Util.nameValuePairAttrAsStringList(nvpMap)) {
            encParams.add(nvp);
        }
        mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, encParams));

        // Put in LDAP
        LdapContext ctx = contextManager.getLdapContext();
        // Targets the entry named by Util.determineServerRdn rather than the common entry used by
        // the other writers.
        String rdn = Util.determineServerRdn();
        try {
            logger.info("going to update ldap for latest imported certificate with mods {}", new Object[]{mods});
            ctx.modifyAttributes(rdn, mods.toArray(new ModificationItem[0]));
            logger.info("updated latest imported certificate is successful");
        } finally {
            Util.closeContext(ctx, true);
        }
    }

    /**
     * Add the appropriate mod object to the list in the argument for shared encryption data (PAE
     * encryption parameters).
     */
    private static void addEncryptionDataMods(SharedCredData data, byte[] encData,
            Map<String, String> nvpMap, List<ModificationItem> mods, String stagedEncSerial, String stagedEncIssuer) {
        // When encData is null, only an error is logged and mods is left unchanged. encData only
        // decides whether anything is written; the data attribute itself is not changed here.
        if (encData != null) {
            logger.debug("Sharing cluster encryption data");
            // Clearing discards whatever the caller put in the map, so the new attribute starts
            // with no pairs.
            nvpMap.clear();
            Attribute encParams = new BasicAttribute("pae-ClusterEncryptionParams");

            nvpMap.put("certLifetime", String.valueOf(data.getCertLifetime(false)));

            int encSanIndex = data.getSanIndex(false);
            if (encSanIndex != 0) {
                nvpMap.put("sanIndex", Integer.toString(encSanIndex));
            }

            // A null staged serial or issuer leaves that key out of the new attribute rather than
            // keeping the stored value.
            if (stagedEncSerial != null) {
                nvpMap.put("certId", stagedEncSerial);
            }

            if (stagedEncIssuer != null) {
                nvpMap.put("certIssuer", stagedEncIssuer);
            }

            // Unlike updateCredParams and addEncryptionDataMod, this carries a pending encryption
            // rekey value into the written parameters.
            if (data.getRekey(false) != null) {
                nvpMap.put("rekey", data.getRekey(false));
            }

            for (String nvp : Util.nameValuePairAttrAsStringList(nvpMap)) {
                encParams.add(nvp);
            }
            mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, encParams));
        } else {
            logger.error("No cluster encryption data to share");
        }
    }

    /**
     * Check environment configuration to validate if all existing connection server imported same
     * encryption certificate
     *
     * @return true, and custer environment encryption certificate, if all connection servers imported same encryption
     * certificate,
     * otherwise false and null certificate.
     */
    public static Pair<Boolean, CertificateId> checkAllConnectionServersImportedSameEncryptionCertificate() {
        CertificateId clusterEnvironmentCertificate = null;
        // Declared outside the try so the finally block can close them when the search fails part
        // way.
        LdapContext ldapContext = null;
        NamingEnumeration results = null;

        try {
            logger.debug("Fetching environment configuration from LDAP");
            ldapContext = contextManager.getLdapContext();

            // Get attributes
            SearchControls searchControls = new SearchControls();
            searchControls.setReturningAttributes(new String[] { "pae-ClusterEncryptionParams" });
            // Only entries directly below ou=server,ou=properties are returned, not deeper ones.
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            final String searchRoot = "ou=server,ou=properties";
            // Keeps every entry that has neither pae-VDMSecurityServer=1 nor pae-VDMGateway=1.
            final String searchFilter = "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))";

            results = ldapContext.search(searchRoot, searchFilter, searchControls);

            /*
             * Compare the encryption parameters of every server that is neither a security server nor a gateway
             */
            Map<String, String> nvpEncMap = new HashMap<>();
            while (results.hasMoreElements()) {
                SearchResult result = (SearchResult) results.nextElement();
                Attributes attrs = result.getAttributes();
                // Cleared for each entry so that pairs from an earlier server cannot stand in for
                // ones missing here.
                nvpEncMap.clear();
                nvpEncMap.putAll(Util.processNameValuePairsAttr(attrs, null, "pae-ClusterEncryptionParams", false));

                // ENC parameters not found in connection server environment, returning false
                if (nvpEncMap.isEmpty()) {
                    return Pair.of(false, null);
                }

                CertificateId cert = new CertificateId(nvpEncMap.get("certIssuer"),
                        nvpEncMap.get("certId"));
                if (clusterEnvironmentCertificate == null) {
                    clusterEnvironmentCertificate = cert;
                } else {
                    // The current connection server imported different certificate, returning false
                    if (!clusterEnvironmentCertificate.equals(cert)) {
                        return Pair.of(false, null);
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including runtime errors, is reported as (false, null) rather than
            // thrown.
            logger.warn("Failed to fetch environment configuration from LDAP: " + t, t);
            return Pair.of(false, null);
        } finally {
            // Search results are closed before the context, and a failure to close them is only
            // logged.
            if (results != null) {
                try {
                    results.close();
                } catch (NamingException e) {
                    logger.debug("Failed to close search results: " + e);
                }
            }
            Util.closeContext(ldapContext, false);
        }

        return Pair.of(true, clusterEnvironmentCertificate);
    }

    /**
     * Returns the common entry's pae-NameValuePair pairs as a map, or null when the entry returns
     * no attributes or the read fails; read errors are logged, not thrown.
     */
    static Map<String, String> getCommonConfig() {
        Map<String, String> nvPairMap = null;
        LdapContext context = null;
        try {
            context = contextManager.getLdapContext();

            // DN
            final String searchRoot = "cn=common,ou=global,ou=properties";
            final String[] attributesToRead = { "pae-NameValuePair" };
            Attributes attrs = context.getAttributes(searchRoot, attributesToRead);
            if (null != attrs) {
                nvPairMap = Util.processNameValuePairAttr(attrs, null, "pae-NameValuePair", false);
            }
        } catch (NamingException e) {
            logger.error("Error reading common configuration: {}", new Object[]{e.getMessage()});
        } finally {
            Util.closeContext(context, true);
        }

        return nvPairMap;
    }
}
