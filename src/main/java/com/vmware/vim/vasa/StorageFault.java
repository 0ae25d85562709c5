/*
 * Checked exception with an optional StorageFaultE payload, declared by every operation of
 * VasaServiceSkeleton. Constructors leave the payload null, and setFaultMessage assigns it.
 */
package com.vmware.vim.vasa;

public class StorageFault extends Exception {
    
    private com.vmware.vim.vasa.xsd.StorageFaultE faultMessage;

    
        public StorageFault() {
            super("StorageFault");
        }

        public StorageFault(java.lang.String s) {
           super(s);
        }

        public StorageFault(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        public StorageFault(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.StorageFaultE msg){
       // Stores the given reference; passing null clears the payload.
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.StorageFaultE getFaultMessage(){
       return faultMessage;
    }
}
