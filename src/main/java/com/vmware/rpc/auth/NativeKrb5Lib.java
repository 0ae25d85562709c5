/*
 * Declares the native Kerberos calls that NativeGssManager makes, in the order it uses them:
 * create a context, load a config file, build a memory cache and principals, obtain and verify a
 * password TGT, store it, and look up error messages.
 */
package com.vmware.rpc.auth;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.StringArray;
import com.sun.jna.ptr.PointerByReference;

/**
 * JNA mapping; each method name must match the exported C symbol and each argument must match the
 * C signature, and an int result of 0 means success.
 */
public interface NativeKrb5Lib extends Library {
    /**
     * The new context is written through the reference; every other call takes that context, which
     * krb5_free_context releases.
     */
    int krb5_init_context(PointerByReference context);
    void krb5_free_context(Pointer context);

    /**
     * The array must end with a null entry.
     */
    int krb5_set_config_files(Pointer context, StringArray filenames);

    int krb5_cc_new_unique(Pointer context, String type, String hint,
            PointerByReference id);

    int krb5_cc_initialize(Pointer context, Pointer cache,
            Pointer principal);

    int krb5_cc_close(Pointer context, Pointer cache);

    int krb5_cc_destroy(Pointer context, Pointer cache);

    int krb5_parse_name(Pointer context,
            String name, PointerByReference principal);

    int krb5_sname_to_principal(Pointer context,
            String hostname, String sname, int type, PointerByReference principal_out);

    void krb5_free_principal(Pointer context, Pointer principal);

    /**
     * creds is caller-owned memory the library fills; password must be a NUL-terminated byte
     * buffer.
     */
    int krb5_get_init_creds_password(Pointer context, Pointer creds,
            Pointer client, Pointer password, Pointer prompter, Pointer data,
            int start_time, Pointer in_tkt_service, Pointer k5_gic_options);

    /**
     * Releases only what creds points to, not the creds memory itself.
     */
    int krb5_free_cred_contents(Pointer context, Pointer creds);

    int krb5_verify_init_creds(Pointer context, Pointer creds,
            Pointer server_arg, Pointer keytab_arg, Pointer ccache_arg, Pointer options);

    int krb5_cc_store_cred(Pointer context, Pointer cache,
            Pointer creds);

    int krb5_cc_switch(Pointer context, Pointer cache);

    // Error handling functions
    Pointer krb5_get_error_message(Pointer ctx, int code);
    /**
     * Each message from krb5_get_error_message must be released here.
     */
    void krb5_free_error_message(Pointer context, Pointer msg);
}
