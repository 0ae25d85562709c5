/*
 * Turns collected batches into phone-home resources and hands them to the shared client, gated by
 * a manifest file on local disk. process holds a class-wide lock while it rereads the manifest,
 * drops the whole batch when the manifest flags the quota as exceeded, and otherwise lets
 * wrapAndSend build one payload per top-level batch entry. assembleResources converts each typed
 * data map into resources. It drops keys the manifest lists as sensitive, moves known relation
 * keys into related resources and keeps only string, integer, long and double values. The manifest
 * field is the state shared between these steps.
 */
package com.vmware.openstack.ph.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.ph.service.IDataProcessService;
import com.vmware.openstack.ph.utils.PHConstants;
import com.vmware.openstack.ph.utils.TransmittalUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.RelatedResource;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class DataProcessService implements IDataProcessService {

    static final Logger logger = Logger.getLogger(DataProcessService.class);

    /**
     * Holds the last manifest text that loaded successfully. It stays null until the first read
     * succeeds and keeps the old text when a later read fails.
     */
    private String manifest;

    @Override
    public void process(Map<String, Map<String, ?>> data) {
        // Locking on the class object rather than the instance serializes sends across all
        // instances, so loading the manifest field and using it in assembleResources cannot
        // interleave with another call.
        synchronized (DataProcessService.class) {
            obtainManifest();
            // A null manifest, meaning no file was ever read, lets data through; only a manifest
            // whose quotaExceeded entry is the boolean true blocks it.
            if (manifest != null && exceedMaxQuota(manifest)) {
                logger.warn("Phone home quota exceeded, data is not sent.");
                return;
            }
            wrapAndSend(data);
        }
    }

    /**
     * Parses the manifest JSON as a map. A missing key, a non-boolean value such as the string
     * "true", or a parse failure reported as BddException all yield false, so sending goes on.
     */
    private boolean exceedMaxQuota(String manifest) {
        try {
            Map<String, Object> manifestObj = CommonUtil.getObjectByJsonString(manifest, new TypeReference<Map<String, Object>>() {
            });
            if (!manifestObj.containsKey(PHConstants.QUOTA_EXCEEDED)) {
                return false;
            }
            Object quotaExceeded = manifestObj.get(PHConstants.QUOTA_EXCEEDED);
            if (!(quotaExceeded instanceof Boolean)) {
                return false;
            }
            return (Boolean) quotaExceeded;
        } catch (BddException bde) {
            logger.error("Can't decode the manifest file", bde);
            return false;
        }
    }

    /**
     * Returns the manifest's sensitiveData value when it is a JSON array. It returns null when the
     * key is missing, the value is not a list, or parsing fails. Callers use the result only
     * through contains, so keys must match exactly.
     */
    private List<String> getSensitiveData(String manifest) {
        try {
            Map<String, Object> manifestObj = CommonUtil.getObjectByJsonString(manifest, new TypeReference<Map<String, Object>>() {
            });
            if (!manifestObj.containsKey(PHConstants.SENSITIVE_DATA)) {
                return null;
            }
            Object sensitiveDataObj = manifestObj.get(PHConstants.SENSITIVE_DATA);
            if (!(sensitiveDataObj instanceof List)) {
                return null;
            }
            return (List<String>) sensitiveDataObj;
        } catch (BddException e) {
            return null;
        }
    }

    /**
     * Uses the same prefix-plus-file-name path that the manifest update job writes to; an IO
     * failure is only logged, and the previously loaded manifest stays in effect.
     */
    private void obtainManifest() {
        String propertyFilePrefix = System.getProperty("PROPERTY_FILE_PREFIX", "");
        String path =propertyFilePrefix+ PHConstants.PHONE_HOME_MANIFEST_FILE_NAME;
        try (FileInputStream fileStream = new FileInputStream(path)){
            manifest = IOUtils.toString(fileStream);
        } catch (IOException e) {
            logger.warn("Load local manifest of phone home failed: " + e.getMessage());
        }
    }

    private void wrapAndSend(Map<String, Map<String, ?>> data) {
        logger.info("Start send data to PH");
        // Null or empty data returns before any payload is built, so nothing is sent in that case.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Each top-level entry becomes one payload. Inside it, each key names a resource type and
        // its value must be a map of that type's data; for example {"batch" -> {"host" ->
        // {"id:host-32" -> {...}}}} yields one payload with resource type "host".
        Iterator<Map.Entry<String, Map<String, ?>>> it = data.entrySet().iterator();
        String dataObjectType = "";
        List<Resource> resourceList;
        Map<String, ?> dataItem = null;
        logger.info("data size: " + data.size());
        while (it.hasNext()) {
            Map.Entry<String, Map<String, ?>> sendingData = it.next();
            PayloadBuilder builder = new PayloadBuilder();
            Map<String, ?> dataObject = sendingData.getValue();
            // A null or empty entry, or one whose values are all non-maps, still falls through and
            // sends a payload with no resources.
            if (dataObject != null && !dataObject.isEmpty()) {
                for (Map.Entry<String, ?> entry : dataObject.entrySet()) {
                    dataObjectType = entry.getKey();
                    logger.info("Data Ojbect Type: " + dataObjectType);
                    if (entry.getValue() instanceof Map) {
                        dataItem = (Map<String, ?>) entry.getValue();
                        resourceList = assembleResources(dataObjectType, dataItem);
                        builder.addResources(resourceList);
                    }
                }
            }
            Payload payload = builder.build();
            TransmittalUtil.sendPayload(payload);
        }
    }


    private List<Resource> assembleResources(String dataObjectType, Map<String, ?> dataItem) {
        String key = "";
        Object value = null;
        Iterator<?> dataItemIterator = dataItem.entrySet().iterator();
        String resourceId = "";
        List<Resource> resourceList = new ArrayList<Resource>();
        // The sensitive-key list is parsed again from the manifest on every call, once per
        // resource type.
        List<String> sensitiveData = manifest == null ? null : getSensitiveData(manifest);
        if (dataItem.containsKey("id")) {
            List<Resource.KeyValue> keyValueList = new ArrayList<Resource.KeyValue>();
            while (dataItemIterator.hasNext()) {
                Map.Entry<String, ?> dataItemEntry = (Map.Entry<String, ?>) dataItemIterator.next();
                key = dataItemEntry.getKey();
                value = dataItemEntry.getValue();
                if (key.equals("id")) {
                    // The id value is cast to String, so a non-string id throws ClassCastException
                    // here.
                    resourceId = (String) value;
                } else {
                    // Sensitive keys are dropped without any log entry, unlike invalid values.
                    if (sensitiveData != null && sensitiveData.contains(key)) {
                        continue;
                    }
                    // Booleans, floats, nested maps, lists and null fail isPrimary, so they are
                    // logged and left out of the resource.
                    if (isPrimary(value)) {
                        keyValueList.add(assembleKeyValue(key, value));
                    } else {
                        logger.error("Invalid value format of key: " + key);
                        logger.error("Invalid value: " + value);
                    }
                }
            }
            Resource resource = new Resource(dataObjectType, resourceId,
                    keyValueList.toArray(new Resource.KeyValue[0]), null);
            resourceList.add(resource);
        } else {
            while (dataItemIterator.hasNext()) {
                Map.Entry<String, ?> dataItemEntry = (Map.Entry<String, ?>) dataItemIterator.next();
                key = dataItemEntry.getKey();
                if (key.startsWith("id:")) {
                    // Everything after the first colon is the id, so "id:a:b" gives "a:b".
                    resourceId = key.substring(key.indexOf(":") + 1);
                    value = dataItemEntry.getValue();
                    if (value instanceof Map) {
                        List<Resource.KeyValue> keyValueList = new ArrayList<Resource.KeyValue>();
                        List<RelatedResource> relatedResourceList = new ArrayList<RelatedResource>();
                        Map valueMap = (Map) value;
                        // filterRelationKey removes the relation keys from this map itself, which
                        // is the caller's own inner map, so sending changes the collected data.
                        valueMap = filterRelationKey(valueMap, relatedResourceList);
                        if (!valueMap.isEmpty()) {
                            Iterator<?> keyValueItor = valueMap.entrySet().iterator();
                            while (keyValueItor.hasNext()) {
                                Map.Entry<String, ?> keyValueEntry = (Map.Entry<String, ?>) keyValueItor.next();
                                key = keyValueEntry.getKey();
                                value = keyValueEntry.getValue();
                                if (sensitiveData != null && sensitiveData.contains(key)) {
                                    continue;
                                }
                                if (isPrimary(value)) {
                                    keyValueList.add(assembleKeyValue(key, value));
                                } else {
                                    logger.error("Invalid value data format: " + value);
                                }
                            }
                        }
                        // A resource is still created when every property was filtered out; it
                        // then has empty arrays.
                        Resource resource = new Resource(dataObjectType, resourceId,
                                keyValueList.toArray(new Resource.KeyValue[0]), relatedResourceList.toArray(new RelatedResource[0]));
                        resourceList.add(resource);
                    } else {
                        logger.error("Invalid value format for key: " + key);
                        logger.error("Invalid value: " + value);
                    }
                } else {
                    logger.error("Invalid String:Object key data format:" + key);
                }
            }
        }
        return resourceList;
    }

    /**
     * Moves up to six known relation keys out of the map into related resources, in a fixed order:
     * vio_info_id, cluster_id, openstack_usage_id, nsx_usage_id, crd_instance_id, then
     * crd_product_instance. The last one moves only when the map's name entry equals "Vmware
     * Integrated Openstack" exactly; otherwise it stays as an ordinary property and must then pass
     * isPrimary.
     */
    private Map filterRelationKey(Map valueMap, List<RelatedResource> relatedResourceList) {

        if (valueMap.containsKey("vio_info_id")) {
            valueMap = assembleRelatedResource(valueMap, relatedResourceList, "vio_info_id");
        }

        if (valueMap.containsKey("cluster_id")) {
            valueMap = assembleRelatedResource(valueMap, relatedResourceList, "cluster_id");
        }

        if (valueMap.containsKey("openstack_usage_id")) {
            valueMap = assembleRelatedResource(valueMap, relatedResourceList, "openstack_usage_id");
        }

        if (valueMap.containsKey("nsx_usage_id")) {
            valueMap = assembleRelatedResource(valueMap, relatedResourceList, "nsx_usage_id");
        }

        if (valueMap.containsKey("crd_instance_id")) {
            valueMap = assembleRelatedResource(valueMap, relatedResourceList, "crd_instance_id");
        }

        if (valueMap.containsKey("crd_product_instance") && "Vmware Integrated Openstack".equals(valueMap.get("name"))) {
            valueMap = assembleRelatedResource(valueMap, relatedResourceList, "crd_product_instance");
        }
        return valueMap;
    }

    /**
     * The removed value is cast to String, so each relation id must be a string. The related
     * resource is named after the key itself. Removing the key also keeps it from reappearing as a
     * property.
     */
    private Map assembleRelatedResource(Map valueMap, List<RelatedResource> relatedResourceList, String relatedKey) {
        String relatedResourceName;
        String relatedResourceID;
        if (valueMap.containsKey(relatedKey)) {
            relatedResourceName = relatedKey;
            relatedResourceID = (String) valueMap.remove(relatedKey);
            relatedResourceList.add(new RelatedResource(relatedResourceName, relatedResourceID));
        }
        return valueMap;
    }

    /**
     * Only these four boxed types can be wrapped by assembleKeyValue, so anything else is rejected
     * here first.
     */
    private boolean isPrimary(Object value) {
        if (!(value instanceof String) && !(value instanceof Integer)
                && !(value instanceof Long) && !(value instanceof Double)) {
            return false;
        }
        return true;
    }

    /**
     * Returns null for any other type; every call in this class is guarded by isPrimary, so that
     * branch is not reached from here.
     */
    private Resource.KeyValue assembleKeyValue(String key, Object value) {
        Resource.KeyValue keyValue = null;
        if (value instanceof String) {
            keyValue = new Resource.KeyValue(key, new AnyPrimitive((String) value));
        } else if (value instanceof Integer) {
            keyValue = new Resource.KeyValue(key, new AnyPrimitive((Integer) value));
        } else if (value instanceof Long) {
            keyValue = new Resource.KeyValue(key, new AnyPrimitive((Long) value));
        } else if (value instanceof Double) {
            keyValue = new Resource.KeyValue(key, new AnyPrimitive((Double) value));
        }
        return keyValue;
    }
}
