package com.vmware.vapi.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.content.LibraryModel;
import com.vmware.contentinternal.library.Storage;
import com.vmware.contentinternal.library.item.Info;
import com.vmware.contentinternal.replication.group.MemberTypes;
import com.vmware.vapi.bindings.Libraries;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.protocol.common.json.JsonRpcCodec;

import java.net.URI;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Structures round-trip through StructValue (and its JSON form); the union validator of a
 * structure's type rejects a field of the wrong case.
 */
class StructValueRoundTripTest {

    @Test
    void structureRoundTrips() {
        LibraryModel sample = Libraries.sample();
        StructValue value = sample._getDataValue();
        assertEquals("SUBSCRIBED", ((StringValue) ((OptionalValue) value.getField("type")).getValue()).getValue());

        TypeConverterImpl converter = new TypeConverterImpl();
        LibraryModel back = converter.convertToJava(value, LibraryModel._getClassType());
        assertEquals(sample, back);

        DataValue overTheWire = JsonRpcCodec.decode(JsonRpcCodec.encode(value));
        assertEquals(sample, converter.convertToJava(overTheWire, LibraryModel._getClassType()));

        Info item = new Info();
        item.setId("item-1");
        item.setSize(42L);
        assertEquals(item, converter.convertToJava(item._getDataValue(), Info._getClassType()));
    }

    @Test
    void unionRejectsFieldOfOtherCase() {
        MemberTypes.CreateSpec master = new MemberTypes.CreateSpec();
        master.setReplicationGroupId("group-1");
        master.setType(MemberTypes.Type.MASTER);
        master.setLibraryId("lib-1");
        master._validate();

        MemberTypes.CreateSpec replica = new MemberTypes.CreateSpec();
        replica.setReplicationGroupId("group-1");
        replica.setType(MemberTypes.Type.REPLICA);
        replica.setClsEndpoint(URI.create("https://replica.example/cls"));
        replica.setStorageLocations(Arrays.asList(new Storage()));
        replica.setLibraryId("lib-1");
        assertThrows(ConstraintValidationException.class, replica::_validate);

        replica.setLibraryId(null);
        replica._validate();
        replica.setClsEndpoint(null);
        assertThrows(ConstraintValidationException.class, replica::_validate);
    }
}
