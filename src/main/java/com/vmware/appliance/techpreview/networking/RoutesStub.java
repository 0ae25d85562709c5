/*
 * Client-side proxy for the routes interface, covering the operations test, add, set, list and
 * delete. Each operation packs its arguments into a struct value built from the matching input
 * definition in RoutesDefinitions. It then hands that struct to the inherited invokeMethod or
 * invokeMethodAsync, together with a MethodIdentifier naming the operation, the input and output
 * definitions, and the error types it may report. Each operation has a blocking form and a
 * callback form, and each form also has a shorter overload that passes a null InvocationConfig.
 * The class keeps no state of its own and relies on the provider, converter and ifaceId that the
 * Stub constructor sets up.
 */
package com.vmware.appliance.techpreview.networking;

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
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;

/**
 * This class implements the <tt>com.vmware.appliance.techpreview.networking.routes</tt>
 * interface.
 */
public class RoutesStub extends Stub implements Routes {

	/**
	 * Creates the stub and binds it to the interface identifier of the routes interface. Every
	 * MethodIdentifier below is built from ifaceId, so this string decides which remote interface
	 * all of the calls target.
	 */
	public RoutesStub(ApiProvider provider, StubConfigurationBase config) {
		super(provider, new InterfaceIdentifier("com.vmware.appliance.techpreview.networking.routes"), config);
	}

	/**
	 * Convenience overload that passes a null InvocationConfig, so that the full overload handles
	 * the call.
	 */
	@Override
	public RoutesTypes.TestStatusInfo test(List<String> gateways) {
		return test(gateways, (InvocationConfig)null);
	}

	@Override
	public RoutesTypes.TestStatusInfo test(List<String> gateways, InvocationConfig _invocationConfig) {
		// The builder is typed by __testInput, and the converter inherited from Stub turns Java
		// values into struct fields.
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__testInput, converter);
		// The key "gateways" must agree with the field name in the __testInput definition the
		// builder was created from.
		_builder.addStructField("gateways", gateways);
		// The result is cast to TestStatusInfo, which holds only while __testOutput describes that
		// struct.
		return (RoutesTypes.TestStatusInfo)this.invokeMethod(new MethodIdentifier(ifaceId, "test"), _builder,
			RoutesDefinitions.__testInput,
			RoutesDefinitions.__testOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					// The single declared error type is resolved lazily through a TypeReference.
					// Every operation in this class lists only StructDefinitions.error as its
					// possible error.
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig);
	}

	@Override
	public void test(List<String> gateways, AsyncCallback<RoutesTypes.TestStatusInfo> asyncCb) {
		test(gateways, asyncCb, (InvocationConfig)null);
	}

	/**
	 * The callback form builds the same input as the blocking form, but passes asyncCb to
	 * invokeMethodAsync and returns nothing. The result or the error is delivered through the
	 * callback.
	 */
	@Override
	public void test(List<String> gateways, AsyncCallback<RoutesTypes.TestStatusInfo> asyncCb, InvocationConfig _invocationConfig) {
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__testInput, converter);
		_builder.addStructField("gateways", gateways);
		this.invokeMethodAsync(new MethodIdentifier(ifaceId, "test"), _builder,
			RoutesDefinitions.__testInput,
			RoutesDefinitions.__testOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig, asyncCb);
	}

	/**
	 * Forwards to the full blocking add with a null InvocationConfig.
	 */
	@Override
	public void add(RoutesTypes.Route route) {
		add(route, (InvocationConfig)null);
	}

	@Override
	public void add(RoutesTypes.Route route, InvocationConfig _invocationConfig) {
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__addInput, converter);
		// Sends the single route under the field name "route", as __addInput defines it.
		_builder.addStructField("route", route);
		// The blocking add returns void, so the value from invokeMethod is discarded and only the
		// error types matter to the caller.
		this.invokeMethod(new MethodIdentifier(ifaceId, "add"), _builder,
			RoutesDefinitions.__addInput,
			RoutesDefinitions.__addOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig);
	}

	/**
	 * Asynchronous add. The AsyncCallback is typed Void because the operation produces no value.
	 */
	@Override
	public void add(RoutesTypes.Route route, AsyncCallback<Void> asyncCb) {
		add(route, asyncCb, (InvocationConfig)null);
	}

	@Override
	public void add(RoutesTypes.Route route, AsyncCallback<Void> asyncCb, InvocationConfig _invocationConfig) {
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__addInput, converter);
		_builder.addStructField("route", route);
		this.invokeMethodAsync(new MethodIdentifier(ifaceId, "add"), _builder,
			RoutesDefinitions.__addInput,
			RoutesDefinitions.__addOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig, asyncCb);
	}

	/**
	 * Forwards to set with a null InvocationConfig.
	 */
	@Override
	public void set(List<RoutesTypes.Route> routes) {
		set(routes, (InvocationConfig)null);
	}

	@Override
	public void set(List<RoutesTypes.Route> routes, InvocationConfig _invocationConfig) {
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__setInput, converter);
		// The whole list is sent as one field named "routes". Per-element handling is left to the
		// converter and the __setInput definition.
		_builder.addStructField("routes", routes);
		this.invokeMethod(new MethodIdentifier(ifaceId, "set"), _builder,
			RoutesDefinitions.__setInput,
			RoutesDefinitions.__setOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig);
	}

	/**
	 * Asynchronous counterpart of set, again using a null InvocationConfig.
	 */
	@Override
	public void set(List<RoutesTypes.Route> routes, AsyncCallback<Void> asyncCb) {
		set(routes, asyncCb, (InvocationConfig)null);
	}

	@Override
	public void set(List<RoutesTypes.Route> routes, AsyncCallback<Void> asyncCb, InvocationConfig _invocationConfig) {
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__setInput, converter);
		_builder.addStructField("routes", routes);
		this.invokeMethodAsync(new MethodIdentifier(ifaceId, "set"), _builder,
			RoutesDefinitions.__setInput,
			RoutesDefinitions.__setOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig, asyncCb);
	}

	/**
	 * Forwards to list with a null InvocationConfig.
	 */
	@Override
	public List<RoutesTypes.RouteReadOnly> list() {
		return list((InvocationConfig)null);
	}

	@Override
	public List<RoutesTypes.RouteReadOnly> list(InvocationConfig _invocationConfig) {
		// No fields are added to this builder, because list takes no arguments. The __listInput
		// definition alone shapes the request.
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__listInput, converter);
		// The result is cast to a list of RouteReadOnly, which relies on __listOutput describing
		// such a list.
		return (List<RoutesTypes.RouteReadOnly>)this.invokeMethod(new MethodIdentifier(ifaceId, "list"), _builder,
			RoutesDefinitions.__listInput,
			RoutesDefinitions.__listOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig);
	}

	/**
	 * Callback form of list, using a null InvocationConfig.
	 */
	@Override
	public void list(AsyncCallback<List<RoutesTypes.RouteReadOnly>> asyncCb) {
		list(asyncCb, (InvocationConfig)null);
	}

	@Override
	public void list(AsyncCallback<List<RoutesTypes.RouteReadOnly>> asyncCb, InvocationConfig _invocationConfig) {
		// Same empty input as the blocking list. The decoded list reaches asyncCb instead of being
		// returned.
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__listInput, converter);
		this.invokeMethodAsync(new MethodIdentifier(ifaceId, "list"), _builder,
			RoutesDefinitions.__listInput,
			RoutesDefinitions.__listOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig, asyncCb);
	}

	/**
	 * Forwards to delete with a null InvocationConfig.
	 */
	@Override
	public void delete(RoutesTypes.Route route) {
		delete(route, (InvocationConfig)null);
	}

	@Override
	public void delete(RoutesTypes.Route route, InvocationConfig _invocationConfig) {
		// Delete identifies the route by sending a whole Route value, under the same field name
		// "route" that add uses, but checked against __deleteInput.
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__deleteInput, converter);
		_builder.addStructField("route", route);
		this.invokeMethod(new MethodIdentifier(ifaceId, "delete"), _builder,
			RoutesDefinitions.__deleteInput,
			RoutesDefinitions.__deleteOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig);
	}

	/**
	 * Asynchronous delete, with a null InvocationConfig.
	 */
	@Override
	public void delete(RoutesTypes.Route route, AsyncCallback<Void> asyncCb) {
		delete(route, asyncCb, (InvocationConfig)null);
	}

	/**
	 * Mirrors the blocking delete, but returns nothing and reports completion or the error through
	 * asyncCb.
	 */
	@Override
	public void delete(RoutesTypes.Route route, AsyncCallback<Void> asyncCb, InvocationConfig _invocationConfig) {
		StructValueBuilder _builder = new StructValueBuilder(RoutesDefinitions.__deleteInput, converter);
		_builder.addStructField("route", route);
		this.invokeMethodAsync(new MethodIdentifier(ifaceId, "delete"), _builder,
			RoutesDefinitions.__deleteInput,
			RoutesDefinitions.__deleteOutput,
			Arrays.<Type>asList(
				new TypeReference<StructType>() {
					@Override
					public StructType resolve() {
						return StructDefinitions.error;
					}				}), _invocationConfig, asyncCb);
	}

}
