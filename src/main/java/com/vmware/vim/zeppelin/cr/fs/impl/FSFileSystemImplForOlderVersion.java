/*
 * Reads one file revision written in the old serialized layout: an int count of metadata entries,
 * each a UTF key followed by a serialized String value, then an int content length and the raw
 * content bytes. ACLs are rebuilt from four comma-separated metadata keys, checked for READ before
 * the content is read, and returned alongside the revision in a RevisionData. Streams are closed
 * in the finally block whether reading succeeds or fails.
 */
package com.vmware.vim.zeppelin.cr.fs.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.fs.impl.exception.CRIOException;
import com.vmware.vim.zeppelin.cr.fs.io.ChannelInputStream;
import com.vmware.vim.zeppelin.cr.fs.util.StringUtils;
import com.vmware.vim.zeppelin.cr.fs.util.Utils;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.nio.channels.ReadableByteChannel;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads file revisions stored in the old serialized format, where the ACLs are kept in the metadata.
 */
public class FSFileSystemImplForOlderVersion
{
// Constants

   /**
    * Metadata keys holding the ACLs in the old revision format.
    */
   final static String READ_ONLY_USER_LIST_KEY = "##readOnlyList";
   final static String READ_WRITE_USER_LIST_KEY = "##readWriteList";
   final static String READ_ONLY_GROUP_LIST_KEY = "##readOnlyGroupList";
   final static String READ_WRITE_GROUP_LIST_KEY = "##readWriteGroupList";

   /**
    * Grantee lists are split on this character with String.split, which drops trailing empty
    * strings: "alice,bob," yields two names, and no whitespace is trimmed, so "alice, bob" yields
    * " bob".
    */
   private static final String ACL_LIST_DELIMITER = ",";

   /*
    * Upper bound on the file content size accepted when reading.
    */
   private static final long _maxFileSize = 10 * 1024 * 1024;
   
   /**
    * Within this class acls is never null here, since assertIsAllowed returns first on null; a
    * null auth manager is what allows everything.
    */
   private static boolean isAllowed(CRAuthManager authMgr, CRUser user, Set<CRAccessControl> acls, Permission permission)
   {
      if (authMgr == null || acls == null)
      {
         // No auth manager or no privilege specification: allow everything
         return true;
      }
      
      return authMgr.isAllowed(user, acls, permission.getIntValue());
   }
   
   private static void assertIsAllowed(CRAuthManager authMgr, CRUser user, String nodePath, Set<CRAccessControl> acls, Permission permission)
      throws CRAccessDeniedException
   {
      if (acls == null)
      {
         // No privilege specification is available for the file (means: allow everything)
         return;
      }
      
      if (!isAllowed(authMgr, user, acls, permission))
      {
         throw new CRAccessDeniedException("User " + user.getName() + " doesn't have " + permission.getDescription() + " privileges on node " + nodePath);
      }
   }

   /**
    * Maps a grantee kind and permission to one of the four metadata keys, e.g. (group, READ) gives
    * "##readOnlyGroupList"; any other Permission constant throws CRRuntimeException.
    */
   private static String getACLKey(boolean isGroup, Permission permission)
   {
      String key;
      
      if (isGroup)
      {
         switch (permission)
         {
            case READ:       key = READ_ONLY_GROUP_LIST_KEY; break;
            case READ_WRITE: key = READ_WRITE_GROUP_LIST_KEY; break;
            default:
               throw new CRRuntimeException("Unsupported permission: " + permission.getDescription());
         }
      }
      else
      {
         switch (permission)
         {
            case READ:       key = READ_ONLY_USER_LIST_KEY; break;
            case READ_WRITE: key = READ_WRITE_USER_LIST_KEY; break;
            default:
               throw new CRRuntimeException("Unsupported permission: " + permission.getDescription());
         }
      }
      
      return key;
   }
   
   /**
    * Helper method to deserialize old format file's metadata into new Java class
    * @param acls
    * @param metaData
    * @param isGroup
    * @param permission
    * @return
    */
   private static String extractAndAddRights(Set<CRAccessControl> acls, Map<String, String> metaData, boolean isGroup, Permission permission)
   {
      // Returns the key it looked up; a missing or blank value adds nothing.
      String key = getACLKey(isGroup, permission);
      
      String stringGrantees = metaData.get(key);
      if (!StringUtils.isBlank(stringGrantees))
      {
         String[] grantees = stringGrantees.split(ACL_LIST_DELIMITER);
         for (String grantee : grantees)
         {
            acls.add(new CRAccessControl(new CRUser(grantee, isGroup), permission.getIntValue()));
         }
      }
      return key;
   }
   
   /**
    * Helper method to deserialize old format file's metadata into new Java class
    * @param metaData
    * @return
    */
   private static Set<CRAccessControl> getACLsFromMetadata(Map<String, String> metaData)
   {
      // Always returns a new set, possibly empty; an empty set is still passed to the auth
      // manager, which then decides access for a file that has no ACL keys.
      Set<CRAccessControl> acls = new HashSet<CRAccessControl>();
      
      //Deserialize users first
      extractAndAddRights(acls, metaData, false, Permission.READ);
      extractAndAddRights(acls, metaData, false, Permission.READ_WRITE);
      
      //Deserialize groups
      extractAndAddRights(acls, metaData, true, Permission.READ);
      extractAndAddRights(acls, metaData, true, Permission.READ_WRITE);
      
      return acls;
   }
   
   /**
    * When loading a file from the old format the metadata needs to be cleared from the ACL definition keys
    * @param metaData
    */
   private static void removeAllACLsFromMetaData(Map<String, String> metaData)
   {
      // Strips the ACL keys so they are not exposed as ordinary metadata in the returned revision.
      metaData.remove(READ_ONLY_USER_LIST_KEY);
      metaData.remove(READ_WRITE_USER_LIST_KEY);
      metaData.remove(READ_ONLY_GROUP_LIST_KEY);
      metaData.remove(READ_WRITE_GROUP_LIST_KEY);
   }
   
   static FSFileSystemImpl.RevisionData getLatestFileRevision(
                              File rootDir, CRAuthManager authMgr, CRUser user,
                              ReadableByteChannel channel, Date revisionTimestamp,
                              String nodePath, boolean onlyMetadata, boolean removeACLsFromMetadata,
                              boolean checkACLs, String escapedNodePath) 
          throws CRAccessDeniedException
   {
      // Declared outside the try so that the finally block can close whichever streams were
      // opened.
      InputStream in = null;
      BufferedInputStream bis = null;
      ObjectInputStream ois = null;
      
      try
      {
         in = new ChannelInputStream(channel, false);
         bis = new BufferedInputStream(in);
         // The old format only stores String values, which are read without resolving any class
         ois = new ObjectInputStream(bis)
         {
            // Strings are deserialized by the stream itself without class lookup, so they still
            // read; any other object type fails with InvalidClassException, which surfaces as
            // CRIOException.
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
               throw new InvalidClassException(desc.getName(), "Unexpected class in file metadata");
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException
            {
               throw new InvalidClassException("Unexpected proxy class in file metadata");
            }
         };
         
         // A negative count makes the HashMap constructor throw IllegalArgumentException, reported
         // as a read failure.
         int numMetaDataEntries = ois.readInt();
         
         Map<String, String> metaData = new HashMap<String, String>(numMetaDataEntries);
         for (int i = 0; i < numMetaDataEntries; i++)
         {
            String key = ois.readUTF();
            String value = (String) ois.readObject();
            metaData.put(key, value);
         }
         
         //Extract the ACLs from the metadata
         Set<CRAccessControl> acls = getACLsFromMetadata(metaData);
         
         // When false, the read check is skipped but the ACLs are still extracted and returned.
         if (checkACLs)
         {
            //Ensure that the user has read privileges on the file
            assertIsAllowed(authMgr, user, nodePath, acls, Permission.READ);
         }
         
         int numDataBytes = ois.readInt();
         
         // Checked before allocating the array: the limit is 10 * 1024 * 1024 = 10,485,760, so a
         // declared length of 10,485,761 is rejected.
         if (numDataBytes > _maxFileSize)
         {
            throw new CRIOException("File contents is too large: " + numDataBytes + " bytes. Maximum allowed: " + _maxFileSize + " bytes.");
         }
         
         // Without this check new byte[] would throw NegativeArraySizeException.
         if (numDataBytes < 0)
         {
            throw new CRIOException("Currupt content - negative content length");
         }
         byte[] data = new byte[numDataBytes];
         // A zero length skips the read and yields an empty array.
         if (numDataBytes > 0)
         {
            ois.readFully(data);
         }
         
         // Runs after getACLsFromMetadata, so the returned acls set keeps the permissions even
         // when the keys are removed from the metadata.
         if (removeACLsFromMetadata)
         {
            removeAllACLsFromMetaData(metaData);
         }
         
         CRFileData fileData = new CRFileData(data);
         
         // Node name and path are passed separately to RevisionData, the name derived from
         // nodePath, so they are dropped from the metadata.
         metaData.remove(CRFileRevision.NODE_NAME_METADATA_KEY);
         metaData.remove(CRFileRevision.NODE_PATH_METADATA_KEY);
         
         // Old-format files hold a single revision, so it is given number 1.
         CRFileRevision rev = new CRFileRevision(null, 1,
                                                 fileData, revisionTimestamp, metaData);
         return new FSFileSystemImpl.RevisionData(acls, rev, Utils.getNodeName(nodePath), nodePath, revisionTimestamp);
      }
      catch (CRAccessDeniedException e)
      {
         // Rethrown unchanged so the generic handler below does not turn a denial into an I/O
         // error; this clause must stay before the Exception clause.
         throw e;
      }
      catch (Exception e)
      {
         throw new CRIOException("Failed to read file: " + nodePath, e);
      }
      finally
      {
         // Closed in reverse order of opening, outermost wrapper first.
         Utils.close(ois);
         Utils.close(bis);
         Utils.close(in);
      }
   }

}
