package com.vmware.vdi.common.taskframework;

import com.vmware.vdi.vlsi.messages.Message;
import com.vmware.vdi.vlsi.messages.MessageAttribute;
import com.vmware.vdi.vlsi.messages.MessageId;

import java.util.HashMap;
import java.util.Map;

/**
 * A class for creating task results and variables that are targeted
 * at the view-api.
 */
public class ViewAPITaskUtils {
    /**
     * Computed in int before widening: 86,400,000 fits, but a span about 25 times longer would
     * overflow.
     */
    public static final long VIEW_API_TASK_RESULT_LIFESPAN_MS = 60 * 60 * 24 * 1000; // 24 hours

    private ViewAPITaskUtils() {
        // ensure never called
    }

    // This const holds the information about whether a task is
    // visible or not in the view-api
    public static final String VIEW_API_VISIBLE = "VIEW_API_VISIBLE";

    // These consts hold the category and kind of a task.
    public static final String TASK_CATEGORY = "TASK_CATEGORY";
    public static final String TASK_KIND = "TASK_KIND";
    public static final String TASK_CANCELLABLE = "TASK_CANCELLABLE";

    // This key stores the type of message in the task result so that it can be
    // decoded uniformly avoiding translation.
    public static final String TASK_RESULT_MESSAGE_ID = "MESSAGE_ID";

    // get a set of task variables that can be used with the view-api
    // the task is taggd with the category and type.
    public static final Map<String, String> createViewAPIVars(String taskCategory, String taskType, boolean cancellable) {
        // A new map on each call, so callers may change it. Null category or kind is stored as
        // null.
        Map<String, String> publicVars = new HashMap<String, String>();
        publicVars.put(VIEW_API_VISIBLE, Boolean.toString(true));
        publicVars.put(TASK_CATEGORY, taskCategory);
        publicVars.put(TASK_CANCELLABLE, Boolean.toString(cancellable));
        publicVars.put(TASK_KIND, taskType);
        return publicVars;
    }

    // Create a result including the ID so that we can access it using the basic
    // API
    public static final Result createResult(Result.ResultCode resultCode, Message message) {
        // Checked here because toString and getMessageId below need a message.
        if (message == null) {
            throw new IllegalArgumentException("Message cannot be null");
        }
        Result result = new Result(resultCode, message.toString());
        // Stored under MESSAGE_ID so readers can decode the result by id rather than by translated
        // text.
        result.addResultValue(TASK_RESULT_MESSAGE_ID, message.getMessageId().toString());

        // add the result values into the result
        for (Map.Entry<MessageAttribute, Object> entry : message.entrySet()) {
            // Keys are the attribute enum names. A null attribute value throws
            // NullPointerException from toString.
            result.addResultValue(entry.getKey().name(), entry.getValue().toString());
        }

        return result;
    }

    // Create a result if there are no attributes
    public static final Result createResult(Result.ResultCode resultCode, MessageId messageType) {
        // Wraps the id in a new Message and takes the same path as the overload above.
        return createResult(resultCode, new Message(messageType));
    }
}
