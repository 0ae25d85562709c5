/*
 * Builds the vAPI type descriptions used by the DNS servers operations, once, when the class
 * loads. It declares three structure types (a server configuration, a message and a test status
 * info) and an input and output type for each of the operations test, add, set and get. Each
 * structure type maps every field name to its wire type and to the Java getter and setter names on
 * the matching ServersTypes class. Operation inputs are "operation-input" structs of the call's
 * parameters, and outputs either refer to one of the structure types or are void. ServersStub
 * passes these to each call.
 */
package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServersDefinitions {
    public static final StructType DNSServerConfig; 
        
    public static final StructType message; 
        
    public static final StructType testStatusInfo; 
        
    /**
     * Input and output types for each operation; outputs are typed as Type because some are
     * VoidType and others are deferred references to a structure.
     */
    public static final StructType __testInput; 
    public static final Type __testOutput; 
    public static final StructType __addInput; 
    public static final Type __addOutput; 
    public static final StructType __setInput; 
    public static final Type __setOutput; 
    public static final StructType __getInput; 
    public static final Type __getOutput; 
        
    static {
        { // DNSServerConfig
            // LinkedHashMap keeps the fields in the order they are added, here mode then servers;
            // the operation inputs below use HashMap instead.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("mode",
                    new EnumType("com.vmware.appliance.networking.dns.servers.DNS_server_mode",
                    ServersTypes.DNSServerMode.class));
            // Ties the field's canonical name to its Java name and accessor names; the details map
            // is keyed by canonical name.
            StructType.FieldNameDetails field1Details = new StructType.FieldNameDetails("mode",
                    "mode", 
                    "getMode", 
                    "setMode");
            fieldDetails.put(field1Details.getCanonicalName(), field1Details);
            fields.put("servers",
                    new ListType(
                        new StringType()));
            StructType.FieldNameDetails field2Details = new StructType.FieldNameDetails("servers",
                    "servers", 
                    "getServers", 
                    "setServers");
            fieldDetails.put(field2Details.getCanonicalName(), field2Details);
            DNSServerConfig = new StructType(
                    "com.vmware.appliance.networking.dns.servers.DNS_server_config",
                    fields,
                    ServersTypes.DNSServerConfig.class,
                    null,
                    false,
                    null,
                    fieldDetails);
        }
        { // message
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("message",
                    new StringType());
            StructType.FieldNameDetails field1Details = new StructType.FieldNameDetails("message",
                    "message", 
                    "getMessage", 
                    "setMessage");
            fieldDetails.put(field1Details.getCanonicalName(), field1Details);
            // The enum is bound to ServersTypes.MessageStatus under a servers-package name, a
            // separate class from HostnameTypes.MessageStatus.
            fields.put("result",
                    new EnumType("com.vmware.appliance.networking.dns.servers.message_status",
                    ServersTypes.MessageStatus.class));
            StructType.FieldNameDetails field2Details = new StructType.FieldNameDetails("result",
                    "result", 
                    "getResult", 
                    "setResult");
            fieldDetails.put(field2Details.getCanonicalName(), field2Details);
            message = new StructType(
                    "com.vmware.appliance.networking.dns.servers.message",
                    fields,
                    ServersTypes.Message.class,
                    null,
                    false,
                    null,
                    fieldDetails);
        }
        { // testStatusInfo
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldDetails = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("status",
                    new EnumType("com.vmware.appliance.networking.dns.servers.test_status",
                    ServersTypes.TestStatus.class));
            StructType.FieldNameDetails field1Details = new StructType.FieldNameDetails("status",
                    "status", 
                    "getStatus", 
                    "setStatus");
            fieldDetails.put(field1Details.getCanonicalName(), field1Details);
            // The list element is a TypeReference, so the element type reads the message field
            // only when resolve is called, not while this block runs.
            fields.put("messages",
                    new ListType(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return message;
                            }
                        }));
            StructType.FieldNameDetails field2Details = new StructType.FieldNameDetails("messages",
                    "messages", 
                    "getMessages", 
                    "setMessages");
            fieldDetails.put(field2Details.getCanonicalName(), field2Details);
            testStatusInfo = new StructType(
                    "com.vmware.appliance.networking.dns.servers.test_status_info",
                    fields,
                    ServersTypes.TestStatusInfo.class,
                    null,
                    false,
                    null,
                    fieldDetails);
        }
        { // test
            // Input for test: one "servers" field holding a list of strings, the same name
            // ServersStub.test fills with addStructField.
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("servers",
                    new ListType(
                        new StringType()));
            __testInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        // The output of test resolves to testStatusInfo on demand; the anonymous class reads the
        // static field when resolve runs, after the static block has assigned it.
        __testOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return testStatusInfo;
            }
        };
        { // add
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("server",
                    new StringType());
            __addInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        // add returns nothing, so its output is VoidType.
        __addOutput = new VoidType();
        { // set
            Map<String, Type> fields = new HashMap<String, Type>();
            // config refers to DNSServerConfig through a TypeReference, in the same way as the
            // outputs.
            fields.put("config",
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return DNSServerConfig;
                        }
                    });
            __setInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        __setOutput = new VoidType();
        { // get
            // get takes no parameters, so its input struct has an empty field map.
            Map<String, Type> fields = new HashMap<String, Type>();
            __getInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        // get returns a DNSServerConfig, resolved when needed.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return DNSServerConfig;
            }
        };
    }
}
