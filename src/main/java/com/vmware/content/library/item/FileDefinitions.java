/*
 * Builds, once at class initialization, the vAPI type descriptions used to convert file data and
 * operation inputs and outputs. The checksumInfo and info structs map wire field names to
 * FileTypes classes and their accessors. The get and list input and output types are what FileStub
 * passes to its invocations. The output types and info's nested checksum field refer to other
 * structs through TypeReference, whose resolve() reads the static field only when called.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All members are public static final and assigned in the single static block, so they are fixed
 * once the class is initialized.
 */
public class FileDefinitions {

    public static final StructType checksumInfo;
    public static final StructType info;
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __listInput;
    public static final Type __listOutput;

    static {
        // A LinkedHashMap keeps the order in which fields are put (algorithm, then checksum),
        // whereas the operation-input maps below use HashMap and carry no order.
        Map<String, Type> checksumInfoFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> checksumInfoFieldNames = new HashMap<>();
        // algorithm is wrapped in OptionalType, so it may be absent, while checksum is a plain
        // StringType. The enum values come from FileTypes.ChecksumAlgorithm.
        checksumInfoFields.put("algorithm",
                new OptionalType(new EnumType("com.vmware.content.library.item.file.checksum_algorithm",
                FileTypes.ChecksumAlgorithm.class)));
        StructType.FieldNameDetails algorithmDetails = new StructType.FieldNameDetails("algorithm", "algorithm",
                "getAlgorithm", "setAlgorithm");
        // Each FieldNameDetails is keyed by its own canonical name, which links the wire field to
        // the getter and setter on the binding class.
        checksumInfoFieldNames.put(algorithmDetails.getCanonicalName(), algorithmDetails);
        checksumInfoFields.put("checksum", new StringType());
        StructType.FieldNameDetails checksumDetails = new StructType.FieldNameDetails("checksum", "checksum",
                "getChecksum", "setChecksum");
        checksumInfoFieldNames.put(checksumDetails.getCanonicalName(), checksumDetails);
        checksumInfo = new StructType("com.vmware.content.library.item.file.checksum_info", checksumInfoFields,
                FileTypes.ChecksumInfo.class, null, false, null, checksumInfoFieldNames);

        Map<String, Type> infoFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> infoFieldNames = new HashMap<>();
        // The nested checksum struct is reached through a lazy reference and is optional, so an
        // info value may carry no checksum at all.
        infoFields.put("checksum_info", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return FileDefinitions.checksumInfo;
            }
        }));
        StructType.FieldNameDetails checksumInfoDetails = new StructType.FieldNameDetails("checksum_info",
                "checksumInfo", "getChecksumInfo", "setChecksumInfo");
        infoFieldNames.put(checksumInfoDetails.getCanonicalName(), checksumInfoDetails);
        infoFields.put("name", new StringType());
        StructType.FieldNameDetails nameDetails = new StructType.FieldNameDetails("name", "name", "getName",
                "setName");
        infoFieldNames.put(nameDetails.getCanonicalName(), nameDetails);
        // size is an IntegerType and cached a BooleanType. Neither is optional, unlike
        // checksum_info.
        infoFields.put("size", new IntegerType());
        StructType.FieldNameDetails sizeDetails = new StructType.FieldNameDetails("size", "size", "getSize",
                "setSize");
        infoFieldNames.put(sizeDetails.getCanonicalName(), sizeDetails);
        infoFields.put("cached", new BooleanType());
        StructType.FieldNameDetails cachedDetails = new StructType.FieldNameDetails("cached", "cached", "getCached",
                "setCached");
        infoFieldNames.put(cachedDetails.getCanonicalName(), cachedDetails);
        infoFields.put("version", new StringType());
        StructType.FieldNameDetails versionDetails = new StructType.FieldNameDetails("version", "version",
                "getVersion", "setVersion");
        infoFieldNames.put(versionDetails.getCanonicalName(), versionDetails);
        info = new StructType("com.vmware.content.library.item.file.info", infoFields, FileTypes.Info.class, null,
                false, null, infoFieldNames);

        // Input fields must use the same names that FileStub passes to addStructField:
        // library_item_id and name.
        Map<String, Type> getInputFields = new HashMap<>();
        getInputFields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        getInputFields.put("name", new StringType());
        // The binding class is StructValue.class, so operation inputs stay generic struct values
        // and are not mapped to a generated class.
        __getInput = new StructType("operation-input", getInputFields, StructValue.class, null, false, null, null);
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return FileDefinitions.info;
            }
        };

        Map<String, Type> listInputFields = new HashMap<>();
        listInputFields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        __listInput = new StructType("operation-input", listInputFields, StructValue.class, null, false, null, null);
        // list returns a ListType of info, which matches the List of FileTypes.Info that
        // FileStub.list casts to.
        __listOutput = new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return FileDefinitions.info;
            }
        });
    }

}
