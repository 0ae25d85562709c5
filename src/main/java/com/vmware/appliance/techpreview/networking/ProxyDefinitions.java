/*
 * Builds the vAPI type descriptions for the proxy service once, when the class loads: five named
 * struct types bound to nested classes of ProxyTypes, and an input and output type for each of the
 * test, set, delete and get operations. Each named struct is made from an ordered map of field
 * types and a map of field-name details that links every field to its Java property and its getter
 * and setter. Where a type refers to a struct, it does so through a TypeReference whose resolve()
 * reads the static field only when it is called. Every field is final and is assigned in the
 * single static initializer.
 */
package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@code structType} classes represent the struct types of the
 * proxy service and the input and output types of its {@code test},
 * {@code set}, {@code delete} and {@code get} methods.
 */
public class ProxyDefinitions {


    /**
     * The {@code message} class holds a message text and its result.
     */
    public static final com.vmware.vapi.bindings.type.StructType message;


    /**
     * The {@code test_status_info} class contains information about
     * overall status and an array of {@code
     * com.vmware.appliance.techpreview.networking.ProxyDefinitions#message}
     * objects.
     */
    public static final com.vmware.vapi.bindings.type.StructType testStatusInfo;


    /**
     * The {@code proxy_config_test} class contains information about
     * a proxy server and the host used to test it.
     */
    public static final com.vmware.vapi.bindings.type.StructType proxyConfigTest;


    /**
     * The {@code proxy_config} class contains information about a
     * proxy server.
     */
    public static final com.vmware.vapi.bindings.type.StructType proxyConfig;


    /**
     * The {@code proxy_config_multiple} class contains a proxy status
     * and a list of proxy configurations.
     */
    public static final com.vmware.vapi.bindings.type.StructType proxyConfigMultiple;
    /**
     * These are the input and output types of the test, set, delete and get operations, in pairs.
     * Each input is a struct named operation-input whose fields are the operation's parameters.
     * Each output is either a struct reference or VoidType.
     */
    public static final com.vmware.vapi.bindings.type.StructType __testInput;
    public static final com.vmware.vapi.bindings.type.Type __testOutput;
    public static final com.vmware.vapi.bindings.type.StructType __setInput;
    public static final com.vmware.vapi.bindings.type.Type __setOutput;
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput;
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput;
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;

    static {
        // A LinkedHashMap keeps fields in the order they are put, so message is declared before
        // result. The field-name map needs no order, so it is a plain HashMap.
        Map<String, Type> messageFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> messageFieldNames = new HashMap<>();
        messageFields.put("message", new StringType());
        // Links the field's canonical name and Java name to the accessor method names the binding
        // uses for it. Here both names are the same word.
        StructType.FieldNameDetails messageMessage = new StructType.FieldNameDetails("message", "message",
                "getMessage", "setMessage");
        messageFieldNames.put(messageMessage.getCanonicalName(), messageMessage);
        // The result field is an enum, identified by its fully qualified vAPI name and backed by
        // ProxyTypes.MessageStatus.
        messageFields.put("result",
                new EnumType("com.vmware.appliance.techpreview.networking.proxy.message_status",
                ProxyTypes.MessageStatus.class));
        StructType.FieldNameDetails messageResult = new StructType.FieldNameDetails("result", "result",
                "getResult", "setResult");
        messageFieldNames.put(messageResult.getCanonicalName(), messageResult);
        // Registers the struct under its fully qualified vAPI name, with ProxyTypes.Message as its
        // Java class. The field-name details map is passed as the last argument.
        message = new StructType("com.vmware.appliance.techpreview.networking.proxy.message", messageFields,
                ProxyTypes.Message.class, null, false, null, messageFieldNames);

        Map<String, Type> testStatusInfoFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> testStatusInfoFieldNames = new HashMap<>();
        testStatusInfoFields.put("status",
                new EnumType("com.vmware.appliance.techpreview.networking.proxy.test_status",
                ProxyTypes.TestStatus.class));
        StructType.FieldNameDetails testStatusInfoStatus = new StructType.FieldNameDetails("status", "status",
                "getStatus", "setStatus");
        testStatusInfoFieldNames.put(testStatusInfoStatus.getCanonicalName(), testStatusInfoStatus);
        // The list element is a TypeReference rather than the message struct itself. Its resolve()
        // reads ProxyDefinitions.message at the time it is called, and message has already been
        // assigned above.
        testStatusInfoFields.put("messages", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ProxyDefinitions.message;
            }
        }));
        StructType.FieldNameDetails testStatusInfoMessages = new StructType.FieldNameDetails("messages", "messages",
                "getMessages", "setMessages");
        testStatusInfoFieldNames.put(testStatusInfoMessages.getCanonicalName(), testStatusInfoMessages);
        testStatusInfo = new StructType("com.vmware.appliance.techpreview.networking.proxy.test_status_info",
                testStatusInfoFields, ProxyTypes.TestStatusInfo.class, null, false, null, testStatusInfoFieldNames);

        Map<String, Type> proxyConfigTestFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> proxyConfigTestFieldNames = new HashMap<>();
        // This uses the same proxy_protocol enum and ProxyTypes.ProxyProtocol class as proxyConfig
        // and the delete input, so a protocol value has the same form in all three places.
        proxyConfigTestFields.put("protocol",
                new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_protocol",
                ProxyTypes.ProxyProtocol.class));
        StructType.FieldNameDetails proxyConfigTestProtocol = new StructType.FieldNameDetails("protocol", "protocol",
                "getProtocol", "setProtocol");
        proxyConfigTestFieldNames.put(proxyConfigTestProtocol.getCanonicalName(), proxyConfigTestProtocol);
        proxyConfigTestFields.put("server", new StringType());
        StructType.FieldNameDetails proxyConfigTestServer = new StructType.FieldNameDetails("server", "server",
                "getServer", "setServer");
        proxyConfigTestFieldNames.put(proxyConfigTestServer.getCanonicalName(), proxyConfigTestServer);
        proxyConfigTestFields.put("port", new IntegerType());
        StructType.FieldNameDetails proxyConfigTestPort = new StructType.FieldNameDetails("port", "port",
                "getPort", "setPort");
        proxyConfigTestFieldNames.put(proxyConfigTestPort.getCanonicalName(), proxyConfigTestPort);
        proxyConfigTestFields.put("username", new StringType());
        StructType.FieldNameDetails proxyConfigTestUsername = new StructType.FieldNameDetails("username", "username",
                "getUsername", "setUsername");
        proxyConfigTestFieldNames.put(proxyConfigTestUsername.getCanonicalName(), proxyConfigTestUsername);
        // The password is a SecretType, while the username is a plain StringType, so only the
        // password is marked as a secret in the struct.
        proxyConfigTestFields.put("password", new SecretType());
        StructType.FieldNameDetails proxyConfigTestPassword = new StructType.FieldNameDetails("password", "password",
                "getPassword", "setPassword");
        proxyConfigTestFieldNames.put(proxyConfigTestPassword.getCanonicalName(), proxyConfigTestPassword);
        // testhost is the only field proxyConfigTest adds to the five fields it shares with
        // proxyConfig.
        proxyConfigTestFields.put("testhost", new StringType());
        StructType.FieldNameDetails proxyConfigTestTesthost = new StructType.FieldNameDetails("testhost", "testhost",
                "getTesthost", "setTesthost");
        proxyConfigTestFieldNames.put(proxyConfigTestTesthost.getCanonicalName(), proxyConfigTestTesthost);
        proxyConfigTest = new StructType("com.vmware.appliance.techpreview.networking.proxy.proxy_config_test",
                proxyConfigTestFields, ProxyTypes.ProxyConfigTest.class, null, false, null, proxyConfigTestFieldNames);

        // proxyConfig repeats proxyConfigTest's first five fields, with the same types and in the
        // same order, but has no testhost. It is built from its own maps, so changing one struct's
        // fields leaves the other unchanged.
        Map<String, Type> proxyConfigFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> proxyConfigFieldNames = new HashMap<>();
        proxyConfigFields.put("protocol",
                new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_protocol",
                ProxyTypes.ProxyProtocol.class));
        StructType.FieldNameDetails proxyConfigProtocol = new StructType.FieldNameDetails("protocol", "protocol",
                "getProtocol", "setProtocol");
        proxyConfigFieldNames.put(proxyConfigProtocol.getCanonicalName(), proxyConfigProtocol);
        proxyConfigFields.put("server", new StringType());
        StructType.FieldNameDetails proxyConfigServer = new StructType.FieldNameDetails("server", "server",
                "getServer", "setServer");
        proxyConfigFieldNames.put(proxyConfigServer.getCanonicalName(), proxyConfigServer);
        proxyConfigFields.put("port", new IntegerType());
        StructType.FieldNameDetails proxyConfigPort = new StructType.FieldNameDetails("port", "port",
                "getPort", "setPort");
        proxyConfigFieldNames.put(proxyConfigPort.getCanonicalName(), proxyConfigPort);
        proxyConfigFields.put("username", new StringType());
        StructType.FieldNameDetails proxyConfigUsername = new StructType.FieldNameDetails("username", "username",
                "getUsername", "setUsername");
        proxyConfigFieldNames.put(proxyConfigUsername.getCanonicalName(), proxyConfigUsername);
        proxyConfigFields.put("password", new SecretType());
        StructType.FieldNameDetails proxyConfigPassword = new StructType.FieldNameDetails("password", "password",
                "getPassword", "setPassword");
        proxyConfigFieldNames.put(proxyConfigPassword.getCanonicalName(), proxyConfigPassword);
        proxyConfig = new StructType("com.vmware.appliance.techpreview.networking.proxy.proxy_config",
                proxyConfigFields, ProxyTypes.ProxyConfig.class, null, false, null, proxyConfigFieldNames);

        Map<String, Type> proxyConfigMultipleFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> proxyConfigMultipleFieldNames = new HashMap<>();
        proxyConfigMultipleFields.put("status",
                new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_status",
                ProxyTypes.ProxyStatus.class));
        StructType.FieldNameDetails proxyConfigMultipleStatus = new StructType.FieldNameDetails("status", "status",
                "getStatus", "setStatus");
        proxyConfigMultipleFieldNames.put(proxyConfigMultipleStatus.getCanonicalName(), proxyConfigMultipleStatus);
        // configlist is a list of proxyConfig structs reached through a TypeReference. This lets
        // one proxyConfigMultiple carry a status together with any number of proxy configurations.
        proxyConfigMultipleFields.put("configlist", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ProxyDefinitions.proxyConfig;
            }
        }));
        StructType.FieldNameDetails proxyConfigMultipleConfiglist = new StructType.FieldNameDetails("configlist",
                "configlist", "getConfiglist", "setConfiglist");
        proxyConfigMultipleFieldNames.put(proxyConfigMultipleConfiglist.getCanonicalName(),
                proxyConfigMultipleConfiglist);
        proxyConfigMultiple = new StructType(
                "com.vmware.appliance.techpreview.networking.proxy.proxy_config_multiple",
                proxyConfigMultipleFields, ProxyTypes.ProxyConfigMultiple.class, null, false, null,
                proxyConfigMultipleFieldNames);

        // The operation inputs use a HashMap, which keeps no field order. The test operation takes
        // a single parameter named config, of type proxyConfigTest.
        Map<String, Type> testInputFields = new HashMap<>();
        testInputFields.put("config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ProxyDefinitions.proxyConfigTest;
            }
        });
        // Operation-input structs are bound to the generic StructValue class rather than a
        // ProxyTypes class, and they pass null for the field-name details.
        __testInput = new StructType("operation-input", testInputFields, StructValue.class, null, false, null, null);
        // test returns a testStatusInfo struct. It is reached through a TypeReference, so it
        // resolves to the field's value when resolve() is called.
        __testOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ProxyDefinitions.testStatusInfo;
            }
        };
        Map<String, Type> setInputFields = new HashMap<>();
        // set's config parameter is a whole proxyConfigMultiple, which is the same type get
        // returns, so a value read by get has the shape set accepts.
        setInputFields.put("config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ProxyDefinitions.proxyConfigMultiple;
            }
        });
        __setInput = new StructType("operation-input", setInputFields, StructValue.class, null, false, null, null);
        // set returns nothing, so its output is VoidType.
        __setOutput  = new VoidType();
        Map<String, Type> deleteInputFields = new HashMap<>();
        // delete identifies what to remove by a protocol enum value alone; it passes no server,
        // port or credentials.
        deleteInputFields.put("protocol",
                new EnumType("com.vmware.appliance.techpreview.networking.proxy.proxy_protocol",
                ProxyTypes.ProxyProtocol.class));
        __deleteInput = new StructType("operation-input", deleteInputFields, StructValue.class, null, false, null,
                null);
        __deleteOutput  = new VoidType();
        // get has no parameters, so its input struct has an empty field map.
        Map<String, Type> getInputFields = new HashMap<>();
        __getInput = new StructType("operation-input", getInputFields, StructValue.class, null, false, null, null);
        // get's output resolves to the same proxyConfigMultiple struct that set takes as input.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return ProxyDefinitions.proxyConfigMultiple;
            }
        };
    }


}
