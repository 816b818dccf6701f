/*
 * Test base that adds a java.util.logging handler to the logger named after TimeLogger before each
 * test and removes it after. Every record published in between becomes one "LEVEL message" entry
 * in lines, which subclasses assert on.
 */
package com.test.log;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Collects what TimeLogger writes, as "LEVEL message" lines.
 */
abstract class LogCapture {

	private static final Logger LOGGER = Logger.getLogger(TimeLogger.class.getName());

	final List<String> lines = new ArrayList<String>();

	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			lines.add(record.getLevel() + " " + record.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@BeforeEach
	void attach() {
		LOGGER.addHandler(handler);
	}

	@AfterEach
	void detach() {
		// Removing the handler keeps one test's records out of the next test's lines.
		LOGGER.removeHandler(handler);
	}
}
