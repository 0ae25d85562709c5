package com.vmware.vapi.bindings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.content.Library;
import com.vmware.content.LibraryApiInterface;
import com.vmware.content.LibraryModel;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.compute.Capabilities;
import com.vmware.vcenter.compute.CapabilitiesSyncApiInterface;
import com.vmware.vcenter.compute.CapabilitiesSyncProvider;
import com.vmware.vcenter.compute.CapabilitiesTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A stub call goes through StubFactory to a local ApiProvider, whose skeleton calls the provider the
 * test hands in; results and declared errors come back converted.
 */
class StubFactoryTest {

    static class Caps implements CapabilitiesSyncProvider {
        @Override
        public List<CapabilitiesTypes.Summary> list(InvocationContext task) {
            CapabilitiesTypes.Summary s = new CapabilitiesTypes.Summary();
            s.setCapability("vm.placement");
            s.setName("Placement");
            return Collections.singletonList(s);
        }

        @Override
        public CapabilitiesTypes.Info get(String capability, InvocationContext task) {
            if (!"vm.placement".equals(capability)) {
                throw new NotFound();
            }
            CapabilitiesTypes.Info info = new CapabilitiesTypes.Info();
            info.setName("Placement");
            info.setDescription("Where a VM runs");
            info.setCreateSpecType("com.vmware.vcenter.compute.placement.spec");
            return info;
        }
    }

    @Test
    void capabilitiesThroughSyncSkeleton() {
        StubFactory factory = new StubFactory(new LocalProvider("local",
                Arrays.asList(new CapabilitiesSyncApiInterface(new Caps()))));
        Capabilities caps = factory.createStub(Capabilities.class);

        CapabilitiesTypes.Info info = caps.get("vm.placement");
        assertEquals("Where a VM runs", info.getDescription());
        assertEquals("com.vmware.vcenter.compute.placement.spec", info.getCreateSpecType());
        assertEquals("vm.placement", caps.list().get(0).getCapability());
        assertThrows(NotFound.class, () -> caps.get("no.such"));
    }

    @Test
    void libraryThroughAsyncSkeleton() {
        Libraries libraries = new Libraries();
        LibraryModel sample = Libraries.sample();
        libraries.store.put("lib-1", sample);
        Library library = new StubFactory(new LocalProvider("local",
                Arrays.asList(new LibraryApiInterface(libraries)))).createStub(Library.class);

        LibraryModel got = library.get("lib-1");
        assertEquals(sample, got);
        assertEquals(LibraryModel.LibraryType.SUBSCRIBED, got.getType());
        assertEquals(1700000000123L, got.getCreationTime().getTimeInMillis());
        assertEquals("https://publisher.example/lib.json", got.getSubscriptionInfo().getSubscriptionUrl().toString());
        assertEquals("datastore-7", got.getStorageBackings().get(0).getDatastoreId());
        assertNull(got.getDescription());
        assertThrows(NotFound.class, () -> library.get("lib-2"));
    }
}
