package com.vmware.vdi.mfwj;

import com.vmware.vdi.mfwj.utils.HostUtils;
import com.vmware.vdi.mfwj.utils.JavaNativeLoader;

import java.nio.ByteBuffer;

/**
 * MessageHandler api defines both static and native methods for posting, sending and
 * broadcasting messages, either directly or in the context of a Channel.
 */

public class MessageHandler
{
    /**
     * Result codes of attempting to send a message
     */
    public static final int     MsgOk             = 0; // -> Processed OK
    public static final int     MsgError          = 1; // -> Other application initiated error
    public static final int     MsgRoutingFailed  = 2; // -> Routing failed
    public static final int     MsgNoQueueHandler = 3; // -> No queue handler
    public static final int     MsgNotAuthorized  = 4; // -> Authorization failed
    public static final int     MsgTimeout        = 5; // -> Processing is taking too long
    public static final int     MsgCancelled      = 6; // -> We cancelled it.
    public static final int     MsgShuttingDown   = 7; // -> That queue is shutting down.
    public static final int     MsgQueuePaused    = 8; // -> We're temporarily pausing that queue.
    public static final int     MsgSizeTooBig     = 9; // -> Message size is too big

    private static Object mfwLock = new Object();
    private static boolean mfwInitialized = false;

    /*--- At class load time, load the native code library. ---*/
    static
    {
        JavaNativeLoader.loadLibrary();
        if (HostUtils.isWindows()) {
            final Thread shutdownHandlerThread = new Thread(new ShutdownHandler());
            Runtime.getRuntime().addShutdownHook(shutdownHandlerThread);
        } else if(HostUtils.isLinux()) {
            MfwInitDefaults();
        }
    }

    /*--- Wrappers for handling guaranteed passing of NDC. ---*/
    /**
     * Send a message for which there is no reply. The NDC from the
     * calling thread is passed to the receiving thread.
     *
     * @param       msgName         MsgIn
     *                              Name of the service to send the message to.
     *
     *              msgParams       MsgInOut
     *                              The message's parameters.
     */
    public static void PostMsg(final String msgName, final String agentName, final PropertyBag msgParams){
        PostMsg(msgName, agentName, msgParams, sysmsg.getNDC());
    }
    private native static void PostMsg(final String msgName, final String agentName, final PropertyBag msgParams, final String activeNDC);

    /**
     * Send a message for which there is a reply. The NDC from the
     * calling thread is passed to the receiving thread.
     *
     * @param   msgName     MsgIn
     *                      Name of the service to send the message to.
     *
     * @param   msgParams          MsgInOut
     *                      The message's parameters.
     *
     * @param   replyParams MsgInOut
     *                      Used to return reply values.
     *
     * @return              MfwRetCode
     *                      The result of the send attempt.
     */
    public static int SendMsg(final String msgName, final String replyToName, final PropertyBag msgParams, final PropertyBag replyParams){
        return SendMsg(msgName, replyToName, msgParams, replyParams, sysmsg.getNDC());
    }
    private native static int SendMsg(final String msgName, final String replyToName, final PropertyBag msgParams, final PropertyBag replyParams, final String activeNDC);


    /**
     * Send a message for which there is a reply with fragments. The NDC from the
     * calling thread is passed to the receiving thread.
     *
     * @param   msgName     MsgIn
     *                      Name of the service to send the message to.
     *
     * @param   msgParams          MsgInOut
     *                      The message's parameters.
     *
     * @param   replyParams MsgInOut
     *                      Used to return reply values.
     *
     * @param   msgDataBytes MsgInOut  (REF_IN)
     *                      Used to send message fragment.
     *
     * @param   replyDataBytes MsgInOut     (REF_OUT)
     *                      Used to return fragment reply values.
     *
     * @return              MfwRetCode
     *                      The result of the send attempt.
     */
    public static int SendMsg(final String msgName, final String replyToName, final PropertyBag msgParams, final PropertyBag replyParams, final ByteBuffer msgDataBytes, final binaryResp replyDataBytes) {
       return SendMsg(msgName, replyToName, msgParams, replyParams, msgDataBytes, replyDataBytes, sysmsg.getNDC());
    }
    public native static int SendMsg(final String msgName, final String replyToName, final PropertyBag msgParams, final PropertyBag replyParams, final ByteBuffer msgDataBytes, final binaryResp replyDataBytes, final String activeNDC);

    /**
     * Send a message for which there is a reply with fragments. The NDC from the
     * calling thread is passed to the receiving thread.
     *
     * @param   msgName     MsgIn
     *                      Name of the service to send the message to.
     *
     * @param   msgParams          MsgInOut
     *                      The message's parameters.
     *
     * @param   replyParams MsgInOut
     *                      Used to return reply values.
     *
     * @param   responseHandler
     *                      Receives the response fragments.
     *
     * @param   msgDataBytes (REF_IN)
     *                      Used to send message fragment.
     *
     * @return              MfwRetCode
     *                      The result of the send attempt.
     */
    public static int SendMsg(final String msgName, final String replyToName, final PropertyBag msgParams, final PropertyBag replyParams, final IResponseFragment responseHandler, final Object msgDataBytes) {
       return SendMsg(msgName, replyToName, msgParams, replyParams, responseHandler, msgDataBytes, sysmsg.getNDC());
    }
    private native static int SendMsg(final String msgName, final String replyToName, final PropertyBag msgParams, final PropertyBag replyParams, final IResponseFragment responseHandler, final Object msgDataBytes, final String activeNDC);

    /**
     * Broadcast a message for which there is no reply. The NDC from the
     * calling thread is passed to the receiving thread.
     *
     * @param       msgName         MsgIn
     *                              Name of the service to send the message to.
     *
     *              msgParams       MsgInOut
     *                              The message's parameters.
     */
    public static void BroadcastMsg(final String msgName, final String agentName, final PropertyBag msgParams){
        BroadcastMsg(msgName, agentName, msgParams, sysmsg.getNDC());
    }
    private native static void BroadcastMsg(final String msgName, final String agentName, final PropertyBag msgParams, final String activeNDC);

    public native static boolean connectWSNM();
    public native static boolean connectWSWC();
    public native static boolean connectWSNM(
        String serverName,
        String serverPort,
        String domain,
        String authTicket);

    public static boolean startService(final String serviceName, final String javaClassName) {
        return startServiceNative(serviceName, javaClassName, null);
    }
    public static boolean startServiceByRef(final String serviceName, final Class<? extends IService> service) {
        final String javaClassName = service.getName().replace('.', '/');
        return startServiceNative(serviceName, javaClassName, service);
    }
    private native static boolean startServiceNative(final String serviceName, final String javaClassName, final Class<? extends IService> javaClassRef);

    public native static void bridgeShutdown();

    /**
     * Connect to the specified queue so that messages can be sent in the context of the channel.
     *
     * @deprecated: use Channel
     */
    @Deprecated
    public static native long
        connectChannel(
        final String sourceName,
        final String targetName,
        final PropertyBag connectParams);

    /**
     * @deprecated: use Channel.close
     */
    @Deprecated
    public static native void
        closeChannel(final long channelId);

    /**
     * Send a message in the context of an established channel.
     */
    public static void PostMsg(
            final Channel channel,
            final String msgName,
            final String agentName,
            final PropertyBag msgParams)
    {
       PostChannelMsg(channel.getChannelId(), msgName, agentName, msgParams, sysmsg.getNDC());
    }

    /**
     * @deprecated: use PostMsg with a Channel
     */
    @Deprecated
    public static void PostChannelMsg(
        final long channelId,
        final String msgName,
        final String agentName,
        final PropertyBag msgParams)
    {
       PostChannelMsg(channelId, msgName, agentName, msgParams, sysmsg.getNDC());
    }
    private native static void PostChannelMsg(
        final long channelId,
        final String msgName,
        final String agentName,
        final PropertyBag msgParams, final String activeNDC);

    /**
     * Send the message in the context of an established channel.
     */
    public static int SendMsg(
            final Channel channel,
            final String msgName,
            final String replyToName,
            final PropertyBag msgParams,
            final PropertyBag replyParams)
    {
        return SendChannelMsg(channel.getChannelId(), msgName, replyToName, msgParams, replyParams, sysmsg.getNDC());
    }
    /**
     * @deprecated: use Channel.SendMsg
     */
    @Deprecated
    public static int SendChannelMsg(
        final long channelId,
        final String msgName,
        final String replyToName,
        final PropertyBag msgParams,
        final PropertyBag replyParams)
    {
        return SendChannelMsg(channelId, msgName, replyToName, msgParams, replyParams, sysmsg.getNDC());
    }
    private native static int SendChannelMsg(
        final long channelId,
        final String msgName,
        final String replyToName,
        final PropertyBag msgParams,
        final PropertyBag replyParams,
        final String activeNDC);

    /**
     * Send the message in the context of an established channel.
     * With fragments support.
     *
     * @return              MfwRetCode
     */
    public static int SendMsg(
            final Channel channel,
            final String msgName,
            final String replyToName,
            final PropertyBag msgParams,
            final PropertyBag replyParams,
            final ByteBuffer msgDataBytes,
            final binaryResp replyDataBytes) {
       return SendChannelMsg(channel.getChannelId(), msgName,
                             replyToName, msgParams, replyParams,
                             msgDataBytes, replyDataBytes, sysmsg.getNDC());
    }

    /**
     * @deprecated: use SendMsg with a Channel
     */
    @Deprecated
    public static int SendChannelMsg(
        final long channelId,
        final String msgName,
        final String replyToName,
        final PropertyBag msgParams,
        final PropertyBag replyParams,
        final ByteBuffer msgDataBytes,
        final binaryResp replyDataBytes){
        return SendChannelMsg(channelId, msgName, replyToName, msgParams, replyParams, msgDataBytes, replyDataBytes, sysmsg.getNDC());
    }

    private native static int SendChannelMsg(
        final long channelId,
        final String msgName,
        final String replyToName,
        final PropertyBag msgParams,
        final PropertyBag replyParams,
        final ByteBuffer msgDataBytes,
        final binaryResp replyDataBytes,
        final String activeNDC);


    /**
     * Send the message in the context of an established channel. Streaming
     * version.
     */
    public static int SendMsg(
            final Channel channel,
            final String msgName,
            final String replyToName,
            final PropertyBag msgParams,
            final PropertyBag replyParams,
            final IResponseFragment responseHandler,
            final Object msgDataBytes)
    {
       return SendChannelMsg(channel.getChannelId(), msgName, replyToName,
                             msgParams, replyParams, responseHandler,
                             msgDataBytes, sysmsg.getNDC());
    }

    /**
     * @deprecated: use SendMsg with a Channel
     */
    @Deprecated
    public static int SendChannelMsg(
        final long channelId,
        final String msgName,
        final String replyToName,
        final PropertyBag msgParams,
        final PropertyBag replyParams,
        final IResponseFragment responseHandler,
        final Object msgDataBytes)
    {
       return SendChannelMsg(channelId, msgName, replyToName,
              msgParams, replyParams, responseHandler,
              msgDataBytes, sysmsg.getNDC());
    }


    private static native int SendChannelMsg(
            final long channelId,
            final String msgName,
            final String replyToName,
            final PropertyBag msgParams,
            final PropertyBag replyParams,
            final IResponseFragment responseHandler,
            final Object msgDataBytes,
            final String activeNDC);

    public static int CreateAndFetchAgentDCT(
            final PropertyBag msgParams,
            final PropertyBag msgReplyParams){


        return CreateAgentDCT(msgParams, msgReplyParams);
    }

    private native static int CreateAgentDCT(final PropertyBag msgParams, final PropertyBag msgReplyParams);


    /**
     * Initializes the message framework with hardcoded default values and this host's name.
     */
    public static void MfwInitDefaults() {
        final int threads = 10;
        final int port = 0;
        final int timeoutInSec = 10;
        final int idleTimeoutInSec = 10;
        MfwInit(threads, HostUtils.getHostName(), port, timeoutInSec, idleTimeoutInSec);
    }

    /**
     * Initializes the message framework. Only the first call starts it; subsequent calls are ignored.
     * @param threads specifies the number of threads used for processing requests.
     * @param hostname specifies the hostname of this instance.
     * @param startPort the start of the range of ports available.
     * @param msgTimeoutSec the message timeout in seconds.
     * @param removIdleTimeoutSec The idle timeout in seconds.
     */
    public static void MfwInit(final int threads, final String hostname, final int startPort, final int msgTimeoutSec, final int removIdleTimeoutSec) {
        synchronized (mfwLock) {
            if(!mfwInitialized) {
                MfwStart(threads, hostname, startPort, msgTimeoutSec, removIdleTimeoutSec);
                mfwInitialized = true;
            }
        }
    }

    private native static void MfwStart(final int threads, final String hostname, final int startPort, final int msgTimeoutSec, final int removIdleTimeoutSec);
}
