package com.vmware.mkscontrol;

import com.vmware.vdi.logger.Logger;

/**
 * Handshake block, 48 bytes: magic number as uint32 at 0, version as uint32 at 4, 40-byte token at
 * 8.
 */
public class MKSControlConnectHeader {

    private static Logger log = Logger.getLogger(MKSControlConnectHeader.class);

    /** MKSControl handshake constants */
    public static final int MKSCONTROL_CONNECTHEAD_LENGTH = 48;
    private static final long MAGICNUM = 0xE9F833D5L;
    /**
     * Compared as a whole uint32, so any other version is refused.
     */
    private static final long VERSION = 0x0002;
    
    /**
     * This function used to check the handshake of the Connect method 
     *
     * @param result in : received handshake data.
     * @param expectedToken in : token.
     * @return true if the handshake is right.
     */
    public static boolean checkConnectHeader(byte[] result, String expectedToken){
        // Every check runs and logs its own mismatch, so one bad handshake can log up to three
        // errors; any failure makes the result false.
        boolean ret = true;
        // Only a short block is refused; bytes past the first 48 are ignored.
        if(result.length < MKSCONTROL_CONNECTHEAD_LENGTH){
            log.error("Error: handshake length " +
            		result.length + " don't match that expected " + MKSCONTROL_CONNECTHEAD_LENGTH);
            ret = false;
        }else{

            long magicnum = MKSControlUtilities.byteArrayToUint32(result,  0);
            long version = MKSControlUtilities.byteArrayToUint32(result,  4);
            String str = MKSControlUtilities.byteArrayToString(result, 8, 40); 
            
            if(MAGICNUM != magicnum){
                log.error("Error: the magic numbers " +
                		magicnum + " don't match that expected " + MAGICNUM);
                ret = false;
            }
            if(VERSION != version){
                log.error("Error: the version numbers " +
                		version + " don't match that expected " + VERSION);
                ret = false;
            }
            
            // The decoded 40 bytes must equal expectedToken exactly.
            if(!str.equals(expectedToken)){
                log.error("Error: the token received don't match that expected");
                ret = false;
            }
        }
        
        return ret;
    }
    
    /**
     * This function used to create the handshake message of the Connect for VNC server 
     *
     * @param token in : expectedToken.
     */
     public static byte[] toByte(String token){
        // Writes the layout checkConnectHeader reads; the token is always copied as 40 bytes.
        byte[] data = new byte[MKSCONTROL_CONNECTHEAD_LENGTH];
        
        //magic num;
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(MAGICNUM), 
                0, data, 0, 4);
        
        //version
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(VERSION), 
                0, data, 4, 4);
        
        //token
        System.arraycopy(MKSControlUtilities.stringToByteArray(token), 
                0, data, 2*4, 40);
        
        return data;
    }
}
