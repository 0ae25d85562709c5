package com.vmware.vsphere.client.util;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcenter.ovf.OvfFileInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.Amf3Input;
import flex.messaging.io.amf.Amf3Output;

import org.junit.jupiter.api.Test;

/**
 * An automation API enumeration goes to the Flex client as an object of one property, its
 * constant's name, once the registrar has registered the proxy; the client's object comes back as
 * the constant itself.
 */
class ProxyRegistrarTest {

   @Test
   void anEnumerationCrossesAmfAsItsNameAndComesBackAsTheConstant() throws Exception {
      new ProxyRegistrar(null);
      SerializationContext context = SerializationContext.getSerializationContext();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      Amf3Output out = new Amf3Output(context);
      out.setOutputStream(bytes);
      out.writeObject(OvfFileInfo.FileType.DISK);
      out.flush();
      String written = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
      assertTrue(written.contains("value") && written.contains("DISK"), written);

      Amf3Input in = new Amf3Input(context);
      in.setInputStream(new ByteArrayInputStream(bytes.toByteArray()));
      assertSame(OvfFileInfo.FileType.DISK, in.readObject());
   }
}
