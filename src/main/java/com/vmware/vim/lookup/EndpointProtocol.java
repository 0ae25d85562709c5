/*
 * Endpoint protocols, each carrying a fixed integer id that getId returns.
 */
package com.vmware.vim.lookup;

public enum EndpointProtocol {
    vmomi(0),
    wsTrust(1),
    unknown(2),
    rest(4),
    http(8);

    private final int _id;

    private EndpointProtocol(int id) {
        this._id = id;
     }

    public int getId() {
        return _id;
    }
}
