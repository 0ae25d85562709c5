/*
 * Command-line check that registers a security provider, then validates a local and a remote host
 * name with ValidationHelper, printing each resulting canonical name.
 */
package com.vmware.vim.jointool.util;

import com.vmware.vim.jwinauth.WinAuthProvider;

import java.security.Security;

public class ValidatorTest {
    public static void main(String args[]) {
        try {
            try {
                // A registration failure stops the run with exit status 1 before any lookup is
                // made.
                Security.insertProviderAt(new WinAuthProvider(), 0);
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(1);
            }

            String remoteHost;
            // Command-line arguments override the built-in peer and local names.
            if (args.length > 0) {
                remoteHost = args[0];
            } else {
                remoteHost = "peer-win.example";
            }
            String localHost;
            if (args.length > 1) {
                localHost = args[1];
            } else {
                localHost = "local-win.example";
            }

            String fqdn = ValidationHelper.getValidatedLocalName(localHost);
            System.out.println("Local fqdn=" + fqdn);

            // 389 is the standard LDAP port.
            fqdn = ValidationHelper.getValidatedPeerName(remoteHost, 389,
                "dc=virtualcenter,dc=vmware,dc=int");
            System.out.println("Remote fqdn=" + fqdn);
        } catch (ReportableException e) {
            e.printStackTrace();
        }
    }
}
