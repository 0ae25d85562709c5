/*
 * Represents an error response. Unpacking picks up an optional fault message and fault id from the
 * body; the launch and disconnect replies read the message through getFaultMessage when logging.
 * processMessage returns null.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import java.util.Map;

import org.apache.log4j.Logger;

public class GeneralErrorVipaReply extends VipaReply {	
	private static final Logger logger = Logger.getLogger(GeneralErrorVipaReply.class);
	
	public static final String messageType = "ErrorResponse";
	
	private final String faultMessageKey = "faultMessage";
	private final String faultIdKey = "faultId";
   
	private String faultMessage;
	private String faultId;
	
	public GeneralErrorVipaReply() {
		super(messageType);
	}
	
	@Override
	public VipaReply processMessage() {
		return null;
	}
	
	/**
	 * A key that is absent leaves its field at its previous value; a non-string value throws
	 * ClassCastException.
	 */
	@Override
	protected void unpackVipaBody(Map<String, Object> body) {
		// only the fault fields are read; the base body is not unpacked
	   if(body.containsKey(faultMessageKey)) {
	      faultMessage = (String) body.get(faultMessageKey);
	   }
	   
	   if(body.containsKey(faultIdKey)) {
	      faultId = (String) body.get(faultIdKey);
	   }
	   
	   if (logger.isDebugEnabled()) {
	      logger.debug("LMV: General error message received: faultMessage=" + faultMessage + ", faultId=" + faultId);
	   }
	}

	public String getFaultMessage() {
		return faultMessage;
	}

	public void setFaultMessage(String faultMessage) {
		this.faultMessage = faultMessage;
	}

	public String getFaultId() {
		return faultId;
	}

	public void setFaultId(String faultId) {
		this.faultId = faultId;
	}
	
	
}
