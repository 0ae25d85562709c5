/*
 * Exposes a synchronous provider of the four inventory query operations as the vAPI interface
 * com.vmware.contentinternal.inv_query_service. The constructor stores the provider and registers
 * one method skeleton per operation. Each skeleton's doInvoke unpacks id and binding_class from
 * the incoming struct and calls the matching provider method directly. It then converts the return
 * value against that operation's output type and passes it to the async handle; a RuntimeException
 * is passed instead as an error value. All four skeletons share the type converter and identifier
 * of the enclosing instance and read its impl field.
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

import java.util.Arrays;

import org.apache.commons.lang.Validate;

public class InvQueryServiceSyncApiInterface extends ApiInterfaceSkeleton {

    private class QueryApiMethod extends ApiMethodSkeleton {
        public QueryApiMethod() {
            // Registers under the operation name query, with notFound and invalidArgument as its
            // declared errors and no task support. The input and output types come from the
            // definitions class, so extraction and conversion use the same shapes declared here.
            super(InvQueryServiceSyncApiInterface.this.getIdentifier(), "query",
                  InvQueryServiceDefinitions.__queryInput,
                  InvQueryServiceDefinitions.__queryOutput,
                  InvQueryServiceSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          new Type[] {
                          new TypeReference<StructType>(){
                              // Each error type is wrapped in a TypeReference whose resolve
                              // returns the standard error definition, so that definition is read
                              // when resolve is called rather than when this skeleton is built.
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                      StructValue inStruct,
                      AsyncHandle<MethodResult> asyncHandle) {
            // The extractor reads the incoming struct against the same input type declared in the
            // constructor. It is built outside the try block, so an exception thrown while
            // extracting or casting leaves doInvoke instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                InvQueryServiceDefinitions.__queryInput,
                InvQueryServiceSyncApiInterface.this.getTypeConverter());
            // Both casts rely on the converter turning a StringType field into a Java String; a
            // null return passes the cast unchanged and reaches the provider as null.
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");

            // The provider call and the conversion of its List of Structure into a list value of
            // dynamic structs are both inside the try, so a RuntimeException from either is
            // reported through the handle.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        InvQueryServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.query(id, bindingClass, invocationContext),
                            InvQueryServiceDefinitions.__queryOutput
                        )
                    )
                );
            } catch (RuntimeException ex) {
                // toErrorValue builds the error value from the exception. Only RuntimeException is
                // caught, so an Error still propagates out of doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Same flow as QueryApiMethod, but registered as synchronized_query and calling
     * synchronizedQuery. Its input and output types are separate objects with identical shapes.
     */
    private class SynchronizedQueryApiMethod extends ApiMethodSkeleton {
        public SynchronizedQueryApiMethod() {
            super(InvQueryServiceSyncApiInterface.this.getIdentifier(), "synchronized_query",
                  InvQueryServiceDefinitions.__synchronizedQueryInput,
                  InvQueryServiceDefinitions.__synchronizedQueryOutput,
                  InvQueryServiceSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          new Type[] {
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                      StructValue inStruct,
                      AsyncHandle<MethodResult> asyncHandle) {
            // Uses the synchronized query input type, which must keep the id and binding_class
            // field names read below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                InvQueryServiceDefinitions.__synchronizedQueryInput,
                InvQueryServiceSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");

            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        InvQueryServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.synchronizedQuery(id, bindingClass, invocationContext),
                            InvQueryServiceDefinitions.__synchronizedQueryOutput
                        )
                    )
                );
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Same flow as QueryApiMethod for query_xml, except the provider returns a String that is
     * converted against a StringType output instead of a list.
     */
    private class QueryXmlApiMethod extends ApiMethodSkeleton {
        public QueryXmlApiMethod() {
            super(InvQueryServiceSyncApiInterface.this.getIdentifier(), "query_xml",
                  InvQueryServiceDefinitions.__queryXmlInput,
                  InvQueryServiceDefinitions.__queryXmlOutput,
                  InvQueryServiceSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          new Type[] {
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                      StructValue inStruct,
                      AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                InvQueryServiceDefinitions.__queryXmlInput,
                InvQueryServiceSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");

            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        InvQueryServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.queryXml(id, bindingClass, invocationContext),
                            InvQueryServiceDefinitions.__queryXmlOutput
                        )
                    )
                );
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Registers synchronized_query_xml and forwards to synchronizedQueryXml. Like
     * QueryXmlApiMethod, its result is one String converted against a StringType output.
     */
    private class SynchronizedQueryXmlApiMethod extends ApiMethodSkeleton {
        public SynchronizedQueryXmlApiMethod() {
            super(InvQueryServiceSyncApiInterface.this.getIdentifier(), "synchronized_query_xml",
                  InvQueryServiceDefinitions.__synchronizedQueryXmlInput,
                  InvQueryServiceDefinitions.__synchronizedQueryXmlOutput,
                  InvQueryServiceSyncApiInterface.this.getTypeConverter(),
                  Arrays.asList(
                          new Type[] {
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                              }
                          },
                          new TypeReference<StructType>(){
                              @Override
                              public StructType resolve() {
                                  return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                              }
                          }
                          }
                  ),
                  MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                      StructValue inStruct,
                      AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                InvQueryServiceDefinitions.__synchronizedQueryXmlInput,
                InvQueryServiceSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");

            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        InvQueryServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.synchronizedQueryXml(id, bindingClass, invocationContext),
                            InvQueryServiceDefinitions.__synchronizedQueryXmlOutput
                        )
                    )
                );
            } catch (RuntimeException ex) {
                // As in the other skeletons, any RuntimeException from the provider or the
                // conversion ends up as an error result rather than leaving doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  *
  * This constructor will attempt to find implementation of {@link InvQueryServiceSyncProvider} class and
  * instantiate implementation.
  */
    public InvQueryServiceSyncApiInterface() {
        // The cast to Class selects the Class overload; a bare null would be ambiguous between
        // that constructor and the one taking a provider.
        this((Class) null);
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  */
    @SuppressWarnings({"unchecked", "rawtypes" })
    public InvQueryServiceSyncApiInterface(Class<? extends InvQueryServiceSyncProvider> implClass) {
        // createImplInstance receives the given class, a default implementation class name and the
        // required provider interface. Its result goes to the provider constructor below.
        this(
                createImplInstance(
                        implClass,
                        "com.vmware.contentinternal.impl.InvQueryServiceImpl",
                        InvQueryServiceSyncProvider.class
        ));
    }

 /**
  * Factory created instances should use {@link com.vmware.vapi.core.ApiInterfaceFactory} to construct this class.
  * @param impl Implementation of the {@link InvQueryServiceSyncProvider} class
  */
    public InvQueryServiceSyncApiInterface(InvQueryServiceSyncProvider impl) {
        // The name given here identifies the interface; the skeletons registered below read it
        // back through getIdentifier in their constructors.
        super("com.vmware.contentinternal.inv_query_service");
        // A null provider fails here with an IllegalArgumentException from commons-lang, before
        // any method is registered.
        Validate.notNull(impl);
        this.impl = impl;

        // Each skeleton is an inner class bound to this instance and reads impl only at invoke
        // time. impl is already assigned above, so a skeleton invoked after construction finds it
        // set.
        registerMethod(new QueryApiMethod());
        registerMethod(new SynchronizedQueryApiMethod());
        registerMethod(new QueryXmlApiMethod());
        registerMethod(new SynchronizedQueryXmlApiMethod());
    }

    /**
     * Assigned only in the provider constructor and read by every skeleton's doInvoke. It is never
     * null after construction because of the check there.
     */
    private InvQueryServiceSyncProvider impl;
}
