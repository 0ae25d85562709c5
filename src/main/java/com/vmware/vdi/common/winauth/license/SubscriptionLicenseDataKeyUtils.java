/*
 * Keeps a set of key blobs in a multi-valued LDAP attribute on the Common entry beneath the
 * service-account DN. Only blobs that can be parsed into a SubscriptionLicenseDataKey are
 * accepted; stored values that fail to parse are skipped without error when read. Adding a blob
 * rewrites the whole attribute with the existing valid blobs plus the new one. When two or more
 * blobs are already stored, one whose key ID differs from that of the license data in LDAP is
 * dropped.
 */
package com.vmware.vdi.common.winauth.license;

import com.vmware.vdi.common.winauth.WinAuthException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.DataFormatException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang3.StringUtils;

public class SubscriptionLicenseDataKeyUtils {
    private static final String GLOBAL_PROPERTIES_PATH = "OU=Global,OU=Properties";
    private static final String COMMON_PATH = "CN=Common,OU=Global,OU=Properties";
    private static final String KEY_BLOB_ATTR = "pae-subscriptionLicenseDataKey";

    private SubscriptionLicenseDataKeyUtils() {
        // Do nothing.
    }

    /**
     * Collecting into a Set removes duplicate values. Stored values that are blank or fail parsing
     * are left out, so the set holds only blobs that parsed.
     */
    public static Set<String> getAll(DirContext ctx, String serviceAccountDn) throws WinAuthException {
        Set<String> allKeyBlob = new HashSet<String>();
        Attributes attrs;
        try {
            attrs = ctx.getAttributes(
                    joinDn(COMMON_PATH, serviceAccountDn),
                    new String[] {KEY_BLOB_ATTR});

            Attribute attr = attrs.get(KEY_BLOB_ATTR);
            if (attr != null) {
                for (int nIndex = 0; nIndex < attr.size(); nIndex++) {
                    Object value = attr.get(nIndex);
                    if (value != null) {
                        try {
                            validateKeyBlob(value.toString());
                            allKeyBlob.add(value.toString());
                        } catch (DataFormatException | KeyUnwrapException e) {
                            // ignore.
                        }
                    }
                }
            }
        } catch (NamingException e) {
            throw new WinAuthException("Error getting public key blobs", e);
        }

        return allKeyBlob;
    }

    /**
     * Example: with {A, B} stored and the license data using B's key ID, A is dropped, giving {B,
     * C}. At most one blob is dropped per call, and if every stored blob matches, nothing is
     * dropped. HashSet order decides which non-matching blob goes when several qualify.
     */
    public static void addKeyBlob(DirContext ctx, String serviceAccountDn, String newKeyBlob) throws WinAuthException, DataFormatException, KeyUnwrapException {
        validateKeyBlob(newKeyBlob);
        String oldKeyBlob = null;
        Set<String> existingKeyBlob = getAll(ctx, serviceAccountDn);
        if (existingKeyBlob.size() >= 2) {
            String keyIdOfLicenseDataInLdap = SubscriptionLicenseUtils.getKeyIdOfLicenseDataInLdap(ctx, serviceAccountDn);
            Iterator<String> iterator = existingKeyBlob.iterator();
            while (iterator.hasNext()) {
                String keyBlob = iterator.next();
                if (!isKeyIdMatch(keyBlob, keyIdOfLicenseDataInLdap)) {
                    // If we have 2 keyBlobs and one of them not matching the keyId of
                    // licenseData, we could safely remove it.
                    oldKeyBlob = keyBlob;
                    break;
                }
            }
        }

        replaceKeyBlob(ctx, serviceAccountDn, oldKeyBlob, newKeyBlob);
    }

    /**
     * Blank inputs and unparsable blobs count as no match.
     */
    private static boolean isKeyIdMatch(String keyBlob, String keyId) {
        if (StringUtils.isBlank(keyBlob) || StringUtils.isBlank(keyId)) {
            return false;
        }
        try {
            SubscriptionLicenseDataKey keyBlobParsed = parseKeyBlob(keyBlob);
            return keyId.equals(keyBlobParsed.getKeyId());
        } catch (DataFormatException e) {
            return false;
        }
    }

    private static void validateKeyBlob(String keyBlob) throws KeyUnwrapException, DataFormatException {
        if (StringUtils.isBlank(keyBlob)) {
            throw new DataFormatException("Data is missing");
        }

        parseKeyBlob(keyBlob);
    }

    /**
     * Any exception from the constructor becomes a DataFormatException, so callers deal with one
     * checked type.
     */
    private static SubscriptionLicenseDataKey parseKeyBlob(String keyBlob) throws DataFormatException {
        try {
            return new SubscriptionLicenseDataKey(keyBlob);
        } catch (Exception e) {
            throw new DataFormatException("Invalid key blob");
        }
    }

    /**
     * The blobs are re-read through getAll, so stored values that fail parsing are dropped from
     * the rewritten attribute along with oldKeyBlob. The new blob is then appended, and a blank
     * new blob leaves LDAP unchanged.
     */
    private static void replaceKeyBlob(DirContext ctx, String serviceAccountDn, String oldKeyBlob,
            String newKeyBlob) throws WinAuthException {
        if (StringUtils.isBlank(newKeyBlob)) {
            return;
        }
        try {
            Set<String> existingKeyBlob = getAll(ctx, serviceAccountDn);
            Attribute attr = new BasicAttribute(KEY_BLOB_ATTR);
            for (String keyBlob : existingKeyBlob) {
                if (!keyBlob.equals(oldKeyBlob)) {
                    attr.add(keyBlob);
                }
            }
            attr.add(newKeyBlob);

            Attributes attrs = new BasicAttributes(true);
            attrs.put(attr);

            ctx.modifyAttributes(
                    joinDn(COMMON_PATH, serviceAccountDn), DirContext.REPLACE_ATTRIBUTE, attrs);
        } catch (NamingException e) {
            throw new WinAuthException("Error saving license key", e);
        }
    }

    private static String joinDn(String child, String parent) {
        return parent != null ? child + "," + parent : child;
    }
}
