/*
 * Builds static StructType descriptors for three structures when the class loads: a download
 * session model, an update session model and a transfer endpoint. Each static block first creates
 * one field type per field and records the fields in insertion order. It then records one
 * FieldNameDetails per field, pairing the underscored wire name with a camel-case name, getter and
 * setter, and finally assigns one public constant. The two session models match field for field
 * and differ only in the session id resource type, the enum type name and the bound class. Both
 * pass true and a list holding id where the transfer endpoint passes false and null. Their error
 * message fields reach a struct in another package through a TypeReference instead of reading it
 * here.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helper class for structure definitions for the interfaces.
 *
 * @exclude
 */
public class StructDefinitions {

    /** Structure definition for DownloadSessionModel. */
    public static final StructType downloadSessionModel;

    /** Structure definition for TransferEndpoint. */
    public static final StructType transferEndpoint;

    /** Structure definition for UpdateSessionModel. */
    public static final StructType updateSessionModel;

    static {
        // Every field of the session model is wrapped in OptionalType, so any of them may be
        // absent; a value carrying only library_item_id and state still fits this type.
        Type downloadSessionModel_id_field =
                new OptionalType(new IdType("com.vmware.content.library.item.DownloadSession"));
        // Each IdType names the resource type its identifier belongs to: the session id uses the
        // download session type, while library_item_id uses the library item type.
        Type downloadSessionModel_library_item_id_field =
                new OptionalType(new IdType("com.vmware.content.library.Item"));
        Type downloadSessionModel_library_item_content_version_field =
                new OptionalType(new StringType());
        // localizableMessage is reached by its fully qualified class name because the other class
        // is also called StructDefinitions; the TypeReference defers reading that field until the
        // reference is resolved.
        Type downloadSessionModel_error_message_field =
                new OptionalType(new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
    }
});
        // client_progress is an IntegerType with no range set on the type itself.
        Type downloadSessionModel_client_progress_field =
                new OptionalType(new IntegerType());
        // The enum type name is bound to the nested DownloadSessionModel.State class, so the two
        // must stay in step when either changes.
        Type downloadSessionModel_state_field =
                new OptionalType(new EnumType("com.vmware.content.library.item.download_session_model.state", DownloadSessionModel.State.class));
        // expiration_time is a DateTimeType, optional like the other fields.
        Type downloadSessionModel_expiration_time_field =
                new OptionalType(new DateTimeType());

        // Insertion order here fixes the field order of the struct: id, library_item_id,
        // library_item_content_version, error_message, client_progress, state, expiration_time.
        Map<String, Type> downloadSessionModel_fields
            = new LinkedHashMap<String, Type>();
        // Details are keyed by the canonical name that each FieldNameDetails reports, so every put
        // below uses getCanonicalName rather than a literal.
        Map<String, FieldNameDetails> downloadSessionModel_fieldDetails
            = new HashMap<String, FieldNameDetails>();

        //
        // Field id of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("id", downloadSessionModel_id_field);
        // The first string matches the key put into the fields map and the second is its
        // camel-case form; for id both are the same.
        FieldNameDetails id_fieldDetails = new FieldNameDetails(
                "id", "id", "getId", "setId");
        downloadSessionModel_fieldDetails.put(
                id_fieldDetails.getCanonicalName(),
                id_fieldDetails);

        //
        // Field libraryItemId of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("library_item_id", downloadSessionModel_library_item_id_field);
        // Here the names differ: library_item_id is the map key, while libraryItemId and the
        // getLibraryItemId and setLibraryItemId accessors are built from the camel-case form.
        FieldNameDetails library_item_id_fieldDetails = new FieldNameDetails(
                "library_item_id", "libraryItemId", "getLibraryItemId", "setLibraryItemId");
        downloadSessionModel_fieldDetails.put(
                library_item_id_fieldDetails.getCanonicalName(),
                library_item_id_fieldDetails);

        //
        // Field libraryItemContentVersion of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("library_item_content_version", downloadSessionModel_library_item_content_version_field);
        // The content version follows the same split, with library_item_content_version mapped to
        // libraryItemContentVersion.
        FieldNameDetails library_item_content_version_fieldDetails = new FieldNameDetails(
                "library_item_content_version", "libraryItemContentVersion", "getLibraryItemContentVersion", "setLibraryItemContentVersion");
        downloadSessionModel_fieldDetails.put(
                library_item_content_version_fieldDetails.getCanonicalName(),
                library_item_content_version_fieldDetails);

        //
        // Field errorMessage of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("error_message", downloadSessionModel_error_message_field);
        // The error message field points to the struct behind the TypeReference above, mapped to
        // errorMessage.
        FieldNameDetails error_message_fieldDetails = new FieldNameDetails(
                "error_message", "errorMessage", "getErrorMessage", "setErrorMessage");
        downloadSessionModel_fieldDetails.put(
                error_message_fieldDetails.getCanonicalName(),
                error_message_fieldDetails);

        //
        // Field clientProgress of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("client_progress", downloadSessionModel_client_progress_field);
        FieldNameDetails client_progress_fieldDetails = new FieldNameDetails(
                "client_progress", "clientProgress", "getClientProgress", "setClientProgress");
        downloadSessionModel_fieldDetails.put(
                client_progress_fieldDetails.getCanonicalName(),
                client_progress_fieldDetails);

        //
        // Field state of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("state", downloadSessionModel_state_field);
        // state maps to itself; its values come from the enum type built above.
        FieldNameDetails state_fieldDetails = new FieldNameDetails(
                "state", "state", "getState", "setState");
        downloadSessionModel_fieldDetails.put(
                state_fieldDetails.getCanonicalName(),
                state_fieldDetails);

        //
        // Field expirationTime of structure DownloadSessionModel
        //

        downloadSessionModel_fields.put("expiration_time", downloadSessionModel_expiration_time_field);
        FieldNameDetails expiration_time_fieldDetails = new FieldNameDetails(
                "expiration_time", "expirationTime", "getExpirationTime", "setExpirationTime");
        downloadSessionModel_fieldDetails.put(
                expiration_time_fieldDetails.getCanonicalName(),
                expiration_time_fieldDetails);

        // true and Arrays.asList("id") are passed where the transfer endpoint passes false and
        // null; the list names the id field, which was put first in the fields map.
        downloadSessionModel = new StructType(
                "com.vmware.content.library.item.download_session_model",
                downloadSessionModel_fields,
                DownloadSessionModel.class,
                null,
                true,
                Arrays.asList("id"),
                downloadSessionModel_fieldDetails);
    }
    static {
        // uri is a required UriType and the thumbprint is optional, so an endpoint with only a URI
        // fits the type.
        Type transferEndpoint_uri_field =
                new UriType();
        Type transferEndpoint_ssl_certificate_thumbprint_field =
                new OptionalType(new StringType());

        // Insertion order gives the endpoint struct the field order uri, then
        // ssl_certificate_thumbprint.
        Map<String, Type> transferEndpoint_fields
            = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> transferEndpoint_fieldDetails
            = new HashMap<String, FieldNameDetails>();

        //
        // Field uri of structure TransferEndpoint
        //

        transferEndpoint_fields.put("uri", transferEndpoint_uri_field);
        FieldNameDetails uri_fieldDetails = new FieldNameDetails(
                "uri", "uri", "getUri", "setUri");
        transferEndpoint_fieldDetails.put(
                uri_fieldDetails.getCanonicalName(),
                uri_fieldDetails);

        //
        // Field sslCertificateThumbprint of structure TransferEndpoint
        //

        transferEndpoint_fields.put("ssl_certificate_thumbprint", transferEndpoint_ssl_certificate_thumbprint_field);
        // The long wire name ssl_certificate_thumbprint maps to sslCertificateThumbprint with
        // matching getter and setter names.
        FieldNameDetails ssl_certificate_thumbprint_fieldDetails = new FieldNameDetails(
                "ssl_certificate_thumbprint", "sslCertificateThumbprint", "getSslCertificateThumbprint", "setSslCertificateThumbprint");
        transferEndpoint_fieldDetails.put(
                ssl_certificate_thumbprint_fieldDetails.getCanonicalName(),
                ssl_certificate_thumbprint_fieldDetails);

        // The transfer endpoint binds to TransferEndpoint and passes false and null where the
        // session models pass true and a list holding id.
        transferEndpoint = new StructType(
                "com.vmware.content.library.item.transfer_endpoint",
                transferEndpoint_fields,
                TransferEndpoint.class,
                null,
                false,
                null,
                transferEndpoint_fieldDetails);
    }
    static {
        // Only the resource type of the session id differs from the download model; the other id
        // still refers to the library item type.
        Type updateSessionModel_id_field =
                new OptionalType(new IdType("com.vmware.content.library.item.UpdateSession"));
        Type updateSessionModel_library_item_id_field =
                new OptionalType(new IdType("com.vmware.content.library.Item"));
        Type updateSessionModel_library_item_content_version_field =
                new OptionalType(new StringType());
        // The same deferred reference to localizableMessage as in the download model.
        Type updateSessionModel_error_message_field =
                new OptionalType(new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
    }
});
        Type updateSessionModel_client_progress_field =
                new OptionalType(new IntegerType());
        // The enum type name here refers to the update session model and is bound to
        // UpdateSessionModel.State.
        Type updateSessionModel_state_field =
                new OptionalType(new EnumType("com.vmware.content.library.item.update_session_model.state", UpdateSessionModel.State.class));
        Type updateSessionModel_expiration_time_field =
                new OptionalType(new DateTimeType());

        // Field order matches the download model exactly, since the fields are put in the same
        // sequence.
        Map<String, Type> updateSessionModel_fields
            = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> updateSessionModel_fieldDetails
            = new HashMap<String, FieldNameDetails>();

        //
        // Field id of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("id", updateSessionModel_id_field);
        // Local names such as id_fieldDetails repeat those of the download block, which is legal
        // because each static block has its own scope.
        FieldNameDetails id_fieldDetails = new FieldNameDetails(
                "id", "id", "getId", "setId");
        updateSessionModel_fieldDetails.put(
                id_fieldDetails.getCanonicalName(),
                id_fieldDetails);

        //
        // Field libraryItemId of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("library_item_id", updateSessionModel_library_item_id_field);
        FieldNameDetails library_item_id_fieldDetails = new FieldNameDetails(
                "library_item_id", "libraryItemId", "getLibraryItemId", "setLibraryItemId");
        updateSessionModel_fieldDetails.put(
                library_item_id_fieldDetails.getCanonicalName(),
                library_item_id_fieldDetails);

        //
        // Field libraryItemContentVersion of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("library_item_content_version", updateSessionModel_library_item_content_version_field);
        FieldNameDetails library_item_content_version_fieldDetails = new FieldNameDetails(
                "library_item_content_version", "libraryItemContentVersion", "getLibraryItemContentVersion", "setLibraryItemContentVersion");
        updateSessionModel_fieldDetails.put(
                library_item_content_version_fieldDetails.getCanonicalName(),
                library_item_content_version_fieldDetails);

        //
        // Field errorMessage of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("error_message", updateSessionModel_error_message_field);
        FieldNameDetails error_message_fieldDetails = new FieldNameDetails(
                "error_message", "errorMessage", "getErrorMessage", "setErrorMessage");
        updateSessionModel_fieldDetails.put(
                error_message_fieldDetails.getCanonicalName(),
                error_message_fieldDetails);

        //
        // Field clientProgress of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("client_progress", updateSessionModel_client_progress_field);
        FieldNameDetails client_progress_fieldDetails = new FieldNameDetails(
                "client_progress", "clientProgress", "getClientProgress", "setClientProgress");
        updateSessionModel_fieldDetails.put(
                client_progress_fieldDetails.getCanonicalName(),
                client_progress_fieldDetails);

        //
        // Field state of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("state", updateSessionModel_state_field);
        FieldNameDetails state_fieldDetails = new FieldNameDetails(
                "state", "state", "getState", "setState");
        updateSessionModel_fieldDetails.put(
                state_fieldDetails.getCanonicalName(),
                state_fieldDetails);

        //
        // Field expirationTime of structure UpdateSessionModel
        //

        updateSessionModel_fields.put("expiration_time", updateSessionModel_expiration_time_field);
        FieldNameDetails expiration_time_fieldDetails = new FieldNameDetails(
                "expiration_time", "expirationTime", "getExpirationTime", "setExpirationTime");
        updateSessionModel_fieldDetails.put(
                expiration_time_fieldDetails.getCanonicalName(),
                expiration_time_fieldDetails);

        // The final constant mirrors the download model's arguments, but with the update session
        // type name and UpdateSessionModel.class.
        updateSessionModel = new StructType(
                "com.vmware.content.library.item.update_session_model",
                updateSessionModel_fields,
                UpdateSessionModel.class,
                null,
                true,
                Arrays.asList("id"),
                updateSessionModel_fieldDetails);
    }
}
