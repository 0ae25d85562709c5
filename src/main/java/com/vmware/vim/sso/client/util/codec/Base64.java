package com.vmware.vim.sso.client.util.codec;

/**
 * The Base64 codec of the token client and its callers: the static encode and decode methods of
 * commons-codec, under the name they import.
 */
public class Base64 extends org.apache.commons.codec.binary.Base64 {
}
