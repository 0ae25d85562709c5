/*
 * Builds the binding type descriptors for the capability instance and property instance structures
 * when the class initializes. Each descriptor maps a wire field name to its data type and to the
 * Java property name, getter and setter. CapabilityInstance and PropertyInstance return these from
 * _getType and _getClassType, so the field keys here must match the names they write in
 * _updateDataValue.
 */
package com.vmware.api.pbm.capability;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StructDefinitions {

    /**
     * Initialized before propertyInstance because of textual order. This works only because the
     * list element type below is resolved lazily.
     */
    public static final com.vmware.vapi.bindings.type.StructType capabilityInstance = capabilityInstanceInit();

    private static com.vmware.vapi.bindings.type.StructType capabilityInstanceInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        // LinkedHashMap keeps the field order as inserted: namespace, id, property_instances.
        Map<String, Type> fields = new LinkedHashMap<String,Type>();
        // Keyed by wire name, for example property_instances maps to the Java name
        // propertyInstances with getPropertyInstances and setPropertyInstances.
        Map<String, StructType.FieldNameDetails> detailsMap = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("namespace", new StringType());
            fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("namespace", "namespace", "getNamespace", "setNamespace");
            detailsMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The id field is an identifier type tied to the CapabilityInstance resource type name
            // given here.
            fields.put("id", new IdType("com.vmware.api.pbm.capability.CapabilityInstance"));
            fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
            detailsMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            // The element type goes through a TypeReference so that propertyInstance, which is
            // still null while this runs, is read only when resolve is called.
            fields.put("property_instances", new ListType(
                new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return StructDefinitions.propertyInstance;
                    }
                }
            ));
            fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("property_instances", "propertyInstances", "getPropertyInstances", "setPropertyInstances");
            detailsMap.put(fieldDetails.getCanonicalName(), fieldDetails);
        // No constraint validators are attached. The name given here becomes the canonical type
        // name that CapabilityInstance uses for its empty struct values.
        return new StructType("com.vmware.api.pbm.capability.capability_instance", fields, CapabilityInstance.class, validators,
                false, null, detailsMap,  null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType propertyInstance = propertyInstanceInit();

    private static com.vmware.vapi.bindings.type.StructType propertyInstanceInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldDetails = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String,Type>();
        Map<String, StructType.FieldNameDetails> detailsMap = new HashMap<String,StructType.FieldNameDetails>();

            // The property_id field is an identifier type tied to the PropertyInstance resource
            // type name.
            fields.put("property_id", new IdType("com.vmware.api.pbm.capability.PropertyInstance"));
            fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("property_id", "propertyId", "getPropertyId", "setPropertyId");
            detailsMap.put(fieldDetails.getCanonicalName(), fieldDetails);
            // An opaque type, so the value is carried as a raw DataValue, matching how
            // PropertyInstance stores propertyValue.
            fields.put("property_value", new OpaqueType());
            fieldDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("property_value", "propertyValue", "getPropertyValue", "setPropertyValue");
            detailsMap.put(fieldDetails.getCanonicalName(), fieldDetails);
        return new StructType("com.vmware.api.pbm.capability.property_instance", fields, PropertyInstance.class, validators,
                false, null, detailsMap,  null, null);
    }


}
