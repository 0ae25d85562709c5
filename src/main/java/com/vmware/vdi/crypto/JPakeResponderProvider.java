package com.vmware.vdi.crypto;

import java.math.BigInteger;

import javax.crypto.SecretKey;

/**
 * The responding side of a J-PAKE exchange (three rounds) with a peer that shares a secret; once
 * done, the shared key material and the keys derived from it.
 */
public interface JPakeResponderProvider {

   /** Round 1: the peer's two public values with their proofs; the reply, or null on failure. */
   String respondAuth1(BigInteger gx1, BigInteger gv1, BigInteger r1, BigInteger gx2, BigInteger gv2, BigInteger r2);

   /** Round 2: the peer's combined value with its proof; the reply, or null on failure. */
   String respondAuth2(BigInteger A, BigInteger gA, BigInteger gvA, BigInteger rA);

   /** Round 3: the peer's key confirmation; the reply, or null on failure. */
   String respondAuth3(String hA);

   BigInteger getKeyMaterial();

   SecretKey[] getMessageKeys() throws Exception;

   String[] getIpsecKeys() throws Exception;
}
