package local.stubs.mfw;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.crypto.JPakeSupport;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.crypto.agreement.jpake.JPAKEParticipant;
import org.bouncycastle.crypto.agreement.jpake.JPAKEPrimeOrderGroup;
import org.bouncycastle.crypto.agreement.jpake.JPAKERound1Payload;
import org.bouncycastle.crypto.agreement.jpake.JPAKERound2Payload;

/**
 * Stand-in (stubs/) for the J-PAKE protocol of the host's native message-framework library: the
 * native methods of com.vmware.vdi.crypto.JPakeProtocolNative come here through
 * stubs/src/main/c/mfw.c, one exchange per JPakeProtocolNative instance. The exchange itself is
 * BouncyCastle's J-PAKE participant (SHA-256 Schnorr proofs {gv, r}); the round-2 generators are
 * sent beside the values and checked, and round 3 is the key confirmation of JPakeSupport
 * (buildRound3Hash / verifyRound3Hash over the two round-2 generators). A step out of order or a
 * failed check answers false or null, as the native library does.
 */
public final class JPakeProtocol {

   private static final Map<Object, JPakeProtocol> EXCHANGES =
         Collections.synchronizedMap(new WeakHashMap<Object, JPakeProtocol>());
   private static final Map<BigInteger, JPAKEPrimeOrderGroup> GROUPS = new ConcurrentHashMap<BigInteger, JPAKEPrimeOrderGroup>();

   private final boolean initiator;
   private final String selfId;
   private final String peerId;
   private final BigInteger p;
   private final JPAKEParticipant participant;
   private final JPAKERound1Payload own1;
   private JPAKERound1Payload peer1;
   private JPAKERound2Payload own2;
   private BigInteger key;

   private JPakeProtocol(boolean initiator, String selfId, String peerId, byte[] secret, JPAKEPrimeOrderGroup group) {
      this.initiator = initiator;
      this.selfId = selfId;
      this.peerId = peerId;
      this.p = group.getP();
      participant = new JPAKEParticipant(selfId, new String(secret, StandardCharsets.UTF_8).toCharArray(), group);
      own1 = participant.createRound1PayloadToSend();
   }

   private static JPakeProtocol of(Object self) {
      JPakeProtocol exchange = EXCHANGES.get(self);
      if (exchange == null) {
         throw new IllegalStateException("setDomain has not been called");
      }
      return exchange;
   }

   public static void setDomain(Object self, boolean initiator, String selfId, String peerId, byte[] secret,
         BigInteger p, BigInteger q, BigInteger g) {
      JPAKEPrimeOrderGroup group = GROUPS.computeIfAbsent(p, k -> new JPAKEPrimeOrderGroup(p, q, g));
      EXCHANGES.put(self, new JPakeProtocol(initiator, selfId, peerId, secret, group));
   }

   public static boolean processParamsStep1(Object self, BigInteger gx1, BigInteger[] sigX1, BigInteger gx2,
         BigInteger[] sigX2) {
      try {
         JPakeProtocol e = of(self);
         JPAKERound1Payload received = new JPAKERound1Payload(e.peerId, gx1, gx2, sigX1, sigX2);
         e.participant.validateRound1PayloadReceived(received);
         e.peer1 = received;
         return true;
      } catch (Exception ex) {
         return false;
      }
   }

   public static boolean processParamsStep2(Object self, BigInteger a, BigInteger gA, BigInteger[] sigA) {
      try {
         JPakeProtocol e = of(self);
         e.ownRound2();
         if (!e.peerGenerator().equals(gA)) {
            return false;
         }
         e.participant.validateRound2PayloadReceived(new JPAKERound2Payload(e.peerId, a, sigA));
         e.key = e.participant.calculateKeyingMaterial();
         return true;
      } catch (Exception ex) {
         return false;
      }
   }

   public static boolean processParamsStep3(Object self, String hA) {
      try {
         JPakeProtocol e = of(self);
         if (e.key == null) {
            return false;
         }
         JPakeSupport.verifyRound3Hash(e.initiator, e.selfId, e.peerId, e.key, e.ownGenerator(), e.peerGenerator(),
               new BigInteger(1, Base64.decodeFromString(hA)));
         return true;
      } catch (Exception ex) {
         return false;
      }
   }

   /** Step 1: {gx1, gv1, r1, gx2, gv2, r2}; step 2: {A, gA, gv, r}; null otherwise. */
   public static BigInteger[] buildParams(Object self, int step) {
      try {
         JPakeProtocol e = of(self);
         if (step == 1) {
            BigInteger[] z1 = e.own1.getKnowledgeProofForX1();
            BigInteger[] z2 = e.own1.getKnowledgeProofForX2();
            return new BigInteger[] {e.own1.getGx1(), z1[0], z1[1], e.own1.getGx2(), z2[0], z2[1]};
         }
         if (step == 2 && e.peer1 != null) {
            JPAKERound2Payload own = e.ownRound2();
            BigInteger[] z = own.getKnowledgeProofForX2s();
            return new BigInteger[] {own.getA(), e.ownGenerator(), z[0], z[1]};
         }
      } catch (Exception ex) {
         // out of order
      }
      return null;
   }

   public static String buildParamsStep3(Object self) {
      try {
         JPakeProtocol e = of(self);
         return e.key == null ? null
               : JPakeSupport.buildRound3Hash(e.initiator, e.selfId, e.peerId, e.key, e.ownGenerator(), e.peerGenerator());
      } catch (Exception ex) {
         return null;
      }
   }

   public static BigInteger getKey(Object self) {
      return of(self).key;
   }

   private JPAKERound2Payload ownRound2() {
      if (own2 == null) {
         own2 = participant.createRound2PayloadToSend();
      }
      return own2;
   }

   /** The generator of this side's round-2 proof: g^(x1 + x3 + x4). */
   private BigInteger ownGenerator() {
      return own1.getGx1().multiply(peer1.getGx1()).multiply(peer1.getGx2()).mod(p);
   }

   /** The generator of the peer's round-2 proof. */
   private BigInteger peerGenerator() {
      return peer1.getGx1().multiply(own1.getGx1()).multiply(own1.getGx2()).mod(p);
   }
}
