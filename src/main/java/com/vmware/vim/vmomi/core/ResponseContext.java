package com.vmware.vim.vmomi.core;

import java.util.Map;

/**
 * Represents the beginning of return stack frame.
 *
 */
public interface ResponseContext extends Map<String, Object> {}
