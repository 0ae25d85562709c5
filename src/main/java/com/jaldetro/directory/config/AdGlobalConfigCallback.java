/*
 * Looks up a string configuration value by category and key.
 */
package com.jaldetro.directory.config;

public interface AdGlobalConfigCallback 
{
        public String getValue(String category, String key);
}
