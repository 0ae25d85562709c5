package com.vmware.sps;

import com.vmware.sps.datastore.StorageCapabilityInfo;
import com.vmware.sps.profile.StorageProfileData;
import com.vmware.sps.qs.ItemContentGetter;
import com.vmware.sps.qs.QsQueryResultCallbackFactory;
import com.vmware.sps.qs.QsQueryTemplate;
import com.vmware.sps.qs.SpsQsProvider;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;
import com.vmware.vim.storage.common.util.XmlParser;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;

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
   /** The licence feature that storage policies need on the host of a virtual machine. */
   public static final String SPBM_FEATURE = "spbm";

   /** The storage profiles the service posted as its query-service provider. */
   static final String STORAGE_PROFILE_QUERY = "<resultSet>{ for $p in collection('"
         + SpsQsProvider.PROVIDER_ID + "')/StorageProfile return <item>{ fn:serialize($p) }</item> }</resultSet>";
   /** The custom capabilities (user labels) of the datastores. */
   static final String CUSTOM_CAPABILITY_QUERY = "<resultSet>{ for $c in //CustomLabelCapability return "
         + "<capability><label>{ $c/label/text() }</label><description>{ $c/description/text() }</description>"
         + "{ for $d in $c/datastore return <datastore>{ $d/text() }</datastore> }</capability> }</resultSet>";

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
