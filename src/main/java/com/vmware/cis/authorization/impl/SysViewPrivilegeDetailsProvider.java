/*
 * For a principal name, supplies a GenerationalCache update holding that principal's implied
 * system-view privilege data.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.util.GenerationalCache;

public interface SysViewPrivilegeDetailsProvider {
   GenerationalCache.Update<String, UserPrivilegeData> getImpliedSystemViewPrivilege(String principal) ;
}
