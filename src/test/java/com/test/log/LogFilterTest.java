/*
 * Runs LogFilter.doFilter with a proxy request and a lambda chain, then checks the captured log
 * lines. Page URIs in any letter case are timed and logged once, even when the chain throws. Other
 * URIs reach the chain with nothing logged.
 */
package com.test.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class LogFilterTest extends LogCapture {

	/**
	 * Counts calls made through the default chain. JUnit 5 creates a new instance per test by
	 * default, so each test starts this at zero.
	 */
	private int chained;

	private void filter(String uri) throws Exception {
		filter(uri, (req, res) -> chained++);
	}

	private void filter(String uri, FilterChain chain) throws Exception {
		// Every method of this proxy returns the URI whatever its arguments, so any request getter
		// the filter calls yields the path. The response passed in is null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> uri);
		new LogFilter().doFilter(request, null, chain);
	}

	@Test
	void timesPageRequestsInAnyLetterCase() throws Exception {
		filter("/pages/list.xhtml");
		filter("/PAGES/list.xhtml");

		assertEquals(2, chained);
		assertEquals(2, lines.size());
		assertTrue(lines.get(0).matches("INFO LogFilter.LogFilter: /pages/list.xhtml completed at \\d+ after \\d+ ms"), lines.get(0));
		assertTrue(lines.get(1).matches("INFO LogFilter.LogFilter: /PAGES/list.xhtml completed at \\d+ after \\d+ ms"), lines.get(1));
	}

	@Test
	void pageRequestThatThrowsIsStillEnded() {
		assertThrows(ServletException.class, () -> filter("/pages/list.xhtml", (req, res) -> {
			throw new ServletException("failed");
		}));
		// The filter already ended its block despite the exception, so this extra endLog finds an
		// empty stack and adds the second, WARNING line.
		TimeLogger.endLog();

		assertEquals(2, lines.size());
		assertTrue(lines.get(0).matches("INFO LogFilter.LogFilter: /pages/list.xhtml completed at \\d+ after \\d+ ms"), lines.get(0));
		assertTrue(lines.get(1).startsWith("WARNING stack is empty."), lines.get(1));
	}

	@Test
	void otherRequestsPassUntimed() throws Exception {
		filter("/other");

		assertEquals(1, chained);
		// A URI outside the page path still reaches the chain but produces no log line.
		assertEquals(0, lines.size());
	}
}
