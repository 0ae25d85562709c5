package com.vmware.computer.common.profiling;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.vmware.computer.common.util.Assert;
import com.vmware.computer.common.util.StopWatch;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Container for storing various profiling numbers.
 */
public class ProfileEntry {
	// A json-friendly JsonProfileEntry class with proper serialization-friendly types. 
	static public class JsonProfileEntry {
		/**
		 * Plain public fields so the entry serializes directly. Times are -1 and formatted strings
		 * are null when profiling is disabled.
		 */
		public ProfileLevel level;
		public Map<ProfileField, String> profileDetails;

		public String formattedStartTime;
		public String formattedEndTime;

		public long end2endTime;
		public long runningTime;
		public long waitTime;
	}
	
	// Specifies a list of choices to define the behavior of this entry at the creation time.
	public enum ProfileBehavior {
		RUN_ON_CREATE,  /* Measure running time by stopwatch. */
		WAIT_ON_CREATE, /* Measure waiting time by stopwatch. */
		NO_OP_ON_CREATE /* No-op: usually set end time manually. */
	}
	
	// Used as "types" of entries in the profiling table.	
	public enum ProfileLevel {
		REQUEST, /* Request level: The end-to-end time of a service request. */
		TASK,    /* Task Level: The time to finish a pooled task. */
		ACTION,  /* Action level: The time spent on doing an action, which often calls other APIs such as wbsApi and vcApi. */
		VC_API,  /* RawAPIs including vcApi and wbsApi. This is at the wire level. */
		AD_API
	}
	
	// The keys of "profileDetails" in different entries
	public enum ProfileField {
		REQUEST_ID,            /* request Id (aka churn id) of the request */
		REQUEST_NAME,          /* request Name of the request */
		TASK_ID,               /* task Id of the request */
		TASK_NAME,             /* script name of a task */
		ACTION_NAME,           /* action Name. This should be a short sentence that describe what this action does. */
		VC_URL,                /* a string that contains at least the IP / Host of VC; optionally the port. */
		API_NAME,              /* the API name, such as get-vim, get-vim-vm, request-clone, request-move, ... */
		API_VARIANT,           /* When an API can be called in multiple ways, there are multiple invocations */ 
		AD_FQDN,
		CLONE_UUID,            /* clone Id (aka AMS vmId) of the clone */
		RETRY_COUNT            /* The number of tries */
	}
	
	/**
	 * Container that holds the actual profile details.
	 */
	private static class ProfileDetails {
	    private final Map<ProfileField, String> profileDetails;

        private ProfileDetails() {
	        profileDetails = new HashMap<ProfileField, String>();
	    }
	    
	    /**
	     * @param key the name of the profile field
	     * @return the value stored for the given field
	     */
	    private String getDetail(ProfileField key) {
	        return profileDetails.get(key);
	    }
	    	    
	    /**
	     * Add a new profile details. 
	     * If the detail already exists, it will be replaced.
	     */
	    private final void addDetails(ProfileField key, String profileValue) {
	        // A null key is rejected, while a null value is stored as is.
	        Assert.notNull(key, "PROFILE_CONSTANTS cannot be null");
	        profileDetails.put(key, profileValue);
	    }
	    
	    /**
	     * @return a baseline string representation of the holder
	     */
	    @Override
	    public String toString() {
	        StringBuffer strb = new StringBuffer();
			for (Map.Entry<ProfileField, String> e : this.profileDetails.entrySet()) {
				strb.append(e.getKey().name() + "=" + e.getValue() + " ");
			}
	        
	        return profileDetails.toString();
	    }
	}

	private static final Logger logger = LogManager.getLogger();
	
	// The pattern used to format dates (start/end times).
	private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	
	public static final String SYS_PROFILE_ID = "system";
	/**
	 * Sentinel for times never set, and the value time getters return when profiling is disabled
	 * or a stopwatch fails.
	 */
	private static final long NOT_SET = -1;
	
	// The level of this profile entry.	
	private ProfileLevel level;
	
	// The profile details of this entry.	
	private ProfileDetails profileDetails;
	
	// The stop watches to help to compute the running/waiting times.
	private final StopWatch runningTime = new StopWatch();
	private final StopWatch waitingTime = new StopWatch();

	// The time (in millisecond) when this profiling entry had been initialized.
	private long startTime = NOT_SET;
	
	// The time (in millisecond) when this profiling entry had been ended.
	private long endTime = NOT_SET;

	/**
	 * Create a ProfileEntry with a given PROFILE_LEVEL and BEHAVIOR.
	 * @param profileLevel describes the level this profileEntry catches.
	 */
	public ProfileEntry(ProfileLevel profileLevel, ProfileBehavior behavior) {
        // behavior must not be null, since switching on a null enum throws NullPointerException.
        Assert.notNull(profileLevel, "PROFILE_LEVEL cannot be null");
        this.level = profileLevel;
		this.profileDetails = new ProfileDetails();
		
		// Apply initialized behavior.
		switch(behavior) {
		// The watch starts only if profiling is enabled at this moment.
		case RUN_ON_CREATE:  this.goRun(); break;
		case WAIT_ON_CREATE: this.goWait(); break;
		default: break; // NO_OP_ON_CREATE
		}
	}

	/**
	 * Create a ProfileEntry with a given PROFILE_LEVEL, BEHAVIOR, and parent ProfileEntry.
	 * @param profileLevel describes the level this profileEntry catches.
	 */
	public ProfileEntry(ProfileLevel profileLevel, ProfileBehavior behavior, ProfileEntry parentEntry) {
        this(profileLevel, behavior);
        
        // Only REQUEST_ID, TASK_ID and ACTION_NAME are inherited, and only when present. With
        // profiling disabled, the parent returns null, so nothing is copied.
        if (parentEntry != null) {
        	if (parentEntry.getProfileDetail(ProfileField.REQUEST_ID) != null)  addProfileDetail(ProfileField.REQUEST_ID, parentEntry.getProfileDetail(ProfileField.REQUEST_ID));
            if (parentEntry.getProfileDetail(ProfileField.TASK_ID) != null)  addProfileDetail(ProfileField.TASK_ID, parentEntry.getProfileDetail(ProfileField.TASK_ID));
            if (parentEntry.getProfileDetail(ProfileField.ACTION_NAME) != null)  addProfileDetail(ProfileField.ACTION_NAME, parentEntry.getProfileDetail(ProfileField.ACTION_NAME));
        }
        
    }
	
	/**
	 * @return the level
	 */
	public ProfileLevel getLevel() {
		return level;
	}

	/**
	 * @param key the name of the profile field
	 * @return the profile detail stored for the given field
	 */
	public String getProfileDetail(ProfileField key) {
		// Every public method checks the property at call time, so toggling it during an entry's
		// life leaves partial data.
		if (!isEnabled()) {
			return null;
		}

		return profileDetails.getDetail(key);
	}

	/**
	 * Add given profile detail.
	 */
	public void addProfileDetail(ProfileField key, String value) {
		if (!isEnabled()) {
			return;
		}
		
	    profileDetails.addDetails(key, value);
	}
	
	
	public static boolean isEnabled() {
		// Read from the property cache on every call; it is not stored in the entry.
		return GlobalPropertyCache.getInstance().getValue("ad.enable.profiling", GlobalPropertyConstants.DEFAULT_AD_ENABLE_PROFILING_VALUE);
	}
	
	// Start or resume a StopWatch. The startTime will only be set once.
	private void startOrResume(StopWatch sw) {
		if (!isEnabled()) {
			return;
		}

		// startTime comes from whichever watch starts first. For example, goWait then goRun takes
		// the wait start.
		if (sw.unstarted()) {			
			sw.start();
			if (this.startTime == NOT_SET) {
				this.startTime = System.currentTimeMillis();
			}
		} else if (sw.paused()) {
			sw.resume();
		}
	}
	
	// Pause a StopWatch.
	private void pause(StopWatch sw) {
		if (!isEnabled()) {
			return;
		}
		
		// Guarded so repeated goRun or goWait calls do not pause an already paused watch.
		if (sw.running() && !sw.paused()) {
			sw.pause();
		}
	}

	public void goWait() {
		if (!isEnabled()) {
			return;
		}
		
		// Stopwatch state errors are logged and swallowed, so profiling never breaks the caller.
		try {
			startOrResume(this.waitingTime);
			pause(this.runningTime);
		} catch(IllegalStateException e) {
			logger.warn("Stopwatch throw IllegalStateException: " + e.getMessage());
		}
	}

	public void goRun() {
		if (!isEnabled()) {
			return;
		}
		
		try {
			startOrResume(this.runningTime);
			pause(this.waitingTime);
		} catch(IllegalStateException e) {
			logger.warn("Stopwatch throw IllegalStateException: " + e.getMessage());
		}
	}
	
	public boolean isMeasuring() {
		if (!isEnabled()) {
			return false;
		}

		return this.runningTime.running() || this.waitingTime.running();
	}

	public boolean hasEnded() {
		if (!isEnabled()) {
			// With profiling disabled, an entry always reports itself as ended.
			return true;
		}

		return this.endTime != NOT_SET;
	}

	public void end() {
		if (!isEnabled()) {
			return;
		}

		try {
			// endTime is set even if a forced stop fails.
			this.runningTime.forceStop();
			this.waitingTime.forceStop();
		} catch(IllegalStateException e) {
			logger.warn("Stopwatch throw IllegalStateException: " + e.getMessage());
		}
		
		this.endTime = System.currentTimeMillis();
	}

	public String getFormattedTime(String pattern, long timeStamp) {
		if (!isEnabled()) {
			return null;
		}

		SimpleDateFormat prettyPrintFormat = new SimpleDateFormat(pattern);  // not multi-thread safe.
		// Uses the JVM default time zone. A NOT_SET timestamp formats as one millisecond before
		// the epoch.
		return prettyPrintFormat.format(new Date(timeStamp));
	}

	public long getStartTime() {
		if (!isEnabled()) {
			return NOT_SET;
		}

		return this.startTime;
	}

	public long getEndTime() {
		if (!isEnabled()) {
			return NOT_SET;
		}

		return this.endTime;
	}

	public long getRunningTime() {
		if (!isEnabled()) {
			return NOT_SET;
		}

		try {
			return this.runningTime.getElapsedMillis();
		} catch(IllegalStateException e) {
			logger.warn("Stopwatch throw IllegalStateException: " + e.getMessage());
			return NOT_SET;
		}
	}

	public long getWaitTime() {
		if (!isEnabled()) {
			return NOT_SET;
		}

		try {
			return this.waitingTime.getElapsedMillis();
		} catch(IllegalStateException e) {
			logger.warn("Stopwatch throw IllegalStateException: " + e.getMessage());
			return NOT_SET;
		}
	}
	
	public long getEndToEndTime() {
		if (!isEnabled()) {
			return NOT_SET;
		}

		// For example, start 1000 and end 1750 give 750. Before end(), endTime is -1, so the
		// result is negative.
		return getEndTime() - getStartTime();		
	}

	public JsonProfileEntry toJsonEntry() {
		JsonProfileEntry jentry = new JsonProfileEntry();
		jentry.level = this.level;
		// The map is shared, not copied, so later addProfileDetail calls show up in the JSON
		// entry.
		jentry.profileDetails = this.profileDetails.profileDetails;
		
		// No isEnabled check of its own; when disabled, the time fields fall back to null and -1.
		jentry.formattedStartTime = getFormattedTime(DEFAULT_DATE_PATTERN, this.getStartTime());
		jentry.formattedEndTime = getFormattedTime(DEFAULT_DATE_PATTERN, this.getEndTime());
		jentry.end2endTime = getEndToEndTime();
		jentry.runningTime = getRunningTime();
		jentry.waitTime = getWaitTime();
		
		return jentry;
	}
	
	public String getProfile() {
		if (!isEnabled()) {
			return "No Profiling Information available since Profiling is disabled.";
		}

		StringBuffer strb = new StringBuffer();
        strb.append("$Profile: ");
        
        // A full report is produced only once both watches report stopped, which end() forces.
        // Otherwise a warning text is returned.
        if (this.runningTime.stopped() && this.waitingTime.stopped()) {
        	strb.append("@LEVEL = " + this.level);
			strb.append(" & @START_TIME = " + getFormattedTime(DEFAULT_DATE_PATTERN, this.getStartTime()));
			strb.append(" & @END_TIME = " + getFormattedTime(DEFAULT_DATE_PATTERN, this.getEndTime()));
			strb.append(" & @END2END_MS = " + getEndToEndTime());
			strb.append(" & @RUNNING_MS = " + getRunningTime());
			strb.append(" & @WAITING_MS = " + getWaitTime());
			strb.append(" & @DETAILS = " + profileDetails.toString());

			return strb.toString();
        }
        
        String message = "ProfileEntry must be stopped before report can be generated.";
        logger.warn(message);
        strb.append(message);
        
		return strb.toString();
	}
	
}
