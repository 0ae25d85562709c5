/*
 * Reads a VC inventory through a property collector obtained from a VpxdClientManager, turning
 * each RetrieveResult into a map from managed object reference, with its server GUID filled in, to
 * a map of property name and value. Lookups build a filter spec, run it through retrieveResults,
 * which drains a paged PropertiesIterator and retries once after a connectivity check when a
 * missing property carries NotAuthenticated. Type-wide queries build a recursive container view
 * from the root folder and destroy it in a finally block. Change listening keeps, per listener, a
 * list of started notifiers that stopChangeListener stops and drops together.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.storage.common.fault.VcInventoryListenerException;
import com.vmware.vim.storage.common.fault.VcInventoryMissingPropertiesException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.PropertyCollectorHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.vc.VcInventory;
import com.vmware.vim.storage.common.vc.VcInventoryListener;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.slf4j.Logger;

/**
 * Interact with the inventory of a VC instance.
 */
public class VcInventoryImpl implements VcInventory {
   private static final Logger logger = SPSLoggerFactory.getLogger(VcInventoryImpl.class);
   /**
    * A listener can own several notifiers, one per startChangeListener call; stopChangeListener
    * removes and stops the whole list at once.
    */
   private final Map<VcInventoryListener, List<VcInventoryChangeNotifier>> listenerNotifiersMap = new HashMap<>();
   private final VpxdClientManager vpxdClientManager;

   public VcInventoryImpl(VpxdClientManager vpxdClientManager) {
      // A null manager fails here with NullPointerException carrying the message
      // "vpxdClientManager", so later methods can dereference the field freely.
      this.vpxdClientManager = Preconditions.checkNotNull(vpxdClientManager, "vpxdClientManager");

   }

   /**
    * A call to {@link PropertyCollector#retrievePropertiesEx(PropertyCollector.FilterSpec[], PropertyCollector.RetrieveOptions)}
    * may return SUCCESS but with missing properties.
    *
    * @param retrieveResult
    * @throws VcInventoryMissingPropertiesException
    */
   private void verifyMissingProperties(PropertyCollector.RetrieveResult retrieveResult)
         throws VcInventoryMissingPropertiesException {
      // A null result or one with no objects has nothing to check; extractTypesAndProperties then
      // logs it as an empty match.
      if (retrieveResult == null) {
         return;
      } else {
         PropertyCollector.ObjectContent[] objs = retrieveResult.getObjects();
         if (objs == null || objs.length == 0) {
            return;
         }

         // Stops at the first object whose missing set is non-empty and throws with every missing
         // path of that object only; objects after it are not examined.
         for (PropertyCollector.ObjectContent obj : objs) {
            PropertyCollector.MissingProperty[] missingProps = obj.getMissingSet();
            if (missingProps != null && missingProps.length > 0) {
               VcInventoryMissingPropertiesException faults = new VcInventoryMissingPropertiesException();
               for (PropertyCollector.MissingProperty prop : missingProps) {
                  faults.addMissingProperty(prop.getPath(), prop.getFault());
                  logger.warn("Error retrieving the value for property {}: {}", prop.getPath(), prop.getFault());
               }

               throw faults;
            }
         }
      }
   }

   /**
    * Extract the managed objects and its properties from the retrieve results.
    *
    * @param retrieveResult
    * @param moType The expected types of the managed objects to be retrieved. It's only used for debug log, when no
    *           result is retrieved. It should usually be the same as the one specified in the filter.
    * @param properties The expected properties of the managed object to be retrieved. It should usually be the same as
    *           the ones specified in the filter.
    * @return managed object and its properties
    * @throws VpxdException
    */
   private Map<ManagedObjectReference, Map<String, Object>> extractTypesAndProperties(
         PropertyCollector.RetrieveResult retrieveResult, String moType, String... properties) throws VpxdException {
      // Runs first so a partial result raises VcInventoryMissingPropertiesException before any map
      // is built.
      verifyMissingProperties(retrieveResult);

      Map<ManagedObjectReference, Map<String, Object>> result = new HashMap<>();

      // No managed object return
      if (retrieveResult == null) {
         logger.info("No entities of type {} found in VC inventory", moType);
         return result;
      }

      PropertyCollector.ObjectContent[] objs = retrieveResult.getObjects();
      if (objs == null || objs.length == 0) {
         logger.info("No entities of type {} found in VC inventory", moType);
         return result;
      } else {
         for (PropertyCollector.ObjectContent obj : objs) {
            // Keys get the server GUID so they compare equal to references callers pass through
            // populateGuidForMoRef before looking results up.
            ManagedObjectReference retrievedMoWithGuid = populateGuidForMoRef(obj.getObj());

            Map<String, Object> propMap = new HashMap<>();
            DynamicProperty[] propSet = obj.getPropSet();

            // An object may come back with no property set at all, for example when the filter
            // asked for none, leaving propMap empty before padding.
            if (propSet != null && propSet.length > 0) {
               for (DynamicProperty prop : propSet) {
                  propMap.put(prop.getName(), prop.getVal());
               }
            }

            // if we get less properties than requested, populate the missing ones with null
            if (properties.length != propMap.size()) {
               // Example: requesting "name" and "parent" and receiving only "name" gives size 1
               // against 2, so "parent" is added with a null value and every requested name
               // appears as a key.
               for (String property : properties) {
                  if (!propMap.containsKey(property)) {
                     logger.debug("Property {} was requested, but not retrieved!", property);
                     propMap.put(property, null);
                  }
               }
            }

            result.put(retrievedMoWithGuid, propMap);
            // After each object the whole map accumulated so far is logged again, so trace output
            // grows with every object on the page.
            if (logger.isTraceEnabled()) {
               logger.trace("Retrieved result: ");
               for (Map.Entry<ManagedObjectReference, Map<String, Object>> entry : result.entrySet()) {
                  logger.trace("[extractTypesAndProperties] Managed Object: {}", entry.getKey());
                  Map<String, Object> values = entry.getValue();

                  for (Map.Entry<String, Object> propVal : values.entrySet()) {
                     logger.trace("[extractTypesAndProperties] Property: {} value: {}", propVal.getKey(), propVal
                           .getValue());
                  }
               }
            }
         }
         return result;
      }
   }

   private Map<ManagedObjectReference, Map<String, Object>> retrieveResultsInt(PropertyCollector.FilterSpec pfSpec,
         String moType, String... properties) throws InvalidProperty, VpxdException {
      PropertyCollectorHelper propertyCollectorHelper = vpxdClientManager.getPropertyCollectorHelper();
      // The constructor already fetches the first page, so the first next() returns it without a
      // further call; it may throw NoSuchElementException only if the constructor set no data,
      // which it never leaves null.
      PropertiesIterator propsIter = new PropertiesIterator(propertyCollectorHelper, pfSpec, moType, properties);
      Map<ManagedObjectReference, Map<String, Object>> resultMap = propsIter.next();
      // Starts at 2 because page 1 was taken before the loop; each next() returns the pending page
      // and fetches the following one while a token remains.
      int pageNumber = 2;
      while (propsIter.hasNext()) {
         logger.info("Retrieving page {} of result for {}", pageNumber++, moType);
         // Later pages are merged in, and a reference repeated on a later page overwrites its
         // earlier property map.
         resultMap.putAll(propsIter.next());
      }

      return resultMap;
   }

   /**
    * Retrieve the details of a managed object from the VC inventory with the provided property collection filter.
    *
    * @param pfSpec
    * @param properties
    * @return result
    * @throws VpxdException
    * @throws InvalidProperty
    */
   private Map<ManagedObjectReference, Map<String, Object>> retrieveResults(PropertyCollector.FilterSpec pfSpec,
         String moType, String... properties) throws InvalidProperty, VpxdException {
      // Retries at most once: only a missing property whose fault is NotAuthenticated triggers a
      // connectivity check and a second full query, whose own failure propagates; any other
      // missing-property fault is rethrown unchanged.
      try {
         return retrieveResultsInt(pfSpec, moType, properties);
      } catch (VcInventoryMissingPropertiesException e) {
         for (Exception ex : e.getAllMissingProperties().values()) {
            if (ex instanceof NotAuthenticated) {
               logger.warn("PropertyCollector encountered NotAuthenticated fault. Retrying VPXD login...");
               vpxdClientManager.checkConnectivity();
               return retrieveResultsInt(pfSpec, moType, properties);
            }
         }
         throw e;
      }
   }

   private ManagedObjectReference populateGuidForMoRef(ManagedObjectReference mo)
         throws VpxdException {
      // A reference without a server GUID is rebuilt with the same type and value plus this VC's
      // GUID; one that already has a GUID is returned as is.
      if (mo.getServerGuid() == null) {
         return VcInventoryUtil.getMo(mo.getType(), mo.getValue(), vpxdClientManager.getVcServerGuid());
      } else {
         return mo;
      }
   }

   /**
    * Maps each caller reference to its GUID-filled form so getProperties can translate results
    * back to the caller's own references; duplicate inputs collapse to one entry and a null list
    * gives null.
    */
   private Map<ManagedObjectReference, ManagedObjectReference> populateGuidForMoRef(List<ManagedObjectReference> mos)
         throws VpxdException {
      if (mos == null) {
         return null;
      }
      Map<ManagedObjectReference, ManagedObjectReference> moMap = new HashMap<>(mos.size());
      for (ManagedObjectReference mo : mos) {
         moMap.put(mo, populateGuidForMoRef(mo));
      }
      return moMap;
   }

   @Override
   public boolean exists(ManagedObjectReference entity) {
      // A null entity is reported as absent without contacting the server.
      if (entity == null) {
         return false;
      }

      try {
         // Reassigned so the containsKey check below uses the GUID-filled form that
         // extractTypesAndProperties uses as its key.
         entity = populateGuidForMoRef(entity);
         // Create property collector filter spec
         FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
         // No property names are requested, so the search only confirms that the object itself is
         // reachable from its own reference.
         builder.lookFor(entity.getType()).startingFrom(entity);
         PropertyCollector.FilterSpec pfSpec = builder.build();

         logger.trace("Querying VC inventory for existence of {} with property collector filter spec: {}", entity,
               pfSpec);

         // Retrieve results and extract the managed objects;
         Map<ManagedObjectReference, Map<String, Object>> resultMap = retrieveResults(pfSpec, entity.getType());
         if (resultMap.containsKey(entity)) {
            logger.debug("Entity found in VC inventory");
            return true;
         } else {
            logger.debug("Entity {} not found in VC inventory", entity);
            return false;
         }
      } catch (VpxdException e) {
         // The checked exception is wrapped so the interface method need not declare it.
         throw new RuntimeException(e);
      } catch (InvalidProperty e) {
         logger.error("Invalid property thrown when checking existence of entity in VC inventory", e);
         throw new RuntimeException(e);
      }
   }

   @Override
   public Map<ManagedObjectReference, Map<String, Object>> getManagedObjectsOfType(String type, String... properties)
         throws VcInventoryMissingPropertiesException {
      TypeName moType = VcInventoryUtil.getTypeName(type);
      // Recursive means the container view covers every descendant of the root folder, not just
      // its direct children.
      boolean recursive = true;
      ManagedObjectReference cview = null;

      PropertyCollectorHelper propertyCollectorHelper;
      try {
         // Fetched outside the main try so the finally block below always has a helper to destroy
         // the view with.
         propertyCollectorHelper = vpxdClientManager.getPropertyCollectorHelper();
      } catch (VpxdException e) {
         throw new RuntimeException(e);
      }

      try {
         VpxdServiceContentHelper serviceContentHelper = vpxdClientManager.getServiceContentHelper();
         ManagedObjectReference rootFolder = serviceContentHelper.getRootFolder();
         logger.trace(
               "[getManagedObjectsOfType] creating Container view, rootFolder - {}, "
                     + " TypeName - {} , type - {}", new Object[] { rootFolder,
                     moType, type });
         // The view holds every object of the requested type under the root folder; it is a
         // server-side object and must be destroyed afterwards.
         cview = propertyCollectorHelper.getViewManager().createContainerView(rootFolder,
               new TypeName[] { moType }, recursive);

         // Create property collector filter spec
         FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
         // The search path traverses the view's "view" property from the ContainerView to reach
         // the listed objects, whose requested properties are then collected.
         PropertyCollector.FilterSpec pfSpec = builder.lookFor(type, properties).startingFrom(cview)
               .appendSearchPath("ContainerView", "view").build();

         logger.trace(
               "Querying VC inventory for managed objects of type {} with property collector filter spec: {}", type,
               pfSpec);

         // Retrieve results and extract the managed objects and properties
         return retrieveResults(pfSpec, type, properties);
      } catch (InvalidProperty | VpxdException e) {
         logger.error("Error when querying VC inventory: ", e);
         throw new RuntimeException(e);
      } finally {
         try {
            // Also runs when the view was never created and cview is still null; any failure is
            // only logged so it cannot hide the result or the original exception.
            propertyCollectorHelper.destroyContainerView(cview);
         } catch (Exception e) {
            logger.warn("Failed to destory ContainerView - {}", cview, e);
         }
      }
   }

   @Override
   public <T> T getProperty(ManagedObjectReference mo, String propertyName, Class<T> propertyType)
         throws ClassCastException, VcInventoryMissingPropertiesException {
      try {
         // Filling the GUID here lets resultMap.get(mo) below match the key built from the
         // retrieved reference.
         mo = populateGuidForMoRef(mo);
         // Create property collector filter spec
         FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
         PropertyCollector.FilterSpec pfSpec = builder.lookFor(mo.getType(), propertyName).startingFrom(mo).build();

         logger.trace("Querying VC inventory for a single property of a managed object " +
               "with property collector filter spec: {}", pfSpec);

         Map<ManagedObjectReference, Map<String, Object>> resultMap = retrieveResults(pfSpec, mo.getType(),
               propertyName);
         // An empty map means the object was not found by the filter, reported as null like a
         // missing value.
         if (resultMap.isEmpty()) {
            logger.debug("Entity not found in VC inventory");
            return null;
         } else {
            Map<String, Object> values = resultMap.get(mo);
            // Null covers an absent entry, an empty map and a null value, including one padded in
            // by extractTypesAndProperties for a requested but unreturned property.
            if (values == null || values.size() == 0 || values.get(propertyName) == null) {
               logger.debug("Entity: {} does not have a value for property: {}", mo.getValue(), propertyName);
               return null;
            } else {
               // Throws ClassCastException when the stored value is not an instance of
               // propertyType.
               return propertyType.cast(values.get(propertyName));
            }
         }
      } catch (InvalidProperty | VpxdException e) {
         logger.error("Error when querying VC inventory", e);
         throw new RuntimeException(e);
      }
   }

   @Override
   public Map<ManagedObjectReference, Map<String, Object>> getProperties(List<ManagedObjectReference> mos,
         List<String> propertyNames) throws VcInventoryMissingPropertiesException {
      // Null or empty input returns an empty immutable map without any server call.
      if (mos == null || mos.size() == 0) {
         logger.debug("No managed objects given to retrieve properties");
         return Collections.emptyMap();
      }

      try {
         Map<ManagedObjectReference, ManagedObjectReference> moMap = populateGuidForMoRef(mos);
         List<ManagedObjectReference> mosWithGuid = new ArrayList<>(moMap.values());
         // Null property names become an empty array, so only the objects themselves are requested
         // and each result map stays empty.
         String[] propertyNamesArray = propertyNames != null ? propertyNames.toArray(new String[propertyNames.size()])
               : new String[0];
         // Create property collector filter spec
         FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
         // The filter uses the type of the first reference for every start object added below.
         builder.lookFor(mosWithGuid.get(0).getType(), propertyNamesArray);
         for (ManagedObjectReference mo : mosWithGuid) {
            builder.startingFrom(mo);
         }
         PropertyCollector.FilterSpec pfSpec = builder.build();

         logger.trace("Querying VC inventory for properties of managed objects " +
               "with property collector filter spec: {}", pfSpec);

         // Retrieve results and extract the managed objects and properties
         final String type = mosWithGuid != null && mosWithGuid.size() > 0 ? mosWithGuid.get(0).getType() : "unknownType";
         final Map<ManagedObjectReference, Map<String, Object>> retrievedResult = retrieveResults(pfSpec, type,
               propertyNamesArray);
         Map<ManagedObjectReference, Map<String, Object>> returnResult = new HashMap<>(retrievedResult.size());
         // Translates results back to the caller's original references through moMap; objects the
         // server did not return are simply left out of the result.
         for (ManagedObjectReference inputMoRef : mos) {
            Map<String, Object> resultForMo = retrievedResult.get(moMap.get(inputMoRef));
            if (resultForMo != null) {
               returnResult.put(inputMoRef, resultForMo);
            }
         }
         return returnResult;
      } catch (InvalidProperty | VpxdException e) {
         logger.error("Error when querying VC inventory", e);
         throw new RuntimeException(e);
      }
   }

   @Override
   public void startChangeListener(List<String> managedObjectTypes,
         Map<String, List<String>> managedObjectProperties, VcInventoryListener listener)
         throws VcInventoryListenerException {
      // Each call wraps only this listener in a new notifier holding the manager, so the same
      // listener can watch several type and property sets at once.
      VcInventoryChangeNotifier notifier = new VcInventoryChangeNotifier(
            Arrays.asList(listener), managedObjectTypes, managedObjectProperties,
            vpxdClientManager);
      List<VcInventoryChangeNotifier> notifiers = listenerNotifiersMap.get(listener);
      if (notifiers == null) {
         notifiers = new ArrayList<>();
         listenerNotifiersMap.put(listener, notifiers);
      }
      // Registered before start, so stopChangeListener can find the notifier even while it is
      // still starting.
      notifiers.add(notifier);
      notifier.start();
   }

   @Override
   public void stopChangeListener(VcInventoryListener listener) {
      // Removing the list first means a second stop, or a listener never started, does nothing.
      List<VcInventoryChangeNotifier> notifiers = listenerNotifiersMap.remove(listener);
      if (notifiers != null) {
         for (VcInventoryChangeNotifier notifier : notifiers) {
            notifier.stop();
         }
      }
   }

   /**
    * Reads one page ahead: data holds the page the next call to next() returns, and token is the
    * continuation for the page after it.
    */
   public class PropertiesIterator implements Iterator<Map<ManagedObjectReference, Map<String, Object>>> {
      private String type = null;
      private String properties[] = null;
      private String token = null;
      private Map<ManagedObjectReference, Map<String, Object>> data = null;
      private final PropertyCollectorHelper propertyCollectorHelper;

      public PropertiesIterator(PropertyCollectorHelper propertyCollectorHelper,
            PropertyCollector.FilterSpec pfSpec, String type, String... properties)
            throws InvalidProperty, VpxdException {
         this.type = type;
         this.properties = properties;
         this.propertyCollectorHelper = propertyCollectorHelper;
         // The first retrieve happens in the constructor, so creating the iterator can throw
         // InvalidProperty or VpxdException and costs a server round trip.
         PropertyCollector.RetrieveResult retrieveResult =
               propertyCollectorHelper.getPropertyCollector().retrievePropertiesEx(
                     new PropertyCollector.FilterSpec[] { pfSpec }, new PropertyCollector.RetrieveOptions());
         data = extractTypesAndProperties(retrieveResult, type, properties);
         // With no result there is no token, so the iterator yields exactly one, empty, page.
         token = retrieveResult != null ? retrieveResult.getToken() : null;
      }

      @Override
      public boolean hasNext() {
         // True even when the pending page is an empty map, so the first next() always succeeds.
         return data != null;
      }

      @Override
      public Map<ManagedObjectReference, Map<String, Object>> next() {
         if (data == null) {
            throw new NoSuchElementException();
         }
         Map<ManagedObjectReference, Map<String, Object>> currentData = data;
         // The following page is fetched before the current one is returned; when no token
         // remains, data becomes null and hasNext turns false.
         if (token != null) {
            PropertyCollector.RetrieveResult retrieveResult;
            try {
               retrieveResult = propertyCollectorHelper.getPropertyCollector().continueRetrievePropertiesEx(token);
               data = extractTypesAndProperties(retrieveResult, type, properties);
            } catch (InvalidProperty | VpxdException e) {
               // Iterator methods cannot throw checked exceptions, so failures of a continued
               // retrieve are wrapped.
               throw new RuntimeException(e);
            }
            // Taken from the newly fetched result; a null token there makes the next call the last
            // one.
            token = retrieveResult.getToken();
         } else {
            data = null;
         }
         return currentData;
      }

      @Override
      public void remove() {
         // Pages are read-only server results, so removal is refused.
         throw new UnsupportedOperationException("Remove should not be called on read only PropertiesIterator");
      }
   }

   @Override
   public AboutInfo getAboutInfo() {
      try {
         // Builds a stub for the "ServiceInstance" managed object and reads the about information
         // from its retrieved service content.
         return vpxdClientManager.createVmomiStub(ServiceInstance.class, "ServiceInstance")
               .retrieveContent().getAbout();
      } catch (VpxdException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public String getVcInstanceUuid() {
      try {
         // Same GUID that populateGuidForMoRef stamps onto references lacking one.
         return vpxdClientManager.getVcServerGuid();
      } catch (VpxdException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public PropertiesIterator getManagedObjectsOfTypeEx(String type, String... properties)
         throws VcInventoryMissingPropertiesException {
      TypeName moType = VcInventoryUtil.getTypeName(type);
      boolean recursive = true;
      ManagedObjectReference cview = null;

      PropertyCollectorHelper propertyCollectorHelper;
      try {
         propertyCollectorHelper = vpxdClientManager.getPropertyCollectorHelper();
      } catch (VpxdException e) {
         throw new RuntimeException(e);
      }

      try {
         VpxdServiceContentHelper serviceContentHelper = vpxdClientManager.getServiceContentHelper();
         ManagedObjectReference rootFolder = serviceContentHelper.getRootFolder();
         logger.trace(
               "[getManagedObjectsOfTypeEx] creating Container view, rootFolder - {}, " + " TypeName - {} , type - {}",
               new Object[] { rootFolder, moType,
                     type });
         cview = propertyCollectorHelper.getViewManager().createContainerView(rootFolder,
               new TypeName[] { moType }, recursive);

         // Create property collector filter spec
         FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
         PropertyCollector.FilterSpec pfSpec = builder.lookFor(type, properties).startingFrom(cview)
               .appendSearchPath("ContainerView", "view").build();

         logger.trace(
               "Querying VC inventory for managed objects of type {} with property collector filter spec: {}", type,
               pfSpec);

         // The constructor fetches the first page before the finally block destroys the container
         // view; later pages are requested by next() using the continuation token.
         return new PropertiesIterator(propertyCollectorHelper, pfSpec, type, properties);
      } catch (InvalidProperty | VpxdException e) {
         logger.error("Error when querying VC inventory: ", e);
         throw new RuntimeException(e);
      } finally {
         try {
            propertyCollectorHelper.destroyContainerView(cview);
         } catch (Exception e) {
            // Failure to destroy the view is only logged, so the iterator is still returned.
            logger.warn("Failed to destory ContainerView - {}", cview, e);
         }
      }
   }

}
