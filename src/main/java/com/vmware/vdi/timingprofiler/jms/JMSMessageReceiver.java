package com.vmware.vdi.timingprofiler.jms;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.timingprofiler.TimingProfilerManager;
import com.vmware.vdi.timingprofiler.TimingProfilerMessage;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.Message;
import javax.jms.TextMessage;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * Receiver for JMS messages for Timing Profiler events.
 */
public class JMSMessageReceiver implements Runnable
{
    /**
     * Each instance drives one subscription from its own thread via run.
     */
    private static Logger log = Logger.getLogger(JMSMessageReceiver.class);
    
    /** The JMS manager */
    protected JMSManager jmsManager;

    /** The JMS session */
    protected TopicSession topicSession;

    /** The JMS topic subscriber */ 
    protected TopicSubscriber topicSubscriber;

    /** The JMS topic subscriber for this session */
    protected TopicSubscriber sessionTopicSubscriber;

    /** The private JMS topic subscriber */
    protected TopicSubscriber privateTopicSubscriber;

    /** Selection criteria for the subscription */
    protected String selector;

    /** A flag used to state if we need to stop the listener */
    protected boolean stopping = false;
    
   /** Latch released once the JMS subscription has been set up */
   protected CountDownLatch initialisedLatch = new CountDownLatch(1);
    
    /**
     * Constructor using the singleton JMS manager.
     */
    public JMSMessageReceiver()
    {
       // Uses the shared singleton, so teardownJms tears down the connection for every user of
       // that manager.
       this(JMSManager.getInstance());
    }

    public JMSMessageReceiver(JMSManager jmsManager)
    {
       this.jmsManager = jmsManager;
       
       // selector has not been assigned at this point, so this logs null and the subscription has
       // no message filter.
       if (log.isDebugEnabled()) log.debug("Message receiver using selector: " + selector);
    }

    /**
     * Setup the JMS connection
     * @throws Exception
     */
    protected synchronized void setupJms() throws Exception
    {
        // Setup JMS connection
        this.topicSession = this.jmsManager.getMessageReceiverSession();
        
        // Throwing makes run tear down and retry with backoff.
        if (this.topicSession == null)
        {
           throw new Exception("Failed to get JMS connection");
        }
        
        // noLocal is true, so messages published on this same connection are not delivered to this
        // subscriber.
        this.topicSubscriber = this.topicSession.createSubscriber(
                this.jmsManager.getTopic(),
                this.selector,
                true);
        log.debug("JMS Initialised");
    }

    /**
     * Teardown the JMS connection
     */
    protected synchronized void teardownJms()
    {
       log.debug("Tearing down JMS connection");

       try
       {
          // On a failed first setup the subscriber is null; that error is logged at trace and
          // teardown continues.
          this.topicSubscriber.close();
       }
       catch (Exception e)
       {
          log.trace("Receiver close failed: " + e, e);
       }
       
       this.jmsManager.tearDown();
       log.debug("JMS connection torn down");
    }

    /**
     * Callback receiving JMS messages.
     */
    public void onMessage(Message message)
    {
        try
        {
            if (log.isTraceEnabled()) log.trace("TimingProfilerTopicSubscriber received message: " + message);

            // Only TextMessage bodies can be converted; anything else is dropped.
            if (!(message instanceof TextMessage)) 
            {
                if (log.isDebugEnabled()) log.debug("Invalid message type, ignoring: " + message);
                return;
            }

            // fail fast if signature is invalid
            if (!JMSMessageSecurity.validateAndAccept(message))
            {
                // The signature is checked before the body is read or parsed.
                log.error("Timing Profiler message validation failed, ignoring.");
                return;
            }

            TextMessage textMessage = (TextMessage) message;
            
            if (log.isTraceEnabled()) log.trace("TimingProfilerMessageManager got a message: " + textMessage.getText());

            // convert to message object
            TimingProfilerMessage timingMessage = TimingProfilerJMSUtil.createTimingProfilerMessage(textMessage);
            
            // pass on to the manager
            TimingProfilerManager.getInstance().onMessage(timingMessage);
        }
        catch(Exception e)
        {
            // Errors are swallowed so that one bad message does not end the receive loop.
            if (log.isDebugEnabled()) log.debug("Unable to process incoming message", e);
        }
    }

    /**
     * Process messages on the subscriber.
     * @throws Exception if messages cannot be processed.
     */
    protected void processMessages() throws Exception
    {
        while (!stopping)
        {
            if (log.isTraceEnabled()) log.trace("TimingProfilerMessageManager waiting for message.");
            
            // Blocks with no timeout; null means the consumer was closed.
            Message message = topicSubscriber.receive();
            
            if (message == null)
            {
                if (log.isDebugEnabled()) log.debug("TimingProfilerMessageManager receive loop stopping.");
                break;
            }

            onMessage(message);
        }
    }

    /**
     * Handle incoming JMS messages.
     */
    public void run()
    {
        try
        {
            // The duration to wait between failure retries
            int delay = 0;
            // The maximum time to wait between failed retries
            int maxDelay = 5000;
    
            // Have we got a usable JMS subscription to wait on?
            boolean wasSetup = false;
    
            while (!stopping)
            {
                try
                {
                    // Setup and the receive loop share one try, so a failure in either leads to
                    // teardown and a retry.
                    setupJms();
                    wasSetup = true;

                    // Signal waiters that setup is complete
                    initialisedLatch.countDown();

                    // Reset the backoff delay for subsequent failures
                    delay = 0;

                    // Returns only when stopping is set or the subscriber yields null; failures
                    // surface as exceptions.
                    processMessages();
                }
                catch (InterruptedException e)
                {
                    if (!stopping)
                    {
                        log.debug("JMSMessageReceiver interrupted");
                        wasSetup = false;
                    }
                }
                catch (Exception e)
                {
                    // Failures are logged only after a subscription had worked, so repeated setup
                    // failures stay silent.
                    if (!stopping && wasSetup)
                    {
                        if (log.isDebugEnabled()) log.debug("JMSMessageReceiver general exception: " + e, e);
                        wasSetup = false;
                    }        
                }
                // JMS has failed; tear it down
                teardownJms();
    
                if (stopping)
                {
                    return;
                }
                try
                {
                    // Back off, up to 5s between retries
                    Thread.sleep(delay);
                    // Delays run 0, 150, 300 ms and so on, reaching maxDelay after about 34
                    // consecutive failures; a successful setup resets them to 0.
                    delay = (delay < maxDelay ? delay + 150 : maxDelay);
                }
                catch (InterruptedException ie)
                {
                    // ignore
                }
            }
        }
        catch (Throwable t)
        {
            // Anything escaping here ends the thread for good; there is no restart.
            log.fatal("Leaving timing profiler receiver loop due to error: " + t, t);
        }
        finally
        {
            log.debug("JMSMessageReceiver stopped");
        }
    }

    /**
     * Wait for JMS to be set up.
     * @param timeoutSeconds how long to wait for
     * @return if the wait was successful
     * @throws InterruptedException 
     */
    public boolean waitSetupComplete(int timeoutSeconds) throws InterruptedException
    {
       // Wait for the JMS to be set up
       return initialisedLatch.await(timeoutSeconds, TimeUnit.SECONDS);
    }
}
