package com.vmware.vsphere.client.cluster.groups;

import com.vmware.vise.core.model.data;

/**
 *  Type of a group in a cluster.
 *
 */
@data
public enum GroupType {
   /**
    * Renaming a constant changes its name() and breaks valueOf lookups by the old name.
    */
   vmGroup, hostGroup
}
