package com.vmware.vtop.data.impl.collector;

/**
   Fetch data from a datasource
   */
public interface EsxtopDataFetcher {
   /**
      Fetch the currently available raw data
      return on success, return the string at the caller's side.
             on error, return null
      */
   public String execute(String[] args);
}
