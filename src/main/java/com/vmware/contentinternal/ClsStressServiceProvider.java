/*
 * Declares the asynchronous provider contract for the five cls_stress_service operations. Every
 * method returns void and reports its result, typed Void, String or a String map, through the
 * AsyncContext it receives.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

public interface ClsStressServiceProvider extends Service, ClsStressServiceTypes {

    public void set(
            String key,
            String value,
            AsyncContext<Void> asyncContext);

    public void setAll(
            Map<String, String> settings,
            AsyncContext<Void> asyncContext);

    public void get(
            String key,
            AsyncContext<String> asyncContext);

    public void getAll(
            AsyncContext<Map<String, String>> asyncContext);

    public void reset(
            AsyncContext<Void> asyncContext);

}
