/*
 * Checked exception that pairs a message and cause with an optional InvalidArgumentE payload. The
 * payload starts as null and holds whatever was last passed to setFaultMessage.
 */
package com.vmware.vim.vasa;

public class InvalidArgument extends Exception {
    private com.vmware.vim.vasa.xsd.InvalidArgumentE faultMessage;
    public InvalidArgument() {
            // The default message is the fixed text "InvalidArgument", so getMessage is never null
            // for this constructor.
            super("InvalidArgument");
        }

        public InvalidArgument(java.lang.String s) {
           super(s);
        }

        public InvalidArgument(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public InvalidArgument(java.lang.Throwable cause) {
            super(cause);
        }
    
    public void setFaultMessage(com.vmware.vim.vasa.xsd.InvalidArgumentE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.InvalidArgumentE getFaultMessage(){
       return faultMessage;
    }
}
