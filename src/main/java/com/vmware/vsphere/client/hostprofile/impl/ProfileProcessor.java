package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class traverses an instance of
 * {@link com.vmware.vim.binding.vim.profile.ApplyProfile} and
 * builds an instance of {@link ProfileWrapper}, tracking and maintaining the
 * hierarchy and properties of the profiles. The end result is an instance
 * of {@link com.vmware.vsphere.client.hostprofile.data.ProfileWrapper}.
 * The methods provided correspond to profile types. Types can be singular
 * Profiles, Profile Arrays, Property Arrays, etc.
 */
public final class ProfileProcessor {

   private static final Log _logger = LogFactory.getLog(ProfileProcessor.class);

   /**
    * Set only by newErrorInstance. It turns on attaching update failures and required-parameter
    * errors to the wrapper nodes.
    */
   private boolean _isErrorInstance = false;

   private MetadataAdapter _adapter;
   private ProfileUpdateFailed _updateFailure;

   /**
    * The field name pushed for the root profile, so every path the stack builds starts from it.
    */
   private final static String ROOT_FIELD_NAME = "config.applyProfile";

   /**
    * Used to gather Update failures the below code could not consume.
    * Remaining Update failures are to be assigned to the host update
    */
   private Set foundUpdateFailureKeys = new HashSet();

   /**
    * Stays true for newInstance. newErrorInstance replaces it with its preProcess argument.
    */
   private boolean _convertComplexToPrimitive = true;

   public static ProfileProcessor newInstance(ProfileMetadata[] profileMeta,
         PolicyMetadata[] policyMeta) {
      return new ProfileProcessor(profileMeta, policyMeta);
   }

   /**
    * Failures are attached only when this instance is used; general profile errors also need a
    * non-null error.
    */
   public static ProfileProcessor newErrorInstance(
         ProfileMetadata[] profileMeta, PolicyMetadata[] policyMeta,
         ProfileUpdateFailed error, boolean preProcess) {
      ProfileProcessor result = new ProfileProcessor(profileMeta, policyMeta);
      result._isErrorInstance = true;
      result._updateFailure = error;
      result._convertComplexToPrimitive = preProcess;
      return result;
   }

   private ProfileProcessor(ProfileMetadata[] profileMeta,
         PolicyMetadata[] policyMeta) {
      _adapter = new MetadataAdapter(profileMeta, policyMeta);
   }

   /**
    * Traverses the provided object to translate and wrap the data for UI
    *
    * @param ap
    *           ApplyProfile instance to process
    * @return parent ProfileWrapper instance
    */
   public ProfileWrapper process(ApplyProfile ap) throws Exception {
      // The root is only a holder. processApplyProfile adds the real profile node as its first
      // child, which is what gets returned.
      ProfileWrapper root = ProfileWrapper.createProfileInstance(ap, null, "");
      ProfilePathStack stack = ProfilePathStack.getInstance();
      processApplyProfile(
         stack.pushProfile(ap, ProfileProcessor.ROOT_FIELD_NAME), root, null,
         null);
      ProfileWrapper profileRoot = (ProfileWrapper) root.children.get(0);

      // This must run after the whole traversal, because only then does foundUpdateFailureKeys
      // hold every failure already claimed by a subprofile.
      if (_isErrorInstance && _updateFailure != null) {
         addGeneralProfileErrors(profileRoot);
      }

      return profileRoot;
   }

   /**
    * Failures whose key was already claimed, or that have no errMsg, are skipped. If none remain,
    * profile.errors is left as it was.
    */
   private void addGeneralProfileErrors(ProfileWrapper profile)
         throws Exception {
      ProfileUpdateFailed.UpdateFailure[] failures = _updateFailure.getFailure();
      if (failures == null) {
         return;
      }

      // TODO: add rest of the data to ProfileWrapper for such
      // errors (ExtendedElementDescription, fault, etc)

      List<String> profileErrorMessages = new ArrayList();
      for (
         ProfileUpdateFailed.UpdateFailure failure : _updateFailure.getFailure()) {
         String key = ProcessUtil.getUpdateFailureKey(failure);
         if (foundUpdateFailureKeys.contains(key)) {
            continue; // failure already found
         }

         if (failure.errMsg != null) {
            String errorMessage =
               HostProfileUtils.getLocalizedMessage(failure.errMsg);
            profileErrorMessages.add(errorMessage);
         }
      }

      if (!profileErrorMessages.isEmpty()) {
         profile.errors =
            profileErrorMessages
               .toArray(new String[profileErrorMessages.size()]);
      }
   }

   /**
    * Handles {@link com.vmware.vim.binding.vim.profile.ApplyProfile}
    * After adding the profile as a node, it will
    * process any object properties which are of type
    * {@link com.vmware.vim.binding.vim.profile.ApplyProfile} or {@link com.vmware.vim.binding.vim.profile.ApplyProfileProperty}.
    * <br>
    * Noteable properties to process: {@link com.vmware.vim.binding.vim.profile.ApplyProfile#policy}
    * <br>
    * If it
    * encounters a {@link com.vmware.vim.binding.vim.profile.ApplyProfile} field,
    * that will be added as a profile array field.
    *
    * @param parentNode
    * @param presetLabel
    *           optional label (can be {@code null})
    * @param presetMeta
    *           optional meta (can be {@code null})
    */
   private ProfileWrapper processApplyProfile(ProfilePathStack stack,
         ProfileWrapper parentNode, String presetLabel,
         ProfileMetadata presetMeta) throws Exception {
      // The pop balances the push that each caller makes while building the stack argument. It
      // also happens when no node was created.
      ProfileWrapper result =
         processApplyProfileInternal(stack, parentNode, presetLabel,
            presetMeta);
      stack.pop();
      return result;
   }

   /**
    * The internal implementation
    */
   private ProfileWrapper processApplyProfileInternal(ProfilePathStack stack,
         ProfileWrapper parentNode, String presetLabel,
         ProfileMetadata presetMeta) throws Exception {
      // An unset profile field produces no node, and the caller gets null.
      ApplyProfile profile = stack.peek();
      if (profile == null) {
         return null;
      }
      Class<?> hostApplyProfileClass = profile.getClass();
      Field[] profileFields = hostApplyProfileClass.getFields();
      String profileLabel;
      ProfileMetadata profileMeta;

      // Array and property callers pass a label and meta resolved from the profile type key.
      // Otherwise both are looked up by the apply profile key.
      if (presetLabel != null) {
         profileLabel = presetLabel;
         profileMeta = presetMeta;
      } else {
         profileLabel =
            _adapter.getProfileLabel(KeyUtil.getApplyProfileKey(profile));
         profileMeta =
            _adapter.getProfileMeta(KeyUtil.getApplyProfileKey(profile));
      }

      ProfileWrapper currentNode =
         ProfileWrapper.createProfileInstance(profile, profileMeta,
            profileLabel);
      parentNode.addChild(currentNode);

      for (
         Field field : profileFields) {
         // Overrides the name of the profile according to business logic.
         overrideProfileName(currentNode, field);

         if (!ProcessUtil.isTraversableField(field)) {
            continue;
         }

         Class<?> fieldType = field.getType();
         Object fieldValue = field.get(profile);
         String fieldName = field.getName();
         if (Policy[].class.isAssignableFrom(fieldType)) {
            processPolicies(stack, (Policy[]) fieldValue, currentNode);
            // This runs after the policy nodes are added, while the stack still points at this
            // profile. stack.getPath() then yields this profile's path.
            if (_isErrorInstance) {
               addProfileUpdateFailures(stack, currentNode);
            }
         } else if (ApplyProfile.class.isAssignableFrom(fieldType)) {
            ProfileWrapper profileWrapper =
               processApplyProfile(stack.pushProfile((ApplyProfile) fieldValue,
                  fieldName), currentNode, null, null);
            if (profileWrapper != null) {
               // Unwrapper.unwrapApplyProfile matches on this name, case-insensitively, to put the
               // profile back into the same field.
               profileWrapper.arrayFieldName = fieldName;
               // This replaces the label set from metadata or a Name field inside the recursive
               // call.
               profileWrapper.label =
                  ProcessUtil.getAdjustedProfileName(field,
                     profileWrapper.label);
               // This overwrites the path set inside the recursive call. The field name wins
               // unless the profile has a propertyName.
               ProfileProcessor.setProfilePath(profileWrapper, fieldName);
            }
         } else if (ApplyProfile[].class.isAssignableFrom(fieldType)) {
            String componentTypeName =
               PreProcessUtil.getComponentTypeName(field);
            // A null array still gets an empty folder node when metadata exists. A non-null empty
            // array gets no node at all.
            if (fieldValue != null) {
               processApplyProfileArray(stack,
                  (ApplyProfile[]) fieldValue, currentNode,
                  fieldName, componentTypeName);
            } else {
               processEmptyField(field, currentNode, fieldName,
                  componentTypeName);
            }
         } else if (ApplyProfileProperty[].class
            .isAssignableFrom(fieldType)) {
            processProperty(stack, (ApplyProfileProperty[]) fieldValue,
               currentNode, fieldName);
         }
      }

      // With an empty field name, the path comes from propertyName, key or profileTypeName.
      // Callers may overwrite it afterwards.
      setProfilePath(currentNode, "");
      return currentNode;
   }


   /**
    * Attempts to extract update failures to the current profile, then stores it
    * within the wrapper
    *
    * @param profile
    *           wrapper to store to be stored failures
    *
    */
   private void addProfileUpdateFailures(ProfilePathStack stack,
         ProfileWrapper profile) {
      if (profile == null) {
         return;
      }

      String profilePath = stack.getPath();
      List<ProfileUpdateFailed.UpdateFailure> failures =
         ProcessUtil.extractProfileUpdateFailures(profilePath, _updateFailure,
            profile.policies);

      profile.addProfileError(failures);

      // Recorded keys are skipped later by addGeneralProfileErrors, so each failure is shown only
      // once.
      addFoundUpdateFailureKeys(failures);
   }

   /**
    * Renames a profile object according to business logic
    *
    * @param profile
    *           wrapper to rename
    * @param f
    *           field of the wrapped object to check for the name
    */
   private static void overrideProfileName(ProfileWrapper profile, Field f) {
      if (profile == null || !(profile.obj instanceof ApplyProfile)) {
         // Only applyProfile has Name.
         return;
      }

      // Only the Name field overrides the label.
      if (!isNameField(f)) {
         return;
      }

      try {
         // A null Name value makes toString throw. The exception is logged and the label stays
         // unchanged.
         profile.label = f.get(profile.obj).toString();
      } catch (Exception e) {
         _logger.error("Cannot override the profile label: " + profile.label, e);
      }

   }


   /**
    * Returns {@code false} if not defined or the field is not "Name"
    *
    * @param f
    *           the field to check for name
    */
   private static boolean isNameField(Field f) {
      // The field matches only when its name equals "Name" ignoring case, it is public and
      // non-static, and its type is String.
      if (f == null) {
         return false;
      }

      if (!f.getName().equalsIgnoreCase("Name")) {
         return false;
      }

      int modifiers = f.getModifiers();
      if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers)) {
         return false;
      }

      if (!String.class.isAssignableFrom(f.getType())) {
         return false;
      }

      return true;
   }

   /**
    * Handles a ProfileWrapper that contains an empty
    * {@link com.vmware.vim.binding.vim.profile.ApplyProfile} array
    *
    * @param field
    * @param parentNode
    */
   private void processEmptyField(Field field, ProfileWrapper parentNode,
         String fieldName, String componentTypeName) {
      String key = KeyUtil.getSubprofileFieldKey(field);

      String name = _adapter.getProfileLabel(key);
      ProfileMetadata meta = _adapter.getProfileMeta(key);
      // Without metadata for the field key, no node is added.
      if (meta == null) {
         return;
      }

      // The empty array still gets a folder node that keeps its component
      // type name.
      ProfileWrapper currentNode =
         ProfileWrapper.createProfileArrayInstance(meta, name, fieldName,
            componentTypeName);
      setProfilePath(currentNode, fieldName);
      parentNode.addChild(currentNode);
   }

   /**
    * Handles {@link com.vmware.vim.binding.vim.profile.ApplyProfileProperty}[]
    *
    * @param properties
    * @param parentNode
    * @throws Exception
    */
   private void processProperty(ProfilePathStack stack,
         ApplyProfileProperty[] properties, ProfileWrapper parentNode,
         String fieldName) throws Exception {

      if (properties == null) {
         return;
      }

      for (ApplyProfileProperty property : properties) {
         // An array property always gets a folder node, even when its profile array is null.
         if (property.array) {
            String folderKey = KeyUtil.getPropertyKey(property);

            String folderName = _adapter.getProfileLabel(folderKey);

            ProfileMetadata folderMeta =
               _adapter.getProfileMeta(folderKey);

            // If profile is null, fall back to the base ApplyProfile type
            String componentTypeName = "";
            if (property.profile != null) {
               // This uses the runtime array class, so a subclass array reports the subclass name.
               componentTypeName =
                  property.profile.getClass().getComponentType().getName();
            } else {
               componentTypeName = ApplyProfile.class.getName();
            }

            String componentTypeQaulifier = property.propertyName;

            ProfileWrapper folderNode =
               ProfileWrapper.createPropertyArrayInstance(property,
                  folderMeta, folderName, folderName, componentTypeName,
                  componentTypeQaulifier);
            folderNode.propertyName = property.propertyName;

            setProfilePath(folderNode, fieldName);
            parentNode.addChild(folderNode);

            if (property.profile != null) {
               // Sorting works on the property's own array, so the child order here follows the
               // comparator.
               sortProfiles(property.profile, folderMeta);
               for (ApplyProfile profile : property.profile) {
                  String key = KeyUtil.getProfileTypeKey(profile);
                  String label =
                     _adapter.getProfileLabel(key, false);
                  ProfileMetadata meta =
                     _adapter.getProfileMeta(key);
                  String name =
                     ProfileNameUtil.tryToGetNameFromPolicyOption(profile,
                        label);
                  ProfileWrapper propertyWrapper =
                     processApplyProfile(stack.pushProperty(profile,
                        fieldName), folderNode, name, meta);
                  setProfilePath(propertyWrapper, null);
               }
            }
         } else {
            // Property is single profile type. We will add it as profile node.
            if (property.profile != null && property.profile.length > 0) {
               ProfileWrapper singlePropertyWrapper =
                  processApplyProfile(
                     stack.pushProperty(property.profile[0], fieldName),
                     parentNode, null,
                     null);
               singlePropertyWrapper.propertyName = property.propertyName;
               // Unwrapper checks this mark through isSingleProperty and rebuilds the property as
               // a one-element array.
               singlePropertyWrapper.setToSinglePropertyType();
               setProfilePath(singlePropertyWrapper, null);
            }
         }
      }
   }

   /**
    * Handles {@link com.vmware.vim.binding.vim.profile.ApplyProfile}[]
    *
    * @param stack
    * @param profiles
    * @param parentNode
    * @throws Exception
    */
   private void processApplyProfileArray(ProfilePathStack stack,
         ApplyProfile[] profiles, ProfileWrapper parentNode,
         String fieldName, String componentTypeName) throws Exception {
      if (profiles == null || profiles.length == 0) {
         return;
      }

      ApplyProfile profile0 = profiles[0];

      // The folder label and metadata are resolved from the first element only.
      String folderKey = KeyUtil.getApplyProfileArrayElementKey(profile0);
      String folderName = _adapter.getProfileLabel(folderKey);
      ProfileMetadata folderMeta = _adapter.getProfileMeta(folderKey);

      ProfileWrapper folderNode =
         ProfileWrapper.createProfileArrayInstance(folderMeta, folderName,
            fieldName, componentTypeName);
      setProfilePath(folderNode, fieldName);
      parentNode.addChild(folderNode);

      for (ApplyProfile profile : profiles) {
         String key = KeyUtil.getProfileTypeKey(profile);
         ProfileMetadata meta = _adapter.getProfileMeta(key);

         String label = _adapter.getProfileLabel(key, false);
         String name =
            ProfileNameUtil.tryToGetNameFromPolicyOption(profile, label);

         ProfileWrapper profileWrapper =
            processApplyProfile(stack.pushArray(profile, fieldName),
               folderNode, name, meta);
         setProfilePath(profileWrapper, null);
      }
   }

   /**
    * Sorts the profiles in place if a comparator exists for the folder metadata.
    */
   private static void sortProfiles(ApplyProfile[] profiles,
         ProfileMetadata folderMeta) {
      ProfileComparator comparator = ProfileComparator.getInstance(folderMeta);

      // Without a comparator the original order is kept.
      if (comparator == null) {
         return;
      }
      Arrays.sort(profiles, comparator);
   }

   /**
    * Handles {@link com.vmware.vim.binding.vim.profile.ApplyProfile#policy}
    * Each policy is added as a child node of the given ProfileWrapper.
    *
    * @param stack
    * @param policies
    * @param parentNode
    */
   private void processPolicies(ProfilePathStack stack,
         Policy[] policies, ProfileWrapper parentNode) {
      if (parentNode == null) {
         return;
      }
      if (policies == null) {
         return;
      }

      List<MissingTypeData> missingTypeMeta = new ArrayList();
      for (Policy policy : policies) {
         String label = _adapter.getPolicyLabel(policy);
         PolicyMetadata meta = _adapter.getPolicyMeta(policy);

         // The metadata is preprocessed and the policy's complex parameter is converted before the
         // wrapper is created, so the node sees the converted values.
         meta = PreProcessUtil.processPolicyMeta(meta);
         convertComplexParams(policy);

         missingTypeMeta.addAll(MissingTypeUtil.extractMissingTypeData(meta,
            policy));

         // Add required parameter errors for error instances
         ProfileWrapper currentNode =
            ProfileWrapper.createPolicyInstance(policy, meta, label);
         if (_isErrorInstance) {
            currentNode.addRequiredParameterErrors();
         }

         parentNode.addChild(currentNode);
      }

      // This replaces, rather than appends to, any earlier missingTypeData on the parent.
      MissingTypeData[] missingDataArray =
         new MissingTypeData[missingTypeMeta.size()];
      parentNode.missingTypeData = missingTypeMeta.toArray(missingDataArray);
   }

   /**
    * Adds the given failures' keys to the internal list so that failures related to the current host update may be
    * listed separately from Simple/Subprofile failures.
    *
    * @param failures failures, found for the current profile
    */
   private void addFoundUpdateFailureKeys(List<ProfileUpdateFailed.UpdateFailure> failures) {
      for (ProfileUpdateFailed.UpdateFailure failure : failures) {
         foundUpdateFailureKeys.add(ProcessUtil.getUpdateFailureKey(failure));
      }
   }

   /**
    * Converts the complex type parameter of the policy to a primitive one, if enabled.
    *
    * @param policy
    */
   private void convertComplexParams(Policy policy) {
      if (!_convertComplexToPrimitive) {
         return;
      }

      KeyAnyValue complexParam = PreProcessUtil.getComplexTypeParam(policy);
      // A policy without a complex type parameter is left unchanged.
      if (complexParam != null) {
         PreProcessUtil.convertComplexParamToPrimitive(policy, complexParam);
      }

   }

   /**
    * Sets the profile path of the specified profileWrapper obj.
    * NOTE: The update is not done for the HostApplyProfile obj.
    *
    * @param fieldName the field name used for the path when no property name is set
    */
   private static void setProfilePath(ProfileWrapper wrapper,
         String fieldName) {

      // Precedence is propertyName, then fieldName, then key, then profileTypeName. If all are
      // empty, the path is left unchanged. For example, key "k1" gives ["k1"], and propertyName
      // "p" gives ".p".
      if (wrapper == null || wrapper.obj instanceof HostApplyProfile) {
         return;
      }

      String propertyName =
         PreProcessUtil.getStringPropertyValue(wrapper.obj,
            "propertyName");

      if (!StringUtil.isNullOrEmpty(propertyName)) {
         // Add property path
         wrapper.profilePath = "." + propertyName;
         return;
      }

      if (!StringUtil.isNullOrEmpty(fieldName)) {
         // Add name or array path
         wrapper.profilePath = "." + fieldName;
         return;
      }


      String profileKey =
         PreProcessUtil.getStringPropertyValue(wrapper.obj, "key");

      if (!StringUtil.isNullOrEmpty(profileKey)) {
         wrapper.profilePath = "[\"" + profileKey + "\"]";
         return;
      }

      String profileTypeName =
         PreProcessUtil.getStringPropertyValue(wrapper.obj,
            "profileTypeName");

      if (!StringUtil.isNullOrEmpty(profileTypeName)) {
         wrapper.profilePath = "." + profileTypeName;
         return;
      }
   }
}
