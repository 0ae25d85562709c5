package com.vmware.vim.storage.common.kv;

import com.vmware.vim.storage.common.kv.exceptions.KvObjectMarshalException;
import com.vmware.vim.storage.common.kv.exceptions.KvValueUnmarshalException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.SerializationException;
import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Marshals a java object to a byte stream and a java object to a
 * EVDATIX-compatible string, and back.
 */
public class KvDefaultValueMarshaller {

    private static final Log logger = LogFactory.getLog(KvDefaultValueMarshaller.class);

    private KvDefaultValueMarshaller() {
    }

    /**
     * Stateless, so one shared instance serves all callers.
     */
    private static final KvDefaultValueMarshaller INSTANCE = new KvDefaultValueMarshaller();

    /**
     * Base64 output is pure ASCII, so this charset round-trips it without loss. US-ASCII is a
     * standard charset every Java platform supports.
     */
    private static final String EVDATIX_ALLOWED_CHARSET = "US-ASCII";

    public static KvDefaultValueMarshaller getInstance() {
        return INSTANCE;
    }

    /**
     * Marshals the given object's state into the given stream.
     */
    public void marshal(Object object, OutputStream outputStream) {
        try {
            // instanceof is also false for null, so a null object fails here. That
            // IllegalArgumentException is not caught below, so it is never turned into a
            // KvObjectMarshalException.
            if (!(object instanceof Serializable)) {
                // This is just to avoid casting and catch this problem here.
                logger.error("Object should be serializable");
                throw new IllegalArgumentException("Object should be serializable.");
            }
            SerializationUtils.serialize((Serializable) object, outputStream);
        } catch (SerializationException e) {
            logger.error("Unable to marshal object to stream.", e);
            throw new KvObjectMarshalException(object, e);
        }
    }

    /**
     * Unmarshals the given stream into an object instance.
     */
    public Object unmarshal(InputStream inputStream) {
        try {
            // The stream is consumed by this call and cannot be reread afterwards.
            return SerializationUtils.deserialize(inputStream);
        } catch (SerializationException e) {
            logger.error("Unable to unmarshal stream to object.", e);
            throw new KvValueUnmarshalException(inputStream, e);
        }
    }

    /**
     * Serializes the given value and encodes it as a Base64 string in the
     * EVDATIX-allowed charset. Returns null for a null value.
     */
    public String toString(Object value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        marshal(value, bo);
        try {
            // Passing false turns off line chunking, so the result is one line with no separators.
            // For example, 3 input bytes become 4 characters and 4 bytes become 8.
            byte[] b2 = Base64.encodeBase64(bo.toByteArray(), false);
            String retString = new String(b2, EVDATIX_ALLOWED_CHARSET);
            return retString;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Converts a string produced by {@link #toString(Object)} back to the
     * object it represents. Returns null for a null value.
     */
    public Object toValueObject(String value) {
        if (value == null) {
            return null;
        }
        ByteArrayInputStream bis;
        try {
            bis = createInputStream(value);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        try {
            Object object = unmarshal(bis);
            return object;
        } catch (KvValueUnmarshalException e) {
            try {
                // The first stream was consumed by the failed unmarshal. A fresh one is decoded
                // from the same string so the exception carries the full input, with the original
                // SerializationException as its cause.
                bis = createInputStream(value);
                throw new KvValueUnmarshalException(bis, e.getCause());
            } catch (UnsupportedEncodingException e1) {
                throw new IllegalStateException(e1);
            }
        }
    }

    private ByteArrayInputStream createInputStream(String value) throws UnsupportedEncodingException {
        byte[] b2 = value.getBytes(EVDATIX_ALLOWED_CHARSET);
        ByteArrayInputStream bis = new ByteArrayInputStream(Base64.decodeBase64(b2));
        return bis;
    }
}
