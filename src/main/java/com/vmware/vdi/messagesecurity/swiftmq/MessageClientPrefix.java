package com.vmware.vdi.messagesecurity.swiftmq;

/**
 * The prefixes of the entries in a router's message client file: {@code <PREFIX>_<client id>}
 * for the client's last connect or disconnect, or its marking for deletion; ROUTERTIME holds the
 * router's time of the last update.
 */
public enum MessageClientPrefix {
   CONNECT, DISCONNECT, MARKDELETE, DELETE, ROUTERTIME
}
