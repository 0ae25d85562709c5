package local.stubs.vmdir;

import com.nimbusds.srp6.SRP6Exception;
import com.nimbusds.srp6.SRP6ServerSession;
import com.nimbusds.srp6.SRP6VerifierGenerator;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.listener.InMemoryRequestHandler;
import com.unboundid.ldap.listener.InMemorySASLBindHandler;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.vmware.sso.interop.ldap.SaslSrp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The directory stand-in's side of the SASL "SRP" bind ({@link SaslSrp}): the account is found
 * by its principal name ({@code uid}) and proves the password of its {@code userPassword}, from
 * which a fresh salt and verifier are made for each bind.
 */
final class SrpBindHandler extends InMemorySASLBindHandler {
   private static final String STATE = "srp-session";

   @Override
   public String getSASLMechanismName() {
      return SaslSrp.MECHANISM;
   }

   @Override
   public BindResult processSASLBind(InMemoryRequestHandler handler, int messageID, DN bindDN,
         ASN1OctetString credentials, List<Control> controls) {
      if (credentials == null) {
         return refuse(messageID, "No SRP credentials");
      }
      Object[] pending = (Object[]) handler.getConnectionState().remove(STATE);
      try {
         if (pending == null) {
            String upn = new String(credentials.getValue(), StandardCharsets.UTF_8);
            DN dn = handler.getDNForAuthzID("u:" + upn);
            Entry entry = dn == null ? null : handler.getEntry(dn);
            String password = entry == null ? null : entry.getAttributeValue("userPassword");
            if (password == null) {
               return refuse(messageID, "No account " + upn);
            }
            SRP6VerifierGenerator generator = new SRP6VerifierGenerator(SaslSrp.params());
            BigInteger salt = new BigInteger(1, generator.generateRandomSalt());
            BigInteger verifier = generator.generateVerifier(salt, upn, password);
            SRP6ServerSession session = new SRP6ServerSession(SaslSrp.params());
            BigInteger b = session.step1(upn, salt, verifier);
            handler.getConnectionState().put(STATE, new Object[] { session, dn });
            return new BindResult(messageID, ResultCode.SASL_BIND_IN_PROGRESS, null, null, null,
                  null, new ASN1OctetString(SaslSrp.encode(salt, b)));
         }
         BigInteger[] aAndM1 = SaslSrp.decode(credentials.getValue(), 2);
         BigInteger m2 = ((SRP6ServerSession) pending[0]).step2(aAndM1[0], aAndM1[1]);
         handler.setAuthenticatedDN((DN) pending[1]);
         return new BindResult(messageID, ResultCode.SUCCESS, null, null, null, null,
               new ASN1OctetString(SaslSrp.encode(m2)));
      } catch (SRP6Exception | IllegalArgumentException | LDAPException e) {
         return refuse(messageID, e.getMessage());
      }
   }

   private static BindResult refuse(int messageID, String message) {
      return new BindResult(messageID, ResultCode.INVALID_CREDENTIALS, message, null, null, null);
   }
}
