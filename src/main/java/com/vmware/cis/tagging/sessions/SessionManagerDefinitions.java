/*
 * Type descriptions for the three session_manager operations, shared by the client stub and both
 * server skeletons and built once in the static initializer. Every input is an empty struct named
 * operation-input, so no operation takes parameters. Login returns a secret value, while logout
 * and keep_alive return nothing.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;

public class SessionManagerDefinitions {

    public static final StructType __loginInput;
    public static final Type __loginOutput;

    public static final StructType __logoutInput;
    public static final Type __logoutOutput;

    public static final StructType __keepAliveInput;
    public static final Type __keepAliveOutput;

    static {
        {
            __loginInput = new StructType("operation-input", new HashMap<>(), StructValue.class, null, false,
                null, null);
        }
        {
            // Must agree with the char array that the stub casts to and that the sync provider
            // returns.
            __loginOutput = new SecretType();
        }
        {
            __logoutInput = new StructType("operation-input", new HashMap<>(), StructValue.class, null, false,
                null, null);
        }
        {
            __logoutOutput = new VoidType();
        }
        {
            __keepAliveInput = new StructType("operation-input", new HashMap<>(), StructValue.class, null, false,
                null, null);
        }
        {
            __keepAliveOutput = new VoidType();
        }

    }
}
