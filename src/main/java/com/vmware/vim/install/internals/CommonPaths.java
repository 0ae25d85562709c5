/*
 * Resolves the installer's shared configuration locations per operating system: on Windows they
 * sit under a VMware folder inside the machine-wide application data directory fetched through
 * JNA's Shell32Util, while other systems use fixed absolute paths. The public path methods branch
 * on the OS and, on Windows, build on getVMwareConfigDataDir, which throws on any other system.
 */
package com.vmware.vim.install.internals;

import com.sun.jna.platform.win32.Shell32Util;
import com.sun.jna.platform.win32.ShlObj;
import com.sun.jna.platform.win32.Win32Exception;
import com.sun.jna.platform.win32.WinError;
import com.sun.jna.platform.win32.WinNT;

import java.io.File;

import org.apache.commons.lang.SystemUtils;

public final class CommonPaths {
    /**
     * Turns any Win32 failure into an unchecked IllegalStateException that keeps the cause, with a
     * message separating a missing folder from other errors.
     */
    private static File getApplicationDataDir() {
        try {
            return new File(Shell32Util.getFolderPath(ShlObj.CSIDL_COMMON_APPDATA));
        } catch (Win32Exception exception) {
            // S_FALSE and E_FAIL both mean the folder is missing
            final boolean expectedException =
                WinError.S_FALSE.equals(exception.getHR())
                || new WinNT.HRESULT(-2147467259)
                    .equals(exception.getHR());
            final String message;
            if (expectedException) {
                message = "The Common Application Data directory does not exists.";
            } else {
                message = "Unexpected error retrieving the Common Application Data directory: "
                    + exception.getMessage();
            }
            throw new IllegalStateException(message, exception);
        }
    }

    public static File getVMwareConfigDataDir() {
        if (SystemUtils.IS_OS_WINDOWS) {
            return new File(getApplicationDataDir(), "VMware");
        } else {
            // Callers must check the OS first, as the two path methods below do.
            throw new IllegalStateException(
                "getVMwareConfigDataDir() should not be invoked on Linux");
        }
    }

    /**
     * Get the System Trust Store directory.
     *
     * @return the trust store directory
     */
    public static File getSystemTrustStoreDir() {
        final File trustedCertsDir;
        if (SystemUtils.IS_OS_WINDOWS) {
            trustedCertsDir = new File(getVMwareConfigDataDir(), "SSL");
        } else {
            // Fixed system path; no VMware folder is involved here.
            trustedCertsDir = new File("/etc/ssl/certs");
        }
        return trustedCertsDir;
    }

    public static File getLsUrlFile() {
        return SystemUtils.IS_OS_WINDOWS
            ? new File(getVMwareConfigDataDir(), "ls_url.txt")
            : new File("/etc/vmware-sso/ls_url.txt");
    }
}
