/*
 * Client stub for the remote interface "com.vmware.contentinternal.inv_query_service", exposing
 * four lookups that each take an id and a binding class name. query and synchronized_query return
 * a list of structures, while query_xml and synchronized_query_xml return a string. Each lookup
 * has blocking and callback forms, with and without an InvocationConfig; the forms without one
 * pass a cast null and delegate. The working overloads build a request from the descriptors in
 * InvQueryServiceDefinitions and add "id" and "binding_class". They then call the inherited
 * invokeMethod or invokeMethodAsync along with the two error types the operation may report,
 * notFound and invalidArgument.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

public class InvQueryServiceStub extends Stub implements InvQueryService {
    /**
     * The provider and config go to the Stub base class, which supplies the converter that every
     * request builder below uses.
     */
    public InvQueryServiceStub(ApiProvider provider, StubConfigurationBase config) {
        // The service name set here becomes ifaceId, which every MethodIdentifier below combines
        // with an operation name.
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.inv_query_service"), config);
    }

    /**
     * Casting null to InvocationConfig picks the blocking overload; without the cast the call
     * would be ambiguous with the AsyncCallback form.
     */
    public List<Structure> query(String id, String bindingClass) {
        return query(id, bindingClass, (InvocationConfig)null);
    }

    public List<Structure> query(String id, String bindingClass, InvocationConfig inputConfig) {
        // The Java parameter bindingClass is sent under the field name "binding_class", matching
        // the name registered in __queryInput.
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        // The error list names notFound and invalidArgument from the standard error definitions;
        // the raw List cast relies on __queryOutput being a list of dynamic structs.
        return (List)invokeMethod(new MethodIdentifier(ifaceId, "query"), __requestBuilder, InvQueryServiceDefinitions.__queryInput, InvQueryServiceDefinitions.__queryOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
            // Each TypeReference returns its descriptor only when resolve is called, not when the
            // list is built.
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }}, new TypeReference<StructType>() {
            // Resolves to the invalid-argument error descriptor, the second of the two declared
            // error types.
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }}}), inputConfig);
    }

    public void query(String id, String bindingClass, AsyncCallback<List<Structure>> callback) {
        query(id, bindingClass, callback, (InvocationConfig)null);
    }

    /**
     * Sends the same request as the blocking query, but the call returns at once, and the list or
     * the error arrives through the callback.
     */
    public void query(String id, String bindingClass, AsyncCallback<List<Structure>> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        // A fresh error list with new TypeReference objects is built on every call; nothing here
        // caches it.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "query"), __requestBuilder, InvQueryServiceDefinitions.__queryInput, InvQueryServiceDefinitions.__queryOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
           }}, new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
           }}}), inputConfig, callback);
    }

    public List<Structure> synchronizedQuery(String id, String bindingClass) {
        return synchronizedQuery(id, bindingClass, (InvocationConfig)null);
    }

    /**
     * Differs from query only in the wire operation name "synchronized_query" and in its own input
     * and output descriptors; the request fields and declared errors are the same.
     */
    public List<Structure> synchronizedQuery(String id, String bindingClass, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        return (List)invokeMethod(new MethodIdentifier(ifaceId, "synchronized_query"), __requestBuilder, InvQueryServiceDefinitions.__synchronizedQueryInput, InvQueryServiceDefinitions.__synchronizedQueryOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }}, new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }}}), inputConfig);
    }

    public void synchronizedQuery(String id, String bindingClass, AsyncCallback<List<Structure>> callback) {
        synchronizedQuery(id, bindingClass, callback, (InvocationConfig)null);
    }

    /**
     * Asynchronous form of synchronized_query; the callback receives the list of structures or one
     * of the two declared errors.
     */
    public void synchronizedQuery(String id, String bindingClass, AsyncCallback<List<Structure>> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        // The error types match those of the blocking synchronized_query.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "synchronized_query"), __requestBuilder, InvQueryServiceDefinitions.__synchronizedQueryInput, InvQueryServiceDefinitions.__synchronizedQueryOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
           }}, new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
           }}}), inputConfig, callback);
    }

    public String queryXml(String id, String bindingClass) {
        return queryXml(id, bindingClass, (InvocationConfig)null);
    }

    /**
     * query_xml sends the same two fields, but its output descriptor is a string, so the result
     * comes back as text instead of a list.
     */
    public String queryXml(String id, String bindingClass, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryXmlInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        // The String cast follows from __queryXmlOutput being a StringType.
        return (String)invokeMethod(new MethodIdentifier(ifaceId, "query_xml"), __requestBuilder, InvQueryServiceDefinitions.__queryXmlInput, InvQueryServiceDefinitions.__queryXmlOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }}, new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }}}), inputConfig);
    }

    public void queryXml(String id, String bindingClass, AsyncCallback<String> callback) {
        queryXml(id, bindingClass, callback, (InvocationConfig)null);
    }

    /**
     * Asynchronous query_xml; the callback receives the string result.
     */
    public void queryXml(String id, String bindingClass, AsyncCallback<String> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__queryXmlInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        // The callback is typed AsyncCallback<String> to match the string output descriptor.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "query_xml"), __requestBuilder, InvQueryServiceDefinitions.__queryXmlInput, InvQueryServiceDefinitions.__queryXmlOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
           }}, new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
           }}}), inputConfig, callback);
    }

    public String synchronizedQueryXml(String id, String bindingClass) {
        return synchronizedQueryXml(id, bindingClass, (InvocationConfig)null);
    }

    /**
     * synchronized_query_xml pairs the synchronized operation with the string output of the XML
     * form.
     */
    public String synchronizedQueryXml(String id, String bindingClass, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryXmlInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        // The declared errors are the same notFound and invalidArgument pair used by the other
        // three operations.
        return (String)invokeMethod(new MethodIdentifier(ifaceId, "synchronized_query_xml"), __requestBuilder, InvQueryServiceDefinitions.__synchronizedQueryXmlInput, InvQueryServiceDefinitions.__synchronizedQueryXmlOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
            }}, new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
            }}}), inputConfig);
    }

    public void synchronizedQueryXml(String id, String bindingClass, AsyncCallback<String> callback) {
        synchronizedQueryXml(id, bindingClass, callback, (InvocationConfig)null);
    }

    /**
     * Last async overload; it passes inputConfig before callback, the argument order
     * invokeMethodAsync takes throughout this stub.
     */
    public void synchronizedQueryXml(String id, String bindingClass, AsyncCallback<String> callback, InvocationConfig inputConfig) {
        StructValueBuilder __requestBuilder = new StructValueBuilder(InvQueryServiceDefinitions.__synchronizedQueryXmlInput, converter);
        __requestBuilder.addStructField("id", id);
        __requestBuilder.addStructField("binding_class", bindingClass);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "synchronized_query_xml"), __requestBuilder, InvQueryServiceDefinitions.__synchronizedQueryXmlInput, InvQueryServiceDefinitions.__synchronizedQueryXmlOutput, Arrays.asList(new Type[] {new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.notFound;
           }}, new TypeReference<StructType>() {
           public StructType resolve() {
               return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
           }}}), inputConfig, callback);
    }
}
