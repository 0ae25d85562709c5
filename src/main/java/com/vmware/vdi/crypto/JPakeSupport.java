/*
 * Holds the shared math and key derivation for the J-PAKE exchange: fixed {p, q, g} domains at
 * three strengths, round-3 confirmation hashes for each role, and AES message keys, an IV and two
 * IPsec key strings derived from the agreed key material. Every derivation hashes an identity
 * string together with the key material's two's-complement bytes, so both ends must supply the
 * same identity and key to get matching output. The round-3 hash built by one role is exactly the
 * form that the other role's verify recomputes. It also forwards messages to a shared queue
 * reference named jpake.
 */
package com.vmware.vdi.crypto;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.calvero.workspace.windowsagent.orchestrator.FrameworkQueueRef;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

public class JPakeSupport {
	// WARNING: don't change these
	private static final String MESSAGE_LABEL = "00 Security Server to Connection Server Configuration Blob";
	private static final String TRANSPORT_LABEL = "01 Security Server to Connection Server Transport";
	private static final String PFS_LABEL1 = "02 Security Server to Connection Server Forward Primary";
	private static final String PFS_LABEL2 = "03 Security Server to Connection Server Forward Secondary";
	
	protected static final Logger log = Logger.getLogger(JPakeSupport.class);
	/**
	 * One instance is shared by every call to SendJPakeMsg.
	 */
	private static final FrameworkQueueRef jPakeService = new FrameworkQueueRef("jpake", 60000L);
	
	public static BigInteger[] getDefaultDomain() {
		return getDomain(128);
	}
	
	public static BigInteger[] getWeakProvingDomain() {
		return getDomain(80);
	}
	
	// Domain parameters as {p, q, g}, or null for an unsupported strength
	public static BigInteger[] getDomain(int securityStrengthInBits) {
		// Only 80, 112 and 128 are supported. Any other value, such as 96, returns null, which the
		// JPakeResponderNative constructor rejects as a bad domain.
		switch (securityStrengthInBits) {
		case 80:
			return new BigInteger[] {
				new BigInteger("fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c7", 16),
				new BigInteger("9760508f15230bccb292b982a2eb840bf0581cf5", 16),
				new BigInteger("f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a", 16)
			};
		case 112:
			return new BigInteger[] {
			    new BigInteger("C196BA05AC29E1F9C3C72D56DFFC6154A033F1477AC88EC37F09BE6C5BB95F51C296DD20D1A28A067CCC4D4316A4BD1DCA55ED1066D438C35AEBAABF57E7DAE428782A95ECA1C143DB701FD48533A3C18F0FE23557EA7AE619ECACC7E0B51652A8776D02A425567DED36EABD90CA33A1E8D988F0BBB92D02D1D20290113BB562CE1FC856EEB7CDD92D33EEA6F410859B179E7E789A8F75F645FAE2E136D252BFFAFF89528945C1ABE705A38DBC2D364AADE99BE0D0AAD82E5320121496DC65B3930E38047294FF877831A16D5228418DE8AB275D7D75651CEFED65F78AFC3EA7FE4D79B35F62A0402A1117599ADAC7B269A59F353CF450E6982D3B1702D9CA83", 16),
			    new BigInteger("90EAF4D1AF0708B1B612FF35E0A2997EB9E9D263C9CE659528945C0D", 16),
			    new BigInteger("A59A749A11242C58C894E9E5A91804E8FA0AC64B56288F8D47D51B1EDC4D65444FECA0111D78F35FC9FDD4CB1F1B79A3BA9CBEE83A3F811012503C8117F98E5048B089E387AF6949BF8784EBD9EF45876F2E6A5A495BE64B6E770409494B7FEE1DBB1E4B2BC2A53D4F893D418B7159592E4FFFDF6969E91D770DAEBD0B5CB14C00AD68EC7DC1E5745EA55C706C4A1C5C88964E34D09DEB753AD418C1AD0F4FDFD049A955E5D78491C0B7A2F1575A008CCD727AB376DB6E695515B05BD412F5B8C2F4C77EE10DA48ABD53F5DD498927EE7B692BBBCDA2FB23A516C5B4533D73980B2A3B60E384ED200AE21B40D273651AD6060C13D97FD69AA13C5611A51B9085", 16)
			};
		case 128:
			return new BigInteger[] {
			    new BigInteger("90066455B5CFC38F9CAA4A48B4281F292C260FEEF01FD61037E56258A7795A1C7AD46076982CE6BB956936C6AB4DCFE05E6784586940CA544B9B2140E1EB523F009D20A7E7880E4E5BFA690F1B9004A27811CD9904AF70420EEFD6EA11EF7DA129F58835FF56B89FAA637BC9AC2EFAAB903402229F491D8D3485261CD068699B6BA58A1DDBBEF6DB51E8FE34E8A78E542D7BA351C21EA8D8F1D29F5D5D15939487E27F4416B0CA632C59EFD1B1EB66511A5A0FBF615B766C5862D0BD8A3FE7A0E0DA0FB2FE1FCB19E8F9996A8EA0FCCDE538175238FC8B0EE6F29AF7F642773EBE8CD5402415A01451A840476B2FCEB0E388D30D4B376C37FE401C2A2C2F941DAD179C540C1C8CE030D460C4D983BE9AB0B20F69144C1AE13F9383EA1C08504FB0BF321503EFE43488310DD8DC77EC5B8349B8BFE97C2C560EA878DE87C11E3D597F1FEA742D73EEC7F37BE43949EF1A0D15C3F3E3FC0A8335617055AC91328EC22B50FC15B941D3D1624CD88BC25F3E941FDDC6200689581BFEC416B4B2CB73", 16),
			    new BigInteger("CFA0478A54717B08CE64805B76E5B14249A77A4838469DF7F7DC987EFCCFB11D", 16),
			    new BigInteger("5E5CBA992E0A680D885EB903AEA78E4A45A469103D448EDE3B7ACCC54D521E37F84A4BDD5B06B0970CC2D2BBB715F7B82846F9A0C393914C792E6A923E2117AB805276A975AADB5261D91673EA9AAFFEECBFA6183DFCB5D3B7332AA19275AFA1F8EC0B60FB6F66CC23AE4870791D5982AAD1AA9485FD8F4A60126FEB2CF05DB8A7F0F09B3397F3937F2E90B9E5B9C9B6EFEF642BC48351C46FB171B9BFA9EF17A961CE96C7E7A7CC3D3D03DFAD1078BA21DA425198F07D2481622BCE45969D9C4D6063D72AB7A0F08B2F49A7CC6AF335E08C4720E31476B67299E231F8BD90B39AC3AE3BE0C6B6CACEF8289A2E2873D58E51E029CAFBD55E6841489AB66B5B4B9BA6E2F784660896AFF387D92844CCB8B69475496DE19DA2E58259B090489AC8E62363CDF82CFD8EF2A427ABCD65750B506F56DDE3B988567A88126B914D7828E2B63A6D7ED0747EC59E0E0A23CE7D8A74C1D2C2A7AFB6A29799620F00E11C33787F7DED3B30E1A22D09F1FBDA1ABBBFBF25CAE05A13F812E34563F99410E73B", 16)
			};
		default:
			return null;
		}
	}
	
	public static int SendJPakeMsg(String hint, PropertyBag bag, PropertyBag resp) {
		// Passes bag and resp through unchanged and returns the queue's int result.
		return jPakeService.SendMsg(hint, bag, resp);
	}
	
	public static String buildRound3Hash(boolean initiator, String myID, String peerID,
			BigInteger keyMaterial, BigInteger gA, BigInteger gB) throws Exception {
		// The roles hash different inputs. The initiator feeds H(k) and the responder feeds raw k,
		// and each names the initiator's identity (myID on the initiator, peerID on the
		// responder). The 32-byte SHA-256 result is returned as Base64.
		MessageDigest md = JCA.newMessageDigest("SHA-256");
		byte[] hBytes;
		if (initiator) {
			// h = H(gA gB || myID || H(k))
			byte[] hk = md.digest(keyMaterial.toByteArray());
			// hk now holds H(k), which is fed in last after the product and the identity.
			md.reset();
			// gA and gB are combined by plain multiplication, not reduced mod p, so both sides
			// must hash the same unreduced product.
			md.update(gA.multiply(gB).toByteArray());
			md.update(myID.getBytes("UTF-8"));
			hBytes = md.digest(hk);
		} else {
			// h = H(gA gB || peerID || k)
			byte[] k = keyMaterial.toByteArray();
			md.update(gA.multiply(gB).toByteArray());
			md.update(peerID.getBytes("UTF-8"));
			hBytes = md.digest(k);
		}
		return Base64.encodeToString(hBytes);
	}
	
	public static void verifyRound3Hash(boolean initiator, String myID, String peerID,
			BigInteger keyMaterial, BigInteger gA, BigInteger gB, BigInteger hash) throws Exception {
		// Recomputes the hash the opposite role builds and compares it as a non-negative integer.
		// The caller must therefore decode the received value with sign 1, and leading zero bytes
		// of the digest don't affect the match. It returns normally on a match and throws on any
		// mismatch.
		MessageDigest md = JCA.newMessageDigest("SHA-256");
		BigInteger hk;
		if (initiator) {
			// h = H(gA gB || myID || k)
			byte[] k = keyMaterial.toByteArray();
			md.update(gA.multiply(gB).toByteArray());
			md.update(myID.getBytes("UTF-8"));
			hk = new BigInteger(1, md.digest(k));
			if (!hk.equals(hash))
				throw new Exception("No match");
		} else {
			// h = H(gA gB || peerID || H(k))
			byte[] hhk = md.digest(keyMaterial.toByteArray());
			md.reset();
			md.update(gA.multiply(gB).toByteArray());
			md.update(peerID.getBytes("UTF-8"));
			hk = new BigInteger(1, md.digest(hhk));
			if (!hk.equals(hash))
				throw new Exception("No match");
		}
	}
	
	// Never call this directly, only getIvParameterSpec() and getMessageKeys()!
	private static byte[] getHash(String identity, BigInteger keyMaterial)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		// SHA-512 yields 64 bytes: bytes 0-15 and 16-31 become the two AES keys, 32-47 the IV, and
		// 48-63 are not used by these callers.
		MessageDigest md = JCA.newMessageDigest("SHA-512");
		md.update(identity.getBytes("UTF-8"));
		md.update(MESSAGE_LABEL.getBytes("UTF-8"));
		// toByteArray is two's complement, so key material whose top bit is set gains a leading
		// zero byte; the peer must hash the same encoding.
		return md.digest(keyMaterial.toByteArray());
	}
	
	// The IV is the 16 bytes following the two AES keys in the hash
	public static IvParameterSpec getIvParameterSpec(String identity, BigInteger keyMaterial) throws Exception {
		byte[] hash = getHash(identity, keyMaterial);
		return new IvParameterSpec(hash, 32, 16);
	}
	
	// The AES keys are the first 32 bytes of the hash (128bit each)
	public static SecretKey[] getMessageKeys(String identity, BigInteger keyMaterial) throws Exception {
		SecretKey keys[] = new SecretKey[2];
		byte[] hash = getHash(identity, keyMaterial);
		// Both keys and the IV come from one digest, so they are fixed for a given identity and
		// key material.
		keys[0] = new SecretKeySpec(hash, 0, 16, "AES");
		keys[1] = new SecretKeySpec(hash, 16, 16, "AES");
		return keys;
	}
	
	public static String[] getIpsecKeys(String identity, BigInteger keyMaterial) throws Exception {
		String keys[] = new String[2];
		MessageDigest md = JCA.newMessageDigest("SHA-256");
		byte[] hki;
		BigInteger trans1, trans2, pfs1, pfs2;
		md.update(identity.getBytes("UTF-8"));
		// hki = SHA-256(identity || k) is the root from which both IPsec keys are derived.
		hki = md.digest(keyMaterial.toByteArray());
		trans1 = new BigInteger(1, hki);
		md.reset();
		md.update(TRANSPORT_LABEL.getBytes("UTF-8"));
		// trans2 = SHA-256(TRANSPORT_LABEL || hki), read as a non-negative integer.
		trans2 = new BigInteger(1, md.digest(hki));
		// Two values below 2^256 multiply to less than 2^512, so the base-36 string is at most 100
		// characters. For example, trans1 = 2 and trans2 = 18 would give 36, written as "10".
		keys[0] = trans1.multiply(trans2).toString(36);

		md.reset();
		md.update(PFS_LABEL1.getBytes("UTF-8"));
		pfs1 = new BigInteger(1, md.digest(hki));
		md.reset();
		md.update(PFS_LABEL2.getBytes("UTF-8"));
		pfs2 = new BigInteger(1, md.digest(hki));
		// The second key repeats the pattern with the two forward labels and does not depend on
		// the first key.
		keys[1] = pfs1.multiply(pfs2).toString(36);
		return keys;
	}
	
}
