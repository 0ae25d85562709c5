/*
 * Declares JNA mappings for native GSS-API calls, plus Structure classes laid out like the C
 * buffer, OID and IOV buffer descriptor types those calls exchange. Every call returns the major
 * status as an int and writes the minor status into the IntByReference passed first. Names,
 * credentials and security contexts travel as opaque Pointers, and a PointerByReference argument
 * lets the library store or clear a handle. Input structures copy Java bytes into JNA-allocated
 * Memory, and their getters copy bytes back out as new arrays.
 */
package com.vmware.rpc.auth;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.charset.Charset;

/**
 * JNA binding for the native GSS-API library.
 */
public interface NativeGssApiLib extends Library {

   /**
    * Values stored in GssBufferDesc.type to give each IOV slot its role; the numbering is not
    * contiguous, so take values from these constants rather than counting.
    */
   int GSS_IOV_BUFFER_TYPE_EMPTY = 0;
   int GSS_IOV_BUFFER_TYPE_DATA = 1;
   int GSS_IOV_BUFFER_TYPE_HEADER = 2;
   int GSS_IOV_BUFFER_TYPE_MECH_PARAMS = 3;
   int GSS_IOV_BUFFER_TYPE_TRAILER = 7;
   int GSS_IOV_BUFFER_TYPE_PADDING = 9;
   int GSS_IOV_BUFFER_TYPE_STREAM = 10;
   int GSS_IOV_BUFFER_TYPE_SIGN_ONLY = 11;

   /**
    * Passed as statusType to gss_display_status to say whether statusValue is a major (GSS) code
    * or a minor (mechanism) code.
    */
   int GSS_C_GSS_CODE = 1;
   int GSS_C_MECH_CODE = 2;

   /**
    * The GssName is a NUL-terminated UTF-8 buffer; on success the library writes a new name handle
    * into outputName, and gss_release_name accepts that handle to free it.
    */
   int gss_import_name(
         IntByReference minorStatus, // OUT
         GssName inputName, // INP
         GssOid nameType, // INP
         PointerByReference outputName); // OUT

   int gss_release_name(
         IntByReference minorStatus, // OUT
         PointerByReference name); // INOUT

   /**
    * Wraps existing Kerberos credentials, given by the id, ccache and keytab pointers, into a GSS
    * credential handle written to credHandle.
    */
   int gss_krb5_import_cred(
         IntByReference minorStatus, // OUT
         Pointer id, // INP
         Pointer ccache, // INP
         Pointer keytab, // INP
         PointerByReference credHandle); // OUT

   int gss_release_cred(
         IntByReference minorStatus, // OUT
         PointerByReference credHandle); // INOUT

   /**
    * Runs one step of context establishment: contextHandle carries the context across calls,
    * inputToken holds the peer's reply, and outputToken receives the token to send next.
    */
   int gss_init_sec_context(
         IntByReference minorStatus, // OUT
         Pointer claimantCred, // INP
         PointerByReference contextHandle, // INOUT
         Pointer targetName, // INP
         GssOid mechType, // INP
         int reqFlags, // INP
         int timeReq, // INP
         Pointer channelBindings, // INP
         GssBuffer inputToken, // INP
         PointerByReference actualMechType, // OUT
         GssBuffer outputToken, // OUT
         IntByReference retFlags, // OUT
         IntByReference timeRec); // OUT

   int gss_delete_sec_context(
         IntByReference minorStatus, // OUT
         PointerByReference contextHandle, // INOUT
         GssBuffer outputToken); // OUT

   int gss_get_mic(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         int qopReq, // INP
         GssBuffer messageBuffer, // INP
         GssBuffer messageToken); // OUT

   int gss_verify_mic(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         GssBuffer messageBuffer, // INP
         GssBuffer messageToken, // INP
         IntByReference qopState); // OUT

   int gss_wrap(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         int confReq, // INP
         int qopReq, // INP
         GssBuffer inputMessage, // INP
         IntByReference confState, // OUT
         GssBuffer outputMessage); // OUT

   int gss_unwrap(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         GssBuffer inputMessage, // INP
         GssBuffer outputMessage, // OUT
         IntByReference confState, // OUT
         IntByReference qopState); // OUT

   /**
    * Takes the same descriptor array as gss_wrap_iov but fills in the required lengths, so HEADER,
    * TRAILER and PADDING slots can be sized before wrapping; iovCount tells native code how many
    * descriptors to read.
    */
   int gss_wrap_iov_length(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         int confReq, // INP
         int qopReq, // INP
         IntByReference confState, // OUT
         GssBufferDesc[] iov, // INOUT
         int iovCount); // INP

   int gss_wrap_iov(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         int confReq, // INP
         int qopReq, // INP
         IntByReference confState, // OUT
         GssBufferDesc[] iov, // INOUT
         int iovCount); // INP

   /**
    * Unprotects the descriptors in place; confState and qopState report the protection found.
    */
   int gss_unwrap_iov(
         IntByReference minorStatus, // OUT
         Pointer contextHandle, // INP
         IntByReference confState, // OUT
         IntByReference qopState, // OUT
         GssBufferDesc[] iov, // INOUT
         int iovCount); // INP

   /**
    * Display a status message from a GSS-API function.
    */
   int gss_display_status(
         IntByReference minorStatus, // OUT
         int statusValue, // INP
         int statusType, // INP
         GssOid mechType, // INP
         IntByReference messageContext, // INOUT
         GssBuffer statusString); // OUT

   /**
    * Frees native storage behind a buffer the library filled, such as an output token or a status
    * string.
    */
   int gss_release_buffer(
         IntByReference minorStatus, // OUT
         GssBuffer buffer); // INOUT

   /**
    * Mirrors the C buffer struct as a Java long length followed by a data pointer, in the order
    * FieldOrder fixes; ByReference passes it as a pointer to the struct.
    */
   @Structure.FieldOrder({ "length", "value" })
   class GssBuffer extends Structure {

      public static class ByReference extends GssBuffer implements Structure.ByReference {
         public ByReference() {
            super();
         }

         public ByReference(long length) {
            super(length);
         }

         public ByReference(byte[] v) {
            super(v);
         }

         public ByReference(String s) {
            super(s);
         }
      }

      public long length;
      public Pointer value;

      public GssBuffer() {
      }

      // Allocates length bytes of native memory, without setting its contents, for the library to
      // fill.
      public GssBuffer(long length) {
         this.length = length;
         this.value = new Memory(length);
      }

      public GssBuffer(byte[] v) {
         this(v, 0, v == null ? 0 : v.length);
      }

      // Null, empty or zero-length input gives length 0 and a null pointer without allocating;
      // otherwise len bytes from offset are copied, so a 5-byte v with offset 2 and len 4 throws
      // because 6 > 5.
      public GssBuffer(byte[] v, int offset, int len) {
         if (v == null || v.length == 0 || len == 0) {
            length = 0;
            value = null;
            return;
         }

         if (offset + len > v.length) {
            throw new IndexOutOfBoundsException(
                  String.format("Out of bounds. Buffer length=%d, offset=%d, len=%d", v.length, offset, len));
         }

         length = len;
         value = new Memory(length);
         value.write(0, v, offset, len);
      }

      public GssBuffer(String s) {
         byte[] bytes = s.getBytes(Charset.forName("UTF-8"));
         // Length counts the terminating NUL that setString writes, so "abc" gives 3 UTF-8 bytes
         // and a length of 4.
         length = bytes.length + 1;
         value = new Memory(length);
         value.setString(0, s, "UTF-8");
      }

      public byte[] getBytes() {
         return value == null ? new byte[0] : value.getByteArray(0, (int) length);
      }

      public String getString() {
         if (value == Pointer.NULL || length == 0) {
            return "";
         }

         // All length bytes are decoded, including a terminating NUL if the buffer holds one, so a
         // buffer built from "abc" returns a four-character string.
         byte[] bytes = value.getByteArray(0, (int) length);
         return new String(bytes, Charset.forName("UTF-8"));
      }
   }

   class GssName extends GssBuffer {
      public GssName(String name) {
         super(name);
      }
   }

   /**
    * Mirrors the C OID struct with an int length, unlike GssBuffer's long, followed by a pointer
    * to the encoded OID bytes.
    */
   @Structure.FieldOrder({ "length", "value" })
   class GssOid extends Structure {

      public static class ByReference extends GssOid implements Structure.ByReference {
         public ByReference() {
            super();
         }

         public ByReference(int length) {
            super(length);
         }

         public ByReference(byte[] v) {
            super(v);
         }
      }

      public int length;
      public Pointer value;

      public GssOid() {
      }

      public GssOid(int length) {
         this.length = length;
         value = new Memory(length);
      }

      public GssOid(byte[] v) {
         this(v, 0, v == null ? 0 : v.length);
      }

      public GssOid(byte[] v, int offset, int len) {
         if (v == null || v.length == 0 || len == 0) {
            length = 0;
            value = null;
            return;
         }

         if (offset + len > v.length) {
            throw new IndexOutOfBoundsException(
                  String.format("Out of bounds. Buffer length=%d, offset=%d, len=%d", v.length, offset, len));
         }

         length = len;
         value = new Memory(length);
         value.write(0, v, offset, len);
      }

      public byte[] getBytes() {
         return value == null ? new byte[0] : value.getByteArray(0, length);
      }
   }

   /**
    * One IOV slot for the *_iov calls: a type constant, a long length and a data pointer, in that
    * order.
    */
   @Structure.FieldOrder({ "type", "length", "value" })
   class GssBufferDesc extends Structure {

      public int type;
      public long length;
      public Pointer value;

      public GssBufferDesc() {
      }

      // Allocates length bytes for the library to write into, as for a HEADER slot sized by
      // gss_wrap_iov_length.
      public GssBufferDesc(int type, long length) {
         this.type = type;
         this.length = length;
         value = new Memory(length);
      }

      public GssBufferDesc(int type, byte[] v) {
         this(type, v, 0, v == null ? 0 : v.length);
      }

      public GssBufferDesc(int type, byte[] v, int offset, int len) {
         // Type is set before the empty check, so a null or empty array still gives a typed slot
         // with length 0 and a null pointer, such as a PADDING placeholder.
         this.type = type;
         if (v == null || v.length == 0 || len == 0) {
            length = 0;
            value = null;
            return;
         }

         if (offset + len > v.length) {
            throw new IndexOutOfBoundsException(
                  String.format("Out of bounds. Buffer length=%d, offset=%d, len=%d", v.length, offset, len));
         }

         length = len;
         value = new Memory(length);
         value.write(0, v, offset, len);
      }

      public int getType() {
         return type;
      }

      public byte[] getBytes() {
         return value == null ? new byte[0] : value.getByteArray(0, (int) length);
      }
   }
}
