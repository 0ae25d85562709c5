package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileElement;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.impl.LightWeightCopier;
import com.vmware.vsphere.client.hostprofile.impl.MetadataAdapter;
import com.vmware.vsphere.client.hostprofile.impl.MissingTypeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: POJO stored by the ProfileTreeModel, a replacement for ApplyProfile
 * etc. in order to avoid complications relating to serialization.
 *
 */
@data
public class ProfileWrapper extends DataObjectImpl {

   /**
    * Fixed serial version. Changing it breaks deserialization of previously serialized wrappers.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All profile types are decomposed to one of the following.
    * <p>
    *
    * Profile : ApplyProfile
    * Profile Array : Array of ApplyProfile
    * Profile Property : Non-profile properties of ApplyProfile
    * Policy : Instance of vim.profile.Policy
    * Category: Group of profiles within a profile
    * Component: Component in a profile, or component element in a profile.
    * <p>
    *
    * The <code>type</code> indicates which category a wrapper falls
    * into.
    */

   public ProfileWrapper()
   {
   }


   /**
    * Profile
    */
   public static final String TYPE_PROFILE = "profile";

   /**
    * i.e. ApplyProfile[] or Policy[]
    */
   public static final String TYPE_PROFILE_ARRAY = "profile_array";

   /**
    * non-profile property
    */
   public static final String TYPE_PROPERTY_SINGLE = "property_single";
   /**
    * String, int[], etc.  or BoolPolicyParam, etc.
    */
   public static final String TYPE_PROPERTY_ARRAY = "property_array";

   /**
    * Policy for a Policy[] on a ApplyProfile or simply policy for key/value uses
    */
   public static final String TYPE_POLICY = "policy";

   /**
    * KeyAnyValue, ApplyProfileElement, ApplyProfileProperty
    */
   public static final String TYPE_PROPERTY = "property";

   /**
    * Category of profiles
    */
   public static final String TYPE_CATEGORY = "category";

   /**
    * Profile component
    */
   public static final String TYPE_COMPONENT = "component";


   /**
    * Copy of the wrapped ApplyProfile, Policy or ApplyProfileProperty
    */
   public Object obj;


   /**
    * ProfileMetadata | PolicyMetadata
    */
   public Object meta;


   /**
    * Used by all type. See constants
    */
   public String type = "";


   /**
    * Name of the array field of the wrapped array
    */
   public String arrayFieldName;


   /** Used in model-view */
   public String label;


   /** Used in model-view */
   public String description;


   /**
    * Starts empty rather than null. Each addError call replaces the array with a copy that is one
    * element longer.
    */
   public String[] errors = new String[0];


   /**
    * Empty by default. Category and component instances store their key here.
    */
   public String profilePath = "";


   /**
    * i.e example.profile.SomeProfileType
    */
   public String remoteTypeName;


   /**
    * non-Profile Property name i.e. aBoolField.
    */
   public String propertyName;


   /**
    * i.e. obj that contains a bool field requires the profile type.
    */
   public String profileTypeName;


   /**
    * Holds non-policy child wrappers. addChild routes Policy wrappers to policies instead.
    */
   public ArrayList<Object> children = new ArrayList<>();


   /**
    * Policy wrappers only. addPolicyUpdateFailure casts each element to ProfileWrapper and its obj
    * to Policy.
    */
   public ArrayList<Object> policies = new ArrayList<>();


   /**
    * Starts empty. Every failure added here also appends its message to errors when the message is
    * non-null.
    */
   public ProfileUpdateFailure[] updateFailure = new ProfileUpdateFailure[0];


   /**
    * Used to hold missing entity keys in profile
    */
   public MissingTypeData[] missingTypeData = new MissingTypeData[0];


   /**
    * type must be non-null, because these checks call equalsIgnoreCase on it. It defaults to an
    * empty string, and the comparison ignores case.
    */
   public Boolean isProfileArray() {
      return this.type.equalsIgnoreCase(TYPE_PROFILE_ARRAY);
   }


   public Boolean isSingleProperty() {
      return this.type.equalsIgnoreCase(TYPE_PROPERTY_SINGLE);
   }


   public Boolean isArrayProperty() {
      return this.type.equalsIgnoreCase(TYPE_PROPERTY_ARRAY);
   }


   public Boolean isCategory() {
      return this.type.equalsIgnoreCase(TYPE_CATEGORY);
   }

   /**
    * If this is the root node.
    */
   public Boolean isRootNode() {
      // Decided by the class of the wrapped object, not by type.
      return this.obj instanceof HostApplyProfile;
   }


   public Boolean isComponent() {
      return this.type.equalsIgnoreCase(TYPE_COMPONENT);
   }


   /**
    * Marks this wrapper as a single property, so that removing it
    * updates the model to the intended next parent.
    */
   public void setToSinglePropertyType() {
      // After this, isSingleProperty is true and the earlier type is lost.
      this.type = TYPE_PROPERTY_SINGLE;
   }


   /**
    * Null messages are ignored. Each call copies the whole array, e.g. 2 existing errors give a
    * new array of 3.
    */
   private void addError(String error) {
      if (error == null) {
         return;
      }

      String[] newErrors = new String[this.errors.length + 1];
      System.arraycopy(this.errors, 0, newErrors, 0, this.errors.length);
      newErrors[this.errors.length] = error;

      this.errors = newErrors;
   }


   /**
    * Records the structured failure and its localized message. A null failure adds nothing. A
    * failure with no message is still appended but adds no error string.
    */
   private void addError(ProfileUpdateFailed.UpdateFailure failure) {
      ProfileUpdateFailure newFailure = ProfileUpdateFailure.getInstance(failure);
      if (null == newFailure) {
         return;
      }

      addError(newFailure.errorMessage);

      ProfileUpdateFailure[] newFailures =
            new ProfileUpdateFailure[this.updateFailure.length + 1];
      System.arraycopy(this.updateFailure, 0, newFailures, 0,
              this.updateFailure.length);
      newFailures[this.updateFailure.length] = newFailure;

      this.updateFailure = newFailures;
   }


   /**
    * Check if there are one or more errors on this ProfileWrapper
    * and if there are errors in this ProfileWrapper's children
    */
   public boolean hasErrors() {
      // Own errors or update failures are checked first. Then policies and children are searched
      // depth-first, stopping at the first wrapper with errors. Entries that are not wrappers are
      // skipped.
      if ((this.errors != null && this.errors.length > 0)
            || (this.updateFailure != null && this.updateFailure.length > 0)) {
         return true;
      }

      if (this.policies != null && !this.policies.isEmpty()) {
         for (Object policyWrapper : this.policies) {
            if (policyWrapper instanceof ProfileWrapper) {
               if (((ProfileWrapper) policyWrapper).hasErrors()) {
                  return true;
               }
            }
         }
      }

      for (Object child : this.children) {
         if (child instanceof ProfileWrapper) {
            if (((ProfileWrapper) child).hasErrors()) {
               return true;
            }
         }
      }

      return false;
   }


   /**
    * Adds profile validation errors to this ProfileWrapper or to its policies.
    */
   public void addProfileError(List<ProfileUpdateFailed.UpdateFailure> failures) {
      // An empty list changes nothing. Failures without a message are skipped entirely, even if
      // they name a policy.
      if (failures.isEmpty()) {
         return;
      }


      for (ProfileUpdateFailed.UpdateFailure failure : failures) {
         if (failure.errMsg == null) {
            continue;
         }

         // A failure whose policy id matches one of the policies goes to that policy
         boolean isPolicyFailure = addPolicyUpdateFailure(failure);

         // A failure that matches no policy is recorded on this wrapper only as a message, with no
         // updateFailure entry.
         if (!isPolicyFailure) {
            String errorMessage = HostProfileUtils
                    .getLocalizedMessage(failure.getErrMsg());
            addError(errorMessage);
         }
      }
   }


   private boolean addPolicyUpdateFailure(ProfileUpdateFailed.UpdateFailure failure) {
      if (this.policies == null) {
         return false;
      }
      // The first policy whose id matches the failure's policy id, ignoring case, takes the
      // failure. Later policies with the same id get nothing. failure.profilePath must be non-null
      // here.
      for (Object elem : this.policies) {
         ProfileWrapper policyWrapper = (ProfileWrapper) elem;
         Policy policy = (Policy) policyWrapper.obj;
         String failurePolicyId = failure.profilePath.policyId;
         // Policies without an id never match.
         if (policy.id == null || !policy.id.equalsIgnoreCase(failurePolicyId)) {
            continue;
         } else {
            policyWrapper.addError(failure);
            return true;
         }
      }

      return false;
   }


   /**
    * Adds an error for each required parameter of the selected policy
    * option that has no value.
    */
   public void addRequiredParameterErrors() {
      // Only policy wrappers that carry policy metadata are checked. Any other wrapper returns
      // without adding errors.
      if (!(this.obj instanceof Policy)) {
         return;
      }

      if (!(this.meta instanceof PolicyMetadata)) {
         return;
      }

      Policy policy = (Policy) this.obj;

      PolicyMetadata meta = (PolicyMetadata) this.meta;
      PolicyOptionMetadata optionMeta = getMatchingPolicyOptionMeta(policy,
              meta);
      // Nothing is checked when no option metadata matches the selected option, or when that
      // option defines no parameters.
      if (optionMeta == null) {
         return;
      }

      if (optionMeta.parameter == null) {
         return;
      }

      for (ParameterMetadata parMeta : optionMeta.parameter) {
         // Optional parameters may stay empty.
         if (parMeta.optional) {
            continue;
         }

         // kav is null when the policy has no parameter with this key.
         KeyAnyValue kav = getMatchingPolicyParam(policy, parMeta);
         if (!HostProfileUtils.hasNonEmptyValue(kav)) {
            String fullMsg = HostProfileUtils.getLocalizedString(
                  "profile.requiredNamedParamMissing", parMeta.id.key);

            ProfileUpdateFailed.UpdateFailure newFailure =
                  new ProfileUpdateFailed.UpdateFailure();
            LocalizableMessage newMsg = new LocalizableMessageImpl();
            newMsg.setMessage(fullMsg);

            newFailure.setErrMsg(newMsg);
            newFailure.profilePath = new ProfilePropertyPath(parMeta.id.key,
                  policy.id, "");

            // Goes through the failure overload, so it lands in both updateFailure and errors.
            this.addError(newFailure);
         }
      }
   }


   /**
    * Utility that finds a matching property or null
    *
    * @param policy  policy to search
    * @param parMeta matching meta
    * @return        the param in the policy that matches, or null
    */
   private static KeyAnyValue getMatchingPolicyParam(Policy policy,
         ParameterMetadata parMeta) {
      if (parMeta == null) {
         return null;
      }

      // policy.policyOption itself must be non-null. Only its parameter array is null-checked.
      if ((policy == null) || (policy.policyOption.parameter == null)) {
         return null;
      }

      // Keys are compared ignoring case, and the first match wins.
      for (KeyAnyValue kav : policy.policyOption.parameter) {
         if (parMeta.id.key.equalsIgnoreCase(kav.getKey())) {
            return kav;
         }
      }

      return null;
   }


   /**
    * Finds the option metadata matching the selected option of a policy
    *
    * @param  policy policy with the selected option
    * @param  meta   metadata of the policy
    *
    * @return the matching option metadata, or null
    */
   private static PolicyOptionMetadata getMatchingPolicyOptionMeta(Policy policy,
                                                           PolicyMetadata meta) {
      // Options are matched by id ignoring case. The first matching option metadata is returned.
      if (meta.possibleOption == null) {
         return null;
      }
      for (PolicyOptionMetadata optionMeta : meta.possibleOption) {
         if (isMatchingOptionMeta(policy, optionMeta)) {
            return optionMeta;
         }
      }

      return null;
   }


   /**
    * policy.policyOption and its id must be non-null here.
    */
   private static boolean isMatchingOptionMeta(Policy policy, PolicyOptionMetadata optionMeta) {
      // Compares the selected option id with the option metadata key
      return policy.policyOption.id.equalsIgnoreCase(optionMeta.id.key);
   }


   /**
    * Profile elements get no description. Other profiles take a summary from the metadata.
    */
   public static ProfileWrapper createProfileInstance(ApplyProfile profile,
                                                       ProfileMetadata meta,
                                                       String label) {
      ProfileWrapper result = new ProfileWrapper(profile, meta, TYPE_PROFILE, label);
      if (!(profile instanceof ApplyProfileElement)) {
         result.description = MetadataAdapter.extractProfileSummary(meta, label);
      }
      return result;
   }

   
   /**
    * Stands for an array field, so no object is wrapped. arrayFieldName and remoteTypeName
    * identify the field.
    */
   public static ProfileWrapper createProfileArrayInstance(
            ProfileMetadata meta, String label, String arrayFieldName, String componentTypeName) {
      ProfileWrapper result = new ProfileWrapper(null, meta, TYPE_PROFILE_ARRAY, label);
      result.arrayFieldName = arrayFieldName;
      result.remoteTypeName = componentTypeName;

      return result;
   }


   public static ProfileWrapper createPolicyInstance(Policy policy, PolicyMetadata meta,
                                                      String label) {
      return new ProfileWrapper(policy, meta, TYPE_POLICY, label);
   }


   /**
    * Unlike the profile array, this wraps the property object and also records the owning profile
    * type name.
    */
   public static ProfileWrapper createPropertyArrayInstance(ApplyProfileProperty property,
         ProfileMetadata meta, String label,
         String arrayFieldName,
         String componentTypeName, String profileTypeName) {
      ProfileWrapper result = new
            ProfileWrapper(property, meta, TYPE_PROPERTY_ARRAY, label);
      result.arrayFieldName = arrayFieldName;
      result.remoteTypeName = componentTypeName;
      result.profileTypeName = profileTypeName;

      return result;
   }


   /**
    * Category and component wrappers carry no object or metadata. Their key is kept in
    * profilePath.
    */
   public static ProfileWrapper createCategoryInstance(String key, String label,
         String description) {
      ProfileWrapper result = new ProfileWrapper(null, null, TYPE_CATEGORY, label);
      result.description = description;
      result.profilePath = key;
      return result;
   }


   public static ProfileWrapper createComponentInstance(String key, String label,
         String description) {
      ProfileWrapper result = new ProfileWrapper(null, null, TYPE_COMPONENT, label);
      result.description = description;
      result.profilePath = key;

      return result;
   }

   /**
    * Every factory goes through this constructor, which always sets type and label.
    */
   private ProfileWrapper(Object obj, Object meta, String type, String label) {
      this.obj = LightWeightCopier.copy(obj);
      this.meta = meta;
      this.type = type;
      this.label = label;
   }


   /**
    * Routing depends only on the child's wrapped object: a Policy goes to policies, anything else
    * to children, whatever the child's type.
    */
   public void addChild(ProfileWrapper child) {
      if (child.obj instanceof Policy) {
         this.policies.add(child);
         return;
      }
      this.children.add(child);
   }


   @Override
   public String toString() {
      // Format is type, then " : ", then label, e.g. "policy : Some label".
      return this.type + " : " + this.label;
   }
}
