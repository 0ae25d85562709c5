/*
 * Builds one shared JAXBContext when the class loads and uses it to turn an XML stream into an
 * HmsConfigurablesWrapper. Reading goes through a Woodstox StAX reader taken from a single factory
 * that is configured at load time. Each unmarshal call creates its own Unmarshaller and reader,
 * and closes the reader when done.
 */
package com.vmware.vr.client.impex.tool;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vr.client.impex.configurables.inventory.IeInventory;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryFolder;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryTree;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeComputeResource;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeDatacenter;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeDatastore;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeHost;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeNetwork;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeResourcePool;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeStoragePod;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeVirtualApp;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeVirtualMachine;
import com.vmware.vr.client.impex.configurables.replications.IeDatastorePath;
import com.vmware.vr.client.impex.configurables.replications.IeDisk;
import com.vmware.vr.client.impex.configurables.replications.IeExtendedDatastorePath;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroup;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroupSetting;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationRetentionPolicy;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationRetentionTier;
import com.vmware.vr.client.impex.configurables.replications.IeStorageProfile;
import com.vmware.vr.client.impex.configurables.replications.IeVmInfo;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Utility class for oprerating with JaxbContext.
 *
 */
public class HmsJaxbContextLoader {

   /**
    * A JAXBContext can be shared across threads, so one instance serves all calls; an Unmarshaller
    * cannot, which is why one is created per call.
    */
   private static final JAXBContext JAXB_CONTEXT;
   private static final XMLInputFactory XML_INPUT_FACTORY = WstxInputFactory.newInstance();

   static {
      // This is set before any reader is created, so no reader from this factory resolves external
      // entities in the input.
      XML_INPUT_FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

      try {
         // JAXB binds only the classes reachable from this set, and the wrapper's lists hold
         // configurables through a wildcard type, so each configurable subclass that can appear in
         // them is registered here explicitly.
         JAXB_CONTEXT = JAXBContext.newInstance(HmsConfigurablesWrapper.class,

               IeInventory.class, IeInventoryFolder.class, IeInventoryTree.class,
               IeDatacenter.class, IeDatastore.class, IeNetwork.class, IeVirtualMachine.class,
               IeComputeResource.class, IeResourcePool.class, IeHost.class, IeVirtualApp.class,
               IeStoragePod.class, IeStorageProfile.class,

               IeReplicationGroup.class, IeVmInfo.class, IeDatastorePath.class,
               IeExtendedDatastorePath.class, IeDisk.class, IeReplicationGroupSetting.class,
               IeReplicationRetentionPolicy.class, IeReplicationRetentionTier.class
               );
      } catch (JAXBException e) {
         // Wrapping the checked exception lets the static initializer throw; the class then fails
         // to initialise and every later use of it errors out.
         throw new RuntimeException("Could not construct JAXBContext.", e);
      }
   }

   private HmsJaxbContextLoader() { }

   public static HmsConfigurablesWrapper unmarshal(InputStream inputStream)
         throws XMLStreamException, JAXBException {
      XMLStreamReader xmlStreamReader = createXMLStreamReader(inputStream);
      try {
         // Unmarshalling against the declared type returns the wrapper whatever the root element
         // is named, and getValue unwraps the JAXBElement.
         return JAXB_CONTEXT.createUnmarshaller()
               .unmarshal(xmlStreamReader, HmsConfigurablesWrapper.class)
               .getValue();
      } finally {
         // Closing the StAX reader frees its resources but leaves the caller's InputStream open,
         // so the caller still owns that stream and must close it.
         xmlStreamReader.close();
      }
   }

   public static JAXBContext getJaxbContext() {
      return JAXB_CONTEXT;
   }

   private static XMLStreamReader createXMLStreamReader(InputStream inputStream) throws XMLStreamException {
      return XML_INPUT_FACTORY.createXMLStreamReader(inputStream);
   }
}
