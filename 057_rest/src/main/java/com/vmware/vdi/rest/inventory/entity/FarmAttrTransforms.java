/*
 * Read and write transforms that map between farm REST fields and stored farm attributes on a DAL
 * partial object. Several of them resolve vCenter objects. They read the stored virtual center DN,
 * turn it into an object id through the local LDAP store factory, and then ask VirtualCenterUtil
 * or that vCenter's VcCachingManager to map between stored inventory paths and managed object ids.
 * The vm folder write transform stores the chosen folder's full path with the farm name appended,
 * and the read transform strips that last segment to find the folder again. The remaining
 * transforms convert stored integers or calendars into booleans, policies or millisecond values,
 * and fan one VM count out to three attributes.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlyMultiAttrTransform;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.AbstractTransform;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.rest.inventory.model.FarmInfoV2.FarmDatastoreSettings;
import com.vmware.vdi.rest.inventory.model.FarmInfoV2.FarmStorageSettings;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.SessionTimeoutPolicy;
import com.vmware.vdi.vcwrapper.VcCachingManager;

import java.util.Calendar;
import java.util.List;

/**
 * Holds farm entity specific transforms which cannot easily
 * be expressed with AttrTranslators.
 */
public class FarmAttrTransforms {

   /**
    * Throwing here blocks instantiation, including through reflection; the class only groups its
    * nested transforms.
    */
   private FarmAttrTransforms() {
      throw new IllegalStateException("Farm attribute transforms class");
   }

   /**
    * Read-only transform that looks up datacenter moid based on vmfolder path.
    */
   static class DatacenterIdTransform extends AbstractReadOnlyMultiAttrTransform<String> {

      public DatacenterIdTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public String get(DALPartialObject po) {
         // The result is null when the folder path is blank or no virtual center DN is stored.
         String vmFolderPath = (String)po.get(FarmEntityDefinition.VM_FOLDER_PATH);
         if (!RestStringUtils.isBlank(vmFolderPath)) {
            String vcDn = (String)po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
            if (vcDn != null) {
               // vcCn might be null
               String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
               // The full stored path, farm folder segment included, is passed as the subpath used
               // to find the datacenter.
               return VirtualCenterUtil.getDatacenterMoidBySubpath(vcCn, vmFolderPath);
            }
         }
         return null;
      }
   }

   /**
    * Read-only transform that looks up vm folder moid based on the vmFolderPath stored attribute.
    */
   static class VMFolderIdReadTransform extends AbstractReadOnlyMultiAttrTransform<String> {

      public VMFolderIdReadTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public String get(DALPartialObject po) {
         // E.g. Datacenter1/OtherVmFolder/Farm1
         String vmFolderPathStored = (String)po.get(FarmEntityDefinition.VM_FOLDER_PATH);
         if (!RestStringUtils.isBlank(vmFolderPathStored)) {
            // A stored path without any '/' has no parent folder, so null is returned.
            int indexVmFolderPath = vmFolderPathStored.lastIndexOf('/');
            if (indexVmFolderPath >= 0) {
               // E.g. Datacenter1/OtherVmFolder
               String vmFolderPath = vmFolderPathStored.substring(0, indexVmFolderPath);
               String vcDn = (String)po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
               if (vcDn != null) {
                  // vcCn might be null
                  String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
                  VcCachingManager vcCachingManager = VcCachingManager.getInstance(vcCn);
                  // This scans every cached folder moid and compares full vCenter paths
                  // case-insensitively. The first match wins, and the result is null when nothing
                  // matches.
                  return vcCachingManager.getFolderMoids().stream()
                                         .filter(moid -> vmFolderPath.equalsIgnoreCase(vcCachingManager.getFolder(moid).getFullVcPath()))
                                         .findFirst()
                                         .orElse(null);
               }
            }
         }
         return null;
      }
   }

   /**
    * Write-only transform that builds the vmFolderPath stored attribute from the given vm folder moid
    * and the farm name.
    */
   static class VMFolderIdWriteTransform extends AbstractWriteOnlyMultiAttrTransform<String> {

      public VMFolderIdWriteTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALPartialObject po, String value) {
         // FARM_NAME must already be set on the object, because it becomes the last path segment
         // that the read transform later strips off.
         String vcDn = (String)po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
         String farmName = (String)po.get(FarmEntityDefinition.FARM_NAME);
         if (vcDn != null) {
            // vcCn might be null
            String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
            VcCachingManager vcCachingManager = VcCachingManager.getInstance(vcCn);
            CachedFolder cachedFolder = vcCachingManager.getFolder(value);
            // When the moid is not in the vCenter cache, VM_FOLDER_PATH is left unchanged.
            if (cachedFolder != null) {
               // E.g. Datacenter1/OtherVmFolder
               String parentVmFolderPath = cachedFolder.getFullVcPath();
               // E.g. Datacenter1/OtherVmFolder/Farm1
               String vmFolderPath = parentVmFolderPath + '/' + farmName;
               po.set(FarmEntityDefinition.VM_FOLDER_PATH, vmFolderPath);
            }
         }
      }
   }

   /**
    * Read-only transform that looks up resource pool moid based on the resourcePoolPath stored attribute.
    */
   static class ResourcePoolIdReadTransform extends AbstractReadOnlyMultiAttrTransform<String> {

      public ResourcePoolIdReadTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public String get(DALPartialObject po) {
         String vcDn = (String)po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
         String resourcePoolPathStored = (String)po.get(InventoryEntityDefinition.RESOURCE_POOL_PATH);
         // Both a non-blank stored path and a virtual center DN are required; otherwise null is
         // returned.
         if (!RestStringUtils.isBlank(resourcePoolPathStored) && vcDn != null) {
            // vcCn might be null
            String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
            // Resolve the path through the virtual center caching manager
            VcCachingManager vcCachingManager = VcCachingManager.getInstance(vcCn);
            CachedResourcePool cachedResourcePool = vcCachingManager.getResourcePoolByPath(resourcePoolPathStored);
            if (cachedResourcePool != null) {
               return cachedResourcePool.getMoid();
            }
         }
         return null;
      }
   }

   /**
    * Read-only transform that looks up host or cluster moid based on the path of the first datastore
    * in the storage settings.
    */
   static class HostOrClusterIdTransform extends AbstractReadOnlyMultiAttrTransform<String> {

      public HostOrClusterIdTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public String get(DALPartialObject po) {
         // STORAGE_SETTINGS must be present on the object, because its datastore list is read
         // without a null check.
         FarmStorageSettings storageSettings = (FarmStorageSettings)po.get(FarmEntityDefinition.STORAGE_SETTINGS);
         List<FarmDatastoreSettings> datastores = storageSettings.getDatastores();

         String hostOrClusterId = null;
         String vcDn = (String)po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
         // Only the first datastore's path is used to find the host or cluster; a null or empty
         // list, or a missing DN, gives null.
         if (vcDn != null && datastores != null && !datastores.isEmpty()) {
            String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getObjectId(vcDn);
            FarmDatastoreSettings datastore = datastores.get(0);
            hostOrClusterId = VirtualCenterUtil.getHostOrClusterIdByDatastorePath(vcCn, datastore.getDatastorePath());
         }

         return hostOrClusterId;
      }
   }

   /**
    * Read only transform that converts the stored state int to a boolean.
    */
   static class MarkedForDeleteTransform extends AbstractReadOnlySingleAttrTransform<Boolean, Integer> {

      public MarkedForDeleteTransform(AttrDefn<Integer> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected Boolean get(Integer storedValue) {
         // A missing state counts as not marked for delete, as does 0 or any value other than 1
         // and 2.
         if (storedValue == null) {
            return false;
         }

         // States 1 and 2 count as marked for delete
         switch (storedValue.intValue()) {
            case 1:
            case 2:
               return true;
            default:
               return false;
         }
      }
   }

   /**
    * Transforms to map vdiServerSpec.vmMaxCount attribute to farmInfo.vmCountsMin, vmCountsMax and vmCountsHeadroom
    */
   static class VMCountsTransform extends AbstractTransform<Integer> {

      public VMCountsTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public Integer get(DALPartialObject po) {
         // Reads back only the max count, because set writes the same value to all three
         // attributes.
         return (Integer)po.get(FarmEntityDefinition.VM_MAX_COUNT);
      }

      @Override
      public void set(DALPartialObject po, Integer value) {
         // One value fans out to min, headroom and max; setting 5 stores 5 in each.
         po.set(FarmEntityDefinition.VM_MIN_COUNT, value);
         po.set(FarmEntityDefinition.VM_HEADROOM_COUNT, value);
         po.set(FarmEntityDefinition.VM_MAX_COUNT, value);
      }
   }

   /**
    * Read-only transform that maps the stored session timeout to a session timeout policy.
    */
   static class SessionTimeoutPolicyReadTransform
      extends AbstractReadOnlyMultiAttrTransform<SessionTimeoutPolicy> {

      public SessionTimeoutPolicyReadTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public SessionTimeoutPolicy get(DALPartialObject po) {
         // Comparing with 0 unboxes the stored Integer, so SESSION_TIMEOUT must be present or a
         // NullPointerException is thrown.
         Integer storedValue = (Integer)po.get(FarmEntityDefinition.SESSION_TIMEOUT);

         // Zero means the session never times out; any other value, such as -1 or 30, maps to
         // DEFAULT.
         if (storedValue == 0) {
            return SessionTimeoutPolicy.NEVER;
         } else {
            return SessionTimeoutPolicy.DEFAULT;
         }
      }
   }

   /**
    * Write-only transform that maps a session timeout policy to the stored session timeout.
    */
   static class SessionTimeoutPolicyWriteTransform
      extends AbstractWriteOnlyMultiAttrTransform<SessionTimeoutPolicy> {

      public SessionTimeoutPolicyWriteTransform(AttrDefn<?>... storedAttrs) {
         super(storedAttrs);
      }

      @Override
      public void set(DALPartialObject po, SessionTimeoutPolicy sessionTimeoutPolicy) {
         // Switching on a null policy throws a NullPointerException. The values written here read
         // back through the read transform: -1 as DEFAULT and 0 as NEVER, while any other constant
         // clears the attribute.
         switch (sessionTimeoutPolicy) {
            case DEFAULT:
               po.set(FarmEntityDefinition.SESSION_TIMEOUT, -1);
               break;
            case NEVER:
               po.set(FarmEntityDefinition.SESSION_TIMEOUT, 0);
               break;
            default:
               po.set(FarmEntityDefinition.SESSION_TIMEOUT, null);
               break;
         }
      }
   }

   /**
    * Converts a stored Calendar to epoch milliseconds through its Date, and returns null when no
    * calendar is stored.
    */
   static class DateMillisecondTransform extends AbstractReadOnlySingleAttrTransform<Long, Calendar> {

      public DateMillisecondTransform(AttrDefn<Calendar> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected Long get(Calendar date) {
         if (date == null) {
            return null;
         }
         if (date.getTime() != null) {
            return date.getTime().getTime();
         }
         return null;
      }

   }

}
