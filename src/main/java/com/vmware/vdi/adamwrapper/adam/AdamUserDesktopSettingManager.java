/*
 * Keeps one directory entry per user-and-desktop pairing, where a useForThinClient name/value pair
 * marks the desktop a user gets by default. Entries are found when their member attribute equals
 * the user's DN from AdamUserManager.getDN, and they are read back through deserialize.
 * getDefaultDesktop returns the first flagged entry. updateDefaultDesktop rewrites the flag on
 * each of the user's entries, so only entries pointing at the chosen desktop can keep it set, and
 * it creates a new entry when none points there.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.UserDesktopSetting;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Handles per-user desktop settings, such as the default desktop for thin clients.
 *
 * pae-NameValuePair: useForThinClient
 * pae-Target: desktop DN
 * pae-Origin: user DN
 * member: user member attribute
 */
public class AdamUserDesktopSettingManager extends AdamEntityManager<UserDesktopSetting> {

   // ===================================================================
   //    Constants
   // ===================================================================

   // [startObjectClass]
   private static final String ATTR_MEMBER = "member";
   /**
    * pae-Target holds the desktop DN and pae-Origin the user DN. deserialize reads pae-Target but
    * not pae-Origin, so the user DN is written but not loaded back.
    */
   private static final String ATTR_DESKTOP_DN = "pae-Target";
   private static final String ATTR_USER_DN = "pae-Origin";

   /**
    * This is the key inside the pae-NameValuePair map, and its value is stored as the text true or
    * false.
    */
   private static final String NAME_USE_FOR_THIN_CLIENT = "useForThinClient";
   private static final String VALUE_TRUE = "true";
   private static final String VALUE_FALSE = "false";
   // [endObjectClass]

   // ===================================================================
   //    Data
   // ===================================================================

   private static AdamUserDesktopSettingManager instance = new AdamUserDesktopSettingManager();

   // ===================================================================
   //    Life cycle
   // ===================================================================

   private AdamUserDesktopSettingManager() {
   }

   public static AdamUserDesktopSettingManager getInstance() {
      return instance;
   }

   // ===================================================================
   //    AdamEntityManager methods
   // ===================================================================

   @Override
   protected String getEntityId(UserDesktopSetting entity) {
      // The entity's DN serves as its id, so lookups by id use a full DN.
      return entity.getDn();
   }

   @Override
   protected List<String> getObjectClass() {
      // Each entry carries all three object classes, and a fresh list is built on every call.
      List<String> ocs = new ArrayList<String>();
      ocs.add("pae-Prop");
      ocs.add("pae-DesktopApplication-a");
      ocs.add("pae-NameValuePairs");

      return ocs;
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      // All settings sit under the user desktop setting container that the context supplies.
      return ctx.getUserDesktopSettingBaseDN();
   }

   @Override
   protected UserDesktopSetting deserialize(Attributes attributes) throws ADAMServerException {
      // member is kept as stored and is not turned into a SID. getDefaultDesktop fills in the SID
      // separately.
      String dn = getAttribute(attributes, "DistinguishedName");
      String member = getAttribute(attributes, ATTR_MEMBER);
      Map<String, String> nameValuePairs = getNamePairAttr(attributes, "pae-NameValuePair");
      String desktopDN = getAttribute(attributes, ATTR_DESKTOP_DN);

      // An entry without the pair counts as not flagged. The compare ignores case, so TRUE or True
      // also set the flag.
      String useThinClient = getNameValue(nameValuePairs, NAME_USE_FOR_THIN_CLIENT, VALUE_FALSE); // default to false
      boolean isUseThinClient = VALUE_TRUE.equalsIgnoreCase(useThinClient);

      UserDesktopSetting defaultDesktop = new UserDesktopSetting(dn, member, desktopDN, isUseThinClient);
      // The whole map is kept on the entity, so writing it back preserves any pairs other than
      // useForThinClient.
      defaultDesktop.setNameValuePairs(nameValuePairs);
      return defaultDesktop;
   }

   @Override
   protected Attributes serialize(UserDesktopSetting entity) {
      Attributes attributes = new BasicAttributes(true);
      Map<String, String> nameValuePairs = entity.getNameValuePairs();
      // A setting that has no map gets an empty one, so the flag pair is still written.
      if (nameValuePairs == null) {
         nameValuePairs = new HashMap<String, String>();
      }
      if (entity.isUserForThinClient()) {
         setNameValue(nameValuePairs, NAME_USE_FOR_THIN_CLIENT, VALUE_TRUE);
      } else {
         setNameValue(nameValuePairs, NAME_USE_FOR_THIN_CLIENT, VALUE_FALSE);
      }
      // member is built from the user SID through Utility.buildMemberAttribute, which is why
      // updateDefaultDesktop sets the SID before calling create.
      String member = Utility.buildMemberAttribute(entity.getUserSid());
      addAttribute(attributes, ATTR_MEMBER, member);
      addAttribute(attributes, "pae-NameValuePair", nameValuePairs);
      addAttribute(attributes, ATTR_DESKTOP_DN, entity.getDesktopDN());
      addAttribute(attributes, ATTR_USER_DN, entity.getUserDN());
      return attributes;
   }

   @Override
   public String getDN(VDIContext ctx, String id) {
      // A null id means a new entry, which gets a DN of the form guid=<new GUID>,<root DN>. Any
      // other id is already a DN and is returned unchanged.
      if (id == null) {
         id = "guid=" + Utility.allocGUID() + "," + getRootDir(ctx);
      }
      return id;
   }

   // ===================================================================
   //    Operations
   // ===================================================================

   public UserDesktopSetting getDefaultDesktop(VDIContext ctx, String sid) throws ADAMServerException {
      // Returns the first flagged setting in search order, or null when none is flagged. The SID
      // is copied onto the result because deserialize does not set it.
      List<UserDesktopSetting> settings = getUserDesktopSettings(ctx, sid);
      for (UserDesktopSetting setting : settings) {
         if (setting.isUserForThinClient()) {
            setting.setUserSid(sid);
            return setting;
         }
      }
      return null;
   }

   /**
    * Example: a user has settings for desktop A (flag false) and desktop B (flag true). Calling
    * with A and true leaves A true and B false and creates nothing. Calling with C and true sets
    * both A and B to false and then creates a new entry for C.
    */
   public void updateDefaultDesktop(VDIContext ctx, String sid, String desktopId,
                                    boolean isUseThinClient)throws ADAMServerException {
      List<UserDesktopSetting> settings = getUserDesktopSettings(ctx, sid);

      // A null desktopId leaves desktopDN null, so no setting matches and every flag is cleared.
      String desktopDN = null;
      if (desktopId != null) {
         desktopDN = AdamDesktopManager.getInstance().getDN(ctx, desktopId);
      }

      boolean found = false;
      for (UserDesktopSetting setting : settings) {
         // Each setting gets its own attribute set holding only pae-NameValuePair, so that
         // attribute is the only one passed to replace.
         Attributes attributes = new BasicAttributes(true);
         Map<String, String> nameValuePairs = setting.getNameValuePairs();
         // DNs are compared without case, as directory DNs are.
         if ((desktopDN != null) && (desktopDN.equalsIgnoreCase(setting.getDesktopDN()))) {
            found = true;
            setNameValue(nameValuePairs, NAME_USE_FOR_THIN_CLIENT, isUseThinClient ? VALUE_TRUE : VALUE_FALSE);
         } else {
            setNameValue(nameValuePairs, NAME_USE_FOR_THIN_CLIENT, VALUE_FALSE);
         }
         addAttribute(attributes, "pae-NameValuePair", nameValuePairs);
         replace(ctx, setting.getDn(), attributes);
      }

      // Only a request that sets the flag creates an entry. Clearing the flag for a desktop with
      // no setting just leaves every flag false.
      if (!found && isUseThinClient) {
         // We have to create one
         String userDN = AdamUserManager.getInstance().getDN(ctx, sid);
         UserDesktopSetting setting = new UserDesktopSetting(null, userDN, desktopDN, true);
         setting.setUserSid(sid);
         create(ctx, setting);
      }
   }

   private List<UserDesktopSetting> getUserDesktopSettings(VDIContext ctx, String sid)
                                               throws ADAMServerException {
      // A setting belongs to the user when its member attribute equals the DN that AdamUserManager
      // builds from the SID.
      String userDN = AdamUserManager.getInstance().getDN(ctx, sid);
      return search(ctx, ATTR_MEMBER, userDN);
   }
}
