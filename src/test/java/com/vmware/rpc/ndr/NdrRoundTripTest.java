package com.vmware.rpc.ndr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.rpc.dcom.ConformantArrayOfFullPointerToOrpcExtent;
import com.vmware.rpc.dcom.FullPointerToOrpcExtent;
import com.vmware.rpc.dcom.OrpcExtent;
import com.vmware.rpc.dcom.OrpcExtentArray;
import com.vmware.rpc.pdu.PduHeader;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;
import com.vmware.rpc.pdu.PduType;
import com.vmware.rpc.pdu.PfcFlag;
import com.vmware.rpc.transport.TcpRpcConnection;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.EnumSet;

import org.junit.jupiter.api.Test;

/** NDR stub data and a connection-oriented PDU, written and read back. */
class NdrRoundTripTest {

   private static PduInput inputOf(PduOutput out) {
      PduInput in = new PduInput(null, new ByteArrayInputStream(new byte[0]));
      ByteBuf body = out.getBodyBuf();
      in.setBodyBuf(Unpooled.wrappedBuffer(ByteBufUtil.getBytes(body, body.readerIndex(), body.readableBytes())));
      return in;
   }

   @Test
   void guidIsWrittenInTheMixedEndianWireForm() throws Exception {
      PduOutput out = new PduOutput();
      Uuid.fromString("00000131-0000-0000-c000-000000000046").marshal(out);
      assertEquals("3101000000000000c000000000000046", ByteBufUtil.hexDump(out.getBodyBuf()));
   }

   @Test
   void pointersArraysPrimitivesAndBlobsReadBackAsWritten() throws Exception {
      PduOutput out = new PduOutput();
      new ShortPrimitive(7).marshal(out);
      FullPointer<ConformantArray<HyperPrimitive>> oids =
            new FullPointer<>(new ConformantArray<HyperPrimitive>(HyperPrimitive.class));
      oids.getT().setArrayList(Arrays.asList(new HyperPrimitive(1L), new HyperPrimitive(-2L)));
      oids.marshal(out);
      new FullPointer<DwordPrimitive>(DwordPrimitive.class).marshal(out);
      new CertTransBlob("CA\0".getBytes("UTF-16LE")).marshal(out);
      Uuid id = Uuid.randomUUID();
      id.marshal(out);

      // the short is padded to the 4-byte referent and the count, the hypers start on 8
      assertEquals(2 + 2 + 4 + 4 + 4 + 16 + 4 + 4 + 4 + 4 + 6 + 2 + 16, out.getBodyLen());

      PduInput in = inputOf(out);
      ShortPrimitive s = new ShortPrimitive();
      s.unmarshal(in);
      FullPointer<ConformantArray<HyperPrimitive>> oidsBack =
            new FullPointer<>(new ConformantArray<HyperPrimitive>(HyperPrimitive.class));
      oidsBack.unmarshal(in);
      FullPointer<DwordPrimitive> nullBack = new FullPointer<>(new DwordPrimitive());
      nullBack.unmarshal(in);
      CertTransBlob blob = new CertTransBlob();
      blob.unmarshal(in);
      Uuid idBack = new Uuid();
      idBack.unmarshal(in);

      assertEquals(7, s.getValue());
      assertEquals(Arrays.asList(new HyperPrimitive(1L), new HyperPrimitive(-2L)), oidsBack.getT().getArrayList());
      assertNull(nullBack.getT());
      assertEquals("CA", blob.getString());
      assertEquals(id, idBack);
      assertEquals(0, in.getBodyBuf().readableBytes());
   }

   @Test
   void extentArrayWithNestedPointersReadsBack() throws Exception {
      OrpcExtent extent = new OrpcExtent();
      Uuid extentId = Uuid.randomUUID();
      extent.setId(extentId);
      extent.setData(new byte[] {1, 2, 3});
      ConformantArrayOfFullPointerToOrpcExtent extents = new ConformantArrayOfFullPointerToOrpcExtent();
      extents.add(new FullPointerToOrpcExtent(extent));
      OrpcExtentArray array = new OrpcExtentArray();
      array.setExtentArray(extents);
      PduOutput out = new PduOutput();
      array.marshal(out);

      OrpcExtentArray back = new OrpcExtentArray();
      back.unmarshal(inputOf(out));

      // one extent is padded to an even count with a null pointer
      assertEquals(1, back.getSize());
      assertEquals(2, back.getExtentArray().getArrayList().size());
      OrpcExtent first = back.getExtentArray().getArrayList().get(0).getT();
      assertEquals(extentId, first.getId());
      assertArrayEquals(new byte[] {1, 2, 3, 0, 0, 0, 0, 0}, first.getData());
      assertNull(back.getExtentArray().getArrayList().get(1).getT());
   }

   @Test
   void arrayCountBeyondTheDataIsRefused() throws Exception {
      PduOutput out = new PduOutput();
      out.getBodyBuf().writeIntLE(1000);
      out.getBodyBuf().writeIntLE(1);
      assertThrows(IllegalStateException.class,
            () -> new ConformantArray<DwordPrimitive>(DwordPrimitive.class).unmarshal(inputOf(out)));
   }

   @Test
   void pduHeaderAndBodyReadBackFromTheStream() throws Exception {
      TcpRpcConnection connection = new TcpRpcConnection(Uuid.randomUUID());
      PduOutput out = new PduOutput();
      out.getBodyBuf().writeBytes(new byte[] {9, 8, 7, 6});
      PduHeader header = new PduHeader(connection);
      header.setPduType(PduType.REQUEST);
      header.setPfcFlags(EnumSet.of(PfcFlag.PFC_FIRST_FRAG, PfcFlag.PFC_LAST_FRAG));
      header.marshal(out);
      ByteArrayOutputStream wire = new ByteArrayOutputStream();
      out.transfer(wire);

      PduInput in = new PduInput(null, new ByteArrayInputStream(wire.toByteArray()));
      PduHeader back = new PduHeader(connection);
      back.unmarshal(in);
      assertEquals(PduType.REQUEST, back.getPduType());
      assertEquals(EnumSet.of(PfcFlag.PFC_FIRST_FRAG, PfcFlag.PFC_LAST_FRAG), back.getPfcFlags());
      assertEquals(PduHeader.PDU_HEADER_LEN + 4, back.getFragLength());
      assertEquals("09080706", ByteBufUtil.hexDump(in.readBody()));
   }

   @Test
   void limitedStringReadStopsAtTheLimit() throws Exception {
      PduInput in = new PduInput(null, new ByteArrayInputStream(new byte[0]));
      in.setBodyBuf(Unpooled.wrappedBuffer(new byte[] {'a', 'b', 'c', 'd'}));
      assertEquals("abc", in.readNullTerminatedString(3));
      assertEquals(1, in.getBodyBuf().readableBytes());
   }
}
