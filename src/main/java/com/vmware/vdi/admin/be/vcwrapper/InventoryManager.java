package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.vcwrapper.DatastoreFolderNode;

import com.vmware.vdi.vcwrapper.IDatastoreFolderContainer;


import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.logger.Logger;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class InventoryManager {
   private static Logger logger = Logger.getLogger(InventoryManager.class);
   private Connection4 connection = null;

   private Map directTypeInfoMap = null;
   private Map recursiveTypeInfoMap = null;

   private final DirectTraversalSpec directTraversalSpec = new DirectTraversalSpec();
   private final RecursiveTraversalSpec recursiveTraversalSpec = new RecursiveTraversalSpec();

   // file names containing any of these are not listed as datastore folders
   private String[] diskFileSuffixes = new String[]{
      "checkpoint-digest",
      "-digest",
      "-internal-flat-",
      "-sesparse",
      "-flat",
      "-delta",
   };

   /**
    * Creates the manager with the traversal info for every desktop pool type.
    * @param connection
    */
   public InventoryManager(Connection4 connection) {
      this.connection = connection;

      // Every pool type gets both a direct and a recursive entry, so lookups by a pool type value
      // always find one.
      directTypeInfoMap = new HashMap();
      recursiveTypeInfoMap = new HashMap();

      //create instances of all supported entity flows (recursive and non-recursive)
      for (DesktopPool.Type type : DesktopPool.Type.values()) {
         directTypeInfoMap.put(type, new DirectTypeInfo(type));
         recursiveTypeInfoMap.put(type, new RecursiveTypeInfo(type));
      }

   }

   /**
    * down=true selects the recursive traversal; returns null when nothing is retrieved.
    */
   public InventoryNode getTree(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, null, null, true, nodeType);
   }

   public InventoryNode getTreeForComputeResource(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "ComputeResource", null, true, nodeType);
   }

   public InventoryNode getTreeForHosts(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "HostSystem", null, true, nodeType);
   }

   public InventoryNode getTreeForResourcePool(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "ResourcePool", null, true, nodeType);
   }

   public InventoryNode getTreeForVMFolder(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "Folder", "VirtualMachine", true, nodeType);
   }

   public InventoryNode getTreeForTemplate(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildFilteredVMTree(container, true, true, nodeType);
   }

   public InventoryNode getTreeForVM(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildFilteredVMTree(container, false, true, nodeType);
   }

   /**
    * Get the tree for datastore
    * @param container
    * @param nodeType
    * @return
    */
   public InventoryNode getTreeForDatastore(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "Datastore", null, true, nodeType);
   }

   public InventoryNode getTreeForNetwork(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "Network", null, true, nodeType);
   }

   public InventoryNode getTreeForDataCenter(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return buildTree(container, "Datacenter", null, true, nodeType);
   }


   /**
    * Uses the one-level traversal and returns only the children of the container, or null when
    * nothing is retrieved.
    */
   public InventoryNode[] getChildren(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return getChildNodes2(container, null, null, nodeType);
   }

   public InventoryNode[] getChildrenForComputeResource(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return getChildNodes2(container, "ComputeResource", null, nodeType);
   }

   public InventoryNode[] getChildrenForResourcePool(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return getChildNodes2(container, "ResourcePool", null, nodeType);
   }

   public InventoryNode[] getChildrenForVMFolder(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return getChildNodes2(container, "Folder", "VirtualMachine", nodeType);
   }

   public InventoryNode[] getChildrenForTemplate(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return getVMChildNodes(container, true, nodeType);
   }

   public InventoryNode[] getChildForVMs(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
      return getVMChildNodes(container, false, nodeType);
   }

   public InventoryNode[] getChildrenForDatastore(ManagedObjectReference container, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {
       return getChildNodes2(container, "Datastore", null, nodeType);
   }

   public List getCustomizationSpecInfo() throws VCConnectionFailedException, VCServerException {
      List info = null;
      ManagedObjectReference moRef = connection.getServiceContent().getCustomizationSpecManager();
      info = (List) getProperty(moRef, "info");
      return info;
   }

   public CustomizationSpecItem getCustomizationSpecItem(CustomizationSpecInfo info) throws VCConnectionFailedException {
      CustomizationSpecItem item = null;
      ManagedObjectReference moRef = connection.getServiceContent().getCustomizationSpecManager();
      item = connection.getCustomizationSpec(moRef, info.getName());
      return item;
   }


   //####################################################################################
   //  Private
   //####################################################################################

   /**
    * Builds the inventory tree, by traversal of the starting object of the given
    * direction.
    * @param container
    * @param type
    * @param path
    * @param down
    * @return
    */
   private InventoryNode buildTree(ManagedObjectReference container,
                                   String type, String path,
                                   boolean down, DesktopPool.Type poolType) throws VCConnectionFailedException, VCServerException {

      // Null when the pool type has no traversal for this entity type, empty when the server
      // returned nothing; both make the tree null.
      List result = retrieveObjects(null, container, type, path, null, down, poolType);
      if (result == null || result.size() == 0) {
         return null;
      }
      InventoryNode root = buildInventoryTree(result);
      return root;
   }

   /**
    * Analyzes the inventory containing all the VM nodes that would
    * normally result with a traversal from a rootFolder to all VMs contained
    * under the subtree of the given 'rootNode'.
    *
    * The method also removes the VM nodes that are either templates or not
    * (depending on the value of the filterTemplates argument) and returns
    * a clean inventory tree and the object representing the root node of
    * the filtered tree.
    * @param container
    * @param filterTemplates
    * @param parallel
    * @return
    */
   private InventoryNode buildFilteredVMTree(ManagedObjectReference container,
                                         boolean filterTemplates,
                                         boolean parallel, DesktopPool.Type poolType) throws VCConnectionFailedException, VCServerException {
      // Builds the inventory containing all the VM nodes
      InventoryNode root = buildTree(container, "VirtualMachine", null, parallel, poolType);
      if (root == null) {
         //empty result
         return null;
      }
      // Breadth-first walk: remove(0) takes nodes in the order they were queued.
      List children = new ArrayList();
      children.add(root);
      while (children.size() > 0) {
         InventoryNode node = (InventoryNode)children.remove(0);
         InventoryNode[] childNodes = node.getChildNodes();
         for (int i=0; i < childNodes.length; i++) {
            InventoryNode child = childNodes[i];
            // Non-VM nodes are queued so the walk goes deeper; VM nodes whose template flag
            // differs from filterTemplates are detached, so true keeps only templates and false
            // keeps only plain VMs.
            if (MoConstants.isVmType(child.getMor().getType()) == false) {
               // Look deeper for the VM node
               children.add(child);
            } else {
               //remove those vm nodes that are not of interest
               InventoryVMNode vnode = (InventoryVMNode)child;
               if (vnode.isTemplate() != filterTemplates) {
                  node.detachChild(child);
               }
            }
         }
      }
      return root;
   }

   private  InventoryNode[] getChildNodes2(ManagedObjectReference container,
                                           String type, String path, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {

      InventoryNode node = buildTree(container, type, path, false, nodeType);
      if (node == null) {
         return null;
      }
      return node.getChildNodes();
   }

   private InventoryNode[] getVMChildNodes(ManagedObjectReference container,
                                           boolean isTemplate, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException{

      // The parallel flag is passed to buildTree as down, so false here gives a one-level
      // traversal and only the direct children of the container are returned.
      InventoryNode node = buildFilteredVMTree(container, isTemplate, false, nodeType);
      if (node == null) {
         return null;
      }
      return node.getChildNodes();
   }

   private List retrieveObjects(ManagedObjectReference specSet,
                                ManagedObjectReference container, String type,
                                String path, String[][] propertyKeys,
                                boolean down, DesktopPool.Type nodeType) throws VCConnectionFailedException, VCServerException {

      List result = null;
      ManagedObjectReference pc = connection.getPropertyCollector();
      ManagedObjectReference startObject = container;
      // A null container starts the traversal at the vCenter root folder.
      if (container == null) {
         startObject = connection.getRootFolder();
      }

      PropertySpec[] propertySpecs;
      SelectionSpec[] selectionSpecs;

      String[][] traversalSpecs = null;
      if (down) {
         traversalSpecs = (String[][]) ((RecursiveTypeInfo) recursiveTypeInfoMap.get(nodeType)).getTraversal(startObject, type, path);
      } else {
         traversalSpecs = (String[][]) ((DirectTypeInfo) directTypeInfoMap.get(nodeType)).getTraversal(startObject, type, path);
      }
      propertySpecs = buildPropertySpecs(traversalSpecs);

      if (down) {
         selectionSpecs = (SelectionSpec[]) recursiveTraversalSpec.getTraversal(startObject, type, path);
      } else {
         selectionSpecs = (SelectionSpec[]) directTraversalSpec.getTraversal(startObject, type, path);
      }
      // A null selection means the entity type has no traversal for this pool type; callers treat
      // the null result as empty.
      if (selectionSpecs == null) {
         // this entity type is not supported
         return result;
      }

      PropertyFilterSpec spec = new PropertyFilterSpec();

      spec.getPropSet().addAll(Arrays.asList(propertySpecs));
      spec.getObjectSet().add(new ObjectSpec());
      spec.getObjectSet().get(0).setObj(startObject);
      // With skip set to false the start object itself is part of the result, so it exists as a
      // node that its children can attach to.
      spec.getObjectSet().get(0).setSkip(Boolean.FALSE);
      spec.getObjectSet().get(0).getSelectSet().addAll(Arrays.asList(selectionSpecs));

      PropertyFilterSpec[] list = new PropertyFilterSpec[1];
      list[0] = spec;

      result = connection.retrieveProperties(pc, list);
      return result;
   }

   /**
    * Groups the property paths by object type into property specs; a type
    * without paths gets all its properties.
    * @param propertyKeys
    * @return
    */
   private static PropertySpec[] buildPropertySpecs(String[][] propertyKeys) {
      // Each row is a type followed by its property paths, and rows of the same type are merged:
      // {"VirtualMachine","name"}, {"VirtualMachine","parent"}, {"Folder"} give one VirtualMachine
      // spec for name and parent and one Folder spec for all properties. Spec order follows the
      // map and is unspecified.
      Map map = new HashMap();
      String type = null;
      Set keys = null;

      for (int i=0; i < propertyKeys.length; i++) {
         type = propertyKeys[i][0];
         keys = (Set) map.get(type);
         if (keys == null) {
            keys = new HashSet();
            map.put(type, keys);
         }
         for (int k=1; k < propertyKeys[i].length; k++) {
            keys.add(propertyKeys[i][k]);
         }
      }

      PropertySpec[] propertySpecs = new PropertySpec[map.size()];
      PropertySpec propertySpec = null;
      String[] tmp = new String[map.size()];
      tmp = (String[]) map.keySet().toArray(tmp);
      for (int i=0; i < tmp.length; i++) {
         type = tmp[i];
         keys = (Set) map.get(type);
         propertySpec = new PropertySpec();
         propertySpec.setType(type);
         // A type collects all properties only when no row gave it a path; one row with paths is
         // enough to limit it to those paths.
         propertySpec.setAll(keys.size() == 0);
         String[] paths = new String[keys.size()];
         paths = (String[])keys.toArray(new String[keys.size()]);

         propertySpec.getPathSet().addAll(Arrays.asList(paths));
         propertySpecs[i] = propertySpec;
      }
      return propertySpecs;
   }

   /**
    * Builds the node tree from the retrieved objects and returns its root.
    * @param objmors
    * @return
    */
   private InventoryNode buildInventoryTree(List objmors) {
      InventoryNode node = null;
      Map nodesMap = new HashMap();
      Map edges = new HashMap();
      List propNodes = new ArrayList();
      String rootKey = null;

      for (Iterator it = objmors.iterator(); it.hasNext(); ) {
         boolean filtered = false;
         ObjectContent oc = (ObjectContent) it.next();
         ManagedObjectReference mor = oc.getObj();
         if(mor == null) {
            logger.debug("No managed object reference found");
            continue;
         }

         String name = null;
         ManagedObjectReference parent = null;
         Map props = new HashMap();
         List dp = oc.getPropSet();
         if (dp == null) {
            logger.debug("Changes not found:" + mor.getValue());
            continue;
         }
         for (Iterator it2 = dp.iterator(); it2.hasNext(); ) {
            DynamicProperty change = (DynamicProperty)it2.next();
            if (change == null) {
               logger.debug("Change not found:" + mor.getValue());
               continue;
            }
            String propName = change.getName();
            // The node name comes from "name" or "summary.name"; if both are present, the later
            // one in the property set wins.
            if ("name".equals(propName) || "summary.name".equals(propName)) {
               name = (String)change.getVal();
            } else if ("parent".equals(propName)) {
               parent = (ManagedObjectReference) (change.getVal());
            } else {
               Object val = decodeProperty(change);
               props.put(propName, val);
            }
         }

         InventoryNode item = null;
         // The checks are tried in order and the first matching kind decides the node class.
         if (MoConstants.isFolderType(mor.getType())) {
            item = new InventoryFolderNode(mor, name, props);
         } else if (MoConstants.isDatacenterType(mor.getType())) {
            item = new InventoryDatacenterNode(mor, name, props);
         } else if (MoConstants.isComputeResourceKind(mor.getType())) {
            item = new InventoryClusterNode(mor, name, props);
         } else if (MoConstants.isResourcePoolType(mor.getType())) {
            item = new InventoryResourcePoolNode(mor, name, props);
         } else if (MoConstants.isHostType(mor.getType())) {
            item = new InventoryHostNode(mor, name, props);
         } else if (MoConstants.isVmType(mor.getType())) {
            item = new InventoryVMNode(mor, name, props);
         } else if (MoConstants.isDatastoreType(mor.getType())) {
            item = new InventoryDatastoreNode(mor, name, props);
         } else if (MoConstants.isDatastoreClusterType(mor.getType())) {
            item = new InventoryDatastoreClusterNode(mor, name, props);
            // Datastore clusters are collected so their datastores can be linked once every node
            // has been created.
            propNodes.add((InventoryDatastoreClusterNode)item);
         } else if (MoConstants.isNetworkKind(mor.getType())) {
            item = new InventoryNetworkNode(mor, name, props);
            //add the parent, so we can look up networks based on datacenter and cluster
            if (parent != null) {
               // The parent is kept as a property value instead of an edge, so networks can be
               // looked up by datacenter or cluster.
               props.put("parent", parent.getValue());
            }
         } else if (MoConstants.isVirtualAppType(mor.getType())) {
             //TODO-VA: Add VA support
             filtered = true;
         } else {
             // Object kinds not listed above are logged and dropped; virtual apps are dropped
             // without a log entry.
             filtered = true;
            logger.error(Util.getNonLocalizedString("ErrorUnknownInventoryNode",
                  mor.getType(),
                  mor.getValue()));
         }

         if (filtered) {
             continue;
         }

         // Nodes are keyed by the reference value alone; a later object with the same value
         // replaces the earlier one.
         nodesMap.put(mor.getValue(), item);

         // Datastores, networks and datastore clusters get no parent edge; they are attached later
         // under compute resources or datastore clusters.
         if (MoConstants.isDatastoreType(mor.getType()) || MoConstants.isNetworkKind(mor.getType()) ||
             MoConstants.isDatastoreClusterType(mor.getType())) {
             // No need to connect to a parent, we will pick the props specifically for a cluster
             continue;
         }
         if (parent != null) {
            edges.put(mor.getValue(), parent.getValue());
         } else  {
            // The first object without a parent becomes the root; further parentless objects are
            // only logged and stay out of the tree.
            if (rootKey == null){
               rootKey = mor.getValue();
            } else {
               String msg = Util.getNonLocalizedString("ErrorInventoryTwoParentlessNodes",
                                                    mor.getValue(),
                                                    rootKey);
               logger.error(msg);
            }
         }
      }

      // Connect the children with their parents

      String[] childrenKeys = new String[edges.size()];
      childrenKeys = (String[]) edges.keySet().toArray(childrenKeys);

      for (int i=0; i < childrenKeys.length; i++) {
         String childKey = childrenKeys[i];
         String parentKey = (String) edges.get(childKey);
         InventoryNode child = (InventoryNode) nodesMap.get(childKey);
         InventoryNode parent = (InventoryNode) nodesMap.get(parentKey);
         if (MoConstants.isDatastoreType(child.getMor().getType()) ||
             MoConstants.isNetworkKind(child.getMor().getType())) {
            continue;
         }
         // A parent outside the retrieved set (for example the start object's own parent) leaves
         // the child as root if none has been chosen yet; otherwise the child is left unattached
         // and logged.
         if (parent != null) {
            parent.addChildNode(child);
         } else {
            if (rootKey == null) {
               rootKey = childKey;
            } else {
               String errMsg = Util.getNonLocalizedString("ErrorInventoryRootAndNullNodes",
                                                    parentKey,
                                                    rootKey);
               logger.error(errMsg);
            }
         }

         // Compute resources also get the retrieved datastore and network nodes listed in their
         // properties as children, so one such node may be added under several of them.
         if (MoConstants.isComputeResourceKind(child.getMor().getType())) {
            // Link directly to datastores and networks
            Object obj = child.getProperty("datastore");
            if (obj != null) {
               // decodeProperty has already unwrapped the ArrayOf wrapper into a list here.
               List managedObjRefList = (ArrayList) obj;
               attachChildNodes(managedObjRefList, child, nodesMap);
            }

            obj = child.getProperty("network");
            if (obj != null) {
               List managedObjRefList = (ArrayList) obj;
               attachChildNodes(managedObjRefList, child, nodesMap);
            }
         }
      }

      node = (InventoryNode) nodesMap.get(rootKey);
      // Runs after all nodes exist, so every datastore a cluster lists can be found in the map.
      linkDatastoresToClusters(propNodes, nodesMap);
      // Paths are set last so they reflect the final parent links.
      setNodePaths(node);
      return node;
   }

   //for each cluster, add the child nodes as found in the datastore
   // property
   private static void linkDatastoresToClusters(List propNodes, Map nodesMap) {
    //link dataclusters to datastores
      for (Iterator it=propNodes.iterator(); it.hasNext(); ) {
         InventoryDatastoreClusterNode node = (InventoryDatastoreClusterNode)it.next();
         List managedObjRefList = node.getDatastores();
         if (managedObjRefList != null) {
            for (Iterator o= managedObjRefList.iterator(); o.hasNext(); ) {
                ManagedObjectReference ref = (ManagedObjectReference)o.next();
                InventoryDatastoreNode dst = (InventoryDatastoreNode)nodesMap.get(ref.getValue());
                if (dst != null) {
                    // Sets the back reference to the cluster as well as adding the datastore as a
                    // child of the cluster.
                    dst.setParentCluster(node);
                    node.addChildNode(dst);
                }
            }
         }
      }
   }

   private static void attachChildNodes(List managedObjRefList, InventoryNode child, Map nodes) {
      for (Iterator it = managedObjRefList.iterator(); it.hasNext(); ) {
        ManagedObjectReference ref = (ManagedObjectReference) it.next();
        InventoryNode dst = (InventoryNode) nodes.get(ref.getValue());
        if (dst != null) {
           child.addChildNode(dst);
        }
     }
   }

   private void setNodePaths(InventoryNode node) {
      if (node != null) {
         node.setPath(getNodePath(node));
         InventoryNode children[] = node.getChildNodes();
         for (int i = 0, len = children.length; i < len; ++i) {
            setNodePaths(children[i]);
         }
      }
   }

   private String getNodePath(InventoryNode node) {
      StringBuilder path = new StringBuilder();
      // A node without a parent gets "/"; below it names are joined with "/", so a root, "dc" and
      // "vm" give "/", "/dc" and "/dc/vm", and the length check avoids "//dc".
      if (node == null || node.getParent() == null) {
         // vCenter root folder - name is ""
         path.append("/");
      } else {
         path.append(getNodePath(node.getParentNode()));
         if (path.length() > 1)
            path.append("/");
         path.append(node.getUnescapedName());
      }
      return path.toString();
   }


   /**
    * Build and return a virtual machine snapshot tree for the given VM.
    * @param vmfwd
    * @param snapshotInfo
    * @return
    */
   public InventoryNode buildSnapshotTree(ManagedObjectReference vmfwd,
                                          VirtualMachineSnapshotInfo snapshotInfo) {
      // A placeholder VM node with an empty name and no properties; the root snapshots hang below
      // it.
      InventoryNode node = new InventoryVMNode(vmfwd, "", new HashMap());
      if (snapshotInfo != null && snapshotInfo.getRootSnapshotList() != null) {
         List<VirtualMachineSnapshotTree> rootSnapshotList = snapshotInfo.getRootSnapshotList();
         for (VirtualMachineSnapshotTree rootSnapshot: rootSnapshotList) {
            addSnapshotNodes(node, rootSnapshot);
         }
      }
      setNodePaths(node);
      return node;
   }

   /**
    * Recursively add a snapshot node and its children to the specified parent node.
    * @param parentNode
    * @param snapshotTree
    */
   private void addSnapshotNodes(InventoryNode parentNode,
                                 VirtualMachineSnapshotTree snapshotTree) {
      if (snapshotTree == null)
         return;
      VirtualMachineConfigInfo vmConfig = null;
      try {
         // One property request per snapshot; if it fails, the node is still added with a null
         // config.
         vmConfig = (VirtualMachineConfigInfo) getProperty(snapshotTree.getSnapshot(), "config");
      } catch (VCServerException e) {
         logger.debug("Unable to retrieve hardware config for snapshot " + snapshotTree.getName(), e);
         // Cannot add the hardware info for this snapshot; proceed with the config set to null.
      }
      InventorySnapshotNode snapshotNode = new InventorySnapshotNode(snapshotTree, vmConfig);
      parentNode.addChildNode(snapshotNode);

      List<VirtualMachineSnapshotTree> childSnapshots = snapshotTree.getChildSnapshotList();
      if (childSnapshots != null) {
         for (VirtualMachineSnapshotTree childSnapshot : childSnapshots) {
            addSnapshotNodes(snapshotNode, childSnapshot);
         }
      }
   }

   /**
    * Gets the property information for a particular object.
    * If the property contains an array of values, the values are copied to an object
    * list which is returned otherwise a single object value is returned.
    * @param moref
    * @param attr
    * @return
    */
   public Object getProperty(ManagedObjectReference moref, String attr) throws VCConnectionFailedException, VCServerException {
      // Only the first property of each returned object is read; if several objects come back the
      // last one wins, and null is returned when nothing is found.
      Object value = null;
      String[] paths = new String[1];
      paths[0] = attr;
      PropertySpec[] pSpec = new PropertySpec[1];
      pSpec[0] = new PropertySpec();
      pSpec[0].setAll(Boolean.FALSE);
      pSpec[0].getPathSet().addAll(Arrays.asList(paths));
      pSpec[0].setType(moref.getType());
      ObjectSpec[] oSpec = new ObjectSpec[1];
      oSpec[0] = new ObjectSpec();
      oSpec[0].setObj(moref);
      oSpec[0].setSkip(Boolean.FALSE);

      PropertyFilterSpec[] pfs = new PropertyFilterSpec[1];
      pfs[0] = new PropertyFilterSpec();
      pfs[0].getObjectSet().addAll(Arrays.asList(oSpec));
      pfs[0].getPropSet().addAll(Arrays.asList(pSpec));

      List objectList = connection.retrieveProperties(connection.getPropertyCollector(), pfs);
      if (objectList != null) {
         for (Iterator oit = objectList.iterator(); oit.hasNext(); ) {
            ObjectContent oc = (ObjectContent) oit.next();
            List dp = oc.getPropSet();
            if ((dp != null) && (dp.size() > 0)) {
               DynamicProperty property = (DynamicProperty) dp.get(0);
               if (property != null) {
                  value = decodeProperty(property);
               }
            }
         }
      }
      return value;
   }

   /**
    * Returns the property value; an ArrayOf* wrapper is unwrapped through its getter.
    * @param item
    * @return
    */
   private Object decodeProperty(DynamicProperty item) {
       Object value = null;
       try {
          if (item == null) {
             return null;
          }
          value = item.getVal();
          if (value == null) {
             logger.debug("property value == null");
             return null;
          }
          String clsName = value.getClass().getName();
          // A VIM wrapper such as ArrayOfManagedObjectReference holds its list behind a getter
          // named after the text that follows "ArrayOf", so getManagedObjectReference is tried
          // first and get_managedobjectreference second; a class name without "ArrayOf" is
          // returned unchanged.
          int index = clsName.indexOf("ArrayOf");
          if (index == -1) {
             // Not an array
             return value;
          }
          // 7 is the length of "ArrayOf", so only the element type name is left.
          clsName = clsName.substring(index + 7);
          String getMethodNameWithCamelCase = "get" + clsName;
          String getMethodName = null;
          if (hasGetter(value, getMethodNameWithCamelCase, null)) {
             getMethodName = getMethodNameWithCamelCase;
          } else {
             String getMethodNameWithSnakeCase = "get_" + clsName.toLowerCase();
             getMethodName = getMethodNameWithSnakeCase;
          }
          Method m = value.getClass().getDeclaredMethod(getMethodName, null);
          value = m.invoke(value, null);
       } catch (final Exception e) {
          Util.reportException(logger, e, "Failed to decouple property");
          logger.debug("Failed to decouple property");
          return null;
       }
       return value;
   }

   private static boolean hasGetter(Object dst, String getter, Class[] params) {
       boolean found = false;
       try {
           Method m = dst.getClass().getMethod(getter,null);
           if (m != null) {
               found = true;
           }
       } catch (Exception ex) {
           // ignore quietly
       }
       return found;
   }

   /**
    * Returns a list of datastore nodes for the input list of datastore MoRef's.
    * For each datastore MoRef in the list, the summary property is gathered from VC.
    * @param datastoreMorefs
    * @return
    */
   public List getDatastoreNodes(List datastoreMorefs) throws VCConnectionFailedException, VCServerException {
      // A null list is rejected; an empty list returns an empty list.
      if (datastoreMorefs == null) {
         logger.debug("Input datastore moRefs list is not valid");
         throw new IllegalArgumentException();
      }

      List pathSet = new ArrayList();
      pathSet.add("summary");
      Map retVal = getObjectProperties(datastoreMorefs, "Datastore", null, pathSet);

      List inventoryDatastoreNodes = new ArrayList();

      // The result order follows the map, not the input list, and datastores without a summary are
      // left out.
      for (Iterator it= retVal.keySet().iterator(); it.hasNext();) {
         ManagedObjectReference moRef = (ManagedObjectReference)it.next();
         Map props = (Map)retVal.get(moRef);
         DatastoreSummary summary = (DatastoreSummary)props.get("summary");
         if (summary != null) {
            String name = summary.getName();
            inventoryDatastoreNodes.add(new InventoryDatastoreNode(moRef, name, props));
         }
      }
      return inventoryDatastoreNodes;
   }

   /**
    * Returns a hierarchial inventory tree representing the folder structure for
    * datastore inventory object.
    * @param datastoreRef
    * @param searchSpec
    * @return
    */
   public InventoryDatastoreNode getDatastoreFolders(ManagedObjectReference datastoreRef,
                                                     HostDatastoreBrowserSearchSpec searchSpec) throws VCConnectionFailedException, VCServerException {
      ManagedObjectReference browserRef = (ManagedObjectReference)getProperty(datastoreRef, "browser");
      List pathSet = new ArrayList();
      pathSet.add("summary");
      DatastoreSummary summary = (DatastoreSummary)getProperty(datastoreRef, "summary");
      String datastoreName = summary.getName();
      if (datastoreName == null) {
         logger.error("Error getting datastore name using ref " + datastoreRef);
         return null;
      }
      InventoryDatastoreNode root = new InventoryDatastoreNode(datastoreRef, datastoreName, new HashMap());

      ManagedObjectReference actualTask = null;
      InternalVimPortType ip = connection.getVimService();
      try {
         actualTask = ip.searchDatastoreSubFoldersTask(browserRef, root.getFullPath(), searchSpec);
      } catch (Exception e) {
         logger.debug("Error getting datastore folders", e);
         return null;
      }
      boolean success = false;
      if (actualTask != null){
         TaskMonitor monitor = new TaskMonitor(connection);
         // Blocks until the search task finishes; success stays false when no task was started.
         success = monitor.waitTillCompletion(actualTask);
      }

      TaskInfo taskInfo = (TaskInfo)getProperty(actualTask, "info");

      HashMap datastoreNodeCache = new HashMap();
      // The cache maps path strings such as "ds1/ vms" to folder containers; the root is stored
      // under its folder name.
      datastoreNodeCache.put(root.getFolderName(), root);
      //need to split every path by "/" and create a folder structure
      Object val = null;
      if (success && (val = taskInfo.getResult()) != null) {
         ArrayOfHostDatastoreBrowserSearchResults results = (ArrayOfHostDatastoreBrowserSearchResults)val;
         for (HostDatastoreBrowserSearchResults result: results.getHostDatastoreBrowserSearchResults()){
            StringBuilder sb = new StringBuilder(); //add datastore name in "[ ]"
            // Folder paths come back as "[name] rest"; replacing the bracketed name with "name/"
            // turns "[ds1] vms/" into "ds1/ vms/", and the trailing slash is then dropped to give
            // the cache key "ds1/ vms".
            sb.append("[").append(datastoreName).append("]");
            String s = sb.toString();
            String folderPath = result.getFolderPath();
            if (folderPath.indexOf(s) < 0) {
               //skip folder paths without the datastore name in "[ ]"
               if (logger.isDebugEnabled()) {
                  logger.debug("InventoryManager: Skipping unsupported folder path: " + folderPath);
               }
               continue;
            }
            String folderPathLite = folderPath.replace(s, datastoreName+"/");
            // The string is never empty here, since it always contains the datastore name followed
            // by "/".
            if (folderPathLite.charAt(folderPathLite.length()-1) == '/') {
               //strip trailing /
               folderPathLite = folderPathLite.substring(0, folderPathLite.length() - 1);
            }

            IDatastoreFolderContainer parent = (IDatastoreFolderContainer)datastoreNodeCache.get(folderPathLite);
            if (parent == null) {
               parent = createFolderNode(datastoreNodeCache, folderPathLite);
            }

            List<FileInfo> files = result.getFile();
            if (files != null) {
               for (FileInfo finfo: files) {
                  DatastoreFolderNode delta = new DatastoreFolderNode(parent, finfo.getPath());
                  String fname = finfo.getPath();
                  // A name is excluded when it contains any of the disk suffixes anywhere, not
                  // only at its end: "vm-flat.vmdk" is dropped and "vm.vmdk" is kept.
                  if (StringUtils.indexOfAny(fname, diskFileSuffixes) == -1) {
                     //not a disk file
                     parent.addChildFolder(delta);
                     // Cached under its full path, so that later search results for this folder
                     // find it as their parent.
                     datastoreNodeCache.put(delta.getFullPath(), delta);
                  }
               }
            }
         }
      }
      return root;
   }

   /**
    * Creates the folder node for the given path, creating missing parent nodes first.
    * @param datastoreNodeCache
    * @param fullFolderPath
    * @return
    */
   private DatastoreFolderNode createFolderNode(HashMap datastoreNodeCache,
                                                String fullFolderPath) {
      // Splits at the last "/", so "ds1/ vms/a" gives the name "a" and the parent path "ds1/ vms";
      // missing parents are created first by recursion, and a path with no "/" left ends the
      // recursion with null.
      int lidx = fullFolderPath.lastIndexOf("/");
      if (lidx < 0) {
         //invalid path
         return null;
      }
      String fname = fullFolderPath.substring(lidx + 1, fullFolderPath.length());
      String ppath = fullFolderPath.substring(0, lidx);

      IDatastoreFolderContainer pflder = (IDatastoreFolderContainer)datastoreNodeCache.get(ppath);

      if (pflder == null) {
         pflder = createFolderNode(datastoreNodeCache, ppath);
      }
      if (pflder == null) {
         logger.debug("Unable to create parent node for:" + ppath);
         return null;
      }
      // add a trim to remove leading and trailing white space characters.
      fname = fname.trim();
      DatastoreFolderNode folder = new DatastoreFolderNode(pflder, fname);
      datastoreNodeCache.put(fullFolderPath, folder);
      pflder.addChildFolder(folder);
      return folder;
   }

   public Map getObjectProperties(List morefs, String type, String path, List props) throws VCConnectionFailedException, VCServerException {
      return getObjectProperties(morefs, path, Collections.singletonMap(type, props));
   }

   public Map getObjectProperties(List mors, String path, Map typeToPropsMap) throws VCConnectionFailedException, VCServerException {
      Map props = new HashMap();
      // Null or empty input returns an empty map without a server call.
      if (mors == null || mors.size() == 0 ||
          typeToPropsMap == null || typeToPropsMap.size() == 0) {
         return props;
      }

      List oSpecs = new ArrayList();
      for (Iterator it = mors.iterator(); it.hasNext(); ) {
         ManagedObjectReference moType = (ManagedObjectReference)it.next();
         if (moType == null)
            continue;
         ObjectSpec oSpec = new ObjectSpec();
         oSpec.setObj(moType);
         oSpec.setSkip(Boolean.FALSE);
         // With a path, each object gets a traversal spec of its own type along that path.
         if (path != null) {
            //specify that for recursion traversal spec
            TraversalSpec selSpec = new TraversalSpec();
            selSpec.setType(moType.getType());

            selSpec.setPath(path);
            oSpec.getSelectSet().add(selSpec);
         }
         oSpecs.add(oSpec);
      }

      List pSpecs = new ArrayList();
      for (Iterator it = typeToPropsMap.entrySet().iterator(); it.hasNext(); ) {
         Map.Entry entry = (Map.Entry) it.next();
         String type = (String)entry.getKey();
         List pathSet = (List)entry.getValue();
         // Types without paths are skipped; if none remain, no request is sent and an empty map is
         // returned.
         if (pathSet == null || pathSet.size() == 0)
             continue;
         PropertySpec pSpec = new PropertySpec();
         pSpec.setType(type);
         pSpec.setAll(Boolean.FALSE);
         pSpec.getPathSet().addAll(pathSet);
         pSpecs.add(pSpec);
      }

      if (pSpecs.size() == 0) {
         return props;
      }

      PropertyFilterSpec pfs = new PropertyFilterSpec();
      pfs.getPropSet().addAll(pSpecs);
      pfs.getObjectSet().addAll(oSpecs);

      PropertyFilterSpec[] pfsList = new PropertyFilterSpec[1];
      pfsList[0] = pfs;

      List objectList = connection.retrieveProperties(connection.getPropertyCollector(), pfsList);
      ManagedObjectReference moType = null;
      if (objectList == null) {
         return props;
      }
      for (Iterator oit = objectList.iterator(); oit.hasNext(); ) {
         ObjectContent oc = (ObjectContent)oit.next();
         moType = oc.getObj();
         List dp = oc.getPropSet();
         // Encode properties to values.
         if ((moType != null) && (dp != null) && (dp.size() > 0)) {
            Map ps = new HashMap();
            for (Iterator it = dp.iterator(); it.hasNext(); ) {
               DynamicProperty property = (DynamicProperty) it.next();
               if (property != null) {
                  Object val = decodeProperty(property);
                  ps.put(property.getName(), val);
               }
            }
            // The result key is the caller's own reference when one matches by value and type,
            // updated with the server guid of the returned reference; otherwise the returned
            // reference itself is the key.
            for (Iterator it = mors.iterator(); it.hasNext(); ) {
               ManagedObjectReference mor = (ManagedObjectReference) it.next();
               //Use the caller's reference matching by value and type as the key,
               //copying the server guid of the returned reference to it.
               if (mor == moType) {
                  break;
               } else if ((StringUtils.equals(mor.getValue(), moType.getValue()))
                           && (StringUtils.equals(mor.getType(), moType.getType()))) {
                  mor.setServerGuid(moType.getServerGuid());
                  moType = mor;
                  break;
               }
            }
            // Objects that come back without properties are left out of the map.
            props.put(moType, ps);
         }
      }
      return props;
   }

}
