package com.vmware.esxtopngcsvc.data.vtop;

/**
 * Interface to abstract the way of how the esxtop data output required for
 * parsing could be retrieved.
 *
 */
public interface EsxtopDataFetcher{

    /**
     * Returns the output of esxtop, given the specified arguments.
     *
     * @return output of "esxtop ....."
     */
    public String execute(String[] args);
}
