package com.vmware.vim.storage.common.security.privilege;

import com.google.common.base.Function;

import java.util.Set;

/**
 * Represents a component that maps an arbitrary object to the set of
 * names of the privileges it requires.
 */
public interface PrivilegeChecker<T> extends Function<T, Set<String>> {
}
