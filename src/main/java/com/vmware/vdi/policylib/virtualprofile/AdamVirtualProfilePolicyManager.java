/*
 * Converts virtual-profile policies to and from directory attribute sets on top of the
 * AdamPolicyManager base, adding seventeen profile-specific attributes to whatever the base
 * handles. One eagerly created instance is shared through getInstance. deserialize starts from the
 * base result and then passes the same Attributes, one PolicyAttribute at a time, together with
 * that policy to the shared helper. serialize does the reverse into the Attributes the base has
 * built. The remaining overrides give the base the policy type, object class name, root location
 * and empty policy object for this kind of policy.
 */
package com.vmware.vdi.policylib.virtualprofile;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.List;

import javax.naming.directory.Attributes;

/**
 * ADAM client for VirtualProfilePolicy objects.
 */
public class AdamVirtualProfilePolicyManager extends AdamPolicyManager<VirtualProfilePolicy> {
   /**
    * Created when the class loads, so getInstance never returns null and every caller shares this
    * one object. The class declares no instance fields, so sharing it carries no per-caller state.
    */
   private static AdamVirtualProfilePolicyManager instance = new AdamVirtualProfilePolicyManager();

   public static AdamVirtualProfilePolicyManager getInstance() {
      return instance;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.policylib.AdamPolicyManager#deserialize(javax.naming.directory.Attributes)
    */
   @Override
   protected VirtualProfilePolicy deserialize(Attributes attrs)
         throws ADAMServerException {
      // The base result is already typed as a VirtualProfilePolicy, and that same object is handed
      // to every call below and returned, rather than a new one being built.
      VirtualProfilePolicy policy = super.deserialize(attrs);

      // These seventeen attributes are the same set, in the same order, as those written in
      // serialize. An attribute added to one list but not the other would be written and never
      // read back, or read but never written.
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_ENABLED, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_EXTENSION_EXCLUDES, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_EXTENSIONS, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_KEY_EXCLUDES, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_KEYS, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_PATH_EXCLUDES, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_PATHS, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_ENABLED, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_EXTENSION_EXCLUDES, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_EXTENSIONS, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_PATH_EXCLUDES, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_PATHS, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LOCAL_PROFILE_CLEAR_APP_DATA, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LOCAL_PROFILE_CLEAR_ON_LOGOFF, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_LOCAL_PROFILE_ROAM_APP_DATA, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_PROFILE_PRELOAD_PATHS, policy);
      deserializePolicyAttribute(attrs, PolicyAttribute.VP_ROAMING_PROFILE_PATHS, policy);

      return policy;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.policylib.AdamPolicyManager#getManagerPolicyType()
    */
   @Override
   protected Policy.PolicyType getManagerPolicyType() {
      // Must agree with VirtualProfilePolicy.getType and with
      // VirtualProfilePolicyManager.getManagerPolicyType, which both return this same constant.
      return Policy.PolicyType.VIRTUALPROFILE;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.AdamPolicyManager#getObjectClass()
    */
   @Override
   protected List<String> getObjectClass() {
      // Appends to the base object-class list instead of replacing it, so the returned list holds
      // whatever the base lists plus this class name.
      List<String> list = super.getObjectClass();
      list.add("pae-VirtualProfilePolicyObject");

      return list;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.policylib.AdamPolicyManager#getRootDir(VDIContext)
    */
   @Override
   protected String getRootDir(VDIContext adamContext) {
      // The location comes from the context passed in and this manager keeps none itself, so the
      // one shared instance can serve any context.
      return adamContext.getVirtualProfilePolicyBaseDN();
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.policylib.AdamPolicyManager#makePolicy()
    */
   @Override
   protected VirtualProfilePolicy makePolicy() {
      // The default constructor leaves all seventeen profile fields null.
      return new VirtualProfilePolicy();
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.policylib.AdamPolicyManager#serialize(Policy)
    */
   @Override
   protected Attributes serialize(VirtualProfilePolicy policy) {
      // Profile attributes are added into the set the base has already filled, so one Attributes
      // object carries both the base values and the profile values.
      Attributes attrs = super.serialize(policy);

      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_ENABLED, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_EXTENSION_EXCLUDES, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_EXTENSIONS, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_KEY_EXCLUDES, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_KEYS, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_PATH_EXCLUDES, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_ROAMING_PATHS, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_ENABLED, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_EXTENSION_EXCLUDES, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_EXTENSIONS, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_PATH_EXCLUDES, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LIVE_SYNC_PATHS, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LOCAL_PROFILE_CLEAR_APP_DATA, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LOCAL_PROFILE_CLEAR_ON_LOGOFF, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_LOCAL_PROFILE_ROAM_APP_DATA, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_PROFILE_PRELOAD_PATHS, policy);
      serializePolicyAttribute(attrs, PolicyAttribute.VP_ROAMING_PROFILE_PATHS, policy);

      return attrs;
   }
}
