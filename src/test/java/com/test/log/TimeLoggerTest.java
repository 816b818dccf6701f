/*
 * Checks begin/end pairing in TimeLogger through captured lines. Nested blocks end innermost first
 * and are logged as "ClassName.label completed at N after M ms". An end with no matching begin
 * logs one WARNING and returns instead of throwing.
 */
package com.test.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TimeLoggerTest extends LogCapture {

	@Test
	void nestedBlocksEndInnermostFirst() {
		TimeLogger.beginLog(TimeLoggerTest.class, "outer");
		TimeLogger.beginLog(TimeLoggerTest.class, "inner");
		// endLog takes no label, so it closes whichever block began most recently, here "inner".
		TimeLogger.endLog();
		TimeLogger.endLog();

		assertEquals(2, lines.size());
		assertTrue(lines.get(0).matches("INFO TimeLoggerTest.inner completed at \\d+ after \\d+ ms"), lines.get(0));
		assertTrue(lines.get(1).matches("INFO TimeLoggerTest.outer completed at \\d+ after \\d+ ms"), lines.get(1));
	}

	@Test
	void endWithoutBeginWarnsAndReturns() {
		TimeLogger.endLog();

		assertEquals(1, lines.size());
		assertTrue(lines.get(0).startsWith("WARNING stack is empty. called end without begin"), lines.get(0));
	}
}
