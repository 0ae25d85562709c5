/*
 * Periodically collects health XML for a set of top-level components, merges it into one vimhealth
 * document, and pushes each component's status back into its ComponentSpec. start() builds an
 * empty aggregate document and launches a background thread whose loop calls pollHealth() every 30
 * seconds until stop() switches the state and interrupts it. pollHealth and updateComponents are
 * synchronized on the poller, so the component map cannot be swapped mid-poll. A component whose
 * id equals ServiceConfig.instanceGuid is computed locally by rolling up the status of its
 * subcomponents, while other components are fetched through ComponentSpec.retrieveHealth. Readers
 * get the latest merged document through getHealthDocument.
 */
package com.vmware.vim.health.impl;

import com.vmware.vim.health.exception.HealthServiceException;
import com.vmware.vim.health.exception.InvalidStateException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class HealthPollerImpl implements HealthPoller {
    /**
     * Lifecycle is STOPPED to RUNNING in start(), RUNNING to STOPPING in stop() or on an
     * interrupt, and STOPPING to STOPPED when the thread's loop exits.
     */
    enum State {
        RUNNING, STOPPING, STOPPED
    };

    private static final Log _log =
        LogFactory.getLog(HealthPollerImpl.class.getName());
    /**
     * Wait between polls; the same delay is used as backoff after an unexpected exception.
     */
    private static final int sleepDuration = 30 * 1000; // in milliseconds
    // empty vimhealth document used as the root for aggregated health data
    private static final String EMPTY_HEALTH_XML =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"           xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"           schemaVersion=\"1.0\"></vimhealth>";
    private Thread _pollerThread = null;
    /**
     * Volatile because callers of start/stop write it while the poller thread reads it in its loop
     * condition and also writes it.
     */
    private volatile State _state;
    /**
     * Null until start() creates it; after that the same object stays in place and only its inner
     * document is replaced on each poll.
     */
    private HealthDocument _overallHealth = null;
    /**
     * Top-level component id to spec; replaced as a whole by updateComponents.
     */
    private HashMap<String,ComponentSpec> _components = null;

    public HealthPollerImpl() {
       // A new poller begins stopped, so start() is allowed and stop() is rejected.
       _state = State.STOPPED;
        _components = new HashMap<String,ComponentSpec>();
    }

    private class PollerThread implements Runnable {
        public void run() {

            // An interrupt that arrives while pollHealth runs leaves the thread's interrupt flag
            // set, so the following sleep throws at once and the loop still exits.
            while (_state == State.RUNNING) {
                try {
                    pollHealth();
                    Thread.sleep(sleepDuration);
                } catch (InterruptedException ie) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Received InterruptedException: ",ie);
                        _log.info("Stopping health poller");
                    }
                    // Setting STOPPING here ends the loop even when the interrupt did not come
                    // from stop().
                    _state = State.STOPPING;
                } catch (Exception e) {
                    if (_log.isErrorEnabled()) {
                        _log.error("Unexpected exception: ", e);
                    }
                    try {
                        Thread.sleep(sleepDuration);
                    } catch (InterruptedException ie) {
                        if (_log.isDebugEnabled()) {
                            _log.debug("Received InterruptedException: ",e);
                            _log.info("Stopping health poller");
                        }
                        _state = State.STOPPING;
                    }
                }
            }
            // Only here does the state return to STOPPED, which is what lets start() succeed
            // again.
            _state = State.STOPPED;
        }
    }

    /**
     * Holds the poller lock for the whole poll, including subcomponent retrieval in computeHealth,
     * so updateComponents waits until it finishes.
     */
    private synchronized void pollHealth() {
        // retrieve health for each monitored component
        HashMap<String, HealthDocument> healthdocs =
            retrieveHealth(_components.values());

        // healthdocs is null when there are no components; the aggregate then becomes the empty
        // root.
        computeOverallHealth(healthdocs);
    }

    /**
     * Retrieves health status for components and populates the hashmap
     * healthdocs with the retrieved health status of the components.
     *
     * @param components
     *            - Components for which health status has to be queried.
     * @return hashmap healthdocs with these components as the key and the
     *         health document as the value indicating the health status, or
     *         null if there are no components. If health status could not be
     *         obtained, the hashmap may not contain some of these components
     *         as the key.
     */
    private HashMap<String, HealthDocument> retrieveHealth(Collection<ComponentSpec> components) {
        // Callers test for null; an empty map is returned instead when components exist but none
        // produced a document.
        if (components.isEmpty()) {
            return null;
        }
        HashMap<String, HealthDocument> healthdocs =
            new HashMap<String, HealthDocument>();
        Iterator<ComponentSpec> itr = components.iterator();
        while (itr.hasNext()) {
            ComponentSpec cs = itr.next();
            HealthDocument doc = null;
            // The spec whose id equals the service's own instance guid is not fetched; its health
            // is computed from its subcomponents.
            if (cs.getId().equals(ServiceConfig.instanceGuid)) {
                doc = computeHealth(cs);
            } else {
                doc = retrieveHealthFromUrl(cs);
            }
            // A null document leaves that component out of the map.
            if (doc != null) {
                healthdocs.put(cs.getId(), doc);
            }
        }
        return healthdocs;
    }

   /**
    * Obtain health information from a component via its URL.
    */
   private HealthDocument retrieveHealthFromUrl(ComponentSpec cs) {
   
      // The response comes from the spec; a fresh empty vimhealth root is built to hold only the
      // matching entry.
      Document doc = cs.retrieveHealth().getHealthDoc();
      Document healthDoc = XmlUtil.getDocumentFromString(EMPTY_HEALTH_XML);

      Node rootHealthDoc = healthDoc.getElementsByTagName("vimhealth").item(0);
      Node root = doc.getElementsByTagName("vimhealth").item(0);

      NodeList nl = doc.getElementsByTagName("health");
      boolean foundMatchingHealthTag = false;
      // Only direct children of the response's vimhealth root are considered, and the first whose
      // id attribute equals the spec's id is copied; other ids are dropped. Example: a response
      // with top-level health ids a and b, polled for spec b, yields a document holding only b's
      // subtree.
      for (int i = 0; i < nl.getLength(); i++) {
         Node n = nl.item(i);
         if (n.getParentNode() == root) {
            NamedNodeMap nnm = n.getAttributes();
            assert nnm != null;
            Node nid = nnm.getNamedItem("id");
           
            if (nid.getTextContent().equals(cs.getId())) {
               // Deep import copies the whole subtree into healthDoc, which appendChild needs
               // because a node cannot be appended to a different document directly.
               Node m = healthDoc.importNode(n, true);
               rootHealthDoc.appendChild(m);
               foundMatchingHealthTag = true;
               break;
            }
         }
      }

      // With no match the returned document is only the empty root, so a top-level component gets
      // no entry and is set red in updateHealthStatus.
      if (foundMatchingHealthTag) {
         if (_log.isDebugEnabled()) {
            _log.debug("Found matching tag for service " + cs.getId());
         }
      } else if (_log.isWarnEnabled()) {
         // The whole response is serialized only when warnings are enabled.
         String xml = XmlUtil.getStringFromDocument(doc);
         StringBuilder sb = new StringBuilder();
         sb.append("Could not find matching tag for service ").append(cs.getId())
           .append(" . XML response from service \n").append(xml);
         _log.warn(sb.toString());
      }
      
      return new HealthDocument(healthDoc);
   }

    /**
     * Computes the overall health of all the top level components which are
     * submitted to the Health Service.
     *
     * Retrieves all the health tags from the underlying HealthDocument and
     * combines all the given docs into one at the root level.
     *
     * @param healthdocs
     *            Contains the top level components' health docs.
     */
    private void computeOverallHealth(HashMap<String, HealthDocument> healthdocs) {

        // Rebuilt from the empty root on each poll, so entries of components no longer polled
        // disappear.
        Document overallHealth = XmlUtil.getDocumentFromString(EMPTY_HEALTH_XML);
        
        if (healthdocs != null) {
            Node rootNode = overallHealth.getElementsByTagName("vimhealth").item(0);
            Iterator<String> itr = healthdocs.keySet().iterator();
            while (itr.hasNext()) {
                Document d = healthdocs.get(itr.next()).getHealthDoc();

                Node compRoot = d.getElementsByTagName("vimhealth").item(0);

                // getElementsByTagName returns health elements at any depth, so the parent check
                // keeps only each component's top-level entries; nested ones come along inside the
                // deep copy.
                NodeList hNodes = d.getElementsByTagName("health");
                for (int i=0; i< hNodes.getLength(); i++) {
                   Node n = hNodes.item(i);
                   if (n.getParentNode() == compRoot) {
                      Node m = overallHealth.importNode(n, true);
                      rootNode.appendChild(m);
                   }
                }
            }

        }

        // The HealthDocument object created in start() receives the new document, so
        // getHealthDocument keeps returning the same object.
        _overallHealth.setHealthDoc(overallHealth);

        // Statuses are pushed into the specs from the merged document just built.
        updateHealthStatus(overallHealth);
    }

    /**
     *  Compute the health data for this health service itself
     */
    private HealthDocument computeHealth(ComponentSpec cs) {
        // Starts from HealthDocument.ownHealthXml; its first health and first status elements are
        // taken as the service's own entry and status.
        Document doc = XmlUtil.getDocumentFromString(HealthDocument.ownHealthXml);
        Node healthNode = doc.getElementsByTagName("health").item(0);
        Node statusNode = doc.getElementsByTagName("status").item(0);

        // compute aggregate status of all the components this service is monitoring
        HealthStatus status = HealthStatus.green;
        // Subcomponents are polled synchronously inside this call, still under the pollHealth
        // lock.
        Collection<ComponentSpec> subcomponents = cs.getSubcomponentSpec().values();
        HashMap<String, HealthDocument> healthdocs =
            retrieveHealth(subcomponents);
        if (healthdocs != null) {
            Iterator<String> itr = healthdocs.keySet().iterator();
            while (itr.hasNext()) {
                Document d = healthdocs.get(itr.next()).getHealthDoc();
                Node compRoot = d.getElementsByTagName("vimhealth").item(0);
                NodeList hNodes = d.getElementsByTagName("health");
                NodeList sNodes = d.getElementsByTagName("status");
                // Each top-level health entry of each subcomponent is nested under this service's
                // own health element.
                for (int i=0; i< hNodes.getLength(); i++) {
                   Node n = hNodes.item(i);
                   if (n.getParentNode() == compRoot) {
                      // copy health information from component into this doc
                      Node m = doc.importNode(n, true);
                      healthNode.appendChild(m);

                      // update aggregate status
                      if (status == HealthStatus.red) {
                         // Once red, the status cannot change, so the scan is skipped but copying
                         // continues.
                         continue;
                      }
                      // get status for this component
                      for (int j=0; j<sNodes.getLength(); j++) {
                         Node s = sNodes.item(j);
                         // Only the first status element that is a direct child of this health
                         // node counts: red wins at once, yellow lifts green to yellow, and any
                         // other value leaves the status as it is. Example: subcomponents green,
                         // yellow, red give green, then yellow, then red.
                         if (s.getParentNode() == n) {
                            HealthStatus cStatus = HealthStatus.getType(s.getTextContent());
                            if (cStatus == HealthStatus.red) {
                               status = HealthStatus.red;
                               break;
                            }
                            if (cStatus == HealthStatus.yellow) {
                               if (status == HealthStatus.red) {
                                  break;
                               }
                               status = HealthStatus.yellow;
                            }
                            break;
                         }
                      }
                   }
                }
            }
        }
        // update the status of the service itself
        statusNode.setTextContent(HealthStatus.toString(status));

        return new HealthDocument(doc);
    }

    /**
     * As part of polling, the component statuses are updated
     * @param healthDoc
     */
    private void updateHealthStatus(Document healthDoc) {
        // A null document leaves every spec unchanged.
        if (healthDoc == null) {
            return;
        }
        // Maps each health element's id attribute, at any depth, to its first descendant status,
        // so nested subcomponent entries are found too; a later duplicate id overwrites an earlier
        // one.
        HashMap<String, HealthStatus> hmap = new HashMap<String, HealthStatus>();
        NodeList hl = healthDoc.getElementsByTagName("health");
        for (int i=0; i< hl.getLength(); i++) {
           Element healthNode = (Element)hl.item(i);
           String componentId = healthNode.getAttribute("id");
           Node statusNode = healthNode.getElementsByTagName("status").item(0);
           HealthStatus status = null;
           status = HealthStatus.getType(statusNode.getTextContent());
           hmap.put(componentId, status);
        }
        Iterator<String> itr = _components.keySet().iterator();
        while(itr.hasNext()) {
            String id = itr.next();
            ComponentSpec comp = _components.get(id);
            // A top-level component with no entry is set red, while a subcomponent with no entry
            // keeps whatever status it had.
            if (hmap.containsKey(id)) {
                comp.updateHealthStatus(hmap.get(id));
            } else {
                comp.updateHealthStatus(HealthStatus.red);
            }
            Collection<ComponentSpec> subcs = comp.getSubcomponentSpec().values();
            Iterator<ComponentSpec> subItr = subcs.iterator();
            while(subItr.hasNext()) {
                ComponentSpec subComp = subItr.next();
                String subId = subComp.getId();
                if (hmap.containsKey(subId)) {
                    subComp.updateHealthStatus(hmap.get(subId));
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.health.impl.HealthPoller#updateComponents (java.util.HashMap)
     */
    public synchronized void
        updateComponents(HashMap<String, ComponentSpec> specs) {
        // Building a new map drops any component that is absent from specs.
        HashMap<String,ComponentSpec> newSpecs = new HashMap<String,ComponentSpec>();

        // compare old specs with the new ones and subsequently update old ones
        // with the deltas.
        Iterator<String> itr = specs.keySet().iterator();
        while (itr.hasNext()) {
            String id = itr.next();
            if (_components.containsKey(id)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Updating component " + id);
                }
                ComponentSpec cs = _components.get(id);
                // An existing spec object is updated in place and kept, while a new id uses the
                // passed spec as is.
                cs.update(specs.get(id));
                newSpecs.put(id, cs);
            } else {
                if (_log.isDebugEnabled()) {
                    _log.debug("Adding component " + id);
                }
                newSpecs.put(id, specs.get(id));
            }
        }

        // finally, commit the new list of components
        _components = newSpecs;

        if (_log.isDebugEnabled()) {
            _log.debug("Updated top level component list: ");
            Iterator<String> jtr = _components.keySet().iterator();
            while (jtr.hasNext()) {
                _log.debug(jtr.next());
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.health.impl.HealthPoller#getHealthDocument()
     */
    public HealthDocument getHealthDocument() {
        // Not synchronized and returns the shared object; null before the first start().
        return _overallHealth;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.health.impl.HealthPoller#start()
     */
    public void start() throws HealthServiceException {
        // Throws in any state other than STOPPED, including STOPPING while the previous thread is
        // still finishing.
        if (_state != State.STOPPED) {
            throw new InvalidStateException("Health poller can not be started " +
                    "when it is currently not stopped");
        }
        _overallHealth = new HealthDocument(
            XmlUtil.getDocumentFromString(EMPTY_HEALTH_XML));
        _pollerThread = new Thread(new PollerThread());
        // Set before the thread starts; otherwise its loop condition could fail at once and the
        // thread would exit.
        _state = State.RUNNING;
        _pollerThread.start();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vim.health.impl.HealthPoller#stop()
     */
    public void stop() throws HealthServiceException {
        if (_state != State.RUNNING) {
            throw new InvalidStateException("Health poller can not be stopped" +
                    " when it is currently not running");
        }
        // Does not wait for the thread; it returns with the state STOPPING, and the thread sets
        // STOPPED later.
        _state = State.STOPPING;
        _pollerThread.interrupt();
    }
}
