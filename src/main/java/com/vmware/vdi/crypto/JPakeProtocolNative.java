package com.vmware.vdi.crypto;

import java.math.BigInteger;

import com.vmware.vdi.mfwj.utils.JavaNativeLoader;

/**
 * The J-PAKE protocol state of one exchange, kept by the native library of the message
 * framework (loaded by {@link JavaNativeLoader}); each instance has its own native context.
 */
public class JPakeProtocolNative {

   static {
      JavaNativeLoader.loadLibrary();
   }

   private long context;

   public native void setDomain(boolean initiator, String selfId, String peerId, byte[] secret, BigInteger p,
         BigInteger q, BigInteger g);

   public native boolean processParamsStep1(BigInteger gx1, BigInteger[] sigX1, BigInteger gx2, BigInteger[] sigX2);

   public native boolean processParamsStep2(BigInteger a, BigInteger gA, BigInteger[] sigA);

   public native boolean processParamsStep3(String hA);

   public native BigInteger[] buildParams(int step);

   public native String buildParamsStep3();

   public native BigInteger getKey();
}
