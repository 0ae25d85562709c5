package com.vmware.vsphere.client.cluster.groups;

import com.vmware.vise.core.model.data;

/**
 *  Group filter criteria specification. 
 *
 */
@data
public class GroupsFilterByNameSpec {
   
   /**
    *  The names of the groups to filter.
    */
   public String[] names;
}
