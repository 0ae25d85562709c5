package com.vmware.sso.interop.ldap;

/** A BER-encoded value of a control; empty when made without bytes. */
public final class BerValNative {
   private final byte[] _value;

   public BerValNative() {
      this(new byte[0]);
   }

   public BerValNative(byte[] value) {
      _value = value;
   }

   public byte[] getValue() {
      return _value;
   }
}
