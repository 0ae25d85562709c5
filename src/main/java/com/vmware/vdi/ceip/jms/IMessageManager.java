/*
 * Declares the message-manager contract together with the short key names for message headers and
 * fields and the message-type enum.
 */
package com.vmware.vdi.ceip.jms;

/**
 * Can be started / stopped and can send messages.
 * Call callback "receive" when a message arrives.
 */
public interface IMessageManager
{
    public String getName();

    void start();

    void stop();

    boolean setMessageCallback(IMessageCallback callback);

    boolean sendMessage(IMessage message);
    
    public static enum Headers
    {
        TARGET_NODE("tn"),
        NODE_NAME("nn") ;
        
        private String value;
        private Headers(String value) { this.value = value; }
        /**
         * Comparison ignores case, so "TN" matches TARGET_NODE; toString yields the short key, not
         * the constant name.
         */
        public boolean matches(String value) { return this.value.equalsIgnoreCase(value); }
        @Override
        public String toString() { return value; }
    };
    
    public static enum Fields
    {
        DATA ("d");
        
        private String value;
        private Fields(String value) { this.value = value; }
        public boolean matches(String value) { return this.value.equalsIgnoreCase(value); }
        @Override
        public String toString() { return value; }
    };
    
    public enum Types
    {
        FETCH,
        FETCH_RESPONSE;

        /**
         * Matches constant names case-sensitively: "FETCH" maps to FETCH, while "fetch", unknown
         * text or null all give null.
         */
        static Types fromString(String typeString)
        {
            if (null == typeString)
                return null;
            else if (FETCH.toString().equals(typeString))
                return FETCH;
            else if (FETCH_RESPONSE.toString().equals(typeString))
                return FETCH_RESPONSE;
            else
                return null;
        }
    };

}
