/*
 * Starts a Weld container holding ListBean, DataBean, AdminBean and both CDI state classes,
 * activates the session and application contexts, and injects the beans under test. One test
 * expects ListBean to return 30 rows, with row i holding "label i" in all nine fields. The other
 * expects AdminBean to report both rights as true.
 */
package com.test.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.SessionScoped;
import javax.inject.Inject;

import org.jboss.weld.junit5.EnableWeld;
import org.jboss.weld.junit5.WeldInitiator;
import org.jboss.weld.junit5.WeldSetup;
import org.junit.jupiter.api.Test;

import com.test.web.state.CdiAppState;
import com.test.web.state.CdiSessionState;

@EnableWeld
class WebBeansTest {

	@WeldSetup
	WeldInitiator weld = WeldInitiator
			.from(ListBean.class, DataBean.class, AdminBean.class, CdiAppState.class, CdiSessionState.class)
			.activate(SessionScoped.class, ApplicationScoped.class).build();

	@Inject
	ListBean listBean;

	@Inject
	AdminBean adminBean;

	@Test
	void listBeanHandsOnTheRowsOfDataBean() {
		List<DataModel> list = listBean.getList();

		assertEquals(30, list.size());
		for (int i = 0; i < 30; i++) {
			DataModel row = list.get(i);
			// Row 0 must read "label 0" in all nine getters, in order from label1 to label9.
			assertEquals(Collections.nCopies(9, "label " + i), Arrays.asList(row.getLabel1(), row.getLabel2(),
					row.getLabel3(), row.getLabel4(), row.getLabel5(), row.getLabel6(), row.getLabel7(),
					row.getLabel8(), row.getLabel9()));
		}
	}

	@Test
	void adminBeanGrantsBothRightsThroughTheStates() {
		assertTrue(adminBean.isHasGlobalRight());
		assertTrue(adminBean.isHasUserRight());
	}
}
