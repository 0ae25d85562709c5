package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Arrays;
import java.util.List;

/**
 * The internal {@term com.vmware.contentinternal.replication.group.member} interface allows managing
 * the members of the replication group.
 */
public class MemberStub extends Stub implements Member {

    /**
     * Construct a stub instance
     *
     * @param provider API provider that can be used to invoke API requests
     * @param config   Stub configuration that can be used to initialize common
     *                 properties of the stub
     */
    public MemberStub(ApiProvider provider, StubConfigurationBase config) {
        // Every MethodIdentifier below combines this interface name with an operation name, so it
        // has to match the service name exactly.
        super(provider, new InterfaceIdentifier("com.vmware.contentinternal.replication.group.member"), config);
    }

    /**
     * Create a replication member.
     *
     * @param clientToken A token used to detect duplicate calls for create
     *                    operation. May be null.
     * @param createSpec the specification for the member to be created. See
     *     {@link MemberTypes.CreateSpec}.
     * @return the identifier of the created member.
     * @throws com.vmware.vapi.std.errors.NotFound If a replication group corresponding to the
     *     replication_group_id specified in the create_spec does not exist
     * @throws com.vmware.vapi.std.errors.InvalidArgument if: 
     *      <ul> 
     *        <li> create_spec is incomplete
     *        <li> client token is invalid
     *      </ul> 
     * @throws com.vmware.vapi.std.errors.InvalidElementType if a local library creation has
     *     failed but there was an internal error during cleanup. 
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible if the remote replication group is
     *     unavailable or has insufficient free storage or creating replication member has failed,
     *     but the local library was cleaned up successfully.
     */
    public String create(
            String clientToken,
            MemberTypes.CreateSpec createSpec) {
        // The cast selects the InvocationConfig overload. A bare null would match the
        // AsyncCallback overload equally well and would not compile.
        return this.create(clientToken, createSpec, (InvocationConfig) null);
    }

    /**
     * Create a replication member.
     *
     * @param clientToken A token used to detect duplicate calls for create
     *                    operation. May be null.
     * @param createSpec the specification for the member to be created. See
     *     {@link MemberTypes.CreateSpec}.
     * @param ctx The execution context for invoking the operation.
     * @return the identifier of the created member.
     * @throws com.vmware.vapi.std.errors.NotFound If a replication group corresponding to the
     *     replication_group_id specified in the create_spec does not exist
     * @throws com.vmware.vapi.std.errors.InvalidArgument if: 
     *      <ul> 
     *        <li> create_spec is incomplete
     *        <li> client token is invalid
     *      </ul> 
     * @throws com.vmware.vapi.std.errors.InvalidElementType if a local library creation has
     *     failed but there was an internal error during cleanup. 
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible if the remote replication group is
     *     unavailable or has insufficient free storage or creating replication member has failed,
     *     but the local library was cleaned up successfully.
     */
    public String create(
            String clientToken,
            MemberTypes.CreateSpec createSpec,
            InvocationConfig ctx) {
        // The builder follows the create input definition, so each name added below must be a key
        // of __createInput.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__createInput, this.converter);
        // client_token is declared optional in __createInput, so a null token fits that
        // definition.
        _builder.addStructField("client_token", clientToken);
        // Unlike client_token, create_spec is not wrapped in an OptionalType.
        _builder.addStructField("create_spec", createSpec);
        // These are the error structs this operation may report, each reached through a
        // TypeReference so the standard error definitions are read only when resolved. Keep this
        // list in step with the @throws entries above and with the asynchronous create.
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                }
            }

        };
        // TypeReference is itself a Type, which lets the array serve directly as the error type
        // list. Arrays.asList gives a fixed-size view backed by that array.
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The declared output is an IdType, so the result is returned as a String identifier.
        return (String) this.invokeMethod(new MethodIdentifier(this.ifaceId, "create"), _builder, MemberDefinitions.__createInput, MemberDefinitions.__createOutput, _errors, ctx);
    }

    /**
     * Create a replication member.
     *
     * @param clientToken A token used to detect duplicate calls for create
     *                    operation. May be null.
     * @param createSpec the specification for the member to be created. See
     *     {@link MemberTypes.CreateSpec}.
     * @param callback Callback that should be invoked with the API response
     */
    public void create(
            String clientToken,
            MemberTypes.CreateSpec createSpec,
            AsyncCallback<String> callback) {
        // Only one four-argument overload exists, so the cast here only makes the null config
        // explicit.
        create(clientToken, createSpec, callback, (InvocationConfig) null);
    }

    /**
     * Create a replication member.
     *
     * @param clientToken A token used to detect duplicate calls for create
     *                    operation. May be null.
     * @param createSpec the specification for the member to be created. See
     *     {@link MemberTypes.CreateSpec}.
     * @param callback Callback that should be invoked with the API response
     * @param ctx The execution context for invoking the operation.
     */
    public void create(
            String clientToken,
            MemberTypes.CreateSpec createSpec,
            AsyncCallback<String> callback,
            InvocationConfig ctx) {
        // Same input fields and error list as the synchronous create. Change the two together.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__createInput, this.converter);
        _builder.addStructField("client_token", clientToken);
        _builder.addStructField("create_spec", createSpec);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidElementType;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // Returns without waiting. The identifier, or one of the listed errors, is delivered to
        // the callback.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "create"), _builder, MemberDefinitions.__createInput, MemberDefinitions.__createOutput, _errors, ctx, callback);
    }

    /**
     * Get information about a replication group member.
     *
     * @param memberId {@link String}

     * @return 
     *         <ul>
     *           <li> {@code id}: the member's identifier. See {@link String}.
     *           <li> {@code replication_group_id}: the replication group the member belongs to. See
     *             {@link String}.
     *           <li> {@code type}: the type of the replication member. See
     *                {@link MemberTypes.Type}.
     *           <li> {@code library_id}: the local library. See {@link String}. Set only for
     *             members of type MASTER.
     *           <li> {@code cls_endpoint}: the cls endpoint of the remote site. Set only for
     *             members of type REPLICA.
     *           <li> {@code storage_locations}: list of storage backings for the library. Set
     *             only for members of type REPLICA.
     *           <li> {@code last_replication}: the time when the library was last successfully
     *             replicated to the destination. Optional, only for members of type REPLICA.
     *         </ul>
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public MemberTypes.Info get(
            String memberId) {
        // The cast selects the InvocationConfig overload over the AsyncCallback one, as in create.
        return this.get(memberId, (InvocationConfig) null);
    }

    /**
     * Get information about a replication group member.
     *
     * @param memberId {@link String}
     * @param ctx The execution context for invoking the operation.

     * @return 
     *         <ul>
     *           <li> {@code id}: the member's identifier. See {@link String}.
     *           <li> {@code replication_group_id}: the replication group the member belongs to. See
     *             {@link String}.
     *           <li> {@code type}: the type of the replication member. See
     *                {@link MemberTypes.Type}.
     *           <li> {@code library_id}: the local library. See {@link String}. Set only for
     *             members of type MASTER.
     *           <li> {@code cls_endpoint}: the cls endpoint of the remote site. Set only for
     *             members of type REPLICA.
     *           <li> {@code storage_locations}: list of storage backings for the library. Set
     *             only for members of type REPLICA.
     *           <li> {@code last_replication}: the time when the library was last successfully
     *             replicated to the destination. Optional, only for members of type REPLICA.
     *         </ul>
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public MemberTypes.Info get(
            String memberId,
            InvocationConfig ctx) {
        // member_id is declared as a Member IdType in __getInput.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__getInput, this.converter);
        _builder.addStructField("member_id", memberId);
        // get declares only NotFound.
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // __getOutput resolves to info, whose binding class is MemberTypes.Info, so this cast
        // matches the definition.
        return (MemberTypes.Info) this.invokeMethod(new MethodIdentifier(this.ifaceId, "get"), _builder, MemberDefinitions.__getInput, MemberDefinitions.__getOutput, _errors, ctx);
    }

    /**
     * Get information about a replication group member.
     *
     * @param memberId {@link String}
     * @param callback Callback that should be invoked with the API response
     */
    public void get(
            String memberId,
            AsyncCallback<MemberTypes.Info> callback) {
        get(memberId, callback, (InvocationConfig) null);
    }

    /**
     * Get information about a replication group member.
     *
     * @param memberId {@link String}
     * @param callback Callback that should be invoked with the API response
     * @param ctx The execution context for invoking the operation.
     */
    public void get(
            String memberId,
            AsyncCallback<MemberTypes.Info> callback,
            InvocationConfig ctx) {
        // Mirrors the synchronous get. Keep the two error lists identical.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__getInput, this.converter);
        _builder.addStructField("member_id", memberId);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The Info result, or a NotFound error, is delivered to the callback.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), _builder, MemberDefinitions.__getInput, MemberDefinitions.__getOutput, _errors, ctx, callback);
    }

    /**
     * List the replication group members associated with the given replication group identified
     * by the {@term replication_group_id}.
     *
     * @param replicationGroupId {@link String}

     * @return List of {@link String}
     *
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public List<String> list(
            String replicationGroupId) {
        // The cast selects the InvocationConfig overload, since a bare null would also fit the
        // AsyncCallback one.
        return this.list(replicationGroupId, (InvocationConfig) null);
    }

    /**
     * List the replication group members associated with the given replication group identified
     * by the {@term replication_group_id}.
     *
     * @param replicationGroupId {@link String}
     * @param ctx The execution context for invoking the operation.

     * @return List of {@link String}
     *
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public List<String> list(
            String replicationGroupId,
            InvocationConfig ctx) {
        // list takes only the group identifier, declared as a Group IdType in __listInput.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__listInput, this.converter);
        _builder.addStructField("replication_group_id", replicationGroupId);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // Unchecked cast. The output type is a list of Member identifiers, so its elements are
        // Strings.
        return (List<String>) this.invokeMethod(new MethodIdentifier(this.ifaceId, "list"), _builder, MemberDefinitions.__listInput, MemberDefinitions.__listOutput, _errors, ctx);
    }

    /**
     * List the replication group members associated with the given replication group identified
     * by the {@term replication_group_id}.
     *
     * @param replicationGroupId {@link String}
     * @param callback Callback that should be invoked with the API response
     */
    public void list(
            String replicationGroupId,
            AsyncCallback<List<String>> callback) {
        list(replicationGroupId, callback, (InvocationConfig) null);
    }

    /**
     * List the replication group members associated with the given replication group identified
     * by the {@term replication_group_id}.
     *
     * @param replicationGroupId {@link String}
     * @param callback Callback that should be invoked with the API response
     * @param ctx The execution context for invoking the operation.
     */
    public void list(
            String replicationGroupId,
            AsyncCallback<List<String>> callback,
            InvocationConfig ctx) {
        // Mirrors the synchronous list, including its single NotFound error.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__listInput, this.converter);
        _builder.addStructField("replication_group_id", replicationGroupId);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The identifier list, or a NotFound error, is delivered to the callback.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), _builder, MemberDefinitions.__listInput, MemberDefinitions.__listOutput, _errors, ctx, callback);
    }

    /**
     * Delete a replication group member.
     *
     * @param memberId {@link String}

     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If there is ongoing replication
     *     targeted at this member
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public void delete(
            String memberId) {
        // The cast selects the InvocationConfig overload over the AsyncCallback<Void> one.
        this.delete(memberId, (InvocationConfig) null);
    }

    /**
     * Delete a replication group member.
     *
     * @param memberId {@link String}
     * @param ctx The execution context for invoking the operation.

     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState If there is ongoing replication
     *     targeted at this member
     * @throws com.vmware.vapi.std.errors.NotFound 
     */
    public void delete(
            String memberId,
            InvocationConfig ctx) {
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__deleteInput, this.converter);
        _builder.addStructField("member_id", memberId);
        // delete adds NotAllowedInCurrentState, documented for a member with replication targeted
        // at it, ahead of NotFound.
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The output is a VoidType, so the result of the invocation is ignored.
        this.invokeMethod(new MethodIdentifier(this.ifaceId, "delete"), _builder, MemberDefinitions.__deleteInput, MemberDefinitions.__deleteOutput, _errors, ctx);
    }

    /**
     * Delete a replication group member.
     *
     * @param memberId {@link String}
     * @param callback Callback that should be invoked with the API response
     */
    public void delete(
            String memberId,
            AsyncCallback<Void> callback) {
        delete(memberId, callback, (InvocationConfig) null);
    }

    /**
     * Delete a replication group member.
     *
     * @param memberId {@link String}
     * @param callback Callback that should be invoked with the API response
     * @param ctx The execution context for invoking the operation.
     */
    public void delete(
            String memberId,
            AsyncCallback<Void> callback,
            InvocationConfig ctx) {
        // Mirrors the synchronous delete. Keep both error lists alike.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__deleteInput, this.converter);
        _builder.addStructField("member_id", memberId);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The callback gets no value, only completion or one of the two listed errors.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "delete"), _builder, MemberDefinitions.__deleteInput, MemberDefinitions.__deleteOutput, _errors, ctx, callback);
    }

    /**
     * Find members that match roles specified in {@code findSpec}.
     *
     * @param findSpec The {@term structure} {@link MemberTypes.FindSpec} that specifies the criteria
     *     for finding the member roles.

     * @return List of {@link MemberTypes.Info}

     * @throws com.vmware.vapi.std.errors.Unsupported The {@term operation} is not supported yet.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if: 
     *      <ul> 
     *        <li> find spec is missing any mandatory parameter. <br>
     *        <li> find spec is inconsistent based on the group type.
     *      </ul> 
     */
    public List<MemberTypes.Info> find(
            MemberTypes.FindSpec findSpec) {
        // The cast selects the InvocationConfig overload, since a bare null would also fit the
        // AsyncCallback one.
        return this.find(findSpec, (InvocationConfig) null);
    }

    /**
     * Find members that match roles specified in {@code findSpec}.
     *
     * @param findSpec The {@term structure} {@link MemberTypes.FindSpec} that specifies the criteria
     *     for finding the member roles.
     * @param ctx The execution context for invoking the operation.

     * @return List of {@link MemberTypes.Info}

     * @throws com.vmware.vapi.std.errors.Unsupported The {@term operation} is not supported yet.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if: 
     *      <ul> 
     *        <li> find spec is missing any mandatory parameter. <br>
     *        <li> find spec is inconsistent based on the group type.
     *      </ul> 
     */
    public List<MemberTypes.Info> find(
            MemberTypes.FindSpec findSpec,
            InvocationConfig ctx) {
        // find sends the whole spec under the single find_spec field of __findInput.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__findInput, this.converter);
        _builder.addStructField("find_spec", findSpec);
        // Only InvalidArgument and Unsupported are declared for find. Unlike get, it lists no
        // NotFound.
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // Unchecked cast. Each element resolves to info, which is bound to MemberTypes.Info.
        return (List<MemberTypes.Info>) this.invokeMethod(new MethodIdentifier(this.ifaceId, "find"), _builder, MemberDefinitions.__findInput, MemberDefinitions.__findOutput, _errors, ctx);
    }

    /**
     * Find members that match roles specified in {@code findSpec}.
     *
     * @param findSpec The {@term structure} {@link MemberTypes.FindSpec} that specifies the criteria
     *     for finding the member roles.
     * @param callback Callback that should be invoked with the API response
     */
    public void find(
            MemberTypes.FindSpec findSpec,
            AsyncCallback<List<MemberTypes.Info>> callback) {
        find(findSpec, callback, (InvocationConfig) null);
    }

    /**
     * Find members that match roles specified in {@code findSpec}.
     *
     * @param findSpec The {@term structure} {@link MemberTypes.FindSpec} that specifies the criteria
     *     for finding the member roles.
     * @param callback Callback that should be invoked with the API response
     * @param ctx The execution context for invoking the operation.
     */
    public void find(
            MemberTypes.FindSpec findSpec,
            AsyncCallback<List<MemberTypes.Info>> callback,
            InvocationConfig ctx) {
        // Mirrors the synchronous find. Keep the two error lists identical.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__findInput, this.converter);
        _builder.addStructField("find_spec", findSpec);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The list of Info values, or one of the two errors, is delivered to the callback.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "find"), _builder, MemberDefinitions.__findInput, MemberDefinitions.__findOutput, _errors, ctx, callback);
    }

    /**
     * Replicate to a passive group member identified by the {@term member_id}.
     *
     * @param memberId Identifier of the passive group member to replicate to.

     * @throws com.vmware.vapi.std.errors.NotFound If a replication group member corresponding to
     *     the member_id specified does not exist
     * @throws com.vmware.vapi.std.errors.InvalidArgument If replication_group specified by
     *     a member_id is not in passive mode
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible If an active replication is in
     *     progress.
     */
    public void replicate(
            String memberId) {
        // The cast selects the InvocationConfig overload over the AsyncCallback<Void> one.
        this.replicate(memberId, (InvocationConfig) null);
    }

    /**
     * Replicate to a passive group member identified by the {@term member_id}.
     *
     * @param memberId Identifier of the passive group member to replicate to.
     * @param ctx The execution context for invoking the operation.

     * @throws com.vmware.vapi.std.errors.NotFound If a replication group member corresponding to
     *     the member_id specified does not exist
     * @throws com.vmware.vapi.std.errors.InvalidArgument If replication_group specified by
     *     a member_id is not in passive mode
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible If an active replication is in
     *     progress.
     */
    public void replicate(
            String memberId,
            InvocationConfig ctx) {
        // Uses the replicate input definition, whose member_id is declared as a StringType.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__replicateInput, this.converter);
        _builder.addStructField("member_id", memberId);
        // Three errors are declared: NotFound, InvalidArgument for a group not in passive mode,
        // and ResourceInaccessible while a replication is in progress.
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The output is a VoidType, so nothing is returned. Failures surface as the errors listed
        // above.
        this.invokeMethod(new MethodIdentifier(this.ifaceId, "replicate"), _builder, MemberDefinitions.__replicateInput, MemberDefinitions.__replicateOutput, _errors, ctx);
    }

    /**
     * Replicate to a passive group member identified by the {@term member_id}.
     *
     * @param memberId Identifier of the passive group member to replicate to.
     * @param callback Callback that should be invoked with the API response
     */
    public void replicate(
            String memberId,
            AsyncCallback<Void> callback) {
        replicate(memberId, callback, (InvocationConfig) null);
    }

    /**
     * Replicate to a passive group member identified by the {@term member_id}.
     *
     * @param memberId Identifier of the passive group member to replicate to.
     * @param callback Callback that should be invoked with the API response
     * @param ctx The execution context for invoking the operation.
     */
    public void replicate(
            String memberId,
            AsyncCallback<Void> callback,
            InvocationConfig ctx) {
        // Mirrors the synchronous replicate. Keep the three error lists alike.
        StructValueBuilder _builder = new StructValueBuilder(MemberDefinitions.__replicateInput, this.converter);
        _builder.addStructField("member_id", memberId);
        final TypeReference<?> _customTypes[] = {
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                }
            }
            ,
            new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible;
                }
            }

        };
        final List<com.vmware.vapi.bindings.type.Type> _errors = Arrays.asList(_customTypes);
        // The callback receives completion or one of the three listed errors.
        this.invokeMethodAsync(new MethodIdentifier(this.ifaceId, "replicate"), _builder, MemberDefinitions.__replicateInput, MemberDefinitions.__replicateOutput, _errors, ctx, callback);
    }

}
