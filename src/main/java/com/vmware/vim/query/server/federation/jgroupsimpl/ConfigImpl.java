/*
 * Mutable holder for an instance's UUID, endpoint and product list. Changes to and reads of the
 * product list synchronize on the instance, but listProducts returns the live list, so callers who
 * iterate it see later changes and are not covered by that lock.
 */
package com.vmware.vim.query.server.federation.jgroupsimpl;

import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.Endpoint;

import java.util.ArrayList;
import java.util.List;

public class ConfigImpl implements Config {
    private String _instanceUUID;
    private List<Product> _instanceTypes = new ArrayList<Product>();
    private Endpoint _endpoint;

    @Override
    public String getInstanceUUID() {
        return _instanceUUID;
    }

    @Override
    public void setInstanceUUID(String uuid) {
        _instanceUUID = uuid;
    }

    @Override
    public synchronized void addProduct(Product type) {
        _instanceTypes.add(type);
    }

    @Override
    public synchronized void removeProduct(Product type) {
        // Removes only the first equal element, since add allows duplicates; a product that is not
        // present is ignored.
        _instanceTypes.remove(type);
    }

    @Override
    public synchronized List<Product> listProducts() {
        return _instanceTypes;
    }

    public void setEndpoint(Endpoint endpoint) {
        _endpoint = endpoint;
    }

    @Override
    public Endpoint getEndpoint() {
        return _endpoint;
    }
}
