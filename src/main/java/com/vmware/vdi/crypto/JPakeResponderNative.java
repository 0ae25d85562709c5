/*
 * Runs the responding side of a three-round J-PAKE style exchange over the default 128-bit domain,
 * using a shared secret and the peer's identity. Each respondAuth call checks the round counter
 * and passes the peer's values to one JPakeProtocolNative instance for verification. It then asks
 * that instance for this side's values and writes them as hex attributes in a pake-exchange XML
 * fragment. Calls must come in the order 1, 2, 3; a call out of order or a failed check returns
 * null. Once round 3 completes, the agreed key material is turned into message and IPsec keys
 * through JPakeSupport.
 */
package com.vmware.vdi.crypto;

import java.math.BigInteger;

import javax.crypto.SecretKey;

import org.apache.log4j.Logger;

public class JPakeResponderNative implements JPakeResponderProvider {
	private static final Logger log = Logger.getLogger(JPakeResponderNative.class);
	private static final String SELF = "broker";
	private final JPakeProtocolNative proto = new JPakeProtocolNative();
	private final String peerID;
	/**
	 * Counts completed rounds, from 0 before any call to 3 once the key is ready. It only moves
	 * forward, one step per successful respond call.
	 */
	private int round = 0;
	
	public JPakeResponderNative(String peerID, byte[] secret) throws Exception {
		BigInteger[] domain = JPakeSupport.getDefaultDomain();
		// All three domain values are passed to setDomain, so anything other than exactly three
		// entries is rejected here.
		if ( (domain == null) || (domain.length != 3) ) {
			throw new Exception("Bad domain");
		}
		this.peerID = peerID;
		proto.setDomain(false, SELF, peerID, secret, domain[0], domain[1], domain[2]);
	}
	
	@Override
	public String respondAuth1(
			BigInteger gx1, BigInteger gv1, BigInteger r1,
			BigInteger gx2,	BigInteger gv2, BigInteger r2) {
		log.debug("Responding:\n" + "\tgx1=" + gx1.toString(16)
			+ "\n\tgv1=" + gv1.toString(16)
			+ "\n\tr1=" + r1.toString(16)
			+ "\n\tgx2=" + gx2.toString(16)
			+ "\n\tgv2=" + gv2.toString(16)
			+ "\n\tr2=" + r2.toString(16));
		if (round != 0) {
			log.error("Bad state: " + round);
			return null;
		}
		// Each proof arrives as a (gv, r) pair, and the pair is bundled in that order for the
		// protocol call.
		BigInteger[] sigX1 = new BigInteger[] {gv1, r1};
		BigInteger[] sigX2 = new BigInteger[] {gv2, r2};
		if (!proto.processParamsStep1(gx1, sigX1, gx2, sigX2)) {
			log.error("Verification failed: " + round);
			return null;
		}
		// Round 1 output is two terms of three values each, so exactly six entries are required.
		BigInteger[] params = proto.buildParams(1);
		if ( (params == null) || (params.length != 6) ) {
			log.error("Failed to build step 1 params");
			return null;
		}
		// The round advances only after verification and building both succeed, so a failed call
		// leaves the round unchanged.
		round = 1;
		StringBuilder str = new StringBuilder();
		str.append("            <pake-exchange round=\"1\">\n");
		str.append("                <term ");
		str.append("gx=\"").append(params[0].toString(16)).append("\" ");
		str.append("gv=\"").append(params[1].toString(16)).append("\" ");
		str.append("r=\"").append(params[2].toString(16)).append("\" />\n");
    	str.append("                <term ");
    	str.append("gx=\"").append(params[3].toString(16)).append("\" ");
    	str.append("gv=\"").append(params[4].toString(16)).append("\" ");
    	str.append("r=\"").append(params[5].toString(16)).append("\" />\n");
    	str.append("            </pake-exchange>\n");
		return str.toString();
	}
	
	@Override
	public String respondAuth2(BigInteger A, BigInteger gA, BigInteger gvA, BigInteger rA) {
		if (round != 1) {
			log.error("Bad state: " + round);
			return null;
		}
		BigInteger[] sigX2s = new BigInteger[] {gvA, rA};
		if (!proto.processParamsStep2(A, gA, sigX2s)) {
			log.error("Verification failed: " + round);
			return null;
		}
		// Round 2 output is four values in the order B, gB, gv, r.
		BigInteger[] params = proto.buildParams(2);
		if ( (params == null) || (params.length != 4) ) {
			log.error("Failed to build step 2 params");
			return null;
		}
		round = 2;
		StringBuilder str = new StringBuilder();
		str.append("            <pake-exchange round=\"2\">\n");
		str.append("                <term ");
		str.append("B=\"").append(params[0].toString(16)).append("\" ");
    	str.append("gB=\"").append(params[1].toString(16)).append("\" ");
    	str.append("gv=\"").append(params[2].toString(16)).append("\" ");
    	str.append("r=\"").append(params[3].toString(16)).append("\" />\n");
    	str.append("            </pake-exchange>\n");
		return str.toString();
	}

	@Override
	public String respondAuth3(String hA) {
		if (round != 2) {
			log.error("Bad state: " + round);
			return null;
		}
		if (!proto.processParamsStep3(hA)) {
			log.error("Verification failed: " + round);
			return null;
		}
		String hk = proto.buildParamsStep3();
		if (hk == null) {
			log.error("Failed to build step 3 params");
			return null;
		}
		round = 3;
		StringBuilder str = new StringBuilder();
		str.append("            <pake-exchange round=\"3\">\n");
		str.append("                <term ");
		// hk is written as returned, not converted to hex like the earlier rounds.
		str.append("h=\"").append(hk).append("\" />\n");
    	str.append("            </pake-exchange>\n");
		return str.toString();
	}

	@Override
	public BigInteger getKeyMaterial() {
		if (round != 3) {
			log.error("Bad state: " + round);
			return null;
		}
		// Key material is returned only after all three rounds succeed; before that the result is
		// null.
		return proto.getKey();
	}

	@Override
	public SecretKey[] getMessageKeys() throws Exception {
		// Both key helpers use peerID as the identity, so the peer must derive its keys with the
		// same identity string.
		return JPakeSupport.getMessageKeys(peerID, getKeyMaterial());
	}

	@Override
	public String[] getIpsecKeys() throws Exception {
		return JPakeSupport.getIpsecKeys(peerID, getKeyMaterial());
	}

}
