/*
 * Builds, once at class load, the type descriptions that the vAPI bindings use to convert the
 * update configuration structures and the set and get operation arguments to and from generic data
 * values. A single static initializer fills ordered field maps with each field's wire name and
 * type, plus a second map linking that wire name to its Java property and accessor names, then
 * wraps both in StructType objects. The operation entries point back to those structures through
 * TypeReference objects that resolve lazily, and UpdateStub reads these constants to build
 * requests and decode replies.
 */
package com.vmware.appliance.techpreview.system;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@code com.vmware.appliance.techpreview.system.update} data value and interface definitions.
 */
public class UpdateDefinitions {

    /**
     * Describes the structure sent by the set operation.
     */
    public static final StructType updateStructSet;
    /**
     * Describes the structure returned by get; it holds the set structure's fields plus
     * default_URL and the two latest_update times.
     */
    public static final StructType updateStructGet;
    /**
     * Input of set: one field named config holding an updateStructSet value.
     */
    public static final StructType __setInput;
    /**
     * set returns nothing, so its output is a void type.
     */
    public static final Type __setOutput;
    /**
     * get takes no arguments, so its input structure has no fields.
     */
    public static final StructType __getInput;
    /**
     * Output of get, resolving to updateStructGet.
     */
    public static final Type __getOutput;

    static {

        // UpdateStructSet structure definition //

        Map<String, Type> updateStructSetFieldMap = null;
        Map<String, FieldNameDetails> updateStructSetFieldNames = null;


        // LinkedHashMap keeps fields in insertion order, so the structure's field order matches
        // the order of the puts below; a plain HashMap would give no fixed order.
        updateStructSetFieldMap = new LinkedHashMap<String, Type>();
        // Keyed by canonical wire name; order does not matter here because entries are looked up
        // by name.
        updateStructSetFieldNames = new HashMap<String, FieldNameDetails>();

        updateStructSetFieldMap.put("current_URL", new StringType());
        // Links the wire name current_URL to the Java property currentURL and its getter and
        // setter, so the binding class can be read and written by name.
        FieldNameDetails updateStructSetDetails = new FieldNameDetails("current_URL", "currentURL", "getCurrentURL", "setCurrentURL");
        // Keyed by the canonical name so it matches the key used in the field map for the same
        // field.
        updateStructSetFieldNames.put(updateStructSetDetails.getCanonicalName(), updateStructSetDetails);


        // Values of this field are mapped to the binding enum class
        // UpdateTypes.AutoUpdateNotification under this enum's canonical name.
        updateStructSetFieldMap.put("check_updates", new EnumType("com.vmware.appliance.techpreview.system.update.auto_update_notification", UpdateTypes.AutoUpdateNotification.class));
        updateStructSetDetails = new FieldNameDetails("check_updates", "checkUpdates", "getCheckUpdates", "setCheckUpdates");
        updateStructSetFieldNames.put(updateStructSetDetails.getCanonicalName(), updateStructSetDetails);


        updateStructSetFieldMap.put("time", new StringType());
        updateStructSetDetails = new FieldNameDetails("time", "time", "getTime", "setTime");
        updateStructSetFieldNames.put(updateStructSetDetails.getCanonicalName(), updateStructSetDetails);


        updateStructSetFieldMap.put("day", new EnumType("com.vmware.appliance.techpreview.system.update.update_day", UpdateTypes.UpdateDay.class));
        updateStructSetDetails = new FieldNameDetails("day", "day", "getDay", "setDay");
        updateStructSetFieldNames.put(updateStructSetDetails.getCanonicalName(), updateStructSetDetails);


        updateStructSetFieldMap.put("username", new StringType());
        updateStructSetDetails = new FieldNameDetails("username", "username", "getUsername", "setUsername");
        updateStructSetFieldNames.put(updateStructSetDetails.getCanonicalName(), updateStructSetDetails);


        // Typed as a secret rather than a plain string.
        updateStructSetFieldMap.put("password", new SecretType());
        updateStructSetDetails = new FieldNameDetails("password", "password", "getPassword", "setPassword");
        updateStructSetFieldNames.put(updateStructSetDetails.getCanonicalName(), updateStructSetDetails);


        // Combines the canonical structure name, the ordered field types, the binding class
        // UpdateTypes.UpdateStructSet and the accessor details into one descriptor.
        updateStructSet =  new StructType(
                  "com.vmware.appliance.techpreview.system.update.update_struct_set",
                  updateStructSetFieldMap, 
                  UpdateTypes.UpdateStructSet.class, 
                  null, 
                  false, 
                  null,
                  updateStructSetFieldNames
        );

        // UpdateStructGet structure definition //

        Map<String, Type> updateStructGetFieldMap = null;
        Map<String, FieldNameDetails> updateStructGetFieldNames = null;


        updateStructGetFieldMap = new LinkedHashMap<String, Type>();
        updateStructGetFieldNames = new HashMap<String, FieldNameDetails>();

        // The shared fields repeat the same wire names and accessor names as the set structure, so
        // both binding classes map these keys the same way.
        updateStructGetFieldMap.put("current_URL", new StringType());
        FieldNameDetails updateStructGetDetails = new FieldNameDetails("current_URL", "currentURL", "getCurrentURL", "setCurrentURL");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("default_URL", new StringType());
        updateStructGetDetails = new FieldNameDetails("default_URL", "defaultURL", "getDefaultURL", "setDefaultURL");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("check_updates", new EnumType("com.vmware.appliance.techpreview.system.update.auto_update_notification", UpdateTypes.AutoUpdateNotification.class));
        updateStructGetDetails = new FieldNameDetails("check_updates", "checkUpdates", "getCheckUpdates", "setCheckUpdates");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("time", new StringType());
        updateStructGetDetails = new FieldNameDetails("time", "time", "getTime", "setTime");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("day", new EnumType("com.vmware.appliance.techpreview.system.update.update_day", UpdateTypes.UpdateDay.class));
        updateStructGetDetails = new FieldNameDetails("day", "day", "getDay", "setDay");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        // Times are carried as plain strings, not a date type.
        updateStructGetFieldMap.put("latest_update_install_time", new StringType());
        updateStructGetDetails = new FieldNameDetails("latest_update_install_time", "latestUpdateInstallTime", "getLatestUpdateInstallTime", "setLatestUpdateInstallTime");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("latest_update_query_time", new StringType());
        updateStructGetDetails = new FieldNameDetails("latest_update_query_time", "latestUpdateQueryTime", "getLatestUpdateQueryTime", "setLatestUpdateQueryTime");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("username", new StringType());
        updateStructGetDetails = new FieldNameDetails("username", "username", "getUsername", "setUsername");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        updateStructGetFieldMap.put("password", new StringType());
        updateStructGetDetails = new FieldNameDetails("password", "password", "getPassword", "setPassword");
        updateStructGetFieldNames.put(updateStructGetDetails.getCanonicalName(), updateStructGetDetails);


        // Same constructor shape as updateStructSet, binding to UpdateTypes.UpdateStructGet
        // instead.
        updateStructGet =  new StructType(
                  "com.vmware.appliance.techpreview.system.update.update_struct_get",
                  updateStructGetFieldMap, 
                  UpdateTypes.UpdateStructGet.class, 
                  null, 
                  false, 
                  null,
                  updateStructGetFieldNames
        );

        // set operation definitions //


        // set input structure
        Map<String, Type> setInputFields = null;
        setInputFields = new HashMap<String, Type>();
        // The TypeReference defers the lookup until resolve is called, which returns the static
        // field; this initializer assigned updateStructSet above.
        setInputFields.put("config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return UpdateDefinitions.updateStructSet;
            }
        });
        // The operation input maps to a generic StructValue rather than a binding class, and
        // passes null for field name details since it has no Java accessors.
        __setInput = new StructType("operation-input", setInputFields, StructValue.class, null, false, null,  null);

        // set output type
        __setOutput = new VoidType();

        // get operation definitions //


        // get input structure
        HashMap<String, Type> getInputFields = null;
        getInputFields = new HashMap<String, Type>();
        // With an empty field map, get sends an empty structure as its arguments.
        __getInput = new StructType("operation-input", getInputFields, StructValue.class, null, false, null,  null);

        // get output type
        __getOutput = new TypeReference<StructType>() {
            // Resolving to updateStructGet lets the reply be converted into
            // UpdateTypes.UpdateStructGet.
            @Override
            public StructType resolve() {
                return UpdateDefinitions.updateStructGet;
            }
        };
    }
}
