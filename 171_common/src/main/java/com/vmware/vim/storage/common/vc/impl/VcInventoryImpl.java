package com.vmware.vim.storage.common.vc.impl;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.MissingProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveOptions;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.RetrieveResult;
import com.vmware.vim.storage.common.fault.VcInventoryListenerException;
import com.vmware.vim.storage.common.fault.VcInventoryMissingPropertiesException;
import com.vmware.vim.storage.common.vc.VcInventory;
import com.vmware.vim.storage.common.vc.VcInventoryListener;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;
import com.vmware.vim.storage.common.vc.VpxdClientHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VcInventoryImpl implements VcInventory {

    private final static Logger logger = LoggerFactory
            .getLogger(VcInventoryImpl.class);

    // Map of each listener to its change notifiers
    private final Map<VcInventoryListener, List<VcInventoryChangeNotifier>> listenerNotifiersMap = new HashMap<>();
    /**
     * Supplies the connection, property collector, view manager and AboutInfo used for every query
     * and for filling in server GUIDs.
     */
    private final VpxdClientHelper vpxdClientHelper;

    public VcInventoryImpl(VpxdClientHelper vpxdClientHelper)
    {
        this.vpxdClientHelper = vpxdClientHelper;
    }

    /**
     * Checks the {@link ObjectContent} of the retrieve call to see if any
     * of its children has a missing set.
     *
     * @param retrieveResult
     * @throws VcInventoryMissingPropertiesException
     */
    private void verifyMissingProperties(RetrieveResult retrieveResult)
            throws VcInventoryMissingPropertiesException {
        // Check retrieveResult for null
        if (retrieveResult == null) {
            // A null result or a result with no objects counts as having nothing missing.
            return;
        }

        ObjectContent[] objs = retrieveResult.getObjects();
        if (objs == null || objs.length == 0) {
            return;
        }

        // The method stops at the first object that has a missing set. The exception lists every
        // missing property of that object, and later objects are not examined.
        for (ObjectContent obj : objs) {
            MissingProperty[] missingProps = obj.getMissingSet();

            // Missing properties found
            if (missingProps != null && missingProps.length > 0) {
                VcInventoryMissingPropertiesException faults =
                        new VcInventoryMissingPropertiesException();

                for (MissingProperty prop : missingProps) {
                    faults.addMissingProperty(prop.getPath(), prop.getFault());
                    logger.warn("Error retrieving the value for property {}: {}",
                            prop.getPath(), prop.getFault());
                }
                throw faults;
            }
        }
    }

    /**
     * Returns the types and properties of ManagedObjects of given moType found
     * in given retrieveResult. Verifies that the output does not contain any
     * missing sets.
     * Propogates VcInventoryMissingPropertiesException if the given
     * retrieveResult contains a missing set. A missing set is a set of properties
     * that did not return a value.
     *
     * @param retrieveResult
     *
     * @return A Map of maps with the results for the given type
     *      Map<ManagedObjectReference, Map<String, Object>> mo, result
     *      Each obj could be correlated with its results by cross referencing
     *      the MOs. The results themselves follow the same convention as a
     *      Map<String, Object> Property, value
     */
    private Map<ManagedObjectReference, Map<String, Object>>
    extractTypesAndProperties(RetrieveResult retrieveResult, String moType,
                                         String... properties) {

        // First verify if any properties were left out
        verifyMissingProperties(retrieveResult);

        Map<ManagedObjectReference, Map<String, Object>> result =
                new HashMap<ManagedObjectReference, Map<String, Object>>();
        // Check retrieveResult for null
        if (retrieveResult == null) {
            logger.info("No entities of type {} found in VC inventory",
                    moType);
            return result;
        }

        ObjectContent[] objs = retrieveResult.getObjects();
        if (objs == null || objs.length == 0) {
            logger.info("No entities of type {} found in VC inventory",
                    moType);
            return result;
        }

        for (ObjectContent obj : objs) {
            // Result keys are references with a server GUID filled in, so they match references
            // passed through populateGuidForMoRef.
            ManagedObjectReference retrievedMoWithGuid =
                    populateGuidForMoRef(obj.getObj());
            Map<String, Object> propMap = new HashMap<String, Object>();
            DynamicProperty[] propSet = obj.getPropSet();

            if (propSet != null && propSet.length > 0) {
                for (DynamicProperty prop : propSet) {
                    propMap.put(prop.getName(), prop.getVal());
                }
            }

            // Here we know that not all of the properties where retrived -> Null
            if (properties.length != propMap.size()) {
                for (String property : properties) {
                    if (!propMap.containsKey(property)) {
                        logger.debug(
                                "Property {} was requested, but not retrieved!",
                                property);
                        propMap.put(property, null);
                    }
                }
            }

            result.put(retrievedMoWithGuid, propMap);
            if (logger.isTraceEnabled()) {
                logger.trace("Retrieved result: ");
                for (Entry<ManagedObjectReference, Map<String, Object>> entry :
                        result.entrySet()) {
                    logger.trace("  Managed Object: {}", entry.getKey());
                    Map<String, Object> values = entry.getValue();
                    for (Entry<String, Object> propVal : values.entrySet()) {
                        logger.trace("    Property: {} value: {}",
                                propVal.getKey(),
                                propVal.getValue());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns all properties for objects derived from moRef.
     *
     * @param pfSpec
     * @param moType
     * @param properties
     *
     * @return A Map of maps with the results for the given type
     *      Map<ManagedObjectReference, Map<String, Object>> mo, result
     *      Each obj could be correlated with its results by cross referencing
     *      the MOs. The results themselves follow the same convention as a
     *      Map<String, Object> Property, value
     *
     * @throws InvalidProperty
     */
    private Map<ManagedObjectReference, Map<String, Object>>
    retrieveResults(FilterSpec pfSpec, String moType, String... properties)
            throws InvalidProperty {

        PropertiesIterator propsIter = new PropertiesIterator(pfSpec, moType,
                                                              properties);
        // This first next() cannot throw NoSuchElementException because the constructor always
        // leaves a non-null page buffered.
        Map<ManagedObjectReference, Map<String, Object>> resultMap =
                propsIter.next();

        if (propsIter.hasNext()) {
            logger.warn(
              "Too many results from the inventory for fetched type: {}. " +
              "Use a paginated API like getManagedObjectsOfTypeEx.", moType);
            // Counting starts at 2 because page 1 was read before the loop.
            int pageNumber = 2;
            do {
                logger.info("Retrieving page {} of result for {}",
                        pageNumber++, moType);
                // Pages are merged with putAll, so if a reference appears on two pages, the later
                // page's properties replace the earlier ones.
                resultMap.putAll(propsIter.next());
            } while (propsIter.hasNext());
        }

        return resultMap;
    }

    /**
     * Util method to ensure that a MoRef has a serverGuid before an
     * operation is taken on the given managed object.
     *
     * @param mo
     * @return
     */
    private ManagedObjectReference populateGuidForMoRef(ManagedObjectReference mo)
    {
        // A reference with no server GUID is rebuilt with this server's instance UUID. One that
        // already has a GUID is returned unchanged.
        if (mo.getServerGuid() == null) {
            return VcInventoryUtil.getMo(mo.getType(), mo.getValue(),
                    vpxdClientHelper.getAboutInfo().getInstanceUuid());
        }
        return mo;
    }

    /**
     * Util method to ensure that a List of MoRef has a serverGuid before an
     * operation is taken on the given managed objects.
     *
     * @param mos
     * @return
     */
    private Map<ManagedObjectReference, ManagedObjectReference> populateGuidForMoRef(
            List<ManagedObjectReference> mos) {
        // The map goes from each input reference to its GUID-populated form. Duplicate inputs
        // collapse into one entry.
        if (mos == null) return null;
        Map<ManagedObjectReference, ManagedObjectReference> moMap =
                new HashMap<ManagedObjectReference,
                       ManagedObjectReference>(mos.size());

        for (ManagedObjectReference mo : mos) {
            moMap.put(mo, populateGuidForMoRef(mo));
        }

        return moMap;
    }

    /**
     * Checks whether the entity exists in the VC inventory.<br>
     *
     * @return true if the entity exists. false otherwise.
     */
    @Override
    public boolean exists(ManagedObjectReference entity) {
        // Find the ServerGuid for the given MO
        entity = populateGuidForMoRef(entity);

        // Build the property collector filter spec to look for the given MO
        FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
        // No properties are requested; only the presence of the object in the result matters.
        builder.lookFor(entity.getType()).startingFrom(entity);
        FilterSpec pfSpec = builder.build();

        logger.trace("Querying VC inventory for existence of {} " +
                "with property collector filter spec: {}", entity, pfSpec);

        try {
            Map<ManagedObjectReference, Map<String, Object>> resultMap =
                    retrieveResults(pfSpec, entity.getType());
            // Keys in resultMap always carry a server GUID, so containsKey compares against the
            // populated entity, not the caller's original reference.
            if (resultMap.containsKey(entity)) {
                logger.debug("Entity found in VC inventory");
                return true;
            } else {
                logger.debug("Entity {} not found in VC inventory", entity);
                return false;
            }
        } catch (InvalidProperty e) {
            logger.error(
                "Invalid property thrown when checking existence of entity in " +
                "VC inventory", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public Map<ManagedObjectReference, Map<String, Object>>
    getManagedObjectsOfType(String type, String... properties)
            throws VcInventoryMissingPropertiesException {
        TypeName moType = VcInventoryUtil.getTypeName(type);

        ManagedObjectReference rootFolder = VcInventoryUtil
                .getRootFolder(vpxdClientHelper.getVpxdSsoConnection());
        boolean recursive = true;
        ManagedObjectReference cview = null;
        try {
            // Create a temporary cview
            cview = vpxdClientHelper.getViewManager().createContainerView(
                    rootFolder, new TypeName[]{moType}, recursive);
            // Build the property collector filter spec to look for the given MO
            FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
            FilterSpec pfSpec = builder
                    .lookFor(type, properties)
                    .startingFrom(cview)
                    .appendSearchPath("ContainerView", "view").build();

            logger.trace("Querying VC inventory for managed objects of " +
                         "type {} with property collector filter spec: {}",
                         type, pfSpec);

            return retrieveResults(pfSpec, type, properties);
        } catch (InvalidProperty e) {
            logger.error("Error when querying VC inventory: ", e);
            throw new RuntimeException(e);
        } finally {
            // Destroying the cviews
            if (cview != null) {
                VcInventoryUtil.destroyContainerView(cview,
                        vpxdClientHelper.getVpxdSsoConnection());
            }
        }
    }

    @Override
    public <T> T getProperty(ManagedObjectReference mo, String propertyName,
                             Class<T> propertyType) throws ClassCastException,
                                     VcInventoryMissingPropertiesException {

        // Find the ServerGuid for the given MO
        mo = populateGuidForMoRef(mo);

        // Build the property collector filter spec to look for the given MO
        FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
        FilterSpec pfSpec = builder.lookFor(mo.getType(), propertyName)
                .startingFrom(mo).build();

        logger.trace("Querying VC inventory for a single property of a " +
                  "managed object with property collector filter spec: {}",
                  pfSpec);

        try {
            Map<ManagedObjectReference, Map<String, Object>> resultMap =
                    retrieveResults(pfSpec, mo.getType(), propertyName);
            if (resultMap.isEmpty()) {
                logger.debug("Entity not found in VC inventory");
                return null;
            } else {
                // The lookup works because mo now carries a server GUID, matching the keys built
                // by extractTypesAndProperties. A requested property with no value and an object
                // that was not found both give null.
                Map<String, Object> values = resultMap.get(mo);
                if (values == null || values.size() == 0 ||
                                         values.get(propertyName) == null) {
                    logger.debug("Entity: {} does not have a value for " +
                                 "property: {}", mo.getValue(), propertyName);
                    return null;
                }
                // A value that does not match propertyType throws ClassCastException.
                return propertyType.cast(values.get(propertyName));
            }
        } catch (InvalidProperty e) {
            logger.error("Error when querying VC inventory", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public Map<ManagedObjectReference, Map<String, Object>>
    getProperties(List<ManagedObjectReference> mos, List<String> propertyNames)
            throws VcInventoryMissingPropertiesException {

        // Empty or null input returns before mosWithGuid.get(0) would fail on an empty list.
        if (mos == null || mos.size() == 0) {
            logger.debug("No managed objects given to retrieve properties");
            return Collections.emptyMap();
        }

        // Find the ServerGuid for the given MOs
        Map<ManagedObjectReference, ManagedObjectReference> moMap =
                populateGuidForMoRef(mos);
        List<ManagedObjectReference> mosWithGuid =
                new ArrayList<ManagedObjectReference>(moMap.values());

        // A null property list becomes an empty array, so only the objects themselves are
        // requested.
        String[] propertyNamesArray = (propertyNames != null) ?
                propertyNames.toArray(new String[propertyNames.size()]) :
                    new String[0];

        // Build the property collector filter spec to look for
        // the given list of MOs.
        FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
        // The filter uses the type of the first reference only, so every reference in mos is
        // expected to be of that type.
        builder.lookFor(mosWithGuid.get(0).getType(), propertyNamesArray);

        for (ManagedObjectReference mo : mosWithGuid) {
            builder.startingFrom(mo);
        }

        FilterSpec pfSpec = builder.build();
        logger.trace("Querying VC inventory for properties of managed objects" +
                  " with property collector filter spec: {}", pfSpec);
        try {
            String type = (mosWithGuid != null && mosWithGuid.size() > 0) ?
                    mosWithGuid.get(0).getType() :
                        "unknownType";
            // Results obtained using the guid
            Map<ManagedObjectReference, Map<String, Object>> retrievedResult =
                    retrieveResults(pfSpec, type, propertyNamesArray);
            // Retrieved result, but with the mo ref as in the set input.
            Map<ManagedObjectReference, Map<String, Object>> returnResult =
                    new HashMap<ManagedObjectReference,
                    Map<String, Object>>(retrievedResult.size());

            // Results are re-keyed by the caller's own references, through moMap, so a caller that
            // passed refs without a server GUID can still look them up. Objects the collector did
            // not return are left out rather than mapped to null.
            for (ManagedObjectReference inputMoRef : mos){
                Map<String, Object> resultForMo =
                        retrievedResult.get(moMap.get(inputMoRef));
                if (resultForMo != null) {
                    returnResult.put(inputMoRef, resultForMo);
                }
            }
            return returnResult;
        } catch (InvalidProperty e) {
            logger.error("Error when querying VC inventory", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void startChangeListener(
            List<String> managedObjectTypes,
            Map<String, List<String>> managedObjectProperties,
            VcInventoryListener listener)
            throws VcInventoryListenerException {

        // Each call creates its own notifier, so one listener can own several notifiers at once.
        VcInventoryChangeNotifier notifier = new VcInventoryChangeNotifier(
                Arrays.asList(listener), managedObjectTypes,
                managedObjectProperties);

        List<VcInventoryChangeNotifier> notifiers =
                listenerNotifiersMap.get(listener);
        if (notifiers == null) {
            notifiers = new ArrayList<VcInventoryChangeNotifier>();
            // The notifier is registered before start(), so stopChangeListener can reach it even
            // if starting fails.
            listenerNotifiersMap.put(listener, notifiers);
        }
        notifiers.add(notifier);

        notifier.start();
    }

    /**
     * Stop the caller (VcInventoryListener) from receiving
     * any more notification about VC inventory changes.
     * @param listener VcInventoryListener
     */
    @Override
    public void stopChangeListener(VcInventoryListener listener) {
        // All notifiers of the listener are stopped together. A listener that was never registered
        // is ignored.
        List<VcInventoryChangeNotifier> notifiers =
                listenerNotifiersMap.remove(listener);
        if (notifiers != null) {
            for (VcInventoryChangeNotifier notifier : notifiers) {
                notifier.stop();
            }
        }
    }

    @Override
    public PropertiesIterator getManagedObjectsOfTypeEx(String type,
                    String... properties) throws VcInventoryMissingPropertiesException {
        TypeName moType = VcInventoryUtil.getTypeName(type);

        ManagedObjectReference rootFolder = VcInventoryUtil
                .getRootFolder(vpxdClientHelper.getVpxdSsoConnection());
        boolean recursive = true;
        ManagedObjectReference cview = null;

        try {
            // Create a temporary cview
            cview = vpxdClientHelper.getViewManager().createContainerView(
                    rootFolder, new TypeName[]{moType}, recursive);
            // Build the property collector filter spec to look for the given MO
            FilterSpecBuilder builder = FilterSpecBuilder.newInstance();
            FilterSpec pfSpec = builder.lookFor(type, properties)
                    .startingFrom(cview)
                    .appendSearchPath("ContainerView", "view").build();
            logger.trace("Querying VC inventory for managed objects of type {} with property collector filter spec: {}", type, pfSpec);

            // The constructor runs the first retrieve here, before the finally block destroys the
            // container view. Later pages are fetched through the retrieve token.
            return new PropertiesIterator(pfSpec, type, properties);
        } catch (InvalidProperty e) {
            logger.error("Error when querying VC inventory: ", e);
            throw new RuntimeException(e);
        } finally {
            // Destroying the cviews
            if (cview != null) {
                VcInventoryUtil.destroyContainerView(cview,
                        vpxdClientHelper.getVpxdSsoConnection());
            }
        }
    }

    /**
     * Read-only {@link Iterator} that retrieves data from the VC
     * propertyCollector page by page, as and when needed.
     *
     * Data returned by each VC retrieve is checked for missing sets and
     * converted into a Map<MOref, Map<prop, val>>.
     */
    public class PropertiesIterator implements
            Iterator<Map<ManagedObjectReference, Map<String, Object>>> {

        private String type = null;
        private String[] properties = null;
        private String token = null;
        private Map<ManagedObjectReference, Map<String, Object>> data = null;

        public PropertiesIterator(FilterSpec pfSpec, String type,
                                  String... properties)
                throws InvalidProperty {
            this.type = type;
            this.properties = properties;

            RetrieveResult retrieveResult =
                    vpxdClientHelper.getPropertyCollector().retrievePropertiesEx(
                            new FilterSpec[]{pfSpec},
                            new RetrieveOptions());

            data = extractTypesAndProperties(retrieveResult, type, properties);
            token = (retrieveResult != null) ? retrieveResult.getToken() : null;
        }

        @Override
        public boolean hasNext() {
            return (data != null);
        }

        @Override
        public Map<ManagedObjectReference, Map<String, Object>> next() {

            if (data == null) throw new NoSuchElementException();
            Map<ManagedObjectReference, Map<String, Object>> currentData = data;
            // A null token means the page just returned was the last one. Clearing data then makes
            // hasNext() false. If the continue call throws, data and token stay unchanged and
            // hasNext() stays true.
            if (token != null) {
                RetrieveResult retrieveResult = null;
                try {
                    retrieveResult =
                            vpxdClientHelper.getPropertyCollector()
                                    .continueRetrievePropertiesEx(token);
                } catch (InvalidProperty e) {
                    logger.error("Error when querying VC inventory: ", e);
                    throw new RuntimeException(e);
                }
                data = extractTypesAndProperties(retrieveResult, type, properties);
                token = retrieveResult.getToken();
            } else {
                data = null;
            }

            return currentData;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException(
                    "Remove should not be called on read only PropertiesIterator");
        }

    }

    @Override
    public AboutInfo getAboutInfo() {
        return vpxdClientHelper.getAboutInfo();
    }
}
