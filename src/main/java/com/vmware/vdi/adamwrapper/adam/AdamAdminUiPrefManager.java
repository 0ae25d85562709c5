/*
 * Keeps per-user admin UI preferences as directory entries under the admin UI preference base DN,
 * each one linked to a user through its member attribute. An entry is identified by its full DN
 * and not by a short name, so getDN passes a DN through unchanged and makes a new GUID-based DN
 * only when it is given null. getAdminPrefSetting finds a user's entry, and updateAdminPrefSetting
 * uses it either to create a new entry or to rewrite the stored name-value pairs of the one it
 * found.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminUiPref;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class AdamAdminUiPrefManager extends AdamEntityManager<AdminUiPref> {

    private static AdamAdminUiPrefManager instance = new AdamAdminUiPrefManager();

    private AdamAdminUiPrefManager() {
    }

    public static AdamAdminUiPrefManager getInstance() {
        return instance;
    }

    private static final String ATTR_MEMBER = "member";
    private static final String ADMIN_UI_PREF = "AdminUiPref";

    @Override
    protected List<String> getObjectClass() {
        // Entries are given both object classes, the generic property class and the
        // name-value-pairs class.
        List<String> ocs = new ArrayList<>();
        ocs.add("pae-Prop");
        ocs.add("pae-NameValuePairs");
        return ocs;
    }

    @Override
    protected String getEntityId(AdminUiPref entity) {
        return entity.getDn();
    }

    @Override
    protected String getRootDir(final VDIContext ctx) {
        return ctx.getAdminUiPrefBaseDN();
    }

    @Override
    public String getDN(VDIContext ctx, String dn) {
        // A null id is how a new entry asks for a name: it gets a fresh GUID as its RDN under the
        // root. Any other value is already a full DN and is returned unchanged.
        if (dn == null) {
            dn = "guid=" + Utility.allocGUID() + "," + getRootDir(ctx);
        }
        return dn;
    }

    @Override
    protected AdminUiPref deserialize(final Attributes attributes) throws ADAMServerException {
        final String dn = getAttribute(attributes, "DistinguishedName");
        final String member = getAttribute(attributes, ATTR_MEMBER);
        // The multi-valued name-value attribute is read back as a map keyed by name, which
        // getAdminPrefSetting then checks for the preference key.
        Map<String, String> nameValuePairs = getNamePairAttr(attributes, "pae-NameValuePair");
        AdminUiPref adminUiRef = new AdminUiPref(dn, member);
        adminUiRef.setNameValuePairs(nameValuePairs);
        return adminUiRef;
    }

    @Override
    protected Attributes serialize(final AdminUiPref entity) {
        final Attributes attributes = new BasicAttributes(true);
        Map<String, String> nameValuePairs = entity.getNameValuePairs();
        if (nameValuePairs == null) {
            nameValuePairs = new HashMap<>();
        }
        // The member value is built from the entity's user SID rather than from the member field
        // read in deserialize.
        String member = Utility.buildMemberAttribute(entity.getUserSid());
        addAttribute(attributes, ATTR_MEMBER, member);
        addAttribute(attributes, "pae-NameValuePair", nameValuePairs);
        return attributes;
    }

    public AdminUiPref getAdminPrefSetting(VDIContext ctx, String sid) throws ADAMServerException {
        String userDN = AdamUserManager.getInstance().getDN(ctx, sid);
        // Users are linked to preference entries by DN, so the SID is turned into the user's DN
        // before the member search is run.
        final List<AdminUiPref> settings = search(ctx, ATTR_MEMBER, userDN);
        // A user may own several entries; only the first one whose map holds the AdminUiPref key
        // is returned, and null means there is none.
        for (AdminUiPref setting : settings) {
            if (setting.getNameValuePairs().containsKey(ADMIN_UI_PREF)) {
                return setting;
            }
        }
        return null;
    }

    public void updateAdminPrefSetting(VDIContext ctx, String sid, String pref) throws ADAMServerException {
        AdminUiPref settings = getAdminPrefSetting(ctx, sid);
        if (settings == null) {
            String userDN = AdamUserManager.getInstance().getDN(ctx, sid);
            // The null DN makes getDN allocate a new GUID-based name, and the SID is set so that
            // serialize can build the member attribute.
            AdminUiPref preference = new AdminUiPref(null, userDN);
            Map<String, String> nameValuePairs = new HashMap<>();
            nameValuePairs.put(ADMIN_UI_PREF, pref);
            preference.setNameValuePairs(nameValuePairs);
            preference.setUserSid(sid);
            create(ctx, preference);
        } else {
            Attributes attributes = new BasicAttributes(true);
            Map<String, String> nameValuePairs = settings.getNameValuePairs();
            // The entry was found because it holds this key, so only that value is changed and the
            // whole name-value attribute is written back by DN.
            if (nameValuePairs.containsKey(ADMIN_UI_PREF)) {
                setNameValue(nameValuePairs, ADMIN_UI_PREF, pref);
                addAttribute(attributes, "pae-NameValuePair", nameValuePairs);
                replace(ctx, settings.getDn(), attributes);
            }
        }
    }
}
