/*
 * Exposes the inv_query_service operations query, synchronized_query, query_xml and
 * synchronized_query_xml by forwarding each one to an InvQueryServiceProvider. All four skeletons
 * have the same shape. Each reads the id and binding_class strings from the incoming struct using
 * that operation's own input definition. It then passes them to the provider with an
 * AsyncContextImpl built from the operation's output definition and the caller's handle, so the
 * provider reports results asynchronously. Each operation declares the standard notFound and
 * invalidArgument errors, reached through TypeReference. The constructors resolve or accept a
 * provider, validate it and register all four operations.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class InvQueryServiceApiInterface extends ApiInterfaceSkeleton {

    /**
     * Provider read by every skeleton at invocation time; it is set once by the last constructor.
     */
    private InvQueryServiceProvider impl;

    private class QueryApiMethod extends ApiMethodSkeleton {

        public QueryApiMethod() {
            // Unlike the cls_stress_service skeletons, this one passes an error list instead of
            // null. It declares notFound and invalidArgument as the errors query can report.
            super(InvQueryServiceApiInterface.this.getIdentifier(),
                  "query",
                  InvQueryServiceDefinitions.__queryInput,
                  InvQueryServiceDefinitions.__queryOutput,
                  InvQueryServiceApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          // Each TypeReference reads the standard error definition only when
                          // resolve is called, rather than reading the static field while the
                          // skeleton is being built.
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Uses the query input definition. Each of the other three operations uses its own
            // definition, even though all four read the same two fields.
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                InvQueryServiceDefinitions.__queryInput,
                InvQueryServiceApiInterface.this.getTypeConverter());
            // If a converted field is not a String, the cast throws ClassCastException before the
            // provider is called.
            String id = (String)extr.valueForField("id");
            String bindingClass = (String)extr.valueForField("binding_class");
            // The diamond takes the context's result type from the provider's query parameter, and
            // the query output definition is passed in alongside it.
            impl.query(
                id, 
                bindingClass, 
                new AsyncContextImpl<>(
                    InvQueryServiceApiInterface.this.getTypeConverter(),
                    InvQueryServiceDefinitions.__queryOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class SynchronizedQueryApiMethod extends ApiMethodSkeleton {

        public SynchronizedQueryApiMethod() {
            // Declares the same two errors as query; only the operation name and the input and
            // output definitions differ.
            super(InvQueryServiceApiInterface.this.getIdentifier(),
                  "synchronized_query",
                  InvQueryServiceDefinitions.__synchronizedQueryInput,
                  InvQueryServiceDefinitions.__synchronizedQueryOutput,
                  InvQueryServiceApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                InvQueryServiceDefinitions.__synchronizedQueryInput,
                InvQueryServiceApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            String bindingClass = (String)extr.valueForField("binding_class");
            // Dispatch is identical to query, so any difference in behaviour between the two lies
            // in the provider's synchronizedQuery.
            impl.synchronizedQuery(
                id, 
                bindingClass, 
                new AsyncContextImpl<>(
                    InvQueryServiceApiInterface.this.getTypeConverter(),
                    InvQueryServiceDefinitions.__synchronizedQueryOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class QueryXmlApiMethod extends ApiMethodSkeleton {

        public QueryXmlApiMethod() {
            // query_xml declares the same notFound and invalidArgument errors.
            super(InvQueryServiceApiInterface.this.getIdentifier(),
                  "query_xml",
                  InvQueryServiceDefinitions.__queryXmlInput,
                  InvQueryServiceDefinitions.__queryXmlOutput,
                  InvQueryServiceApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                InvQueryServiceDefinitions.__queryXmlInput,
                InvQueryServiceApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            String bindingClass = (String)extr.valueForField("binding_class");
            // Passes the query_xml output definition, which is kept separate from the query one.
            impl.queryXml(
                id, 
                bindingClass, 
                new AsyncContextImpl<>(
                    InvQueryServiceApiInterface.this.getTypeConverter(),
                    InvQueryServiceDefinitions.__queryXmlOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    private class SynchronizedQueryXmlApiMethod extends ApiMethodSkeleton {

        public SynchronizedQueryXmlApiMethod() {
            // synchronized_query_xml declares the same two errors as the other three operations.
            super(InvQueryServiceApiInterface.this.getIdentifier(),
                  "synchronized_query_xml",
                  InvQueryServiceDefinitions.__synchronizedQueryXmlInput,
                  InvQueryServiceDefinitions.__synchronizedQueryXmlOutput,
                  InvQueryServiceApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                          }
                      },
                      new TypeReference<StructType>() {
                          @Override
                          public StructType resolve() {
                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                          }
                      }),
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                inStruct,
                InvQueryServiceDefinitions.__synchronizedQueryXmlInput,
                InvQueryServiceApiInterface.this.getTypeConverter());
            String id = (String)extr.valueForField("id");
            String bindingClass = (String)extr.valueForField("binding_class");
            // Dispatch matches query_xml, except that the synchronized_query_xml output definition
            // is used.
            impl.synchronizedQueryXml(
                id, 
                bindingClass, 
                new AsyncContextImpl<>(
                    InvQueryServiceApiInterface.this.getTypeConverter(),
                    InvQueryServiceDefinitions.__synchronizedQueryXmlOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    public InvQueryServiceApiInterface() {
        // The cast picks the Class overload over the provider overload, which a bare null would
        // make ambiguous.
        this((Class<? extends InvQueryServiceProvider>)null);
    }

    public InvQueryServiceApiInterface(Class<? extends InvQueryServiceProvider> implClass) {
        // createImplInstance is given the InvQueryServiceImpl default class name together with the
        // InvQueryServiceProvider interface the instance must satisfy.
        this(createImplInstance(implClass, "com.vmware.contentinternal.impl.InvQueryServiceImpl", InvQueryServiceProvider.class));
    }

    public InvQueryServiceApiInterface(InvQueryServiceProvider impl) {
        super("com.vmware.contentinternal.inv_query_service");
        
        // Throws IllegalArgumentException for a null provider before any operation is registered.
        Validate.notNull(impl);
        
        this.impl = impl;
        // Registers the four operations under the inv_query_service identifier passed to super.
        registerMethod(new QueryApiMethod());
        registerMethod(new SynchronizedQueryApiMethod());
        registerMethod(new QueryXmlApiMethod());
        registerMethod(new SynchronizedQueryXmlApiMethod());
    }

}
