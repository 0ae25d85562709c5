/*
 * Describes, at class initialization, the vAPI types for the NTP calls. There are three
 * structures: the NTP configuration, a single message, and a test result holding a list of
 * messages. Alongside them are the input and output types of test and get. The static blocks run
 * in textual order, and each one builds its own field maps and assigns one final field.
 * NtpStub.test fills __testInput with the servers list and expects testStatusInfo back, while
 * NtpStub.get sends an empty __getInput and expects NTPConfig.
 */
package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ``Ntp`` module assists with the management of Network Time
 * Protocol servers.
 * 
 * <p>
 * Class Ntp Definitions
 */
public class NtpDefinitions {

    /**
     * Each of these three structure descriptions is assigned once, by the three static blocks that
     * follow, in this order.
     */
    public static final StructType NTPConfig;
    public static final StructType message;
    public static final StructType testStatusInfo;

    static {
        // Insertion order is kept, so status comes before servers in NTPConfig.
        Map<String, Type> $fields = new LinkedHashMap<String, Type>(); 
        Map<String, StructType.FieldNameDetails> $fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // status is an enum field whose values map to NtpTypes.NTPStatus.
        $fields.put("status", new EnumType("com.vmware.appliance.techpreview.ntp.NTP_status" ,NtpTypes.NTPStatus.class));
        StructType.FieldNameDetails $fieldNameDetails1 = new StructType.FieldNameDetails("status","status","getStatus", "setStatus");
        $fieldNameDetails.put($fieldNameDetails1.getCanonicalName(), $fieldNameDetails1);
        // servers is a list whose elements are strings.
        $fields.put("servers", new ListType(new StringType()));
        StructType.FieldNameDetails $fieldNameDetails2 = new StructType.FieldNameDetails("servers","servers","getServers", "setServers");
        $fieldNameDetails.put($fieldNameDetails2.getCanonicalName(), $fieldNameDetails2);
        NTPConfig = new StructType("com.vmware.appliance.techpreview.ntp.NTP_config", $fields,
                            NtpTypes.NTPConfig.class, null, false, null, $fieldNameDetails);
    }
    static {
        // The names $fields and $fieldNameDetails are local to each static block, so every block
        // starts with fresh maps and no two structures share one.
        Map<String, Type> $fields = new LinkedHashMap<String, Type>(); 
        Map<String, StructType.FieldNameDetails> $fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        $fields.put("message", new StringType());
        StructType.FieldNameDetails $fieldNameDetails1 = new StructType.FieldNameDetails("message","message","getMessage", "setMessage");
        $fieldNameDetails.put($fieldNameDetails1.getCanonicalName(), $fieldNameDetails1);
        // result is an enum field bound to NtpTypes.MessageStatus, a separate enum from the status
        // enums of the other two structures.
        $fields.put("result", new EnumType("com.vmware.appliance.techpreview.ntp.message_status" ,NtpTypes.MessageStatus.class));
        StructType.FieldNameDetails $fieldNameDetails2 = new StructType.FieldNameDetails("result","result","getResult", "setResult");
        $fieldNameDetails.put($fieldNameDetails2.getCanonicalName(), $fieldNameDetails2);
        message = new StructType("com.vmware.appliance.techpreview.ntp.message", $fields,
                            NtpTypes.Message.class, null, false, null, $fieldNameDetails);
    }
    static {
        Map<String, Type> $fields = new LinkedHashMap<String, Type>(); 
        Map<String, StructType.FieldNameDetails> $fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Bound to NtpTypes.TestStatus, a different enum from the NTPStatus used by NTPConfig,
        // even though both fields are named status.
        $fields.put("status", new EnumType("com.vmware.appliance.techpreview.ntp.test_status" ,NtpTypes.TestStatus.class));
        StructType.FieldNameDetails $fieldNameDetails1 = new StructType.FieldNameDetails("status","status","getStatus", "setStatus");
        $fieldNameDetails.put($fieldNameDetails1.getCanonicalName(), $fieldNameDetails1);
        // The list's element type is given through a TypeReference, so message is read only when
        // resolve is called; its static block has already run by then because it comes earlier in
        // the class.
        $fields.put("messages", new ListType(new TypeReference<StructType>(){
                public StructType resolve(){
                    return message;
                }
            }));
        StructType.FieldNameDetails $fieldNameDetails2 = new StructType.FieldNameDetails("messages","messages","getMessages", "setMessages");
        $fieldNameDetails.put($fieldNameDetails2.getCanonicalName(), $fieldNameDetails2);
        // A test result pairs an overall status with the list of message structures described
        // above.
        testStatusInfo = new StructType("com.vmware.appliance.techpreview.ntp.test_status_info", $fields,
                            NtpTypes.TestStatusInfo.class, null, false, null, $fieldNameDetails);
    }

    public static final StructType __testInput;
        
    static {
        // The input of test has a single field, servers, with the same list-of-strings shape as in
        // NTPConfig; NtpStub.test fills it through addStructField with the caller's list.
        Map<String, Type> $testInputFields = new HashMap<String, Type>(); 
        $testInputFields.put("servers", new ListType(new StringType()));
        // Both operation inputs in this class use the name operation-input and StructValue.class
        // and differ only in their field maps.
        __testInput = new StructType("operation-input", $testInputFields, StructValue.class, null, false, null, null);
    }
    
    /**
     * Resolved lazily to testStatusInfo; NtpStub.test casts the result of its invocation to
     * NtpTypes.TestStatusInfo.
     */
    public static final Type __testOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return NtpDefinitions.testStatusInfo;
        }
    };
    public static final StructType __getInput;
        
    static {
        Map<String, Type> $getInputFields = new HashMap<String, Type>(); 
        // get takes no parameters, so its input structure has no fields.
        __getInput = new StructType("operation-input", $getInputFields, StructValue.class, null, false, null, null);
    }
    
    /**
     * Resolved lazily to NTPConfig; NtpStub.get casts the result of its invocation to
     * NtpTypes.NTPConfig.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return NtpDefinitions.NTPConfig;
        }
    };
}
