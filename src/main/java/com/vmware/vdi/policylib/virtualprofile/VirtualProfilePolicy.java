/*
 * Holds the seventeen virtual-profile settings of a policy on top of the common Policy fields.
 * Each setting is stored as a nullable Boolean or Set of strings, where null means unset.
 * AdamVirtualProfilePolicyManager converts these same seventeen settings to and from directory
 * attributes. equals, hashCode, toMap and toString each walk the same field list, and the hash
 * also feeds getPolicyId. makeHardcodedDefaultPolicy builds a disabled policy with id "0" and no
 * profile settings.
 */
package com.vmware.vdi.policylib.virtualprofile;

import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Represents a pae-VirtualProfilePolicyObject LDAP object.
 */
public class VirtualProfilePolicy extends Policy {
   /**
    * Used as both the name and the description of the policy built by makeHardcodedDefaultPolicy.
    */
   public static final String DEFAULT_POLICY_NAME = "Default Virtual Profile Policy";

   /**
    * Every profile field starts as null, meaning no value is set; the wrapper Boolean lets a flag
    * be unset as well as true or false. All seventeen fields must also appear in equals, hashCode,
    * toMap and toString, and in both the serialize and deserialize lists of
    * AdamVirtualProfilePolicyManager.
    */
   private Boolean liveRoamingEnabled = null;
   /**
    * Sets are stored by reference exactly as passed to the setter, and the getter returns that
    * same Set. Changing its contents therefore changes this policy, its hashCode and its
    * getPolicyId.
    */
   private Set<String> liveRoamingExtensionExcludes = null;
   private Set<String> liveRoamingExtensions = null;
   private Set<String> liveRoamingKeyExcludes = null;
   private Set<String> liveRoamingKeys = null;
   private Set<String> liveRoamingPathExcludes = null;
   private Set<String> liveRoamingPaths = null;
   private Boolean liveSyncEnabled = null;
   private Set<String> liveSyncExtensionExcludes = null;
   private Set<String> liveSyncExtensions = null;
   private Set<String> liveSyncPathExcludes = null;
   private Set<String> liveSyncPaths = null;
   private Boolean localProfileClearAppData = null;
   private Boolean localProfileClearOnLogoff = null;
   private Boolean localProfileRoamAppData = null;
   private Set<String> profilePreloadPaths = null;
   private Set<String> roamingProfilePaths = null;

   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object obj) {
       // Parent fields are compared first, so a policy that differs in a common field fails before
       // any profile field is checked.
       if (super.equals(obj) == false) {
           return false;
       }
       // Uses an exact class match rather than instanceof, so an instance of any subclass is never
       // equal to a plain VirtualProfilePolicy, and the cast below cannot fail.
       if (getClass() != obj.getClass()) {
         return false;
      }
      VirtualProfilePolicy other = (VirtualProfilePolicy) obj;
      // Each profile field is compared through the parent's attributeEquals and the method returns
      // on the first difference. The order of these checks does not change the result, only how
      // soon a mismatch is found.
      if (attributeEquals(liveRoamingEnabled, other.liveRoamingEnabled) == false) {
         return false;
      }
      if (attributeEquals(liveRoamingExtensionExcludes, other.liveRoamingExtensionExcludes) == false) {
         return false;
      }
      if (attributeEquals(liveRoamingExtensions, other.liveRoamingExtensions) == false) {
         return false;
      }
      if (attributeEquals(liveRoamingKeyExcludes, other.liveRoamingKeyExcludes) == false) {
         return false;
      }
      if (attributeEquals(liveRoamingKeys, other.liveRoamingKeys) == false) {
         return false;
      }
      if (attributeEquals(liveRoamingPathExcludes, other.liveRoamingPathExcludes) == false) {
         return false;
      }
      if (attributeEquals(liveRoamingPaths, other.liveRoamingPaths) == false) {
         return false;
      }
      if (attributeEquals(liveSyncEnabled, other.liveSyncEnabled) == false) {
         return false;
      }
      if (attributeEquals(liveSyncExtensionExcludes, other.liveSyncExtensionExcludes) == false) {
         return false;
      }
      if (attributeEquals(liveSyncExtensions, other.liveSyncExtensions) == false) {
         return false;
      }
      if (attributeEquals(liveSyncPathExcludes, other.liveSyncPathExcludes) == false) {
         return false;
      }
      if (attributeEquals(liveSyncPaths, other.liveSyncPaths) == false) {
         return false;
      }
      if (attributeEquals(localProfileClearAppData, other.localProfileClearAppData) == false) {
         return false;
      }
      if (attributeEquals(localProfileClearOnLogoff, other.localProfileClearOnLogoff) == false) {
         return false;
      }
      if (attributeEquals(localProfileRoamAppData, other.localProfileRoamAppData) == false) {
         return false;
      }
      if (attributeEquals(profilePreloadPaths, other.profilePreloadPaths) == false) {
         return false;
      }
      if (attributeEquals(roamingProfilePaths, other.roamingProfilePaths) == false) {
         return false;
      }
      // Reached only when the parent comparison and all seventeen profile comparisons pass.
      return true;
   }

   /**
    * @return the liveRoamingEnabled
    */
   public Boolean getLiveRoamingEnabled() {
      // A null result means the flag was never set, which is distinct from false.
      return liveRoamingEnabled;
   }

   /**
    * @return the liveRoamingExtensionExcludes
    */
   public Set<String> getLiveRoamingExtensionExcludes() {
      // Returns the stored Set itself, not a copy, or null when it was never set.
      return liveRoamingExtensionExcludes;
   }

   /**
    * @return the liveRoamingExtensions
    */
   public Set<String> getLiveRoamingExtensions() {
      return liveRoamingExtensions;
   }

   /**
    * @return the liveRoamingKeyExcludes
    */
   public Set<String> getLiveRoamingKeyExcludes() {
      return liveRoamingKeyExcludes;
   }

   /**
    * @return the liveRoamingKeys
    */
   public Set<String> getLiveRoamingKeys() {
      return liveRoamingKeys;
   }

   /**
    * @return the liveRoamingPathExcludes
    */
   public Set<String> getLiveRoamingPathExcludes() {
      return liveRoamingPathExcludes;
   }

   /**
    * @return the liveRoamingPaths
    */
   public Set<String> getLiveRoamingPaths() {
      return liveRoamingPaths;
   }

   /**
    * @return the liveSyncEnabled
    */
   public Boolean getLiveSyncEnabled() {
      return liveSyncEnabled;
   }

   /**
    * @return the liveSyncExtensionExcludes
    */
   public Set<String> getLiveSyncExtensionExcludes() {
      return liveSyncExtensionExcludes;
   }

   /**
    * @return the liveSyncExtensions
    */
   public Set<String> getLiveSyncExtensions() {
      return liveSyncExtensions;
   }

   /**
    * @return the liveSyncPathExcludes
    */
   public Set<String> getLiveSyncPathExcludes() {
      return liveSyncPathExcludes;
   }

   /**
    * @return the liveSyncPaths
    */
   public Set<String> getLiveSyncPaths() {
      return liveSyncPaths;
   }

   /**
    * @return the localProfileClearAppData
    */
   public Boolean getLocalProfileClearAppData() {
      return localProfileClearAppData;
   }

   /**
    * @return the localProfileClearOnLogoff
    */
   public Boolean getLocalProfileClearOnLogoff() {
      return localProfileClearOnLogoff;
   }

   /**
    * @return the localProfileRoamAppData
    */
   public Boolean getLocalProfileRoamAppData() {
      return localProfileRoamAppData;
   }

   /**
    * @return the profilePreloadPaths
    */
   public Set<String> getProfilePreloadPaths() {
      return profilePreloadPaths;
   }

   /**
    * @return the roamingProfilePaths
    */
   public Set<String> getRoamingProfilePaths() {
      return roamingProfilePaths;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.Policy#getType()
    */
   @Override
   public PolicyType getType() {
      // Matches the constant returned by both manager classes for this policy kind.
      return PolicyType.VIRTUALPROFILE;
   }

   /**
    * Default constructor.
    */
   public VirtualProfilePolicy() {
      // Leaves every profile field null; both managers' makePolicy methods call this constructor.
      super();
   }

   /**
    * Constructor for creating new policies.
    */
   public VirtualProfilePolicy(String id, String name, String description, boolean enabled) {
      // Sets only the four common fields; profile fields stay null until their setters are called.
      super(id, name, description, enabled);
   }

   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // The same multiplier is passed in so each profile value is folded into the parent hash.
      final int prime = 31;
      // Passes the same seventeen fields that equals compares, in the same order, so the hash
      // follows the same fields as equality. Keep this list and equals in step when adding a
      // field.
      return includeAttributeHashCode(super.hashCode(), prime, liveRoamingEnabled, liveRoamingExtensionExcludes,
            liveRoamingExtensions, liveRoamingKeyExcludes, liveRoamingKeys, liveRoamingPathExcludes,
            liveRoamingPaths, liveSyncEnabled, liveSyncExtensionExcludes, liveSyncExtensions,
            liveSyncPathExcludes, liveSyncPaths, localProfileClearAppData, localProfileClearOnLogoff,
            localProfileRoamAppData, profilePreloadPaths, roamingProfilePaths);
   }

   /**
    * @param liveRoamingEnabled
    *           the liveRoamingEnabled to set
    */
   public void setLiveRoamingEnabled(Boolean liveRoamingEnabled) {
      // Passing null returns the flag to the unset state.
      this.liveRoamingEnabled = liveRoamingEnabled;
   }

   /**
    * @param liveRoamingExtensionExcludes
    *           the liveRoamingExtensionExcludes to set
    */
   public void setLiveRoamingExtensionExcludes(Set<String> liveRoamingExtensionExcludes) {
      // The Set is kept as given, not copied, so later changes the caller makes to it show up in
      // this policy.
      this.liveRoamingExtensionExcludes = liveRoamingExtensionExcludes;
   }

   /**
    * @param liveRoamingExtensions
    *           the liveRoamingExtensions to set
    */
   public void setLiveRoamingExtensions(Set<String> liveRoamingExtensions) {
      this.liveRoamingExtensions = liveRoamingExtensions;
   }

   /**
    * @param liveRoamingKeyExcludes
    *           the liveRoamingKeyExcludes to set
    */
   public void setLiveRoamingKeyExcludes(Set<String> liveRoamingKeyExcludes) {
      this.liveRoamingKeyExcludes = liveRoamingKeyExcludes;
   }

   /**
    * @param liveRoamingKeys
    *           the liveRoamingKeys to set
    */
   public void setLiveRoamingKeys(Set<String> liveRoamingKeys) {
      this.liveRoamingKeys = liveRoamingKeys;
   }

   /**
    * @param liveRoamingPathExcludes
    *           the liveRoamingPathExcludes to set
    */
   public void setLiveRoamingPathExcludes(Set<String> liveRoamingPathExcludes) {
      this.liveRoamingPathExcludes = liveRoamingPathExcludes;
   }

   /**
    * @param liveRoamingPaths
    *           the liveRoamingPaths to set
    */
   public void setLiveRoamingPaths(Set<String> liveRoamingPaths) {
      this.liveRoamingPaths = liveRoamingPaths;
   }

   /**
    * @param liveSyncEnabled
    *           the liveSyncEnabled to set
    */
   public void setLiveSyncEnabled(Boolean liveSyncEnabled) {
      this.liveSyncEnabled = liveSyncEnabled;
   }

   /**
    * @param liveSyncExtensionExcludes
    *           the liveSyncExtensionExcludes to set
    */
   public void setLiveSyncExtensionExcludes(Set<String> liveSyncExtensionExcludes) {
      this.liveSyncExtensionExcludes = liveSyncExtensionExcludes;
   }

   /**
    * @param liveSyncExtensions
    *           the liveSyncExtensions to set
    */
   public void setLiveSyncExtensions(Set<String> liveSyncExtensions) {
      this.liveSyncExtensions = liveSyncExtensions;
   }

   /**
    * @param liveSyncPathExcludes
    *           the liveSyncPathExcludes to set
    */
   public void setLiveSyncPathExcludes(Set<String> liveSyncPathExcludes) {
      this.liveSyncPathExcludes = liveSyncPathExcludes;
   }

   /**
    * @param liveSyncPaths
    *           the liveSyncPaths to set
    */
   public void setLiveSyncPaths(Set<String> liveSyncPaths) {
      this.liveSyncPaths = liveSyncPaths;
   }

   /**
    * @param localProfileClearAppData
    *           the localProfileClearAppData to set
    */
   public void setLocalProfileClearAppData(Boolean localProfileClearAppData) {
      this.localProfileClearAppData = localProfileClearAppData;
   }

   /**
    * @param localProfileClearOnLogoff
    *           the localProfileClearOnLogoff to set
    */
   public void setLocalProfileClearOnLogoff(Boolean localProfileClearOnLogoff) {
      this.localProfileClearOnLogoff = localProfileClearOnLogoff;
   }

   /**
    * @param localProfileRoamAppData
    *           the localProfileRoamAppData to set
    */
   public void setLocalProfileRoamAppData(Boolean localProfileRoamAppData) {
      this.localProfileRoamAppData = localProfileRoamAppData;
   }

   /**
    * @param profilePreloadPaths
    *           the profilePreloadPaths to set
    */
   public void setProfilePreloadPaths(Set<String> profilePreloadPaths) {
      // Same reference-keeping rule as the other Set setters; null marks the setting unset.
      this.profilePreloadPaths = profilePreloadPaths;
   }

   /**
    * @param roamingProfilePaths
    *           the roamingProfilePaths to set
    */
   public void setRoamingProfilePaths(Set<String> roamingProfilePaths) {
      this.roamingProfilePaths = roamingProfilePaths;
   }

   /**
    * Construct a map containing all of our properties and their values.
    */
   @Override
   public Map<String, Object> toMap() {
      // Keys are the XML API names from PolicyAttribute, and each one is put even when its value
      // is null, since HashMap accepts null values. An unset setting therefore maps to null rather
      // than being absent. Only profile settings go in; no parent fields are added here.
      Map<String, Object> map = new HashMap<String, Object>();
      map.put(PolicyAttribute.VP_LIVE_ROAMING_ENABLED.getXmlApiName(), liveRoamingEnabled);
      map.put(PolicyAttribute.VP_LIVE_ROAMING_EXTENSION_EXCLUDES.getXmlApiName(), liveRoamingExtensionExcludes);
      map.put(PolicyAttribute.VP_LIVE_ROAMING_EXTENSIONS.getXmlApiName(), liveRoamingExtensions);
      map.put(PolicyAttribute.VP_LIVE_ROAMING_KEY_EXCLUDES.getXmlApiName(), liveRoamingKeyExcludes);
      map.put(PolicyAttribute.VP_LIVE_ROAMING_KEYS.getXmlApiName(), liveRoamingKeys);
      map.put(PolicyAttribute.VP_LIVE_ROAMING_PATH_EXCLUDES.getXmlApiName(), liveRoamingPathExcludes);
      map.put(PolicyAttribute.VP_LIVE_ROAMING_PATHS.getXmlApiName(), liveRoamingPaths);
      map.put(PolicyAttribute.VP_LIVE_SYNC_ENABLED.getXmlApiName(), liveSyncEnabled);
      map.put(PolicyAttribute.VP_LIVE_SYNC_EXTENSION_EXCLUDES.getXmlApiName(), liveSyncExtensionExcludes);
      map.put(PolicyAttribute.VP_LIVE_SYNC_EXTENSIONS.getXmlApiName(), liveSyncExtensions);
      map.put(PolicyAttribute.VP_LIVE_SYNC_PATH_EXCLUDES.getXmlApiName(), liveSyncPathExcludes);
      map.put(PolicyAttribute.VP_LIVE_SYNC_PATHS.getXmlApiName(), liveSyncPaths);
      map.put(PolicyAttribute.VP_LOCAL_PROFILE_CLEAR_APP_DATA.getXmlApiName(), localProfileClearAppData);
      map.put(PolicyAttribute.VP_LOCAL_PROFILE_CLEAR_ON_LOGOFF.getXmlApiName(), localProfileClearOnLogoff);
      map.put(PolicyAttribute.VP_LOCAL_PROFILE_ROAM_APP_DATA.getXmlApiName(), localProfileRoamAppData);
      map.put(PolicyAttribute.VP_PROFILE_PRELOAD_PATHS.getXmlApiName(), profilePreloadPaths);
      map.put(PolicyAttribute.VP_ROAMING_PROFILE_PATHS.getXmlApiName(), roamingProfilePaths);
      return map;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Parent text comes first, then each profile field as "name = value". A null field prints as
      // the word null, and a Set prints in its own toString form.
      builder.append("VirtualProfilePolicy [")
             .append(super.toString())
             .append(", liveRoamingEnabled = ")
             .append(liveRoamingEnabled)
             .append(", liveRoamingExtensionExcludes = ")
             .append(liveRoamingExtensionExcludes)
             .append(", liveRoamingExtensions = ")
             .append(liveRoamingExtensions)
             .append(", liveRoamingKeyExcludes = ")
             .append(liveRoamingKeyExcludes)
             .append(", liveRoamingKeys = ")
             .append(liveRoamingKeys)
             .append(", liveRoamingPathExcludes = ")
             .append(liveRoamingPathExcludes)
             .append(", liveRoamingPaths = ")
             .append(liveRoamingPaths)
             .append(", liveSyncEnabled = ")
             .append(liveSyncEnabled)
             .append(", liveSyncExtensionExcludes = ")
             .append(liveSyncExtensionExcludes)
             .append(", liveSyncExtensions = ")
             .append(liveSyncExtensions)
             .append(", liveSyncPathExcludes = ")
             .append(liveSyncPathExcludes)
             .append(", liveSyncPaths = ")
             .append(liveSyncPaths)
             .append(", localProfileClearAppData = ")
             .append(localProfileClearAppData)
             .append(", localProfileClearOnLogoff = ")
             .append(localProfileClearOnLogoff)
             .append(", localProfileRoamAppData = ")
             .append(localProfileRoamAppData)
             .append(", profilePreloadPaths = ")
             .append(profilePreloadPaths)
             .append(", roamingProfilePaths = ")
             .append(roamingProfilePaths)
             .append("]");
      return builder.toString();
   }

   /**
    * Makes a default policy object with the default member values.
    */
   public static VirtualProfilePolicy makeHardcodedDefaultPolicy() {
      // Builds a policy with id "0", name and description both set to DEFAULT_POLICY_NAME, and
      // enabled false. Every profile setting stays null.
      return new VirtualProfilePolicy("0", DEFAULT_POLICY_NAME, DEFAULT_POLICY_NAME, false);
   }

   public String getPolicyId() {
       // The id is the decimal form of hashCode, so a hash of -42 gives "-42". It changes whenever
       // any field covered by hashCode changes, including the contents of a stored Set.
       return Integer.toString(this.hashCode());
   }
}
