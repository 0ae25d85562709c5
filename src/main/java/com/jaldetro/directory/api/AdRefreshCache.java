package com.jaldetro.directory.api;

import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;

import java.util.List;
import java.util.Map;

/**
 * Exposes the cache maps directly to callers; the method notes below set the thread-safety burden
 * this places on them.
 */
public interface AdRefreshCache { 

	/**
	 * Access to the refresh cache that is only used directly
	 * by the LDAP userAuthenticator.   This use of the cache
	 * is to lookup cached items without extra cache management
	 * code getting in the way.   To use this method of obtaining
	 * the cache requires a very good understanding of the thread safety
	 * of each cache and the ways in which it is used, inside and out.
	 * 
	 * @return
	 */
	public Map<String, Map<String, AdUser>> getDomainUsers();

	/**
	 * Access to the refresh cache that is only used directly
	 * by the LDAP userAuthenticator.   This use of the cache
	 * is to lookup cached items without extra cache management
	 * code getting in the way.   To use this method of obtaining
	 * the cache requires a very good understanding of the thread safety
	 * of each cache and the ways in which it is used, inside and out.
	 * 
	 * @return
	 */
	public Map<String, Map<String, AdGroup>> getDomainGroups();
	
	/**
	 * Direct access to the group cache requires a very good
	 * understanding of the thread-safety of both object and
	 * collection portions of the cache, including all 'puts'.
	 * 
	 * @return
	 * @throws Exception 
	 */
	public Map<String, AdGroup> getAllGroups() throws Exception;
	
	/**
	 * Access to the "group name by user guid lazy-cache" is 
	 * only used by the User Authenticator.  To use this
	 * access requires a very good understanding "put"
	 * and "get" operation thread safety.  This is provided
	 * "as is" to safe-guard against unforeseeable cache access requirements,
	 * to create from tatters the design-goals of efficiency and real-world
	 * rollout schedule requirements. 
	 * 
	 * @return
	 */
	public Map<String, List<String>> getUserGroups(String groupGuid);

	
	
	/**
	 * Looks up one cached group by its guid.
	 */
	public AdGroup getGroup(String AdGroupGuid);

	/**
	 * Requests another refresh pass; the worker thread is controlled separately through the two
	 * methods below.
	 */
	public void triggerNewRefresh();

	/**
	 * Stops the background worker thread; startWorkerThread starts it again.
	 */
	public void stopWorkerThread();

	public void startWorkerThread();

}
