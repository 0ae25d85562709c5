package com.vmware.vapi.is.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * A vmomi data object becomes a StructValue: its MoRef, array and Calendar fields included.
 */
class ConverterTest {

    public static class HostInfoImpl implements DataObject {
        private static final long serialVersionUID = 1L;
        private final ManagedObjectReference host;
        private final Calendar bootTime;

        HostInfoImpl(ManagedObjectReference host, Calendar bootTime) {
            this.host = host;
            this.bootTime = bootTime;
        }

        public ManagedObjectReference getHost() {
            return host;
        }

        public String[] getNics() {
            return new String[] { "vmnic0", "vmnic1" };
        }

        public Calendar getBootTime() {
            return bootTime;
        }

        @Override
        public String getDynamicType() {
            return null;
        }

        @Override
        public void setDynamicType(String value) {
        }

        @Override
        public DynamicProperty[] getDynamicProperty() {
            return null;
        }

        @Override
        public void setDynamicProperty(DynamicProperty[] value) {
        }
    }

    @Test
    void dataObjectBecomesStructure() {
        ManagedObjectReference moRef = new ManagedObjectReference();
        moRef.setType("HostSystem");
        moRef.setValue("host-12");
        Calendar boot = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        boot.setTimeInMillis(1700000000000L);

        StructValue info = (StructValue) Converter.convert(new HostInfoImpl(moRef, boot));

        assertEquals("HostInfo", info.getName());
        StructValue host = (StructValue) info.getField("host");
        assertEquals("HostSystem", ((StringValue) host.getField("type")).getValue());
        assertEquals("host-12", ((StringValue) host.getField("value")).getValue());
        assertFalse(host.hasField("serverGuid"));
        ListValue nics = (ListValue) info.getField("nics");
        assertEquals(new StringValue("vmnic1"), nics.get(1));
        assertEquals(new StringValue(CalendarHelper.formatXsdDateTime(boot)), info.getField("bootTime"));
        assertEquals(new OptionalValue(), info.getField("dynamicType"));
    }
}
