package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.ResourceTypeEnum;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversions between the client's object references and the PBM service's: a storage profile is
 * named by the URI {@code urn:vri:<profile type>:<profile id>:<server GUID>:<resource type>}
 * (profile type PbmRequirementStorageProfile, PbmCapabilityStorageProfile or
 * PbmDataServiceStorageProfile by the profile's category); a VM by a {@link ServerObjectRef} of
 * type virtualMachine keyed by its managed-object id, a disk by one of type virtualDiskId keyed
 * "VM id:disk key".
 */
public final class ManagedUtil {
   private static final String VM_TYPE = "VirtualMachine";
   private static final String ROOT_FOLDER_ID = "group-d1";

   private ManagedUtil() {
   }

   public static ManagedObjectReference buildMoRef(String id, String type, String serverGuid) {
      ManagedObjectReference ref = new ManagedObjectReference(type, id);
      ref.setServerGuid(serverGuid);
      return ref;
   }

   /** The root folder of the server with that GUID. */
   public static ManagedObjectReference buildVcMoRef(String vcGuid) {
      return buildMoRef(ROOT_FOLDER_ID, "Folder", vcGuid);
   }

   public static URI buildProfileUri(ResourceType resourceType,
         CapabilityBasedProfile.ProfileCategoryEnum category, String vcGuid, ProfileId profileId) {
      return DefaultUriSchemeUtil.createUri(profileType(category), new String[] {
            profileId.getUniqueId(), vcGuid == null ? "" : vcGuid,
            resourceType == null || resourceType.getResourceType() == null ? ""
                  : resourceType.getResourceType() });
   }

   private static String profileType(CapabilityBasedProfile.ProfileCategoryEnum category) {
      switch (category) {
      case RESOURCE:
         return "PbmCapabilityStorageProfile";
      case DATA_SERVICE_POLICY:
         return "PbmDataServiceStorageProfile";
      default:
         return "PbmRequirementStorageProfile";
      }
   }

   /** The category of the profiles of a profile type. */
   public static CapabilityBasedProfile.ProfileCategoryEnum getProfileCategory(String profileType) {
      if ("PbmCapabilityStorageProfile".equals(profileType)) {
         return CapabilityBasedProfile.ProfileCategoryEnum.RESOURCE;
      }
      if ("PbmDataServiceStorageProfile".equals(profileType)) {
         return CapabilityBasedProfile.ProfileCategoryEnum.DATA_SERVICE_POLICY;
      }
      return CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT;
   }

   /** The resource type of the profiles of a profile type: storage profiles all are STORAGE. */
   public static ResourceType getResourceTypeByProfileType(String profileType) {
      return new ResourceTypeImpl(ResourceTypeEnum.STORAGE.toString());
   }

   public static boolean isProfileObject(Object target) {
      if (!(target instanceof URI)) {
         return false;
      }
      String type = DefaultUriSchemeUtil.getType((URI) target);
      return type != null && type.startsWith("Pbm") && type.endsWith("StorageProfile");
   }

   public static String getProfileTypeByUri(URI profile) {
      return DefaultUriSchemeUtil.getType(profile);
   }

   public static String getProfileUid(URI profile) {
      return segment(profile, 0);
   }

   public static String getVcGuid(URI profile) {
      String guid = segment(profile, 1);
      return guid == null || guid.isEmpty() ? null : guid;
   }

   public static ResourceType getResourceTypeByUri(URI profile) {
      String type = segment(profile, 2);
      return type == null || type.isEmpty() ? null : new ResourceTypeImpl(type);
   }

   private static String segment(URI profile, int index) {
      String[] segments = DefaultUriSchemeUtil.getIdSegments(profile);
      if (segments == null || segments.length <= index) {
         throw new IllegalArgumentException("Not a storage profile: " + profile);
      }
      return segments[index];
   }

   public static ProfileId uriToProfileId(URI profile) {
      ProfileIdImpl id = new ProfileIdImpl();
      id.setUniqueId(getProfileUid(profile));
      return id;
   }

   public static ProfileId[] uriListToProfileId(Collection<URI> profiles) {
      List<ProfileId> ids = new ArrayList<ProfileId>();
      for (URI profile : profiles) {
         ids.add(uriToProfileId(profile));
      }
      return ids.toArray(new ProfileId[ids.size()]);
   }

   /** The profiles grouped by the GUID of their server, in their order. */
   public static Map<String, List<URI>> getProfilesByServerGuid(URI[] profiles) {
      Map<String, List<URI>> result = new LinkedHashMap<String, List<URI>>();
      for (URI profile : profiles) {
         result.computeIfAbsent(getVcGuid(profile), guid -> new ArrayList<URI>()).add(profile);
      }
      return result;
   }

   /** The VMs among the objects, grouped by the GUID of their server; other objects are left out. */
   public static Map<String, ArrayList<ManagedObjectReference>> groupMoRefsByVcGuid(
         Object[] entities) {
      Map<String, ArrayList<ManagedObjectReference>> result =
            new LinkedHashMap<String, ArrayList<ManagedObjectReference>>();
      if (entities == null) {
         return result;
      }
      for (Object entity : entities) {
         if (entity instanceof ManagedObjectReference
               && VM_TYPE.equals(((ManagedObjectReference) entity).getType())) {
            ManagedObjectReference vm = (ManagedObjectReference) entity;
            result.computeIfAbsent(vm.getServerGuid(),
                  guid -> new ArrayList<ManagedObjectReference>()).add(vm);
         }
      }
      return result;
   }

   public static ManagedObjectReference[] filterMoRefByType(ManagedObjectReference[] refs,
         String type) {
      List<ManagedObjectReference> result = new ArrayList<ManagedObjectReference>();
      if (refs != null) {
         for (ManagedObjectReference ref : refs) {
            if (ref != null && type.equals(ref.getType())) {
               result.add(ref);
            }
         }
      }
      return result.toArray(new ManagedObjectReference[result.size()]);
   }

   public static boolean isVmHome(ServerObjectRef ref) {
      return ref != null
            && ServerObjectRef.ObjectType.virtualMachine.toString().equals(ref.getObjectType());
   }

   public static boolean isVirtualDisk(ServerObjectRef ref) {
      return ref != null
            && ServerObjectRef.ObjectType.virtualDiskId.toString().equals(ref.getObjectType());
   }

   public static ServerObjectRef managedObjectRefToServerObjectRef(ManagedObjectReference ref) {
      ServerObjectRefImpl result = new ServerObjectRefImpl();
      result.setObjectType(ServerObjectRef.ObjectType.virtualMachine.toString());
      result.setKey(ref.getValue());
      result.setServerUuid(ref.getServerGuid());
      return result;
   }

   public static ServerObjectRef[] managedObjectRefToServerObjectRef(
         ManagedObjectReference[] refs) {
      if (refs == null) {
         return null;
      }
      ServerObjectRef[] result = new ServerObjectRef[refs.length];
      for (int i = 0; i < refs.length; i++) {
         result[i] = managedObjectRefToServerObjectRef(refs[i]);
      }
      return result;
   }

   /** The VM reference of a VM home's object reference (its key is the VM's id). */
   public static ManagedObjectReference serverObjectRefToManagedObjectRef(ServerObjectRef ref,
         String vcGuid) {
      return buildMoRef(ref.getKey(), VM_TYPE, vcGuid);
   }

   /** The VM of a VM home's or a disk's object reference; null for other objects. */
   public static ManagedObjectReference serverObjectRefToVmMor(ServerObjectRef ref,
         String vcGuid) {
      if (isVmHome(ref)) {
         return buildMoRef(ref.getKey(), VM_TYPE, vcGuid);
      }
      if (isVirtualDisk(ref) && ref.getKey() != null) {
         return buildMoRef(ref.getKey().split(":")[0], VM_TYPE, vcGuid);
      }
      return null;
   }

   /** A VM home ("vm-20") or a disk ("vm-20:2000") by its object id. */
   public static ServerObjectRef vmObjectIdToServerObjectRef(String vmObjectId, String vcGuid) {
      ServerObjectRefImpl result = new ServerObjectRefImpl();
      result.setObjectType(vmObjectId.contains(":")
            ? ServerObjectRef.ObjectType.virtualDiskId.toString()
            : ServerObjectRef.ObjectType.virtualMachine.toString());
      result.setKey(vmObjectId);
      result.setServerUuid(vcGuid);
      return result;
   }
}
