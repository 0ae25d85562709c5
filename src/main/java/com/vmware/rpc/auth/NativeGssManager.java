/*
 * Gets Kerberos credentials for a domain's enrollment accounts through native krb5 and GSS-API
 * libraries loaded with JNA, and wraps them in a NativeGssContext. The first CreateContext tries
 * each account from the location optimizer in turn and records its outcome. The second runs the
 * native sequence for one account: create a krb5 context, point it at the service's config file,
 * make an in-memory credential cache, get a TGT with the account password, verify it against a
 * service principal, store it and import it into GSS-API. Temporary native objects are freed in a
 * finally block, but the context and cache are freed there only on failure; on success they belong
 * to the returned NativeGssContext. The remaining helpers turn krb5 and GSS-API status codes into
 * readable text for the error messages.
 */
package com.vmware.rpc.auth;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdLocationOptimizer;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.service.AdServiceFactory;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.StringArray;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NativeGssManager {
    private static final Logger log = LogManager.getLogger();

    /**
     * Eager singleton, so the native libraries are loaded once, when the class is first
     * initialized, and every caller shares the same bindings.
     */
    private static final NativeGssManager INSTANCE = new NativeGssManager();

    /**
     * Cache type for krb5_cc_new_unique, so fetched tickets stay in process memory and are not
     * written to a cache file.
     */
    private static final String CC_TYPE_MEMORY = "MEMORY";

    private final AdService adService;

    /**
     * Assigned only in the constructor and then shared by every call; getNativeKrb5Lib and
     * getNativeGssApiLib expose the same instances.
     */
    private NativeKrb5Lib nativeKrb5Lib;
    private NativeGssApiLib nativeGssApiLib;

    public static NativeGssManager getInstance() {
        return INSTANCE;
    }

    private NativeGssManager() {
        this.adService = AdServiceFactory.getInstance().getAdService();

        // Initialize JNA bindings
        GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();
        String krb5LibName;
        String gssapiLibName;

        // Library names come from configuration, with a per-platform default; Native.load maps a
        // bare name such as "krb5" to the platform's file naming, for example libkrb5.so on Linux.
        if (Platform.isWindows()) {
            krb5LibName = gpc.getValue("native.win.krb5.lib", "heimdal");
            gssapiLibName = gpc.getValue("native.win.gssapi.lib", "gssapi");
        } else {
            krb5LibName = gpc.getValue("native.linux.krb5.lib", "krb5");
            gssapiLibName = gpc.getValue("native.linux.gssapi.lib", "gssapi_krb5");
        }
        nativeKrb5Lib = Native.load(krb5LibName, NativeKrb5Lib.class);
        nativeGssApiLib = Native.load(gssapiLibName, NativeGssApiLib.class);
    }

    /**
     * Returns the context for the first account that succeeds and marks that account good. A
     * NativeKrb5Exception that is not a connectivity error marks the account bad. Connectivity
     * errors and other exceptions leave its status unchanged and move on to the next account. If
     * every account fails, the last exception is rethrown; if there are no accounts at all, a
     * KRB5_NOCREDS_SUPPLIED exception is thrown.
     */
    public NativeGssContext CreateContext(AdDomain adDomain, String dnsHostName, String serviceName) throws Exception {
        AdLocationOptimizer optimizer = adService.getLocationOptimizer();
        Iterator<AdDomainAccount> it = optimizer.getDomainEnrollmentAccounts(adDomain, true).iterator();
        Exception lastException = null;

        while (it.hasNext()) {
            AdDomainAccount acct = it.next();
            try {
                NativeGssContext ctx = CreateContext(adDomain, acct, dnsHostName, serviceName);
                optimizer.updateDomainEnrollmentAccountStatus(adDomain, acct, true, null);
                return ctx;
            } catch (NativeKrb5Exception e) {
                // A connectivity failure says nothing about the account's credentials, so its
                // status is not touched.
                if (!e.isConnectivityError()) {
                    // Problem with the enrollment account so mark it in error state
                    optimizer.updateDomainEnrollmentAccountStatus(adDomain, acct, false, e);
                }
                lastException = e;
            } catch (Exception e) {
                lastException = e;
            }
        }

        // Only the last failure reaches the caller; native failures from earlier accounts were
        // already logged by the per-account CreateContext.
        if (lastException != null) {
            throw lastException;
        }

        String errMsg = String.format("CreateContext failed. No enrollment accounts in domain %s.", adDomain.getSuffix());
        log.error(errMsg);
        throw new NativeKrb5Exception(Krb5ErrorCode.KRB5_NOCREDS_SUPPLIED.getValue(), errMsg);
    }

    /**
     * Per-account path. On success the caller owns the krb5 context, the credential cache and the
     * GSS credential inside the returned NativeGssContext. On any exception, everything created
     * here is freed before the exception propagates.
     */
    public NativeGssContext CreateContext(AdDomain adDomain, AdDomainAccount acct, String dnsHostName, String serviceName)
            throws Exception {
        // The finally block reads rc, which is 0 only on success, to decide whether to
        // release the context and cache here.
        int rc = -1;
        AdAccessManager adam = adService.getAccessManager();

        String principal = adam.buildLDAPBindUsername(adDomain, acct);

        PointerByReference krb5Context = new PointerByReference();
        PointerByReference krb5CredCache = new PointerByReference();
        PointerByReference krb5UserPrincipal = new PointerByReference();
        PointerByReference krb5ServicePrincipal = new PointerByReference();
        PointerByReference gssCred = new PointerByReference();
        // Native buffer that krb5_get_init_creds_password fills as the credentials structure; it
        // is zeroed because the finally block frees its contents even when no TGT was ever
        // fetched.
        Memory creds = new Memory(1024L);
        creds.clear();

        try {
            // On failure no usable context may exist, which is why getKrb5ErrMsg returns an empty
            // string for a null context.
            rc = nativeKrb5Lib.krb5_init_context(krb5Context);
            if (rc != 0) {
                String errMsg = String.format("krb5_init_context failed. Error code=0x%x (%d) (%s)",
                        rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            String krb5ConfFileName = this.adService.getKrb5ConfigFilePath();
            log.debug("krb5ConfFileName={}", krb5ConfFileName);

            // The trailing null makes StringArray a null-terminated list of C strings, which
            // krb5_set_config_files requires; this makes the context read only the service's krb5
            // config file.
            rc = nativeKrb5Lib.krb5_set_config_files(krb5Context.getValue(), new StringArray(new String[] { krb5ConfFileName, null }));
            if (rc != 0) {
                String errMsg = String.format("krb5_set_config_files(%s) failed. Error code=0x%x (%d) (%s)",
                        krb5ConfFileName, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            // A null hint lets the library choose the unique in-memory cache name.
            rc = nativeKrb5Lib.krb5_cc_new_unique(krb5Context.getValue(), CC_TYPE_MEMORY,
                    null, krb5CredCache);
            if (rc != 0) {
                String errMsg = String.format("krb5_cc_new_unique failed. Error code=0x%x (%d) (%s)",
                        rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            // The user principal is used three times: as the cache's default principal, as the
            // client for the TGT request and for the GSS import.
            rc = nativeKrb5Lib.krb5_parse_name(krb5Context.getValue(), principal, krb5UserPrincipal);
            if (rc != 0) {
                String errMsg = String.format("krb5_parse_name(%s) failed. Error code=0x%x (%d) (%s)",
                        principal, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            rc = nativeKrb5Lib.krb5_cc_initialize(krb5Context.getValue(), krb5CredCache.getValue(), krb5UserPrincipal.getValue());
            if (rc != 0) {
                String errMsg = String.format("krb5_cc_initialize(%s) failed. Error code=0x%x (%d) (%s)",
                        principal, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            // Encode the char[] password as UTF-8 bytes and copy them into a null-terminated native buffer,
            // which is cleared after the krb5 call.
            byte[] passwordBytes = Charset.forName("UTF-8").encode(CharBuffer.wrap(acct.getPassword())).array();
            // One extra byte holds the NUL terminator that the C call uses to find the end of the
            // password.
            Memory nativePassword = new Memory(passwordBytes.length + 1);
            nativePassword.write(0, passwordBytes, 0, passwordBytes.length);
            nativePassword.setByte(passwordBytes.length, (byte) 0);

            // With no prompter, start time 0 (now), no explicit ticket service (the domain's TGS)
            // and no options, the TGT is requested directly with the password.
            rc = nativeKrb5Lib.krb5_get_init_creds_password(krb5Context.getValue(), creds, krb5UserPrincipal.getValue(),
                    nativePassword, Pointer.NULL, Pointer.NULL, 0, Pointer.NULL, Pointer.NULL);
            // The password bytes are wiped as soon as the call returns, before the result is
            // checked, so they do not stay in native memory on either path.
            nativePassword.clear();

            if (rc != 0) {
                String errMsg = String.format("Failed to get TGT for %s. Error code=0x%x (%d) (%s)",
                        principal, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            // Build the service principal (type 3 is KRB5_NT_SRV_HST) to verify the TGT against
            rc = nativeKrb5Lib.krb5_sname_to_principal(krb5Context.getValue(), dnsHostName, serviceName,
                    3, krb5ServicePrincipal);
            if (rc != 0) {
                String errMsg = String.format("krb5_sname_to_principal(%s, %s) failed. Error code=0x%x (%d) (%s)",
                        dnsHostName, serviceName, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }
            // Do service principal verification now
            rc = nativeKrb5Lib.krb5_verify_init_creds(krb5Context.getValue(),
                    creds, krb5ServicePrincipal.getValue(), Pointer.NULL, Pointer.NULL, Pointer.NULL);
            if (rc != 0) {
                String errMsg = String.format("krb5_verify_init_creds(%s, %s) failed. Error code=0x%x (%d) (%s)",
                        dnsHostName, serviceName, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            // The credentials are stored only after verification, so the cache holds only verified
            // tickets.
            rc = nativeKrb5Lib.krb5_cc_store_cred(krb5Context.getValue(), krb5CredCache.getValue(), creds);
            if (rc != 0) {
                String errMsg = String.format("krb5_cc_store_cred(%s, %s) failed. Error code=0x%x (%d) (%s)",
                        dnsHostName, serviceName, rc, rc, getKrb5ErrMsg(krb5Context.getValue(), rc));
                log.error(errMsg);
                throw new NativeKrb5Exception(rc, errMsg);
            }

            IntByReference minorStatus = new IntByReference();
            // From here rc holds a GSS-API major status rather than a krb5 code, so it is checked
            // with isGssApiError and described through getGssApiErrMsg with the minor status.
            rc = nativeGssApiLib.gss_krb5_import_cred(minorStatus, krb5CredCache.getValue(), krb5UserPrincipal.getValue(),
                    Pointer.NULL, gssCred);
            if (isGssApiError(rc)) {
                String errMsg = String.format("gss_krb5_import_cred(%s, %s) failed. "
                        + "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                        dnsHostName, serviceName, rc, rc, minorStatus.getValue(), minorStatus.getValue(),
                        getGssApiErrMsg(rc, minorStatus.getValue()));
                log.error(errMsg);
                throw new NativeGssApiException(rc, errMsg);
            }

            // Supplementary bits alone still mean success, so the context and cache must be kept.
            rc = 0;
            return new NativeGssContext(dnsHostName, serviceName, krb5Context, krb5CredCache, gssCred);
        } finally {
            // Every free call needs the context, so nothing is released if the context was never
            // created.
            if (!(krb5Context.getValue() == Pointer.NULL)) {
                if (!(krb5ServicePrincipal.getValue() == Pointer.NULL)) {
                    nativeKrb5Lib.krb5_free_principal(krb5Context.getValue(), krb5ServicePrincipal.getValue());
                }
                if (!(krb5UserPrincipal.getValue() == Pointer.NULL)) {
                    nativeKrb5Lib.krb5_free_principal(krb5Context.getValue(), krb5UserPrincipal.getValue());
                }

                // The credentials structure's contents are freed on both success and failure,
                // because the cache holds its own copy. A failure here is only a warning, so it
                // does not hide the real result or exception.
                int tmpRc = nativeKrb5Lib.krb5_free_cred_contents(krb5Context.getValue(), creds);
                if (tmpRc != 0) {
                    String errMsg = String.format("krb5_free_cred_contents(%s, %s) failed. Error code=0x%x (%d) (%s)",
                            dnsHostName, serviceName, tmpRc, tmpRc, getKrb5ErrMsg(krb5Context.getValue(), tmpRc));
                    log.warn(errMsg);
                }

                // Any exception leaves rc nonzero, because rc is set to 0 only just before the
                // return statement.
                if (rc != 0) {
                    // There was an error. We are indicating to caller that the context was not created so it will never get
                    // a chance to clean it up and must do it ourselves.
                    if (!(krb5CredCache.getValue() == Pointer.NULL)) {
                          tmpRc = nativeKrb5Lib.krb5_cc_destroy(krb5Context.getValue(), krb5CredCache.getValue());
                          if (tmpRc != 0) {
                              String errMsg = String.format("krb5_cc_destroy(%s, %s) failed. Error code=0x%x (%d) (%s)",
                                      dnsHostName, serviceName, tmpRc, tmpRc, getKrb5ErrMsg(krb5Context.getValue(), tmpRc));
                              log.warn(errMsg);
                          }
                    }

                    // Free the krb5Context.
                    nativeKrb5Lib.krb5_free_context(krb5Context.getValue());
                }
            }
        }
    }

    /**
     * GSS-API major status keeps supplementary information in the low 16 bits and calling or
     * routine errors above them. For example, 0x00000001 returns false and 0x00010000 returns
     * true.
     */
    public boolean isGssApiError(int major) {
        return ((major & ~0xffff) != 0);
    }

    /**
     * The text is copied into a Java string before krb5_free_error_message, because the native
     * message belongs to the library.
     */
    public String getKrb5ErrMsg(Pointer krb5Context, int krb5ErrCode) {
        // only attempt to get res string if we actually have a krb5Context
        if (krb5Context == Pointer.NULL) {
            return "";
        } else {
            String krb5ErrMsg = "";
            Pointer msg = nativeKrb5Lib.krb5_get_error_message(krb5Context, krb5ErrCode);
            if (msg != Pointer.NULL) {
                krb5ErrMsg = msg.getString(0);
                nativeKrb5Lib.krb5_free_error_message(krb5Context, msg);
            }
            return krb5ErrMsg;
        }
    }

    /**
     * The result joins the bracketed major-status messages and the bracketed Kerberos minor-status
     * messages, for example "[major text][minor text]".
     */
    public String getGssApiErrMsg(int major, int minor) {
        StringBuilder sb = new StringBuilder();

        // Status type 1 is GSS_C_GSS_CODE, 2 is GSS_C_MECH_CODE
        sb.append(getGssApiErrMsg(major, 1, getNoOid()));
        sb.append(getGssApiErrMsg(minor, 2, getKrb5MechOid()));

        return sb.toString();
    }

    /**
     * gss_display_status can return several messages for one code, one per call. A nonzero
     * messageContext means more remain, so the loop runs until the context returns to 0 or a call
     * fails. Each buffer is released after its text is copied.
     */
    public String getGssApiErrMsg(int code, int statusType, NativeGssApiLib.GssOid mechOid) {
        StringBuilder sb = new StringBuilder();
        int rc;
        IntByReference minorStatus = new IntByReference();
        IntByReference messageContext = new IntByReference();

        do {
            NativeGssApiLib.GssBuffer gssBuffer = new NativeGssApiLib.GssBuffer();
            rc = nativeGssApiLib.gss_display_status(minorStatus, code, statusType, mechOid,
                    messageContext, gssBuffer);
            if (!isGssApiError(rc)) {
                sb.append("[");
                sb.append(gssBuffer.getString());
                sb.append("]");
                nativeGssApiLib.gss_release_buffer(minorStatus, gssBuffer);
            }
        } while ((rc == 0) && (messageContext.getValue() != 0));

        return sb.toString();
    }

    /**
     * Passed as the mechanism for major-status lookups; each call returns a new object.
     */
    public NativeGssApiLib.GssOid getNoOid() {
        return new NativeGssApiLib.GssOid();
    }

    public NativeGssApiLib.GssOid getKrb5MechOid() {
        return new NativeGssApiLib.GssOid(AuthConstants.GSS_KRB5_MECHANISM_DER);
    }

    public NativeGssApiLib.GssOid getNtHostbasedServiceOid() {
        return new NativeGssApiLib.GssOid(AuthConstants.GSS_NT_HOSTBASED_SERVICE_DER);
    }

    /**
     * These getters let other classes call into the libraries already loaded here instead of
     * loading them again.
     */
    public NativeKrb5Lib getNativeKrb5Lib() {
        return nativeKrb5Lib;
    }

    public NativeGssApiLib getNativeGssApiLib() {
        return nativeGssApiLib;
    }
}
