/*
 * Presents an HTTP entity's body as a character Reader decoded as UTF-8, and collects metadata
 * carried in prefixed headers. The constructor opens the entity content once and wraps it in a
 * buffered stream and a decoder that substitutes bad input. It also scans the given headers for
 * the metadata prefix. Every read, skip and mark method delegates to that inner reader, and close
 * also consumes the entity's content.
 */
package com.vmware.vim.query.server.provider.impl;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Wrapper for HttpEntity.
 */
public class ResourceReader extends Reader {

    private static final Charset _utf8Charset = Charset.forName("UTF-8");

    private Reader _reader;
    private HttpEntity _entity;
    private Map<String, String> _metadataMap;

    public ResourceReader(HttpEntity entity, Header[] headers) throws IOException {
        super();
        _metadataMap = new HashMap<String, String>();
        _entity = entity;
        // Replace malformed or unmappable characters in the HTTP payload instead of
        // failing with a conversion exception
        CharsetDecoder decoder = _utf8Charset.newDecoder().onMalformedInput(
                CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
                .replaceWith("?");
        // getContent is called once here, and all later reads go through this one inner reader.
        _reader = new InputStreamReader(new BufferedInputStream(_entity.getContent()), decoder);

        for (Header header : headers) {
            String name = header.getName();
            // Header names are matched by prefix and are case-sensitive.
            if (name.startsWith("X-QueryService-Metadata")) {
                // Strips the prefix plus one separator character, so X-QueryService-Metadata-Owner
                // is stored as Owner; a header named exactly the prefix makes substring throw
                // StringIndexOutOfBoundsException.
                name = name.substring(("X-QueryService-Metadata".length()) + 1);
                addMetadata(name, header.getValue());
            }
        }

    }

    private void addMetadata(String metadataName, String value) {
        // A later header with the same stripped name overwrites the earlier value.
        _metadataMap.put(metadataName, value);
    }

    public Map<String, String> getMetadata() {

        // Returns the live map rather than a copy, so changes made by a caller show up here.
        return _metadataMap;
    }

    /**
     * Read content of {@link HttpEntity}.
     * 
     * @param cbuf
     *            where the result will be stored
     * @param off
     *            offset in cbuf
     * @param len
     *            maximum number of characters to be read.
     * @return number of characters read
     * @throws IOException
     *             if read fails
     */
    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return _reader.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        // The decoding reader and its stream are closed first, and then consumeContent is called
        // on the entity.
        _reader.close();
        _entity.consumeContent();
    }

    @Override
    public int read(CharBuffer cb) throws IOException {
        return _reader.read(cb);
    }

    @Override
    public int read() throws IOException {
        return _reader.read();
    }

    @Override
    public int read(char[] cbuf) throws IOException {
        return _reader.read(cbuf);
    }

    @Override
    public long skip(long n) throws IOException {
        return _reader.skip(n);
    }

    @Override
    public boolean ready() throws IOException {
        return _reader.ready();
    }

    @Override
    public boolean markSupported() {
        return _reader.markSupported();
    }

    @Override
    public void mark(int readAheadLimit) throws IOException {
        _reader.mark(readAheadLimit);
    }

    @Override
    public void reset() throws IOException {
        _reader.reset();
    }

}
