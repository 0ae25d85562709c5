/*
 * Contract for sending log browser command paths and getting string results.
 */
package com.vmware.loganalyzer.provider;

public interface LogBrowserService {
   public String echo(String text) throws Exception;
   public String postIt(String text, String body) throws Exception;
}
