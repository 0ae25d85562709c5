package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vdi.vcwrapper.util.VCFaultUtil;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * A class for user to get all kinds vCenter inventory trees or node.
 *
 */
public class InventoryManager {

   /**
    * Logger.
    */
   private static Logger log = Logger.getLogger(InventoryManager.class);
   /**
    * Connection.
    */
   private Connection4 connection = null;
   /**
    * Direct type traversal information.
    */
   private Map<DesktopPool.Type, DirectTypeInfo> directTypeInfo = null;
   /**
    * Recursive type traversal information.
    */
   private Map<DesktopPool.Type, RecursiveTypeInfo> recursiveTypeInfo = null;
   /**
    * Direct traversal specification information.
    */
   private final DirectTraversalSpec directTraversalSpec = new DirectTraversalSpec();
   /**
    * Recursive traversal specification information.
    */
   private final RecursiveTraversalSpec recursiveTraversalSpec = new RecursiveTraversalSpec();

   /**
    * Patterns of file names to be discarded.
    */
   private static String[] discardFilesWithPattern = { "checkpoint-digest",
         "-digest", "-internal-flat-", "-sesparse", "-flat", "-delta" };

   /**
    * Constructor.
    * 
    * @param connection
    *           Connection
    */
   public InventoryManager(final Connection4 connection) {
      // The remaining methods use this connection for every server call.
      this.connection = connection;

      this.directTypeInfo = new HashMap<DesktopPool.Type, DirectTypeInfo>();
      this.recursiveTypeInfo = new HashMap<DesktopPool.Type, RecursiveTypeInfo>();
      // One info object per pool type, built up front so that lookups by any non-null pool type
      // always find an entry.
      for (DesktopPool.Type poolType : DesktopPool.Type.values()) {
         this.directTypeInfo.put(poolType, new DirectTypeInfo(poolType));
         this.recursiveTypeInfo.put(poolType, new RecursiveTypeInfo(poolType));
      }
   }

   /**
    * Get the inventory tree, starting with the top of the inventory, of
    * the given pool type.
    * 
    * @param root
    *           Managed object reference of the inventory root
    * @param poolType
    *           Desktop pool type
    * @return Tree of inventory nodes.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode getTree(final ManagedObjectReference root, final DesktopPool.Type poolType)
      throws VCServerException, VCUnexpectedFault {
      return retrieveInventoryTree(root, null, null, true, poolType);
   }

   /**
    * Get inventory tree starting at the compute resource object.
    * 
    * @param root
    *           compute resource managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForComputeResource(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryTree(root, "ComputeResource", null, true, poolType);
   }

   /**
    * Get inventory tree starting at the host folder.
    * 
    * @param root
    *           host folder managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForHosts(final ManagedObjectReference root, final DesktopPool.Type poolType)
      throws VCServerException, VCUnexpectedFault {
      return retrieveInventoryTree(root, "HostSystem", null, true, poolType);
   }

   /**
    * Get inventory tree starting at the resource pool object.
    * 
    * @param root
    *           resource pool managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForResourcePool(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryTree(root, "ResourcePool", null, true, poolType);
   }

   /**
    * Get inventory tree starting at a VM folder.
    * 
    * @param root
    *           VM folder managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForVMFolder(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      // Folder traversal restricted to VM folders, so host and datastore folders are not followed.
      return retrieveInventoryTree(root, "Folder", "VirtualMachine", true, poolType);
   }

   /**
    * Get inventory tree starting at the template.
    * 
    * @param root
    *           virtual machine (template) managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForTemplate(final ManagedObjectReference root, final DesktopPool.Type poolType)
      throws VCServerException, VCUnexpectedFault {
      // Templates and VMs share one query. The template flag then selects which kind to keep.
      return retrieveInventoryVMTree(root, true, true, poolType);
   }

   /**
    * Get inventory tree starting at a VM.
    * 
    * @param root
    *           virtual machine managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForVM(final ManagedObjectReference root, final DesktopPool.Type poolType)
      throws VCServerException, VCUnexpectedFault {
      return retrieveInventoryVMTree(root, false, true, poolType);
   }

   /**
    * Get the inventory tree, starting with the datastore, of the given
    * pool type.
    * 
    * @param root
    *           Managed object reference of the datastore.
    * @param poolType
    *           Desktop pool type
    * @return Tree of inventory nodes.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode getTreeForDatastore(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryTree(root, "Datastore", null, true, poolType);
   }

   /**
    * Get the inventory tree, starting with the network, of the given
    * pool type.
    * 
    * @param root
    *           Managed object reference of the network.
    * @param poolType
    *           Desktop pool type
    * @return Tree of inventory nodes.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode getTreeForNetwork(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryTree(root, "Network", null, true, poolType);
   }

   /**
    * Get inventory tree starting at the datacenter.
    * 
    * @param root
    *           datacenter managed object reference.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryNode getTreeForDataCenter(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryTree(root, "Datacenter", null, true, poolType);
   }

   /**
    * Get the inventory tree nodes for the children of given root object.
    * 
    * @param root
    *           Managed object reference of the inventory root
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildren(final ManagedObjectReference root, final DesktopPool.Type poolType)
      throws VCServerException, VCUnexpectedFault {
      // Only the root's direct children are returned, each with one level of its own children.
      return retrieveInventoryChildren(root, null, null, poolType);
   }

   /**
    * Get the inventory tree nodes for the children of given compute
    * resource object reference.
    * 
    * @param root
    *           Managed object reference of the compute resource
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children
    *         built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildrenForComputeResource(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryChildren(root, "ComputeResource", null, poolType);
   }

   /**
    * Get the inventory tree nodes for the children of given resource
    * pool object reference.
    * 
    * @param root
    *           Managed object reference of the resource pool
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children
    *         built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildrenForResourcePool(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryChildren(root, "ResourcePool", null, poolType);
   }

   /**
    * Get the inventory tree nodes for all children of the virtual
    * machine folder object reference.
    * 
    * @param root
    *           Managed object reference of the VM folder
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children
    *         built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildrenForVMFolder(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryChildren(root, "Folder", "VirtualMachine", poolType);
   }

   /**
    * Get the inventory tree nodes for the children of a virtual machine
    * template folder, keeping templates only.
    * 
    * @param root
    *           Managed object reference of the virtual machine
    *           template folder
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children
    *         built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildrenForTemplate(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryVMChildren(root, true, poolType);
   }

   /**
    * Get the inventory tree nodes for the children of a virtual machine
    * folder, keeping virtual machines only (no templates).
    * 
    * @param root
    *           Managed object reference of the virtual machine folder
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children
    *         built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildForVMs(final ManagedObjectReference root, final DesktopPool.Type poolType)
      throws VCServerException, VCUnexpectedFault {
      return retrieveInventoryVMChildren(root, false, poolType);
   }

   /**
    * Get the inventory tree nodes for the children of given datastore
    * object reference.
    * 
    * @param root
    *           Managed object reference of the datastore.
    * @param poolType
    *           Desktop pool type
    * @return Array of inventory node subtrees with one level children
    *         built.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public InventoryNode[] getChildrenForDatastore(
      final ManagedObjectReference root, final DesktopPool.Type poolType) throws VCServerException,
         VCUnexpectedFault {
      return retrieveInventoryChildren(root, "Datastore", null, poolType);
   }

   /**
    * Get a list of customization specificiation info in this vCenter.
    * 
    * @return A list of {@link CustomizationSpecInfo} instances.
    * @throws VCServerException
    *            Failed to retrieve object property.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public List<CustomizationSpecInfo> getCustomizationSpecInfo()
      throws VCServerException, VCUnexpectedFault {
      ManagedObjectReference specManager = connection.getServiceContent()
         .getCustomizationSpecManager();
      // The server returns this as a wrapper value that decoupling turns into a list.
      List<CustomizationSpecInfo> specInfo = (List<CustomizationSpecInfo>) getProperty(
         specManager, "info");
      return specInfo;
   }

   /**
    * Get the full customization specificiation item from the given
    * customization specification info.
    * 
    * @param info
    *           CustomizationSpecInfo instance
    * @return CustomizationSpecItem
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    */
   public CustomizationSpecItem getCustomizationSpecItem(
      final CustomizationSpecInfo info) throws VCServerException {
      ManagedObjectReference specManager = connection.getServiceContent()
         .getCustomizationSpecManager();
      return connection.getCustomizationSpec(specManager, info.getName());
   }

   /**
    * Get the inventory tree starting from the given root object and
    * using given traversal specification.
    * 
    * @param mor
    *           Starting root object
    * @param targetType
    *           tartget type to be found
    * @param folderType
    *           Type of folders to be traversaled to to find targetType.
    * @param recursive
    *           Search recursive through all folder types or not.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory nodes.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   private InventoryNode retrieveInventoryTree(final ManagedObjectReference mor, final String targetType,
      final String folderType, final boolean recursive, final DesktopPool.Type poolType)
         throws VCServerException, VCUnexpectedFault {
      // A null collector or null type info means the defaults are used, i.e. the connection's
      // property collector and the per-pool-type property lists.
      List<ObjectContent> ocs = retrieveObjectContent(null, mor, targetType,
         folderType, null, recursive, poolType);
      // Both a null result and an empty result mean "no tree" and give null, never an empty node.
      if ((ocs == null) || (ocs.size() == 0)) {
         return null;
      }
      return buildInventoryTree(ocs);
   }

   /**
    * Get the virtual machine inventory tree starting from the given
    * root.
    * 
    * @param root
    *           A virtual machine folder or a virtual machine template
    *           folder.
    * @param template
    *           true - templates only, false - virtual machines only.
    * @param recursive
    *           Search recursive through all folder types or not.
    * @param poolType
    *           Desktop pool type.
    * @return Tree of inventory virtual machine and folder nodes.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   private InventoryNode retrieveInventoryVMTree(final ManagedObjectReference root,
      final boolean template, final boolean recursive, final DesktopPool.Type poolType)
         throws VCServerException, VCUnexpectedFault {
      InventoryNode rootnode = retrieveInventoryTree(root, "VirtualMachine", null, recursive, poolType);
      if (rootnode == null) {
         return null;
      }
      // Walk the tree and remove VMs whose template flag does not match.
      List<InventoryNode> nodes = new ArrayList<>();
      nodes.add(rootnode);
      while (nodes.size() > 0) {
         InventoryNode parent = nodes.remove(0);
         InventoryNode[] children = parent.getChildNodes();
         for (int i = 0; i < children.length; i++) {
            InventoryNode child = children[i];
            if (!MoConstants.isVmType(child.getMor().getType())) {
               nodes.add(child);
            } else {
               InventoryVMNode vm = (InventoryVMNode) child;
               // Templates and ordinary VMs come back from the same query, so the template flag is
               // the only thing that separates them.
               if (vm.isTemplate() != template) {
                  parent.removeChild(child);
               }
            }
         }
      }
      return rootnode;
   }

   /**
    * Get the inventory tree nodes for the children of given root object.
    * 
    * @param root
    *           Starting root object
    * @param targetType
    *           tartget type to be found
    * @param folderType
    *           Type of folders to be traversaled to to find targetType.
    * @param poolType
    *           Desktop pool type.
    * @return Array of inventory node subtrees with one level children.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   private InventoryNode[] retrieveInventoryChildren(
      final ManagedObjectReference root, final String targetType, final String folderType,
        final DesktopPool.Type poolType) throws VCServerException, VCUnexpectedFault {
      // Non-recursive traversal, so the root's children carry only one level of their own
      // children.
      InventoryNode rootnode = retrieveInventoryTree(root, targetType, folderType,
         false, poolType);
      if (rootnode == null) {
         return null;
      }
      return rootnode.getChildNodes();
   }

   /**
    * Get the virtual machine inventory tree one level children starting
    * from the given root.
    * 
    * @param root
    *           A virtual machine folder or a virtual machine template
    *           folder.
    * @param template
    *           true - templates only, false - virtual machines only
    * @param poolType
    *           Desktop pool type.
    * @return Array of inventory virtual machine and folder subtree
    *         nodes with one level children.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   private InventoryNode[] retrieveInventoryVMChildren(
      final ManagedObjectReference root, final boolean template, final DesktopPool.Type poolType)
         throws VCServerException, VCUnexpectedFault {
      InventoryNode rootnode = retrieveInventoryVMTree(root, template, false, poolType);
      if (rootnode == null) {
         return null;
      }
      return rootnode.getChildNodes();
   }

   /**
    * Get the inventory objects starting with the given root object.
    * 
    * @param collector
    *           Property collector reference.
    * @param rootMor
    *           Managed object reference for the inventory tree root.
    * @param targetType
    *           tartget type to be found
    * @param folderType
    *           Type of folders to be traversaled to to find targetType.
    * @param typeInfo
    *           properties.
    * @param recursive
    *           Search recursive through all folder types or not.
    * @param poolType
    *           Desktop pool type.
    * @return An of list of ObjectContent containing the changes.
    * @throws VCServerException
    *            Failed to retrieve object content from vCenter.
    */
   private List<ObjectContent> retrieveObjectContent(
      final ManagedObjectReference collector, final ManagedObjectReference rootMor, final String targetType,
         final String folderType, final String[][] typeInfo, final boolean recursive,
            final DesktopPool.Type poolType)
         throws VCServerException {

      // Retrieve inventory items.
      // Set the property collector.
      ManagedObjectReference theCollector = collector;
      if (theCollector == null) {
         theCollector = connection.getPropertyCollector();
      }
      
      // Set the root managed object.
      ManagedObjectReference theRootMor = rootMor;
      if (theRootMor == null) {
         theRootMor = connection.getRootFolder();
      }

      // Select specs.
      String[][] theTypeInfo = typeInfo;
      if (theTypeInfo == null) {
         // Use default traversal return properties if none are submitted.
         if (recursive) {
            // Both info maps hold an entry for every pool type, so the lookup only fails for a
            // null poolType, which throws NullPointerException here.
            theTypeInfo = recursiveTypeInfo.get(poolType).getTraversal(theRootMor, targetType, folderType);
         } else {
            theTypeInfo = directTypeInfo.get(poolType).getTraversal(theRootMor, targetType, folderType);
         }
      }

      List<PropertySpec> propertySpecs = buildPropertyTypeInfoSpec(
         theTypeInfo);

      SelectionSpec[] selectionSpecs;
      if (recursive) {
         selectionSpecs = recursiveTraversalSpec.getTraversal(theRootMor, targetType, folderType);
      } else {
         selectionSpecs = directTraversalSpec.getTraversal(theRootMor, targetType, folderType);
      }
      // A null traversal means no traversal is defined for this root and target combination. The
      // callers then return null instead of a tree.
      if (selectionSpecs == null) {
         return null;
      }

      PropertyFilterSpec filterSpec = new PropertyFilterSpec();
      filterSpec.getPropSet().addAll(propertySpecs);
      filterSpec.getObjectSet().add(new ObjectSpec());
      filterSpec.getObjectSet().get(0).setObj(theRootMor);
      // The root itself is reported too, not only the objects reached from it. buildInventoryTree
      // needs it as the parentless root node.
      filterSpec.getObjectSet().get(0).setSkip(false);
      filterSpec.getObjectSet().get(0).getSelectSet().addAll(Arrays.asList(selectionSpecs));

      PropertyFilterSpec[] filterSpecs = { filterSpec };
      List<ObjectContent> ocs = connection.retrieveProperties(theCollector,
         filterSpecs);
      return ocs;
   }

   /**
    * Build the property specs based on the type infor structure.
    * 
    * @param typeInfo
    *           Map of type to an array of property names
    * @return List of PropertySpec
    */
   private List<PropertySpec> buildPropertyTypeInfoSpec(final String[][] typeInfo) {
      /* Merge types */
      Map<String, Set<String>> theInfo = new HashMap<String, Set<String>>();
      // Each row is {type, property, property...}. Element 0 is always the type, and rows for the
      // same type are merged into one set.
      for (int ti = 0; ti < typeInfo.length; ti++) {
         String type = typeInfo[ti][0];
         Set<String> properties = theInfo.get(type);
         if (properties == null) {
            properties = new HashSet<String>();
            theInfo.put(type, properties);
         }
         for (int pi = 1; pi < typeInfo[ti].length; pi++) {
            String property = typeInfo[ti][pi];
            properties.add(property);
         }
      }

      List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();
      String[] types = new String[theInfo.size()];
      types = theInfo.keySet().toArray(types);
      // A type without listed properties retrieves all of its properties.
      for (int i = 0; i < types.length; i++) {
         String type = types[i];
         Set<String> properties = theInfo.get(type);
         PropertySpec spec = new PropertySpec();
         spec.setType(type);
         spec.setAll(properties.size() == 0);
         spec.getPathSet().addAll(properties);
         propertySpecs.add(spec);
      }
      return propertySpecs;
   }

   /**
    * Build the inventory tree from the given ObjectContent changes.
    * 
    * @param ocs
    *           A list of ObjectContent.
    * @return The root inventory node.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   private InventoryNode buildInventoryTree(final List<ObjectContent> ocs)
      throws VCUnexpectedFault {
      Map<String, InventoryNode> nodes = new HashMap<String, InventoryNode>();
      Map<String, String> parents = new HashMap<String, String>();
      List<InventoryDatastoreClusterNode> datastoreClusters = new ArrayList<>();
      String rootkey = null;
      for (ObjectContent oc : ocs) {
         ManagedObjectReference mor = oc.getObj();
         if (mor == null) {
            log.debug("No managed object reference found");
            continue;
         }

         String name = null;
         ManagedObjectReference parent = null;
         Map<String, Object> properties = new HashMap<String, Object>();
         List<DynamicProperty> dproperties = oc.getPropSet();
         if (dproperties == null) {
            log.debug("Changes not found:" + mor.getValue());
            continue;
         }

         // Process change set for this object.
         for (DynamicProperty dproperty : dproperties) {
            if (dproperty == null) {
               log.debug("Change not found:" + mor.getValue());
               continue;
            }

            String pname = dproperty.getName();
            // Some types report their display name as "summary.name" rather than "name". Either
            // property becomes the node name.
            if ("name".equals(pname) || "summary.name".equals(pname)) {
               // Set the name of the object.
               name = (String) dproperty.getVal();
            } else if ("parent".equals(pname)) {
               // Get the parent of this object.
               parent = (ManagedObjectReference) dproperty.getVal();
            } else {
               // Every other property is unwrapped and kept on the node. The compute resource
               // "datastore"/"network" lists read at 837 and 843 come from here.
               Object pvalue = decoupleDynamicProperty(dproperty);
               properties.put(pname, pvalue);
            }
         }

         InventoryNode node = null;
         // The type checks are tried in order and the first match decides the node class. Unknown
         // types are logged and skipped rather than failing the whole tree.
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
         } else if (MoConstants.isDatastoreClusterType(mor.getType())) {
            node = new InventoryDatastoreClusterNode(mor, name, properties);
            datastoreClusters.add((InventoryDatastoreClusterNode)node);
         } else if (MoConstants.isNetworkKind(mor.getType())) {
            node = new InventoryNetworkNode(mor, name, properties);
            // Keep the parent reference as a property of the network node.
            if (parent != null) {
               properties.put("parent", parent.getValue());
            }

            // Skip vApps.
         } else if (MoConstants.isVirtualAppType(mor.getType())) {
            // vApps produce no node, so their children cannot find their parent in the second
            // pass.
            continue;
         } else {
            String msg = "Error building vCenter inventory tree"
                  + "."
                  + "  Unknown inventory node: type={"
                  + mor.getType()
                  + "}"
                  + ", value={"
                  + mor.getValue()
                  + "}" + ".";
            log.error(msg);
            continue;
         }
         nodes.put(mor.getValue(), node);

         // Manage parent/child relationships.
         if (MoConstants.isDatastoreType(mor.getType())
               || MoConstants.isNetworkKind(mor.getType())
               || MoConstants.isDatastoreClusterType(mor.getType())) {
            // These objects are added to their parents separately (below).
         } else {
            // The first object without a parent becomes the root. Any later parentless object is
            // logged and left detached, so which one wins depends on the order the collector
            // returns objects in.
            if (parent != null) {
               parents.put(mor.getValue(), parent.getValue());
            } else if (rootkey == null) {
               rootkey = mor.getValue();
            } else {
               String msg = "Error building vCenter inventory tree"
                     + ".  Two nodes found without parents: " + "{"
                     + mor.getValue() + "}" + " - " + "{" + rootkey + "}" + ".";
               log.error(msg);
            }
         }
      }

      // The keys come from a HashMap, so parents are linked in no particular order. The linking
      // does not depend on order, except for choosing the root at 826.
      String[] keys = parents.keySet().toArray(new String[parents.size()]);
      for (int ki = 0; ki < keys.length; ki++) {
         String key = keys[ki];
         String pkey = parents.get(key);
         InventoryNode node = nodes.get(key);
         InventoryNode parentNode = nodes.get(pkey);
         if (MoConstants.isDatastoreType(node.getMor().getType())
               || MoConstants.isNetworkKind(node.getMor().getType())) {
            // If a datastore or network, do not set the parent to be the one
            // defined in the property collector.
         } else {
            // A parent that was not retrieved, or was skipped like a vApp, leaves its child
            // parentless here. Such a child becomes the root only if no root was found in the
            // first pass. Otherwise it is logged and dropped from the tree.
            if (parentNode != null) {
               parentNode.addChildNode(node);
            } else if (rootkey == null) {
               rootkey = key;
            } else {
               String msg = "Error building vCenter inventory tree"
                     + ".  Both root and null parents found: " + "{" + pkey
                     + "}" + " - " + "{" + rootkey + "}" + ".";
               log.error(msg);
            }
         }
         // If a compute resource, also add the compute resource's set of
         // datastores and networks as immediate children.
         if (MoConstants.isComputeResourceKind(node.getMor().getType())) {
            List<ManagedObjectReference> ds = (List<ManagedObjectReference>) node
               .getProperty("datastore");
            if (ds != null) {
               addAllChildNodes(ds, node, nodes);
            }

            List<ManagedObjectReference> net = (List<ManagedObjectReference>) node
               .getProperty("network");
            if (net != null) {
               addAllChildNodes(net, node, nodes);
            }
         }
      }
      // If no root was found, rootkey is null, the HashMap lookup returns null, the path building
      // below does nothing, and the method returns null.
      InventoryNode rootnode = nodes.get(rootkey);

      // Add any datastores of a datastore cluster as children of this datastore cluster.
      addParentDatastoreClusters(datastoreClusters, nodes);
      // Paths are computed last because each one depends on the complete parent chain.
      buildTreePath(rootnode);
      return rootnode;
   }

   /**
    * Add the datastore members, if any, of datastore clusters as children
    * of the datastore cluster.
    * @param datastoreClusters
    *    The list of datastore cluster nodes.
    * @param map
    *    Map of ref value to inventory node.
    */
   private void addParentDatastoreClusters(
         final List<InventoryDatastoreClusterNode> datastoreClusters, final Map<String, InventoryNode> map) {
      for (InventoryDatastoreClusterNode datastoreCluster : datastoreClusters) {
         List<ManagedObjectReference> datastores = datastoreCluster.getDatastores();
         if (datastores != null) {
            for (ManagedObjectReference datastore : datastores) {
               String key = datastore.getValue();
               InventoryDatastoreNode datastoreNode = (InventoryDatastoreNode) map.get(key);
               if (datastoreNode != null) {
                  datastoreNode.setParentCluster(datastoreCluster);
                  datastoreCluster.addChildNode(datastoreNode);
               }
            }
         }
      }
   }

   /**
    * Add all the node in the children list as child nodes of the parent.
    * 
    * @param children
    *           List of children nodes MoRefs.
    * @param parent
    *           The parent inventory node.
    * @param map
    *           The map from MoRef value to inventory node.
    */
   private void addAllChildNodes(final List<ManagedObjectReference> children, final InventoryNode parent,
      final Map<String, InventoryNode> map) {
      for (ManagedObjectReference child : children) {
         String key = child.getValue();
         InventoryNode node = map.get(key);
         if (node != null) {
            parent.addChildNode(node);
         }
      }
   }

   /**
    * Set the display path of the node and of its children.
    * 
    * @param node
    *           Inventory node parent.
    */
   private void buildTreePath(final InventoryNode node) {
      // A null node is ignored, which lets callers pass a missing root straight through.
      if (node != null) {
         node.setPath(getNodePath(node));
         for (InventoryNode child : node.getChildNodes()) {
            buildTreePath(child);
         }
      }
   }

   /**
    * Calculate the path of the node. Recusrive method use parent.
    * 
    * @param node
    *           Inventory node.
    * @return Inventory path calculated for the node.
    */
   private String getNodePath(final InventoryNode node) {
      StringBuilder path = new StringBuilder();
      // The root's path is "/". Its children get "/name" with no doubled slash, because the
      // separator is only added when the parent path is longer than "/". For example: root gives
      // "/", "dc" gives "/dc", and "vm" under it gives "/dc/vm".
      if ((node == null) || (node.getParent() == null)) {
         path.append("/");
      } else {
         // The parent's path is recomputed for every node rather than reused, so the cost grows
         // with depth.
         path.append(getNodePath(node.getParentNode()));
         if (path.length() > 1) {
            path.append("/");
         }
         path.append(node.getUnescapedName());
      }
      return path.toString();
   }

   /**
    * Build VM snapshot information tree.
    * 
    * @param vm
    *           VM reference object.
    * @param snapshotInfo
    *           Snapshot information object.
    * @return Tree of VM and its set of snapshot nodes.
    * @throws VCUnexpectedFault
    *            Unexpected error decoupling dynamic properties.
    */
   public InventoryNode buildSnapshotTree(final ManagedObjectReference vm,
      final VirtualMachineSnapshotInfo snapshotInfo) throws VCUnexpectedFault {
      // The VM node is synthetic, with an empty name and no properties. It only anchors the
      // snapshot tree, and its path becomes "/".
      InventoryNode vmnode = new InventoryVMNode(vm, "", new HashMap<String, Object>());
      if ((snapshotInfo != null) && (snapshotInfo.getRootSnapshotList() != null)) {
         for (VirtualMachineSnapshotTree snapshot : snapshotInfo.getRootSnapshotList()) {
            buildSnapshotTree(vmnode, snapshot);
         }
      }
      buildTreePath(vmnode);
      return vmnode;
   }

   /**
    * Build snapshot tree recursively.
    * 
    * @param parent
    *           Node parent.
    * @param snapshot
    *           Snapshot object reference.
    * @throws VCUnexpectedFault
    *            ValueType conversion error.
    */
   private void buildSnapshotTree(final InventoryNode parent, final VirtualMachineSnapshotTree snapshot)
      throws VCUnexpectedFault {
      if (snapshot != null) {
         VirtualMachineConfigInfo config = null;
         try {
            ManagedObjectReference snapshotMORef = snapshot.getSnapshot();
            // One property call per snapshot. If it fails, the snapshot node is still built with a
            // null config and no error reaches the caller.
            config = (VirtualMachineConfigInfo) getProperty(snapshotMORef, "config");
         } catch (VCServerException ex) {
            // Log and continue.
            log.debug("Unable to retrieve hardware config for snapshot " + snapshot.getName(), ex);
         }
         InventorySnapshotNode node = new InventorySnapshotNode(snapshot, config);
         parent.addChildNode(node);
         // Child snapshots are handled by recursion, so the call depth follows the depth of the
         // snapshot chain.
         if (snapshot.getChildSnapshotList() != null) {
            for (VirtualMachineSnapshotTree child : snapshot.getChildSnapshotList()) {
               buildSnapshotTree(node, child);
            }
         }
      }
   }

   /**
    * Get the desired property values of given managed object reference
    * in the server.
    * 
    * @param mor
    *           Managed object reference
    * @param propertyName
    *           Property name
    * @return Decoupled property object
    * @throws VCServerException
    *            Failed to retrieve object property from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public Object getProperty(final ManagedObjectReference mor, final String propertyName)
      throws VCServerException, VCUnexpectedFault {
      /* Retrieved current value */
      Object propertyValue = null;

      String[] properties = new String[1];
      properties[0] = propertyName;

      PropertySpec propertySpec = new PropertySpec();
      // Only the named property is requested, not every property of the object.
      propertySpec.setAll(Boolean.FALSE);
      propertySpec.getPathSet().addAll(Arrays.asList(properties));
      propertySpec.setType(mor.getType());

      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(mor);
      objectSpec.setSkip(Boolean.FALSE);

      PropertyFilterSpec[] propertyFilterSpec = new PropertyFilterSpec[1];
      propertyFilterSpec[0] = new PropertyFilterSpec();
      propertyFilterSpec[0].getObjectSet().add(objectSpec);
      propertyFilterSpec[0].getPropSet().add(propertySpec);

      List<ObjectContent> ocs = connection.retrieveProperties(
         connection.getPropertyCollector(), propertyFilterSpec);

      // If several contents come back, the value from the last one with a property wins. The
      // result is null when the property is unset or nothing is returned.
      if (ocs != null) {
         for (ObjectContent oc : ocs) {
            List<DynamicProperty> dproperties = oc.getPropSet();
            if ((dproperties != null) && !dproperties.isEmpty()) {
               DynamicProperty dproperty = dproperties.get(0);
               if (dproperty != null) {
                  propertyValue = decoupleDynamicProperty(dproperty);
               }
            }
         }
      }

      return propertyValue;
   }

   /**
    * Decouple the value of a dynamic property; "ArrayOf" wrapper values
    * are unwrapped into their list of values by reflection.
    * 
    * @param dynamicProperty
    *           Dynamic property from an update action.
    * @return Decoupled java object.
    * @throws VCUnexpectedFault
    *            ValueType conversion error.
    */
   private Object decoupleDynamicProperty(final DynamicProperty dynamicProperty)
      throws VCUnexpectedFault {
      /* obtain value from specified property */
      Object value = null;
      
      try {
         // A null dynamic property, or one whose value is null, yields null rather than a fault.
         if (dynamicProperty == null) {
            return value;
         }
         
         /* obtain property value */
         Object propertyValue = dynamicProperty.getVal();

         if (propertyValue != null) {
            
            String propertyName = propertyValue.getClass().getName();
            
            // Only wrapper classes whose class name contains "ArrayOf" are unwrapped. Any other
            // value, including a plain String or a managed object reference, is returned
            // unchanged.
            int index = propertyName.indexOf("ArrayOf");
            if (index == -1) {
               // Object is not an Array type, return it.
               value = propertyValue;
               return value;
            }
            
            // For example, a value of class com.vmware.vim25.ArrayOfManagedObjectReference gives
            // "ManagedObjectReference". The getter tried first is then
            // getManagedObjectReference().
            String methodName = propertyName.substring(index + "ArrayOf".length());
            
            // getMethod also finds public inherited methods, but the lookup below uses
            // getDeclaredMethod, which only sees methods declared on the wrapper class itself.
            if (isValidMethodName(propertyValue, "get" + methodName, null)) {
               // use this method get+methodName with empty argument.
               methodName = "get" + methodName;
            } else {
               // try to use 'get_methodName.toLowercase()' to extract list of values from value obj
               methodName = "get_" + methodName.toLowerCase();
            }
           
            // use the reflection to get list of values
            // If methodName is not correct exception should happen here.
            Method method = propertyValue.getClass().getDeclaredMethod(methodName, (Class<?>[])null);
            value = method.invoke(propertyValue, (Object[])null);
            
         } else {
            log.debug("property value == null");
         }
      
      } catch (Exception e) {
         // Every reflection failure is reported to the caller as VCUnexpectedFault, including a
         // missing getter, an access error or an exception thrown inside the getter.
         throw VCFaultUtil.createUnexpectedFault(e, "Failed to decouple property");
      }

      return value;
   }
   
   /**
    * Check if methodName valid or not.
    * 
    * @param obj
    *     The input object used to search method.
    * @param methodName
    *     The Method's name, need to be searched.
    * @param parameterTypes
    *     The method's parameter types. Put null if taking empty argument.
    * @return boolean  
    */
   private boolean isValidMethodName(final Object obj, final String methodName,
         final Class<?>[] parameterTypes) {
      boolean valid = false;
      
      try {
         Method method = obj.getClass().getMethod(methodName, parameterTypes);
         if (method != null) {
            valid = true;
         }
      } catch (Exception e) {
         // ignore, no such method exception or security exception is risen;
      }
      return valid;
   }

   /**
    * Get a list of inventory datastore objects given a list of
    * datastore object references.
    * 
    * @param moRefs
    *           The list of datastore object references.
    * @return The list of datastore inventory objects.
    * @throws VCServerException
    *            Failed to retrieve object property from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public List<InventoryDatastoreNode> getDatastoreNodes(final List<ManagedObjectReference> moRefs)
      throws VCServerException, VCUnexpectedFault {
      // A null list is rejected, while an empty list simply yields an empty result.
      if (moRefs == null) {
         log.debug("Input datastore moRefs list is not valid");
         throw new IllegalArgumentException();
      }
      List<String> propertyPaths = new ArrayList<String>();
      propertyPaths.add("summary");
      Map<ManagedObjectReference, Map<String, Object>> ref2properties = getObjectProperties(moRefs,
         "Datastore", null, propertyPaths);
      List<InventoryDatastoreNode> datastoreNodes = new ArrayList<InventoryDatastoreNode>();
      // The order follows the HashMap's key set, not the input order. Datastores with no summary
      // are left out.
      for (ManagedObjectReference ref : ref2properties.keySet()) {
         Map<String, Object> properties = ref2properties.get(ref);
         DatastoreSummary summary = (DatastoreSummary) properties.get("summary");
         if (summary != null) {
            InventoryDatastoreNode node = new InventoryDatastoreNode(ref, summary.getName(), properties);
            datastoreNodes.add(node);
         }
      }

      return datastoreNodes;
   }

   /**
    * Gets the hierarchy of all folders sitting in the root datastore
    * path.
    * 
    * @param datastoreRef
    *           datastoreRef managed object reference of the datastore
    *           for which folders are required
    * @param spec
    *           datastore search specification
    * @return datastore node with populated childNodes
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public InventoryDatastoreNode getDatastoreFolders(
      final ManagedObjectReference datastoreRef,
      final HostDatastoreBrowserSearchSpec spec) throws VCServerException,
         VCUnexpectedFault {
      ManagedObjectReference dsBrowser = (ManagedObjectReference) getProperty(
         datastoreRef, "browser");
      List<String> propertyPaths = new ArrayList<String>();
      propertyPaths.add("summary");
      DatastoreSummary summary = (DatastoreSummary) getProperty(
         datastoreRef, "summary");
      // This assumes the summary property was returned. A null summary would fail here before the
      // name check.
      String datastoreName = summary.getName();
      if (datastoreName == null) {
         log.error("Error getting datastore name using ref " + datastoreRef);
         return null;
      }
      InventoryDatastoreNode root = new InventoryDatastoreNode(
         datastoreRef, datastoreName, new HashMap<String, Object>());
      InternalVimPortType service = connection.getVimService();
      ManagedObjectReference taskRef = null;
      try {
         taskRef = service.searchDatastoreSubFoldersTask(dsBrowser,
            root.getFullPath(), spec);
      } catch (Exception e) {
         log.debug("Error getting datastore folders", e);
         // A failure to start the search yields null, while a search task that starts and then
         // fails yields the root with no children.
         return null;
      }
      boolean success = false;
      if (taskRef != null) {
         TaskMonitor taskManager = new TaskMonitor(connection);
         // The search runs as a server task and its result is read only after the task has
         // finished.
         success = taskManager.waitTillCompletion(taskRef);
      }
      TaskInfo info = (TaskInfo) getProperty(taskRef, "info");

      HashMap<String, IDatastoreFolderContainer> pathToNodeMap = new HashMap<String, IDatastoreFolderContainer>();
      // Seed the map with the root so that results at the datastore top level resolve to it as
      // their parent.
      pathToNodeMap.put(root.getFolderName(), root);

      if (success) {
         Object result = info.getResult();
         if (result != null) {
            List<HostDatastoreBrowserSearchResults> searchResults = (
               (ArrayOfHostDatastoreBrowserSearchResults) result)
               .getHostDatastoreBrowserSearchResults();
            for (HostDatastoreBrowserSearchResults results : searchResults) {
               StringBuilder dsrootSB = new StringBuilder();
               dsrootSB.append("[").append(datastoreName).append("]");
               String dsroot = dsrootSB.toString();
               String fullPath = results.getFolderPath();
               // Search results name folders in datastore notation, e.g. "[ds1] vm/win10/".
               // Results that do not contain "[<datastoreName>]" are skipped.
               if (fullPath.indexOf(dsroot) < 0) {
                  if (log.isDebugEnabled()) {
                     log.debug("InventoryManager: Skipping unsupported folder path: "
                        + fullPath);
                  }
                  continue;
               }
               // Rewrite to slash form, e.g. "[ds1] vm/win10/" becomes "ds1/vm/win10/". The space
               // after the bracket is dropped here, because createFolder trims only the last path
               // component.
               fullPath = fullPath.replace(dsroot + " ", datastoreName + "/").replace(dsroot, datastoreName + "/");

               // Drop one trailing slash so the key matches the form stored below and by
               // createFolder. For example, "ds1/vm/" becomes "ds1/vm".
               if (fullPath.charAt(fullPath.length() - 1) == '/') {
                  fullPath = fullPath.substring(0, fullPath.length() - 1);
               }

               IDatastoreFolderContainer parentFolder = pathToNodeMap
                  .get(fullPath);

               // The folder itself may not have been listed yet, for example when results arrive
               // before their parent's entry. In that case it is created along with any missing
               // ancestors.
               if (parentFolder == null) {
                  parentFolder = createFolder(pathToNodeMap, fullPath);
               }

               List<FileInfo> fileArray = results.getFile();

               if (fileArray != null) {
                  for (FileInfo fileInfo : fileArray) {
                     String filePath = fileInfo.getPath();
                     // A file is dropped if its path contains any of the patterns anywhere, not
                     // only at the end. For example, "disk-flat.vmdk" and "x-delta.vmdk" are both
                     // discarded.
                     if (StringUtils.indexOfAny(filePath,
                        discardFilesWithPattern) != -1) {
                        continue;
                     }
                     DatastoreFolderNode newNode = new DatastoreFolderNode(
                        parentFolder, fileInfo.getPath());
                     parentFolder.addChildFolder(newNode);
                     // Register each kept entry by its slash-form path so that later results
                     // inside it can find it as their parent.
                     pathToNodeMap.put(fullPath + "/" + fileInfo.getPath(), newNode);
                  }
               }
            }
         }
      }
      return root;
   }

   /**
    * Create the folder node for the given path, creating missing parent
    * folders as needed.
    * 
    * @param pathToNodeMap
    *           Map of folder path to folder node.
    * @param path
    *           Slash separated folder path.
    * @return The new folder node, or null if it could not be created.
    */
   private DatastoreFolderNode createFolder(
      final HashMap<String, IDatastoreFolderContainer> pathToNodeMap, final String path) {
      // The path is split at the last slash, e.g. "ds1/vm/win10" gives parent "ds1/vm" and name
      // "win10". A path with no slash cannot be placed and yields null.
      int lastSlash = path.lastIndexOf("/");
      if (lastSlash < 0) {
         return null;
      }
      String lastPathComponent = path
         .substring(lastSlash + 1, path.length());
      String parentPath = path.substring(0, lastSlash);

      IDatastoreFolderContainer parentNode = pathToNodeMap.get(parentPath);
      if (parentNode == null) {
         // Missing ancestors are created recursively from the top down. The recursion ends at a
         // path already in the map, or at a path with no slash, which fails the whole chain.
         parentNode = createFolder(pathToNodeMap, parentPath);
      }

      // Parent creation error
      if (parentNode == null) {
         log.debug("Unable to create parent node for:" + parentPath);
         return null;
      }

      // Only the last component is trimmed. The parent part keeps the key it was registered under.
      lastPathComponent = lastPathComponent.trim();
      DatastoreFolderNode newNode = new DatastoreFolderNode(parentNode,
         lastPathComponent);
      // Register before returning so sibling paths created later reuse this node and do not create
      // a duplicate.
      pathToNodeMap.put(path, newNode);
      parentNode.addChildFolder(newNode);
      return newNode;
   }

   /**
    * Batched ManagedObject property retrieval.  This method supports a number of
    * occurrences of a single type for property retrieval.  To support multiple
    * types, see {@link #getObjectProperties(List, String, Map)}
    * 
    * @param moRefs
    *           Managed Object References
    * @param childType
    *           Managed Object type
    * @param childPath
    *           starting path to look for the child/property, if null immediate
    *           children will be retrieved
    * @param propertyPaths
    *           property to retrieve
    * @return Map of mor to property map
    * @throws VCServerException
    *            Failed to retrieve object property from vCenter.
    * @throws VCUnexpectedFault
    *            Failed to decouple object properties.
    */
   public Map<ManagedObjectReference, Map<String, Object>> getObjectProperties(
         final List<ManagedObjectReference> moRefs, final String childType, final String childPath,
         final List<String> propertyPaths) throws VCServerException, VCUnexpectedFault {

      return getObjectProperties(moRefs, childPath, Collections.singletonMap(childType, propertyPaths));
   }

   /**
    * This method supports retrieving managed object property values from a mix of ObjectReference
    * and a separate workingPath.  This supports efficient querying in environments where the
    * properties of interest are spread very wide (per type), or many to 1 (an attribute
    * found in multiple managed entity types).
    * 
    * @param moRefs list of root ManagedObjectReferences.
    * @param childPath common child traversal path of these ObjectReferences - may be null in
    * which case the mor itself will be targeted (no traversal will occur).  If non-null, this path
    * will be used to traverse from the moRefs to the target properties. 
    * @param childType2PropertyPaths map of child types (within the given child path) to the 
    * property paths which are to be retrieved. If a child of the given type is not found within
    * the passed child path, no properties will be retrieved on that parent.
    * @return object of parent to {property name -> property value}.  It is important to note that
    * due to the mixing of property paths, if equivalent references are passed, only one of them
    * will be used - this class makes no promise as to which will be used beyond that it will be
    * one of the refs passed in.
    * @throws VCServerException
    * @throws VCUnexpectedFault
    */
   public Map<ManagedObjectReference, Map<String, Object>> getObjectProperties(
         final List<ManagedObjectReference> moRefs, final String childPath,
         final Map<String, List<String>> childType2PropertyPaths)
   throws VCServerException, VCUnexpectedFault {

      Map<ManagedObjectReference, Map<String, Object>> ref2properties
         = new HashMap<ManagedObjectReference, Map<String,Object>>();
      // Missing input of either kind returns an empty map without contacting the server.
      if ((moRefs == null) || (moRefs.size() == 0)
            || (childType2PropertyPaths == null) || (childType2PropertyPaths.size() == 0)) {
         return ref2properties;
      }

      List<ObjectSpec> objectSpecs = new ArrayList<ObjectSpec>();
      for (ManagedObjectReference moRef : moRefs) {
         if (moRef != null) {
            ObjectSpec objectSpec = new ObjectSpec();
            objectSpec.setObj(moRef);
            objectSpec.setSkip(Boolean.FALSE);
            // With a child path, the properties come from the objects reached along that path
            // instead of from the reference itself. The traversal type is taken from each
            // reference's own type.
            if (childPath != null) {
               TraversalSpec traversalSpec = new TraversalSpec();
               traversalSpec.setType(moRef.getType());
               traversalSpec.setPath(childPath);
               objectSpec.getSelectSet().add(traversalSpec);
            }
            objectSpecs.add(objectSpec);
         }
      }

      List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();
      for (Map.Entry<String, List<String>> entry : childType2PropertyPaths.entrySet()) {
         String childType = entry.getKey();
         List<String> propertyPaths = entry.getValue();
         // Types with no property paths are dropped. If none remain, the server is not queried at
         // all.
         if ((propertyPaths != null) && (propertyPaths.size() != 0)) {
            PropertySpec propertySpec = new PropertySpec();
            propertySpec.setType(childType);
            propertySpec.setAll(Boolean.FALSE);
            propertySpec.getPathSet().addAll(propertyPaths);
            propertySpecs.add(propertySpec);
         }
      }
      if (propertySpecs.size() == 0) {
         return ref2properties;
      }

      PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
      propertyFilterSpec.getPropSet().addAll(propertySpecs);
      propertyFilterSpec.getObjectSet().addAll(objectSpecs);

      PropertyFilterSpec[] propertyFilterSpecs = { propertyFilterSpec };
      List<ObjectContent> objectContents = connection.retrieveProperties(
         connection.getPropertyCollector(), propertyFilterSpecs);
      if (objectContents == null) {
         return ref2properties;
      }

      for (ObjectContent objectContent : objectContents) {
         ManagedObjectReference moRef = objectContent.getObj();
         List<DynamicProperty> dynamicProperties = objectContent.getPropSet();
         // Objects returned without a property set are left out of the result rather than mapped
         // to an empty map.
         if ((moRef != null) && (dynamicProperties != null)) {
            Map<String, Object> properties = new HashMap<String, Object>();
            for (DynamicProperty dynamicProperty : dynamicProperties) {
               if (dynamicProperty != null) {
                  String name = dynamicProperty.getName();
                  Object data = decoupleDynamicProperty(dynamicProperty);
                  properties.put(name, data);
               }
            }
            
            // The returned reference is a different object from the one the caller passed in, so
            // look for the caller's own instance with the same value and type. That instance
            // becomes the map key, and callers can then look results up with the references they
            // already hold. An identity match stops the search and keeps the returned object as
            // is. If the caller passed several equal references, the first one in list order wins.
            for(ManagedObjectReference moRefIn : moRefs) {
               // Null entries in the caller's list are passed over. They were also left out of the
               // query at 1370.
               if(moRefIn == moRef) {
                  break;
               }
               if (moRefIn == null) {
                  continue;
               }
               if(StringUtils.equals(moRefIn.getValue(), moRef.getValue())
                     && StringUtils.equals(moRefIn.getType(), moRef.getType())) {
                  // Copy the server GUID from the returned reference onto the caller's reference,
                  // because the caller's instance replaces it as the key.
                  moRefIn.setServerGuid(moRef.getServerGuid());
                  moRef = moRefIn;
                  break;
               }
            }
            ref2properties.put(moRef, properties);
         }
      }

      return ref2properties;
   }
}
