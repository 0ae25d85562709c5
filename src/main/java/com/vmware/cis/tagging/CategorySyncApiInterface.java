/*
 * Serves the com.vmware.cis.tagging.category interface on the vAPI server side by turning each of
 * nine incoming operations into a call on one CategorySyncProvider. The constructor registers one
 * ApiMethodSkeleton subclass per operation. Each names its operation, its input and output types
 * from CategoryDefinitions, and the standard error structs it may report. At call time a method's
 * doInvoke pulls typed arguments out of the input StructValue and passes them with the
 * InvocationContext to the provider. It then sets either the converted result or an error result
 * on the AsyncHandle, and all methods share the outer object's provider and type converter.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * The {@code CategorySyncApiInterface} class represents the
 * com.vmware.cis.tagging.category interface.
 */

public class CategorySyncApiInterface extends ApiInterfaceSkeleton {
  /**
   * Provider that every registered method delegates to. It is assigned once in the last
   * constructor before any method is registered, and the method objects read it through the outer
   * instance on each invocation.
   */
  private CategorySyncProvider impl;

  /**
   * Handles create: takes a CreateSpec and returns the provider's String result, converted back to
   * a data value with the create output type. AlreadyExists, InvalidArgument and Unauthorized are
   * its listed error types.
   */
  private class CreateApiMethod extends ApiMethodSkeleton {
    public CreateApiMethod() {
      // Calls getIdentifier and getTypeConverter on the outer instance, so the outer super
      // constructor must already have run; this holds because method objects are built only inside
      // the outer constructor.
      super(CategorySyncApiInterface.this.getIdentifier(), "create", CategoryDefinitions.__createInput, CategoryDefinitions.__createOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.AlreadyExists
                    new TypeReference<StructType>() {
                            // Each reference returns its error struct only when resolve is called,
                            // so StructDefinitions is read at resolution time rather than while
                            // this list is built.
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.InvalidArgument
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    /**
     * Field extraction and the casts happen before the try, so a RuntimeException from them leaves
     * doInvoke instead of being set on the handle. Within the try, one thrown by the provider or
     * by the result conversion becomes an error result.
     */
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__createInput, getTypeConverter());
      // The extractor reads create_spec using the create input type, and the cast depends on that
      // type mapping the field to CreateSpec.
      final CategoryTypes.CreateSpec createSpec = (CategoryTypes.CreateSpec) extractor.valueForField("create_spec");
      try {
        String output = impl.create(createSpec, ctx);
        handle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(output, CategoryDefinitions.__createOutput)));
      } catch (RuntimeException e) {
        // toErrorValue, inherited from the skeleton, maps the exception to an error data value, so
        // the failure reaches the caller through the handle instead of propagating.
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles get: looks up one category by id and returns its CategoryModel. NotFound and
   * Unauthorized are its listed error types.
   */
  private class GetApiMethod extends ApiMethodSkeleton {
    public GetApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "get", CategoryDefinitions.__getInput, CategoryDefinitions.__getOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.NotFound
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    /**
     * Same flow as create: extract category_id, call the provider, and convert the CategoryModel
     * with the get output type, or turn a RuntimeException into an error result.
     */
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__getInput, getTypeConverter());
      final String categoryId = (String) extractor.valueForField("category_id");
      try {
        CategoryModel output = impl.get(categoryId, ctx);
        handle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(output, CategoryDefinitions.__getOutput)));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles update: passes category_id and update_spec to the provider, which returns nothing.
   * Success is reported as the VoidValue singleton, and AlreadyExists, InvalidArgument, NotFound
   * and Unauthorized are its listed error types.
   */
  private class UpdateApiMethod extends ApiMethodSkeleton {
    public UpdateApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "update", CategoryDefinitions.__updateInput, CategoryDefinitions.__updateOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.AlreadyExists
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.alreadyExists;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.InvalidArgument
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.NotFound
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__updateInput, getTypeConverter());
      final String categoryId = (String) extractor.valueForField("category_id");
      // Both arguments come from the same extractor, each looked up by its wire name in the update
      // input type.
      final CategoryTypes.UpdateSpec updateSpec = (CategoryTypes.UpdateSpec) extractor.valueForField("update_spec");
      try {
        impl.update(categoryId, updateSpec, ctx);
        // Success is set only after the provider returns normally; with a void provider result
        // there is nothing to convert.
        handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles delete of one category by id. As with update, a normal return becomes a VoidValue
   * result, and NotFound and Unauthorized are its listed error types.
   */
  private class DeleteApiMethod extends ApiMethodSkeleton {
    public DeleteApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "delete", CategoryDefinitions.__deleteInput, CategoryDefinitions.__deleteOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.NotFound
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    /**
     * Delete passes only the id and context. On success the handle gets VoidValue.getInstance(),
     * otherwise an error result.
     */
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__deleteInput, getTypeConverter());
      final String categoryId = (String) extractor.valueForField("category_id");
      try {
        impl.delete(categoryId, ctx);
        handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles list: reads no arguments and returns the provider's list converted with the list
   * output type.
   */
  private class ListApiMethod extends ApiMethodSkeleton {
    public ListApiMethod() {
      // Passes null where the other methods pass a list of error types, so no error types are
      // listed for this operation.
      super(CategorySyncApiInterface.this.getIdentifier(), "list", CategoryDefinitions.__listInput, CategoryDefinitions.__listOutput, CategorySyncApiInterface.this.getTypeConverter(),null);
    }
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__listInput, getTypeConverter());
      try {
        // The provider call and the conversion sit in one expression inside the try, so a
        // RuntimeException from either becomes an error result.
        handle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.list(ctx), CategoryDefinitions.__listOutput)));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles list_used_categories: passes the used_by_entity string to the provider and converts
   * the returned value with the matching output type. Like list, it lists no error types.
   */
  private class ListUsedCategoriesApiMethod extends ApiMethodSkeleton {
    public ListUsedCategoriesApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "list_used_categories", CategoryDefinitions.__listUsedCategoriesInput, CategoryDefinitions.__listUsedCategoriesOutput, CategorySyncApiInterface.this.getTypeConverter(),null);
    }
    /**
     * used_by_entity is cast to String straight from the extractor and handed on unchanged.
     */
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__listUsedCategoriesInput, getTypeConverter());
      final String usedByEntity = (String) extractor.valueForField("used_by_entity");
      try {
        handle.setResult(MethodResult.newResult(getTypeConverter().convertToVapi(impl.listUsedCategories(usedByEntity, ctx), CategoryDefinitions.__listUsedCategoriesOutput)));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles add_to_used_by: forwards a category id and a used_by_entity string to the provider's
   * addToUsedBy and reports a void result. NotFound and Unauthorized are its listed error types.
   */
  private class AddToUsedByApiMethod extends ApiMethodSkeleton {
    public AddToUsedByApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "add_to_used_by", CategoryDefinitions.__addToUsedByInput, CategoryDefinitions.__addToUsedByOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.NotFound
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__addToUsedByInput, getTypeConverter());
      final String categoryId = (String) extractor.valueForField("category_id");
      final String usedByEntity = (String) extractor.valueForField("used_by_entity");     
      try {
        impl.addToUsedBy(categoryId, usedByEntity,ctx);
        handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles remove_from_used_by with the same two arguments and error types as add_to_used_by,
   * forwarding them to removeFromUsedBy.
   */
  private class RemoveFromUsedByApiMethod extends ApiMethodSkeleton {
    public RemoveFromUsedByApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "remove_from_used_by", CategoryDefinitions.__removeFromUsedByInput, CategoryDefinitions.__removeFromUsedByOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.NotFound
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    /**
     * Reads category_id and used_by_entity through the remove input type rather than the add one,
     * even though the field names match.
     */
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__removeFromUsedByInput, getTypeConverter());
      final String categoryId = (String) extractor.valueForField("category_id");
      final String usedByEntity = (String) extractor.valueForField("used_by_entity");
      try {
        impl.removeFromUsedBy(categoryId, usedByEntity, ctx);
        handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * Handles revoke_propagating_permissions: forwards one category id to the provider and reports a
   * void result. NotFound and Unauthorized are its listed error types.
   */
  private class RevokePropagatingPermissionsApiMethod extends ApiMethodSkeleton {
    public RevokePropagatingPermissionsApiMethod() {
      super(CategorySyncApiInterface.this.getIdentifier(), "revoke_propagating_permissions", CategoryDefinitions.__revokePropagatingPermissionsInput, CategoryDefinitions.__revokePropagatingPermissionsOutput, CategorySyncApiInterface.this.getTypeConverter(), Arrays.asList(new com.vmware.vapi.bindings.type.Type[]{
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.NotFound
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                    },
                    // com.vmware.vapi.bindings.type.TypeReference to com.vmware.vapi.std.errors.Unauthorized
                    new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                    },
            }));
    }
    /**
     * Follows the void pattern of update and delete: success is VoidValue, and a RuntimeException
     * becomes an error result.
     */
    public void doInvoke(InvocationContext ctx, StructValue inputValue, AsyncHandle<MethodResult> handle) {
      final StructValueExtractor extractor = new StructValueExtractor(inputValue, CategoryDefinitions.__revokePropagatingPermissionsInput, getTypeConverter());
      final String categoryId = (String) extractor.valueForField("category_id");
      try {
        impl.revokePropagatingPermissions(categoryId, ctx);
        handle.setResult(MethodResult.newResult(VoidValue.getInstance()));
      } catch (RuntimeException e) {
        handle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
      }
    }
  }

  /**
   * The cast is needed because a bare null would match both the Class and the provider
   * constructor. Casting picks the Class form and leaves the provider choice to
   * createImplInstance.
   */
  public CategorySyncApiInterface() {
    this((Class)null);
  }

  /**
   * createImplInstance gets the requested class (null from the no-arg constructor), the class name
   * com.vmware.cis.tagging.impl.CategoryImpl and the provider interface, and its result goes to
   * the provider constructor.
   */
  public CategorySyncApiInterface(Class<? extends CategorySyncProvider> implClass) {
    this(createImplInstance(implClass, "com.vmware.cis.tagging.impl.CategoryImpl", CategorySyncProvider.class));
  }

  /**
   * The interface identifier is fixed in super first, because every method constructor below reads
   * it through getIdentifier.
   */
  public CategorySyncApiInterface(CategorySyncProvider impl) {
    super("com.vmware.cis.tagging.category");
    // A null provider fails here with IllegalArgumentException from commons-lang Validate, before
    // impl is set or any method is registered.
    Validate.notNull(impl);
    this.impl = impl;
    // Registers nine operations. Each method object is built after impl is assigned and reads it
    // only when invoked.
    registerMethod(new CreateApiMethod());
    registerMethod(new GetApiMethod());
    registerMethod(new UpdateApiMethod());
    registerMethod(new DeleteApiMethod());
    registerMethod(new ListApiMethod());
    registerMethod(new ListUsedCategoriesApiMethod());
    registerMethod(new AddToUsedByApiMethod());
    registerMethod(new RemoveFromUsedByApiMethod());
    registerMethod(new RevokePropagatingPermissionsApiMethod());
  }
}
