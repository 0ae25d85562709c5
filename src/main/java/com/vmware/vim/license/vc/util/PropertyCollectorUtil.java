package com.vmware.vim.license.vc.util;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.TraversalSpec;

public class PropertyCollectorUtil {
    
    /**
     * Creates a FilterSpec that enables to obtain the properties specified by
     * <code>hostPathSet</code> for all hosts in a given folder. Since the FilterSpec
     * uses recursive traversal it can enable the retrieval of hosts from sub-folders.
     * 
     * @param folder
     *            MoRef folder from which the hosts are collected
     * @param hostPathSet
     *            Properties to be retrieved for the hosts
     * @return FilterSpec that can enable PropertyCollector.retrievePropertiesEx for properties
     *         specified in <code>hostPathSet</code> for hosts from the given folder and its
     *         sub-folders.
     */
    public static FilterSpec createFilterSpecForAllHostsInFolder(ManagedObjectReference folder,
                                                                 String[] hostPathSet) {
        ObjectSpec objSpec = new ObjectSpec();
        objSpec.obj = folder;
        objSpec.skip = true;
        
        TraversalSpec traversalSpec = new TraversalSpec();
        traversalSpec.type = new TypeNameImpl("vim.Folder");
        traversalSpec.path = "childEntity";
        traversalSpec.skip = true;
        traversalSpec.name = "subfolders";
        
        final SelectionSpec recursiveSpec = new SelectionSpec();
        recursiveSpec.name = traversalSpec.name;
        
        final TraversalSpec secondLeg = new TraversalSpec();
        secondLeg.type = new TypeNameImpl("vim.Datacenter");
        secondLeg.path = "hostFolder";
        secondLeg.skip = true;
        secondLeg.selectSet = new SelectionSpec[] { recursiveSpec };
        secondLeg.name = "hostfolders";
        
        final TraversalSpec thirdLeg = new TraversalSpec();
        thirdLeg.type = new TypeNameImpl("vim.ComputeResource");
        thirdLeg.path = "host";
        thirdLeg.skip = false;
        thirdLeg.name = "hosts";
        
        traversalSpec.selectSet = new SelectionSpec[] { recursiveSpec, secondLeg, thirdLeg };
        
        objSpec.selectSet = new SelectionSpec[] { traversalSpec };
        
        final PropertySpec propSpec = new PropertySpec();
        propSpec.type = new TypeNameImpl("vim.HostSystem");
        propSpec.pathSet = hostPathSet;
        
        final FilterSpec filterSpec = new FilterSpec();
        filterSpec.objectSet = new ObjectSpec[] { objSpec };
        filterSpec.propSet = new PropertySpec[] { propSpec };
        
        
        return filterSpec;
        
    }
}
