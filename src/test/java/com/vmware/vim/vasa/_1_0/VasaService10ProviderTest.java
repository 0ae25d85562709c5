package com.vmware.vim.vasa._1_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.rmi.RemoteException;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.axis2.AxisFault;
import org.apache.axis2.databinding.ADBException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.vim.vasa.Axis2Provider;
import com.vmware.vim.vasa._1_0.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_0.data.xsd.StorageProcessor;
import com.vmware.vim.vasa._1_0.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa._1_0.fault.xsd.ExtensionMapper;
import com.vmware.vim.vasa._1_0.xsd.GetEvents;
import com.vmware.vim.vasa._1_0.xsd.QueryArrays;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray;

/** The VASA 1.0 provider: the skeleton and its receiver on Axis2's HTTP server, called through the stub. */
class VasaService10ProviderTest {

    private static Axis2Provider provider;
    private static VasaServiceStub stub;

    @BeforeAll
    static void start() throws Exception {
        provider = Axis2Provider.start(AnsweringSkeleton.class, new VasaServiceMessageReceiverInOut(),
                "queryArrays", "queryAssociatedProcessorsForArray", "getEvents", "queryCatalog");
        stub = new VasaServiceStub(provider.context, provider.address);
    }

    @AfterAll
    static void stop() {
        provider.close();
    }

    @Test
    void stubReturnsTheProvidersAnswer() throws Exception {
        QueryArrays request = new QueryArrays();
        request.setArrayUniqueId(new String[] {"a1"});
        StorageArray[] arrays = stub.queryArrays(request).getReturn();
        assertEquals(1, arrays.length);
        assertEquals("a1", arrays[0].getUniqueIdentifier());
        assertEquals("array of a1", arrays[0].getArrayName());
    }

    @Test
    void subtypesTravelByXsiTypeThroughTheExtensionMapper() throws Exception {
        QueryAssociatedProcessorsForArray request = new QueryAssociatedProcessorsForArray();
        request.setArrayUniqueId(new String[] {"a1"});
        VasaAssociationObject association = stub.queryAssociatedProcessorsForArray(request).getReturn()[0];
        assertInstanceOf(StorageArray.class, association.getEntityId()[0]);
        assertInstanceOf(StorageProcessor.class, association.getAssociatedId()[0]);
        assertEquals("sp1", association.getAssociatedId()[0].getUniqueIdentifier());
    }

    @Test
    void declaredFaultArrivesWithItsDetail() {
        GetEvents request = new GetEvents();
        request.setLastEventId(7);
        LostEvent fault = assertThrows(LostEvent.class, () -> stub.getEvents(request));
        assertEquals("events before 7 are gone", fault.getMessage());
        assertNotNull(fault.getFaultMessage().getLostEvent());
    }

    @Test
    void unimplementedOperationFailsWithPleaseImplement() {
        RemoteException fault = assertThrows(RemoteException.class, () -> stub.queryCatalog());
        assertInstanceOf(AxisFault.class, fault);
        assertTrue(fault.getMessage().startsWith("Please implement " + AnsweringSkeleton.class.getName() + "#queryCatalog"), fault.getMessage());
    }

    @Test
    void extensionMapperRejectsAnUnknownType() throws Exception {
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader("<x/>"));
        ADBException e = assertThrows(ADBException.class,
                () -> ExtensionMapper.getTypeObject("http://data.vasa.vim.vmware.com/xsd", "NoSuchType", reader));
        assertEquals("Unsupported type http://data.vasa.vim.vmware.com/xsd NoSuchType", e.getMessage());
    }
}
