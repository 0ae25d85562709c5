/*
 * Reports how many sessions a disconnect request ended. A single reply carries its count in the
 * body. Used as an aggregate, processMessage sums the counts of all collected disconnect replies,
 * logs general errors and unknown reply types, sets its own status to OK and adds breadcrumb notes
 * when crumbs are enabled.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DisconnectSessionVipaReply extends VipaReply {
	private static final Logger logger = Logger.getLogger(DisconnectSessionVipaReply.class);
	
	public static final String messageType = "disconnectSessionReply";
	
	private final String disconnectedSessionsCountsKey = "disconnectedSessionsCounts";

	/**
	 * Starts at 0 because processMessage adds each collected count onto the value already held.
	 */
	private Integer disconnectedSessionsCount = new Integer(0);


	public DisconnectSessionVipaReply(boolean crumbsEnabled) {
		super(messageType, crumbsEnabled);
	}
	
	public DisconnectSessionVipaReply() throws VipaException {
		super(messageType);
	}
	
	@Override
	protected Map<String, Object> packVipaBody()
	{
		Map<String, Object> bodyBase = super.packVipaBody();
		
		bodyBase.put(disconnectedSessionsCountsKey, disconnectedSessionsCount);
		
		return bodyBase;
	}
	
	/**
	 * A non-OK status or a missing count gives 0. A count of any Number type is narrowed to int,
	 * so a Long 3 becomes 3.
	 */
	@Override
	protected void unpackVipaBody(Map<String, Object> body)
	{
		super.unpackVipaBody(body);

		if("OK".equalsIgnoreCase(status)) {
			Number count = (Number) body.get(disconnectedSessionsCountsKey);
			
			if(null == count) {
				logger.error("LMV: disconnectSessionReply doesn't contain any count information");
				disconnectedSessionsCount = 0;
			} else {
				disconnectedSessionsCount = count.intValue();
			}
		} else {
			logger.error("LMV: disconnectSessionReply message request failed: " + statusMsg);
			disconnectedSessionsCount = 0;
		}
	}
	
	/**
	 * Several replies are expected here. Example: two disconnect replies with counts 2 and 3 plus
	 * one error reply give a total of 5 and status OK.
	 */
	@Override
	public VipaReply processMessage() {
		if(crumbs.isEnabled()) {
			crumbs.add("Received " + messageType + " for all " + getRequests().size() + " remote requests");
		}
		
		List<VipaReply> replies = extractReplies();
		
		for(VipaReply reply : replies) {
			if( reply instanceof DisconnectSessionVipaReply) {
				DisconnectSessionVipaReply disconnectReply = (DisconnectSessionVipaReply) reply;
				disconnectedSessionsCount += disconnectReply.getDisconnectedSessionsCount();
			} else if(reply instanceof GeneralErrorVipaReply) {
				GeneralErrorVipaReply generalErrReply = (GeneralErrorVipaReply)reply;
				logger.error("LMV: Error response for request: " + generalErrReply.getFaultMessage());
			} else {
				logger.error("LMV: Invalid reply type:" + reply.getMessageType());
			}
		}
		
		// Set to OK even when every collected reply was an error; the count is what shows whether
		// anything was disconnected.
		setStatus("OK");
		
		if(crumbs.isEnabled()) {
			int count = getDisconnectedSessionsCount();
			if(count > 0) {
				crumbs.add("Disconnected " + count + " sessions");
			} else {
				crumbs.add("No sessions found");
			}
		}
		
		return this;
	}
	
	@Override
	public String toString() {
		return "DisconnectSessionVipaReply [status=" + status +
				", disconnectedSessionsCount=" + disconnectedSessionsCount +
				", statusMsg=" + statusMsg + "]";
	}
	
	public Integer getDisconnectedSessionsCount() {
		return disconnectedSessionsCount;
	}

	public void setDisconnectedSessionsCount(Integer disconnectedSessionsCount) {
		this.disconnectedSessionsCount = disconnectedSessionsCount;
	}
	
	
}
