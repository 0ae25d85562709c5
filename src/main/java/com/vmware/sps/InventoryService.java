package com.vmware.sps;

import com.vmware.pbm.qs.QsUtils;
import com.vmware.sps.datastore.StorageCapabilityInfo;
import com.vmware.sps.profile.StorageProfileData;
import com.vmware.sps.qs.ItemContentGetter;
import com.vmware.sps.qs.KeyValueGetter;
import com.vmware.sps.qs.QsQueryResultCallbackFactory;
import com.vmware.sps.qs.QsQueryTemplate;
import com.vmware.sps.qs.SpsQsProvider;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;
import com.vmware.vim.storage.common.util.XmlParser;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The storage policy service's view of the inventory: the management server (through a
 * connection of the service's {@link SpsQsConnector}) and the query service (through
 * {@link QsQueryTemplate}).
 */
public class InventoryService {
   private static final Log _logger = LogFactory.getLog(InventoryService.class);

   /** The licence feature that storage policies need on the host of a virtual machine. */
   public static final String SPBM_FEATURE = "spbm";

   /** The storage profiles the service posted as its query-service provider. */
   static final String STORAGE_PROFILE_QUERY = "<resultSet>{ for $p in collection('"
         + SpsQsProvider.PROVIDER_ID + "')/StorageProfile return <item>{ fn:serialize($p) }</item> }</resultSet>";
   /** The custom capabilities (user labels) of the datastores. */
   static final String CUSTOM_CAPABILITY_QUERY = "<resultSet>{ for $c in //CustomLabelCapability return "
         + "<capability><label>{ $c/label/text() }</label><description>{ $c/description/text() }</description>"
         + "{ for $d in $c/datastore return <datastore>{ $d/text() }</datastore> }</capability> }</resultSet>";

   /**
    * The generation id of each capability-based profile that the policy service posted to the
    * query service (documents {@code <PBMCapabilityBasedProfile id="urn:pbm:PBMCapabilityBasedProfile:<profile id>">}
    * holding the profile's wire form).
    */
   static final String GENERATION_ID_QUERY = "<resultSet>{ for $p in collection('"
         + QsUtils.buildQueryServiceId("PBMCapabilityBasedProfileCreator", null)
         + "')/PBMCapabilityBasedProfile return <entry><key>{ fn:substring-after($p/@id, '"
         + QsUtils.buildQueryServiceId("PBMCapabilityBasedProfile", "")
         + "') }</key><value>{ ($p//*[local-name()='generationId'])[1]/text() }</value></entry> }</resultSet>";

   private final SpsQsConnector _connector;
   private final QsQueryTemplate _queryTemplate;
   private VpxdConnection _vpxd;

   public InventoryService(SpsQsConnector connector, QsQueryTemplate queryTemplate) {
      _connector = connector;
      _queryTemplate = queryTemplate;
   }

   private synchronized VpxdConnection vpxd() throws Exception {
      if (_vpxd == null) {
         _vpxd = _connector.connect();
      }
      return _vpxd;
   }

   /** The name of the management server's root folder (readable once its inventory is up). */
   public String getVCRootFolderName() throws Exception {
      VpxdConnection vpxd = vpxd();
      return vpxd.createStub(Folder.class, vpxd.getServiceContent().getRootFolder()).getName();
   }

   /**
    * Whether the host the virtual machine runs on holds a licence with the {@link #SPBM_FEATURE}
    * feature, as the management server's licence assignments say. A machine with no host is not.
    */
   public boolean vmHasSpbmLicense(ManagedObjectReference vm) throws Exception {
      VpxdConnection vpxd = vpxd();
      ManagedObjectReference host = vpxd.createStub(VirtualMachine.class, vm).getRuntime().getHost();
      if (host == null) {
         return false;
      }
      LicenseManager licenseManager = vpxd.createStub(LicenseManager.class,
            vpxd.getServiceContent().getLicenseManager());
      LicenseAssignmentManager assignments = vpxd.createStub(LicenseAssignmentManager.class,
            licenseManager.getLicenseAssignmentManager());
      LicenseAssignmentManager.LicenseAssignment[] assigned = assignments.queryAssignedLicenses(host.getValue());
      if (assigned == null) {
         return false;
      }
      for (LicenseAssignmentManager.LicenseAssignment assignment : assigned) {
         LicenseManager.LicenseInfo licence = assignment.getAssignedLicense();
         if (licence == null || licence.getProperties() == null) {
            continue;
         }
         for (KeyAnyValue property : licence.getProperties()) {
            if ("feature".equals(property.getKey()) && property.getValue() instanceof KeyValue
                  && SPBM_FEATURE.equals(((KeyValue) property.getValue()).getKey())) {
               return true;
            }
         }
      }
      return false;
   }

   /** The datastores' custom capabilities that the query service holds. */
   public StorageCapabilityInfo[] queryCustomCapability() throws Exception {
      return _queryTemplate.query(CUSTOM_CAPABILITY_QUERY, new QsQueryResultCallbackFactory().getStorageCapExtractor());
   }

   /**
    * The storage profiles the service posted to the query service, each a document
    * {@code <StorageProfile name annotation enabled created modified>} with {@code systemLabel},
    * {@code customLabel}, {@code vm} (managed object id) and {@code disk vm= key=} children.
    */
   public StorageProfileData[] getAllStorageProfile() {
      try {
         return readStorageProfiles();
      } catch (Exception e) {
         throw new IllegalStateException("Cannot read the storage profiles from the query service", e);
      }
   }

   private StorageProfileData[] readStorageProfiles() throws Exception {
      String[] documents = _queryTemplate.query(STORAGE_PROFILE_QUERY, new ItemContentGetter());
      StorageProfileData[] profiles = new StorageProfileData[documents.length];
      for (int i = 0; i < documents.length; i++) {
         XmlParser xp = new XmlParser();
         xp.loadString(documents[i]);
         Element p = (Element) xp.getNode("StorageProfile", null);
         StorageProfile_Impl.ConfigInfoImpl config = new StorageProfile_Impl.ConfigInfoImpl(
               p.getAttribute("name"), p.getAttribute("annotation"),
               Boolean.parseBoolean(p.getAttribute("enabled")), null, null);
         List<ManagedObjectReference> vms = new ArrayList<ManagedObjectReference>();
         NodeList vmNodes = xp.getNodeList("vm", p);
         for (int v = 0; v < vmNodes.getLength(); v++) {
            vms.add(new ManagedObjectReference("VirtualMachine", vmNodes.item(v).getTextContent().trim()));
         }
         List<VirtualMachineDiskImpl> disks = new ArrayList<VirtualMachineDiskImpl>();
         NodeList diskNodes = xp.getNodeList("disk", p);
         for (int d = 0; d < diskNodes.getLength(); d++) {
            Element disk = (Element) diskNodes.item(d);
            disks.add(new VirtualMachineDiskImpl(new ManagedObjectReference("VirtualMachine", disk.getAttribute("vm")),
                  Integer.parseInt(disk.getAttribute("key"))));
         }
         profiles[i] = new StorageProfileData(p.getAttribute("moId"), config, texts(xp.getNodeList("systemLabel", p)),
               texts(xp.getNodeList("customLabel", p)), time(p.getAttribute("created")),
               time(p.getAttribute("modified")), vms, disks);
      }
      return profiles;
   }

   /**
    * The served storage profile (of those the query service holds) that the virtual machine is
    * associated with, or null.
    */
   public com.vmware.vim.binding.sps.profile.StorageProfile getStorageProfileForVM(AdapterServer adapterServer,
         ManagedObjectReference vm) {
      for (StorageProfileData data : getAllStorageProfile()) {
         if (data.getAllVM() != null) {
            for (ManagedObjectReference associated : data.getAllVM()) {
               if (associated.getValue().equals(vm.getValue())) {
                  return served(adapterServer, data);
               }
            }
         }
      }
      return null;
   }

   /** The served storage profile that the virtual machine's disk is associated with, or null. */
   public com.vmware.vim.binding.sps.profile.StorageProfile getStorageProfileForVMDisk(AdapterServer adapterServer,
         com.vmware.vim.binding.sps.profile.VirtualMachineDisk disk) {
      for (StorageProfileData data : getAllStorageProfile()) {
         if (data.getAllDiskAsArray() != null) {
            for (VirtualMachineDiskImpl associated : data.getAllDiskAsArray()) {
               if (associated.getDiskKey() == disk.getDiskKey()
                     && associated.getVm().getValue().equals(disk.getVm().getValue())) {
                  return served(adapterServer, data);
               }
            }
         }
      }
      return null;
   }

   private static com.vmware.vim.binding.sps.profile.StorageProfile served(AdapterServer adapterServer,
         StorageProfileData data) {
      return (com.vmware.vim.binding.sps.profile.StorageProfile) adapterServer.lookupManagedObject(data.getMoId());
   }

   /**
    * Posts the XML document under the key (a URI) to the service's query-service provider, as the
    * root element rootName (the document's own root when it has that name, else wrapped in one).
    */
   public void persistEntityAsString(String xml, String rootName, String key) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
      if (!rootName.equals(doc.getDocumentElement().getNodeName())) {
         Document wrapped = factory.newDocumentBuilder().newDocument();
         wrapped.appendChild(wrapped.createElement(rootName)).appendChild(
               wrapped.importNode(doc.getDocumentElement(), true));
         doc = wrapped;
      }
      doc.getDocumentElement().setAttributeNS("urn:vmware:queryservice", "qs:id", key);
      QsProviderManagerImpl.getInstance().addContent(doc, new URI(key), SpsQsProvider.PROVIDER_ID);
   }

   /** Removes the document posted under the key. */
   public void deleteEntity(String key) throws Exception {
      QsProviderManagerImpl.getInstance().deleteContent(new URI(key), SpsQsProvider.PROVIDER_ID);
   }

   // ---- the compliance checks' queries: virtual machines, their disks and datastores as the
   // management server holds them; profile generations in the query service; the storage
   // providers' system labels and containers through the storage monitoring service's queries

   /** The datastore that holds the virtual machine's home (its configuration file), or null. */
   public ManagedObjectReference queryVmHomeDatastore(ManagedObjectReference vm) throws QsQueryException {
      try {
         VpxdConnection vpxd = vpxd();
         VirtualMachine machine = vpxd.createStub(VirtualMachine.class, machine(vm));
         String dsName = datastoreName(vmPathName(machine));
         ManagedObjectReference[] datastores = machine.getDatastore();
         if (dsName == null || datastores == null) {
            return null;
         }
         for (ManagedObjectReference ds : datastores) {
            if (dsName.equals(vpxd.createStub(Datastore.class, ds).getName())) {
               return ds;
            }
         }
         return null;
      } catch (Exception e) {
         throw new QsQueryException("Cannot find the home datastore of " + vm.getValue(), e);
      }
   }

   /** The datastore that holds the virtual machine's disk (by device key), or null. */
   public ManagedObjectReference queryVmDiskDatastore(ManagedObjectReference vm, String diskKey)
         throws QsQueryException {
      VirtualDevice.BackingInfo backing = diskBacking(vm, diskKey);
      return backing instanceof VirtualDevice.FileBackingInfo
            ? ((VirtualDevice.FileBackingInfo) backing).getDatastore() : null;
   }

   /**
    * The storage container of the virtual machine's home, or of its disk where a disk key is
    * given: the last part of its datastore's URL ({@code ds:///vmfs/volumes/vsan:52a1/} gives
    * {@code vsan:52a1}).
    */
   public String queryContainerId(ManagedObjectReference vm, String diskKey) throws QsQueryException {
      ManagedObjectReference ds = diskKey == null ? queryVmHomeDatastore(vm) : queryVmDiskDatastore(vm, diskKey);
      if (ds == null) {
         throw new QsQueryException("No datastore holds " + vm.getValue() + (diskKey == null ? "" : ":" + diskKey));
      }
      String url;
      try {
         url = vpxd().createStub(Datastore.class, ds).getInfo().getUrl();
      } catch (Exception e) {
         throw new QsQueryException("Cannot read the URL of datastore " + ds.getValue(), e);
      }
      String[] parts = url.split("/");
      for (int i = parts.length - 1; i >= 0; i--) {
         if (!parts[i].isEmpty()) {
            return parts[i];
         }
      }
      throw new QsQueryException("Datastore " + ds.getValue() + " has no container in its URL " + url);
   }

   /**
    * The id of the virtual machine's home object: the folder of its configuration file on the
    * datastore ({@code [ds] 52a1-home/vm.vmx} gives {@code 52a1-home}).
    */
   public String queryVMHomeUuid(ManagedObjectReference vm) throws QsQueryException {
      String path;
      try {
         path = vmPathName(vpxd().createStub(VirtualMachine.class, machine(vm)));
      } catch (Exception e) {
         throw new QsQueryException("Cannot read the configuration file of " + vm.getValue(), e);
      }
      int end = path == null ? -1 : path.lastIndexOf('/');
      if (end < 0) {
         throw new QsQueryException("The home of " + vm.getValue() + " is in no folder: " + path);
      }
      return path.substring(path.indexOf(']') + 1, end).trim();
   }

   /** The uuid of the virtual machine's disk (by device key), as its backing file holds it. */
   public String getVirtualDiskUUID(String vmId, String diskId) throws QsQueryException {
      VirtualDevice.BackingInfo backing = diskBacking(new ManagedObjectReference("VirtualMachine", vmId), diskId);
      String uuid = null;
      if (backing instanceof VirtualDisk.FlatVer2BackingInfo) {
         uuid = ((VirtualDisk.FlatVer2BackingInfo) backing).getUuid();
      } else if (backing instanceof VirtualDisk.SparseVer2BackingInfo) {
         uuid = ((VirtualDisk.SparseVer2BackingInfo) backing).getUuid();
      } else if (backing instanceof VirtualDisk.SeSparseBackingInfo) {
         uuid = ((VirtualDisk.SeSparseBackingInfo) backing).getUuid();
      } else if (backing instanceof VirtualDisk.RawDiskMappingVer1BackingInfo) {
         uuid = ((VirtualDisk.RawDiskMappingVer1BackingInfo) backing).getUuid();
      }
      if (uuid == null) {
         throw new QsQueryException("Disk " + diskId + " of " + vmId + " has no uuid");
      }
      return uuid;
   }

   /** The generation id of each of the profiles that the query service holds. */
   public Map<String, String> queryGenerationId(Set<String> profileIds) throws QsQueryException {
      Map<String, String> all = _queryTemplate.query(GENERATION_ID_QUERY, new KeyValueGetter());
      Map<String, String> generations = new HashMap<String, String>();
      for (String id : profileIds) {
         if (all.containsKey(id)) {
            generations.put(id, all.get(id));
         }
      }
      return generations;
   }

   /**
    * The namespaces of the storage providers that report the storage container; none gives an
    * empty array.
    */
   public String[] getVendorNameSpace(String containerId) throws QsQueryException {
      try {
         QueryMapper queries = QueryMapper.getInstance();
         String[] namespaces = queries.retrieveProviderNamespaces();
         List<String> found = new ArrayList<String>();
         if (namespaces != null) {
            for (String ns : namespaces) {
               try {
                  queries.retrieveVasaDocument("StorageContainer", "uniqueIdentifier", containerId,
                        Collections.singletonMap(ns, 0));
                  found.add(ns);
               } catch (NotFound notThisProvider) {
                  // the next provider
               }
            }
         }
         return found.toArray(new String[found.size()]);
      } catch (Exception e) {
         throw new QsQueryException("Cannot find the providers of storage container " + containerId, e);
      }
   }

   /** Whether a storage provider reports a system capability of that name (in any case). */
   public boolean isSystemLabelPresent(String systemLabel) {
      try {
         QueryMapper queries = QueryMapper.getInstance();
         for (List<?> capabilities : queries.queryProviderCapabilities(queries.retrieveProviderNamespaces()).values()) {
            for (Object capability : capabilities) {
               if (systemLabel.equalsIgnoreCase((String) ((Map<?, ?>) capability).get("name"))) {
                  return true;
               }
            }
         }
      } catch (Exception e) {
         _logger.error("Cannot read the storage providers' system capabilities", e);
      }
      return false;
   }

   /** The system label of the datastore of the virtual machine's home, or null. */
   public String getSystemLabelCapabilityForVM(ManagedObjectReference vm) {
      try {
         return systemLabel(queryVmHomeDatastore(vm));
      } catch (QsQueryException e) {
         _logger.error("Cannot find the system label of " + vm.getValue(), e);
         return null;
      }
   }

   /** The system label of the datastore of the virtual machine's disk, or null. */
   public String getSystemLabelCapabilityForVMDisk(VirtualMachineDiskImpl disk) {
      try {
         return systemLabel(queryVmDiskDatastore(disk.getVm(), String.valueOf(disk.getDiskKey())));
      } catch (QsQueryException e) {
         _logger.error("Cannot find the system label of disk " + disk.getDiskKey() + " of " + disk.getVm().getValue(), e);
         return null;
      }
   }

   /** The datastore's system capability (reported as namespace#label), or null. */
   private static String systemLabel(ManagedObjectReference ds) {
      if (ds == null) {
         return null;
      }
      try {
         QueryMapper queries = QueryMapper.getInstance();
         Object label = queries.retrieveDatastoreSystemCapability(queries.retrieveProviderNamespaces()).get(ds.getValue());
         return label == null ? null : ((String) label).substring(((String) label).indexOf('#') + 1);
      } catch (Exception e) {
         _logger.error("Cannot read the system capability of datastore " + ds.getValue(), e);
         return null;
      }
   }

   private VirtualDevice.BackingInfo diskBacking(ManagedObjectReference vm, String diskKey) throws QsQueryException {
      try {
         com.vmware.vim.binding.vim.vm.ConfigInfo config = vpxd().createStub(VirtualMachine.class, machine(vm)).getConfig();
         if (config != null && config.getHardware() != null && config.getHardware().getDevice() != null) {
            int key = Integer.parseInt(diskKey);
            for (VirtualDevice device : config.getHardware().getDevice()) {
               if (device instanceof VirtualDisk && device.getKey() == key) {
                  return device.getBacking();
               }
            }
         }
      } catch (Exception e) {
         throw new QsQueryException("Cannot read disk " + diskKey + " of " + vm.getValue(), e);
      }
      throw new QsQueryException(vm.getValue() + " has no disk " + diskKey);
   }

   /**
    * The management server's reference to the machine that the compliance checks name (they type
    * it with the policy service's object type, virtualMachine).
    */
   private static ManagedObjectReference machine(ManagedObjectReference vm) {
      return new ManagedObjectReference("VirtualMachine", vm.getValue());
   }

   private static String vmPathName(VirtualMachine machine) {
      com.vmware.vim.binding.vim.vm.ConfigInfo config = machine.getConfig();
      return config == null || config.getFiles() == null ? null : config.getFiles().getVmPathName();
   }

   /** "ds1" of "[ds1] folder/vm.vmx". */
   private static String datastoreName(String path) {
      if (path == null || !path.startsWith("[") || path.indexOf(']') < 0) {
         return null;
      }
      return path.substring(1, path.indexOf(']'));
   }

   private static String[] texts(NodeList nodes) {
      String[] texts = new String[nodes.getLength()];
      for (int i = 0; i < texts.length; i++) {
         texts[i] = nodes.item(i).getTextContent().trim();
      }
      return texts;
   }

   private static Calendar time(String xsdDateTime) throws Exception {
      return xsdDateTime.isEmpty() ? null
            : DatatypeFactory.newInstance().newXMLGregorianCalendar(xsdDateTime).toGregorianCalendar();
   }
}
