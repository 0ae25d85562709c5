package com.vmware.vim.binding.impl.vim.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.vim.event.AccountCreatedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectInputStream;
import com.vmware.vim.vmomi.core.serialize.impl.XmlObjectOutputStream;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

/**
 * An XImpl data object, built with its all-fields constructor (which hands the common event fields
 * to the class form of its type), goes through the SOAP marshaller under its wire name with both
 * the inherited and its own fields, and comes back as the class form.
 */
class AccountCreatedEventImplMarshallingTest {

   @Test
   void eventBuiltWithTheFieldsConstructorMarshalsAllItsFields() throws Exception {
      EvdatixContext context =
            EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      EvdatixVersion version =
            EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(v8_0_1_0.class);
      LocalAccountManager.AccountSpecification spec = new LocalAccountManager.AccountSpecification();
      spec.setId("ops");
      spec.setDescription("operators");
      HostEventArgument host = new HostEventArgument();
      host.setName("esx-01");
      Calendar created = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      created.setTimeInMillis(1700000000000L);
      AccountCreatedEventImpl event = new AccountCreatedEventImpl(41, 40, created, "root", null, null,
            host, null, null, null, null, "Account ops created", null, spec, true);

      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      XmlObjectOutputStream out = new XmlObjectOutputStream(bytes, context.createMarshaller(version));
      out.marshal(event);
      out.flush();
      String xml = new String(bytes.toByteArray(), "UTF-8");
      assertTrue(xml.contains("xsi:type=\"AccountCreatedEvent\""), xml);
      assertTrue(xml.contains("<key>41</key><chainId>40</chainId>"), xml);

      XmlObjectInputStream in = new XmlObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()),
            context.createResponseUnmarshaller(version));
      AccountCreatedEvent back = assertInstanceOf(AccountCreatedEvent.class, in.unmarshal());
      assertEquals(41, back.getKey());
      assertEquals(40, back.getChainId());
      assertEquals(1700000000000L, back.getCreatedTime().getTimeInMillis());
      assertEquals("root", back.getUserName());
      assertEquals("esx-01", back.getHost().getName());
      assertEquals("Account ops created", back.getFullFormattedMessage());
      assertEquals("ops", back.getSpec().getId());
      assertEquals("operators", back.getSpec().getDescription());
      assertTrue(back.isGroup());
   }
}
