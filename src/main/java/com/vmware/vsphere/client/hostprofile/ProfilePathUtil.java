package com.vmware.vsphere.client.hostprofile;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;
import com.vmware.vsphere.client.hostprofile.impl.PreProcessUtil;
import com.vmware.vsphere.client.hostprofile.impl.ProcessUtil;
import com.vmware.vsphere.client.hostprofile.impl.ProfileProcessor;

import java.util.Map;

/**
 * Builds the tree of a host profile's settings (ProfileWrapper) as the client shows it: the apply
 * profile walked with its metadata, grouped by categories and components.
 */
public final class ProfilePathUtil {

   private ProfilePathUtil() {
   }

   /** The tree of the apply profile of the host profile's configuration. */
   public static ProfileWrapper buildProfileWrapper(ManagedObjectReference profileRef,
         ProfileMetadata[] profileMeta, PolicyMetadata[] policyMeta,
         ProfileCategoryMetadata[] categoryMeta, ProfileComponentMetadata[] componentMeta)
         throws Exception {
      HostProfile profile = ManagedObjectUtil.getManagedObject(profileRef);
      HostProfile.ConfigInfo config = (HostProfile.ConfigInfo) profile.getConfig();
      return buildProfileWrapper(config == null ? null : config.applyProfile, profileMeta,
            policyMeta, categoryMeta, componentMeta);
   }

   /** The tree of an apply profile; null for none. */
   public static ProfileWrapper buildProfileWrapper(HostApplyProfile applyProfile,
         ProfileMetadata[] profileMeta, PolicyMetadata[] policyMeta,
         ProfileCategoryMetadata[] categoryMeta, ProfileComponentMetadata[] componentMeta)
         throws Exception {
      if (applyProfile == null) {
         return null;
      }
      ProfileWrapper wrapper =
            ProfileProcessor.newInstance(profileMeta, policyMeta).process(applyProfile);
      return ProcessUtil.addCategoriesAndComponents(wrapper, categoryMeta, componentMeta);
   }

   /**
    * Puts the path of each profile of the tree, as the server names profiles in paths
    * ("network.vswitch[\"vSwitch0\"]"), with the labels that lead to it ("Network > vSwitch0").
    */
   public static void extractProfileParamsPaths(ProfileWrapper root, Map<String, String> paths) {
      if (root == null || paths == null) {
         return;
      }
      extractPaths(root, null, "", "", paths);
   }

   private static void extractPaths(ProfileWrapper node, ProfileWrapper parent, String path,
         String labels, Map<String, String> paths) {
      String nodePath = path;
      String nodeLabels = labels;
      if (node.obj instanceof ApplyProfile && !node.isRootNode()) {
         String segment = segment(node, parent);
         if (!StringUtil.isNullOrEmpty(segment)) {
            nodePath = path.isEmpty() ? segment : path + "." + segment;
         }
         nodeLabels = append(labels, node.label);
         if (!nodePath.isEmpty()) {
            paths.put(nodePath, nodeLabels);
         }
      } else if (node.isProfileArray() || node.isArrayProperty()) {
         nodeLabels = append(labels, node.label);
      }
      for (Object child : node.children) {
         if (child instanceof ProfileWrapper) {
            extractPaths((ProfileWrapper) child,
                  node.isCategory() || node.isComponent() ? parent : node, nodePath, nodeLabels,
                  paths);
         }
      }
   }

   /** The part of a path that names the profile under its parent, as ProfilePathStack builds it. */
   private static String segment(ProfileWrapper node, ProfileWrapper parent) {
      ApplyProfile profile = (ApplyProfile) node.obj;
      String key = PreProcessUtil.getStringPropertyValue(profile, "key");
      String name;
      if (parent != null && parent.isProfileArray()) {
         name = parent.arrayFieldName;
      } else if ((parent != null && parent.isArrayProperty()) || node.isSingleProperty()) {
         name = profile.profileTypeName;
      } else {
         return node.arrayFieldName;
      }
      return StringUtil.isNullOrEmpty(key) ? name : String.format("%s[\"%s\"]", name, key);
   }

   private static String append(String labels, String label) {
      if (StringUtil.isNullOrEmpty(label)) {
         return labels;
      }
      return labels.isEmpty() ? label : labels + " > " + label;
   }
}
