/*
 * Holds string keys that are handed to exceptions instead of display text; the constructor throws,
 * so the class is never instantiated, even by reflection. Keys prefixed attr.common relate to
 * request input and attribute checks. The common.* keys cover event database, filtering,
 * pagination, sorting, access, encryption and lookup failures. Changing a value changes the key
 * that every thrower passes, so edit names and values together.
 */
package com.vmware.vdi.rest.common.utils;

public final class CommonErrorKeys {

   private CommonErrorKeys() {
      throw new IllegalStateException("CommonErrorKeys is a Constants class");
   }
   /**
    * Request binding and parsing failures: missing servlet parameters, input mismatches,
    * unreadable bodies, property deserialization, unrecognized properties, and bad enum or typed
    * parameter values.
    */
   public static final String ATTR_SERVLET_PARAMETER_MISSING_ERROR = "attr.common.servlet.parameter.missing.error";
   public static final String ATTR_REQUEST_INPUT_MISMATCH_ERROR = "attr.common.request.input.mismatch.error";
   public static final String ATTR_REQUEST_MESSAGE_NOT_READABLE_ERROR = "attr.common.request.message.not.readable.error";
   public static final String ATTR_REQUEST_PROPERTY_DESERIALIZE_ERROR = "attr.common.request.property.deserialize.error";
   public static final String ATTR_REQUEST_UNRECOGNIZED_PROPERTY_ERROR = "attr.common.request.unrecognized.property.error";
   public static final String ATTR_REQUEST_PARSE_ERROR = "attr.common.request.parse.error";
   public static final String ATTR_PARAMETER_ENUM_VALUE_ERROR = "attr.common.parameter.enum.value.error";
   public static final String ATTR_PARAMETER_TYPE_MISMATCH_ERROR = "attr.common.parameter.type.mismatch.error";

   /**
    * Null-value keys for individual settings; each key embeds the snake_case property it refers
    * to, such as allow_usb_access.
    */
   public static final String ATTR_ALLOW_MULTIMEDIA_REDIRECTION_NULL = "attr.common.allow_multimedia_redirection.null";
   public static final String ATTR_ALLOW_USB_ACCESS_NULL = "attr.common.allow_usb_access.null";
   public static final String ATTR_ALLOW_REMOTE_MODE_NULL = "attr.common.allow_remote_mode.null";
   public static final String ATTR_ALLOW_PCOIP_HARDWARE_ACCELERATION_NULL = "attr.common.allow_pcoip_hardware_acceleration.null";
   /**
    * Event database connection and configuration failures.
    */
   public static final String EVENT_DB_CONNECT_ERROR = "common.event-db.connect.error";
   public static final String EVENT_DB_CONFIGURE_ERROR = "common.event-db.configure.error";
   public static final String FILTER_TYPE_UNSUPPORTED_ERROR = "common.filter.type.unsupported.error";
   /**
    * CloudAdminUtils uses this key for both the session check and the privilege-map check.
    */
   public static final String CLOUD_ACCESS_MISSING_ERROR = "common.cloud.access.missing.error";
   public static final String INVALID_CREDENTIAL_ERROR  = "common.invalid.credential.error";
   public static final String UNEXPECTED_SERVER_ERROR = "common.unexpected.server.error";
   public static final String BAD_PAYLOAD_ERROR = "common.bad.payload.error";
   public static final String ENTITY_NOT_FOUND_ERROR = "common.entity.not.found.error";
   public static final String FETCH_RESOURCE_ERROR = "common.fetch.resource.error";
   public static final String INSUFFICIENT_PERMISSION_ERROR = "common.insufficient.permission.error";
   public static final String ACCESS_GROUP_NAME_UNEXPECTED_ERROR = "common.access-group.name.invalid.error";
   /**
    * Pagination keys: page size, record counts, minimum page and size values, maximum page size,
    * and malformed pagination parameters.
    */
   public static final String INVALID_PAGE_SIZE_ERROR = "common.page.size.invalid.error";
   public static final String PAGINATION_RECORDS_ERROR = "common.pagination.records.error";
   public static final String PAGE_MIN_ERROR = "common.page.min.error";
   public static final String SIZE_MIN_ERROR = "common.size.min.error";
   public static final String PAGE_SIZE_MAX_ERROR = "common.page.size.max.error";
   public static final String PAGINATION_PARAM_INVALID_ERROR = "common.pagination.param.invalid.error";
   /**
    * Filter keys: invalid or undeserializable filter strings, missing filterable fields, empty
    * lookup maps, unsupported or non-filterable fields, and validation and processing failures.
    */
   public static final String FILTER_STRING_INVALID_ERROR = "common.filter.string.invalid.error";
   public static final String FILTER_STRING_DESERIALIZE_ERROR = "common.filter.string.deserialize.error";
   public static final String MODEL_FIND_ERROR = "common.model.find.error";
   public static final String NO_FILTERABLE_FIELDS_ERROR = "common.filterable.fields.null.error";
   public static final String EMPTY_ANNOTATED_FIELDS_MAP_ERROR = "common.annotated.field.map.unexpected.error";
   public static final String EMPTY_SEARCH_MAP_ERROR = "common.search.filter.map.unexpected.error";
   public static final String MASKED_FILTER_VIOLATION = "common.filter.unsupported.error";
   public static final String NON_FILTERABLE_FIELD_ERROR = "common.field.filterable.error";
   public static final String FIELD_FILTER_UNSUPPORTED_ERROR = "common.field.filter.unsupported.error";
   public static final String FILTER_VALIDATION_ERROR = "common.filter.validation.error";
    /**
     * Unlike the other filter keys, this value sits under common.event-db.
     */
    public static final String FILTER_RANGE_ERROR = "common.event-db.filter.value.error";
   public static final String FILTER_PROCESSING_ERROR = "common.filter.processing.error";
   /**
    * Keys for failures while decrypting or encrypting sensitive values.
    */
   public static final String SENSITIVE_DATA_DECRYPT_ERROR = "common.sensitive.data.decrypt.error";
   public static final String SENSITIVE_DATA_ENCRYPT_ERROR = "common.sensitive.data.encrypt.error";
   /**
    * CommonQueryUtils.getAttrDef passes this key, with the field name as its argument, when no
    * attribute definition matches.
    */
   public static final String ATTRIBUTE_DEFINITION_NOT_FOUND_ERROR = "common.attribute.definition.not.found.error";
   /**
    * Sorting keys: sort_by unset, invalid order_by, and sorting not supported.
    */
   public static final String SORT_BY_UNSET_ERROR = "common.sorting.sort_by.unset.error";
   public static final String ORDER_BY_INVALID_ERROR = "common.sorting.order_by.invalid.error";
   public static final String SORTING_UNSUPPORTED_ERROR = "common.sorting.unsupported.error";

}
