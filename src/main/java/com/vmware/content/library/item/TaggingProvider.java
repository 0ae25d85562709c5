/*
 * Declares the four tagging operations a provider must implement. Each takes its arguments plus an
 * AsyncContext typed to its result, through which the outcome is delivered instead of a return
 * value.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * 
 * Interface of tagging module.
 * 
 */
public interface TaggingProvider extends Service, TaggingTypes {

    void create(String libraryItemId,
            String key,
            String value,
            AsyncContext<Void> asyncCtx);

    void delete(String libraryItemId,
            String key,
            AsyncContext<Void> asyncCtx);

    void list(String libraryItemId,
            AsyncContext<List<TaggingTypes.Info>> asyncCtx);

    void get(String libraryItemId,
            String key,
            AsyncContext<String> asyncCtx);

}
