package com.vmware.vim.vmomi.server.common;

/**
 * The HTTP answer side of a call that a server dispatched. An activation that did not come in over
 * the server's own endpoint (the JSON facade's) has none.
 */
public interface Response {
}
