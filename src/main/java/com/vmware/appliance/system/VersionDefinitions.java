/*
 * Builds, once at class initialization, the vAPI type descriptions for the appliance version call:
 * the version structure of seven string fields, and the input and output types of the get
 * operation. Each field is registered twice, once with its type and once with the name and
 * accessor details that map it onto VersionTypes.VersionStruct. VersionStub.get passes __getInput
 * and __getOutput to the invocation. VersionStruct reads versionStruct to convert its fields and
 * to name its empty StructValue.
 */
package com.vmware.appliance.system;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ``Version`` module contains methods which provide version and build
 * information for the appliance.
 * 
 * <p>
 * Class Version Definitions
 */
public class VersionDefinitions {

    /**
     * Assigned once by the static block below; VersionStruct's _getType and _getClassType return
     * this same instance.
     */
    public static final StructType versionStruct;

    static {
        // LinkedHashMap keeps insertion order, so the structure's fields stay in the order they
        // are put below, version first and install_time last.
        Map<String, Type> $fields = new LinkedHashMap<String, Type>(); 
        Map<String, StructType.FieldNameDetails> $fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        $fields.put("version", new StringType());
        // Each FieldNameDetails pairs the field's name in the map with the Java property and
        // accessor names that VersionStruct declares.
        StructType.FieldNameDetails $fieldNameDetails1 = new StructType.FieldNameDetails("version","version","getVersion", "setVersion");
        // Keyed by the details' own canonical name, so a second entry under the same name would
        // replace the first.
        $fieldNameDetails.put($fieldNameDetails1.getCanonicalName(), $fieldNameDetails1);
        $fields.put("product", new StringType());
        StructType.FieldNameDetails $fieldNameDetails2 = new StructType.FieldNameDetails("product","product","getProduct", "setProduct");
        $fieldNameDetails.put($fieldNameDetails2.getCanonicalName(), $fieldNameDetails2);
        $fields.put("build", new StringType());
        StructType.FieldNameDetails $fieldNameDetails3 = new StructType.FieldNameDetails("build","build","getBuild", "setBuild");
        $fieldNameDetails.put($fieldNameDetails3.getCanonicalName(), $fieldNameDetails3);
        $fields.put("type", new StringType());
        StructType.FieldNameDetails $fieldNameDetails4 = new StructType.FieldNameDetails("type","type","getType", "setType");
        $fieldNameDetails.put($fieldNameDetails4.getCanonicalName(), $fieldNameDetails4);
        $fields.put("summary", new StringType());
        StructType.FieldNameDetails $fieldNameDetails5 = new StructType.FieldNameDetails("summary","summary","getSummary", "setSummary");
        $fieldNameDetails.put($fieldNameDetails5.getCanonicalName(), $fieldNameDetails5);
        $fields.put("releasedate", new StringType());
        StructType.FieldNameDetails $fieldNameDetails6 = new StructType.FieldNameDetails("releasedate","releasedate","getReleasedate", "setReleasedate");
        $fieldNameDetails.put($fieldNameDetails6.getCanonicalName(), $fieldNameDetails6);
        $fields.put("install_time", new StringType());
        // The only field whose two names differ: install_time in the data and installTime with
        // getInstallTime and setInstallTime on the Java side; VersionStruct._updateDataValue
        // writes it back under install_time.
        StructType.FieldNameDetails $fieldNameDetails7 = new StructType.FieldNameDetails("install_time","installTime","getInstallTime", "setInstallTime");
        $fieldNameDetails.put($fieldNameDetails7.getCanonicalName(), $fieldNameDetails7);
        // Names VersionStruct.class as the Java class for this structure, alongside its seven
        // fields and their name details.
        versionStruct = new StructType("com.vmware.appliance.system.version.version_struct", $fields,
                            VersionTypes.VersionStruct.class, null, false, null, $fieldNameDetails);
    }

    public static final StructType __getInput;
        
    static {
        // The get operation takes no parameters, so its input structure has no fields, and a plain
        // HashMap suffices because there is no order to keep.
        Map<String, Type> $getInputFields = new HashMap<String, Type>(); 
        __getInput = new StructType("operation-input", $getInputFields, StructValue.class, null, false, null, null);
    }
    
    /**
     * The TypeReference defers the lookup until resolve is called and returns the shared
     * versionStruct instance; VersionStub.get casts the invocation result to VersionStruct.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return VersionDefinitions.versionStruct;
        }
    };
}
