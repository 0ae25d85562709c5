/*
 * Checked exception that can carry a LostAlarmE payload. Only getAlarms in VasaServiceSkeleton
 * declares it, and the payload stays null until setFaultMessage runs.
 */
package com.vmware.vim.vasa;

public class LostAlarm extends Exception {
    private com.vmware.vim.vasa.xsd.LostAlarmE faultMessage;
    public LostAlarm() {
            super("LostAlarm");
        }

        public LostAlarm(java.lang.String s) {
           super(s);
        }

        public LostAlarm(java.lang.String s, java.lang.Throwable ex) {
          super(s, ex);
        }
        
        /**
         * Wrapping a cause alone leaves the message to Throwable's default.
         */
        public LostAlarm(java.lang.Throwable cause) {
            super(cause);
        }
    

    public void setFaultMessage(com.vmware.vim.vasa.xsd.LostAlarmE msg){
       faultMessage = msg;
    }
    
    public com.vmware.vim.vasa.xsd.LostAlarmE getFaultMessage(){
       return faultMessage;
    }
}
