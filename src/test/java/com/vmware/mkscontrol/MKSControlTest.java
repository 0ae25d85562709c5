package com.vmware.mkscontrol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The MKS control channel as a console proxy drives it: the agent hands the bytes the MKS process
 * sends to the control in arbitrary pieces and carries the control's commands back.
 */
class MKSControlTest {

   private static final String AGENT_TO_MKS = "agent-to-mks-token-0123456789abcdefghijk";
   private static final String MKS_TO_AGENT = "mks-to-agent-token-0123456789abcdefghijk";
   private static final String VNC_TOKEN = "vnc-token-0123456789abcdefghijklmnopqrst";

   /** Records what the control tells it; reads are served from the bytes the test feeds. */
   private static final class Agent implements MKSControlAgent {
      final ByteArrayOutputStream toMks = new ByteArrayOutputStream();
      final List<String> events = new ArrayList<>();
      ByteBuffer pending;
      MKSControlReadAgent reader;
      int count;

      @Override
      public void read(ByteBuffer buf, int count, MKSControlReadAgent readAgent) {
         this.count = count;
         pending = buf;
         reader = readAgent;
      }

      @Override
      public void write(ByteBuffer buf) {
         toMks.write(buf.array(), buf.position(), buf.remaining());
      }

      @Override
      public void ping(long seqNum) {
         events.add("ping " + seqNum);
      }

      @Override
      public void pingResponse(long seqNum) {
         events.add("pong " + seqNum);
      }

      @Override
      public void notifyVNCConnection(long connectionId, String token) {
         events.add("vnc " + connectionId + " " + token);
      }

      @Override
      public void notifyVNCDisconnection(long connectionId, String token) {
         events.add("vnc gone " + connectionId);
      }

      @Override
      public void notifyVNCRegainControl(long connectionId) {
         events.add("regain " + connectionId);
      }

      @Override
      public void notifyConnectSuccess() {
         events.add("connected");
      }

      /** The MKS process sends these bytes; they arrive five at a time. */
      void receive(byte[]... messages) throws MKSControlException {
         ByteArrayOutputStream all = new ByteArrayOutputStream();
         for (byte[] m : messages) {
            all.writeBytes(m);
         }
         byte[] bytes = all.toByteArray();
         for (int at = 0; at < bytes.length; at += 5) {
            int n = Math.min(5, bytes.length - at);
            pending.put(bytes, at, n);
            reader.MKSControlReadComplete(pending, n);
         }
      }

      byte[] sent() {
         byte[] bytes = toMks.toByteArray();
         toMks.reset();
         return bytes;
      }
   }

   private static MKSControl connect(Agent agent, String mksToken) throws MKSControlException {
      MKSControl control = new MKSControl(agent);
      control.MKSSetMagicNum(AGENT_TO_MKS, MKS_TO_AGENT);
      control.MKSControl_Connect();
      byte[] hello = agent.sent();
      assertTrue(MKSControlConnectHeader.checkConnectHeader(hello, AGENT_TO_MKS), "the agent's handshake");
      agent.receive(MKSControlConnectHeader.toByte(mksToken));
      return control;
   }

   @Test
   void handshakeThenPingsAndVncConnectionsAreTracked() throws Exception {
      Agent agent = new Agent();
      MKSControl control = connect(agent, MKS_TO_AGENT);
      assertTrue(control.MKSControl_IsConnected());

      agent.receive(new MKSControlCmdPing(7).toByte(),
            new MKSControlCmdNotifyVNCConnection(42, VNC_TOKEN.getBytes()).toByte(),
            new MKSControlCmdNotifyConnectSuccess(null).toByte());
      assertEquals(Arrays.asList("ping 7", "vnc 42 " + VNC_TOKEN, "connected"), agent.events);
      assertArrayEquals(new Long[] {42L}, control.MKSControl_GetVNCConnectionIdList());
      MKSControlCmdPingResponse pong = new MKSControlCmdPingResponse(agent.sent());
      assertEquals(MKSControlCmd.MKSControlCmdType.MKSCONTROL_PING_RESPONSE, pong.head.cmdType);
      assertEquals(7, pong.seqNum);

      control.MKSControl_TerminateVNCClient(42, 3, MKSControl.MKSControlErrorType.MKSCONTROL_ERROR_TYPE_NONE);
      MKSControlCmdTerminateVNCClient terminate = new MKSControlCmdTerminateVNCClient(agent.sent());
      assertEquals(42, terminate.connectionId);
      assertEquals(3, terminate.status);
      assertEquals(1, terminate.errorType);
      assertThrows(MKSControlException.class, () -> control.MKSControl_TerminateVNCClient(99, 0,
            MKSControl.MKSControlErrorType.MKSCONTROL_ERROR_TYPE_VDPCONNECTION));

      agent.receive(new MKSControlCmdNotifyVNCDisconnection(42, VNC_TOKEN.getBytes()).toByte());
      assertEquals("vnc gone 42", agent.events.get(3));
      assertNull(control.MKSControl_GetVNCConnectionIdList());

      control.MKSControl_RevokeVauthToken(VNC_TOKEN + "x");
      MKSControlCmdRevokeVauthToken revoke = new MKSControlCmdRevokeVauthToken(agent.sent());
      assertEquals((VNC_TOKEN + "x").substring(0, 40), revoke.token);
   }

   @Test
   void wrongMksTokenFailsTheHandshake() {
      Agent agent = new Agent();
      MKSControlException e = assertThrows(MKSControlException.class, () -> connect(agent, AGENT_TO_MKS));
      assertEquals("Fail to handshake", e.getMessage());
   }

   @Test
   void theAgentIsAskedForTheBytesStillMissing() throws Exception {
      Agent agent = new Agent();
      connect(agent, MKS_TO_AGENT);
      assertEquals(8, agent.count);
      agent.receive(new byte[5]);
      assertEquals(3, agent.count);
   }

   @Test
   void commandShorterThanItsTypeIsRefused() throws Exception {
      Agent agent = new Agent();
      connect(agent, MKS_TO_AGENT);
      byte[] header = new byte[8];
      System.arraycopy(MKSControlUtilities.uint32ToByteArray(4), 0, header, 0, 4);
      System.arraycopy(MKSControlUtilities.uint32ToByteArray(20), 0, header, 4, 4);
      MKSControlException e = assertThrows(MKSControlException.class, () -> agent.receive(header));
      assertTrue(e.getMessage().contains("don't match that expected 57"), e.getMessage());
      assertTrue(agent.events.isEmpty());
   }
}
