package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.adminutils.UpdateSingleUserFsp;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Principals are foreignSecurityPrincipal entries. Reads go through deserialize; writes go through
 * an FSP update keyed by SID instead of serialize.
 */
public class AdamUserManager extends AdamEntityManager<SecurityPrincipal> {

   // ===================================================================
   //    Static members
   // ===================================================================
   private static final Logger log = Logger.getLogger(AdamUserManager.class);

   // ===================================================================
   //    Constants
   // ===================================================================

   // [startObjectClass]
   protected static final String ATTR_DISPLAYNAME = "description";

   // AD attributes
   protected static final String PREFIX_USER = "USER";
   /**
    * Keys of the name/value pairs stored in the description attribute.
    */
   protected static final String PREFIX_GROUP = "GROUP";
   protected static final String PREFIX_DOMAIN = "DOMAIN";
   protected static final String PREFIX_EMAIL = "EMAIL";
   protected static final String PREFIX_DISPLAYNAME = "DISPLAYNAME";
   protected static final String PREFIX_GIVENNAME = "GIVENNAME";
   protected static final String PREFIX_SN = "SN";
   protected static final String PREFIX_CN = "CN";
   protected static final String PREFIX_DN = "DISTINGUISHEDNAME";
   // [endObjectClass]

   // ===================================================================
   //    Data
   // ===================================================================

   private static AdamUserManager instance =  new AdamUserManager();

   // ===================================================================
   //    Life cycle
   // ===================================================================

   protected AdamUserManager() {
   }

   public static AdamUserManager getInstance() {
      return instance;
   }

   // ===================================================================
   //    AdamEntityManager methods
   // ===================================================================

   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("foreignSecurityPrincipal");
   }

   @Override
   protected String getEntityId(SecurityPrincipal principal) {
      return principal.getId();
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getPrincipalBaseDN();
   }

   @Override
   protected SecurityPrincipal deserialize(Attributes attributes) throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      // The principal fields are stored as name/value pairs in the ATTR_DISPLAYNAME attribute
      Map<String, String> fields = getNamePairAttr(attributes, ATTR_DISPLAYNAME);

      // fall back to the CN when a field is missing.
      String userName = getNameValue(fields, PREFIX_USER, id);
      String groupName = getNameValue(fields, PREFIX_GROUP, id);
      String domain = getNameValue(fields, PREFIX_DOMAIN, id);
      String email = getNameValue(fields, PREFIX_EMAIL, id);
      String displayName = getNameValue(fields, PREFIX_DISPLAYNAME, id);
      String givenMame = getNameValue(fields, PREFIX_GIVENNAME, id);
      String cn = getNameValue(fields, PREFIX_CN, id);
      String sn = getNameValue(fields, PREFIX_SN, id);
      String distinguishedName = getNameValue(fields, PREFIX_DN, id);
      // An entry counts as initialized once description holds any pair.
      // getUpdatedSecurityPrincipal refreshes entries where this is false.
      boolean initializedFlag = !fields.isEmpty();
      // A missing GROUP field falls back to the CN, so the principal is treated as a user. For
      // example, with USER=user1, no GROUP and CN=S-1-5-21-1, isUser is true and the login name is
      // user1. With a GROUP pair, the group name is used instead.
      boolean isUser = groupName.equals(id);

      String loginName = groupName.equals(id) ? userName : groupName;
      return new SecurityPrincipal(cn, domain, id, loginName, email,
                                   givenMame, sn, displayName, distinguishedName, !isUser, initializedFlag);
   }

   /**
    * When searching, for the SecurityPrincipal, we just need the 'cn' and the
    * 'Description' attributes.
    */
   @Override
   protected String[] getEntityAttributes() {
      // Searches fetch only CN and description, which is all deserialize reads.
      return new String[] {"CN", ATTR_DISPLAYNAME};
   }


   /**
    * No longer supported.
    */
   @Override
   @Deprecated
   protected Attributes serialize(SecurityPrincipal principal) {
      // create and update below do not call this; they refresh the FSP instead.
      log.error("AdamUserManager.serialize() is deprecated.");
      // Return a dummy Attributes set.
      return new BasicAttributes(true);
   }

   /**
    * Creation is done by updating the FSP entry for the principal's SID.
    */
   @Override
   public void create(VDIContext ctx, SecurityPrincipal entity) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(entity, "entity == null");
      // Create and update do the same thing: refresh the FSP for the entity's SID.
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
    * Updates ADAM FSP for users identified by incomingSids.
    * The update continues when DomainAuthManager operation fails.
    * Upon return, the returned list contains a list of sid failed to update.
    *
    * NOTE: the returned list is NOT order sensitive.
    *
    * @return - the list of sids that failed to update.
    */
   public List<String> updateFSPs(VDIContext ctx, List<String> sids) throws ADAMServerException {
      // A per-SID failure is logged and collected rather than thrown, so one bad SID does not stop
      // the others. An empty input returns an empty list.
      List<String> badSids = new ArrayList<String>();
      for (String sid : sids) {
         log.debug("UpdateFSP for sid = " + sid);
         try {
            UpdateSingleUserFsp updateSingleUserFsp = new UpdateSingleUserFsp(ctx, sid, true);
            DomainAuthManager.retryAdminOperation(ctx, updateSingleUserFsp);
         } catch (AdminException e) {
            Utility.logError(log, "Error updating FSP for SID " + sid, e);

            // continue updating the rest.
            badSids.add(sid);
         }
      }
      // return the bad sids
      return badSids;
   }

   // ===================================================================
   //    Operations
   // ===================================================================

   /**
    * Returns principal names for a list of IDs (SIDs).
    *
    * @throws ADAMObjectNotFoundException  if the directory query for an ID fails.
    *
    * Users that cannot be translated are omitted from the result.
    */
   public List<SecurityPrincipal> getPrincipalsByIds(VDIContext ctx, List<String> ids) throws ADAMObjectNotFoundException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(ids, "ids == null");

      DirectoryQueryManager dmgr = DirectoryQueryManager.Factory.getInstance();
      List<SecurityPrincipal> principals = new ArrayList<SecurityPrincipal>();
      // A query exception aborts the whole call for that id. A null result only leaves the id out,
      // so the result can be shorter than ids, and it keeps the order of the ids that were found.
      for (String id : ids) {
         SecurityPrincipal principal = null;
         try {
            principal = dmgr.getPrincipalById(id, ctx);
         } catch (DirectoryQueryException e) {
            log.error("Failed to retrieve user detail: " + id);
            throw new ADAMObjectNotFoundException(SecurityPrincipal.class, id);
         }
         if (principal == null) {
            log.error("Failed to retrieve user detail: " + id);
         } else {
            principals.add(principal);
         }
      }
      return principals;
   }

   /**
    *
    * This method returns the updated Security Principal.
    * If the SIDs are present in ADAM with initialized flag set to true, we just return the corresponding Security Principal from ADAM.
    * If not found in ADAM, we create the FSP entry for this SID and return the Security Principal
    * If found in ADAM but initialized flag is false, we update the FSP entry for this SID and return the Security Principal
    *
    */
   public SecurityPrincipal getUpdatedSecurityPrincipal(String sid,VDIContext ctx) throws ADAMServerException {

      Utility.validateArgument(sid != null,"sid is null");
      Utility.validateArgument(ctx != null,"ctx is null");

      // getById returns null when no entry exists. After a refresh the entry is read again, and it
      // can still be null or uninitialized because updateFSPs reports failures only through its
      // return value.
      SecurityPrincipal sp =  getById(ctx, sid);
      if(sp == null) {
         if (log.isDebugEnabled()) {
            log.debug("Creating FSP entry for SID: " + sid);
         }
         updateFSPs(ctx, Utility.makeStringList(sid));
         sp =  getById(ctx, sid);
      } else if (!sp.isInitialized()) {
         log.debug("Updating FSP entry for SID: " + sid);
         updateFSPs(ctx, Utility.makeStringList(sid));
         sp =  getById(ctx, sid);
      }
      return sp;
   }

   public SecurityPrincipal getByDisplayName(VDIContext ctx, String displayName)
                            throws ADAMServerException {
      // displayName must be non-null. Only a principal whose parsed display name equals it,
      // ignoring case, is returned: the first such match, otherwise null.
      Map<String, String> nvps = new HashMap<String, String>();
      setNameValue(nvps, PREFIX_DISPLAYNAME, displayName);
      Attributes filters = new BasicAttributes(true);
      // "Description" names the same attribute as ATTR_DISPLAYNAME because the set ignores case.
      addAttribute(filters, "Description", nvps);
      List<SecurityPrincipal> principals = search(ctx, filters, null);
      for (SecurityPrincipal principal : principals) {
         if (displayName.equalsIgnoreCase(principal.getDisplayName())) {
            return principal;
         }
      }
      return null;
   }
}
