/*
 * Stores tags as LDAP entries under a tagging base DN, each tag being a direct child of its
 * category entry, and keeps a managed object registered with the adapter server for each tag it
 * creates or finds at init. Most public operations first check a privilege on the object's URI or
 * on the VC root, then take a connection from the factory, hand it to a private helper, and close
 * it in a finally block. Both setters must be called before the session-taking operations and
 * delete are used, and init registers managed objects for tags already in the directory. The two
 * usn-filtered methods report changed or deleted tag and category cns plus a uSNChanged high-water
 * value for incremental sync.
 */
package com.vmware.cis.core.tagging.internal.impl;

import com.google.common.collect.Sets;
import com.vmware.cis.core.tagging.exception.AlreadyExistsException;
import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.exception.TaggingObjectNotFoundException;
import com.vmware.cis.core.tagging.exception.UnauthorizedException;
import com.vmware.cis.core.tagging.internal.api.TagAssociationManager;
import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.internal.helper.InputValidator;
import com.vmware.cis.core.tagging.internal.helper.MoRefUtils;
import com.vmware.cis.core.tagging.internal.helper.TagInfoUtils;
import com.vmware.cis.core.tagging.internal.helper.TaggingAuthzCalculator;
import com.vmware.cis.core.tagging.internal.helper.TaggingLdapUtils;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;
import com.vmware.cis.core.tagging.evdatix.MoTag;
import com.vmware.cis.lotus.LdapConnectionFactory;
import com.vmware.cis.lotus.LdapUtils;
import com.vmware.cis.lotus.LotusSpecialCharUtils;
import com.vmware.cis.server.util.PerfLog;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Apart from the injected collaborators and the base DN read at construction, no state is kept
 * between calls, and each operation opens and closes its own LDAP connection.
 */
public class TagManagerImpl implements TagManager
{
   private static final Log _log = LogFactory.getLog(TagManagerImpl.class);
   private LdapConnectionFactory _factory;
   /**
    * Category entries live directly under this DN and tags one level below them, so a tag with id
    * t1 in category c1 is stored at cn=t1,cn=c1,<base>.
    */
   private String _taggingBaseDn;
   private final AdapterServer _adapterServer;
   /**
    * Injected by setter and null until then; used only by deleteInt to remove associations after a
    * tag entry is deleted.
    */
   private TagAssociationManager _tagAssociationManager;
   /**
    * Injected by setter; every method that takes a Session consults it, so those methods need it
    * set before they are called.
    */
   private TaggingAuthzCalculator _taggingAuthzCalculator;

   public TagManagerImpl(LdapConnectionFactory factory,
         TaggingLdapUtils taggingLdapUtils,
         AdapterServer adapterServer)
   {
      _factory = factory;
      // The base DN is fetched once here, and every DN composed later uses this value.
      _taggingBaseDn = taggingLdapUtils.fetchTaggingBaseDn();
      _adapterServer = adapterServer;
   }

   /**
    * Must run after construction so that tag entries already in the directory get managed objects
    * before callers look them up through the adapter server.
    */
   public void init()
   {
      ensureManagedObjectsRegistered();
   }

   public void setTagAssociationManager(TagAssociationManager tagAssociationManager)
   {
      _tagAssociationManager = tagAssociationManager;
   }

   public void setTaggingAuthzCalculator(TaggingAuthzCalculator taggingAuthzCalculator)
   {
      _taggingAuthzCalculator = taggingAuthzCalculator;
   }


   private void ensureManagedObjectsRegistered()
   {
      // listInt does no authorization check, so every tag cn in the subtree is registered,
      // whatever any user may read.
      Set<String> tagIds = listInt();
      for(String tagId : tagIds)
      {
         registerTagMo(tagId);
      }
   }

   /**
    * Creating a tag needs CreateTag on the parent category's URI or on the VC root, and either one
    * is enough. The check runs before any connection is opened, so a refused caller causes no LDAP
    * traffic.
    */
   @Override
   public void create(TagInfoInt info, Session session)
         throws AlreadyExistsException, InvalidArgumentException, UnauthorizedException,
         TaggingObjectNotFoundException
   {
      // Uri of category under which tag is being created will be used as reference for auth check.
      if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
            info.getCategoryId(), "InventoryService.Tagging.CreateTag") &&
            !_taggingAuthzCalculator.hasPrivilegeOnVcRoot("InventoryService.Tagging.CreateTag", session))
      {
         throw new UnauthorizedException(
               "User does not have privilege to create a tag within category " + info.getCategoryId());
      }

      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         createInt(conn, info);
      } finally
      {
         // The connection is closed whether createInt returns or throws.
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   /**
    * Steps run in this order: validate input, reject a duplicate name within the category, reset
    * usedBy and version, build the attribute list, confirm the parent category exists, add the
    * entry, and only then register its managed object. Because the directory add comes first, an
    * add that throws leaves no managed object behind.
    */
   private void createInt(ILdapConnection conn, TagInfoInt info)
         throws AlreadyExistsException, InvalidArgumentException, TaggingObjectNotFoundException
   {
      if(_log.isDebugEnabled())
      {
         _log.debug("Creating tag start - " + info.getId());
      }

      InputValidator.validateTagInfoInt(info);
      // Names only have to be unique within one category; the same name may appear under other
      // categories.
      if(tagNameExists(conn, info.getName(), info.getCategoryId()))
      {
         throw new AlreadyExistsException(
               "Tag with name already exists under the same category: " + info.getName());
      }

      // Ensure that tags are created with no associations.
      info.setUsedByList(null);
      // New tags have a version of zero.
      info.setVersion(0L);

      // The caller-supplied id becomes the cn of the new entry, and the same id later produces the
      // managed-object reference.
      String tagId = info.getId();
      String categoryId = info.getCategoryId();

      try
      {
         // Name, version and state are passed with the first flag true, while the optional
         // description and usedBy pass false. The second flag is true here and false in
         // modifyLdapObject, which builds the same attributes for an existing entry.
         List<LdapMod> attrs = new ArrayList<>();
         LdapUtils.addSingleValAttr(attrs, true, true, "cn", tagId);
         LdapUtils.addSingleValAttr(attrs, true, true, "objectClass",
               "vmwTaggingTagModel");
         LdapUtils.addSingleValAttr(attrs, true, true,
               "vmwTaggingTagName", info.getName());
         LdapUtils.addSingleValAttr(attrs, true, true,
               "vmwTaggingTagVersion",
               String.valueOf(info.getVersion()));
         // New entries are marked CREATE, and modifyLdapObject later overwrites this with EDIT.
         LdapUtils.addSingleValAttr(attrs, true, true,
               "vmwTaggingObjectState",
               "CREATE");
         LdapUtils.addSingleValAttr(attrs, false, true,
               "vmwTaggingTagDescription", info.getDescription());
         // usedBy was just cleared to null, so a null array is passed here for every new tag.
         LdapUtils.addMultiValAttr(attrs, false, true,
               "vmwTaggingTagUsedBy",
               info.getUsedByList() == null ? null : info.getUsedByList().toArray(
                     new String[info.getUsedByList().size()]));

         // For category c1 this checks cn=c1,<base> with a base-scope search that also requires
         // the category objectClass. A missing category raises TaggingObjectNotFoundException
         // before anything is written.
         String parentCategoryDn = LdapUtils.composeDn("cn", categoryId,
               _taggingBaseDn);
         if(!LdapUtils.entryExists(conn, parentCategoryDn,
               LdapScope.SCOPE_BASE, "objectClass=vmwTaggingCategoryModel", "cn"))
         {
            throw new TaggingObjectNotFoundException(categoryId);
         }

         String cn = LdapUtils.composeDn("cn", tagId, parentCategoryDn);
         // The tag DN nests under the category DN, which is why later lookups either need the
         // category id or have to search the whole subtree.
         conn.addObject(cn, attrs.toArray(new LdapMod[attrs.size()]));
         registerTagMo(tagId);

         if(_log.isDebugEnabled())
         {
            _log.debug("Creating tag end - " + info.getId());
         }
      } catch(AlreadyExistsLdapException ale)
      {
         throw new AlreadyExistsException("Tag already exists : " + tagId, ale);
      } catch(IllegalArgumentException iae)
      {
         throw new InvalidArgumentException(iae);
      }
   }

   /**
    * Each call builds a new MoTag from the moref value MoRefUtils derives from tagRef and passes
    * this manager to it.
    */
   private MoTag getTagMoFromRef(String tagRef)
   {
      return new MoTag(MoRefUtils.getTaggingMoRefVal(tagRef), this);
   }


   @Override
   public void registerTagMo(String tagRef)
   {
      _adapterServer.registerManagedObject(getTagMoFromRef(tagRef));
   }

   @Override
   public boolean unregisterTagMo(String tagRef)
   {
      // Passes back the adapter server's boolean result unchanged.
      return _adapterServer.unregisterManagedObject(getTagMoFromRef(tagRef));
   }


   @Override
   public boolean isTagMoRegistered(String tagRef)
   {
      // Looks up the derived moref value, so a tag counts as registered when any managed object is
      // found under it.
      return  _adapterServer.lookupManagedObject(MoRefUtils.getTaggingMoRefVal(tagRef)) != null ;
   }

   @Override
   public ManagedObject getTagMoRefFromValue(String tagMoId)
   {
      // Expects a moref value that is already derived, not a tag ref. A null result means nothing
      // is registered, which is the same test isTagMoRegistered uses.
      return  _adapterServer.lookupManagedObject(tagMoId);
   }

   private boolean tagNameExists(ILdapConnection conn, String name, String categoryId)
   {
      // For the name Prod the filter is
      // (&(vmwTaggingTagName=Prod)(objectClass=vmwTaggingTagModel)), with the name passed through
      // escapeString before it goes into the filter.
      String searchFilter = String.format("(&(%1$s=%2$s)(%3$s))",
            "vmwTaggingTagName",
            LotusSpecialCharUtils.escapeString(name),
            "objectClass=vmwTaggingTagModel");
      String parentCategoryDn = LdapUtils.composeDn("cn", categoryId, _taggingBaseDn);
      // A one-level search under the category DN matches only that category's own tags, not tags
      // elsewhere in the tree.
      return LdapUtils.entryExists(conn, parentCategoryDn,
            LdapScope.SCOPE_ONE_LEVEL, searchFilter, "cn");
   }

   /**
    * Reading a tag needs System.Read on the tag's own URI or on the VC root; TagInfoUtils.getInfo
    * builds the result.
    */
   @Override
   public TagInfoInt get(String id, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException
   {

      // Uri of tag being fetched will be used as reference for auth check.
      if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
            id, "System.Read") &&
            !_taggingAuthzCalculator.hasPrivilegeOnVcRoot("System.Read", session))
      {
         throw new UnauthorizedException(
               "User does not have privilege to get info for tag : " + id);
      }

      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         return TagInfoUtils.getInfo(conn, _taggingBaseDn, id);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }


   /**
    * Fetches all requested tags in one connection, then filters them. When session is null, or the
    * caller has System.Read on the VC root, the fetched set is returned unfiltered. Otherwise a
    * tag is kept only if the caller has System.Read on its id.
    */
   @Override
   public Set<TagInfoInt> getSome(List<String> ids, Session session)
   {
      PerfLog.log("Entering method TagManager:getSome");
      ILdapConnection conn = null;
      // This empty set only stands in until getSomeTagsInfo assigns its own result.
      Set<TagInfoInt> tags = new HashSet<>();
      try
      {
         conn = _factory.getConnection();
         tags = TagInfoUtils.getSomeTagsInfo(conn, _taggingBaseDn, ids);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }

         // If not a VC wide privilege, filter the tags based on what is visible to the user.
         if((session == null) || _taggingAuthzCalculator.hasPrivilegeOnVcRoot("System.Read", session))
         {
            PerfLog.log("Exiting method CategoryManager:getSome");
            return tags;
         }

         // Removing through the iterator filters the fetched set in place without a
         // ConcurrentModificationException.
         Iterator<TagInfoInt> iter = tags.iterator();
         while(iter.hasNext())
         {
            TagInfoInt info = iter.next();
            if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
                  info.getId(), "System.Read"))
            {
               iter.remove();
            }
         }
         PerfLog.log("Exiting method TagManager:getSome");
      return tags;
   }

   /**
    * Unlike getSome, there is no null-session shortcut: the session always goes to the VC-root
    * check, and when that fails the readable tags are copied into a new set.
    */
   @Override
   public Set<TagInfoInt> getAll(Session session)
   {
      PerfLog.log("Entering method TagManager:getAll");
      ILdapConnection conn = null;
      Set<TagInfoInt> tags = new HashSet<>();
      try
      {
         conn = _factory.getConnection();
         tags = TagInfoUtils.getAllInfo(conn, _taggingBaseDn);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }

      // If has read access to VC, return all the tags
      if(_taggingAuthzCalculator.hasPrivilegeOnVcRoot("System.Read", session))
      {
         PerfLog.log("Exiting method CategoryManager:getAll");
         return tags;
      }

      // Filter the tags, based on what is visible to the user
      Set<TagInfoInt> tagsRet = new HashSet<>();
      for (TagInfoInt info : tags)
      {
         if (_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
               info.getId(), "System.Read"))
         {
            tagsRet.add(info);
         }
      }
      PerfLog.log("Exiting method TagManager:getAll");
      return tagsRet;
   }

   /**
    * Updating needs EditTag on the tag's URI or on the VC root.
    */
   @Override
   public void update(TagInfoInt info, Session session)
         throws AlreadyExistsException, InvalidArgumentException,
         TaggingObjectNotFoundException, UnauthorizedException
   {
      // Uri of tag being updated will be used as reference for auth check.
      if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
            info.getId(), "InventoryService.Tagging.EditTag") &&
            !_taggingAuthzCalculator.hasPrivilegeOnVcRoot("InventoryService.Tagging.EditTag", session))
      {
         throw new UnauthorizedException(
               "User does not have privilege to update tag " + info.getId());
      }

      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         updateInfoInt(conn, info);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   /**
    * Reads the stored entry first, so a missing tag fails before validation. The caller's usedBy
    * and version are then replaced by the stored usedBy and the stored version plus one, for
    * example 3 becomes 4, so an update can never change associations.
    */
   private void updateInfoInt(ILdapConnection conn, TagInfoInt newInfo)
         throws AlreadyExistsException, TaggingObjectNotFoundException,
         InvalidArgumentException
   {
      if(_log.isDebugEnabled())
      {
         _log.debug("Update tag info start - " + newInfo.getId());
      }
      TagInfoInt currInfo = TagInfoUtils.getInfo(conn, _taggingBaseDn, newInfo.getId());
      validateUpdateTag(conn, currInfo, newInfo);

      // setting version & preserving used by
      newInfo.setUsedByList(currInfo.getUsedByList());
      newInfo.setVersion(currInfo.getVersion() + 1L);
      // modifyLdapObject builds the DN from the category id, so when the caller omits it, the
      // parent cn is found by a subtree search for the tag id.
      if(newInfo.getCategoryId() == null)
      {
         newInfo.setCategoryId(LdapUtils.getParentCn(conn, _taggingBaseDn,
               LdapScope.SCOPE_SUBTREE, newInfo.getId()));
      }

      modifyLdapObject(conn, newInfo);
      if(_log.isDebugEnabled())
      {
         _log.debug("Update tag info end - " + newInfo.getId());
      }
   }

   /**
    * The name lookup runs only when the name changes other than by case, so renaming prod to Prod
    * does not find the tag itself as a clash. The lookup uses the stored category.
    */
   private void validateUpdateTag(ILdapConnection conn, TagInfoInt oldInfo, TagInfoInt newInfo)
         throws AlreadyExistsException, InvalidArgumentException
   {
      InputValidator.validateTagInfoInt(newInfo);
      if(!newInfo.getName().equalsIgnoreCase(oldInfo.getName()) &&
            tagNameExists(conn, newInfo.getName(), oldInfo.getCategoryId()))
      {
         throw new AlreadyExistsException(
               "Tag with name already exists: " + newInfo.getName());
      }
   }

   /**
    * Shared by update and by the usedBy changes. It rewrites name, version, state EDIT,
    * description and usedBy on the entry at cn=<id>,cn=<categoryId>,<base>. A missing entry
    * becomes TaggingObjectNotFoundException.
    */
   private void modifyLdapObject(ILdapConnection conn, TagInfoInt info)
         throws AlreadyExistsException, TaggingObjectNotFoundException, InvalidArgumentException
   {
      String id = info.getId();
      try
      {
         List<LdapMod> attrs = new ArrayList<>();
         LdapUtils.addSingleValAttr(attrs, true, false,
               "vmwTaggingTagName", info.getName());
         LdapUtils.addSingleValAttr(attrs, true, false,
               "vmwTaggingTagVersion",
               String.valueOf(info.getVersion()));
         LdapUtils.addSingleValAttr(attrs, true, false,
               "vmwTaggingObjectState",
               "EDIT");
         LdapUtils.addSingleValAttr(attrs, false, false,
               "vmwTaggingTagDescription", info.getDescription());
         LdapUtils.addMultiValAttr(attrs, false, false,
               "vmwTaggingTagUsedBy",
               info.getUsedByList() == null ? null : info.getUsedByList().toArray(
                     new String[info.getUsedByList().size()]));

         String cn = LdapUtils.composeDn("cn", id,
               LdapUtils.composeDn("cn", info.getCategoryId(), _taggingBaseDn));
         conn.modifyObject(cn, attrs.toArray(new LdapMod[attrs.size()]));
      } catch(NoSuchObjectLdapException noe)
      {
         throw new TaggingObjectNotFoundException(id);
      } catch(IllegalArgumentException iae)
      {
         throw new InvalidArgumentException(iae);
      }
   }

   /**
    * Deleting needs DeleteTag on the tag's URI or on the VC root.
    */
   @Override
   public void delete(String id, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException
   {
      // Uri of tag being deleted will be used as reference for auth check.
      if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
            id, "InventoryService.Tagging.DeleteTag") &&
            !_taggingAuthzCalculator.hasPrivilegeOnVcRoot("InventoryService.Tagging.DeleteTag", session))
      {
         throw new UnauthorizedException(
               "User does not have privilege to delete tag : " + id);
      }

      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         deleteInt(conn, id);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   /**
    * The category is not known here, so the tag is found by a subtree search on its cn. No match
    * raises not-found and more than one raises IllegalStateException. The directory entry is
    * deleted first, so the managed object and associations are removed only after that delete
    * succeeds.
    */
   private void deleteInt(ILdapConnection conn, String id)
         throws TaggingObjectNotFoundException
   {
      if(_log.isDebugEnabled())
      {
         _log.debug("Delete tag start - " + id);
      }
      ILdapMessage message = null;

      try
      {
         String filter = String.format("(&(%s)(%s))", "cn=" + LotusSpecialCharUtils.escapeString(id),
               "objectClass=vmwTaggingTagModel");
         // The requested-attribute array holds a single null, and only each entry's DN is read
         // afterwards.
         message = conn.search(_taggingBaseDn, LdapScope.SCOPE_SUBTREE, filter,
               new String[] {null}, false);
         ILdapEntry[] entry = message.getEntries();
         if(entry == null || entry.length == 0)
         {
            throw new TaggingObjectNotFoundException(id);
         }
         else if(entry.length != 1)
         {
            throw new IllegalStateException("Delete found duplicate tags - " + id);
         }
         conn.deleteObject(entry[0].getDN());
         unregisterTagMo(id);

         // Associations are cleared only after the entry is deleted and its managed object
         // unregistered; if the delete throws, both are left untouched.
         _tagAssociationManager.removeTagAssociationPostTagDelete(id);
      } catch(NoSuchObjectLdapException noe)
      {
         throw new TaggingObjectNotFoundException(id);
      } finally
      {
         // The search message is closed even when not-found or the duplicate error is thrown.
         if(message != null)
         {
            message.close();
         }
      }

      if(_log.isDebugEnabled())
      {
         _log.debug("Delete tag end - " + id);
      }
   }

   /**
    * With System.Read on the VC root, the same set instance is returned. Otherwise a new set holds
    * only the ids the caller can read on their own URI.
    */
   private Set<String> filterTagsWithReadAccess(Set<String> tags, Session session)
   {
      // If has read access to Vc, return all the tags
      if(_taggingAuthzCalculator.hasPrivilegeOnVcRoot("System.Read", session))
      {
         return tags;
      }
      // Filter the tags, based on what is visible to the user
      Set<String> tagsRet = new HashSet<>();
      for (String tagId : tags)
      {
         if (_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
               tagId, "System.Read"))
         {
            tagsRet.add(tagId);
         }
      }
      return tagsRet;
   }


   @Override
   public Set<String> list(Session session)
   {
      Set<String> tagIds = listInt();
      return filterTagsWithReadAccess(tagIds, session);
   }

   /**
    * Lists every tag cn in the subtree with no authorization check; init and list both build on
    * it.
    */
   @Override
   public Set<String> listInt()
   {
      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         return LdapUtils.listCommonNames(conn, _taggingBaseDn,
               "objectClass=vmwTaggingTagModel", LdapScope.SCOPE_SUBTREE);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   @Override
   public Set<String> listUsedBy(String usedByEntity, Session session)
         throws InvalidArgumentException
   {
      // A null or empty entity is rejected before any connection is opened.
      if(usedByEntity == null || usedByEntity.isEmpty())
      {
         throw new InvalidArgumentException("Usedby field is empty");
      }

      Set<String> tags = listUsedByInt(usedByEntity);

      return filterTagsWithReadAccess(tags, session);
   }

   private Set<String> listUsedByInt(String usedByEntity)
   {
      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         // This is an exact-value match, so the entity vm-1 gives
         // (&(vmwTaggingTagUsedBy=vm-1)(objectClass=vmwTaggingTagModel)), searched across the
         // whole tagging subtree.
         String filter = String.format("(&(%1$s=%2$s)(%3$s))",
               "vmwTaggingTagUsedBy",
               LotusSpecialCharUtils.escapeString(usedByEntity),
               "objectClass=vmwTaggingTagModel");
         Set<String> tags = LdapUtils.listCommonNames(conn,
               _taggingBaseDn, filter, LdapScope.SCOPE_SUBTREE);
         return tags;
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   /**
    * Authorization is checked inside the try, before a connection exists, so a refusal reaches the
    * finally block with conn still null. A one-level search under the category DN returns only
    * that category's tags, and a missing category entry surfaces as NoSuchObjectLdapException,
    * which is mapped to not-found.
    */
   @Override
   public Set<String> listTagsForCategory(String categoryId, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException
   {
      PerfLog.log("Entering method TagManager:listTagsForCategory");
      ILdapConnection conn = null;
      try
      {
         if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
               categoryId, "System.Read") &&
               !_taggingAuthzCalculator.hasPrivilegeOnVcRoot("System.Read", session))
         {
            throw new UnauthorizedException(
                  "User does not have privilege to read category: " + categoryId);
         }

         conn = _factory.getConnection();
         String cn = LdapUtils.composeDn("cn", categoryId, _taggingBaseDn);
         Set<String> tags = LdapUtils.listCommonNames(conn, cn,
               "objectClass=vmwTaggingTagModel",
               LdapScope.SCOPE_ONE_LEVEL);
         // Read access to the category does not grant access to its tags; each tag id is still
         // filtered on its own URI unless the caller has VC-root read.
         return filterTagsWithReadAccess(tags, session);
      } catch(NoSuchObjectLdapException noe)
      {
         throw new TaggingObjectNotFoundException(categoryId);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
         PerfLog.log("Entering method TagManager:listTagsForCategory");
      }
   }


   @Override
   public Set<String> listTagsByCategoryForUsedBy(String categoryId, String usedByEntity, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException
   {
      // Query Lotus for all tags for given categoryId and usedBy
      // Return the intersection of the above results
      Set<String> tags = listTagsForCategory(categoryId, session);
      Set<String> tagsUsedBy = listUsedByInt(usedByEntity);
      return Sets.intersection(tags, tagsUsedBy);
   }

   @Override
   public String getParentCategory(String id)
         throws TaggingObjectNotFoundException, UnauthorizedException {
      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         // The parent cn is found by a subtree search for the tag id, and a null or empty result
         // means no tag entry was found.
         String categoryId = LdapUtils.getParentCn(conn, _taggingBaseDn, LdapScope.SCOPE_SUBTREE, id);

         if (categoryId == null || categoryId.length() == 0)
         {
            throw new TaggingObjectNotFoundException("Parent category not found for tag " + id);
         }

         return categoryId;
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   @Override
   public void addToUsedBy(String id, String usedByEntity, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException, InvalidArgumentException
   {
      // A null or empty entity is rejected before a connection is taken; removeFromUsedBy applies
      // the same check.
      if(usedByEntity == null || usedByEntity.isEmpty())
      {
         throw new InvalidArgumentException("Usedby field is empty");
      }

      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         updateUsedByInt(conn, id, usedByEntity, true, session);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   @Override
   public void removeFromUsedBy(String id, String usedByEntity, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException, InvalidArgumentException
   {
      if(usedByEntity == null || usedByEntity.isEmpty())
      {
         throw new InvalidArgumentException("Usedby field is empty");
      }
      ILdapConnection conn = null;
      try
      {
         conn = _factory.getConnection();
         updateUsedByInt(conn, id, usedByEntity, false, session);
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
      }
   }

   /**
    * Requires ModifyUsedByForTag on the tag's URI, with no VC-root fallback as other writes have.
    * The current entry is read and its version raised by one. The entity is then added to or
    * removed from the stored set, so adding a duplicate or removing an absent entity leaves the
    * set unchanged but still writes the higher version.
    */
   private void updateUsedByInt(ILdapConnection conn, String id,
         String usedByEntity, boolean addToUsedBy, Session session)
         throws TaggingObjectNotFoundException, UnauthorizedException
   {
      if(_log.isDebugEnabled())
      {
         _log.debug("Update usedBy start - " + id);
      }

      if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
            id, "InventoryService.Tagging.ModifyUsedByForTag"))
      {
         throw new UnauthorizedException(
               "User does not have privilege to modify usedBy on tag: " + id);
      }


      TagInfoInt info = TagInfoUtils.getInfo(conn, _taggingBaseDn, id);
      info.setVersion(info.getVersion() + 1L);
      if (usedByEntity.length() == 0)
      {
         return;
      }
      Set<String> currUsedBy = info.getUsedByList();
      if (addToUsedBy)
      {
         currUsedBy.add(usedByEntity);
      }
      else
      {
         currUsedBy.remove(usedByEntity);
      }
      info.setUsedByList(currUsedBy);

      try
      {
         // The DN is built from the category id in the info read back from the directory.
         modifyLdapObject(conn, info);
      }
      catch(AlreadyExistsException  | InvalidArgumentException e)
      {

      }

      if(_log.isDebugEnabled())
      {
         _log.debug("Update usedBy end - " + id);
      }
   }


   @Override
   public List<String> getTagsByName(String tagName, Session session)
   {
      PerfLog.log("Entering method TagManager:getTagsByName");
      ILdapConnection conn = null;
      ILdapMessage message = null;
      Set<String> tagIds = null;
      try
      {
         conn = _factory.getConnection();
         // Matches by substring, so the name prod gives (vmwTaggingTagName=*prod*) and also finds
         // tags named preprod or production, across all categories.
         String filter = String.format("(&(%1$s=*%2$s*)(%3$s))",
               "vmwTaggingTagName",
               LotusSpecialCharUtils.escapeString(tagName),
               "objectClass=vmwTaggingTagModel");
         tagIds = LdapUtils.listCommonNames(conn, _taggingBaseDn, filter,
               LdapScope.SCOPE_SUBTREE);
         if (_log.isDebugEnabled())
         {
            _log.debug(String.format(
                  "getTagsByName query from Lotus for tagname %s returned %s results",
                  tagName, tagIds.size()));
         }

      } finally
      {
         if(message != null)
         {
            message.close();
         }
         if(conn != null)
         {
            conn.close();
         }
      }
      // With System.Read on the VC root, all matches are returned; otherwise unreadable ids are
      // removed in place. Both paths return a new LinkedList copy.
      if(_taggingAuthzCalculator.hasPrivilegeOnVcRoot("System.Read", session))
      {

         return new LinkedList<String>(tagIds);
      }
      Iterator<String> iter = tagIds.iterator();
      while(iter.hasNext())
      {
         String id = iter.next();
         if(!_taggingAuthzCalculator.hasPrivilegeOnUriStr(session,
               id, "System.Read" ))
         {
            iter.remove();
         }
      }
      PerfLog.log("Exiting method TagManager:getTagsByName");
      return new LinkedList<String>(tagIds);
   }

   /**
    * Returns a map with three keys: deleted tag cns, deleted category cns, and a one-element
    * uSNChanged list. The uSNChanged value defaults to the last seen value minus one, for example
    * 120 gives 119, or stays 0 when given 0. A lastSeen value that is not a number makes
    * Long.parseLong throw NumberFormatException.
    */
   @Override
   public Map<String, List<String>> listDeletedTaggingObjectsWithUsnFilter(
         String lastSeenDeleteUsnChanged)
   {
      _log.debug("Getting all deleted tag objects with usn greater than or equal to "
            + lastSeenDeleteUsnChanged);

      Map<String, List<String>> map = new HashMap<>();
      map.put("vmwTaggingTagModel", new ArrayList<String>());
      map.put("vmwTaggingCategoryModel", new ArrayList<String>());
      if (!"0".equals(lastSeenDeleteUsnChanged))
      {
         // Adjust the last seen delete uSNChanged by one
         map.put("uSNChanged",
               new ArrayList<>(Arrays
                     .asList(new String[]{Long.toString(Long.parseLong(lastSeenDeleteUsnChanged) - 1L)})));
      }
      else
      {
         map.put("uSNChanged",
               new ArrayList<>(Arrays.asList(new String[]{lastSeenDeleteUsnChanged})));
      }
      ILdapConnection conn = null;
      ILdapMessage msg = null;
      String newMax = "0";
      try
      {
         conn = _factory.getConnection();
         // The deleted-object query is passed the factory's base DN and the vmwTagging prefix, not
         // the tagging base DN.
         msg = LdapUtils.getDeletedObjects(conn, _factory.getBaseDn(),
               "vmwTagging", lastSeenDeleteUsnChanged);
         ILdapEntry[] entries = msg.getEntries();

         if(entries == null || entries.length == 0)
         {
            _log.debug("No deleted objects");
            return map;
         }

         for(ILdapEntry entry : entries)
         {
            String objectUsnChanged = LdapUtils.ldapEntryToString(entry,
                  "uSNChanged");
            // An entry without uSNChanged is logged and skipped entirely, so it is neither listed
            // nor counted toward newMax.
            if (objectUsnChanged == null)
            {
               _log.warn("Unable to find usnChanged for entry " + entry.toString());
               continue;
            }
            else if (Long.parseLong(objectUsnChanged) > Long.parseLong(lastSeenDeleteUsnChanged))
            {
               newMax = objectUsnChanged;
            }

            Set<String> objectClasses = LdapUtils.ldapEntryToStringSet(entry, "objectClass");
            // The cn comes from the current RDN of the deleted entry's DN, not from a cn
            // attribute.
            String objectCn = LdapUtils.getCnOfDeletedEntry(LdapUtils.getCurRdn(entry.getDN()));

            if (objectClasses.contains("vmwTaggingTagModel"))
            {
               List<String> res = map.get("vmwTaggingTagModel");
               res.add(objectCn);
               map.put("vmwTaggingTagModel", res);
            }
            else if (objectClasses.contains("vmwTaggingCategoryModel"))
            {
               List<String> res = map.get("vmwTaggingCategoryModel");
               res.add(objectCn);
               map.put("vmwTaggingCategoryModel", res);

            }
         }
         // The default value is replaced only when some entry exceeded lastSeen; otherwise the
         // caller gets lastSeen minus one, as set above.
         if (Long.parseLong(newMax) > Long.parseLong(lastSeenDeleteUsnChanged))
         {
            List<String> maxUsnChangedVal = map.get("uSNChanged");
            maxUsnChangedVal.clear();
            maxUsnChangedVal.add(newMax);
            map.put("uSNChanged", maxUsnChangedVal);
         }
         return map;
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
         if(msg != null)
         {
            msg.close();
         }
      }
   }

   /**
    * Returns the same three-key map shape as the deleted-object method, built from a uSNChanged
    * search under the tagging base DN. Here newMax is the largest uSNChanged over all entries that
    * carry one.
    */
   @Override
   public Map<String, List<String>> listTaggingObjectsWithUsnFilter(
         String lastSeenUpdateUsnChanged)
   {
      _log.debug("Getting all tag objects with usn greater than or equal to "
            + lastSeenUpdateUsnChanged);

      Map<String, List<String>> map = new HashMap<>();
      map.put("vmwTaggingTagModel", new ArrayList<String>());
      map.put("vmwTaggingCategoryModel", new ArrayList<String>());
      if (!"0".equals(lastSeenUpdateUsnChanged))
      {
         // Adjust the last seen uSNChanged by one
         map.put("uSNChanged",
               new ArrayList<>(Arrays.asList(new String[]{Long
                     .toString(Long.parseLong(lastSeenUpdateUsnChanged) - 1L)})));
      }
      else
      {
         map.put("uSNChanged",
               new ArrayList<>(Arrays.asList(new String[]{lastSeenUpdateUsnChanged})));
      }

      String newMax = "0";

      ILdapConnection conn = null;
      ILdapMessage msg = null;
      try
      {
         // With lastSeen 120 the filter is (&(objectClass=*)(uSNChanged>=120)), so entries exactly
         // at the last seen value are returned again.
         String filter = String.format("(&(%1$s=*)(%2$s>=%3$s))", "objectClass",
               "uSNChanged", lastSeenUpdateUsnChanged);
         conn = _factory.getConnection();
         msg = LdapUtils.listGreaterThanUsnChanged(conn,
               _taggingBaseDn, filter, LdapScope.SCOPE_SUBTREE);

         ILdapEntry[] entries = msg.getEntries();

         if(entries == null || entries.length == 0)
         {
            // no changes
            return map;
         }
         for(ILdapEntry entry : entries)
         {

            String cn = LdapUtils.ldapEntryToString(entry,
                  "cn");
            // An entry that is neither a tag nor a category, such as another object in the
            // subtree, is not listed but still counts toward newMax.
            Set<String> objectClasses = LdapUtils.ldapEntryToStringSet(entry, "objectClass");

            String objectUsnChanged = LdapUtils.ldapEntryToString(entry,
                  "uSNChanged");
            if (objectUsnChanged == null)
            {
               _log.warn("Unable to find usnChanged for cn " + cn);
               continue;
            }

            if (objectClasses.contains("vmwTaggingTagModel"))
            {
               List<String> res = map.get("vmwTaggingTagModel");
               res.add(cn);
               map.put("vmwTaggingTagModel", res);
            }
            else if (objectClasses.contains("vmwTaggingCategoryModel"))
            {

               List<String> res = map.get("vmwTaggingCategoryModel");
               res.add(cn);
               map.put("vmwTaggingCategoryModel", res);
            }


            if (Long.parseLong(objectUsnChanged) > Long.parseLong(newMax))
            {
               newMax = objectUsnChanged;
            }
         }

         // The replacement requires strictly greater than lastSeen. If lastSeen is 120 and the
         // only change is at 120, the map keeps the default 119.
         if (Long.parseLong(newMax) > Long.parseLong(lastSeenUpdateUsnChanged))
         {
            map.put("uSNChanged",
                  new ArrayList<>(Arrays.asList(new String[]{newMax})));

         }
         return map;
      } finally
      {
         if(conn != null)
         {
            conn.close();
         }
         if(msg != null)
         {
            msg.close();
         }
      }
   }
}
