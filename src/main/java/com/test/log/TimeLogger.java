package com.test.log;

import java.io.Serializable;
import java.util.EmptyStackException;
import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeLogger {

	private static final long serialVersionUID = -324150805566444828L;

	private static Log log = LogFactory.getLog(TimeLogger.class);

	// after this period of time the performance entry will be removed from the
	// buffer
	private static final long maxAge = 5 * 3600 * 1000;

	// buffer is thread local so the main thread in which the client request
	// is served will log the performance data.
	private static ThreadLocal<Stack<TimeEntry>> buffer = new ThreadLocal<Stack<TimeEntry>>() {
		protected Stack<TimeEntry> initialValue() {
			return new Stack<TimeEntry>();
		}
	};

	public static void beginLog(Class<? extends Object> source,
			String actionDescription) {
		// Uses the class's own logger only, and the start line is never written, so just the
		// completion line shows up in the log.
		beginLog(source, actionDescription, false, true);
	}

	/**
	 * Marks the start of a time measured block.
	 */
	private static void beginLog(Class<? extends Object> source,
			String actionDescription, boolean useSourceClassLogger, boolean withoutLogOutput) {
		// When INFO is off nothing is pushed; a later endLog then finds an empty stack and returns
		// after a warning.
		if (log.isInfoEnabled()) {
			TimeEntry entry = new TimeEntry(source, actionDescription,
					useSourceClassLogger);

			buffer.get().push(entry);

			StringBuilder sb = new StringBuilder();
			// The class name prefix is left out when the source class's logger is used, since that
			// logger already names the class.
			if (source != null && !useSourceClassLogger) {
				sb.append(source.getSimpleName());
				sb.append(".");
			}
			sb.append(actionDescription).append(" started at ").append(entry.startTime);

			// log at INFO level
			if (source != null && useSourceClassLogger) {
				LogFactory.getLog(source).info(sb.toString());
			}
			if(!withoutLogOutput) {
				log.info(sb.toString());
			}
		}
	}

	/**
	 * Marks the end of a time measured block.
	 */
	public static void endLog() {
		endLog(false);
	}

	private static void endLog(boolean useSourceClassLogger) {
		// end time of action
		long endTime = System.currentTimeMillis();

		// Pops the innermost open entry, so ends pair with begins in LIFO order, and an end
		// without a begin just returns.
		TimeEntry entry = getNextEntry();
		if (entry == null) {
			return;
		}

		printEndStatement(entry, useSourceClassLogger, endTime);

		entry.setEnded(true);

		// Sweeps only what is left after the pop, dropping entries older than maxAge that were
		// begun but never ended.
		removeStaleEntries();
	}

	private static void printEndStatement(TimeEntry entry,
			boolean useSourceClassLogger, long endTime) {
		// duration
		long duration = endTime
				- entry.getStartTime();

		StringBuilder sb = new StringBuilder();

		if (entry.getSource() != null && !useSourceClassLogger) {
			sb.append(entry.getSource().getSimpleName());
			sb.append(".");
		}
		sb.append(entry.getActionDescription()).append(" completed at ")
				.append(endTime).append(" after ").append(duration).append(" ms");

		// log at INFO level
		if (entry.getSource() != null
				&& (useSourceClassLogger || entry.isUseSourceClassLogger())) {
			// This line can be written twice, once to the source logger and once to this class's
			// logger.
			LogFactory.getLog(entry.getSource()).info(sb.toString());
		}

		if (log.isInfoEnabled()) {
			log.info(sb.toString());
		}
	}

	private static TimeEntry getNextEntry() {
		TimeEntry entry = null;

		if (buffer == null) {
			log.warn("internal buffer is null");
			return null;
		}

		try {
			if (buffer.get() == null) {
				// end without begin
				return null;
			}
			entry = buffer.get().pop();
		} catch (EmptyStackException e) {
			// An empty stack here means an unmatched end, or an entry already removed by the age
			// sweep.
			log.warn("stack is empty. called end without begin or entry was removed after maxAge "
					+ TimeLogger.maxAge + " passed.");
			return null;
		}
		return entry;
	}

	/**
	 * Goes through the stack and removes stale entries. A stale entry is an
	 * entry that was already ended or whose age reached the maxAge value.
	 */
	private static void removeStaleEntries() {
		TimeEntry entry = null;

		Stack<TimeEntry> stack = buffer.get();
		Stack<TimeEntry> checkedStack = new Stack<TimeEntry>();

		long currentTime = System.currentTimeMillis();
		try {
			// Stack.pop never returns null; the loop is ended by EmptyStackException, which is
			// caught below.
			while ((entry = stack.pop()) != null) {
				// An entry is stale when it has ended, or when currentTime minus startTime is at
				// least maxAge.
				if (entry.ended
						|| (currentTime - entry.startTime >= maxAge))
					log.warn("removed stale entry "
							+ entry + " after " + maxAge + " elapsed.");
				else
					checkedStack.push(entry);
			}
		} catch (EmptyStackException e) {
			// finished iteration through stack
		}
		try {
			// Pushing back from the second stack puts the surviving entries in their original
			// order.
			while ((entry = checkedStack.pop()) != null) {
				stack.push(entry);
			}
		} catch (EmptyStackException e) {
			// finished iteration through second stack
		}
	}

	static class TimeEntry implements Serializable {

		private static final long serialVersionUID = -631974753405232096L;

		/**
		 * Set when the entry is created, so the duration counts from the beginLog call.
		 */
		private long startTime = System.currentTimeMillis();

		private String actionDescription;

		private Class<? extends Object> source;

		private boolean useSourceClassLogger;

		private boolean ended;

		public TimeEntry(Class<? extends Object> source, String logmessage,
				boolean useSourceClassLogger) {
			super();
			this.actionDescription = logmessage;
			this.source = source;
			this.useSourceClassLogger = useSourceClassLogger;
		}

		public long getStartTime() {
			return startTime;
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}

		public String getActionDescription() {
			return actionDescription;
		}

		public void setActionDescription(String logmessage) {
			this.actionDescription = logmessage;
		}

		public Class<? extends Object> getSource() {
			return source;
		}

		public void setSource(Class<? extends Object> source) {
			this.source = source;
		}

		public boolean isUseSourceClassLogger() {
			return useSourceClassLogger;
		}

		public void setUseSourceClassLogger(boolean useSourceClassLogger) {
			this.useSourceClassLogger = useSourceClassLogger;
		}

		/**
		 * if someone called begin without end this will warn the developer of
		 * this fact.
		 */
		@Override
		protected void finalize() throws Throwable {
			// Warns when an entry that was never ended, for example one dropped by the sweep, is
			// garbage collected.
			if (!ended) {
				StringBuilder sb = new StringBuilder();
				sb.append(
						"PerformanceLogger was not ended for action ")
						.append(this.getActionDescription()).append(
								" in Class ").append(this.getSource());
				log.warn(sb.toString());
			}
		}

		public boolean isEnded() {
			return ended;
		}

		public void setEnded(boolean ended) {
			this.ended = ended;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("PerformanceEntry[");
			sb.append("class=");
			if (getSource() != null) {
				sb.append(this.getSource().getName());
			}
			sb.append(", start=").append(this.getStartTime());
			sb.append(", message=").append(this.getActionDescription());
			sb.append("]");
			return sb.toString();
		}
	}
}
