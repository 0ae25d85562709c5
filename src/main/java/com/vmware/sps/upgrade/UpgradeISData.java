package com.vmware.sps.upgrade;

import com.vmware.pbm.qs.PBMQsProvider;
import com.vmware.pbm.qs.QsUtils;
import com.vmware.sps.InventoryService;
import com.vmware.sps.datastore.StorageCapabilityInfo;
import com.vmware.sps.fault.UpgradeException;
import com.vmware.sps.pbm.impl.TagServiceImpl;
import com.vmware.sps.profile.StorageProfileData;
import com.vmware.sps.qs.QsQueryTemplate;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl;
import com.vmware.vim.binding.impl.pbm.capability.CapabilityInstanceImpl;
import com.vmware.vim.binding.impl.pbm.capability.CapabilityMetadataImpl.UniqueIdImpl;
import com.vmware.vim.binding.impl.pbm.capability.ConstraintInstanceImpl;
import com.vmware.vim.binding.impl.pbm.capability.PropertyInstanceImpl;
import com.vmware.vim.binding.impl.pbm.capability.types.DiscreteSetImpl;
import com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileImpl;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl;
import com.vmware.vim.binding.impl.pbm.profile.SubProfileCapabilityConstraintsImpl;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile.ProfileCategoryEnum;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.ResourceTypeEnum;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.provider.vasa.doc.DocumentHandler;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.qs.provider.QsProviderManager;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;
import com.vmware.vim.storage.common.util.XmlParser;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Upgrades IS data (SMS and User Labels) to point to SPBM managed
 * entities.
 */
public class UpgradeISData {
   /**
    * Shared by every instance; all messages from this class go to one category.
    */
   private static final Log _logger = LogFactory.getLog(UpgradeISData.class);

   // Strings used for profiles created as part of upgrade
   private static final String _profileCreatedBy = "Upgrade from 5.x";
   private static final String _lastUpdateBy = "Upgrade from 5.x";
   /**
    * Used as the category name when tags are created and as the capability id of user-label
    * sub-profiles; both places must see the same value.
    */
   private static final String _tagCategory = "Legacy user label";
   private static final String _tagDescription = "Category for legacy user defined capabilities";

   // Names used by IS for capability based profiles
   private static final String CAPABILITY_PROFILE_ROOT_NODE_NAME = "PBMCapabilityBasedProfile";
   private static final String CAPABILITY_PROFILE_CREATOR = "PBMCapabilityBasedProfileCreator";

   // Mapping of vendor provider names to the capabilities provided
   private static Map<String, List> _providerToCapabilitiesMap = null;

   // VASA API version 1.5
   private static final String VASA_API_NAMESPACE_PREFIX = "http://com.vmware.vim.vasa/";
   /**
    * Every return node is rebuilt in this namespace, whatever VASA version the cached document
    * declared.
    */
   private static final String VASA_API_15_NAMESPACE = "http://com.vmware.vim.vasa/1.5/xsd";

   // The ID specified in the creation of tags
   private static final String PROPERTYINSTANCE_ID = "com.vmware.storage.tag.Legacy user label.property";

   // When upgrade is attempted for the first time, we need to make sure
   // IS is fully initialized. For this purpose we will attempt to get
   // the root folder name. If IS is fully initialized, then this call
   // will succeed.
   private static final long IS_INIT_WAIT_TIME = 300000; // 5 Minutes in mSec
   /**
    * With a 300000 ms limit and a 30000 ms pause, a run of successful calls fits in about 10 polls
    * before the limit is reached.
    */
   private static final long IS_INIT_POLL_INTERVAL = 30000;// 30 Sec in mSec

   private InventoryService _inventoryService;
   private ProfileManager _profileManager;
   private final PBMQsProvider _pbmQsProvider = new PBMQsProvider(
         QsUtils.buildQueryServiceId(CAPABILITY_PROFILE_CREATOR, null), true);

   // ctor
   public UpgradeISData(InventoryService is, ProfileManager pm) {
      _inventoryService = is;
      _profileManager = pm;
   }

   /**
    * Kick off the IS upgrade
    *
    * @return true if the upgrade completed, false if an error occurred
    */
   public boolean upgrade() {
      // Any exception escaping a step stops the later steps; per-item failures inside the profile
      // and tag steps are caught there and do not reach this catch.
      boolean bRetVal = true;
      try {

         // Attempting to get the root folder name to make sure
         // that IS is fully up & running
         waitForVCProviderInit();

         // Runs first, so a failure to read vendor providers or document lists also skips the
         // profile and tag upgrade.
         upgradeSMSData();
         upgradeStorageProfiles(_inventoryService.getAllStorageProfile());
         // Category creation failure surfaces here as UpgradeException and turns the result into
         // false.
         createTagsAndAssociateWithDatastores(_inventoryService
               .queryCustomCapability());
      } catch (Exception e) {
         _logger.error(
               "There was an error in upgrading IS data.", e);
         bRetVal = false;
      }
      return bRetVal;
   }

   /**
    * Check if IS has initialized completely. IS initialization is considered
    * complete when VM can successfully get the VC Root Folder name
    *
    * @throws Exception
    */
   private void waitForVCProviderInit() throws Exception {
      _logger.info("Waiting for VC Provider to initialize before starting upgrade");
      // The loop ends when a root folder name is returned or 300000 ms have passed since this
      // point.
      long startTime = System.currentTimeMillis();
      String vcRootFolderName = null;
      while (vcRootFolderName == null &&
            (System.currentTimeMillis() - startTime < IS_INIT_WAIT_TIME)) {
         _logger.info("Checking if IS initialization is complete...");
         try {
            // The pause below runs only after a call that did not throw; a throwing call goes
            // straight to the next attempt.
            vcRootFolderName = _inventoryService.getVCRootFolderName();
            // Wait for some time to give the provider initialization
            try {
               // An interrupt is swallowed, so it shortens only this one pause and the loop keeps
               // going.
               Thread.sleep(IS_INIT_POLL_INTERVAL);
            } catch (InterruptedException ie) {
               // Ignore
            }

         } catch (Exception ex) {
            _logger.debug("Failed to get VC Root Folder name, Will retry...", ex);

         }
      }

      // Null here means every attempt failed or returned null within the time limit.
      if (vcRootFolderName == null) {
         String errMsg = "IS Failed to initialize after " + IS_INIT_WAIT_TIME
               + " mSec. Cannot go ahead with upgrade at this time. "
               + "Service will try upgrade the next time it is restarted.";
         _logger.error(errMsg);
         throw new Exception(errMsg);
      }

      _logger.info("IS initialization seems complete. Will continue with upgrade.");
   }

   /*
    * 1) Retrieve all vendor provider information. 2) For each provider
    * retrieve all docs. 3) For each doc, transform the doc to work
    * with SMS 1.5 and update the content through IS' provider manager.
    */
   private void upgradeSMSData() throws Exception {
      QueryMapper qsMapper = QueryMapper.getInstance();

      Object[] vendorProviders = qsMapper.retrieveVendorProviderInfo();

      if (vendorProviders == null || vendorProviders.length < 1) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("No vendor providers found for VASA document upgrade.");
         }
         return;
      }

      QsProviderManager providerManager = new QsProviderManagerImpl();
      for (Object obj : vendorProviders) {
         List<URI> docList;

         VasaProviderInfo provider = (VasaProviderInfo) obj;

         // A failure here is not caught per provider and ends the whole SMS upgrade.
         docList = qsMapper.retrieveAllDocuments(provider.getUid(), provider.getNamespace(), false);

         for (URI uri : docList) {
            try {
               Document originalDocument = qsMapper.retrieveVasaDocumentByQsId(
                     uri, provider.getNamespace());
               if (_logger.isDebugEnabled()) {
                  String docContext = DocumentHandler.getXML(originalDocument);
                  _logger.debug("Attempting to upgrade document with uri "
                        + uri.toString() + " and content \n"
                        + docContext);
               }

               Document newDoc = getTransformedDocument(originalDocument);
               if (newDoc != null) {
                  if (_logger.isDebugEnabled()) {
                     String docContext = DocumentHandler.getXML(newDoc);
                     _logger.debug("Upgrading document with uri "
                           + uri.toString() + "to \n" + docContext);
                  }
                  // The rebuilt document is stored under the original uri, replacing the cached
                  // content for that provider.
                  providerManager.addContent(newDoc, uri, provider.getUid());
               } else {
                  _logger.warn("Not upgrading document with uri " + uri.toString());
               }

            } catch (Exception npe) {
               if (_logger.isDebugEnabled()) {
                  _logger.debug("There was an exception while upgrading document with uri " + uri.toString());
               }
            }
         }
      }
   }

   /*
    * The original VASA documents cached in IS had namespace tied to
    * a specific implementation of the VASA API and were of the form
    * xmlns:ns4="http://com.foo.bar/1.5
    * This worked fine with a single SMS version. However,
    * when an update is done from SMS 5.0 update to 5.1 version,
    * then these documents cannot be parsed correctly. We need to make
    * sure that the namespace is static and does not change with the change
    * in API version.
    *
    * 1) Create a new document of the form
    *    <entityType id="" name="">
    *      <return>
    *      <return>
    *   </entityType>
    *
    * 2) Get the list of attributes of the original <return> node and
    *    copy over the attributes whose values are not prefixed with
    *    "http://com.vmware.vim.vasa/" to the new return node. The VASA
    *    namespace declaration is replaced by the 1.5 namespace.
    *
    * 3) Get all child nodes of the original <return> node and import
    *    them into the new document.
    */
   Document getTransformedDocument(Document originalDocument) throws Exception {
      XmlParser parser = new XmlParser();
      parser.loadDocument(originalDocument);
      // Get the resultSet node
      Node entityNode = parser.getNode("resultSet", null);

      if (entityNode == null) {
         _logger.error("Invalid document. Document does not contain resultSet node");
         return null;
      }

      // Get the entity node of the document
      entityNode = entityNode.getChildNodes().item(0);

      if (entityNode == null) {
         _logger.error("Invalid document. Document does not contain a valid VASA entity");
         return null;

      }

      // The first child of resultSet must be an element; a text node there makes this cast throw,
      // and the caller skips the document.
      NamedNodeMap nodeMap = ((Element) entityNode).getAttributes();
      if (nodeMap == null) {
         _logger.error("Failed to get attributes of VASA entity node." + entityNode.getNodeName());
         return null;
      }
      String entityId = null;
      // Get the entity ID
      for (int i = 0; i < nodeMap.getLength(); i++) {
         // Takes the first attribute whose name ends in "id", so a name such as "uid" also matches
         // if it comes first.
         if (nodeMap.item(i).getNodeName().endsWith("id")) {
            entityId = nodeMap.item(i).getNodeValue();
            break;
         }
      }
      if (entityId == null) {
         _logger.error("No qsId found for entity " + entityNode.getNodeName());
         return null;
      }

      // The id must have at least three colon-separated parts, or this indexing throws. For
      // "a:vendor:Type:rest", entityType is "Type" and vendorNSPrefix is "vendor".
      String entityType = entityId.split(":")[2];
      String vendorNSPrefix = entityId.split(":")[1];

      // Create the base document structure
      Document newDocument = null;

      newDocument = DocumentHandler.getRootNode(entityType, entityId, vendorNSPrefix, null);

      if (newDocument == null) {
         _logger.error("There was a problem creating the root node for document "
               + " of type " + entityType + " and namespace " + vendorNSPrefix);
         return null;
      }

      // Import the child nodes of the original return node into the new return
      // entity
      Node returnNode = entityNode.getChildNodes().item(0);
      // Only the first child is checked; the new document is built only if that child's name ends
      // with "return".
      if (returnNode == null || !returnNode.getNodeName().endsWith("return")) {
         _logger.debug("Entity node does not contain a valid return node");
         return null;
      }

      // Get all the attributes of the return node.
      // Copy over all the attributes whose values do not start with
      // "http://com.vmware.vim.vasa/"
      nodeMap = returnNode.getAttributes();
      if (nodeMap == null) {
         _logger.error("Failed to get attributes of the return node." + returnNode.getNodeName());
         return null;
      }
      String nsPrefixName = null;
      Map<String, String> returnNodeAttributes = new HashMap<String, String>();
      for (int i = 0; i < nodeMap.getLength(); i++) {
         // Check if it is a VASA API namespace declaration
         if (nodeMap.item(i).getNodeValue().startsWith(VASA_API_NAMESPACE_PREFIX)) {
            // For "xmlns:ns4" this yields "ns4". A matching attribute name without a colon makes
            // this indexing throw.
            nsPrefixName = nodeMap.item(i).getNodeName().split(":")[1];
         } else {
            returnNodeAttributes.put(nodeMap.item(i).getNodeName(), nodeMap.item(i).getNodeValue());
         }
      }

      if (nsPrefixName == null) {
         _logger.debug("Invalid document. Could not find namespace for return node");
         return null;
      }

      // Create the new return node
      Element newReturnNode = newDocument.createElementNS(
            VASA_API_15_NAMESPACE,
            nsPrefixName + ":return");

      // Apply all the attributes
      Iterator<Entry<String, String>> it = returnNodeAttributes.entrySet().iterator();
      while (it.hasNext()) {
         Map.Entry<String, String> pairs = it.next();
         newReturnNode.setAttribute(pairs.getKey(), pairs.getValue());
      }

      // Get the list of child nodes
      NodeList childNodeList = returnNode.getChildNodes();
      if (childNodeList != null) {
         for (int i = 0; i < childNodeList.getLength(); i++) {
            // Children are deep-copied in document order, so the new return node keeps the
            // original content and ordering.
            newReturnNode.appendChild(newDocument.importNode(childNodeList.item(i), true));
         }
      } else {
         if (_logger.isDebugEnabled()) {
            _logger.debug("No child nodes found for original return node" + returnNode.getNodeName());
         }
      }

      // Add the new return node to the document
      Node importedReturnNode = newDocument.importNode(newReturnNode, true);
      newDocument.getDocumentElement().appendChild(importedReturnNode);

      return newDocument;
   }

   /**
    * Creates one tag per legacy user label in a single category and attaches it to that label's
    * datastores. Only a missing category aborts; a missing tag or a failed attach affects just
    * that label or datastore.
    */
   public void createTagsAndAssociateWithDatastores(StorageCapabilityInfo[] tags) {

      if (tags == null || tags.length < 1) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("No user labels found for upgrade.");
         }
         return;
      }

      // Initialize the category info object.
      CategoryInfo categoryInfo = TagServiceImpl.createCategoryInfoObj(_tagCategory,
            _tagDescription);

      ManagedObjectReference mcCategory = null;
      try {
         mcCategory = TagServiceImpl.createCategory(categoryInfo);
      } catch (AlreadyExistsFault e) {
         _logger.warn("Error creating category. Category " + _tagCategory
               + " already exists.");
         // Try finding it
         mcCategory = TagServiceImpl.findMorForCategory(categoryInfo);
         if (mcCategory == null) {
            String errorMsg = "Unable to create or find existing Tag catagory"
                  + _tagCategory;
            _logger.error(errorMsg);
            // Cannot continue with the upgrade
            throw new UpgradeException(errorMsg);
         }
      }

      ManagedObjectReference mcTag = null;
      for (StorageCapabilityInfo tag : tags) {
         // Create the tag based on the legacy user label, using the label
         // as the name of the tag.
         mcTag = null;
         try {
            mcTag = TagServiceImpl.createTag(mcCategory, tag.getLabel(), tag.getDescription());
         } catch (AlreadyExistsFault e) {
            _logger.warn("Tag with label " + tag.getLabel() + " already exists in category "
                  + _tagCategory);
            // The lookup uses both label and description, so an existing tag with a different
            // description is not found.
            mcTag = TagServiceImpl.findMorForTag(mcCategory, new TagInfoImpl(tag.getLabel(),
                  tag.getDescription()));
            if (mcTag == null) {
               String errorMsg = "Unable to create or find existing Tag "
                     + tag.getLabel();
               _logger.error(errorMsg);
               // Do not throw an exception. Skip this tag and continue
               // with the rest.
               continue;
            }
         }
         // Associate the tag with the list of datastores
         ManagedObjectReference[] datastores = tag.getDatastore();
         if (datastores != null) {
            for (ManagedObjectReference datastore : datastores) {
               try {
                  // One datastore at a time, so one failure does not block attaching the tag to
                  // the rest.
                  TagServiceImpl.attachTagsToDatastore(datastore,
                        new ManagedObjectReference[] { mcTag });
               } catch (Exception e) {
                  // Continue if we encounter an error.
                  _logger.error("Error adding tag " + tag.getLabel() + " to datastore "
                        + QsQueryTemplate.getQsIdFromMoRef(datastore), e);
               }
            }
         }
      }
   }

   /**
    * Builds one capability profile per legacy storage profile and then associates its VMs and
    * disks. A failure in one profile, including a provider lookup error, is logged and the next
    * profile is tried.
    */
   public void upgradeStorageProfiles(StorageProfileData[] profiles) {
      if (profiles == null || profiles.length < 1) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("No Storage Profiles found for upgrade.");
         }
         return;
      }
      // Create [CapabilityBasedProfile,referencing-entities] pair for
      // each StorageProfileData
      for (StorageProfileData sp : profiles) {
         try {
            _logger.info("Upgrading profile '" + sp.getConfigInfoImpl().getName()
                  + "'");
            String[] sysLabels;
            String[] userLabels;
            ArrayList<SubProfileCapabilityConstraints.SubProfile> subProfileList = new ArrayList<SubProfileCapabilityConstraints.SubProfile>();

            // 1. Create sub profile for all system labels (capabilities)
            sysLabels = sp.getSystemLabel();
            if (sysLabels != null && sysLabels.length > 0) {
               for (String sysLabel : sysLabels) {
                  // A label whose provider namespace cannot be found is left out; the profile is
                  // still created if other labels remain.
                  if (createSystemLabelBasedSubProfile(sysLabel) == null) {
                     _logger.error("Unable to create sub profile for system label '" + sysLabel
                           + "' as part of profile '" + sp.getConfigInfoImpl().getName() + "'");
                  } else {
                     subProfileList.add(createSystemLabelBasedSubProfile(sysLabel));
                  }
               }
            }

            // 2. Create sub profile for all user labels (tags)
            userLabels = sp.getCustomLabel();
            if (userLabels != null && userLabels.length > 0) {
               for (String userLabel : userLabels) {
                  // User labels are not checked against existing tags; each becomes a sub-profile
                  // in the legacy category.
                  subProfileList.add(createCustomLabelBasedSubProfile(userLabel, _tagCategory));
               }
            }

            // We do not allow empty profiles. If a profile does not contain
            // any rules, then we cannot perform any compliance checks with
            // it.
            if (subProfileList.size() < 1) {
               _logger.error("Storage Profile '" + sp.getConfigInfoImpl().getName()
                     + "' did not contain System or"
                     + " Custom capabilities. Upgrade will skip this Storage Profile");
               continue;
            }

            SubProfileCapabilityConstraints.SubProfile[] sps = new SubProfileCapabilityConstraints.SubProfile[subProfileList.size()];
            SubProfileCapabilityConstraints newProfile = new SubProfileCapabilityConstraintsImpl(
                  subProfileList.toArray(sps));

            // Every run generates a new random id for the profile being created.
            ProfileId uniqueId = new ProfileIdImpl(UUID.randomUUID().toString());

            // Date and time of creation
            Calendar timeNow = null;
            // Time of creation doesn't always exist for storage profiles in IS.
            // Use
            // current date & time
            if (sp.getCreatedTime() == null) {
               // A missing creation or modification time is replaced with the time of the upgrade.
               timeNow = Calendar.getInstance();
            } else {
               timeNow = sp.getCreatedTime();
            }
            // Date and time of last modification
            Calendar updatedTime = null;
            if (sp.getModifiedTime() == null) {
               updatedTime = Calendar.getInstance();
            } else {
               updatedTime = sp.getModifiedTime();
            }

            CapabilityBasedProfile cbp = new CapabilityBasedProfileImpl(
                  uniqueId,
                  sp.getConfigInfoImpl().getName(),
                  sp.getConfigInfoImpl().getAnnotation(), // Description/annotation
                  timeNow, // creation time
                  _profileCreatedBy, // created by
                  updatedTime, // last update time
                  _lastUpdateBy,
                  ProfileCategoryEnum.REQUIREMENT.toString(),
                  new ResourceTypeImpl(ResourceTypeEnum.STORAGE.toString()), // Only storage
                                                                   // profiles can be
                                                                   // created via IS
                  newProfile,
                  Long.valueOf(0), // generation Id
                  false // Not a default profile
            );

            // Serialize the CapabilityBasedProfile
            String serializedCbp = QsUtils.serializeObject(cbp);

            // Request IS to create profile
            _pbmQsProvider.addContent(QsUtils.buildQueryServiceId(
                  CAPABILITY_PROFILE_ROOT_NODE_NAME,
                  uniqueId.getUniqueId()),
                  CAPABILITY_PROFILE_ROOT_NODE_NAME, serializedCbp);
            if (_logger.isDebugEnabled()) {
               _logger.debug("Created CapabilityBasedProfile by the name"
                     + sp.getConfigInfoImpl().getName() + "\n" + serializedCbp);
            }

            // Now associate all entities with the newly created
            // CapabilityBasedProfile
            // 1. Associate VMs
            List<ServerObjectRef> serverObjectRefs = createServerObjectRefFromVMMor(sp.getAllVM());
            // Null only when the legacy profile has no VM list; an empty list associates nothing.
            if (serverObjectRefs != null) {
               associateProfileWithServerObjectRefs(uniqueId,
                     serverObjectRefs);
               if (_logger.isDebugEnabled()) {
                  _logger.debug("Associated VMs with CapabilityBasedProfile by the name "
                        + sp.getConfigInfoImpl().getName());
               }
            }

            // 2. Associate VM disks
            List<ServerObjectRef> diskServerObjectRef = createServerObjectRefForDisks(sp.getAllDiskAsArray());
            if (diskServerObjectRef != null) {
               associateProfileWithServerObjectRefs(uniqueId,
                     diskServerObjectRef);
               if (_logger.isDebugEnabled()) {
                  _logger.debug("Associated VM disks with CapabilityBasedProfile by"
                        + "the name " + sp.getConfigInfoImpl().getName());
               }
            }
         } catch (Exception e) {
            // Continue with other storage profiles
            _logger.error("Failed to upgrade profile with name:"
                  + sp.getConfigInfoImpl().getName(), e);
         }
      }
   }

   public void associateProfileWithServerObjectRefs(ProfileId id,
         List<ServerObjectRef> objects) {
      for (ServerObjectRef obj : objects) {
         try {
            Future<Void> associateFuture = new ClientFutureImpl<Void>();
            _profileManager.associate(obj, id, null,
                  associateFuture);
            // Blocks until the association completes, so associations run one after another.
            associateFuture.get();
         } catch (Exception e) {
            // Continue if we fail to associate some entities
            _logger.error("Failed to associate profile " + id.getUniqueId() + " with object "
                  + obj.getKey());
         }
      }
   }

   /*
    * Convert a List<ManagedObjectReference> to List<ServerObjectRef>.
    * The key of the ServerObjectRef is set to the value field
    * of the MOR.
    */
   public static List<ServerObjectRef> createServerObjectRefFromVMMor(List<ManagedObjectReference> mors) {
      if (mors != null) {
         List<ServerObjectRef> objectRefs = new ArrayList<ServerObjectRef>();
         for (ManagedObjectReference mor : mors) {
            ServerObjectRef sor = new ServerObjectRefImpl(ServerObjectRef.ObjectType.virtualMachine.toString(),
                  mor.getValue(), mor.getServerGuid());
            objectRefs.add(sor);
         }
         return objectRefs;
      }
      return null;
   }

   /*
    * For disks we need to get the disk ID. This is done by using the
    * mor of the VM containing the disk and the "diskKey" property of the
    * VirtualMachineDisk.
    */
   public static List<ServerObjectRef> createServerObjectRefForDisks(VirtualMachineDiskImpl[] diskArray) {
      if (diskArray != null) {
         List<ServerObjectRef> objectRefs = new ArrayList<ServerObjectRef>();
         for (VirtualMachineDiskImpl obj : diskArray) {
            ServerObjectRef ref = new ServerObjectRefImpl();
            // The key is of the form vmId:diskKey; the server GUID of the
            // VM is set separately.
            ref.setObjectType(ServerObjectRef.ObjectType.virtualDiskId.toString());
            // For a VM whose value is "vm-42" and a disk key of 2000, the key is "vm-42:2000".
            ref.setKey(obj.getVm().getValue() + ":" + obj.getDiskKey());
            ref.setServerUuid(obj.getVm().getServerGuid());
            objectRefs.add(ref);
         }
         return objectRefs;
      }
      return null;
   }

   /**
    * Returns the provider namespace whose capability list holds a "name" equal to systemLabel,
    * ignoring case, or null if none does.
    */
   public static String getProviderNamespaceForSystemlabel(String systemLabel) {
      // The map is loaded once and kept in a static field for the life of the class, so later
      // upgrades reuse it without querying again.
      if (_providerToCapabilitiesMap == null) {
         try {
            QueryMapper qsMapper = QueryMapper.getInstance();
            _providerToCapabilitiesMap = qsMapper.queryProviderCapabilities(qsMapper.retrieveProviderNamespaces());
         } catch (Exception e) {
            String errorMsg = "Error getting system capabilities for providers"
                  + "from Inventory Service";
            _logger.error(errorMsg, e);
            // Cannot continue without the provider to capability mapping.
            throw new UpgradeException(errorMsg, e);
         }
      }
      for (Map.Entry<String, List> pcEntry : _providerToCapabilitiesMap.entrySet()) {
         for (HashMap<String, String> pcListEntry : (List<HashMap>) pcEntry
               .getValue()) {
            // Each entry must hold a "name" value or this call throws; the first match in map
            // iteration order wins.
            if (pcListEntry.get("name").equalsIgnoreCase(systemLabel)) {
               _logger.debug("Found provider namespace "
                     + pcEntry.getKey() + " for system label : "
                     + systemLabel);
               return pcEntry.getKey();
            }
         }
      }
      _logger.error("Unable to find provider namespace for system label : "
            + systemLabel);
      return null;
   }

   public static SubProfileCapabilityConstraints.SubProfile createSystemLabelBasedSubProfile(String systemLabel) {

      String providerNamespace = getProviderNamespaceForSystemlabel(systemLabel);

      if (providerNamespace == null) {
         _logger.warn("Could not find provider namespace for system label "
               + systemLabel);
         return null;
      }
      // System-label capabilities are keyed by the owning provider's namespace, so the same label
      // from two providers is told apart by namespace.
      UniqueId uniqueId = new UniqueIdImpl(providerNamespace, "SystemLabel");
      PropertyInstance propertyInstance = new PropertyInstanceImpl("SystemLabel", null, systemLabel);

      return createSubProfile(uniqueId, propertyInstance);
   }

   /*
    * Creates a sub-profile with a single capability in the tag namespace
    * for the given category. Its constraint holds a property instance
    * whose value is a discrete set containing the user label.
    */
   public static SubProfileCapabilityConstraints.SubProfile createCustomLabelBasedSubProfile(String userLabel, String label_catagory) {
      // The tag namespace and the category name together identify the capability, so the category
      // must match the one the tags were created in.
      UniqueId uniqueId = new UniqueIdImpl(
            "http://www.vmware.com/storage/tag", label_catagory);
      DiscreteSet ds = new DiscreteSetImpl(new Object[] { userLabel });
      PropertyInstance propertyInstance = new PropertyInstanceImpl(PROPERTYINSTANCE_ID, null,
            ds);

      return createSubProfile(uniqueId, propertyInstance);
   }

   /**
    * Builds a sub-profile named "subprofile" holding exactly one capability, which has one
    * constraint with one property.
    */
   public static SubProfileCapabilityConstraints.SubProfile createSubProfile(UniqueId uniqueId,
         PropertyInstance propertyInstance) {
      List<CapabilityInstance> capacityList = new ArrayList<CapabilityInstance>();
      ConstraintInstance constraintInstance =
            new ConstraintInstanceImpl(
                  new PropertyInstance[] { propertyInstance }
            );

      CapabilityInstance capacity = new CapabilityInstanceImpl(uniqueId,
            new ConstraintInstance[] { constraintInstance });
      capacityList.add(capacity);

      SubProfileCapabilityConstraints.SubProfile aSubProfile = new SubProfileCapabilityConstraintsImpl.SubProfileImpl("subprofile",
            capacityList.toArray(new CapabilityInstance[0]),
            false // not needed
            );
      return aSubProfile;
   }
}
