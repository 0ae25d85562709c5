package com.vmware.vim.vasa._1_5;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.vmware.vim.vasa.Axis2Provider;
import com.vmware.vim.vasa._1_5.xsd.GetAlarms;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray;

/** The VASA 1.5 provider: the skeleton and its receiver on Axis2's HTTP server, called through the stub. */
class VasaService15ProviderTest {

    @Test
    void stubGetsTheAnswerOrTheDeclaredFault() throws Exception {
        try (Axis2Provider provider = Axis2Provider.start(AnsweringSkeleton.class, new VasaServiceMessageReceiverInOut(),
                "queryStorageContainerForArray", "getAlarms")) {
            VasaServiceStub stub = new VasaServiceStub(provider.context, provider.address);
            QueryStorageContainerForArray request = new QueryStorageContainerForArray();
            request.setArrayId("a1");
            assertArrayEquals(new String[] {"a1-c1", "a1-c2"}, stub.queryStorageContainerForArray(request).getReturn());

            GetAlarms alarms = new GetAlarms();
            alarms.setLastAlarmId(3);
            LostAlarm fault = assertThrows(LostAlarm.class, () -> stub.getAlarms(alarms));
            assertEquals("alarms before 3 are gone", fault.getMessage());
            assertNotNull(fault.getFaultMessage().getLostAlarm());
        }
    }
}
