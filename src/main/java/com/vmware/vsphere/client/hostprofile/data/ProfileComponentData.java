/*
 * Builds tree nodes for UI components through static factories, each setting one of the four type
 * constants and, where needed, the profile or policy the node refers to. The private constructor
 * fills only category and name, so every instance comes from a factory. The parent type defaults
 * to profile, and only the empty-node and folder-parented-profile factories change it to folder.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vise.core.model.data;

/**
 * Description: ProfileComponent data from plugin server to UI components.
 *
 */
@data
public class ProfileComponentData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public static final String TYPE_PROFILE = "profile";
   public static final String TYPE_POLICY = "policy";
   public static final String TYPE_FOLDER = "folder";
   public static final String TYPE_EMPTY = "empty";


   public String name;

   public String category;

   public ApplyProfile profileRef;

   public Policy policyRef;

   public String componentType;

   /**
    * Set at declaration, so the policy, folder and plain profile factories leave the parent type
    * as profile.
    */
   public String parentComponentType = TYPE_PROFILE;

   /**
    * Placeholder node with no profile or policy reference, typed empty and placed under a folder.
    */
   public static ProfileComponentData createEmptyComponent(String category, String name) {
      ProfileComponentData result = new ProfileComponentData(category, name);
      result.componentType = TYPE_EMPTY;
      result.parentComponentType = TYPE_FOLDER;

      return result;
   }

   /**
    * The only factory that sets policyRef; the profile is kept alongside it so the policy can be
    * traced to its owner.
    */
   public static ProfileComponentData createPolicyComponent(String category, String name,
                                                    ApplyProfile profile, Policy policy) {
      ProfileComponentData result = new ProfileComponentData(category, name);
      result.componentType = TYPE_POLICY;
      result.profileRef = profile;
      result.policyRef = policy;

      return result;
   }

   public static ProfileComponentData createFolderComponent(String category, String name)
   {
      ProfileComponentData result = new ProfileComponentData(category, name);
      result.componentType = TYPE_FOLDER;

      return result;
   }

   public static ProfileComponentData createProfileComponent(String category,
                                                              String name, ApplyProfile profile)
   {
      ProfileComponentData result = new ProfileComponentData(category, name);
      result.componentType = TYPE_PROFILE;
      result.profileRef = profile;

      return result;
   }

   /**
    * Same as createProfileComponent except that the parent type becomes folder instead of the
    * default profile.
    */
   public static ProfileComponentData createProfileComponentWithFolderParent(
         String category, String name, ApplyProfile profile)
   {
      ProfileComponentData result = new ProfileComponentData(category, name);
      result.componentType = TYPE_PROFILE;
      result.parentComponentType = TYPE_FOLDER;
      result.profileRef = profile;

      return result;
   }

   private ProfileComponentData(String category, String name)
   {
      this.category = category;
      this.name = name;
   }
}
