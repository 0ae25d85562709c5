/*
 * Keeps the CIM service's host list in step with the inventory by using two daemon threads joined
 * by a queue. The poller thread runs an XQuery through the QS helper, parses one host element per
 * HostSystem, and compares the result with the previous snapshot. From that it queues added,
 * changed and removed changes. The notifier thread takes each change off the queue and calls
 * addHost, setHostProperties or removeHost on the service. The setters must run before init,
 * because both threads read these fields once started. The previous snapshot is read and replaced
 * only on the poller thread.
 */
package com.vmware.vim.cimmonitor.inventory;

import com.vmware.vim.cimmonitor.qs.provider.QsHelper;
import com.vmware.vim.cimmonitor.service.CimMonitorService;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Periodically queries the QS helper for host list/properties, notifies cim service of changes
 */
public class InventoryPoller {

   private static Log _log = LogFactory.getLog(InventoryPoller.class);

   /**
    * Each host element's attribute names must match the ID, NAME and other constants below,
    * because the parse handler looks them up by those exact names.
    */
   private static final String _scanInventoryforHostsQuery = "declare namespace qs=\"urn:vmware:queryservice\";"
                                                + "declare namespace vim25=\"urn:vim25\";"
                                                + "declare default element namespace \"urn:vim25\";"
                                                + "declare namespace xlink=\"http://www.w3.org/1999/xlink\";\n"
                                                + "for $host in //HostSystem\n"
                                                + "return <host id=\"{$host/@qs:id}\" name=\"{$host/name}\"\n"
                                                + "connectionState=\"{$host/runtime/connectionState}\"\n"
                                                + "powerState=\"{$host/runtime/powerState}\"\n"
                                                + "productLineId=\"{$host/config/product/productLineId}\"\n"
                                                + "build=\"{$host/config/product/build}\"\n"
                                                + "apiVersion=\"{$host/config/product/apiVersion}\"/>";

   //host IDs mapped to their properties
   private Map<String, HashMap<String, String>> _currentHosts =
                               new HashMap<String, HashMap<String, String>>();

   /**
    * Hands changes from the poller thread to the notifier thread in the order they were posted. It
    * is created without a capacity, so put does not wait for the consumer under normal load.
    */
   private BlockingQueue<InventoryChange> _inventoryChangeQueue =
                               new LinkedBlockingQueue<InventoryChange>();

   /**
    * Passed to Thread.sleep, so the value is in milliseconds.
    */
   private long _inventoryPollInterval;

   private QsHelper _qsHelper = null;

   private CimMonitorService _cimService = null;
   
   private static final String ID = "id";
   private static final String NAME = "name";
   private static final String CONNECTION_STATE = "connectionState";
   private static final String POWER_STATE = "powerState";
   private static final String PRODUCT = "productLineId";
   private static final String BUILD = "build";
   private static final String API_VERSION = "apiVersion";

   public void setPollInterval(long inventoryPollInterval) {
      _inventoryPollInterval = inventoryPollInterval;
   }

   public void setQsHelper(QsHelper qsHelper) {
      _qsHelper = qsHelper;
   }

   public void setCimService(CimMonitorService cimService) {
      _cimService = cimService;
   }

   /**
    * Both threads start here and the method returns at once. The first poll runs in the
    * background, so the service may not know any hosts yet when init completes.
    */
   public void init() {
      pollForChanges();
      notifyChanges();
      _log.info("InventoryPoller initialization complete");
   }

   /**
    * Runs a poller thread, which periodically queries the QS helper for host
    * list/properties and posts the changes against the current host data
    */
   private void pollForChanges() {

      Runnable poller = new Runnable() {

         String inventoryHostData = null;

         public void run() {
            while (true) {

               try {

                  inventoryHostData = _qsHelper.executeQuery
                                       (_scanInventoryforHostsQuery, true);
                  // A null result skips the comparison entirely, so the snapshot is kept and no
                  // hosts are reported as removed.
                  if (inventoryHostData != null) {
                     constructAndPostChanges(inventoryHostData);
                  }
                  Thread.sleep(_inventoryPollInterval);
               }
               catch (Exception e) {
                  // Any exception, including an interrupt during sleep, is logged and the loop
                  // goes on, so this thread never stops on its own.
                  _log.info("Caught exception in poll thread", e);
               }
            }
         }
      };

      Thread pollerThread = new Thread(poller);
      // As a daemon, this thread does not keep the JVM alive at shutdown.
      pollerThread.setDaemon(true);
      pollerThread.start();
   }

   /**
    * Constructs InventoryChange objects based on the QS XML response and the
    * current host data. Posts changes to the change queue.
    * @param xmlResponse the XML returned by the QS helper
    */
   private void constructAndPostChanges(String xmlResponse) {

      InputSource xmlSource = new InputSource(new StringReader(xmlResponse));
      List<InventoryChange> inventoryChanges = new LinkedList<InventoryChange>();
      // Holds the snapshot from this parse. It replaces _currentHosts only after the whole
      // response has parsed without error.
      Map<String, HashMap<String, String>> newHosts =
                               new HashMap<String, HashMap<String, String>>();

      // handler to parse information for each host, and add ids to newHosts map
      DefaultHandler hostElementHandler = new DefaultHandler() {
         @Override
         public void startElement(String uri, String locName,
                                  String qualifiedName, Attributes attributes) {
            if ("host".equals(qualifiedName)) {

               // take the id and split it to get just the hostId
               String[] fullId = attributes.getValue(ID).split(":");
               // Only the fourth colon-separated part of the id is kept. For example,
               // "a:b:c:host-7" gives "host-7". An id with three parts or fewer is logged and the
               // host is skipped.
               if (fullId.length > 3) {
                  String id = fullId[3];
                  String name = attributes.getValue(NAME);
                  String connectionState = attributes.getValue(CONNECTION_STATE);
                  String powerState = attributes.getValue(POWER_STATE);
                  String product = attributes.getValue(PRODUCT);
                  String build = attributes.getValue(BUILD);
                  String apiVersion = attributes.getValue(API_VERSION);

                  // Holds six entries, so equality with the old map compares all six. A change in
                  // any one of them, including one moving to or from null, marks the host as
                  // changed.
                  HashMap<String, String> currentProperties = new HashMap<String, String>(6);
                  currentProperties.put(NAME, name);
                  currentProperties.put(CONNECTION_STATE, connectionState);
                  currentProperties.put(POWER_STATE, powerState);
                  currentProperties.put(PRODUCT, product);
                  currentProperties.put(BUILD, build);
                  currentProperties.put(API_VERSION, apiVersion);

                  // The host is recorded even when it has not changed, so the removal step does
                  // not see it as gone.
                  newHosts.put(id, currentProperties);

                  InventoryChange change = null;
                  InventoryChange.Type inventoryChangeType = null;

                  // if the host isn't in the existing hosts map, it's been added
                  // if it is, check to see if any of its properties have changed
                  // if the host's properties are the same, it's unmodified
                  if (!_currentHosts.containsKey(id)) {
                     inventoryChangeType = InventoryChange.Type.HOST_ADDED;
                  } else {
                     Map<String,String> oldProperties = _currentHosts.get(id);
                     if (!oldProperties.equals(currentProperties)) {
                        inventoryChangeType = InventoryChange.Type.HOST_CHANGED;
                     }
                  }

                  // A host that is present and unchanged leaves the type null, and no change is
                  // posted for it.
                  if (inventoryChangeType != null) {
                     change = new InventoryChange(id, currentProperties,
                                                  inventoryChangeType);
                     inventoryChanges.add(change);

                  }
               } else {
                  StringBuffer sb = new StringBuffer("Encountered a host element with " +
                     "unexpected id format : ");
                  sb.append(attributes.getValue(ID));
                  _log.error(sb.toString());
               }
            }
         }
      };

      // parse 'host' elements from the XML
      SAXParserFactory factory = SAXParserFactory.newInstance();
      SAXParser saxParser = null;
      try {
         // no DOCTYPE, so no external entities are resolved
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         // A new parser is built for every poll. The handler keeps adding to newHosts and to the
         // list of changes as elements are read.
         saxParser = factory.newSAXParser();
         saxParser.parse(xmlSource, hostElementHandler);
      } catch (ParserConfigurationException pce) {
         _log.error("Exception on parsing inventory response from QS helper", pce);
         // On a parse failure the method returns before the snapshot is replaced. Changes already
         // collected are dropped, so the next poll compares against the same old snapshot again.
         return;
      } catch (SAXException se) {
         _log.error("Exception on parsing inventory response from QS helper", se);
         return;
      } catch (IOException ioe) {
         _log.error("Exception on parsing inventory response from QS helper", ioe);
         return;
      }

      // any hosts not in the newHosts map have been deleted
      _currentHosts.keySet().removeAll(newHosts.keySet());
      // After removeAll, only the old ids missing from the new response are left. For example, old
      // {h1,h2} and new {h2,h3} leave {h1}, which is reported as removed; h3 was already reported
      // as added during the parse.
      for (String id : _currentHosts.keySet()) {
         inventoryChanges.add(new InventoryChange(id, null,
                              InventoryChange.Type.HOST_REMOVED));
      }
      // The pruned old map is discarded. Because of that, the removeAll above only changes a map
      // that is about to be replaced.
      _currentHosts = newHosts;

      // put changes to the BlockingQueue for the notifier thread
      for (InventoryChange ic : inventoryChanges) {
         try {
            // Added and changed hosts are queued in document order, and removals come after them.
            _inventoryChangeQueue.put(ic);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Runs a notifier thread, which continuously retrieves changes from a
    * BlockingQueue as they are placed on it, and notifies the cim service of the changes.
    */
   private void notifyChanges() {
      // Consumes changes one at a time, so service calls for different hosts never overlap on this
      // thread.
      Runnable notfier = new Runnable() {
         public void run() {
            while (true) {
               try {
                  //blocking take from the change queue
                  InventoryChange change = _inventoryChangeQueue.take();

                  InventoryChange.Type changeType = change.getType();
                  String hostId = change.getHostId();
                  Map<String, String> properties = change.getHostProperties();

                  if (InventoryChange.Type.HOST_ADDED.equals(changeType)) {
                     _cimService.addHost(hostId, properties);
                  } else if (InventoryChange.Type.HOST_CHANGED.equals(changeType)) {
                     _cimService.setHostProperties(hostId, properties);
                  } else if (InventoryChange.Type.HOST_REMOVED.equals(changeType)) {
                     // Removal passes only the id. Removed changes carry null properties.
                     _cimService.removeHost(hostId);
                  }
               } catch (Exception e) {
                  // Any error from the service is logged and that change is lost. The loop then
                  // takes the next change.
                  _log.info("Caught exception in notifier thread", e);
               }
            }
         }
      };

      Thread notifierThread = new Thread(notfier);
      notifierThread.setDaemon(true);
      notifierThread.start();
   }
}
