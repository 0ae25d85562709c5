package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Groups the child nodes of a profile tree node under group nodes (categories, components) by a
 * key of their metadata; ungroup puts them back where they were. Children without a key stay
 * where they are, after the groups.
 */
public abstract class ProfileGrouper {

   protected CategoryMetadataAdapter _metaAdapter;

   /** The key of the group the node belongs to, or null. */
   abstract String getGrouperKey(ProfileWrapper wrapper);

   /** The key and a new group node for the node, or null when it belongs to no group. */
   abstract Pair<String, ProfileWrapper> createGrouper(ProfileWrapper wrapper);

   /** Groups further inside a group node; returns it. */
   abstract ProfileWrapper groupChildren(ProfileWrapper groupNode);

   /** The node with its children grouped. */
   public ProfileWrapper group(ProfileWrapper node) {
      if (node == null) {
         return null;
      }
      Map<String, ProfileWrapper> groups = new LinkedHashMap<>();
      ArrayList<Object> ungrouped = new ArrayList<>();
      for (ProfileWrapper child : extractChildren(node)) {
         String key = getGrouperKey(child);
         ProfileWrapper groupNode = StringUtil.isNullOrEmpty(key) ? null : groups.get(key);
         if (groupNode == null && !StringUtil.isNullOrEmpty(key)) {
            Pair<String, ProfileWrapper> grouper = createGrouper(child);
            if (grouper != null) {
               groupNode = grouper.second;
               groups.put(key, groupNode);
            }
         }
         if (groupNode == null) {
            ungrouped.add(child);
         } else {
            groupNode.children.add(child);
         }
      }
      ArrayList<Object> children = new ArrayList<>();
      for (ProfileWrapper groupNode : groups.values()) {
         children.add(groupChildren(groupNode));
      }
      children.addAll(ungrouped);
      for (Object child : node.children) {
         if (!(child instanceof ProfileWrapper)) {
            children.add(child);
         }
      }
      node.children = children;
      return node;
   }

   /** The child nodes of a node. */
   ArrayList<ProfileWrapper> extractChildren(ProfileWrapper node) {
      ArrayList<ProfileWrapper> result = new ArrayList<>();
      if (node != null && node.children != null) {
         for (Object child : node.children) {
            if (child instanceof ProfileWrapper) {
               result.add((ProfileWrapper) child);
            }
         }
      }
      return result;
   }

   /** A grouper by the components of the profiles' metadata. */
   public static ProfileGrouper createComponentGrouper(CategoryMetadataAdapter metaAdapter) {
      return new ComponentGrouper(metaAdapter);
   }

   /** Replaces every category and component node of the tree by its children, in place. */
   public static void ungroup(ProfileWrapper node) {
      if (node == null || node.children == null) {
         return;
      }
      ArrayList<Object> children = new ArrayList<>();
      for (Object child : node.children) {
         if (child instanceof ProfileWrapper) {
            ProfileWrapper wrapper = (ProfileWrapper) child;
            ungroup(wrapper);
            if (wrapper.isCategory() || wrapper.isComponent()) {
               children.addAll(wrapper.children);
               continue;
            }
         }
         children.add(child);
      }
      node.children = children;
   }

   private static final class ComponentGrouper extends ProfileGrouper {

      ComponentGrouper(CategoryMetadataAdapter metaAdapter) {
         _metaAdapter = metaAdapter;
      }

      @Override
      String getGrouperKey(ProfileWrapper wrapper) {
         if (wrapper != null && wrapper.meta instanceof ProfileMetadata) {
            return ((ProfileMetadata) wrapper.meta).profileComponent;
         }
         return null;
      }

      @Override
      Pair<String, ProfileWrapper> createGrouper(ProfileWrapper wrapper) {
         String key = getGrouperKey(wrapper);
         if (StringUtil.isNullOrEmpty(key)) {
            return null;
         }
         return new Pair<>(key, ProfileWrapper.createComponentInstance(key,
               _metaAdapter.getComponentLabel(key), _metaAdapter.getComponentSummary(key)));
      }

      @Override
      ProfileWrapper groupChildren(ProfileWrapper groupNode) {
         return groupNode;
      }
   }
}
