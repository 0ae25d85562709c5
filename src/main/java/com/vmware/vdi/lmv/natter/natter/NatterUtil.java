/*
 * Wraps a single connection as a ConnectionIterator with a fixed target name, so code that walks a
 * list of candidate connections can take just one.
 */
package com.vmware.vdi.lmv.natter.natter;

public class NatterUtil {
	public static ConnectionIterator singletonConnectionIterator(String target, final NatterConnection connection) {
		return new ConnectionIterator() {
			protected boolean used = false ;
			@Override
			public SendableConnection nextConnection() {
				// The first call hands out the connection; every later call returns null, which
				// ends the iteration.
				if(used) {
					return null ;
				} else {
					used = true ;
					return connection ;
				}
			}
			@Override
			public String getTarget() {
				return target ;
			}
		}; 
	}
}
