package com.vmware.vsphere.client.hostprofile;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.profile.ComplianceManager;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.lang.reflect.Array;

/**
 * Helpers of the host-profile plug-in: its strings (bundle "HostProfileService"), the host
 * profile and compliance managers of a management server, profile metadata, the server's version
 * and which properties a request names.
 */
public final class HostProfileUtils {

   /** The bundle of the plug-in's strings, beside the classes. */
   public static final String HOST_PROFILE_SERVICE_STRINGS = "HostProfileService";

   private HostProfileUtils() {
   }

   /** The string under key, with {0}, {1}... replaced by the parameters. */
   public static String getLocalizedString(String key, Object... parameters) {
      return ResourceUtil.getString(HOST_PROFILE_SERVICE_STRINGS, key, parameters,
            HostProfileUtils.class.getClassLoader());
   }

   /**
    * The text of a server message: its key in the server's message catalog with its arguments,
    * else the message text the server sent. Null for a null message.
    */
   public static String getLocalizedMessage(LocalizableMessage message) {
      if (message == null) {
         return null;
      }
      String key = message.getKey();
      if (key != null) {
         String text = LocalizationUtil.getLocalizedMessage(key, message.getArg());
         if (text != null && !text.equals(key)) {
            return text;
         }
      }
      return message.getMessage() != null ? message.getMessage() : key;
   }

   /** Whether one of the specs names the property. */
   public static boolean isPropertyRequested(String property, PropertySpec[] specs) {
      if (specs == null || property == null) {
         return false;
      }
      for (PropertySpec spec : specs) {
         if (spec == null || spec.propertyNames == null) {
            continue;
         }
         for (String name : spec.propertyNames) {
            if (property.equals(name)) {
               return true;
            }
         }
      }
      return false;
   }

   /** The connection to the server of this GUID (null: the session's own). */
   public static VcService getVcService(String serverGuid) {
      VcService service = VimSessionUtil.getService(serverGuid);
      if (service == null) {
         throw new IllegalStateException("No connection to the server " + serverGuid);
      }
      return service;
   }

   /** The connection to the server of the object. */
   public static VcService getVcService(ManagedObjectReference ref) {
      return getVcService(ref.getServerGuid());
   }

   /** The host profile manager of the server of this GUID. */
   public static ProfileManager getProfileManager(String serverGuid) {
      VcService service = getVcService(serverGuid);
      return (ProfileManager) service.getManagedObject(
            service.getServiceContent().getHostProfileManager());
   }

   /** The compliance manager of the server of this GUID. */
   public static ComplianceManager getComplianceManager(String serverGuid) {
      VcService service = getVcService(serverGuid);
      return (ComplianceManager) service.getManagedObject(
            service.getServiceContent().getComplianceManager());
   }

   /** Whether the server of the object runs version 5.1 or later. */
   public static boolean isVc51OrLater(ManagedObjectReference ref) {
      return VcServiceUtil.isMNNextVcOrLater(new Version(getVcService(ref).getServiceVersion()));
   }

   /** Whether the server of the object runs version 6.5 or later. */
   public static boolean isVc65OrLater(ManagedObjectReference ref) {
      return VcServiceUtil.is65VcOrLaterByVersion(getVcService(ref).getServiceVersion());
   }

   /**
    * The metadata of the kinds named of one host profile, from the server's host profile
    * manager; an empty one when the server returns none.
    */
   public static ProfileManager.HostProfileMetadata getHostProfileMetadata(
         ManagedObjectReference profileRef, ProfileManager.MetadataTypes... types) {
      return getHostProfilesMetadata(new ManagedObjectReference[] { profileRef }, types)
            .get(profileRef);
   }

   /**
    * The metadata of the kinds named of host profiles (of one server), by profile; the server
    * answers one for each profile, in their order.
    */
   public static java.util.Map<ManagedObjectReference, ProfileManager.HostProfileMetadata>
         getHostProfilesMetadata(ManagedObjectReference[] profileRefs,
               ProfileManager.MetadataTypes... types) {
      java.util.Map<ManagedObjectReference, ProfileManager.HostProfileMetadata> result =
            new java.util.HashMap<>();
      if (profileRefs == null || profileRefs.length == 0) {
         return result;
      }
      String[] names = new String[types.length];
      for (int i = 0; i < types.length; i++) {
         names[i] = types[i].name();
      }
      ProfileManager.HostProfileMetadata[] metadata =
            getProfileManager(profileRefs[0].getServerGuid()).queryHostProfileMetadata(
                  profileRefs, names);
      for (int i = 0; i < profileRefs.length; i++) {
         result.put(profileRefs[i], metadata != null && i < metadata.length && metadata[i] != null
               ? metadata[i] : new ProfileManager.HostProfileMetadata());
      }
      return result;
   }

   /**
    * What a client shows of applying a profile to a host: the host, the tasks (their texts), the
    * requirements, the execute result and its errors, and the fault of the host.
    */
   public static com.vmware.vsphere.client.hostprofile.data.HostApplyConfigData
         createHostApplyConfigData(ProfileManager.ApplyHostConfigSpec spec) {
      com.vmware.vsphere.client.hostprofile.data.HostApplyConfigData data =
            new com.vmware.vsphere.client.hostprofile.data.HostApplyConfigData();
      if (spec == null) {
         return data;
      }
      data.hostRef = spec.host;
      data.remediationRequirements = spec.taskListRequirement;
      if (spec.taskDescription != null) {
         data.remediationTasks = new String[spec.taskDescription.length];
         for (int i = 0; i < spec.taskDescription.length; i++) {
            data.remediationTasks[i] = getLocalizedMessage(spec.taskDescription[i]);
         }
      }
      if (spec.error != null) {
         data.executeResultErrors = new String[spec.error.length];
         for (int i = 0; i < spec.error.length; i++) {
            data.executeResultErrors[i] = spec.error[i] == null ? null
                  : getLocalizedMessage(spec.error[i].message);
         }
      }
      data.executeResultWrapper =
            new com.vmware.vsphere.client.hostprofile.data.ExecuteResultWrapper(spec);
      data.error = spec.faultData;
      return data;
   }

   /** The policy's metadata with its label and summary in the message catalog's text. */
   public static com.vmware.vim.binding.vim.profile.PolicyMetadata getLocalizedPolicyMetadata(
         VcService service, com.vmware.vim.binding.vim.profile.PolicyMetadata metadata) {
      if (metadata != null) {
         localize(metadata.id);
      }
      return metadata;
   }

   /** The parameter's metadata with its label and summary in the message catalog's text. */
   public static com.vmware.vim.binding.vim.profile.ParameterMetadata getLocalizedParameterMetadata(
         VcService service, com.vmware.vim.binding.vim.profile.ParameterMetadata metadata) {
      if (metadata != null) {
         localize(metadata.id);
      }
      return metadata;
   }

   private static void localize(com.vmware.vim.binding.vim.ExtendedElementDescription id) {
      if (id == null || id.messageCatalogKeyPrefix == null) {
         return;
      }
      String labelKey = id.messageCatalogKeyPrefix + ".label";
      String label = LocalizationUtil.getLocalizedMessage(labelKey, id.messageArg);
      if (label != null && !label.equals(labelKey)) {
         id.label = label;
      }
      String summaryKey = id.messageCatalogKeyPrefix + ".summary";
      String summary = LocalizationUtil.getLocalizedMessage(summaryKey, id.messageArg);
      if (summary != null && !summary.equals(summaryKey)) {
         id.summary = summary;
      }
   }

   /**
    * The type a client edits a parameter value as: "password" for a password, "boolean", "int",
    * "long", "double", "string", and the element type followed by "[]" for arrays.
    */
   public static String getResourceFWType(String typeName, Object value) {
      if (value instanceof com.vmware.vim.binding.vim.PasswordField
            || (typeName != null && typeName.toLowerCase().endsWith("passwordfield"))) {
         return "password";
      }
      if (typeName == null) {
         return "string";
      }
      String name = typeName.trim();
      if (name.endsWith("[]")) {
         return getResourceFWType(name.substring(0, name.length() - 2), null) + "[]";
      }
      switch (name.toLowerCase()) {
         case "boolean":
         case "bool":
            return "boolean";
         case "int":
         case "short":
         case "byte":
            return "int";
         case "long":
            return "long";
         case "float":
         case "double":
            return "double";
         default:
            return "string";
      }
   }

   /** Whether the pair holds a value that is not null, not empty text and not an empty array. */
   public static boolean hasNonEmptyValue(KeyAnyValue kav) {
      if (kav == null || kav.getValue() == null) {
         return false;
      }
      Object value = kav.getValue();
      if (value instanceof String) {
         return !((String) value).isEmpty();
      }
      if (value.getClass().isArray()) {
         return Array.getLength(value) > 0;
      }
      return true;
   }
}
