package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim25.ArrayOfHostDatastoreBrowserSearchResults;
import com.vmware.vim25.CustomizationSpecInfo;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The InventoryManager class will handle retrieving information on the
 * inventory of VirtualCenter.  This includes retrieving the virtual machine
 * hierarchy of the object; the host hierarchy of the object; or the absolute
 * hierarchy of the server.
 */
public class InventoryManager {

    private static Logger log = Logger.getLogger(InventoryManager.class);

    private Connection4 connection = null;
    private Map<DesktopPool.Type, DirectTypeInfo> directTypeInfo = null;
    private Map<DesktopPool.Type, RecursiveTypeInfo> recursiveTypeInfo = null;

    private final DirectTraversalSpec directTraversalSpec = new DirectTraversalSpec();
    private final RecursiveTraversalSpec recursiveTraversalSpec = new RecursiveTraversalSpec();

    /**
     * The InventoryManager constructor.
     *
     * @param connection    connection will be used for retrieving information.
     */
    public InventoryManager(Connection4 connection)  {
        this.connection = connection;
        directTypeInfo = new HashMap<>();
        recursiveTypeInfo = new HashMap<>();
        // One entry per pool type, so the later get(poolType) lookups find a table for any
        // non-null type.
        for(DesktopPool.Type poolType : DesktopPool.Type.values()) {
           directTypeInfo.put(poolType, new DirectTypeInfo(poolType));
           recursiveTypeInfo.put(poolType, new RecursiveTypeInfo(poolType));
        }
    }

    /**
     * @param poolType type if pool to get inventory for 
     * @return the inventory tree for the desired object.  If the reference is
     *         <code>null</code>, then the root node is returned.
     * @throws VCServerException 
     */
    public InventoryNode getTree(ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        // A null root starts the search at the server's root folder.
        return retrieveInventoryTree(root, null, null, true, poolType);
    }

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all inventory nodes that their
     *         inventory type matches the target type
     * @param poolType type if pool to get inventory for 
     * @throws VCServerException 
     * 
     */
    public InventoryNode getTreeForComputeResource(
            ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        return retrieveInventoryTree(root, "ComputeResource", null, true, poolType);
    }

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all inventory nodes that their
     *         inventory type matches the target type
     * @throws VCServerException 
     * 
     */
    public InventoryNode getTreeForHosts(ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        return retrieveInventoryTree(root, "HostSystem", null, true, poolType);
    }

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for          
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all inventory nodes that their
     *         inventory type matches the target type
     * @throws VCServerException 
     * 
     */
    public InventoryNode getTreeForResourcePool(
            ManagedObjectReference root, DesktopPool.Type poolType) 
            throws VCServerException {
        return retrieveInventoryTree(root, "ResourcePool", null, true, poolType);
    }

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all vm folder inventory nodes
     * @throws VCServerException 
     */
    public InventoryNode getTreeForVMFolder(
            ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException  {
        return retrieveInventoryTree(root, "Folder", "VirtualMachine", true, poolType);
    }

    /**
     * @param root
     *            the root object to be searched from, this object might be the
     *            data center's vmFolder or a virtual machine folder
     * @param poolType type if pool to get inventory for 
     * @return return the rooted tree structure starting from the root inventory
     *         object that keeps only template virtual machine nodes and
     *         their ancestors
     * @throws VCServerException 
     * 
     */
    public InventoryNode getTreeForTemplate(ManagedObjectReference root, DesktopPool.Type poolType)
                                                throws VCServerException {
        // Always recursive: templates are kept and other VMs removed, at every depth.
        return retrieveInventoryVMTree(root, true, true, poolType);
    }

    /**
     * 
     * @param root root of the tree
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root inventory
     *         node and find all virtual machine inventory nodes
     * @throws VCServerException 
     */
    public InventoryNode getTreeForVM(ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        return retrieveInventoryVMTree(root, false, true, poolType);
    }

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all datastore inventory nodes  
     * @throws VCServerException 
     */
	public InventoryNode getTreeForDatastore(ManagedObjectReference root, DesktopPool.Type poolType)
                                                                      throws VCServerException {
		return retrieveInventoryTree(root, "Datastore", null, true, poolType);
	}

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all network inventory nodes  
     * @throws VCServerException 
     */
	public InventoryNode getTreeForNetwork(ManagedObjectReference root, DesktopPool.Type poolType)
																throws VCServerException {
	    return retrieveInventoryTree(root, "Network", null, true, poolType);
	}
	
    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all Datacenter inventory nodes  
     * @throws VCServerException 
     */
    public InventoryNode getTreeForDataCenter(ManagedObjectReference root, DesktopPool.Type poolType)
                                                                throws VCServerException {
        return retrieveInventoryTree(root, "Datacenter", null, true, poolType);
    }

    /**
     * @param poolType type if pool to get inventory for 
     * @return the inventory children for the desired object.  If the reference is
     * <code>null</code>, then the root node is returned.
     * @throws VCServerException 
     */
    public InventoryNode[] getChildren(ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        return retrieveInventoryChildren(root, null, null, poolType);
    }

    /**
     *
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all inventory nodes that their
     *         inventory type matches the target type
     * @throws VCServerException 
     *
     */
    public InventoryNode[] getChildrenForComputeResource(ManagedObjectReference root, DesktopPool.Type poolType) 
                                        throws VCServerException {
        // This is a one-level search; only matching objects directly under the root are returned.
        return retrieveInventoryChildren(root, "ComputeResource", null, poolType);
    }

    /**
     * 
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return recursively traverse the inventory tree starting from the root
     *         inventory node and find all inventory nodes that their
     *         inventory type matches the target type
     * @throws VCServerException 
     * 
     */
    public InventoryNode[] getChildrenForResourcePool(ManagedObjectReference root, DesktopPool.Type poolType) 
                                                                        throws VCServerException {
        // This is a one-level search; only matching objects directly under the root are returned.
        return retrieveInventoryChildren(root, "ResourcePool", null, poolType);
    }

    /**
     *
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return the direct vm folder children of the root inventory node
     * @throws VCServerException 
     */
    public InventoryNode[] getChildrenForVMFolder(ManagedObjectReference root, DesktopPool.Type poolType) 
                                                                    throws VCServerException {
        return retrieveInventoryChildren(root, "Folder", "VirtualMachine", poolType);
    }

    /**
     * @param root
     *            the root object to be searched from, this object might be the
     *            data center's vmFolder or a virtual machine folder
     * @param poolType type if pool to get inventory for 
     * @return the direct children of the root inventory object, keeping only
     *         template virtual machine nodes among the virtual machines
     * @throws VCServerException 
     *
     */
    public InventoryNode[] getChildrenForTemplate(
            ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        return retrieveInventoryVMChildren(root, true, poolType);
    }

    /**
     *
     * @param root root of the tree
     * @param poolType type if pool to get inventory for 
     * @return the direct children of the root inventory node, keeping only
     *         non-template virtual machine nodes among the virtual machines
     * @throws VCServerException 
     */
    public InventoryNode[] getChildForVMs(ManagedObjectReference root, DesktopPool.Type poolType) throws VCServerException {
        return retrieveInventoryVMChildren(root, false, poolType);
    }

    /**
     *
     * @param root
     *            the root inventory object to be searched from
     * @param poolType type if pool to get inventory for 
     * @return the direct datastore children of the root inventory node
     * @throws VCServerException 
     */
    public InventoryNode[] getChildrenForDatastore(ManagedObjectReference root, DesktopPool.Type poolType)
                                                                      throws VCServerException {
        return retrieveInventoryChildren(root, "Datastore", null, poolType);
    }
    
    /**
     * Gets all the customization specs on the server
     *
     * @return the customization spec info
     * @throws VCServerException 
     */
    public CustomizationSpecInfo[] getCustomizationSpecInfo()
                                                throws VCServerException {
        // Get the customization spec manager.
        ManagedObjectReference specManager = connection.getServiceContent().getCustomizationSpecManager();
        // Get the spec info from the manager.
        CustomizationSpecInfo[] specInfo = (CustomizationSpecInfo[])
            getProperty(specManager,
                        "info");
        return specInfo;
    }

    /**
     * @param info info of the customization spec.
     * @return the spec item that corresponds to the name in <code>info</code>.
     * @throws VCServerException 
     */
    public CustomizationSpecItem getCustomizationSpecItem(CustomizationSpecInfo info)
                                                          throws VCServerException {
        // Get the customization spec manager
        ManagedObjectReference specManager = connection.getServiceContent().getCustomizationSpecManager();
        // Get the spec item from the manager
        return connection.getCustomizationSpec(specManager, info.getName());
    }

    /**
     * Retrieves the inventory hierarchy, starting at root, that contains all
     * objects of the target type
     *
     * @param mor           ManagedObjectReference: begin the search here
     * @param targetType    String: the target type to search for
     * @param folderType    String: folderType is only set when targetType is Folder
     * @param poolType type if pool to get inventory for 
     * @param recursive     '<code>true</code>' if we want a recursive search
     *                      '<code>false</code>' for a direct search
     * @return the inventory tree
     * @throws VCServerException 
     */
    private InventoryNode retrieveInventoryTree(ManagedObjectReference mor,
                                                String                 targetType,
                                                String                 folderType,
                                                boolean                recursive,
                                                DesktopPool.Type poolType)
                                                throws VCServerException {

        ObjectContent[] ocs = retrieveObjectContent(null, mor, targetType, folderType, (String[][])null, recursive, poolType);
        if ((ocs == null) || (ocs.length == 0)) {
            return null;
        }
        return buildInventoryTree(ocs);
    }

    /**
     * Retrieves the inventory hierarchy, starting at root, that contains all
     * vm objects of the specified type (templates or vms)
     *
     * @param root          ManagedObjectReference: begin the search here
     * @param template      '<code>true</code>' if we are returning templates
     *                      '<code>false</code>' if are are returning
     *                      non-templates (actual VMs)
     * @param recursive     '<code>true</code>' if we want a recursive search
     *                      '<code>false</code>' for a direct search
     * @param poolType      desktop pool type.
     * @return the inventory tree
     * @throws VCServerException 
     */
    private InventoryNode retrieveInventoryVMTree(ManagedObjectReference root,
                                                  boolean               template,
                                                  boolean               recursive,
                                                  DesktopPool.Type poolType)
                                                  throws VCServerException {
        // Retrieve the inventory tree with all the vm's and templates
        InventoryNode rootnode = retrieveInventoryTree(root, "VirtualMachine", null, recursive, poolType);
        if (rootnode == null) {
            return null;
        }

        // Traverse the tree and keep the right type of nodes (template/vm)
        List<InventoryNode> nodes = new ArrayList<>();
        // Breadth-first walk. Non-VM nodes are queued so their children get checked. VM nodes are
        // removed when their template flag differs from the one asked for. Folders emptied this
        // way stay in the tree.
        nodes.add(rootnode);

        while (nodes.size() > 0) {
            InventoryNode parent = nodes.remove(0);
            InventoryNode[] children = parent.getChildNodes();
            for (int i = 0; i < children.length; i++) {
                InventoryNode child = children[i];
                if (!MoConstants.isVmType(child.getMor().getType())) {
                    nodes.add(child);
                } else {
                    // The cast holds because buildInventoryTree creates an InventoryVMNode for
                    // every VM-type reference.
                    InventoryVMNode vm = (InventoryVMNode)child;
                    if (vm.isTemplate() != template) {
                        parent.removeChild(child);
                    }
                }
            }
        }
        return rootnode;
    }

    /**
     * Retrieves the child inventory objects, starting at root, that contains
     * all objects of the target type
     *
     * @param mor           ManagedObjectReference: begin the search here
     * @param targetType    String: the target type to search for
     * @param folderType    String: folderType is only set when targetType is Folder
     * @param poolType desktop pool type.
     * @return the inventory tree
     * @throws VCServerException 
     */
    private InventoryNode[] retrieveInventoryChildren(ManagedObjectReference mor,
                                                      String                 targetType,
                                                      String                 folderType,
                                                      DesktopPool.Type       poolType)
                                                                       throws VCServerException {
      // Non-recursive search; the result is the retrieved root node's own children, or null when
      // nothing was found.
      InventoryNode rootnode = retrieveInventoryTree(mor, targetType, folderType, false, poolType);
      if (rootnode == null) {
            return null;
        }

      return rootnode.getChildNodes();
    }

    /**
     * Retrieves the child inventory objects, starting at root, that contains
     * all objects of the specified type (templates or vms)
     *
     * @param root          ManagedObjectReference: begin the search here
     * @param template      '<code>true</code>' if we are returning templates
     *                      '<code>false</code>' if are are returning
     *                      non-templates (actual VMs)
     * @param poolType type if pool to get inventory for 
     * @return the inventory tree
     * @throws VCServerException 
     */
    private InventoryNode[] retrieveInventoryVMChildren(ManagedObjectReference root,
                                                        boolean               template,
                                                        DesktopPool.Type       poolType)
                                                        throws VCServerException {
        // Retrieve the inventory tree with all the vm's and templates
        InventoryNode rootnode = retrieveInventoryVMTree(root, template, false, poolType);
        // Non-recursive VM tree: the root's direct children, with VMs filtered by their template
        // flag.
        if (rootnode == null) {
            return null;
        }

      return rootnode.getChildNodes();
    }

    /**
     * retrieves the properties of objects given the data
     *
     * @param collector MangedObjectReference: the property collector
     * @param rootMor   ManagedObjectReference: begin the search here
     * @param typeInfo  String[][]: object[[type, property1, property2, ...]]
     * @param poolType type if pool to get inventory for 
     * @return the array of object content being retrieved
     * @throws VCServerException 
     */
    private ObjectContent[] retrieveObjectContent(ManagedObjectReference  collector,
                                                         ManagedObjectReference  rootMor,
                                                         String                  targetType,
                                                         String                  folderType,
                                                         String[][]              typeInfo,
                                                         boolean                 recursive,
                                                         DesktopPool.Type poolType)
                                                         throws VCServerException {
        // A null collector, root or typeInfo falls back to the connection's property collector,
        // its root folder, and the pool type's traversal table.
        ManagedObjectReference theCollector = collector;
        if (theCollector == null) {
            theCollector = connection.getPropertyCollector();
        }

        ManagedObjectReference theRootMor = rootMor;
        if (theRootMor == null) {
            theRootMor = connection.getRootFolder();
        }

        String[][] theTypeInfo = typeInfo;
        if (theTypeInfo == null) {
            if (recursive) {
                // Both tables hold an entry for every pool type, filled in the constructor.
                theTypeInfo = recursiveTypeInfo.get(poolType).getTraversal(theRootMor, targetType, folderType);
            } else {
                theTypeInfo = directTypeInfo.get(poolType).getTraversal(theRootMor, targetType, folderType);
            }
        }
        PropertySpec[] propertySpecs = buildPropertyTypeInfoSpec(theTypeInfo);

        SelectionSpec[] selectionSpecs;

        if (recursive) {
            selectionSpecs = recursiveTraversalSpec.getTraversal(theRootMor, targetType, folderType);
        } else {
            selectionSpecs = directTraversalSpec.getTraversal(theRootMor, targetType, folderType);
        }
        // not found
        if (selectionSpecs == null) {
            // No traversal exists for this root and target pair. Callers treat null the same as an
            // empty result.
            return null;
        }

        // Create property filter spec
        PropertyFilterSpec filterSpec = new PropertyFilterSpec();
        filterSpec.setPropSet(propertySpecs);
        filterSpec.setObjectSet(new ObjectSpec[] { new ObjectSpec() });
        filterSpec.getObjectSet()[0].setObj(theRootMor);
        // Skip is false, so the root itself is in the results. buildInventoryTree needs it there
        // to have a node to use as the tree root.
        filterSpec.getObjectSet()[0].setSkip(false);
        filterSpec.getObjectSet()[0].setSelectSet(selectionSpecs);

        PropertyFilterSpec[] filterSpecs = new PropertyFilterSpec[] { filterSpec };

        // Get the properties and return them.
        ObjectContent[] ocs = connection.retrieveProperties(theCollector, filterSpecs);
        return ocs;
    }

    /**
     * builds the PropertySpec array from the String array given the data.
     *
     * @param typeInfo  String[][]: object type and property value
     * @return the String[] PropertySpec array
     */
    private PropertySpec[] buildPropertyTypeInfoSpec(
            String[][] typeInfo) {
        // Rows of the same type are merged. Example: {{"Folder","name"},{"Folder","parent"}}
        // becomes one Folder spec with paths name and parent. The order of the resulting specs
        // follows the HashMap and is not defined.
        Map<String,Set<String>> theInfo = new HashMap<>();

        for (int ti = 0; ti < typeInfo.length; ++ti) {
            String type = typeInfo[ti][0];
            Set<String> properties = theInfo.get(type);
            if (properties == null) {
                properties = new HashSet<>();
                theInfo.put(type, properties);
            }
            for (int pi = 1; pi < typeInfo[ti].length; ++pi) {
                String property = typeInfo[ti][pi];
                properties.add(property);
            }
        }

        // Create the array of property specs of type TargetTypestring
        PropertySpec[] propertySpecs = new PropertySpec[theInfo.size()];
        String[] types = new String[theInfo.size()];
        types = theInfo.keySet().toArray(types);

        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            Set<String> properties = theInfo.get(type);

            PropertySpec spec = new PropertySpec();
            spec.setType(type);
            // A type whose rows name no property gets all=true and so retrieves every property. If
            // another row of that type names one, only the named ones are fetched.
            spec.setAll(properties.size() == 0);
            String[] paths = new String[properties.size()];
            paths = properties.toArray(paths);
            spec.setPathSet(paths);

            propertySpecs[i] = spec;
        }
        return propertySpecs;
    }

    /**
     * @param content an array of ObjectContent elements
     * @return the root node of the InventoryNode tree that contains the managed objects in the <code>content</code>.
     */
	private InventoryNode buildInventoryTree(final ObjectContent[] content) {

        // Step 1: Load all the content into nodes.

		Map<String,InventoryNode> nodes = new HashMap<>();
		// Nodes and parent links are both keyed by the reference value alone, so two objects of
		// different types with the same value would overwrite each other. Parent links are
		// recorded only for nodes that were built, so every key here has a node.
		Map<String,String> parents = new HashMap<>();
		// The root is the one node whose parent is absent. That is either the root folder, which
		// has no parent, or the search root, whose parent lies outside the results and is only
		// found in step 2.
		String rootkey = null;

		for (int oci = 0; oci < content.length; ++oci) {
            ObjectContent oc = content[oci];
            ManagedObjectReference mor = oc.getObj();

            if (mor == null) {
                log.debug("No managed object reference found");
                continue;
            }

            String name = null;
            ManagedObjectReference parent = null;
            Map<String, Object> properties = new HashMap<>();

            DynamicProperty[] dproperties = oc.getPropSet();
            if (dproperties == null) {
                log.debug("Changes not found:" + mor.get_value());
                continue;
            }

            for (int di = 0; di < dproperties.length; ++di) {
                DynamicProperty dproperty = dproperties[di];
                if (dproperty == null) {
                    log.debug("Change not found:" + mor.get_value());
                    continue;
                }

                String pname = dproperty.getName();
                // Datastores report their name as "summary.name". If both name properties arrive,
                // the later one wins. Name and parent are kept out of the node's property map.
                if ("name".equals(pname) || "summary.name".equals(pname)) {
                    name = (String)dproperty.getVal();
                } else if ("parent".equals(pname)) {
                    parent = (ManagedObjectReference)dproperty.getVal();
                } else {
                    // Other values are unwrapped from their ArrayOf wrappers before storing. That
                    // is why step 2 can cast "datastore" and "network" straight to reference
                    // arrays.
                    Object pvalue = decoupleDynamicProperty(dproperty);
                    properties.put(pname, pvalue);
                }
            }

            // Create a new node based on the node type
            InventoryNode node = null;
            if (MoConstants.isFolderType(mor.getType())) {
                node = new InventoryFolderNode(mor, name, properties);
            } else if (MoConstants.isDatacenterType(mor.getType())) {
                node = new InventoryDatacenterNode(mor, name, properties);
            } else if (MoConstants.isComputeResourceKind(mor.getType())) {
                node = new InventoryClusterNode(mor, name, properties);
            } else if (MoConstants.isResourcePoolType(mor.getType())) {
                node = new InventoryResourcePoolNode(mor, name, properties);
            } else if (MoConstants.isHostType(mor.getType())) {
                node = new InventoryHostNode(mor, name, properties);
            } else if (MoConstants.isVmType(mor.getType())) {
                node = new InventoryVMNode(mor, name, properties);
            } else if (MoConstants.isDatastoreType(mor.getType())) {
                node = new InventoryDatastoreNode(mor, name, properties);
            } else if (MoConstants.isNetworkKind(mor.getType())) {
                node = new InventoryNetworkNode(mor, name, properties);
            } else if (MoConstants.isVirtualAppType(mor.getType())) {
            	// ignored for now
            	continue;
            } else {
                String msg = "Error building vCenter inventory tree.  Unknown inventory node: type={"
                	+ mor.getType() + "}, value={" + mor.get_value() + "}.";
                log.error(msg);
                continue;
            }
            // Virtual apps and unknown types never reach this point. A child whose parent is one
            // of them finds no parent node in step 2 and is handled like a missing parent.
            nodes.put(mor.get_value(), node);

            // Remember the node's parent and find the root
            if (!(MoConstants.isDatastoreType(mor.getType()) || MoConstants.isNetworkKind(mor.getType()))) {
                // Datastores and networks get no parent link here. Step 2 attaches them under
                // every compute resource that lists them, so one such node can be added to several
                // parents.
                if (parent != null) {
                    parents.put(mor.get_value(), parent.get_value());
                } else if (rootkey == null) {
                    rootkey = mor.get_value();
                } else {
                    // A second parentless node is only logged; it is left out of the tree.
                    String msg = "Error building vCenter inventory tree.  Two nodes found without parents: {"
                    	+ mor.get_value() + "} - {" + rootkey + "}.";
                    log.error(msg);
                }
            }
        }

        // Step 2: Build the parent-child relationships

        String[] keys = new String[parents.size()];
        keys = parents.keySet().toArray(keys);
        for (int ki = 0; ki < keys.length; ++ki) {
            String key = keys[ki];
            String pkey = parents.get(key);

            InventoryNode node       = nodes.get(key);
            InventoryNode parentNode = nodes.get(pkey);

            // node is never null here: the key came from the parent map, which holds only built
            // nodes.
            if (!(MoConstants.isDatastoreType(node.getMor().getType()) || MoConstants.isNetworkKind(node.getMor().getType()))) {
                if (parentNode != null) {
                    parentNode.addChildNode(node);
                } else if (rootkey == null) {
                    rootkey = key;
                } else {
                    String msg = "Error building vCenter inventory tree.  Both root and null parents found: {"
                     + pkey + "} - {" + rootkey + "}.";
                    log.error(msg);
                }
            }
            if (MoConstants.isComputeResourceKind(node.getMor().getType())) {
                // Make datastores and networks children of compute resource nodes.
                Object ds = node.getProperty("datastore");
                if (ds != null) {
                    // Only references whose node was retrieved are attached; addAllChildNodes
                    // ignores the others.
                    addAllChildNodes((ManagedObjectReference[])ds, node, nodes);
                }

                Object net = node.getProperty("network");
                if (net != null) {
                    addAllChildNodes((ManagedObjectReference[])net, node, nodes);
                }
            }
        }

        // Step 3: Build the full path of all nodes

        InventoryNode rootnode = nodes.get(rootkey);
        buildTreePath(rootnode);

        return rootnode;
    }

    /**
     * Add datastore and network nodes to the parent node.
     * @param children each member is a reference to a datastore or network.
     * @param parent the parent node of the datastore or network nodes.
     * @param map map of datastore and network nodes
     */
    private void addAllChildNodes(final ManagedObjectReference[] children,
    		                             final InventoryNode parent,
    		                             final Map<String,InventoryNode> map) {
        for (ManagedObjectReference child : children) {
            String key = child.get_value();
            InventoryNode node = map.get(key);
            if (node != null) {
                parent.addChildNode(node);
            }
        }
    }

    /**
     * traverses through the nodes and builds the path that is stored in each
     * node
     *
     * @param node the path is built for this node.
     */
    private void buildTreePath(InventoryNode node) {
        // Paths are set top-down, so a parent's path is final before its children compute theirs.
        if (node != null) {
            node.setPath(getNodePath(node));

            for (InventoryNode child : node.getChildNodes()) {
                buildTreePath(child);
            }
        }
    }

    /**
     * return the path of the given node
     *
     * @param node
     * @return the path computed for the node
     */
    private String getNodePath(InventoryNode node) {
        StringBuilder path = new StringBuilder();
        // Get the path from the inventory node
        if ((node != null) && (node.getParent() != null)) {
            path.append(getNodePath(node.getParentNode()));
            // Example: the root gives "/", its child "dc" gives "/dc" (no extra slash after a bare
            // "/"), and a grandchild "vm" gives "/dc/vm". Each call walks back to the root, so
            // total work grows with the square of the depth.
            if (path.length() > 1) {
                path.append("/");
            }

            path.append(node.getUnescapedName());
        } else {
            path.append("/");
        }

        return path.toString();
    }

    /**
     * Builds an inventory tree of the vm's snapshots.
     * The root of the tree will be a vm node for <code>vmRef</code>.
     *
     * @param vmRef moref of the vm the snapshot tree belongs to
     * @param snapshotInfo VirtualMachineSnapshotInfo info containing the snapshot tree
     * @return the root node of the inventory tree.
     */
    public InventoryNode buildSnapshotTree(ManagedObjectReference vmRef, VirtualMachineSnapshotInfo snapshotInfo) {
        // This bare VM node, with an empty name and no properties, is returned even when there are
        // no snapshots.
        InventoryNode vm = new InventoryVMNode(vmRef, "", new HashMap<String, Object>());
        if ((snapshotInfo != null) && (snapshotInfo.getRootSnapshotList() != null)) {
            for (VirtualMachineSnapshotTree snapshot : snapshotInfo.getRootSnapshotList()) {
                buildSnapshotTree(vm, snapshot);
            }
        }
        buildTreePath(vm);
        return vm;
    }

    private void buildSnapshotTree(InventoryNode parent, VirtualMachineSnapshotTree snapshot) {
        if (snapshot != null) {
            VirtualMachineConfigInfo config = null;
            try {
                ManagedObjectReference snapshotMORef = snapshot.getSnapshot();
                // One property request is made per snapshot while the tree is walked.
                config = (VirtualMachineConfigInfo)getProperty(snapshotMORef, "config");
            } catch (VCServerException ex) {
                // The snapshot node is still added, without a config
                log.debug("Unable to retrieve hardware config for snapshot " + snapshot.getName(), ex);
            }
            InventorySnapshotNode node = new InventorySnapshotNode(snapshot, config);
            parent.addChildNode(node);

            if (snapshot.getChildSnapshotList() != null) {
                for (VirtualMachineSnapshotTree child : snapshot.getChildSnapshotList()) {
                    buildSnapshotTree(node, child);
                }
            }
        }
    }

    /**
     * Retrieves a property from a vcenter object
     *
     * @param mor           ManagedObjectReference: of object to retrieve
     *                      property on
     * @param propertyName  String: name of the property to retrieve
     * @return the property's value, if any
     * @throws VCServerException 
     */
    public Object getProperty(ManagedObjectReference mor, String propertyName) throws VCServerException {
        Object propertyValue = null;

        // Create the array of property specs
        String[] properties = new String[1];
        properties[0] = propertyName;

        PropertySpec[] propertySpec = new PropertySpec[1];
        propertySpec[0] = new PropertySpec();
        propertySpec[0].setAll(Boolean.FALSE);
        propertySpec[0].setPathSet(properties);
        propertySpec[0].setType(mor.getType());

        // Create a managed objects spec
        ObjectSpec[] objectSpec = new ObjectSpec[1];
        objectSpec[0] = new ObjectSpec();
        objectSpec[0].setObj(mor);
        objectSpec[0].setSkip(Boolean.FALSE);

        // Create a property filter spec
        PropertyFilterSpec[] propertyFilterSpec = new PropertyFilterSpec[1];
        propertyFilterSpec[0] = new PropertyFilterSpec();
        propertyFilterSpec[0].setObjectSet(objectSpec);
        propertyFilterSpec[0].setPropSet(propertySpec);

        // Get the property requested.
        ObjectContent[] ocs = connection.retrieveProperties(connection.getPropertyCollector(), propertyFilterSpec);

        if (ocs != null) {
            for (int oci = 0; oci < ocs.length; ++oci) {
                ObjectContent oc = ocs[oci];
                DynamicProperty[] dproperties = oc.getPropSet();
                if (dproperties != null) {
                    // Only the first property of each returned content is read. With several
                    // contents, the last one wins. The result is null when the server sends
                    // nothing back.
                    DynamicProperty dproperty = dproperties[0];
                    if (dproperty != null) {
                        propertyValue = decoupleDynamicProperty(dproperty);
                    }
                }
            }
        }
        return propertyValue;
    }

    /**
     * Decouples dynamic property from managed object
     *
     * @param dynamicProperty   DynamicProperty to decouple from managed object
     * @return the property's value, if any
     */
    private Object decoupleDynamicProperty(DynamicProperty dynamicProperty) {
        Object value = null;
        try {
            if (dynamicProperty == null) {
                return value;
            }

            // Get the value from the property
            Object propertyValue = dynamicProperty.getVal();
            if (propertyValue == null) {
                log.debug("property value == null");
                return value;
            }

            // If the class is an ArrayOf* wrapper, the array's data is read
            // through its getter. Otherwise the value from getVal is
            // already the correct one.
            String propertyName = propertyValue.getClass().getName();
            // The full class name is searched, so the package prefix does no harm. Example:
            // "com.vmware.vim25.ArrayOfManagedObjectReference" leaves "ManagedObjectReference",
            // and the getter tried first is "getManagedObjectReference". A class name without
            // "ArrayOf" means the value is returned as it came.
            int index = propertyName.indexOf("ArrayOf");
            if (index == -1) {
                return propertyValue;
            }

            // Get the array value.
            String methodName = propertyName.substring(index + "ArrayOf".length());

            if (isValidMethodName(propertyValue,
                                  "get" + methodName,
                                  null)) {
                methodName = "get" + methodName;
            } else {
                // This form is used only when no public get<Type> method exists. "ArrayOfString"
                // would then look for "get_string".
                methodName = "get_" + methodName.toLowerCase();
            }

            // getDeclaredMethod finds only methods declared on the wrapper class itself. The check
            // above uses getMethod, which also sees inherited public methods. So the getter has to
            // be declared on the wrapper; one that is only inherited passes the check but fails
            // here.
            Method method = propertyValue.getClass().getDeclaredMethod(methodName, (Class<?>[])null);
            value = method.invoke(propertyValue, (Object[])null);
        } catch (Exception e) {
            // Every reflection failure, including a missing getter, becomes the fault built here.
            // This method declares no checked exception, so the fault is unchecked, and callers
            // never get a partial value.
            throw FaultUtil.createUnexpectedFault(e, "Failed to decouple property");
        }

        return value;
    }

   /**
     * Check if the given method name is valid for the object.
     *
     * @param obj           Object decided to check
     * @param methodName    Name of to be validated method of parameter obj.
     * @param parameterTypes Parameter types of to be validate method.
     */
    private boolean isValidMethodName(Object     obj,
                                      String     methodName,
                                      Class<?>[] parameterTypes) {
        boolean valid = false;

        try {
            // getMethod throws, rather than returning null, when nothing matches; the catch below
            // turns that into false. Null parameter types look up a method that takes no
            // arguments.
            Method method = obj.getClass().getMethod(methodName, parameterTypes);
            if (method != null) {
                valid = true;
            }
        } catch (Exception e) {
            // 'valid' is set to false already.
        }

        return valid;
    }

    /**
     * Gets datastore nodes
     *
     * @param moRefs datastore mo refs
     * @return list of datastore nodes
     * @throws VCServerException 
     */
    public List<InventoryDatastoreNode> getDatastoreNodes(List<ManagedObjectReference> moRefs) throws VCServerException {
        if (moRefs == null) {
            log.debug("Input datastore moRefs list is not valid");
            throw new IllegalArgumentException();
        }
        List<String> propertyPaths = new ArrayList<>();
        propertyPaths.add("summary");
        Map<ManagedObjectReference, Map<String, Object>> ref2properties
            = getObjectProperties(moRefs, "Datastore", null, propertyPaths);
        List<InventoryDatastoreNode> datastoreNodes = new ArrayList<>();
        // Map order is not defined, so node order does not follow moRefs. A reference whose
        // summary did not come back gets no node.
        for (ManagedObjectReference ref : ref2properties.keySet()) {
            Map<String, Object> properties = ref2properties.get(ref);
            DatastoreSummary summary = (DatastoreSummary)properties.get("summary");
            if (summary != null) {
                InventoryDatastoreNode node = new InventoryDatastoreNode(ref, summary.getName(), properties);
                datastoreNodes.add(node);
            }
        }
        return datastoreNodes;
    }

    /**
     * Get datastore folders.
     * @param datastoreRef datastore moRef
     * @param spec filter criteria.
     * @return root node
     * @throws VCServerException 
     */
    public InventoryDatastoreNode getDatastoreFolders(ManagedObjectReference datastoreRef,
           HostDatastoreBrowserSearchSpec spec) throws VCServerException {
        // Start a search...
        ManagedObjectReference dsBrowser
            = (ManagedObjectReference)getProperty(datastoreRef, "browser");

        List<String> propertyPaths = new ArrayList<>();
        propertyPaths.add("summary");
        DatastoreSummary summary = (DatastoreSummary)getProperty(datastoreRef, "summary");
        String datastoreName = summary.getName();

        // A missing name ends the call with null before any search is started.
        if (datastoreName == null) {
            log.error("Error getting datastore name using ref " + datastoreRef);
            return null;
        }
        InventoryDatastoreNode root = new InventoryDatastoreNode(datastoreRef, datastoreName, new HashMap<String, Object>());
        InternalVimPortType service = connection.getVimService();
        ManagedObjectReference taskRef = null;
        try {
            taskRef =
                service.searchDatastoreSubFolders_Task(dsBrowser, root.getFullPath(), spec);
        } catch (Exception e) {
            log.debug("Error getting datastore folders", e);
            return null;
        }

        boolean success = false;
        //We have a search task running
        if (taskRef != null) {
            TaskMonitor taskManager = new TaskMonitor(connection);
            // Blocks until the search task ends. success stays false when no task was started, and
            // then no results are read.
            success = taskManager.waitTillCompletion(taskRef);
        }

        TaskInfo info = (TaskInfo)getProperty(taskRef, "info");
        HashMap<String, IDatastoreFolderContainer> pathToNodeMap = new HashMap<>();
        // Folders are registered under the rewritten path form, so both the result loop and
        // createFolder can find parents by path.
        pathToNodeMap.put(root.getFolderName(), root);

        //Process the information on the task
        if (success) {
            Object result = info.getResult();
            if (result != null) {
                HostDatastoreBrowserSearchResults[] searchResults = ((ArrayOfHostDatastoreBrowserSearchResults) result).getHostDatastoreBrowserSearchResults();

                for (HostDatastoreBrowserSearchResults results : searchResults) {
                    StringBuilder dsrootSB = new StringBuilder();
                    dsrootSB.append("[").append(datastoreName).append("]");
                    String dsroot = dsrootSB.toString();
                    String fullPath = results.getFolderPath();
                    // This matches "[name]" anywhere in the folder path, not only at its start.
                    if (fullPath.indexOf(dsroot) < 0) {
                        // Skip results outside the datastore root
                        // and move on.
                        if (log.isDebugEnabled()) {
                            log.debug("InventoryManager: Skipping unsupported folder path: " + fullPath);
                        }
                        continue;
                    }

                    // Example with datastore ds1: "[ds1]a/b/" becomes "ds1/a/b/", then "ds1/a/b"
                    // once the trailing slash is dropped. fullPath cannot be empty here because it
                    // contains the bracketed name.
                    fullPath = fullPath.replace(dsroot + " ", datastoreName + "/").replace(dsroot, datastoreName + "/");
                    if (fullPath.charAt(fullPath.length() - 1) == '/') {
                        fullPath = fullPath.substring(0, fullPath.length() - 1);
                    }

                    IDatastoreFolderContainer parentFolder = pathToNodeMap.get(fullPath);
                    if (parentFolder == null) {
                        //Create the parent folder
                        parentFolder = createFolder(pathToNodeMap, fullPath);
                    }

                    FileInfo[] fileArray = results.getFile();
                    if (fileArray != null) {
                        for (FileInfo fileInfo : fileArray) {
                            DatastoreFolderNode newNode
                                = new DatastoreFolderNode(parentFolder,
                                                          fileInfo.getPath());
                            parentFolder.addChildFolder(newNode);
                            // Registered by its rewritten path, so a later result for this folder
                            // attaches to this node.
                            pathToNodeMap.put(fullPath + "/" + fileInfo.getPath(), newNode);
                        }
                    }
                }
            }
        }

        return root;
    }

    /**
     * Creates a folder node and its parent nodes (recursively) if they do not exist.
     *
     * @param pathToNodeMap map of pre-created nodes.
     * @param path full path of file.
     * @return created node.
     */
    private DatastoreFolderNode createFolder(HashMap<String, IDatastoreFolderContainer> pathToNodeMap, String path) {
        //Remove the last component of the path
        int lastSlash = path.lastIndexOf("/");
        // A path without a slash has no parent to split off, so null is returned.
        if (lastSlash < 0) {
            return null;
        }

        //If we are here, we have to create this node
        String lastPathComponent = path.substring(lastSlash + 1, path.length());
        // Example: "ds1/a/b" with only "ds1" known first creates "ds1/a" through the recursive
        // call, then "ds1/a/b". The recursion stops at a known prefix or at a path with no slash.
        String parentPath = path.substring(0, lastSlash);

        //Get the parent node
        IDatastoreFolderContainer parentNode = pathToNodeMap.get(parentPath);
        if (parentNode == null) {
            parentNode = createFolder(pathToNodeMap, parentPath);
        }

        //If parent is null, then we have a problem
        if (parentNode == null) {
            log.debug("Unable to create parent node for:" + parentPath);
            return null;
        }
        //Create the node
        lastPathComponent = lastPathComponent.trim();
        DatastoreFolderNode newNode = new DatastoreFolderNode(parentNode, lastPathComponent);
        pathToNodeMap.put(path, newNode);
        parentNode.addChildFolder(newNode);
        return newNode;
    }

    /**
     * retrieves object properties given the data
     *
     * @param moRefs   parent objects
     * @param childType type of child objects
     * @param childPath in between path to childType
     * @param propertyPaths collection of path sets.
     * @return map containing wrapped properties
     * @throws VCServerException 
     */
    public Map<ManagedObjectReference, Map<String, Object>> getObjectProperties(List<ManagedObjectReference> moRefs,
                                                                                String                      childType,
                                                                                String                      childPath,
                                                                                List<String>                propertyPaths)
                                                                                                 throws VCServerException {
        return getObjectProperties(moRefs, childPath, Collections.singletonMap(childType, propertyPaths));
    }

    /**
     * retrieves object properties given the data
     *
     * @param moRefs   parent objects
     * @param childPath in between path to childTypes
     * @param childType2PropertyPaths a map of child types to property paths.
     * @return map containing wrapped properties
     * @throws VCServerException 
     */
    public Map<ManagedObjectReference, Map<String, Object>> getObjectProperties(
            List<ManagedObjectReference> moRefs,
            String childPath,
            Map<String, List<String>> childType2PropertyPaths)
                    throws VCServerException {

        Map<ManagedObjectReference, Map<String, Object>> ref2properties = new HashMap<>();

        // Null or empty input returns an empty, modifiable map without calling the server.
        if (moRefs == null || moRefs.size() == 0
                || childType2PropertyPaths == null
                || childType2PropertyPaths.size() == 0) {
            return ref2properties;
        }

        // Create the array of object specs
        List<ObjectSpec> objectSpecs = new ArrayList<>();
        for (ManagedObjectReference moRef : moRefs) {
            if (moRef == null) {
                continue;
            }
            ObjectSpec objectSpec = new ObjectSpec();
            objectSpec.setObj(moRef);
            objectSpec.setSkip(Boolean.FALSE);
            // The traversal is one step along childPath with no further selection, so only objects
            // directly reached by that path are read. Without childPath, the properties come from
            // the references themselves.
            if (childPath != null) {
                TraversalSpec traversalSpec = new TraversalSpec();
                traversalSpec.setType(moRef.getType());
                traversalSpec.setPath(childPath);
                objectSpec.setSelectSet(new SelectionSpec[] {traversalSpec});
            }
            objectSpecs.add(objectSpec);
        }

        // Create the array of property specs
        List<PropertySpec> propertySpecs = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : childType2PropertyPaths.entrySet()) {
            String childType = entry.getKey();
            List<String> propertyPaths = entry.getValue();
            // Types without paths are dropped. If none remain, nothing is requested and the map
            // stays empty.
            if (propertyPaths == null || propertyPaths.size() == 0) {
                continue;
            }

            PropertySpec propertySpec = new PropertySpec();
            propertySpec.setType(childType);
            propertySpec.setAll(Boolean.FALSE);
            propertySpec.setPathSet(propertyPaths.toArray(new String[propertyPaths.size()]));
            propertySpecs.add(propertySpec);
        }
        if (propertySpecs.size() == 0) {
            return ref2properties;
        }

        // Create a property filter spec
        PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
        propertyFilterSpec.setPropSet(propertySpecs.toArray(new PropertySpec[propertySpecs.size()]));
        propertyFilterSpec.setObjectSet(objectSpecs.toArray(new ObjectSpec[objectSpecs.size()]));
        PropertyFilterSpec[] propertyFilterSpecs = new PropertyFilterSpec[] {propertyFilterSpec};

        // Get the properties and return them.
        ObjectContent[] objectContents = connection.retrieveProperties(connection.getPropertyCollector(), propertyFilterSpecs);

        if (objectContents == null) {
            return ref2properties;
        }

        for (int i = 0; i < objectContents.length; ++i) {
            ObjectContent objectContent = objectContents[i];

            ManagedObjectReference moRef = objectContent.getObj();
            DynamicProperty[] dynamicProperties = objectContent.getPropSet();

            if (moRef == null || dynamicProperties == null) {
                continue;
            }
            Map<String, Object> properties = new HashMap<>();
            for (int j = 0; j < dynamicProperties.length; ++j) {

                // Grab and store each property name and wrapped value.
                DynamicProperty dynamicProperty = dynamicProperties[j];
                if (dynamicProperty == null) {
                    continue;
                }
                String name = dynamicProperty.getName();
                Object data = decoupleDynamicProperty(dynamicProperty);
                properties.put(name, data);
            }

            // replace the moRef with an equal one from moRefs,
            // copying the returned server guid onto it.
            for (ManagedObjectReference moRefIn : moRefs) {
                // Identity match: the server handed back the caller's own instance, so there is
                // nothing to copy.
                if (moRefIn == moRef) {
                    break;
                }
                if (StringUtils.equals(moRefIn.get_value(), moRef.get_value())
                        && StringUtils.equals(moRefIn.getType(), moRef.getType())) {
                    // This changes the caller's reference. The map key then becomes the caller's
                    // instance, so callers can look up results with the objects they passed in.
                    moRefIn.setServerGuid(moRef.getServerGuid());
                    moRef = moRefIn;
                    break;
                }
            }

            ref2properties.put(moRef, properties);
        }
        return ref2properties;
    }
}
