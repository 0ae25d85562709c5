/*
 * Declares the synchronous provider contract for the five cls_stress_service operations. Each
 * method receives the caller's InvocationContext and returns its result directly.
 * ClsStressServiceSyncApiInterface turns any RuntimeException a method throws into an error
 * result.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;

public interface ClsStressServiceSyncProvider extends Service, ClsStressServiceTypes {

    public void set(
            String key,
            String value,
            InvocationContext invocationContext);

    public void setAll(
            Map<String, String> settings,
            InvocationContext invocationContext);

    public String get(
            String key,
            InvocationContext invocationContext);

    public Map<String, String> getAll(
            InvocationContext invocationContext);

    public void reset(
            InvocationContext invocationContext);

}
