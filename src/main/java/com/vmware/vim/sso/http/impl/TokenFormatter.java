/*
 * Converts a Token to and from one header string of the form SIGN token="...", nonce="...",
 * bodyhash="...", signature_alg="...", signature="...". format writes the SAML token as UTF-8,
 * compressed, then Base64, and encodes the body hash and signature as Base64, always in this fixed
 * order. parse matches the first parameter right after SIGN, then walks the rest with a second
 * matcher whose region starts where the last match ended, so parameters may come in any order.
 * Duplicate parameters and missing required ones are rejected before anything is decoded. Base64
 * and compression are pluggable, and newInstance supplies the default pair.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This helper code represents the logic of formatting and parsing vSphere SSO authorization
 * tokens.
 * 
 */
final class TokenFormatter {
    
    private static final String SCHEMA_ID = "SIGN";
    
    private static final char COMMA = ',';
    private static final char SP = ' ';
    private static final char EQ = '=';
    private static final char QUOTE = '\"';
    private static final char OR_OP = '|';
    
    static TokenFormatter newInstance() {
        return new TokenFormatter(new ApacheCommonsBase64(), new GZipJ2SECompress());
    }
    
    private enum Param {
        token, nonce, bodyhash, signature_alg, signature;
        
        /**
         * Ordinals follow declaration order and index the paramValues array in parse; bodyhash is
         * the only optional parameter.
         */
        boolean required() {
            return this != bodyhash;
        }
    }
    
    interface Compress {
        
        byte[] compress(byte[] src);
        
        byte[] decompress(byte[] src);
        
    }
    
    interface Base64 {
        
        String encode(byte[] src);
        
        byte[] decode(String src);
        
    }
    
    /**
     * Group 1 captures the parameter name, which tryLookup feeds to Param.valueOf, so the names
     * here must equal the enum constants.
     */
    private static final String PARAM_NAME_REG_EX = "(" + Param.token.name() + OR_OP + 
                                                Param.nonce.name() + OR_OP + 
                                                Param.bodyhash.name() + OR_OP + 
                                                Param.signature_alg.name() + OR_OP + 
                                                Param.signature.name() + ")";
    // A parameter value is quoted printable ASCII without double quotes and backslashes.
    private static final String PARAM_REG_EX = PARAM_NAME_REG_EX + EQ + 
                                                QUOTE + "([\\x20-\\x7E&&[^\\x22\\x5C]]+)" + QUOTE;
    
    /**
     * The start requires SIGN plus exactly one whitespace character; later parameters allow any
     * whitespace around the comma. For SIGN token="a", nonce="b" the start match ends at index 14,
     * and the next match covers , nonce="b".
     */
    private static final Pattern START_REG_EX = Pattern.compile(SCHEMA_ID + "\\s" + PARAM_REG_EX);
    private static final Pattern NEXT_PARAM_REG_EX = Pattern.compile("\\s*" + COMMA + "\\s*" + 
                                                                                PARAM_REG_EX);
    
    private final Base64 _base64;
    private final Compress _compress;
    
    TokenFormatter(final Base64 base64, final Compress compress) {
        assert base64 != null;
        assert compress != null;
        _base64 = base64;
        _compress = compress;
    }
    
    /**
     * Only element 0 is read; any further elements are ignored.
     */
    Token parse(String[] token) {
        assert token != null;
        assert token.length > 0;
        
        final String token_ = token[0];
        final String[] paramValues = new String[Param.values().length];
        final Matcher startMatcher = START_REG_EX.matcher(token_);
        
        tryLookup(startMatcher, paramValues);
        final Matcher matcher = NEXT_PARAM_REG_EX.matcher(token_);
        
        // Runs while text remains after the last match. The first pass takes its start from
        // startMatcher, later passes from the same NEXT matcher, so each match's end becomes the
        // next region start. Leftover text that is not a parameter makes lookingAt fail.
        for (Matcher prevMatcher = startMatcher; prevMatcher.regionEnd() > prevMatcher.end(); 
             prevMatcher = matcher) {
            tryLookup(matcher, prevMatcher, paramValues);
        }
        checkMissingParams(paramValues);
        
        // Decoding reverses format: Base64, then decompress, then UTF-8.
        final String samlToken = UTF8Convertor.fromUTF8Bytes(_compress.decompress(
                _base64.decode(paramValues[Param.token.ordinal()])));
        final Nonce nonce = Nonce.parse(paramValues[Param.nonce.ordinal()]);
        final CryptoEngines crypto = createCrypto(paramValues[Param.signature_alg.ordinal()]);
        // This value is null when bodyhash was absent.
        final byte[] bodyHash =  _base64.decode(paramValues[Param.bodyhash.ordinal()]);
        final byte[] signature =  _base64.decode(paramValues[Param.signature.ordinal()]);
        
        return new Token(samlToken, nonce, crypto, bodyHash, signature);
    }
    
    String[] format(Token token) throws IOException {
        assert token != null;
        
        final StringBuilder sb = new StringBuilder(SCHEMA_ID);
        sb.append(SP);
        appendParam(sb, Param.token.name(), _base64.encode(_compress.compress(UTF8Convertor
                .toUTF8Bytes(token.samlToken()))));
        appendNextParam(sb, Param.nonce.name(), token.nonce().toString());
        appendNextParam(sb, Param.bodyhash.name(), _base64.encode(token.bodyHash()));
        appendNextParam(sb, Param.signature_alg.name(), token.signAlgorithm().toString());
        appendNextParam(sb, Param.signature.name(), _base64.encode(token.signature()));
        
        // The one-element array matches what parse reads back from index 0.
        return new String[] { sb.toString() };
    }
    
    private void tryLookup(Matcher matcher, String[] paramValues) {
        // lookingAt anchors at the region start but not its end, so each call consumes exactly one
        // parameter.
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException("The HTTP token has invalid syntax!");
        }
        final int paramIndex = Param.valueOf(matcher.group(1)).ordinal();
        // A repeated name is rejected rather than overwritten.
        if (paramValues[paramIndex] != null) {
            throw new IllegalArgumentException(String.format(
                    "The parameter %s has already been met!", matcher.group(1)));
        }
        // Group 2 is the value without its surrounding quotes.
        paramValues[paramIndex] = matcher.group(2);
    }
    
    private void tryLookup(final Matcher matcher, final Matcher prevMatcher, 
            String[] paramValues) {
        if (prevMatcher != null) {
            matcher.region(prevMatcher.end(0), prevMatcher.regionEnd());
        }
        tryLookup(matcher, paramValues);
    }
    
    private void checkMissingParams(String[] paramValues) {
        for (Param param : Param.values()) {
            // Runs after all matching, so a missing parameter is reported before any value is
            // decoded.
            if (param.required() && paramValues[param.ordinal()] == null) {
                throw new IllegalArgumentException("Required parameter " + param.name() + 
                        " is missing!");
            }
        }
    }
    
    private StringBuilder appendNextParam(StringBuilder sb, final String paramName, 
            String value) {
        sb.append(COMMA);
        sb.append(SP);
        appendParam(sb, paramName, value);
        return sb;
    }
    
    /**
     * Values are written without escaping, so parse reads them back only if they are printable
     * ASCII without quotes or backslashes, as Base64 text is.
     */
    private void appendParam(StringBuilder sb, final String paramName, String value) {
        sb.append(paramName);
        sb.append(EQ);
        sb.append(QUOTE);
        sb.append(value);
        sb.append(QUOTE);
    }
    
    /**
     * An unknown name is treated as bad input, while a known algorithm that has no implementation
     * here is reported as IllegalStateException.
     */
    private static CryptoEngines createCrypto(String algoName) {
        final SignatureAlgorithm alg = SignatureAlgorithm.pickup(algoName);
        if (alg == null) {
            throw new IllegalArgumentException("The signature algorithm name in not known!");
        }
        final CryptoEngines crypto;
        try {
            crypto = new CryptoEngines(alg);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(alg.name() + " is not supported!", e);
        }
        assert crypto != null;
        return crypto;
    }
}
