package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;

import java.util.concurrent.LinkedBlockingQueue;

import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

/**
 * Class responsible for publishing queued messages to the only one topic it is configured
 * with. Messages that fail to publish because of a JMS failure are requeued.
 * <p/>
 * When converting the response into a TextMessage, this base class will supply the headers
 * through the connection manager; the response itself then populates the message.
 */
public abstract class AbstractTopicPublishingManager extends AbstractJmsConnectionUser implements TopicPublishingManager,
        ExceptionListener {
    
    private static final Logger logger = Logger.getLogger(AbstractTopicPublishingManager.class);

    private TopicPublisher publisher = null;

    private Topic topic = null;

    /*
     * Queue of ComponentResponse objects waiting to be published.
     */
    private final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    /**
     * Create a new TopicPublishingManager instance which will hold the queue of
     * {@link ComponentResponse ComponentResponses} that are out for delivery.
     * 
     * @param connectionManager
     *            the {@link JmsConnectionManager} instance that this object depends on for delivering the
     *            messages
     */
    public AbstractTopicPublishingManager(JmsConnectionManager connectionManager) {
        super(connectionManager);
    }

    /**
     * Connection-level JMS errors take the same path as task failures: log and request a
     * reconnect.
     */
    @Override
    public void onException(JMSException exception) {
        // A clean reconnect is requested to process this.
        handleUnexpectedException(exception);
    }

    @Override
    public void setup() throws JMSException {
        super.setup();
        // The topic name comes from the subclass. Messages are sent NON_PERSISTENT.
        topic = getSession().createTopic(getTopicName());
        publisher = getSession().createPublisher(topic);
        publisher.setDeliveryMode(javax.jms.DeliveryMode.NON_PERSISTENT);
        // Subclasses override getTimeToLive to choose the TTL. The base version returns the
        // publisher's current value, so nothing changes.
        publisher.setTimeToLive(getTimeToLive());
    }
    
    @Override
    public long getTimeToLive() throws JMSException {
        return this.publisher.getTimeToLive();
        
    }


    @Override
    public void teardown() throws JMSException {
        // The publisher is closed before its session. The finally block still closes the session
        // if closing the publisher throws.
        try {
            if (this.publisher != null) {
                this.publisher.close();
                this.publisher = null;
            }
        }
        finally {
            super.teardown();
        }
    }

    /**
     * Publish on the topic of choice the next pending message from the queue, if any.
     */
    protected void publishPendingMessages() throws Exception {
        
        // Publishes at most one message per call. executeTask keeps rescheduling with delay 0
        // until the queue drains.
        if (!isReady()) {
            return;
        }
        
        logger.trace("Checking for message to publish");

        ComponentResponse response = (ComponentResponse)queue.poll();

        if (response == null) {
            logger.trace("No message in queue.");
            return;
        }

        // Cleared before any requeue, because putMessage sets it again.
        response.setQueued(false);
        
        logger.trace("Message to publish ready");

        // Ready is volatile and can flip between the first check and the poll.
        if (isReady() == false) {
            logger.debug("Requeuing message as JMS has disconnected.");
            putMessage(response);
            return;
        }
        
        /*
         *  Prepare the outgoing message, set its headers and body.
         *  If anything goes wrong, we requeue the message and throw the exception back.
         */        
        try {
        	// Any exception that leaves this inner block is requeued and rethrown by the outer
        	// catch.
        	try {
        		TextMessage message = createMessage( response );

        		if ( shouldSignMessages() ) {
        			JMSMessageSecurity.signWithHandler(message, getManager().getAgentMessageSecurityHandler());
        		}
        	
        		this.publisher.publish(message);
        		logger.debug("Message published.");
        	} catch (InvalidDestinationException e) {
        		logger.debug("Message discarded as queue not found.");
        	} catch (JMSException e) {
        		String suffix;
        		// The index must be greater than zero, so a match at the very start of the text is
        		// not treated as a missing queue.
        		if ((suffix = e.getMessage()).indexOf("unknown") > 0 || suffix.indexOf("does not exist!") > 0 ) {
        			logger.debug("Message discarded as queue not found.");
        			return; //don't requeue
        		}
        	
        		if ( suffix.contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) {
        			logger.debug("Message discarded as queue not found.");
        			return;
        		}
        	
        		// Other JMS failures go to the outer catch to be requeued.
        		throw e; //Rethrow, handled below
        	}
        } catch (Exception e) {
        	// The message goes back at the tail, behind anything queued since. The rethrow reaches
        	// TaskRunnable, which requests a reconnect.
        	logger.debug("Requeuing message after JMS failure");

        	putMessage(response);
            throw e;
        } 

        }

	/**
	 * Builds the outgoing text message for the given response, adding the
	 * manager's headers and the response's content.
	 */
	protected TextMessage createMessage(ComponentResponse response) throws JMSException {
		TextMessage message = getSession().createTextMessage();
        
        String replyToMsgId = response.replyToMsgId;
        // A response bound for a different topic is rejected. A null or empty replyToMsgId is
        // allowed on any topic.
        if (replyToMsgId != null && replyToMsgId.length() > 0 && !getTopicName().equals(replyToMsgId)) {
        	throw new InvalidDestinationException("Message is explicitly bound for " + replyToMsgId);
        }
        
        // Manager headers are set first, and the response then fills in the message.
        this.getManager().addHeadersToOutgoingMessage(message);
        response.populateMessage(message);
        return message;
	}
    

    @Override
    public long executeTask() throws Exception {
        // Run again immediately while messages remain queued; otherwise don't reschedule.
        if (isReady()) {
            try {
                publishPendingMessages();
            }
            catch (InterruptedException e) {
                logger.debug("TopicPublishingManager interrupted");
            }
        }
        
        // Returns -1 when the queue is empty so the loop idles. putMessage restarts it.
        return (queue.isEmpty()) ? -1 : 0;
    }
    
    @Override
    public int getQueueSize() {
        return this.queue.size();
    }
    
    /*
     * Lets the user add messages directly that get sent out in order.
     */
    @Override
    public void putMessage(ComponentResponse message) throws Exception {
        // The queue is unbounded, so add never blocks. Every put submits a run, and surplus runs
        // find the queue empty and return.
        queue.add(message);
        message.setQueued(true);
        scheduleNow();
    }
    
    /*
     * Set to false if this subclass should not sign messages
     */
    protected boolean shouldSignMessages() {
    	return true;
    }

    
}
