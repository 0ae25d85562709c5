/*
 * Base type for the REST API's error responses, as unchecked exceptions that Jackson can build
 * straight from a JSON body. The "code" property in that body picks which registered subclass to
 * create. Each fault carries three public final fields: the code, a message that also becomes the
 * exception message, and an argument array. Equality and hashing use only those three values, so
 * two faults decoded from the same JSON compare equal even though their stack traces differ.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Arrays;
import java.util.Objects;

/**
 *
 * An enumeration of all the possible errors the REST API
 * can produce.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        visible = true,
        property = "code"
)
@JsonSubTypes({
        // Each name must match the JSON "code" string exactly, so a body like
        // {"code":"NotFound",...} is built as a NotFound. A new fault type is recognised only once
        // it has an entry here. Because visible = true, Jackson leaves the "code" property in the
        // data it hands to the chosen subtype. That lets the property fill the code field as well
        // as select the class.
        @JsonSubTypes.Type(value = GeneralServerFailure.class, name = "GeneralServerFailure"),
        @JsonSubTypes.Type(value = BadUserInput.class, name = "BadUserInput"),
        @JsonSubTypes.Type(value = NotFound.class, name = "NotFound"),
        @JsonSubTypes.Type(value = ItemNotFound.class, name = "ItemNotFound"),
        @JsonSubTypes.Type(value = MethodNotAllowed.class, name = "MethodNotAllowed"),
        @JsonSubTypes.Type(value = NotAuthenticated.class, name = "NotAuthenticated"),
        @JsonSubTypes.Type(value = EntityNotFound.class, name = "EntityNotFound"),
        @JsonSubTypes.Type(value = TaskCancelled.class, name = "TaskCancelled"),
        @JsonSubTypes.Type(value = IntegerParseFault.class, name = "IntegerParseFault"),
        @JsonSubTypes.Type(value = LengthMismatch.class, name = "LengthMismatch"),
        @JsonSubTypes.Type(value = BadHeader.class, name = "BadHeader"),
        @JsonSubTypes.Type(value = Utf8DecodeFault.class, name = "Utf8DecodeFault"),
        @JsonSubTypes.Type(value = IoFault.class, name = "IoFault"),
        @JsonSubTypes.Type(value = JsonSerializationFault.class, name = "JsonSerializationFault"),
        @JsonSubTypes.Type(value = Base64DecodeFault.class, name = "Base64DecodeFault"),
        @JsonSubTypes.Type(value = RemoteAuthRequired.class, name = "RemoteAuthRequired"),
        @JsonSubTypes.Type(value = BadRequestContentType.class, name = "BadRequestContentType"),
        @JsonSubTypes.Type(value = BadRequestBody.class, name = "BadRequestBody"),
        @JsonSubTypes.Type(value = BadJsonRequestBodyIo.class, name = "BadJsonRequestBodyIo"),
        @JsonSubTypes.Type(value = BadJsonRequestBodySyntax.class, name = "BadJsonRequestBodySyntax"),
        @JsonSubTypes.Type(value = BadJsonRequestBodyData.class, name = "BadJsonRequestBodyData"),
        @JsonSubTypes.Type(value = BadJsonRequestBodyEof.class, name = "BadJsonRequestBodyEof"),
        @JsonSubTypes.Type(
                value = BadJsonRequestBodyMissingProperty.class,
                name = "BadJsonRequestBodyMissingProperty"
        ),
        @JsonSubTypes.Type(value = MissingRequestBody.class, name = "MissingRequestBody"),
        @JsonSubTypes.Type(value = TimestampOutOfRange.class, name = "TimestampOutOfRange"),
        @JsonSubTypes.Type(value = InvalidColdMigState.class, name = "InvalidColdMigState"),
        @JsonSubTypes.Type(value = DatabaseFault.class, name = "DatabaseFault"),
        @JsonSubTypes.Type(value = OptimisticLockingFault.class, name = "OptimisticLockingFault"),
        @JsonSubTypes.Type(
                value = UnexpectedEmptyResponseFault.class,
                name = "UnexpectedEmptyResponseFault"
        ),
        @JsonSubTypes.Type(value = DnsResolutionError.class, name = "DnsResolutionError"),
        @JsonSubTypes.Type(value = MalformedPemFault.class, name = "MalformedPemFault"),
        @JsonSubTypes.Type(value = MalformedUrlFault.class, name = "MalformedUrlFault"),
        @JsonSubTypes.Type(value = MalformedUuidFault.class, name = "MalformedUuidFault"),
        @JsonSubTypes.Type(
                value = CouldNotDeserializeFault.class,
                name = "CouldNotDeserializeFault"
        ),
        @JsonSubTypes.Type(
                value = CouldNotSerializeFault.class,
                name = "CouldNotSerializeFault"
        ),
        @JsonSubTypes.Type(value = HttpRequestFailed.class, name = "HttpRequestFailed"),
        @JsonSubTypes.Type(value = HttpConnectionFailed.class, name = "HttpConnectionFailed"),
        @JsonSubTypes.Type(value = ConnectionRefused.class, name = "ConnectionRefused"),
        @JsonSubTypes.Type(value = DnsLookupFailure.class, name = "DnsLookupFailure"),
        @JsonSubTypes.Type(value = TlsHostnameMismatch.class, name = "TlsHostnameMismatch"),
        @JsonSubTypes.Type(value = TlsInvalidCert.class, name = "TlsInvalidCert"),
        @JsonSubTypes.Type(value = TlsError.class, name = "TlsError"),
        @JsonSubTypes.Type(value = ConnectionReset.class, name = "ConnectionReset"),
        @JsonSubTypes.Type(value = HostUnreachable.class, name = "HostUnreachable"),
        @JsonSubTypes.Type(
                value = UnacceptableJwtAlgoFault.class,
                name = "UnacceptableJwtAlgoFault"
        ),
        @JsonSubTypes.Type(value = Timeout.class, name = "Timeout"),
        @JsonSubTypes.Type(value = NotImplemented.class, name = "NotImplemented"),
        @JsonSubTypes.Type(value = IncompleteTransfer.class, name = "IncompleteTransfer"),
        @JsonSubTypes.Type(value = RequestBodyStreamFault.class, name = "RequestBodyStreamFault"),
        @JsonSubTypes.Type(value = RetireLatestNotAllowed.class, name = "RetireLatestNotAllowed"),
        @JsonSubTypes.Type(value = ContextClosed.class, name = "ContextClosed"),
        @JsonSubTypes.Type(
                value = UnsupportedHostVersion.class,
                name = "UnsupportedHostVersion"
        ),
        @JsonSubTypes.Type(value = VibNotFound.class, name = "VibNotFound"),
        @JsonSubTypes.Type(
                value = ReplicationOwnershipMismatch.class,
                name = "ReplicationOwnershipMismatch"
        ),
        @JsonSubTypes.Type(
                value = ColdMigrationOwnershipMismatch.class,
                name = "ColdMigrationOwnershipMismatch"
        ),
        @JsonSubTypes.Type(
                value = ColdMigrationQuotaViolation.class,
                name = "ColdMigrationQuotaViolation"
        ),
        @JsonSubTypes.Type(
                value = ColdMigrationExpirationViolation.class,
                name = "ColdMigrationExpirationViolation"
        ),
        @JsonSubTypes.Type(value = VibDeploymentFailure.class, name = "VibDeploymentFailure"),
        @JsonSubTypes.Type(
                value = ColdMigTemplateNameDuplicate.class,
                name = "ColdMigTemplateNameDuplicate"
        ),
        @JsonSubTypes.Type(
                value = ClusterTakeoverNotAllowed.class,
                name = "ClusterTakeoverNotAllowed"
        ),
        @JsonSubTypes.Type(value = FetchingIncomingPostgresReplicationStateNotAllowed.class,
                name = "FetchingIncomingPostgresReplicationStateNotAllowed"),
        @JsonSubTypes.Type(
                value = FetchingOutgoingPostgresReplicationStateNotAllowed.class,
                name = "FetchingOutgoingPostgresReplicationStateNotAllowed"
        ),
        @JsonSubTypes.Type(value = SecondaryNodeNotPaired.class, name = "SecondaryNodeNotPaired"),
        @JsonSubTypes.Type(value = TomlEditFault.class, name = "TomlEditFault"),
        @JsonSubTypes.Type(value = TomlFault.class, name = "TomlFault"),
        @JsonSubTypes.Type(value = NfcInitFault.class, name = "NfcInitFault"),
        @JsonSubTypes.Type(value = NfcFreeFault.class, name = "NfcFreeFault"),
        @JsonSubTypes.Type(value = NfcConnectFault.class, name = "NfcConnectFault"),
        @JsonSubTypes.Type(value = NfcFault.class, name = "NfcFault"),
        @JsonSubTypes.Type(
                value = MalformedProgressFileFault.class,
                name = "MalformedProgressFileFault"
        ),
        @JsonSubTypes.Type(value = DataCompressionFault.class, name = "DataCompressionFault"),
        @JsonSubTypes.Type(value = AesKeyError.class, name = "AesKeyError"),
        @JsonSubTypes.Type(value = CipherTextTooShort.class, name = "CipherTextTooShort"),
        @JsonSubTypes.Type(value = AesEncryptionFault.class, name = "AesEncryptionFault"),
        @JsonSubTypes.Type(value = AesDecryptionFault.class, name = "AesDecryptionFault"),
        @JsonSubTypes.Type(value = VmomiFault.class, name = "VmomiFault"),
        @JsonSubTypes.Type(
                value = VimFileAlreadyExists.class,
                name = "VimFileAlreadyExists"
        )
})
public abstract class ApiFault extends RuntimeException {

    // Holds the same string that chose the subclass during deserialization. It is public and
    // final, so callers read it directly and it cannot be reassigned.
    public final String code;
    // Kept as a field next to the value passed to RuntimeException, so it is part of the
    // JSON-facing state used by equals and hashCode.
    public final String msg;
    // Only the reference is final, so the elements can still be changed after construction. Any
    // such change alters the results of equals and hashCode.
    public final String[] args;

    // Protected, so only subclasses can create instances. Passing msg to super makes getMessage()
    // and printed stack traces show the server's message. The array is stored as given, so whoever
    // supplies it still shares it.
    protected ApiFault(String code, String msg, String[] args) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.args = args;
    }

    // Equality does not check the concrete class, the cause or the stack trace. Two faults of
    // different subclasses with the same code, msg and args are therefore equal.
    @Override
    public boolean equals(Object o) {
        // Fast path for the same reference. It also makes a fault equal to itself even when its
        // fields are null.
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a null
        // check.
        if (!(o instanceof ApiFault)) return false;
        ApiFault apiFault = (ApiFault) o;
        // Objects.equals treats two null strings as equal. Arrays.equals compares element by
        // element, so two separately decoded arrays {"a"} and {"a"} match. It also treats two null
        // arrays as equal, but a null array never equals an empty one.
        return Objects.equals(code, apiFault.code) && Objects.equals(msg, apiFault.msg) && Arrays.equals(args, apiFault.args);
    }

    // Uses the same three values as equals, so faults that are equal always share a hash code and
    // work correctly as HashMap or HashSet keys.
    @Override
    public int hashCode() {
        // Objects.hash(code, msg) works out to 31 * (31 + hash(code)) + hash(msg), where a null
        // string counts as 0.
        int result = Objects.hash(code, msg);
        // Arrays.hashCode hashes the array's contents rather than its identity, matching the
        // content-based Arrays.equals above. For example, a null args contributes 0 and an empty
        // array contributes 1. This keeps those two cases apart, just as equals does.
        result = 31 * result + Arrays.hashCode(args);
        // The multiply-and-add may overflow int. That only wraps the value and stays
        // deterministic, so equal faults still produce identical hashes.
        return result;
    }
}
