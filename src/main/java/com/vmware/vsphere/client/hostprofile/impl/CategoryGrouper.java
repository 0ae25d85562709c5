/*
 * Groups host profile nodes by the profileCategory of their ProfileMetadata. createGrouper builds
 * one category node per non-empty category, with its label and summary taken from a
 * CategoryMetadataAdapter. groupChildren then runs a component grouper over each category's
 * children, so components nest under their category.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.util.ArrayList;

public class CategoryGrouper extends ProfileGrouper {
    public CategoryGrouper(CategoryMetadataAdapter metaAdapter) {
        _metaAdapter = metaAdapter;
    }

    @Override
    String getGrouperKey(ProfileWrapper wrapper) {
        // Null wrappers and nodes without a ProfileMetadata yield a null key, which makes
        // createGrouper return null.
        if (wrapper != null
                && wrapper.meta instanceof ProfileMetadata) {
            ProfileMetadata meta = (ProfileMetadata) wrapper.meta;
            return meta.profileCategory;
        }

        return null;
    }

    @Override
    Pair<String, ProfileWrapper> createGrouper(ProfileWrapper wrapper) {
        String key = getGrouperKey(wrapper);
        if (StringUtil.isNullOrEmpty(key)) {
            return null;
        }

        String label = _metaAdapter.getCategoryLabel(key);
        String description = _metaAdapter.getCategorySummary(key);
        return new Pair(key, ProfileWrapper.createCategoryInstance(key, label, description));
    }

    @Override
    ProfileWrapper groupChildren(ProfileWrapper categoryNode) {
        // A new component grouper is built from the same adapter for each category node, and each
        // extracted child is passed to it; the node given is the one returned.
        ProfileGrouper grouper = ProfileGrouper.createComponentGrouper(_metaAdapter);
        ArrayList<ProfileWrapper> children = extractChildren(categoryNode);
        for (ProfileWrapper child : children) {
            child = grouper.group(child);
        }

        return categoryNode;
    }
}
