package com.vmware.vim.vasa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.vmware.vim.vasa.data.xsd.StorageArray;
import com.vmware.vim.vasa.xsd.QueryArrays;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArray;

/**
 * The unversioned provider: its beans include the JAXB data classes of the 2.0 service, which
 * travel through the same reader and writer.
 */
class VasaServiceProviderTest {

    @Test
    void stubGetsTheAnswerOrTheDeclaredFault() throws Exception {
        try (Axis2Provider provider = Axis2Provider.start(AnsweringSkeleton.class, new VasaServiceMessageReceiverInOut(),
                "queryArrays", "queryStorageContainerForArray")) {
            VasaServiceStub stub = new VasaServiceStub(provider.context, provider.address);
            QueryArrays request = new QueryArrays();
            request.setArrayUniqueId(new String[] {"a1"});
            StorageArray array = stub.queryArrays(request).getReturn()[0];
            assertEquals("a1", array.getUniqueIdentifier());
            assertEquals(Arrays.asList("first", "second"), array.getAlternateName());

            QueryStorageContainerForArray containers = new QueryStorageContainerForArray();
            containers.setArrayId("a2");
            InvalidArgument fault = assertThrows(InvalidArgument.class, () -> stub.queryStorageContainerForArray(containers));
            assertEquals("no array a2", fault.getMessage());
            assertNotNull(fault.getFaultMessage().getInvalidArgument());
        }
    }
}
