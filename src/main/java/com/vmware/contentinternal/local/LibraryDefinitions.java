/*
 * Builds the vAPI type metadata for the local library service once, when the class initializes. It
 * defines three structs (create spec, update spec, info), each tied to its LibraryTypes binding
 * class, plus an input struct and an output type for each of create, update, get, list and delete.
 * LibraryApiInterface passes the input and output objects to its method skeletons and to
 * StructValueExtractor, so the field keys here are the names doInvoke extracts. Fields whose type
 * is a struct are wrapped in a TypeReference, so that definition is looked up when resolved rather
 * than while this class initializes.
 */
package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Type definition file
/**
 * This classes define all the type definitions we need to export (over vapi to other clients)
 *
 */
public class LibraryDefinitions {
	/**
	 * Definition of create spec
	 */
	public final static StructType createSpec = createSpecInit();

	/**
	 * Each block pairs a field's type with a FieldNameDetails that maps the field to its Java
	 * property and its getter and setter on LibraryTypes.CreateSpec; here name is required,
	 * description is optional and storage_locations is a list of storage structs.
	 */
	private static StructType createSpecInit() {
		// One details variable is reused by every block; each value is stored in the map before it
		// is overwritten.
		StructType.FieldNameDetails details = null;
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// A LinkedHashMap keeps the fields in insertion order, here name, description,
		// storage_locations; the operation-input structs below use a plain HashMap instead.
		Map<String, Type> fields = new LinkedHashMap<String, Type>();
		Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
		// Add fields
		{
			fields.put("name", new StringType());
			details = new StructType.FieldNameDetails("name", "name",
					"getName", "setName");
			// The map is keyed by getCanonicalName() of the details just built, one entry per
			// field.
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("description", new OptionalType(new StringType()));
			details = new StructType.FieldNameDetails("description",
					"description", "getDescription", "setDescription");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("storage_locations", new ListType(
					new TypeReference<StructType>() {

						@Override
						public StructType resolve() {
							// The storage struct comes from a different package's
							// StructDefinitions and is read only when this reference resolves.
							return com.vmware.contentinternal.library.StructDefinitions.storage;
						}

					}));
			details = new StructType.FieldNameDetails("storage_locations",
					"storageLocations", "getStorageLocations",
					"setStorageLocations");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		// The two literals join to "com.vmware.contentinternal.local.library.create_spec"; no
		// constraint validators are attached because validators is null.
		return new StructType("com.vmware.contentinternal.local.library."
				+ "create_spec", fields, LibraryTypes.CreateSpec.class,
				validators, false, null, fieldNameDetails);
	}

	/**
	 * Definition of update spec
	 */
	public final static StructType updateSpec = updateSpecInit();

	/**
	 * Both update fields are optional, so a client can send either, both or neither, and there is
	 * no storage_locations field, so an update carries no storage change.
	 */
	private static StructType updateSpecInit() {
		StructType.FieldNameDetails details = null;

		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

		Map<String, Type> fields = new LinkedHashMap<String, Type>();
		Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

		{
			// Unlike the create spec, name is optional here.
			fields.put("name", new OptionalType(new StringType()));
			details = new StructType.FieldNameDetails("name", "name",
					"getName", "setName");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("description", new OptionalType(new StringType()));
			details = new StructType.FieldNameDetails("description",
					"description", "getDescription", "setDescription");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}

		return new StructType("com.vmware.contentinternal.local.library."
				+ "update_spec", fields, LibraryTypes.UpdateSpec.class,
				validators, false, null, fieldNameDetails);
	}

	/**
	 * Definition of library info
	 */
	public final static StructType info = infoInit();

	/**
	 * Info holds eight fields in this order: storage_locations, id, name, description, type,
	 * creation, modified, metadata_version; name and metadata_version are required strings, and
	 * only description is optional.
	 */
	private static StructType infoInit() {
		// validator
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// fields
		Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
		Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

		StructType.FieldNameDetails details = null;
		{
			fields.put("storage_locations", new ListType(
					new TypeReference<StructType>() {
						@Override
						public StructType resolve() {
							return com.vmware.contentinternal.library.StructDefinitions.storage;
						}
					}));
			details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
					"storage_locations", "storageLocations",
					"getStorageLocations", "setStorageLocations");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			// The resource type "com.vmware.content.Library" is the same one used for library_id
			// in the update, get and delete inputs and for the create output.
			fields.put("id", new com.vmware.vapi.bindings.type.IdType(
					"com.vmware.content.Library"));
			details = new StructType.FieldNameDetails("id", "id", "getId",
					"setId");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("name", new com.vmware.vapi.bindings.type.StringType());
			details = new StructType.FieldNameDetails("name", "name",
					"getName", "setName");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("description", new OptionalType(
					new com.vmware.vapi.bindings.type.StringType()));
			details = new StructType.FieldNameDetails("description",
					"description", "getDescription", "setDescription");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			// The type field is an enum bound to the library package's Type class.
			fields.put(
					"type",
					new com.vmware.vapi.bindings.type.EnumType(
							"com.vmware.contentinternal.library.type",
							com.vmware.contentinternal.library.Type.class));
			details = new StructType.FieldNameDetails("type", "type", "getType",
					"setType");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			// creation and modified are both DateTimeType fields.
			fields.put("creation",
					new com.vmware.vapi.bindings.type.DateTimeType());
			details = new StructType.FieldNameDetails("creation", "creation",
					"getCreation", "setCreation");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("modified",
					new com.vmware.vapi.bindings.type.DateTimeType());
			details = new StructType.FieldNameDetails("modified", "modified",
					"getModified", "setModified");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		{
			fields.put("metadata_version",
					new com.vmware.vapi.bindings.type.StringType());
			details = new StructType.FieldNameDetails("metadata_version",
					"metadataVersion", "getMetadataVersion",
					"setMetadataVersion");
			fieldNameDetails.put(details.getCanonicalName(), details);
		}
		return new StructType("com.vmware.contentinternal.local.library."
				+ "info", fields, LibraryTypes.Info.class, validators, false,
				null, fieldNameDetails);
	}

	/**
	 * operation input definition of create
	 */
	public final static StructType __createInput = __createInputInit();

	/**
	 * Input of create: client_token is optional and create_spec refers to the createSpec struct;
	 * the binding class is StructValue, so the input stays untyped until the extractor reads each
	 * field.
	 */
	private static StructType __createInputInit() {
		// validator
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// fields
		Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();

		fields.put("client_token", new OptionalType(
				new com.vmware.vapi.bindings.type.StringType()));
		// createSpec is declared above, so it is already set when this runs; the reference still
		// defers the read until resolve() is called.
		fields.put("create_spec", new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return createSpec;
			}

		});
		// All five input structs share the name "operation-input" and differ only in their fields;
		// the last argument is null, so they carry no field name details.
		return new StructType("operation-input", fields, StructValue.class,
				validators, false, null, null);
	}

	/**
	 * This abstraction is used for representing the return value of a create
	 * operation.
	 */
	public final static Type __createOutput = new IdType(
			"com.vmware.content.Library");

	/**
	 * operation input definition of update
	 */
	public final static StructType __updateInput = __updateInputInit();

	/**
	 * Input of update: the required library_id plus update_spec, which resolves to updateSpec.
	 */
	private static StructType __updateInputInit() {
		// validator
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// fields
		Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
		fields.put("library_id", new IdType("com.vmware.content.Library"));
		fields.put("update_spec", new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return updateSpec;
			}
		});
		return new StructType("operation-input", fields, StructValue.class,
				validators, false, null, null);
	}

	/**
	 * This abstraction is used for representing the return value of an update
	 * operation.
	 */
	public final static Type __updateOutput = new VoidType();

	/**
	 * operation input definition of get
	 */
	public final static StructType __getInput = __getInputInit();

	private static StructType __getInputInit() {
		// validator
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// fields
		Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
		// Get takes only the library id.
		fields.put("library_id", new IdType("com.vmware.content.Library"));
		return new StructType("operation-input", fields, StructValue.class,
				validators, false, null, null);
	}

	/**
	 * This abstraction is used for representing the return value of a get
	 * operation.
	 */
	public final static Type __getOutput = new TypeReference<StructType>() {
		// Resolves lazily to info, which is declared and initialized earlier in this class.
		@Override
		public StructType resolve() {
			return info;
		}
	};

	/**
	 * operation input definition of list
	 */
	public final static StructType __listInput = __listInputInit();

	private static StructType __listInputInit() {
		// validator
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// fields
		Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
		// The fields map stays empty, so list takes no parameters, which is why ListApiMethod
		// never builds an extractor.
		return new StructType("operation-input", fields, StructValue.class,
				validators, false, null, null);
	}

	/**
	 * A list of library ids, matching the AsyncContext<List<String>> that the provider's list
	 * method completes.
	 */
	public final static Type __listOutput = new ListType(new IdType(
			"com.vmware.content.Library"));

	/**
	 * operation input definition for delete
	 */
	public final static StructType __deleteInput = __deleteInputInit();

	private static StructType __deleteInputInit() {
		// validator
		List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		// fields
		Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
		// Delete, like get, takes only the library id.
		fields.put("library_id", new IdType("com.vmware.content.Library"));
		return new StructType("operation-input", fields, StructValue.class,
				validators, false, null, null);
	}

	/**
	 * Delete returns no value; its provider context is typed Void.
	 */
	public final static Type __deleteOutput = new VoidType();
}
