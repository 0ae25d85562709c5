/*
 * Builds trees of vCenter inventory nodes from property-collector results, and also reads single
 * properties, per-object property maps, snapshot trees and datastore folder trees. The tree
 * methods all go through buildTree: it picks per-pool-type property lists and a direct or
 * recursive traversal, sends one retrieveProperties request, and hands the flat ObjectContent list
 * to buildNodes, which links nodes by their parent references and then sets each node's path. VM
 * and template views reuse that tree and filter VM nodes by their template flag. decouple is
 * shared by every reader and turns server "ArrayOf" wrappers into the values they hold. The
 * type-info maps and traversal objects are built once in the constructor and shared by all calls.
 */
package com.vmware.vdi.admin.be.vcwrapper;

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

import org.apache.commons.lang.StringUtils;

/** Builds inventory trees from the property collector, starting at a parent object (the root
 * folder if none is given). The tree can be retrieved recursively or only one level deep, and
 * can be restricted to a given object type and child type. */
public class InventoryManager {

   private static Logger log = Logger.getLogger(InventoryManager.class);

   private Connection4 connection = null;
   /**
    * Keyed by DesktopPool.Type, filled for every enum value in the constructor and read by
    * buildTree when recursive is false.
    */
   private Map directTypeInfos = null;
   /**
    * Same keying as directTypeInfos, read by buildTree when recursive is true.
    */
   private Map recursiveTypeInfos = null;

   /**
    * Unlike the type-info maps, the two traversal builders are shared by all pool types; buildTree
    * asks them for the selection specs that steer the property collector.
    */
   private final DirectTraversalSpec directTraversal = new DirectTraversalSpec();
   private final RecursiveTraversalSpec recursiveTraversal = new RecursiveTraversalSpec();
   /**
    * Matched anywhere in a file name by StringUtils.indexOfAny, not just at its end, so
    * "disk-flat.vmdk" is skipped because it contains "-flat".
    */
   private String[] ignoredSuffixes = { "checkpoint-digest", "-digest",
         "-internal-flat-", "-sesparse", "-flat", "-delta" };

   /**
    * Pre-builds one DirectTypeInfo and one RecursiveTypeInfo per DesktopPool.Type value, so later
    * lookups by any enum value find an entry.
    */
   public InventoryManager(Connection4 connection) {
      this.connection = connection;
      directTypeInfos = new HashMap();
      recursiveTypeInfos = new HashMap();
      DesktopPool.Type[] types = DesktopPool.Type.values();
      for (DesktopPool.Type type : types) {
         DirectTypeInfo directTypeInfo = new DirectTypeInfo(type);
         directTypeInfos.put(type, directTypeInfo);
         RecursiveTypeInfo recursiveTypeInfo = new RecursiveTypeInfo(type);
         recursiveTypeInfos.put(type, recursiveTypeInfo);
      }
   }

   /**
    * Full recursive tree with no object or child type restriction; a null moRef starts at the root
    * folder. Returns null when nothing is retrieved.
    */
   public InventoryNode getTree(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, null, null, true, type);
   }

   public InventoryNode getTreeForComputeResource(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "ComputeResource", null, true, type);
   }

   public InventoryNode getTreeForHosts(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "HostSystem", null, true, type);
   }

   public InventoryNode getTreeForResourcePool(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "ResourcePool", null, true, type);
   }

   /**
    * Asks for folders with "VirtualMachine" as the child type, so the traversal info can include
    * VMs under the folders.
    */
   public InventoryNode getTreeForVMFolder(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "Folder", "VirtualMachine",
            true, type);
   }

   /**
    * Both template and VM views query "VirtualMachine" objects recursively and differ only in the
    * template flag kept by buildVmTree.
    */
   public InventoryNode getTreeForTemplate(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildVmTree(moRef, true, true, type);
   }

   public InventoryNode getTreeForVM(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildVmTree(moRef, false, true, type);
   }

   public InventoryNode getTreeForDatastore(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "Datastore", null, true, type);
   }

   public InventoryNode getTreeForNetwork(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "Network", null, true, type);
   }

   public InventoryNode getTreeForDataCenter(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return buildTree(moRef, "Datacenter", null, true, type);
   }

   /**
    * The getChildren methods run buildTree with recursive false and return the children of the
    * resulting root, or null when nothing was retrieved.
    */
   public InventoryNode[] getChildren(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return getChildNodes(moRef, null, null, type);
   }

   public InventoryNode[] getChildrenForComputeResource(
         ManagedObjectReference moRef, DesktopPool.Type type) {
      return getChildNodes(moRef, "ComputeResource", null, type);
   }

   public InventoryNode[] getChildrenForResourcePool(
         ManagedObjectReference moRef, DesktopPool.Type type) {
      return getChildNodes(moRef, "ResourcePool", null, type);
   }

   public InventoryNode[] getChildrenForVMFolder(
         ManagedObjectReference moRef, DesktopPool.Type type) {
      return getChildNodes(moRef, "Folder",
            "VirtualMachine", type);
   }

   public InventoryNode[] getChildrenForTemplate(
         ManagedObjectReference moRef, DesktopPool.Type type) {
      return getVmChildNodes(moRef, true, type);
   }

   public InventoryNode[] getChildForVMs(ManagedObjectReference moRef,
         DesktopPool.Type type) {
      return getVmChildNodes(moRef, false, type);
   }

   public InventoryNode[] getChildrenForDatastore(
         ManagedObjectReference moRef, DesktopPool.Type type) {
      return getChildNodes(moRef, "Datastore", null, type);
   }

   /** Retrieves the list of Customization Spec Info objects from the Customization Spec Manager
    * 
    * @return List of available Customization Specs */
   public List getCustomizationSpecInfo() {
      ManagedObjectReference moRef = this.connection.getServiceContent()
            .getCustomizationSpecManager();
      // The cast to List works because getProperty returns the decoupled value, which unwraps the
      // ArrayOf wrapper the server returns for this property.
      List specs = (List) getProperty(moRef, "info");
      return specs;
   }

   /** Retrieves the Customization Spec Item object from the Customization Spec Manager
    * 
    * @param spec
    *           The customization spec to retrieve.
    * @return Customization spec */
   public CustomizationSpecItem getCustomizationSpecItem(
         CustomizationSpecInfo spec) {
      ManagedObjectReference moRef = this.connection.getServiceContent()
            .getCustomizationSpecManager();
      // Looks the full spec up on the server by the name held in the info object.
      return connection.getCustomizationSpec(moRef, spec.getName());
   }

   /** Builds a tree object based on the passed in moRef
    * 
    * @param moRef
    * @param moType
    * @param childType
    * @param recursive
    * @param type
    * @return */
   private InventoryNode buildTree(ManagedObjectReference moRef,
         String moType, String childType, boolean recursive, DesktopPool.Type type) {
      ManagedObjectReference pc = connection.getPropertyCollector();
      List results = null;

      // A null start object means the whole inventory is searched from the root folder.
      if (moRef == null) {
         moRef = connection.getRootFolder();
      }

      String[][] typeinfo = null;
      // The recursive flag picks both the property lists here and the selection specs further
      // down, so the two always come from the same mode.
      if (recursive) {
         RecursiveTypeInfo recursiveTypeInfo = (RecursiveTypeInfo) recursiveTypeInfos
               .get(type);
         typeinfo = (String[][]) recursiveTypeInfo.getTraversal(moRef, moType, childType);
      } else {
         DirectTypeInfo directTypeInfo = (DirectTypeInfo) directTypeInfos
               .get(type);
         typeinfo = (String[][]) directTypeInfo.getTraversal(moRef, moType, childType);
      }

      // Each typeinfo row holds a type name first and property paths after it, e.g.
      // {"Folder","name","parent"}; rows for the same type are merged into one set, so duplicate
      // paths are sent once.
      Map tSpecs = new HashMap();
      /* Map each object type to the properties we are interested in. */
      for (int i = 0; i < typeinfo.length; i++) {
         /* Get or create the type entry. */
         String type1 = typeinfo[i][0];
         Set pSpec = (Set) tSpecs.get(type1);
         if (pSpec == null) {
            pSpec = new HashSet();
            tSpecs.put(type1, pSpec);
         }
         /*
          * Add the properties under this object. Index starts at 1 to skip type.
          */
         for (int pi = 1; pi < typeinfo[i].length; pi++) {
            // Starting at index 1 keeps the type name itself out of the property paths.
            pSpec.add(typeinfo[i][pi]);
         }
      }

      // One PropertySpec per distinct type, in HashMap key order, so the order of specs sent to
      // the server is not fixed.
      PropertySpec[] pSpecArr = new PropertySpec[tSpecs.size()];
      String[] pSpecTypes = new String[tSpecs.size()];
      final String[] types = (String[]) tSpecs.keySet().toArray(pSpecTypes);
      for (int i = 0; i < types.length; i++) {
         String type1 = types[i];
         Set pathSet = (Set) tSpecs.get(type1);
         PropertySpec propSpec = new PropertySpec();
         propSpec.setType(type1);
         // A type with no listed paths gets all of its properties instead of none.
         propSpec.setAll(pathSet.size() == 0);
         final String[] paths = (String[]) pathSet.toArray(new String[pathSet
               .size()]);
         propSpec.getPathSet().addAll(Arrays.asList(paths));
         pSpecArr[i] = propSpec;
      }

      // A null traversal means the requested combination has no query, and the method returns null
      // without calling the server.
      SelectionSpec[] sSpecArr = null;
      if (recursive) {
         sSpecArr = (SelectionSpec[]) recursiveTraversal.getTraversal(moRef,
               moType, childType);
      } else {
         sSpecArr = (SelectionSpec[]) directTraversal.getTraversal(moRef,
               moType, childType);
      }
      if (sSpecArr == null) {
         results = null;
      } else {
         // A single ObjectSpec rooted at moRef with skip false, so the start object itself is
         // included in the results as well as everything the selection specs reach.
         PropertyFilterSpec spec = new PropertyFilterSpec();
         spec.getPropSet().addAll(Arrays.asList(pSpecArr));
         spec.getObjectSet().add(new ObjectSpec());
         spec.getObjectSet().get(0).setObj(moRef);
         spec.getObjectSet().get(0).setSkip(false);
         spec.getObjectSet().get(0).getSelectSet()
               .addAll(Arrays.asList(sSpecArr));

         final PropertyFilterSpec[] specArr = new PropertyFilterSpec[] { spec };
         results = connection.retrieveProperties(pc, specArr);
      }
      // An empty result is reported as null, which getChildNodes and buildVmTree pass on to their
      // callers.
      if (results == null || results.size() == 0) {
         return null;
      }

      return buildNodes(results);
   }

   /** Builds an inventory tree for VirtualMachine objects and removes the VMs whose template
    * flag does not match the requested one.
    * 
    * @param moRef
    * @param template
    * @param recursive
    * @param type
    * @return */
   private InventoryNode buildVmTree(ManagedObjectReference moRef,
         boolean template, boolean recursive, DesktopPool.Type type) {
      // Any template filtering happens only after the whole tree is built from the server result.
      InventoryNode retNode = buildTree(moRef, "VirtualMachine",
            null, recursive, type);
      if (retNode == null) {
         return null;
      }

      // Remove VMs of the other kind; non-VM nodes are kept and searched
      List leaves = new ArrayList();
      leaves.add(retNode);
      // Breadth-first walk using the list as a queue: non-VM children are queued for searching,
      // while VM children are checked against the template flag and never queued, so nodes below a
      // VM are not visited.
      while (leaves.size() > 0) {
         InventoryNode node = (InventoryNode) leaves.remove(0);
         InventoryNode[] children = node.getChildNodes();
         for (int i = 0; i < children.length; i++) {
            InventoryNode child = children[i];
            // The cast to InventoryVMNode holds because buildNodes creates an InventoryVMNode for
            // every VM-typed object.
            if (MoConstants.isVmType(child.getMor().getType())) {
               InventoryVMNode vmNode = (InventoryVMNode) child;
               if (vmNode.isTemplate() == template) {
               } else {
                  node.a(child);
               }
            } else {
               leaves.add(child);
            }
         }
      }
      return retNode;
   }

   /** This method calls buildTree() with the recursive parameter set to false to build a tree to
    * retrieve the children of the moRef object.
    * 
    * @param moRef
    * @param moType
    * @param childType
    * @param type
    * @return */
   private InventoryNode[] getChildNodes(ManagedObjectReference moRef,
         String moType, String childType, DesktopPool.Type type) {
      // Only the direct children of the start object are fetched; the start object becomes the
      // root and is dropped from the returned array.
      InventoryNode tree = buildTree(moRef, moType, childType, false, type);
      if (tree == null) {
         return null;
      }
      return tree.getChildNodes();
   }

   /** This method calls buildVmTree() with the recursive parameter set to false to retrieve the
    * children of the moRef object, with VMs filtered by whether they are templates.
    * 
    * @param moRef
    * @param template
    * @param type
    * @return */
   private InventoryNode[] getVmChildNodes(ManagedObjectReference moRef,
         boolean template, DesktopPool.Type type) {
      // Same as getChildNodes but with the template filter of buildVmTree applied to the children.
      InventoryNode tree = buildVmTree(moRef, template, false, type);
      if (tree == null) {
         return null;
      }
      return tree.getChildNodes();
   }

   /** Build the tree from the flattened node list passed in from retrieveProperties
    * 
    * @param results
    * @return */
   private InventoryNode buildNodes(List results) {
      // Map of object mor to tree node
      Map nodes = new HashMap();
      // Map of child mor to parent mor
      Map connections = new HashMap();
      // List of cluster nodes
      List dsclusters = new ArrayList();

      // Holds the mor value of the node chosen as root; it stays null if no node qualifies, and
      // then the method returns null.
      String rootKey = null;

      Iterator ir = results.iterator();
      while (ir.hasNext()) {
         final ObjectContent oc = (ObjectContent) ir.next();
         final ManagedObjectReference mor = oc.getObj();
         if (mor == null) {
            log.debug("No managed object reference found");
            continue;
         }

         String name = null;
         ManagedObjectReference parentMoRef = null;
         // Every property other than the name and parent is decoupled and kept here, so each node
         // type reads its own extra properties from this map.
         Map paths = new HashMap();

         final List changes = oc.getPropSet();
         if (changes == null) {
            log.debug("Changes not found:" + mor.getValue());
            continue;
         }

         Iterator ic = changes.iterator();
         while (ic.hasNext()) {
            final DynamicProperty change = (DynamicProperty) ic.next();
            if (change == null) {
               log.debug("Change not found:" + mor.getValue());
               continue;
            }

            final String name2 = change.getName();
            // Datastores report their name through "summary.name", while the other types use
            // "name"; both fill the same node name.
            if ("name".equals(name2)
                  || "summary.name".equals(name2)) {
               name = (String) change.getVal();
            } else if ("parent".equals(name2)) {
               parentMoRef = (ManagedObjectReference) change.getVal();
            } else {
               // Values are decoupled so that list properties, such as the datastore and network
               // references of a compute resource, come back as plain lists.
               Object val = decouple(change);
               paths.put(name2, val);
            }
         }

         InventoryNode node = null;
         // The first matching type test wins; VirtualApp objects and unknown types get no node,
         // and unknown ones are logged as errors.
         if (MoConstants.isFolderType(mor.getType())) {
            node = new InventoryFolderNode(mor, name, paths);
         } else if (MoConstants.isDatacenterType(mor.getType())) {
            node = new InventoryDatacenterNode(mor, name, paths);
         } else if (MoConstants.isComputeResourceKind(mor.getType())) {
            node = new InventoryClusterNode(mor, name, paths);
         } else if (MoConstants.isResourcePoolType(mor.getType())) {
            node = new InventoryResourcePoolNode(mor, name, paths);
         } else if (MoConstants.isHostType(mor.getType())) {
            node = new InventoryHostNode(mor, name, paths);
         } else if (MoConstants.isVmType(mor.getType())) {
            node = new InventoryVMNode(mor, name, paths);
         } else if (MoConstants.isDatastoreType(mor.getType())) {
            node = new InventoryDatastoreNode(mor, name, paths);
         } else if (MoConstants.isDatastoreClusterType(mor.getType())) {
            InventoryDatastoreClusterNode n = new InventoryDatastoreClusterNode(
                  mor, name, paths);
            node = n;
            dsclusters.add(n);
         } else if (MoConstants.isNetworkKind(mor.getType())) {
            node = new InventoryNetworkNode(mor, name, paths);
         } else if (MoConstants.isVirtualAppType(mor.getType())) {
            // Ignore VirtualApp nodes
            continue;
         } else {
            log.error(Util.getNonLocalizedString("ErrorUnknownInventoryNode",
                  mor.getType(), mor.getValue()));
            continue;
         }

         // Nodes are keyed by the mor value string alone, and the parent and reference lookups
         // below use the same key.
         nodes.put(mor.getValue(), node);

         // Datastore, network and datastore cluster nodes are not linked by
         // their parent; they are attached later under compute resources
         // and datastore clusters.
         if (MoConstants.isDatastoreType(mor.getType())
               || MoConstants.isNetworkKind(mor.getType())
               || MoConstants.isDatastoreClusterType(mor.getType())) {
            // Skip these tree nodes for now
            continue;
         } else if (parentMoRef != null) {
            // Parent links are only recorded here and applied in the second pass, because a parent
            // may appear later in the results than its child.
            connections.put(mor.getValue(), parentMoRef.getValue());
         } else if (rootKey == null) {
            // The first parentless node becomes the root; a later parentless node stays unlinked
            // and only an error is logged.
            rootKey = mor.getValue();
         } else {
            // The message carries both the new parentless node and the root already chosen.
            String msg = Util.getNonLocalizedString(
                  "ErrorInventoryTwoParentlessNodes", mor.getValue(), rootKey);
            log.error(msg);
         }
      }

      // Second pass: each recorded child is linked to its parent node, in HashMap key order.
      String[] history = new String[connections.size()];
      String[] children = (String[]) connections.keySet().toArray(history);
      for (int i = 0; i < children.length; i++) {
         String child = children[i];
         String parent = (String) connections.get(child);
         InventoryNode childNode = (InventoryNode) nodes.get(child);
         InventoryNode parentNode = (InventoryNode) nodes.get(parent);

         if (MoConstants.isDatastoreType(childNode.getMor().getType())
               || MoConstants.isNetworkKind(childNode.getMor().getType())) {
            continue;
         }

         // If the parent was not part of the result, as with the start object of a subtree query,
         // the first such child becomes the root when none was chosen yet; any later one is only
         // logged.
         if (parentNode != null) {
            parentNode.addChildNode(childNode);
         } else if (rootKey == null) {
            // The first node whose parent was not retrieved becomes the root.
            rootKey = child;
         } else {
            String msg = Util.getNonLocalizedString(
                  "ErrorInventoryRootAndNullNodes", parent, rootKey);
            log.error(msg);
         }

         // Compute resources pick up their retrieved datastore and network nodes as children by
         // reference, since those nodes were left out of parent linking.
         if (MoConstants.isComputeResourceKind(childNode.getMor().getType())) {
            // Add the references if the query asked for datastores
            Object obj = childNode
                  .a("datastore");
            if (obj != null) {
               ArrayList datastores = (ArrayList) obj;
               attachChildren(datastores, childNode, nodes);
            }

            // Add the references if the query asked for networks
            obj = childNode.a("network");
            if (obj != null) {
               ArrayList networks = (ArrayList) obj;
               attachChildren(networks, childNode, nodes);
            }
         }
      }

      // The root is picked before datastore clusters are attached, and a null rootKey makes this
      // lookup return null.
      InventoryNode rootNode = (InventoryNode) nodes.get(rootKey);

      // Must run after every node is created, because each cluster looks up its datastores in the
      // node map.
      attachDatastoreClusters(dsclusters, nodes);

      // Set paths
      setPaths(rootNode);

      return rootNode;
   }

   /**
    * Each datastore listed by a cluster that was also retrieved gets the cluster as its parent
    * cluster and becomes one of its children; references that were not retrieved are skipped.
    */
   private static void attachDatastoreClusters(List n, Map nodes) {
      Iterator i = n.iterator();
      while (i.hasNext()) {
         InventoryDatastoreClusterNode child = (InventoryDatastoreClusterNode) i
               .next();
         // A null datastore list leaves the cluster without children.
         List dsList = child.getDatastores();
         if (dsList != null) {
            Iterator j = dsList.iterator();
            while (j.hasNext()) {
               ManagedObjectReference dsMoref = (ManagedObjectReference) j
                     .next();
               InventoryDatastoreNode ds = (InventoryDatastoreNode) nodes
                     .get(dsMoref.getValue());
               if (ds != null) {
                  ds.setParentCluster(child);
                  child.addChildNode(ds);
               }
            }
         }
      }
   }

   /**
    * References whose objects were not retrieved, or got no node, are skipped, so only nodes from
    * the same query are attached.
    */
   private static void attachChildren(List list, InventoryNode cluster,
         Map nodes) {
      Iterator i = list.iterator();
      // Attach each referenced node that was retrieved to the cluster node.
      while (i.hasNext()) {
         ManagedObjectReference mo = (ManagedObjectReference) i.next();
         InventoryNode child = (InventoryNode) nodes.get(mo.getValue());
         if (child != null) {
            cluster.addChildNode(child);
         }
      }
   }

   /**
    * Sets the path of the node, then recurses into each child, so each parent has its path before
    * its children; a null node does nothing.
    */
   private void setPaths(InventoryNode node) {
      if (node != null) {
         node.setPath(buildPath(node));
         InventoryNode[] children = node.getChildNodes();
         int count = children.length;
         for (int i = 0; i < count; i++) {
            setPaths(children[i]);
         }
      }
   }

   /**
    * Builds the path by walking up the parent chain, e.g. root gives "/", child "dc1" gives
    * "/dc1", and its child "vm" gives "/dc1/vm".
    */
   private String buildPath(InventoryNode node) {
      StringBuilder sb = new StringBuilder();
      if (node == null || node.getParent() == null) {
         /* We're at the top of the tree. */
         sb.append("/");
      } else {
         /* Get the parent's path and append our own. */
         sb.append(buildPath(node.getParentNode()));
         // Only the root's "/" has length 1, so children of the root get no extra separator.
         if (sb.length() > 1) {
            /* Required: don't add "/" to "/" */
            sb.append("/");
         }
         sb.append(node.getUnescapedName());
      }
      return sb.toString();
   }

   /**
    * Rebuilds the snapshot hierarchy of one VM under an unnamed VM node, with one child per root
    * snapshot and the nested snapshots below them.
    */
   public InventoryNode buildSnapshotTree(
         ManagedObjectReference moRef, VirtualMachineSnapshotInfo snapshotInfo) {
      // The placeholder node has an empty name and no properties; it only serves as the root of
      // the snapshot tree.
      InventoryVMNode buildSnapshotTree = new InventoryVMNode(moRef, "",
            new HashMap());
      if (snapshotInfo != null && snapshotInfo.getRootSnapshotList() != null) {
         List rootSnapshots = snapshotInfo.getRootSnapshotList();
         Iterator ir = rootSnapshots.iterator();
         while (ir.hasNext()) {
            VirtualMachineSnapshotTree root = (VirtualMachineSnapshotTree) ir
                  .next();
            addSnapshotNode(buildSnapshotTree, root);
         }
      }
      setPaths(buildSnapshotTree);
      return buildSnapshotTree;
   }

   /**
    * Adds the snapshot as a child of the given node and then recurses into its child snapshots
    * depth-first; a null tree is ignored.
    */
   private void addSnapshotNode(InventoryNode node,
         VirtualMachineSnapshotTree snapshotTree) {
      if (snapshotTree != null) {
         VirtualMachineConfigInfo configInfo = null;
         try {
            // Each snapshot costs one server call for its "config" property; if the call throws
            // VCServerException, the failure is logged at debug level and the node is built with a
            // null config.
            configInfo = (VirtualMachineConfigInfo) getProperty(
                  snapshotTree.getSnapshot(), "config");
         } catch (VCServerException e) {
            log.debug("Unable to retrieve hardware config for snapshot "
                  + snapshotTree.getName(), e);
         }
         InventorySnapshotNode snapshotNode = new InventorySnapshotNode(
               snapshotTree, configInfo);
         node.addChildNode(snapshotNode);
         if (snapshotTree.getChildSnapshotList() != null) {
            Iterator ir = snapshotTree.getChildSnapshotList().iterator();
            while (ir.hasNext()) {
               VirtualMachineSnapshotTree tree = (VirtualMachineSnapshotTree) ir
                     .next();
               addSnapshotNode(snapshotNode, tree);
            }
         }
      }
   }

   /** Returns the specified property */
   public Object getProperty(ManagedObjectReference moRef,
         final String property) {
      // Stays null when the server returns nothing, no properties, or a null property.
      Object retValue = null;

      final String[] pathSet = new String[] { property };

      final PropertySpec[] propSpecs = new PropertySpec[] { new PropertySpec() };
      // Asks for one named property of the object's own type only, with no traversal, so at most
      // that one object is read.
      propSpecs[0].setAll(Boolean.FALSE);
      propSpecs[0].getPathSet().addAll(Arrays.asList(pathSet));
      propSpecs[0].setType(moRef.getType());

      final ObjectSpec[] objSpecs = new ObjectSpec[] { new ObjectSpec() };
      objSpecs[0].setObj(moRef);
      objSpecs[0].setSkip(Boolean.FALSE);

      final PropertyFilterSpec[] spec = new PropertyFilterSpec[] { new PropertyFilterSpec() };
      spec[0].getObjectSet().addAll(Arrays.asList(objSpecs));
      spec[0].getPropSet().addAll(Arrays.asList(propSpecs));

      List oCont = connection.retrieveProperties(connection
            .getPropertyCollector(), spec);
      if (oCont != null) {
         ObjectContent ocTemp = null;
         // Each ObjectContent overwrites the value, so the last one with a property wins; a
         // single-object query normally yields one.
         for (Iterator ti = oCont.iterator(); ti.hasNext();) {
            ocTemp = (ObjectContent) ti.next();
            final List dps = ocTemp.getPropSet();
            if (dps != null && dps.size() > 0) {
               final DynamicProperty dp = (DynamicProperty) dps.get(0);
               if (dp != null) {
                  retValue = decouple(dp);
               }
            }
         }
      }
      return retValue;
   }

   /**
    * Returns null for a null property or value, returns the value as is when its class name has no
    * "ArrayOf", and otherwise returns what the wrapper's getter returns. Any reflection failure is
    * reported and gives null.
    */
   private Object decouple(DynamicProperty property) {
      Object retVal = null;
      try {
         if (property == null) {
            return retVal;
         }

         Object obj = property.getVal();
         if (obj == null) {
            log.debug("property value == null");
            return null;
         }

         // The test is on the fully qualified class name, so a match anywhere in it counts.
         int index = obj.getClass().getName().indexOf("ArrayOf");
         if (index == -1) {
            return obj;
         }

         // Adding 7 skips the length of "ArrayOf", e.g.
         // "com.vmware.vim25.ArrayOfManagedObjectReference" gives "ManagedObjectReference".
         String ofWhat = obj.getClass().getName().substring(index + 7);
         String getWhat = null;
         Object[] args = null;

         // Uses "getManagedObjectReference" when such a public method exists, otherwise falls back
         // to "get_managedobjectreference".
         if (hasMethod(obj, "get" + ofWhat, null)) {
            getWhat = "get" + ofWhat;
         } else {
            getWhat = "get_" + ofWhat.toLowerCase();
         }

         Class cls = obj.getClass();
         // getDeclaredMethod looks only in the wrapper class itself, while hasMethod uses
         // getMethod, which also sees public inherited methods.
         Method methodToGet = cls.getDeclaredMethod(getWhat, null);
         retVal = methodToGet.invoke(obj, args);
      } catch (Exception ex) {
         Util.reportException(log, ex, "Failed to decouple property");
         log.debug("Failed to decouple property");
      }
      return retVal;
   }

   /** Checks whether the object has a particular method
    * 
    * @param obj
    * @param methodName
    * @param parameterTypes
    * @return */
   private static boolean hasMethod(Object obj, String methodName,
         Class[] parameterTypes) {
      // Any exception from the lookup, such as NoSuchMethodException, counts as the method being
      // absent.
      boolean hasMethod = false;
      try {
         Method toGet = obj.getClass().getMethod(methodName, null);
         if (toGet != null) {
            hasMethod = true;
         }
      } catch (Exception e) {
         // assume it doesn't
      }
      return hasMethod;
   }

   /** Gets the properties of the InventoryDatastoreNode objects represented by the moRefs
    * 
    * @param dsMoRefs
    * @return A list of the decoupled properties. */
   public List getDatastoreNodes(List dsMoRefs) {
      // A null list is rejected with IllegalArgumentException; an empty list gives an empty
      // result.
      if (dsMoRefs == null) {
         log.debug("Input datastore moRefs list is not valid");
         throw new IllegalArgumentException();
      }

      List properties = new ArrayList();
      properties.add("summary");
      // Fetches only the "summary" property of each datastore in one request, keyed by the
      // caller's moRefs.
      Map objs = this
            .getObjectProperties(dsMoRefs, "Datastore", null,
                  properties);
      List dsNodes = new ArrayList();
      Set keys = objs.keySet();
      // Build a node for each datastore whose summary was retrieved.
      Iterator ir = keys.iterator();
      // Datastores without a summary are left out, and the order follows the HashMap keys, not the
      // input list.
      while (ir.hasNext()) {
         ManagedObjectReference key = (ManagedObjectReference) ir.next();
         Map props = (Map) objs.get(key);
         DatastoreSummary summary = (DatastoreSummary) props.get("summary");
         if (summary != null) {
            InventoryDatastoreNode node = new InventoryDatastoreNode(key,
                  summary.getName(), props);
            dsNodes.add(node);
         }
      }
      return dsNodes;
   }

   /** Returns the datastore node with its subfolders.
    * 
    * @param dsMoRef
    * @param searchSpec
    * @return */
   public InventoryDatastoreNode getDatastoreFolders(
         final ManagedObjectReference dsMoRef,
         final HostDatastoreBrowserSearchSpec searchSpec) {
      // Needs two property reads before the search: the datastore browser to run the task on, and
      // the summary for the name.
      ManagedObjectReference browser = (ManagedObjectReference) getProperty(
            dsMoRef, "browser");

      List properties = new ArrayList();
      properties.add("summary");
      DatastoreSummary summary = (DatastoreSummary) getProperty(dsMoRef,
            "summary");
      String dsName = summary.getName();
      if (dsName == null) {
         log.error("Error getting datastore name using ref " + dsMoRef);
         return null;
      }

      InventoryDatastoreNode dsNode = new InventoryDatastoreNode(dsMoRef,
            dsName, new HashMap());
      // The datastore node's full path is the root path the subfolder search starts from.
      String searchPath = dsNode.getFullPath();

      InternalVimPortType service = connection.getVimService();
      ManagedObjectReference task;
      boolean opResult = false;
      try {

         // Any exception while starting the search ends the method with null instead of a partial
         // tree.
         task = service.searchDatastoreSubFoldersTask(browser, searchPath,
               searchSpec);
      } catch (Exception ex) {
         log.debug("Error getting datastore folders", ex);
         return null;
      }
      // Blocks until the task ends; opResult stays false when no task was returned or the task did
      // not succeed.
      if (task != null) {
         TaskMonitor monitor = new TaskMonitor(connection);
         opResult = monitor.waitTillCompletion(task);
      }
      TaskInfo tInfo = (TaskInfo) getProperty(task, "info");

      // Maps folder paths to container nodes, so each search result can find its parent folder;
      // the datastore node is stored under its folder name.
      HashMap searchResultsMap = new HashMap();
      searchResultsMap.put(dsNode.getFolderName(), dsNode);

      // When the search failed, the datastore node is returned with no subfolders.
      if (opResult) {
         Object objTemp = tInfo.getResult();
         if (objTemp != null) {
            List searchResults = ((ArrayOfHostDatastoreBrowserSearchResults) objTemp)
                  .getHostDatastoreBrowserSearchResults();
            Iterator ti = searchResults.iterator();
            while (ti.hasNext()) {
               HostDatastoreBrowserSearchResults searchResult = (HostDatastoreBrowserSearchResults) ti
                     .next();
               StringBuilder tmpPath = new StringBuilder();
               // Results are expected in the "[dsName]folder" form; results for other datastores
               // or paths without that prefix are skipped.
               tmpPath.append("[" + dsName + "]");
               String refString = tmpPath.toString();
               String path = searchResult.getFolderPath();
               if (path.indexOf(refString) < 0) {
                  if (log.isDebugEnabled()) {
                     log.debug("InventoryManager: Skipping unsupported "
                           + "folder path: " + path);
                  }
                  continue;
               }
               // Turns the datastore prefix into a path segment and drops a trailing slash, e.g.
               // "[ds1]a/b/" with dsName "ds1" becomes "ds1/a/b".
               path = path.replace(refString, dsName + "/");
               // remove trailing slash
               if (path.charAt(path.length() - 1) == '/') {
                  path = path.substring(0, path.length() - 1);
               }
               // A folder that was not listed as a child earlier is created along with any missing
               // ancestors.
               IDatastoreFolderContainer node = (IDatastoreFolderContainer) searchResultsMap
                     .get(path);
               if (node == null) {
                  node = createFolderNode(searchResultsMap, path);
               }
               List fileInfoList = searchResult.getFile();
               if (fileInfoList != null) {
                  Iterator i = fileInfoList.iterator();
                  while (i.hasNext()) {
                     FileInfo info = (FileInfo) i.next();
                     // A child node is built for every file, but only files whose names contain
                     // none of the ignored fragments are attached and registered.
                     DatastoreFolderNode childNode = new DatastoreFolderNode(
                           node, info.getPath());
                     // Skip files whose names contain one of the ignored
                     // name fragments.
                     if (StringUtils.indexOfAny(info.getPath(),
                           this.ignoredSuffixes) == -1) {
                        // Registering by full path lets later results whose folder path is this
                        // child find it as their parent.
                        node.addChildFolder(childNode);
                        searchResultsMap.put(childNode.getFullPath(), childNode);
                     }
                  }
               }
            }
         }
      }
      return dsNode;
   }

   /**
    * Creates the folder for path and any missing ancestors, e.g. "ds1/a/b" with only "ds1" mapped
    * creates "ds1/a" and then "ds1/a/b". A path without "/" that is not mapped ends the recursion
    * with null, which makes every folder below it null too.
    */
   private DatastoreFolderNode createFolderNode(HashMap map, String path) {
      int pdx = path.lastIndexOf("/");
      if (pdx < 0) {
         return null;
      }
      String tmpFolderName = path.substring(pdx + 1, path.length());
      String parentPath = path.substring(0, pdx);
      IDatastoreFolderContainer parentNode = (IDatastoreFolderContainer) map
            .get(parentPath);
      // Recurses up the path until an ancestor is found in the map or cannot be built.
      if (parentNode == null) {
         parentNode = createFolderNode(map, parentPath);
      }
      if (parentNode == null) {
         log.debug("Unable to create parent node for:" + parentPath);
         return null;
      }
      // Trimming removes any space left after the "[dsName]" prefix was replaced, so folder names
      // carry no leading blanks.
      tmpFolderName = tmpFolderName.trim();
      DatastoreFolderNode retNode = new DatastoreFolderNode(parentNode,
            tmpFolderName);
      // Storing the new node lets later calls for sibling or deeper paths reuse it instead of
      // creating duplicates.
      map.put(path, retNode);
      parentNode.addChildFolder(retNode);
      return retNode;
   }

   /** Retrieves the properties of the corresponding type properties specified by the moRefs.
    * 
    * @param moRefs
    * @param type
    *           Type of the moRefs
    * @param glue
    *           Optional traversal path followed from each moRef
    * @param properties
    * @return A map of moRef to the decoupled properties */
   public Map getObjectProperties(List moRefs, String type, String glue,
         List properties) {
      // Wraps the single type and property list into a one-entry map for the general method below.
      return getObjectProperties(moRefs, glue, Collections.singletonMap(type,
            properties));
   }

   public Map getObjectProperties(List moRefs, String glue, Map properties) {
      Map retVals = new HashMap();
      // Empty or null inputs give an empty map without a server call.
      if (moRefs == null || moRefs.size() == 0 || properties == null
            || properties.size() == 0) {
         return retVals;
      }

      List objectSpecs = new ArrayList();
      Iterator ir = moRefs.iterator();
      while (ir.hasNext()) {
         ManagedObjectReference moRef = (ManagedObjectReference) ir.next();
         if (moRef == null) {
            continue;
         }
         ObjectSpec objectSpec = new ObjectSpec();
         objectSpec.setObj(moRef);
         objectSpec.setSkip(Boolean.FALSE);

         // The glue path adds one traversal hop from each object, with no nested selection, so the
         // objects reached this way are reported along with the start objects.
         if (glue != null) {
            TraversalSpec selectSet = new TraversalSpec();
            selectSet.setType(moRef.getType());
            selectSet.setPath(glue);
            objectSpec.getSelectSet().add(selectSet);
         }
         objectSpecs.add(objectSpec);
      }

      List propertySpecs = new ArrayList();
      Set typePropsSet = properties.entrySet();
      Iterator i = typePropsSet.iterator();
      while (i.hasNext()) {
         Map.Entry entry = (Map.Entry) i.next();
         String type = (String) entry.getKey();
         List propertyList = (List) entry.getValue();
         // Types with no listed properties are left out; if none are left, no request is sent.
         if (propertyList == null || propertyList.size() == 0) {
            continue;
         }

         PropertySpec propertySpec = new PropertySpec();
         propertySpec.setType(type);
         propertySpec.setAll(Boolean.FALSE);
         propertySpec.getPathSet().addAll(propertyList);
         propertySpecs.add(propertySpec);
      }

      if (propertySpecs.size() == 0) {
         return retVals;
      }

      PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
      propertyFilterSpec.getPropSet().addAll(propertySpecs);
      propertyFilterSpec.getObjectSet().addAll(objectSpecs);

      PropertyFilterSpec[] spec = new PropertyFilterSpec[] { propertyFilterSpec };
      List results = connection.retrieveProperties(connection
            .getPropertyCollector(), spec);
      if (results == null) {
         return retVals;
      }

      // Each returned object with at least one property becomes a map of property name to
      // decoupled value.
      i = results.iterator();
      while (i.hasNext()) {
         ObjectContent oc = (ObjectContent) i.next();
         ManagedObjectReference moRef = oc.getObj();
         List propSet = oc.getPropSet();
         if (moRef == null || propSet == null || propSet.size() <= 0) {
            continue;
         }
         Map props = new HashMap();
         Iterator ti = propSet.iterator();
         while (ti.hasNext()) {
            DynamicProperty dp = (DynamicProperty) ti.next();
            if (dp == null) {
               continue;
            }

            props.put(dp.getName(), decouple(dp));
         }
         // Key the result by the caller's matching moRef, copying the
         // returned server GUID onto it.
         ir = moRefs.iterator();
         // Falls back to the server's own reference when the caller's list holds no matching
         // moRef.
         ManagedObjectReference tmpMoRef = moRef;
         while (ir.hasNext()) {
            ManagedObjectReference ref = (ManagedObjectReference) ir
                  .next();
            // Hitting the very same instance ends the search and keeps the returned reference;
            // otherwise a caller moRef with equal value and type is used as the key after its
            // server GUID is updated, so callers can look results up with the references they
            // passed in.
            if (ref == moRef) {
               break;
            }
            if (StringUtils.equals(ref.getValue(), moRef.getValue())
                  && StringUtils.equals(ref.getType(), moRef.getType())) {
               ref.setServerGuid(moRef.getServerGuid());
               tmpMoRef = ref;
               break;
            }
         }
         // Duplicate keys overwrite earlier entries, so each object appears once in the result.
         retVals.put(tmpMoRef, props);
      }
      return retVals;
   }
}
