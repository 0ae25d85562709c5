/*
 * Mutable holder for a node's bind address and port, its externally advertised address, its peer
 * list and its configuration parameters. The setters store values without validation; _bindPort
 * stays 0 and _params stays null until they are set.
 */
package com.vmware.vim.query.server.federation.jgroupsimpl;

import com.vmware.vim.query.server.federation.Endpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EndpointImpl implements Endpoint {
    private String _bindAddr;
    private String _externalAddr;
    private int _bindPort;
    private List<String> _peers = new ArrayList<String>();
    private Map<String, String> _params;


    @Override
    public String getExternalAddr() {
        return _externalAddr;
    }

    @Override
    public void setExternalAddr(String externalAddr) {
        this._externalAddr = externalAddr;
    }

    @Override
    public String getBindAddr() {
        return _bindAddr;
    }

    @Override
    public int getBindPort() {
        return _bindPort;
    }

    @Override
    public void setBindAddr(String bindAddr) {
        this._bindAddr = bindAddr;
    }

    @Override
    public void setBindPort(int bindPort) {
        this._bindPort = bindPort;
    }

    @Override
    public synchronized List<String> getPeers() {
        // Returns the stored list itself rather than a copy, so changes made through it bypass
        // this synchronization.
        return _peers;
    }

    @Override
    public synchronized void setPeers(List<String> peers) {
        // Replaces the list reference and keeps the caller's list, so later changes the caller
        // makes to it show through here.
        this._peers = peers;
    }

    public Map<String, String> getConfigParams() {
        return _params;
    }

    @Override
    public void setConfigParams(Map<String, String> params) {
        this._params = params;
    }
}
