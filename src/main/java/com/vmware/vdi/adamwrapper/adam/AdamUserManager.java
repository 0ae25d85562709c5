/*
 * Maps foreign security principal entries under the principal base DN to SecurityPrincipal
 * objects, as a shared instance of the generic entity manager. Reading goes through
 * getEntityAttributes and deserialize, which unpack name/value pairs kept in the entry's
 * description attribute. Writing bypasses serialize: create and update instead refresh the entry
 * for the principal's SID through updateFSPs. getUpdatedSecurityPrincipal combines a lookup with
 * that refresh, getPrincipalsByIds asks the directory query manager directly, and getByDisplayName
 * searches on a packed display-name pair.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * AdamUserManager is facade to query directory for detail information for users.
 */
public class AdamUserManager
   extends AdamEntityManager<SecurityPrincipal>
{
   // private attribute
   private static final Logger  log = Logger.getLogger(AdamUserManager.class);

   /**
    * The description attribute carries packed name/value pairs keyed by the PREFIX constants
    * below, not a plain display name.
    */
   protected static final String ATTR_DISPLAYNAME = "description";
   protected static final String PREFIX_USER = "USER";
   protected static final String PREFIX_GROUP = "GROUP";
   protected static final String PREFIX_DOMAIN = "DOMAIN";
   protected static final String PREFIX_EMAIL = "EMAIL";
   protected static final String PREFIX_DISPLAYNAME = "DISPLAYNAME";
   protected static final String PREFIX_GIVENNAME = "GIVENNAME";
   protected static final String PREFIX_SN = "SN";
   protected static final String PREFIX_CN = "CN";
   protected static final String PREFIX_DN = "DISTINGUISHEDNAME";

   private static AdamUserManager instance = new AdamUserManager();

   /**
    * Protected rather than private, so subclasses can be created; getInstance still returns the
    * eagerly built instance.
    */
   protected AdamUserManager() {
   }

   public static AdamUserManager getInstance() {
      return instance;
   }

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("foreignSecurityPrincipal");
   }

   @Override
   protected String getEntityId(SecurityPrincipal entity) {
      return entity.getId();
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getPrincipalBaseDN();
   }

   @Override
   protected SecurityPrincipal deserialize(Attributes attributes) throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      Map<String, String> fields = getNamePairAttr(attributes, ATTR_DISPLAYNAME);
      String userName = getNameValue(fields, PREFIX_USER, id);
      String groupName = getNameValue(fields, PREFIX_GROUP, id);
      String domain = getNameValue(fields, PREFIX_DOMAIN, id);
      String email = getNameValue(fields, PREFIX_EMAIL, id);
      String displayName = getNameValue(fields, PREFIX_DISPLAYNAME, id);
      String givenMame = getNameValue(fields, PREFIX_GIVENNAME, id);
      String cn = getNameValue(fields, PREFIX_CN, id);
      String sn = getNameValue(fields, PREFIX_SN, id);
      String distinguishedName = getNameValue(fields, PREFIX_DN, id);
      // Marked initialized when the description attribute yields at least one pair;
      // getUpdatedSecurityPrincipal refreshes entries where it yields none.
      boolean initializedFlag = !fields.isEmpty();
      // A principal counts as a user when its group value equals its CN. For example, with CN "X"
      // and a group value of "Admins" it is a group whose login name is "Admins", while a group
      // value equal to "X" makes it a user whose login name comes from the USER value.
      boolean isUser = groupName.equals(id);
      String loginName = groupName.equals(id) ? userName : groupName;
      return new SecurityPrincipal(cn, domain, id, loginName, email, givenMame, sn, displayName, distinguishedName,
            !isUser, initializedFlag);
   }

   @Override
   protected String[] getEntityAttributes() {
      // Only CN and the packed description are fetched; the DN and the various names come out of
      // the pairs, not from separate attributes.
      return new String[] { "CN", ATTR_DISPLAYNAME };
   }

   @Override
   @Deprecated
   protected Attributes serialize(SecurityPrincipal entity) {
      // create and update below are overridden so they do not use this; it only logs and returns
      // an empty case-insensitive set.
      log.error("AdamUserManager.serialize() is deprecated.");
      return new BasicAttributes(true);
   }

   @Override
   public void create(VDIContext ctx, SecurityPrincipal entity) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(entity, "entity == null");
      // A non-empty result from updateFSPs means the single SID failed, reported as error 2103;
      // update differs only in using code 2107.
      if (!updateFSPs(ctx, Utility.makeStringList(entity.getObjectSid())).isEmpty()) {
         throw new ADAMServerException(2103, "Failed to update FSP for SID " + entity.getObjectSid());
      }
   }

   @Override
   public void update(VDIContext ctx, SecurityPrincipal entity) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(entity, "entity == null");
      if (!updateFSPs(ctx, Utility.makeStringList(entity.getObjectSid())).isEmpty()) {
         throw new ADAMServerException(2107, "Failed to update FSP for SID " + entity.getObjectSid());
      }
   }

   /**
    * Validate local db for updates to the input list of ids. Return a list of ids that cannot be
    * resolved against AD.
    */
   public List<String> updateFSPs(VDIContext vdiCtx, List<String> sids)
         throws ADAMServerException {
      List<String> badSids = new ArrayList<String>();

      for (String sid : sids) {

         log.debug("UpdateFSP for sid = " + sid);

         // Update FSP.
         try {
            // An AdminException only marks this SID as bad, and the loop goes on to the next one;
            // other exceptions leave the method. An empty input list returns an empty list.
            Utility.updateLocalFsp(vdiCtx, sid);
         } catch (AdminException e) {
            Utility.logError(log, "Error updating FSP for SID " + sid, e);
            badSids.add(sid);
         }
      }

      return badSids;
   }

   public List<SecurityPrincipal> getPrincipalsByIds(VDIContext ctx, List<String> ids)
         throws ADAMObjectNotFoundException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(ids, "ids == null");

      DirectoryQueryManager dmgr = DirectoryQueryManager.Factory.getInstance();
      List<SecurityPrincipal> principals = new ArrayList<SecurityPrincipal>();
      for (String id : ids) {
         SecurityPrincipal principal = null;
         try {
            // A query exception aborts the whole call with a not-found error for that id, while a
            // null result only skips it. The returned list therefore keeps input order but may be
            // shorter than ids.
            principal = dmgr.getPrincipalById(id, ctx);
         } catch (DirectoryQueryException e) {
            log.error("Failed to retrieve user detail: " + id);
            throw new ADAMObjectNotFoundException(SecurityPrincipal.class, id);
         }
         if (principal == null) {
            log.error("Failed to retrieve user detail: " + id);
            continue;
         }
         principals.add(principal);
      }
      return principals;
   }

   /**
    * Get the security principal for the give sid. After retrieving the object from the db, check
    * state if it is initialized. If it is, simply return. Else, perform an update to elicit
    * refetching of details from the directory.
    *
    * @throws ADAMServerException
    */
   public SecurityPrincipal getUpdatedSecurityPrincipal(String sid, VDIContext ctx)
         throws ADAMServerException {
      Utility.validateArgument(sid != null, "sid is null");
      Utility.validateArgument(ctx != null, "ctx is null");

      SecurityPrincipal sp = getById(ctx, sid);

      // Not found in our DB, try to load fresh one from AD
      if (sp == null) {
         if (log.isDebugEnabled()) {
            log.debug("Creating FSP entry for SID: " + sid);
         }

         // The list of failed SIDs is not checked, so when the refresh fails the second lookup can
         // still hand null to the caller.
         updateFSPs(ctx, Utility.makeStringList(sid));
         sp = getById(ctx, sid);

         return sp;
      }

      // Got object, but uninitialized state
      if (!sp.isInitialized()) {
         log.debug("Updating FSP entry for SID: " + sid);

         // As with a missing entry, a failed refresh is not reported, and the reread object may
         // still be uninitialized.
         updateFSPs(ctx, Utility.makeStringList(sid));
         // operate on refreshed objected assuming update succeeded
         sp = getById(ctx, sid);
      }

      // Finally, data good
      return sp;
   }

   public SecurityPrincipal getByDisplayName(VDIContext ctx, String disaplyName) throws ADAMServerException {
      Map<String, String> nvps = new HashMap<String, String>();
      setNameValue(nvps, PREFIX_DISPLAYNAME, disaplyName);
      Attributes filters = new BasicAttributes(true);
      // "Description" with a capital D names the same attribute as ATTR_DISPLAYNAME, because the
      // set was built case-insensitive.
      addAttribute(filters, "Description", nvps);

      List<SecurityPrincipal> principals = search(ctx, filters, null);
      // The search results are filtered again on the display name, ignoring case, and the first
      // match is returned; null means none matched.
      for (SecurityPrincipal principal: principals) {
         if (disaplyName.equalsIgnoreCase(principal.getDisplayName())) {
            return principal;
         }
      }
      return null;
   }
}
