/*
 * Opens a connected client stub in one of four ways: extension certificate login, user name and
 * password, an existing session cookie, or a session ticket; each throws
 * VcUnableToConnectException when connecting fails.
 */
package com.vmware.vim.license.vc;

public interface VcClientStubFactory {
   public VcClientStub connectVcAsExtension(String extensionId, String locale) throws VcUnableToConnectException;

   public VcClientStub connectVcAsUser(String username, String password, String locale)
                                       throws VcUnableToConnectException;

   public VcClientStub connectVcWithSessionCookie(String sessionCookie) throws VcUnableToConnectException;

   public VcClientStub connectVcWithSessionTicket(String sessionTicket) throws VcUnableToConnectException;
}
